package fr.velbemex.sdkidfm.datas.install.versioncode;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for VersionCodePackageDataSource. The Context is fetched only when get() runs,
 * and every call yields a separate data source instance.
 */
public final class VersionCodePackageDataSource_Factory
    implements Factory<VersionCodePackageDataSource> {
  private final Provider<Context> contextProvider;

  public VersionCodePackageDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VersionCodePackageDataSource get() {
    return newInstance(contextProvider.get());
  }

  public static VersionCodePackageDataSource_Factory create(Provider<Context> contextProvider) {
    return new VersionCodePackageDataSource_Factory(contextProvider);
  }

  public static VersionCodePackageDataSource newInstance(Context context) {
    return new VersionCodePackageDataSource(context);
  }
}
