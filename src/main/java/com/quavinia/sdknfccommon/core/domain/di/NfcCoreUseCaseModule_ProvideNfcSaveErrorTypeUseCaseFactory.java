package com.quavinia.sdknfccommon.core.domain.di;

import com.quavinia.sdknfccommon.core.domain.error.NfcErrorRepository;
import com.quavinia.sdknfccommon.core.domain.error.NfcSaveErrorTypeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out the save-error-type use case. Nothing is cached here, so every get() calls the module
 * afresh.
 */
public final class NfcCoreUseCaseModule_ProvideNfcSaveErrorTypeUseCaseFactory implements Factory<NfcSaveErrorTypeUseCase> {
  private final NfcCoreUseCaseModule module;

  private final Provider<NfcErrorRepository> nfcErrorRepositoryProvider;

  public NfcCoreUseCaseModule_ProvideNfcSaveErrorTypeUseCaseFactory(
      NfcCoreUseCaseModule module, Provider<NfcErrorRepository> nfcErrorRepositoryProvider) {
    this.module = module;
    this.nfcErrorRepositoryProvider = nfcErrorRepositoryProvider;
  }

  @Override
  public NfcSaveErrorTypeUseCase get() {
    return provideNfcSaveErrorTypeUseCase(module, nfcErrorRepositoryProvider.get());
  }

  /**
   * Neither argument is checked, so a null module or provider only fails later, when get() runs.
   */
  public static NfcCoreUseCaseModule_ProvideNfcSaveErrorTypeUseCaseFactory create(
      NfcCoreUseCaseModule module, Provider<NfcErrorRepository> nfcErrorRepositoryProvider) {
    return new NfcCoreUseCaseModule_ProvideNfcSaveErrorTypeUseCaseFactory(module, nfcErrorRepositoryProvider);
  }

  public static NfcSaveErrorTypeUseCase provideNfcSaveErrorTypeUseCase(
      NfcCoreUseCaseModule instance, NfcErrorRepository nfcErrorRepository) {
    // A null result throws NullPointerException naming the non-@Nullable contract the module
    // broke.
    return Preconditions.checkNotNull(instance.provideNfcSaveErrorTypeUseCase(nfcErrorRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
