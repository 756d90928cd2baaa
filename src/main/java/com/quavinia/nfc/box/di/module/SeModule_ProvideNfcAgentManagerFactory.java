package com.quavinia.nfc.box.di.module;

import com.quavinia.nfc.box.melrodex.plugin.agentmanager.IMelrodex;
import com.quavinia.nfc.box.melrodex.plugin.agentmanager.eligibility.INfcAgentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies an INfcAgentManager built from the IMelrodex.
 */
public final class SeModule_ProvideNfcAgentManagerFactory implements Factory<INfcAgentManager> {
  private final SeModule module;

  private final Provider<IMelrodex> melrodexProvider;

  public SeModule_ProvideNfcAgentManagerFactory(SeModule module, Provider<IMelrodex> melrodexProvider) {
    this.module = module;
    this.melrodexProvider = melrodexProvider;
  }

  @Override
  public INfcAgentManager get() {
    // Each call reads the IMelrodex provider and asks the module again, with no caching here. A null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideNfcAgentManager(melrodexProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SeModule_ProvideNfcAgentManagerFactory create(SeModule module, Provider<IMelrodex> melrodexProvider) {
    return new SeModule_ProvideNfcAgentManagerFactory(module, melrodexProvider);
  }

  /** Proxies {@link SeModule#provideNfcAgentManager(IMelrodex)}. */
  public static INfcAgentManager provideNfcAgentManager(SeModule instance, IMelrodex melrodex) {
    // Same null rule as get().
    return Preconditions.checkNotNull(instance.provideNfcAgentManager(melrodex), "Cannot return null from a non-@Nullable @Provides method");
  }
}
