package com.quavinia.sdknfccommon.core.domain.di;

import com.quavinia.sdknfccommon.core.domain.aid.NfcGetAidUseCase;
import com.quavinia.sdknfccommon.core.domain.card.NfcCardRepository;
import com.quavinia.sdknfccommon.core.domain.card.NfcGetCardInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Takes the same two dependencies as the card-content factory, the AID use case and the card
 * repository, but yields NfcGetCardInfoUseCase.
 */
public final class NfcCoreUseCaseModule_ProvideNfcGetCardInfoUseCaseFactory implements Factory<NfcGetCardInfoUseCase> {
  private final NfcCoreUseCaseModule module;

  private final Provider<NfcGetAidUseCase> nfcGetAidUseCaseProvider;

  private final Provider<NfcCardRepository> nfcCardRepositoryProvider;

  public NfcCoreUseCaseModule_ProvideNfcGetCardInfoUseCaseFactory(NfcCoreUseCaseModule module,
      Provider<NfcGetAidUseCase> nfcGetAidUseCaseProvider,
      Provider<NfcCardRepository> nfcCardRepositoryProvider) {
    this.module = module;
    this.nfcGetAidUseCaseProvider = nfcGetAidUseCaseProvider;
    this.nfcCardRepositoryProvider = nfcCardRepositoryProvider;
  }

  @Override
  public NfcGetCardInfoUseCase get() {
    // Arguments are evaluated left to right, so the AID use case is obtained before the repository
    // on every call.
    return provideNfcGetCardInfoUseCase(module, nfcGetAidUseCaseProvider.get(), nfcCardRepositoryProvider.get());
  }

  public static NfcCoreUseCaseModule_ProvideNfcGetCardInfoUseCaseFactory create(
      NfcCoreUseCaseModule module, Provider<NfcGetAidUseCase> nfcGetAidUseCaseProvider,
      Provider<NfcCardRepository> nfcCardRepositoryProvider) {
    return new NfcCoreUseCaseModule_ProvideNfcGetCardInfoUseCaseFactory(module, nfcGetAidUseCaseProvider, nfcCardRepositoryProvider);
  }

  public static NfcGetCardInfoUseCase provideNfcGetCardInfoUseCase(NfcCoreUseCaseModule instance,
      NfcGetAidUseCase nfcGetAidUseCase, NfcCardRepository nfcCardRepository) {
    // Throws NullPointerException with the message shown if the module returns null.
    return Preconditions.checkNotNull(instance.provideNfcGetCardInfoUseCase(nfcGetAidUseCase, nfcCardRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
