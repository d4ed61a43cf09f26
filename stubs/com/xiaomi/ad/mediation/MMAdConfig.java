package com.xiaomi.ad.mediation;

import android.app.Activity;

/**
 * Stand-in for the Xiaomi MiMo ad SDK (not to be had here): one ad request's settings.
 */
public class MMAdConfig {
	public boolean supportDeeplink;
	public int imageWidth;
	public int imageHeight;
	public int viewWidth;
	public int viewHeight;
	public int interstitialOrientation;
	public int rewardCount;
	private Activity activity;

	public void setInsertActivity(Activity activity) {
		this.activity = activity;
	}

	public void setRewardVideoActivity(Activity activity) {
		this.activity = activity;
	}

	public static class Orientation {
		public static final int ORIENTATION_HORIZONTAL = 2;
	}
}
