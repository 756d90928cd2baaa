package fr.velbemex.sdkidfm.features.sav.presentation.installation;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;

import javax.inject.Provider;

/**
 * Injects SavInstallationFailureActivity with the four base activity fields, then its tracker and
 * navigation manager. This screen is given no view model factory.
 */
public final class SavInstallationFailureActivity_MembersInjector implements MembersInjector<SavInstallationFailureActivity> {
  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  private final Provider<NetworkStateChecker> networkStateCheckerProvider;

  private final Provider<SavInstallationFailureTracker> savInstallationFailureTrackerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  public SavInstallationFailureActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<SavInstallationFailureTracker> savInstallationFailureTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.savInstallationFailureTrackerProvider = savInstallationFailureTrackerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static MembersInjector<SavInstallationFailureActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<SavInstallationFailureTracker> savInstallationFailureTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new SavInstallationFailureActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, nfcStatusCheckerViewModelProvider, networkStateCheckerProvider, savInstallationFailureTrackerProvider, navigationManagerProvider);
  }

  @Override
  public void injectMembers(SavInstallationFailureActivity instance) {
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    injectSavInstallationFailureTracker(instance, savInstallationFailureTrackerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  /**
   * Writes straight to the field, so the field must remain visible from this package.
   */
  public static void injectSavInstallationFailureTracker(
      SavInstallationFailureActivity instance,
      SavInstallationFailureTracker savInstallationFailureTracker) {
    instance.savInstallationFailureTracker = savInstallationFailureTracker;
  }

  public static void injectNavigationManager(SavInstallationFailureActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
