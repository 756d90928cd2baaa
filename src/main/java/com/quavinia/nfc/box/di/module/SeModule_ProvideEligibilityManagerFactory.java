package com.quavinia.nfc.box.di.module;

import com.quavinia.nfc.box.melrodex.plugin.agentmanager.IMelrodex;
import com.quavinia.nfc.box.melrodex.plugin.agentmanager.eligibility.IEligibilityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies an IEligibilityManager built solely from the IMelrodex.
 */
public final class SeModule_ProvideEligibilityManagerFactory implements Factory<IEligibilityManager> {
  private final SeModule module;

  private final Provider<IMelrodex> melrodexProvider;

  public SeModule_ProvideEligibilityManagerFactory(SeModule module, Provider<IMelrodex> melrodexProvider) {
    this.module = module;
    this.melrodexProvider = melrodexProvider;
  }

  @Override
  public IEligibilityManager get() {
    // Each call reads the IMelrodex provider and asks the module anew, with no caching here. A null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideEligibilityManager(melrodexProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SeModule_ProvideEligibilityManagerFactory create(SeModule module, Provider<IMelrodex> melrodexProvider) {
    return new SeModule_ProvideEligibilityManagerFactory(module, melrodexProvider);
  }

  /** Proxies {@link SeModule#provideEligibilityManager(IMelrodex)}. */
  public static IEligibilityManager provideEligibilityManager(SeModule instance, IMelrodex melrodex) {
    // Same null rule as get(), for callers holding an IMelrodex already.
    return Preconditions.checkNotNull(instance.provideEligibilityManager(melrodex), "Cannot return null from a non-@Nullable @Provides method");
  }
}
