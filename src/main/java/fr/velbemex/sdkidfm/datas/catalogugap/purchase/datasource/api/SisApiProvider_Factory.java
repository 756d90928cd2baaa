package fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SisApiProvider_Factory implements Factory<SisApiProvider> {
  private final Provider<SisRetrofitProvider> sisRetrofitProvider;

  public SisApiProvider_Factory(Provider<SisRetrofitProvider> sisRetrofitProvider) {
    this.sisRetrofitProvider = sisRetrofitProvider;
  }

  @Override
  public SisApiProvider get() {
    // Resolves the Retrofit provider on every call and wraps the result in a new SisApiProvider.
    // Reuse depends on how sisRetrofitProvider is supplied.
    return newInstance(sisRetrofitProvider.get());
  }

  public static SisApiProvider_Factory create(Provider<SisRetrofitProvider> sisRetrofitProvider) {
    return new SisApiProvider_Factory(sisRetrofitProvider);
  }

  public static SisApiProvider newInstance(SisRetrofitProvider sisRetrofitProvider) {
    return new SisApiProvider(sisRetrofitProvider);
  }
}
