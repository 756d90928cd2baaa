package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.data.remote.DrupalCatalogApiService;
import com.velbemex.mmter.domain.CatalogRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for CatalogRepository that stores no repository. Every get() reaches the module method,
 * which builds a new DrupalCatalogRepository each time.
 */
public final class NetworkModule_ProvideCatalogRepositoryFactory implements Factory<CatalogRepository> {
  private final NetworkModule module;

  private final Provider<DrupalCatalogApiService> drupalCatalogApiServiceProvider;

  public NetworkModule_ProvideCatalogRepositoryFactory(NetworkModule module,
      Provider<DrupalCatalogApiService> drupalCatalogApiServiceProvider) {
    this.module = module;
    this.drupalCatalogApiServiceProvider = drupalCatalogApiServiceProvider;
  }

  @Override
  public CatalogRepository get() {
    // The api service comes from its provider at call time, so that binding's own scope decides
    // whether it is shared.
    return provideCatalogRepository(module, drupalCatalogApiServiceProvider.get());
  }

  public static NetworkModule_ProvideCatalogRepositoryFactory create(NetworkModule module,
      Provider<DrupalCatalogApiService> drupalCatalogApiServiceProvider) {
    return new NetworkModule_ProvideCatalogRepositoryFactory(module, drupalCatalogApiServiceProvider);
  }

  public static CatalogRepository provideCatalogRepository(NetworkModule instance,
      DrupalCatalogApiService apiService) {
    // A null from the module method fails here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideCatalogRepository(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
