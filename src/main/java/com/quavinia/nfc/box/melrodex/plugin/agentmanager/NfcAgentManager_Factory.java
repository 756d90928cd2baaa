package com.quavinia.nfc.box.melrodex.plugin.agentmanager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() asks both providers again and returns a new NfcAgentManager. Whether the IMelrodex or
 * Context is shared is up to the providers, not this factory.
 */
public final class NfcAgentManager_Factory implements Factory<NfcAgentManager> {
  private final Provider<IMelrodex> melrodexProvider;

  private final Provider<Context> contextProvider;

  public NfcAgentManager_Factory(Provider<IMelrodex> melrodexProvider,
      Provider<Context> contextProvider) {
    this.melrodexProvider = melrodexProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NfcAgentManager get() {
    return newInstance(melrodexProvider.get(), contextProvider.get());
  }

  public static NfcAgentManager_Factory create(Provider<IMelrodex> melrodexProvider,
      Provider<Context> contextProvider) {
    return new NfcAgentManager_Factory(melrodexProvider, contextProvider);
  }

  /**
   * Builds straight from the given values, without going through any provider.
   */
  public static NfcAgentManager newInstance(IMelrodex melrodex, Context context) {
    return new NfcAgentManager(melrodex, context);
  }
}
