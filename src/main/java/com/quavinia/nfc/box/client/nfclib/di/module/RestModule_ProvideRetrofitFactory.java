package com.quavinia.nfc.box.client.nfclib.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RestModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final RestModule module;

  public RestModule_ProvideRetrofitFactory(RestModule module) {
    this.module = module;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(module);
  }

  public static RestModule_ProvideRetrofitFactory create(RestModule module) {
    return new RestModule_ProvideRetrofitFactory(module);
  }

  public static Retrofit provideRetrofit(RestModule instance) {
    // Every call returns the Retrofit built in RestModule's constructor. A null from the module
    // method raises NullPointerException here.
    return Preconditions.checkNotNull(instance.provideRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
