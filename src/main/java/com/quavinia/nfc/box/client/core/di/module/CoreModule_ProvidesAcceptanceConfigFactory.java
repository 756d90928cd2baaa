package com.quavinia.nfc.box.client.core.di.module;

import com.quavinia.nfc.box.client.core.interactor.config.IAcceptanceConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Calls CoreModule.providesAcceptanceConfig on every get(). The module instance is fixed when this
 * factory is created.
 */
public final class CoreModule_ProvidesAcceptanceConfigFactory implements Factory<IAcceptanceConfig> {
  private final CoreModule module;

  public CoreModule_ProvidesAcceptanceConfigFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public IAcceptanceConfig get() {
    return providesAcceptanceConfig(module);
  }

  public static CoreModule_ProvidesAcceptanceConfigFactory create(CoreModule module) {
    return new CoreModule_ProvidesAcceptanceConfigFactory(module);
  }

  public static IAcceptanceConfig providesAcceptanceConfig(CoreModule instance) {
    // If the module returns null, this throws NullPointerException with the message below instead
    // of returning null.
    return Preconditions.checkNotNull(instance.providesAcceptanceConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
