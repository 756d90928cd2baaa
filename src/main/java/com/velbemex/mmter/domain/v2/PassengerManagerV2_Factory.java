package com.velbemex.mmter.domain.v2;

import com.velbemex.mmter.domain.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds PassengerManagerV2 from three providers; their order must match the constructor's
 * parameters.
 */
public final class PassengerManagerV2_Factory implements Factory<PassengerManagerV2> {
  private final Provider<CommercialCardsRepositoryV2> commercialCardsRepositoryProvider;

  private final Provider<TravelerRepositoryV2> travelerRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public PassengerManagerV2_Factory(
      Provider<CommercialCardsRepositoryV2> commercialCardsRepositoryProvider,
      Provider<TravelerRepositoryV2> travelerRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.commercialCardsRepositoryProvider = commercialCardsRepositoryProvider;
    this.travelerRepositoryProvider = travelerRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  /**
   * Same as calling the constructor; kept as a static entry point.
   */
  public static PassengerManagerV2_Factory create(
      Provider<CommercialCardsRepositoryV2> commercialCardsRepositoryProvider,
      Provider<TravelerRepositoryV2> travelerRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new PassengerManagerV2_Factory(commercialCardsRepositoryProvider, travelerRepositoryProvider, sessionManagerProvider);
  }

  /**
   * Builds from ready instances, bypassing the providers.
   */
  public static PassengerManagerV2 newInstance(CommercialCardsRepositoryV2 commercialCardsRepository,
      TravelerRepositoryV2 travelerRepository, SessionManager sessionManager) {
    return new PassengerManagerV2(commercialCardsRepository, travelerRepository, sessionManager);
  }

  /**
   * Makes a new instance and calls each provider once on every call; this factory keeps no
   * instance.
   */
  @Override
  public PassengerManagerV2 get() {
    return new PassengerManagerV2(commercialCardsRepositoryProvider.get(), travelerRepositoryProvider.get(), sessionManagerProvider.get());
  }
}
