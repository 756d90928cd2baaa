package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.data.local.SharedPreferences;
import com.velbemex.mmter.domain.CustomDimensionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a CustomDimensionRepository through LocalModule. It caches nothing, so every get() call
 * makes a new repository unless a scoping wrapper sits in front of it.
 */
public final class LocalModule_ProvideCustomDimensionRepositoryFactory implements Factory<CustomDimensionRepository> {
  private final LocalModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LocalModule_ProvideCustomDimensionRepositoryFactory(LocalModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CustomDimensionRepository get() {
    // The SharedPreferences dependency is resolved at each get() call, never at construction.
    return provideCustomDimensionRepository(module, sharedPreferencesProvider.get());
  }

  public static LocalModule_ProvideCustomDimensionRepositoryFactory create(LocalModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LocalModule_ProvideCustomDimensionRepositoryFactory(module, sharedPreferencesProvider);
  }

  public static CustomDimensionRepository provideCustomDimensionRepository(LocalModule module, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(
        module.provideCustomDimensionRepository(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
