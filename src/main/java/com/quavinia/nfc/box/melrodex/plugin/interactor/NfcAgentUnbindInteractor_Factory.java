package com.quavinia.nfc.box.melrodex.plugin.interactor;

import com.quavinia.nfc.box.melrodex.plugin.agentmanager.eligibility.INfcAgentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Returns a new NfcAgentUnbindInteractor per get(). It must reach the same INfcAgentManager as the
 * bind interactor for the unbind to act on that binding.
 */
public final class NfcAgentUnbindInteractor_Factory implements Factory<NfcAgentUnbindInteractor> {
  private final Provider<INfcAgentManager> nfcAgentManagerProvider;

  public NfcAgentUnbindInteractor_Factory(Provider<INfcAgentManager> nfcAgentManagerProvider) {
    this.nfcAgentManagerProvider = nfcAgentManagerProvider;
  }

  @Override
  public NfcAgentUnbindInteractor get() {
    return newInstance(nfcAgentManagerProvider.get());
  }

  public static NfcAgentUnbindInteractor_Factory create(
      Provider<INfcAgentManager> nfcAgentManagerProvider) {
    return new NfcAgentUnbindInteractor_Factory(nfcAgentManagerProvider);
  }

  public static NfcAgentUnbindInteractor newInstance(INfcAgentManager nfcAgentManager) {
    return new NfcAgentUnbindInteractor(nfcAgentManager);
  }
}
