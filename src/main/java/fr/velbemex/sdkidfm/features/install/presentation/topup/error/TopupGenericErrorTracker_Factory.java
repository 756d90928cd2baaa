package fr.velbemex.sdkidfm.features.install.presentation.topup.error;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Builds a TopupGenericErrorTracker over a TrackingRepository. get() consults the provider and
 * constructs a new tracker every time.
 */
public final class TopupGenericErrorTracker_Factory implements Factory<TopupGenericErrorTracker> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public TopupGenericErrorTracker_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public TopupGenericErrorTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  public static TopupGenericErrorTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new TopupGenericErrorTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * Creates a tracker from a repository the caller already holds. No instance is reused between
   * calls.
   */
  public static TopupGenericErrorTracker newInstance(TrackingRepository trackingRepository) {
    return new TopupGenericErrorTracker(trackingRepository);
  }
}
