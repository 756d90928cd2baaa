package fr.velbemex.sdkidfm.features.sav.presentation.secondcontact;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.features.sav.presentation.common.PickAttachmentHelper;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

/**
 * Fills the injectable fields of the second contact screen. Unlike the purchase proof screen, it
 * has no tracker and no date picker helper.
 */
public final class SavSecondContactActivity_MembersInjector implements MembersInjector<SavSecondContactActivity> {
  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  private final Provider<NetworkStateChecker> networkStateCheckerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<PickAttachmentHelper> pickAttachmentHelperProvider;

  private final Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider;

  private final Provider<ViewModelFactory<SavSecondContactFormViewModel>> viewModelFactoryProvider;

  /**
   * Parameter order must match create and the field list. Providers are only stored until
   * injectMembers runs.
   */
  public SavSecondContactActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PickAttachmentHelper> pickAttachmentHelperProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider,
      Provider<ViewModelFactory<SavSecondContactFormViewModel>> viewModelFactoryProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.pickAttachmentHelperProvider = pickAttachmentHelperProvider;
    this.permissionReadPhoneDialogProvider = permissionReadPhoneDialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SavSecondContactActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PickAttachmentHelper> pickAttachmentHelperProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider,
      Provider<ViewModelFactory<SavSecondContactFormViewModel>> viewModelFactoryProvider) {
    return new SavSecondContactActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, nfcStatusCheckerViewModelProvider, networkStateCheckerProvider, navigationManagerProvider, pickAttachmentHelperProvider, permissionReadPhoneDialogProvider, viewModelFactoryProvider);
  }

  /**
   * Each call reads every provider once through get(), so new or shared instances depend only on
   * each binding's scope. Values are stored without a null check.
   */
  @Override
  public void injectMembers(SavSecondContactActivity instance) {
    // The base activity's four fields are filled through the base injector before this screen's
    // own fields, in the same order as on the purchase proof screen.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    SavSecondContactActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SavSecondContactActivity_MembersInjector.injectPickAttachmentHelper(instance, pickAttachmentHelperProvider.get());
    SavSecondContactActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialogProvider.get());
    SavSecondContactActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectNavigationManager(SavSecondContactActivity instance,
      NavigationManager navigationManager) {
    // Direct field write, so the field in the activity must stay non-private and keep this name,
    // or this line no longer compiles.
    instance.navigationManager = navigationManager;
  }

  public static void injectPermissionReadPhoneDialog(SavSecondContactActivity instance,
      PermissionReadPhoneDialog permissionReadPhoneDialog) {
    instance.permissionReadPhoneDialog = permissionReadPhoneDialog;
  }

  public static void injectPickAttachmentHelper(SavSecondContactActivity instance,
      PickAttachmentHelper pickAttachmentHelper) {
    instance.pickAttachmentHelper = pickAttachmentHelper;
  }

  /**
   * Typed to the second contact view model, so the purchase proof view model factory cannot be
   * passed in.
   */
  public static void injectViewModelFactory(SavSecondContactActivity instance,
      ViewModelFactory<SavSecondContactFormViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
