package fr.velbemex.sdkidfm.features.install.presentation.demat.common;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.features.install.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

/**
 * Fills the fields of an existing activity. Four base-class fields go through
 * BaseActivity_MembersInjector, and the navigation manager, view model factory, tracker and
 * read-phone permission dialog are set here.
 */
public final class InitializationActivity_MembersInjector implements MembersInjector<InitializationActivity> {
  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  private final Provider<NetworkStateChecker> networkStateCheckerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ViewModelFactory<InitializationViewModel>> viewModelFactoryProvider;

  private final Provider<InitializationTracker> initializationTrackerProvider;

  private final Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider;

  /**
   * Only providers are stored, so nothing is resolved until injectMembers runs. Each resolution
   * yields whatever its provider's binding gives, new or shared.
   */
  public InitializationActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<InitializationViewModel>> viewModelFactoryProvider,
      Provider<InitializationTracker> initializationTrackerProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.initializationTrackerProvider = initializationTrackerProvider;
    this.permissionReadPhoneDialogProvider = permissionReadPhoneDialogProvider;
  }

  public static MembersInjector<InitializationActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<InitializationViewModel>> viewModelFactoryProvider,
      Provider<InitializationTracker> initializationTrackerProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider) {
    // Arguments are positional. All eight provider types differ, so a swapped argument is a
    // compile error rather than a silently wrong field.
    return new InitializationActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, nfcStatusCheckerViewModelProvider, networkStateCheckerProvider, navigationManagerProvider, viewModelFactoryProvider, initializationTrackerProvider, permissionReadPhoneDialogProvider);
  }

  @Override
  public void injectMembers(InitializationActivity instance) {
    // Base-class fields are set first, then this activity's four in declaration order. Each
    // provider is queried exactly once per call, and nulls are assigned as given.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectInitializationTracker(instance, initializationTrackerProvider.get());
    injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialogProvider.get());
  }

  /**
   * Assigns the field directly, so navigationManager must remain reachable from this class. The
   * same holds for the other three setters below.
   */
  public static void injectNavigationManager(InitializationActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectViewModelFactory(InitializationActivity instance,
      ViewModelFactory<InitializationViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectInitializationTracker(InitializationActivity instance,
      InitializationTracker initializationTracker) {
    instance.initializationTracker = initializationTracker;
  }

  /**
   * The dialog is resolved on every injection like the other fields. Whether it is a shared
   * instance depends on its provider.
   */
  public static void injectPermissionReadPhoneDialog(InitializationActivity instance,
      PermissionReadPhoneDialog permissionReadPhoneDialog) {
    instance.permissionReadPhoneDialog = permissionReadPhoneDialog;
  }
}
