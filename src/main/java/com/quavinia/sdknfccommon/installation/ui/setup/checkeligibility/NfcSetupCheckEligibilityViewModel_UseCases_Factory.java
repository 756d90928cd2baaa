package com.quavinia.sdknfccommon.installation.ui.setup.checkeligibility;

import com.quavinia.sdknfccommon.installation.domain.eligibility.NfcCheckDeviceEligibilityUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies NfcSetupCheckEligibilityViewModel.UseCases, which wraps only the device eligibility use
 * case.
 */
public final class NfcSetupCheckEligibilityViewModel_UseCases_Factory implements Factory<NfcSetupCheckEligibilityViewModel.UseCases> {
  private final Provider<NfcCheckDeviceEligibilityUseCase> nfcCheckDeviceEligibilityUseCaseProvider;

  public NfcSetupCheckEligibilityViewModel_UseCases_Factory(
      Provider<NfcCheckDeviceEligibilityUseCase> nfcCheckDeviceEligibilityUseCaseProvider) {
    this.nfcCheckDeviceEligibilityUseCaseProvider = nfcCheckDeviceEligibilityUseCaseProvider;
  }

  @Override
  public NfcSetupCheckEligibilityViewModel.UseCases get() {
    return newInstance(nfcCheckDeviceEligibilityUseCaseProvider.get());
  }

  public static NfcSetupCheckEligibilityViewModel_UseCases_Factory create(
      Provider<NfcCheckDeviceEligibilityUseCase> nfcCheckDeviceEligibilityUseCaseProvider) {
    return new NfcSetupCheckEligibilityViewModel_UseCases_Factory(nfcCheckDeviceEligibilityUseCaseProvider);
  }

  /**
   * Builds the wrapper straight from a given use case, with no provider involved.
   */
  public static NfcSetupCheckEligibilityViewModel.UseCases newInstance(
      NfcCheckDeviceEligibilityUseCase nfcCheckDeviceEligibilityUseCase) {
    return new NfcSetupCheckEligibilityViewModel.UseCases(nfcCheckDeviceEligibilityUseCase);
  }
}
