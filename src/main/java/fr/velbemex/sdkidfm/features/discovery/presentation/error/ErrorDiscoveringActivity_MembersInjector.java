package fr.velbemex.sdkidfm.features.discovery.presentation.error;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

/**
 * Fills an ErrorDiscoveringActivity: the four base-activity fields, then its tracker, view model
 * factory and navigation manager.
 */
public final class ErrorDiscoveringActivity_MembersInjector implements MembersInjector<ErrorDiscoveringActivity> {
  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  private final Provider<NetworkStateChecker> networkStateCheckerProvider;

  private final Provider<ErrorDiscoveringTracker> errorDiscoveringTrackerProvider;

  private final Provider<ViewModelFactory<ErrorDiscoveringViewModel>> errorDiscoveringViewModelFactoryProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  /**
   * Stores the providers unresolved. A null provider only fails once injectMembers calls it.
   */
  public ErrorDiscoveringActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<ErrorDiscoveringTracker> errorDiscoveringTrackerProvider,
      Provider<ViewModelFactory<ErrorDiscoveringViewModel>> errorDiscoveringViewModelFactoryProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.errorDiscoveringTrackerProvider = errorDiscoveringTrackerProvider;
    this.errorDiscoveringViewModelFactoryProvider = errorDiscoveringViewModelFactoryProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  /**
   * Arguments must follow the constructor order: base-activity providers, tracker, view model
   * factory, then navigation manager.
   */
  public static MembersInjector<ErrorDiscoveringActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<ErrorDiscoveringTracker> errorDiscoveringTrackerProvider,
      Provider<ViewModelFactory<ErrorDiscoveringViewModel>> errorDiscoveringViewModelFactoryProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new ErrorDiscoveringActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, nfcStatusCheckerViewModelProvider, networkStateCheckerProvider, errorDiscoveringTrackerProvider, errorDiscoveringViewModelFactoryProvider, navigationManagerProvider);
  }

  /**
   * Injection runs in constructor order, not in the order the static setters are declared below.
   * The tracker is set before the factory and the navigation manager. If a provider throws, only
   * the fields before it are set.
   */
  @Override
  public void injectMembers(ErrorDiscoveringActivity instance) {
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    injectTracker(instance, errorDiscoveringTrackerProvider.get());
    injectErrorDiscoveringViewModelFactory(instance, errorDiscoveringViewModelFactoryProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  /**
   * Writes the field directly, so it must not become private. Null is stored as given.
   */
  public static void injectErrorDiscoveringViewModelFactory(ErrorDiscoveringActivity instance,
      ViewModelFactory<ErrorDiscoveringViewModel> errorDiscoveringViewModelFactory) {
    instance.errorDiscoveringViewModelFactory = errorDiscoveringViewModelFactory;
  }

  /**
   * Direct write of the navigation manager field, under the same visibility rule.
   */
  public static void injectNavigationManager(ErrorDiscoveringActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Direct write of the tracker field, called first among this activity's own fields.
   */
  public static void injectTracker(ErrorDiscoveringActivity instance,
      ErrorDiscoveringTracker tracker) {
    instance.tracker = tracker;
  }
}
