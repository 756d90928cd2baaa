package fr.velbemex.sdkidfm.features.install.presentation.topup.error;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.features.install.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;

import javax.inject.Provider;

/**
 * Fills the four fields declared on the base activity, then this activity's own tracker and
 * navigation manager.
 */
public final class TopupEligibilityErrorActivity_MembersInjector implements MembersInjector<TopupEligibilityErrorActivity> {
  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  private final Provider<NetworkStateChecker> networkStateCheckerProvider;

  private final Provider<TopupEligibilityErrorTracker> trackerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  /**
   * The tracker and navigation providers come last. This order must match create and the call
   * sites that pass arguments by position.
   */
  public TopupEligibilityErrorActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<TopupEligibilityErrorTracker> trackerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.trackerProvider = trackerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  /**
   * Passes its arguments straight to the constructor in the same order, so the two signatures must
   * change together.
   */
  public static MembersInjector<TopupEligibilityErrorActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<TopupEligibilityErrorTracker> trackerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new TopupEligibilityErrorActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, nfcStatusCheckerViewModelProvider, networkStateCheckerProvider, trackerProvider, navigationManagerProvider);
  }

  /**
   * This assigns the field directly, so tracker must stay non-private in
   * TopupEligibilityErrorActivity.
   */
  public static void injectTracker(TopupEligibilityErrorActivity instance,
      TopupEligibilityErrorTracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * This also needs navigationManager to be non-private, because the injector writes it from
   * outside the class.
   */
  public static void injectNavigationManager(TopupEligibilityErrorActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Parent fields are set first, then this class's fields. A new provider is fetched on each call,
   * so injecting again may swap in fresh instances.
   */
  @Override
  public void injectMembers(TopupEligibilityErrorActivity instance) {
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }
}
