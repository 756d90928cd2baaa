package fr.velbemex.sdkidfm.features.sav.presentation.validation.error;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Builds a SavRefundAutoFailureTracker from a TrackingRepository. Nothing is cached, so each get()
 * asks the provider again and returns a new tracker.
 */
public final class SavRefundAutoFailureTracker_Factory implements Factory<SavRefundAutoFailureTracker> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public SavRefundAutoFailureTracker_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public SavRefundAutoFailureTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  public static SavRefundAutoFailureTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new SavRefundAutoFailureTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * Takes the repository itself, for callers that already hold one.
   */
  public static SavRefundAutoFailureTracker newInstance(TrackingRepository trackingRepository) {
    return new SavRefundAutoFailureTracker(trackingRepository);
  }
}
