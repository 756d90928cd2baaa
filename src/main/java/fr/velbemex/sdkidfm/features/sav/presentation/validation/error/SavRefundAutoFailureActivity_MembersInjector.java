package fr.velbemex.sdkidfm.features.sav.presentation.validation.error;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.features.sav.presentation.common.SavGenericViewModel;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

/**
 * Fills the fields of SavRefundAutoFailureActivity from seven providers. The first four belong to
 * the base activity and are set through BaseActivity_MembersInjector. The view model factory is
 * typed on SavGenericViewModel.
 */
public final class SavRefundAutoFailureActivity_MembersInjector implements MembersInjector<SavRefundAutoFailureActivity> {
  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  private final Provider<NetworkStateChecker> networkStateCheckerProvider;

  private final Provider<SavRefundAutoFailureTracker> savRefundAutoFailureTrackerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ViewModelFactory<SavGenericViewModel>> viewModelFactoryProvider;

  /**
   * Providers are only stored here. No dependency is resolved until injectMembers runs.
   */
  public SavRefundAutoFailureActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<SavRefundAutoFailureTracker> savRefundAutoFailureTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<SavGenericViewModel>> viewModelFactoryProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.savRefundAutoFailureTrackerProvider = savRefundAutoFailureTrackerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Takes the same seven providers in the same order as the constructor. That order also matches
   * the order in which injectMembers sets the fields.
   */
  public static MembersInjector<SavRefundAutoFailureActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<SavRefundAutoFailureTracker> savRefundAutoFailureTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<SavGenericViewModel>> viewModelFactoryProvider) {
    return new SavRefundAutoFailureActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, nfcStatusCheckerViewModelProvider, networkStateCheckerProvider, savRefundAutoFailureTrackerProvider, navigationManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SavRefundAutoFailureActivity instance) {
    // Base-activity fields are set before this activity's own. Each call asks every provider
    // again, so injecting twice overwrites every field.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    // Each value is assigned exactly as returned, with no null check.
    injectSavRefundAutoFailureTracker(instance, savRefundAutoFailureTrackerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * These static setters write one field directly without building this injector. The fields must
   * therefore stay reachable from this package.
   */
  public static void injectSavRefundAutoFailureTracker(SavRefundAutoFailureActivity instance,
      SavRefundAutoFailureTracker savRefundAutoFailureTracker) {
    instance.savRefundAutoFailureTracker = savRefundAutoFailureTracker;
  }

  public static void injectNavigationManager(SavRefundAutoFailureActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectViewModelFactory(SavRefundAutoFailureActivity instance,
      ViewModelFactory<SavGenericViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
