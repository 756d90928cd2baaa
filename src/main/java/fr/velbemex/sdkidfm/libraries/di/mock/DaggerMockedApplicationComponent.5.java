package fr.velbemex.sdkidfm.libraries.di.mock;

import android.app.Application;
import android.content.Context;
import dagger.internal.Preconditions;
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.ZoneRepositoryImpl;
import fr.velbemex.sdkidfm.domains.catalog.CheckDateValidityUseCase;
import fr.velbemex.sdkidfm.domains.catalog.CheckQuantityValidityUseCase;
import fr.velbemex.sdkidfm.domains.catalog.OfferTotalPriceUseCase;
import fr.velbemex.sdkidfm.domains.catalog.SelectedOfferUseCase;
import fr.velbemex.sdkidfm.domains.catalog.repository.OfferDateValidityRepository;
import fr.velbemex.sdkidfm.domains.catalog.repository.OfferTotalPriceRepository;
import fr.velbemex.sdkidfm.domains.catalog.repository.SelectedOfferRepository;
import fr.velbemex.sdkidfm.domains.contracts.ContractsRepository;
import fr.velbemex.sdkidfm.domains.contracts.GetTopupContractsUseCase;
import fr.velbemex.sdkidfm.domains.discovery.contract.ContractDetailsRepository;
import fr.velbemex.sdkidfm.domains.discovery.contract.ContractDetailsUseCase;
import fr.velbemex.sdkidfm.domains.initialization.RetryRequirementsCheckUseCase;
import fr.velbemex.sdkidfm.domains.initialization.SeInitialRequirementsUseCase;
import fr.velbemex.sdkidfm.domains.initialization.TechnicalInfoUseCase;
import fr.velbemex.sdkidfm.domains.purchase.DateRepository;
import fr.velbemex.sdkidfm.domains.purchase.PurchaseOfferRepository;
import fr.velbemex.sdkidfm.domains.purchase.PurchaseUseCase;
import fr.velbemex.sdkidfm.domains.purchase.ZoneDateUseCase;
import fr.velbemex.sdkidfm.domains.purchase.ZoneRepository;
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.PurchaseOfferFragment;
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.PurchaseOfferFragment_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.PurchaseOfferTracker;
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.PurchaseOfferViewModel;
import fr.velbemex.sdkidfm.features.contracts.presentation.ContractsService;
import fr.velbemex.sdkidfm.features.contracts.presentation.ContractsService_MembersInjector;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.GenericErrorActivity;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.GenericErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.GenericErrorViewModel;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.TopupMaterializationErrorTracker;
import fr.velbemex.sdkidfm.features.discovery.presentation.ticketdetail.TicketDetailActivity;
import fr.velbemex.sdkidfm.features.discovery.presentation.ticketdetail.TicketDetailActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.discovery.presentation.ticketdetail.TicketDetailViewModel;
import fr.velbemex.sdkidfm.libraries.connect.domain.common.CheckEmailValidityUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectionRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoUseCase;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindIncompatibleSubscriptionErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindInstallErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindLoadingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindOnBoardingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindPassContentActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkEntryPointAnchorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkInterstitialActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkOnBoardingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSecureActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSettingsActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTicketDetailActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopUpInterstitialActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopupEligibilityErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopupGenericErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopupMaterializationErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindWebViewActivity;
import fr.velbemex.sdkidfm.libraries.di.FragmentModule_BindPurchaseOfferFragment;
import fr.velbemex.sdkidfm.libraries.di.ServiceModule_BindContractsService;
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule;
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule_ProvideReferenceDateFactory;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.CalypsoIdRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcStatusRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SeSupportTypeRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.TechnicalInfoRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.NfcSelectedFeatureRepositoryImpl;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.NfcBroadcastReceiver;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.NfcStatusChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.PermissionUseCase;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.PermissionRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.WebViewActivity;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.WebViewActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory_Factory;
import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Object graph for the mocked application. It keeps Provider fields for repositories and shared
 * objects, and per-screen subcomponents that build everything else fresh on each injection.
 * Whether a Provider hands back one shared instance depends on how that Provider was built, not on
 * the callers below.
 */
public final class DaggerMockedApplicationComponent implements MockedApplicationComponent {
    private Provider<PermissionRepository> permissionRepositoryProvider;
    private Provider<Context> contextProvider;
    private Provider<ContractsRepository> contractsRepositoryProvider;
    private Provider<CalypsoIdRepository> calypsoIdRepositoryProvider;
    private Provider<SeSupportTypeRepository> seSupportTypeRepositoryProvider;
    private Provider<TrackingRepository> trackingRepositoryProvider;
    private Provider<ActivityModule_BindSdkEntryPointAnchorActivity.SdkEntryPointAnchorActivitySubcomponent.Factory> sdkEntryPointAnchorActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_BindSdkOnBoardingActivity.SdkOnBoardingActivitySubcomponent.Factory> sdkOnBoardingActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_BindSdkInterstitialActivity.SdkInterstitialActivitySubcomponent.Factory> sdkInterstitialActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_BindSecureActivity.SecureActivitySubcomponent.Factory> secureActivitySubcomponentFactoryProvider;
    private Provider<TechnicalInfoRepository> technicalInfoRepositoryProvider;
    private Provider<ActivityModule_BindOnBoardingActivity.OnBoardingActivitySubcomponent.Factory> onBoardingActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_BindInstallErrorActivity.InstallErrorActivitySubcomponent.Factory> installErrorActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_BindLoadingActivity.LoadingActivitySubcomponent.Factory> loadingActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_BindTopUpInterstitialActivity.TopupInterstitialActivitySubcomponent.Factory> topupInterstitialActivitySubcomponentFactoryProvider;
    private Provider<ConnectionRepository> connectionRepositoryProvider;
    private Provider<UserInfoRepository> userInfoRepositoryProvider;
    private Provider<NfcStatusRepository> nfcStatusRepositoryProvider;
    private Provider<ActivityModule_BindTopupGenericErrorActivity.TopupGenericErrorActivitySubcomponent.Factory> topupGenericErrorActivitySubcomponentFactoryProvider;
    /**
     * Fully qualified because the catalog feature declares another class with the same simple
     * name, held in catalogNavigationManagerProvider.
     */
    private Provider<fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager> discoveryNavigationManagerProvider;
    private Provider<ActivityModule_BindTopupEligibilityErrorActivity.TopupEligibilityErrorActivitySubcomponent.Factory> topupEligibilityErrorActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_BindSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;
    private Provider<ContractDetailsRepository> contractDetailsRepositoryProvider;
    private Provider<ActivityModule_BindIncompatibleSubscriptionErrorActivity.SubscriptionErrorActivitySubcomponent.Factory> subscriptionErrorActivitySubcomponentFactoryProvider;
    private Provider<PurchaseOfferRepository> purchaseOfferRepositoryProvider;
    private Provider<ZoneRepositoryImpl> zoneRepositoryImplProvider;
    /**
     * Consumers here read the interface-typed Provider. zoneRepositoryImplProvider is never read
     * in this class.
     */
    private Provider<ZoneRepository> zoneRepositoryProvider;
    private Provider<NfcSelectedFeatureRepositoryImpl> nfcSelectedFeatureRepositoryImplProvider;
    private Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider;
    private Provider<DateRepository> dateRepositoryProvider;
    private Provider<fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager> catalogNavigationManagerProvider;
    private Provider<OfferTotalPriceRepository> offerTotalPriceRepositoryProvider;
    private Provider<OfferDateValidityRepository> offerDateValidityRepositoryProvider;
    private Provider<SelectedOfferRepository> selectedOfferRepositoryProvider;
    /**
     * These are passed straight into receivers and module calls, rather than through a Provider.
     * NfcBroadcastReceiver always gets this Application.
     */
    private final Application application;
    private final SdkCoreModule sdkCoreModule;

    /**
     * Injector for ContractsService. Each inject call builds its own binder and the use cases
     * behind it, so two services never share these objects through this class.
     */
    private final class ContractsServiceSubcomponentImpl implements ServiceModule_BindContractsService.ContractsServiceSubcomponent {

        private SeInitialRequirementsUseCase seInitialRequirementsUseCase() {
            return new SeInitialRequirementsUseCase(DaggerMockedApplicationComponent.this.nfcStatusRepositoryProvider.get(),
                    DaggerMockedApplicationComponent.this.seSupportTypeRepositoryProvider.get(),
                    new RetryRequirementsCheckUseCase());
        }

        private TechnicalInfoUseCase technicalInfoUseCase() {
            return new TechnicalInfoUseCase(DaggerMockedApplicationComponent.this.technicalInfoRepositoryProvider.get());
        }

        /**
         * Only the binder is set on the service. Anything else the service needs must be set
         * elsewhere.
         */
        private ContractsService injectContractsService(ContractsService service) {
            ContractsService_MembersInjector.injectContractsServiceBinder(service, contractsServiceBinder());
            return service;
        }

        @Override
        public void inject(ContractsService service) {
            injectContractsService(service);
        }

        /**
         * The service argument is accepted but not kept. The null check in the factory is the only
         * guard it gets, and inject does not check again.
         */
        private ContractsServiceSubcomponentImpl(ContractsService service) {}
    }

    private final class ContractsServiceSubcomponentFactory implements ServiceModule_BindContractsService.ContractsServiceSubcomponent.Factory {
        @Override
        public ServiceModule_BindContractsService.ContractsServiceSubcomponent create(ContractsService service) {
            // This fails fast on a null service. The subcomponent never stores the service, so
            // without this check a null would pass through silently until inject used it.
            Preconditions.checkNotNull(service);
            return new ContractsServiceSubcomponentImpl(service);
        }
    }

    /**
     * Injector for PurchaseOfferFragment. Every helper below calls new on each invocation, so the
     * dialog, the view model and the tracker each get separate use case instances. Only the
     * repositories read from the outer Providers can be shared.
     */
    private final class PurchaseOfferFragmentSubcomponentImpl implements FragmentModule_BindPurchaseOfferFragment.PurchaseOfferFragmentSubcomponent {
        private CheckDateValidityUseCase checkDateValidityUseCase() {
            return new CheckDateValidityUseCase(DaggerMockedApplicationComponent.this.offerDateValidityRepositoryProvider.get());
        }

        private OfferTotalPriceUseCase offerTotalPriceUseCase() {
            return new OfferTotalPriceUseCase(DaggerMockedApplicationComponent.this.offerTotalPriceRepositoryProvider.get());
        }

        private PermissionCheckerViewModel permissionCheckerViewModel() {
            return new PermissionCheckerViewModel(permissionUseCase());
        }

        private PermissionReadPhoneDialog permissionReadPhoneDialog() {
            return new PermissionReadPhoneDialog(permissionCheckerViewModel(), permissionReadPhoneTracker());
        }

        private PermissionReadPhoneTracker permissionReadPhoneTracker() {
            return new PermissionReadPhoneTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
        }

        private PermissionUseCase permissionUseCase() {
            return new PermissionUseCase(DaggerMockedApplicationComponent.this.permissionRepositoryProvider.get());
        }

        private PurchaseOfferTracker purchaseOfferTracker() {
            return new PurchaseOfferTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get(),
                    DaggerMockedApplicationComponent.this.nfcSelectedFeatureRepositoryProvider.get());
        }

        /**
         * The argument order must match the PurchaseOfferViewModel constructor. The two validity
         * use cases take no dependencies and are created inline. The whole chain of use cases is
         * built eagerly, once per injection.
         */
        private PurchaseOfferViewModel purchaseOfferViewModel() {
            return new PurchaseOfferViewModel(userInfoUseCase(), purchaseUseCase(), zoneDateUseCase(), selectedOfferUseCase(),
                    offerTotalPriceUseCase(), checkDateValidityUseCase(), new CheckEmailValidityUseCase(),
                    new CheckQuantityValidityUseCase(), purchaseOfferTracker());
        }

        /**
         * PurchaseUseCase and PurchaseOfferTracker both read nfcSelectedFeatureRepositoryProvider.
         * They see the same object only if that Provider returns the same instance on each get.
         */
        private PurchaseUseCase purchaseUseCase() {
            return new PurchaseUseCase(DaggerMockedApplicationComponent.this.purchaseOfferRepositoryProvider.get(),
                    DaggerMockedApplicationComponent.this.calypsoIdRepositoryProvider.get(),
                    DaggerMockedApplicationComponent.this.nfcSelectedFeatureRepositoryProvider.get(),
                    new ExceptionHandler());
        }

        private SelectedOfferUseCase selectedOfferUseCase() {
            return new SelectedOfferUseCase(DaggerMockedApplicationComponent.this.selectedOfferRepositoryProvider.get());
        }

        private UserInfoUseCase userInfoUseCase() {
            return new UserInfoUseCase(DaggerMockedApplicationComponent.this.userInfoRepositoryProvider.get());
        }

        /**
         * The factory wraps the single view model built here. Whatever the fragment later asks the
         * factory for comes from this one instance, not a new one per request.
         */
        private ViewModelFactory<PurchaseOfferViewModel> viewModelFactory() {
            return ViewModelFactory_Factory.newInstance(purchaseOfferViewModel());
        }

        private ZoneDateUseCase zoneDateUseCase() {
            return new ZoneDateUseCase(DaggerMockedApplicationComponent.this.zoneRepositoryProvider.get(),
                    DaggerMockedApplicationComponent.this.dateRepositoryProvider.get());
        }

        /**
         * Three members are injected: the permission dialog, the view model factory and the
         * catalog NavigationManager. The catalog one is a different type from the discovery
         * NavigationManager used by the activities below.
         */
        private PurchaseOfferFragment injectPurchaseOfferFragment(PurchaseOfferFragment fragment) {
            PurchaseOfferFragment_MembersInjector.injectPermissionReadPhoneDialog(fragment, permissionReadPhoneDialog());
            PurchaseOfferFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            PurchaseOfferFragment_MembersInjector.injectNavigationManager(fragment,
                    DaggerMockedApplicationComponent.this.catalogNavigationManagerProvider.get());
            return fragment;
        }

        @Override
        public void inject(PurchaseOfferFragment fragment) {
            injectPurchaseOfferFragment(fragment);
        }

        private PurchaseOfferFragmentSubcomponentImpl(PurchaseOfferFragment fragment) {}
    }

    private final class PurchaseOfferFragmentSubcomponentFactory implements FragmentModule_BindPurchaseOfferFragment.PurchaseOfferFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_BindPurchaseOfferFragment.PurchaseOfferFragmentSubcomponent create(PurchaseOfferFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PurchaseOfferFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * WebViewActivity only needs an ExceptionHandler. It gets its own new instance, not shared
     * with any other screen.
     */
    private final class WebViewActivitySubcomponentImpl implements ActivityModule_BindWebViewActivity.WebViewActivitySubcomponent {
        private WebViewActivity injectWebViewActivity(WebViewActivity activity) {
            WebViewActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());
            return activity;
        }

        @Override
        public void inject(WebViewActivity activity) {
            injectWebViewActivity(activity);
        }

        private WebViewActivitySubcomponentImpl(WebViewActivity activity) {}
    }

    private final class WebViewActivitySubcomponentFactory implements ActivityModule_BindWebViewActivity.WebViewActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindWebViewActivity.WebViewActivitySubcomponent create(WebViewActivity activity) {
            Preconditions.checkNotNull(activity);
            return new WebViewActivitySubcomponentImpl(activity);
        }
    }

    /**
     * This subcomponent injects GenericErrorActivity for the top-up materialization error. What
     * sets it apart from other generic error screens is the TopupMaterializationErrorTracker
     * passed to injectTracker.
     */
    private final class TopupMaterializationErrorActivitySubcomponentImpl
            implements ActivityModule_BindTopupMaterializationErrorActivity.GenericErrorActivitySubcomponent {
        private ConnectUseCase connectUseCase() {
            return new ConnectUseCase(DaggerMockedApplicationComponent.this.connectionRepositoryProvider.get());
        }

        private GenericErrorViewModel genericErrorViewModel() {
            return new GenericErrorViewModel(connectUseCase());
        }

        /**
         * The receiver is given the Application, while NfcStatusChecker below takes whatever
         * contextProvider supplies. The two are not guaranteed to be the same Context.
         */
        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(DaggerMockedApplicationComponent.this.application, new ExceptionHandler());
        }

        private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
        }

        private NfcStatusChecker nfcStatusChecker() {
            return new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
        }

        /**
         * A new checker and a new receiver are built for each view model. Nothing here unregisters
         * or reuses a receiver from an earlier injection.
         */
        private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
            return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
        }

        private TopupMaterializationErrorTracker topupMaterializationErrorTracker() {
            return new TopupMaterializationErrorTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
        }

        private ViewModelFactory<GenericErrorViewModel> viewModelFactory() {
            return ViewModelFactory_Factory.newInstance(genericErrorViewModel());
        }

        /**
         * Base-class members are set first, then the GenericErrorActivity members. All seven are
         * in place before inject returns. The ExceptionHandler given to the activity is a
         * different instance from the one inside the NfcBroadcastReceiver.
         */
        private GenericErrorActivity injectGenericErrorActivity(GenericErrorActivity activity) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());
            GenericErrorActivity_MembersInjector.injectNavigationManager(activity,
                    DaggerMockedApplicationComponent.this.discoveryNavigationManagerProvider.get());
            // The tracker decides which screen the error events are attributed to. Swapping it
            // here changes the tracking for this error screen only.
            GenericErrorActivity_MembersInjector.injectTracker(activity, topupMaterializationErrorTracker());
            GenericErrorActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactory());
            return activity;
        }

        @Override
        public void inject(GenericErrorActivity activity) {
            injectGenericErrorActivity(activity);
        }

        /**
         * The activity argument is not stored. Each inject call builds its graph from the outer
         * component's fields alone.
         */
        private TopupMaterializationErrorActivitySubcomponentImpl(GenericErrorActivity activity) {}
    }

    private final class TopupMaterializationErrorActivitySubcomponentFactory
            implements ActivityModule_BindTopupMaterializationErrorActivity.GenericErrorActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindTopupMaterializationErrorActivity.GenericErrorActivitySubcomponent create(GenericErrorActivity activity) {
            // This is the only null check on the activity. The subcomponent never keeps the
            // reference.
            Preconditions.checkNotNull(activity);
            return new TopupMaterializationErrorActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Injector for TicketDetailActivity. It follows the same base-class wiring as the error screen
     * above, but with a view model built from ContractDetailsUseCase.
     */
    private final class TicketDetailActivitySubcomponentImpl implements ActivityModule_BindTicketDetailActivity.TicketDetailActivitySubcomponent {
        private ContractDetailsUseCase contractDetailsUseCase() {
            return new ContractDetailsUseCase(DaggerMockedApplicationComponent.this.contractDetailsRepositoryProvider.get());
        }

        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(DaggerMockedApplicationComponent.this.application, new ExceptionHandler());
        }

        private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
        }

        private NfcStatusChecker nfcStatusChecker() {
            return new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
        }

        private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
            return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
        }

        private TicketDetailViewModel ticketDetailViewModel() {
            return new TicketDetailViewModel(contractDetailsUseCase());
        }

        private ViewModelFactory<TicketDetailViewModel> viewModelFactory() {
            return ViewModelFactory_Factory.newInstance(ticketDetailViewModel());
        }

        /**
         * Base-class members go first, then the navigation manager and view model factory that
         * TicketDetailActivity declares. The discovery NavigationManager comes from the outer
         * Provider. The rest is new for each injection.
         */
        private TicketDetailActivity injectTicketDetailActivity(TicketDetailActivity activity) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());
            TicketDetailActivity_MembersInjector.injectNavigationManager(activity,
                    DaggerMockedApplicationComponent.this.discoveryNavigationManagerProvider.get());
            TicketDetailActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactory());
            return activity;
        }

        @Override
        public void inject(TicketDetailActivity activity) {
            injectTicketDetailActivity(activity);
        }

        private TicketDetailActivitySubcomponentImpl(TicketDetailActivity activity) {}
    }

    private final class TicketDetailActivitySubcomponentFactory implements ActivityModule_BindTicketDetailActivity.TicketDetailActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindTicketDetailActivity.TicketDetailActivitySubcomponent create(TicketDetailActivity activity) {
            // This fails on a null activity before any object is created.
            Preconditions.checkNotNull(activity);
            return new TicketDetailActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Subcomponent for PassContentActivity. Its helpers follow the same pattern as the other
     * screens, and every call builds new instances.
     */
    private final class PassContentActivitySubcomponentImpl implements ActivityModule_BindPassContentActivity.PassContentActivitySubcomponent {
        private ContractDetailsUseCase contractDetailsUseCase() {
            return new ContractDetailsUseCase(DaggerMockedApplicationComponent.this.contractDetailsRepositoryProvider.get());
        }

        /**
         * The reference date is requested from SdkCoreModule each time this use case is built.
         * Each GetTopupContractsUseCase holds whatever value the module returned at that moment,
         * and later calls do not update it.
         */
        private GetTopupContractsUseCase getTopupContractsUseCase() {
            return new GetTopupContractsUseCase(DaggerMockedApplicationComponent.this.contractsRepositoryProvider.get(),
                    SdkCoreModule_ProvideReferenceDateFactory.provideReferenceDate(DaggerMockedApplicationComponent.this.sdkCoreModule));
        }

        /**
         * The receiver is given the Application rather than the activity, so it is not tied to the
         * activity as its Context.
         */
        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(DaggerMockedApplicationComponent.this.application, new ExceptionHandler());
        }

        private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
        }

        private NfcStatusChecker nfcStatusChecker() {
            return new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
        }

        private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
            return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
        }
    }
}
