package fr.velbemex.sdkidfm.features.install.presentation.topup.error;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Builds a TopupEligibilityErrorTracker over a TrackingRepository. Each get() asks the provider
 * again and returns a new tracker.
 */
public final class TopupEligibilityErrorTracker_Factory implements Factory<TopupEligibilityErrorTracker> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public TopupEligibilityErrorTracker_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public TopupEligibilityErrorTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  public static TopupEligibilityErrorTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new TopupEligibilityErrorTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * Builds a tracker from a repository already in hand. Nothing is cached, so every call returns a
   * distinct object.
   */
  public static TopupEligibilityErrorTracker newInstance(TrackingRepository trackingRepository) {
    return new TopupEligibilityErrorTracker(trackingRepository);
  }
}
