package fr.velbemex.sdkidfm.features.connect.presentation.common;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Builds a new PhotoPermissionTracker on each get(), resolving the TrackingRepository provider
 * each time. newInstance skips the provider when a repository is already at hand.
 */
public final class PhotoPermissionTracker_Factory implements Factory<PhotoPermissionTracker> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public PhotoPermissionTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public PhotoPermissionTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  public static PhotoPermissionTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new PhotoPermissionTracker_Factory(trackingRepositoryProvider);
  }

  public static PhotoPermissionTracker newInstance(TrackingRepository trackingRepository) {
    return new PhotoPermissionTracker(trackingRepository);
  }
}
