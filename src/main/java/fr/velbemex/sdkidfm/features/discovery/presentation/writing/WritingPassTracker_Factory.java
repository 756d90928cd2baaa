package fr.velbemex.sdkidfm.features.discovery.presentation.writing;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Each get() builds a new WritingPassTracker around whatever TrackingRepository the provider
 * returns at that moment. Nothing is cached here.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WritingPassTracker_Factory implements Factory<WritingPassTracker> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public WritingPassTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public WritingPassTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  public static WritingPassTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new WritingPassTracker_Factory(trackingRepositoryProvider);
  }

  // Takes a ready repository, so callers can build the tracker without any provider.
  public static WritingPassTracker newInstance(TrackingRepository trackingRepository) {
    return new WritingPassTracker(trackingRepository);
  }
}
