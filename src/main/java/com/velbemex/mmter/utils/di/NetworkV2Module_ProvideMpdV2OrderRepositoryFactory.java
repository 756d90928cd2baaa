package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.data.remote.v2.MpdV2ApiService;
import com.velbemex.mmter.data.remote.v2.OrderRepositoryV2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies OrderRepositoryV2 built on MpdV2ApiService. Nothing is cached here, so every get()
 * resolves the API service again and asks the module for a repository.
 */
public final class NetworkV2Module_ProvideMpdV2OrderRepositoryFactory implements Factory<OrderRepositoryV2> {
  private final NetworkV2Module module;

  private final Provider<MpdV2ApiService> apiServiceProvider;

  public NetworkV2Module_ProvideMpdV2OrderRepositoryFactory(
      NetworkV2Module module, Provider<MpdV2ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public OrderRepositoryV2 get() {
    return provideMpdV2OrderRepository(module, apiServiceProvider.get());
  }

  public static NetworkV2Module_ProvideMpdV2OrderRepositoryFactory create(
      NetworkV2Module module, Provider<MpdV2ApiService> apiServiceProvider) {
    return new NetworkV2Module_ProvideMpdV2OrderRepositoryFactory(module, apiServiceProvider);
  }

  public static OrderRepositoryV2 provideMpdV2OrderRepository(
      NetworkV2Module instance, MpdV2ApiService apiService) {
    // The module must not return null. If it does, a NullPointerException with this message is
    // thrown here.
    return Preconditions.checkNotNull(
        instance.provideMpdV2OrderRepository(apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
