package fr.velbemex.sdkidfm.domains.purchase;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.CalypsoIdRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository;

import javax.inject.Provider;

/**
 * Holds four providers and resolves them only in get(), so creating the factory constructs
 * nothing.
 */
public final class PurchaseUseCase_Factory implements Factory<PurchaseUseCase> {
  private final Provider<PurchaseOfferRepository> purchaseOfferRepositoryProvider;

  private final Provider<CalypsoIdRepository> calypsoIdRepositoryProvider;

  private final Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  public PurchaseUseCase_Factory(Provider<PurchaseOfferRepository> purchaseOfferRepositoryProvider,
      Provider<CalypsoIdRepository> calypsoIdRepositoryProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.purchaseOfferRepositoryProvider = purchaseOfferRepositoryProvider;
    this.calypsoIdRepositoryProvider = calypsoIdRepositoryProvider;
    this.nfcSelectedFeatureRepositoryProvider = nfcSelectedFeatureRepositoryProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  /**
   * Nothing is cached here. Every call yields a fresh PurchaseUseCase built from whatever the
   * providers return at that moment.
   */
  @Override
  public PurchaseUseCase get() {
    return newInstance(purchaseOfferRepositoryProvider.get(), calypsoIdRepositoryProvider.get(), nfcSelectedFeatureRepositoryProvider.get(), exceptionHandlerProvider.get());
  }

  /**
   * Equivalent to the constructor. No null checks are made, so a null provider surfaces only later
   * as a NullPointerException in get().
   */
  public static PurchaseUseCase_Factory create(
      Provider<PurchaseOfferRepository> purchaseOfferRepositoryProvider,
      Provider<CalypsoIdRepository> calypsoIdRepositoryProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new PurchaseUseCase_Factory(purchaseOfferRepositoryProvider, calypsoIdRepositoryProvider, nfcSelectedFeatureRepositoryProvider, exceptionHandlerProvider);
  }

  /**
   * Bypasses the providers and hands the instances to the constructor in the same positional
   * order.
   */
  public static PurchaseUseCase newInstance(PurchaseOfferRepository purchaseOfferRepository,
      CalypsoIdRepository calypsoIdRepository,
      NfcSelectedFeatureRepository nfcSelectedFeatureRepository,
      ExceptionHandler exceptionHandler) {
    return new PurchaseUseCase(purchaseOfferRepository, calypsoIdRepository, nfcSelectedFeatureRepository, exceptionHandler);
  }
}
