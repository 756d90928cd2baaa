package fr.velbemex.sdkidfm.features.connect.presentation.register;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.features.connect.presentation.common.PhotoPermissionTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.photodisclaimer.PhotoDisclaimerTracker;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PermissionHelper;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PickDateHelper;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

/**
 * Fills the injectable fields of a RegisterActivity: four BaseActivity fields, then seven of its
 * own. Providers are stored rather than values, so each injectMembers call fetches every
 * dependency afresh.
 */
public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTracker;

  private final Provider<ExceptionHandler> exceptionHandler;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModel;

  private final Provider<NetworkStateChecker> networkStateChecker;

  private final Provider<NavigationManager> navigationManager;

  private final Provider<ViewModelFactory<RegisterViewModel>> registerViewModelFactory;

  private final Provider<PickDateHelper> pickDateHelper;

  private final Provider<PermissionHelper> permissionHelper;

  private final Provider<PhotoDisclaimerTracker> photoDisclaimerTracker;

  private final Provider<PhotoPermissionTracker> photoPermissionTracker;

  private final Provider<RegisterTracker> registerTracker;

  public RegisterActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTracker,
      Provider<ExceptionHandler> exceptionHandler,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModel,
      Provider<NetworkStateChecker> networkStateChecker,
      Provider<NavigationManager> navigationManager,
      Provider<ViewModelFactory<RegisterViewModel>> registerViewModelFactory,
      Provider<PickDateHelper> pickDateHelper,
      Provider<PermissionHelper> permissionHelper,
      Provider<PhotoDisclaimerTracker> photoDisclaimerTracker,
      Provider<PhotoPermissionTracker> photoPermissionTracker,
      Provider<RegisterTracker> registerTracker) {
    this.nfcMandatoryDialogTracker = nfcMandatoryDialogTracker;
    this.exceptionHandler = exceptionHandler;
    this.nfcStatusCheckerViewModel = nfcStatusCheckerViewModel;
    this.networkStateChecker = networkStateChecker;
    this.navigationManager = navigationManager;
    this.registerViewModelFactory = registerViewModelFactory;
    this.pickDateHelper = pickDateHelper;
    this.permissionHelper = permissionHelper;
    this.photoDisclaimerTracker = photoDisclaimerTracker;
    this.photoPermissionTracker = photoPermissionTracker;
    this.registerTracker = registerTracker;
  }

  /**
   * Takes the eleven providers in the constructor's order. All eleven types differ, so a misplaced
   * argument is a compile error rather than a silent swap.
   */
  public static MembersInjector<RegisterActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<RegisterViewModel>> registerViewModelFactoryProvider,
      Provider<PickDateHelper> pickDateHelperProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<PhotoDisclaimerTracker> photoDisclaimerTrackerProvider,
      Provider<PhotoPermissionTracker> photoPermissionTrackerProvider,
      Provider<RegisterTracker> registerTrackerProvider) {
    return new RegisterActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, nfcStatusCheckerViewModelProvider, networkStateCheckerProvider, navigationManagerProvider, registerViewModelFactoryProvider, pickDateHelperProvider, permissionHelperProvider, photoDisclaimerTrackerProvider, photoPermissionTrackerProvider, registerTrackerProvider);
  }

  /**
   * These static setters assign the activity's fields directly, so each of those fields must stay
   * non-private and reachable from this package. They also let a field be set without any
   * provider.
   */
  public static void injectNavigationManager(RegisterActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectPermissionHelper(RegisterActivity instance,
      PermissionHelper permissionHelper) {
    instance.permissionHelper = permissionHelper;
  }

  public static void injectPhotoDisclaimerTracker(RegisterActivity instance,
      PhotoDisclaimerTracker photoDisclaimerTracker) {
    instance.photoDisclaimerTracker = photoDisclaimerTracker;
  }

  public static void injectPhotoPermissionTracker(RegisterActivity instance,
      PhotoPermissionTracker photoPermissionTracker) {
    instance.photoPermissionTracker = photoPermissionTracker;
  }

  public static void injectPickDateHelper(RegisterActivity instance, PickDateHelper pickDateHelper) {
    instance.pickDateHelper = pickDateHelper;
  }

  public static void injectRegisterTracker(RegisterActivity instance,
      RegisterTracker registerTracker) {
    instance.registerTracker = registerTracker;
  }

  public static void injectRegisterViewModelFactory(RegisterActivity instance,
      ViewModelFactory<RegisterViewModel> registerViewModelFactory) {
    instance.registerViewModelFactory = registerViewModelFactory;
  }

  /**
   * The BaseActivity fields are set before the RegisterActivity ones. A provider that throws
   * part-way leaves every later field unset.
   */
  @Override
  public void injectMembers(RegisterActivity instance) {
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandler.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateChecker.get());
    injectNavigationManager(instance, navigationManager.get());
    injectRegisterViewModelFactory(instance, registerViewModelFactory.get());
    // A new injected field must be added here as well as to the constructor and create. Otherwise
    // it stays unset after injection.
    injectPickDateHelper(instance, pickDateHelper.get());
    injectPermissionHelper(instance, permissionHelper.get());
    injectPhotoDisclaimerTracker(instance, photoDisclaimerTracker.get());
    injectPhotoPermissionTracker(instance, photoPermissionTracker.get());
    injectRegisterTracker(instance, registerTracker.get());
  }
}
