/*
 * Queues full-screen interstitial ads from the Xiaomi mediation SDK and shows them one at a time.
 * load sends a request, and its callback appends any filled ad to mInterstitialList on arrival.
 * show takes the oldest queued ad, attaches a listener and displays it. If the queue is empty,
 * show starts a load and returns false. Closing an ad or a render failure starts another load. The
 * close time also blocks further shows for 30 seconds. init must run first, because load and show
 * use the stored activity.
 */
package com.common.ads;

import android.app.Activity;
import android.util.Log;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;

public class XMInterstitial implements IInterstitial{

    private Cocos2dxActivity thisActivity;
    /**
     * Optional. Each callback checks it for null before use.
     */
    private IInterstitialCallback mDelegate = null;

    /**
     * First in, first out. The load callback adds to the end and show removes from the front, so
     * several ads can wait here if load runs more than once.
     */
    private ArrayList<MMFullScreenInterstitialAd> mInterstitialList = new ArrayList<>();

    @Override
    public void init(Activity activity, List<String> list, IInterstitialCallback delegate) {
        thisActivity = (Cocos2dxActivity) activity;
        mDelegate = delegate;

    }

    @Override
    public void load() {
        // Each call builds a new config and a new loader, so each call makes a separate request.
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        adConfig.imageWidth = 1080;
        adConfig.imageHeight = 1920;
        adConfig.viewWidth = 1080;
        adConfig.viewHeight = 1920;
        adConfig.interstitialOrientation = MMAdConfig.Orientation.ORIENTATION_HORIZONTAL;
        adConfig.setInsertActivity(thisActivity);
        MMAdFullScreenInterstitial insertAd = new MMAdFullScreenInterstitial(thisActivity, "YOUR_INTERSTITIAL_AD_ID");
        insertAd.onCreate();
        insertAd.load(adConfig, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
            @Override
            public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
                Log.e(LOG_FULL_TAG, "加载广告失败, " + mmAdError.toString() );
            }

            @Override
            public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                // A null ad means the request succeeded with no fill, so nothing is queued and
                // later show calls keep starting new requests.
                if (mmFullScreenInterstitialAd != null) {
                    mInterstitialList.add(mmFullScreenInterstitialAd);
                    Log.e(LOG_FULL_TAG, "加载广告成功");
                } else {
                    Log.e(LOG_FULL_TAG, "加载广告成功，无广告填充");
                }
            }
        });
    }

    private static final String LOG_FULL_TAG = "IAD 小米广告插屏:";
    /**
     * Set when an ad closes. Starting at -1 makes dt about the current epoch
     * time in milliseconds, so the first show is never throttled.
     */
    private long fullLastClose = -1;
    @Override
    public boolean show() {
        // The ad is not shown automatically when it arrives, so the caller must call show again
        // later.
        if(mInterstitialList.size() <= 0) {
            load();
            return false;
        }
        // at most one interstitial within 30 seconds after the last one was closed
        long currentTime = System.currentTimeMillis();
        // Example: an ad closed at 1,000,000 ms and show called at 1,020,000 gives dt 20,000,
        // which is refused and the queued ad is kept. At 1,031,000, dt is 31,000 and the ad is
        // shown.
        long dt = currentTime - fullLastClose;
        if(dt < 30000) {
            Log.i(LOG_FULL_TAG, "full show too many:"+dt);
            return false;
        }

        // Removed before display, so each ad object is shown at most once.
        final MMFullScreenInterstitialAd mmFullScreenInterstitialAd = mInterstitialList.remove(0);
        mmFullScreenInterstitialAd.setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
            @Override
            public void onAdShown(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                Log.d(LOG_FULL_TAG, "显示广告");
                if (mDelegate != null) {
                    mDelegate.interstitialShown("小米");
                }
            }

            @Override
            public void onAdClicked(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
            }

            @Override
            public void onAdClosed(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                Log.d(LOG_FULL_TAG, "关闭广告");
                // Set on close, not on show, so the 30-second window counts from when the user
                // dismisses the ad.
                fullLastClose = System.currentTimeMillis();
                // Refills the queue for the next show.
                load();
            }

            @Override
            public void onAdVideoSkipped(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
            }

            @Override
            public void onAdVideoComplete(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
            }

            @Override
            public void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int errorCode, String errorMessage) {
                Log.d(LOG_FULL_TAG, "渲染广告失败");
                // A render failure is reported to the delegate as shown. It does not set
                // fullLastClose, so the next show is not throttled.
                if (mDelegate != null) {
                    mDelegate.interstitialShown("小米");
                }
                load();
            }
        });
        mmFullScreenInterstitialAd.showAd(thisActivity);
        // True means showAd was called. The actual display is reported later through onAdShown.
        return true;
    }
}
