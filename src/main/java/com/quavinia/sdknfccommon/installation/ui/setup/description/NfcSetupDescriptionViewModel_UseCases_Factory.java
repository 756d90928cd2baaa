package com.quavinia.sdknfccommon.installation.ui.setup.description;

import com.quavinia.sdknfccommon.core.domain.eligibility.NfcIsNfcEnabledUseCase;
import com.quavinia.sdknfccommon.installation.domain.installation.NfcRejectInstallationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the UseCases bundle of NfcSetupDescriptionViewModel from its two use case providers.
 */
public final class NfcSetupDescriptionViewModel_UseCases_Factory implements Factory<NfcSetupDescriptionViewModel.UseCases> {
  private final Provider<NfcIsNfcEnabledUseCase> nfcIsNfcEnabledProvider;

  private final Provider<NfcRejectInstallationUseCase> nfcRejectInstallationProvider;

  public NfcSetupDescriptionViewModel_UseCases_Factory(
      Provider<NfcIsNfcEnabledUseCase> nfcIsNfcEnabledProvider,
      Provider<NfcRejectInstallationUseCase> nfcRejectInstallationProvider) {
    this.nfcIsNfcEnabledProvider = nfcIsNfcEnabledProvider;
    this.nfcRejectInstallationProvider = nfcRejectInstallationProvider;
  }

  @Override
  public NfcSetupDescriptionViewModel.UseCases get() {
    // Both providers are resolved on every call and newInstance always uses new, so each get
    // returns a fresh UseCases.
    return newInstance(nfcIsNfcEnabledProvider.get(), nfcRejectInstallationProvider.get());
  }

  public static NfcSetupDescriptionViewModel_UseCases_Factory create(
      Provider<NfcIsNfcEnabledUseCase> nfcIsNfcEnabledProvider,
      Provider<NfcRejectInstallationUseCase> nfcRejectInstallationProvider) {
    return new NfcSetupDescriptionViewModel_UseCases_Factory(nfcIsNfcEnabledProvider, nfcRejectInstallationProvider);
  }

  /**
   * Lets a caller that already holds both use cases build the bundle without providers; arguments
   * follow the UseCases constructor order.
   */
  public static NfcSetupDescriptionViewModel.UseCases newInstance(NfcIsNfcEnabledUseCase nfcIsNfcEnabled,
      NfcRejectInstallationUseCase nfcRejectInstallation) {
    return new NfcSetupDescriptionViewModel.UseCases(nfcIsNfcEnabled, nfcRejectInstallation);
  }
}
