package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.data.remote.v2.MpdV2ApiService;
import com.velbemex.mmter.domain.v2.FinalizationClientV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for FinalizationClientV2 that keeps no instance. Each get() reaches the module, which
 * builds a new MpdV2FinalizationClient over the supplied api service.
 */
public final class NetworkV2Module_ProvideMpdV2FinalizationClientFactory implements Factory<FinalizationClientV2> {
  private final NetworkV2Module module;

  private final Provider<MpdV2ApiService> apiServiceProvider;

  public NetworkV2Module_ProvideMpdV2FinalizationClientFactory(NetworkV2Module module,
      Provider<MpdV2ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FinalizationClientV2 get() {
    // The api service is resolved only when get() runs, so its binding's scope decides sharing.
    return provideMpdV2FinalizationClient(module, apiServiceProvider.get());
  }

  public static NetworkV2Module_ProvideMpdV2FinalizationClientFactory create(
      NetworkV2Module module, Provider<MpdV2ApiService> apiServiceProvider) {
    return new NetworkV2Module_ProvideMpdV2FinalizationClientFactory(module, apiServiceProvider);
  }

  public static FinalizationClientV2 provideMpdV2FinalizationClient(NetworkV2Module instance,
      MpdV2ApiService mpdApiService) {
    // A null client fails here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideMpdV2FinalizationClient(mpdApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
