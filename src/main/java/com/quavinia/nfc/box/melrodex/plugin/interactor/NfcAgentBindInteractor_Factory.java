package com.quavinia.nfc.box.melrodex.plugin.interactor;

import com.quavinia.nfc.box.melrodex.plugin.agentmanager.eligibility.INfcAgentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() wraps the current INfcAgentManager from the provider in a new NfcAgentBindInteractor.
 * The unbind, is-bound and is-installed factories take the same dependency.
 */
public final class NfcAgentBindInteractor_Factory implements Factory<NfcAgentBindInteractor> {
  private final Provider<INfcAgentManager> nfcAgentManagerProvider;

  public NfcAgentBindInteractor_Factory(Provider<INfcAgentManager> nfcAgentManagerProvider) {
    this.nfcAgentManagerProvider = nfcAgentManagerProvider;
  }

  @Override
  public NfcAgentBindInteractor get() {
    return newInstance(nfcAgentManagerProvider.get());
  }

  public static NfcAgentBindInteractor_Factory create(
      Provider<INfcAgentManager> nfcAgentManagerProvider) {
    return new NfcAgentBindInteractor_Factory(nfcAgentManagerProvider);
  }

  public static NfcAgentBindInteractor newInstance(INfcAgentManager nfcAgentManager) {
    return new NfcAgentBindInteractor(nfcAgentManager);
  }
}
