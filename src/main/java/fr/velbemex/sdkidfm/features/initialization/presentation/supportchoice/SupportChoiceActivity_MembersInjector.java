package fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.features.initialization.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

/**
 * Fills the fields of an activity that already exists instead of constructing it. The four
 * base-class fields are set through BaseActivity_MembersInjector and the last three are set here.
 */
public final class SupportChoiceActivity_MembersInjector implements MembersInjector<SupportChoiceActivity> {
  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  private final Provider<NetworkStateChecker> networkStateCheckerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<SupportChoiceTracker> trackerProvider;

  private final Provider<ViewModelFactory<SupportChoiceViewModel>> viewModelFactoryProvider;

  /**
   * Only the providers are stored. Values are fetched on each injectMembers call, and whether that
   * yields a new object or a shared one depends on each provider's binding.
   */
  public SupportChoiceActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SupportChoiceTracker> trackerProvider,
      Provider<ViewModelFactory<SupportChoiceViewModel>> viewModelFactoryProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.trackerProvider = trackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SupportChoiceActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<SupportChoiceTracker> trackerProvider,
      Provider<ViewModelFactory<SupportChoiceViewModel>> viewModelFactoryProvider) {
    // Arguments are passed by position. Every provider type differs, so a reordering mistake fails
    // to compile rather than cross-wiring fields.
    return new SupportChoiceActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, nfcStatusCheckerViewModelProvider, networkStateCheckerProvider, navigationManagerProvider, trackerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SupportChoiceActivity instance) {
    // Base-class fields are assigned before the activity's own. Each provider is asked exactly
    // once per call, and no value is checked for null before assignment.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * These setters write the field directly, so navigationManager, tracker and viewModelFactory
   * must stay visible to this class. Making any of them private breaks injection.
   */
  public static void injectNavigationManager(SupportChoiceActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectTracker(SupportChoiceActivity instance, SupportChoiceTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectViewModelFactory(SupportChoiceActivity instance,
      ViewModelFactory<SupportChoiceViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
