package fr.velbemex.sdkidfm.domains.pendingoperations;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.domains.catalog.RetrieveOfferUseCase;
import fr.velbemex.sdkidfm.domains.sav.validation.repository.RefundRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcTagRepository;

import javax.inject.Provider;

/**
 * Builds a PendingOperationsUseCase from five providers. Holding providers rather than instances
 * means no dependency is built until get() is called.
 */
public final class PendingOperationsUseCase_Factory implements Factory<PendingOperationsUseCase> {
  private final Provider<PendingOperationsRepository> pendingOperationsRepositoryProvider;

  private final Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider;

  private final Provider<RetrieveOfferUseCase> retrieveOfferUseCaseProvider;

  private final Provider<NfcTagRepository> nfcTagRepositoryProvider;

  private final Provider<RefundRepository> refundRepositoryProvider;

  public PendingOperationsUseCase_Factory(
      Provider<PendingOperationsRepository> pendingOperationsRepositoryProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider,
      Provider<RetrieveOfferUseCase> retrieveOfferUseCaseProvider,
      Provider<NfcTagRepository> nfcTagRepositoryProvider,
      Provider<RefundRepository> refundRepositoryProvider) {
    this.pendingOperationsRepositoryProvider = pendingOperationsRepositoryProvider;
    this.nfcSelectedFeatureRepositoryProvider = nfcSelectedFeatureRepositoryProvider;
    this.retrieveOfferUseCaseProvider = retrieveOfferUseCaseProvider;
    this.nfcTagRepositoryProvider = nfcTagRepositoryProvider;
    this.refundRepositoryProvider = refundRepositoryProvider;
  }

  /**
   * Every call asks each provider again and returns a new use case. Whether the dependencies are
   * shared depends only on how those providers are scoped.
   */
  @Override
  public PendingOperationsUseCase get() {
    // Java evaluates these arguments left to right, so providers are resolved in parameter order.
    // A provider that throws stops the later ones from being asked.
    return newInstance(pendingOperationsRepositoryProvider.get(), nfcSelectedFeatureRepositoryProvider.get(), retrieveOfferUseCaseProvider.get(), nfcTagRepositoryProvider.get(), refundRepositoryProvider.get());
  }

  public static PendingOperationsUseCase_Factory create(
      Provider<PendingOperationsRepository> pendingOperationsRepositoryProvider,
      Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider,
      Provider<RetrieveOfferUseCase> retrieveOfferUseCaseProvider,
      Provider<NfcTagRepository> nfcTagRepositoryProvider,
      Provider<RefundRepository> refundRepositoryProvider) {
    return new PendingOperationsUseCase_Factory(pendingOperationsRepositoryProvider, nfcSelectedFeatureRepositoryProvider, retrieveOfferUseCaseProvider, nfcTagRepositoryProvider, refundRepositoryProvider);
  }

  /**
   * Builds directly from ready instances. Parameter order mirrors the constructor, so reordering
   * one means reordering both.
   */
  public static PendingOperationsUseCase newInstance(
      PendingOperationsRepository pendingOperationsRepository,
      NfcSelectedFeatureRepository nfcSelectedFeatureRepository,
      RetrieveOfferUseCase retrieveOfferUseCase, NfcTagRepository nfcTagRepository,
      RefundRepository refundRepository) {
    return new PendingOperationsUseCase(pendingOperationsRepository, nfcSelectedFeatureRepository, retrieveOfferUseCase, nfcTagRepository, refundRepository);
  }
}
