package fr.velbemex.sdkidfm.features.sav.presentation.validation.interstitial;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

/**
 * Sets every injectable field of SavTitleVerificationActivity, including the four declared on
 * BaseActivity, from one provider per dependency.
 */
public final class SavTitleVerificationActivity_MembersInjector implements MembersInjector<SavTitleVerificationActivity> {
  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  private final Provider<NetworkStateChecker> networkStateCheckerProvider;

  private final Provider<SavTitleVerificationTracker> savTitleVerificationTrackerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ViewModelFactory<SavTitleVerificationViewModel>> viewModelFactoryProvider;

  private final Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider;

  /**
   * Only the providers are stored here. Each one is resolved inside injectMembers, so every call
   * asks it again, and the provider's own binding decides whether the same object comes back.
   */
  public SavTitleVerificationActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<SavTitleVerificationTracker> savTitleVerificationTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<SavTitleVerificationViewModel>> viewModelFactoryProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.savTitleVerificationTrackerProvider = savTitleVerificationTrackerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.permissionReadPhoneDialogProvider = permissionReadPhoneDialogProvider;
  }

  public static MembersInjector<SavTitleVerificationActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<SavTitleVerificationTracker> savTitleVerificationTrackerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<SavTitleVerificationViewModel>> viewModelFactoryProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider) {
    return new SavTitleVerificationActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, nfcStatusCheckerViewModelProvider, networkStateCheckerProvider, savTitleVerificationTrackerProvider, navigationManagerProvider, viewModelFactoryProvider, permissionReadPhoneDialogProvider);
  }

  /**
   * The static setters each write one field exactly as given, null included, so a field can be set
   * without building a whole injector.
   */
  public static void injectNavigationManager(SavTitleVerificationActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectPermissionReadPhoneDialog(SavTitleVerificationActivity instance,
      PermissionReadPhoneDialog permissionReadPhoneDialog) {
    instance.permissionReadPhoneDialog = permissionReadPhoneDialog;
  }

  public static void injectSavTitleVerificationTracker(SavTitleVerificationActivity instance,
      SavTitleVerificationTracker savTitleVerificationTracker) {
    instance.savTitleVerificationTracker = savTitleVerificationTracker;
  }

  public static void injectViewModelFactory(SavTitleVerificationActivity instance,
      ViewModelFactory<SavTitleVerificationViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(SavTitleVerificationActivity instance) {
    // The BaseActivity fields are set first through that class's own injector, then this class's
    // four. If a provider throws, the fields after it stay unset.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    injectSavTitleVerificationTracker(instance, savTitleVerificationTrackerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    // The activity receives a factory rather than a view model, so creating the
    // SavTitleVerificationViewModel is left to the activity.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialogProvider.get());
  }
}
