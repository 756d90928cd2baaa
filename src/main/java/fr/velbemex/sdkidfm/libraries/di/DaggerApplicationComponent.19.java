package fr.velbemex.sdkidfm.libraries.di;

import android.app.Application;
import android.content.Context;
import dagger.internal.Preconditions;
import fr.velbemex.sdkidfm.datas.sav.common.SavDataSource;
import fr.velbemex.sdkidfm.datas.sav.common.SavDataSourceImpl;
import fr.velbemex.sdkidfm.datas.sav.common.SavService;
import fr.velbemex.sdkidfm.datas.sav.common.SavServiceFactory;
import fr.velbemex.sdkidfm.datas.sav.common.infrastructure.DumpSynchronousCall;
import fr.velbemex.sdkidfm.domains.sav.form.repository.SavFormRepository;
import fr.velbemex.sdkidfm.features.connect.presentation.ProxyCatalogActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.ProxyCatalogActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.explanation.ExplanationActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.explanation.ExplanationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.explanation.ExplanationTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.explanation.ExplanationViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.password.ForgottenPasswordActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.password.ForgottenPasswordActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.password.ForgottenPasswordTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.password.ForgottenPasswordViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.photodisclaimer.PhotoDisclaimerTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.proxy.ProxyCatalogViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.register.RegisterActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.register.RegisterActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.register.RegisterViewModel;
import fr.velbemex.sdkidfm.features.install.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.features.install.presentation.demat.common.InitializationTracker;
import fr.velbemex.sdkidfm.features.install.presentation.demat.common.InitializationViewModel;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.eligibility.EligibilityErrorActivity;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.eligibility.EligibilityErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.eligibility.EligibilityErrorTracker;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.eligibility.EligibilityErrorViewModel;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.rooteddevice.RootedDeviceErrorActivity;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.rooteddevice.RootedDeviceErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.rooteddevice.RootedDeviceErrorViewModel;
import fr.velbemex.sdkidfm.libraries.connect.domain.common.CheckEmailValidityUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.common.CheckPasswordValidityUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectionRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.register.RegisterUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.resetpasswordrequest.ResetPasswordRequestUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoUseCase;
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.UgapNfcStatusRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.NfcBroadcastReceiver;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.NfcStatusChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory_Factory;
import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Wires the SDK's activities. Each activity type gets a factory and subcomponent pair. The factory
 * rejects a null activity, and the subcomponent builds a fresh object graph on every inject call.
 * Only the collaborators read from the provider fields below come from outside that graph, and
 * whether those are shared depends on what each provider returns.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<ConnectionRepository> connectionRepositoryProvider;
    private Provider<Context> contextProvider;
    private Provider<DumpSynchronousCall> dumpSynchronousCall;
    private Provider<ActivityModule_BindInstallErrorActivity.InstallErrorActivitySubcomponent.Factory> installErrorActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_BindLoadingActivity.LoadingActivitySubcomponent.Factory> loadingActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_BindOnBoardingActivity.OnBoardingActivitySubcomponent.Factory> onBoardingActivitySubcomponentFactoryProvider;
    private Provider<NavigationManager> navigationManagerProvider;
    private Provider<ActivityModule_BindSavGenericErrorActivity.SavGenericErrorActivitySubcomponent.Factory> savGenericErrorActivityFactory;
    private Provider<ActivityModule_BindSavPartnerErrorActivity.SavPartnerErrorActivitySubcomponent.Factory> savPartnerErrorActivityFactory;
    private Provider<SavDataSource> savDataSource;
    private Provider<SavDataSourceImpl> savDataSourceImpl;
    private Provider<SavFormRepository> savFormRepositoryProvider;
    private Provider<SavService> savService;
    private Provider<SavServiceFactory> savServiceFactory;
    private Provider<ActivityModule_BindSdkEntryPointAnchorActivity.SdkEntryPointAnchorActivitySubcomponent.Factory> sdkEntryPointAnchorActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_BindSdkInterstitialActivity.SdkInterstitialActivitySubcomponent.Factory> sdkInterstitialActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_BindSdkOnBoardingActivity.SdkOnBoardingActivitySubcomponent.Factory> sdkOnBoardingActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_BindSecureActivity.SecureActivitySubcomponent.Factory> secureActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_BindSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_BindTopUpInterstitialActivity.TopupInterstitialActivitySubcomponent.Factory> topupInterstitialActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_BindTopupGenericErrorActivity.TopupGenericErrorActivitySubcomponent.Factory> topupGenericErrorActivitySubcomponentFactoryProvider;
    private Provider<TrackingRepository> trackingRepositoryProvider;
    private Provider<UgapNfcStatusRepository> ugapNfcStatusRepository;
    private Provider<UserPhotoRepository> userPhotoRepository;
    private Provider<RegisterUseCase> registerUseCase;
    private Provider<ResetPasswordRequestUseCase> resetPasswordRequestUseCase;
    /**
     * Passed to every NfcBroadcastReceiver. NfcStatusChecker instead takes its Context from
     * contextProvider, so the two NFC helpers of one activity can hold different Context objects.
     */
    private final Application application2;
    private final SdkCoreModule sdkCoreModule;

    private final class RegisterActivitySubcomponentFactory implements ActivityModule_BindRegisterActivity.RegisterActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindRegisterActivity.RegisterActivitySubcomponent create(RegisterActivity registerActivity) {
            // Throws NullPointerException for a null activity, so a bad call fails when the
            // subcomponent is created rather than halfway through injecting fields.
            Preconditions.checkNotNull(registerActivity);
            return new RegisterActivitySubcomponentImpl(registerActivity);
        }
    }

    private final class ForgottenPasswordSubcomponentFactory implements ActivityModule_BindForgottenPasswordActivity.ForgottenPasswordActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindForgottenPasswordActivity.ForgottenPasswordActivitySubcomponent create(ForgottenPasswordActivity forgottenPasswordActivity) {
            Preconditions.checkNotNull(forgottenPasswordActivity);
            return new ForgottenPasswordSubcomponentImpl(forgottenPasswordActivity);
        }
    }

    private final class RegisterActivitySubcomponentImpl implements ActivityModule_BindRegisterActivity.RegisterActivitySubcomponent {
        /**
         * The activity is checked by the factory but not kept. Injection works on whichever
         * instance is passed to inject, not on this argument.
         */
        private RegisterActivitySubcomponentImpl(RegisterActivity registerActivity) {
        }

        /**
         * Built anew on every call. The two validity checks are plain new instances, the register
         * use case comes from registerUseCase, and the photo helper comes from the outer
         * component.
         */
        private RegisterViewModel getRegisterViewModel() {
            return new RegisterViewModel(getUserPhotoUseCase(), (RegisterUseCase) DaggerApplicationComponent.this.registerUseCase.get(), new CheckEmailValidityUseCase(), new CheckPasswordValidityUseCase(), DaggerApplicationComponent.this.getPhotoHelper());
        }

        /**
         * The repository comes from userPhotoRepository, the same provider the proxy catalog
         * screen reads directly.
         */
        private UserPhotoUseCase getUserPhotoUseCase() {
            return new UserPhotoUseCase((UserPhotoRepository) DaggerApplicationComponent.this.userPhotoRepository.get());
        }

        /**
         * The factory is handed one already-built view model. Each injection therefore gives the
         * activity a new RegisterViewModel built from the graph at that moment.
         */
        private ViewModelFactory<RegisterViewModel> getViewModelFactory() {
            return ViewModelFactory_Factory.newInstance(getRegisterViewModel());
        }

        /**
         * Base activity fields are set first, then the register-specific ones, and each call sets
         * a distinct field. ExceptionHandler, NetworkStateChecker and the connect
         * NavigationManager are new per call, so two injections of the same activity share only
         * what the providers return.
         */
        private RegisterActivity injectRegisterActivity(RegisterActivity registerActivity) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(registerActivity, getNfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(registerActivity, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(registerActivity, getNfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(registerActivity, new NetworkStateChecker());
            // Fully qualified because the imported NavigationManager is the install-feature one.
            // The connect screens get a new connect NavigationManager on every injection, while
            // the install error screens take theirs from navigationManagerProvider.
            RegisterActivity_MembersInjector.injectNavigationManager(registerActivity, new fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager());
            RegisterActivity_MembersInjector.injectRegisterViewModelFactory(registerActivity, getViewModelFactory());
            RegisterActivity_MembersInjector.injectPickDateHelper(registerActivity, getPickDateHelper());
            RegisterActivity_MembersInjector.injectPermissionHelper(registerActivity, DaggerApplicationComponent.this.getPermissionHelper());
            RegisterActivity_MembersInjector.injectPhotoDisclaimerTracker(registerActivity, getPhotoDisclaimerTracker());
            RegisterActivity_MembersInjector.injectPhotoPermissionTracker(registerActivity, getPhotoPermissionTracker());
            RegisterActivity_MembersInjector.injectRegisterTracker(registerActivity, getRegisterTracker());
            return registerActivity;
        }

        @Override
        public void inject(RegisterActivity registerActivity) {
            injectRegisterActivity(registerActivity);
        }
    }

    /**
     * Same shape as the register subcomponent: the activity argument is not kept, and every
     * collaborator is rebuilt per inject call except those read from providers.
     */
    private final class ForgottenPasswordSubcomponentImpl implements ActivityModule_BindForgottenPasswordActivity.ForgottenPasswordActivitySubcomponent {
        private ForgottenPasswordSubcomponentImpl(ForgottenPasswordActivity forgottenPasswordActivity) {
        }

        private ForgottenPasswordTracker getForgottenPasswordTracker() {
            // Reads from trackingRepositoryProvider, the same source as the NFC dialog tracker
            // injected into the base activity fields.
            return new ForgottenPasswordTracker((TrackingRepository) DaggerApplicationComponent.this.trackingRepositoryProvider.get());
        }

        private ForgottenPasswordViewModel getForgottenPasswordViewModel() {
            // The reset-password use case is read from its provider on each call, and the email
            // check is a new instance each time.
            return new ForgottenPasswordViewModel(new CheckEmailValidityUseCase(), (ResetPasswordRequestUseCase) DaggerApplicationComponent.this.resetPasswordRequestUseCase.get());
        }

        private NfcBroadcastReceiver getNfcBroadcastReceiver() {
            // This ExceptionHandler is separate from the one injected into the activity itself, so
            // the receiver and the activity never hold the same handler.
            return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application2, new ExceptionHandler());
        }

        private NfcMandatoryDialogTracker getNfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker((TrackingRepository) DaggerApplicationComponent.this.trackingRepositoryProvider.get());
        }

        private NfcStatusChecker getNfcStatusChecker() {
            return new NfcStatusChecker((Context) DaggerApplicationComponent.this.contextProvider.get());
        }

        private NfcStatusCheckerViewModel getNfcStatusCheckerViewModel() {
            // A new checker and receiver on every call, so each injected activity's NFC view model
            // owns its own receiver instead of sharing one across screens.
            return new NfcStatusCheckerViewModel(getNfcStatusChecker(), getNfcBroadcastReceiver());
        }

        private ViewModelFactory<ForgottenPasswordViewModel> getViewModelFactory() {
            return ViewModelFactory_Factory.newInstance(getForgottenPasswordViewModel());
        }

        /**
         * Base activity fields first, then the screen's own navigation manager, view model factory
         * and tracker. Every value is fresh except the tracking repository and the reset-password
         * use case behind them.
         */
        private ForgottenPasswordActivity injectForgottenPasswordActivity(ForgottenPasswordActivity forgottenPasswordActivity) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(forgottenPasswordActivity, getNfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(forgottenPasswordActivity, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(forgottenPasswordActivity, getNfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(forgottenPasswordActivity, new NetworkStateChecker());
            ForgottenPasswordActivity_MembersInjector.injectNavigationManager(forgottenPasswordActivity, new fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager());
            ForgottenPasswordActivity_MembersInjector.injectForgottenPasswordViewModelFactory(forgottenPasswordActivity, getViewModelFactory());
            ForgottenPasswordActivity_MembersInjector.injectForgottenPasswordTracker(forgottenPasswordActivity, getForgottenPasswordTracker());
            return forgottenPasswordActivity;
        }

        @Override
        public void inject(ForgottenPasswordActivity forgottenPasswordActivity) {
            injectForgottenPasswordActivity(forgottenPasswordActivity);
        }
    }

    private final class ExplanationActivitySubcomponentFactory implements ActivityModule_BindExplanationActivity.ExplanationActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindExplanationActivity.ExplanationActivitySubcomponent create(ExplanationActivity explanationActivity) {
            Preconditions.checkNotNull(explanationActivity);
            return new ExplanationActivitySubcomponentImpl(explanationActivity);
        }
    }

    /**
     * Same NFC and base-activity wiring as the other connect screens. Only the explanation tracker
     * and view model differ.
     */
    private final class ExplanationActivitySubcomponentImpl implements ActivityModule_BindExplanationActivity.ExplanationActivitySubcomponent {
        private ExplanationActivitySubcomponentImpl(ExplanationActivity explanationActivity) {
        }

        private ExplanationTracker getExplanationTracker() {
            return new ExplanationTracker((TrackingRepository) DaggerApplicationComponent.this.trackingRepositoryProvider.get());
        }

        private NfcBroadcastReceiver getNfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application2, new ExceptionHandler());
        }

        private NfcMandatoryDialogTracker getNfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker((TrackingRepository) DaggerApplicationComponent.this.trackingRepositoryProvider.get());
        }

        private NfcStatusChecker getNfcStatusChecker() {
            return new NfcStatusChecker((Context) DaggerApplicationComponent.this.contextProvider.get());
        }

        private NfcStatusCheckerViewModel getNfcStatusCheckerViewModel() {
            return new NfcStatusCheckerViewModel(getNfcStatusChecker(), getNfcBroadcastReceiver());
        }

        private ViewModelFactory<ExplanationViewModel> getViewModelFactory() {
            // The view model takes no arguments, so nothing from the outer component reaches it.
            return ViewModelFactory_Factory.newInstance(new ExplanationViewModel());
        }

        /**
         * Every call builds new helpers, a new view model and a new connect NavigationManager;
         * only the tracking repository comes from a provider.
         */
        private ExplanationActivity injectExplanationActivity(ExplanationActivity explanationActivity) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(explanationActivity, getNfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(explanationActivity, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(explanationActivity, getNfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(explanationActivity, new NetworkStateChecker());
            ExplanationActivity_MembersInjector.injectNavigationManager(explanationActivity, new fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager());
            ExplanationActivity_MembersInjector.injectExplanationViewModelFactory(explanationActivity, getViewModelFactory());
            ExplanationActivity_MembersInjector.injectExplanationTracker(explanationActivity, getExplanationTracker());
            return explanationActivity;
        }

        @Override
        public void inject(ExplanationActivity explanationActivity) {
            injectExplanationActivity(explanationActivity);
        }
    }

    private final class ProxyCatalogActivitySubcomponentFactory implements ActivityModule_BindProxyCatalogActivity.ProxyCatalogActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindProxyCatalogActivity.ProxyCatalogActivitySubcomponent create(ProxyCatalogActivity proxyCatalogActivity) {
            Preconditions.checkNotNull(proxyCatalogActivity);
            return new ProxyCatalogActivitySubcomponentImpl(proxyCatalogActivity);
        }
    }

    /**
     * Besides the shared base wiring, this screen gets both a connect use case and the raw user
     * photo repository.
     */
    private final class ProxyCatalogActivitySubcomponentImpl implements ActivityModule_BindProxyCatalogActivity.ProxyCatalogActivitySubcomponent {
        private ProxyCatalogActivitySubcomponentImpl(ProxyCatalogActivity proxyCatalogActivity) {
        }

        private ConnectUseCase getConnectUseCase() {
            // The connection repository is read from connectionRepositoryProvider each time a use
            // case is built.
            return new ConnectUseCase((ConnectionRepository) DaggerApplicationComponent.this.connectionRepositoryProvider.get());
        }

        private NfcBroadcastReceiver getNfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application2, new ExceptionHandler());
        }

        private NfcMandatoryDialogTracker getNfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker((TrackingRepository) DaggerApplicationComponent.this.trackingRepositoryProvider.get());
        }

        private NfcStatusChecker getNfcStatusChecker() {
            return new NfcStatusChecker((Context) DaggerApplicationComponent.this.contextProvider.get());
        }

        private NfcStatusCheckerViewModel getNfcStatusCheckerViewModel() {
            return new NfcStatusCheckerViewModel(getNfcStatusChecker(), getNfcBroadcastReceiver());
        }

        private PhotoDisclaimerTracker getPhotoDisclaimerTracker() {
            return new PhotoDisclaimerTracker((TrackingRepository) DaggerApplicationComponent.this.trackingRepositoryProvider.get());
        }

        private ProxyCatalogViewModel getProxyCatalogViewModel() {
            return new ProxyCatalogViewModel(getConnectUseCase());
        }

        private ViewModelFactory<ProxyCatalogViewModel> getViewModelFactory() {
            return ViewModelFactory_Factory.newInstance(getProxyCatalogViewModel());
        }

        /**
         * Unlike the other connect screens, the navigation manager is injected after the view
         * model factory and tracker. The fields are independent, so this order carries no
         * dependency.
         */
        private ProxyCatalogActivity injectProxyCatalogActivity(ProxyCatalogActivity proxyCatalogActivity) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(proxyCatalogActivity, getNfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(proxyCatalogActivity, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(proxyCatalogActivity, getNfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(proxyCatalogActivity, new NetworkStateChecker());
            ProxyCatalogActivity_MembersInjector.injectProxyCatalogViewModelFactory(proxyCatalogActivity, getViewModelFactory());
            ProxyCatalogActivity_MembersInjector.injectPhotoDisclaimerTracker(proxyCatalogActivity, getPhotoDisclaimerTracker());
            ProxyCatalogActivity_MembersInjector.injectNavigationManager(proxyCatalogActivity, new fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager());
            // Same provider that feeds UserPhotoUseCase on the register screen. Here the activity
            // receives the repository itself rather than through a use case.
            ProxyCatalogActivity_MembersInjector.injectUserPhotoRepository(proxyCatalogActivity, (UserPhotoRepository) DaggerApplicationComponent.this.userPhotoRepository.get());
            return proxyCatalogActivity;
        }

        @Override
        public void inject(ProxyCatalogActivity proxyCatalogActivity) {
            injectProxyCatalogActivity(proxyCatalogActivity);
        }
    }

    private final class RootedDeviceErrorActivitySubcomponentFactory implements ActivityModule_BindRootedDeviceErrorActivity.RootedDeviceErrorActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindRootedDeviceErrorActivity.RootedDeviceErrorActivitySubcomponent create(RootedDeviceErrorActivity rootedDeviceErrorActivity) {
            Preconditions.checkNotNull(rootedDeviceErrorActivity);
            return new RootedDeviceErrorActivitySubcomponentImpl(rootedDeviceErrorActivity);
        }
    }

    /**
     * Install-feature error screen. It uses the same NFC and base-activity wiring as the connect
     * screens but takes the install NavigationManager from its provider.
     */
    private final class RootedDeviceErrorActivitySubcomponentImpl implements ActivityModule_BindRootedDeviceErrorActivity.RootedDeviceErrorActivitySubcomponent {
        private RootedDeviceErrorActivitySubcomponentImpl(RootedDeviceErrorActivity rootedDeviceErrorActivity) {
        }

        private NfcBroadcastReceiver getNfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application2, new ExceptionHandler());
        }

        private NfcMandatoryDialogTracker getNfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker((TrackingRepository) DaggerApplicationComponent.this.trackingRepositoryProvider.get());
        }

        private NfcStatusChecker getNfcStatusChecker() {
            return new NfcStatusChecker((Context) DaggerApplicationComponent.this.contextProvider.get());
        }

        private NfcStatusCheckerViewModel getNfcStatusCheckerViewModel() {
            return new NfcStatusCheckerViewModel(getNfcStatusChecker(), getNfcBroadcastReceiver());
        }

        private ViewModelFactory<RootedDeviceErrorViewModel> getViewModelFactory() {
            // The view model takes no arguments, so one fresh instance is wrapped per injection.
            return ViewModelFactory_Factory.newInstance(new RootedDeviceErrorViewModel());
        }

        private RootedDeviceErrorActivity injectRootedDeviceErrorActivity(RootedDeviceErrorActivity rootedDeviceErrorActivity) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(rootedDeviceErrorActivity, getNfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(rootedDeviceErrorActivity, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(rootedDeviceErrorActivity, getNfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(rootedDeviceErrorActivity, new NetworkStateChecker());
            RootedDeviceErrorActivity_MembersInjector.injectRootedDeviceErrorViewModelFactory(rootedDeviceErrorActivity, getViewModelFactory());
            // Install-feature NavigationManager from navigationManagerProvider, not a new connect
            // NavigationManager as on the connect screens.
            RootedDeviceErrorActivity_MembersInjector.injectNavigationManager(rootedDeviceErrorActivity, (NavigationManager) DaggerApplicationComponent.this.navigationManagerProvider.get());
            return rootedDeviceErrorActivity;
        }

        @Override
        public void inject(RootedDeviceErrorActivity rootedDeviceErrorActivity) {
            injectRootedDeviceErrorActivity(rootedDeviceErrorActivity);
        }
    }

    private final class EligibilityErrorActivitySubcomponentFactory implements ActivityModule_BindEligibilityErrorActivity.EligibilityErrorActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindEligibilityErrorActivity.EligibilityErrorActivitySubcomponent create(EligibilityErrorActivity eligibilityErrorActivity) {
            Preconditions.checkNotNull(eligibilityErrorActivity);
            return new EligibilityErrorActivitySubcomponentImpl(eligibilityErrorActivity);
        }
    }

    /**
     * Same wiring as the rooted-device screen, plus a tracker built on the tracking repository.
     */
    private final class EligibilityErrorActivitySubcomponentImpl implements ActivityModule_BindEligibilityErrorActivity.EligibilityErrorActivitySubcomponent {
        private EligibilityErrorActivitySubcomponentImpl(EligibilityErrorActivity eligibilityErrorActivity) {
        }

        private EligibilityErrorTracker getEligibilityErrorTracker() {
            return new EligibilityErrorTracker((TrackingRepository) DaggerApplicationComponent.this.trackingRepositoryProvider.get());
        }

        private NfcBroadcastReceiver getNfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application2, new ExceptionHandler());
        }

        private NfcMandatoryDialogTracker getNfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker((TrackingRepository) DaggerApplicationComponent.this.trackingRepositoryProvider.get());
        }

        private NfcStatusChecker getNfcStatusChecker() {
            return new NfcStatusChecker((Context) DaggerApplicationComponent.this.contextProvider.get());
        }

        private NfcStatusCheckerViewModel getNfcStatusCheckerViewModel() {
            return new NfcStatusCheckerViewModel(getNfcStatusChecker(), getNfcBroadcastReceiver());
        }

        private ViewModelFactory<EligibilityErrorViewModel> getViewModelFactory() {
            // The view model takes no arguments, so one fresh instance is wrapped per injection.
            return ViewModelFactory_Factory.newInstance(new EligibilityErrorViewModel());
        }

        /**
         * The tracker is set before the view model factory and navigation manager. These are
         * separate fields, so the order carries no dependency.
         */
        private EligibilityErrorActivity injectEligibilityErrorActivity(EligibilityErrorActivity eligibilityErrorActivity) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(eligibilityErrorActivity, getNfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(eligibilityErrorActivity, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(eligibilityErrorActivity, getNfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(eligibilityErrorActivity, new NetworkStateChecker());
            EligibilityErrorActivity_MembersInjector.injectTracker(eligibilityErrorActivity, getEligibilityErrorTracker());
            EligibilityErrorActivity_MembersInjector.injectViewModelFactory(eligibilityErrorActivity, getViewModelFactory());
            // The same install-feature provider the rooted-device screen uses.
            EligibilityErrorActivity_MembersInjector.injectNavigationManager(eligibilityErrorActivity, (NavigationManager) DaggerApplicationComponent.this.navigationManagerProvider.get());
            return eligibilityErrorActivity;
        }

        @Override
        public void inject(EligibilityErrorActivity eligibilityErrorActivity) {
            injectEligibilityErrorActivity(eligibilityErrorActivity);
        }
    }

    private final class InstallationSuccessActivitySubcomponentImpl implements ActivityModule_BindInstallationSuccessActivity.InstallationSuccessActivitySubcomponent {
        /**
         * The tracker is built anew per call on the shared tracking repository provider.
         */
        private InitializationTracker getInitializationTracker() {
            return new InitializationTracker((TrackingRepository) DaggerApplicationComponent.this.trackingRepositoryProvider.get());
        }

        private InitializationViewModel getInitializationViewModel() {
            // A new view model per call, wrapping the initialize use case.
            return new InitializationViewModel(getInitializeUseCase());
        }
    }
}
