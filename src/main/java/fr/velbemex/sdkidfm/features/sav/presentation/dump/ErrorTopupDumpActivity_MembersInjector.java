package fr.velbemex.sdkidfm.features.sav.presentation.dump;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

/**
 * Injects the four base-activity fields, then navigation, the TopupDumpTracker and a view-model
 * factory. The constructor, create() and the fields all keep this order, and the arguments passed
 * in must follow it.
 */
public final class ErrorTopupDumpActivity_MembersInjector implements MembersInjector<ErrorTopupDumpActivity> {
  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  private final Provider<NetworkStateChecker> networkStateCheckerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<TopupDumpTracker> topupDumpTrackerProvider;

  private final Provider<ViewModelFactory<ErrorTopupDumpViewModel>> errorTopupDumpViewModelFactoryProvider;

  public ErrorTopupDumpActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<TopupDumpTracker> topupDumpTrackerProvider,
      Provider<ViewModelFactory<ErrorTopupDumpViewModel>> errorTopupDumpViewModelFactoryProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.topupDumpTrackerProvider = topupDumpTrackerProvider;
    this.errorTopupDumpViewModelFactoryProvider = errorTopupDumpViewModelFactoryProvider;
  }

  public static MembersInjector<ErrorTopupDumpActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<TopupDumpTracker> topupDumpTrackerProvider,
      Provider<ViewModelFactory<ErrorTopupDumpViewModel>> errorTopupDumpViewModelFactoryProvider) {
    return new ErrorTopupDumpActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, nfcStatusCheckerViewModelProvider, networkStateCheckerProvider, navigationManagerProvider, topupDumpTrackerProvider, errorTopupDumpViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ErrorTopupDumpActivity instance) {
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectTracker(instance, topupDumpTrackerProvider.get());
    // The factory here produces ErrorTopupDumpViewModel and is stored in the field
    // errorDiscoveringViewModelFactory. Renaming that field means changing this setter to match.
    injectErrorDiscoveringViewModelFactory(instance, errorTopupDumpViewModelFactoryProvider.get());
  }

  public static void injectNavigationManager(ErrorTopupDumpActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectTracker(ErrorTopupDumpActivity instance, TopupDumpTracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * This is a direct field write, so errorDiscoveringViewModelFactory must not be private.
   */
  public static void injectErrorDiscoveringViewModelFactory(ErrorTopupDumpActivity instance,
      ViewModelFactory<ErrorTopupDumpViewModel> errorDiscoveringViewModelFactory) {
    instance.errorDiscoveringViewModelFactory = errorDiscoveringViewModelFactory;
  }
}
