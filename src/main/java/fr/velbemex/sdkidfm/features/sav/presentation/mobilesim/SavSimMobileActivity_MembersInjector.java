package fr.velbemex.sdkidfm.features.sav.presentation.mobilesim;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationViewModel;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

/**
 * Injects SavSimMobileActivity with the four base activity fields, then the navigation manager,
 * the installation tracker, a factory for SavInstallationViewModel and the read phone permission
 * dialog.
 */
public final class SavSimMobileActivity_MembersInjector implements MembersInjector<SavSimMobileActivity> {
  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  private final Provider<NetworkStateChecker> networkStateCheckerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<SavInstallationTracker> savInstallationTrackerProvider;

  /**
   * This factory is typed to SavInstallationViewModel, so this screen works with the installation
   * view model.
   */
  private final Provider<ViewModelFactory<SavInstallationViewModel>> viewModelFactoryProvider;

  private final Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider;

  /**
   * Stores the providers only. No dependency is created until injectMembers runs.
   */
  public SavSimMobileActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SavInstallationTracker> savInstallationTrackerProvider,
      Provider<ViewModelFactory<SavInstallationViewModel>> viewModelFactoryProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.savInstallationTrackerProvider = savInstallationTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.permissionReadPhoneDialogProvider = permissionReadPhoneDialogProvider;
  }

  @Override
  public void injectMembers(SavSimMobileActivity instance) {
    // Base fields come first, then the activity's own four, in the order the constructor lists
    // their providers.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    // The tracker is fetched from its provider on each injection. If it is unscoped, every
    // activity instance gets its own SavInstallationTracker.
    injectSavInstallationTracker(instance, savInstallationTrackerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialogProvider.get());
  }

  /**
   * All eight providers are positional and of distinct types, so passing them in the wrong order
   * fails to compile instead of assigning the wrong field.
   */
  public static MembersInjector<SavSimMobileActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SavInstallationTracker> savInstallationTrackerProvider,
      Provider<ViewModelFactory<SavInstallationViewModel>> viewModelFactoryProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider) {
    return new SavSimMobileActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, nfcStatusCheckerViewModelProvider, networkStateCheckerProvider, navigationManagerProvider, savInstallationTrackerProvider, viewModelFactoryProvider, permissionReadPhoneDialogProvider);
  }

  public static void injectNavigationManager(SavSimMobileActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectSavInstallationTracker(SavSimMobileActivity instance,
      SavInstallationTracker savInstallationTracker) {
    instance.savInstallationTracker = savInstallationTracker;
  }

  public static void injectViewModelFactory(SavSimMobileActivity instance,
      ViewModelFactory<SavInstallationViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Each static injector writes one field directly, so these activity fields need package or wider
   * visibility. Each can be called alone to set a single dependency.
   */
  public static void injectPermissionReadPhoneDialog(SavSimMobileActivity instance,
      PermissionReadPhoneDialog permissionReadPhoneDialog) {
    instance.permissionReadPhoneDialog = permissionReadPhoneDialog;
  }
}
