package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.data.remote.v2.MpdV2ApiService;
import com.velbemex.mmter.domain.v2.SearchCommercialCardsClientV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SearchCommercialCardsClientV2, the remote card source that TerModule combines with the
 * local DefaultCommercialCardsClient.
 */
public final class NetworkV2Module_ProvidesMPDSearchCommercialsCardClientFactory
    implements Factory<SearchCommercialCardsClientV2> {
  private final NetworkV2Module module;

  private final Provider<MpdV2ApiService> apiServiceProvider;

  public NetworkV2Module_ProvidesMPDSearchCommercialsCardClientFactory(
      NetworkV2Module module, Provider<MpdV2ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SearchCommercialCardsClientV2 get() {
    // Resolves the API service on every call and caches nothing itself.
    return providesMPDSearchCommercialsCardClient(module, apiServiceProvider.get());
  }

  public static NetworkV2Module_ProvidesMPDSearchCommercialsCardClientFactory create(
      NetworkV2Module module, Provider<MpdV2ApiService> apiServiceProvider) {
    return new NetworkV2Module_ProvidesMPDSearchCommercialsCardClientFactory(
        module, apiServiceProvider);
  }

  public static SearchCommercialCardsClientV2 providesMPDSearchCommercialsCardClient(
      NetworkV2Module instance, MpdV2ApiService apiService) {
    // Null from providesMPDSearchCommercialsCardClient throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.providesMPDSearchCommercialsCardClient(apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
