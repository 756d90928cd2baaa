package com.quavinia.nfc.box.di.module;

import com.quavinia.nfc.box.melrodex.plugin.agentmanager.IMelrodex;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Takes no providers, so the IMelrodex comes straight from the module.
 */
public final class SeModule_ProvideMelrodexFactory implements Factory<IMelrodex> {
  private final SeModule module;

  public SeModule_ProvideMelrodexFactory(SeModule module) {
    this.module = module;
  }

  @Override
  public IMelrodex get() {
    // Each call asks the module again, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMelrodex(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SeModule_ProvideMelrodexFactory create(SeModule module) {
    return new SeModule_ProvideMelrodexFactory(module);
  }

  /** Proxies {@link SeModule#provideMelrodex()}. */
  public static IMelrodex provideMelrodex(SeModule instance) {
    return Preconditions.checkNotNull(instance.provideMelrodex(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
