package fr.velbemex.sdkidfm.features.catalog.presentation.payment;

import dagger.MembersInjector;

import fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;

import javax.inject.Provider;

/**
 * Injects a PaymentActivity. The activity receives a factory for PaymentViewModel, not the view
 * model itself, so the view model is created wherever the activity uses that factory.
 */
public final class PaymentActivity_MembersInjector implements MembersInjector<PaymentActivity> {
  private final Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  private final Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider;

  private final Provider<NetworkStateChecker> networkStateCheckerProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<PaymentTracker> paymentTrackerProvider;

  private final Provider<ViewModelFactory<PaymentViewModel>> viewModelFactoryProvider;

  /**
   * Only keeps the seven providers; none is asked for a value until injectMembers.
   */
  public PaymentActivity_MembersInjector(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PaymentTracker> paymentTrackerProvider,
      Provider<ViewModelFactory<PaymentViewModel>> viewModelFactoryProvider) {
    this.nfcMandatoryDialogTrackerProvider = nfcMandatoryDialogTrackerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.nfcStatusCheckerViewModelProvider = nfcStatusCheckerViewModelProvider;
    this.networkStateCheckerProvider = networkStateCheckerProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.paymentTrackerProvider = paymentTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Mirrors the constructor. All seven arguments are Provider types, so swapping two still
   * compiles; the order must match.
   */
  public static MembersInjector<PaymentActivity> create(
      Provider<NfcMandatoryDialogTracker> nfcMandatoryDialogTrackerProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider,
      Provider<NfcStatusCheckerViewModel> nfcStatusCheckerViewModelProvider,
      Provider<NetworkStateChecker> networkStateCheckerProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<PaymentTracker> paymentTrackerProvider,
      Provider<ViewModelFactory<PaymentViewModel>> viewModelFactoryProvider) {
    return new PaymentActivity_MembersInjector(nfcMandatoryDialogTrackerProvider, exceptionHandlerProvider, nfcStatusCheckerViewModelProvider, networkStateCheckerProvider, navigationManagerProvider, paymentTrackerProvider, viewModelFactoryProvider);
  }

  /**
   * Order: the four base-activity fields, then navigationManager, tracker and viewModelFactory
   * last. Code in the activity that reads viewModelFactory must run after injection finishes. Each
   * provider is queried again on every call.
   */
  @Override
  public void injectMembers(PaymentActivity instance) {
    BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTrackerProvider.get());
    BaseActivity_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModelProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateChecker(instance, networkStateCheckerProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectTracker(instance, paymentTrackerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct write to a package-visible field; null is not rejected.
   */
  public static void injectNavigationManager(PaymentActivity instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * The field is named tracker while its provider is paymentTrackerProvider; both sides have to be
   * renamed together.
   */
  public static void injectTracker(PaymentActivity instance, PaymentTracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * Stores the factory reference only; no PaymentViewModel is built here.
   */
  public static void injectViewModelFactory(PaymentActivity instance,
      ViewModelFactory<PaymentViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
