package fr.velbemex.sdkidfm.libraries.sdkcore.data.local;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds PermissionRepositoryImpl on top of PermissionDataSource. This factory caches nothing, so
 * every get() returns a new repository.
 */
public final class PermissionRepositoryImpl_Factory implements Factory<PermissionRepositoryImpl> {
  private final Provider<PermissionDataSource> sourceProvider;

  public PermissionRepositoryImpl_Factory(Provider<PermissionDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public PermissionRepositoryImpl get() {
    return newInstance(sourceProvider.get());
  }

  public static PermissionRepositoryImpl_Factory create(
      Provider<PermissionDataSource> sourceProvider) {
    return new PermissionRepositoryImpl_Factory(sourceProvider);
  }

  public static PermissionRepositoryImpl newInstance(PermissionDataSource source) {
    return new PermissionRepositoryImpl(source);
  }
}
