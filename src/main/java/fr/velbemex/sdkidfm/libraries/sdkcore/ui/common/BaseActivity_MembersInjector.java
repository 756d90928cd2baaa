package fr.velbemex.sdkidfm.libraries.sdkcore.ui.common;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;

import javax.inject.Provider;

/**
 * Sets the injected fields on a BaseActivity that already exists instead of constructing one.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  private final Provider<NetworkStateChecker> networkStateCheckerProvider;

  public BaseActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider) {
    return new BaseActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, nfcStatusCheckerViewModelProvider, networkStateCheckerProvider);
  }

  /**
   * Each provider is read once per call, in field order. If a provider throws, the fields set
   * before it stay assigned and the later ones stay unset.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
    injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
  }

  /**
   * These static setters let a caller assign one field without the other providers. They write the
   * field directly, so it must stay non-private in BaseActivity and reachable from this package.
   */
  public static void injectNfcMandatoryDialogTracker(BaseActivity instance,
      NfcMandatoryDialogTracker nfcMandatoryDialogTracker) {
    instance.nfcMandatoryDialogTracker = nfcMandatoryDialogTracker;
  }

  public static void injectExceptionHandler(BaseActivity instance,
      ExceptionHandler exceptionHandler) {
    instance.exceptionHandler = exceptionHandler;
  }

  public static void injectNfcStatusCheckerViewModel(BaseActivity instance,
      NfcStatusCheckerViewModel nfcStatusCheckerViewModel) {
    instance.nfcStatusCheckerViewModel = nfcStatusCheckerViewModel;
  }

  public static void injectNetworkStateChecker(BaseActivity instance,
      NetworkStateChecker networkStateChecker) {
    instance.networkStateChecker = networkStateChecker;
  }
}
