package com.velbemex.mmter.data.remote.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new MpdV2OrderRepository, using whatever service the provider returns at
 * that moment.
 */
public final class MpdV2OrderRepository_Factory implements Factory<MpdV2OrderRepository> {
  private final Provider<MpdV2ApiService> apiServiceProvider;

  public MpdV2OrderRepository_Factory(Provider<MpdV2ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MpdV2OrderRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static MpdV2OrderRepository_Factory create(
      Provider<MpdV2ApiService> apiServiceProvider) {
    return new MpdV2OrderRepository_Factory(apiServiceProvider);
  }

  public static MpdV2OrderRepository newInstance(MpdV2ApiService apiService) {
    return new MpdV2OrderRepository(apiService);
  }
}
