package fr.velbemex.sdkidfm.features.catalog.presentation.error;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;

import javax.inject.Provider;

/**
 * Fills the fields of a CatalogErrorActivity that already exists; it never constructs the activity
 * itself.
 */
public final class CatalogErrorActivity_MembersInjector implements MembersInjector<CatalogErrorActivity> {
  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  private final Provider<NetworkStateChecker> networkStateCheckerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  /**
   * Only stores the providers. Nothing is resolved here, so a provider that fails does so later,
   * when injectMembers runs.
   */
  public CatalogErrorActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  /**
   * Same as the constructor; the arguments must keep this order, because all are Provider types
   * and a swap would still compile.
   */
  public static MembersInjector<CatalogErrorActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new CatalogErrorActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, nfcStatusCheckerViewModelProvider, networkStateCheckerProvider, navigationManagerProvider);
  }

  /**
   * Every call asks each provider again, so each activity gets whatever its provider hands out per
   * request. The four fields declared on the base activity are set before navigationManager.
   */
  @Override
  public void injectMembers(CatalogErrorActivity instance) {
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the field must stay visible within this
   * package; a null argument is stored as is.
   */
  public static void injectNavigationManager(CatalogErrorActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
