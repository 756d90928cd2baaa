package com.velbemex.mmter.utils.di;

import android.app.Application;

import com.velbemex.mmter.domain.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies Resources by wrapping the Application's Android resources. It holds no instance itself.
 */
public final class TerModule_ProvideResourcesFactory implements Factory<Resources> {
  private final TerModule module;

  private final Provider<Application> applicationProvider;

  public TerModule_ProvideResourcesFactory(
      TerModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    // The Application is passed as the module's context parameter on every call.
    return provideResources(module, applicationProvider.get());
  }

  public static TerModule_ProvideResourcesFactory create(
      TerModule module, Provider<Application> applicationProvider) {
    return new TerModule_ProvideResourcesFactory(module, applicationProvider);
  }

  public static Resources provideResources(TerModule instance, Application context) {
    // Null from provideResources throws NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideResources(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
