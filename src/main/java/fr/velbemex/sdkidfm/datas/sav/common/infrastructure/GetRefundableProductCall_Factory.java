package fr.velbemex.sdkidfm.datas.sav.common.infrastructure;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapRetrieveRefundableProductsError;

import javax.inject.Provider;

/**
 * Supplies GetRefundableProductCall instances. Nothing is cached, so each get() returns a new
 * object.
 */
public final class GetRefundableProductCall_Factory implements Factory<GetRefundableProductCall> {
  private final Provider<IdfmUgapRetrieveRefundableProductsError>
      retrieveRefundableProductsErrorProvider;

  public GetRefundableProductCall_Factory(
      Provider<IdfmUgapRetrieveRefundableProductsError> retrieveRefundableProductsErrorProvider) {
    this.retrieveRefundableProductsErrorProvider = retrieveRefundableProductsErrorProvider;
  }

  public static GetRefundableProductCall_Factory create(
      Provider<IdfmUgapRetrieveRefundableProductsError> retrieveRefundableProductsErrorProvider) {
    return new GetRefundableProductCall_Factory(retrieveRefundableProductsErrorProvider);
  }

  /**
   * Builds the call from an error logger the caller already holds, without going through the
   * provider.
   */
  public static GetRefundableProductCall newInstance(
      IdfmUgapRetrieveRefundableProductsError retrieveRefundableProductsError) {
    return new GetRefundableProductCall(retrieveRefundableProductsError);
  }

  @Override
  public GetRefundableProductCall get() {
    // The provider is queried on every get(), so its binding alone decides whether the logger is
    // shared.
    return newInstance(retrieveRefundableProductsErrorProvider.get());
  }
}
