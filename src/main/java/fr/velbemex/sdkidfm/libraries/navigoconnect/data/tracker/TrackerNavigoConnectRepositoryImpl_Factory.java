package fr.velbemex.sdkidfm.libraries.navigoconnect.data.tracker;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.data.TrackingDataSource;

import javax.inject.Provider;

public final class TrackerNavigoConnectRepositoryImpl_Factory implements Factory<TrackerNavigoConnectRepositoryImpl> {
  private final Provider<TrackerScreenNameMapper> trackerScreenNameMapperProvider;

  private final Provider<TrackingDataSource> trackingDataSourceProvider;

  public TrackerNavigoConnectRepositoryImpl_Factory(
      Provider<TrackerScreenNameMapper> trackerScreenNameMapperProvider,
      Provider<TrackingDataSource> trackingDataSourceProvider) {
    this.trackerScreenNameMapperProvider = trackerScreenNameMapperProvider;
    this.trackingDataSourceProvider = trackingDataSourceProvider;
  }

  @Override
  public TrackerNavigoConnectRepositoryImpl get() {
    // Each get() asks both providers anew, the screen-name mapper first and then the tracking data
    // source, and returns a new repository. Whether either dependency is reused depends on how its
    // provider is scoped.
    return newInstance(trackerScreenNameMapperProvider.get(), trackingDataSourceProvider.get());
  }

  public static TrackerNavigoConnectRepositoryImpl_Factory create(
      Provider<TrackerScreenNameMapper> trackerScreenNameMapperProvider,
      Provider<TrackingDataSource> trackingDataSourceProvider) {
    return new TrackerNavigoConnectRepositoryImpl_Factory(trackerScreenNameMapperProvider,
        trackingDataSourceProvider);
  }

  /**
   * This static path is for callers that already hold both dependencies and can skip the
   * providers.
   */
  public static TrackerNavigoConnectRepositoryImpl newInstance(
      TrackerScreenNameMapper trackerScreenNameMapper, TrackingDataSource trackingDataSource) {
    return new TrackerNavigoConnectRepositoryImpl(trackerScreenNameMapper, trackingDataSource);
  }
}
