package fr.velbemex.sdkidfm.features.discovery.presentation.error;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Builds ErrorDiscoveringTracker from a provided TrackingRepository.
 */
public final class ErrorDiscoveringTracker_Factory implements Factory<ErrorDiscoveringTracker> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public ErrorDiscoveringTracker_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  /**
   * Each call creates a new tracker and resolves the repository provider again.
   */
  @Override
  public ErrorDiscoveringTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  public static ErrorDiscoveringTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new ErrorDiscoveringTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * Builds from a repository that is already resolved, with no provider involved.
   */
  public static ErrorDiscoveringTracker newInstance(TrackingRepository trackingRepository) {
    return new ErrorDiscoveringTracker(trackingRepository);
  }
}
