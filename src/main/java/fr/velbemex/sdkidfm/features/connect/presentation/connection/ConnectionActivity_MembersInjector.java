package fr.velbemex.sdkidfm.features.connect.presentation.connection;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

/**
 * Fills the injectable fields of a ConnectionActivity: four declared on its base activity, then
 * three of its own. It holds providers, not values, so every injectMembers call asks each provider
 * afresh.
 */
public final class ConnectionActivity_MembersInjector implements MembersInjector<ConnectionActivity> {
  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTracker;

  private final Provider<ExceptionHandler> exceptionHandler;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModel;

  private final Provider<NetworkStateChecker> networkStateChecker;

  private final Provider<NavigationManager> navigationManager;

  private final Provider<ViewModelFactory<ConnectionViewModel>> connectionViewModelFactory;

  private final Provider<ConnectionTracker> connectionTracker;

  /**
   * Only stores the seven providers; nothing is resolved until injectMembers runs.
   */
  public ConnectionActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<ConnectionViewModel>> connectionViewModelFactoryProvider,
      Provider<ConnectionTracker> connectionTrackerProvider) {
    this.nfcMandatoryDialogTracker = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandler = exceptionHandlerProvider;
    this.nfcStatusCheckerViewModel = nfcStatusCheckerViewModelProvider;
    this.networkStateChecker = networkStateCheckerProvider;
    this.navigationManager = navigationManagerProvider;
    this.connectionViewModelFactory = connectionViewModelFactoryProvider;
    this.connectionTracker = connectionTrackerProvider;
  }

  public static MembersInjector<ConnectionActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<ConnectionViewModel>> connectionViewModelFactoryProvider,
      Provider<ConnectionTracker> connectionTrackerProvider) {
    return new ConnectionActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, nfcStatusCheckerViewModelProvider, networkStateCheckerProvider, navigationManagerProvider, connectionViewModelFactoryProvider, connectionTrackerProvider);
  }

  /**
   * Writes the field directly, so ConnectionActivity must keep connectionTracker,
   * navigationManager and viewModelFactory non-private and non-final for these setters to compile.
   */
  public static void injectConnectionTracker(ConnectionActivity instance,
      ConnectionTracker connectionTracker) {
    instance.connectionTracker = connectionTracker;
  }

  public static void injectNavigationManager(ConnectionActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectViewModelFactory(ConnectionActivity instance,
      ViewModelFactory<ConnectionViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(ConnectionActivity instance) {
    // Inherited fields are set before the activity's own. Each provider is asked exactly once per
    // call. If one throws, the fields set before it stay set and the rest stay unassigned.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandler.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateChecker.get());
    injectNavigationManager(instance, navigationManager.get());
    // Stores the factory itself, not a ConnectionViewModel.
    injectViewModelFactory(instance, connectionViewModelFactory.get());
    injectConnectionTracker(instance, connectionTracker.get());
  }
}
