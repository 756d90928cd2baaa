package com.quavinia.sdknfccommon.core.domain.di;

import com.quavinia.sdknfccommon.core.domain.error.NfcErrorRepository;
import com.quavinia.sdknfccommon.core.domain.error.NfcSaveHasErrorUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Shares NfcErrorRepository with the error-type factory. Whether both use cases get one repository
 * instance depends on that provider's scope, not on this class.
 */
public final class NfcCoreUseCaseModule_ProvideNfcSaveHasErrorUseCaseFactory implements Factory<NfcSaveHasErrorUseCase> {
  private final NfcCoreUseCaseModule module;

  private final Provider<NfcErrorRepository> nfcErrorRepositoryProvider;

  public NfcCoreUseCaseModule_ProvideNfcSaveHasErrorUseCaseFactory(
      NfcCoreUseCaseModule module, Provider<NfcErrorRepository> nfcErrorRepositoryProvider) {
    this.module = module;
    this.nfcErrorRepositoryProvider = nfcErrorRepositoryProvider;
  }

  @Override
  public NfcSaveHasErrorUseCase get() {
    return provideNfcSaveHasErrorUseCase(module, nfcErrorRepositoryProvider.get());
  }

  public static NfcCoreUseCaseModule_ProvideNfcSaveHasErrorUseCaseFactory create(
      NfcCoreUseCaseModule module, Provider<NfcErrorRepository> nfcErrorRepositoryProvider) {
    return new NfcCoreUseCaseModule_ProvideNfcSaveHasErrorUseCaseFactory(module, nfcErrorRepositoryProvider);
  }

  /**
   * This is static, so a caller that already holds a repository can skip the factory. The null
   * check still applies on this path.
   */
  public static NfcSaveHasErrorUseCase provideNfcSaveHasErrorUseCase(
      NfcCoreUseCaseModule instance, NfcErrorRepository nfcErrorRepository) {
    return Preconditions.checkNotNull(instance.provideNfcSaveHasErrorUseCase(nfcErrorRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
