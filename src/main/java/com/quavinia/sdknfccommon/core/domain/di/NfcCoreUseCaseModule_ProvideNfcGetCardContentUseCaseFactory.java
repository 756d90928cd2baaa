package com.quavinia.sdknfccommon.core.domain.di;

import com.quavinia.sdknfccommon.core.domain.aid.NfcGetAidUseCase;
import com.quavinia.sdknfccommon.core.domain.card.NfcCardRepository;
import com.quavinia.sdknfccommon.core.domain.card.NfcGetCardContentUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NfcGetCardContentUseCase through NfcCoreUseCaseModule. It holds providers rather than
 * instances, so the AID use case and card repository are obtained only when get() runs.
 */
public final class NfcCoreUseCaseModule_ProvideNfcGetCardContentUseCaseFactory implements Factory<NfcGetCardContentUseCase> {
  private final NfcCoreUseCaseModule module;

  private final Provider<NfcGetAidUseCase> nfcGetAidUseCaseProvider;

  private final Provider<NfcCardRepository> nfcCardRepositoryProvider;

  public NfcCoreUseCaseModule_ProvideNfcGetCardContentUseCaseFactory(NfcCoreUseCaseModule module,
      Provider<NfcGetAidUseCase> nfcGetAidUseCaseProvider,
      Provider<NfcCardRepository> nfcCardRepositoryProvider) {
    this.module = module;
    this.nfcGetAidUseCaseProvider = nfcGetAidUseCaseProvider;
    this.nfcCardRepositoryProvider = nfcCardRepositoryProvider;
  }

  @Override
  public NfcGetCardContentUseCase get() {
    // Each call fetches both dependencies again and calls the module again. This class keeps no
    // instance between calls.
    return provideNfcGetCardContentUseCase(module, nfcGetAidUseCaseProvider.get(), nfcCardRepositoryProvider.get());
  }

  public static NfcCoreUseCaseModule_ProvideNfcGetCardContentUseCaseFactory create(
      NfcCoreUseCaseModule module, Provider<NfcGetAidUseCase> nfcGetAidUseCaseProvider,
      Provider<NfcCardRepository> nfcCardRepositoryProvider) {
    return new NfcCoreUseCaseModule_ProvideNfcGetCardContentUseCaseFactory(module, nfcGetAidUseCaseProvider, nfcCardRepositoryProvider);
  }

  public static NfcGetCardContentUseCase provideNfcGetCardContentUseCase(
      NfcCoreUseCaseModule instance, NfcGetAidUseCase nfcGetAidUseCase,
      NfcCardRepository nfcCardRepository) {
    // A null from the module fails here with NullPointerException and never reaches the caller.
    return Preconditions.checkNotNull(instance.provideNfcGetCardContentUseCase(nfcGetAidUseCase, nfcCardRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
