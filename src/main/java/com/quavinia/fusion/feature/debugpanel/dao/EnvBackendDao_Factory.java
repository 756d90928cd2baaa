package com.quavinia.fusion.feature.debugpanel.dao;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new EnvBackendDao on each get(); nothing here caches an instance.
 */
@DaggerGenerated
public final class EnvBackendDao_Factory implements Factory<EnvBackendDao> {
  private final Provider<Context> contextProvider;

  public EnvBackendDao_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public EnvBackendDao get() {
    // The context is fetched from the provider at each call, not at construction.
    return newInstance(contextProvider.get());
  }

  public static EnvBackendDao_Factory create(Provider<Context> contextProvider) {
    return new EnvBackendDao_Factory(contextProvider);
  }

  /**
   * Builds the DAO directly from a context, without going through a provider.
   */
  public static EnvBackendDao newInstance(Context context) {
    return new EnvBackendDao(context);
  }
}
