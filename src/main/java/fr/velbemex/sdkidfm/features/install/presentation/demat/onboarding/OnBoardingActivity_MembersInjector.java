package fr.velbemex.sdkidfm.features.install.presentation.demat.onboarding;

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
 * Fills the injectable fields of an OnBoardingActivity from ten providers, including the fields
 * handled by the BaseActivity and InitializationActivity injectors. The same injector is reusable
 * across activity instances.
 */
public final class OnBoardingActivity_MembersInjector implements MembersInjector<OnBoardingActivity> {

  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTracker;

  private final Provider<ExceptionHandler> exceptionHandler;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModel;

  private final Provider<NetworkStateChecker> networkStateChecker;

  private final Provider<NavigationManager> navigationManager;

  private final Provider<ViewModelFactory<InitializationViewModel>> initializationViewModelFactory;

  private final Provider<InitializationTracker> initializationTracker;

  private final Provider<PermissionReadPhoneDialog> permissionReadPhoneDialog;

  private final Provider<OnBoardingTracker> onBoardingTracker;

  private final Provider<ViewModelFactory<OnBoardingViewModel>> onBoardingViewModelFactory;

  /**
   * The providers are kept unresolved until injectMembers. Nothing here rejects a null provider,
   * so a null one only fails when its get() is reached.
   */
  public OnBoardingActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTracker,
      Provider<ExceptionHandler> exceptionHandler,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModel,
      Provider<NetworkStateChecker> networkStateChecker,
      Provider<NavigationManager> navigationManager,
      Provider<ViewModelFactory<InitializationViewModel>> initializationViewModelFactory,
      Provider<InitializationTracker> initializationTracker,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialog,
      Provider<OnBoardingTracker> onBoardingTracker,
      Provider<ViewModelFactory<OnBoardingViewModel>> onBoardingViewModelFactory) {
    this.nfcMandatoryDialogTracker = nfcMandatoryDialogTracker;
    this.exceptionHandler = exceptionHandler;
    this.nfcStatusCheckerViewModel = nfcStatusCheckerViewModel;
    this.networkStateChecker = networkStateChecker;
    this.navigationManager = navigationManager;
    this.initializationViewModelFactory = initializationViewModelFactory;
    this.initializationTracker = initializationTracker;
    this.permissionReadPhoneDialog = permissionReadPhoneDialog;
    this.onBoardingTracker = onBoardingTracker;
    this.onBoardingViewModelFactory = onBoardingViewModelFactory;
  }

  public static MembersInjector<OnBoardingActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<InitializationViewModel>> initializationViewModelFactoryProvider,
      Provider<InitializationTracker> initializationTrackerProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider,
      Provider<OnBoardingTracker> onBoardingTrackerProvider,
      Provider<ViewModelFactory<OnBoardingViewModel>> onBoardingViewModelFactoryProvider) {
    return new OnBoardingActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, nfcStatusCheckerViewModelProvider, networkStateCheckerProvider, navigationManagerProvider, initializationViewModelFactoryProvider, initializationTrackerProvider, permissionReadPhoneDialogProvider, onBoardingTrackerProvider, onBoardingViewModelFactoryProvider);
  }

  /**
   * This writes the field directly, so onBoardingViewModelFactory in OnBoardingActivity must stay
   * accessible from this package; making it private breaks this line.
   */
  public static void injectOnBoardingViewModelFactory(OnBoardingActivity instance,
      ViewModelFactory<OnBoardingViewModel> onBoardingViewModelFactory) {
    instance.onBoardingViewModelFactory = onBoardingViewModelFactory;
  }

  /**
   * The value lands in the field named tracker; a rename on the activity side has to be mirrored
   * here.
   */
  public static void injectTracker(OnBoardingActivity instance, OnBoardingTracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * The order is BaseActivity_MembersInjector fields, then InitializationActivity_MembersInjector
   * fields, then OnBoardingActivity's own. Every provider is queried once per call, so a second
   * injection of the same instance replaces all values. If a provider throws partway, only the
   * fields before it have been set.
   */
  @Override
  public void injectMembers(OnBoardingActivity instance) {
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandler.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateChecker.get());
    InitializationActivity_MembersInjector.injectNavigationManager(instance, navigationManager.get());
    InitializationActivity_MembersInjector.injectViewModelFactory(instance, initializationViewModelFactory.get());
    InitializationActivity_MembersInjector.injectInitializationTracker(instance, initializationTracker.get());
    InitializationActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog.get());
    injectTracker(instance, onBoardingTracker.get());
    injectOnBoardingViewModelFactory(instance, onBoardingViewModelFactory.get());
  }
}
