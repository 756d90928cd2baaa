package com.velbemex.mmter.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for StationsManager, holding one provider per dependency.
 */
public final class StationsManager_Factory implements Factory<StationsManager> {
  private final Provider<StationRepository> stationRepositoryProvider;

  private final Provider<RecentStationRepository> recentStationRepositoryProvider;

  public StationsManager_Factory(
      Provider<StationRepository> stationRepositoryProvider,
      Provider<RecentStationRepository> recentStationRepositoryProvider) {
    this.stationRepositoryProvider = stationRepositoryProvider;
    this.recentStationRepositoryProvider = recentStationRepositoryProvider;
  }

  /**
   * Returns a new instance on every call. Both providers are resolved at call time.
   */
  @Override
  public StationsManager get() {
    return new StationsManager(
        stationRepositoryProvider.get(), recentStationRepositoryProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get().
   */
  public static StationsManager_Factory create(
      Provider<StationRepository> stationRepositoryProvider,
      Provider<RecentStationRepository> recentStationRepositoryProvider) {
    return new StationsManager_Factory(stationRepositoryProvider, recentStationRepositoryProvider);
  }

  /** Proxies {@link StationsManager#StationsManager(StationRepository, RecentStationRepository)}. */
  public static StationsManager newInstance(StationRepository stationRepository, RecentStationRepository recentStationRepository) {
    // Builds directly from given dependencies, without providers.
    return new StationsManager(stationRepository, recentStationRepository);
  }
}
