/*
 * Contract each ad network adapter meets so AdManage can init, display and forward lifecycle
 * calls.
 */
package com.common.ads;

import org.cocos2dx.lib.Cocos2dxActivity;

public interface IAdPlatform {
	public void init(Cocos2dxActivity main, ADSDKInitCompleteListener listener);
	public void loadAd();

	public void showBanner();
	public void hideBanner();
	public void setBannerTop();
	public void setBannerBottom();

	/**
	 * true means the ad was shown, which AdManage uses to stop trying further platforms.
	 */
	public boolean showInterstitial();
	public boolean showReward();

	public void onPause();
	public void onResume();
}
