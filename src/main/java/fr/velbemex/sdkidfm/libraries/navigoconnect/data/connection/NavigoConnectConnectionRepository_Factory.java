package fr.velbemex.sdkidfm.libraries.navigoconnect.data.connection;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectDataSource;

import javax.inject.Provider;

public final class NavigoConnectConnectionRepository_Factory implements Factory<NavigoConnectConnectionRepository> {
  private final Provider<NavigoConnectDataSource> dataSourceProvider;

  public NavigoConnectConnectionRepository_Factory(
      Provider<NavigoConnectDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public NavigoConnectConnectionRepository get() {
    // The data source comes from its provider at each call, so each repository gets whatever
    // instance that provider hands out. If the provider is scoped, repositories share one data
    // source.
    return newInstance(dataSourceProvider.get());
  }

  public static NavigoConnectConnectionRepository_Factory create(
      Provider<NavigoConnectDataSource> dataSourceProvider) {
    return new NavigoConnectConnectionRepository_Factory(dataSourceProvider);
  }

  public static NavigoConnectConnectionRepository newInstance(NavigoConnectDataSource dataSource) {
    return new NavigoConnectConnectionRepository(dataSource);
  }
}
