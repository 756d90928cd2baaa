package fr.velbemex.sdkidfm.datas.catalogugap.offers.infrastructure;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapStartReadingError;

import javax.inject.Provider;

/**
 * StartReadingSynchronousCall gets an IdfmUgapStartReadingError. UgapContractsRepository_Factory
 * uses this call through startReadingCallProvider.
 */
public final class StartReadingSynchronousCall_Factory implements Factory<StartReadingSynchronousCall> {
  private final Provider<IdfmUgapStartReadingError> errorProvider;

  public StartReadingSynchronousCall_Factory(Provider<IdfmUgapStartReadingError> errorProvider) {
    this.errorProvider = errorProvider;
  }

  @Override
  public StartReadingSynchronousCall get() {
    // Returns a new call object on every get(). Nothing is cached.
    return newInstance(errorProvider.get());
  }

  public static StartReadingSynchronousCall_Factory create(
      Provider<IdfmUgapStartReadingError> errorProvider) {
    return new StartReadingSynchronousCall_Factory(errorProvider);
  }

  public static StartReadingSynchronousCall newInstance(IdfmUgapStartReadingError error) {
    return new StartReadingSynchronousCall(error);
  }
}
