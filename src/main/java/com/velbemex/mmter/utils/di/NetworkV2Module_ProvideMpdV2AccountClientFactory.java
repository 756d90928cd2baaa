package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.data.remote.v2.MpdV2ApiService;
import com.velbemex.mmter.domain.v2.AccountClientV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for AccountClientV2 that stores no client. Each get() asks the module, which wraps the
 * supplied MpdV2ApiService in a new MpdV2AccountClient.
 */
public final class NetworkV2Module_ProvideMpdV2AccountClientFactory implements Factory<AccountClientV2> {
  private final NetworkV2Module module;

  private final Provider<MpdV2ApiService> apiServiceProvider;

  public NetworkV2Module_ProvideMpdV2AccountClientFactory(NetworkV2Module module,
      Provider<MpdV2ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AccountClientV2 get() {
    // The api service is requested at call time, so its own scope decides whether clients share
    // it.
    return provideMpdV2AccountClient(module, apiServiceProvider.get());
  }

  public static NetworkV2Module_ProvideMpdV2AccountClientFactory create(NetworkV2Module module,
      Provider<MpdV2ApiService> apiServiceProvider) {
    return new NetworkV2Module_ProvideMpdV2AccountClientFactory(module, apiServiceProvider);
  }

  public static AccountClientV2 provideMpdV2AccountClient(NetworkV2Module instance,
      MpdV2ApiService mpdApiService) {
    // A null client throws a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideMpdV2AccountClient(mpdApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
