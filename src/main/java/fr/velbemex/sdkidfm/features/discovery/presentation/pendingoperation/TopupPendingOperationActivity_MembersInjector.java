package fr.velbemex.sdkidfm.features.discovery.presentation.pendingoperation;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.VibratorHelper;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

/**
 * Fills the injectable fields of a TopupPendingOperationActivity from eight providers. The first
 * four are base-activity fields and are set through the base injector. The last four are fields of
 * this activity and are assigned directly.
 */
public final class TopupPendingOperationActivity_MembersInjector implements MembersInjector<TopupPendingOperationActivity> {
  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  private final Provider<NetworkStateChecker> networkStateCheckerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<VibratorHelper> vibratorHelperProvider;

  private final Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider;

  private final Provider<ViewModelFactory<TopupPendingOperationViewModel>> viewModelFactoryProvider;

  /**
   * Parameter order is part of the contract: the four base-activity providers, then navigation,
   * vibrator, permission dialog and view-model factory. Swapping two providers of the same type
   * would compile and inject the wrong object.
   */
  public TopupPendingOperationActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<VibratorHelper> vibratorHelperProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider,
      Provider<ViewModelFactory<TopupPendingOperationViewModel>> viewModelFactoryProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.vibratorHelperProvider = vibratorHelperProvider;
    this.permissionReadPhoneDialogProvider = permissionReadPhoneDialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Only wraps the constructor, so callers hold the MembersInjector interface rather than this
   * class.
   */
  public static MembersInjector<TopupPendingOperationActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<VibratorHelper> vibratorHelperProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider,
      Provider<ViewModelFactory<TopupPendingOperationViewModel>> viewModelFactoryProvider) {
    return new TopupPendingOperationActivity_MembersInjector(
        nfcMandatoryDialogTrackerProvider,
        exceptionHandlerProvider,
        nfcStatusCheckerViewModelProvider,
        networkStateCheckerProvider,
        navigationManagerProvider,
        vibratorHelperProvider,
        permissionReadPhoneDialogProvider,
        viewModelFactoryProvider);
  }

  /**
   * Each provider is asked exactly once per call. An unscoped provider therefore hands this
   * activity a fresh instance each time. Calling this again on the same activity overwrites every
   * field set before.
   */
  @Override
  public void injectMembers(TopupPendingOperationActivity instance) {
    // Base-activity fields are assigned before this activity's own. Keep that order if a later
    // assignment ever comes to depend on them.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(
        instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(
        instance, nfcStatusCheckerViewModelProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(
        instance, networkStateCheckerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectVibratorHelper(instance, vibratorHelperProvider.get());
    injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialogProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so navigationManager must stay visible to this package. No null
   * check is made; a null from the provider is stored as is.
   */
  public static void injectNavigationManager(
      TopupPendingOperationActivity instance, NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectVibratorHelper(
      TopupPendingOperationActivity instance, VibratorHelper vibratorHelper) {
    instance.vibratorHelper = vibratorHelper;
  }

  public static void injectPermissionReadPhoneDialog(
      TopupPendingOperationActivity instance, PermissionReadPhoneDialog permissionReadPhoneDialog) {
    instance.permissionReadPhoneDialog = permissionReadPhoneDialog;
  }

  /**
   * The factory is generic on TopupPendingOperationViewModel. A factory for another view model
   * type will not fit this field.
   */
  public static void injectViewModelFactory(
      TopupPendingOperationActivity instance, ViewModelFactory<TopupPendingOperationViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
