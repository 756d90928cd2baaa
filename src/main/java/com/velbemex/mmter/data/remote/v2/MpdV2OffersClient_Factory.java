package com.velbemex.mmter.data.remote.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new MpdV2OffersClient, using whatever service the provider returns at that
 * moment.
 */
public final class MpdV2OffersClient_Factory implements Factory<MpdV2OffersClient> {
  private final Provider<MpdV2ApiService> apiServiceProvider;

  public MpdV2OffersClient_Factory(Provider<MpdV2ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MpdV2OffersClient get() {
    return newInstance(apiServiceProvider.get());
  }

  public static MpdV2OffersClient_Factory create(
      Provider<MpdV2ApiService> apiServiceProvider) {
    return new MpdV2OffersClient_Factory(apiServiceProvider);
  }

  public static MpdV2OffersClient newInstance(MpdV2ApiService apiService) {
    return new MpdV2OffersClient(apiService);
  }
}
