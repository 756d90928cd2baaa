/*
 * Declares the agent service's thirty-method binder interface along with three parts: a Default
 * class whose methods do nothing, a Stub that the service side extends, and a private Proxy for
 * clients. A client wraps the bound IBinder with Stub.asInterface. Each Proxy method writes the
 * interface token and its arguments into a Parcel, sends them under the method's TRANSACTION_ code
 * and reads any result from the reply, while Stub.onTransact reverses those steps and calls the
 * service's implementation. Both sides must agree on DESCRIPTOR, the thirty codes, and each
 * method's argument order and encoding.
 */
package com.melrodex.nfcagent;

/**
 * Interface of the NFC agent app's bound service (action com.melrodex.nfcagent.INFCAgentInterface in package
 * com.melrodex.nfcagent), written in the form the AIDL compiler gives. Calls that take an INFCAgentCallback answer
 * through it with the given request code.
 */
public interface INFCAgentInterface extends android.os.IInterface {

	/** Default implementation for INFCAgentInterface. */
	public static class Default implements com.melrodex.nfcagent.INFCAgentInterface {
		/**
		 * Like every method of Default, this returns a neutral value (null here) without
		 * contacting any service. The void methods of this class ignore all their arguments, so a
		 * callback handed to Default is never called.
		 */
		@Override
		public java.lang.String getVersion() throws android.os.RemoteException {
			return null;
		}

		@Override
		public void setSeId(java.lang.String seId) throws android.os.RemoteException {
		}

		/**
		 * Default answers 0 here and for shouldCheckEligibility and setDefaultInstanceForService,
		 * and false for isAuthenticated, whatever the arguments.
		 */
		@Override
		public int hasIccCard() throws android.os.RemoteException {
			return 0;
		}

		@Override
		public int shouldCheckEligibility(int serviceNfcId) throws android.os.RemoteException {
			return 0;
		}

		@Override
		public boolean isAuthenticated(int serviceNfcId) throws android.os.RemoteException {
			return false;
		}

		@Override
		public java.util.List<com.melrodex.nfcagent.model.NfcServiceInstance> getInstancesForService(int serviceId) throws android.os.RemoteException {
			// Returns null rather than an empty list, the same value a Proxy yields when the
			// service writes a null list.
			return null;
		}

		@Override
		public com.melrodex.nfcagent.model.NfcServiceInstance getDefaultInstanceForService(int serviceId) throws android.os.RemoteException {
			return null;
		}

		@Override
		public int setDefaultInstanceForService(int serviceId, com.melrodex.nfcagent.model.NfcServiceInstance instance) throws android.os.RemoteException {
			return 0;
		}

		@Override
		public void getServiceNfcInstanceStatus(com.melrodex.nfcagent.INFCAgentCallback callback, long requestCode, int serviceId, java.lang.String developerToken) throws android.os.RemoteException {
		}

		/**
		 * No listener is stored and requestCode is ignored, so nothing calls back later.
		 */
		@Override
		public void addServiceInstancesListener(com.melrodex.nfcagent.INFCAgentCallback callback, long requestCode) throws android.os.RemoteException {
		}

		@Override
		public void sendApduAsync(com.melrodex.nfcagent.INFCAgentCallback callback, long requestCode, int serviceId, java.lang.String aid, com.melrodex.nfcagent.Apdu header, java.util.List<com.melrodex.nfcagent.Apdu> apdus, boolean async) throws android.os.RemoteException {
		}

		@Override
		public void sendApduToInstance(com.melrodex.nfcagent.INFCAgentCallback callback, long requestCode, com.melrodex.nfcagent.model.NfcServiceInstance instance, java.util.List<com.melrodex.nfcagent.Apdu> apdus, boolean async) throws android.os.RemoteException {
		}

		/**
		 * Returns null, which is also what a Proxy returns when the service's reply flag for the
		 * response is 0.
		 */
		@Override
		public com.melrodex.nfcagent.SendApduResponse sendApdu(int serviceId, java.lang.String dfName, com.melrodex.nfcagent.Apdu apdu, java.util.List<com.melrodex.nfcagent.Apdu> apdus, boolean async) throws android.os.RemoteException {
			return null;
		}

		@Override
		public void sseRefreshToken(com.melrodex.nfcagent.INFCAgentCallback callback, long requestCode, com.melrodex.nfcagent.model.NfcServiceInstance instance) throws android.os.RemoteException {
		}

		@Override
		public void sseReloadSignedData(com.melrodex.nfcagent.INFCAgentCallback callback, long requestCode, com.melrodex.nfcagent.model.NfcServiceInstance instance, java.lang.String jsonNfc, java.lang.String signatureWithCertificate, java.lang.String jsonMelrodex) throws android.os.RemoteException {
		}

		@Override
		public void delete(com.melrodex.nfcagent.INFCAgentCallback callback, long requestCode, int serviceId, com.melrodex.nfcagent.model.NfcServiceInstance instance) throws android.os.RemoteException {
		}

		@Override
		public void upgradePackage(com.melrodex.nfcagent.INFCAgentCallback callback, long requestCode, int serviceId, com.melrodex.nfcagent.model.NfcServiceInstance instance) throws android.os.RemoteException {
		}

		@Override
		public void install(com.melrodex.nfcagent.INFCAgentCallback callback, long requestCode, int serviceId, com.melrodex.nfcagent.FormEntity form) throws android.os.RemoteException {
		}

		@Override
		public void declareActiveService(com.melrodex.nfcagent.INFCAgentCallback callback, long requestCode, int serviceId, java.lang.String aid, com.melrodex.nfcagent.ActiveServiceEntity data) throws android.os.RemoteException {
		}

		@Override
		public long getHceInstanceExpirationTimestamp(com.melrodex.nfcagent.model.NfcServiceInstance instance) throws android.os.RemoteException {
			// Returns 0L for any instance, including null.
			return 0L;
		}

		@Override
		public void requestUpgrade(int serviceNfcId, java.lang.String developerCode, com.melrodex.nfcagent.FormEntity form) throws android.os.RemoteException {
		}

		@Override
		public void requestInstall(int serviceNfcId, java.lang.String developerCode, com.melrodex.nfcagent.Apdu install, com.melrodex.nfcagent.FormEntity form) throws android.os.RemoteException {
		}

		@Override
		public void requestDelete(int serviceNfcId, java.lang.String developerCode) throws android.os.RemoteException {
		}

		@Override
		public void sendForm(com.melrodex.nfcagent.INFCAgentCallback callback, long requestCode, int serviceNfcId, java.lang.String developerCode, com.melrodex.nfcagent.FormEntity form) throws android.os.RemoteException {
		}

		@Override
		public java.lang.String getServicesInfos(java.lang.String headers) throws android.os.RemoteException {
			return null;
		}

		@Override
		public void authenticateAgent(com.melrodex.nfcagent.INFCAgentCallback callback, long requestCode, int serviceId, java.lang.String developerToken) throws android.os.RemoteException {
		}

		@Override
		public void getIdentityCard(com.melrodex.nfcagent.INFCAgentCallback callback, long requestCode) throws android.os.RemoteException {
		}

		@Override
		public void checkEligibility(com.melrodex.nfcagent.INFCAgentCallback callback, long requestCode, int serviceId, java.lang.String developerCode) throws android.os.RemoteException {
		}

		@Override
		public void requestAgentNFCVersion(com.melrodex.nfcagent.INFCAgentCallback callback, long requestCode, int serviceId) throws android.os.RemoteException {
		}

		@Override
		public void isBlacklisted(com.melrodex.nfcagent.INFCAgentCallback callback, long requestCode, int serviceId) throws android.os.RemoteException {
		}

		@Override
		public android.os.IBinder asBinder() {
			// No binder backs a Default object, so asBinder returns null.
			return null;
		}
	}

	/** Local-side IPC implementation stub class. */
	public static abstract class Stub extends android.os.Binder implements com.melrodex.nfcagent.INFCAgentInterface {
		/**
		 * Interface token that Proxy writes at the start of every request and that each onTransact
		 * case checks with enforceInterface. It is also the answer to INTERFACE_TRANSACTION.
		 */
		private static final java.lang.String DESCRIPTOR = "com.melrodex.nfcagent.INFCAgentInterface";

		/** Construct the stub and attach it to the interface. */
		public Stub() {
			// Attaching under DESCRIPTOR lets queryLocalInterface on this binder return the object
			// itself, which asInterface uses to avoid parceling for in-process callers.
			this.attachInterface(this, DESCRIPTOR);
		}

		/** Cast an IBinder object into an INFCAgentInterface, generating a proxy if needed. */
		public static com.melrodex.nfcagent.INFCAgentInterface asInterface(android.os.IBinder obj) {
			if ((obj == null)) {
				return null;
			}
			// Non-null only for a binder in this process that was attached with the same
			// descriptor.
			android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			// The local object is returned unwrapped, so its methods are plain calls: Parcelable
			// arguments reach the implementation as the same objects, not as parceled copies.
			if (((iin != null) && (iin instanceof com.melrodex.nfcagent.INFCAgentInterface))) {
				return ((com.melrodex.nfcagent.INFCAgentInterface) iin);
			}
			// Any other binder, such as one from another process, is wrapped in a new Proxy that
			// marshals each call.
			return new com.melrodex.nfcagent.INFCAgentInterface.Stub.Proxy(obj);
		}

		@Override
		public android.os.IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
				throws android.os.RemoteException {
			// Each case below checks the token, reads arguments in the order the matching Proxy
			// method wrote them, calls the implementation, then writes writeNoException before any
			// result. Proxy reads the exception header first, so that order is required.
			java.lang.String descriptor = DESCRIPTOR;
			switch (code) {
				// Framework query for the interface name, answered without a token check or any
				// call into the implementation.
				case INTERFACE_TRANSACTION: {
					reply.writeString(descriptor);
					return true;
				}
				case TRANSACTION_getVersion: {
					data.enforceInterface(descriptor);
					// The result is written only after the no-exception header, the order in which
					// Proxy.getVersion reads them. A null string is written as is and read back as
					// null.
					java.lang.String _result = this.getVersion();
					reply.writeNoException();
					reply.writeString(_result);
					return true;
				}
				case TRANSACTION_setSeId: {
					data.enforceInterface(descriptor);
					// A string sent as null is read back as null and passed on to setSeId.
					java.lang.String _arg0 = data.readString();
					this.setSeId(_arg0);
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_hasIccCard: {
					data.enforceInterface(descriptor);
					int _result = this.hasIccCard();
					reply.writeNoException();
					// The int result is copied back unchanged, with no range check here.
					reply.writeInt(_result);
					return true;
				}
				case TRANSACTION_shouldCheckEligibility: {
					data.enforceInterface(descriptor);
					// The service id is the only argument, an int read straight after the token.
					int _arg0 = data.readInt();
					int _result = this.shouldCheckEligibility(_arg0);
					reply.writeNoException();
					reply.writeInt(_result);
					return true;
				}
				case TRANSACTION_isAuthenticated: {
					data.enforceInterface(descriptor);
					int _arg0 = data.readInt();
					boolean _result = this.isAuthenticated(_arg0);
					reply.writeNoException();
					// Booleans travel as ints, 1 for true and 0 for false. Proxy.isAuthenticated
					// treats any non-zero value as true.
					reply.writeInt(((_result) ? (1) : (0)));
					return true;
				}
				case TRANSACTION_getInstancesForService: {
					data.enforceInterface(descriptor);
					int _arg0 = data.readInt();
					java.util.List<com.melrodex.nfcagent.model.NfcServiceInstance> _result = this.getInstancesForService(_arg0);
					reply.writeNoException();
					// writeTypedList also carries a null list, which Proxy's createTypedArrayList
					// turns back into null. Null elements inside the list stay null.
					reply.writeTypedList(_result);
					return true;
				}
				case TRANSACTION_getDefaultInstanceForService: {
					data.enforceInterface(descriptor);
					int _arg0 = data.readInt();
					com.melrodex.nfcagent.model.NfcServiceInstance _result = this.getDefaultInstanceForService(_arg0);
					reply.writeNoException();
					// Nullable parcelable return: an int 1 followed by the instance, or a lone 0
					// for null. Proxy.getDefaultInstanceForService decodes it the same way.
					if ((_result != null)) {
						reply.writeInt(1);
						_result.writeToParcel(reply, 0);
					} else {
						reply.writeInt(0);
					}
					return true;
				}
				case TRANSACTION_setDefaultInstanceForService: {
					data.enforceInterface(descriptor);
					int _arg0 = data.readInt();
					// The flag int is read before the instance, so a 0 yields null without
					// consuming any further bytes.
					com.melrodex.nfcagent.model.NfcServiceInstance _arg1 = (0 != data.readInt()) ? com.melrodex.nfcagent.model.NfcServiceInstance.CREATOR.createFromParcel(data) : null;
					int _result = this.setDefaultInstanceForService(_arg0, _arg1);
					reply.writeNoException();
					reply.writeInt(_result);
					return true;
				}
				case TRANSACTION_getServiceNfcInstanceStatus: {
					data.enforceInterface(descriptor);
					// The callback arrives as a strong binder and is turned back into an
					// INFCAgentCallback through that interface's Stub.asInterface. It must be read
					// first because Proxy writes it right after the token.
					com.melrodex.nfcagent.INFCAgentCallback _arg0 = com.melrodex.nfcagent.INFCAgentCallback.Stub.asInterface(data.readStrongBinder());
					// The caller's request code, a long passed through unchanged to the
					// implementation.
					long _arg1 = data.readLong();
					int _arg2 = data.readInt();
					java.lang.String _arg3 = data.readString();
					// Void method, so the reply holds only the exception header.
					this.getServiceNfcInstanceStatus(_arg0, _arg1, _arg2, _arg3);
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_addServiceInstancesListener: {
					data.enforceInterface(descriptor);
					com.melrodex.nfcagent.INFCAgentCallback _arg0 = com.melrodex.nfcagent.INFCAgentCallback.Stub.asInterface(data.readStrongBinder());
					long _arg1 = data.readLong();
					this.addServiceInstancesListener(_arg0, _arg1);
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_sendApduAsync: {
					data.enforceInterface(descriptor);
					com.melrodex.nfcagent.INFCAgentCallback _arg0 = com.melrodex.nfcagent.INFCAgentCallback.Stub.asInterface(data.readStrongBinder());
					long _arg1 = data.readLong();
					int _arg2 = data.readInt();
					java.lang.String _arg3 = data.readString();
					// Arguments of sendApduAsync in wire order: callback, request code, service
					// id, aid, the nullable header Apdu, the Apdu list, then the async flag.
					com.melrodex.nfcagent.Apdu _arg4 = (0 != data.readInt()) ? com.melrodex.nfcagent.Apdu.CREATOR.createFromParcel(data) : null;
					// createTypedArrayList returns null when the list was sent as null, so the
					// implementation can receive a null list.
					java.util.List<com.melrodex.nfcagent.Apdu> _arg5 = data.createTypedArrayList(com.melrodex.nfcagent.Apdu.CREATOR);
					// Any non-zero int means true; Proxy sends 1 or 0.
					boolean _arg6 = (0 != data.readInt());
					this.sendApduAsync(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6);
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_sendApduToInstance: {
					data.enforceInterface(descriptor);
					com.melrodex.nfcagent.INFCAgentCallback _arg0 = com.melrodex.nfcagent.INFCAgentCallback.Stub.asInterface(data.readStrongBinder());
					long _arg1 = data.readLong();
					// The instance flag and data come right after the request code, with no
					// service id or aid.
					com.melrodex.nfcagent.model.NfcServiceInstance _arg2 = (0 != data.readInt()) ? com.melrodex.nfcagent.model.NfcServiceInstance.CREATOR.createFromParcel(data) : null;
					java.util.List<com.melrodex.nfcagent.Apdu> _arg3 = data.createTypedArrayList(com.melrodex.nfcagent.Apdu.CREATOR);
					boolean _arg4 = (0 != data.readInt());
					this.sendApduToInstance(_arg0, _arg1, _arg2, _arg3, _arg4);
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_sendApdu: {
					data.enforceInterface(descriptor);
					int _arg0 = data.readInt();
					java.lang.String _arg1 = data.readString();
					com.melrodex.nfcagent.Apdu _arg2 = (0 != data.readInt()) ? com.melrodex.nfcagent.Apdu.CREATOR.createFromParcel(data) : null;
					java.util.List<com.melrodex.nfcagent.Apdu> _arg3 = data.createTypedArrayList(com.melrodex.nfcagent.Apdu.CREATOR);
					boolean _arg4 = (0 != data.readInt());
					// Of the three APDU-sending methods, only sendApdu returns its answer in the
					// reply. The SendApduResponse uses the same flag-then-object form as the other
					// parcelables.
					com.melrodex.nfcagent.SendApduResponse _result = this.sendApdu(_arg0, _arg1, _arg2, _arg3, _arg4);
					reply.writeNoException();
					if ((_result != null)) {
						reply.writeInt(1);
						_result.writeToParcel(reply, 0);
					} else {
						reply.writeInt(0);
					}
					return true;
				}
				case TRANSACTION_sseRefreshToken: {
					data.enforceInterface(descriptor);
					com.melrodex.nfcagent.INFCAgentCallback _arg0 = com.melrodex.nfcagent.INFCAgentCallback.Stub.asInterface(data.readStrongBinder());
					long _arg1 = data.readLong();
					com.melrodex.nfcagent.model.NfcServiceInstance _arg2 = (0 != data.readInt()) ? com.melrodex.nfcagent.model.NfcServiceInstance.CREATOR.createFromParcel(data) : null;
					this.sseRefreshToken(_arg0, _arg1, _arg2);
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_sseReloadSignedData: {
					data.enforceInterface(descriptor);
					com.melrodex.nfcagent.INFCAgentCallback _arg0 = com.melrodex.nfcagent.INFCAgentCallback.Stub.asInterface(data.readStrongBinder());
					long _arg1 = data.readLong();
					// The three strings are read in the order Proxy writes them: jsonNfc,
					// signatureWithCertificate, then the third. readString gives null for any that
					// were sent as null.
					com.melrodex.nfcagent.model.NfcServiceInstance _arg2 = (0 != data.readInt()) ? com.melrodex.nfcagent.model.NfcServiceInstance.CREATOR.createFromParcel(data) : null;
					java.lang.String _arg3 = data.readString();
					java.lang.String _arg4 = data.readString();
					java.lang.String _arg5 = data.readString();
					this.sseReloadSignedData(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5);
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_delete: {
					data.enforceInterface(descriptor);
					com.melrodex.nfcagent.INFCAgentCallback _arg0 = com.melrodex.nfcagent.INFCAgentCallback.Stub.asInterface(data.readStrongBinder());
					long _arg1 = data.readLong();
					int _arg2 = data.readInt();
					// delete and upgradePackage share one argument layout (callback, request code,
					// service id, nullable instance); only the transaction code tells them apart.
					com.melrodex.nfcagent.model.NfcServiceInstance _arg3 = (0 != data.readInt()) ? com.melrodex.nfcagent.model.NfcServiceInstance.CREATOR.createFromParcel(data) : null;
					this.delete(_arg0, _arg1, _arg2, _arg3);
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_upgradePackage: {
					data.enforceInterface(descriptor);
					com.melrodex.nfcagent.INFCAgentCallback _arg0 = com.melrodex.nfcagent.INFCAgentCallback.Stub.asInterface(data.readStrongBinder());
					long _arg1 = data.readLong();
					int _arg2 = data.readInt();
					com.melrodex.nfcagent.model.NfcServiceInstance _arg3 = (0 != data.readInt()) ? com.melrodex.nfcagent.model.NfcServiceInstance.CREATOR.createFromParcel(data) : null;
					this.upgradePackage(_arg0, _arg1, _arg2, _arg3);
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_install: {
					data.enforceInterface(descriptor);
					com.melrodex.nfcagent.INFCAgentCallback _arg0 = com.melrodex.nfcagent.INFCAgentCallback.Stub.asInterface(data.readStrongBinder());
					long _arg1 = data.readLong();
					int _arg2 = data.readInt();
					// A nullable FormEntity uses the same 1/0 flag prefix as the other
					// parcelables. For example, a null form arrives as a single 0 and reaches
					// install as null.
					com.melrodex.nfcagent.FormEntity _arg3 = (0 != data.readInt()) ? com.melrodex.nfcagent.FormEntity.CREATOR.createFromParcel(data) : null;
					this.install(_arg0, _arg1, _arg2, _arg3);
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_declareActiveService: {
					data.enforceInterface(descriptor);
					com.melrodex.nfcagent.INFCAgentCallback _arg0 = com.melrodex.nfcagent.INFCAgentCallback.Stub.asInterface(data.readStrongBinder());
					long _arg1 = data.readLong();
					int _arg2 = data.readInt();
					java.lang.String _arg3 = data.readString();
					// The ActiveServiceEntity is read last, after the aid string, under its own
					// 1/0 flag.
					com.melrodex.nfcagent.ActiveServiceEntity _arg4 = (0 != data.readInt()) ? com.melrodex.nfcagent.ActiveServiceEntity.CREATOR.createFromParcel(data) : null;
					this.declareActiveService(_arg0, _arg1, _arg2, _arg3, _arg4);
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_getHceInstanceExpirationTimestamp: {
					data.enforceInterface(descriptor);
					// When the flag is 0, a null instance reaches the implementation.
					com.melrodex.nfcagent.model.NfcServiceInstance _arg0 = (0 != data.readInt()) ? com.melrodex.nfcagent.model.NfcServiceInstance.CREATOR.createFromParcel(data) : null;
					long _result = this.getHceInstanceExpirationTimestamp(_arg0);
					reply.writeNoException();
					// The timestamp goes back as a long after the exception header.
					reply.writeLong(_result);
					return true;
				}
				case TRANSACTION_requestUpgrade: {
					data.enforceInterface(descriptor);
					int _arg0 = data.readInt();
					java.lang.String _arg1 = data.readString();
					// requestUpgrade takes no callback: the service id, developer code and
					// nullable form are its whole input.
					com.melrodex.nfcagent.FormEntity _arg2 = (0 != data.readInt()) ? com.melrodex.nfcagent.FormEntity.CREATOR.createFromParcel(data) : null;
					this.requestUpgrade(_arg0, _arg1, _arg2);
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_requestInstall: {
					data.enforceInterface(descriptor);
					int _arg0 = data.readInt();
					java.lang.String _arg1 = data.readString();
					// Two nullable parcelables in a row, the install Apdu then the FormEntity,
					// each with its own flag and read in that order. For example, a null Apdu with
					// a form arrives as 0, then 1 and the form.
					com.melrodex.nfcagent.Apdu _arg2 = (0 != data.readInt()) ? com.melrodex.nfcagent.Apdu.CREATOR.createFromParcel(data) : null;
					com.melrodex.nfcagent.FormEntity _arg3 = (0 != data.readInt()) ? com.melrodex.nfcagent.FormEntity.CREATOR.createFromParcel(data) : null;
					this.requestInstall(_arg0, _arg1, _arg2, _arg3);
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_requestDelete: {
					data.enforceInterface(descriptor);
					int _arg0 = data.readInt();
					java.lang.String _arg1 = data.readString();
					// requestDelete reads just the service id and developer code, and its reply
					// carries only the exception header.
					this.requestDelete(_arg0, _arg1);
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_sendForm: {
					data.enforceInterface(descriptor);
					com.melrodex.nfcagent.INFCAgentCallback _arg0 = com.melrodex.nfcagent.INFCAgentCallback.Stub.asInterface(data.readStrongBinder());
					long _arg1 = data.readLong();
					int _arg2 = data.readInt();
					java.lang.String _arg3 = data.readString();
					com.melrodex.nfcagent.FormEntity _arg4 = (0 != data.readInt()) ? com.melrodex.nfcagent.FormEntity.CREATOR.createFromParcel(data) : null;
					this.sendForm(_arg0, _arg1, _arg2, _arg3, _arg4);
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_getServicesInfos: {
					data.enforceInterface(descriptor);
					java.lang.String _arg0 = data.readString();
					// The headers string may be null and so may the returned string; both pass
					// through unchanged.
					java.lang.String _result = this.getServicesInfos(_arg0);
					reply.writeNoException();
					reply.writeString(_result);
					return true;
				}
				case TRANSACTION_authenticateAgent: {
					data.enforceInterface(descriptor);
					com.melrodex.nfcagent.INFCAgentCallback _arg0 = com.melrodex.nfcagent.INFCAgentCallback.Stub.asInterface(data.readStrongBinder());
					long _arg1 = data.readLong();
					int _arg2 = data.readInt();
					java.lang.String _arg3 = data.readString();
					this.authenticateAgent(_arg0, _arg1, _arg2, _arg3);
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_getIdentityCard: {
					data.enforceInterface(descriptor);
					// getIdentityCard carries only the callback and the request code.
					com.melrodex.nfcagent.INFCAgentCallback _arg0 = com.melrodex.nfcagent.INFCAgentCallback.Stub.asInterface(data.readStrongBinder());
					long _arg1 = data.readLong();
					this.getIdentityCard(_arg0, _arg1);
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_checkEligibility: {
					data.enforceInterface(descriptor);
					com.melrodex.nfcagent.INFCAgentCallback _arg0 = com.melrodex.nfcagent.INFCAgentCallback.Stub.asInterface(data.readStrongBinder());
					long _arg1 = data.readLong();
					int _arg2 = data.readInt();
					java.lang.String _arg3 = data.readString();
					this.checkEligibility(_arg0, _arg1, _arg2, _arg3);
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_requestAgentNFCVersion: {
					data.enforceInterface(descriptor);
					com.melrodex.nfcagent.INFCAgentCallback _arg0 = com.melrodex.nfcagent.INFCAgentCallback.Stub.asInterface(data.readStrongBinder());
					long _arg1 = data.readLong();
					int _arg2 = data.readInt();
					this.requestAgentNFCVersion(_arg0, _arg1, _arg2);
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_isBlacklisted: {
					data.enforceInterface(descriptor);
					com.melrodex.nfcagent.INFCAgentCallback _arg0 = com.melrodex.nfcagent.INFCAgentCallback.Stub.asInterface(data.readStrongBinder());
					long _arg1 = data.readLong();
					int _arg2 = data.readInt();
					this.isBlacklisted(_arg0, _arg1, _arg2);
					reply.writeNoException();
					return true;
				}
				default: {
					// Codes not listed fall to Binder.onTransact, which handles framework codes
					// and returns false for anything else.
					return super.onTransact(code, data, reply, flags);
				}
			}
		}

		private static class Proxy implements com.melrodex.nfcagent.INFCAgentInterface {
			/**
			 * The remote binder; every call in this class is a transaction on it.
			 */
			private android.os.IBinder mRemote;

			Proxy(android.os.IBinder remote) {
				mRemote = remote;
			}

			@Override
			public android.os.IBinder asBinder() {
				// Returns the wrapped remote binder, so asInterface on it builds another Proxy
				// around the same binder.
				return mRemote;
			}

			@Override
			public java.lang.String getVersion() throws android.os.RemoteException {
				// Every Proxy method follows one pattern: obtain two pooled parcels, write the
				// token and arguments, transact, read the exception header, read any result, and
				// recycle both parcels in finally even when an exception is thrown.
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				java.lang.String _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					// Flags 0 make the call two-way, so the calling thread waits until the
					// service's onTransact returns. This holds for every method here, including
					// those that take a callback.
					mRemote.transact(Stub.TRANSACTION_getVersion, _data, _reply, 0);
					// Rethrows locally an exception the service side reported. The result is read
					// only after this, matching the order in which Stub writes them.
					_reply.readException();
					_result = _reply.readString();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			
			@Override
			public void setSeId(java.lang.String seId) throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(seId);
					mRemote.transact(Stub.TRANSACTION_setSeId, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
			
			@Override
			public int hasIccCard() throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_hasIccCard, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			
			@Override
			public int shouldCheckEligibility(int serviceNfcId) throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(serviceNfcId);
					mRemote.transact(Stub.TRANSACTION_shouldCheckEligibility, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			
			@Override
			public boolean isAuthenticated(int serviceNfcId) throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				boolean _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(serviceNfcId);
					mRemote.transact(Stub.TRANSACTION_isAuthenticated, _data, _reply, 0);
					_reply.readException();
					// Any non-zero int becomes true, mirroring Stub's 1/0 encoding.
					_result = (0 != _reply.readInt());
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			
			@Override
			public java.util.List<com.melrodex.nfcagent.model.NfcServiceInstance> getInstancesForService(int serviceId) throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				java.util.List<com.melrodex.nfcagent.model.NfcServiceInstance> _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(serviceId);
					mRemote.transact(Stub.TRANSACTION_getInstancesForService, _data, _reply, 0);
					_reply.readException();
					// Rebuilds the list with NfcServiceInstance.CREATOR; a list sent as null comes
					// back null.
					_result = _reply.createTypedArrayList(com.melrodex.nfcagent.model.NfcServiceInstance.CREATOR);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			
			@Override
			public com.melrodex.nfcagent.model.NfcServiceInstance getDefaultInstanceForService(int serviceId) throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				com.melrodex.nfcagent.model.NfcServiceInstance _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(serviceId);
					mRemote.transact(Stub.TRANSACTION_getDefaultInstanceForService, _data, _reply, 0);
					_reply.readException();
					// Reads the flag first and builds an instance only when it is non-zero, so a
					// null default stays null.
					_result = (0 != _reply.readInt()) ? com.melrodex.nfcagent.model.NfcServiceInstance.CREATOR.createFromParcel(_reply) : null;
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			
			@Override
			public int setDefaultInstanceForService(int serviceId, com.melrodex.nfcagent.model.NfcServiceInstance instance) throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				int _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(serviceId);
					// Nullable parcelable argument: 1 followed by the instance's own writeToParcel
					// output, or just 0. Stub's case reads the flag the same way.
					if ((instance != null)) {
						_data.writeInt(1);
						instance.writeToParcel(_data, 0);
					} else {
						_data.writeInt(0);
					}
					mRemote.transact(Stub.TRANSACTION_setDefaultInstanceForService, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			
			@Override
			public void getServiceNfcInstanceStatus(com.melrodex.nfcagent.INFCAgentCallback callback, long requestCode, int serviceId, java.lang.String developerToken) throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					// A null callback is sent as a null binder. Otherwise its binder is sent,
					// through which the service can call into this process.
					_data.writeStrongBinder(((callback != null)) ? (callback.asBinder()) : (null));
					// In every method that takes a callback, the request code follows it directly
					// as a long.
					_data.writeLong(requestCode);
					_data.writeInt(serviceId);
					_data.writeString(developerToken);
					mRemote.transact(Stub.TRANSACTION_getServiceNfcInstanceStatus, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
			
			@Override
			public void addServiceInstancesListener(com.melrodex.nfcagent.INFCAgentCallback callback, long requestCode) throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeStrongBinder(((callback != null)) ? (callback.asBinder()) : (null));
					_data.writeLong(requestCode);
					mRemote.transact(Stub.TRANSACTION_addServiceInstancesListener, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
			
			@Override
			public void sendApduAsync(com.melrodex.nfcagent.INFCAgentCallback callback, long requestCode, int serviceId, java.lang.String aid, com.melrodex.nfcagent.Apdu header, java.util.List<com.melrodex.nfcagent.Apdu> apdus, boolean async) throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeStrongBinder(((callback != null)) ? (callback.asBinder()) : (null));
					_data.writeLong(requestCode);
					_data.writeInt(serviceId);
					_data.writeString(aid);
					// The header Apdu may be null; the flag lets Stub rebuild it as null.
					if ((header != null)) {
						_data.writeInt(1);
						header.writeToParcel(_data, 0);
					} else {
						_data.writeInt(0);
					}
					// Written with writeTypedList, which also accepts a null list; Stub reads it
					// back with createTypedArrayList.
					_data.writeTypedList(apdus);
					// The async boolean goes as an int, 1 or 0, and Stub treats any non-zero value
					// as true.
					_data.writeInt(((async) ? (1) : (0)));
					mRemote.transact(Stub.TRANSACTION_sendApduAsync, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
			
			@Override
			public void sendApduToInstance(com.melrodex.nfcagent.INFCAgentCallback callback, long requestCode, com.melrodex.nfcagent.model.NfcServiceInstance instance, java.util.List<com.melrodex.nfcagent.Apdu> apdus, boolean async) throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeStrongBinder(((callback != null)) ? (callback.asBinder()) : (null));
					_data.writeLong(requestCode);
					if ((instance != null)) {
						_data.writeInt(1);
						instance.writeToParcel(_data, 0);
					} else {
						_data.writeInt(0);
					}
					// Same list and flag encoding as sendApduAsync, but addressed by instance
					// rather than by service id and aid.
					_data.writeTypedList(apdus);
					_data.writeInt(((async) ? (1) : (0)));
					mRemote.transact(Stub.TRANSACTION_sendApduToInstance, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
			
			@Override
			public com.melrodex.nfcagent.SendApduResponse sendApdu(int serviceId, java.lang.String dfName, com.melrodex.nfcagent.Apdu apdu, java.util.List<com.melrodex.nfcagent.Apdu> apdus, boolean async) throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				com.melrodex.nfcagent.SendApduResponse _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(serviceId);
					_data.writeString(dfName);
					// The single Apdu precedes the list, matching Stub's reads of _arg2 then
					// _arg3.
					if ((apdu != null)) {
						_data.writeInt(1);
						apdu.writeToParcel(_data, 0);
					} else {
						_data.writeInt(0);
					}
					_data.writeTypedList(apdus);
					_data.writeInt(((async) ? (1) : (0)));
					mRemote.transact(Stub.TRANSACTION_sendApdu, _data, _reply, 0);
					_reply.readException();
					// The response exists only when the flag int is non-zero; otherwise this
					// returns null.
					_result = (0 != _reply.readInt()) ? com.melrodex.nfcagent.SendApduResponse.CREATOR.createFromParcel(_reply) : null;
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			
			@Override
			public void sseRefreshToken(com.melrodex.nfcagent.INFCAgentCallback callback, long requestCode, com.melrodex.nfcagent.model.NfcServiceInstance instance) throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeStrongBinder(((callback != null)) ? (callback.asBinder()) : (null));
					_data.writeLong(requestCode);
					if ((instance != null)) {
						_data.writeInt(1);
						instance.writeToParcel(_data, 0);
					} else {
						_data.writeInt(0);
					}
					mRemote.transact(Stub.TRANSACTION_sseRefreshToken, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
			
			@Override
			public void sseReloadSignedData(com.melrodex.nfcagent.INFCAgentCallback callback, long requestCode, com.melrodex.nfcagent.model.NfcServiceInstance instance, java.lang.String jsonNfc, java.lang.String signatureWithCertificate, java.lang.String jsonMelrodex) throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeStrongBinder(((callback != null)) ? (callback.asBinder()) : (null));
					_data.writeLong(requestCode);
					if ((instance != null)) {
						_data.writeInt(1);
						instance.writeToParcel(_data, 0);
					} else {
						_data.writeInt(0);
					}
					// The three strings follow the instance in this exact order, because Stub
					// reads them by position.
					_data.writeString(jsonNfc);
					_data.writeString(signatureWithCertificate);
					_data.writeString(jsonMelrodex);
					mRemote.transact(Stub.TRANSACTION_sseReloadSignedData, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
			
			@Override
			public void delete(com.melrodex.nfcagent.INFCAgentCallback callback, long requestCode, int serviceId, com.melrodex.nfcagent.model.NfcServiceInstance instance) throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeStrongBinder(((callback != null)) ? (callback.asBinder()) : (null));
					_data.writeLong(requestCode);
					_data.writeInt(serviceId);
					// Here the instance comes after the service id, unlike sseRefreshToken, where
					// it directly follows the request code.
					if ((instance != null)) {
						_data.writeInt(1);
						instance.writeToParcel(_data, 0);
					} else {
						_data.writeInt(0);
					}
					mRemote.transact(Stub.TRANSACTION_delete, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
			
			@Override
			public void upgradePackage(com.melrodex.nfcagent.INFCAgentCallback callback, long requestCode, int serviceId, com.melrodex.nfcagent.model.NfcServiceInstance instance) throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeStrongBinder(((callback != null)) ? (callback.asBinder()) : (null));
					_data.writeLong(requestCode);
					_data.writeInt(serviceId);
					if ((instance != null)) {
						_data.writeInt(1);
						instance.writeToParcel(_data, 0);
					} else {
						_data.writeInt(0);
					}
					mRemote.transact(Stub.TRANSACTION_upgradePackage, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
			
			@Override
			public void install(com.melrodex.nfcagent.INFCAgentCallback callback, long requestCode, int serviceId, com.melrodex.nfcagent.FormEntity form) throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeStrongBinder(((callback != null)) ? (callback.asBinder()) : (null));
					_data.writeLong(requestCode);
					_data.writeInt(serviceId);
					if ((form != null)) {
						_data.writeInt(1);
						form.writeToParcel(_data, 0);
					} else {
						_data.writeInt(0);
					}
					mRemote.transact(Stub.TRANSACTION_install, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
			
			@Override
			public void declareActiveService(com.melrodex.nfcagent.INFCAgentCallback callback, long requestCode, int serviceId, java.lang.String aid, com.melrodex.nfcagent.ActiveServiceEntity data) throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeStrongBinder(((callback != null)) ? (callback.asBinder()) : (null));
					_data.writeLong(requestCode);
					_data.writeInt(serviceId);
					_data.writeString(aid);
					// The parameter named data is the ActiveServiceEntity, separate from the
					// outgoing parcel _data.
					if ((data != null)) {
						_data.writeInt(1);
						data.writeToParcel(_data, 0);
					} else {
						_data.writeInt(0);
					}
					mRemote.transact(Stub.TRANSACTION_declareActiveService, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
			
			@Override
			public long getHceInstanceExpirationTimestamp(com.melrodex.nfcagent.model.NfcServiceInstance instance) throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				long _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					// The instance is the only argument; the reply carries the long after the
					// exception header.
					if ((instance != null)) {
						_data.writeInt(1);
						instance.writeToParcel(_data, 0);
					} else {
						_data.writeInt(0);
					}
					mRemote.transact(Stub.TRANSACTION_getHceInstanceExpirationTimestamp, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readLong();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			
			@Override
			public void requestUpgrade(int serviceNfcId, java.lang.String developerCode, com.melrodex.nfcagent.FormEntity form) throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(serviceNfcId);
					_data.writeString(developerCode);
					if ((form != null)) {
						_data.writeInt(1);
						form.writeToParcel(_data, 0);
					} else {
						_data.writeInt(0);
					}
					mRemote.transact(Stub.TRANSACTION_requestUpgrade, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
			
			@Override
			public void requestInstall(int serviceNfcId, java.lang.String developerCode, com.melrodex.nfcagent.Apdu install, com.melrodex.nfcagent.FormEntity form) throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(serviceNfcId);
					_data.writeString(developerCode);
					// Two flagged parcelables are written in a row, install before form, each
					// preceded by its own 1 or 0.
					if ((install != null)) {
						_data.writeInt(1);
						install.writeToParcel(_data, 0);
					} else {
						_data.writeInt(0);
					}
					if ((form != null)) {
						_data.writeInt(1);
						form.writeToParcel(_data, 0);
					} else {
						_data.writeInt(0);
					}
					mRemote.transact(Stub.TRANSACTION_requestInstall, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
			
			@Override
			public void requestDelete(int serviceNfcId, java.lang.String developerCode) throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(serviceNfcId);
					// Only the service id and developer code are sent. No callback is passed, so
					// the reply's exception header is all the caller gets back.
					_data.writeString(developerCode);
					mRemote.transact(Stub.TRANSACTION_requestDelete, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
			
			@Override
			public void sendForm(com.melrodex.nfcagent.INFCAgentCallback callback, long requestCode, int serviceNfcId, java.lang.String developerCode, com.melrodex.nfcagent.FormEntity form) throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeStrongBinder(((callback != null)) ? (callback.asBinder()) : (null));
					_data.writeLong(requestCode);
					_data.writeInt(serviceNfcId);
					_data.writeString(developerCode);
					if ((form != null)) {
						_data.writeInt(1);
						form.writeToParcel(_data, 0);
					} else {
						_data.writeInt(0);
					}
					mRemote.transact(Stub.TRANSACTION_sendForm, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
			
			@Override
			public java.lang.String getServicesInfos(java.lang.String headers) throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				java.lang.String _result;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeString(headers);
					mRemote.transact(Stub.TRANSACTION_getServicesInfos, _data, _reply, 0);
					_reply.readException();
					// Read after the exception header; the returned string may be null.
					_result = _reply.readString();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			
			@Override
			public void authenticateAgent(com.melrodex.nfcagent.INFCAgentCallback callback, long requestCode, int serviceId, java.lang.String developerToken) throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeStrongBinder(((callback != null)) ? (callback.asBinder()) : (null));
					_data.writeLong(requestCode);
					_data.writeInt(serviceId);
					_data.writeString(developerToken);
					mRemote.transact(Stub.TRANSACTION_authenticateAgent, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
			
			@Override
			public void getIdentityCard(com.melrodex.nfcagent.INFCAgentCallback callback, long requestCode) throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeStrongBinder(((callback != null)) ? (callback.asBinder()) : (null));
					_data.writeLong(requestCode);
					mRemote.transact(Stub.TRANSACTION_getIdentityCard, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
			
			@Override
			public void checkEligibility(com.melrodex.nfcagent.INFCAgentCallback callback, long requestCode, int serviceId, java.lang.String developerCode) throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeStrongBinder(((callback != null)) ? (callback.asBinder()) : (null));
					_data.writeLong(requestCode);
					_data.writeInt(serviceId);
					_data.writeString(developerCode);
					mRemote.transact(Stub.TRANSACTION_checkEligibility, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
			
			@Override
			public void requestAgentNFCVersion(com.melrodex.nfcagent.INFCAgentCallback callback, long requestCode, int serviceId) throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeStrongBinder(((callback != null)) ? (callback.asBinder()) : (null));
					_data.writeLong(requestCode);
					_data.writeInt(serviceId);
					mRemote.transact(Stub.TRANSACTION_requestAgentNFCVersion, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
			
			@Override
			public void isBlacklisted(com.melrodex.nfcagent.INFCAgentCallback callback, long requestCode, int serviceId) throws android.os.RemoteException {
				android.os.Parcel _data = android.os.Parcel.obtain();
				android.os.Parcel _reply = android.os.Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					// isBlacklisted returns nothing itself, so its outcome can only come through
					// the callback.
					_data.writeStrongBinder(((callback != null)) ? (callback.asBinder()) : (null));
					_data.writeLong(requestCode);
					_data.writeInt(serviceId);
					mRemote.transact(Stub.TRANSACTION_isBlacklisted, _data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
			
		}

		/**
		 * The codes run from FIRST_CALL_TRANSACTION + 0 to + 29, one per method in declaration
		 * order. Proxy and onTransact both use these, so a peer built with a different numbering
		 * would send calls to the wrong method.
		 */
		static final int TRANSACTION_getVersion = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
		static final int TRANSACTION_setSeId = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
		static final int TRANSACTION_hasIccCard = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
		static final int TRANSACTION_shouldCheckEligibility = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
		static final int TRANSACTION_isAuthenticated = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
		static final int TRANSACTION_getInstancesForService = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
		static final int TRANSACTION_getDefaultInstanceForService = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
		static final int TRANSACTION_setDefaultInstanceForService = (android.os.IBinder.FIRST_CALL_TRANSACTION + 7);
		static final int TRANSACTION_getServiceNfcInstanceStatus = (android.os.IBinder.FIRST_CALL_TRANSACTION + 8);
		static final int TRANSACTION_addServiceInstancesListener = (android.os.IBinder.FIRST_CALL_TRANSACTION + 9);
		static final int TRANSACTION_sendApduAsync = (android.os.IBinder.FIRST_CALL_TRANSACTION + 10);
		static final int TRANSACTION_sendApduToInstance = (android.os.IBinder.FIRST_CALL_TRANSACTION + 11);
		static final int TRANSACTION_sendApdu = (android.os.IBinder.FIRST_CALL_TRANSACTION + 12);
		static final int TRANSACTION_sseRefreshToken = (android.os.IBinder.FIRST_CALL_TRANSACTION + 13);
		static final int TRANSACTION_sseReloadSignedData = (android.os.IBinder.FIRST_CALL_TRANSACTION + 14);
		static final int TRANSACTION_delete = (android.os.IBinder.FIRST_CALL_TRANSACTION + 15);
		static final int TRANSACTION_upgradePackage = (android.os.IBinder.FIRST_CALL_TRANSACTION + 16);
		static final int TRANSACTION_install = (android.os.IBinder.FIRST_CALL_TRANSACTION + 17);
		static final int TRANSACTION_declareActiveService = (android.os.IBinder.FIRST_CALL_TRANSACTION + 18);
		static final int TRANSACTION_getHceInstanceExpirationTimestamp = (android.os.IBinder.FIRST_CALL_TRANSACTION + 19);
		static final int TRANSACTION_requestUpgrade = (android.os.IBinder.FIRST_CALL_TRANSACTION + 20);
		static final int TRANSACTION_requestInstall = (android.os.IBinder.FIRST_CALL_TRANSACTION + 21);
		static final int TRANSACTION_requestDelete = (android.os.IBinder.FIRST_CALL_TRANSACTION + 22);
		static final int TRANSACTION_sendForm = (android.os.IBinder.FIRST_CALL_TRANSACTION + 23);
		static final int TRANSACTION_getServicesInfos = (android.os.IBinder.FIRST_CALL_TRANSACTION + 24);
		static final int TRANSACTION_authenticateAgent = (android.os.IBinder.FIRST_CALL_TRANSACTION + 25);
		static final int TRANSACTION_getIdentityCard = (android.os.IBinder.FIRST_CALL_TRANSACTION + 26);
		static final int TRANSACTION_checkEligibility = (android.os.IBinder.FIRST_CALL_TRANSACTION + 27);
		static final int TRANSACTION_requestAgentNFCVersion = (android.os.IBinder.FIRST_CALL_TRANSACTION + 28);
		static final int TRANSACTION_isBlacklisted = (android.os.IBinder.FIRST_CALL_TRANSACTION + 29);
	}

	/**
	 * Ten methods return a value in the reply and the rest return void. Through a Proxy, a failed
	 * transaction raises RemoteException, and an exception reported by the service is rethrown by
	 * readException.
	 */
	java.lang.String getVersion() throws android.os.RemoteException;

	/**
	 * setSeId, requestUpgrade, requestInstall and requestDelete return void and take no callback.
	 * Through a Proxy they still wait until the service's method returns.
	 */
	void setSeId(java.lang.String seId) throws android.os.RemoteException;

	int hasIccCard() throws android.os.RemoteException;

	int shouldCheckEligibility(int serviceNfcId) throws android.os.RemoteException;

	boolean isAuthenticated(int serviceNfcId) throws android.os.RemoteException;

	java.util.List<com.melrodex.nfcagent.model.NfcServiceInstance> getInstancesForService(int serviceId) throws android.os.RemoteException;

	com.melrodex.nfcagent.model.NfcServiceInstance getDefaultInstanceForService(int serviceId) throws android.os.RemoteException;

	int setDefaultInstanceForService(int serviceId, com.melrodex.nfcagent.model.NfcServiceInstance instance) throws android.os.RemoteException;

	/**
	 * The first of sixteen methods that take a callback and a request code; all sixteen return
	 * void.
	 */
	void getServiceNfcInstanceStatus(com.melrodex.nfcagent.INFCAgentCallback callback, long requestCode, int serviceId, java.lang.String developerToken) throws android.os.RemoteException;

	void addServiceInstancesListener(com.melrodex.nfcagent.INFCAgentCallback callback, long requestCode) throws android.os.RemoteException;

	void sendApduAsync(com.melrodex.nfcagent.INFCAgentCallback callback, long requestCode, int serviceId, java.lang.String aid, com.melrodex.nfcagent.Apdu header, java.util.List<com.melrodex.nfcagent.Apdu> apdus, boolean async) throws android.os.RemoteException;

	void sendApduToInstance(com.melrodex.nfcagent.INFCAgentCallback callback, long requestCode, com.melrodex.nfcagent.model.NfcServiceInstance instance, java.util.List<com.melrodex.nfcagent.Apdu> apdus, boolean async) throws android.os.RemoteException;

	/**
	 * Unlike sendApduAsync and sendApduToInstance, this returns its answer directly and takes no
	 * callback.
	 */
	com.melrodex.nfcagent.SendApduResponse sendApdu(int serviceId, java.lang.String dfName, com.melrodex.nfcagent.Apdu apdu, java.util.List<com.melrodex.nfcagent.Apdu> apdus, boolean async) throws android.os.RemoteException;

	void sseRefreshToken(com.melrodex.nfcagent.INFCAgentCallback callback, long requestCode, com.melrodex.nfcagent.model.NfcServiceInstance instance) throws android.os.RemoteException;

	void sseReloadSignedData(com.melrodex.nfcagent.INFCAgentCallback callback, long requestCode, com.melrodex.nfcagent.model.NfcServiceInstance instance, java.lang.String jsonNfc, java.lang.String signatureWithCertificate, java.lang.String jsonMelrodex) throws android.os.RemoteException;

	void delete(com.melrodex.nfcagent.INFCAgentCallback callback, long requestCode, int serviceId, com.melrodex.nfcagent.model.NfcServiceInstance instance) throws android.os.RemoteException;

	void upgradePackage(com.melrodex.nfcagent.INFCAgentCallback callback, long requestCode, int serviceId, com.melrodex.nfcagent.model.NfcServiceInstance instance) throws android.os.RemoteException;

	void install(com.melrodex.nfcagent.INFCAgentCallback callback, long requestCode, int serviceId, com.melrodex.nfcagent.FormEntity form) throws android.os.RemoteException;

	void declareActiveService(com.melrodex.nfcagent.INFCAgentCallback callback, long requestCode, int serviceId, java.lang.String aid, com.melrodex.nfcagent.ActiveServiceEntity data) throws android.os.RemoteException;

	/**
	 * The instance is written out with its writeToParcel, and null is allowed: it is sent as a
	 * single 0 flag.
	 */
	long getHceInstanceExpirationTimestamp(com.melrodex.nfcagent.model.NfcServiceInstance instance) throws android.os.RemoteException;

	void requestUpgrade(int serviceNfcId, java.lang.String developerCode, com.melrodex.nfcagent.FormEntity form) throws android.os.RemoteException;

	void requestInstall(int serviceNfcId, java.lang.String developerCode, com.melrodex.nfcagent.Apdu install, com.melrodex.nfcagent.FormEntity form) throws android.os.RemoteException;

	void requestDelete(int serviceNfcId, java.lang.String developerCode) throws android.os.RemoteException;

	void sendForm(com.melrodex.nfcagent.INFCAgentCallback callback, long requestCode, int serviceNfcId, java.lang.String developerCode, com.melrodex.nfcagent.FormEntity form) throws android.os.RemoteException;

	java.lang.String getServicesInfos(java.lang.String headers) throws android.os.RemoteException;

	void authenticateAgent(com.melrodex.nfcagent.INFCAgentCallback callback, long requestCode, int serviceId, java.lang.String developerToken) throws android.os.RemoteException;

	void getIdentityCard(com.melrodex.nfcagent.INFCAgentCallback callback, long requestCode) throws android.os.RemoteException;

	void checkEligibility(com.melrodex.nfcagent.INFCAgentCallback callback, long requestCode, int serviceId, java.lang.String developerCode) throws android.os.RemoteException;

	void requestAgentNFCVersion(com.melrodex.nfcagent.INFCAgentCallback callback, long requestCode, int serviceId) throws android.os.RemoteException;

	void isBlacklisted(com.melrodex.nfcagent.INFCAgentCallback callback, long requestCode, int serviceId) throws android.os.RemoteException;

}
