package fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountbirthdate;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PickDateHelper;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

/**
 * Sets the fields of an EditUserAccountBirthDateActivity from outside, since the platform creates
 * activities and no constructor arguments can be passed. It covers the four BaseActivity fields
 * plus the activity's own date helper and view model factory.
 */
public final class EditUserAccountBirthDateActivity_MembersInjector
    implements MembersInjector<EditUserAccountBirthDateActivity> {
  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  private final Provider<NetworkStateChecker> networkStateCheckerProvider;

  private final Provider<PickDateHelper> pickDateHelperProvider;

  private final Provider<ViewModelFactory<EditUserAccountBirthDateViewModel>> viewModelFactoryProvider;

  public EditUserAccountBirthDateActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<PickDateHelper> pickDateHelperProvider,
      Provider<ViewModelFactory<EditUserAccountBirthDateViewModel>> viewModelFactoryProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.pickDateHelperProvider = pickDateHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Each call returns a new injector. The providers are only stored here, so no dependency is
   * fetched until injectMembers runs.
   */
  public static MembersInjector<EditUserAccountBirthDateActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<PickDateHelper> pickDateHelperProvider,
      Provider<ViewModelFactory<EditUserAccountBirthDateViewModel>> viewModelFactoryProvider) {
    return new EditUserAccountBirthDateActivity_MembersInjector(
        nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, nfcStatusCheckerViewModelProvider, networkStateCheckerProvider, pickDateHelperProvider, viewModelFactoryProvider);
  }

  /**
   * Static, so a single field can be set without building an injector. It assigns whatever is
   * passed, null included, and needs the field to be visible from this package.
   */
  public static void injectPickDateHelper(EditUserAccountBirthDateActivity instance, PickDateHelper pickDateHelper) {
    instance.pickDateHelper = pickDateHelper;
  }

  public static void injectViewModelFactoryUserAccount(EditUserAccountBirthDateActivity instance,
      ViewModelFactory<EditUserAccountBirthDateViewModel> viewModelFactoryUserAccount) {
    instance.viewModelFactoryUserAccount = viewModelFactoryUserAccount;
  }

  @Override
  public void injectMembers(EditUserAccountBirthDateActivity instance) {
    // BaseActivity fields are set first and the activity's own two last. No step reads another
    // field, so the order is not load-bearing. Each provider is asked once per call, and whether
    // it hands back a shared or a new object depends on its binding.
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    injectPickDateHelper(instance, pickDateHelperProvider.get());
    injectViewModelFactoryUserAccount(instance, viewModelFactoryProvider.get());
  }
}
