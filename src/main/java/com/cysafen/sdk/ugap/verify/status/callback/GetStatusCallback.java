package com.cysafen.sdk.ugap.verify.status.callback;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.cysafen.sdk.ugap.common.entrypoint.Cause;
import com.cysafen.sdk.ugap.common.entrypoint.Failure;

import java.util.Map;

/**
 * Binder callback for status results. Codes, descriptor and argument order must match between
 * proxy and stub.
 */
public interface GetStatusCallback extends IInterface {

    public void onStatusReceived(String key, Map value) throws RemoteException;

    void onError(Failure failure, Cause cause) throws RemoteException;

    void onTimeOut() throws RemoteException;

    abstract class GetStatusCallbackStub extends Binder implements GetStatusCallback {

        private static final String DESCRIPTOR = "com.cysafen.sdk.ugap.verify.status.callback.GetStatusCallback";

        /**
         * Wire codes for each method. A peer using different values would dispatch calls to the
         * wrong method.
         */
        static final int TRANSACTION_onError = 2;
        static final int TRANSACTION_onStatusReceived = 1;
        static final int TRANSACTION_onTimeOut = 3;

        static class GetStatusCallbackProxy implements GetStatusCallback {

            private IBinder mRemote;
            /**
             * Shared fallback used by every proxy when the remote end does not handle a code.
             */
            public static GetStatusCallback sDefaultImpl;

            GetStatusCallbackProxy(IBinder proxy) {
                mRemote = proxy;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onStatusReceived(String key, Map value) throws RemoteException {
                // Synchronous call that blocks until the stub replies. If transact returns false
                // and a default is set, the call is routed locally; otherwise readException
                // rethrows what the stub reported.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(key);
                    // Keys and values must be types Parcel can write. Any other type makes this
                    // throw before the transaction is sent.
                    _data.writeMap(value);
                    if (mRemote.transact(TRANSACTION_onStatusReceived, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        getDefaultImpl().onStatusReceived(key, value);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onError(Failure failure, Cause cause) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);

                    // Flag 1 precedes a present object and 0 stands alone for null. Failure comes
                    // first, then cause, which is the order the stub reads them.
                    if (failure != null) {
                        _data.writeInt(1);
                        failure.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    if (cause != null) {
                        _data.writeInt(1);
                        cause.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    if (mRemote.transact(TRANSACTION_onError, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        getDefaultImpl().onError(failure, cause);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onTimeOut() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (mRemote.transact(TRANSACTION_onTimeOut, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        getDefaultImpl().onTimeOut();
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public static GetStatusCallback getDefaultImpl() {
            return GetStatusCallbackProxy.sDefaultImpl;
        }

        /**
         * Only the first non-null implementation is kept. Later attempts return false.
         */
        public static boolean setDefaultImpl(GetStatusCallback impl) {
            if (GetStatusCallbackProxy.sDefaultImpl != null || impl == null) {
                return false;
            }

            GetStatusCallbackProxy.sDefaultImpl = impl;
            return true;
        }

        public GetStatusCallbackStub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A same-process stub is returned as is, and anything else is
         * wrapped in a proxy.
         */
        public static GetStatusCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }

            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);

            if (iin == null || !(iin instanceof GetStatusCallback)) {
                return new GetStatusCallbackProxy(obj);
            }

            return (GetStatusCallback) iin;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onStatusReceived:
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the key string before the map, as written. The loader of this stub's
                    // runtime class is used to resolve Parcelable values inside the map.
                    onStatusReceived(data.readString(), data.readHashMap(getClass().getClassLoader()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onError:
                    data.enforceInterface(DESCRIPTOR);

                    Failure failure;
                    if (data.readInt() != 0) {
                        failure = Failure.CREATOR.createFromParcel(data);
                    } else {
                        failure = null;
                    }

                    Cause cause;
                    if (data.readInt() != 0) {
                        cause = Cause.CREATOR.createFromParcel(data);
                    } else {
                        cause = null;
                    }

                    onError(failure, cause);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onTimeOut:
                    data.enforceInterface(DESCRIPTOR);

                    onTimeOut();
                    reply.writeNoException();
                    return true;
            }

            // Codes not matched above go to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }
    }

    /**
     * No-op implementation. asBinder returns null, so it cannot be sent to another process.
     */
    class Default implements GetStatusCallback {

        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onStatusReceived(String key, Map value) throws RemoteException {
        }

        @Override
        public void onError(Failure failure, Cause cause) throws RemoteException {
        }

        @Override
        public void onTimeOut() throws RemoteException {
        }
    }
}
