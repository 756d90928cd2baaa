package com.cysafen.sdk.ugap.eligibility.callback;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.cysafen.sdk.ugap.common.entrypoint.Cause;
import com.cysafen.sdk.ugap.common.entrypoint.Failure;

import java.util.Map;

/**
 * Binder callback interface through which eligibility-check progress is delivered, either
 * in-process or across processes.
 */
public interface CheckEligibilityCallback extends IInterface {

    void onEnded(Map cardTokens) throws RemoteException;

    void onError(Failure failure, Cause cause) throws RemoteException;

    void onStarted() throws RemoteException;

    void onTimeOut() throws RemoteException;

    abstract class CheckEligibilityCallbackStub extends Binder implements CheckEligibilityCallback {
        private static final String DESCRIPTOR = "com.cysafen.sdk.ugap.eligibility.callback.CheckEligibilityCallback";
        /**
         * Codes must match on both sides, but the stub and proxy compare against the literals 1-4
         * rather than these constants, so changing a value here alone changes nothing on the wire.
         */
        static final int TRANSACTION_onEnded = 2;
        static final int TRANSACTION_onError = 3;
        static final int TRANSACTION_onStarted = 1;
        static final int TRANSACTION_onTimeOut = 4;

        public CheckEligibilityCallbackStub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A same-process binder returns the local object, so calls skip
         * parceling. Any other binder is wrapped in a proxy.
         */
        public static CheckEligibilityCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            return (queryLocalInterface == null || !(queryLocalInterface instanceof CheckEligibilityCallback)) ? new CheckEligibilityCallbackProxy(iBinder) : (CheckEligibilityCallback) queryLocalInterface;
        }

        public static CheckEligibilityCallback getDefaultImpl() {
            return CheckEligibilityCallbackProxy.defaultImpl;
        }

        /**
         * Only the first non-null implementation is kept. Later calls, or a null argument, return
         * false and change nothing.
         */
        public static boolean setDefaultImpl(CheckEligibilityCallback checkEligibilityCallback) {
            if (CheckEligibilityCallbackProxy.defaultImpl != null || checkEligibilityCallback == null) {
                return false;
            }
            CheckEligibilityCallbackProxy.defaultImpl = checkEligibilityCallback;
            return true;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Codes 1-4 map to onStarted, onEnded, onError and onTimeOut, in that order.
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            // This is IBinder.INTERFACE_TRANSACTION: reply with the descriptor so
                            // a caller can identify the interface. Any other unknown code falls
                            // through to Binder's default handling.
                            if (i != 1598968902) {
                                return super.onTransact(i, parcel, parcel2, i2);
                            }
                            parcel2.writeString(DESCRIPTOR);
                            return true;
                        }
                        parcel.enforceInterface(DESCRIPTOR);
                        onTimeOut();
                    } else {
                        parcel.enforceInterface(DESCRIPTOR);
                        // Each parcelable is preceded by an int flag, where 0 means null. The
                        // order (failure, then cause) must match what the proxy's onError writes.
                        onError(parcel.readInt() != 0 ? Failure.CREATOR.createFromParcel(parcel) : null, parcel.readInt() != 0 ? Cause.CREATOR.createFromParcel(parcel) : null);
                    }
                } else {
                    parcel.enforceInterface(DESCRIPTOR);
                    // Map contents are unparcelled with this class's class loader.
                    onEnded(parcel.readHashMap(getClass().getClassLoader()));
                }
            } else {
                parcel.enforceInterface(DESCRIPTOR);
                onStarted();
            }
            // Every handled call writes a no-exception status, which the proxy reads with
            // readException.
            parcel2.writeNoException();
            return true;
        }

        static class CheckEligibilityCallbackProxy implements CheckEligibilityCallback {
            public static CheckEligibilityCallback defaultImpl;
            private IBinder remote;

            CheckEligibilityCallbackProxy(IBinder iBinder) {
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
            public void onEnded(Map map) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // The token must come first; the stub's enforceInterface checks it before
                    // reading any arguments.
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    obtain.writeMap(map);
                    // False means the remote did not handle the code. The call then goes to the
                    // default implementation if one is set; otherwise the reply is read as usual.
                    if (this.remote.transact(2, obtain, obtain2, 0) || CheckEligibilityCallbackStub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        CheckEligibilityCallbackStub.getDefaultImpl().onEnded(map);
                    }
                } finally {
                    // Recycled in finally so both pooled parcels are returned even when transact
                    // or readException throws.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void onError(Failure failure, Cause cause) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (failure != null) {
                        obtain.writeInt(1);
                        failure.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    if (cause != null) {
                        obtain.writeInt(1);
                        cause.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    if (this.remote.transact(3, obtain, obtain2, 0) || CheckEligibilityCallbackStub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        CheckEligibilityCallbackStub.getDefaultImpl().onError(failure, cause);
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void onStarted() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (this.remote.transact(1, obtain, obtain2, 0) || CheckEligibilityCallbackStub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        CheckEligibilityCallbackStub.getDefaultImpl().onStarted();
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void onTimeOut() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(DESCRIPTOR);
                    if (this.remote.transact(4, obtain, obtain2, 0) || CheckEligibilityCallbackStub.getDefaultImpl() == null) {
                        obtain2.readException();
                    } else {
                        CheckEligibilityCallbackStub.getDefaultImpl().onTimeOut();
                    }
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }

    /**
     * No-op implementation whose asBinder is null; usable as a fallback for setDefaultImpl.
     */
    class Default implements CheckEligibilityCallback {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onEnded(Map map) throws RemoteException {
        }

        @Override
        public void onError(Failure failure, Cause cause) throws RemoteException {
        }

        @Override
        public void onStarted() throws RemoteException {
        }

        @Override
        public void onTimeOut() throws RemoteException {
        }
    }
}
