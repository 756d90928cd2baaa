package fr.velbemex.sdkidfm.features.sav.presentation.common.error;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;

import javax.inject.Provider;

/**
 * The same six dependencies as the generic error injector, but here the navigation manager comes
 * before the error tracker in the constructor and in create(). The two have different types, so a
 * swapped argument fails to compile rather than wiring the wrong object.
 */
public final class SavPartnerErrorActivity_MembersInjector implements MembersInjector<SavPartnerErrorActivity> {
  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  private final Provider<NetworkStateChecker> networkStateCheckerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<SavErrorTracker> savErrorTrackerProvider;

  public SavPartnerErrorActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SavErrorTracker> savErrorTrackerProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.savErrorTrackerProvider = savErrorTrackerProvider;
  }

  public static MembersInjector<SavPartnerErrorActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SavErrorTracker> savErrorTrackerProvider) {
    return new SavPartnerErrorActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, nfcStatusCheckerViewModelProvider, networkStateCheckerProvider, navigationManagerProvider, savErrorTrackerProvider);
  }

  @Override
  public void injectMembers(SavPartnerErrorActivity instance) {
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    // The SavErrorTracker ends up in the activity field named tracker, not savErrorTracker.
    injectTracker(instance, savErrorTrackerProvider.get());
  }

  public static void injectNavigationManager(SavPartnerErrorActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * This is a direct field write, so tracker on the activity must stay visible to this package.
   */
  public static void injectTracker(SavPartnerErrorActivity instance, SavErrorTracker tracker) {
    instance.tracker = tracker;
  }
}
