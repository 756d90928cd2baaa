package com.quavinia.nfc.box.di.module;

import com.quavinia.nfc.box.client.core.manager.smartcardmanager.ISmartCardManagerMobile;
import com.quavinia.nfc.box.melrodex.plugin.agentmanager.IMelrodex;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ISmartCardManagerMobile from the IMelrodex.
 */
public final class SeModule_ProvideISmartCardManagerMobileFactory implements Factory<ISmartCardManagerMobile> {
  private final SeModule module;

  private final Provider<IMelrodex> melrodexProvider;

  public SeModule_ProvideISmartCardManagerMobileFactory(SeModule module, Provider<IMelrodex> melrodexProvider) {
    this.module = module;
    this.melrodexProvider = melrodexProvider;
  }

  @Override
  public ISmartCardManagerMobile get() {
    // The provider is queried on every call and the instance is not stored, so repeated calls may
    // differ. A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideISmartCardManagerMobile(melrodexProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SeModule_ProvideISmartCardManagerMobileFactory create(SeModule module, Provider<IMelrodex> melrodexProvider) {
    return new SeModule_ProvideISmartCardManagerMobileFactory(module, melrodexProvider);
  }

  /** Proxies {@link SeModule#provideISmartCardManagerMobile(IMelrodex)}. */
  public static ISmartCardManagerMobile provideISmartCardManagerMobile(SeModule instance, IMelrodex melrodex) {
    // Same non-null rule as get().
    return Preconditions.checkNotNull(instance.provideISmartCardManagerMobile(melrodex), "Cannot return null from a non-@Nullable @Provides method");
  }
}
