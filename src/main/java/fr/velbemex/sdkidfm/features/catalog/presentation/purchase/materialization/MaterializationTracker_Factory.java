package fr.velbemex.sdkidfm.features.catalog.presentation.purchase.materialization;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository;
import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Builds a MaterializationTracker from its two repositories on each get call.
 */
public final class MaterializationTracker_Factory implements Factory<MaterializationTracker> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider;

  public MaterializationTracker_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.nfcSelectedFeatureRepositoryProvider = nfcSelectedFeatureRepositoryProvider;
  }

  @Override
  public MaterializationTracker get() {
    // Each call creates a new tracker. Two injection sites share one tracker only if the value is
    // cached before it reaches them.
    return new MaterializationTracker(
        trackingRepositoryProvider.get(), nfcSelectedFeatureRepositoryProvider.get());
  }

  public static MaterializationTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider) {
    return new MaterializationTracker_Factory(
        trackingRepositoryProvider, nfcSelectedFeatureRepositoryProvider);
  }

  /**
   * Proxies {@link MaterializationTracker#MaterializationTracker(TrackingRepository, NfcSelectedFeatureRepository)}.
   */
  public static MaterializationTracker newInstance(
      TrackingRepository trackingRepository,
      NfcSelectedFeatureRepository nfcSelectedFeatureRepository) {
    // Skips the providers, for callers that already hold both repositories.
    return new MaterializationTracker(trackingRepository, nfcSelectedFeatureRepository);
  }
}
