package com.quavinia.nfc.box.client.nfclib.di.module;

import com.quavinia.nfc.box.client.nfclib.rest.api.IBoxNfcMobileApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestModule_ProvideBoxNfcServiceFactory implements Factory<IBoxNfcMobileApi> {
  private final RestModule module;

  public RestModule_ProvideBoxNfcServiceFactory(RestModule module) {
    this.module = module;
  }

  @Override
  public IBoxNfcMobileApi get() {
    return provideBoxNfcService(module);
  }

  public static RestModule_ProvideBoxNfcServiceFactory create(RestModule module) {
    return new RestModule_ProvideBoxNfcServiceFactory(module);
  }

  public static IBoxNfcMobileApi provideBoxNfcService(RestModule instance) {
    // Returns the proxy built in RestModule's constructor. If the module method returns null,
    // NullPointerException is thrown here.
    return Preconditions.checkNotNull(instance.provideBoxNfcService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
