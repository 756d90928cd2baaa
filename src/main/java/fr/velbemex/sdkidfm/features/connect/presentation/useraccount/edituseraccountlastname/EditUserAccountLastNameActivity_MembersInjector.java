package fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountlastname;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

/**
 * Fills the injectable fields of an EditUserAccountLastNameActivity: the four fields its base
 * activity declares, then its own view model factory.
 */
public final class EditUserAccountLastNameActivity_MembersInjector implements MembersInjector<EditUserAccountLastNameActivity> {
  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  private final Provider<NetworkStateChecker> networkStateCheckerProvider;

  private final Provider<ViewModelFactory<EditUserAccountLastNameViewModel>> editUserAccountLastNameViewModelFactoryProvider;

  /**
   * Providers are only stored here, not resolved. A null provider is not caught until
   * injectMembers calls it, where it fails with a NullPointerException.
   */
  public EditUserAccountLastNameActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<ViewModelFactory<EditUserAccountLastNameViewModel>> editUserAccountLastNameViewModelFactoryProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.editUserAccountLastNameViewModelFactoryProvider = editUserAccountLastNameViewModelFactoryProvider;
  }

  /**
   * Arguments must follow the constructor's parameter order.
   */
  public static MembersInjector<EditUserAccountLastNameActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<ViewModelFactory<EditUserAccountLastNameViewModel>> editUserAccountLastNameViewModelFactoryProvider) {
    return new EditUserAccountLastNameActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, nfcStatusCheckerViewModelProvider, networkStateCheckerProvider, editUserAccountLastNameViewModelFactoryProvider);
  }

  /**
   * Each call asks every provider once. The base-activity fields are set before the factory field.
   * If a provider throws, the fields already written stay set and the rest stay unset.
   */
  @Override
  public void injectMembers(EditUserAccountLastNameActivity instance) {
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    injectViewModelFactoryUserAccount(instance, editUserAccountLastNameViewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so it must stay reachable from this package. The value is stored as
   * given, null included.
   */
  public static void injectViewModelFactoryUserAccount(EditUserAccountLastNameActivity instance,
      ViewModelFactory<EditUserAccountLastNameViewModel> viewModelFactoryUserAccount) {
    instance.viewModelFactoryUserAccount = viewModelFactoryUserAccount;
  }
}
