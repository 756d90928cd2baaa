package fr.velbemex.sdkidfm.libraries.di.mock;

import android.app.Application;
import android.content.Context;
import dagger.internal.Preconditions;
import fr.velbemex.sdkidfm.domains.contracts.ContractsRepository;
import fr.velbemex.sdkidfm.domains.install.versioncode.VersionCodeRepository;
import fr.velbemex.sdkidfm.domains.install.versioncode.VersionCodeUseCase;
import fr.velbemex.sdkidfm.domains.sav.common.UgapSavRepository;
import fr.velbemex.sdkidfm.domains.sav.form.SavFormUseCase;
import fr.velbemex.sdkidfm.domains.sav.form.repository.SavFormRepository;
import fr.velbemex.sdkidfm.domains.sav.validation.SavValidationUseCase;
import fr.velbemex.sdkidfm.domains.sav.validation.intertitiel.TitleVerificationUseCase;
import fr.velbemex.sdkidfm.features.sav.presentation.common.PickAttachmentHelper;
import fr.velbemex.sdkidfm.features.sav.presentation.common.PickAttachmentHelper_Factory;
import fr.velbemex.sdkidfm.features.sav.presentation.common.PickAttachmentHelper_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationAgentActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationAgentActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationAgentViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.purchaseproof.SavPurchaseProofFormActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.purchaseproof.SavPurchaseProofFormActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.purchaseproof.SavPurchaseProofFormTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.purchaseproof.SavPurchaseProofFormViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavNoTitleFoundActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavNoTitleFoundActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavNoTitleFoundTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.interstitial.SavTitleVerificationActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.interstitial.SavTitleVerificationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.interstitial.SavTitleVerificationTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.interstitial.SavTitleVerificationViewModel;
import fr.velbemex.sdkidfm.libraries.connect.domain.common.CheckEmailValidityUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoUseCase;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindEligibilityErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindIncompatibleSubscriptionErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindInstallErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindInstallationSuccessActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindLoadingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindNoTitleFoundActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindOnBoardingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavInstallationAgentActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavPartnerErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavPurchaseProofFormActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavTitleVerificationActivity;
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
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper.SeSupportTypeMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.CalypsoIdRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcStatusRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SeSupportTypeRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.TechnicalInfoRepository;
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
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.DateFormatter;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PickDateHelper;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory_Factory;
import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Component behind MockedApplicationComponent. It holds one provider per shared dependency and
 * builds a small subcomponent for each activity it injects. Every subcomponent reads these
 * providers, so all of them must be assigned before any activity is injected, or get() fails on a
 * null field.
 */
public final class DaggerMockedApplicationComponent implements MockedApplicationComponent {
    /**
     * This Application is passed directly to each NfcBroadcastReceiver. The NfcStatusChecker gets
     * its Context from contextProvider instead, so the two NFC helpers may not receive the same
     * Context object.
     */
    private final Application application2;

    private final SdkCoreModule sdkCoreModule;

    /**
     * These provider fields are not final. They must hold a non-null value before the first inject
     * call, because the subcomponents dereference them without any check.
     */
    private Provider<Context> contextProvider;

    private Provider<TrackingRepository> trackingRepositoryProvider;

    private Provider<PermissionRepository> permissionRepositoryProvider;

    private Provider<NfcStatusRepository> nfcStatusRepositoryProvider;

    private Provider<ActivityModule_BindEligibilityErrorActivity.EligibilityErrorActivitySubcomponent.Factory> eligibilityErrorActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindIncompatibleSubscriptionErrorActivity.SubscriptionErrorActivitySubcomponent.Factory> subscriptionErrorActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindInstallationSuccessActivity.InstallationSuccessActivitySubcomponent.Factory> installationSuccessActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindSdkExplanationActivity.SdkExplanationActivitySubcomponent.Factory> sdkExplanationActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindTopupGenericErrorActivity.TopupGenericErrorActivitySubcomponent.Factory> topupGenericErrorActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindTopupEligibilityErrorActivity.TopupEligibilityErrorActivitySubcomponent.Factory> topupEligibilityErrorActivitySubcomponentFactoryProvider;

    private Provider<UserInfoRepository> userInfoRepositoryProvider;

    private Provider<ActivityModule_BindTopUpInterstitialActivity.TopupInterstitialActivitySubcomponent.Factory> topupInterstitialActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindLoadingActivity.LoadingActivitySubcomponent.Factory> loadingActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindInstallErrorActivity.InstallErrorActivitySubcomponent.Factory> installErrorActivitySubcomponentFactoryProvider;

    private Provider<TechnicalInfoRepository> technicalInfoRepositoryProvider;

    private Provider<ActivityModule_BindSavPartnerErrorActivity.SavPartnerErrorActivitySubcomponent.Factory> savPartnerErrorActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindOnBoardingActivity.OnBoardingActivitySubcomponent.Factory> onBoardingActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindSecureActivity.SecureActivitySubcomponent.Factory> secureActivitySubcomponentFactoryProvider;

    private Provider<ContractsRepository> contractsRepositoryProvider;

    private Provider<SavFormRepository> savFormRepository;

    private Provider<UgapSavRepository> ugapSavRepository;

    private Provider<CalypsoIdRepository> calypsoIdRepository;

    private Provider<ActivityModule_BindSdkInterstitialActivity.SdkInterstitialActivitySubcomponent.Factory> sdkInterstitialActivitySubcomponentFactoryProvider;

    private Provider<SeSupportTypeRepository> seSupportTypeRepositoryProvider;

    private Provider<ActivityModule_BindSdkOnBoardingActivity.SdkOnBoardingActivitySubcomponent.Factory> sdkOnBoardingActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindSdkEntryPointAnchorActivity.SdkEntryPointAnchorActivitySubcomponent.Factory> sdkEntryPointAnchorActivitySubcomponentFactoryProvider;

    private Provider<fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager> savNavigationManager;

    private Provider<VersionCodeRepository> versionCodeRepository;

    /**
     * Factory for the purchase proof form injector. It creates one subcomponent per activity
     * instance handed to create().
     */
    private final class SavPurchaseProofFormActivitySubcomponentFactory implements ActivityModule_BindSavPurchaseProofFormActivity.SavPurchaseProofFormActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindSavPurchaseProofFormActivity.SavPurchaseProofFormActivitySubcomponent create(SavPurchaseProofFormActivity activityPar) {
            // A null activity is rejected here with a NullPointerException, before any
            // subcomponent exists. The subcomponent constructors never look at the activity, so
            // this is the only null check on it.
            Preconditions.checkNotNull(activityPar);
            return new SavPurchaseProofFormSubcomponent(activityPar);
        }
    }

    /**
     * Per-activity injector for the purchase proof form. Each helper method builds a new object on
     * every call, so nothing is cached between two inject calls or between two helpers.
     */
    private final class SavPurchaseProofFormSubcomponent implements ActivityModule_BindSavPurchaseProofFormActivity.SavPurchaseProofFormActivitySubcomponent {
        /**
         * The activity is accepted only to match the factory signature. No field keeps it.
         */
        private SavPurchaseProofFormSubcomponent(SavPurchaseProofFormActivity activityPar) {
        }

        /**
         * Each call creates a new tracker. Whether the TrackingRepository inside is shared depends
         * only on what trackingRepositoryProvider returns.
         */
        private SavPurchaseProofFormTracker savPurchaseProofFormTracker() {
            return new SavPurchaseProofFormTracker(trackingRepositoryProvider.get());
        }

        private UserInfoUseCase userInfoUseCase() {
            return new UserInfoUseCase(userInfoRepositoryProvider.get());
        }

        /**
         * The email check use case takes no arguments and is created inline. A change to its
         * constructor must be mirrored here.
         */
        private SavPurchaseProofFormViewModel savPurchaseProofFormViewModel() {
            return new SavPurchaseProofFormViewModel(new CheckEmailValidityUseCase(), savFormUseCase(), userInfoUseCase());
        }

        /**
         * This takes nine collaborators in constructor order. The mapper and the ExceptionHandler
         * are new per call, while the seven repositories come from the component providers.
         * Reordering the arguments would break the call wherever two of them share a type.
         */
        private SavFormUseCase savFormUseCase() {
            return new SavFormUseCase(savFormRepository.get(), ugapSavRepository.get(), contractsRepositoryProvider.get(), technicalInfoRepositoryProvider.get(), nfcStatusRepositoryProvider.get(), seSupportTypeRepositoryProvider.get(), calypsoIdRepository.get(), new SeSupportTypeMapper(), new ExceptionHandler());
        }

        private PickDateHelper pickDateHelper() {
            return new PickDateHelper(new DateFormatter());
        }

        /**
         * The factory wraps the single view model built at this moment. Every view model the
         * activity gets through this factory therefore starts from the use cases built during this
         * one injection.
         */
        private ViewModelFactory<SavPurchaseProofFormViewModel> viewModelFactory() {
            return ViewModelFactory_Factory.newInstance(savPurchaseProofFormViewModel());
        }

        /**
         * The helper is created first and then has its fields set. Its navigation manager and
         * permission helper are not available inside its constructor, only after
         * injectPickAttachmentHelper returns.
         */
        private PickAttachmentHelper savPurchaseProofFormActivityPickAttachmentHelper() {
            return injectPickAttachmentHelper(PickAttachmentHelper_Factory.newInstance());
        }

        /**
         * Returns the same instance it was given, after filling it in place.
         */
        private PickAttachmentHelper injectPickAttachmentHelper(PickAttachmentHelper instance) {
            PickAttachmentHelper_MembersInjector.injectNavigationManager(instance, savNavigationManager.get());
            PickAttachmentHelper_MembersInjector.injectPermissionHelper(instance, permissionHelper());
            return instance;
        }

        /**
         * Fills the activity's fields in place. The four base-class members come first, then the
         * members specific to this screen, in the same order as the other subcomponents.
         */
        private SavPurchaseProofFormActivity injectSavPurchaseProofFormActivity(SavPurchaseProofFormActivity instance) {
            // Every base-class dependency is built fresh for this activity. The ExceptionHandler
            // and NetworkStateChecker are plain new objects, not shared with any other activity.
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            // The navigation manager given to the activity and the one given to the attachment
            // helper both come from savNavigationManager. They are the same object only if that
            // provider returns a shared instance.
            SavPurchaseProofFormActivity_MembersInjector.injectSavPurchaseProofFormTracker(instance, savPurchaseProofFormTracker());
            SavPurchaseProofFormActivity_MembersInjector.injectNavigationManager(instance, savNavigationManager.get());
            SavPurchaseProofFormActivity_MembersInjector.injectPickDateHelper(instance, pickDateHelper());
            SavPurchaseProofFormActivity_MembersInjector.injectPickAttachmentHelper(instance, savPurchaseProofFormActivityPickAttachmentHelper());
            SavPurchaseProofFormActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog());
            SavPurchaseProofFormActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            return instance;
        }

        /**
         * Injection happens in place. The returned instance is dropped because it is the argument
         * itself.
         */
        @Override
        public void inject(SavPurchaseProofFormActivity activityPar) {
            injectSavPurchaseProofFormActivity(activityPar);
        }
    }

    /**
     * Factory for the no-title-found screen. Like the other factories, it rejects a null activity
     * before building anything.
     */
    private final class SavNoTitleFoundActivitySubcomponentFactory implements ActivityModule_BindNoTitleFoundActivity.SavNoTitleFoundActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindNoTitleFoundActivity.SavNoTitleFoundActivitySubcomponent create(SavNoTitleFoundActivity activityPar) {
            Preconditions.checkNotNull(activityPar);
            return new SavNoTitleFoundSubcomponentImpl(activityPar);
        }
    }

    /**
     * Injector for the no-title-found screen. It needs no view model factory, only the base
     * members, a tracker and navigation.
     */
    private final class SavNoTitleFoundSubcomponentImpl implements ActivityModule_BindNoTitleFoundActivity.SavNoTitleFoundActivitySubcomponent {
        private SavNoTitleFoundSubcomponentImpl(SavNoTitleFoundActivity activityPar) {
        }

        /**
         * Each receiver gets its own ExceptionHandler, separate from the one injected into the
         * activity.
         */
        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(application2, new ExceptionHandler());
        }

        private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
        }

        /**
         * Each checker is built from contextProvider, not from the Application field used by the
         * receiver.
         */
        private NfcStatusChecker nfcStatusChecker() {
            return new NfcStatusChecker(contextProvider.get());
        }

        /**
         * The checker and the receiver are built new for each view model. Two activities never
         * share them through this method.
         */
        private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
            return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
        }

        private SavNoTitleFoundTracker savNoTitleFoundTracker() {
            return new SavNoTitleFoundTracker(trackingRepositoryProvider.get());
        }

        /**
         * Sets the base members first, then the screen-specific tracker and navigation manager.
         */
        private SavNoTitleFoundActivity injectSavNoTitleFoundActivity(SavNoTitleFoundActivity instance) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            SavNoTitleFoundActivity_MembersInjector.injectSavNoTitleFoundTracker(instance, savNoTitleFoundTracker());
            SavNoTitleFoundActivity_MembersInjector.injectNavigationManager(instance, savNavigationManager.get());
            return instance;
        }

        @Override
        public void inject(SavNoTitleFoundActivity activityPar) {
            injectSavNoTitleFoundActivity(activityPar);
        }
    }

    /**
     * Factory for the installation agent screen. A null activity is rejected before the
     * subcomponent is created.
     */
    private final class SavInstallationAgentActivitySubcomponentFactory implements ActivityModule_BindSavInstallationAgentActivity.SavInstallationAgentActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindSavInstallationAgentActivity.SavInstallationAgentActivitySubcomponent create(SavInstallationAgentActivity activityPar) {
            Preconditions.checkNotNull(activityPar);
            return new SavInstallationAgentSubcomponentImpl(activityPar);
        }
    }

    /**
     * Injector for the installation agent screen. Its view model depends only on the version code
     * path.
     */
    private final class SavInstallationAgentSubcomponentImpl implements ActivityModule_BindSavInstallationAgentActivity.SavInstallationAgentActivitySubcomponent {
        private SavInstallationAgentSubcomponentImpl(SavInstallationAgentActivity activityPar) {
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

        /**
         * Built per call over whatever versionCodeRepository returns.
         */
        private VersionCodeUseCase versionCodeUseCase() {
            return new VersionCodeUseCase(versionCodeRepository.get());
        }

        private SavInstallationAgentViewModel savInstallationAgentViewModel() {
            return new SavInstallationAgentViewModel(versionCodeUseCase());
        }

        /**
         * A new view model and factory are made for each injection, so a new activity never reuses
         * a previous view model through this factory.
         */
        private ViewModelFactory<SavInstallationAgentViewModel> viewModelFactory() {
            return ViewModelFactory_Factory.newInstance(savInstallationAgentViewModel());
        }

        /**
         * Base members first, then navigation and the view model factory.
         */
        private SavInstallationAgentActivity injectSavInstallationAgentActivity(SavInstallationAgentActivity instance) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            SavInstallationAgentActivity_MembersInjector.injectNavigationManager(instance, savNavigationManager.get());
            SavInstallationAgentActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            return instance;
        }

        @Override
        public void inject(SavInstallationAgentActivity activityPar) {
            injectSavInstallationAgentActivity(activityPar);
        }
    }

    /**
     * Factory for the title verification screen. A null activity is rejected before the
     * subcomponent is created.
     */
    private final class SavTitleVerificationActivitySubcomponentFactory implements ActivityModule_BindSavTitleVerificationActivity.SavTitleVerificationActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindSavTitleVerificationActivity.SavTitleVerificationActivitySubcomponent create(SavTitleVerificationActivity activityPar) {
            Preconditions.checkNotNull(activityPar);
            return new SavTitleVerificationSubcomponentImpl(activityPar);
        }
    }

    /**
     * Injector for the title verification screen. This is the only subcomponent here that defines
     * its own read-phone permission dialog chain.
     */
    private final class SavTitleVerificationSubcomponentImpl implements ActivityModule_BindSavTitleVerificationActivity.SavTitleVerificationActivitySubcomponent {
        private SavTitleVerificationSubcomponentImpl(SavTitleVerificationActivity activityPar) {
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

        /**
         * The permission view model is new per dialog. It wraps a fresh use case over the shared
         * permission repository provider.
         */
        private PermissionCheckerViewModel permissionCheckerViewModel() {
            return new PermissionCheckerViewModel(permissionUseCase());
        }

        /**
         * Each call builds a whole new dialog chain: view model, use case and tracker. Calling it
         * twice gives two unrelated dialogs.
         */
        private PermissionReadPhoneDialog permissionReadPhoneDialog() {
            return new PermissionReadPhoneDialog(permissionCheckerViewModel(), permissionReadPhoneTracker());
        }

        private PermissionReadPhoneTracker permissionReadPhoneTracker() {
            return new PermissionReadPhoneTracker(trackingRepositoryProvider.get());
        }

        private PermissionUseCase permissionUseCase() {
            return new PermissionUseCase(permissionRepositoryProvider.get());
        }

        private SavTitleVerificationTracker savTitleVerificationTracker() {
            return new SavTitleVerificationTracker(trackingRepositoryProvider.get());
        }

        /**
         * The view model depends only on the title verification use case. The contracts and UGAP
         * repositories reach it through that use case.
         */
        private SavTitleVerificationViewModel savTitleVerificationViewModel() {
            return new SavTitleVerificationViewModel(titleVerificationUseCase());
        }

        private SavValidationUseCase savValidationUseCase() {
            return new SavValidationUseCase(ugapSavRepository.get());
        }

        /**
         * The validation use case is built inside this one, over ugapSavRepository. That is the
         * same provider the purchase proof form's SavFormUseCase draws from.
         */
        private TitleVerificationUseCase titleVerificationUseCase() {
            return new TitleVerificationUseCase(contractsRepositoryProvider.get(), savValidationUseCase());
        }

        private ViewModelFactory<SavTitleVerificationViewModel> viewModelFactory() {
            return ViewModelFactory_Factory.newInstance(savTitleVerificationViewModel());
        }

        /**
         * Base members first, then tracker, navigation, view model factory, and finally the
         * permission dialog.
         */
        private SavTitleVerificationActivity injectSavTitleVerificationActivity(SavTitleVerificationActivity instance) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            SavTitleVerificationActivity_MembersInjector.injectSavTitleVerificationTracker(instance, savTitleVerificationTracker());
            SavTitleVerificationActivity_MembersInjector.injectNavigationManager(instance, savNavigationManager.get());
            SavTitleVerificationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            // The dialog is built at injection time, so it exists even if the screen never asks
            // for the permission.
            SavTitleVerificationActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog());
            return instance;
        }

        @Override
        public void inject(SavTitleVerificationActivity activityPar) {
            injectSavTitleVerificationActivity(activityPar);
        }
    }
}
