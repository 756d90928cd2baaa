package fr.velbemex.sdkidfm.libraries.sdkcore.data.local;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PermissionHelper;

import javax.inject.Provider;

/**
 * Supplies PermissionDataSource with a PermissionHelper that is resolved from the provider only
 * when get() runs. Each get() returns a new data source.
 */
public final class PermissionDataSource_Factory implements Factory<PermissionDataSource> {
  private final Provider<PermissionHelper> helperProvider;

  public PermissionDataSource_Factory(Provider<PermissionHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public PermissionDataSource get() {
    return newInstance(helperProvider.get());
  }

  public static PermissionDataSource_Factory create(Provider<PermissionHelper> helperProvider) {
    return new PermissionDataSource_Factory(helperProvider);
  }

  public static PermissionDataSource newInstance(PermissionHelper helper) {
    return new PermissionDataSource(helper);
  }
}
