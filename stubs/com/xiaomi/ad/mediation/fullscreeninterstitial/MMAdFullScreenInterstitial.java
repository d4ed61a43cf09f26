package com.xiaomi.ad.mediation.fullscreeninterstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

/**
 * Stand-in for the Xiaomi MiMo ad SDK (not to be had here): each load gives one new ad, told on
 * the main thread. The context is not used.
 */
public class MMAdFullScreenInterstitial {

	public MMAdFullScreenInterstitial(Context context, String adId) {
	}

	public void onCreate() {
	}

	public void load(MMAdConfig config, FullScreenInterstitialAdListener listener) {
		new Handler(Looper.getMainLooper()).post(
				() -> listener.onFullScreenInterstitialAdLoaded(new MMFullScreenInterstitialAd()));
	}

	public interface FullScreenInterstitialAdListener {
		void onFullScreenInterstitialAdLoadError(MMAdError error);

		void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd ad);
	}
}
