package fr.velbemex.sdkidfm.features.sav.presentation.validation;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Builds a SavRefundTracker from a TrackingRepository. get() asks the provider anew each time and
 * keeps no result.
 */
public final class SavRefundTracker_Factory implements Factory<SavRefundTracker> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public SavRefundTracker_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public SavRefundTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  public static SavRefundTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new SavRefundTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * Skips the provider for callers that already have a repository.
   */
  public static SavRefundTracker newInstance(TrackingRepository trackingRepository) {
    return new SavRefundTracker(trackingRepository);
  }
}
