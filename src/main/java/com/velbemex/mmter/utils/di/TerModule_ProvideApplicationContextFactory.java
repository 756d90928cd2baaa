package com.velbemex.mmter.utils.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies Context by calling TerModule.provideApplicationContext with the injected Application.
 * This factory itself caches nothing.
 */
public final class TerModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final TerModule module;

  private final Provider<Application> applicationProvider;

  public TerModule_ProvideApplicationContextFactory(
      TerModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The Application provider is queried on every call.
    return provideApplicationContext(module, applicationProvider.get());
  }

  public static TerModule_ProvideApplicationContextFactory create(
      TerModule module, Provider<Application> applicationProvider) {
    return new TerModule_ProvideApplicationContextFactory(module, applicationProvider);
  }

  public static Context provideApplicationContext(TerModule instance, Application application) {
    // Null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideApplicationContext(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
