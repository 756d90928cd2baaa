package fr.velbemex.sdkidfm.features.discovery.presentation.error;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Builds DiscoveryGenericErrorTracker from a provided TrackingRepository.
 */
public final class DiscoveryGenericErrorTracker_Factory implements Factory<DiscoveryGenericErrorTracker> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public DiscoveryGenericErrorTracker_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  /**
   * Returns a new tracker on each call and asks the repository provider each time.
   */
  @Override
  public DiscoveryGenericErrorTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  public static DiscoveryGenericErrorTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new DiscoveryGenericErrorTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * Builds straight from an already resolved repository.
   */
  public static DiscoveryGenericErrorTracker newInstance(TrackingRepository trackingRepository) {
    return new DiscoveryGenericErrorTracker(trackingRepository);
  }
}
