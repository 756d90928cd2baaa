package com.velbemex.mmter.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for CatalogueOffersManager with a single OffersClient provider.
 */
public final class CatalogueOffersManager_Factory implements Factory<CatalogueOffersManager> {
  private final Provider<OffersClient> offersClientProvider;

  public CatalogueOffersManager_Factory(Provider<OffersClient> offersClientProvider) {
    this.offersClientProvider = offersClientProvider;
  }

  /**
   * Resolves the provider and builds a new manager on each call.
   */
  @Override
  public CatalogueOffersManager get() {
    return new CatalogueOffersManager(offersClientProvider.get());
  }

  public static CatalogueOffersManager_Factory create(Provider<OffersClient> offersClientProvider) {
    return new CatalogueOffersManager_Factory(offersClientProvider);
  }

  /**
   * Takes the client directly and bypasses the provider.
   */
  public static CatalogueOffersManager newInstance(OffersClient offersClient) {
    return new CatalogueOffersManager(offersClient);
  }
}
