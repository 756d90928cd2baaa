package fr.velbemex.sdkidfm.features.install.presentation.demat.loading;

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
 * Fills the injectable fields of a LoadingActivity from ten providers, including the fields
 * handled by the BaseActivity and InitializationActivity injectors. One injector can serve any
 * number of activity instances.
 */
public final class LoadingActivity_MembersInjector implements MembersInjector<LoadingActivity> {

  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTracker;

  private final Provider<ExceptionHandler> exceptionHandler;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModel;

  private final Provider<NetworkStateChecker> networkStateChecker;

  private final Provider<NavigationManager> navigationManager;

  private final Provider<ViewModelFactory<InitializationViewModel>> initializationViewModelFactory;

  private final Provider<InitializationTracker> initializationTracker;

  private final Provider<PermissionReadPhoneDialog> permissionReadPhoneDialog;

  private final Provider<LoadingTracker> loadingTracker;

  private final Provider<ViewModelFactory<LoadingViewModel>> loadingViewModelFactory;

  /**
   * Providers are only stored here. Nothing is fetched until injectMembers runs, and no provider
   * is checked for null.
   */
  public LoadingActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTracker,
      Provider<ExceptionHandler> exceptionHandler,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModel,
      Provider<NetworkStateChecker> networkStateChecker,
      Provider<NavigationManager> navigationManager,
      Provider<ViewModelFactory<InitializationViewModel>> initializationViewModelFactory,
      Provider<InitializationTracker> initializationTracker,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialog,
      Provider<LoadingTracker> loadingTracker,
      Provider<ViewModelFactory<LoadingViewModel>> loadingViewModelFactory) {
    this.nfcMandatoryDialogTracker = nfcMandatoryDialogTracker;
    this.exceptionHandler = exceptionHandler;
    this.nfcStatusCheckerViewModel = nfcStatusCheckerViewModel;
    this.networkStateChecker = networkStateChecker;
    this.navigationManager = navigationManager;
    this.initializationViewModelFactory = initializationViewModelFactory;
    this.initializationTracker = initializationTracker;
    this.permissionReadPhoneDialog = permissionReadPhoneDialog;
    this.loadingTracker = loadingTracker;
    this.loadingViewModelFactory = loadingViewModelFactory;
  }

  public static MembersInjector<LoadingActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<InitializationViewModel>> initializationViewModelFactoryProvider,
      Provider<InitializationTracker> initializationTrackerProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider,
      Provider<LoadingTracker> loadingTrackerProvider,
      Provider<ViewModelFactory<LoadingViewModel>> loadingViewModelFactoryProvider) {
    return new LoadingActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, nfcStatusCheckerViewModelProvider, networkStateCheckerProvider, navigationManagerProvider, initializationViewModelFactoryProvider, initializationTrackerProvider, permissionReadPhoneDialogProvider, loadingTrackerProvider, loadingViewModelFactoryProvider);
  }

  /**
   * This assigns the field directly, so LoadingActivity must keep loadingViewModelFactory visible
   * to this package; a private field would not compile here.
   */
  public static void injectLoadingViewModelFactory(LoadingActivity instance,
      ViewModelFactory<LoadingViewModel> loadingViewModelFactory) {
    instance.loadingViewModelFactory = loadingViewModelFactory;
  }

  /**
   * The target field is named tracker, not loadingTracker, so renaming it in LoadingActivity means
   * changing this assignment too.
   */
  public static void injectTracker(LoadingActivity instance, LoadingTracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * Fields handled by BaseActivity_MembersInjector are set first, then those of
   * InitializationActivity_MembersInjector, then LoadingActivity's own. Each provider is asked
   * once per call, so injecting the same instance twice fetches everything again and overwrites
   * the earlier values. If a provider throws, the fields before it stay set and the rest stay
   * unset.
   */
  @Override
  public void injectMembers(LoadingActivity instance) {
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandler.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateChecker.get());
    InitializationActivity_MembersInjector.injectNavigationManager(instance, navigationManager.get());
    InitializationActivity_MembersInjector.injectViewModelFactory(instance, initializationViewModelFactory.get());
    InitializationActivity_MembersInjector.injectInitializationTracker(instance, initializationTracker.get());
    InitializationActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog.get());
    injectTracker(instance, loadingTracker.get());
    injectLoadingViewModelFactory(instance, loadingViewModelFactory.get());
  }
}
