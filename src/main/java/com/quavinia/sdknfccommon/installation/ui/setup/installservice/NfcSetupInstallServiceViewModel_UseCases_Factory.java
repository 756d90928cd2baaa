package com.quavinia.sdknfccommon.installation.ui.setup.installservice;

import com.quavinia.sdknfccommon.core.domain.installservice.NfcInstallServiceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the UseCases bundle of NfcSetupInstallServiceViewModel, which holds a single
 * NfcInstallServiceUseCase.
 */
public final class NfcSetupInstallServiceViewModel_UseCases_Factory implements Factory<NfcSetupInstallServiceViewModel.UseCases> {
  private final Provider<NfcInstallServiceUseCase> nfcInstallServiceUseCaseProvider;

  public NfcSetupInstallServiceViewModel_UseCases_Factory(
      Provider<NfcInstallServiceUseCase> nfcInstallServiceUseCaseProvider) {
    this.nfcInstallServiceUseCaseProvider = nfcInstallServiceUseCaseProvider;
  }

  @Override
  public NfcSetupInstallServiceViewModel.UseCases get() {
    // The provider is resolved on each call, so each get builds a new UseCases.
    return newInstance(nfcInstallServiceUseCaseProvider.get());
  }

  public static NfcSetupInstallServiceViewModel_UseCases_Factory create(
      Provider<NfcInstallServiceUseCase> nfcInstallServiceUseCaseProvider) {
    return new NfcSetupInstallServiceViewModel_UseCases_Factory(nfcInstallServiceUseCaseProvider);
  }

  /**
   * Builds the bundle directly from an existing use case, skipping the provider.
   */
  public static NfcSetupInstallServiceViewModel.UseCases newInstance(
      NfcInstallServiceUseCase nfcInstallServiceUseCase) {
    return new NfcSetupInstallServiceViewModel.UseCases(nfcInstallServiceUseCase);
  }
}
