package com.miui.zeus.mimo.sdk;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Stand-in for the Xiaomi MiMo ad SDK's banner (not to be had here): each load succeeds, told on
 * the main thread, and the banner shown is a plain placeholder strip with the word "Ad".
 */
public class BannerAd {

	public void loadAd(String adId, BannerLoadListener listener) {
		new Handler(Looper.getMainLooper()).post(listener::onBannerAdLoadSuccess);
	}

	public void showAd(Activity activity, ViewGroup container, BannerInteractionListener listener) {
		TextView banner = new TextView(activity);
		banner.setText("Ad");
		banner.setGravity(Gravity.CENTER);
		banner.setTextColor(Color.WHITE);
		banner.setBackgroundColor(Color.DKGRAY);
		container.addView(banner, ViewGroup.LayoutParams.MATCH_PARENT, 150);
		listener.onRenderSuccess();
		listener.onAdShow();
	}

	public interface BannerLoadListener {
		void onBannerAdLoadSuccess();

		void onAdLoadFailed(int errorCode, String errorMessage);
	}

	public interface BannerInteractionListener {
		void onAdClick();

		void onRenderFail(int errorCode, String errorMessage);

		void onRenderSuccess();

		void onAdShow();

		void onAdDismiss();
	}
}
