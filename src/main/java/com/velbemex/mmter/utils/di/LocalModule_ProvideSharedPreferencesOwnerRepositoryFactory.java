package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.data.local.SharedPreferences;
import com.velbemex.mmter.domain.OwnerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds an OwnerRepository through LocalModule. It caches nothing, so every get() call makes a
 * new repository unless a scoping wrapper sits in front of it.
 */
public final class LocalModule_ProvideSharedPreferencesOwnerRepositoryFactory implements Factory<OwnerRepository> {
  private final LocalModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LocalModule_ProvideSharedPreferencesOwnerRepositoryFactory(
      LocalModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public OwnerRepository get() {
    // The SharedPreferences dependency is resolved at each get() call, never at construction.
    return provideSharedPreferencesOwnerRepository(module, sharedPreferencesProvider.get());
  }

  public static LocalModule_ProvideSharedPreferencesOwnerRepositoryFactory create(LocalModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LocalModule_ProvideSharedPreferencesOwnerRepositoryFactory(module, sharedPreferencesProvider);
  }

  public static OwnerRepository provideSharedPreferencesOwnerRepository(LocalModule module, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(
        module.provideSharedPreferencesOwnerRepository(sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
