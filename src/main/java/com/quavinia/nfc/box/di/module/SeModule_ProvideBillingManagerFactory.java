package com.quavinia.nfc.box.di.module;

import com.quavinia.nfc.box.client.core.manager.billingmanager.IBillingManager;
import com.quavinia.nfc.box.melrodex.plugin.agentmanager.IMelrodex;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies an IBillingManager that depends only on the IMelrodex.
 */
public final class SeModule_ProvideBillingManagerFactory implements Factory<IBillingManager> {
  private final SeModule module;

  private final Provider<IMelrodex> melrodexProvider;

  public SeModule_ProvideBillingManagerFactory(SeModule module, Provider<IMelrodex> melrodexProvider) {
    this.module = module;
    this.melrodexProvider = melrodexProvider;
  }

  @Override
  public IBillingManager get() {
    // The IMelrodex provider is read on every call and the result is not kept, so scoping must come
    // from the caller. A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideBillingManager(melrodexProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SeModule_ProvideBillingManagerFactory create(SeModule module, Provider<IMelrodex> melrodexProvider) {
    return new SeModule_ProvideBillingManagerFactory(module, melrodexProvider);
  }

  /** Proxies {@link SeModule#provideBillingManager(IMelrodex)}. */
  public static IBillingManager provideBillingManager(SeModule instance, IMelrodex melrodex) {
    // Same non-null rule as get().
    return Preconditions.checkNotNull(instance.provideBillingManager(melrodex), "Cannot return null from a non-@Nullable @Provides method");
  }
}
