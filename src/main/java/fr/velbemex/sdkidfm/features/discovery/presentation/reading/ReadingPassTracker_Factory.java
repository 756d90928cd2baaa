package fr.velbemex.sdkidfm.features.discovery.presentation.reading;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Wraps a TrackingRepository into a ReadingPassTracker. Each get() builds a new tracker and asks
 * the repository provider once.
 */
public final class ReadingPassTracker_Factory implements Factory<ReadingPassTracker> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public ReadingPassTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public ReadingPassTracker get() {
    return new ReadingPassTracker(trackingRepositoryProvider.get());
  }

  public static ReadingPassTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new ReadingPassTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * Direct construction for callers that already hold a repository.
   */
  public static ReadingPassTracker newInstance(TrackingRepository trackingRepository) {
    return new ReadingPassTracker(trackingRepository);
  }
}
