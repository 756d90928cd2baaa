package fr.velbemex.sdkidfm.libraries.di.mock;

import android.app.Application;
import android.content.Context;
import dagger.internal.Preconditions;
import fr.velbemex.sdkidfm.datas.catalogugap.SelectedOfferRepositoryImpl;
import fr.velbemex.sdkidfm.domains.catalog.RetrieveOfferUseCase;
import fr.velbemex.sdkidfm.domains.catalog.repository.OfferRepository;
import fr.velbemex.sdkidfm.domains.catalog.repository.SelectedOfferRepository;
import fr.velbemex.sdkidfm.domains.contracts.ContractsRepository;
import fr.velbemex.sdkidfm.domains.materialization.MaterializeUseCase;
import fr.velbemex.sdkidfm.domains.pendingoperations.PendingOperationsRepository;
import fr.velbemex.sdkidfm.domains.pendingoperations.PendingOperationsUseCase;
import fr.velbemex.sdkidfm.domains.sav.validation.repository.RefundRepository;
import fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.DiscoveryGenericErrorActivity;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.DiscoveryGenericErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.DiscoveryGenericErrorTracker;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.ErrorDiscoveringActivity;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.ErrorDiscoveringActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.ErrorDiscoveringTracker;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.ErrorDiscoveringViewModel;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.NotCompatibleCardErrorActivity;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.NotCompatibleCardErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.NotCompatibleCardErrorTracker;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.NotCompatibleCardErrorViewModel;
import fr.velbemex.sdkidfm.features.discovery.presentation.passcontent.PassContentActivity;
import fr.velbemex.sdkidfm.features.discovery.presentation.passcontent.PassContentActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.discovery.presentation.passcontent.PassContentViewModel;
import fr.velbemex.sdkidfm.features.discovery.presentation.writing.WritingPassTracker;
import fr.velbemex.sdkidfm.features.discovery.presentation.writing.WritingPassViewModel;
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectionRepository;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindDiscoveryGenericErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindErrorDiscoveringActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindInstallErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindLoadingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindNotCompatibleCardErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindOnBoardingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindPassContentActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkEntryPointAnchorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkExplanationActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkInterstitialActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkOnBoardingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSecureActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopUpInterstitialActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopupEligibilityErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopupGenericErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindWritingPassActivity;
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcStatusResultWithFailure;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.UgapNfcStatusRepository;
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
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.VibratorHelper;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory_Factory;
import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Holds the app-wide providers that every activity subcomponent below reads. The subcomponents are
 * inner, non-static classes, so each keeps a reference to this component and reaches its
 * repositories through these fields instead of holding copies.
 */
public final class DaggerMockedApplicationComponent implements MockedApplicationComponent {
    private Provider<OfferRepository> offerRepository;

    private Provider<PendingOperationsRepository> pendingOperationsRepository;

    private Provider<NfcTagRepository> nfcTagRepository;

    private Provider<PermissionRepository> permissionRepositoryProvider;

    private Provider<RefundRepository> refundRepository;

    private Provider<Context> contextProvider;

    private Provider<ContractsRepository> contractsRepositoryProvider;

    private final SdkCoreModule sdkCoreModule;

    private Provider<TrackingRepository> trackingRepositoryProvider;

    private Provider<ActivityModule_BindSdkEntryPointAnchorActivity.SdkEntryPointAnchorActivitySubcomponent.Factory> sdkEntryPointAnchorActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindSdkOnBoardingActivity.SdkOnBoardingActivitySubcomponent.Factory> sdkOnBoardingActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindSdkInterstitialActivity.SdkInterstitialActivitySubcomponent.Factory> sdkInterstitialActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindSecureActivity.SecureActivitySubcomponent.Factory> secureActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindOnBoardingActivity.OnBoardingActivitySubcomponent.Factory> onBoardingActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindInstallErrorActivity.InstallErrorActivitySubcomponent.Factory> installErrorActivitySubcomponentFactoryProvider;

    private Provider<NfcResultMapper<UgapNfcServiceResponse, NfcStatusResultWithFailure>> nfcResultMapperProvider2;

    private Provider<ActivityModule_BindLoadingActivity.LoadingActivitySubcomponent.Factory> loadingActivitySubcomponentFactoryProvider;

    private Provider<UgapNfcStatusRepository> ugapNfcStatusRepositoryProvider;

    private Provider<ActivityModule_BindTopUpInterstitialActivity.TopupInterstitialActivitySubcomponent.Factory> topupInterstitialActivitySubcomponentFactoryProvider;

    private Provider<ConnectionRepository> connectionRepositoryProvider;

    private Provider<ActivityModule_BindTopupGenericErrorActivity.TopupGenericErrorActivitySubcomponent.Factory> topupGenericErrorActivitySubcomponentFactoryProvider;

    private Provider<NavigationManager> navigationManagerProvider2;

    private Provider<ActivityModule_BindTopupEligibilityErrorActivity.TopupEligibilityErrorActivitySubcomponent.Factory> topupEligibilityErrorActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindSdkExplanationActivity.SdkExplanationActivitySubcomponent.Factory> sdkExplanationActivitySubcomponentFactoryProvider;

    private Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider;

    /**
     * Passed to every NfcBroadcastReceiver the subcomponents build. Because it is final, it stays
     * the same Application for the whole life of the component.
     */
    private final Application application2;

    private Provider<SelectedOfferRepositoryImpl> selectedOfferRepositoryImpl;

    private Provider<SelectedOfferRepository> selectedOfferRepositoryProvider;

    /**
     * Creates a new subcomponent on every call and caches nothing, so injecting the same activity
     * twice builds a second, independent set of objects.
     */
    private final class PassContentActivitySubcomponentFactory implements ActivityModule_BindPassContentActivity.PassContentActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindPassContentActivity.PassContentActivitySubcomponent create(
                PassContentActivity instance) {
            // Preconditions.checkNotNull throws NullPointerException on a null activity, so a bad
            // call fails here and not partway through injection.
            Preconditions.checkNotNull(instance);
            return new PassContentActivitySubcomponentImpl(instance);
        }
    }

    private final class PassContentActivitySubcomponentImpl implements ActivityModule_BindPassContentActivity.PassContentActivitySubcomponent {
        /**
         * The activity passed to the factory is not kept. Nothing built here depends on it, so the
         * subcomponent only fills in the activity's fields.
         */
        private PassContentActivitySubcomponentImpl(PassContentActivity instance) {
        }

        private PassContentViewModel passContentViewModel() {
            return new PassContentViewModel(getTopupContractsUseCase());
        }

        private ViewModelFactory<PassContentViewModel> passContentViewModelFactory() {
            // The view model is built here, during injection, and handed to the factory already
            // constructed. It is not created lazily when the activity first asks the factory for
            // it.
            return ViewModelFactory_Factory.newInstance(passContentViewModel());
        }

        private PermissionCheckerViewModel permissionCheckerViewModel() {
            return new PermissionCheckerViewModel(permissionUseCase());
        }

        private PermissionUseCase permissionUseCase() {
            return new PermissionUseCase(permissionRepositoryProvider.get());
        }

        /**
         * The dialog gets its own PermissionCheckerViewModel and PermissionUseCase, built on each
         * call. Two calls give two view models that share only the repository from
         * permissionRepositoryProvider.
         */
        private PermissionReadPhoneDialog permissionReadPhoneDialog() {
            return new PermissionReadPhoneDialog(permissionCheckerViewModel(), permissionReadPhoneTracker());
        }

        private PermissionReadPhoneTracker permissionReadPhoneTracker() {
            return new PermissionReadPhoneTracker(trackingRepositoryProvider.get());
        }

        @Override
        public void inject(PassContentActivity activity) {
            injectMembers(activity);
        }

        /**
         * Base-class fields are set first, then the fields declared on PassContentActivity. Every
         * field is assigned before inject returns, so the activity must not read any of them
         * before calling inject. Each call builds fresh objects; only values read from a provider
         * can be shared with other activities.
         */
        private PassContentActivity injectMembers(PassContentActivity instance) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
            // A new ExceptionHandler on each injection, separate from the one given to any
            // NfcBroadcastReceiver built for the same activity.
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            PassContentActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider2.get());
            PassContentActivity_MembersInjector.injectPassContentViewModelFactory(instance, passContentViewModelFactory());
            PassContentActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog());
            PassContentActivity_MembersInjector.injectContractDetailsUseCase(instance, contractDetailsUseCase());
            return instance;
        }
    }

    private final class ErrorDiscoveringActivitySubcomponentFactory implements ActivityModule_BindErrorDiscoveringActivity.ErrorDiscoveringActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindErrorDiscoveringActivity.ErrorDiscoveringActivitySubcomponent create(
                ErrorDiscoveringActivity instance) {
            Preconditions.checkNotNull(instance);
            return new ErrorDiscoveringActivitySubcomponentImpl(instance);
        }
    }

    private final class ErrorDiscoveringActivitySubcomponentImpl implements ActivityModule_BindErrorDiscoveringActivity.ErrorDiscoveringActivitySubcomponent {
        private ErrorDiscoveringActivitySubcomponentImpl(ErrorDiscoveringActivity instance) {
        }

        private ErrorDiscoveringTracker errorDiscoveringTracker() {
            return new ErrorDiscoveringTracker(trackingRepositoryProvider.get());
        }

        private ConnectUseCase connectUseCase() {
            return new ConnectUseCase(connectionRepositoryProvider.get());
        }

        /**
         * Each view model gets its own ConnectUseCase. Only the ConnectionRepository behind it
         * comes from the shared provider.
         */
        private ErrorDiscoveringViewModel errorDiscoveringViewModel() {
            return new ErrorDiscoveringViewModel(connectUseCase());
        }

        private ViewModelFactory<ErrorDiscoveringViewModel> errorDiscoveringViewModelFactory() {
            return ViewModelFactory_Factory.newInstance(errorDiscoveringViewModel());
        }

        private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
        }

        private NfcStatusChecker nfcStatusChecker() {
            return new NfcStatusChecker(contextProvider.get());
        }

        /**
         * Takes the Application held by the component, while NfcStatusChecker gets its Context
         * from contextProvider, so the two NFC helpers do not read their context from the same
         * source. Each call also creates its own ExceptionHandler.
         */
        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(application2, new ExceptionHandler());
        }

        /**
         * A new checker and receiver are built on each call, so two activities injected one after
         * another never hold the same checker or receiver instance.
         */
        private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
            return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
        }

        @Override
        public void inject(ErrorDiscoveringActivity activity) {
            injectMembers(activity);
        }

        /**
         * Same order as the other activities: BaseActivity fields first, then this activity's
         * tracker, view model factory and navigation manager. NavigationManager is the only field
         * value taken directly from a provider, so it is the only one that can be shared across
         * activities.
         */
        private ErrorDiscoveringActivity injectMembers(ErrorDiscoveringActivity instance) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            ErrorDiscoveringActivity_MembersInjector.injectTracker(instance, errorDiscoveringTracker());
            ErrorDiscoveringActivity_MembersInjector.injectErrorDiscoveringViewModelFactory(instance, errorDiscoveringViewModelFactory());
            ErrorDiscoveringActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider2.get());
            return instance;
        }
    }

    private final class DiscoveryGenericErrorActivitySubcomponentFactory implements ActivityModule_BindDiscoveryGenericErrorActivity.DiscoveryGenericErrorActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindDiscoveryGenericErrorActivity.DiscoveryGenericErrorActivitySubcomponent create(
                DiscoveryGenericErrorActivity instance) {
            Preconditions.checkNotNull(instance);
            return new DiscoveryGenericErrorActivitySubcomponentImpl(instance);
        }
    }

    private final class DiscoveryGenericErrorActivitySubcomponentImpl implements ActivityModule_BindDiscoveryGenericErrorActivity.DiscoveryGenericErrorActivitySubcomponent {
        private DiscoveryGenericErrorActivitySubcomponentImpl(DiscoveryGenericErrorActivity instance) {
        }

        private DiscoveryGenericErrorTracker discoveryGenericErrorTracker() {
            return new DiscoveryGenericErrorTracker(trackingRepositoryProvider.get());
        }

        private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
        }

        private NfcStatusChecker nfcStatusChecker() {
            return new NfcStatusChecker(contextProvider.get());
        }

        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(application2, new ExceptionHandler());
        }

        private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
            return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
        }

        @Override
        public void inject(DiscoveryGenericErrorActivity activity) {
            injectMembers(activity);
        }

        /**
         * Beyond the base-class fields, this activity receives only navigation and tracking. It
         * gets no view model factory.
         */
        private DiscoveryGenericErrorActivity injectMembers(DiscoveryGenericErrorActivity instance) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            DiscoveryGenericErrorActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider2.get());
            DiscoveryGenericErrorActivity_MembersInjector.injectTracker(instance, discoveryGenericErrorTracker());
            return instance;
        }
    }

    private final class NotCompatibleCardErrorActivitySubcomponentFactory implements ActivityModule_BindNotCompatibleCardErrorActivity.NotCompatibleCardErrorActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindNotCompatibleCardErrorActivity.NotCompatibleCardErrorActivitySubcomponent create(
                NotCompatibleCardErrorActivity instance) {
            Preconditions.checkNotNull(instance);
            return new NotCompatibleCardErrorActivitySubcomponentImpl(instance);
        }
    }

    private final class NotCompatibleCardErrorActivitySubcomponentImpl implements ActivityModule_BindNotCompatibleCardErrorActivity.NotCompatibleCardErrorActivitySubcomponent {
        private NotCompatibleCardErrorActivitySubcomponentImpl(NotCompatibleCardErrorActivity instance) {
        }

        private ConnectUseCase connectUseCase() {
            return new ConnectUseCase(connectionRepositoryProvider.get());
        }

        /**
         * Built the same way as ErrorDiscoveringViewModel, with a ConnectUseCase of its own over
         * the shared connection repository.
         */
        private NotCompatibleCardErrorViewModel notCompatibleCardErrorViewModel() {
            return new NotCompatibleCardErrorViewModel(connectUseCase());
        }

        private ViewModelFactory<NotCompatibleCardErrorViewModel> notCompatibleCardErrorViewModelFactory() {
            return ViewModelFactory_Factory.newInstance(notCompatibleCardErrorViewModel());
        }

        private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
        }

        private NfcStatusChecker nfcStatusChecker() {
            return new NfcStatusChecker(contextProvider.get());
        }

        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(application2, new ExceptionHandler());
        }

        private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
            return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
        }

        private NotCompatibleCardErrorTracker notCompatibleCardErrorTracker() {
            return new NotCompatibleCardErrorTracker(trackingRepositoryProvider.get());
        }

        @Override
        public void inject(NotCompatibleCardErrorActivity activity) {
            injectMembers(activity);
        }

        /**
         * Base-class fields first, then navigation, tracker and view model factory for this
         * activity.
         */
        private NotCompatibleCardErrorActivity injectMembers(NotCompatibleCardErrorActivity instance) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            NotCompatibleCardErrorActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider2.get());
            NotCompatibleCardErrorActivity_MembersInjector.injectTracker(instance, notCompatibleCardErrorTracker());
            NotCompatibleCardErrorActivity_MembersInjector.injectViewModelFactory(instance, notCompatibleCardErrorViewModelFactory());
            return instance;
        }
    }

    /**
     * Builds the objects behind WritingPassViewModel. offerRepository,
     * nfcSelectedFeatureRepositoryProvider and nfcTagRepository are each read from their provider
     * more than once for one view model. Whether those reads return one instance depends on how
     * each provider is bound.
     */
    private final class WritingPassActivitySubcomponentImpl implements ActivityModule_BindWritingPassActivity.WritingPassActivitySubcomponent {
        private MaterializeUseCase materializeUseCase() {
            return new MaterializeUseCase(offerRepository.get(), nfcSelectedFeatureRepositoryProvider.get(), contractsRepositoryProvider.get(), nfcTagRepository.get());
        }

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

        private PendingOperationsUseCase pendingOperationsUseCase() {
            // retrieveOfferUseCase() is called here, so every PendingOperationsUseCase gets a new
            // RetrieveOfferUseCase of its own.
            return new PendingOperationsUseCase(pendingOperationsRepository.get(), nfcSelectedFeatureRepositoryProvider.get(), retrieveOfferUseCase(), nfcTagRepository.get(), refundRepository.get());
        }

        private RetrieveOfferUseCase retrieveOfferUseCase() {
            return new RetrieveOfferUseCase(offerRepository.get(), nfcSelectedFeatureRepositoryProvider.get());
        }

        /**
         * Reads its Context from contextProvider, not from the Application field used by
         * NfcBroadcastReceiver.
         */
        private VibratorHelper vibratorHelper() {
            return new VibratorHelper(contextProvider.get());
        }

        private ViewModelFactory<WritingPassViewModel> writingPassViewModelFactory() {
            return ViewModelFactory_Factory.newInstance(writingPassViewModel());
        }

        private WritingPassTracker writingPassTracker() {
            return new WritingPassTracker(trackingRepositoryProvider.get());
        }

        /**
         * One view model creates one MaterializeUseCase and one PendingOperationsUseCase, and the
         * latter builds its own RetrieveOfferUseCase. That makes three reads of
         * nfcSelectedFeatureRepositoryProvider and two each of offerRepository and
         * nfcTagRepository for a single view model.
         */
        private WritingPassViewModel writingPassViewModel() {
            return new WritingPassViewModel(materializeUseCase(), pendingOperationsUseCase());
        }
    }
}
