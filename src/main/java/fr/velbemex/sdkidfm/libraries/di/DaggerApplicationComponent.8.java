package fr.velbemex.sdkidfm.libraries.di;

import android.app.Application;
import android.content.Context;
import dagger.internal.Preconditions;
import fr.velbemex.sdkidfm.datas.catalogugap.SelectedOfferRepositoryImpl;
import fr.velbemex.sdkidfm.datas.sav.common.SavApi;
import fr.velbemex.sdkidfm.datas.sav.common.SavApiImpl;
import fr.velbemex.sdkidfm.domains.catalog.RetrieveOfferUseCase;
import fr.velbemex.sdkidfm.domains.catalog.repository.OfferRepository;
import fr.velbemex.sdkidfm.domains.catalog.repository.SelectedOfferRepository;
import fr.velbemex.sdkidfm.domains.contracts.ContractsRepository;
import fr.velbemex.sdkidfm.domains.materialization.MaterializeUseCase;
import fr.velbemex.sdkidfm.domains.pendingoperations.PendingOperationsRepository;
import fr.velbemex.sdkidfm.domains.pendingoperations.PendingOperationsUseCase;
import fr.velbemex.sdkidfm.domains.sav.validation.repository.RefundRepository;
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
import fr.velbemex.sdkidfm.features.discovery.presentation.reading.ReadingPassActivity;
import fr.velbemex.sdkidfm.features.discovery.presentation.reading.ReadingPassActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.discovery.presentation.reading.ReadingPassTracker;
import fr.velbemex.sdkidfm.features.discovery.presentation.reading.ReadingPassViewModel;
import fr.velbemex.sdkidfm.features.discovery.presentation.writing.WritingPassActivity;
import fr.velbemex.sdkidfm.features.discovery.presentation.writing.WritingPassActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.discovery.presentation.writing.WritingPassTracker;
import fr.velbemex.sdkidfm.features.discovery.presentation.writing.WritingPassViewModel;
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceTracker;
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectionRepository;
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.NfcBroadcastReceiver;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.NfcStatusChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcTagRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.VibratorHelper;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory_Factory;
import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

// Nested activity subcomponents: each one builds the activity's dependencies and injects them.
public final class DaggerApplicationComponent implements ApplicationComponent {

    /**
     * The providers below are read by the nested subcomponents through the outer instance. Any of
     * them that is still null when a subcomponent method runs makes that method throw on get().
     */
    private final SdkCoreModule sdkCoreModule;
    private Provider<PendingOperationsRepository> pendingOperationsRepository;
    private Provider<NfcTagRepository> nfcTagRepository;
    private Provider<Context> contextProvider;
    private Provider<RefundRepository> refundRepository;
    private Provider<TrackingRepository> trackingRepositoryProvider;
    private Provider<ContractsRepository> contractsRepositoryProvider;
    private Provider<ActivityModule_BindSdkEntryPointAnchorActivity.SdkEntryPointAnchorActivitySubcomponent.Factory> sdkEntryPointAnchorActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_BindSdkOnBoardingActivity.SdkOnBoardingActivitySubcomponent.Factory> sdkOnBoardingActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_BindSdkInterstitialActivity.SdkInterstitialActivitySubcomponent.Factory> sdkInterstitialActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_BindSecureActivity.SecureActivitySubcomponent.Factory> secureActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_BindOnBoardingActivity.OnBoardingActivitySubcomponent.Factory> onBoardingActivitySubcomponentFactoryProvider;
    private Provider<SavApiImpl> savApiImpl;
    private Provider<ActivityModule_BindInstallErrorActivity.InstallErrorActivitySubcomponent.Factory> installErrorActivitySubcomponentFactoryProvider;
    private Provider<SavApi> savApi;
    private Provider<ActivityModule_BindLoadingActivity.LoadingActivitySubcomponent.Factory> loadingActivitySubcomponentFactoryProvider;
    private Provider<ConnectionRepository> connectionRepositoryProvider;
    private Provider<ActivityModule_BindTopUpInterstitialActivity.TopupInterstitialActivitySubcomponent.Factory> topupInterstitialActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_BindTopupGenericErrorActivity.TopupGenericErrorActivitySubcomponent.Factory> topupGenericErrorActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_BindSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_BindSdkExplanationActivity.SdkExplanationActivitySubcomponent.Factory> sdkExplanationActivitySubcomponentFactoryProvider;
    private Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepository;
    private Provider<SelectedOfferRepositoryImpl> selectedOfferRepositoryImpl;
    private Provider<SelectedOfferRepository> selectedOfferRepository;
    private Provider<fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager> discoveryNavigationManagerProvider;
    private Provider<OfferRepository> offerRepository;

    /**
     * This is the Application instance given to every NfcBroadcastReceiver. It is distinct from
     * the Context returned by contextProvider.
     */
    private final Application application;

    private final class DiscoveryGenericErrorSubcomponentImpl implements ActivityModule_BindDiscoveryGenericErrorActivity.DiscoveryGenericErrorActivitySubcomponent {
        /**
         * The activity argument is accepted but not stored, so this subcomponent keeps no
         * reference to the activity it injects. As an inner class it does keep a reference to the
         * enclosing component, and reads every shared provider through it.
         */
        private DiscoveryGenericErrorSubcomponentImpl(DiscoveryGenericErrorActivity discoveryGenericErrorActivity) {
        }

        /**
         * The tracker is new on every call. Only the TrackingRepository it wraps comes from the
         * component-level provider.
         */
        private DiscoveryGenericErrorTracker discoveryGenericErrorTracker() {
            return new DiscoveryGenericErrorTracker((TrackingRepository) DaggerApplicationComponent.this.trackingRepositoryProvider.get());
        }

        /**
         * The receiver is built with the Application itself rather than with the context provider.
         * Any registration it performs is therefore tied to the application's lifetime, not to one
         * activity.
         */
        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application, new ExceptionHandler());
        }

        private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker((TrackingRepository) DaggerApplicationComponent.this.trackingRepositoryProvider.get());
        }

        /**
         * The status checker takes its Context from the component's context provider, which is a
         * different source from the Application handed to the broadcast receiver.
         */
        private NfcStatusChecker nfcStatusChecker() {
            return new NfcStatusChecker((Context) DaggerApplicationComponent.this.contextProvider.get());
        }

        /**
         * The checker and the receiver are built fresh here, so the two objects paired in this
         * view model are never reused by another activity.
         */
        private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
            return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
        }

        /**
         * Every helper called here builds a fresh object on each call, so each activity instance
         * gets its own tracker, exception handler, status checker view model and network checker.
         * Only the navigation manager and the repositories behind the trackers come from
         * component-level providers, and those providers decide whether instances are shared. The
         * four BaseActivity members are set first and the activity-specific ones after. Each
         * setter writes its own member, so the order carries no dependency between them.
         */
        private DiscoveryGenericErrorActivity injectDiscoveryGenericErrorActivity(DiscoveryGenericErrorActivity discoveryGenericErrorActivity) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(discoveryGenericErrorActivity, nfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(discoveryGenericErrorActivity, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(discoveryGenericErrorActivity, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(discoveryGenericErrorActivity, new NetworkStateChecker());
            DiscoveryGenericErrorActivity_MembersInjector.injectNavigationManager(discoveryGenericErrorActivity, (fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager) DaggerApplicationComponent.this.discoveryNavigationManagerProvider.get());
            DiscoveryGenericErrorActivity_MembersInjector.injectTracker(discoveryGenericErrorActivity, discoveryGenericErrorTracker());
            return discoveryGenericErrorActivity;
        }

        /**
         * This is the entry point an activity uses to have its members set. Every call builds a
         * new graph of helpers, so calling it again replaces the previously injected objects.
         */
        @Override
        public void inject(DiscoveryGenericErrorActivity discoveryGenericErrorActivity) {
            injectDiscoveryGenericErrorActivity(discoveryGenericErrorActivity);
        }
    }

    private final class DiscoveryGenericErrorSubcomponentFactory implements ActivityModule_BindDiscoveryGenericErrorActivity.DiscoveryGenericErrorActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindDiscoveryGenericErrorActivity.DiscoveryGenericErrorActivitySubcomponent create(DiscoveryGenericErrorActivity discoveryGenericErrorActivity) {
            // A null activity fails here with a NullPointerException, before any subcomponent is
            // created.
            Preconditions.checkNotNull(discoveryGenericErrorActivity);
            return new DiscoveryGenericErrorSubcomponentImpl(discoveryGenericErrorActivity);
        }
    }

    /**
     * Beyond the BaseActivity members, this subcomponent supplies a tracker, a view-model factory
     * and the shared discovery navigation manager to the error-discovering screen.
     */
    private final class ErrorDiscoveringSubcomponentImpl implements ActivityModule_BindErrorDiscoveringActivity.ErrorDiscoveringActivitySubcomponent {
        private ErrorDiscoveringSubcomponentImpl(ErrorDiscoveringActivity errorDiscoveringActivity) {
        }

        /**
         * A new use case is built on each call. The ConnectionRepository it wraps is taken from
         * the shared component provider.
         */
        private ConnectUseCase connectUseCase() {
            return new ConnectUseCase((ConnectionRepository) DaggerApplicationComponent.this.connectionRepositoryProvider.get());
        }

        private ErrorDiscoveringTracker errorDiscoveringTracker() {
            return new ErrorDiscoveringTracker((TrackingRepository) DaggerApplicationComponent.this.trackingRepositoryProvider.get());
        }

        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application, new ExceptionHandler());
        }

        private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker((TrackingRepository) DaggerApplicationComponent.this.trackingRepositoryProvider.get());
        }

        private NfcStatusChecker nfcStatusChecker() {
            return new NfcStatusChecker((Context) DaggerApplicationComponent.this.contextProvider.get());
        }

        private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
            return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
        }

        /**
         * The factory wraps one view model instance that is already built. The view model and its
         * ConnectUseCase are therefore created when injection runs, not when the activity first
         * asks the factory.
         */
        private ViewModelFactory<ErrorDiscoveringViewModel> viewModelFactoryOfErrorDiscoveringViewModel() {
            return ViewModelFactory_Factory.newInstance(errorDiscoveringViewModel());
        }

        private ErrorDiscoveringViewModel errorDiscoveringViewModel() {
            return new ErrorDiscoveringViewModel(connectUseCase());
        }

        /**
         * The view model factory is injected before the navigation manager. Each setter is
         * independent, so moving them does not change which instances are used.
         */
        private ErrorDiscoveringActivity injectErrorDiscoveringActivity(ErrorDiscoveringActivity errorDiscoveringActivity) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(errorDiscoveringActivity, nfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(errorDiscoveringActivity, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(errorDiscoveringActivity, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(errorDiscoveringActivity, new NetworkStateChecker());
            ErrorDiscoveringActivity_MembersInjector.injectTracker(errorDiscoveringActivity, errorDiscoveringTracker());
            ErrorDiscoveringActivity_MembersInjector.injectErrorDiscoveringViewModelFactory(errorDiscoveringActivity, viewModelFactoryOfErrorDiscoveringViewModel());
            ErrorDiscoveringActivity_MembersInjector.injectNavigationManager(errorDiscoveringActivity, (fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager) DaggerApplicationComponent.this.discoveryNavigationManagerProvider.get());
            return errorDiscoveringActivity;
        }

        @Override
        public void inject(ErrorDiscoveringActivity errorDiscoveringActivity) {
            injectErrorDiscoveringActivity(errorDiscoveringActivity);
        }
    }

    private final class ErrorDiscoveringSubcomponentFactory implements ActivityModule_BindErrorDiscoveringActivity.ErrorDiscoveringActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindErrorDiscoveringActivity.ErrorDiscoveringActivitySubcomponent create(ErrorDiscoveringActivity errorDiscoveringActivity) {
            Preconditions.checkNotNull(errorDiscoveringActivity);
            return new ErrorDiscoveringSubcomponentImpl(errorDiscoveringActivity);
        }
    }

    /**
     * This subcomponent mirrors the error-discovering one. It differs only in its tracker type and
     * its view model type.
     */
    private final class NotCompatibleCardErrorSubcomponentImpl implements ActivityModule_BindNotCompatibleCardErrorActivity.NotCompatibleCardErrorActivitySubcomponent {
        private NotCompatibleCardErrorSubcomponentImpl(NotCompatibleCardErrorActivity notCompatibleCardErrorActivity) {
        }

        private ConnectUseCase connectUseCase() {
            return new ConnectUseCase((ConnectionRepository) DaggerApplicationComponent.this.connectionRepositoryProvider.get());
        }

        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application, new ExceptionHandler());
        }

        private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker((TrackingRepository) DaggerApplicationComponent.this.trackingRepositoryProvider.get());
        }

        private NfcStatusChecker nfcStatusChecker() {
            return new NfcStatusChecker((Context) DaggerApplicationComponent.this.contextProvider.get());
        }

        private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
            return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
        }

        private NotCompatibleCardErrorTracker notCompatibleCardErrorTracker() {
            return new NotCompatibleCardErrorTracker((TrackingRepository) DaggerApplicationComponent.this.trackingRepositoryProvider.get());
        }

        /**
         * Like the error-discovering screen, this view model depends only on a fresh
         * ConnectUseCase. Both screens reach the same ConnectionRepository provider.
         */
        private NotCompatibleCardErrorViewModel notCompatibleCardErrorViewModel() {
            return new NotCompatibleCardErrorViewModel(connectUseCase());
        }

        /**
         * The view model exists before the factory is handed to the activity. An activity that
         * never reads the factory still pays for building it.
         */
        private ViewModelFactory<NotCompatibleCardErrorViewModel> viewModelFactoryOfNotCompatibleCardErrorViewModel() {
            return ViewModelFactory_Factory.newInstance(notCompatibleCardErrorViewModel());
        }

        private NotCompatibleCardErrorActivity injectNotCompatibleCardErrorActivity(NotCompatibleCardErrorActivity notCompatibleCardErrorActivity) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(notCompatibleCardErrorActivity, nfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(notCompatibleCardErrorActivity, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(notCompatibleCardErrorActivity, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(notCompatibleCardErrorActivity, new NetworkStateChecker());
            NotCompatibleCardErrorActivity_MembersInjector.injectNavigationManager(notCompatibleCardErrorActivity, (fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager) DaggerApplicationComponent.this.discoveryNavigationManagerProvider.get());
            NotCompatibleCardErrorActivity_MembersInjector.injectTracker(notCompatibleCardErrorActivity, notCompatibleCardErrorTracker());
            NotCompatibleCardErrorActivity_MembersInjector.injectViewModelFactory(notCompatibleCardErrorActivity, viewModelFactoryOfNotCompatibleCardErrorViewModel());
            return notCompatibleCardErrorActivity;
        }

        @Override
        public void inject(NotCompatibleCardErrorActivity notCompatibleCardErrorActivity) {
            injectNotCompatibleCardErrorActivity(notCompatibleCardErrorActivity);
        }
    }

    private final class NotCompatibleCardErrorSubcomponentFactory implements ActivityModule_BindNotCompatibleCardErrorActivity.NotCompatibleCardErrorActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindNotCompatibleCardErrorActivity.NotCompatibleCardErrorActivitySubcomponent create(NotCompatibleCardErrorActivity notCompatibleCardErrorActivity) {
            Preconditions.checkNotNull(notCompatibleCardErrorActivity);
            return new NotCompatibleCardErrorSubcomponentImpl(notCompatibleCardErrorActivity);
        }
    }

    /**
     * The writing screen has the deepest graph in this component. One injection creates two use
     * cases for the view model plus a third nested inside the pending-operations use case.
     */
    private final class WritingPassSubcomponentImpl implements ActivityModule_BindWritingPassActivity.WritingPassActivitySubcomponent {
        private WritingPassSubcomponentImpl(WritingPassActivity writingPassActivity) {
        }

        /**
         * Offer, selected-feature, contracts and tag repositories all come from component-level
         * providers. This use case and the retrieve-offer use case below therefore read offers and
         * the selected feature through the same providers.
         */
        private MaterializeUseCase materializeUseCase() {
            return new MaterializeUseCase((OfferRepository) DaggerApplicationComponent.this.offerRepository.get(), (NfcSelectedFeatureRepository) DaggerApplicationComponent.this.nfcSelectedFeatureRepository.get(), (ContractsRepository) DaggerApplicationComponent.this.contractsRepositoryProvider.get(), (NfcTagRepository) DaggerApplicationComponent.this.nfcTagRepository.get());
        }

        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application, new ExceptionHandler());
        }

        private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker((TrackingRepository) DaggerApplicationComponent.this.trackingRepositoryProvider.get());
        }

        private NfcStatusChecker nfcStatusChecker() {
            return new NfcStatusChecker((Context) DaggerApplicationComponent.this.contextProvider.get());
        }

        private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
            return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
        }

        /**
         * This helper is called only from pendingOperationsUseCase, so each pending-operations use
         * case gets its own RetrieveOfferUseCase instance.
         */
        private RetrieveOfferUseCase retrieveOfferUseCase() {
            return new RetrieveOfferUseCase((OfferRepository) DaggerApplicationComponent.this.offerRepository.get(), (NfcSelectedFeatureRepository) DaggerApplicationComponent.this.nfcSelectedFeatureRepository.get());
        }

        /**
         * The argument order here is the constructor's parameter order. Pending operations,
         * selected feature, retrieve-offer use case, tag and refund repositories must stay in that
         * sequence when the constructor changes.
         */
        private PendingOperationsUseCase pendingOperationsUseCase() {
            return new PendingOperationsUseCase((PendingOperationsRepository) DaggerApplicationComponent.this.pendingOperationsRepository.get(), (NfcSelectedFeatureRepository) DaggerApplicationComponent.this.nfcSelectedFeatureRepository.get(), retrieveOfferUseCase(), (NfcTagRepository) DaggerApplicationComponent.this.nfcTagRepository.get(), (RefundRepository) DaggerApplicationComponent.this.refundRepository.get());
        }

        /**
         * Both use cases are built right here on each call. The view model therefore never shares
         * a use case instance with another screen's view model.
         */
        private WritingPassViewModel writingPassViewModel() {
            return new WritingPassViewModel(materializeUseCase(), pendingOperationsUseCase());
        }

        /**
         * Building this factory triggers the whole chain of materialize, pending-operations and
         * retrieve-offer use cases during injection.
         */
        private ViewModelFactory<WritingPassViewModel> viewModelFactoryOfWritingPassViewModel() {
            return ViewModelFactory_Factory.newInstance(writingPassViewModel());
        }

        /**
         * The vibrator helper takes its Context from the context provider, like the status
         * checker, not from the Application.
         */
        private VibratorHelper vibratorHelper() {
            return new VibratorHelper((Context) DaggerApplicationComponent.this.contextProvider.get());
        }

        private WritingPassTracker writingPassTracker() {
            return new WritingPassTracker((TrackingRepository) DaggerApplicationComponent.this.trackingRepositoryProvider.get());
        }

        /**
         * This activity receives a vibrator helper in addition to the BaseActivity members, the
         * navigation manager, the tracker and the view model factory. The reading screen gets the
         * same set of members.
         */
        private WritingPassActivity injectWritingPassActivity(WritingPassActivity writingPassActivity) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(writingPassActivity, nfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(writingPassActivity, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(writingPassActivity, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(writingPassActivity, new NetworkStateChecker());
            WritingPassActivity_MembersInjector.injectNavigationManager(writingPassActivity, (fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager) DaggerApplicationComponent.this.discoveryNavigationManagerProvider.get());
            WritingPassActivity_MembersInjector.injectVibratorHelper(writingPassActivity, vibratorHelper());
            WritingPassActivity_MembersInjector.injectTracker(writingPassActivity, writingPassTracker());
            WritingPassActivity_MembersInjector.injectViewModelFactory(writingPassActivity, viewModelFactoryOfWritingPassViewModel());
            return writingPassActivity;
        }

        @Override
        public void inject(WritingPassActivity writingPassActivity) {
            injectWritingPassActivity(writingPassActivity);
        }
    }

    private final class WritingPassSubcomponentFactory implements ActivityModule_BindWritingPassActivity.WritingPassActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindWritingPassActivity.WritingPassActivitySubcomponent create(WritingPassActivity writingPassActivity) {
            Preconditions.checkNotNull(writingPassActivity);
            return new WritingPassSubcomponentImpl(writingPassActivity);
        }
    }

    /**
     * The reading screen's view model is built straight from the contracts and tag repositories,
     * so injecting it creates no use case objects.
     */
    private final class ReadingPassSubcomponentImpl implements ActivityModule_BindReadingPassActivity.ReadingPassActivitySubcomponent {
        private ReadingPassSubcomponentImpl(ReadingPassActivity readingPassActivity) {
        }

        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application, new ExceptionHandler());
        }

        private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker((TrackingRepository) DaggerApplicationComponent.this.trackingRepositoryProvider.get());
        }

        private NfcStatusChecker nfcStatusChecker() {
            return new NfcStatusChecker((Context) DaggerApplicationComponent.this.contextProvider.get());
        }

        private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
            return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
        }

        /**
         * Unlike the writing screen, this view model receives repositories directly and no use
         * case. Contracts and tag repositories come from the same component providers that
         * MaterializeUseCase uses.
         */
        private ReadingPassViewModel readingPassViewModel() {
            return new ReadingPassViewModel((ContractsRepository) DaggerApplicationComponent.this.contractsRepositoryProvider.get(), (NfcTagRepository) DaggerApplicationComponent.this.nfcTagRepository.get());
        }

        private ViewModelFactory<ReadingPassViewModel> viewModelFactoryOfReadingPassViewModel() {
            return ViewModelFactory_Factory.newInstance(readingPassViewModel());
        }

        private ReadingPassTracker readingPassTracker() {
            return new ReadingPassTracker((TrackingRepository) DaggerApplicationComponent.this.trackingRepositoryProvider.get());
        }

        private VibratorHelper vibratorHelper() {
            return new VibratorHelper((Context) DaggerApplicationComponent.this.contextProvider.get());
        }

        /**
         * The members set here match the writing screen: BaseActivity members first, then
         * navigation manager, vibrator helper, tracker and view model factory.
         */
        private ReadingPassActivity injectReadingPassActivity(ReadingPassActivity readingPassActivity) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(readingPassActivity, nfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(readingPassActivity, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(readingPassActivity, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(readingPassActivity, new NetworkStateChecker());
            ReadingPassActivity_MembersInjector.injectNavigationManager(readingPassActivity, (fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager) DaggerApplicationComponent.this.discoveryNavigationManagerProvider.get());
            ReadingPassActivity_MembersInjector.injectVibratorHelper(readingPassActivity, vibratorHelper());
            ReadingPassActivity_MembersInjector.injectTracker(readingPassActivity, readingPassTracker());
            ReadingPassActivity_MembersInjector.injectReadingPassViewModelFactory(readingPassActivity, viewModelFactoryOfReadingPassViewModel());
            return readingPassActivity;
        }

        @Override
        public void inject(ReadingPassActivity readingPassActivity) {
            injectReadingPassActivity(readingPassActivity);
        }
    }

    private final class ReadingPassSubcomponentFactory implements ActivityModule_BindReadingPassActivity.ReadingPassActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindReadingPassActivity.ReadingPassActivitySubcomponent create(ReadingPassActivity readingPassActivity) {
            Preconditions.checkNotNull(readingPassActivity);
            return new ReadingPassSubcomponentImpl(readingPassActivity);
        }
    }

    /**
     * This subcomponent builds no helpers of its own. Injection is delegated entirely to
     * injectPassContentActivity.
     */
    private final class PassContentActivitySubcomponentImpl implements ActivityModule_BindPassContentActivity.PassContentActivitySubcomponent {
        private PassContentActivitySubcomponentImpl(PassContentActivity passContentActivity) {
        }

        @Override
        public void inject(PassContentActivity passContentActivity) {
            injectPassContentActivity(passContentActivity);
        }
    }

    /**
     * The null check matches the other factories: a null activity throws before the subcomponent
     * exists.
     */
    private final class PassContentSubcomponentFactory implements ActivityModule_BindPassContentActivity.PassContentActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindPassContentActivity.PassContentActivitySubcomponent create(PassContentActivity passContentActivity) {
            Preconditions.checkNotNull(passContentActivity);
            return new PassContentActivitySubcomponentImpl(passContentActivity);
        }
    }

    /**
     * This class defines the same NFC and tracking helpers as the other subcomponents, plus a
     * support-choice tracker. Each helper returns a new instance per call.
     */
    private final class SupportChoiceActivitySubcomponentImpl implements ActivityModule_BindSupportChoiceActivity.SupportChoiceActivitySubcomponent {
        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application, new ExceptionHandler());
        }

        private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker((TrackingRepository) DaggerApplicationComponent.this.trackingRepositoryProvider.get());
        }

        private NfcStatusChecker nfcStatusChecker() {
            return new NfcStatusChecker((Context) DaggerApplicationComponent.this.contextProvider.get());
        }

        private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
            return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
        }

        /**
         * The tracker wraps the shared TrackingRepository from the component provider, like every
         * other tracker built in this component.
         */
        private SupportChoiceTracker supportChoiceTracker() {
            return new SupportChoiceTracker((TrackingRepository) DaggerApplicationComponent.this.trackingRepositoryProvider.get());
        }
    }

}
