/*
 * Adapts the mediation SDK to IAdPlatform. init starts the SDK asynchronously, and only its
 * success callback creates and initializes the reward, interstitial and banner units. It then
 * loads them and signals the listener. Until then, reward and banner calls are null-guarded
 * no-ops. Reward and interstitial events are passed to JavaScript on the GL thread. showReward
 * falls back to an interstitial and counts a shown fallback as a reward.
 */
package com.common.ads;

import android.util.Log;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class XMAdPlatform implements IAdPlatform, IRewardCallback, IInterstitialCallback {
	private static final String TAG = "IAD 小米广告Plat:";

	private Cocos2dxActivity mActivity = null;

	/**
	 * Non-null from construction, unlike the other two units. It is replaced by an initialized
	 * instance in onSuccess.
	 */
	private XMInterstitial xmInterstitial = new XMInterstitial();
	private XMReward xmReward = null;
	private XMBanner xmBanner = null;

	@Override
	public void init(final Cocos2dxActivity main, ADSDKInitCompleteListener listener) {
		Log.i(TAG, "init");
		mActivity = main;
		String mediationConfigAppId = "YOUR_MIMO_APP_ID";
		String mediationConfigAppKey = "慢慢找不同";
		// Returns before setup completes. If onFailed fires, the three units keep their initial
		// state and the listener never receives adSDKInitDone.
		MiMoNewSdk.init(main,
				mediationConfigAppId,
				mediationConfigAppKey,
				new MIMOAdSdkConfig.Builder()
						.setDebug(false)//关闭debug开关
						.build(),
				new IMediationConfigInitListener() {
					@Override
					public void onFailed(int errorCode) {
						Log.d(TAG, "mediation config init failed");
					}

					@Override
					public void onSuccess() {
						Log.d(TAG, "mediation config init success");
						xmReward = new XMReward();
						xmReward.init(main, null, XMAdPlatform.this);
						xmInterstitial = new XMInterstitial();
						xmInterstitial.init(main, null, XMAdPlatform.this );
						xmBanner = new XMBanner();
						xmBanner.init(main, "YOUR_BANNER_AD_ID");
						// Loads only after all three ads exist. loadAd is also null-safe if called
						// earlier.
						loadAd();
						// The listener is told only after loading has been requested.
						listener.adSDKInitDone();
					}
				});
	}

	@Override
	public void rewarded(String adName) {
		Log.i(TAG, "Reward Callback");
		// Hands the JavaScript call to the GL thread, the same route AdManage uses for
		// rewardShowFailed.
		mActivity.runOnGLThread(() -> {
			String rJSCode = "window.rewardedCall('"+adName+"')";
			Cocos2dxJavascriptJavaBridge.evalString(rJSCode);
		});
	}
	@Override
	public void interstitialShown(String adName) {
		Log.i(TAG, "interstitialShown");
		mActivity.runOnGLThread(() -> {
			String rJSCode = "window.interstitialShown('"+adName+"')";
			Cocos2dxJavascriptJavaBridge.evalString(rJSCode);
		});
	}
	@Override
	public void setBannerTop() {
		if(xmBanner != null){
			xmBanner.setTop();
		}
	}

	@Override
	public void setBannerBottom() {
		if(xmBanner != null){
			xmBanner.setBottom();
		}
	}

	/**
	 * No-op: AdManage forwards resume here, but this platform does nothing with it.
	 */
	@Override
	public void onResume() {

	}

	@Override
	public void loadAd() {
		Log.i(TAG, "load");
		// Each unit is checked separately, so a call before onSuccess loads at most the
		// construction-time interstitial.
		if(xmReward != null){
			xmReward.load();
		}
		if(xmInterstitial != null){
			xmInterstitial.load();
		}
		if(xmBanner != null){
			xmBanner.load();
		}
	}

	@Override
	public void showBanner() {
		if(xmBanner != null){
			xmBanner.show();
		}
	}

	@Override
	public void hideBanner() {
		if(xmBanner != null){
			xmBanner.hide();
		}
	}

	@Override
	public boolean showInterstitial() {
		Log.i(TAG, "showInterstitial");
		// Stays false before any interstitial is set, which lets AdManage try the next platform.
		boolean getAD = false;
		if(xmInterstitial != null) {
			getAD = xmInterstitial.show();
		}
		return getAD;
	}

	@Override
	public boolean showReward() {
		Log.i(TAG, "showReward");
		boolean getAD = false;
		if(xmReward != null) {
			getAD = xmReward.show();
			if(getAD) {
                Log.i(TAG, "请求显示视频成功");
                return getAD;
            }
			Log.i(TAG, "请求显示视频失败，显示插屏来代替");
			// No null check is needed, since the field initializer makes xmInterstitial non-null
			// from construction.
			getAD = xmInterstitial.show();
			if (getAD) {
				// The fallback grants the reward as soon as the interstitial is shown, not after
				// it is watched. It uses a fixed ad name, and returning true keeps AdManage from
				// sending rewardShowFailed.
				this.rewarded("小米全屏");
				Log.i(TAG, "请求显示视频失败，成功显示插屏来代替");
				return getAD;
			}
		}
		// Reached when the reward unit is still null or both attempts failed. false lets AdManage
		// try other platforms or report the failure.
		Log.i(TAG, "请求显示视频失败，显示插屏来代替也失败");
		return false;
	}



	/**
	 * No-op: pause events from AdManage are ignored here.
	 */
	@Override
	public void onPause() {

	}
}
