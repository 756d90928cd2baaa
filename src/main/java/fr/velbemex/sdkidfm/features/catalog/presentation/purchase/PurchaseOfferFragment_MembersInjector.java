package fr.velbemex.sdkidfm.features.catalog.presentation.purchase;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

/**
 * Sets the three injected fields of a PurchaseOfferFragment from providers. The fields are
 * assigned directly from this class, so they cannot be private in the fragment.
 */
public final class PurchaseOfferFragment_MembersInjector implements MembersInjector<PurchaseOfferFragment> {
  private final Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider;

  private final Provider<ViewModelFactory<PurchaseOfferViewModel>> viewModelFactoryProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  public PurchaseOfferFragment_MembersInjector(
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider,
      Provider<ViewModelFactory<PurchaseOfferViewModel>> viewModelFactoryProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    // The providers are only stored here. Nothing is fetched until injectMembers runs, so a null
    // provider fails at that point rather than at construction.
    this.permissionReadPhoneDialogProvider = permissionReadPhoneDialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static MembersInjector<PurchaseOfferFragment> create(
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider,
      Provider<ViewModelFactory<PurchaseOfferViewModel>> viewModelFactoryProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new PurchaseOfferFragment_MembersInjector(
        permissionReadPhoneDialogProvider, viewModelFactoryProvider, navigationManagerProvider);
  }

  @Override
  public void injectMembers(PurchaseOfferFragment instance) {
    // Each call asks every provider once, in field order. A null value from a provider is stored
    // as null without any check.
    injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialogProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  /**
   * These static setters fill a single field from a ready value, without going through a provider.
   */
  public static void injectPermissionReadPhoneDialog(
      PurchaseOfferFragment instance, PermissionReadPhoneDialog permissionReadPhoneDialog) {
    instance.permissionReadPhoneDialog = permissionReadPhoneDialog;
  }

  public static void injectViewModelFactory(
      PurchaseOfferFragment instance, ViewModelFactory<PurchaseOfferViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigationManager(
      PurchaseOfferFragment instance, NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
