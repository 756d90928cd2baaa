package fr.velbemex.sdkidfm.datas.sav.common;

import android.app.Application;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.sdkcore.data.SavHttpResponseErrorInterceptor;

import javax.inject.Provider;

/**
 * Dagger factory for SavRestClient, taking the Application plus two interceptors:
 * HeaderConfigInterceptor from this package and SavHttpResponseErrorInterceptor from the sdkcore
 * library.
 */
public final class SavRestClient_Factory implements Factory<SavRestClient> {
  private final Provider<Application> applicationProvider;

  private final Provider<HeaderConfigInterceptor> headerConfigInterceptorProvider;

  private final Provider<SavHttpResponseErrorInterceptor>
      savHttpResponseErrorInterceptorProvider;

  public SavRestClient_Factory(
      Provider<Application> applicationProvider,
      Provider<HeaderConfigInterceptor> headerConfigInterceptorProvider,
      Provider<SavHttpResponseErrorInterceptor> savHttpResponseErrorInterceptorProvider) {
    this.applicationProvider = applicationProvider;
    this.headerConfigInterceptorProvider = headerConfigInterceptorProvider;
    this.savHttpResponseErrorInterceptorProvider = savHttpResponseErrorInterceptorProvider;
  }

  @Override
  public SavRestClient get() {
    // Providers are queried in parameter order: application, header interceptor, error
    // interceptor. Each get() builds a new client and asks the header interceptor provider again.
    return newInstance(
        applicationProvider.get(),
        headerConfigInterceptorProvider.get(),
        savHttpResponseErrorInterceptorProvider.get());
  }

  public static SavRestClient_Factory create(
      Provider<Application> applicationProvider,
      Provider<HeaderConfigInterceptor> headerConfigInterceptorProvider,
      Provider<SavHttpResponseErrorInterceptor> savHttpResponseErrorInterceptorProvider) {
    return new SavRestClient_Factory(
        applicationProvider,
        headerConfigInterceptorProvider,
        savHttpResponseErrorInterceptorProvider);
  }

  public static SavRestClient newInstance(
      Application application,
      HeaderConfigInterceptor headerConfigInterceptor,
      SavHttpResponseErrorInterceptor savHttpResponseErrorInterceptor) {
    return new SavRestClient(
        application, headerConfigInterceptor, savHttpResponseErrorInterceptor);
  }
}
