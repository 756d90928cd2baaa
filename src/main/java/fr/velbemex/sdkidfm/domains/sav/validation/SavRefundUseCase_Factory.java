package fr.velbemex.sdkidfm.domains.sav.validation;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.domains.sav.validation.repository.RefundRepository;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.CalypsoIdRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcTagRepository;

import javax.inject.Provider;

/**
 * Defers building the refund use case and its four dependencies until get() is called.
 */
public final class SavRefundUseCase_Factory implements Factory<SavRefundUseCase> {
  private final Provider<RefundRepository> refundRepositoryProvider;

  private final Provider<CalypsoIdRepository> calypsoIdRepositoryProvider;

  private final Provider<NfcTagRepository> nfcTagRepositoryProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  public SavRefundUseCase_Factory(Provider<RefundRepository> refundRepositoryProvider,
      Provider<CalypsoIdRepository> calypsoIdRepositoryProvider,
      Provider<NfcTagRepository> nfcTagRepositoryProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.refundRepositoryProvider = refundRepositoryProvider;
    this.calypsoIdRepositoryProvider = calypsoIdRepositoryProvider;
    this.nfcTagRepositoryProvider = nfcTagRepositoryProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  /**
   * Returns a new SavRefundUseCase per call. Any reuse of the refund, Calypso id or NFC tag
   * repositories comes only from the providers' own scoping.
   */
  @Override
  public SavRefundUseCase get() {
    return newInstance(refundRepositoryProvider.get(), calypsoIdRepositoryProvider.get(), nfcTagRepositoryProvider.get(), exceptionHandlerProvider.get());
  }

  /**
   * No validation is done here. A null provider fails with a NullPointerException at the first
   * get().
   */
  public static SavRefundUseCase_Factory create(
      Provider<RefundRepository> refundRepositoryProvider,
      Provider<CalypsoIdRepository> calypsoIdRepositoryProvider,
      Provider<NfcTagRepository> nfcTagRepositoryProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new SavRefundUseCase_Factory(refundRepositoryProvider, calypsoIdRepositoryProvider, nfcTagRepositoryProvider, exceptionHandlerProvider);
  }

  /**
   * Passes the instances straight through in constructor order.
   */
  public static SavRefundUseCase newInstance(RefundRepository refundRepository,
      CalypsoIdRepository calypsoIdRepository, NfcTagRepository nfcTagRepository,
      ExceptionHandler exceptionHandler) {
    return new SavRefundUseCase(refundRepository, calypsoIdRepository, nfcTagRepository, exceptionHandler);
  }
}
