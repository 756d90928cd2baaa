package fr.velbemex.sdkidfm.features.install.presentation.demat.error.subscription;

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
 * Sets the four BaseActivity fields on a SubscriptionErrorActivity, then its tracker, view model
 * factory and navigation manager.
 */
public final class SubscriptionErrorActivity_MembersInjector implements MembersInjector<SubscriptionErrorActivity> {
  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTracker;

  private final Provider<ExceptionHandler> exceptionHandler;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModel;

  private final Provider<NetworkStateChecker> networkStateChecker;

  private final Provider<SubscriptionErrorTracker> subscriptionErrorTrackerProvider;

  private final Provider<ViewModelFactory<SubscriptionErrorViewModel>> subscriptionErrorViewModelFactoryProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  /**
   * The seven providers are kept unresolved. Nothing is fetched until injectMembers runs.
   */
  public SubscriptionErrorActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTracker,
      Provider<ExceptionHandler> exceptionHandler,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModel,
      Provider<NetworkStateChecker> networkStateChecker,
      Provider<SubscriptionErrorTracker> subscriptionErrorTrackerProvider,
      Provider<ViewModelFactory<SubscriptionErrorViewModel>> subscriptionErrorViewModelFactoryProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.nfcMandatoryDialogTracker = nfcMandatoryDialogTracker;
    this.exceptionHandler = exceptionHandler;
    this.nfcStatusCheckerViewModel = nfcStatusCheckerViewModel;
    this.networkStateChecker = networkStateChecker;
    this.subscriptionErrorTrackerProvider = subscriptionErrorTrackerProvider;
    this.subscriptionErrorViewModelFactoryProvider = subscriptionErrorViewModelFactoryProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static MembersInjector<SubscriptionErrorActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTracker,
      Provider<ExceptionHandler> exceptionHandler,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModel,
      Provider<NetworkStateChecker> networkStateChecker,
      Provider<SubscriptionErrorTracker> subscriptionErrorTrackerProvider,
      Provider<ViewModelFactory<SubscriptionErrorViewModel>> subscriptionErrorViewModelFactoryProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new SubscriptionErrorActivity_MembersInjector(nfcMandatoryDialogTracker, exceptionHandler, nfcStatusCheckerViewModel, networkStateChecker, subscriptionErrorTrackerProvider, subscriptionErrorViewModelFactoryProvider, navigationManagerProvider);
  }

  /**
   * Each provider is resolved once per call. Injecting the same activity twice overwrites every
   * field with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(SubscriptionErrorActivity instance) {
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandler.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateChecker.get());
    // The tracker is assigned before the view model factory. If resolving the tracker throws, the
    // factory and navigation manager stay unset.
    injectTracker(instance, subscriptionErrorTrackerProvider.get());
    injectSubscriptionErrorViewModelFactory(instance, subscriptionErrorViewModelFactoryProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  /**
   * Static setters let single fields be assigned directly. Each one stores its argument as given,
   * including null.
   */
  public static void injectTracker(SubscriptionErrorActivity instance,
      SubscriptionErrorTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectSubscriptionErrorViewModelFactory(SubscriptionErrorActivity instance,
      ViewModelFactory<SubscriptionErrorViewModel> subscriptionErrorViewModelFactory) {
    instance.subscriptionErrorViewModelFactory = subscriptionErrorViewModelFactory;
  }

  public static void injectNavigationManager(SubscriptionErrorActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
