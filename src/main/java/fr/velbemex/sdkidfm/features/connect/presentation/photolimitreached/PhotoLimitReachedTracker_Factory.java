package fr.velbemex.sdkidfm.features.connect.presentation.photolimitreached;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Builds a PhotoLimitReachedTracker from a TrackingRepository. The provider is asked again on
 * every get call, so two calls give two separate trackers.
 */
public final class PhotoLimitReachedTracker_Factory implements Factory<PhotoLimitReachedTracker> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public PhotoLimitReachedTracker_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public PhotoLimitReachedTracker get() {
    return new PhotoLimitReachedTracker(trackingRepositoryProvider.get());
  }

  /**
   * Only stores the provider. The repository is not fetched until get runs.
   */
  public static PhotoLimitReachedTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new PhotoLimitReachedTracker_Factory(trackingRepositoryProvider);
  }

  /** Proxies {@link PhotoLimitReachedTracker#PhotoLimitReachedTracker}. */
  public static PhotoLimitReachedTracker newInstance(
      TrackingRepository trackingRepository) {
    return new PhotoLimitReachedTracker(trackingRepository);
  }
}
