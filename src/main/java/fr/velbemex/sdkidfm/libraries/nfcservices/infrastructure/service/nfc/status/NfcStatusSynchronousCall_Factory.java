package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapGetStatusError;

import javax.inject.Provider;

/**
 * Supplies NfcStatusSynchronousCall instances. The status-error dependency is fetched from its
 * provider on each get().
 */
public final class NfcStatusSynchronousCall_Factory implements Factory<NfcStatusSynchronousCall> {
  private final Provider<IdfmUgapGetStatusError> getStatusErrorProvider;

  public NfcStatusSynchronousCall_Factory(
      Provider<IdfmUgapGetStatusError> getStatusErrorProvider) {
    // Stored without a null check. A null provider fails only once get() is called.
    this.getStatusErrorProvider = getStatusErrorProvider;
  }

  @Override
  public NfcStatusSynchronousCall get() {
    return new NfcStatusSynchronousCall(getStatusErrorProvider.get());
  }

  public static NfcStatusSynchronousCall_Factory create(
      Provider<IdfmUgapGetStatusError> getStatusErrorProvider) {
    return new NfcStatusSynchronousCall_Factory(getStatusErrorProvider);
  }

  /**
   * Proxies {@link NfcStatusSynchronousCall#NfcStatusSynchronousCall(IdfmUgapGetStatusError)}.
   */
  public static NfcStatusSynchronousCall newInstance(
      IdfmUgapGetStatusError getStatusError) {
    // Builds the call from an error object the caller already has, with no provider lookup.
    return new NfcStatusSynchronousCall(getStatusError);
  }
}
