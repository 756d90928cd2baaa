package fr.velbemex.sdkidfm.features.sav.presentation.form;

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
 * Fills the injectable fields of a SavFormActivity: first the four fields declared on its base
 * activity, then the five declared on SavFormActivity itself. It holds providers rather than
 * instances, so no dependency is resolved until injectMembers runs.
 */
public final class SavFormActivity_MembersInjector implements MembersInjector<SavFormActivity> {
  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  private final Provider<NetworkStateChecker> networkStateCheckerProvider;

  private final Provider<SavFormTracker> savFormTrackerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<PickAttachmentHelper> pickAttachmentHelperProvider;

  private final Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider;

  private final Provider<ViewModelFactory<SavFormViewModel>> viewModelFactoryProvider;

  /**
   * Only stores the providers and never calls one, so building this injector creates no
   * dependency.
   */
  public SavFormActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<SavFormTracker> savFormTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PickAttachmentHelper> pickAttachmentHelperProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider,
      Provider<ViewModelFactory<SavFormViewModel>> viewModelFactoryProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.savFormTrackerProvider = savFormTrackerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.pickAttachmentHelperProvider = pickAttachmentHelperProvider;
    this.permissionReadPhoneDialogProvider = permissionReadPhoneDialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Mirrors the constructor argument for argument. The parameter order here must stay the same as
   * the constructor's.
   */
  public static MembersInjector<SavFormActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<SavFormTracker> savFormTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PickAttachmentHelper> pickAttachmentHelperProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider,
      Provider<ViewModelFactory<SavFormViewModel>> viewModelFactoryProvider) {
    return new SavFormActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, nfcStatusCheckerViewModelProvider, networkStateCheckerProvider, savFormTrackerProvider, navigationManagerProvider, pickAttachmentHelperProvider, permissionReadPhoneDialogProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SavFormActivity instance) {
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    injectSavFormTracker(instance, savFormTrackerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectPickAttachmentHelper(instance, pickAttachmentHelperProvider.get());
    injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialogProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so savFormTracker must stay visible from this package. These static
   * setters also let a caller inject a single field without any provider.
   */
  public static void injectSavFormTracker(SavFormActivity instance, SavFormTracker savFormTracker) {
    instance.savFormTracker = savFormTracker;
  }

  public static void injectNavigationManager(SavFormActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectPickAttachmentHelper(SavFormActivity instance,
      PickAttachmentHelper pickAttachmentHelper) {
    instance.pickAttachmentHelper = pickAttachmentHelper;
  }

  public static void injectPermissionReadPhoneDialog(SavFormActivity instance,
      PermissionReadPhoneDialog permissionReadPhoneDialog) {
    instance.permissionReadPhoneDialog = permissionReadPhoneDialog;
  }

  public static void injectViewModelFactory(SavFormActivity instance,
      ViewModelFactory<SavFormViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
