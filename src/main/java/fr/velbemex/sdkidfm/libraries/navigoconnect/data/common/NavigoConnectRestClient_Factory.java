package fr.velbemex.sdkidfm.libraries.navigoconnect.data.common;

import android.app.Application;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.sdkcore.data.NavigoConnectHttpResponseErrorInterceptor;

import javax.inject.Provider;

/**
 * Combines the application with the header-config interceptor and the response-error interceptor.
 */
public final class NavigoConnectRestClient_Factory implements Factory<NavigoConnectRestClient> {
  private final Provider<Application> applicationProvider;

  private final Provider<HeaderConfigInterceptor> headerConfigInterceptorProvider;

  /**
   * newInstance names the same dependency httpResponseErrorInterceptor; both names refer to one
   * constructor slot.
   */
  private final Provider<NavigoConnectHttpResponseErrorInterceptor>
      responseErrorInterceptorProvider;

  public NavigoConnectRestClient_Factory(
      Provider<Application> applicationProvider,
      Provider<HeaderConfigInterceptor> headerConfigInterceptorProvider,
      Provider<NavigoConnectHttpResponseErrorInterceptor> responseErrorInterceptorProvider) {
    this.applicationProvider = applicationProvider;
    this.headerConfigInterceptorProvider = headerConfigInterceptorProvider;
    this.responseErrorInterceptorProvider = responseErrorInterceptorProvider;
  }

  @Override
  public NavigoConnectRestClient get() {
    // The header interceptor is passed before the error interceptor, matching the constructor. The
    // order in which the client applies them is decided there, not here.
    return new NavigoConnectRestClient(
        applicationProvider.get(),
        headerConfigInterceptorProvider.get(),
        responseErrorInterceptorProvider.get());
  }

  public static NavigoConnectRestClient_Factory create(
      Provider<Application> applicationProvider,
      Provider<HeaderConfigInterceptor> headerConfigInterceptorProvider,
      Provider<NavigoConnectHttpResponseErrorInterceptor> responseErrorInterceptorProvider) {
    return new NavigoConnectRestClient_Factory(
        applicationProvider, headerConfigInterceptorProvider, responseErrorInterceptorProvider);
  }

  public static NavigoConnectRestClient newInstance(
      Application application,
      HeaderConfigInterceptor headerConfigInterceptor,
      NavigoConnectHttpResponseErrorInterceptor httpResponseErrorInterceptor) {
    return new NavigoConnectRestClient(
        application, headerConfigInterceptor, httpResponseErrorInterceptor);
  }
}
