package com.quavinia.sdknfccommon.core.domain.di;

import com.quavinia.sdknfccommon.core.domain.calypso.NfcCalypsoRepository;
import com.quavinia.sdknfccommon.core.domain.calypso.NfcSaveCalypsoSerialNumberUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the save-serial-number use case on demand. It keeps no built instance, so each get()
 * goes through the module again.
 */
public final class NfcCoreUseCaseModule_ProvideNfcSaveCalypsoSerialNumberUseCaseFactory implements Factory<NfcSaveCalypsoSerialNumberUseCase> {
  private final NfcCoreUseCaseModule module;

  private final Provider<NfcCalypsoRepository> nfcCalypsoRepositoryProvider;

  public NfcCoreUseCaseModule_ProvideNfcSaveCalypsoSerialNumberUseCaseFactory(
      NfcCoreUseCaseModule module,
      Provider<NfcCalypsoRepository> nfcCalypsoRepositoryProvider) {
    this.module = module;
    this.nfcCalypsoRepositoryProvider = nfcCalypsoRepositoryProvider;
  }

  @Override
  public NfcSaveCalypsoSerialNumberUseCase get() {
    // The repository provider is asked on every call, so that provider's scoping decides which
    // repository the new use case receives.
    return provideNfcSaveCalypsoSerialNumberUseCase(module, nfcCalypsoRepositoryProvider.get());
  }

  public static NfcCoreUseCaseModule_ProvideNfcSaveCalypsoSerialNumberUseCaseFactory create(
      NfcCoreUseCaseModule module,
      Provider<NfcCalypsoRepository> nfcCalypsoRepositoryProvider) {
    return new NfcCoreUseCaseModule_ProvideNfcSaveCalypsoSerialNumberUseCaseFactory(module, nfcCalypsoRepositoryProvider);
  }

  public static NfcSaveCalypsoSerialNumberUseCase provideNfcSaveCalypsoSerialNumberUseCase(
      NfcCoreUseCaseModule instance, NfcCalypsoRepository nfcCalypsoRepository) {
    // If the module returns null, NullPointerException is thrown here with the message below,
    // before it reaches any injection site.
    return Preconditions.checkNotNull(instance.provideNfcSaveCalypsoSerialNumberUseCase(nfcCalypsoRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
