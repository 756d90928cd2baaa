package fr.velbemex.sdkidfm.features.install.presentation.demat.error.install;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.features.install.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

/**
 * Sets the injectable fields of an InstallErrorActivity. This covers the fields declared on its
 * base activity and its own tracker, navigation manager and view-model factory.
 */
public final class InstallErrorActivity_MembersInjector
    implements MembersInjector<InstallErrorActivity> {
  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  private final Provider<NetworkStateChecker> networkStateCheckerProvider;

  private final Provider<InstallErrorTracker> trackerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ViewModelFactory<InstallErrorViewModel>> installErrorViewModelFactoryProvider;

  /**
   * Only stores the providers. None of them is asked for a value until injectMembers runs.
   */
  public InstallErrorActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<InstallErrorTracker> trackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<InstallErrorViewModel>> installErrorViewModelFactoryProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.trackerProvider = trackerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.installErrorViewModelFactoryProvider = installErrorViewModelFactoryProvider;
  }

  /**
   * Each call builds a new injector over the given providers, which are passed to the constructor
   * in the same order.
   */
  public static MembersInjector<InstallErrorActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<InstallErrorTracker> trackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<InstallErrorViewModel>> installErrorViewModelFactoryProvider) {
    return new InstallErrorActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, 
        exceptionHandlerProvider, nfcStatusCheckerViewModelProvider, networkStateCheckerProvider, 
        trackerProvider, navigationManagerProvider, installErrorViewModelFactoryProvider);
  }

  /**
   * Assigns the field directly, so installErrorViewModelFactory must stay non-private and the
   * activity must stay in this package. The same holds for the navigation manager and the tracker
   * setters.
   */
  public static void injectInstallErrorViewModelFactory(InstallErrorActivity instance,
      ViewModelFactory<InstallErrorViewModel> installErrorViewModelFactory) {
    instance.installErrorViewModelFactory = installErrorViewModelFactory;
  }

  public static void injectNavigationManager(InstallErrorActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectTracker(InstallErrorActivity instance, InstallErrorTracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * Base-activity fields go first. Then come the tracker, the navigation manager and the
   * view-model factory. Each provider is asked once per call and its result is stored unchecked,
   * even if null. A second call replaces every field.
   */
  @Override
  public void injectMembers(InstallErrorActivity instance) {
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, 
        nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, 
        nfcStatusCheckerViewModelProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, 
        networkStateCheckerProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectInstallErrorViewModelFactory(instance, installErrorViewModelFactoryProvider.get());
  }
}
