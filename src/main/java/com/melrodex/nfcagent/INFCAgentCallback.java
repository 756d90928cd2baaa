package com.melrodex.nfcagent;

import java.util.List;

/**
 * A Callback interface used by background task to process asynchronously in
 * application activity
 * 
 */
public interface INFCAgentCallback extends android.os.IInterface {

	/**
	 * Called when the agent has been validated
	 *
	 * @param code
	 *            The status code
	 */
	void onAuthenticateAgent(long requestCode, int code)
			throws android.os.RemoteException;

	/**
	 * Called when the SDK has performed an APDU exchange with the Secure
	 * Element
	 *
	 * @param apduList
	 *            list of APDU to be exchanged with SE
	 */
	void onApdu(long requestCode, java.util.List<com.melrodex.nfcagent.Apdu> apduList)
			throws android.os.RemoteException;

	/**
	 * Called by the NFCAgent to retrieve card identity
	 *
	 * @param identityCard
	 *            The object given by the SE
	 */
	void onCardIdentity(long requestCode, com.melrodex.nfcagent.IdentityCard identityCard)
			throws android.os.RemoteException;

	/**
	 * Called by the NFCAgent to retrieve user eligibility
	 */
	void onEligibility(long requestCode, com.melrodex.nfcagent.Eligibility eligibility)
			throws android.os.RemoteException;

	/**
	 * Called when the associated context is ACTIVE
	 */
	void onDeclareActive(long requestCode) throws android.os.RemoteException;

	/**
	 * Called by Agent when onSendForm is performed.
	 *
	 * @param status
	 *            Status
	 */
	void onSendForm(long requestCode, int status) throws android.os.RemoteException;

	/**
	 * Called by Agent when onInstall is performed.
	 */
	void onInstall(long requestCode, int status) throws android.os.RemoteException;

	/**
	 * Called by Agent when he needs to communicate an error.
	 *
	 * @param error
	 *            Error
	 */
	void onError(long requestCode, int error) throws android.os.RemoteException;

	/**
	 * Called by the SDK for progress monitoring
	 */
	void onProgress(long requestCode, int step, java.lang.String detail, java.lang.String labelA, java.lang.String labelB,
					int labelC) throws android.os.RemoteException;

	/**
	 * Unlike every other callback, this one carries no requestCode.
	 */
	void onServiceIntancesChanged(int status) throws android.os.RemoteException;

	/** Default implementation for INFCAgentCallback. */
	public static class Default implements com.melrodex.nfcagent.INFCAgentCallback {
		@Override
		public void onAuthenticateAgent(long requestCode, int code) throws android.os.RemoteException {
		}

		@Override
		public void onApdu(long requestCode, java.util.List<com.melrodex.nfcagent.Apdu> apduList) throws android.os.RemoteException {
		}

		@Override
		public void onCardIdentity(long requestCode, com.melrodex.nfcagent.IdentityCard identityCard) throws android.os.RemoteException {
		}

		@Override
		public void onEligibility(long requestCode, com.melrodex.nfcagent.Eligibility eligibility) throws android.os.RemoteException {
		}

		@Override
		public void onDeclareActive(long requestCode) throws android.os.RemoteException {
		}

		@Override
		public void onSendForm(long requestCode, int status) throws android.os.RemoteException {
		}

		@Override
		public void onInstall(long requestCode, int status) throws android.os.RemoteException {
		}

		@Override
		public void onError(long requestCode, int error) throws android.os.RemoteException {
		}

		@Override
		public void onProgress(long requestCode, int step, java.lang.String detail, java.lang.String labelA, java.lang.String labelB,
							   int labelC) throws android.os.RemoteException {
		}

		@Override
		public void onServiceIntancesChanged(int status) throws android.os.RemoteException {
		}

		/**
		 * Default is not a Binder, so it has none to return. Its methods do nothing, which makes
		 * it usable as a no-op base or fallback.
		 */
		@Override
		public android.os.IBinder asBinder() {
			return null;
		}
	}

	/** Local-side IPC implementation stub class. */
	public static abstract class Stub extends android.os.Binder
			implements com.melrodex.nfcagent.INFCAgentCallback {
		/**
		 * Both processes must use this exact string. enforceInterface rejects any transaction
		 * whose token differs.
		 */
		private static final java.lang.String DESCRIPTOR = "com.melrodex.nfcagent.INFCAgentCallback";

		/** Construct the stub and attach it to the interface. */
		public Stub() {
			// Registers this object so queryLocalInterface can hand it back directly to callers in
			// the same process.
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Cast an IBinder object into an
		 * com.melrodex.nfcagent.INFCAgentCallback interface, generating a
		 * proxy if needed.
		 */
		public static com.melrodex.nfcagent.INFCAgentCallback asInterface(
				android.os.IBinder obj) {
			// A null binder gives null, not a proxy.
			if ((obj == null)) {
				return null;
			}
			// In the same process the stub itself is returned and calls run directly, with no
			// parceling. Otherwise a Proxy marshals each call across the binder.
			android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (((iin != null)
					&& (iin instanceof com.melrodex.nfcagent.INFCAgentCallback))) {
				return ((com.melrodex.nfcagent.INFCAgentCallback) iin);
			}
			return new com.melrodex.nfcagent.INFCAgentCallback.Stub.Proxy(obj);
		}

		@Override
		public android.os.IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, android.os.Parcel data,
								  android.os.Parcel reply, int flags)
				throws android.os.RemoteException {
			// Each case must read arguments in exactly the order the matching Proxy method writes
			// them. Every call is one-way, so only INTERFACE_TRANSACTION writes to reply.
			java.lang.String descriptor = DESCRIPTOR;
			switch (code) {
				case INTERFACE_TRANSACTION: {
					reply.writeString(descriptor);
					return true;
				}
				case TRANSACTION_onAuthenticateAgent: {
					// Reads the token written by writeInterfaceToken and throws if it does not
					// match the descriptor.
					data.enforceInterface(descriptor);
					long _arg0;
					_arg0 = data.readLong();
					int _arg1;
					_arg1 = data.readInt();
					this.onAuthenticateAgent(_arg0, _arg1);
					return true;
				}
				case TRANSACTION_onApdu: {
					data.enforceInterface(descriptor);
					long _arg0;
					_arg0 = data.readLong();
					java.util.List<com.melrodex.nfcagent.Apdu> _arg1;
					// Rebuilds each element through Apdu.CREATOR. A null list sent with
					// writeTypedList arrives as null.
					_arg1 = data.createTypedArrayList(com.melrodex.nfcagent.Apdu.CREATOR);
					this.onApdu(_arg0, _arg1);
					return true;
				}
				case TRANSACTION_onCardIdentity: {
					data.enforceInterface(descriptor);
					long _arg0;
					_arg0 = data.readLong();
					com.melrodex.nfcagent.IdentityCard _arg1;
					// An int flag comes before the object: 0 means null, and any other value means
					// IdentityCard fields follow.
					if ((0 != data.readInt())) {
						_arg1 = com.melrodex.nfcagent.IdentityCard.CREATOR
								.createFromParcel(data);
					}
					else {
						_arg1 = null;
					}
					this.onCardIdentity(_arg0, _arg1);
					return true;
				}
				case TRANSACTION_onEligibility: {
					data.enforceInterface(descriptor);
					long _arg0;
					_arg0 = data.readLong();
					com.melrodex.nfcagent.Eligibility _arg1;
					// Same null flag as onCardIdentity, followed by result and status when the
					// flag is non-zero.
					if ((0 != data.readInt())) {
						_arg1 = com.melrodex.nfcagent.Eligibility.CREATOR
								.createFromParcel(data);
					}
					else {
						_arg1 = null;
					}
					this.onEligibility(_arg0, _arg1);
					return true;
				}
				case TRANSACTION_onDeclareActive: {
					data.enforceInterface(descriptor);
					long _arg0;
					_arg0 = data.readLong();
					this.onDeclareActive(_arg0);
					return true;
				}
				case TRANSACTION_onSendForm: {
					data.enforceInterface(descriptor);
					long _arg0;
					_arg0 = data.readLong();
					int _arg1;
					_arg1 = data.readInt();
					this.onSendForm(_arg0, _arg1);
					return true;
				}
				case TRANSACTION_onInstall: {
					data.enforceInterface(descriptor);
					long _arg0;
					_arg0 = data.readLong();
					int _arg1;
					_arg1 = data.readInt();
					this.onInstall(_arg0, _arg1);
					return true;
				}
				case TRANSACTION_onError: {
					data.enforceInterface(descriptor);
					long _arg0;
					_arg0 = data.readLong();
					int _arg1;
					_arg1 = data.readInt();
					this.onError(_arg0, _arg1);
					return true;
				}
				case TRANSACTION_onProgress: {
					data.enforceInterface(descriptor);
					long _arg0;
					_arg0 = data.readLong();
					int _arg1;
					_arg1 = data.readInt();
					java.lang.String _arg2;
					_arg2 = data.readString();
					java.lang.String _arg3;
					_arg3 = data.readString();
					java.lang.String _arg4;
					_arg4 = data.readString();
					int _arg5;
					_arg5 = data.readInt();
					this.onProgress(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5);
					return true;
				}
				case TRANSACTION_onServiceIntancesChanged: {
					data.enforceInterface(descriptor);
					int _arg0;
					_arg0 = data.readInt();
					this.onServiceIntancesChanged(_arg0);
					return true;
				}
				// Unknown codes go to Binder, which handles framework transactions or returns
				// false.
				default: {
					return super.onTransact(code, data, reply, flags);
				}
			}
		}

		/**
		 * Client-side marshaller, used when the callback lives in another process.
		 */
		private static class Proxy implements com.melrodex.nfcagent.INFCAgentCallback {
			private android.os.IBinder mRemote;

			Proxy(android.os.IBinder remote) {
				mRemote = remote;
			}

			@Override
			public android.os.IBinder asBinder() {
				return mRemote;
			}

			public java.lang.String getInterfaceDescriptor() {
				return DESCRIPTOR;
			}

			/**
			 * See {@link INFCAgentCallback#onAuthenticateAgent(long, int)}.
			 */
			@Override
			public void onAuthenticateAgent(long requestCode, int code)
					throws android.os.RemoteException {
				// Parcels come from a shared pool. The finally block returns this one even when
				// transact throws.
				android.os.Parcel _data = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeLong(requestCode);
					_data.writeInt(code);
					// FLAG_ONEWAY: the call returns without waiting and uses no reply parcel, so
					// neither results nor exceptions from the callee reach the caller.
					boolean _status = mRemote.transact(Stub.TRANSACTION_onAuthenticateAgent,
							_data, null, android.os.IBinder.FLAG_ONEWAY);
					// When transact reports the call was not handled, the registered default
					// implementation, if there is one, receives it instead.
					if ((!_status) && INFCAgentCallback.Stub.getDefaultImpl()
							!= null) {
						INFCAgentCallback.Stub.getDefaultImpl()
								.onAuthenticateAgent(requestCode, code);
						return;
					}
				}
				finally {
					_data.recycle();
				}
			}

			/** See {@link INFCAgentCallback#onApdu(long, List)}. */
			@Override
			public void onApdu(long requestCode,
							   java.util.List<com.melrodex.nfcagent.Apdu> apduList)
					throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeLong(requestCode);
					// Each Apdu writes its length and then its bytes through writeToParcel.
					_data.writeTypedList(apduList);
					boolean _status = mRemote.transact(Stub.TRANSACTION_onApdu,
							_data, null, android.os.IBinder.FLAG_ONEWAY);
					if ((!_status)
							&& INFCAgentCallback.Stub.getDefaultImpl() != null) {
						INFCAgentCallback.Stub.getDefaultImpl()
								.onApdu(requestCode, apduList);
						return;
					}
				}
				finally {
					_data.recycle();
				}
			}

			/** See {@link INFCAgentCallback#onCardIdentity(long, IdentityCard)}. */
			@Override
			public void onCardIdentity(long requestCode,
									   com.melrodex.nfcagent.IdentityCard identityCard)
					throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeLong(requestCode);
					// Nullable argument: write 1 and then the fields, or 0 alone, matching the
					// flag onTransact reads.
					if ((identityCard != null)) {
						_data.writeInt(1);
						identityCard.writeToParcel(_data, 0);
					}
					else {
						_data.writeInt(0);
					}
					boolean _status = mRemote.transact(Stub.TRANSACTION_onCardIdentity,
							_data, null, android.os.IBinder.FLAG_ONEWAY);
					if ((!_status)
							&& INFCAgentCallback.Stub.getDefaultImpl() != null) {
						INFCAgentCallback.Stub.getDefaultImpl().
								onCardIdentity(requestCode, identityCard);
						return;
					}
				}
				finally {
					_data.recycle();
				}
			}

			@Override
			public void onEligibility(long requestCode, com.melrodex.nfcagent.Eligibility eligibility) throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeLong(requestCode);
					if ((eligibility != null)) {
						_data.writeInt(1);
						eligibility.writeToParcel(_data, 0);
					} else {
						_data.writeInt(0);
					}
					boolean _status = mRemote.transact(Stub.TRANSACTION_onEligibility, _data, null, android.os.IBinder.FLAG_ONEWAY);
					if (!_status && INFCAgentCallback.Stub.getDefaultImpl() != null) {
						INFCAgentCallback.Stub.getDefaultImpl().onEligibility(requestCode, eligibility);
						return;
					}
				} finally {
					_data.recycle();
				}
			}

			@Override
			public void onDeclareActive(long requestCode) throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeLong(requestCode);
					boolean _status = mRemote.transact(Stub.TRANSACTION_onDeclareActive, _data, null, android.os.IBinder.FLAG_ONEWAY);
					if (!_status && INFCAgentCallback.Stub.getDefaultImpl() != null) {
						INFCAgentCallback.Stub.getDefaultImpl().onDeclareActive(requestCode);
						return;
					}
				} finally {
					_data.recycle();
				}
			}

			@Override
			public void onSendForm(long requestCode, int status) throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeLong(requestCode);
					_data.writeInt(status);
					boolean _status = mRemote.transact(Stub.TRANSACTION_onSendForm, _data, null, android.os.IBinder.FLAG_ONEWAY);
					if (!_status && INFCAgentCallback.Stub.getDefaultImpl() != null) {
						INFCAgentCallback.Stub.getDefaultImpl().onSendForm(requestCode, status);
						return;
					}
				} finally {
					_data.recycle();
				}
			}

			@Override
			public void onInstall(long requestCode, int status) throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeLong(requestCode);
					_data.writeInt(status);
					boolean _status = mRemote.transact(Stub.TRANSACTION_onInstall, _data, null, android.os.IBinder.FLAG_ONEWAY);
					if (!_status && INFCAgentCallback.Stub.getDefaultImpl() != null) {
						INFCAgentCallback.Stub.getDefaultImpl().onInstall(requestCode, status);
						return;
					}
				} finally {
					_data.recycle();
				}
			}

			@Override
			public void onError(long requestCode, int error) throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeLong(requestCode);
					_data.writeInt(error);
					boolean _status = mRemote.transact(Stub.TRANSACTION_onError, _data, null, android.os.IBinder.FLAG_ONEWAY);
					if (!_status && INFCAgentCallback.Stub.getDefaultImpl() != null) {
						INFCAgentCallback.Stub.getDefaultImpl().onError(requestCode, error);
						return;
					}
				} finally {
					_data.recycle();
				}
			}

			@Override
			public void onProgress(long requestCode, int step, java.lang.String detail, java.lang.String labelA, java.lang.String labelB, int labelC) throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeLong(requestCode);
					_data.writeInt(step);
					// Null strings are allowed and arrive as null through readString.
					_data.writeString(detail);
					_data.writeString(labelA);
					_data.writeString(labelB);
					_data.writeInt(labelC);
					boolean _status = mRemote.transact(Stub.TRANSACTION_onProgress, _data, null, android.os.IBinder.FLAG_ONEWAY);
					if (!_status && INFCAgentCallback.Stub.getDefaultImpl() != null) {
						INFCAgentCallback.Stub.getDefaultImpl().onProgress(requestCode, step, detail, labelA, labelB, labelC);
						return;
					}
				} finally {
					_data.recycle();
				}
			}

			@Override
			public void onServiceIntancesChanged(int status) throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					// No requestCode is written, matching the single readInt in onTransact.
					_data.writeInt(status);
					boolean _status = mRemote.transact(Stub.TRANSACTION_onServiceIntancesChanged, _data, null, android.os.IBinder.FLAG_ONEWAY);
					if (!_status && INFCAgentCallback.Stub.getDefaultImpl() != null) {
						INFCAgentCallback.Stub.getDefaultImpl().onServiceIntancesChanged(status);
						return;
					}
				} finally {
					_data.recycle();
				}
			}

			/**
			 * Fallback shared by every Proxy in the process. It is assigned at most once, through
			 * setDefaultImpl.
			 */
			public static com.melrodex.nfcagent.INFCAgentCallback sDefaultImpl;
		}

		/**
		 * Codes are offsets from FIRST_CALL_TRANSACTION and must be identical on both ends.
		 * Inserting or reordering one shifts every later code and routes calls to the wrong
		 * method.
		 */
		static final int TRANSACTION_onAuthenticateAgent = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
		static final int TRANSACTION_onApdu = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
		static final int TRANSACTION_onCardIdentity = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
		static final int TRANSACTION_onEligibility = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
		static final int TRANSACTION_onDeclareActive = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
		static final int TRANSACTION_onSendForm = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
		static final int TRANSACTION_onInstall = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
		static final int TRANSACTION_onError = (android.os.IBinder.FIRST_CALL_TRANSACTION + 7);
		static final int TRANSACTION_onProgress = (android.os.IBinder.FIRST_CALL_TRANSACTION + 8);
		static final int TRANSACTION_onServiceIntancesChanged = (android.os.IBinder.FIRST_CALL_TRANSACTION + 9);

		/**
		 * Sets the default implementation.
		 *
		 * @return false if a default implementation has already been set or
		 *         impl is null.
		 */
		public static boolean setDefaultImpl(
				com.melrodex.nfcagent.INFCAgentCallback impl) {
			// The first non-null impl wins. Later calls leave it in place and return false.
			if (Stub.Proxy.sDefaultImpl == null && impl != null) {
				Stub.Proxy.sDefaultImpl = impl;
				return true;
			}
			return false;
		}

		/** Get the default implementation. */
		public static com.melrodex.nfcagent.INFCAgentCallback getDefaultImpl() {
			return Stub.Proxy.sDefaultImpl;
		}
	}
}
