package com.quavinia.sdknfccommon.core.domain.di;

import com.quavinia.sdknfccommon.core.domain.error.NfcErrorRepository;
import com.quavinia.sdknfccommon.core.domain.error.NfcHasErrorUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NfcHasErrorUseCase. Construction only stores the module and the provider, so the error
 * repository is not created until get().
 */
public final class NfcCoreUseCaseModule_ProvideNfcHasErrorUseCaseFactory implements Factory<NfcHasErrorUseCase> {
  private final NfcCoreUseCaseModule module;

  private final Provider<NfcErrorRepository> nfcErrorRepositoryProvider;

  public NfcCoreUseCaseModule_ProvideNfcHasErrorUseCaseFactory(NfcCoreUseCaseModule module,
      Provider<NfcErrorRepository> nfcErrorRepositoryProvider) {
    this.module = module;
    this.nfcErrorRepositoryProvider = nfcErrorRepositoryProvider;
  }

  @Override
  public NfcHasErrorUseCase get() {
    return provideNfcHasErrorUseCase(module, nfcErrorRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static NfcCoreUseCaseModule_ProvideNfcHasErrorUseCaseFactory create(
      NfcCoreUseCaseModule module, Provider<NfcErrorRepository> nfcErrorRepositoryProvider) {
    return new NfcCoreUseCaseModule_ProvideNfcHasErrorUseCaseFactory(module, nfcErrorRepositoryProvider);
  }

  public static NfcHasErrorUseCase provideNfcHasErrorUseCase(NfcCoreUseCaseModule instance,
      NfcErrorRepository nfcErrorRepository) {
    // A null result from the module ends in NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideNfcHasErrorUseCase(nfcErrorRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
