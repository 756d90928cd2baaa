package com.velbemex.mmter.domain;

import com.velbemex.mmter.domain.v2.TravelerRepositoryV2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SessionManager. It holds one provider per constructor argument.
 */
public final class SessionManager_Factory implements Factory<SessionManager> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CustomDimensionRepository> customDimensionRepositoryProvider;

  private final Provider<OwnerRepository> ownerRepositoryProvider;

  private final Provider<TravelerRepositoryV2> travelerRepositoryProvider;

  public SessionManager_Factory(Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CustomDimensionRepository> customDimensionRepositoryProvider,
      Provider<OwnerRepository> ownerRepositoryProvider,
      Provider<TravelerRepositoryV2> travelerRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.customDimensionRepositoryProvider = customDimensionRepositoryProvider;
    this.ownerRepositoryProvider = ownerRepositoryProvider;
    this.travelerRepositoryProvider = travelerRepositoryProvider;
  }

  /**
   * Builds a new SessionManager on every call, and does no caching. Each provider is asked for its
   * dependency at that moment, not when the factory is created.
   */
  @Override
  public SessionManager get() {
    return new SessionManager(
        sessionRepositoryProvider.get(),
        customDimensionRepositoryProvider.get(),
        ownerRepositoryProvider.get(),
        travelerRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor. It only stores the providers and resolves nothing yet.
   */
  public static SessionManager_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CustomDimensionRepository> customDimensionRepositoryProvider,
      Provider<OwnerRepository> ownerRepositoryProvider,
      Provider<TravelerRepositoryV2> travelerRepositoryProvider) {
    return new SessionManager_Factory(
        sessionRepositoryProvider,
        customDimensionRepositoryProvider,
        ownerRepositoryProvider,
        travelerRepositoryProvider);
  }

  /** Proxies {@link SessionManager#SessionManager(SessionRepository, CustomDimensionRepository, OwnerRepository, TravelerRepositoryV2)}. */
  public static SessionManager newInstance(SessionRepository sessionRepository,
      CustomDimensionRepository customDimensionRepository, OwnerRepository ownerRepository,
      TravelerRepositoryV2 travelerRepository) {
    // Builds directly from ready dependencies, bypassing the providers.
    return new SessionManager(sessionRepository, customDimensionRepository, ownerRepository, travelerRepository);
  }
}
