package com.quavinia.sdknfccommon.core.domain.di;

import com.quavinia.sdknfccommon.core.domain.calypso.NfcCalypsoRepository;
import com.quavinia.sdknfccommon.core.domain.calypso.NfcGetCalypsoSerialNumberUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds NfcGetCalypsoSerialNumberUseCase from NfcCalypsoRepository through NfcCoreUseCaseModule.
 * Both fields are final and are set once in the constructor.
 */
public final class NfcCoreUseCaseModule_ProvideNfcGetCalypsoSerialNumberUseCaseFactory implements Factory<NfcGetCalypsoSerialNumberUseCase> {
  private final NfcCoreUseCaseModule module;

  private final Provider<NfcCalypsoRepository> nfcCalypsoRepositoryProvider;

  public NfcCoreUseCaseModule_ProvideNfcGetCalypsoSerialNumberUseCaseFactory(
      NfcCoreUseCaseModule module,
      Provider<NfcCalypsoRepository> nfcCalypsoRepositoryProvider) {
    this.module = module;
    this.nfcCalypsoRepositoryProvider = nfcCalypsoRepositoryProvider;
  }

  @Override
  public NfcGetCalypsoSerialNumberUseCase get() {
    // The repository is resolved at call time, so a provider failure surfaces here rather than at
    // construction.
    return provideNfcGetCalypsoSerialNumberUseCase(module, nfcCalypsoRepositoryProvider.get());
  }

  public static NfcCoreUseCaseModule_ProvideNfcGetCalypsoSerialNumberUseCaseFactory create(
      NfcCoreUseCaseModule module,
      Provider<NfcCalypsoRepository> nfcCalypsoRepositoryProvider) {
    return new NfcCoreUseCaseModule_ProvideNfcGetCalypsoSerialNumberUseCaseFactory(module, nfcCalypsoRepositoryProvider);
  }

  public static NfcGetCalypsoSerialNumberUseCase provideNfcGetCalypsoSerialNumberUseCase(
      NfcCoreUseCaseModule instance, NfcCalypsoRepository nfcCalypsoRepository) {
    // A null result is rejected with NullPointerException.
    return Preconditions.checkNotNull(instance.provideNfcGetCalypsoSerialNumberUseCase(nfcCalypsoRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
