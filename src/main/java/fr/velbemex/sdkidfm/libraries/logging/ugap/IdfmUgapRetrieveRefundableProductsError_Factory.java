package fr.velbemex.sdkidfm.libraries.logging.ugap;

import dagger.internal.Factory;

/**
 * Builds IdfmUgapRetrieveRefundableProductsError with the dependencies its @Inject constructor takes, each drawn from its own
 * provider on every get().
 */
public final class IdfmUgapRetrieveRefundableProductsError_Factory implements Factory<IdfmUgapRetrieveRefundableProductsError> {
  @Override
  public IdfmUgapRetrieveRefundableProductsError get() {
    return newInstance();
  }

  public static IdfmUgapRetrieveRefundableProductsError_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IdfmUgapRetrieveRefundableProductsError newInstance() {
    return new IdfmUgapRetrieveRefundableProductsError();
  }

  private static final class InstanceHolder {
    private static final IdfmUgapRetrieveRefundableProductsError_Factory INSTANCE = new IdfmUgapRetrieveRefundableProductsError_Factory();
  }
}
