package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.initialize;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapInitSDKError;

import javax.inject.Provider;

/**
 * Supplies NfcInitializeSynchronousCall instances. The init-error dependency is fetched anew on
 * every get(), so the factory itself caches nothing.
 */
public final class NfcInitializeSynchronousCall_Factory
    implements Factory<NfcInitializeSynchronousCall> {
  private final Provider<IdfmUgapInitSDKError> initSdkErrorProvider;

  public NfcInitializeSynchronousCall_Factory(
      Provider<IdfmUgapInitSDKError> initSdkErrorProvider) {
    this.initSdkErrorProvider = initSdkErrorProvider;
  }

  @Override
  public NfcInitializeSynchronousCall get() {
    return new NfcInitializeSynchronousCall(initSdkErrorProvider.get());
  }

  public static NfcInitializeSynchronousCall_Factory create(
      Provider<IdfmUgapInitSDKError> initSdkErrorProvider) {
    return new NfcInitializeSynchronousCall_Factory(initSdkErrorProvider);
  }

  /**
   * Proxies {@link NfcInitializeSynchronousCall#NfcInitializeSynchronousCall(IdfmUgapInitSDKError)}
   */
  public static NfcInitializeSynchronousCall newInstance(
      IdfmUgapInitSDKError initSdkError) {
    // Direct construction for callers that already hold the error object; no provider is involved.
    return new NfcInitializeSynchronousCall(initSdkError);
  }
}
