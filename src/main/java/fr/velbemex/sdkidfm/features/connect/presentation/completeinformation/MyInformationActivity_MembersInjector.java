package fr.velbemex.sdkidfm.features.connect.presentation.completeinformation;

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
 * Fills the eleven injectable fields of a MyInformationActivity. It keeps the providers rather
 * than their values, so each injectMembers call resolves all eleven again.
 */
public final class MyInformationActivity_MembersInjector implements MembersInjector<MyInformationActivity> {
  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  private final Provider<NetworkStateChecker> networkStateCheckerProvider;

  private final Provider<MyInformationTracker> myInformationTrackerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ViewModelFactory<MyInformationViewModel>> myInformationViewModelFactoryProvider;

  private final Provider<PickDateHelper> pickDateHelperProvider;

  private final Provider<PermissionHelper> permissionHelperProvider;

  private final Provider<PhotoDisclaimerTracker> photoDisclaimerTrackerProvider;

  private final Provider<PhotoPermissionTracker> photoPermissionTrackerProvider;

  /**
   * Providers are stored as given. A null provider surfaces only when injectMembers calls get() on
   * it.
   */
  public MyInformationActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<MyInformationTracker> myInformationTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<MyInformationViewModel>> myInformationViewModelFactoryProvider,
      Provider<PickDateHelper> pickDateHelperProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<PhotoDisclaimerTracker> photoDisclaimerTrackerProvider,
      Provider<PhotoPermissionTracker> photoPermissionTrackerProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.myInformationTrackerProvider = myInformationTrackerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.myInformationViewModelFactoryProvider = myInformationViewModelFactoryProvider;
    this.pickDateHelperProvider = pickDateHelperProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.photoDisclaimerTrackerProvider = photoDisclaimerTrackerProvider;
    this.photoPermissionTrackerProvider = photoPermissionTrackerProvider;
  }

  /**
   * The argument order matches the constructor. All eleven types differ, including the two photo
   * trackers, so a swapped pair fails to compile.
   */
  public static MembersInjector<MyInformationActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<MyInformationTracker> myInformationTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<MyInformationViewModel>> myInformationViewModelFactoryProvider,
      Provider<PickDateHelper> pickDateHelperProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<PhotoDisclaimerTracker> photoDisclaimerTrackerProvider,
      Provider<PhotoPermissionTracker> photoPermissionTrackerProvider) {
    return new MyInformationActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, nfcStatusCheckerViewModelProvider, networkStateCheckerProvider, myInformationTrackerProvider, navigationManagerProvider, myInformationViewModelFactoryProvider, pickDateHelperProvider, permissionHelperProvider, photoDisclaimerTrackerProvider, photoPermissionTrackerProvider);
  }

  /**
   * The base-activity fields are set first: NFC dialog tracker, exception handler, NFC status view
   * model and network checker. The seven fields of MyInformationActivity follow in the order their
   * providers are declared. If a provider throws, the activity is left partly injected, with the
   * earlier fields already set.
   */
  @Override
  public void injectMembers(MyInformationActivity instance) {
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    injectMyInformationTracker(instance, myInformationTrackerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectMyInformationViewModelFactory(instance, myInformationViewModelFactoryProvider.get());
    injectPickDateHelper(instance, pickDateHelperProvider.get());
    injectPermissionHelper(instance, permissionHelperProvider.get());
    injectPhotoDisclaimerTracker(instance, photoDisclaimerTrackerProvider.get());
    // The photo disclaimer and photo permission trackers are distinct types from distinct
    // providers. PhotoDisclaimerTracker is the same type that ProxyCatalogActivity receives.
    injectPhotoPermissionTracker(instance, photoPermissionTrackerProvider.get());
  }

  /**
   * Each setter writes its field directly, so the seven fields set here must stay non-private,
   * with MyInformationActivity in this package. Each setter can be called alone to replace one
   * dependency without touching the rest.
   */
  public static void injectMyInformationTracker(MyInformationActivity instance,
      MyInformationTracker myInformationTracker) {
    instance.myInformationTracker = myInformationTracker;
  }

  public static void injectNavigationManager(MyInformationActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectMyInformationViewModelFactory(MyInformationActivity instance,
      ViewModelFactory<MyInformationViewModel> myInformationViewModelFactory) {
    instance.myInformationViewModelFactory = myInformationViewModelFactory;
  }

  public static void injectPickDateHelper(MyInformationActivity instance,
      PickDateHelper pickDateHelper) {
    instance.pickDateHelper = pickDateHelper;
  }

  public static void injectPermissionHelper(MyInformationActivity instance,
      PermissionHelper permissionHelper) {
    instance.permissionHelper = permissionHelper;
  }

  public static void injectPhotoDisclaimerTracker(MyInformationActivity instance,
      PhotoDisclaimerTracker photoDisclaimerTracker) {
    instance.photoDisclaimerTracker = photoDisclaimerTracker;
  }

  public static void injectPhotoPermissionTracker(MyInformationActivity instance,
      PhotoPermissionTracker photoPermissionTracker) {
    instance.photoPermissionTracker = photoPermissionTracker;
  }
}
