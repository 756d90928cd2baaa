package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.data.remote.v2.MpdV2ApiService;
import com.velbemex.mmter.domain.BasketManager;
import com.velbemex.mmter.domain.ItineraryClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for ItineraryClient that holds no client. Each get() asks the module, which builds a new
 * MpdV2ItineraryClient from the api service and the BasketManager.
 */
public final class NetworkV2Module_ProvideMpdV2ItineraryClientFactory implements Factory<ItineraryClient> {
  private final NetworkV2Module module;

  private final Provider<MpdV2ApiService> apiServiceProvider;

  private final Provider<BasketManager> basketManagerProvider;

  public NetworkV2Module_ProvideMpdV2ItineraryClientFactory(NetworkV2Module module,
      Provider<MpdV2ApiService> apiServiceProvider,
      Provider<BasketManager> basketManagerProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.basketManagerProvider = basketManagerProvider;
  }

  @Override
  public ItineraryClient get() {
    // The service and the basket manager are fetched in this order before the module is called. A
    // failure in either provider therefore means no client is built.
    return provideMpdV2ItineraryClient(module, apiServiceProvider.get(), basketManagerProvider.get());
  }

  public static NetworkV2Module_ProvideMpdV2ItineraryClientFactory create(NetworkV2Module module,
      Provider<MpdV2ApiService> apiServiceProvider,
      Provider<BasketManager> basketManagerProvider) {
    return new NetworkV2Module_ProvideMpdV2ItineraryClientFactory(module, apiServiceProvider, basketManagerProvider);
  }

  public static ItineraryClient provideMpdV2ItineraryClient(NetworkV2Module instance,
      MpdV2ApiService mpdApiService, BasketManager basketManager) {
    // A null client from the module method throws a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideMpdV2ItineraryClient(mpdApiService, basketManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
