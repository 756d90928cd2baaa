package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Each get() asks the provider for a TrackingRepository and wraps it in a new
 * NfcMandatoryDialogTracker; no instance is cached here.
 */
public final class NfcMandatoryDialogTracker_Factory implements Factory<NfcMandatoryDialogTracker> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  public NfcMandatoryDialogTracker_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
  }

  @Override
  public NfcMandatoryDialogTracker get() {
    return newInstance(trackingRepositoryProvider.get());
  }

  public static NfcMandatoryDialogTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider) {
    return new NfcMandatoryDialogTracker_Factory(trackingRepositoryProvider);
  }

  /**
   * The repository is passed through without a null check.
   */
  public static NfcMandatoryDialogTracker newInstance(TrackingRepository trackingRepository) {
    return new NfcMandatoryDialogTracker(trackingRepository);
  }
}
