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
 * Fills every injectable field of a NotCompatibleCardErrorActivity. The four fields declared on
 * BaseActivity go through BaseActivity_MembersInjector, and navigationManager, tracker and
 * viewModelFactory are set here.
 */
public final class NotCompatibleCardErrorActivity_MembersInjector
    implements MembersInjector<NotCompatibleCardErrorActivity> {
  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  private final Provider<NetworkStateChecker> networkStateCheckerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<NotCompatibleCardErrorTracker> trackerProvider;

  private final Provider<ViewModelFactory<NotCompatibleCardErrorViewModel>> viewModelFactoryProvider;

  /**
   * Holds seven providers and resolves none of them yet. Values are fetched only when
   * injectMembers runs, once per call.
   */
  public NotCompatibleCardErrorActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<NotCompatibleCardErrorTracker> trackerProvider,
      Provider<ViewModelFactory<NotCompatibleCardErrorViewModel>> viewModelFactoryProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.trackerProvider = trackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NotCompatibleCardErrorActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<NotCompatibleCardErrorTracker> trackerProvider,
      Provider<ViewModelFactory<NotCompatibleCardErrorViewModel>> viewModelFactoryProvider) {
    return new NotCompatibleCardErrorActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, nfcStatusCheckerViewModelProvider, networkStateCheckerProvider, navigationManagerProvider, trackerProvider, viewModelFactoryProvider);
  }

  /**
   * Order is fixed: base-class fields first, then this activity's three. If a provider throws
   * partway, the fields before it are assigned and the rest are left as they were.
   */
  @Override
  public void injectMembers(NotCompatibleCardErrorActivity instance) {
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static so a single field can be set on its own. It assigns the field directly,
   * which requires navigationManager to be visible within this package.
   */
  public static void injectNavigationManager(NotCompatibleCardErrorActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Takes a NotCompatibleCardErrorTracker, the type declared for this activity's tracker field.
   */
  public static void injectTracker(NotCompatibleCardErrorActivity instance,
      NotCompatibleCardErrorTracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * Stores the factory for NotCompatibleCardErrorViewModel. The view model itself is not created
   * during injection.
   */
  public static void injectViewModelFactory(NotCompatibleCardErrorActivity instance,
      ViewModelFactory<NotCompatibleCardErrorViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
