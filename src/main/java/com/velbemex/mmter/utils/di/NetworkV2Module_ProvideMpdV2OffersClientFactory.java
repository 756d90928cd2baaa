package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.data.remote.v2.MpdV2ApiService;
import com.velbemex.mmter.domain.OffersClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies OffersClient through NetworkV2Module. It keeps no instance, so each get() pulls an
 * MpdV2ApiService from its provider and calls the module again.
 */
public final class NetworkV2Module_ProvideMpdV2OffersClientFactory implements Factory<OffersClient> {
  private final NetworkV2Module module;

  private final Provider<MpdV2ApiService> apiServiceProvider;

  public NetworkV2Module_ProvideMpdV2OffersClientFactory(
      NetworkV2Module module, Provider<MpdV2ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public OffersClient get() {
    return provideMpdV2OffersClient(module, apiServiceProvider.get());
  }

  public static NetworkV2Module_ProvideMpdV2OffersClientFactory create(
      NetworkV2Module module, Provider<MpdV2ApiService> apiServiceProvider) {
    return new NetworkV2Module_ProvideMpdV2OffersClientFactory(module, apiServiceProvider);
  }

  public static OffersClient provideMpdV2OffersClient(
      NetworkV2Module instance, MpdV2ApiService apiService) {
    // A null from the module throws NullPointerException with this message, so it never reaches an
    // injection site.
    return Preconditions.checkNotNull(
        instance.provideMpdV2OffersClient(apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
