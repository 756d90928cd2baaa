package fr.velbemex.sdkidfm.features.connect.presentation.deeplink;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.SdkConfigurationSharedPreferences;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

/**
 * Fills a DeepLinkActivity: the four base-activity fields, then navigation, the view model factory
 * and the configuration preferences. Unlike the connection and explanation screens, it gets no
 * tracker.
 */
public final class DeepLinkActivity_MembersInjector implements MembersInjector<DeepLinkActivity> {
  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTracker;

  private final Provider<ExceptionHandler> exceptionHandler;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModel;

  private final Provider<NetworkStateChecker> networkStateChecker;

  private final Provider<NavigationManager> navigationManager;

  private final Provider<ViewModelFactory<DeepLinkViewModel>> deepLinkViewModelFactory;

  private final Provider<SdkConfigurationSharedPreferences> sdkConfigurationSharedPreferences;

  /**
   * Keeps the seven providers unresolved; nothing is fetched until injectMembers runs.
   */
  public DeepLinkActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<DeepLinkViewModel>> deepLinkViewModelFactoryProvider,
      Provider<SdkConfigurationSharedPreferences> sdkConfigurationSharedPreferencesProvider) {
    this.nfcMandatoryDialogTracker = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandler = exceptionHandlerProvider;
    this.nfcStatusCheckerViewModel = nfcStatusCheckerViewModelProvider;
    this.networkStateChecker = networkStateCheckerProvider;
    this.navigationManager = navigationManagerProvider;
    this.deepLinkViewModelFactory = deepLinkViewModelFactoryProvider;
    this.sdkConfigurationSharedPreferences = sdkConfigurationSharedPreferencesProvider;
  }

  public static MembersInjector<DeepLinkActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<DeepLinkViewModel>> deepLinkViewModelFactoryProvider,
      Provider<SdkConfigurationSharedPreferences> sdkConfigurationSharedPreferencesProvider) {
    return new DeepLinkActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, nfcStatusCheckerViewModelProvider, networkStateCheckerProvider, navigationManagerProvider, deepLinkViewModelFactoryProvider, sdkConfigurationSharedPreferencesProvider);
  }

  /**
   * Direct field writes: deepLinkViewModelFactory, navigationManager and
   * sdkConfigurationSharedPreferences on DeepLinkActivity must stay non-private and non-final for
   * these setters to compile.
   */
  public static void injectDeepLinkViewModelFactory(DeepLinkActivity instance,
      ViewModelFactory<DeepLinkViewModel> deepLinkViewModelFactory) {
    instance.deepLinkViewModelFactory = deepLinkViewModelFactory;
  }

  public static void injectNavigationManager(DeepLinkActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectSdkConfigurationSharedPreferences(DeepLinkActivity instance,
      SdkConfigurationSharedPreferences sdkConfigurationSharedPreferences) {
    instance.sdkConfigurationSharedPreferences = sdkConfigurationSharedPreferences;
  }

  @Override
  public void injectMembers(DeepLinkActivity instance) {
    // Inherited fields are set before the activity's own. Each provider is asked once per call. A
    // provider that throws leaves every field after it unassigned.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandler.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateChecker.get());
    injectNavigationManager(instance, navigationManager.get());
    // Stores the factory, not a DeepLinkViewModel.
    injectDeepLinkViewModelFactory(instance, deepLinkViewModelFactory.get());
    injectSdkConfigurationSharedPreferences(instance, sdkConfigurationSharedPreferences.get());
  }
}
