package fr.velbemex.sdkidfm.features.install.presentation.demat.finish;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.features.install.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.features.install.presentation.demat.common.InitializationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.common.InitializationTracker;
import fr.velbemex.sdkidfm.features.install.presentation.demat.common.InitializationViewModel;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

/**
 * The activity is filled in three layers: the four BaseActivity fields, then the four
 * InitializationActivity fields, then its own tracker and view model factory.
 */
public final class InstallationSuccessActivity_MembersInjector implements MembersInjector<InstallationSuccessActivity> {
  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTracker;

  private final Provider<ExceptionHandler> exceptionHandler;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModel;

  private final Provider<NetworkStateChecker> networkStateChecker;

  private final Provider<NavigationManager> navigationManagerProvider;

  /**
   * This factory builds InitializationViewModel for the InitializationActivity layer. The success
   * screen's own view model comes from installationSuccessViewModelFactoryProvider.
   */
  private final Provider<ViewModelFactory<InitializationViewModel>> viewModelFactoryProvider;

  private final Provider<InitializationTracker> initializationTrackerProvider;

  private final Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider;

  private final Provider<InstallationSuccessTracker> installationSuccessTrackerProvider;

  private final Provider<ViewModelFactory<InstallationSuccessViewModel>> installationSuccessViewModelFactoryProvider;

  public InstallationSuccessActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTracker,
      Provider<ExceptionHandler> exceptionHandler,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModel,
      Provider<NetworkStateChecker> networkStateChecker,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<InitializationViewModel>> viewModelFactoryProvider,
      Provider<InitializationTracker> initializationTrackerProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider,
      Provider<InstallationSuccessTracker> installationSuccessTrackerProvider,
      Provider<ViewModelFactory<InstallationSuccessViewModel>> installationSuccessViewModelFactoryProvider) {
    this.nfcMandatoryDialogTracker = nfcMandatoryDialogTracker;
    this.exceptionHandler = exceptionHandler;
    this.nfcStatusCheckerViewModel = nfcStatusCheckerViewModel;
    this.networkStateChecker = networkStateChecker;
    this.navigationManagerProvider = navigationManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.initializationTrackerProvider = initializationTrackerProvider;
    this.permissionReadPhoneDialogProvider = permissionReadPhoneDialogProvider;
    this.installationSuccessTrackerProvider = installationSuccessTrackerProvider;
    this.installationSuccessViewModelFactoryProvider = installationSuccessViewModelFactoryProvider;
  }

  public static MembersInjector<InstallationSuccessActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTracker,
      Provider<ExceptionHandler> exceptionHandler,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModel,
      Provider<NetworkStateChecker> networkStateChecker,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<InitializationViewModel>> viewModelFactoryProvider,
      Provider<InitializationTracker> initializationTrackerProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider,
      Provider<InstallationSuccessTracker> installationSuccessTrackerProvider,
      Provider<ViewModelFactory<InstallationSuccessViewModel>> installationSuccessViewModelFactoryProvider) {
    return new InstallationSuccessActivity_MembersInjector(nfcMandatoryDialogTracker, exceptionHandler, nfcStatusCheckerViewModel, networkStateChecker, navigationManagerProvider, viewModelFactoryProvider, initializationTrackerProvider, permissionReadPhoneDialogProvider, installationSuccessTrackerProvider, installationSuccessViewModelFactoryProvider);
  }

  /**
   * All ten providers are resolved on every call, and none is cached here. A provider that throws
   * leaves every later field unset.
   */
  @Override
  public void injectMembers(InstallationSuccessActivity instance) {
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandler.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateChecker.get());
    // Here the navigation manager is set through the InitializationActivity layer, not as a field
    // declared on this activity as on the error screens.
    InitializationActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    InitializationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    InitializationActivity_MembersInjector.injectInitializationTracker(instance, initializationTrackerProvider.get());
    InitializationActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialogProvider.get());
    injectTracker(instance, installationSuccessTrackerProvider.get());
    // The field is named installationFinishViewModelFactory but holds the factory for
    // InstallationSuccessViewModel. The setter and the field name must be changed together.
    injectInstallationFinishViewModelFactory(instance, installationSuccessViewModelFactoryProvider.get());
  }

  public static void injectTracker(InstallationSuccessActivity instance,
      InstallationSuccessTracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * Stores the factory as given, with no null check.
   */
  public static void injectInstallationFinishViewModelFactory(
      InstallationSuccessActivity instance,
      ViewModelFactory<InstallationSuccessViewModel> installationFinishViewModelFactory) {
    instance.installationFinishViewModelFactory = installationFinishViewModelFactory;
  }
}
