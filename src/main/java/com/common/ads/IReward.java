/*
 * Rewarded ad contract: show returns whether an ad was actually displayed.
 */
package com.common.ads;

import android.app.Activity;

import java.util.List;

public interface IReward {

	public void init(Activity activity, List<String> positionIdList, IRewardCallback iRewardCallback);

	public void load();

	public boolean show();
}
