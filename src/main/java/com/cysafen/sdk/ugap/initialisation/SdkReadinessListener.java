/*
 * Binder interface for the readiness notice. asInterface gives a caller either the local Stub or a
 * Proxy; calling onSdkReady on the Proxy writes the map and the failure into a parcel, and the
 * remote Stub's onTransact reads them back in the same order before calling the real
 * implementation. The call is synchronous, so the caller waits until the listener returns.
 */
package com.cysafen.sdk.ugap.initialisation;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.cysafen.sdk.ugap.common.entrypoint.Failure;
import java.util.Map;

/**
 * Told once the SDK has finished starting, with the eligibility map or the failure.
 */
public interface SdkReadinessListener extends IInterface {

    void onSdkReady(Map sdkParameters, Failure failure) throws RemoteException;

    /** Binder side: turns incoming transactions into calls on this object. */
    abstract class Stub extends Binder implements SdkReadinessListener {
        private static final String DESCRIPTOR = "com.cysafen.sdk.ugap.initialisation.SdkReadinessListener";
        /**
         * Both ends must use the same code for onSdkReady; it is the first code open to user
         * calls.
         */
        static final int TRANSACTION_onSdkReady = IBinder.FIRST_CALL_TRANSACTION + 0;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null for a null binder, the object itself when the binder lives in this process (no
         * parcelling), otherwise a Proxy that forwards each call over the binder.
         */
        public static SdkReadinessListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof SdkReadinessListener) {
                return (SdkReadinessListener) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Answers the descriptor query that tells a caller which interface this binder serves.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case TRANSACTION_onSdkReady: {
                    // enforceInterface throws SecurityException when the token the Proxy wrote
                    // names another interface.
                    data.enforceInterface(DESCRIPTOR);
                    // Reads in the order the Proxy writes: the map, then a presence flag and, when
                    // it is non-zero, the failure. The map comes back as a HashMap whatever Map
                    // type was sent.
                    Map sdkParameters = data.readHashMap(getClass().getClassLoader());
                    Failure failure = data.readInt() != 0 ? Failure.CREATOR.createFromParcel(data) : null;
                    this.onSdkReady(sdkParameters, failure);
                    reply.writeNoException();
                    return true;
                }
                default:
                    // Other codes go to Binder, which handles its own system codes and otherwise
                    // returns false.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements SdkReadinessListener {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onSdkReady(Map sdkParameters, Failure failure) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeMap(sdkParameters);
                    // A flag of 1 or 0 tells the reader whether a Failure follows, which lets null
                    // cross the binder.
                    if (failure != null) {
                        data.writeInt(1);
                        failure.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_onSdkReady, data, reply, 0);
                    // Rethrows an exception the remote side recorded in the reply; returns quietly
                    // after writeNoException.
                    reply.readException();
                } finally {
                    // Parcels come from a shared pool and go back to it even when transact throws.
                    reply.recycle();
                    data.recycle();
                }
            }

        }
    }
}
