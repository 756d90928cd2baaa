package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.data.remote.DrupalApiEndPoint;
import com.velbemex.mmter.data.remote.DrupalCatalogApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for DrupalCatalogApiService that keeps no service. Every get() goes through the module,
 * which asks ApiServiceFactory for a service bound to the given endpoint.
 */
public final class NetworkModule_ProvideDrupalCatalogApiServiceFactory implements Factory<DrupalCatalogApiService> {
  private final NetworkModule module;

  private final Provider<DrupalApiEndPoint> drupalApiEndPointProvider;

  public NetworkModule_ProvideDrupalCatalogApiServiceFactory(NetworkModule module,
      Provider<DrupalApiEndPoint> drupalApiEndPointProvider) {
    this.module = module;
    this.drupalApiEndPointProvider = drupalApiEndPointProvider;
  }

  @Override
  public DrupalCatalogApiService get() {
    // The endpoint provider is resolved first, so any failure while resolving the endpoint
    // surfaces through this call.
    return provideDrupalCatalogApiService(module, drupalApiEndPointProvider.get());
  }

  public static NetworkModule_ProvideDrupalCatalogApiServiceFactory create(NetworkModule module,
      Provider<DrupalApiEndPoint> drupalApiEndPointProvider) {
    return new NetworkModule_ProvideDrupalCatalogApiServiceFactory(module, drupalApiEndPointProvider);
  }

  public static DrupalCatalogApiService provideDrupalCatalogApiService(NetworkModule instance,
      DrupalApiEndPoint drupalApiEndPoint) {
    // A null service from the module method becomes a NullPointerException.
    return Preconditions.checkNotNull(instance.provideDrupalCatalogApiService(drupalApiEndPoint), "Cannot return null from a non-@Nullable @Provides method");
  }
}
