package fr.velbemex.sdkidfm.features.connect.presentation.connection;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Builds a ConnectionTracker around a repository taken from the provider.
 */
public final class ConnectionTracker_Factory implements Factory<ConnectionTracker> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public ConnectionTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  /**
   * Returns a new tracker on every call and caches nothing. Any sharing has to come from whatever
   * wraps this factory.
   */
  @Override
  public ConnectionTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  public static ConnectionTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new ConnectionTracker_Factory(trackingRepositoryProvider);
  }

  public static ConnectionTracker newInstance(TrackingRepository trackingRepository) {
    return new ConnectionTracker(trackingRepository);
  }
}
