package fr.velbemex.sdkidfm.libraries.di;

import android.app.Application;
import android.content.Context;
import dagger.internal.Preconditions;
import fr.velbemex.sdkidfm.datas.catalogugap.SelectedOfferDataSource;
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.SisPurchaseOfferRepository;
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
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.CatalogViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.common.PhotoPermissionTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.completeinformation.MyInformationTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.completeinformation.MyInformationViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.deeplink.DeepLinkActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.deeplink.DeepLinkActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.deeplink.DeepLinkViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.photodisclaimer.PhotoDisclaimerTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.resetpassword.ResetPasswordActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.resetpassword.ResetPasswordActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.resetpassword.ResetPasswordTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.resetpassword.ResetPasswordViewModel;
import fr.velbemex.sdkidfm.libraries.connect.domain.common.CheckPasswordValidityUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.common.tracker.TrackerNavigoConnectRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectionRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.deeplink.DeepLinkUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.deeplink.TokenManager;
import fr.velbemex.sdkidfm.libraries.connect.domain.resetpassword.ResetPasswordUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoUseCase;
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userinfo.NavigoConnectUserInfoRepositoryImpl;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userinfo.mapper.UserInfoStatusMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.CalypsoIdRepository;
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
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.DateFormatter;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PickDateHelper;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory_Factory;
import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Builds the object graph for the SDK. The providers below hold the repositories that the nested
 * per-activity subcomponents reach through DaggerApplicationComponent.this. Everything else is
 * constructed on demand inside those subcomponents.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<PendingOperationsRepository> pendingOperationsRepository;
    private Provider<NfcTagRepository> nfcTagRepository;
    private Provider<PermissionRepository> permissionRepositoryProvider;
    private Provider<Context> contextProvider;
    private Provider<RefundRepository> refundRepository;
    private Provider<TrackingRepository> trackingRepositoryProvider;
    private Provider<ContractsRepository> contractsRepositoryProvider;
    private Provider<ActivityModule_BindSavPartnerErrorActivity.SavPartnerErrorActivitySubcomponent.Factory> savPartnerErrorActivitySubcomponentFactoryProvider;
    private Provider<CalypsoIdRepository> calypsoIdRepositoryProvider;
    private Provider<ActivityModule_BindSavRefundAutoFailureActivity.SavRefundAutoFailureActivitySubcomponent.Factory> savRefundAutoFailureActivitySubcomponentFactoryProvider;
    private Provider<UserPhotoRepository> userPhotoRepository;
    private Provider<ActivityModule_BindSdkEntryPointAnchorActivity.SdkEntryPointAnchorActivitySubcomponent.Factory> sdkEntryPointAnchorActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_BindSdkOnBoardingActivity.SdkOnBoardingActivitySubcomponent.Factory> sdkOnBoardingActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_BindSdkInterstitialActivity.SdkInterstitialActivitySubcomponent.Factory> sdkInterstitialActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_BindSecureActivity.SecureActivitySubcomponent.Factory> secureActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_BindOnBoardingActivity.OnBoardingActivitySubcomponent.Factory> onBoardingActivitySubcomponentFactoryProvider;
    private Provider<UserInfoStatusMapper> userInfoStatusMapperProvider;
    private Provider<ActivityModule_BindInstallErrorActivity.InstallErrorActivitySubcomponent.Factory> installErrorActivitySubcomponentFactoryProvider;
    private Provider<NavigoConnectUserInfoRepositoryImpl> navigoConnectUserInfoRepositoryImplProvider;
    private Provider<ActivityModule_BindLoadingActivity.LoadingActivitySubcomponent.Factory> loadingActivitySubcomponentFactoryProvider;
    private Provider<ConnectionRepository> connectionRepositoryProvider;
    private Provider<UserInfoRepository> userInfoRepositoryProvider;
    private Provider<ActivityModule_BindTopUpInterstitialActivity.TopupInterstitialActivitySubcomponent.Factory> topupInterstitialActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_BindTopupGenericErrorActivity.TopupGenericErrorActivitySubcomponent.Factory> topupGenericErrorActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_BindTopupEligibilityErrorActivity.TopupEligibilityErrorActivitySubcomponent.Factory> topupEligibilityErrorActivitySubcomponentFactoryProvider;
    private Provider<TrackerNavigoConnectRepository> trackerNavigoConnectRepository;
    private Provider<ActivityModule_BindSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_BindSdkExplanationActivity.SdkExplanationActivitySubcomponent.Factory> sdkExplanationActivitySubcomponentFactoryProvider;
    private Provider<ResetPasswordUseCase> resetPasswordUseCase;
    private Provider<ActivityModule_BindIncompatibleSubscriptionErrorActivity.SubscriptionErrorActivitySubcomponent.Factory> subscriptionErrorActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_BindPhoneErrorActivity.PhoneErrorActivitySubcomponent.Factory> phoneErrorActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_BindInstallationSuccessActivity.InstallationSuccessActivitySubcomponent.Factory> installationSuccessActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_BindEligibilityErrorActivity.EligibilityErrorActivitySubcomponent.Factory> eligibilityErrorActivitySubcomponentFactoryProvider;
    private Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepository;
    private Provider<ActivityModule_BindRootedDeviceErrorActivity.RootedDeviceErrorActivitySubcomponent.Factory> rootedDeviceErrorActivitySubcomponentFactoryProvider;
    private Provider<fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager> catalogNavigationManager;
    private Provider<ActivityModule_BindProxyCatalogActivity.ProxyCatalogActivitySubcomponent.Factory> proxyCatalogActivitySubcomponentFactoryProvider;
    private Provider<SelectedOfferDataSource> selectedOfferDataSourceProvider;
    private Provider<ActivityModule_BindForgottenPasswordActivity.ForgottenPasswordActivitySubcomponent.Factory> forgottenPasswordActivitySubcomponentFactoryProvider;
    private Provider<SelectedOfferRepository> selectedOfferRepository;
    private Provider<OfferRepository> offerRepository;
    private Provider<SisPurchaseOfferRepository> sisPurchaseOfferRepository;
    /**
     * Held as a final field rather than behind a Provider, so every helper that reads it sees the
     * same Application instance.
     */
    private final Application application2;
    private final SdkCoreModule sdkCoreModule;

    /**
     * A non-static inner class, so its helpers can read the enclosing component's providers. It
     * holds no state of its own, and each helper returns a newly built object.
     */
    private final class CatalogActivitySubcomponentImpl implements ActivityModule_BindCatalogActivity.CatalogActivitySubcomponent {
        @Override
        public void inject(CatalogActivity activity) {
            injectCatalogActivity(activity);
        }

        private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
            // Only the TrackingRepository comes from a provider. Whether repeated get() calls
            // return one shared instance depends on how that provider was set up, not on this
            // class.
            return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
        }

        private DiscoverPassRequestCardDialogTracker discoverPassRequestCardDialogTracker() {
            return new DiscoverPassRequestCardDialogTracker(trackingRepositoryProvider.get());
        }

        private NfcStatusChecker nfcStatusChecker() {
            return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
        }

        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            // The Application field is passed straight in here, while NfcStatusChecker gets its
            // Context from contextProvider. A change to either source affects only one of the two
            // NFC collaborators.
            return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application2, new ExceptionHandler());
        }

        private RetrieveOfferUseCase retrieveOfferUseCase() {
            return new RetrieveOfferUseCase(offerRepository.get(), nfcSelectedFeatureRepository.get());
        }

        private SelectedOfferUseCase selectedOfferUseCase() {
            return new SelectedOfferUseCase(selectedOfferRepository.get());
        }

        private ConnectUseCase connectUseCase() {
            return new ConnectUseCase(connectionRepositoryProvider.get());
        }

        private MaterializeUseCase materializeUseCase() {
            // Four repositories come from the outer providers. Provider order matches the
            // MaterializeUseCase constructor, so reordering the arguments would need a matching
            // constructor change.
            return new MaterializeUseCase(offerRepository.get(), nfcSelectedFeatureRepository.get(), contractsRepositoryProvider.get(), nfcTagRepository.get());
        }

        private SavRefundUseCase savRefundUseCase() {
            // The SAV refund use case gets its own ExceptionHandler, independent of the activity's
            // handler.
            return new SavRefundUseCase(refundRepository.get(), calypsoIdRepositoryProvider.get(), nfcTagRepository.get(), new ExceptionHandler());
        }

        private UserInfoUseCase userInfoUseCase() {
            return new UserInfoUseCase(userInfoRepositoryProvider.get());
        }

        private UserPhotoUseCase userPhotoUseCase() {
            return new UserPhotoUseCase(userPhotoRepository.get());
        }

        private PendingOperationsUseCase pendingOperationsUseCase() {
            // retrieveOfferUseCase() is called again here, so this use case gets its own
            // RetrieveOfferUseCase rather than one shared with other helpers. Only the
            // repositories come from the outer providers.
            return new PendingOperationsUseCase(pendingOperationsRepository.get(),
                    nfcSelectedFeatureRepository.get(),
                    retrieveOfferUseCase(),
                    nfcTagRepository.get(),
                    refundRepository.get());
        }

        private PermissionUseCase permissionUseCase() {
            return new PermissionUseCase(permissionRepositoryProvider.get());
        }

        private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
            // Each call builds a fresh NfcStatusChecker and a fresh NfcBroadcastReceiver with its
            // own ExceptionHandler. Nothing here is shared with other activities or with a second
            // injection of the same activity.
            return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
        }

        private PermissionCheckerViewModel permissionCheckerViewModel() {
            return new PermissionCheckerViewModel(permissionUseCase());
        }

        private PermissionReadPhoneTracker permissionReadPhoneTracker() {
            return new PermissionReadPhoneTracker(trackingRepositoryProvider.get());
        }

        private PermissionReadPhoneDialog permissionReadPhoneDialog() {
            return new PermissionReadPhoneDialog(permissionCheckerViewModel(), permissionReadPhoneTracker());
        }

        private ViewModelFactory<CatalogViewModel> viewModelFactory() {
            // The factory wraps one view model instance built right now. Each call to this method
            // builds a new CatalogViewModel graph, so the activity should fetch the factory once,
            // at injection.
            return ViewModelFactory_Factory.newInstance(catalogViewModel());
        }

        /**
         * Fields declared on the shared base activity are filled first, then those specific to
         * CatalogActivity. Every value is built at the moment of the call, and the same instance
         * is returned to allow chaining.
         */
        private CatalogActivity injectCatalogActivity(CatalogActivity instance) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
            // This ExceptionHandler is a separate instance from the one handed to the
            // NfcBroadcastReceiver. State kept in one is not seen by the other.
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            CatalogActivity_MembersInjector.injectTracker(instance, catalogTracker());
            CatalogActivity_MembersInjector.injectDiscoverPassRequestCardDialogTracker(instance, discoverPassRequestCardDialogTracker());
            // The catalog NavigationManager comes from a component-level provider. The connect
            // screens construct their own NavigationManager of a different class. The fully
            // qualified names keep the two types apart.
            CatalogActivity_MembersInjector.injectNavigationManager(instance, catalogNavigationManager.get());
            CatalogActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            CatalogActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog());
            return instance;
        }

        private CatalogActivitySubcomponentImpl(CatalogActivity arg) {
        }

    }

    private final class CatalogActivitySubcomponentFactory implements ActivityModule_BindCatalogActivity.CatalogActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindCatalogActivity.CatalogActivitySubcomponent create(CatalogActivity arg) {
            // A null activity fails here with a NullPointerException before any subcomponent
            // exists. The constructor below ignores its argument, so this is the only check the
            // activity gets.
            Preconditions.checkNotNull(arg);
            return new CatalogActivitySubcomponentImpl(arg);
        }
    }

    private final class DeepLinkActivitySubcomponentImpl implements ActivityModule_BindDeepLinkActivity.DeepLinkActivitySubcomponent {
        @Override
        public void inject(DeepLinkActivity activity) {
            injectDeepLinkActivity(activity);
        }

        private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
        }

        private NfcStatusChecker nfcStatusChecker() {
            return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
        }

        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application2, new ExceptionHandler());
        }

        private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
            return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
        }

        private DeepLinkUseCase deepLinkUseCase() {
            // A new TokenManager is made per DeepLinkUseCase, so token state held in it lasts only
            // as long as this view model graph.
            return new DeepLinkUseCase(new TokenManager());
        }

        private DeepLinkViewModel deepLinkViewModel() {
            // Built once per viewModelFactory() call. Calling that method twice yields two
            // unrelated view models.
            return new DeepLinkViewModel(deepLinkUseCase());
        }

        private ViewModelFactory<DeepLinkViewModel> viewModelFactory() {
            return ViewModelFactory_Factory.newInstance(deepLinkViewModel());
        }

        /**
         * Base activity members are filled first, then the deep link members. The view model
         * factory and the preferences object are built freshly for this one activity.
         */
        private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity instance) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            // Unlike the catalog screen, this NavigationManager is created anew for every
            // injection and is not taken from any provider.
            DeepLinkActivity_MembersInjector.injectNavigationManager(instance,
                    new fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager());
            DeepLinkActivity_MembersInjector.injectDeepLinkViewModelFactory(instance, viewModelFactory());
            // The preferences object is created during injection, so it is ready before the
            // activity's own code runs.
            DeepLinkActivity_MembersInjector.injectSdkConfigurationSharedPreferences(instance, createSdkConfigurationPreferences());
            return instance;
        }

        private DeepLinkActivitySubcomponentImpl(DeepLinkActivity arg) {
        }

    }

    private final class DeepLinkActivitySubcomponentFactory implements ActivityModule_BindDeepLinkActivity.DeepLinkActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindDeepLinkActivity.DeepLinkActivitySubcomponent create(DeepLinkActivity arg) {
            // A null activity is rejected with a NullPointerException before the subcomponent is
            // built. The argument is not stored.
            Preconditions.checkNotNull(arg);
            return new DeepLinkActivitySubcomponentImpl(arg);
        }
    }

    private final class ResetPasswordActivitySubcomponentImpl implements ActivityModule_BindResetPasswordActivity.ResetPasswordActivitySubcomponent {
        @Override
        public void inject(ResetPasswordActivity activity) {
            injectResetPasswordActivity(activity);
        }

        private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
        }

        private NfcStatusChecker nfcStatusChecker() {
            return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
        }

        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application2, new ExceptionHandler());
        }

        private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
            return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
        }

        private ResetPasswordTracker resetPasswordTracker() {
            return new ResetPasswordTracker(trackingRepositoryProvider.get());
        }

        private ResetPasswordViewModel resetPasswordViewModel() {
            // CheckPasswordValidityUseCase is created directly with no dependencies.
            // ResetPasswordUseCase is taken from the outer provider.
            return new ResetPasswordViewModel(new CheckPasswordValidityUseCase(), resetPasswordUseCase.get());
        }

        private ViewModelFactory<ResetPasswordViewModel> viewModelFactory() {
            return ViewModelFactory_Factory.newInstance(resetPasswordViewModel());
        }

        /**
         * Base activity members are filled first, then the reset-password ones. The reset-password
         * use case comes from a component-level provider, while the tracker and validity checker
         * are created per injection.
         */
        private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            ResetPasswordActivity_MembersInjector.injectNavigationManager(instance,
                    new fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager());
            ResetPasswordActivity_MembersInjector.injectResetPasswordViewModelFactory(instance, viewModelFactory());
            ResetPasswordActivity_MembersInjector.injectResetPasswordTracker(instance, resetPasswordTracker());
            return instance;
        }

        private ResetPasswordActivitySubcomponentImpl(ResetPasswordActivity arg) {
        }

    }

    private final class ResetPasswordActivitySubcomponentFactory implements ActivityModule_BindResetPasswordActivity.ResetPasswordActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindResetPasswordActivity.ResetPasswordActivitySubcomponent create(ResetPasswordActivity arg) {
            // A null activity is rejected with a NullPointerException before the subcomponent is
            // built. The argument is not stored.
            Preconditions.checkNotNull(arg);
            return new ResetPasswordActivitySubcomponentImpl(arg);
        }
    }

    /**
     * Like the other subcomponents, it builds trackers, use cases and the view model freshly on
     * each helper call, drawing repositories from the outer component.
     */
    private final class MyInformationActivitySubcomponentImpl implements ActivityModule_BindMyInformationActivity.MyInformationActivitySubcomponent {
        private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
        }

        private NfcStatusChecker nfcStatusChecker() {
            return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
        }

        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application2, new ExceptionHandler());
        }

        private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
            return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
        }

        private UserInfoUseCase userInfoUseCase() {
            return new UserInfoUseCase(userInfoRepositoryProvider.get());
        }

        private UserPhotoUseCase userPhotoUseCase() {
            return new UserPhotoUseCase(userPhotoRepository.get());
        }

        private MyInformationViewModel myInformationViewModel() {
            // The Application field is passed to the view model directly, alongside use cases
            // built per call.
            return new MyInformationViewModel(DaggerApplicationComponent.this.application2, userInfoUseCase()
                    , createPhotoHelper(), userPhotoUseCase());
        }

        private PhotoPermissionTracker photoPermissionTracker() {
            return new PhotoPermissionTracker(trackingRepositoryProvider.get());
        }

        private PhotoDisclaimerTracker photoDisclaimerTracker() {
            return new PhotoDisclaimerTracker(trackingRepositoryProvider.get());
        }

        private PickDateHelper pickDateHelper() {
            // Each PickDateHelper gets its own DateFormatter instance.
            return new PickDateHelper(new DateFormatter());
        }

        private MyInformationTracker myInformationTracker() {
            // This tracker needs both the Navigo Connect tracker repository and the general
            // tracking repository, which come from two separate providers.
            return new MyInformationTracker(trackerNavigoConnectRepository.get(), trackingRepositoryProvider.get());
        }

        private ViewModelFactory<MyInformationViewModel> viewModelFactory() {
            // Each call wraps a newly built MyInformationViewModel, together with a fresh user
            // info use case, photo use case and photo helper.
            return ViewModelFactory_Factory.newInstance(myInformationViewModel());
        }

    }

}
