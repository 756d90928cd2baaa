package fr.velbemex.sdkidfm.features.install.presentation.demat.error.install;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Builds an InstallErrorTracker from whatever the repository provider returns.
 */
public final class InstallErrorTracker_Factory implements Factory<InstallErrorTracker> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public InstallErrorTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  /**
   * The provider is asked afresh on each call, and newInstance always uses new, so trackers are
   * never shared between calls.
   */
  @Override
  public InstallErrorTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  public static InstallErrorTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new InstallErrorTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * Usable without a provider when a repository is already at hand.
   */
  public static InstallErrorTracker newInstance(TrackingRepository trackingRepository) {
    return new InstallErrorTracker(trackingRepository);
  }
}
