package fr.velbemex.sdkidfm.features.catalog.presentation.payment;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository;
import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Builds PaymentTracker from a tracking repository and the selected NFC feature repository.
 */
public final class PaymentTracker_Factory implements Factory<PaymentTracker> {
  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider;

  public PaymentTracker_Factory(Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider) {
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.nfcSelectedFeatureRepositoryProvider = nfcSelectedFeatureRepositoryProvider;
  }

  /**
   * Makes a new PaymentTracker on every call and asks both providers again each time; nothing is
   * cached here.
   */
  @Override
  public PaymentTracker get() {
    return newInstance(trackingRepositoryProvider.get(), nfcSelectedFeatureRepositoryProvider.get());
  }

  public static PaymentTracker_Factory create(
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider) {
    return new PaymentTracker_Factory(trackingRepositoryProvider, nfcSelectedFeatureRepositoryProvider);
  }

  /**
   * Builds a tracker from ready objects without providers; the arguments follow the PaymentTracker
   * constructor order.
   */
  public static PaymentTracker newInstance(TrackingRepository trackingRepository,
      NfcSelectedFeatureRepository nfcSelectedFeatureRepository) {
    return new PaymentTracker(trackingRepository, nfcSelectedFeatureRepository);
  }
}
