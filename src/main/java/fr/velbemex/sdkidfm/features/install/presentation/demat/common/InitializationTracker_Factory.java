package fr.velbemex.sdkidfm.features.install.presentation.demat.common;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Resolves the tracking repository lazily, on each get(), rather than when the factory is built.
 */
public final class InitializationTracker_Factory implements Factory<InitializationTracker> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public InitializationTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  public static InitializationTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new InitializationTracker_Factory(trackingRepositoryProvider);
  }

  public static InitializationTracker newInstance(TrackingRepository trackingRepository) {
    return new InitializationTracker(trackingRepository);
  }

  @Override
  public InitializationTracker get() {
    // Every call builds a new tracker and queries the repository provider again.
    return newInstance(trackingRepositoryProvider.get());
  }
}
