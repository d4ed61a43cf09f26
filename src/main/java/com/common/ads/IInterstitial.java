/*
 * Full-screen ad contract: show returns whether an ad was actually displayed.
 */
package com.common.ads;

import android.app.Activity;

import java.util.List;

public interface IInterstitial {
	public void init(Activity activity, List<String> positionIdList, IInterstitialCallback callback);

	public void load();

	public boolean show();
}
