/*
 * Banner unit contract: set up with an ad id, then load, show and place.
 */
package com.common.ads;

import android.app.Activity;

public interface IBanner {

	public void init(Activity activity, String adId);

	public void load();

	public void show();

	public void hide();

	public void setTop();

	public void setBottom();
}
