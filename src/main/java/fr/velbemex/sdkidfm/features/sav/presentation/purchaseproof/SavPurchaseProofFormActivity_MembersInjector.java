package fr.velbemex.sdkidfm.features.sav.presentation.purchaseproof;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.features.sav.presentation.common.PickAttachmentHelper;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PickDateHelper;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

/**
 * Fills the injectable fields of the purchase proof form screen from ten providers. One injector
 * instance can fill any number of activity instances.
 */
public final class SavPurchaseProofFormActivity_MembersInjector implements MembersInjector<SavPurchaseProofFormActivity> {
  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  private final Provider<NetworkStateChecker> networkStateCheckerProvider;

  private final Provider<SavPurchaseProofFormTracker> savPurchaseProofFormTrackerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<PickDateHelper> pickDateHelperProvider;

  private final Provider<PickAttachmentHelper> pickAttachmentHelperProvider;

  private final Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider;

  private final Provider<ViewModelFactory<SavPurchaseProofFormViewModel>> viewModelFactoryProvider;

  /**
   * Parameter order must match create and the call in it. The providers are only stored, and
   * nothing is resolved until injectMembers runs.
   */
  public SavPurchaseProofFormActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<SavPurchaseProofFormTracker> savPurchaseProofFormTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PickDateHelper> pickDateHelperProvider,
      Provider<PickAttachmentHelper> pickAttachmentHelperProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider,
      Provider<ViewModelFactory<SavPurchaseProofFormViewModel>> viewModelFactoryProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.savPurchaseProofFormTrackerProvider = savPurchaseProofFormTrackerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.pickDateHelperProvider = pickDateHelperProvider;
    this.pickAttachmentHelperProvider = pickAttachmentHelperProvider;
    this.permissionReadPhoneDialogProvider = permissionReadPhoneDialogProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Only wraps the constructor, with the same ten providers in the same order.
   */
  public static MembersInjector<SavPurchaseProofFormActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<SavPurchaseProofFormTracker> savPurchaseProofFormTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PickDateHelper> pickDateHelperProvider,
      Provider<PickAttachmentHelper> pickAttachmentHelperProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider,
      Provider<ViewModelFactory<SavPurchaseProofFormViewModel>> viewModelFactoryProvider) {
    return new SavPurchaseProofFormActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, nfcStatusCheckerViewModelProvider, networkStateCheckerProvider, savPurchaseProofFormTrackerProvider, navigationManagerProvider, pickDateHelperProvider, pickAttachmentHelperProvider, permissionReadPhoneDialogProvider, viewModelFactoryProvider);
  }

  /**
   * Every call reads each provider once through get(). Whether the activity gets a new object or a
   * shared one depends only on how that binding is scoped, because nothing is cached here. Values
   * are stored without a null check.
   */
  @Override
  public void injectMembers(SavPurchaseProofFormActivity instance) {
    // The four fields declared on the base activity are filled first, through the base injector,
    // so every screen sets them the same way. This screen's own fields are filled after them.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    SavPurchaseProofFormActivity_MembersInjector.injectSavPurchaseProofFormTracker(instance, savPurchaseProofFormTrackerProvider.get());
    SavPurchaseProofFormActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SavPurchaseProofFormActivity_MembersInjector.injectPickDateHelper(instance, pickDateHelperProvider.get());
    SavPurchaseProofFormActivity_MembersInjector.injectPickAttachmentHelper(instance, pickAttachmentHelperProvider.get());
    SavPurchaseProofFormActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialogProvider.get());
    SavPurchaseProofFormActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectNavigationManager(SavPurchaseProofFormActivity instance,
      NavigationManager navigationManager) {
    // Writes the field directly, so the field in the activity must stay non-private and keep this
    // name. A rename or a private modifier stops this line from compiling.
    instance.navigationManager = navigationManager;
  }

  public static void injectPermissionReadPhoneDialog(SavPurchaseProofFormActivity instance,
      PermissionReadPhoneDialog permissionReadPhoneDialog) {
    instance.permissionReadPhoneDialog = permissionReadPhoneDialog;
  }

  public static void injectPickAttachmentHelper(SavPurchaseProofFormActivity instance,
      PickAttachmentHelper pickAttachmentHelper) {
    instance.pickAttachmentHelper = pickAttachmentHelper;
  }

  public static void injectPickDateHelper(SavPurchaseProofFormActivity instance,
      PickDateHelper pickDateHelper) {
    instance.pickDateHelper = pickDateHelper;
  }

  public static void injectSavPurchaseProofFormTracker(SavPurchaseProofFormActivity instance,
      SavPurchaseProofFormTracker savPurchaseProofFormTracker) {
    instance.savPurchaseProofFormTracker = savPurchaseProofFormTracker;
  }

  /**
   * The factory is typed to this screen's view model, so a factory for a different view model
   * cannot be assigned.
   */
  public static void injectViewModelFactory(SavPurchaseProofFormActivity instance,
      ViewModelFactory<SavPurchaseProofFormViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
