package fr.velbemex.sdkidfm.libraries.sdkcore.data;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.NavigoConnectLogger;

import javax.inject.Provider;

/**
 * Creates the NavigoConnect error interceptor. Holding a Provider instead of a logger delays
 * getting the logger until get() runs.
 */
public final class NavigoConnectHttpResponseErrorInterceptor_Factory implements Factory<NavigoConnectHttpResponseErrorInterceptor> {
  private final Provider<NavigoConnectLogger> loggerProvider;

  public NavigoConnectHttpResponseErrorInterceptor_Factory(
      Provider<NavigoConnectLogger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public NavigoConnectHttpResponseErrorInterceptor get() {
    return newInstance(loggerProvider.get());
  }

  public static NavigoConnectHttpResponseErrorInterceptor_Factory create(
      Provider<NavigoConnectLogger> loggerProvider) {
    return new NavigoConnectHttpResponseErrorInterceptor_Factory(loggerProvider);
  }

  /**
   * Skips the provider, so callers can pass a logger directly.
   */
  public static NavigoConnectHttpResponseErrorInterceptor newInstance(NavigoConnectLogger logger) {
    return new NavigoConnectHttpResponseErrorInterceptor(logger);
  }
}
