package fr.velbemex.sdkidfm.features.sav.presentation.validation.error;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Builds a SavNoTitleAvailableForRefundTracker from a TrackingRepository. Nothing is cached, so
 * each get() asks the provider again and returns a new tracker.
 */
public final class SavNoTitleAvailableForRefundTracker_Factory implements Factory<SavNoTitleAvailableForRefundTracker> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public SavNoTitleAvailableForRefundTracker_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public SavNoTitleAvailableForRefundTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  public static SavNoTitleAvailableForRefundTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new SavNoTitleAvailableForRefundTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * Takes the repository itself, for callers that already hold one instead of a provider.
   */
  public static SavNoTitleAvailableForRefundTracker newInstance(
      TrackingRepository trackingRepository) {
    return new SavNoTitleAvailableForRefundTracker(trackingRepository);
  }
}
