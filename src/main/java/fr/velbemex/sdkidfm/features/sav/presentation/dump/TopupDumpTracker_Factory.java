package fr.velbemex.sdkidfm.features.sav.presentation.dump;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Each get() returns a new TopupDumpTracker. This factory never caches one, so sharing a tracker
 * must happen outside this class.
 */
public final class TopupDumpTracker_Factory implements Factory<TopupDumpTracker> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public TopupDumpTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public TopupDumpTracker get() {
    // The repository is fetched per call, not held from construction.
    return newInstance(trackingRepositoryProvider.get());
  }

  public static TopupDumpTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new TopupDumpTracker_Factory(trackingRepositoryProvider);
  }

  public static TopupDumpTracker newInstance(TrackingRepository trackingRepository) {
    return new TopupDumpTracker(trackingRepository);
  }
}
