package fr.velbemex.sdkidfm.features.connect.presentation.sendmailregister;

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
 * Fills the injectable fields of SendMailRegisterActivity, one provider per field. It holds only
 * providers, never the supplied objects, so one injector can serve any number of activity
 * instances.
 */
public final class SendMailRegisterActivity_MembersInjector implements MembersInjector<SendMailRegisterActivity> {
  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  private final Provider<NetworkStateChecker> networkStateCheckerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ViewModelFactory<SendMailRegisterViewModel>> sendMailRegisterViewModelFactoryProvider;

  private final Provider<SendMailRegisterTracker> sendMailRegisterTrackerProvider;

  /**
   * Providers are stored unchecked, so a null provider surfaces as a NullPointerException only
   * when injectMembers first calls get() on it.
   */
  public SendMailRegisterActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<SendMailRegisterViewModel>> sendMailRegisterViewModelFactoryProvider,
      Provider<SendMailRegisterTracker> sendMailRegisterTrackerProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.sendMailRegisterViewModelFactoryProvider = sendMailRegisterViewModelFactoryProvider;
    this.sendMailRegisterTrackerProvider = sendMailRegisterTrackerProvider;
  }

  /**
   * Static equivalent of the constructor; it takes the same seven providers in the same order.
   */
  public static MembersInjector<SendMailRegisterActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<SendMailRegisterViewModel>> sendMailRegisterViewModelFactoryProvider,
      Provider<SendMailRegisterTracker> sendMailRegisterTrackerProvider) {
    return new SendMailRegisterActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, nfcStatusCheckerViewModelProvider, networkStateCheckerProvider, navigationManagerProvider, sendMailRegisterViewModelFactoryProvider, sendMailRegisterTrackerProvider);
  }

  /**
   * Fields declared on the base activity are set before the ones declared on
   * SendMailRegisterActivity. Each call asks every provider again, so whether two activities share
   * an object depends on that provider's binding.
   */
  @Override
  public void injectMembers(SendMailRegisterActivity instance) {
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectSendMailRegisterViewModelFactory(instance, sendMailRegisterViewModelFactoryProvider.get());
    injectSendMailRegisterTracker(instance, sendMailRegisterTrackerProvider.get());
  }

  /**
   * Assigns the field directly, so navigationManager must stay reachable from this package; making
   * it private stops this line compiling.
   */
  public static void injectNavigationManager(SendMailRegisterActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * The activity receives a factory rather than a view model, and it decides when, and how often,
   * to create one.
   */
  public static void injectSendMailRegisterViewModelFactory(SendMailRegisterActivity instance,
      ViewModelFactory<SendMailRegisterViewModel> sendMailRegisterViewModelFactory) {
    instance.sendMailRegisterViewModelFactory = sendMailRegisterViewModelFactory;
  }

  public static void injectSendMailRegisterTracker(SendMailRegisterActivity instance,
      SendMailRegisterTracker sendMailRegisterTracker) {
    instance.sendMailRegisterTracker = sendMailRegisterTracker;
  }
}
