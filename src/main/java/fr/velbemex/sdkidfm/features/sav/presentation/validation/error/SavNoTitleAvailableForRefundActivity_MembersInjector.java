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
 * Fills the fields of SavNoTitleAvailableForRefundActivity from seven providers. The first four
 * belong to the base activity and are set through BaseActivity_MembersInjector. The view model
 * factory is typed on SavGenericViewModel, not on a screen-specific view model.
 */
public final class SavNoTitleAvailableForRefundActivity_MembersInjector implements MembersInjector<SavNoTitleAvailableForRefundActivity> {
  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  private final Provider<NetworkStateChecker> networkStateCheckerProvider;

  private final Provider<SavNoTitleAvailableForRefundTracker> savNoTitleAvailableForRefundTrackerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ViewModelFactory<SavGenericViewModel>> viewModelFactoryProvider;

  /**
   * Providers are only stored here. No dependency is resolved until injectMembers runs.
   */
  public SavNoTitleAvailableForRefundActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider, Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<SavNoTitleAvailableForRefundTracker> savNoTitleAvailableForRefundTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<SavGenericViewModel>> viewModelFactoryProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.savNoTitleAvailableForRefundTrackerProvider = savNoTitleAvailableForRefundTrackerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Takes the same seven providers in the same order as the constructor. That order also matches
   * the order in which injectMembers sets the fields.
   */
  public static MembersInjector<SavNoTitleAvailableForRefundActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider, Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<SavNoTitleAvailableForRefundTracker> savNoTitleAvailableForRefundTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<SavGenericViewModel>> viewModelFactoryProvider) {
    return new SavNoTitleAvailableForRefundActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, nfcStatusCheckerViewModelProvider, networkStateCheckerProvider, savNoTitleAvailableForRefundTrackerProvider, navigationManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SavNoTitleAvailableForRefundActivity instance) {
    // Base-activity fields are set before this activity's own. Every provider's get() runs on each
    // call, so injecting twice asks all of them again and overwrites every field.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    // Each value is assigned exactly as returned, with no null check.
    injectSavNoTitleAvailableForRefundTracker(instance, savNoTitleAvailableForRefundTrackerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * These static setters write one field directly without building this injector. The fields must
   * therefore stay reachable from this package.
   */
  public static void injectSavNoTitleAvailableForRefundTracker(
      SavNoTitleAvailableForRefundActivity instance,
      SavNoTitleAvailableForRefundTracker savNoTitleAvailableForRefundTracker) {
    instance.savNoTitleAvailableForRefundTracker = savNoTitleAvailableForRefundTracker;
  }

  public static void injectNavigationManager(SavNoTitleAvailableForRefundActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectViewModelFactory(SavNoTitleAvailableForRefundActivity instance,
      ViewModelFactory<SavGenericViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
