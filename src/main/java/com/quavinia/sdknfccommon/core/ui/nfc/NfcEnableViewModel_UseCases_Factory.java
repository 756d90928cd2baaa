package com.quavinia.sdknfccommon.core.ui.nfc;

import com.quavinia.sdknfccommon.core.domain.eligibility.NfcIsNfcEnabledUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NfcEnableViewModel_UseCases_Factory implements Factory<NfcEnableViewModel.UseCases> {
  private final Provider<NfcIsNfcEnabledUseCase> nfcIsNfcEnabledProvider;

  public NfcEnableViewModel_UseCases_Factory(
      Provider<NfcIsNfcEnabledUseCase> nfcIsNfcEnabledProvider) {
    this.nfcIsNfcEnabledProvider = nfcIsNfcEnabledProvider;
  }

  @Override
  public NfcEnableViewModel.UseCases get() {
    // A fresh UseCases is built on every get(), with the use case pulled from its provider each
    // time.
    return newInstance(nfcIsNfcEnabledProvider.get());
  }

  public static NfcEnableViewModel_UseCases_Factory create(
      Provider<NfcIsNfcEnabledUseCase> nfcIsNfcEnabledProvider) {
    return new NfcEnableViewModel_UseCases_Factory(nfcIsNfcEnabledProvider);
  }

  /**
   * Lets callers that already hold the use case build UseCases without a provider.
   */
  public static NfcEnableViewModel.UseCases newInstance(NfcIsNfcEnabledUseCase nfcIsNfcEnabled) {
    return new NfcEnableViewModel.UseCases(nfcIsNfcEnabled);
  }
}
