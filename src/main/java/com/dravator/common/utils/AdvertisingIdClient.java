/*
 * Binds to Play services' advertising-id service, waits up to ten seconds for its binder, sends
 * one raw transaction and reads the id string from the reply, then unbinds. The service callback
 * and the calling thread meet in a one-slot queue. A missing Play services package, a refused
 * bind, a timeout or a remote error each surface as an exception.
 */
package com.dravator.common.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Reads the Google advertising id from Google Play services' identifier service, over its binder,
 * without the Play services library. Blocks, so it must not run on the main thread.
 */
public class AdvertisingIdClient {

    public static final class AdInfo {
        private final String id;

        AdInfo(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }

    private static final String INTERFACE = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    public static AdInfo getAdvertisingIdInfo(Context context) throws Exception {
        // Service connection callbacks arrive on the main thread, so a poll that blocks the main
        // thread could not receive the binder and would only time out.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot be called from the main thread");
        }
        // Throws NameNotFoundException when Play services is not installed, which ends the call
        // before any bind.
        context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
        // With capacity one only the first binder is kept; offer drops any later one and does not
        // block the callback.
        final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>(1);
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                binders.offer(service);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
        intent.setPackage("com.google.android.gms");
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            throw new IllegalStateException("Google Play services connection failed");
        }
        try {
            IBinder binder = binders.poll(10, TimeUnit.SECONDS);
            if (binder == null) {
                throw new IllegalStateException("Google Play services timed out");
            }
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                // transaction 1 of the identifier service answers the id
                data.writeInterfaceToken(INTERFACE);
                binder.transact(1, data, reply, 0);
                // Rethrows an exception that the service wrote into the reply, before any id is
                // read.
                reply.readException();
                return new AdInfo(reply.readString());
            } finally {
                data.recycle();
                reply.recycle();
            }
        } finally {
            // Runs after a successful bind on every path, including a timeout or a failed
            // transact, so no path leaves the connection bound.
            context.unbindService(connection);
        }
    }
}
