package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.data.remote.v2.MpdV2ApiService;
import com.velbemex.mmter.domain.CatalogOffersSearchClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CatalogOffersSearchClient through providesCatalogFormClient. The method name and the
 * bound type differ, so trace this binding by the method name.
 */
public final class NetworkV2Module_ProvidesCatalogFormClientFactory
    implements Factory<CatalogOffersSearchClient> {
  private final NetworkV2Module module;

  private final Provider<MpdV2ApiService> apiServiceProvider;

  public NetworkV2Module_ProvidesCatalogFormClientFactory(
      NetworkV2Module module, Provider<MpdV2ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CatalogOffersSearchClient get() {
    // Each call resolves a fresh MpdV2ApiService from the provider and delegates to the module.
    return providesCatalogFormClient(module, apiServiceProvider.get());
  }

  public static NetworkV2Module_ProvidesCatalogFormClientFactory create(
      NetworkV2Module module, Provider<MpdV2ApiService> apiServiceProvider) {
    return new NetworkV2Module_ProvidesCatalogFormClientFactory(module, apiServiceProvider);
  }

  public static CatalogOffersSearchClient providesCatalogFormClient(
      NetworkV2Module instance, MpdV2ApiService apiService) {
    // A null result from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(
        instance.providesCatalogFormClient(apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
