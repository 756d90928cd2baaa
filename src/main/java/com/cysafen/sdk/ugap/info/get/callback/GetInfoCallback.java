package com.cysafen.sdk.ugap.info.get.callback;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.cysafen.sdk.ugap.common.entrypoint.Cause;
import com.cysafen.sdk.ugap.common.entrypoint.Failure;
import com.cysafen.sdk.ugap.common.entrypoint.Info;

/**
 * Binder callback interface with a Stub and Proxy pair. The transaction codes and the order of
 * parcel writes and reads must match on both sides.
 */
public interface GetInfoCallback extends IInterface {
    void onError(Failure failure, Cause cause) throws RemoteException;

    void onInfoReceived(Info info) throws RemoteException;

    void onTimeOut() throws RemoteException;

    abstract class Stub extends Binder implements GetInfoCallback {
        private static final String DESCRIPTOR = "com.cysafen.sdk.ugap.info.get.callback.GetInfoCallback";
        /**
         * These codes are part of the wire contract. onTransact switches on the literals 1 to 3,
         * so a change here needs both places updated.
         */
        static final int TRANSACTION_onInfoReceived = 1;
        static final int TRANSACTION_onError = 2;
        static final int TRANSACTION_onTimeOut = 3;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A binder from the same process returns the local object directly. A remote binder gets
         * wrapped in a Proxy. A null binder gives null.
         */
        public static GetInfoCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            } else {
                IInterface localInterface = iBinder.queryLocalInterface(DESCRIPTOR);
                return localInterface != null && localInterface instanceof GetInfoCallback ? (GetInfoCallback) localInterface : new Proxy(iBinder);
            }
        }

        public static GetInfoCallback getDefaultImpl() {
            return Proxy.defaultImpl;
        }

        /**
         * Only the first non-null implementation is kept; later calls return false and change
         * nothing.
         */
        public static boolean setDefaultImpl(GetInfoCallback impl) {
            if (Proxy.defaultImpl == null && impl != null) {
                Proxy.defaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            Info info = null;
            Cause cause = null;
            Failure failure = null;
            switch (code) {
                case 1:
                    data.enforceInterface(DESCRIPTOR);
                    // Each Parcelable argument is preceded by an int flag: 0 means null, anything
                    // else means the object follows. This mirrors what Proxy writes.
                    if (data.readInt() != 0) {
                        info = Info.CREATOR.createFromParcel(data);
                    }

                    this.onInfoReceived(info);
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    if (data.readInt() != 0) {
                        failure = Failure.CREATOR.createFromParcel(data);
                    }

                    // Failure is read before Cause, the same order Proxy.onError writes them.
                    if (data.readInt() != 0) {
                        cause = Cause.CREATOR.createFromParcel(data);
                    }

                    this.onError(failure, cause);
                    reply.writeNoException();
                    return true;
                case 3:
                    data.enforceInterface(DESCRIPTOR);
                    this.onTimeOut();
                    reply.writeNoException();
                    return true;
                // Answered without enforceInterface so that callers can query the descriptor.
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        static class Proxy implements GetInfoCallback {
            public static GetInfoCallback defaultImpl;
            private IBinder remote;

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onError(Failure f, Cause c) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (f != null) {
                        data.writeInt(1);
                        f.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    if (c != null) {
                        data.writeInt(1);
                        c.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    // transact returns false when the remote side does not handle the code. In
                    // that case a registered default implementation handles the call locally and
                    // the reply is never read.
                    if (!this.remote.transact(Stub.TRANSACTION_onError, data, reply, 0) && GetInfoCallback.Stub.getDefaultImpl() != null) {
                        GetInfoCallback.Stub.getDefaultImpl().onError(f, c);
                        return;
                    }

                    // Rethrows on this side any exception the remote side wrote into the reply.
                    reply.readException();
                } finally {
                    // Both parcels go back to the pool in every path, the early return included.
                    reply.recycle();
                    data.recycle();
                }

            }

            @Override
            public void onInfoReceived(Info i) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (i != null) {
                        data.writeInt(1);
                        i.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    if (!this.remote.transact(Stub.TRANSACTION_onInfoReceived, data, reply, 0) && GetInfoCallback.Stub.getDefaultImpl() != null) {
                        GetInfoCallback.Stub.getDefaultImpl().onInfoReceived(i);
                        return;
                    }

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
                    if (!this.remote.transact(Stub.TRANSACTION_onTimeOut, data, reply, 0) && GetInfoCallback.Stub.getDefaultImpl() != null) {
                        GetInfoCallback.Stub.getDefaultImpl().onTimeOut();
                        return;
                    }

                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }
        }
    }

    /**
     * No-op implementation whose asBinder returns null.
     */
    class Default implements GetInfoCallback {
        @Override
        public void onInfoReceived(Info info) throws RemoteException {

        }

        @Override
        public void onError(Failure failure, Cause cause) throws RemoteException {

        }

        @Override
        public void onTimeOut() throws RemoteException {

        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
