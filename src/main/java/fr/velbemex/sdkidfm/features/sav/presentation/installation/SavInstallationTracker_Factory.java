package fr.velbemex.sdkidfm.features.sav.presentation.installation;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Works like the success tracker factory: it holds one provider, and every get call returns a new
 * SavInstallationTracker.
 */
public final class SavInstallationTracker_Factory implements Factory<SavInstallationTracker> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public SavInstallationTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public SavInstallationTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  public static SavInstallationTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new SavInstallationTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * Static entry point for callers that already hold a repository and need no provider.
   */
  public static SavInstallationTracker newInstance(TrackingRepository trackingRepository) {
    return new SavInstallationTracker(trackingRepository);
  }
}
