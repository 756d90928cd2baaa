package com.cysafen.sdk.ugap;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.cysafen.sdk.ugap.dump.card.callback.DumpCallback;
import com.cysafen.sdk.ugap.info.get.callback.GetInfoCallback;
import com.cysafen.sdk.ugap.info.get.params.GetInfoParameters;
import com.cysafen.sdk.ugap.initialisation.SdkReadinessListener;
import com.cysafen.sdk.ugap.initialisation.callback.InitialisationCallback;
import com.cysafen.sdk.ugap.initialisation.params.InitialisationParameters;
import com.cysafen.sdk.ugap.reading.card.callback.ReadCallback;
import com.cysafen.sdk.ugap.reading.card.params.ReadParameters;
import com.cysafen.sdk.ugap.reset.sdk.callback.ResetSdkCallback;
import com.cysafen.sdk.ugap.retrieve.pending.operations.callback.RetrievePendingOperationsCallback;
import com.cysafen.sdk.ugap.retrieve.pending.operations.params.RetrievePendingOperationsParameters;
import com.cysafen.sdk.ugap.retrieve.refundable.products.callback.RetrieveRefundableProductsCallback;
import com.cysafen.sdk.ugap.retrieve.refundable.products.params.RetrieveRefundableProductsParameters;
import com.cysafen.sdk.ugap.retrieve.remote.offer.params.RetrieveRemoteOfferParameters;
import com.cysafen.sdk.ugap.start.operation.card.callback.OperationCallback;
import com.cysafen.sdk.ugap.start.operation.card.callback.RetrieveRemoteOfferCallback;
import com.cysafen.sdk.ugap.start.operation.card.params.OperationParameters;
import com.cysafen.sdk.ugap.start.operation.card.params.RefundOperationParameters;
import com.cysafen.sdk.ugap.verify.status.callback.GetStatusCallback;
import com.cysafen.sdk.ugap.verify.status.params.GetStatusParameters;

/**
 * Provides the SDK public exposed API.
 */
public interface IServiceEntryPoint extends IInterface {
    
    /**
     *
     * Initialises the SDK.
     *
     * @param params object containing parameters for initialisation.
     * @param callback the callback to be notified of the initialisation result.
     * @throws RemoteException thrown on underlying processes.
     */
    void initSDK(InitialisationParameters params, InitialisationCallback callback) throws RemoteException;
    
    /**
     *
     * Starts reading the card.
     *
     * @param readParameters object containing parameters for reading data from card.
     * @param callback the callback to receive data read from card.
     * @throws RemoteException thrown on underlying processes.
     */
    void startReading(ReadParameters readParameters, ReadCallback callback) throws RemoteException;
    
    /**
     *
     * Starts dumping the card data.
     *
     * @param dumpParameters object containing parameters for dumping card data.
     * @param callback the callback to receive dumped card data.
     * @throws RemoteException thrown on underlying processes.
     */
    void startDump(ReadParameters dumpParameters, DumpCallback callback) throws RemoteException;
    
    /**
     *
     * This method will return the card's Calypso ID.
     *
     * @param parameters object containing parameters for retrieving Calypso ID.
     * @return Calypso ID.
     * @throws RemoteException thrown on underlying processes.
     */
    long getCalypsoId(ReadParameters parameters) throws RemoteException;
    
    /**
     *
     * Starts a load operation.
     *
     * @param operationParameters load operation parameters.
     * @param callback to send operationParameters and receive status.
     * @throws RemoteException thrown on underlying processes.
     */
    void startLoadOperation(OperationParameters operationParameters, OperationCallback callback) throws RemoteException;
    
    /**
     *
     * Retrieves pending operations.
     *
     * @param params is the parameter object for the method retrieving
     * pending operations.
     * @param callback RetrievePendingOperationsCallback.
     * @throws RemoteException
     */
    void retrievePendingOperations(RetrievePendingOperationsParameters params,
            RetrievePendingOperationsCallback callback) throws RemoteException;
    
    
    /**
     *
     * Retrieves refundable products.
     *
     * @param params is the parameter object for the method retrieving
     * refundable products.
     * @param callback RetrieveRefundableProductsCallback.
     * @throws RemoteException
     */
    void retrieveRefundableProducts(RetrieveRefundableProductsParameters params,
                                    RetrieveRefundableProductsCallback callback) throws RemoteException;
    
    /**
     *
     * Retrieves a remote offer.
     *
     * @param retrieveRemoteOfferParameters is the parameter object for the
     * retrieve remote offer method.
     * @param callback RetrieveRemoteOfferCallback.
     * @throws RemoteException
     */
    void retrieveRemoteOffer(RetrieveRemoteOfferParameters retrieveRemoteOfferParameters,
            RetrieveRemoteOfferCallback callback) throws RemoteException;
    
    /**
     * Starts a refund operation.
     *
     * @param operationParameters refund operation parameters.
     * @param callback to send operationParameters and receive status.
     * @throws RemoteException thrown on underlying processes.
     */
    void startRefundOperation(RefundOperationParameters operationParameters, OperationCallback callback) throws
            RemoteException;
    
    /**
     *
     * Allows to check status.
     *
     * @param getStatusParameters getStatus parameters.
     * @param callback to send back status response.
     * @throws RemoteException thrown on underlying processes.
     */
    void getStatus(GetStatusParameters getStatusParameters, GetStatusCallback callback) throws RemoteException;
    
    /**
     *
     * Allows to get info.
     *
     * @param getInfoParameters getInfo parameters.
     * @param callback to send back info status response.
     * @throws RemoteException thrown on underlying processes.
     */
    void getInfo(GetInfoParameters getInfoParameters, GetInfoCallback callback) throws RemoteException;
    
    /**
     *
     * This method enables client application to set listener to be notified when SDK is ready.
     *
     * @param listener the listener to be called when SDK is ready.
     * @throws RemoteException thrown on underlying processes.
     */
    void setSdkReadyListener(SdkReadinessListener listener) throws RemoteException;
    
    /**
     *
     * This method allows you to reset SDK component.
     *
     * @param resetSdkCallback the callback to be notified of the reset.
     * @throws RemoteException thrown on underlying processes.
     */
    void resetSdk(ResetSdkCallback resetSdkCallback) throws RemoteException;
    
    abstract class Stub extends Binder implements IServiceEntryPoint {
        /**
         * Interface token written by every proxy call and checked by enforceInterface on the stub
         * side. It is also the key attachInterface registers under, so queryLocalInterface finds
         * the local object. Client and service must carry the same string.
         */
        private static final String DESCRIPTOR = "com.cysafen.sdk.ugap.IServiceEntryPoint";
        
        /**
         * Transaction codes are the wire contract between proxy and stub. Both processes must
         * agree on every value, so renumbering or reusing a code breaks peers built against the
         * old table. Values start at 1, which is IBinder.FIRST_CALL_TRANSACTION, and follow their
         * own order rather than the order the methods are declared in.
         */
        static final int TRANSACTION_initSDK = 1;
        
        static final int TRANSACTION_startReading = 2;
        
        static final int TRANSACTION_startDump = 3;
        
        static final int TRANSACTION_retrieveRemoteOffer = 4;
        
        static final int TRANSACTION_retrieveRefundableProducts = 5;
        
        static final int TRANSACTION_retrievePendingOperations = 6;
        
        static final int TRANSACTION_startLoadOperation = 7;
        
        static final int TRANSACTION_startRefundOperation = 8;
        
        static final int TRANSACTION_getCalypsoId = 9;
        
        static final int TRANSACTION_getStatus = 10;
        
        static final int TRANSACTION_getInfo = 11;
        
        static final int TRANSACTION_setSdkReadyListener = 12;
        
        static final int TRANSACTION_resetSdk = 13;
        
        /**
         * Returns null until setDefaultImpl has accepted an implementation.
         */
        public static IServiceEntryPoint getDefaultImpl() {
            return Stub.Proxy.defaultImpl;
        }
        
        public static boolean setDefaultImpl(IServiceEntryPoint impl) {
            // Only the first non-null implementation is accepted. Later calls return false, and
            // once set there is no way to clear or replace it.
            if (Stub.Proxy.defaultImpl == null && impl != null) {
                Stub.Proxy.defaultImpl = impl;
                return true;
            }
            return false;
        }
        
        public Stub() {
            // Registers this object under DESCRIPTOR, so asInterface in the same process gets it
            // back from queryLocalInterface instead of building a Proxy.
            attachInterface(this, DESCRIPTOR);
        }
        
        /**
         * In the same process queryLocalInterface returns the Stub itself, so calls run directly
         * with no parceling. Otherwise a Proxy wraps the binder and every call goes through
         * transact. A null binder gives null.
         */
        public static IServiceEntryPoint asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iface = binder.queryLocalInterface(DESCRIPTOR);
            if (iface != null && iface instanceof IServiceEntryPoint) {
                return (IServiceEntryPoint) iface;
            }
            return new Stub.Proxy(binder);
        }
        
        @Override
        public IBinder asBinder() {
            // The Stub is itself the binder handed to other processes.
            return this;
        }
        
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answered without enforceInterface, since this request asks for the descriptor
                // itself and carries no token.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_initSDK:
                    // Checks and consumes the interface token so the next read lands on the first
                    // argument. A mismatched token throws SecurityException before any argument is
                    // read.
                    data.enforceInterface(DESCRIPTOR);
                    _initSDK(data, reply);
                    return true;
                case TRANSACTION_startReading:
                    data.enforceInterface(DESCRIPTOR);
                    _startReading(data, reply);
                    return true;
                case TRANSACTION_startDump:
                    data.enforceInterface(DESCRIPTOR);
                    _startDump(data, reply);
                    return true;
                case TRANSACTION_retrieveRemoteOffer:
                    data.enforceInterface(DESCRIPTOR);
                    _retrieveRemoteOffer(data, reply);
                    return true;
                case TRANSACTION_retrieveRefundableProducts:
                    data.enforceInterface(DESCRIPTOR);
                    _retrieveRefundableProducts(data, reply);
                    return true;
                case TRANSACTION_retrievePendingOperations:
                    data.enforceInterface(DESCRIPTOR);
                    _retrievePendingOperations(data, reply);
                    return true;
                case TRANSACTION_startLoadOperation:
                    data.enforceInterface(DESCRIPTOR);
                    _startLoadOperation(data, reply);
                    return true;
                case TRANSACTION_startRefundOperation:
                    data.enforceInterface(DESCRIPTOR);
                    _startRefundOperation(data, reply);
                    return true;
                case TRANSACTION_getCalypsoId:
                    data.enforceInterface(DESCRIPTOR);
                    _getCalypsoId(data, reply);
                    return true;
                case TRANSACTION_getStatus:
                    data.enforceInterface(DESCRIPTOR);
                    _getStatus(data, reply);
                    return true;
                case TRANSACTION_getInfo:
                    data.enforceInterface(DESCRIPTOR);
                    _getInfo(data, reply);
                    return true;
                case TRANSACTION_setSdkReadyListener:
                    data.enforceInterface(DESCRIPTOR);
                    _setSdkReadyListener(data, reply);
                    return true;
                case TRANSACTION_resetSdk:
                    data.enforceInterface(DESCRIPTOR);
                    _resetSdk(data, reply);
                    return true;
                default:
                    // Other codes go to Binder.onTransact, which answers the framework's own codes
                    // and returns false for the rest. The proxy treats false as the cue to use the
                    // default implementation.
                    return super.onTransact(code, data, reply, flags);
            }
        }
        
        // Client-side proxy that forwards calls over the binder.
        static class Proxy implements IServiceEntryPoint {
            /**
             * Shared by all proxies; written only through Stub.setDefaultImpl and read through
             * Stub.getDefaultImpl.
             */
            public static IServiceEntryPoint defaultImpl;
            
            private IBinder remote;
            
            Proxy(IBinder remote) {
                this.remote = remote;
            }
            
            @Override
            public IBinder asBinder() {
                // Returns the remote binder, not this Proxy, so passing the proxy on sends the
                // original service reference.
                return remote;
            }
            
            /**
             * The same DESCRIPTOR the stub enforces on each incoming call.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
            
            @Override
            public void initSDK(InitialisationParameters params, InitialisationCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (params != null) {
                        // Presence flag: 1 means the parcelable follows, 0 means null was passed.
                        // The stub reads this int before creating the object, so the write order
                        // here must match the read order in _initSDK.
                        data.writeInt(1);
                        params.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Only the callback's binder crosses the process boundary, and the service
                    // wraps it with InitialisationCallback.Stub.asInterface. A null callback is
                    // written as a null binder.
                    data.writeStrongBinder((callback != null) ? callback.asBinder() : null);

                    // Flags 0 makes this a two-way call, so the caller blocks until the service's
                    // onTransact returns. transact returns false when the receiving side does not
                    // handle the code, and in that case the call goes to the default
                    // implementation if one is set.
                    boolean _status = remote.transact(TRANSACTION_initSDK, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().initSDK(params, callback);
                        // Returning here skips readException; the finally block still recycles
                        // both parcels.
                        return;
                    }
                    // Rethrows an exception the service recorded in the reply. After the header
                    // written by writeNoException it returns normally.
                    reply.readException();
                } finally {
                    // Parcels come from a shared pool. Recycling in finally returns them even when
                    // transact or readException throws, and neither may be touched afterwards.
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public void startReading(ReadParameters readParameters, ReadCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (readParameters != null) {
                        data.writeInt(1);
                        readParameters.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeStrongBinder((callback != null) ? callback.asBinder() : null);

                    boolean _status = remote.transact(TRANSACTION_startReading, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().startReading(readParameters, callback);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public void startDump(ReadParameters readParameters, DumpCallback dumpCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (readParameters != null) {
                        data.writeInt(1);
                        readParameters.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeStrongBinder((dumpCallback != null) ? dumpCallback.asBinder() : null);

                    boolean _status = remote.transact(TRANSACTION_startDump, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().startDump(readParameters, dumpCallback);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public long getCalypsoId(ReadParameters readParameters) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (readParameters != null) {
                        data.writeInt(1);
                        readParameters.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // No callback binder is written: this call returns its result in the reply
                    // rather than through a callback.
                    boolean _status = remote.transact(TRANSACTION_getCalypsoId, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        return getDefaultImpl().getCalypsoId(readParameters);
                    }
                    // The reply holds the exception header first and the long after it, matching
                    // writeNoException then writeLong in _getCalypsoId. Reading the long first
                    // would misalign the parcel.
                    reply.readException();
                    return reply.readLong();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public void retrievePendingOperations(RetrievePendingOperationsParameters params,
                                                  RetrievePendingOperationsCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (params != null) {
                        data.writeInt(1);
                        params.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    boolean _status = remote.transact(TRANSACTION_retrievePendingOperations, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().retrievePendingOperations(params, callback);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public void retrieveRefundableProducts(RetrieveRefundableProductsParameters params,
                                                   RetrieveRefundableProductsCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (params != null) {
                        data.writeInt(1);
                        params.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    boolean _status = remote.transact(TRANSACTION_retrieveRefundableProducts, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().retrieveRefundableProducts(params, callback);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public void retrieveRemoteOffer(RetrieveRemoteOfferParameters parameters,
                                            RetrieveRemoteOfferCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (parameters != null) {
                        data.writeInt(1);
                        parameters.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    boolean _status = remote.transact(TRANSACTION_retrieveRemoteOffer, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().retrieveRemoteOffer(parameters, callback);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public void startLoadOperation(OperationParameters operationParameters,
                                           OperationCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (operationParameters != null) {
                        data.writeInt(1);
                        operationParameters.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);

                    boolean _status = remote.transact(TRANSACTION_startLoadOperation, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().startLoadOperation(operationParameters, callback);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public void startRefundOperation(RefundOperationParameters operationParameters,
                                             OperationCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (operationParameters != null) {
                        data.writeInt(1);
                        operationParameters.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);

                    boolean _status = remote.transact(TRANSACTION_startRefundOperation, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().startRefundOperation(operationParameters, callback);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public void getStatus(GetStatusParameters getStatusParameters, GetStatusCallback callback) throws
                    RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (getStatusParameters != null) {
                        data.writeInt(1);
                        getStatusParameters.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);

                    boolean _status = remote.transact(TRANSACTION_getStatus, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().getStatus(getStatusParameters, callback);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public void getInfo(GetInfoParameters getInfoParameters, GetInfoCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (getInfoParameters != null) {
                        data.writeInt(1);
                        getInfoParameters.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    boolean _status = remote.transact(TRANSACTION_getInfo, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().getInfo(getInfoParameters, callback);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public void setSdkReadyListener(SdkReadinessListener listener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Only the token and the listener binder are sent. There is no presence flag
                    // because there is no parcelable argument, and a null listener goes as a null
                    // binder.
                    data.writeStrongBinder((listener != null) ? listener.asBinder() : null);

                    boolean _status = remote.transact(TRANSACTION_setSdkReadyListener, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().setSdkReadyListener(listener);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
            
            @Override
            public void resetSdk(ResetSdkCallback resetSdkCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder((resetSdkCallback != null) ? resetSdkCallback.asBinder() : null);

                    boolean _status = remote.transact(TRANSACTION_resetSdk, data, reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().resetSdk(resetSdkCallback);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
        
        private void _initSDK(Parcel data, Parcel reply) throws RemoteException {
            InitialisationParameters _arg0;
            // Any non-zero flag means a parcelable follows. For 0 the implementation receives null
            // and nothing more is read for this argument.
            if (0 != data.readInt()) {
                _arg0 = InitialisationParameters.CREATOR.createFromParcel(data);
            } else {
                _arg0 = null;
            }
            // Reads follow the proxy's write order: flag, parcelable, then callback binder. If
            // initSDK throws, writeNoException is skipped and the exception leaves onTransact.
            initSDK(_arg0, InitialisationCallback.Stub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
        }
        
        private void _startReading(Parcel data, Parcel reply) throws RemoteException {
            ReadParameters _arg0;
            if (0 != data.readInt()) {
                _arg0 = ReadParameters.CREATOR.createFromParcel(data);
            } else {
                _arg0 = null;
            }
            startReading(_arg0, ReadCallback.Stub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
        }
        
        private void _startDump(Parcel data, Parcel reply) throws RemoteException {
            ReadParameters _arg0;
            if (0 != data.readInt()) {
                _arg0 = ReadParameters.CREATOR.createFromParcel(data);
            } else {
                _arg0 = null;
            }
            startDump(_arg0, DumpCallback.Stub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
        }
        
        private void _getCalypsoId(Parcel data, Parcel reply) throws RemoteException {
            ReadParameters _arg0;
            if (0 != data.readInt()) {
                _arg0 = ReadParameters.CREATOR.createFromParcel(data);
            } else {
                _arg0 = null;
            }
            // The result is computed before writeNoException, so an exception from getCalypsoId
            // leaves no success header in the reply.
            long calypsoId = getCalypsoId(_arg0);
            reply.writeNoException();
            // Written after the exception header, where the proxy's readLong expects it.
            reply.writeLong(calypsoId);
        }
        
        private void _retrievePendingOperations(Parcel data, Parcel reply) throws RemoteException {
            RetrievePendingOperationsParameters _arg0;
            if (data.readInt() != 0) {
                _arg0 = RetrievePendingOperationsParameters.CREATOR.createFromParcel(data);
            } else {
                _arg0 = null;
            }
            retrievePendingOperations(_arg0, RetrievePendingOperationsCallback.Stub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
        }
        
        private void _retrieveRefundableProducts(Parcel data, Parcel reply) throws RemoteException {
            RetrieveRefundableProductsParameters _arg0;
            if (data.readInt() != 0) {
                _arg0 = RetrieveRefundableProductsParameters.CREATOR.createFromParcel(data);
            } else {
                _arg0 = null;
            }
            retrieveRefundableProducts(_arg0, RetrieveRefundableProductsCallback.Stub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
        }
        
        private void _retrieveRemoteOffer(Parcel data, Parcel reply) throws RemoteException {
            RetrieveRemoteOfferParameters _arg0;
            if (0 != data.readInt()) {
                _arg0 = RetrieveRemoteOfferParameters.CREATOR.createFromParcel(data);
            } else {
                _arg0 = null;
            }
            retrieveRemoteOffer(_arg0, RetrieveRemoteOfferCallback.RemoteOfferCallbackStub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
        }
        
        private void _startLoadOperation(Parcel data, Parcel reply) throws RemoteException {
            OperationParameters _arg0;
            if (0 != data.readInt()) {
                _arg0 = OperationParameters.CREATOR.createFromParcel(data);
            } else {
                _arg0 = null;
            }
            startLoadOperation(_arg0, OperationCallback.Stub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
        }
        
        private void _startRefundOperation(Parcel data, Parcel reply) throws RemoteException {
            RefundOperationParameters _arg0;
            if (0 != data.readInt()) {
                _arg0 = RefundOperationParameters.CREATOR.createFromParcel(data);
            } else {
                _arg0 = null;
            }
            startRefundOperation(_arg0, OperationCallback.Stub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
        }
        
        private void _getStatus(Parcel data, Parcel reply) throws RemoteException {
            GetStatusParameters _arg0;
            if (0 != data.readInt()) {
                _arg0 = GetStatusParameters.CREATOR.createFromParcel(data);
            } else {
                _arg0 = null;
            }
            getStatus(_arg0, GetStatusCallback.GetStatusCallbackStub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
        }
        
        private void _getInfo(Parcel data, Parcel reply) throws RemoteException {
            GetInfoParameters _arg0;
            if (0 != data.readInt()) {
                _arg0 = GetInfoParameters.CREATOR.createFromParcel(data);
            } else {
                _arg0 = null;
            }
            getInfo(_arg0, GetInfoCallback.Stub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
        }
        
        private void _setSdkReadyListener(Parcel data, Parcel reply) throws RemoteException {
            // No presence flag precedes the binder, matching the proxy, which writes only the
            // token and the listener.
            setSdkReadyListener(SdkReadinessListener.Stub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
        }
        
        private void _resetSdk(Parcel data, Parcel reply) throws RemoteException {
            // Same layout as the listener call: token, then one binder.
            resetSdk(ResetSdkCallback.Stub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
        }
    }
    
    // No-op implementation of the API.
    class Default implements IServiceEntryPoint {
        @Override
        public IBinder asBinder() {
            // No binder backs this implementation, so it cannot be sent to another process.
            return null;
        }
        
        @Override
        public long getCalypsoId(ReadParameters parameters) throws RemoteException {
            // Returns 0 as the ID, since no card is read.
            return 0L;
        }
        
        @Override
        public void getInfo(GetInfoParameters getInfoParameters, GetInfoCallback callback) throws RemoteException {
        }
        
        @Override
        public void getStatus(GetStatusParameters getStatusParameters, GetStatusCallback callback) throws
                RemoteException {
        }
        
        @Override
        public void initSDK(InitialisationParameters params, InitialisationCallback callback) throws RemoteException {
        }
        
        @Override
        public void resetSdk(ResetSdkCallback resetSdkCallback) throws RemoteException {
        }
        
        @Override
        public void retrievePendingOperations(RetrievePendingOperationsParameters params,
                                              RetrievePendingOperationsCallback callback) throws RemoteException {
        }
        
        @Override
        public void retrieveRefundableProducts(RetrieveRefundableProductsParameters params,
                                               RetrieveRefundableProductsCallback callback) throws RemoteException {
        }
        
        @Override
        public void retrieveRemoteOffer(RetrieveRemoteOfferParameters parameters,
                                        RetrieveRemoteOfferCallback callback) throws RemoteException {
        }
        
        @Override
        public void setSdkReadyListener(SdkReadinessListener listener) throws RemoteException {
        }
        
        @Override
        public void startDump(ReadParameters readParameters, DumpCallback dumpCallback) throws RemoteException {
        }
        
        @Override
        public void startLoadOperation(OperationParameters operationParameters,
                                       OperationCallback callback) throws RemoteException {
        }
        
        @Override
        public void startReading(ReadParameters readParameters, ReadCallback callback) throws RemoteException {
        }
        
        @Override
        public void startRefundOperation(RefundOperationParameters operationParameters,
                                         OperationCallback callback) throws RemoteException {
        }
    }
}
