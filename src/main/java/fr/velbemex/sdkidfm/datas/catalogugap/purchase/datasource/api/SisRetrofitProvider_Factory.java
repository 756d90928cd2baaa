package fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.api;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() resolves the OkHttp and Moshi providers again. A SisApiProvider_Factory.get() can
 * therefore rebuild this whole chain unless the Providers supplied reuse objects.
 */
public final class SisRetrofitProvider_Factory implements Factory<SisRetrofitProvider> {
  private final Provider<Application> applicationProvider;

  private final Provider<SisOkHttpClientProvider> sisOkHttpClientProvider;

  private final Provider<MoshiConverterFactoryProvider> moshiConverterFactoryProvider;

  public SisRetrofitProvider_Factory(Provider<Application> applicationProvider,
      Provider<SisOkHttpClientProvider> sisOkHttpClientProvider,
      Provider<MoshiConverterFactoryProvider> moshiConverterFactoryProvider) {
    this.applicationProvider = applicationProvider;
    this.sisOkHttpClientProvider = sisOkHttpClientProvider;
    this.moshiConverterFactoryProvider = moshiConverterFactoryProvider;
  }

  @Override
  public SisRetrofitProvider get() {
    // Order is application, OkHttp provider, Moshi provider, matching the constructor.
    return newInstance(applicationProvider.get(), sisOkHttpClientProvider.get(), moshiConverterFactoryProvider.get());
  }

  public static SisRetrofitProvider_Factory create(Provider<Application> applicationProvider,
      Provider<SisOkHttpClientProvider> sisOkHttpClientProvider,
      Provider<MoshiConverterFactoryProvider> moshiConverterFactoryProvider) {
    return new SisRetrofitProvider_Factory(applicationProvider, sisOkHttpClientProvider, moshiConverterFactoryProvider);
  }

  public static SisRetrofitProvider newInstance(Application application,
      SisOkHttpClientProvider sisOkHttpClientProvider,
      MoshiConverterFactoryProvider moshiConverterFactoryProvider) {
    return new SisRetrofitProvider(application, sisOkHttpClientProvider, moshiConverterFactoryProvider);
  }
}
