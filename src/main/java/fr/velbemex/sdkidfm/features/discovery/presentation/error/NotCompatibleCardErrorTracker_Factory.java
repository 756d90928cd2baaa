package fr.velbemex.sdkidfm.features.discovery.presentation.error;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Each get() builds a new NotCompatibleCardErrorTracker. The TrackingRepository is fetched from
 * its provider on every call, so whether trackers share it depends on that binding.
 */
public final class NotCompatibleCardErrorTracker_Factory implements Factory<NotCompatibleCardErrorTracker> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public NotCompatibleCardErrorTracker_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public NotCompatibleCardErrorTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  public static NotCompatibleCardErrorTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new NotCompatibleCardErrorTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * Builds a tracker from a TrackingRepository the caller supplies, with no provider lookup.
   */
  public static NotCompatibleCardErrorTracker newInstance(
      TrackingRepository trackingRepository) {
    return new NotCompatibleCardErrorTracker(trackingRepository);
  }
}
