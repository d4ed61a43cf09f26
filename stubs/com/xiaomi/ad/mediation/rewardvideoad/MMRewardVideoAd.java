package com.xiaomi.ad.mediation.rewardvideoad;

import android.app.Activity;

import com.xiaomi.ad.mediation.MMAdError;

/**
 * Stand-in for the Xiaomi MiMo ad SDK (not to be had here): showing the ad plays it through,
 * grants the reward and closes it.
 */
public class MMRewardVideoAd {
	private RewardVideoAdInteractionListener listener;

	public void setInteractionListener(RewardVideoAdInteractionListener listener) {
		this.listener = listener;
	}

	public void showAd(Activity activity) {
		listener.onAdShown(this);
		listener.onAdReward(this, new MMAdReward());
		listener.onAdVideoComplete(this);
		listener.onAdClosed(this);
	}

	public void destroy() {
		listener = null;
	}

	public interface RewardVideoAdInteractionListener {
		void onAdVideoSkipped(MMRewardVideoAd ad);

		void onAdVideoComplete(MMRewardVideoAd ad);

		void onAdShown(MMRewardVideoAd ad);

		void onAdReward(MMRewardVideoAd ad, MMAdReward reward);

		void onAdError(MMRewardVideoAd ad, MMAdError error);

		void onAdClicked(MMRewardVideoAd ad);

		void onAdClosed(MMRewardVideoAd ad);
	}
}
