package fr.velbemex.sdkidfm.domains.catalog;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.domains.catalog.repository.OfferRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository;

import javax.inject.Provider;

/**
 * Supplies RetrieveOfferUseCase from an offer repository and the NFC selected-feature repository.
 * Both are resolved on every get().
 */
public final class RetrieveOfferUseCase_Factory implements Factory<RetrieveOfferUseCase> {
  private final Provider<OfferRepository> offerRepositoryProvider;

  private final Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider;

  public RetrieveOfferUseCase_Factory(
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider) {
    this.offerRepositoryProvider = offerRepositoryProvider;
    this.nfcSelectedFeatureRepositoryProvider = nfcSelectedFeatureRepositoryProvider;
  }

  public static RetrieveOfferUseCase_Factory create(
      Provider<OfferRepository> offerRepositoryProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider) {
    return new RetrieveOfferUseCase_Factory(
        offerRepositoryProvider, nfcSelectedFeatureRepositoryProvider);
  }

  public static RetrieveOfferUseCase newInstance(
      OfferRepository offerRepository, NfcSelectedFeatureRepository nfcSelectedFeatureRepository) {
    // The offer repository comes first and the NFC feature repository second, matching the
    // RetrieveOfferUseCase constructor.
    return new RetrieveOfferUseCase(offerRepository, nfcSelectedFeatureRepository);
  }

  @Override
  public RetrieveOfferUseCase get() {
    // Both providers are queried on every call, so nothing is cached between calls.
    return newInstance(
        offerRepositoryProvider.get(), nfcSelectedFeatureRepositoryProvider.get());
  }
}
