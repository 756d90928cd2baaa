package fr.velbemex.sdkidfm.features.sav.presentation.installation;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Every get() creates a fresh SavInstallationFailureTracker from whatever repository its provider
 * returns at that moment. newInstance builds one from a repository the caller already holds.
 */
public final class SavInstallationFailureTracker_Factory implements Factory<SavInstallationFailureTracker> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public SavInstallationFailureTracker_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public SavInstallationFailureTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  public static SavInstallationFailureTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new SavInstallationFailureTracker_Factory(trackingRepositoryProvider);
  }

  public static SavInstallationFailureTracker newInstance(
      TrackingRepository trackingRepository) {
    return new SavInstallationFailureTracker(trackingRepository);
  }
}
