package com.xiaomi.ad.mediation.rewardvideoad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

/**
 * Stand-in for the Xiaomi MiMo ad SDK (not to be had here): each load gives one new ad, told on
 * the main thread. The context is not used.
 */
public class MMAdRewardVideo {

	public MMAdRewardVideo(Context context, String adId) {
	}

	public void onCreate() {
	}

	public void load(MMAdConfig config, RewardVideoAdListener listener) {
		new Handler(Looper.getMainLooper()).post(
				() -> listener.onRewardVideoAdLoaded(new MMRewardVideoAd()));
	}

	public interface RewardVideoAdListener {
		void onRewardVideoAdLoaded(MMRewardVideoAd ad);

		void onRewardVideoAdLoadError(MMAdError error);
	}
}
