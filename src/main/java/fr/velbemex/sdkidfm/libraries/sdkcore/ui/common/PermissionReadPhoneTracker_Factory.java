package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Each get() pulls a TrackingRepository from the provider and wraps it in a new
 * PermissionReadPhoneTracker; nothing is cached.
 */
public final class PermissionReadPhoneTracker_Factory implements Factory<PermissionReadPhoneTracker> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public PermissionReadPhoneTracker_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public PermissionReadPhoneTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  public static PermissionReadPhoneTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new PermissionReadPhoneTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * Builds the tracker straight from a repository the caller already holds.
   */
  public static PermissionReadPhoneTracker newInstance(TrackingRepository trackingRepository) {
    return new PermissionReadPhoneTracker(trackingRepository);
  }
}
