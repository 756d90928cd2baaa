package fr.velbemex.sdkidfm.features.install.presentation.demat.error.eligibility;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Builds an EligibilityErrorTracker from whatever the repository provider returns.
 */
public final class EligibilityErrorTracker_Factory implements Factory<EligibilityErrorTracker> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public EligibilityErrorTracker_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  /**
   * Asks the provider again on every call, and newInstance always uses new, so each call yields a
   * distinct tracker.
   */
  @Override
  public EligibilityErrorTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  public static EligibilityErrorTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new EligibilityErrorTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * Usable without a provider when a repository is already at hand.
   */
  public static EligibilityErrorTracker newInstance(TrackingRepository trackingRepository) {
    return new EligibilityErrorTracker(trackingRepository);
  }
}
