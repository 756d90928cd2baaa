package fr.velbemex.sdkidfm.features.install.presentation.demat.error.subscription;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Each get() resolves the repository provider and builds a new tracker, so trackers are not shared
 * unless a caller keeps one.
 */
public final class SubscriptionErrorTracker_Factory implements Factory<SubscriptionErrorTracker> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public SubscriptionErrorTracker_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public SubscriptionErrorTracker get() {
    return new SubscriptionErrorTracker(trackingRepositoryProvider.get());
  }

  public static SubscriptionErrorTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new SubscriptionErrorTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * Builds a tracker from a repository already in hand, without going through the provider.
   */
  public static SubscriptionErrorTracker newInstance(TrackingRepository trackingRepository) {
    return new SubscriptionErrorTracker(trackingRepository);
  }
}
