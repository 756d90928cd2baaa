package com.velbemex.mmter.domain;

import com.velbemex.mmter.domain.v2.BestFaresClientV2;
import com.velbemex.mmter.domain.v2.TravelerRepositoryV2;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "javadoc",
  "cast"
})
public final class BestFaresProvider_Factory implements Factory<BestFaresProvider> {
  // The constructor asks for the @Named("mpdV2") client, so whatever supplies this provider must
  // bind that qualified instance.
  private final Provider<BestFaresClientV2> bestFaresClientProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<TravelerRepositoryV2> travelerRepositoryProvider;

  public BestFaresProvider_Factory(Provider<BestFaresClientV2> bestFaresClientProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<TravelerRepositoryV2> travelerRepositoryProvider) {
    this.bestFaresClientProvider = bestFaresClientProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.travelerRepositoryProvider = travelerRepositoryProvider;
  }

  @Override
  public BestFaresProvider get() {
    // Argument order must follow the constructor: fares client, session manager, traveler
    // repository.
    return new BestFaresProvider(bestFaresClientProvider.get(), sessionManagerProvider.get(), travelerRepositoryProvider.get());
  }

  public static BestFaresProvider_Factory create(Provider<BestFaresClientV2> bestFaresClientProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<TravelerRepositoryV2> travelerRepositoryProvider) {
    return new BestFaresProvider_Factory(bestFaresClientProvider, sessionManagerProvider, travelerRepositoryProvider);
  }

  // Builds the provider directly for callers holding all three dependencies, outside any scope.
  public static BestFaresProvider newInstance(BestFaresClientV2 bestFaresClient,
      SessionManager sessionManager, TravelerRepositoryV2 travelerRepository) {
    return new BestFaresProvider(bestFaresClient, sessionManager, travelerRepository);
  }
}
