package fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Builds a SavValidateRefundTracker from a TrackingRepository. Nothing is cached here, so each
 * get() asks the provider again and constructs a new tracker.
 */
public final class SavValidateRefundTracker_Factory implements Factory<SavValidateRefundTracker> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public SavValidateRefundTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public SavValidateRefundTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  public static SavValidateRefundTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new SavValidateRefundTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * Takes the repository itself, for callers that already hold one instead of a provider.
   */
  public static SavValidateRefundTracker newInstance(TrackingRepository trackingRepository) {
    return new SavValidateRefundTracker(trackingRepository);
  }
}
