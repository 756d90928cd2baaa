package fr.velbemex.sdkidfm.features.sav.presentation.validation.interstitial;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Returns a new SavTitleVerificationTracker on every get(). The TrackingRepository provider is
 * resolved at that moment, and nothing is cached here.
 */
public final class SavTitleVerificationTracker_Factory implements Factory<SavTitleVerificationTracker> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public SavTitleVerificationTracker_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  public static SavTitleVerificationTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new SavTitleVerificationTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * For callers that already hold a TrackingRepository and need no provider.
   */
  public static SavTitleVerificationTracker newInstance(TrackingRepository trackingRepository) {
    return new SavTitleVerificationTracker(trackingRepository);
  }

  @Override
  public SavTitleVerificationTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }
}
