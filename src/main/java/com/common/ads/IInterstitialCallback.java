/*
 * Notified with the ad's name after an interstitial is shown.
 */
package com.common.ads;

public interface IInterstitialCallback{
	public void interstitialShown(String adName);
}
