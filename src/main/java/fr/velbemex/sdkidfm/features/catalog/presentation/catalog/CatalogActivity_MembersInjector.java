package fr.velbemex.sdkidfm.features.catalog.presentation.catalog;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.DiscoverPassRequestCardDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

/**
 * Fills CatalogActivity's injected fields from nine providers: four belong to its base activity
 * and five to CatalogActivity itself. It holds providers rather than instances, so nothing is
 * created until injectMembers runs.
 */
public final class CatalogActivity_MembersInjector implements MembersInjector<CatalogActivity> {
  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  private final Provider<NetworkStateChecker> networkStateCheckerProvider;

  private final Provider<CatalogTracker> catalogTrackerProvider;

  private final Provider<DiscoverPassRequestCardDialogTracker>
      discoverPassRequestCardDialogTrackerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ViewModelFactory<CatalogViewModel>> viewModelFactoryProvider;

  private final Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider;

  /**
   * Only stores the providers and calls no get() here, so building the injector cannot fail on a
   * missing or failing dependency.
   */
  public CatalogActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<CatalogTracker> catalogTrackerProvider,
      Provider<DiscoverPassRequestCardDialogTracker> discoverPassRequestCardDialogTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<CatalogViewModel>> viewModelFactoryProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.catalogTrackerProvider = catalogTrackerProvider;
    this.discoverPassRequestCardDialogTrackerProvider = discoverPassRequestCardDialogTrackerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.permissionReadPhoneDialogProvider = permissionReadPhoneDialogProvider;
  }

  public static MembersInjector<CatalogActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<CatalogTracker> catalogTrackerProvider,
      Provider<DiscoverPassRequestCardDialogTracker> discoverPassRequestCardDialogTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<CatalogViewModel>> viewModelFactoryProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider) {
    return new CatalogActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, nfcStatusCheckerViewModelProvider, networkStateCheckerProvider, catalogTrackerProvider, discoverPassRequestCardDialogTrackerProvider, navigationManagerProvider, viewModelFactoryProvider, permissionReadPhoneDialogProvider);
  }

  /**
   * Static so one field can be set with an instance already in hand. There is no null check, so a
   * null argument is stored as is. The target field is written directly, so it must stay
   * non-private.
   */
  public static void injectDiscoverPassRequestCardDialogTracker(
      CatalogActivity instance,
      DiscoverPassRequestCardDialogTracker discoverPassRequestCardDialogTracker) {
    instance.discoverPassRequestCardDialogTracker = discoverPassRequestCardDialogTracker;
  }

  public static void injectNavigationManager(CatalogActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectPermissionReadPhoneDialog(CatalogActivity instance,
      PermissionReadPhoneDialog permissionReadPhoneDialog) {
    instance.permissionReadPhoneDialog = permissionReadPhoneDialog;
  }

  /**
   * The CatalogTracker lands in the field named tracker, not catalogTracker.
   */
  public static void injectTracker(CatalogActivity instance, CatalogTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectViewModelFactory(CatalogActivity instance,
      ViewModelFactory<CatalogViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Each call asks every provider once, so each injection gets whatever that binding yields,
   * whether a shared object or a new one.
   */
  @Override
  public void injectMembers(CatalogActivity instance) {
    // Base activity fields go first, then CatalogActivity's own. If a provider throws, every field
    // after it stays unset.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    injectTracker(instance, catalogTrackerProvider.get());
    injectDiscoverPassRequestCardDialogTracker(instance, discoverPassRequestCardDialogTrackerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialogProvider.get());
  }
}
