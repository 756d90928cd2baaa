package fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.api;

import android.app.Application;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.sdkcore.data.SisHttpResponseErrorInterceptor;

import javax.inject.Provider;

/**
 * Part of the chain HeaderConfigInterceptor, then SisOkHttpClientProvider, SisRetrofitProvider and
 * SisApiProvider. Each get() here pulls both interceptors from their providers again.
 */
public final class SisOkHttpClientProvider_Factory implements Factory<SisOkHttpClientProvider> {
  private final Provider<Application> applicationProvider;

  private final Provider<HeaderConfigInterceptor> headerConfigInterceptorProvider;

  private final Provider<SisHttpResponseErrorInterceptor> sisHttpResponseErrorInterceptorProvider;

  public SisOkHttpClientProvider_Factory(Provider<Application> applicationProvider,
      Provider<HeaderConfigInterceptor> headerConfigInterceptorProvider,
      Provider<SisHttpResponseErrorInterceptor> sisHttpResponseErrorInterceptorProvider) {
    this.applicationProvider = applicationProvider;
    this.headerConfigInterceptorProvider = headerConfigInterceptorProvider;
    this.sisHttpResponseErrorInterceptorProvider = sisHttpResponseErrorInterceptorProvider;
  }

  @Override
  public SisOkHttpClientProvider get() {
    // Order is application, header interceptor, error interceptor, matching the constructor.
    return newInstance(applicationProvider.get(), headerConfigInterceptorProvider.get(), sisHttpResponseErrorInterceptorProvider.get());
  }

  public static SisOkHttpClientProvider_Factory create(
      Provider<Application> applicationProvider,
      Provider<HeaderConfigInterceptor> headerConfigInterceptorProvider,
      Provider<SisHttpResponseErrorInterceptor> sisHttpResponseErrorInterceptorProvider) {
    return new SisOkHttpClientProvider_Factory(applicationProvider, headerConfigInterceptorProvider, sisHttpResponseErrorInterceptorProvider);
  }

  public static SisOkHttpClientProvider newInstance(Application application,
      HeaderConfigInterceptor headerConfigInterceptor,
      SisHttpResponseErrorInterceptor sisHttpResponseErrorInterceptor) {
    return new SisOkHttpClientProvider(application, headerConfigInterceptor, sisHttpResponseErrorInterceptor);
  }
}
