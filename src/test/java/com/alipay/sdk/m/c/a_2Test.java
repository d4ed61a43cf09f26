/*
 * Runs a_2.a under Robolectric against a bound device-id service: one test expects the service's
 * OAID back, the other null when binding is refused.
 */
package com.alipay.sdk.m.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.samsung.android.deviceidservice.DeviceIdService;

import java.util.concurrent.CompletableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class a_2Test {
	private final Application app = RuntimeEnvironment.getApplication();
	private final ComponentName service = new ComponentName("com.samsung.android.deviceidservice",
			"com.samsung.android.deviceidservice.DeviceIdService");

	@Test
	public void readsTheOaidOffTheMainThread() {
		DeviceIdService deviceIdService = Robolectric.setupService(DeviceIdService.class);
		shadowOf(app).setComponentNameAndServiceForBindService(service, deviceIdService.onBind(null));
		// a_2.a runs on a pool thread while this loop idles the main looper, where Robolectric
		// delivers the service connection, so those callbacks can run while the call is still in
		// progress.
		CompletableFuture<String> oaid = CompletableFuture.supplyAsync(() -> new a_2().a(app));
		while (!oaid.isDone()) {
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(deviceIdService.oaid, oaid.join());
	}

	@Test
	public void givesNullWhenTheServiceCannotBeBound() {
		// Marking the component unbindable makes bindService fail, and a_2.a is then expected to
		// return null.
		shadowOf(app).declareComponentUnbindable(service);
		assertNull(new a_2().a(app));
	}
}
