package com.velbemex.mmter.data.v2.commercialcard;

import com.velbemex.mmter.data.remote.v2.MpdV2ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new client, using whatever service the provider returns at that moment.
 */
public final class MPDSearchCommercialsCardClientV2_Factory implements Factory<MPDSearchCommercialsCardClientV2> {
  private final Provider<MpdV2ApiService> mpdApiServiceProvider;

  public MPDSearchCommercialsCardClientV2_Factory(Provider<MpdV2ApiService> mpdApiServiceProvider) {
    this.mpdApiServiceProvider = mpdApiServiceProvider;
  }

  @Override
  public MPDSearchCommercialsCardClientV2 get() {
    return newInstance(mpdApiServiceProvider.get());
  }

  public static MPDSearchCommercialsCardClientV2_Factory create(
      Provider<MpdV2ApiService> mpdApiServiceProvider) {
    return new MPDSearchCommercialsCardClientV2_Factory(mpdApiServiceProvider);
  }

  public static MPDSearchCommercialsCardClientV2 newInstance(MpdV2ApiService mpdApiService) {
    return new MPDSearchCommercialsCardClientV2(mpdApiService);
  }
}
