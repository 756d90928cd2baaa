package com.quavinia.sdknfccommon.core.domain.di;

import com.quavinia.sdknfccommon.core.domain.aid.NfcGetAidUseCase;
import com.quavinia.sdknfccommon.core.domain.card.NfcCardRepository;
import com.quavinia.sdknfccommon.core.domain.card.NfcGetCardContentForQuotationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds NfcGetCardContentForQuotationUseCase from NfcGetAidUseCase and NfcCardRepository through
 * NfcCoreUseCaseModule. The NfcFinalizeOrderUseCase factory takes this use case as one of its
 * inputs.
 */
public final class NfcCoreUseCaseModule_ProvideNfcGetCardContentForQuotationUseCaseFactory implements Factory<NfcGetCardContentForQuotationUseCase> {
  private final NfcCoreUseCaseModule module;

  private final Provider<NfcGetAidUseCase> nfcGetAidUseCaseProvider;

  private final Provider<NfcCardRepository> nfcCardRepositoryProvider;

  public NfcCoreUseCaseModule_ProvideNfcGetCardContentForQuotationUseCaseFactory(
      NfcCoreUseCaseModule module, Provider<NfcGetAidUseCase> nfcGetAidUseCaseProvider,
      Provider<NfcCardRepository> nfcCardRepositoryProvider) {
    this.module = module;
    this.nfcGetAidUseCaseProvider = nfcGetAidUseCaseProvider;
    this.nfcCardRepositoryProvider = nfcCardRepositoryProvider;
  }

  @Override
  public NfcGetCardContentForQuotationUseCase get() {
    // The AID use case is fetched before the card repository. If its provider throws, the
    // repository is never requested.
    return provideNfcGetCardContentForQuotationUseCase(module, nfcGetAidUseCaseProvider.get(), nfcCardRepositoryProvider.get());
  }

  public static NfcCoreUseCaseModule_ProvideNfcGetCardContentForQuotationUseCaseFactory create(
      NfcCoreUseCaseModule module, Provider<NfcGetAidUseCase> nfcGetAidUseCaseProvider,
      Provider<NfcCardRepository> nfcCardRepositoryProvider) {
    return new NfcCoreUseCaseModule_ProvideNfcGetCardContentForQuotationUseCaseFactory(module, nfcGetAidUseCaseProvider, nfcCardRepositoryProvider);
  }

  public static NfcGetCardContentForQuotationUseCase provideNfcGetCardContentForQuotationUseCase(
      NfcCoreUseCaseModule instance, NfcGetAidUseCase nfcGetAidUseCase,
      NfcCardRepository nfcCardRepository) {
    // A null from the module method throws NullPointerException instead of being passed on.
    return Preconditions.checkNotNull(instance.provideNfcGetCardContentForQuotationUseCase(nfcGetAidUseCase, nfcCardRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
