package fr.velbemex.sdkidfm.features.install.presentation.demat.error.eligibility;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.features.install.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

/**
 * Sets the injectable fields of an EligibilityErrorActivity. This covers the fields declared on
 * its base activity and its own tracker, view-model factory and navigation manager.
 */
public final class EligibilityErrorActivity_MembersInjector
    implements MembersInjector<EligibilityErrorActivity> {
  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  private final Provider<NetworkStateChecker> networkStateCheckerProvider;

  private final Provider<EligibilityErrorTracker> trackerProvider;

  private final Provider<ViewModelFactory<EligibilityErrorViewModel>> viewModelFactoryProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  /**
   * Only stores the providers. None of them is asked for a value until injectMembers runs.
   */
  public EligibilityErrorActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<EligibilityErrorTracker> trackerProvider,
      Provider<ViewModelFactory<EligibilityErrorViewModel>> viewModelFactoryProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.trackerProvider = trackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  /**
   * Each call builds a new injector over the given providers, which are passed to the constructor
   * in the same order.
   */
  public static MembersInjector<EligibilityErrorActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<EligibilityErrorTracker> trackerProvider,
      Provider<ViewModelFactory<EligibilityErrorViewModel>> viewModelFactoryProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new EligibilityErrorActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, 
        exceptionHandlerProvider, nfcStatusCheckerViewModelProvider, networkStateCheckerProvider, 
        trackerProvider, viewModelFactoryProvider, navigationManagerProvider);
  }

  /**
   * Assigns the field directly, so the field must stay non-private and the activity must stay in
   * this package. The same holds for injectTracker and injectViewModelFactory.
   */
  public static void injectNavigationManager(EligibilityErrorActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectTracker(EligibilityErrorActivity instance,
      EligibilityErrorTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectViewModelFactory(EligibilityErrorActivity instance,
      ViewModelFactory<EligibilityErrorViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Fills the base-activity fields first, then this activity's own. Each provider is asked once
   * per call and its result is stored as is, with no null check. Calling this again overwrites
   * every field.
   */
  @Override
  public void injectMembers(EligibilityErrorActivity instance) {
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, 
        nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, 
        nfcStatusCheckerViewModelProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, 
        networkStateCheckerProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }
}
