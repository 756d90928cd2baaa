package fr.velbemex.sdkidfm.features.install.presentation.demat.error.phone;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Builds a PhoneErrorTracker from whatever the repository provider returns.
 */
public final class PhoneErrorTracker_Factory implements Factory<PhoneErrorTracker> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public PhoneErrorTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  /**
   * Asks the provider again on every call, and newInstance always uses new, so each call yields a
   * distinct tracker.
   */
  @Override
  public PhoneErrorTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  public static PhoneErrorTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new PhoneErrorTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * Usable without a provider when a repository is already at hand.
   */
  public static PhoneErrorTracker newInstance(TrackingRepository trackingRepository) {
    return new PhoneErrorTracker(trackingRepository);
  }
}
