package fr.velbemex.sdkidfm.datas.catalogugap.offers.infrastructure;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapStartLoadOperationError;

import javax.inject.Provider;

/**
 * StartOperationSynchronousCall gets an IdfmUgapStartLoadOperationError.
 * UgapOfferRepositoryImpl_Factory depends on this call through startOperationCallProvider.
 */
public final class StartOperationSynchronousCall_Factory implements Factory<StartOperationSynchronousCall> {
  private final Provider<IdfmUgapStartLoadOperationError> errorProvider;

  public StartOperationSynchronousCall_Factory(
      Provider<IdfmUgapStartLoadOperationError> errorProvider) {
    this.errorProvider = errorProvider;
  }

  @Override
  public StartOperationSynchronousCall get() {
    // Each call resolves the error again and returns a new StartOperationSynchronousCall.
    return newInstance(errorProvider.get());
  }

  public static StartOperationSynchronousCall_Factory create(
      Provider<IdfmUgapStartLoadOperationError> errorProvider) {
    return new StartOperationSynchronousCall_Factory(errorProvider);
  }

  public static StartOperationSynchronousCall newInstance(IdfmUgapStartLoadOperationError error) {
    return new StartOperationSynchronousCall(error);
  }
}
