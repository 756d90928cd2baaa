package com.cysafen.sdk.ugap.start.operation.card.callback;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.cysafen.sdk.ugap.common.entrypoint.Cause;
import com.cysafen.sdk.ugap.common.entrypoint.Failure;
import com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model.RemoteOffers;

import java.util.List;

/**
 * Callback interface carried over Binder. Each method is one transaction, so the stub and proxy
 * below must agree on codes, descriptor and argument order for calls to arrive intact.
 */
public interface RetrieveRemoteOfferCallback extends IInterface {

    void onStarted() throws RemoteException;

    void onContractReceived(List<String> list) throws RemoteException;

    void onProductsReceived(RemoteOffers remoteOffers) throws RemoteException;

    void onError(Failure failure, Cause cause) throws RemoteException;

    void onTimeOut() throws RemoteException;

    abstract class RemoteOfferCallbackStub extends Binder implements RetrieveRemoteOfferCallback {

        /**
         * Interface token written by the proxy and checked by the stub. Both ends must use this
         * exact string or enforceInterface rejects the call.
         */
        private static final String DESCRIPTOR = "com.cysafen.sdk.ugap.start.operation.card.callback.RetrieveRemoteOfferCallback";

        /**
         * Transaction codes are the wire identity of each method. They do not follow declaration
         * order, and changing one breaks any peer built with the old value.
         */
        static final int TRANSACTION_onContractReceived = 2;
        static final int TRANSACTION_onError = 4;
        static final int TRANSACTION_onProductsReceived = 3;
        static final int TRANSACTION_onStarted = 1;
        static final int TRANSACTION_onTimeOut = 5;

        static class RemoteOfferCallbackProxy implements RetrieveRemoteOfferCallback {

            private IBinder mRemote;
            /**
             * Fallback used when the remote side does not handle a transaction code. It is shared
             * by every proxy instance.
             */
            public static RetrieveRemoteOfferCallback sDefaultImpl;

            RemoteOfferCallbackProxy(IBinder proxy) {
                mRemote = proxy;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onStarted() throws RemoteException {
                // The call is synchronous (flags 0), so the caller blocks until the stub replies.
                // If transact returns false and a default implementation is set, the call goes to
                // it locally; otherwise readException rethrows any exception the stub wrote.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (mRemote.transact(TRANSACTION_onStarted, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        getDefaultImpl().onStarted();
                    }
                } finally {
                    // Both parcels return to the pool even when transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onContractReceived(List<String> contracts) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null list arrives at the stub as null, not as an empty list.
                    _data.writeStringList(contracts);
                    if (mRemote.transact(TRANSACTION_onContractReceived, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        getDefaultImpl().onContractReceived(contracts);
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onProductsReceived(RemoteOffers remoteOffers) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Presence flag: 1 followed by the object, or 0 alone for null. The stub reads
                    // this int before deciding whether to unparcel.
                    if (remoteOffers != null) {
                        _data.writeInt(1);
                        remoteOffers.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    if (mRemote.transact(TRANSACTION_onProductsReceived, _data, _reply, 0) || getDefaultImpl() == null) {
                        _reply.readException();
                    } else {
                        getDefaultImpl().onProductsReceived(remoteOffers);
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

                    // Failure is written before cause and the stub reads them in the same order,
                    // so swapping these blocks would misread both.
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

        public static RetrieveRemoteOfferCallback getDefaultImpl() {
            return RemoteOfferCallbackProxy.sDefaultImpl;
        }

        /**
         * Accepts only the first non-null implementation. Later calls return false and leave it
         * unchanged.
         */
        public static boolean setDefaultImpl(RetrieveRemoteOfferCallback impl) {
            if (RemoteOfferCallbackProxy.sDefaultImpl != null || impl == null) {
                return false;
            }
            RemoteOfferCallbackProxy.sDefaultImpl = impl;
            return true;
        }

        public RemoteOfferCallbackStub() {
            // Registers this object under DESCRIPTOR so queryLocalInterface finds it for callers
            // in the same process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. A binder in the same process yields the local object
         * directly with no parcelling; any other binder is wrapped in a proxy.
         */
        public static RetrieveRemoteOfferCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);

            if (iin == null || !(iin instanceof RetrieveRemoteOfferCallback)) {
                return new RemoteOfferCallbackProxy(obj);
            }
            return (RetrieveRemoteOfferCallback) iin;
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Server-side dispatch: each case checks the token, unmarshals in the proxy's write order,
         * invokes the method and writes an empty success reply.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_onStarted:
                    data.enforceInterface(DESCRIPTOR);
                    onStarted();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onContractReceived:
                    data.enforceInterface(DESCRIPTOR);
                    onContractReceived(data.createStringArrayList());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onProductsReceived:
                    data.enforceInterface(DESCRIPTOR);
                    onProductsReceived(data.readInt() != 0 ? RemoteOffers.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onError:
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so the failure flag and body are
                    // consumed before the cause's, matching the proxy's write order.
                    onError(data.readInt() != 0 ? Failure.CREATOR.createFromParcel(data) : null, data.readInt() != 0 ? Cause.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onTimeOut:
                    data.enforceInterface(DESCRIPTOR);
                    onTimeOut();
                    reply.writeNoException();
                    return true;
                // The descriptor query is answered without enforceInterface, since no token is
                // sent with it.
                case IBinder.INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    // Codes not matched above fall through to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

    /**
     * No-op implementation: every callback is ignored, and asBinder returns null, so there is no
     * binder to pass to another process.
     */
    class Default implements RetrieveRemoteOfferCallback {

        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onStarted() throws RemoteException {
        }

        @Override
        public void onContractReceived(List<String> list) throws RemoteException {
        }

        @Override
        public void onProductsReceived(RemoteOffers remoteOffers) throws RemoteException {
        }

        @Override
        public void onError(Failure failure, Cause cause) throws RemoteException {
        }

        @Override
        public void onTimeOut() throws RemoteException {
        }
    }
}
