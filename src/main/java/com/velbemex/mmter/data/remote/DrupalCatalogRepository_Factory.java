package com.velbemex.mmter.data.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * get() takes the service from its provider and builds a new repository on every call. Instances
 * are not reused here.
 */
public final class DrupalCatalogRepository_Factory implements Factory<DrupalCatalogRepository> {
  private final Provider<DrupalCatalogApiService> drupalCatalogApiServiceProvider;

  public DrupalCatalogRepository_Factory(
      Provider<DrupalCatalogApiService> drupalCatalogApiServiceProvider) {
    this.drupalCatalogApiServiceProvider = drupalCatalogApiServiceProvider;
  }

  @Override
  public DrupalCatalogRepository get() {
    return newInstance(drupalCatalogApiServiceProvider.get());
  }

  public static DrupalCatalogRepository_Factory create(
      Provider<DrupalCatalogApiService> drupalCatalogApiServiceProvider) {
    return new DrupalCatalogRepository_Factory(drupalCatalogApiServiceProvider);
  }

  /**
   * Builds a repository directly from a service, without a provider.
   */
  public static DrupalCatalogRepository newInstance(
      DrupalCatalogApiService drupalCatalogApiService) {
    return new DrupalCatalogRepository(drupalCatalogApiService);
  }
}
