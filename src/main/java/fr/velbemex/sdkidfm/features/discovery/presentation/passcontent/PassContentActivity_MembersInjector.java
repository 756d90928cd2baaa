package fr.velbemex.sdkidfm.features.discovery.presentation.passcontent;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.domains.discovery.contract.ContractDetailsUseCase;
import fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

/**
 * Fills the injectable fields of a PassContentActivity. Four base-class fields go through
 * BaseActivity_MembersInjector, then four fields of this activity. Unlike the error screens, it
 * also receives a ContractDetailsUseCase directly, not only through its view model factory.
 */
public final class PassContentActivity_MembersInjector
    implements MembersInjector<PassContentActivity> {
  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  private final Provider<NetworkStateChecker> networkStateCheckerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ViewModelFactory<PassContentViewModel>> passContentViewModelFactoryProvider;

  private final Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider;

  private final Provider<ContractDetailsUseCase> contractDetailsUseCaseProvider;

  /**
   * Keeps all eight providers unresolved. Each injectMembers call fetches one value from each of
   * them.
   */
  public PassContentActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<PassContentViewModel>> passContentViewModelFactoryProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider,
      Provider<ContractDetailsUseCase> contractDetailsUseCaseProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.passContentViewModelFactoryProvider = passContentViewModelFactoryProvider;
    this.permissionReadPhoneDialogProvider = permissionReadPhoneDialogProvider;
    this.contractDetailsUseCaseProvider = contractDetailsUseCaseProvider;
  }

  public static MembersInjector<PassContentActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ViewModelFactory<PassContentViewModel>> passContentViewModelFactoryProvider,
      Provider<PermissionReadPhoneDialog> permissionReadPhoneDialogProvider,
      Provider<ContractDetailsUseCase> contractDetailsUseCaseProvider) {
    return new PassContentActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, nfcStatusCheckerViewModelProvider, networkStateCheckerProvider, navigationManagerProvider, passContentViewModelFactoryProvider, permissionReadPhoneDialogProvider, contractDetailsUseCaseProvider);
  }

  /**
   * Base-class fields are assigned before the activity's own, always in this order. A provider
   * that throws leaves the earlier fields assigned and the later ones untouched.
   */
  @Override
  public void injectMembers(PassContentActivity instance) {
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectPassContentViewModelFactory(instance, passContentViewModelFactoryProvider.get());
    injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialogProvider.get());
    injectContractDetailsUseCase(instance, contractDetailsUseCaseProvider.get());
  }

  /**
   * Public and static so one field can be set alone. The field is written directly, so
   * navigationManager must be non-private.
   */
  public static void injectNavigationManager(PassContentActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Only the ViewModelFactory is stored. The PassContentViewModel is created from it later, not
   * during injection.
   */
  public static void injectPassContentViewModelFactory(PassContentActivity instance,
      ViewModelFactory<PassContentViewModel> passContentViewModelFactory) {
    instance.passContentViewModelFactory = passContentViewModelFactory;
  }

  /**
   * The dialog instance comes from its provider at injection time. It is stored on the activity,
   * not created when first shown.
   */
  public static void injectPermissionReadPhoneDialog(PassContentActivity instance,
      PermissionReadPhoneDialog permissionReadPhoneDialog) {
    instance.permissionReadPhoneDialog = permissionReadPhoneDialog;
  }

  /**
   * Gives the activity its own ContractDetailsUseCase, separate from the GetTopupContractsUseCase
   * used by PassContentViewModel.
   */
  public static void injectContractDetailsUseCase(PassContentActivity instance,
      ContractDetailsUseCase contractDetailsUseCase) {
    instance.contractDetailsUseCase = contractDetailsUseCase;
  }
}
