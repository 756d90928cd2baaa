package fr.velbemex.sdkidfm.features.install.presentation.demat.finish;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Builds a new InstallationSuccessTracker on each get(), using a freshly resolved repository.
 */
public final class InstallationSuccessTracker_Factory implements Factory<InstallationSuccessTracker> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public InstallationSuccessTracker_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public InstallationSuccessTracker get() {
    return new InstallationSuccessTracker(trackingRepositoryProvider.get());
  }

  public static InstallationSuccessTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new InstallationSuccessTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * Direct construction for callers that already hold a repository.
   */
  public static InstallationSuccessTracker newInstance(TrackingRepository trackingRepository) {
    return new InstallationSuccessTracker(trackingRepository);
  }
}
