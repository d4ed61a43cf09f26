package com.xiaomi.ad.mediation.internal.config;

/**
 * Stand-in for the Xiaomi MiMo ad SDK (not to be had here): told how the SDK's init ended.
 */
public interface IMediationConfigInitListener {
	void onSuccess();

	void onFailed(int errorCode);
}
