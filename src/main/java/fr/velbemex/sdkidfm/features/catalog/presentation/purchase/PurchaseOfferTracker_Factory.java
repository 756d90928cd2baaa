package fr.velbemex.sdkidfm.features.catalog.presentation.purchase;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository;
import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Builds a PurchaseOfferTracker from its two repositories each time get is called.
 */
public final class PurchaseOfferTracker_Factory implements Factory<PurchaseOfferTracker> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider;

  public PurchaseOfferTracker_Factory(
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.nfcSelectedFeatureRepositoryProvider = nfcSelectedFeatureRepositoryProvider;
  }

  @Override
  public PurchaseOfferTracker get() {
    // Every get call constructs a new tracker and fetches both repositories again. Any sharing of
    // instances comes only from what the providers return.
    return new PurchaseOfferTracker(
        trackingRepositoryProvider.get(), nfcSelectedFeatureRepositoryProvider.get());
  }

  public static PurchaseOfferTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider) {
    return new PurchaseOfferTracker_Factory(
        trackingRepositoryProvider, nfcSelectedFeatureRepositoryProvider);
  }

  /** Proxies {@link PurchaseOfferTracker#PurchaseOfferTracker(TrackingRepository, NfcSelectedFeatureRepository)}. */
  public static PurchaseOfferTracker newInstance(
      TrackingRepository trackingRepository,
      NfcSelectedFeatureRepository nfcSelectedFeatureRepository) {
    // Bypasses the providers, for callers that already hold both repositories.
    return new PurchaseOfferTracker(trackingRepository, nfcSelectedFeatureRepository);
  }
}
