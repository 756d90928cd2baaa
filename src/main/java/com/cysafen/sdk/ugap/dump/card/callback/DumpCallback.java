/*
 * Defines the four callbacks of a card dump: start, end with the dump, error with failure and
 * cause, and timeout. It carries these calls over Binder. Stub.asInterface returns the object
 * itself when it lives in the same process and a Proxy around a remote binder otherwise. Proxy
 * writes the interface token and the arguments into a parcel and calls transact with a fixed code.
 * Stub.onTransact checks the token, reads the arguments in the same order, calls the matching
 * method and writes an empty success reply. Both sides must agree on the descriptor, the codes and
 * the argument order.
 */
package com.cysafen.sdk.ugap.dump.card.callback;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.cysafen.sdk.ugap.common.entrypoint.Cause;
import com.cysafen.sdk.ugap.common.entrypoint.Failure;

/**
 * Binder callback for card dump results.
 */
public interface DumpCallback extends IInterface {

    void onStarted() throws RemoteException;

    void onEnded(CardDump cardDump) throws RemoteException;

    void onError(Failure failure, Cause cause) throws RemoteException;

    void onTimeOut() throws RemoteException;

    /** Binder side: turns incoming transactions into calls on this object. */
    abstract class Stub extends Binder implements DumpCallback {
        /**
         * Written as the interface token by every Proxy call and checked by every Stub case, so
         * both ends need the same string.
         */
        private static final String DESCRIPTOR = "com.cysafen.sdk.ugap.dump.card.callback.DumpCallback";
        /**
         * The four codes run consecutively from FIRST_CALL_TRANSACTION. The Stub switch and the
         * Proxy methods must use the same code for each method.
         */
        static final int TRANSACTION_onStarted = IBinder.FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onEnded = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onError = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_onTimeOut = IBinder.FIRST_CALL_TRANSACTION + 3;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A binder from the same process yields the local object, so calls skip parcelling. Any
         * other binder gets wrapped in a Proxy, and a null binder gives null.
         */
        public static DumpCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof DumpCallback) {
                return (DumpCallback) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Answers the framework's descriptor query with this interface's name, before any
            // token check.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case TRANSACTION_onStarted: {
                    // Checks the token that Proxy wrote with writeInterfaceToken, so a parcel
                    // meant for another interface is rejected before it is read.
                    data.enforceInterface(DESCRIPTOR);
                    this.onStarted();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onEnded: {
                    data.enforceInterface(DESCRIPTOR);
                    IBinder cardDumpBinder = data.readStrongBinder();
                    // A local binder that is itself the dump keeps its content; a remote one carries none.
                    CardDump cardDump = cardDumpBinder instanceof CardDump ? (CardDump) cardDumpBinder
                            : cardDumpBinder == null ? null : new CardDump.Default();
                    this.onEnded(cardDump);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onError: {
                    data.enforceInterface(DESCRIPTOR);
                    // Each enum comes as an int presence flag, 1 or 0, followed by its name only
                    // when the flag is 1. This mirrors Proxy.onError.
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
                    // Codes outside the four are left to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Caller side of a remote DumpCallback: each method marshals its arguments and blocks on
         * transact until the other process replies.
         */
        private static class Proxy implements DumpCallback {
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
                    // Flags 0 makes the call synchronous, so the reply parcel is filled before
                    // transact returns.
                    remote.transact(TRANSACTION_onStarted, data, reply, 0);
                    // Rethrows on this side any exception the remote side wrote into the reply.
                    reply.readException();
                } finally {
                    // Recycled in finally, so both parcels go back to the pool even when transact
                    // or readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onEnded(CardDump cardDump) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The dump travels only as its binder. CardDump.Default returns null from
                    // asBinder, so a Default dump sent this way arrives as a null binder, and the
                    // Stub then calls onEnded(null).
                    data.writeStrongBinder(cardDump != null ? cardDump.asBinder() : null);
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
                    // Same layout the Stub reads: 1 followed by the name when present, 0 alone for
                    // null.
                    if (failure != null) {
                        data.writeInt(1);
                        failure.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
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
