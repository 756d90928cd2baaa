package com.quavinia.sdknfccommon.installation.domain.di;

import com.quavinia.sdknfccommon.installation.domain.installation.NfcGetRejectInstallationCountUseCase;
import com.quavinia.sdknfccommon.installation.domain.installation.NfcInstallationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a NfcGetRejectInstallationCountUseCase through the module on every get(); no instance is
 * kept here, so each call can yield a new use case.
 */
public final class NfcInstallationUseCaseModule_ProvideNfcGetRejectInstallationCountUseCaseFactory implements Factory<NfcGetRejectInstallationCountUseCase> {
  private final NfcInstallationUseCaseModule module;

  private final Provider<NfcInstallationRepository> nfcInstallationRepositoryProvider;

  public NfcInstallationUseCaseModule_ProvideNfcGetRejectInstallationCountUseCaseFactory(
      NfcInstallationUseCaseModule module,
      Provider<NfcInstallationRepository> nfcInstallationRepositoryProvider) {
    this.module = module;
    this.nfcInstallationRepositoryProvider = nfcInstallationRepositoryProvider;
  }

  @Override
  public NfcGetRejectInstallationCountUseCase get() {
    // The repository comes from its provider at call time, so its lifetime follows that provider's
    // binding rather than this factory.
    return provideNfcGetRejectInstallationCountUseCase(module, nfcInstallationRepositoryProvider.get());
  }

  public static NfcInstallationUseCaseModule_ProvideNfcGetRejectInstallationCountUseCaseFactory create(
      NfcInstallationUseCaseModule module,
      Provider<NfcInstallationRepository> nfcInstallationRepositoryProvider) {
    return new NfcInstallationUseCaseModule_ProvideNfcGetRejectInstallationCountUseCaseFactory(module, nfcInstallationRepositoryProvider);
  }

  public static NfcGetRejectInstallationCountUseCase provideNfcGetRejectInstallationCountUseCase(
      NfcInstallationUseCaseModule instance, NfcInstallationRepository nfcInstallationRepository) {
    // A null from the module method fails here with a NullPointerException carrying this message,
    // so callers never receive null.
    return Preconditions.checkNotNull(instance.provideNfcGetRejectInstallationCountUseCase(nfcInstallationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
