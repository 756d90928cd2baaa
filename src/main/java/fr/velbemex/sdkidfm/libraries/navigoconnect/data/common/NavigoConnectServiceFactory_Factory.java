package fr.velbemex.sdkidfm.libraries.navigoconnect.data.common;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Wraps a single dependency: the rest client.
 */
public final class NavigoConnectServiceFactory_Factory
    implements Factory<NavigoConnectServiceFactory> {
  private final Provider<NavigoConnectRestClient> restClientProvider;

  public NavigoConnectServiceFactory_Factory(
      Provider<NavigoConnectRestClient> restClientProvider) {
    this.restClientProvider = restClientProvider;
  }

  @Override
  public NavigoConnectServiceFactory get() {
    // The rest client is requested on each call, so every service factory gets whatever that
    // provider yields.
    return new NavigoConnectServiceFactory(restClientProvider.get());
  }

  public static NavigoConnectServiceFactory_Factory create(
      Provider<NavigoConnectRestClient> restClientProvider) {
    return new NavigoConnectServiceFactory_Factory(restClientProvider);
  }

  public static NavigoConnectServiceFactory newInstance(
      NavigoConnectRestClient restClient) {
    return new NavigoConnectServiceFactory(restClient);
  }
}
