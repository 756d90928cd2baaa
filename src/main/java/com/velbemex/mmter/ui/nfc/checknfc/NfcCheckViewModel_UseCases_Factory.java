package com.velbemex.mmter.ui.nfc.checknfc;

import com.quavinia.sdknfccommon.installation.domain.agent.NfcCheckAgentInstallationUseCase;
import com.velbemex.mmter.data.migrator.MigrateTravelerToV2Usecase;
import com.velbemex.mmter.domain.ImportAccountUseCase;
import com.velbemex.mmter.domain.nfc.NfcSupportRegionUseCase;
import com.velbemex.mmter.domain.nfc.checknfc.NfcCheckDeviceCompatibilityUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an NfcCheckViewModel.UseCases from five use-case providers.
 */
public final class NfcCheckViewModel_UseCases_Factory implements Factory<NfcCheckViewModel.UseCases> {
  private final Provider<NfcCheckDeviceCompatibilityUseCase> nfcCheckDeviceCompatibilityProvider;

  private final Provider<NfcCheckAgentInstallationUseCase> nfcCheckAgentInstallationProvider;

  private final Provider<NfcSupportRegionUseCase> nfcSupportRegionProvider;

  private final Provider<ImportAccountUseCase> importAccountUseCaseProvider;

  private final Provider<MigrateTravelerToV2Usecase> migrateTravelerToV2UsecaseProvider;

  public NfcCheckViewModel_UseCases_Factory(
      Provider<NfcCheckDeviceCompatibilityUseCase> nfcCheckDeviceCompatibilityProvider,
      Provider<NfcCheckAgentInstallationUseCase> nfcCheckAgentInstallationProvider,
      Provider<NfcSupportRegionUseCase> nfcSupportRegionProvider,
      Provider<ImportAccountUseCase> importAccountUseCaseProvider,
      Provider<MigrateTravelerToV2Usecase> migrateTravelerToV2UsecaseProvider) {
    this.nfcCheckDeviceCompatibilityProvider = nfcCheckDeviceCompatibilityProvider;
    this.nfcCheckAgentInstallationProvider = nfcCheckAgentInstallationProvider;
    this.nfcSupportRegionProvider = nfcSupportRegionProvider;
    this.importAccountUseCaseProvider = importAccountUseCaseProvider;
    this.migrateTravelerToV2UsecaseProvider = migrateTravelerToV2UsecaseProvider;
  }

  /**
   * Resolves all five providers on every call, so each call builds a new UseCases. How many
   * use-case instances are shared depends on the providers' scopes.
   */
  @Override
  public NfcCheckViewModel.UseCases get() {
    return newInstance(nfcCheckDeviceCompatibilityProvider.get(), nfcCheckAgentInstallationProvider.get(), nfcSupportRegionProvider.get(), importAccountUseCaseProvider.get(), migrateTravelerToV2UsecaseProvider.get());
  }

  /**
   * Static entry point for the component. It does the same as calling the constructor.
   */
  public static NfcCheckViewModel_UseCases_Factory create(
      Provider<NfcCheckDeviceCompatibilityUseCase> nfcCheckDeviceCompatibilityProvider,
      Provider<NfcCheckAgentInstallationUseCase> nfcCheckAgentInstallationProvider,
      Provider<NfcSupportRegionUseCase> nfcSupportRegionProvider,
      Provider<ImportAccountUseCase> importAccountUseCaseProvider,
      Provider<MigrateTravelerToV2Usecase> migrateTravelerToV2UsecaseProvider) {
    return new NfcCheckViewModel_UseCases_Factory(nfcCheckDeviceCompatibilityProvider, nfcCheckAgentInstallationProvider, nfcSupportRegionProvider, importAccountUseCaseProvider, migrateTravelerToV2UsecaseProvider);
  }

  /**
   * Builds UseCases from instances already in hand, without any provider. The arguments are passed
   * unchanged and in the same order to the UseCases constructor, so both lists must change
   * together.
   */
  public static NfcCheckViewModel.UseCases newInstance(
      NfcCheckDeviceCompatibilityUseCase nfcCheckDeviceCompatibilityUseCase,
      NfcCheckAgentInstallationUseCase nfcCheckAgentInstallationUseCase,
      NfcSupportRegionUseCase nfcSupportRegionUseCase, ImportAccountUseCase importAccountUseCase,
      MigrateTravelerToV2Usecase migrateTravelerToV2Usecase) {
    return new NfcCheckViewModel.UseCases(nfcCheckDeviceCompatibilityUseCase, nfcCheckAgentInstallationUseCase, nfcSupportRegionUseCase, importAccountUseCase, migrateTravelerToV2Usecase);
  }
}
