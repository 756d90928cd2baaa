package com.velbemex.mmter.ui.catalog;

import com.velbemex.mmter.domain.CatalogOffersSearchClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The manager's constructor is package-private, so this factory has to live in the same package.
 */
public final class CatalogOffersSearchManager_Factory implements Factory<CatalogOffersSearchManager> {
  private final Provider<CatalogOffersSearchClient> catalogOffersSearchClientProvider;

  public CatalogOffersSearchManager_Factory(
      Provider<CatalogOffersSearchClient> catalogOffersSearchClientProvider) {
    this.catalogOffersSearchClientProvider = catalogOffersSearchClientProvider;
  }

  @Override
  public CatalogOffersSearchManager get() {
    // No caching happens here. Every get() builds a new manager unless the binding is scoped
    // elsewhere.
    return newInstance(catalogOffersSearchClientProvider.get());
  }

  public static CatalogOffersSearchManager_Factory create(
      Provider<CatalogOffersSearchClient> catalogOffersSearchClientProvider) {
    return new CatalogOffersSearchManager_Factory(catalogOffersSearchClientProvider);
  }

  public static CatalogOffersSearchManager newInstance(
      CatalogOffersSearchClient catalogOffersSearchClient) {
    return new CatalogOffersSearchManager(catalogOffersSearchClient);
  }
}
