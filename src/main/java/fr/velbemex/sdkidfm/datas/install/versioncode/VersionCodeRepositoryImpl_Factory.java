package fr.velbemex.sdkidfm.datas.install.versioncode;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for VersionCodeRepositoryImpl, which takes the shared-preferences source and the
 * package source.
 */
public final class VersionCodeRepositoryImpl_Factory
    implements Factory<VersionCodeRepositoryImpl> {
  private final Provider<VersionCodeSharedPrefDataSource>
      versionCodeSharedPrefDataSourceProvider;

  private final Provider<VersionCodePackageDataSource>
      versionCodePackageDataSourceProvider;

  public VersionCodeRepositoryImpl_Factory(
      Provider<VersionCodeSharedPrefDataSource> versionCodeSharedPrefDataSourceProvider,
      Provider<VersionCodePackageDataSource> versionCodePackageDataSourceProvider) {
    this.versionCodeSharedPrefDataSourceProvider = versionCodeSharedPrefDataSourceProvider;
    this.versionCodePackageDataSourceProvider = versionCodePackageDataSourceProvider;
  }

  @Override
  public VersionCodeRepositoryImpl get() {
    // The shared-preferences source is resolved before the package source. The order must match
    // the repository constructor that newInstance calls, and each call builds a new repository.
    return newInstance(
        versionCodeSharedPrefDataSourceProvider.get(),
        versionCodePackageDataSourceProvider.get());
  }

  public static VersionCodeRepositoryImpl_Factory create(
      Provider<VersionCodeSharedPrefDataSource> versionCodeSharedPrefDataSourceProvider,
      Provider<VersionCodePackageDataSource> versionCodePackageDataSourceProvider) {
    return new VersionCodeRepositoryImpl_Factory(
        versionCodeSharedPrefDataSourceProvider, versionCodePackageDataSourceProvider);
  }

  public static VersionCodeRepositoryImpl newInstance(
      VersionCodeSharedPrefDataSource versionCodeSharedPrefDataSource,
      VersionCodePackageDataSource versionCodePackageDataSource) {
    return new VersionCodeRepositoryImpl(
        versionCodeSharedPrefDataSource, versionCodePackageDataSource);
  }
}
