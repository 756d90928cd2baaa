package fr.velbemex.sdkidfm.libraries.di;

import android.app.Application;
import android.content.Context;
import dagger.internal.Preconditions;
import fr.velbemex.sdkidfm.domains.install.InitializeUseCase;
import fr.velbemex.sdkidfm.domains.sav.common.UgapSavRepository;
import fr.velbemex.sdkidfm.features.install.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.features.install.presentation.demat.common.InitializationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.common.InitializationTracker;
import fr.velbemex.sdkidfm.features.install.presentation.demat.common.InitializationViewModel;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.install.InstallErrorActivity;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.install.InstallErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.install.InstallErrorTracker;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.install.InstallErrorViewModel;
import fr.velbemex.sdkidfm.features.install.presentation.demat.loading.LoadingActivity;
import fr.velbemex.sdkidfm.features.install.presentation.demat.loading.LoadingActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.loading.LoadingTracker;
import fr.velbemex.sdkidfm.features.install.presentation.demat.loading.LoadingViewModel;
import fr.velbemex.sdkidfm.features.install.presentation.demat.onboarding.OnBoardingActivity;
import fr.velbemex.sdkidfm.features.install.presentation.demat.onboarding.OnBoardingActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.onboarding.OnBoardingTracker;
import fr.velbemex.sdkidfm.features.install.presentation.demat.onboarding.OnBoardingViewModel;
import fr.velbemex.sdkidfm.features.install.presentation.topup.error.TopupGenericErrorActivity;
import fr.velbemex.sdkidfm.features.install.presentation.topup.error.TopupGenericErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.topup.error.TopupGenericErrorTracker;
import fr.velbemex.sdkidfm.features.install.presentation.topup.loading.TopupInterstitialActivity;
import fr.velbemex.sdkidfm.features.install.presentation.topup.loading.TopupInterstitialActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.topup.loading.TopupInterstitialTracker;
import fr.velbemex.sdkidfm.features.install.presentation.topup.loading.TopupInterstitialViewModel;
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcStatusResult;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcInitializationRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcStatusRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SeSupportTypeRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.NfcBroadcastReceiver;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.NfcStatusChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.PermissionUseCase;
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
 * Root component behind ApplicationComponent. The subcomponents below have no state of their own
 * and read every shared dependency through this object's provider fields. So every provider they
 * call get() on must be assigned before the first activity is injected.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private final SdkCoreModule sdkCoreModule;

    /**
     * The Application handed to every NfcBroadcastReceiver. It is held directly, not behind a
     * provider.
     */
    private final Application application2;

    private Provider<PermissionRepository> permissionRepositoryProvider;

    private Provider<NavigationManager> navigationManagerProvider;

    private Provider<Context> contextProvider;

    private Provider<NfcInitializationRepository> nfcInitializationRepositoryProvider;

    private Provider<SeSupportTypeRepository> seSupportTypeRepositoryProvider;

    private Provider<TrackingRepository> trackingRepositoryProvider;

    /**
     * One factory provider per activity binding. Each factory returns a subcomponent whose inject
     * fills that activity's members.
     */
    private Provider<ActivityModule_BindSdkEntryPointAnchorActivity.SdkEntryPointAnchorActivitySubcomponent.Factory> sdkEntryPointAnchorActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindSdkOnBoardingActivity.SdkOnBoardingActivitySubcomponent.Factory> sdkOnBoardingActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindSdkInterstitialActivity.SdkInterstitialActivitySubcomponent.Factory> sdkInterstitialActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindSecureActivity.SecureActivitySubcomponent.Factory> secureActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindOnBoardingActivity.OnBoardingActivitySubcomponent.Factory> onBoardingActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindInstallErrorActivity.InstallErrorActivitySubcomponent.Factory> installErrorActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindLoadingActivity.LoadingActivitySubcomponent.Factory> loadingActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindTopUpInterstitialActivity.TopupInterstitialActivitySubcomponent.Factory> topupInterstitialActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindTopupGenericErrorActivity.TopupGenericErrorActivitySubcomponent.Factory> topupGenericErrorActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindTopupEligibilityErrorActivity.TopupEligibilityErrorActivitySubcomponent.Factory> topupEligibilityErrorActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindSdkExplanationActivity.SdkExplanationActivitySubcomponent.Factory> sdkExplanationActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindPhoneErrorActivity.PhoneErrorActivitySubcomponent.Factory> phoneErrorActivitySubcomponentFactoryProvider;

    /**
     * Provides the UgapSavRepository to the subcomponents that ask for it.
     */
    private Provider<UgapSavRepository> ugapSavRepositoryProvider;

    /**
     * Maps a UgapNfcServiceResponse to an NfcStatusResult. The type arguments must match the
     * mapper binding, or the provider cannot be assigned.
     */
    private Provider<NfcResultMapper<UgapNfcServiceResponse, NfcStatusResult>> nfcStatusResultMapperProvider;

    private Provider<NfcStatusRepository> nfcStatusRepositoryProvider;

    /**
     * A different NavigationManager type from the one imported above, which comes from the install
     * feature. The fully qualified name keeps the two apart.
     */
    private Provider<fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager> discoveryNavigationManagerProvider;

    /**
     * Object graph for TopupGenericErrorActivity. Nothing here is cached: each helper builds a new
     * object on every call. Two injections of the same activity therefore get separate trackers,
     * view models and receivers. Only what the outer providers hand back can be shared.
     */
    private final class TopupGenericErrorSubcomponent implements ActivityModule_BindTopupGenericErrorActivity.TopupGenericErrorActivitySubcomponent {
        /**
         * The activity argument is accepted but not kept. The instance to fill is the one later
         * passed to inject, which need not be the same object.
         */
        private TopupGenericErrorSubcomponent(TopupGenericErrorActivity activity) {

        }

        @Override
        public void inject(TopupGenericErrorActivity activity) {
            injectActivityMembers(activity);
        }

        /**
         * Fills BaseActivity members first, then the ones declared by the concrete activity. This
         * follows the class hierarchy. Returning the instance is a convenience that inject
         * ignores.
         */
        private TopupGenericErrorActivity injectActivityMembers(TopupGenericErrorActivity instance) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
            // A new ExceptionHandler is made here and another inside nfcBroadcastReceiver. The
            // activity and its receiver do not share a handler.
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            TopupGenericErrorActivity_MembersInjector.injectTracker(instance, topupGenericErrorTracker());
            // The only member taken straight from a provider rather than built here. Whether all
            // activities get the same NavigationManager depends on how that provider is bound.
            TopupGenericErrorActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
            return instance;
        }

        private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
        }

        private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
            return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
        }

        private TopupGenericErrorTracker topupGenericErrorTracker() {
            return new TopupGenericErrorTracker(trackingRepositoryProvider.get());
        }

        /**
         * The receiver is built with the Application held by the root component. The status
         * checker below uses contextProvider instead. Both are needed, and replacing one with the
         * other changes which Context each object holds.
         */
        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(application2, new ExceptionHandler());
        }

        private NfcStatusChecker nfcStatusChecker() {
            return new NfcStatusChecker(contextProvider.get());
        }
    }

    private final class TopupGenericErrorActivitySubcomponentFactory implements ActivityModule_BindTopupGenericErrorActivity.TopupGenericErrorActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindTopupGenericErrorActivity.TopupGenericErrorActivitySubcomponent create(
            TopupGenericErrorActivity activity) {
            // A null activity fails here with NullPointerException, before any subcomponent or
            // dependency is created.
            Preconditions.checkNotNull(activity);
            return new TopupGenericErrorSubcomponent(activity);
        }
    }

    /**
     * Object graph for TopupInterstitialActivity. Beyond the BaseActivity members it adds a
     * read-phone permission dialog and a view model factory backed by InitializeUseCase. The
     * module type is spelled BindTopUpInterstitialActivity, which differs in case from the
     * activity name.
     */
    private final class TopupInterstitialSubcomponent implements ActivityModule_BindTopUpInterstitialActivity.TopupInterstitialActivitySubcomponent {
        private TopupInterstitialSubcomponent(TopupInterstitialActivity activity) {

        }

        @Override
        public void inject(TopupInterstitialActivity activity) {
            injectActivityMembers(activity);
        }

        private TopupInterstitialActivity injectActivityMembers(TopupInterstitialActivity instance) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            TopupInterstitialActivity_MembersInjector.injectTracker(instance, topupInterstitialTracker());
            TopupInterstitialActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
            // The dialog carries its own PermissionCheckerViewModel and tracker. They are not
            // shared with anything else injected into this activity.
            TopupInterstitialActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog());
            TopupInterstitialActivity_MembersInjector.injectTopupInterstitialViewModelFactory(instance, topupInterstitialViewModelFactory());
            return instance;
        }

        /**
         * Combines the NFC initialization repository with the secure element support type
         * repository. A new use case is built per call, so each view model gets its own.
         */
        private InitializeUseCase initializeUseCase() {
            return new InitializeUseCase(nfcInitializationRepositoryProvider.get(), seSupportTypeRepositoryProvider.get());
        }

        private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
        }

        private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
            return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
        }

        private TopupInterstitialTracker topupInterstitialTracker() {
            return new TopupInterstitialTracker(trackingRepositoryProvider.get());
        }

        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(application2, new ExceptionHandler());
        }

        private NfcStatusChecker nfcStatusChecker() {
            return new NfcStatusChecker(contextProvider.get());
        }

        private PermissionReadPhoneDialog permissionReadPhoneDialog() {
            return new PermissionReadPhoneDialog(permissionCheckerViewModel(), permissionReadPhoneTracker());
        }

        private PermissionCheckerViewModel permissionCheckerViewModel() {
            return new PermissionCheckerViewModel(permissionUseCase());
        }

        private PermissionUseCase permissionUseCase() {
            return new PermissionUseCase(permissionRepositoryProvider.get());
        }

        private PermissionReadPhoneTracker permissionReadPhoneTracker() {
            return new PermissionReadPhoneTracker(trackingRepositoryProvider.get());
        }

        private TopupInterstitialViewModel topupInterstitialViewModel() {
            return new TopupInterstitialViewModel(initializeUseCase());
        }

        /**
         * The view model is constructed now, at injection time, together with its use case. The
         * factory is handed that ready-made instance instead of building one on demand.
         */
        private ViewModelFactory<TopupInterstitialViewModel> topupInterstitialViewModelFactory() {
            return ViewModelFactory_Factory.newInstance(topupInterstitialViewModel());
        }
    }

    private final class TopupInterstitialActivitySubcomponentFactory implements ActivityModule_BindTopUpInterstitialActivity.TopupInterstitialActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindTopUpInterstitialActivity.TopupInterstitialActivitySubcomponent create(
            TopupInterstitialActivity activity) {
            Preconditions.checkNotNull(activity);
            return new TopupInterstitialSubcomponent(activity);
        }
    }

    /**
     * Object graph for LoadingActivity. It receives three groups of members: BaseActivity,
     * InitializationActivity, then LoadingActivity. Both OnBoardingSubcomponent and this class
     * fill the InitializationActivity members, so a change to that class's dependencies has to be
     * made in both.
     */
    private final class LoadingSubcomponent implements ActivityModule_BindLoadingActivity.LoadingActivitySubcomponent {
        private LoadingSubcomponent(LoadingActivity activity) {

        }

        @Override
        public void inject(LoadingActivity activity) {
            injectActivityMembers(activity);
        }

        private LoadingActivity injectActivityMembers(LoadingActivity instance) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            InitializationActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
            // This factory carries an InitializationViewModel that already holds a fresh
            // InitializeUseCase. It is separate from the LoadingViewModel factory injected below,
            // so the activity holds two factories.
            InitializationActivity_MembersInjector.injectViewModelFactory(instance, initializationViewModelFactory());
            InitializationActivity_MembersInjector.injectInitializationTracker(instance, initializationTracker());
            // The permission dialog is built here for every InitializationActivity subtype,
            // including those that never ask for the permission.
            InitializationActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog());
            LoadingActivity_MembersInjector.injectTracker(instance, loadingTracker());
            LoadingActivity_MembersInjector.injectLoadingViewModelFactory(instance, loadingViewModelFactory());
            return instance;
        }

        private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
        }

        private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
            return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
        }

        private InitializationViewModel initializationViewModel() {
            return new InitializationViewModel(initializeUseCase());
        }

        private ViewModelFactory<InitializationViewModel> initializationViewModelFactory() {
            return ViewModelFactory_Factory.newInstance(initializationViewModel());
        }

        private InitializationTracker initializationTracker() {
            return new InitializationTracker(trackingRepositoryProvider.get());
        }

        private LoadingTracker loadingTracker() {
            return new LoadingTracker(trackingRepositoryProvider.get());
        }

        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(application2, new ExceptionHandler());
        }

        private NfcStatusChecker nfcStatusChecker() {
            return new NfcStatusChecker(contextProvider.get());
        }

        private PermissionReadPhoneDialog permissionReadPhoneDialog() {
            return new PermissionReadPhoneDialog(permissionCheckerViewModel(), permissionReadPhoneTracker());
        }

        private PermissionCheckerViewModel permissionCheckerViewModel() {
            return new PermissionCheckerViewModel(permissionUseCase());
        }

        private PermissionUseCase permissionUseCase() {
            return new PermissionUseCase(permissionRepositoryProvider.get());
        }

        private PermissionReadPhoneTracker permissionReadPhoneTracker() {
            return new PermissionReadPhoneTracker(trackingRepositoryProvider.get());
        }

        private InitializeUseCase initializeUseCase() {
            return new InitializeUseCase(nfcInitializationRepositoryProvider.get(), seSupportTypeRepositoryProvider.get());
        }

        /**
         * LoadingViewModel takes no dependencies, so it is built inline instead of through a
         * helper.
         */
        private ViewModelFactory<LoadingViewModel> loadingViewModelFactory() {
            return ViewModelFactory_Factory.newInstance(new LoadingViewModel());
        }
    }

    /**
     * Rejects a null activity before the subcomponent exists.
     */
    private final class LoadingActivitySubcomponentFactory implements ActivityModule_BindLoadingActivity.LoadingActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindLoadingActivity.LoadingActivitySubcomponent create(LoadingActivity activity) {
            Preconditions.checkNotNull(activity);
            return new LoadingSubcomponent(activity);
        }
    }

    /**
     * Object graph for InstallErrorActivity. It needs no permission dialog and no initialization
     * use case, so it uses only the tracking repository, the navigation provider and the NFC
     * status helpers.
     */
    private final class InstallErrorSubcomponent implements ActivityModule_BindInstallErrorActivity.InstallErrorActivitySubcomponent {
        private InstallErrorSubcomponent(InstallErrorActivity activity) {

        }

        @Override
        public void inject(InstallErrorActivity activity) {
            injectActivityMembers(activity);
        }

        private InstallErrorActivity injectActivityMembers(InstallErrorActivity instance) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            InstallErrorActivity_MembersInjector.injectTracker(instance, installErrorTracker());
            InstallErrorActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
            InstallErrorActivity_MembersInjector.injectInstallErrorViewModelFactory(instance, installErrorViewModelFactory());
            return instance;
        }

        private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
        }

        private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
            return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
        }

        private ViewModelFactory<InstallErrorViewModel> installErrorViewModelFactory() {
            // InstallErrorViewModel has no constructor arguments. The factory wraps an instance
            // created at injection time.
            return ViewModelFactory_Factory.newInstance(new InstallErrorViewModel());
        }

        private InstallErrorTracker installErrorTracker() {
            return new InstallErrorTracker(trackingRepositoryProvider.get());
        }

        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(application2, new ExceptionHandler());
        }

        private NfcStatusChecker nfcStatusChecker() {
            return new NfcStatusChecker(contextProvider.get());
        }
    }

    private final class InstallErrorActivitySubcomponentFactory implements ActivityModule_BindInstallErrorActivity.InstallErrorActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindInstallErrorActivity.InstallErrorActivitySubcomponent create(
            InstallErrorActivity activity) {
            Preconditions.checkNotNull(activity);
            return new InstallErrorSubcomponent(activity);
        }
    }

    /**
     * Object graph for OnBoardingActivity. It mirrors LoadingSubcomponent, with an
     * OnBoardingTracker and an OnBoardingViewModel factory in place of the loading ones.
     */
    private final class OnBoardingSubcomponent implements ActivityModule_BindOnBoardingActivity.OnBoardingActivitySubcomponent {
        private OnBoardingSubcomponent(OnBoardingActivity activity) {

        }

        @Override
        public void inject(OnBoardingActivity activity) {
            injectActivityMembers(activity);
        }

        private OnBoardingActivity injectActivityMembers(OnBoardingActivity instance) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            InitializationActivity_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
            InitializationActivity_MembersInjector.injectViewModelFactory(instance, initializationViewModelFactory());
            InitializationActivity_MembersInjector.injectInitializationTracker(instance, initializationTracker());
            InitializationActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog());
            // The tracker injected through OnBoardingActivity_MembersInjector is separate from the
            // InitializationTracker above. Both receive the same tracking repository provider, but
            // they are two objects.
            OnBoardingActivity_MembersInjector.injectTracker(instance, onBoardingTracker());
            OnBoardingActivity_MembersInjector.injectOnBoardingViewModelFactory(instance, onBoardingViewModelFactory());
            return instance;
        }

        private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
        }

        private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
            return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
        }

        private InitializationViewModel initializationViewModel() {
            return new InitializationViewModel(initializeUseCase());
        }

        private ViewModelFactory<InitializationViewModel> initializationViewModelFactory() {
            return ViewModelFactory_Factory.newInstance(initializationViewModel());
        }

        private InitializationTracker initializationTracker() {
            return new InitializationTracker(trackingRepositoryProvider.get());
        }

        private OnBoardingTracker onBoardingTracker() {
            return new OnBoardingTracker(trackingRepositoryProvider.get());
        }

        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(application2, new ExceptionHandler());
        }

        private NfcStatusChecker nfcStatusChecker() {
            return new NfcStatusChecker(contextProvider.get());
        }

        private PermissionReadPhoneDialog permissionReadPhoneDialog() {
            return new PermissionReadPhoneDialog(permissionCheckerViewModel(), permissionReadPhoneTracker());
        }

        private PermissionCheckerViewModel permissionCheckerViewModel() {
            return new PermissionCheckerViewModel(permissionUseCase());
        }

        private PermissionUseCase permissionUseCase() {
            return new PermissionUseCase(permissionRepositoryProvider.get());
        }

        private PermissionReadPhoneTracker permissionReadPhoneTracker() {
            return new PermissionReadPhoneTracker(trackingRepositoryProvider.get());
        }

        private InitializeUseCase initializeUseCase() {
            return new InitializeUseCase(nfcInitializationRepositoryProvider.get(), seSupportTypeRepositoryProvider.get());
        }

        private ViewModelFactory<OnBoardingViewModel> onBoardingViewModelFactory() {
            // OnBoardingViewModel is built without dependencies at injection time.
            return ViewModelFactory_Factory.newInstance(new OnBoardingViewModel());
        }
    }

    /**
     * Rejects a null activity before the subcomponent exists.
     */
    private final class OnBoardingActivitySubcomponentFactory implements ActivityModule_BindOnBoardingActivity.OnBoardingActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindOnBoardingActivity.OnBoardingActivitySubcomponent create(
            OnBoardingActivity activity) {
            Preconditions.checkNotNull(activity);
            return new OnBoardingSubcomponent(activity);
        }
    }

    /**
     * Initialization helpers for the secure activity binding, built the same way as in the other
     * subcomponents. Each call returns a new object backed by the outer providers.
     */
    private final class SecureActivitySubcomponentImpl implements ActivityModule_BindSecureActivity.SecureActivitySubcomponent {
        private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
        }

        private InitializationViewModel initializationViewModel() {
            return new InitializationViewModel(initializeUseCase());
        }

        private InitializationTracker initializationTracker() {
            return new InitializationTracker(trackingRepositoryProvider.get());
        }

        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(application2, new ExceptionHandler());
        }

        /**
         * Reads both repositories on every call. The use case always gets whatever the two
         * providers currently return.
         */
        private InitializeUseCase initializeUseCase() {
            return new InitializeUseCase(nfcInitializationRepositoryProvider.get(), seSupportTypeRepositoryProvider.get());
        }
    }
}
