package fr.velbemex.sdkidfm.features.install.presentation.demat.secure;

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
 * Fills every injectable field of a SecureActivity from the ten providers: four declared on its
 * base activity, four on the initialization activity it extends, and its own tracker and
 * view-model factory.
 */
public final class SecureActivity_MembersInjector implements MembersInjector<SecureActivity> {
  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  private final Provider<NetworkStateChecker> networkStateCheckerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ViewModelFactory<InitializationViewModel>> viewModelFactoryProvider;

  private final Provider<InitializationTracker> initializationTrackerProvider;

  private final Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider;

  private final Provider<SecureTracker> trackerProvider;

  private final Provider<ViewModelFactory<SecureViewModel>> secureViewModelFactoryProvider;

  /**
   * Parameters are positional. Each one is stored in the field of the same name, and injectMembers
   * relies on that pairing.
   */
  public SecureActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<InitializationViewModel>> viewModelFactoryProvider,
      Provider<InitializationTracker> initializationTrackerProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider,
      Provider<SecureTracker> trackerProvider,
      Provider<ViewModelFactory<SecureViewModel>> secureViewModelFactoryProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    // This factory builds InitializationViewModel for the parent activity. The SecureViewModel
    // factory is a separate provider, and the two differ only in type argument.
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.initializationTrackerProvider = initializationTrackerProvider;
    this.permissionReadPhoneDialogProvider = permissionReadPhoneDialogProvider;
    this.trackerProvider = trackerProvider;
    this.secureViewModelFactoryProvider = secureViewModelFactoryProvider;
  }

  /**
   * The argument order must match the constructor exactly, because it is passed straight through.
   */
  public static MembersInjector<SecureActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<InitializationViewModel>> viewModelFactoryProvider,
      Provider<InitializationTracker> initializationTrackerProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider,
      Provider<SecureTracker> trackerProvider,
      Provider<ViewModelFactory<SecureViewModel>> secureViewModelFactoryProvider) {
    return new SecureActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, nfcStatusCheckerViewModelProvider, networkStateCheckerProvider, navigationManagerProvider, viewModelFactoryProvider, initializationTrackerProvider, permissionReadPhoneDialogProvider, trackerProvider, secureViewModelFactoryProvider);
  }

  /**
   * This writes the field directly, so SecureActivity.tracker must stay visible to this package.
   * Making it private breaks this method.
   */
  public static void injectTracker(SecureActivity instance, SecureTracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * Like injectTracker, this needs secureViewModelFactory to be non-private in SecureActivity.
   */
  public static void injectSecureViewModelFactory(SecureActivity instance,
      ViewModelFactory<SecureViewModel> secureViewModelFactory) {
    instance.secureViewModelFactory = secureViewModelFactory;
  }

  /**
   * Fields are set from the base class downward: BaseActivity, then InitializationActivity, then
   * SecureActivity. Each provider is asked once per call, so injecting twice may replace objects
   * with new ones.
   */
  @Override
  public void injectMembers(SecureActivity instance) {
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    InitializationActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    InitializationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    InitializationActivity_MembersInjector.injectInitializationTracker(instance, initializationTrackerProvider.get());
    // Every inherited field must be set here before the activity's own fields. A field added to a
    // parent injector must also be added to this sequence.
    InitializationActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialogProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectSecureViewModelFactory(instance, secureViewModelFactoryProvider.get());
  }
}
