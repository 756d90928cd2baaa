package com.cysafen.sdk.ugap.retrieve.refundable.products.callback;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.cysafen.sdk.ugap.common.entrypoint.Cause;
import com.cysafen.sdk.ugap.common.entrypoint.Failure;
import com.cysafen.sdk.ugap.retrieve.refundable.products.entity.RefundableProductsResponse;

import java.util.List;

/**
 * Callback for retrieving refundable products over Binder. Transaction codes 1 to 5 follow the
 * order of these methods, and the proxy and stub must agree on them; renumbering or reordering
 * breaks any peer built with the old numbering.
 */
public interface RetrieveRefundableProductsCallback extends IInterface {
    void onStarted() throws RemoteException;

    void onContractReceived(List<String> paramList) throws RemoteException;

    void onProductsReceived(RefundableProductsResponse paramRefundableProductsResponse) throws RemoteException;

    void onError(Failure paramFailure, Cause paramCause) throws RemoteException;

    void onTimeOut() throws RemoteException;

    abstract class Stub extends Binder implements RetrieveRefundableProductsCallback {
        static final int TRANSACTION_onStarted = 1;

        /**
         * This descriptor must be identical in the constructor, asInterface, every
         * enforceInterface check and every proxy token; any difference makes enforceInterface
         * reject the call.
         */
        private static final String DESCRIPTOR = "com.cysafen.sdk.ugap.retrieve.refundable.products.callback.RetrieveRefundableProductsCallback";

        static final int TRANSACTION_onContractReceived = 2;

        static final int TRANSACTION_onProductsReceived = 3;

        static final int TRANSACTION_onError = 4;

        static final int TRANSACTION_onTimeOut = 5;

        public Stub() {
            attachInterface(this, "com.cysafen.sdk.ugap.retrieve.refundable.products.callback.RetrieveRefundableProductsCallback");
        }

        /**
         * Returns null for a null binder. A binder living in this process yields the local object
         * itself, so calls skip parceling. Any other binder is wrapped in a Proxy.
         */
        public static RetrieveRefundableProductsCallback asInterface(IBinder obj) {
            if (obj == null)
                return null;
            IInterface iInterface = obj.queryLocalInterface("com.cysafen.sdk.ugap.retrieve.refundable.products.callback.RetrieveRefundableProductsCallback");
            if (iInterface != null && iInterface instanceof RetrieveRefundableProductsCallback)
                return (RetrieveRefundableProductsCallback)iInterface;
            return new Proxy(obj);
        }

        public static RetrieveRefundableProductsCallback getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Only the first non-null implementation is kept. Later calls, and any call with null,
         * return false and change nothing, so the fallback cannot be cleared or replaced.
         */
        public static boolean setDefaultImpl(RetrieveRefundableProductsCallback param1RetrieveRefundableProductsCallback) {
            if (Proxy.sDefaultImpl == null && param1RetrieveRefundableProductsCallback != null) {
                Proxy.sDefaultImpl = param1RetrieveRefundableProductsCallback;
                return true;
            }
            return false;
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Every handled code ends with writeNoException so the proxy's readException returns
         * normally. A callback method that throws skips that write.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            RefundableProductsResponse refundableProductsResponse;
            Cause cause1;
            Failure failure;
            if (code != 1) {
                if (code != 2) {
                    if (code != 3) {
                        if (code != 4) {
                            if (code != 5) {
                                // 1598968902 is the interface transaction: reply with the descriptor
                                if (code != 1598968902)
                                    return super.onTransact(code, data, reply, flags);
                                reply.writeString("com.cysafen.sdk.ugap.retrieve.refundable.products.callback.RetrieveRefundableProductsCallback");
                                return true;
                            }
                            data.enforceInterface("com.cysafen.sdk.ugap.retrieve.refundable.products.callback.RetrieveRefundableProductsCallback");
                            onTimeOut();
                        } else {
                            data.enforceInterface("com.cysafen.sdk.ugap.retrieve.refundable.products.callback.RetrieveRefundableProductsCallback");
                            // Each parcelable is preceded by an int flag, with 0 meaning null.
                            // Failure is read before Cause, mirroring the proxy's write order, so
                            // both sides must change together.
                            if (data.readInt() != 0) {
                                failure = Failure.CREATOR.createFromParcel(data);
                            } else {
                                failure = null;
                            }
                            if (data.readInt() != 0) {
                                cause1 = Cause.CREATOR.createFromParcel(data);
                            } else {
                                cause1 = null;
                            }
                            onError(failure, cause1);
                        }
                    } else {
                        data.enforceInterface("com.cysafen.sdk.ugap.retrieve.refundable.products.callback.RetrieveRefundableProductsCallback");
                        if (data.readInt() != 0) {
                            refundableProductsResponse = RefundableProductsResponse.CREATOR.createFromParcel(data);
                        } else {
                            refundableProductsResponse = null;
                        }
                        onProductsReceived(refundableProductsResponse);
                    }
                } else {
                    data.enforceInterface("com.cysafen.sdk.ugap.retrieve.refundable.products.callback.RetrieveRefundableProductsCallback");
                    // A list sent as null arrives as null rather than empty, so onContractReceived
                    // must accept null.
                    onContractReceived(data.createStringArrayList());
                }
            } else {
                data.enforceInterface("com.cysafen.sdk.ugap.retrieve.refundable.products.callback.RetrieveRefundableProductsCallback");
                onStarted();
            }
            reply.writeNoException();
            return true;
        }

        static class Proxy implements RetrieveRefundableProductsCallback {
            private IBinder mRemote;

            public static RetrieveRefundableProductsCallback sDefaultImpl;

            Proxy(IBinder param2IBinder) {
                this.mRemote = param2IBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.cysafen.sdk.ugap.retrieve.refundable.products.callback.RetrieveRefundableProductsCallback";
            }

            public void onStarted() throws RemoteException {
                Parcel parcel1 = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel1.writeInterfaceToken("com.cysafen.sdk.ugap.retrieve.refundable.products.callback.RetrieveRefundableProductsCallback");
                    // Flags 0 make this a blocking two-way call. A false return means the remote
                    // did not handle code 1. The default implementation then gets the call locally
                    // and no reply is read.
                    boolean bool = this.mRemote.transact(1, parcel1, parcel2, 0);
                    if (!bool && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onStarted();
                        return;
                    }
                    // Rethrows any exception the remote side recorded in the reply.
                    parcel2.readException();
                    return;
                } finally {
                    parcel2.recycle();
                    parcel1.recycle();
                }
            }

            public void onContractReceived(List<String> param2List) throws RemoteException {
                Parcel parcel1 = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel1.writeInterfaceToken("com.cysafen.sdk.ugap.retrieve.refundable.products.callback.RetrieveRefundableProductsCallback");
                    parcel1.writeStringList(param2List);
                    boolean bool = this.mRemote.transact(2, parcel1, parcel2, 0);
                    if (!bool && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onContractReceived(param2List);
                        return;
                    }
                    parcel2.readException();
                    return;
                } finally {
                    parcel2.recycle();
                    parcel1.recycle();
                }
            }

            public void onProductsReceived(RefundableProductsResponse param2RefundableProductsResponse) throws RemoteException {
                Parcel parcel1 = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel1.writeInterfaceToken("com.cysafen.sdk.ugap.retrieve.refundable.products.callback.RetrieveRefundableProductsCallback");
                    // Writes the presence flag that the stub reads before the body. Null is sent
                    // as 0 with no body.
                    if (param2RefundableProductsResponse != null) {
                        parcel1.writeInt(1);
                        param2RefundableProductsResponse.writeToParcel(parcel1, 0);
                    } else {
                        parcel1.writeInt(0);
                    }
                    boolean bool = this.mRemote.transact(3, parcel1, parcel2, 0);
                    if (!bool && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onProductsReceived(param2RefundableProductsResponse);
                        return;
                    }
                    parcel2.readException();
                    return;
                } finally {
                    parcel2.recycle();
                    parcel1.recycle();
                }
            }

            public void onError(Failure param2Failure, Cause param2Cause) throws RemoteException {
                Parcel parcel1 = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel1.writeInterfaceToken("com.cysafen.sdk.ugap.retrieve.refundable.products.callback.RetrieveRefundableProductsCallback");
                    // Failure, then Cause, each with its own flag, in the same order the stub
                    // reads them.
                    if (param2Failure != null) {
                        parcel1.writeInt(1);
                        param2Failure.writeToParcel(parcel1, 0);
                    } else {
                        parcel1.writeInt(0);
                    }
                    if (param2Cause != null) {
                        parcel1.writeInt(1);
                        param2Cause.writeToParcel(parcel1, 0);
                    } else {
                        parcel1.writeInt(0);
                    }
                    boolean bool = this.mRemote.transact(4, parcel1, parcel2, 0);
                    if (!bool && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onError(param2Failure, param2Cause);
                        return;
                    }
                    parcel2.readException();
                    return;
                } finally {
                    parcel2.recycle();
                    parcel1.recycle();
                }
            }

            public void onTimeOut() throws RemoteException {
                Parcel parcel1 = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel1.writeInterfaceToken("com.cysafen.sdk.ugap.retrieve.refundable.products.callback.RetrieveRefundableProductsCallback");
                    boolean bool = this.mRemote.transact(5, parcel1, parcel2, 0);
                    if (!bool && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onTimeOut();
                        return;
                    }
                    parcel2.readException();
                    return;
                } finally {
                    parcel2.recycle();
                    parcel1.recycle();
                }
            }
        }
    }

    /**
     * No-op implementation suited to local use or setDefaultImpl. asBinder returns null, so it has
     * no binder to pass to another process.
     */
    public static class Default implements RetrieveRefundableProductsCallback {
        public void onStarted() throws RemoteException { }

        public void onContractReceived(List<String> param1List) throws RemoteException { }

        public void onProductsReceived(RefundableProductsResponse param1RefundableProductsResponse) throws RemoteException { }

        public void onError(Failure param1Failure, Cause param1Cause) throws RemoteException { }

        public void onTimeOut() throws RemoteException { }

        public IBinder asBinder() {
            return null;
        }
    }
}
