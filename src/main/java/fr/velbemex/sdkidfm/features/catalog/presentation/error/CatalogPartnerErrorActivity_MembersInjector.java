package fr.velbemex.sdkidfm.features.catalog.presentation.error;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.CatalogTracker;
import fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;

import javax.inject.Provider;

/**
 * Injects a CatalogPartnerErrorActivity: the four base-activity fields, then navigationManager,
 * then the catalog tracker.
 */
public final class CatalogPartnerErrorActivity_MembersInjector implements MembersInjector<CatalogPartnerErrorActivity> {
  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  private final Provider<NetworkStateChecker> networkStateCheckerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<CatalogTracker> catalogTrackerProvider;

  /**
   * Keeps the providers without calling them; each one is first asked for a value inside
   * injectMembers.
   */
  public CatalogPartnerErrorActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<CatalogTracker> catalogTrackerProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.catalogTrackerProvider = catalogTrackerProvider;
  }

  /**
   * Positional arguments with one shared Provider type; swapping two of them still compiles, so
   * the order must match the constructor.
   */
  public static MembersInjector<CatalogPartnerErrorActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<CatalogTracker> catalogTrackerProvider) {
    return new CatalogPartnerErrorActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, nfcStatusCheckerViewModelProvider, networkStateCheckerProvider, navigationManagerProvider, catalogTrackerProvider);
  }

  /**
   * The base fields come first, then this activity's own fields; tracker is written last. Each
   * call gets a fresh value from every provider rather than reusing one from an earlier injection.
   */
  @Override
  public void injectMembers(CatalogPartnerErrorActivity instance) {
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectTracker(instance, catalogTrackerProvider.get());
  }

  /**
   * Direct field write from outside the class, so navigationManager cannot be private; null passes
   * through unchecked.
   */
  public static void injectNavigationManager(CatalogPartnerErrorActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * The target field is named tracker although its provider is catalogTrackerProvider; renaming
   * either side must keep this assignment in step.
   */
  public static void injectTracker(CatalogPartnerErrorActivity instance, CatalogTracker tracker) {
    instance.tracker = tracker;
  }
}
