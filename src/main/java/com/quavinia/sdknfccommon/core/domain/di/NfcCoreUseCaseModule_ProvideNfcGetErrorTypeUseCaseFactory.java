package com.quavinia.sdknfccommon.core.domain.di;

import com.quavinia.sdknfccommon.core.domain.error.NfcErrorRepository;
import com.quavinia.sdknfccommon.core.domain.error.NfcGetErrorTypeUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Only the error repository is needed to build NfcGetErrorTypeUseCase.
 */
public final class NfcCoreUseCaseModule_ProvideNfcGetErrorTypeUseCaseFactory implements Factory<NfcGetErrorTypeUseCase> {
  private final NfcCoreUseCaseModule module;

  private final Provider<NfcErrorRepository> nfcErrorRepositoryProvider;

  public NfcCoreUseCaseModule_ProvideNfcGetErrorTypeUseCaseFactory(NfcCoreUseCaseModule module,
      Provider<NfcErrorRepository> nfcErrorRepositoryProvider) {
    this.module = module;
    this.nfcErrorRepositoryProvider = nfcErrorRepositoryProvider;
  }

  @Override
  public NfcGetErrorTypeUseCase get() {
    // Calls the module on every get(). This class does not keep the result.
    return provideNfcGetErrorTypeUseCase(module, nfcErrorRepositoryProvider.get());
  }

  public static NfcCoreUseCaseModule_ProvideNfcGetErrorTypeUseCaseFactory create(
      NfcCoreUseCaseModule module, Provider<NfcErrorRepository> nfcErrorRepositoryProvider) {
    return new NfcCoreUseCaseModule_ProvideNfcGetErrorTypeUseCaseFactory(module, nfcErrorRepositoryProvider);
  }

  public static NfcGetErrorTypeUseCase provideNfcGetErrorTypeUseCase(NfcCoreUseCaseModule instance,
      NfcErrorRepository nfcErrorRepository) {
    // A null from the module is rejected with NullPointerException, using the message shown.
    return Preconditions.checkNotNull(instance.provideNfcGetErrorTypeUseCase(nfcErrorRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
