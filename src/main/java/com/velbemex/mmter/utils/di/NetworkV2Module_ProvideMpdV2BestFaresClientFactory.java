package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.data.remote.v2.MpdV2ApiService;
import com.velbemex.mmter.domain.v2.BestFaresClientV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for BestFaresClientV2 that holds no client. Every get() goes through the module, which
 * wraps the current MpdV2ApiService in a new MpdV2BestFaresClient.
 */
public final class NetworkV2Module_ProvideMpdV2BestFaresClientFactory implements Factory<BestFaresClientV2> {
  private final NetworkV2Module module;

  private final Provider<MpdV2ApiService> apiServiceProvider;

  public NetworkV2Module_ProvideMpdV2BestFaresClientFactory(NetworkV2Module module,
      Provider<MpdV2ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BestFaresClientV2 get() {
    // The service is taken from its provider on each call, not at construction.
    return provideMpdV2BestFaresClient(module, apiServiceProvider.get());
  }

  public static NetworkV2Module_ProvideMpdV2BestFaresClientFactory create(NetworkV2Module module,
      Provider<MpdV2ApiService> apiServiceProvider) {
    return new NetworkV2Module_ProvideMpdV2BestFaresClientFactory(module, apiServiceProvider);
  }

  public static BestFaresClientV2 provideMpdV2BestFaresClient(NetworkV2Module instance,
      MpdV2ApiService mpdApiService) {
    // A null from the module method becomes a NullPointerException.
    return Preconditions.checkNotNull(instance.provideMpdV2BestFaresClient(mpdApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
