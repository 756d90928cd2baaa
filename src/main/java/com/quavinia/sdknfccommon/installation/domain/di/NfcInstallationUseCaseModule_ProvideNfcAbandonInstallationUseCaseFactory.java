package com.quavinia.sdknfccommon.installation.domain.di;

import com.quavinia.sdknfccommon.installation.domain.installation.NfcAbandonInstallationUseCase;
import com.quavinia.sdknfccommon.installation.domain.installation.NfcInstallationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the abandon use case around an NfcInstallationRepository, which is taken from its
 * provider on each get().
 */
public final class NfcInstallationUseCaseModule_ProvideNfcAbandonInstallationUseCaseFactory implements Factory<NfcAbandonInstallationUseCase> {
  private final NfcInstallationUseCaseModule module;

  private final Provider<NfcInstallationRepository> nfcInstallationRepositoryProvider;

  /**
   * The repository provider is kept unresolved, so the repository is obtained only when get()
   * runs, not when the factory is built.
   */
  public NfcInstallationUseCaseModule_ProvideNfcAbandonInstallationUseCaseFactory(
      NfcInstallationUseCaseModule module,
      Provider<NfcInstallationRepository> nfcInstallationRepositoryProvider) {
    this.module = module;
    this.nfcInstallationRepositoryProvider = nfcInstallationRepositoryProvider;
  }

  @Override
  public NfcAbandonInstallationUseCase get() {
    return provideNfcAbandonInstallationUseCase(module, nfcInstallationRepositoryProvider.get());
  }

  public static NfcInstallationUseCaseModule_ProvideNfcAbandonInstallationUseCaseFactory create(
      NfcInstallationUseCaseModule module,
      Provider<NfcInstallationRepository> nfcInstallationRepositoryProvider) {
    return new NfcInstallationUseCaseModule_ProvideNfcAbandonInstallationUseCaseFactory(module, nfcInstallationRepositoryProvider);
  }

  /**
   * Usable without a factory instance. Throws NullPointerException if the module returns null, so
   * callers always get a non-null use case.
   */
  public static NfcAbandonInstallationUseCase provideNfcAbandonInstallationUseCase(
      NfcInstallationUseCaseModule instance,
      NfcInstallationRepository nfcInstallationRepository) {
    return Preconditions.checkNotNull(
        instance.provideNfcAbandonInstallationUseCase(nfcInstallationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
