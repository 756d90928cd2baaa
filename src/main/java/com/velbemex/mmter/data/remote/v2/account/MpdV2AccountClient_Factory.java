package com.velbemex.mmter.data.remote.v2.account;

import com.velbemex.mmter.data.remote.v2.MpdV2ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new MpdV2AccountClient, using whatever service the provider returns at that
 * moment.
 */
public final class MpdV2AccountClient_Factory implements Factory<MpdV2AccountClient> {
  private final Provider<MpdV2ApiService> apiServiceProvider;

  public MpdV2AccountClient_Factory(Provider<MpdV2ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MpdV2AccountClient get() {
    return newInstance(apiServiceProvider.get());
  }

  public static MpdV2AccountClient_Factory create(
      Provider<MpdV2ApiService> apiServiceProvider) {
    return new MpdV2AccountClient_Factory(apiServiceProvider);
  }

  public static MpdV2AccountClient newInstance(MpdV2ApiService apiService) {
    return new MpdV2AccountClient(apiService);
  }
}
