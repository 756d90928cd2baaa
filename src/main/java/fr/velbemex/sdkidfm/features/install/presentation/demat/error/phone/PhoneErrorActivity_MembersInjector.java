package fr.velbemex.sdkidfm.features.install.presentation.demat.error.phone;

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
 * Sets the injectable fields of a PhoneErrorActivity. This covers the fields declared on its base
 * activity and its own tracker, view-model factory and navigation manager.
 */
public final class PhoneErrorActivity_MembersInjector
    implements MembersInjector<PhoneErrorActivity> {
  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  private final Provider<NetworkStateChecker> networkStateCheckerProvider;

  private final Provider<PhoneErrorTracker> trackerProvider;

  private final Provider<ViewModelFactory<PhoneErrorViewModel>> phoneErrorViewModelFactoryProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  /**
   * Only stores the providers. None of them is asked for a value until injectMembers runs.
   */
  public PhoneErrorActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<PhoneErrorTracker> trackerProvider,
      Provider<ViewModelFactory<PhoneErrorViewModel>> phoneErrorViewModelFactoryProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.trackerProvider = trackerProvider;
    this.phoneErrorViewModelFactoryProvider = phoneErrorViewModelFactoryProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  /**
   * Each call builds a new injector over the given providers, which are passed to the constructor
   * in the same order.
   */
  public static MembersInjector<PhoneErrorActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<PhoneErrorTracker> trackerProvider,
      Provider<ViewModelFactory<PhoneErrorViewModel>> phoneErrorViewModelFactoryProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new PhoneErrorActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, 
        exceptionHandlerProvider, nfcStatusCheckerViewModelProvider, networkStateCheckerProvider, 
        trackerProvider, phoneErrorViewModelFactoryProvider, navigationManagerProvider);
  }

  public static void injectNavigationManager(PhoneErrorActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Assigns the field directly, so phoneErrorViewModelFactory must stay non-private and the
   * activity must stay in this package. The same holds for the navigation manager and the tracker
   * setters.
   */
  public static void injectPhoneErrorViewModelFactory(PhoneErrorActivity instance,
      ViewModelFactory<PhoneErrorViewModel> phoneErrorViewModelFactory) {
    instance.phoneErrorViewModelFactory = phoneErrorViewModelFactory;
  }

  public static void injectTracker(PhoneErrorActivity instance, PhoneErrorTracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * Fills the base-activity fields first, then the tracker, the view-model factory and the
   * navigation manager. Each provider is asked once per call and its result is stored as is, with
   * no null check. Calling this again overwrites every field.
   */
  @Override
  public void injectMembers(PhoneErrorActivity instance) {
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, 
        nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, 
        nfcStatusCheckerViewModelProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, 
        networkStateCheckerProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectPhoneErrorViewModelFactory(instance, phoneErrorViewModelFactoryProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }
}
