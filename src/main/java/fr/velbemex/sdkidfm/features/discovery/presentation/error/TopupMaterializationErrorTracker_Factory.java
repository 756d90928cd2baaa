package fr.velbemex.sdkidfm.features.discovery.presentation.error;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Each get() creates a new TopupMaterializationErrorTracker and asks the TrackingRepository
 * provider again. Sharing of the repository depends on how that provider is bound.
 */
public final class TopupMaterializationErrorTracker_Factory implements Factory<TopupMaterializationErrorTracker> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public TopupMaterializationErrorTracker_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public TopupMaterializationErrorTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  public static TopupMaterializationErrorTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new TopupMaterializationErrorTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * Builds the tracker from a TrackingRepository already in hand, skipping the provider.
   */
  public static TopupMaterializationErrorTracker newInstance(
      TrackingRepository trackingRepository) {
    return new TopupMaterializationErrorTracker(trackingRepository);
  }
}
