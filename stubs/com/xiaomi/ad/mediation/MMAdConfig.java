package com.xiaomi.ad.mediation;

import android.app.Activity;

/**
 * Stand-in for the Xiaomi MiMo ad SDK (not to be had here): one ad request's settings. Its ads
 * show without an activity, so the activity setters keep nothing.
 */
public class MMAdConfig {
	public boolean supportDeeplink;
	public int imageWidth;
	public int imageHeight;
	public int viewWidth;
	public int viewHeight;
	public int interstitialOrientation;
	public int rewardCount;

	public void setInsertActivity(Activity activity) {
	}

	public void setRewardVideoActivity(Activity activity) {
	}

	public static class Orientation {
		public static final int ORIENTATION_HORIZONTAL = 2;
	}
}
