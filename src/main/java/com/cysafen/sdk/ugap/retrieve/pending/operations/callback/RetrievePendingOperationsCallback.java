/*
 * Defines a five-method callback that can be delivered across processes through Binder. A holder
 * of an IBinder calls Stub.asInterface and gets either the in-process implementation or a Proxy.
 * Each Proxy method packs its arguments into a Parcel behind the DESCRIPTOR token and sends them
 * under a numeric transaction code. On the receiving side, Stub.onTransact checks the token,
 * unpacks the arguments in the same order, calls the matching method on the subclass and writes an
 * empty success reply.
 */
package com.cysafen.sdk.ugap.retrieve.pending.operations.callback;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.cysafen.sdk.ugap.common.entrypoint.Cause;
import com.cysafen.sdk.ugap.common.entrypoint.Failure;
import com.cysafen.sdk.ugap.retrieve.pending.operations.entity.RetrievePendingOperationsResponse;

/**
 * Binder callback for pending operations of a card.
 */
public interface RetrievePendingOperationsCallback extends IInterface {

    void onStarted() throws RemoteException;

    void onPendingOperationsReceived(String operations) throws RemoteException;

    void onOperationsReceived(RetrievePendingOperationsResponse operations) throws RemoteException;

    void onError(Failure failure, Cause cause) throws RemoteException;

    void onTimeOut() throws RemoteException;

    /** Binder side: turns incoming transactions into calls on this object. */
    abstract class Stub extends Binder implements RetrievePendingOperationsCallback {
        /**
         * Interface token that every Proxy request starts with and that each onTransact case
         * checks. A different string on either side makes enforceInterface reject the call with a
         * SecurityException.
         */
        private static final String DESCRIPTOR = "com.cysafen.sdk.ugap.retrieve.pending.operations.callback.RetrievePendingOperationsCallback";
        /**
         * Each code is FIRST_CALL_TRANSACTION plus the method's index, 0 to 4. Proxy and Stub must
         * use the same numbers, or a call arrives as a different method.
         */
        static final int TRANSACTION_onStarted = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onPendingOperationsReceived = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onOperationsReceived = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_onError = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_onTimeOut = IBinder.FIRST_CALL_TRANSACTION + 4;

        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface on this binder
            // returns it, which is what lets asInterface skip the Proxy in-process.
            attachInterface(this, DESCRIPTOR);
        }

        public static RetrievePendingOperationsCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // Non-null only when the binder lives in this process and was attached with this
            // descriptor. In that case calls go straight to the object and no parceling takes
            // place.
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof RetrievePendingOperationsCallback) {
                return (RetrievePendingOperationsCallback) local;
            }
            // For a binder from another process, each asInterface call builds a fresh Proxy that
            // marshals every call.
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case TRANSACTION_onStarted: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onStarted();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onPendingOperationsReceived: {
                    data.enforceInterface(DESCRIPTOR);
                    String operations = data.readString();
                    this.onPendingOperationsReceived(operations);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onOperationsReceived: {
                    data.enforceInterface(DESCRIPTOR);
                    // Nullable parcelable encoding: a leading int 1 means a
                    // RetrievePendingOperationsResponse follows, and 0 means null. It mirrors
                    // Proxy.onOperationsReceived.
                    RetrievePendingOperationsResponse operations = data.readInt() != 0 ? RetrievePendingOperationsResponse.CREATOR.createFromParcel(data) : null;
                    this.onOperationsReceived(operations);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onError: {
                    data.enforceInterface(DESCRIPTOR);
                    // Two flags are read in a fixed order, failure then cause, and each object is
                    // unpacked only when its flag is non-zero. For example, a null failure with a
                    // cause set arrives as 0, then 1 followed by the Cause data.
                    Failure failure = data.readInt() != 0 ? Failure.CREATOR.createFromParcel(data) : null;
                    Cause cause = data.readInt() != 0 ? Cause.CREATOR.createFromParcel(data) : null;
                    this.onError(failure, cause);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onTimeOut: {
                    data.enforceInterface(DESCRIPTOR);
                    this.onTimeOut();
                    reply.writeNoException();
                    return true;
                }
                default:
                    // Codes other than the five above go to Binder.onTransact, which handles
                    // framework codes and returns false for the rest.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements RetrievePendingOperationsCallback {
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
                // Both parcels come from the Parcel pool and go back in the finally block, even
                // when transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Flags 0 make this a two-way call: the calling thread waits until the
                    // receiving onTransact has run the callback and written its reply.
                    remote.transact(TRANSACTION_onStarted, data, reply, 0);
                    // Rethrows locally any exception the receiving side reported. On success it
                    // only consumes the no-exception header.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onPendingOperationsReceived(String operations) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(operations);
                    remote.transact(TRANSACTION_onPendingOperationsReceived, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onOperationsReceived(RetrievePendingOperationsResponse operations) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Writes the flag that Stub's onOperationsReceived case reads before deciding
                    // whether to unpack a response.
                    if (operations != null) {
                        data.writeInt(1);
                        operations.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(TRANSACTION_onOperationsReceived, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onError(Failure failure, Cause cause) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (failure != null) {
                        data.writeInt(1);
                        failure.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Written after the failure block so the order matches the reads in
                    // onTransact. Swapping the two would make the receiver parse Cause data as a
                    // Failure.
                    if (cause != null) {
                        data.writeInt(1);
                        cause.writeToParcel(data, 0);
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

            @Override
            public void onTimeOut() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_onTimeOut, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

        }
    }
}
