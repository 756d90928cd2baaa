package fr.velbemex.sdkidfm.features.sav.presentation.common;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PermissionHelper;

import javax.inject.Provider;

/**
 * The factory calls these static setters directly, so a change here affects both the factory and
 * this injector. Here too, NavigationManager is the class from this package.
 */
public final class PickAttachmentHelper_MembersInjector implements MembersInjector<PickAttachmentHelper> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<PermissionHelper> permissionHelperProvider;

  public PickAttachmentHelper_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PermissionHelper> permissionHelperProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.permissionHelperProvider = permissionHelperProvider;
  }

  public static MembersInjector<PickAttachmentHelper> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PermissionHelper> permissionHelperProvider) {
    return new PickAttachmentHelper_MembersInjector(navigationManagerProvider, permissionHelperProvider);
  }

  @Override
  public void injectMembers(PickAttachmentHelper instance) {
    // The navigation manager is set before the permission helper. Each provider is asked once per
    // call, and any earlier value is overwritten.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectPermissionHelper(instance, permissionHelperProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay non-private and visible from this package. The
   * value is stored as given, with no check.
   */
  public static void injectNavigationManager(PickAttachmentHelper instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectPermissionHelper(PickAttachmentHelper instance,
      PermissionHelper permissionHelper) {
    instance.permissionHelper = permissionHelper;
  }
}
