package fr.velbemex.sdkidfm.libraries.navigoconnect.data.common;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.mapper.NavigoConnectDisconnectRequestMapper;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.mapper.NavigoConnectTokenRefreshRequestMapper;

import javax.inject.Provider;

/**
 * Builds the manager from the API, the shared-preferences store, and the mappers for token-refresh
 * and disconnect requests.
 */
public final class NavigoConnectManager_Factory implements Factory<NavigoConnectManager> {
  private final Provider<NavigoConnectApi> apiProvider;

  private final Provider<NavigoConnectSharedPreferences> sharedPreferencesProvider;

  private final Provider<NavigoConnectTokenRefreshRequestMapper> tokenRefreshRequestMapperProvider;

  private final Provider<NavigoConnectDisconnectRequestMapper> disconnectRequestMapperProvider;

  public NavigoConnectManager_Factory(
      Provider<NavigoConnectApi> apiProvider,
      Provider<NavigoConnectSharedPreferences> sharedPreferencesProvider,
      Provider<NavigoConnectTokenRefreshRequestMapper> tokenRefreshRequestMapperProvider,
      Provider<NavigoConnectDisconnectRequestMapper> disconnectRequestMapperProvider) {
    this.apiProvider = apiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.tokenRefreshRequestMapperProvider = tokenRefreshRequestMapperProvider;
    this.disconnectRequestMapperProvider = disconnectRequestMapperProvider;
  }

  /**
   * Every call builds a new manager, and the factory keeps no instance between calls.
   */
  @Override
  public NavigoConnectManager get() {
    // The order is API, preferences, token-refresh mapper, disconnect mapper, matching the
    // constructor.
    return new NavigoConnectManager(
        apiProvider.get(),
        sharedPreferencesProvider.get(),
        tokenRefreshRequestMapperProvider.get(),
        disconnectRequestMapperProvider.get());
  }

  public static NavigoConnectManager_Factory create(
      Provider<NavigoConnectApi> apiProvider,
      Provider<NavigoConnectSharedPreferences> sharedPreferencesProvider,
      Provider<NavigoConnectTokenRefreshRequestMapper> tokenRefreshRequestMapperProvider,
      Provider<NavigoConnectDisconnectRequestMapper> disconnectRequestMapperProvider) {
    return new NavigoConnectManager_Factory(
        apiProvider,
        sharedPreferencesProvider,
        tokenRefreshRequestMapperProvider,
        disconnectRequestMapperProvider);
  }

  /**
   * Skips the providers and takes the four dependencies already built.
   */
  public static NavigoConnectManager newInstance(
      NavigoConnectApi api,
      NavigoConnectSharedPreferences sharedPreferences,
      NavigoConnectTokenRefreshRequestMapper tokenRefreshRequestMapper,
      NavigoConnectDisconnectRequestMapper disconnectRequestMapper) {
    return new NavigoConnectManager(
        api, sharedPreferences, tokenRefreshRequestMapper, disconnectRequestMapper);
  }
}
