package com.quavinia.sdknfccommon.installation.ui.setup.checkagent;

import com.quavinia.sdknfccommon.core.domain.agent.NfcCheckAgentStatusUseCase;
import com.quavinia.sdknfccommon.installation.domain.agent.NfcCheckAgentInstallationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a NfcSetupCheckAgentViewModel.UseCases from the agent status and agent installation use
 * cases.
 */
public final class NfcSetupCheckAgentViewModel_UseCases_Factory implements Factory<NfcSetupCheckAgentViewModel.UseCases> {
  private final Provider<NfcCheckAgentStatusUseCase> nfcSetupCheckAgentStatusProvider;

  private final Provider<NfcCheckAgentInstallationUseCase> nfcCheckAgentInstallationProvider;

  public NfcSetupCheckAgentViewModel_UseCases_Factory(
      Provider<NfcCheckAgentStatusUseCase> nfcSetupCheckAgentStatusProvider,
      Provider<NfcCheckAgentInstallationUseCase> nfcCheckAgentInstallationProvider) {
    this.nfcSetupCheckAgentStatusProvider = nfcSetupCheckAgentStatusProvider;
    this.nfcCheckAgentInstallationProvider = nfcCheckAgentInstallationProvider;
  }

  @Override
  public NfcSetupCheckAgentViewModel.UseCases get() {
    return newInstance(nfcSetupCheckAgentStatusProvider.get(), nfcCheckAgentInstallationProvider.get());
  }

  public static NfcSetupCheckAgentViewModel_UseCases_Factory create(
      Provider<NfcCheckAgentStatusUseCase> nfcSetupCheckAgentStatusProvider,
      Provider<NfcCheckAgentInstallationUseCase> nfcCheckAgentInstallationProvider) {
    return new NfcSetupCheckAgentViewModel_UseCases_Factory(nfcSetupCheckAgentStatusProvider, nfcCheckAgentInstallationProvider);
  }

  /**
   * Arguments reach the UseCases constructor in this order: the status use case first, the
   * installation use case second.
   */
  public static NfcSetupCheckAgentViewModel.UseCases newInstance(
      NfcCheckAgentStatusUseCase nfcSetupCheckAgentStatus,
      NfcCheckAgentInstallationUseCase nfcCheckAgentInstallation) {
    return new NfcSetupCheckAgentViewModel.UseCases(nfcSetupCheckAgentStatus, nfcCheckAgentInstallation);
  }
}
