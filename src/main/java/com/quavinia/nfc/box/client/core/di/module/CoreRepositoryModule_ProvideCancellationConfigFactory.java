package com.quavinia.nfc.box.client.core.di.module;

import com.quavinia.nfc.ticketing.services.config.ICancellationConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the ICancellationConfig produced by CoreRepositoryModule. The module is called again on
 * every get() and takes no other dependency.
 */
public final class CoreRepositoryModule_ProvideCancellationConfigFactory implements Factory<ICancellationConfig> {
  private final CoreRepositoryModule module;

  public CoreRepositoryModule_ProvideCancellationConfigFactory(CoreRepositoryModule module) {
    this.module = module;
  }

  @Override
  public ICancellationConfig get() {
    return provideCancellationConfig(module);
  }

  public static CoreRepositoryModule_ProvideCancellationConfigFactory create(
      CoreRepositoryModule module) {
    return new CoreRepositoryModule_ProvideCancellationConfigFactory(module);
  }

  public static ICancellationConfig provideCancellationConfig(CoreRepositoryModule instance) {
    // A null result throws NullPointerException here rather than reaching the code that needs the
    // cancellation config.
    return Preconditions.checkNotNull(instance.provideCancellationConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
