package fr.velbemex.sdkidfm.features.discovery.presentation.error;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;

import javax.inject.Provider;

/**
 * Fills a DiscoveryGenericErrorActivity: the four base-activity fields, then its navigation
 * manager and tracker. This activity gets no view model factory.
 */
public final class DiscoveryGenericErrorActivity_MembersInjector implements MembersInjector<DiscoveryGenericErrorActivity> {
  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  private final Provider<NetworkStateChecker> networkStateCheckerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<DiscoveryGenericErrorTracker> discoveryGenericErrorTrackerProvider;

  /**
   * Providers are held without being resolved. A null one is only noticed when injectMembers calls
   * it.
   */
  public DiscoveryGenericErrorActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<DiscoveryGenericErrorTracker> discoveryGenericErrorTrackerProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.discoveryGenericErrorTrackerProvider = discoveryGenericErrorTrackerProvider;
  }

  /**
   * Argument order must match the constructor, with the base-activity providers first.
   */
  public static MembersInjector<DiscoveryGenericErrorActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<DiscoveryGenericErrorTracker> discoveryGenericErrorTrackerProvider) {
    return new DiscoveryGenericErrorActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, nfcStatusCheckerViewModelProvider, networkStateCheckerProvider, navigationManagerProvider, discoveryGenericErrorTrackerProvider);
  }

  /**
   * Base-activity fields are set first, then the navigation manager, then the tracker. An
   * exception from any provider stops injection part way and leaves the later fields unset.
   */
  @Override
  public void injectMembers(DiscoveryGenericErrorActivity instance) {
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectTracker(instance, discoveryGenericErrorTrackerProvider.get());
  }

  /**
   * Writes the field directly. The field must stay visible to this package, and null is stored
   * unchanged.
   */
  public static void injectNavigationManager(DiscoveryGenericErrorActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Same direct write for the tracker field, with the same visibility rule.
   */
  public static void injectTracker(DiscoveryGenericErrorActivity instance,
      DiscoveryGenericErrorTracker tracker) {
    instance.tracker = tracker;
  }
}
