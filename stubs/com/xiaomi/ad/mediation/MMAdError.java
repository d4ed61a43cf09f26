package com.xiaomi.ad.mediation;

/**
 * Stand-in for the Xiaomi MiMo ad SDK (not to be had here): why an ad failed.
 */
public class MMAdError {
	public String errorMessage;
}
