package fr.velbemex.sdkidfm.features.catalog.presentation.purchase.materialization;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

/**
 * Fills the injected fields of a MaterializationActivity. Four belong to its base activity and
 * four are its own.
 */
public final class MaterializationActivity_MembersInjector
    implements MembersInjector<MaterializationActivity> {
  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  private final Provider<NetworkStateChecker> networkStateCheckerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MaterializationTracker> materializationTrackerProvider;

  private final Provider<ViewModelFactory<MaterializationViewModel>> viewModelFactoryProvider;

  private final Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider;

  public MaterializationActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MaterializationTracker> materializationTrackerProvider,
      Provider<ViewModelFactory<MaterializationViewModel>> viewModelFactoryProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider) {
    // The providers are only stored. None is called until injectMembers runs, so a null provider
    // fails there.
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.materializationTrackerProvider = materializationTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.permissionReadPhoneDialogProvider = permissionReadPhoneDialogProvider;
  }

  public static MembersInjector<MaterializationActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MaterializationTracker> materializationTrackerProvider,
      Provider<ViewModelFactory<MaterializationViewModel>> viewModelFactoryProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider) {
    return new MaterializationActivity_MembersInjector(
        nfcMandatoryDialogTrackerProvider,
        exceptionHandlerProvider,
        nfcStatusCheckerViewModelProvider,
        networkStateCheckerProvider,
        navigationManagerProvider,
        materializationTrackerProvider,
        viewModelFactoryProvider,
        permissionReadPhoneDialogProvider);
  }

  @Override
  public void injectMembers(MaterializationActivity instance) {
    // Base-class fields are set first, through the static setters of BaseActivity_MembersInjector,
    // so this class never assigns them directly. A field added to the base activity stays null
    // here until a matching call is added.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    // The activity's own fields follow. Each provider is asked once per injectMembers call, and
    // null results are stored unchecked.
    injectNavigationManager(instance, navigationManagerProvider.get());
    // Whether this tracker is the same object the view model receives depends on what the two
    // providers return. Nothing here links them.
    injectTracker(instance, materializationTrackerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialogProvider.get());
  }

  public static void injectNavigationManager(
      MaterializationActivity instance, NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Named after the field tracker rather than after its type.
   */
  public static void injectTracker(MaterializationActivity instance, MaterializationTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectViewModelFactory(
      MaterializationActivity instance,
      ViewModelFactory<MaterializationViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPermissionReadPhoneDialog(
      MaterializationActivity instance, PermissionReadPhoneDialog permissionReadPhoneDialog) {
    instance.permissionReadPhoneDialog = permissionReadPhoneDialog;
  }
}
