package com.quavinia.fusion.di.hilt.module;

import android.content.Context;

import com.quavinia.fusion.feature.edenred.EdenredPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps the module instance because provideEdenredPreferences is called on that instance.
 */
@DaggerGenerated
public final class LocalDataModule_ProvideEdenredPreferencesFactory implements Factory<EdenredPreferences> {
  private final LocalDataModule module;

  private final Provider<Context> appContextProvider;

  public LocalDataModule_ProvideEdenredPreferencesFactory(LocalDataModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public EdenredPreferences get() {
    // Resolves the context and calls the module on every get(); nothing is cached here.
    return provideEdenredPreferences(module, appContextProvider.get());
  }

  public static LocalDataModule_ProvideEdenredPreferencesFactory create(LocalDataModule module,
      Provider<Context> appContextProvider) {
    return new LocalDataModule_ProvideEdenredPreferencesFactory(module, appContextProvider);
  }

  public static EdenredPreferences provideEdenredPreferences(LocalDataModule instance,
      Context appContext) {
    // A null result from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideEdenredPreferences(appContext));
  }
}
