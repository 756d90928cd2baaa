package fr.velbemex.sdkidfm.features.install.presentation.demat.secure;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Builds a SecureTracker around a TrackingRepository. get() makes a new tracker on every call.
 */
public final class SecureTracker_Factory implements Factory<SecureTracker> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public SecureTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public SecureTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  public static SecureTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new SecureTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build a tracker without going through a provider.
   */
  public static SecureTracker newInstance(TrackingRepository trackingRepository) {
    return new SecureTracker(trackingRepository);
  }
}
