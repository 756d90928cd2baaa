/*
 * Binder interface that carries initialisation progress to a caller, possibly in another process.
 * asInterface hands out the local Stub or a Proxy; each Proxy method writes the interface token
 * and its arguments into a parcel and makes a synchronous transact with its own code, and the
 * remote Stub's onTransact checks the token, reads the arguments in the same order and calls the
 * matching method. Null arguments cross as a 0 flag with no object after it.
 */
package com.cysafen.sdk.ugap.initialisation.callback;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.cysafen.sdk.ugap.common.entrypoint.Cause;
import com.cysafen.sdk.ugap.common.entrypoint.Failure;
import java.util.Map;

/**
 * Binder callback for SDK initialisation results; onEnded gets the status of each SourceType.
 */
public interface InitialisationCallback extends IInterface {

    void onStarted() throws RemoteException;

    void onEnded(Map status) throws RemoteException;

    void onError(Failure failure, Cause cause) throws RemoteException;

    void onTimeOut() throws RemoteException;

    /** Binder side: turns incoming transactions into calls on this object. */
    abstract class Stub extends Binder implements InitialisationCallback {
        private static final String DESCRIPTOR = "com.cysafen.sdk.ugap.initialisation.callback.InitialisationCallback";
        /**
         * Codes run from the first user call code in declaration order; both ends must agree on
         * them, so reordering them changes which method a remote peer reaches.
         */
        static final int TRANSACTION_onStarted = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onEnded = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onError = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_onTimeOut = IBinder.FIRST_CALL_TRANSACTION + 3;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Null for a null binder, the object itself when it lives in this process, otherwise a
         * Proxy that parcels each call.
         */
        public static InitialisationCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof InitialisationCallback) {
                return (InitialisationCallback) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Lets a remote caller ask which interface this binder implements.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case TRANSACTION_onStarted: {
                    // enforceInterface throws SecurityException if the token names another
                    // interface, so a parcel built for a different interface is refused before any
                    // method runs.
                    data.enforceInterface(DESCRIPTOR);
                    this.onStarted();
                    // Tells the caller's readException that the method ended without an exception.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onEnded: {
                    data.enforceInterface(DESCRIPTOR);
                    // The map is rebuilt as a HashMap whatever Map type the sender used; its
                    // values load through this class's loader.
                    Map status = data.readHashMap(getClass().getClassLoader());
                    this.onEnded(status);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onError: {
                    data.enforceInterface(DESCRIPTOR);
                    // Failure and Cause each sit behind their own presence flag, read in the order
                    // the Proxy writes them; changing either side's order alone would misread the
                    // parcel.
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
                    // Unknown codes go to Binder, which handles its system codes and otherwise
                    // returns false.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements InitialisationCallback {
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
                    // Flags 0 makes this a two-way call: the thread blocks until the remote method
                    // has returned.
                    remote.transact(TRANSACTION_onStarted, data, reply, 0);
                    // Rethrows any exception the remote side recorded in the reply.
                    reply.readException();
                } finally {
                    // Both parcels return to the shared pool even when transact throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onEnded(Map status) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Pairs with readHashMap on the Stub side; a value type the parcel cannot
                    // write makes writeMap throw here.
                    data.writeMap(status);
                    remote.transact(TRANSACTION_onEnded, data, reply, 0);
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
                    // Writes 1 and the Failure, or just 0 for null, so the Stub knows whether to
                    // read one.
                    if (failure != null) {
                        data.writeInt(1);
                        failure.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // The Cause flag follows the Failure, matching the Stub's read order.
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
                    // Carries no arguments; the token alone lets the Stub check the interface.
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
