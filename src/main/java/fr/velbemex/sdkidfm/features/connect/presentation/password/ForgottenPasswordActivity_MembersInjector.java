package fr.velbemex.sdkidfm.features.connect.presentation.password;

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
 * Fills the injectable fields of a ForgottenPasswordActivity from Dagger providers. It holds the
 * providers rather than their values, so every injectMembers call asks each provider again and
 * never reuses a value from an earlier activity instance.
 */
public final class ForgottenPasswordActivity_MembersInjector implements MembersInjector<ForgottenPasswordActivity> {
  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTracker;

  private final Provider<ExceptionHandler> exceptionHandler;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModel;

  private final Provider<NetworkStateChecker> networkStateChecker;

  private final Provider<NavigationManager> navigationManager;

  private final Provider<ViewModelFactory<ForgottenPasswordViewModel>> forgottenPasswordViewModelFactory;

  private final Provider<ForgottenPasswordTracker> forgottenPasswordTracker;

  public ForgottenPasswordActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTracker,
      Provider<ExceptionHandler> exceptionHandler,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModel,
      Provider<NetworkStateChecker> networkStateChecker,
      Provider<NavigationManager> navigationManager,
      Provider<ViewModelFactory<ForgottenPasswordViewModel>> forgottenPasswordViewModelFactory,
      Provider<ForgottenPasswordTracker> forgottenPasswordTracker) {
    this.nfcMandatoryDialogTracker = nfcMandatoryDialogTracker;
    this.exceptionHandler = exceptionHandler;
    this.nfcStatusCheckerViewModel = nfcStatusCheckerViewModel;
    this.networkStateChecker = networkStateChecker;
    this.navigationManager = navigationManager;
    this.forgottenPasswordViewModelFactory = forgottenPasswordViewModelFactory;
    this.forgottenPasswordTracker = forgottenPasswordTracker;
  }

  /**
   * Takes the same seven providers in the same order as the constructor. Each type is distinct, so
   * a reordered argument fails to compile rather than landing in the wrong field.
   */
  public static MembersInjector<ForgottenPasswordActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<ForgottenPasswordViewModel>> forgottenPasswordViewModelFactoryProvider,
      Provider<ForgottenPasswordTracker> forgottenPasswordTrackerProvider) {
    return new ForgottenPasswordActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, nfcStatusCheckerViewModelProvider, networkStateCheckerProvider, navigationManagerProvider, forgottenPasswordViewModelFactoryProvider, forgottenPasswordTrackerProvider);
  }

  /**
   * Writes the field directly, so forgottenPasswordTracker on the activity must stay visible to
   * this package. Making it private breaks this method.
   */
  public static void injectForgottenPasswordTracker(ForgottenPasswordActivity instance,
      ForgottenPasswordTracker forgottenPasswordTracker) {
    instance.forgottenPasswordTracker = forgottenPasswordTracker;
  }

  public static void injectForgottenPasswordViewModelFactory(ForgottenPasswordActivity instance,
      ViewModelFactory<ForgottenPasswordViewModel> forgottenPasswordViewModelFactory) {
    instance.forgottenPasswordViewModelFactory = forgottenPasswordViewModelFactory;
  }

  public static void injectNavigationManager(ForgottenPasswordActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * BaseActivity fields are set first, then the fields declared on ForgottenPasswordActivity.
   * Nothing here catches exceptions, so a provider that throws leaves every later field unset.
   */
  @Override
  public void injectMembers(ForgottenPasswordActivity instance) {
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandler.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateChecker.get());
    injectNavigationManager(instance, navigationManager.get());
    injectForgottenPasswordViewModelFactory(instance, forgottenPasswordViewModelFactory.get());
    injectForgottenPasswordTracker(instance, forgottenPasswordTracker.get());
  }
}
