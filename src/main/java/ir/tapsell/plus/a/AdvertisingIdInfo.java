/*
 * Binds to Play services' advertising id service, waits up to ten seconds for its binder, makes
 * two raw binder transactions for the id and the limit flag, then unbinds. The result is an
 * immutable pair of those two values.
 */
package ir.tapsell.plus.a;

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
 * The advertising id and its limit-ad-tracking flag, read from Google Play services' advertising
 * id service over its binder.
 */
public final class AdvertisingIdInfo {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    private final String id;
    private final boolean limitAdTracking;

    private AdvertisingIdInfo(String id, boolean limitAdTracking) {
        this.id = id;
        this.limitAdTracking = limitAdTracking;
    }

    /**
     * Blocks while Play services answers, so it refuses the main thread. Throws when Play services
     * is missing or does not answer in time.
     */
    public static AdvertisingIdInfo read(Context context) throws Exception {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Can not read the advertising id on Main thread");
        }
        // With capacity 1, only the first binder delivered is kept. offer drops any later one
        // instead of blocking the callback thread.
        final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>(1);
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // A null binder is never queued, so the poll below times out and returns null
                // instead.
                if (service != null) {
                    binders.offer(service);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START").setPackage("com.google.android.gms");
        if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            throw new IllegalStateException("Google Play services is not available");
        }
        try {
            // ServiceConnection callbacks arrive on the main thread. Waiting here on the main
            // thread would therefore block the very callback being waited for, which is why read
            // rejects the main thread above.
            IBinder binder = binders.poll(10, TimeUnit.SECONDS);
            if (binder == null) {
                throw new IllegalStateException("Google Play services did not answer");
            }
            // The id is read first and the flag second. Any non-zero int counts as limited; for
            // example, 1 gives true.
            return new AdvertisingIdInfo(call(binder, 1).readString(), call(binder, 2).readInt() != 0);
        } finally {
            // On every path after a successful bind the connection is unbound, including a timeout
            // and a transaction that throws.
            context.unbindService(connection);
        }
    }

    /**
     * Transaction 1 reads the id, 2 the limit-ad-tracking flag.
     */
    private static Parcel call(IBinder binder, int code) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The interface token must come first in the parcel, so the service can match the call
            // to its interface.
            data.writeInterfaceToken(DESCRIPTOR);
            if (code == 2) {
                // Transaction 2 alone writes one extra int argument, 1, after the token.
                data.writeInt(1);
            }
            binder.transact(code, data, reply, 0);
            // readException rethrows any exception the service wrote into the reply, before the
            // caller reads the result.
            reply.readException();
            return reply;
        } finally {
            // Only the request parcel is recycled here. The reply is returned so the caller can
            // read from it.
            data.recycle();
        }
    }

    public String getId() {
        return id;
    }

    public boolean isLimitAdTrackingEnabled() {
        return limitAdTracking;
    }
}
