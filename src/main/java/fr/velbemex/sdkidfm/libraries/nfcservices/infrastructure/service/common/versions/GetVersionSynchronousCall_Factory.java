package fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common.versions;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapGetInfoError;

import javax.inject.Provider;

/**
 * Supplies GetVersionSynchronousCall instances. The error dependency is fetched from its provider
 * each time get() runs, not once here.
 */
public final class GetVersionSynchronousCall_Factory implements Factory<GetVersionSynchronousCall> {
  private final Provider<IdfmUgapGetInfoError> getInfoErrorProvider;

  public GetVersionSynchronousCall_Factory(
      Provider<IdfmUgapGetInfoError> getInfoErrorProvider) {
    this.getInfoErrorProvider = getInfoErrorProvider;
  }

  @Override
  public GetVersionSynchronousCall get() {
    return new GetVersionSynchronousCall(getInfoErrorProvider.get());
  }

  public static GetVersionSynchronousCall_Factory create(
      Provider<IdfmUgapGetInfoError> getInfoErrorProvider) {
    return new GetVersionSynchronousCall_Factory(getInfoErrorProvider);
  }

  /**
   * Proxies {@link GetVersionSynchronousCall#GetVersionSynchronousCall(IdfmUgapGetInfoError)}.
   */
  public static GetVersionSynchronousCall newInstance(
      IdfmUgapGetInfoError getInfoError) {
    // Builds the call from an error object the caller already holds, bypassing the provider.
    return new GetVersionSynchronousCall(getInfoError);
  }
}
