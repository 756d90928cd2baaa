package com.quavinia.sdknfccommon.installation.ui.setup.landing;

import com.quavinia.sdknfccommon.core.domain.eligibility.NfcIsNfcEnabledUseCase;
import com.quavinia.sdknfccommon.installation.domain.installation.NfcRejectInstallationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the UseCases bundle of NfcSetupLandingViewModel from its two use case providers.
 */
public final class NfcSetupLandingViewModel_UseCases_Factory implements Factory<NfcSetupLandingViewModel.UseCases> {
  private final Provider<NfcIsNfcEnabledUseCase> nfcIsNfcEnabledProvider;

  private final Provider<NfcRejectInstallationUseCase> nfcRejectInstallationProvider;

  public NfcSetupLandingViewModel_UseCases_Factory(
      Provider<NfcIsNfcEnabledUseCase> nfcIsNfcEnabledProvider,
      Provider<NfcRejectInstallationUseCase> nfcRejectInstallationProvider) {
    this.nfcIsNfcEnabledProvider = nfcIsNfcEnabledProvider;
    this.nfcRejectInstallationProvider = nfcRejectInstallationProvider;
  }

  @Override
  public NfcSetupLandingViewModel.UseCases get() {
    // Both providers are resolved on each call and newInstance always uses new, so every get
    // yields a fresh UseCases.
    return newInstance(nfcIsNfcEnabledProvider.get(), nfcRejectInstallationProvider.get());
  }

  public static NfcSetupLandingViewModel_UseCases_Factory create(
      Provider<NfcIsNfcEnabledUseCase> nfcIsNfcEnabledProvider,
      Provider<NfcRejectInstallationUseCase> nfcRejectInstallationProvider) {
    return new NfcSetupLandingViewModel_UseCases_Factory(nfcIsNfcEnabledProvider, nfcRejectInstallationProvider);
  }

  /**
   * Builds the bundle from use cases already at hand, bypassing the providers; argument order
   * matches the UseCases constructor.
   */
  public static NfcSetupLandingViewModel.UseCases newInstance(NfcIsNfcEnabledUseCase nfcIsNfcEnabled,
      NfcRejectInstallationUseCase nfcRejectInstallation) {
    return new NfcSetupLandingViewModel.UseCases(nfcIsNfcEnabled, nfcRejectInstallation);
  }
}
