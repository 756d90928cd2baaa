package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.data.local.SharedPreferences;
import com.velbemex.mmter.domain.model.CatalogRegionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a CatalogRegionRepository through LocalModule. It caches nothing, so every get() call
 * makes a new repository unless a scoping wrapper sits in front of it.
 */
public final class LocalModule_ProvideCatalogRegionRepositoryFactory implements Factory<CatalogRegionRepository> {
  private final LocalModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LocalModule_ProvideCatalogRegionRepositoryFactory(LocalModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CatalogRegionRepository get() {
    // The SharedPreferences dependency is resolved at each get() call, never at construction.
    return provideCatalogRegionRepository(module, sharedPreferencesProvider.get());
  }

  public static LocalModule_ProvideCatalogRegionRepositoryFactory create(LocalModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LocalModule_ProvideCatalogRegionRepositoryFactory(module, sharedPreferencesProvider);
  }

  public static CatalogRegionRepository provideCatalogRegionRepository(LocalModule module, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(
        module.provideCatalogRegionRepository(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
