package com.quavinia.sdknfccommon.installation.domain.di;

import com.quavinia.sdknfccommon.installation.domain.installation.NfcInstallationRepository;
import com.quavinia.sdknfccommon.installation.domain.installation.NfcRejectInstallationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NfcRejectInstallationUseCase by delegating to the module on each get(); the factory
 * holds only the module and the repository provider.
 */
public final class NfcInstallationUseCaseModule_ProvideNfcRejectInstallationUseCaseFactory implements Factory<NfcRejectInstallationUseCase> {
  private final NfcInstallationUseCaseModule module;

  private final Provider<NfcInstallationRepository> nfcInstallationRepositoryProvider;

  public NfcInstallationUseCaseModule_ProvideNfcRejectInstallationUseCaseFactory(
      NfcInstallationUseCaseModule module,
      Provider<NfcInstallationRepository> nfcInstallationRepositoryProvider) {
    this.module = module;
    this.nfcInstallationRepositoryProvider = nfcInstallationRepositoryProvider;
  }

  @Override
  public NfcRejectInstallationUseCase get() {
    // The repository is resolved at call time, not at construction, so creating the factory does
    // not create the repository.
    return provideNfcRejectInstallationUseCase(module, nfcInstallationRepositoryProvider.get());
  }

  public static NfcInstallationUseCaseModule_ProvideNfcRejectInstallationUseCaseFactory create(
      NfcInstallationUseCaseModule module,
      Provider<NfcInstallationRepository> nfcInstallationRepositoryProvider) {
    return new NfcInstallationUseCaseModule_ProvideNfcRejectInstallationUseCaseFactory(module, nfcInstallationRepositoryProvider);
  }

  public static NfcRejectInstallationUseCase provideNfcRejectInstallationUseCase(
      NfcInstallationUseCaseModule instance, NfcInstallationRepository nfcInstallationRepository) {
    // A null result from the module method throws a NullPointerException with this message rather
    // than being returned.
    return Preconditions.checkNotNull(instance.provideNfcRejectInstallationUseCase(nfcInstallationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
