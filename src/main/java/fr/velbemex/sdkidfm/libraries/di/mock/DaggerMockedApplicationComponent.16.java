package fr.velbemex.sdkidfm.libraries.di.mock;

import android.app.Application;
import android.content.Context;
import dagger.internal.Preconditions;
import fr.velbemex.sdkidfm.domains.catalog.RetrieveOfferUseCase;
import fr.velbemex.sdkidfm.domains.catalog.SelectedOfferUseCase;
import fr.velbemex.sdkidfm.domains.catalog.repository.OfferRepository;
import fr.velbemex.sdkidfm.domains.catalog.repository.SelectedOfferRepository;
import fr.velbemex.sdkidfm.domains.contracts.ContractsRepository;
import fr.velbemex.sdkidfm.domains.materialization.MaterializeUseCase;
import fr.velbemex.sdkidfm.domains.pendingoperations.PendingOperationsRepository;
import fr.velbemex.sdkidfm.domains.pendingoperations.PendingOperationsUseCase;
import fr.velbemex.sdkidfm.domains.sav.validation.SavRefundUseCase;
import fr.velbemex.sdkidfm.domains.sav.validation.repository.RefundRepository;
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.CatalogActivity;
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.CatalogActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.CatalogTracker;
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.CatalogViewModel;
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.ContractExplanationActivity;
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.ContractExplanationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.payment.PaymentActivity;
import fr.velbemex.sdkidfm.features.catalog.presentation.payment.PaymentActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.payment.PaymentViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.userproof.UserProofActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.userproof.UserProofActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.userproof.UserProofViewModel;
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectionRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoUseCase;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindCatalogActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindContractExplanationActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindEligibilityErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindForgottenPasswordActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindIncompatibleSubscriptionErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindInstallErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindInstallationSuccessActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindLoadingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindOnBoardingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindPaymentActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindPhoneErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindProxyCatalogActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindRootedDeviceErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkEntryPointAnchorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkExplanationActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkInterstitialActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkOnBoardingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSecureActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSettingsActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopUpInterstitialActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopupEligibilityErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopupGenericErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindUserProofActivity;
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userinfo.NavigoConnectUserInfoRepositoryImpl;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userinfo.mapper.UserInfoStatusMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.CalypsoIdRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.NfcSelectedFeatureSharedPref;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.NfcSelectedFeatureStoredDataSource;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.NfcBroadcastReceiver;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.NfcStatusChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.PermissionUseCase;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcTagRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.PermissionRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.DiscoverPassRequestCardDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory_Factory;
import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Builds the object graph for the mocked application component and creates per-activity
 * subcomponents for the payment, catalog, user proof and contract explanation screens.
 * Repositories and the navigation manager come from Provider fields that all subcomponents share.
 * Use cases, trackers and view models are constructed again on each injection.
 */
public final class DaggerMockedApplicationComponent implements MockedApplicationComponent {
  private final SdkCoreModule sdkCoreModule;

  /**
   * The Application itself is handed straight to PaymentViewModel and to every
   * NfcBroadcastReceiver, while NfcStatusChecker reads its context through contextProvider
   * instead.
   */
  private final Application application2;

  /**
   * Each get() goes back to the provider, so whether repeated calls return one shared instance
   * depends on how the provider was built, not on the code calling it.
   */
  private Provider<Context> contextProvider;

  private Provider<UserInfoStatusMapper> userInfoStatusMapper;

  private Provider<NfcSelectedFeatureSharedPref> nfcSelectedFeatureSharedPref;

  private Provider<NfcSelectedFeatureStoredDataSource> nfcSelectedFeatureStoredDataSource;

  private Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider;

  private Provider<ConnectionRepository> connectionRepositoryProvider;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private Provider<UserPhotoRepository> userPhotoRepositoryProvider;

  private Provider<OfferRepository> offerRepository;

  private Provider<NfcTagRepository> nfcTagRepository;

  private Provider<SelectedOfferRepository> selectedOfferRepositoryProvider;

  private Provider<RefundRepository> refundRepository;

  private Provider<CalypsoIdRepository> calypsoIdRepository;

  private Provider<PermissionRepository> permissionRepositoryProvider;

  private Provider<TrackingRepository> trackingRepositoryProvider;

  private Provider<PendingOperationsRepository> pendingOperationsRepository;

  private Provider<ContractsRepository> contractsRepositoryProvider;

  private Provider<NavigoConnectUserInfoRepositoryImpl> navigoConnectUserInfoRepositoryImpl;

  private Provider<fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager> catalogNavigationManagerProvider;

  private Provider<ActivityModule_BindSdkEntryPointAnchorActivity.SdkEntryPointAnchorActivitySubcomponent.Factory> sdkEntryPointAnchorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSdkInterstitialActivity.SdkInterstitialActivitySubcomponent.Factory> sdkInterstitialActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSdkOnBoardingActivity.SdkOnBoardingActivitySubcomponent.Factory> sdkOnBoardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSecureActivity.SecureActivitySubcomponent.Factory> secureActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindOnBoardingActivity.OnBoardingActivitySubcomponent.Factory> onBoardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindInstallErrorActivity.InstallErrorActivitySubcomponent.Factory> installErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindLoadingActivity.LoadingActivitySubcomponent.Factory> loadingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindTopUpInterstitialActivity.TopupInterstitialActivitySubcomponent.Factory> topupInterstitialActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindTopupGenericErrorActivity.TopupGenericErrorActivitySubcomponent.Factory> topupGenericErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindTopupEligibilityErrorActivity.TopupEligibilityErrorActivitySubcomponent.Factory> topupEligibilityErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSdkExplanationActivity.SdkExplanationActivitySubcomponent.Factory> sdkExplanationActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindIncompatibleSubscriptionErrorActivity.SubscriptionErrorActivitySubcomponent.Factory> subscriptionErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindPhoneErrorActivity.PhoneErrorActivitySubcomponent.Factory> phoneErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindInstallationSuccessActivity.InstallationSuccessActivitySubcomponent.Factory> installationSuccessActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindEligibilityErrorActivity.EligibilityErrorActivitySubcomponent.Factory> eligibilityErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindRootedDeviceErrorActivity.RootedDeviceErrorActivitySubcomponent.Factory> rootedDeviceErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindProxyCatalogActivity.ProxyCatalogActivitySubcomponent.Factory> proxyCatalogActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindForgottenPasswordActivity.ForgottenPasswordActivitySubcomponent.Factory> forgottenPasswordActivitySubcomponentFactoryProvider;

  private final class PaymentActivitySubcomponentFactory
      implements ActivityModule_BindPaymentActivity.PaymentActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindPaymentActivity.PaymentActivitySubcomponent create(
        PaymentActivity activity) {
      // A null activity fails here with a NullPointerException before any subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new PaymentActivitySubcomponentImpl(activity);
    }
  }

  private final class CatalogActivitySubcomponentFactory
      implements ActivityModule_BindCatalogActivity.CatalogActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindCatalogActivity.CatalogActivitySubcomponent create(
        CatalogActivity activity) {
      // Same null rule as the payment factory: the check runs before the subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new CatalogActivitySubcomponentImpl(activity);
    }
  }

  private final class UserProofActivitySubcomponentFactory
      implements ActivityModule_BindUserProofActivity.UserProofActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindUserProofActivity.UserProofActivitySubcomponent create(
        UserProofActivity activity) {
      Preconditions.checkNotNull(activity);
      return new UserProofActivitySubcomponentImpl(activity);
    }
  }

  private final class ContractExplanationActivitySubcomponentFactory
      implements ActivityModule_BindContractExplanationActivity.ContractExplanationActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindContractExplanationActivity.ContractExplanationActivitySubcomponent create(
        ContractExplanationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ContractExplanationActivitySubcomponentImpl(activity);
    }
  }

  private final class PaymentActivitySubcomponentImpl
      implements ActivityModule_BindPaymentActivity.PaymentActivitySubcomponent {
    /**
     * The activity is not kept. The subcomponent only fills in fields on whatever instance inject
     * receives, so one subcomponent carries no state tied to a particular activity.
     */
    private PaymentActivitySubcomponentImpl(PaymentActivity activity) {
    }

    private PaymentViewModel paymentViewModel() {
      return new PaymentViewModel(application2);
    }

    private ViewModelFactory<PaymentViewModel> viewModelFactory() {
      // The factory is handed a view model that is already built, so every call to
      // viewModelFactory() gives a new PaymentViewModel.
      return ViewModelFactory_Factory.newInstance(paymentViewModel());
    }

    // Tracker and NFC view model come from the enclosing component.
    private PaymentActivity injectPaymentActivity(PaymentActivity instance) {
      // Base activity fields are set first, then the payment-specific ones. Each helper call
      // builds a new object for this activity.
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      // The navigation manager is the one value here that comes from a component provider rather
      // than being built locally.
      PaymentActivity_MembersInjector.injectNavigationManager(instance, catalogNavigationManagerProvider.get());
      PaymentActivity_MembersInjector.injectTracker(instance, paymentTracker());
      PaymentActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @Override
    public void inject(PaymentActivity activity) {
      // The returned instance is ignored because the fields are set in place on the activity
      // passed in.
      injectPaymentActivity(activity);
    }
  }

  private final class CatalogActivitySubcomponentImpl
      implements ActivityModule_BindCatalogActivity.CatalogActivitySubcomponent {
    private CatalogActivitySubcomponentImpl(CatalogActivity activity) {
    }

    private CatalogTracker catalogTracker() {
      // The catalog tracker needs the selected NFC feature as well as the tracking repository.
      return new CatalogTracker(trackingRepositoryProvider.get(), nfcSelectedFeatureRepositoryProvider.get());
    }

    private CatalogViewModel catalogViewModel() {
      // retrieveOfferUseCase() runs twice while this view model is built, once here and once
      // inside pendingOperationsUseCase(), so the two use cases hold separate RetrieveOfferUseCase
      // objects. They share repositories only if the providers hand back the same instance.
      return new CatalogViewModel(selectedOfferUseCase(), retrieveOfferUseCase(), connectUseCase(), userPhotoUseCase(), pendingOperationsUseCase(), materializeUseCase(), savRefundUseCase(), userInfoUseCase(), nfcSelectedFeatureRepositoryProvider.get());
    }

    private ConnectUseCase connectUseCase() {
      return new ConnectUseCase(connectionRepositoryProvider.get());
    }

    private DiscoverPassRequestCardDialogTracker discoverPassRequestCardDialogTracker() {
      return new DiscoverPassRequestCardDialogTracker(trackingRepositoryProvider.get());
    }

    private MaterializeUseCase materializeUseCase() {
      // The materialize step reads offers, the selected NFC feature, contracts and the NFC tag,
      // all through the component's providers.
      return new MaterializeUseCase(offerRepository.get(), nfcSelectedFeatureRepositoryProvider.get(), contractsRepositoryProvider.get(), nfcTagRepository.get());
    }

    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      // This ExceptionHandler is a separate object from the one injected into the activity, so the
      // two never share a handler.
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      // The checker gets its context from contextProvider, while the receiver above is given the
      // Application directly.
      return new NfcStatusChecker(contextProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private PendingOperationsUseCase pendingOperationsUseCase() {
      return new PendingOperationsUseCase(pendingOperationsRepository.get(), nfcSelectedFeatureRepositoryProvider.get(), retrieveOfferUseCase(), nfcTagRepository.get(), refundRepository.get());
    }

    private PermissionCheckerViewModel permissionCheckerViewModel() {
      return new PermissionCheckerViewModel(permissionUseCase());
    }

    private PermissionReadPhoneDialog permissionReadPhoneDialog() {
      // The dialog is built at injection time with its own permission view model and read-phone
      // tracker, made fresh for each activity.
      return new PermissionReadPhoneDialog(permissionCheckerViewModel(), permissionReadPhoneTracker());
    }

    private PermissionReadPhoneTracker permissionReadPhoneTracker() {
      return new PermissionReadPhoneTracker(trackingRepositoryProvider.get());
    }

    private PermissionUseCase permissionUseCase() {
      return new PermissionUseCase(permissionRepositoryProvider.get());
    }

    private RetrieveOfferUseCase retrieveOfferUseCase() {
      return new RetrieveOfferUseCase(offerRepository.get(), nfcSelectedFeatureRepositoryProvider.get());
    }

    private SavRefundUseCase savRefundUseCase() {
      return new SavRefundUseCase(
          refundRepository.get(),
          calypsoIdRepository.get(),
          nfcTagRepository.get(),
          new ExceptionHandler());
    }

    private SelectedOfferUseCase selectedOfferUseCase() {
      return new SelectedOfferUseCase(selectedOfferRepositoryProvider.get());
    }

    private UserInfoUseCase userInfoUseCase() {
      return new UserInfoUseCase(userInfoRepositoryProvider.get());
    }

    private UserPhotoUseCase userPhotoUseCase() {
      return new UserPhotoUseCase(userPhotoRepositoryProvider.get());
    }

    private ViewModelFactory<CatalogViewModel> viewModelFactory() {
      // The catalog view model, with its eight use cases, is built at the moment the factory is
      // created, during injection.
      return ViewModelFactory_Factory.newInstance(catalogViewModel());
    }

    /**
     * Every helper called here builds new objects. Each injection therefore gets its own trackers,
     * view model, dialog and ExceptionHandler, and only values taken from the component's Provider
     * fields can be shared between activities.
     */
    private CatalogActivity injectCatalogActivity(CatalogActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      CatalogActivity_MembersInjector.injectTracker(instance, catalogTracker());
      CatalogActivity_MembersInjector.injectDiscoverPassRequestCardDialogTracker(instance, discoverPassRequestCardDialogTracker());
      CatalogActivity_MembersInjector.injectNavigationManager(instance, catalogNavigationManagerProvider.get());
      CatalogActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      CatalogActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog());
      return instance;
    }

    @Override
    public void inject(CatalogActivity activity) {
      // The fields are set in place, so the value returned by injectCatalogActivity is not needed.
      injectCatalogActivity(activity);
    }
  }

  private final class UserProofActivitySubcomponentImpl
      implements ActivityModule_BindUserProofActivity.UserProofActivitySubcomponent {
    private UserProofActivitySubcomponentImpl(UserProofActivity activity) {
    }

    /**
     * These NFC helpers repeat the ones in the catalog subcomponent. Each subcomponent keeps its
     * own copies, so changing how one is built does not change the others.
     */
    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(contextProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private UserInfoUseCase userInfoUseCase() {
      return new UserInfoUseCase(userInfoRepositoryProvider.get());
    }

    private UserPhotoUseCase userPhotoUseCase() {
      return new UserPhotoUseCase(userPhotoRepositoryProvider.get());
    }

    private UserProofViewModel userProofViewModel() {
      return new UserProofViewModel(userInfoUseCase(), userPhotoUseCase());
    }

    private ViewModelFactory<UserProofViewModel> viewModelFactory() {
      return ViewModelFactory_Factory.newInstance(userProofViewModel());
    }

    private UserProofActivity injectUserProofActivity(UserProofActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      // Only the view model factory is added beyond the base activity fields.
      UserProofActivity_MembersInjector.injectViewModelFactoryUser(instance, viewModelFactory());
      return instance;
    }

    @Override
    public void inject(UserProofActivity activity) {
      injectUserProofActivity(activity);
    }
  }

  private final class ContractExplanationActivitySubcomponentImpl
      implements ActivityModule_BindContractExplanationActivity.ContractExplanationActivitySubcomponent {
    private ContractExplanationActivitySubcomponentImpl(ContractExplanationActivity activity) {
    }

    /**
     * Same NFC helpers as in the other subcomponents, kept separately here.
     */
    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(contextProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private ContractExplanationActivity injectContractExplanationActivity(
        ContractExplanationActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      // This screen gets no view model factory. Its navigation manager comes from the same
      // provider the catalog and payment screens use.
      ContractExplanationActivity_MembersInjector.injectNavigationManager(instance, catalogNavigationManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(ContractExplanationActivity activity) {
      injectContractExplanationActivity(activity);
    }
  }
}
