package fr.velbemex.sdkidfm.features.catalog.presentation.catalog;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository;
import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Builds a CatalogTracker from a tracking repository and the selected-NFC-feature repository.
 */
public final class CatalogTracker_Factory implements Factory<CatalogTracker> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider;

  public CatalogTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.nfcSelectedFeatureRepositoryProvider = nfcSelectedFeatureRepositoryProvider;
  }

  public static CatalogTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider) {
    return new CatalogTracker_Factory(trackingRepositoryProvider, nfcSelectedFeatureRepositoryProvider);
  }

  /**
   * Lets a caller build a tracker from instances directly, without going through providers.
   */
  public static CatalogTracker newInstance(TrackingRepository trackingRepository,
      NfcSelectedFeatureRepository nfcSelectedFeatureRepository) {
    return new CatalogTracker(trackingRepository, nfcSelectedFeatureRepository);
  }

  /**
   * Calls new on every invocation, so two get() calls give two distinct trackers. Any sharing must
   * come from outside this factory.
   */
  @Override
  public CatalogTracker get() {
    return newInstance(trackingRepositoryProvider.get(), nfcSelectedFeatureRepositoryProvider.get());
  }
}
