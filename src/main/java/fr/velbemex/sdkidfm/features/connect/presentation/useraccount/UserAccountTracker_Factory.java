package fr.velbemex.sdkidfm.features.connect.presentation.useraccount;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Produces UserAccountTracker objects; every get() constructs a new tracker around the repository
 * the provider returns.
 */
public final class UserAccountTracker_Factory implements Factory<UserAccountTracker> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public UserAccountTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public UserAccountTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  public static UserAccountTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new UserAccountTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * Builds a tracker directly from a TrackingRepository the caller already holds.
   */
  public static UserAccountTracker newInstance(TrackingRepository trackingRepository) {
    return new UserAccountTracker(trackingRepository);
  }
}
