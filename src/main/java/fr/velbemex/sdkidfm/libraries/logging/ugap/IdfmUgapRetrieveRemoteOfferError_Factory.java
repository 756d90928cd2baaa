package fr.velbemex.sdkidfm.libraries.logging.ugap;

import dagger.internal.Factory;

/**
 * Builds IdfmUgapRetrieveRemoteOfferError with the dependencies its @Inject constructor takes, each drawn from its own
 * provider on every get().
 */
public final class IdfmUgapRetrieveRemoteOfferError_Factory implements Factory<IdfmUgapRetrieveRemoteOfferError> {
  @Override
  public IdfmUgapRetrieveRemoteOfferError get() {
    return newInstance();
  }

  public static IdfmUgapRetrieveRemoteOfferError_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IdfmUgapRetrieveRemoteOfferError newInstance() {
    return new IdfmUgapRetrieveRemoteOfferError();
  }

  private static final class InstanceHolder {
    private static final IdfmUgapRetrieveRemoteOfferError_Factory INSTANCE = new IdfmUgapRetrieveRemoteOfferError_Factory();
  }
}
