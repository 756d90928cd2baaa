package com.velbemex.mmter.data.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new loader from the provided Context. newInstance lets callers construct one
 * without a provider.
 */
public final class CSVAssetStationsLoader_Factory implements Factory<CSVAssetStationsLoader> {
  private final Provider<Context> contextProvider;

  public CSVAssetStationsLoader_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CSVAssetStationsLoader get() {
    return newInstance(contextProvider.get());
  }

  public static CSVAssetStationsLoader_Factory create(Provider<Context> contextProvider) {
    return new CSVAssetStationsLoader_Factory(contextProvider);
  }

  public static CSVAssetStationsLoader newInstance(Context context) {
    return new CSVAssetStationsLoader(context);
  }
}
