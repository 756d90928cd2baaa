package fr.velbemex.sdkidfm.features.connect.presentation.completeinformation;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.connect.domain.common.tracker.TrackerNavigoConnectRepository;
import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Creates a MyInformationTracker from a TrackerNavigoConnectRepository and a TrackingRepository.
 * Both providers are resolved on every get(), so a new tracker is built each time.
 */
public final class MyInformationTracker_Factory implements Factory<MyInformationTracker> {
  private final Provider<TrackerNavigoConnectRepository> trackerNavigoConnectRepositoryProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public MyInformationTracker_Factory(
      Provider<TrackerNavigoConnectRepository> trackerNavigoConnectRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackerNavigoConnectRepositoryProvider = trackerNavigoConnectRepositoryProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public MyInformationTracker get() {
    return newInstance(trackerNavigoConnectRepositoryProvider.get(), trackingRepositoryProvider.get());
  }

  public static MyInformationTracker_Factory create(
      Provider<TrackerNavigoConnectRepository> trackerNavigoConnectRepositoryProvider,
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new MyInformationTracker_Factory(trackerNavigoConnectRepositoryProvider, trackingRepositoryProvider);
  }

  /**
   * The argument order follows the MyInformationTracker constructor. The two repository types
   * differ, so a swap fails to compile.
   */
  public static MyInformationTracker newInstance(
      TrackerNavigoConnectRepository trackerNavigoConnectRepository,
      TrackingRepository trackingRepository) {
    return new MyInformationTracker(trackerNavigoConnectRepository, trackingRepository);
  }
}
