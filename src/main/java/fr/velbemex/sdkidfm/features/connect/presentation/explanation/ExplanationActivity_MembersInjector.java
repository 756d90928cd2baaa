package fr.velbemex.sdkidfm.features.connect.presentation.explanation;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

/**
 * Fills an ExplanationActivity: the four base-activity fields, then navigation, its view model
 * factory and its tracker. It holds providers, so each injectMembers call resolves them again.
 */
public final class ExplanationActivity_MembersInjector implements MembersInjector<ExplanationActivity> {
  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTracker;

  private final Provider<ExceptionHandler> exceptionHandler;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModel;

  private final Provider<NetworkStateChecker> networkStateChecker;

  private final Provider<NavigationManager> navigationManager;

  private final Provider<ViewModelFactory<ExplanationViewModel>> explanationViewModelFactory;

  private final Provider<ExplanationTracker> explanationTracker;

  /**
   * Only stores the providers; none is resolved until injectMembers runs.
   */
  public ExplanationActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<ExplanationViewModel>> explanationViewModelFactoryProvider,
      Provider<ExplanationTracker> explanationTrackerProvider) {
    this.nfcMandatoryDialogTracker = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandler = exceptionHandlerProvider;
    this.nfcStatusCheckerViewModel = nfcStatusCheckerViewModelProvider;
    this.networkStateChecker = networkStateCheckerProvider;
    this.navigationManager = navigationManagerProvider;
    this.explanationViewModelFactory = explanationViewModelFactoryProvider;
    this.explanationTracker = explanationTrackerProvider;
  }

  public static MembersInjector<ExplanationActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<ExplanationViewModel>> explanationViewModelFactoryProvider,
      Provider<ExplanationTracker> explanationTrackerProvider) {
    return new ExplanationActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, nfcStatusCheckerViewModelProvider, networkStateCheckerProvider, navigationManagerProvider, explanationViewModelFactoryProvider, explanationTrackerProvider);
  }

  /**
   * Assigns the field directly, so explanationTracker, explanationViewModelFactory and
   * navigationManager on ExplanationActivity must remain non-private and non-final.
   */
  public static void injectExplanationTracker(ExplanationActivity instance,
      ExplanationTracker explanationTracker) {
    instance.explanationTracker = explanationTracker;
  }

  public static void injectExplanationViewModelFactory(ExplanationActivity instance,
      ViewModelFactory<ExplanationViewModel> explanationViewModelFactory) {
    instance.explanationViewModelFactory = explanationViewModelFactory;
  }

  public static void injectNavigationManager(ExplanationActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  @Override
  public void injectMembers(ExplanationActivity instance) {
    // Inherited fields are set before the activity's own. Each provider is asked once per call. If
    // one throws, earlier fields keep their new values and later ones stay unassigned.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandler.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateChecker.get());
    injectNavigationManager(instance, navigationManager.get());
    // Stores the factory, not an ExplanationViewModel.
    injectExplanationViewModelFactory(instance, explanationViewModelFactory.get());
    injectExplanationTracker(instance, explanationTracker.get());
  }
}
