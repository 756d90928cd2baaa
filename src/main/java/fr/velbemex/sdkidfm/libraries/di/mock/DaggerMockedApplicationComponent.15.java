package fr.velbemex.sdkidfm.libraries.di.mock;

import android.app.Application;
import android.content.Context;
import dagger.internal.Preconditions;
import fr.velbemex.sdkidfm.domains.catalog.SelectedOfferUseCase;
import fr.velbemex.sdkidfm.domains.catalog.repository.ConfirmPaymentRepository;
import fr.velbemex.sdkidfm.domains.catalog.repository.OfferRepository;
import fr.velbemex.sdkidfm.domains.catalog.repository.SelectedOfferRepository;
import fr.velbemex.sdkidfm.domains.confirmpayment.ConfirmPaymentUseCase;
import fr.velbemex.sdkidfm.domains.contracts.ContractsRepository;
import fr.velbemex.sdkidfm.domains.materialization.MaterializeUseCase;
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.CatalogTracker;
import fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.CatalogErrorActivity;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.CatalogErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.CatalogPartnerErrorActivity;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.CatalogPartnerErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.PaymentCancellationActivity;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.PaymentCancellationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.PaymentErrorActivity;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.PaymentErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.payment.PaymentTracker;
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.materialization.MaterializationActivity;
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.materialization.MaterializationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.materialization.MaterializationTracker;
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.materialization.MaterializationViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.summary.SavSummaryActivity;
import fr.velbemex.sdkidfm.libraries.connect.domain.common.tracker.TrackerNavigoConnectRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoRepository;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindCatalogErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindCatalogPartnerErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindInstallErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindLoadingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindMaterializationActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindOnBoardingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindPaymentActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindPaymentCancellationActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindPaymentErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindPhoneErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavSummaryActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkEntryPointAnchorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkExplanationActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkInterstitialActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkOnBoardingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSecureActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSettingsActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopUpInterstitialActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopupEligibilityErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopupGenericErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.tracker.TrackerNavigoConnectRepositoryImpl;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.tracker.TrackerScreenNameMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SeSupportTypeRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.NfcBroadcastReceiver;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.NfcStatusChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.PermissionUseCase;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcTagRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.PermissionRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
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
 * Component that hands each activity to its own subcomponent. The inner classes are non-static
 * because every subcomponent reads the providers, the application and the module straight from
 * this instance. Those fields must therefore be populated before any factory's create(...) runs,
 * or the first get() on a field that is still null throws a NullPointerException.
 */
public final class DaggerMockedApplicationComponent implements MockedApplicationComponent {
    /**
     * Every dependency built below calls get() on these providers again rather than keeping the
     * result. Whether two calls return the same object depends on the binding behind each
     * provider, not on this class.
     */
    private Provider<OfferRepository> offerRepository;

    private Provider<NfcTagRepository> nfcTagRepository;

    private Provider<PermissionRepository> permissionRepositoryProvider;

    private Provider<Context> contextProvider;

    private Provider<ContractsRepository> contractsRepositoryProvider;

    private Provider<SeSupportTypeRepository> seSupportTypeRepositoryProvider;

    private Provider<ConfirmPaymentRepository> confirmPaymentRepository;

    private Provider<TrackingRepository> trackingRepositoryProvider;

    private Provider<ActivityModule_BindSdkEntryPointAnchorActivity.SdkEntryPointAnchorActivitySubcomponent.Factory> sdkEntryPointAnchorActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindSdkOnBoardingActivity.SdkOnBoardingActivitySubcomponent.Factory> sdkOnBoardingActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindSdkInterstitialActivity.SdkInterstitialActivitySubcomponent.Factory> sdkInterstitialActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindSecureActivity.SecureActivitySubcomponent.Factory> secureActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindOnBoardingActivity.OnBoardingActivitySubcomponent.Factory> onBoardingActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindInstallErrorActivity.InstallErrorActivitySubcomponent.Factory> installErrorActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindLoadingActivity.LoadingActivitySubcomponent.Factory> loadingActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindTopUpInterstitialActivity.TopupInterstitialActivitySubcomponent.Factory> topupInterstitialActivitySubcomponentFactoryProvider;

    private Provider<UserInfoRepository> userInfoRepositoryProvider;

    private Provider<ActivityModule_BindTopupGenericErrorActivity.TopupGenericErrorActivitySubcomponent.Factory> topupGenericErrorActivitySubcomponentFactoryProvider;

    private Provider<TrackerScreenNameMapper> trackerScreenNameMapperProvider;

    private Provider<ActivityModule_BindTopupEligibilityErrorActivity.TopupEligibilityErrorActivitySubcomponent.Factory> topupEligibilityErrorActivitySubcomponentFactoryProvider;

    private Provider<TrackerNavigoConnectRepositoryImpl> trackerNavigoConnectRepositoryImplProvider;

    private Provider<ActivityModule_BindSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

    private Provider<TrackerNavigoConnectRepository> trackerNavigoConnectRepository;

    private Provider<ActivityModule_BindSdkExplanationActivity.SdkExplanationActivitySubcomponent.Factory> sdkExplanationActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindPhoneErrorActivity.PhoneErrorActivitySubcomponent.Factory> phoneErrorActivitySubcomponentFactoryProvider;

    private Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider;

    private Provider<NavigationManager> catalogNavigationManagerProvider;

    private Provider<SelectedOfferRepository> selectedOfferRepositoryProvider;

    /**
     * Passed as is to every NfcBroadcastReceiver, while NfcStatusChecker takes its context from
     * contextProvider. The two are read separately and need not be the same object.
     */
    private final Application application2;

    private final SdkCoreModule sdkCoreModule;

    /**
     * Each create(...) returns a new subcomponent, so two activities of the same type never share
     * one.
     */
    private final class SavSummaryActivitySubcomponentFactory implements ActivityModule_BindSavSummaryActivity.SavSummaryActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindSavSummaryActivity.SavSummaryActivitySubcomponent create(SavSummaryActivity activity) {
            // Dagger's checkNotNull throws a NullPointerException, so a null activity fails here
            // instead of later during injection.
            Preconditions.checkNotNull(activity);
            return new SavSummaryActivitySubcomponentImpl(activity);
        }
    }

    private final class MaterializationActivitySubcomponentFactory implements ActivityModule_BindMaterializationActivity.MaterializationActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindMaterializationActivity.MaterializationActivitySubcomponent create(MaterializationActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MaterializationActivitySubcomponentImpl(activity);
        }
    }

    private final class PaymentCancellationActivitySubcomponentFactory implements ActivityModule_BindPaymentCancellationActivity.PaymentCancellationActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindPaymentCancellationActivity.PaymentCancellationActivitySubcomponent create(PaymentCancellationActivity activity) {
            Preconditions.checkNotNull(activity);
            return new PaymentCancellationActivitySubcomponentImpl(activity);
        }
    }

    private final class PaymentErrorActivitySubcomponentFactory implements ActivityModule_BindPaymentErrorActivity.PaymentErrorActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindPaymentErrorActivity.PaymentErrorActivitySubcomponent create(PaymentErrorActivity activity) {
            Preconditions.checkNotNull(activity);
            return new PaymentErrorActivitySubcomponentImpl(activity);
        }
    }

    private final class CatalogPartnerErrorActivitySubcomponentFactory implements ActivityModule_BindCatalogPartnerErrorActivity.CatalogPartnerErrorActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindCatalogPartnerErrorActivity.CatalogPartnerErrorActivitySubcomponent create(CatalogPartnerErrorActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CatalogPartnerErrorActivitySubcomponentImpl(activity);
        }
    }

    private final class CatalogErrorActivitySubcomponentFactory implements ActivityModule_BindCatalogErrorActivity.CatalogErrorActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindCatalogErrorActivity.CatalogErrorActivitySubcomponent create(CatalogErrorActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CatalogErrorActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Keeps no state. Every helper builds a new object on each call, so nothing built here is
     * shared between calls, or between two injections of the same activity.
     */
    private final class MaterializationActivitySubcomponentImpl implements ActivityModule_BindMaterializationActivity.MaterializationActivitySubcomponent {
        /**
         * The activity is not kept; inject(...) receives it again.
         */
        private MaterializationActivitySubcomponentImpl(MaterializationActivity activity) { }

        private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
            return  new NfcMandatoryDialogTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
        }

        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return  new NfcBroadcastReceiver(DaggerMockedApplicationComponent.this.application2, new ExceptionHandler());
        }

        private NfcStatusChecker nfcStatusChecker() {
            return  new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
        }

        private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
            return  new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
        }

        /**
         * Called twice per injection: once for the activity's tracker field and once inside the
         * view model. The activity and its view model therefore hold two distinct tracker
         * instances.
         */
        private MaterializationTracker materializationTracker() {
            return  new MaterializationTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get(), DaggerMockedApplicationComponent.this.nfcSelectedFeatureRepositoryProvider.get());
        }

        private PermissionUseCase permissionUseCase() {
            return  new PermissionUseCase(DaggerMockedApplicationComponent.this.permissionRepositoryProvider.get());
        }

        private PermissionCheckerViewModel permissionCheckerViewModel() {
            return  new PermissionCheckerViewModel(permissionUseCase());
        }

        private SelectedOfferUseCase selectedOfferUseCase() {
            return  new SelectedOfferUseCase(DaggerMockedApplicationComponent.this.selectedOfferRepositoryProvider.get());
        }

        private MaterializeUseCase materializeUseCase() {
            // Argument order must follow the constructor's parameter order. Three of the four
            // repositories are not read by any other helper in this subcomponent, but
            // nfcSelectedFeatureRepositoryProvider is.
            return  new MaterializeUseCase(DaggerMockedApplicationComponent.this.offerRepository.get(), DaggerMockedApplicationComponent.this.nfcSelectedFeatureRepositoryProvider.get(), DaggerMockedApplicationComponent.this.contractsRepositoryProvider.get(), DaggerMockedApplicationComponent.this.nfcTagRepository.get());
        }

        private ConfirmPaymentUseCase confirmPaymentUseCase() {
            return  new ConfirmPaymentUseCase(DaggerMockedApplicationComponent.this.confirmPaymentRepository.get());
        }

        /**
         * Builds the whole use-case graph on every call. Within one injection,
         * nfcSelectedFeatureRepositoryProvider.get() runs twice here: once directly and once
         * through materializationTracker().
         */
        private MaterializationViewModel materializationViewModel() {
            return  new MaterializationViewModel(materializeUseCase(), confirmPaymentUseCase(), selectedOfferUseCase(), DaggerMockedApplicationComponent.this.seSupportTypeRepositoryProvider.get(), DaggerMockedApplicationComponent.this.nfcSelectedFeatureRepositoryProvider.get(), materializationTracker());
        }

        /**
         * The factory wraps the single view model built just before it. A second call to this
         * method builds a second, unrelated view model together with its use cases.
         */
        private ViewModelFactory<MaterializationViewModel> viewModelFactory() {
            return  ViewModelFactory_Factory.newInstance(materializationViewModel());
        }

        /**
         * Uses the same tracking provider as the other trackers. That makes four
         * trackingRepositoryProvider.get() calls per MaterializationActivity injection: the NFC
         * dialog tracker, two materialization trackers, and this one.
         */
        private PermissionReadPhoneTracker permissionReadPhoneTracker() {
            return  new PermissionReadPhoneTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
        }

        /**
         * The dialog gets its own PermissionCheckerViewModel and PermissionUseCase, built fresh
         * and not shared with any other field.
         */
        private PermissionReadPhoneDialog permissionReadPhoneDialog() {
            return  new PermissionReadPhoneDialog(permissionCheckerViewModel(), permissionReadPhoneTracker());
        }

        /**
         * One call sets eight fields: four declared by the base activity and four by
         * MaterializationActivity. Worked count: trackingRepositoryProvider.get() runs 4 times and
         * nfcSelectedFeatureRepositoryProvider.get() also runs 4 times (two in the view model,
         * including its tracker, and two for the injected tracker). It creates two
         * ExceptionHandler objects and one NfcStatusChecker.
         */
        private MaterializationActivity injectMaterializationActivity(MaterializationActivity instance) {
            // Base-activity members are set first, then the subclass members. Every field is set
            // before the instance is returned.
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
            // A separate ExceptionHandler from the one given to the NfcBroadcastReceiver built two
            // lines below, so the activity and its receiver never share one.
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            // The view model receives a new checker and a new receiver on each injection.
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            // Only this value comes from a component-level provider. The shown code does not state
            // whether it is the same instance for every activity.
            MaterializationActivity_MembersInjector.injectNavigationManager(instance, DaggerMockedApplicationComponent.this.catalogNavigationManagerProvider.get());
            MaterializationActivity_MembersInjector.injectTracker(instance, materializationTracker());
            MaterializationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            MaterializationActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog());
            return instance;
        }

        @Override
        public void inject(MaterializationActivity activity) {
            injectMaterializationActivity(activity);
        }
    }

    /**
     * Sets only the four base-activity fields plus the navigation manager; no tracker or
     * view-model factory is built here.
     */
    private final class PaymentCancellationActivitySubcomponentImpl implements ActivityModule_BindPaymentCancellationActivity.PaymentCancellationActivitySubcomponent {
        private PaymentCancellationActivitySubcomponentImpl(PaymentCancellationActivity activity) { }

        private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
            return  new NfcMandatoryDialogTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
        }

        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return  new NfcBroadcastReceiver(DaggerMockedApplicationComponent.this.application2, new ExceptionHandler());
        }

        private NfcStatusChecker nfcStatusChecker() {
            return  new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
        }

        private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
            return  new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
        }

        private PaymentCancellationActivity injectPaymentCancellationActivity(PaymentCancellationActivity instance) {
            // Same base-member order as the other subcomponents, so all activities get the same
            // kind of NFC, error and network helpers.
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            PaymentCancellationActivity_MembersInjector.injectNavigationManager(instance, DaggerMockedApplicationComponent.this.catalogNavigationManagerProvider.get());
            return instance;
        }

        @Override
        public void inject(PaymentCancellationActivity activity) {
            injectPaymentCancellationActivity(activity);
        }
    }

    /**
     * Same wiring as the payment cancellation subcomponent: the base fields plus the navigation
     * manager.
     */
    private final class PaymentErrorActivitySubcomponentImpl implements ActivityModule_BindPaymentErrorActivity.PaymentErrorActivitySubcomponent {
        private PaymentErrorActivitySubcomponentImpl(PaymentErrorActivity activity) { }

        private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
            return  new NfcMandatoryDialogTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
        }

        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return  new NfcBroadcastReceiver(DaggerMockedApplicationComponent.this.application2, new ExceptionHandler());
        }

        private NfcStatusChecker nfcStatusChecker() {
            return  new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
        }

        private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
            return  new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
        }

        private PaymentErrorActivity injectPaymentErrorActivity(PaymentErrorActivity instance) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            PaymentErrorActivity_MembersInjector.injectNavigationManager(instance, DaggerMockedApplicationComponent.this.catalogNavigationManagerProvider.get());
            return instance;
        }

        @Override
        public void inject(PaymentErrorActivity activity) {
            injectPaymentErrorActivity(activity);
        }
    }

    /**
     * Helpers mirror those of the other subcomponents. paymentTracker() reads both the tracking
     * and selected-feature repositories, and each call returns a new PaymentTracker.
     */
    private final class PaymentActivitySubcomponentImpl implements ActivityModule_BindPaymentActivity.PaymentActivitySubcomponent {
        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return  new NfcBroadcastReceiver(DaggerMockedApplicationComponent.this.application2, new ExceptionHandler());
        }

        private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
            return  new NfcMandatoryDialogTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
        }

        private NfcStatusChecker nfcStatusChecker() {
            return  new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
        }

        private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
            return  new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
        }

        private PaymentTracker paymentTracker() {
            return  new PaymentTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get(), DaggerMockedApplicationComponent.this.nfcSelectedFeatureRepositoryProvider.get());
        }
    }

    /**
     * On top of the base fields and navigation manager, this subcomponent injects a CatalogTracker
     * built fresh for each injection.
     */
    private final class CatalogPartnerErrorActivitySubcomponentImpl implements ActivityModule_BindCatalogPartnerErrorActivity.CatalogPartnerErrorActivitySubcomponent {
        private CatalogPartnerErrorActivitySubcomponentImpl(CatalogPartnerErrorActivity activity) { }

        private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
            return  new NfcMandatoryDialogTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
        }

        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return  new NfcBroadcastReceiver(DaggerMockedApplicationComponent.this.application2, new ExceptionHandler());
        }

        private NfcStatusChecker nfcStatusChecker() {
            return  new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
        }

        private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
            return  new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
        }

        /**
         * Reads the same two repositories as the materialization and payment trackers, so all
         * three trackers see whatever those providers return.
         */
        private CatalogTracker catalogTracker() {
            return  new CatalogTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get(), DaggerMockedApplicationComponent.this.nfcSelectedFeatureRepositoryProvider.get());
        }

        private CatalogPartnerErrorActivity injectCatalogPartnerErrorActivity(CatalogPartnerErrorActivity instance) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            CatalogPartnerErrorActivity_MembersInjector.injectNavigationManager(instance, DaggerMockedApplicationComponent.this.catalogNavigationManagerProvider.get());
            // Set after the navigation manager. Each injected field is independent, so the order
            // among them changes no behaviour here.
            CatalogPartnerErrorActivity_MembersInjector.injectTracker(instance, catalogTracker());
            return instance;
        }

        @Override
        public void inject(CatalogPartnerErrorActivity activity) {
            injectCatalogPartnerErrorActivity(activity);
        }
    }

    /**
     * Wires CatalogErrorActivity with the base fields and the navigation manager only. Unlike the
     * partner-error variant, it gets no tracker.
     */
    private final class CatalogErrorActivitySubcomponentImpl implements ActivityModule_BindCatalogErrorActivity.CatalogErrorActivitySubcomponent {
        private CatalogErrorActivitySubcomponentImpl(CatalogErrorActivity activity) { }

        private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
            return  new NfcMandatoryDialogTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
        }

        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return  new NfcBroadcastReceiver(DaggerMockedApplicationComponent.this.application2, new ExceptionHandler());
        }

        private NfcStatusChecker nfcStatusChecker() {
            return  new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
        }

        private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
            return  new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
        }

        /**
         * Running inject(...) twice on one activity replaces all five fields with newly built
         * objects; the earlier ones are not reused.
         */
        private CatalogErrorActivity injectCatalogErrorActivity(CatalogErrorActivity instance) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            CatalogErrorActivity_MembersInjector.injectNavigationManager(instance, DaggerMockedApplicationComponent.this.catalogNavigationManagerProvider.get());
            return instance;
        }

        @Override
        public void inject(CatalogErrorActivity activity) {
            injectCatalogErrorActivity(activity);
        }
    }
}
