/*
 * Binder client for a remote device-id interface: a_3.a wraps an IBinder in a lambda proxy that
 * sends call 1 with the interface token and reads back one string.
 */
package com.alipay.sdk.m.k0;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Samsung's device-id service: a() gives the OAID.
 */
public interface a_2 {
    String a() throws RemoteException;

    final class a_3 {
        private static final String DESCRIPTOR = "com.samsung.android.deviceidservice.IDeviceIdService";

        // A proxy that asks the remote service through the binder.
        public static a_2 a(IBinder binder) {
            return () -> {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
                    // readException rethrows any exception the service wrote into the reply, so
                    // the string is only read from a clean reply.
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Both parcels return to the pool even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            };
        }
    }
}
