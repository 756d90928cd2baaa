package fr.velbemex.sdkidfm.features.discovery.presentation.pendingoperation;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.domains.materialization.MaterializeUseCase;
import fr.velbemex.sdkidfm.domains.pendingoperations.PendingOperationsUseCase;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcTagRepository;

import javax.inject.Provider;

/**
 * Builds a TopupPendingOperationViewModel from the pending-operations use case, the materialize
 * use case and the NFC tag repository. They are passed in that constructor order.
 */
public final class TopupPendingOperationViewModel_Factory
    implements Factory<TopupPendingOperationViewModel> {
  private final Provider<PendingOperationsUseCase> pendingOperationsUseCaseProvider;

  private final Provider<MaterializeUseCase> materializeUseCaseProvider;

  private final Provider<NfcTagRepository> nfcTagRepositoryProvider;

  public TopupPendingOperationViewModel_Factory(
      Provider<PendingOperationsUseCase> pendingOperationsUseCaseProvider,
      Provider<MaterializeUseCase> materializeUseCaseProvider,
      Provider<NfcTagRepository> nfcTagRepositoryProvider) {
    this.pendingOperationsUseCaseProvider = pendingOperationsUseCaseProvider;
    this.materializeUseCaseProvider = materializeUseCaseProvider;
    this.nfcTagRepositoryProvider = nfcTagRepositoryProvider;
  }

  /**
   * Creates a new view model on every call and asks each of the three providers once. Any reuse of
   * instances has to come from the providers or the caller.
   */
  @Override
  public TopupPendingOperationViewModel get() {
    return new TopupPendingOperationViewModel(
        pendingOperationsUseCaseProvider.get(),
        materializeUseCaseProvider.get(),
        nfcTagRepositoryProvider.get());
  }

  public static TopupPendingOperationViewModel_Factory create(
      Provider<PendingOperationsUseCase> pendingOperationsUseCaseProvider,
      Provider<MaterializeUseCase> materializeUseCaseProvider,
      Provider<NfcTagRepository> nfcTagRepositoryProvider) {
    return new TopupPendingOperationViewModel_Factory(
        pendingOperationsUseCaseProvider,
        materializeUseCaseProvider,
        nfcTagRepositoryProvider);
  }

  /**
   * Same construction without providers, for callers that already hold the three dependencies.
   */
  public static TopupPendingOperationViewModel newInstance(
      PendingOperationsUseCase pendingOperationsUseCase,
      MaterializeUseCase materializeUseCase,
      NfcTagRepository nfcTagRepository) {
    return new TopupPendingOperationViewModel(
        pendingOperationsUseCase,
        materializeUseCase,
        nfcTagRepository);
  }
}
