package fr.velbemex.sdkidfm.features.connect.presentation.photodisclaimer;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Builds a PhotoDisclaimerTracker from a TrackingRepository. Each get call fetches the repository
 * from its provider and returns a fresh tracker, and nothing is kept between calls.
 */
public final class PhotoDisclaimerTracker_Factory implements Factory<PhotoDisclaimerTracker> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public PhotoDisclaimerTracker_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public PhotoDisclaimerTracker get() {
    return new PhotoDisclaimerTracker(trackingRepositoryProvider.get());
  }

  /**
   * Only wraps the provider. No repository is fetched until get runs.
   */
  public static PhotoDisclaimerTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new PhotoDisclaimerTracker_Factory(trackingRepositoryProvider);
  }

  /** Proxies {@link PhotoDisclaimerTracker#PhotoDisclaimerTracker}. */
  public static PhotoDisclaimerTracker newInstance(
      TrackingRepository trackingRepository) {
    return new PhotoDisclaimerTracker(trackingRepository);
  }
}
