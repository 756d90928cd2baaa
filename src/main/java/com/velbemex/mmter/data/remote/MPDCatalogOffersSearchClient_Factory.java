package com.velbemex.mmter.data.remote;

import com.velbemex.mmter.data.remote.v2.MpdV2ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * get() asks the provider for the service and builds a new client on every call.
 */
public final class MPDCatalogOffersSearchClient_Factory
    implements Factory<MPDCatalogOffersSearchClient> {
  private final Provider<MpdV2ApiService> apiV2ServiceProvider;

  public MPDCatalogOffersSearchClient_Factory(Provider<MpdV2ApiService> apiV2ServiceProvider) {
    this.apiV2ServiceProvider = apiV2ServiceProvider;
  }

  @Override
  public MPDCatalogOffersSearchClient get() {
    return newInstance(apiV2ServiceProvider.get());
  }

  public static MPDCatalogOffersSearchClient_Factory create(
      Provider<MpdV2ApiService> apiV2ServiceProvider) {
    return new MPDCatalogOffersSearchClient_Factory(apiV2ServiceProvider);
  }

  /**
   * Builds a client directly from a service, without a provider.
   */
  public static MPDCatalogOffersSearchClient newInstance(MpdV2ApiService apiV2Service) {
    return new MPDCatalogOffersSearchClient(apiV2Service);
  }
}
