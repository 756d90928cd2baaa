package fr.velbemex.sdkidfm.features.sav.presentation.validation;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;

import javax.inject.Provider;

/**
 * Fills a SavRefundSuccessActivity after construction. Unlike the other two activities, it
 * receives no NavigationManager: only the four base-class fields and its own tracker.
 */
public final class SavRefundSuccessActivity_MembersInjector implements MembersInjector<SavRefundSuccessActivity> {
  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  private final Provider<NetworkStateChecker> networkStateCheckerProvider;

  private final Provider<SavRefundSuccessTracker> savRefundSuccessTrackerProvider;

  public SavRefundSuccessActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<SavRefundSuccessTracker> savRefundSuccessTrackerProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.savRefundSuccessTrackerProvider = savRefundSuccessTrackerProvider;
  }

  /**
   * Stores the five providers as given. Null is not rejected here and would only fail when
   * injectMembers calls get().
   */
  public static MembersInjector<SavRefundSuccessActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<SavRefundSuccessTracker> savRefundSuccessTrackerProvider) {
    return new SavRefundSuccessActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, nfcStatusCheckerViewModelProvider, networkStateCheckerProvider, savRefundSuccessTrackerProvider);
  }

  /**
   * Base-class fields are filled first, then the tracker. Each provider is asked exactly once per
   * call, so a fresh or shared object depends on that binding's scope.
   */
  @Override
  public void injectMembers(SavRefundSuccessActivity instance) {
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    injectSavRefundSuccessTracker(instance, savRefundSuccessTrackerProvider.get());
  }

  /**
   * Writes the field directly, so savRefundSuccessTracker must not become private.
   */
  public static void injectSavRefundSuccessTracker(SavRefundSuccessActivity instance,
      SavRefundSuccessTracker savRefundSuccessTracker) {
    instance.savRefundSuccessTracker = savRefundSuccessTracker;
  }
}
