package fr.velbemex.sdkidfm.features.install.presentation.demat.loading;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Builds a new LoadingTracker on every get() and caches nothing here. Whether one tracker is
 * shared depends on how this factory is wrapped.
 */
public final class LoadingTracker_Factory implements Factory<LoadingTracker> {

  private final Provider<TrackingRepository> trackingRepository;

  public LoadingTracker_Factory(Provider<TrackingRepository> trackingRepository) {
    this.trackingRepository = trackingRepository;
  }

  public static LoadingTracker_Factory create(Provider<TrackingRepository> trackingRepository) {
    return new LoadingTracker_Factory(trackingRepository);
  }

  public static LoadingTracker newInstance(TrackingRepository trackingRepository) {
    return new LoadingTracker(trackingRepository);
  }

  @Override
  public LoadingTracker get() {
    // The repository is fetched from its provider on each call, not once at construction.
    return newInstance(trackingRepository.get());
  }
}
