package fr.velbemex.sdkidfm.datas.catalogugap.offers.infrastructure;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapRetrieveRemoteOfferError;

import javax.inject.Provider;

/**
 * Hands OfferSynchronousCall the IdfmUgapRetrieveRemoteOfferError it reports through. Each get()
 * creates a new call object.
 */
public final class OfferSynchronousCall_Factory implements Factory<OfferSynchronousCall> {
  private final Provider<IdfmUgapRetrieveRemoteOfferError> errorProvider;

  public OfferSynchronousCall_Factory(Provider<IdfmUgapRetrieveRemoteOfferError> errorProvider) {
    this.errorProvider = errorProvider;
  }

  @Override
  public OfferSynchronousCall get() {
    return newInstance(errorProvider.get());
  }

  public static OfferSynchronousCall_Factory create(
      Provider<IdfmUgapRetrieveRemoteOfferError> errorProvider) {
    return new OfferSynchronousCall_Factory(errorProvider);
  }

  /**
   * Use this directly when the error instance is already available.
   */
  public static OfferSynchronousCall newInstance(IdfmUgapRetrieveRemoteOfferError error) {
    return new OfferSynchronousCall(error);
  }
}
