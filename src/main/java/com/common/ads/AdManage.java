/*
 * Singleton bridge between a Cocos2d-x activity and the ad platforms kept in a static list.
 * initActivity must run before initAd, because initAd hands the stored activity to each new
 * platform. Most static entry points return early while no activity is set. They then post work to
 * the UI thread, which fans out over the platforms. Interstitial and reward calls stop at the
 * first platform that reports success. A reward that no platform can show is reported to
 * JavaScript on the GL thread.
 */
package com.common.ads;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AdManage implements ADSDKInitCompleteListener{
	private static final String TAG = "IAD AdManage:";

	/**
	 * initAd adds to this list on the caller's thread, and the static methods read it inside
	 * UI-thread tasks. Each initAd call appends another platform.
	 */
	public static List<IAdPlatform> adPlatformList = new ArrayList<IAdPlatform>();

	private static AdManage mInstance;
	/**
	 * Created lazily on first call, and the same instance is returned afterwards.
	 */
	public static AdManage getInstance(){
        if (mInstance == null){
			mInstance = new AdManage();
        }
        return mInstance;
    }
	private Cocos2dxActivity mainActive = null;
	/**
	 * Must precede initAd, otherwise the platform's init receives a null activity.
	 */
	public void initActivity(Cocos2dxActivity main){
		mainActive = main;
	}
	/**
	 * Calling this twice registers two platforms, so every fan-out below reaches both.
	 */
	public void initAd()
	{
		IAdPlatform adPlatform = new XMAdPlatform();
		adPlatform.init(mainActive, this);
		adPlatformList.add(adPlatform);
	}
	public void onPause()
	{
		for(IAdPlatform adPlatform : adPlatformList){
			adPlatform.onPause();
		}
	}
	public void onResume()
	{
		for(IAdPlatform adPlatform : adPlatformList){
			adPlatform.onResume();
		}
	}

	@Override
	public void adSDKInitDone() {
		Log.i(TAG, "adSDKInitDone");
	}

	/**
	 * Requires initActivity first, because mainActive is dereferenced without the null check the
	 * other static methods use.
	 */
	public static String s_getPackageName()
	{
		AdManage adManage =  AdManage.getInstance();
		return adManage.mainActive.getPackageName();
	}
	public static void setBannerTop()
	{
		AdManage adManage =  AdManage.getInstance();
		Cocos2dxActivity cocos2dxActivity = adManage.mainActive;
		if(cocos2dxActivity == null){
			return;
		}
		// The loop is posted, so the caller returns before any banner moves.
		adManage.mainActive.runOnUiThread(() -> {
			for(IAdPlatform adPlatform: adPlatformList){
				adPlatform.setBannerTop();
			}
		});
	}
	public static void setBannerBottom()
	{
		AdManage adManage =  AdManage.getInstance();
		Cocos2dxActivity cocos2dxActivity = adManage.mainActive;
		if(cocos2dxActivity == null){
			return;
		}
		adManage.mainActive.runOnUiThread(() -> {
			for(IAdPlatform adPlatform: adPlatformList){
				adPlatform.setBannerBottom();
			}
		});
	}
	public static void showBannerAd()
	{
		AdManage adManage =  AdManage.getInstance();
		Cocos2dxActivity cocos2dxActivity = adManage.mainActive;
		if(cocos2dxActivity == null){
			return;
		}
		adManage.mainActive.runOnUiThread(() -> {
			// Only the first platform shows a banner, while hideBannerAd hides on all of them.
			if(adPlatformList.size()>0) {
				adPlatformList.get(0).showBanner();
			}
		});
	}
	public static void hideBannerAd()
	{
		AdManage adManage =  AdManage.getInstance();
		Cocos2dxActivity cocos2dxActivity = adManage.mainActive;
		if(cocos2dxActivity == null){
			return;
		}
		adManage.mainActive.runOnUiThread(() -> {
			for(IAdPlatform adPlatform: adPlatformList){
				adPlatform.hideBanner();
			}
		});
	}
	public static void showFull()
	{
		Log.i(TAG, "static s_showFull");
		AdManage adManage =  AdManage.getInstance();
		Cocos2dxActivity cocos2dxActivity = adManage.mainActive;
		if(cocos2dxActivity == null){
			return;
		}
		adManage.mainActive.runOnUiThread(() -> {
			for(IAdPlatform adPlatform: adPlatformList){
				// With two platforms, the second is tried only if the first returns false.
				if(adPlatform.showInterstitial()) break;
			}
		});
	}
	public static void showReward()
	{
		Log.i(TAG, "showReward");
		AdManage adManage =  AdManage.getInstance();
		Cocos2dxActivity c2d = adManage.mainActive;
		if(c2d == null){
			return;
		}
		c2d.runOnUiThread(() -> {
			for(IAdPlatform adPlatform: adPlatformList){
				// return leaves the whole UI task, so the failure callback below is skipped.
				if(adPlatform.showReward()) return;
			}
			// Reached only when no platform showed a reward. With one platform, the script is
			// window.rewardShowFailed('1').
			c2d.runOnGLThread(() -> {
				//在GL线程中回调JS
				String rJSCode = "window.rewardShowFailed('"+adPlatformList.size()+"')";
				Cocos2dxJavascriptJavaBridge.evalString(rJSCode);
			});
		});
	}
	public static String s_getVersionName()
	{
		AdManage adManage =  AdManage.getInstance();
		Cocos2dxActivity cocos2dxActivity = adManage.mainActive;
		if(cocos2dxActivity == null){
			// "empty1" means no activity yet, and "empty2" means the package lookup failed.
			return "empty1";
		}
		PackageManager packageManager = adManage.mainActive.getPackageManager();
		String versionName = "empty2";
		try {
			PackageInfo packageinfo = packageManager.getPackageInfo(adManage.mainActive.getPackageName(), 0);
			versionName = packageinfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionName;
	}
	public static void rateUs()
	{
		AdManage adManage =  AdManage.getInstance();
		Cocos2dxActivity cocos2dxActivity = adManage.mainActive;
		if(cocos2dxActivity == null){
			return;
		}
		cocos2dxActivity.runOnUiThread(() -> {
			Uri uri = Uri.parse("market://details?id=" + cocos2dxActivity.getPackageName());
			cocos2dxActivity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
		});
	}

	public static void requestBuy(String pName) {
		Log.i("IAP", "requestBuy: " + pName);
		AdManage adManage = AdManage.getInstance();
		Cocos2dxActivity cocos2dxActivity = adManage.mainActive;
		if (cocos2dxActivity == null) {
			return;
		}
		cocos2dxActivity.runOnUiThread(() -> {
			// Re-fetches the singleton on the UI thread. requestBuyInstance currently only logs.
			AdManage.getInstance().requestBuyInstance(pName);
		});
	}

	public void requestBuyInstance(String pName) {
		Log.i("IAP", "requestBuyInstance: " + pName);
	}
}
