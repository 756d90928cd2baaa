package com.cysafen.sdk.ugap.start.operation.card.callback;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.cysafen.sdk.ugap.common.entrypoint.Cause;
import com.cysafen.sdk.ugap.common.entrypoint.Failure;

/**
 * Callback for a card operation over Binder. Codes 1 to 4 follow the method order. onError is 3
 * here but 4 in the refundable-products callback, so code numbers cannot be copied between the two
 * interfaces.
 */
public interface OperationCallback extends IInterface {
    void onStarted() throws RemoteException;

    void onEnded() throws RemoteException;

    void onError(Failure paramFailure, Cause paramCause) throws RemoteException;

    void onTimeOut() throws RemoteException;

    abstract class Stub extends Binder implements OperationCallback {
        static final int TRANSACTION_onStarted = 1;

        /**
         * Must match the constructor, asInterface, the enforceInterface checks and the proxy
         * tokens exactly, or enforceInterface rejects the call.
         */
        private static final String DESCRIPTOR = "com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback";

        static final int TRANSACTION_onEnded = 2;

        static final int TRANSACTION_onError = 3;

        static final int TRANSACTION_onTimeOut = 4;

        public Stub() {
            attachInterface(this, "com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback");
        }

        /**
         * Null gives null. A binder in this process returns the local object and bypasses
         * parceling; any other binder gets a Proxy.
         */
        public static OperationCallback asInterface(IBinder binder) {
            if (binder == null)
                return null;
            IInterface iInterface = binder.queryLocalInterface("com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback");
            if (iInterface != null && iInterface instanceof OperationCallback)
                return (OperationCallback)iInterface;
            return new Proxy(binder);
        }

        public static OperationCallback getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        /**
         * Only the first non-null implementation sticks. Null or a second call returns false and
         * leaves the current one in place.
         */
        public static boolean setDefaultImpl(OperationCallback param1OperationCallback) {
            if (Proxy.sDefaultImpl == null && param1OperationCallback != null) {
                Proxy.sDefaultImpl = param1OperationCallback;
                return true;
            }
            return false;
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * A successful dispatch writes writeNoException for the proxy's readException. A callback
         * that throws skips it.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            Cause cause;
            Failure failure;
            if (code != 1) {
                if (code != 2) {
                    if (code != 3) {
                        if (code != 4) {
                            // 1598968902 is the interface transaction: reply with the descriptor
                            if (code != 1598968902)
                                return super.onTransact(code, data, reply, flags);
                            reply.writeString("com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback");
                            return true;
                        }
                        data.enforceInterface("com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback");
                        onTimeOut();
                    } else {
                        data.enforceInterface("com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback");
                        // Flag int then body, Failure before Cause, with 0 standing for null. This
                        // must match the write order in Proxy.onError.
                        if (data.readInt() != 0) {
                            failure = Failure.CREATOR.createFromParcel(data);
                        } else {
                            failure = null;
                        }
                        if (data.readInt() != 0) {
                            cause = Cause.CREATOR.createFromParcel(data);
                        } else {
                            cause = null;
                        }
                        onError(failure, cause);
                    }
                } else {
                    data.enforceInterface("com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback");
                    onEnded();
                }
            } else {
                data.enforceInterface("com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback");
                onStarted();
            }
            reply.writeNoException();
            return true;
        }

        static class Proxy implements OperationCallback {
            private IBinder mRemote;

            public static OperationCallback sDefaultImpl;

            Proxy(IBinder param2IBinder) {
                this.mRemote = param2IBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback";
            }

            public void onStarted() throws RemoteException {
                Parcel parcel1 = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel1.writeInterfaceToken("com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback");
                    // Blocking call, since flags are 0. If the remote does not handle the code and
                    // a default implementation is set, that implementation runs locally instead
                    // and no reply is read.
                    boolean bool = this.mRemote.transact(1, parcel1, parcel2, 0);
                    if (!bool && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onStarted();
                        return;
                    }
                    parcel2.readException();
                    return;
                } finally {
                    parcel2.recycle();
                    parcel1.recycle();
                }
            }

            public void onEnded() throws RemoteException {
                Parcel parcel1 = Parcel.obtain();
                Parcel parcel2 = Parcel.obtain();
                try {
                    parcel1.writeInterfaceToken("com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback");
                    boolean bool = this.mRemote.transact(2, parcel1, parcel2, 0);
                    if (!bool && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onEnded();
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
                    parcel1.writeInterfaceToken("com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback");
                    // Null arguments travel as a 0 flag with no body, and the stub rebuilds them
                    // as null.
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
                    boolean bool = this.mRemote.transact(3, parcel1, parcel2, 0);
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
                    parcel1.writeInterfaceToken("com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback");
                    boolean bool = this.mRemote.transact(4, parcel1, parcel2, 0);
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
     * No-op implementation whose asBinder is null; it is meant for local use or setDefaultImpl,
     * not for sending to another process.
     */
    public static class Default implements OperationCallback {
        public void onStarted() throws RemoteException { }

        public void onEnded() throws RemoteException { }

        public void onError(Failure param1Failure, Cause param1Cause) throws RemoteException { }

        public void onTimeOut() throws RemoteException { }

        public IBinder asBinder() {
            return null;
        }
    }
}
