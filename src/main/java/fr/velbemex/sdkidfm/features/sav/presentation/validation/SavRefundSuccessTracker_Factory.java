package fr.velbemex.sdkidfm.features.sav.presentation.validation;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Builds a SavRefundSuccessTracker from a TrackingRepository. The provider is asked again on every
 * get(), so nothing is held here.
 */
public final class SavRefundSuccessTracker_Factory implements Factory<SavRefundSuccessTracker> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public SavRefundSuccessTracker_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public SavRefundSuccessTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  public static SavRefundSuccessTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new SavRefundSuccessTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * Lets a caller holding a repository build the tracker without a provider.
   */
  public static SavRefundSuccessTracker newInstance(TrackingRepository trackingRepository) {
    return new SavRefundSuccessTracker(trackingRepository);
  }
}
