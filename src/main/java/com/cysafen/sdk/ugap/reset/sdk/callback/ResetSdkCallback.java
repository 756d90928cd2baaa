/*
 * Binder interface that reports the progress of an SDK reset to a caller, possibly in another
 * process. asInterface returns the local Stub or a Proxy; each Proxy method writes the interface
 * token and any Status into a parcel and makes a synchronous transact, and the remote Stub's
 * onTransact checks the token, reads the Status back and calls the matching method. A null Status
 * crosses as a 0 flag with nothing after it.
 */
package com.cysafen.sdk.ugap.reset.sdk.callback;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.cysafen.sdk.ugap.common.entrypoint.Status;

/**
 * Binder callback for the SDK reset (deletion of the SE service).
 */
public interface ResetSdkCallback extends IInterface {

    void onStarted() throws RemoteException;

    void onSuccess() throws RemoteException;

    void onError(Status status) throws RemoteException;

    /** Binder side: turns incoming transactions into calls on this object. */
    abstract class Stub extends Binder implements ResetSdkCallback {
        private static final String DESCRIPTOR = "com.cysafen.sdk.ugap.reset.sdk.callback.ResetSdkCallback";
        /**
         * The three codes follow declaration order from the first user call code; both ends must
         * use the same numbers.
         */
        static final int TRANSACTION_onStarted = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onSuccess = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onError = IBinder.FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null for a null binder, the object itself when it lives in this process, otherwise a
         * Proxy that parcels each call.
         */
        public static ResetSdkCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ResetSdkCallback) {
                return (ResetSdkCallback) local;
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
                case TRANSACTION_onStarted: {
                    // enforceInterface throws SecurityException if the token names another
                    // interface.
                    data.enforceInterface(DESCRIPTOR);
                    this.onStarted();
                    // Lets the Proxy's readException return without throwing.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onSuccess: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onSuccess();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onError: {
                    data.enforceInterface(DESCRIPTOR);
                    // A non-zero flag means a Status follows and is rebuilt through its CREATOR; 0
                    // gives null.
                    Status status = data.readInt() != 0 ? Status.CREATOR.createFromParcel(data) : null;
                    this.onError(status);
                    reply.writeNoException();
                    return true;
                }
                default:
                    // Unknown codes go to Binder, which handles its own system codes and otherwise
                    // returns false.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements ResetSdkCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onStarted() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 makes the call two-way, so the caller blocks until onStarted has run
                    // remotely.
                    remote.transact(TRANSACTION_onStarted, data, reply, 0);
                    // Rethrows any exception the remote side recorded in the reply.
                    reply.readException();
                } finally {
                    // Parcels return to the shared pool even if transact throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onSuccess() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_onSuccess, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onError(Status status) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Writes 1 and the Status, or 0 alone for null, in the form the Stub reads.
                    if (status != null) {
                        data.writeInt(1);
                        status.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_onError, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

        }
    }
}
