/*
 * Queues rewarded video ads from the Xiaomi mediation SDK and plays them one at a time. load sends
 * a request, and its callback appends any filled ad to mAdObjList. show removes the oldest ad,
 * attaches a listener and plays it, or starts a load and returns false when the queue is empty.
 * The delegate's rewarded is called from onAdReward and also from onAdError. Closing an ad
 * destroys it and starts another load, and there is no time limit between shows.
 */
package com.common.ads;

import android.app.Activity;
import android.util.Log;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;

public class XMReward implements IReward{

    /**
     * Optional. The listener checks it for null before each call.
     */
    IRewardCallback mDelegate = null;

    private Cocos2dxActivity thisActivity;
    /**
     * First in, first out. The load callback adds to the end and show takes from the front.
     */
    private final ArrayList<MMRewardVideoAd> mAdObjList = new ArrayList<>();

    @Override
    public void init(Activity activity, List<String> list, IRewardCallback delegate) {
        thisActivity = (Cocos2dxActivity) activity;
        mDelegate = delegate;
    }

    @Override
    public void load() {
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageHeight = 1920;
        adConfig.imageWidth = 1080;
        adConfig.viewWidth = 1080;
        adConfig.viewHeight = 1920;
        adConfig.rewardCount = 5;
        adConfig.setRewardVideoActivity(thisActivity);
        // The loader gets the application context, while the activity is passed through the
        // config.
        final MMAdRewardVideo mmAdRewardVideo = new MMAdRewardVideo(thisActivity.getApplicationContext(), "YOUR_REWARD_VIDEO_AD_ID");
        mmAdRewardVideo.onCreate();
        mmAdRewardVideo.load(adConfig, new MMAdRewardVideo.RewardVideoAdListener() {
            @Override
            public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
                // A null ad means the request succeeded with no fill, so nothing is queued.
                if (mmRewardVideoAd != null) {
                    mAdObjList.add(mmRewardVideoAd);
                    Log.i(LOG_TAG, "广告加载成功");
                } else {
                    Log.e(LOG_TAG, "广告请求成功，但无填充");
                }
            }

            @Override
            public void onRewardVideoAdLoadError(MMAdError mmAdError) {
                Log.e(LOG_TAG, "广告加载失败" + mmAdError.toString());
            }
        });

    }
    private static final String LOG_TAG = "IAD 小米广告视频:";
    @Override
    public boolean show() {
        // An empty queue means nothing is played now. A request is started, and the caller must
        // call show again once an ad has arrived.
        if(mAdObjList.size() <= 0) {
            load();
            return false;
        }

        // Removed before playing, so each ad object is played at most once.
        final MMRewardVideoAd rewardAd = mAdObjList.remove(0);
        rewardAd.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
            @Override
            public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {
            }

            @Override
            public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {
            }

            @Override
            public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {
                Log.e(LOG_TAG, "显示");
            }

            @Override
            public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
                Log.d(LOG_TAG, "发送奖励");
                if (mDelegate != null) {
                    mDelegate.rewarded("小米");
                }
            }

            @Override
            public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {
                Log.d(LOG_TAG, "渲染失败:" + mmAdError.errorMessage);
                if (mDelegate != null) {
                    // The error path also calls rewarded, so the caller gets the same signal as a
                    // completed reward and then a reload starts.
                    mDelegate.rewarded("小米");
                }
                load();
            }

            @Override
            public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {
            }

            @Override
            public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {
                Log.d(LOG_TAG, "关闭广告");
                // Destroyed only on close. The ad is already out of the queue, so nothing else
                // refers to it here.
                rewardAd.destroy();
                load();
            }
        });
        rewardAd.showAd(thisActivity);
        return true;
    }
}
