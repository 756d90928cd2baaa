package fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

/**
 * Fills the fields of SavValidateRefundActivity from eight providers. The first four belong to the
 * base activity and are set through BaseActivity_MembersInjector. The last four belong to this
 * class.
 */
public final class SavValidateRefundActivity_MembersInjector implements MembersInjector<SavValidateRefundActivity> {
  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  private final Provider<NetworkStateChecker> networkStateCheckerProvider;

  private final Provider<SavValidateRefundTracker> savValidateRefundTrackerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider;

  private final Provider<ViewModelFactory<SavValidateRefundViewModel>> viewModelFactoryProvider;

  /**
   * Providers are only stored here. No dependency is resolved until injectMembers runs.
   */
  public SavValidateRefundActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider, Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<SavValidateRefundTracker> savValidateRefundTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider,
      Provider<ViewModelFactory<SavValidateRefundViewModel>> viewModelFactoryProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.savValidateRefundTrackerProvider = savValidateRefundTrackerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.permissionReadPhoneDialogProvider = permissionReadPhoneDialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Takes the same eight providers in the same order as the constructor. That order also matches
   * the order in which injectMembers sets the fields.
   */
  public static MembersInjector<SavValidateRefundActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider, Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<SavValidateRefundTracker> savValidateRefundTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider,
      Provider<ViewModelFactory<SavValidateRefundViewModel>> viewModelFactoryProvider) {
    return new SavValidateRefundActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, nfcStatusCheckerViewModelProvider, networkStateCheckerProvider, savValidateRefundTrackerProvider, navigationManagerProvider, permissionReadPhoneDialogProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SavValidateRefundActivity instance) {
    // Base-activity fields are set before this activity's own. get() is called on every provider
    // each time this runs, so injecting the same instance twice asks every provider again and
    // overwrites every field.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    // Each value is assigned exactly as the provider returns it, with no null check.
    injectSavValidateRefundTracker(instance, savValidateRefundTrackerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialogProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * These static setters write one field directly without building this injector. The fields must
   * therefore stay reachable from this package.
   */
  public static void injectSavValidateRefundTracker(SavValidateRefundActivity instance,
      SavValidateRefundTracker savValidateRefundTracker) {
    instance.savValidateRefundTracker = savValidateRefundTracker;
  }

  public static void injectNavigationManager(SavValidateRefundActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectPermissionReadPhoneDialog(SavValidateRefundActivity instance,
      PermissionReadPhoneDialog permissionReadPhoneDialog) {
    instance.permissionReadPhoneDialog = permissionReadPhoneDialog;
  }

  public static void injectViewModelFactory(SavValidateRefundActivity instance,
      ViewModelFactory<SavValidateRefundViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
