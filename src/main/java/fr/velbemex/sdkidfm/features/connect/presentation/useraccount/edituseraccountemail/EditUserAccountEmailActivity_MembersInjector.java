package fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountemail;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

/**
 * Same shape as the birth date injector minus the PickDateHelper: four BaseActivity fields plus
 * the view model factory.
 */
public final class EditUserAccountEmailActivity_MembersInjector
    implements MembersInjector<EditUserAccountEmailActivity> {
  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  private final Provider<NetworkStateChecker> networkStateCheckerProvider;

  private final Provider<ViewModelFactory<EditUserAccountEmailViewModel>> viewModelFactoryProvider;

  public EditUserAccountEmailActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<ViewModelFactory<EditUserAccountEmailViewModel>> viewModelFactoryProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditUserAccountEmailActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<ViewModelFactory<EditUserAccountEmailViewModel>> viewModelFactoryProvider) {
    return new EditUserAccountEmailActivity_MembersInjector(
        nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, nfcStatusCheckerViewModelProvider, networkStateCheckerProvider, viewModelFactoryProvider);
  }

  /**
   * Writes the field directly, so the field must stay non-private and reachable from this package
   * for this to compile.
   */
  public static void injectViewModelFactoryUserAccount(EditUserAccountEmailActivity instance,
      ViewModelFactory<EditUserAccountEmailViewModel> viewModelFactoryUserAccount) {
    instance.viewModelFactoryUserAccount = viewModelFactoryUserAccount;
  }

  /**
   * Injecting the same activity twice asks every provider again and overwrites each field with the
   * new results. A field added to the activity needs a matching provider here, in the constructor
   * and in create.
   */
  @Override
  public void injectMembers(EditUserAccountEmailActivity instance) {
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    injectViewModelFactoryUserAccount(instance, viewModelFactoryProvider.get());
  }
}
