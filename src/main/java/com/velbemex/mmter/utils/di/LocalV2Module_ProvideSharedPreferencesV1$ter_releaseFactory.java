package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.data.local.SharedPreferences;
import com.velbemex.mmter.data.migrator.SharedPreferencesV1;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for SharedPreferencesV1 that keeps no instance of its own. Each get() goes back to the
 * LocalV2Module method, so any sharing depends on how that method or its caller scopes the result.
 */
public final class LocalV2Module_ProvideSharedPreferencesV1$ter_releaseFactory implements Factory<SharedPreferencesV1> {
  private final LocalV2Module module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LocalV2Module_ProvideSharedPreferencesV1$ter_releaseFactory(LocalV2Module module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public SharedPreferencesV1 get() {
    // SharedPreferences is taken from its provider on every call, not when the factory is built.
    return provideSharedPreferencesV1$ter_release(module, sharedPreferencesProvider.get());
  }

  public static LocalV2Module_ProvideSharedPreferencesV1$ter_releaseFactory create(
      LocalV2Module module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LocalV2Module_ProvideSharedPreferencesV1$ter_releaseFactory(module, sharedPreferencesProvider);
  }

  public static SharedPreferencesV1 provideSharedPreferencesV1$ter_release(LocalV2Module instance,
      SharedPreferences sharedPreferences) {
    // A null from the module method throws a NullPointerException here instead of being injected.
    return Preconditions.checkNotNull(instance.provideSharedPreferencesV1$ter_release(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
