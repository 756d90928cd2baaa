package com.quavinia.nfc.box.di.module;

import com.quavinia.nfc.box.client.core.manager.cardinfomanager.ICardInfoManager;
import com.quavinia.nfc.box.melrodex.plugin.agentmanager.IMelrodex;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ICardInfoManager from the IMelrodex; the doubled "Manager" in the name is matched by
 * the module method.
 */
public final class SeModule_ProvideCardInfoManagerManagerFactory implements Factory<ICardInfoManager> {
  private final SeModule module;

  private final Provider<IMelrodex> melrodexProvider;

  public SeModule_ProvideCardInfoManagerManagerFactory(SeModule module, Provider<IMelrodex> melrodexProvider) {
    this.module = module;
    this.melrodexProvider = melrodexProvider;
  }

  @Override
  public ICardInfoManager get() {
    // The IMelrodex is fetched again on each call and nothing is cached here. If the module returns
    // null, a NullPointerException is raised with the message below.
    return Preconditions.checkNotNull(
        module.provideCardInfoManagerManager(melrodexProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SeModule_ProvideCardInfoManagerManagerFactory create(SeModule module, Provider<IMelrodex> melrodexProvider) {
    return new SeModule_ProvideCardInfoManagerManagerFactory(module, melrodexProvider);
  }

  /** Proxies {@link SeModule#provideCardInfoManagerManager(IMelrodex)}. */
  public static ICardInfoManager provideCardInfoManagerManager(SeModule instance, IMelrodex melrodex) {
    // Same non-null rule as get().
    return Preconditions.checkNotNull(instance.provideCardInfoManagerManager(melrodex), "Cannot return null from a non-@Nullable @Provides method");
  }
}
