package fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;

import javax.inject.Provider;

/**
 * Sets the fields of a SavFailureDispatchActivity that already exists, including the four it
 * inherits from BaseActivity. Each provider is kept and asked again on every injectMembers call.
 */
public final class SavFailureDispatchActivity_MembersInjector implements MembersInjector<SavFailureDispatchActivity> {
  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  private final Provider<NetworkStateChecker> networkStateCheckerProvider;

  private final Provider<SavFailureDispatchTracker> savFailureDispatchTrackerProvider;

  /**
   * The parameter order must match create and every caller. The types all differ, so a swapped
   * argument fails to compile.
   */
  public SavFailureDispatchActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<SavFailureDispatchTracker> savFailureDispatchTrackerProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.savFailureDispatchTrackerProvider = savFailureDispatchTrackerProvider;
  }

  public static MembersInjector<SavFailureDispatchActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<SavFailureDispatchTracker> savFailureDispatchTrackerProvider) {
    return new SavFailureDispatchActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, nfcStatusCheckerViewModelProvider, networkStateCheckerProvider, savFailureDispatchTrackerProvider);
  }

  @Override
  public void injectMembers(SavFailureDispatchActivity instance) {
    // The fields inherited from BaseActivity are filled first through its own injector, then this
    // activity's tracker. Every field is overwritten on each call.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    injectSavFailureDispatchTracker(instance, savFailureDispatchTrackerProvider.get());
  }

  /**
   * Writes the field directly, so savFailureDispatchTracker must stay non-private and visible from
   * this package. This setter can fill that one field without building the injector.
   */
  public static void injectSavFailureDispatchTracker(SavFailureDispatchActivity instance,
      SavFailureDispatchTracker savFailureDispatchTracker) {
    instance.savFailureDispatchTracker = savFailureDispatchTracker;
  }
}
