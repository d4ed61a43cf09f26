/*
 * Callback an ad platform calls once its SDK setup finishes.
 */
package com.common.ads;

public interface ADSDKInitCompleteListener {
	public void adSDKInitDone();
}
