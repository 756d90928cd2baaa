package fr.velbemex.sdkidfm.features.sav.presentation.validation;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;

import javax.inject.Provider;

/**
 * Fills the fields of a SavNoTitleFoundActivity after the system has constructed it, since an
 * activity cannot take constructor arguments. The base-class fields come first, then the tracker
 * and navigation manager.
 */
public final class SavNoTitleFoundActivity_MembersInjector
    implements MembersInjector<SavNoTitleFoundActivity> {
  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  private final Provider<NetworkStateChecker> networkStateCheckerProvider;

  private final Provider<SavNoTitleFoundTracker> savNoTitleFoundTrackerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  public SavNoTitleFoundActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<SavNoTitleFoundTracker> savNoTitleFoundTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.savNoTitleFoundTrackerProvider = savNoTitleFoundTrackerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  /**
   * Takes the same six providers as the constructor, in the same order. Each one is stored as
   * given; a null one is not rejected here and only fails when injectMembers calls get().
   */
  public static MembersInjector<SavNoTitleFoundActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<SavNoTitleFoundTracker> savNoTitleFoundTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new SavNoTitleFoundActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, nfcStatusCheckerViewModelProvider, networkStateCheckerProvider,
        savNoTitleFoundTrackerProvider, navigationManagerProvider);
  }

  /**
   * The four BaseActivity fields are set before this class's own, so the base part is complete
   * first. Each provider is asked once per call. Whether two activities end up sharing an object
   * depends on how that binding is scoped, not on this code.
   */
  @Override
  public void injectMembers(SavNoTitleFoundActivity instance) {
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    injectSavNoTitleFoundTracker(instance, savNoTitleFoundTrackerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  /**
   * Writes the field directly, so navigationManager must stay visible to this package; making it
   * private stops this from compiling.
   */
  public static void injectNavigationManager(SavNoTitleFoundActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectSavNoTitleFoundTracker(SavNoTitleFoundActivity instance,
      SavNoTitleFoundTracker savNoTitleFoundTracker) {
    instance.savNoTitleFoundTracker = savNoTitleFoundTracker;
  }
}
