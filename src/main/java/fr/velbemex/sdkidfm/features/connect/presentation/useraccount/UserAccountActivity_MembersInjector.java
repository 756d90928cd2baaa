package fr.velbemex.sdkidfm.features.connect.presentation.useraccount;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.features.connect.presentation.photodisclaimer.PhotoDisclaimerTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.photolimitreached.PhotoLimitReachedTracker;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PermissionHelper;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

/**
 * Fills the eleven injectable fields of UserAccountActivity: four from the base activity and seven
 * declared on the activity itself. Only providers are held, so one injector serves every instance.
 */
public final class UserAccountActivity_MembersInjector implements MembersInjector<UserAccountActivity> {
  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  private final Provider<NetworkStateChecker> networkStateCheckerProvider;

  private final Provider<PhotoLimitReachedTracker> photoLimitReachedTrackerProvider;

  private final Provider<PhotoDisclaimerTracker> photoDisclaimerTrackerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<PermissionHelper> permissionHelperProvider;

  private final Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider;

  private final Provider<ViewModelFactory<UserAccountViewModel>> viewModelFactoryUserProvider;

  private final Provider<UserAccountTracker> userAccountTrackerProvider;

  /**
   * The eleven providers are positional and stored unchecked; a null one fails only when
   * injectMembers calls get() on it. The order here must match create().
   */
  public UserAccountActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<PhotoLimitReachedTracker> photoLimitReachedTrackerProvider,
      Provider<PhotoDisclaimerTracker> photoDisclaimerTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider,
      Provider<ViewModelFactory<UserAccountViewModel>> viewModelFactoryUserProvider,
      Provider<UserAccountTracker> userAccountTrackerProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.photoLimitReachedTrackerProvider = photoLimitReachedTrackerProvider;
    this.photoDisclaimerTrackerProvider = photoDisclaimerTrackerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.permissionHelperProvider = permissionHelperProvider;
    this.permissionReadPhoneDialogProvider = permissionReadPhoneDialogProvider;
    this.viewModelFactoryUserProvider = viewModelFactoryUserProvider;
    this.userAccountTrackerProvider = userAccountTrackerProvider;
  }

  /**
   * Static equivalent of the constructor, passing the eleven providers through unchanged and in
   * the same order.
   */
  public static MembersInjector<UserAccountActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<PhotoLimitReachedTracker> photoLimitReachedTrackerProvider,
      Provider<PhotoDisclaimerTracker> photoDisclaimerTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PermissionHelper> permissionHelperProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider,
      Provider<ViewModelFactory<UserAccountViewModel>> viewModelFactoryUserProvider,
      Provider<UserAccountTracker> userAccountTrackerProvider) {
    return new UserAccountActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, nfcStatusCheckerViewModelProvider, networkStateCheckerProvider, photoLimitReachedTrackerProvider, photoDisclaimerTrackerProvider, navigationManagerProvider, permissionHelperProvider, permissionReadPhoneDialogProvider, viewModelFactoryUserProvider, userAccountTrackerProvider);
  }

  /**
   * Base-activity fields are injected before the activity's own fields. Each provider is called
   * again for every activity passed in, so sharing between instances depends on each binding, not
   * on this injector.
   */
  @Override
  public void injectMembers(UserAccountActivity instance) {
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    injectPhotoLimitReachedTracker(instance, photoLimitReachedTrackerProvider.get());
    injectPhotoDisclaimerTracker(instance, photoDisclaimerTrackerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectPermissionHelper(instance, permissionHelperProvider.get());
    injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialogProvider.get());
    injectViewModelFactoryUser(instance, viewModelFactoryUserProvider.get());
    injectUserAccountTracker(instance, userAccountTrackerProvider.get());
  }

  /**
   * Each inject method below writes a field directly, so those fields must stay reachable from
   * this package; a private field would stop the matching assignment compiling.
   */
  public static void injectNavigationManager(UserAccountActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectPermissionHelper(UserAccountActivity instance,
      PermissionHelper permissionHelper) {
    instance.permissionHelper = permissionHelper;
  }

  /**
   * The dialog object is supplied ready-made; the activity receives it before any lifecycle code
   * runs that might show it.
   */
  public static void injectPermissionReadPhoneDialog(UserAccountActivity instance,
      PermissionReadPhoneDialog permissionReadPhoneDialog) {
    instance.permissionReadPhoneDialog = permissionReadPhoneDialog;
  }

  public static void injectPhotoLimitReachedTracker(UserAccountActivity instance,
      PhotoLimitReachedTracker photoLimitReachedTracker) {
    instance.photoLimitReachedTracker = photoLimitReachedTracker;
  }

  public static void injectPhotoDisclaimerTracker(UserAccountActivity instance,
      PhotoDisclaimerTracker photoDisclaimerTracker) {
    instance.photoDisclaimerTracker = photoDisclaimerTracker;
  }

  /**
   * A factory is injected rather than the view model, so the activity controls when a
   * UserAccountViewModel is built.
   */
  public static void injectViewModelFactoryUser(UserAccountActivity instance,
      ViewModelFactory<UserAccountViewModel> viewModelFactoryUser) {
    instance.viewModelFactoryUser = viewModelFactoryUser;
  }

  public static void injectUserAccountTracker(UserAccountActivity instance,
      UserAccountTracker userAccountTracker) {
    instance.userAccountTracker = userAccountTracker;
  }
}
