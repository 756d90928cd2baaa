package fr.velbemex.sdkidfm.datas.install.versioncode;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for VersionCodeSharedPrefDataSource. The Context provider is held unresolved
 * until get(), and each call creates a new data source rather than reusing one.
 */
public final class VersionCodeSharedPrefDataSource_Factory
    implements Factory<VersionCodeSharedPrefDataSource> {
  private final Provider<Context> contextProvider;

  public VersionCodeSharedPrefDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VersionCodeSharedPrefDataSource get() {
    return newInstance(contextProvider.get());
  }

  public static VersionCodeSharedPrefDataSource_Factory create(
      Provider<Context> contextProvider) {
    return new VersionCodeSharedPrefDataSource_Factory(contextProvider);
  }

  public static VersionCodeSharedPrefDataSource newInstance(Context context) {
    return new VersionCodeSharedPrefDataSource(context);
  }
}
