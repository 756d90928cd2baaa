package fr.velbemex.sdkidfm.features.connect.presentation.sendmailresetpassword;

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
 * Fills the injectable fields of SendMailResetPasswordActivity from seven providers. Only the
 * providers are kept, so the injector can be reused for every instance of the activity.
 */
public final class SendMailResetPasswordActivity_MembersInjector implements MembersInjector<SendMailResetPasswordActivity> {
  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  private final Provider<NetworkStateChecker> networkStateCheckerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ViewModelFactory<SendMailResetPasswordViewModel>> sendMailResetPasswordViewModelFactoryProvider;

  private final Provider<SendMailResetPasswordTracker> sendMailResetPasswordTrackerProvider;

  /**
   * Nothing is validated here; a null provider goes unnoticed until injectMembers calls it and
   * throws a NullPointerException.
   */
  public SendMailResetPasswordActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<SendMailResetPasswordViewModel>> sendMailResetPasswordViewModelFactoryProvider,
      Provider<SendMailResetPasswordTracker> sendMailResetPasswordTrackerProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.sendMailResetPasswordViewModelFactoryProvider = sendMailResetPasswordViewModelFactoryProvider;
    this.sendMailResetPasswordTrackerProvider = sendMailResetPasswordTrackerProvider;
  }

  /**
   * Static twin of the constructor; the seven providers must be passed in the constructor's order.
   */
  public static MembersInjector<SendMailResetPasswordActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<SendMailResetPasswordViewModel>> sendMailResetPasswordViewModelFactoryProvider,
      Provider<SendMailResetPasswordTracker> sendMailResetPasswordTrackerProvider) {
    return new SendMailResetPasswordActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, nfcStatusCheckerViewModelProvider, networkStateCheckerProvider, navigationManagerProvider, sendMailResetPasswordViewModelFactoryProvider, sendMailResetPasswordTrackerProvider);
  }

  /**
   * The four base-activity fields are set first, then the three fields declared on
   * SendMailResetPasswordActivity. Every provider is queried again on each call, so nothing
   * obtained for one activity is cached for the next.
   */
  @Override
  public void injectMembers(SendMailResetPasswordActivity instance) {
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectSendMailResetPasswordViewModelFactory(instance, sendMailResetPasswordViewModelFactoryProvider.get());
    injectSendMailResetPasswordTracker(instance, sendMailResetPasswordTrackerProvider.get());
  }

  /**
   * Writes straight into the activity's field, which therefore cannot be private without breaking
   * this assignment.
   */
  public static void injectNavigationManager(SendMailResetPasswordActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Injects a factory instead of a view model, leaving the activity to choose when a
   * SendMailResetPasswordViewModel is created.
   */
  public static void injectSendMailResetPasswordViewModelFactory(
      SendMailResetPasswordActivity instance,
      ViewModelFactory<SendMailResetPasswordViewModel> sendMailResetPasswordViewModelFactory) {
    instance.sendMailResetPasswordViewModelFactory = sendMailResetPasswordViewModelFactory;
  }

  public static void injectSendMailResetPasswordTracker(SendMailResetPasswordActivity instance,
      SendMailResetPasswordTracker sendMailResetPasswordTracker) {
    instance.sendMailResetPasswordTracker = sendMailResetPasswordTracker;
  }
}
