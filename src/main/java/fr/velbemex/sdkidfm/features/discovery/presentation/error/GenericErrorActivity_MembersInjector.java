package fr.velbemex.sdkidfm.features.discovery.presentation.error;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

/**
 * Fills every injectable field of a GenericErrorActivity. The four fields declared on BaseActivity
 * go through BaseActivity_MembersInjector, and the three fields of this activity are set here.
 */
public final class GenericErrorActivity_MembersInjector
    implements MembersInjector<GenericErrorActivity> {
  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  private final Provider<NetworkStateChecker> networkStateCheckerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<TopupMaterializationErrorTracker> trackerProvider;

  private final Provider<ViewModelFactory<GenericErrorViewModel>> viewModelFactoryProvider;

  /**
   * Stores the providers, not their values, so each injectMembers call asks every provider again.
   * Whether that returns a fresh object or a shared one is decided by the provider's binding.
   */
  public GenericErrorActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<TopupMaterializationErrorTracker> trackerProvider,
      Provider<ViewModelFactory<GenericErrorViewModel>> viewModelFactoryProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.trackerProvider = trackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GenericErrorActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<TopupMaterializationErrorTracker> trackerProvider,
      Provider<ViewModelFactory<GenericErrorViewModel>> viewModelFactoryProvider) {
    return new GenericErrorActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, nfcStatusCheckerViewModelProvider, networkStateCheckerProvider, navigationManagerProvider, trackerProvider, viewModelFactoryProvider);
  }

  /**
   * Base-class fields are set first, then the activity's own, always in this order. If a provider
   * throws, the fields already set stay set and the later ones stay unassigned.
   */
  @Override
  public void injectMembers(GenericErrorActivity instance) {
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static so one field can be set without building the whole injector. It writes the
   * field directly, so navigationManager must not be private.
   */
  public static void injectNavigationManager(GenericErrorActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * The field type is TopupMaterializationErrorTracker, so this activity reports through that
   * tracker.
   */
  public static void injectTracker(GenericErrorActivity instance,
      TopupMaterializationErrorTracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * Only the factory is stored here. The GenericErrorViewModel itself is built later from it.
   */
  public static void injectViewModelFactory(GenericErrorActivity instance,
      ViewModelFactory<GenericErrorViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
