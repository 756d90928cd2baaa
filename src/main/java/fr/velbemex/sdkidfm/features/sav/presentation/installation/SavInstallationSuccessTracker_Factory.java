package fr.velbemex.sdkidfm.features.sav.presentation.installation;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Builds a SavInstallationSuccessTracker from a TrackingRepository provider. Each get call returns
 * a new tracker.
 */
public final class SavInstallationSuccessTracker_Factory implements Factory<SavInstallationSuccessTracker> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public SavInstallationSuccessTracker_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public SavInstallationSuccessTracker get() {
    // The repository is fetched again on every call, so the provider's scope decides whether
    // trackers share one.
    return newInstance(trackingRepositoryProvider.get());
  }

  public static SavInstallationSuccessTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new SavInstallationSuccessTracker_Factory(trackingRepositoryProvider);
  }

  public static SavInstallationSuccessTracker newInstance(TrackingRepository trackingRepository) {
    return new SavInstallationSuccessTracker(trackingRepository);
  }
}
