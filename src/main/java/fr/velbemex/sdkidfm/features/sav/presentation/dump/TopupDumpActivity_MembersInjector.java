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
 * Injects the base-activity fields, then navigation, tracker and the TopupDumpViewModel factory.
 * The constructor and create() must receive the seven providers in exactly this order.
 */
public final class TopupDumpActivity_MembersInjector implements MembersInjector<TopupDumpActivity> {
  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  private final Provider<NetworkStateChecker> networkStateCheckerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<TopupDumpTracker> topupDumpTrackerProvider;

  private final Provider<ViewModelFactory<TopupDumpViewModel>> topupDumpViewModelFactoryProvider;

  public TopupDumpActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<TopupDumpTracker> topupDumpTrackerProvider,
      Provider<ViewModelFactory<TopupDumpViewModel>> topupDumpViewModelFactoryProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.topupDumpTrackerProvider = topupDumpTrackerProvider;
    this.topupDumpViewModelFactoryProvider = topupDumpViewModelFactoryProvider;
  }

  public static MembersInjector<TopupDumpActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<TopupDumpTracker> topupDumpTrackerProvider,
      Provider<ViewModelFactory<TopupDumpViewModel>> topupDumpViewModelFactoryProvider) {
    return new TopupDumpActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, nfcStatusCheckerViewModelProvider, networkStateCheckerProvider, navigationManagerProvider, topupDumpTrackerProvider, topupDumpViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TopupDumpActivity instance) {
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectTracker(instance, topupDumpTrackerProvider.get());
    // Only the factory is stored here. No TopupDumpViewModel exists until something asks this
    // factory for one.
    injectTopupDumpViewModelFactory(instance, topupDumpViewModelFactoryProvider.get());
  }

  public static void injectNavigationManager(TopupDumpActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * The tracker and factory setters write the fields directly, so those fields must stay
   * non-private.
   */
  public static void injectTracker(TopupDumpActivity instance, TopupDumpTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectTopupDumpViewModelFactory(TopupDumpActivity instance,
      ViewModelFactory<TopupDumpViewModel> topupDumpViewModelFactory) {
    instance.topupDumpViewModelFactory = topupDumpViewModelFactory;
  }
}
