package com.quavinia.sdknfccommon.installation.ui.setup.abandon;

import com.quavinia.sdknfccommon.installation.domain.installation.NfcAbandonInstallationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds NfcSetupAbandonInstallationViewModel.UseCases around a single abandon-installation use
 * case, fetched from its provider on every get().
 */
public final class NfcSetupAbandonInstallationViewModel_UseCases_Factory implements Factory<NfcSetupAbandonInstallationViewModel.UseCases> {
  private final Provider<NfcAbandonInstallationUseCase> nfcAbandonInstallationProvider;

  public NfcSetupAbandonInstallationViewModel_UseCases_Factory(
      Provider<NfcAbandonInstallationUseCase> nfcAbandonInstallationProvider) {
    this.nfcAbandonInstallationProvider = nfcAbandonInstallationProvider;
  }

  @Override
  public NfcSetupAbandonInstallationViewModel.UseCases get() {
    return newInstance(nfcAbandonInstallationProvider.get());
  }

  public static NfcSetupAbandonInstallationViewModel_UseCases_Factory create(
      Provider<NfcAbandonInstallationUseCase> nfcAbandonInstallationProvider) {
    return new NfcSetupAbandonInstallationViewModel_UseCases_Factory(nfcAbandonInstallationProvider);
  }

  /**
   * Builds the holder directly from an existing use case without a provider. The argument is
   * passed through unchanged.
   */
  public static NfcSetupAbandonInstallationViewModel.UseCases newInstance(
      NfcAbandonInstallationUseCase nfcAbandonInstallation) {
    return new NfcSetupAbandonInstallationViewModel.UseCases(nfcAbandonInstallation);
  }
}
