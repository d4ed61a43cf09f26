package com.xiaomi.ad.mediation.mimonew;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

/**
 * Stand-in for the Xiaomi MiMo ad SDK (not to be had here): init always succeeds, told on the
 * main thread.
 */
public class MiMoNewSdk {

	public static void init(Context context, String appId, String appKey, MIMOAdSdkConfig config,
			IMediationConfigInitListener listener) {
		new Handler(Looper.getMainLooper()).post(listener::onSuccess);
	}
}
