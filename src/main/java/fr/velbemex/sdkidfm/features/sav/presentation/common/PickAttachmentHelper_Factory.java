package fr.velbemex.sdkidfm.features.sav.presentation.common;

import dagger.internal.Factory;

import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PermissionHelper;

import javax.inject.Provider;

/**
 * NavigationManager has no import, so it is the class in this package, not the one in the install
 * feature.
 */
public final class PickAttachmentHelper_Factory implements Factory<PickAttachmentHelper> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<PermissionHelper> permissionHelperProvider;

  public PickAttachmentHelper_Factory(Provider<NavigationManager> navigationManagerProvider,
      Provider<PermissionHelper> permissionHelperProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.permissionHelperProvider = permissionHelperProvider;
  }

  /**
   * The object is built with its no-argument constructor and only then receives its two fields.
   * Anything that reads navigationManager or permissionHelper during construction sees null.
   */
  @Override
  public PickAttachmentHelper get() {
    PickAttachmentHelper instance = newInstance();
    PickAttachmentHelper_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    PickAttachmentHelper_MembersInjector.injectPermissionHelper(instance, permissionHelperProvider.get());
    return instance;
  }

  public static PickAttachmentHelper_Factory create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PermissionHelper> permissionHelperProvider) {
    return new PickAttachmentHelper_Factory(navigationManagerProvider, permissionHelperProvider);
  }

  /**
   * Returns a helper whose navigationManager and permissionHelper are still unset.
   */
  public static PickAttachmentHelper newInstance() {
    return new PickAttachmentHelper();
  }
}
