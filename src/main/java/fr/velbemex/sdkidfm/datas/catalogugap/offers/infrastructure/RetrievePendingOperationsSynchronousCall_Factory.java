package fr.velbemex.sdkidfm.datas.catalogugap.offers.infrastructure;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapRetrievePendingOperationError;

import javax.inject.Provider;

/**
 * Builds RetrievePendingOperationsSynchronousCall around an IdfmUgapRetrievePendingOperationError.
 * Each get() resolves that error again and returns a new call.
 */
public final class RetrievePendingOperationsSynchronousCall_Factory implements Factory<RetrievePendingOperationsSynchronousCall> {
  private final Provider<IdfmUgapRetrievePendingOperationError> errorProvider;

  public RetrievePendingOperationsSynchronousCall_Factory(
      Provider<IdfmUgapRetrievePendingOperationError> errorProvider) {
    this.errorProvider = errorProvider;
  }

  @Override
  public RetrievePendingOperationsSynchronousCall get() {
    return newInstance(errorProvider.get());
  }

  public static RetrievePendingOperationsSynchronousCall_Factory create(
      Provider<IdfmUgapRetrievePendingOperationError> errorProvider) {
    return new RetrievePendingOperationsSynchronousCall_Factory(errorProvider);
  }

  /**
   * Static builder for callers that already hold the error instance, skipping the provider.
   */
  public static RetrievePendingOperationsSynchronousCall newInstance(
      IdfmUgapRetrievePendingOperationError error) {
    return new RetrievePendingOperationsSynchronousCall(error);
  }
}
