package com.quavinia.nfc.box.melrodex.plugin.interactor;

import com.quavinia.nfc.box.melrodex.plugin.agentmanager.eligibility.INfcAgentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Returns a new NfcAgentIsBoundInteractor on every get(). The INfcAgentManager comes from the
 * provider each time, so sharing depends on that provider's scope.
 */
public final class NfcAgentIsBoundInteractor_Factory implements Factory<NfcAgentIsBoundInteractor> {
  private final Provider<INfcAgentManager> nfcAgentManagerProvider;

  public NfcAgentIsBoundInteractor_Factory(Provider<INfcAgentManager> nfcAgentManagerProvider) {
    this.nfcAgentManagerProvider = nfcAgentManagerProvider;
  }

  @Override
  public NfcAgentIsBoundInteractor get() {
    return newInstance(nfcAgentManagerProvider.get());
  }

  public static NfcAgentIsBoundInteractor_Factory create(
      Provider<INfcAgentManager> nfcAgentManagerProvider) {
    return new NfcAgentIsBoundInteractor_Factory(nfcAgentManagerProvider);
  }

  public static NfcAgentIsBoundInteractor newInstance(INfcAgentManager nfcAgentManager) {
    return new NfcAgentIsBoundInteractor(nfcAgentManager);
  }
}
