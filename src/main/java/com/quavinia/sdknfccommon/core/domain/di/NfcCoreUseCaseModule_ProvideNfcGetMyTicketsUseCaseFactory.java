package com.quavinia.sdknfccommon.core.domain.di;

import com.quavinia.sdknfccommon.core.domain.aid.NfcGetAidUseCase;
import com.quavinia.sdknfccommon.core.domain.calypso.NfcSaveCalypsoSerialNumberUseCase;
import com.quavinia.sdknfccommon.core.domain.card.NfcCardRepository;
import com.quavinia.sdknfccommon.core.domain.ticket.NfcGetMyTicketsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds NfcGetMyTicketsUseCase from three dependencies. One of them,
 * NfcSaveCalypsoSerialNumberUseCase, is itself a use case, so its provider must be able to produce
 * it before this one can.
 */
public final class NfcCoreUseCaseModule_ProvideNfcGetMyTicketsUseCaseFactory implements Factory<NfcGetMyTicketsUseCase> {
  private final NfcCoreUseCaseModule module;

  private final Provider<NfcSaveCalypsoSerialNumberUseCase> nfcSaveCalypsoSerialNumberUseCaseProvider;

  private final Provider<NfcGetAidUseCase> nfcGetAidUseCaseProvider;

  private final Provider<NfcCardRepository> nfcCardRepositoryProvider;

  public NfcCoreUseCaseModule_ProvideNfcGetMyTicketsUseCaseFactory(NfcCoreUseCaseModule module,
      Provider<NfcSaveCalypsoSerialNumberUseCase> nfcSaveCalypsoSerialNumberUseCaseProvider,
      Provider<NfcGetAidUseCase> nfcGetAidUseCaseProvider,
      Provider<NfcCardRepository> nfcCardRepositoryProvider) {
    this.module = module;
    this.nfcSaveCalypsoSerialNumberUseCaseProvider = nfcSaveCalypsoSerialNumberUseCaseProvider;
    this.nfcGetAidUseCaseProvider = nfcGetAidUseCaseProvider;
    this.nfcCardRepositoryProvider = nfcCardRepositoryProvider;
  }

  @Override
  public NfcGetMyTicketsUseCase get() {
    // The providers are queried in this order: serial-number use case, AID use case, card
    // repository. If an earlier provider throws, the later ones are not called and the module is
    // never reached.
    return provideNfcGetMyTicketsUseCase(module, nfcSaveCalypsoSerialNumberUseCaseProvider.get(), nfcGetAidUseCaseProvider.get(), nfcCardRepositoryProvider.get());
  }

  public static NfcCoreUseCaseModule_ProvideNfcGetMyTicketsUseCaseFactory create(
      NfcCoreUseCaseModule module,
      Provider<NfcSaveCalypsoSerialNumberUseCase> nfcSaveCalypsoSerialNumberUseCaseProvider,
      Provider<NfcGetAidUseCase> nfcGetAidUseCaseProvider,
      Provider<NfcCardRepository> nfcCardRepositoryProvider) {
    return new NfcCoreUseCaseModule_ProvideNfcGetMyTicketsUseCaseFactory(module, nfcSaveCalypsoSerialNumberUseCaseProvider, nfcGetAidUseCaseProvider, nfcCardRepositoryProvider);
  }

  public static NfcGetMyTicketsUseCase provideNfcGetMyTicketsUseCase(NfcCoreUseCaseModule instance,
      NfcSaveCalypsoSerialNumberUseCase nfcSaveCalypsoSerialNumberUseCase,
      NfcGetAidUseCase nfcGetAidUseCase, NfcCardRepository nfcCardRepository) {
    // A null module result throws NullPointerException carrying the message shown.
    return Preconditions.checkNotNull(instance.provideNfcGetMyTicketsUseCase(nfcSaveCalypsoSerialNumberUseCase, nfcGetAidUseCase, nfcCardRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
