/*
 * Shows a Mimo banner ad at the top or bottom edge of an activity through the IBanner interface.
 * init stores the activity, the ad id and a shared layout params object. The first load builds a
 * hidden full-width container over the activity content and a BannerAd. Each load then requests an
 * ad and renders it into that container. show and hide toggle the container's visibility, and
 * setTop and setBottom move it. None of these four act until load has built the container, and
 * load needs init first.
 */
package com.common.ads;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.miui.zeus.mimo.sdk.BannerAd;

public class XMBanner implements IBanner {

    /**
     * Null until the first load. show, hide, setTop and setBottom check it, so calling them
     * earlier does nothing.
     */
    private LinearLayout bannerLayout = null;
    private Activity mainActive = null;
    private String mAdID;
    private String TAG="IAD 小米横幅:";
    private BannerAd mBanner;
    /**
     * Created in init and reused by both setTop and setBottom, which change only its gravity
     * before applying it again.
     */
    FrameLayout.LayoutParams  params= null;

    /**
     * addContentView adds the container above the existing content instead of replacing it.
     */
    private void initView(){
        bannerLayout = new LinearLayout(mainActive);
        bannerLayout.setOrientation(LinearLayout.VERTICAL);
        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        param.gravity = Gravity.BOTTOM;
        mainActive.addContentView(bannerLayout, param);
        // Kept invisible so a rendered ad stays hidden until show is called.
        bannerLayout.setVisibility(View.INVISIBLE);

        // Created once together with the container, so every later load reuses the same BannerAd.
        mBanner = new BannerAd();

    }

    @Override
    public void hide() {
        if (bannerLayout!=null){
            bannerLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void init(Activity activity, String adId) {
        mainActive = activity;
        mAdID = adId;
        params = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

    }

    @Override
    public void load() {
        // Only the first load builds the view, so repeated loads do not stack extra containers.
        if (null==bannerLayout){
            initView();
        }
        // On success the ad is rendered into the container but visibility is not changed, so the
        // caller still decides when it appears.
        mBanner.loadAd(mAdID, new BannerAd.BannerLoadListener() {
            @Override
            public void onBannerAdLoadSuccess() {
                // 广告加载成功
                Log.d(TAG, "加载成功");
                mBanner.showAd(mainActive, bannerLayout, new BannerAd.BannerInteractionListener() {
                    @Override
                    public void onAdClick() {
                        // 当横幅广告被点击时回调
                    }
                    @Override
                    public void onRenderFail(int errorCode, String errorMessage) {
                        // 当横幅广告模板渲染失败时回调
                    }
                    @Override
                    public void onRenderSuccess() {
                        // 当横幅广告成功渲染至需求尺寸时回调
                    }
                    @Override
                    public void onAdShow() {
                        // 当横幅广告开始展示时回调
                        Log.d(TAG, "展示");
                    }
                    @Override
                    public void onAdDismiss() {
                        // 当横幅广告被关闭时回调
                    }
                });
            }
            @Override
            public void onAdLoadFailed(int errorCode, String errorMessage) {
                // 当横幅广告加载失败时回调
                Log.d(TAG, "加载失败:"+errorMessage+":"+errorCode);
            }
        });


    }

    @Override
    public void setBottom() {
        if (bannerLayout!=null){
            params.gravity=Gravity.BOTTOM;
            bannerLayout.setLayoutParams(params);
        }
    }

    @Override
    public void setTop() {
        Log.i(TAG,"setTop");
        if (bannerLayout!=null){
            params.gravity=Gravity.TOP;
            bannerLayout.setLayoutParams(params);
        }
    }

    @Override
    public void show() {
        if (bannerLayout!=null){
            bannerLayout.setVisibility(View.VISIBLE);
        }
    }
}
