package fr.velbemex.sdkidfm.features.install.presentation.topup.loading;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.features.install.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

/**
 * Sets the injectable fields of a TopupInterstitialActivity that already exists. It holds
 * providers rather than values, so each dependency is resolved when injectMembers runs, not when
 * this injector is built.
 */
public final class TopupInterstitialActivity_MembersInjector implements MembersInjector<TopupInterstitialActivity> {
  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  private final Provider<NetworkStateChecker> networkStateCheckerProvider;

  private final Provider<TopupInterstitialTracker> topupInterstitialTrackerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider;

  private final Provider<ViewModelFactory<TopupInterstitialViewModel>> topupInterstitialViewModelFactoryProvider;

  /**
   * The parameter order must match create and every caller. Each parameter has a distinct type, so
   * a swapped argument fails to compile instead of landing in the wrong field.
   */
  public TopupInterstitialActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<TopupInterstitialTracker> topupInterstitialTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider,
      Provider<ViewModelFactory<TopupInterstitialViewModel>> topupInterstitialViewModelFactoryProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.topupInterstitialTrackerProvider = topupInterstitialTrackerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.permissionReadPhoneDialogProvider = permissionReadPhoneDialogProvider;
    this.topupInterstitialViewModelFactoryProvider = topupInterstitialViewModelFactoryProvider;
  }

  public static MembersInjector<TopupInterstitialActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<TopupInterstitialTracker> topupInterstitialTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider,
      Provider<ViewModelFactory<TopupInterstitialViewModel>> topupInterstitialViewModelFactoryProvider) {
    return new TopupInterstitialActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, nfcStatusCheckerViewModelProvider, networkStateCheckerProvider, topupInterstitialTrackerProvider, navigationManagerProvider, permissionReadPhoneDialogProvider, topupInterstitialViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TopupInterstitialActivity instance) {
    // The four fields inherited from BaseActivity are set first through its own injector, then the
    // fields declared on this activity. Each provider is asked exactly once per call, so calling
    // injectMembers twice replaces every field.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    // The tracker goes into the field named tracker, not a field named after its type.
    injectTracker(instance, topupInterstitialTrackerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialogProvider.get());
    injectTopupInterstitialViewModelFactory(instance, topupInterstitialViewModelFactoryProvider.get());
  }

  /**
   * These static setters write the field directly, so each target field must stay non-private and
   * reachable from this package. They also let a single field be set without building the whole
   * injector.
   */
  public static void injectTracker(TopupInterstitialActivity instance,
      TopupInterstitialTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectNavigationManager(TopupInterstitialActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectPermissionReadPhoneDialog(TopupInterstitialActivity instance,
      PermissionReadPhoneDialog permissionReadPhoneDialog) {
    instance.permissionReadPhoneDialog = permissionReadPhoneDialog;
  }

  /**
   * Stores the factory, not a view model. The activity creates its TopupInterstitialViewModel from
   * it later.
   */
  public static void injectTopupInterstitialViewModelFactory(TopupInterstitialActivity instance,
      ViewModelFactory<TopupInterstitialViewModel> topupInterstitialViewModelFactory) {
    instance.topupInterstitialViewModelFactory = topupInterstitialViewModelFactory;
  }
}
