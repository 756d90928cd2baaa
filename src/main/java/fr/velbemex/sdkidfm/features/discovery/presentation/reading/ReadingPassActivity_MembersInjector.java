package fr.velbemex.sdkidfm.features.discovery.presentation.reading;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.VibratorHelper;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

/**
 * Same layout as the pending-operation injector: four base-activity fields first, then navigation,
 * vibrator, tracker and the ReadingPassViewModel factory.
 */
public final class ReadingPassActivity_MembersInjector implements MembersInjector<ReadingPassActivity> {
  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  private final Provider<NetworkStateChecker> networkStateCheckerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<VibratorHelper> vibratorHelperProvider;

  private final Provider<ReadingPassTracker> trackerProvider;

  private final Provider<ViewModelFactory<ReadingPassViewModel>> readingPassViewModelFactoryProvider;

  /**
   * Keep parameters in the same order as the fields and the injection steps. Mixing up providers
   * of equal type goes unnoticed at compile time.
   */
  public ReadingPassActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<VibratorHelper> vibratorHelperProvider,
      Provider<ReadingPassTracker> trackerProvider,
      Provider<ViewModelFactory<ReadingPassViewModel>> readingPassViewModelFactoryProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.vibratorHelperProvider = vibratorHelperProvider;
    this.trackerProvider = trackerProvider;
    this.readingPassViewModelFactoryProvider = readingPassViewModelFactoryProvider;
  }

  public static MembersInjector<ReadingPassActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<VibratorHelper> vibratorHelperProvider,
      Provider<ReadingPassTracker> trackerProvider,
      Provider<ViewModelFactory<ReadingPassViewModel>> readingPassViewModelFactoryProvider) {
    return new ReadingPassActivity_MembersInjector(
        nfcMandatoryDialogTrackerProvider,
        exceptionHandlerProvider,
        nfcStatusCheckerViewModelProvider,
        networkStateCheckerProvider,
        navigationManagerProvider,
        vibratorHelperProvider,
        trackerProvider,
        readingPassViewModelFactoryProvider);
  }

  /**
   * One get() per provider per call. Re-running this on an activity replaces all eight fields.
   */
  @Override
  public void injectMembers(ReadingPassActivity instance) {
    // Base-activity fields go in first, through the base injector, and this activity's own fields
    // follow.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(
        instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(
        instance, nfcStatusCheckerViewModelProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(
        instance, networkStateCheckerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectVibratorHelper(instance, vibratorHelperProvider.get());
    injectTracker(instance, trackerProvider.get());
    injectReadingPassViewModelFactory(instance, readingPassViewModelFactoryProvider.get());
  }

  public static void injectNavigationManager(
      ReadingPassActivity instance, NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectVibratorHelper(
      ReadingPassActivity instance, VibratorHelper vibratorHelper) {
    instance.vibratorHelper = vibratorHelper;
  }

  /**
   * Direct field write. The tracker field must stay reachable from this package, and a null
   * tracker is stored without complaint.
   */
  public static void injectTracker(ReadingPassActivity instance, ReadingPassTracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * Only a factory typed on ReadingPassViewModel fits this field.
   */
  public static void injectReadingPassViewModelFactory(
      ReadingPassActivity instance, ViewModelFactory<ReadingPassViewModel> readingPassViewModelFactory) {
    instance.readingPassViewModelFactory = readingPassViewModelFactory;
  }
}
