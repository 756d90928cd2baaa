package com.quavinia.sdknfccommon.installation.domain.di;

import com.quavinia.sdknfccommon.installation.domain.installation.NfcGetAbandonInstallationCountUseCase;
import com.quavinia.sdknfccommon.installation.domain.installation.NfcInstallationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a NfcGetAbandonInstallationCountUseCase by calling the module's provider method on every
 * get(); this factory caches nothing between calls.
 */
public final class NfcInstallationUseCaseModule_ProvideNfcGetAbandonInstallationCountUseCaseFactory implements Factory<NfcGetAbandonInstallationCountUseCase> {
  private final NfcInstallationUseCaseModule module;

  private final Provider<NfcInstallationRepository> nfcInstallationRepositoryProvider;

  public NfcInstallationUseCaseModule_ProvideNfcGetAbandonInstallationCountUseCaseFactory(
      NfcInstallationUseCaseModule module,
      Provider<NfcInstallationRepository> nfcInstallationRepositoryProvider) {
    this.module = module;
    this.nfcInstallationRepositoryProvider = nfcInstallationRepositoryProvider;
  }

  @Override
  public NfcGetAbandonInstallationCountUseCase get() {
    // The repository is pulled from its provider on each call, so whether it is shared or new is
    // decided by that provider, not here.
    return provideNfcGetAbandonInstallationCountUseCase(module, nfcInstallationRepositoryProvider.get());
  }

  public static NfcInstallationUseCaseModule_ProvideNfcGetAbandonInstallationCountUseCaseFactory create(
      NfcInstallationUseCaseModule module,
      Provider<NfcInstallationRepository> nfcInstallationRepositoryProvider) {
    return new NfcInstallationUseCaseModule_ProvideNfcGetAbandonInstallationCountUseCaseFactory(module, nfcInstallationRepositoryProvider);
  }

  public static NfcGetAbandonInstallationCountUseCase provideNfcGetAbandonInstallationCountUseCase(
      NfcInstallationUseCaseModule instance, NfcInstallationRepository nfcInstallationRepository) {
    // If the module method returns null, this throws a NullPointerException with this message
    // instead of handing null to the injection site.
    return Preconditions.checkNotNull(instance.provideNfcGetAbandonInstallationCountUseCase(nfcInstallationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
