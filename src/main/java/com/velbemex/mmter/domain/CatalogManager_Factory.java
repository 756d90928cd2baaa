package com.velbemex.mmter.domain;

import com.velbemex.mmter.domain.model.CatalogRegionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CatalogManager. It holds providers, not instances, so each dependency is
 * resolved only when get() runs.
 */
public final class CatalogManager_Factory implements Factory<CatalogManager> {
  private final Provider<CatalogRepository> catalogRepositoryProvider;

  private final Provider<CatalogRegionRepository> catalogRegionRepositoryProvider;

  public CatalogManager_Factory(
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<CatalogRegionRepository> catalogRegionRepositoryProvider) {
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.catalogRegionRepositoryProvider = catalogRegionRepositoryProvider;
  }

  /**
   * Builds a new CatalogManager on every call. This class keeps no cached instance.
   */
  @Override
  public CatalogManager get() {
    return new CatalogManager(
        catalogRepositoryProvider.get(), catalogRegionRepositoryProvider.get());
  }

  public static CatalogManager_Factory create(
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<CatalogRegionRepository> catalogRegionRepositoryProvider) {
    return new CatalogManager_Factory(catalogRepositoryProvider, catalogRegionRepositoryProvider);
  }

  /**
   * Builds directly from ready instances and skips the providers. Argument order must match the
   * CatalogManager constructor.
   */
  public static CatalogManager newInstance(
      CatalogRepository catalogRepository, CatalogRegionRepository catalogRegionRepository) {
    return new CatalogManager(catalogRepository, catalogRegionRepository);
  }
}
