package fr.velbemex.sdkidfm.datas.sav.common;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SavServiceFactory, whose single dependency is the SavRestClient. Each get()
 * requests a client and constructs a new SavServiceFactory around it.
 */
public final class SavServiceFactory_Factory implements Factory<SavServiceFactory> {
  private final Provider<SavRestClient> savRestClientProvider;

  public SavServiceFactory_Factory(Provider<SavRestClient> savRestClientProvider) {
    this.savRestClientProvider = savRestClientProvider;
  }

  @Override
  public SavServiceFactory get() {
    return newInstance(savRestClientProvider.get());
  }

  public static SavServiceFactory_Factory create(
      Provider<SavRestClient> savRestClientProvider) {
    return new SavServiceFactory_Factory(savRestClientProvider);
  }

  public static SavServiceFactory newInstance(SavRestClient savRestClient) {
    return new SavServiceFactory(savRestClient);
  }
}
