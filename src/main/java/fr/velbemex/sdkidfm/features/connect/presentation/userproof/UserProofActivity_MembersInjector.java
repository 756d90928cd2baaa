package fr.velbemex.sdkidfm.features.connect.presentation.userproof;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

/**
 * Fills a UserProofActivity: the four base-activity fields, then its own view model factory.
 */
public final class UserProofActivity_MembersInjector implements MembersInjector<UserProofActivity> {
  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  private final Provider<NetworkStateChecker> networkStateCheckerProvider;

  private final Provider<ViewModelFactory<UserProofViewModel>> userProofViewModelFactoryProvider;

  /**
   * Stores the providers without resolving them, so a null one only fails later, inside
   * injectMembers.
   */
  public UserProofActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<ViewModelFactory<UserProofViewModel>> userProofViewModelFactoryProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.userProofViewModelFactoryProvider = userProofViewModelFactoryProvider;
  }

  /**
   * Argument order must match the constructor's.
   */
  public static MembersInjector<UserProofActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<ViewModelFactory<UserProofViewModel>> userProofViewModelFactoryProvider) {
    return new UserProofActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, nfcStatusCheckerViewModelProvider, networkStateCheckerProvider, userProofViewModelFactoryProvider);
  }

  /**
   * Resolves each provider once per call. Base-activity fields go first and the factory field
   * last, so a provider that throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(UserProofActivity instance) {
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    injectViewModelFactoryUser(instance, userProofViewModelFactoryProvider.get());
  }

  /**
   * Direct field write. The field must not be private, or this class cannot reach it. Null is
   * stored as is.
   */
  public static void injectViewModelFactoryUser(UserProofActivity instance,
      ViewModelFactory<UserProofViewModel> viewModelFactoryUser) {
    instance.viewModelFactoryUser = viewModelFactoryUser;
  }
}
