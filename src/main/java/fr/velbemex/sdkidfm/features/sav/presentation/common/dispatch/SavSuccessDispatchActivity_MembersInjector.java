package fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;

import javax.inject.Provider;

/**
 * Sets the fields of a SavSuccessDispatchActivity that already exists, including the four it
 * inherits from BaseActivity. Each provider is kept and asked again on every injectMembers call.
 */
public final class SavSuccessDispatchActivity_MembersInjector implements MembersInjector<SavSuccessDispatchActivity> {
  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  private final Provider<NetworkStateChecker> networkStateCheckerProvider;

  private final Provider<SavSuccessDispatchTracker> savSuccessDispatchTrackerProvider;

  /**
   * The parameter order must match create and every caller. The types all differ, so a swapped
   * argument fails to compile.
   */
  public SavSuccessDispatchActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<SavSuccessDispatchTracker> savSuccessDispatchTrackerProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.savSuccessDispatchTrackerProvider = savSuccessDispatchTrackerProvider;
  }

  public static MembersInjector<SavSuccessDispatchActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<SavSuccessDispatchTracker> savSuccessDispatchTrackerProvider) {
    return new SavSuccessDispatchActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, nfcStatusCheckerViewModelProvider, networkStateCheckerProvider, savSuccessDispatchTrackerProvider);
  }

  @Override
  public void injectMembers(SavSuccessDispatchActivity instance) {
    // The fields inherited from BaseActivity are filled first through its own injector, then this
    // activity's tracker. Every field is overwritten on each call.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    injectSavSuccessDispatchTracker(instance, savSuccessDispatchTrackerProvider.get());
  }

  /**
   * Writes the field directly, so savSuccessDispatchTracker must stay non-private and visible from
   * this package. This setter can fill that one field without building the injector.
   */
  public static void injectSavSuccessDispatchTracker(SavSuccessDispatchActivity instance,
      SavSuccessDispatchTracker savSuccessDispatchTracker) {
    instance.savSuccessDispatchTracker = savSuccessDispatchTracker;
  }
}
