package com.quavinia.nfc.box.melrodex.plugin.interactor;

import com.quavinia.nfc.box.melrodex.plugin.agentmanager.eligibility.INfcAgentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a fresh NfcAgentIsInstalledInteractor per get() around the INfcAgentManager the provider
 * returns. This factory keeps no instance between calls.
 */
public final class NfcAgentIsInstalledInteractor_Factory implements Factory<NfcAgentIsInstalledInteractor> {
  private final Provider<INfcAgentManager> nfcAgentManagerProvider;

  public NfcAgentIsInstalledInteractor_Factory(Provider<INfcAgentManager> nfcAgentManagerProvider) {
    this.nfcAgentManagerProvider = nfcAgentManagerProvider;
  }

  @Override
  public NfcAgentIsInstalledInteractor get() {
    return newInstance(nfcAgentManagerProvider.get());
  }

  public static NfcAgentIsInstalledInteractor_Factory create(
      Provider<INfcAgentManager> nfcAgentManagerProvider) {
    return new NfcAgentIsInstalledInteractor_Factory(nfcAgentManagerProvider);
  }

  public static NfcAgentIsInstalledInteractor newInstance(INfcAgentManager nfcAgentManager) {
    return new NfcAgentIsInstalledInteractor(nfcAgentManager);
  }
}
