/*
 * Binds to a device-id service named by explicit package and class, waits for its binder, and
 * reads a string through the com.alipay.sdk.m.k0.a_2.a_3 wrapper. The service is always unbound
 * afterwards. A failed bind or any exception yields null.
 */
package com.alipay.sdk.m.c;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class a_2 implements e.a_2 {

    @Override
    public String a(Context context) {
        BinderConnection binderConnection = new BinderConnection();
        Intent intent = new Intent();
        intent.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");
        // A rejected bind returns at once without unbinding, since no connection was made.
        if (!context.bindService(intent, binderConnection, Context.BIND_AUTO_CREATE)) {
            return null;
        }

        try {
            // getBinder blocks until onServiceConnected queues the binder. ServiceConnection
            // callbacks come on the main thread, so this must run on another thread or the poll
            // only ends at its timeout.
            return com.alipay.sdk.m.k0.a_2.a_3.a(binderConnection.getBinder()).a();
        } catch (Exception ignored) {
        } finally {
            // Runs after the return value is computed, so the connection is released on success
            // and on exceptions alike.
            context.unbindService(binderConnection);
        }
        return null;
    }

    public static final class BinderConnection implements ServiceConnection {
        /**
         * One-shot guard: a second getBinder call throws instead of waiting on an already drained
         * queue.
         */
        public boolean retrieved = false;

        public final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>();

        public BinderConnection() {
        }

        // May only be called once; waits up to 5 seconds for the service binder.
        public IBinder getBinder() throws InterruptedException {
            if (retrieved) {
                throw new IllegalStateException();
            }
            retrieved = true;
            return binders.poll(5L, TimeUnit.SECONDS);
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            try {
                // The queue is unbounded, so put does not block the callback thread.
                binders.put(binder);
            } catch (InterruptedException ignored) {
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }
}
