package fr.velbemex.sdkidfm.libraries.di.mock;

import android.app.Application;
import android.content.Context;
import dagger.internal.Preconditions;
import fr.velbemex.sdkidfm.domains.contracts.ContractsRepository;
import fr.velbemex.sdkidfm.domains.sav.common.UgapSavRepository;
import fr.velbemex.sdkidfm.domains.sav.form.SavFormUseCase;
import fr.velbemex.sdkidfm.domains.sav.form.repository.SavFormRepository;
import fr.velbemex.sdkidfm.features.sav.presentation.common.PickAttachmentHelper;
import fr.velbemex.sdkidfm.features.sav.presentation.common.PickAttachmentHelper_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.lost.SavLostActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.lost.SavLostActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.lost.SavLostExplanationActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.lost.SavLostExplanationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.lost.SavLostViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.mobilesim.SavInformationActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.mobilesim.SavSimMobileActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.mobilesim.SavSimMobileActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.secondcontact.SavSecondContactActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.secondcontact.SavSecondContactActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.secondcontact.SavSecondContactFormViewModel;
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoUseCase;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindIncompatibleSubscriptionErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindInstallErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindLoadingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindOnBoardingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindPhoneErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavInformationActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavLostActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavLostExplanationActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavPartnerErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavPurchaseProofFormActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavSecondContactActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavSimMobileActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkEntryPointAnchorActivity;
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
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcInitializationRepository;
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
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory_Factory;
import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Component for the mocked application graph. Each activity type has a factory that checks its
 * argument and a subcomponent whose inject method fills that activity's fields. Objects reached
 * through a Provider field come from this outer instance. Everything a subcomponent builds with
 * new is created afresh on every call.
 */
public final class DaggerMockedApplicationComponent implements MockedApplicationComponent {

    private Provider<ActivityModule_BindSavPartnerErrorActivity.SavPartnerErrorActivitySubcomponent.Factory> savPartnerErrorActivitySubcomponentFactoryProvider;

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

    private Provider<ActivityModule_BindIncompatibleSubscriptionErrorActivity.SubscriptionErrorActivitySubcomponent.Factory> subscriptionErrorActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindPhoneErrorActivity.PhoneErrorActivitySubcomponent.Factory> phoneErrorActivitySubcomponentFactoryProvider;

    private final Application application2;

    private final SdkCoreModule sdkCoreModule;

    /**
     * These provider fields are not final, so each must be assigned before any subcomponent asks
     * it for a value. A field that is still null at that point makes the get() call throw
     * NullPointerException.
     */
    private Provider<Context> contextProvider;

    private Provider<TrackingRepository> trackingRepositoryProvider;

    private Provider<PermissionRepository> permissionRepositoryProvider;

    private Provider<ContractsRepository> contractsRepositoryProvider;

    private Provider<TechnicalInfoRepository> technicalInfoRepositoryProvider;

    private Provider<NfcStatusRepository> nfcStatusRepositoryProvider;

    private Provider<SeSupportTypeRepository> seSupportTypeRepositoryProvider;

    private Provider<CalypsoIdRepository> calypsoIdRepository;

    private Provider<NfcInitializationRepository> nfcInitializationRepositoryProvider;

    private Provider<UserInfoRepository> userInfoRepositoryProvider;

    private Provider<SavFormRepository> savFormRepository;

    private Provider<UgapSavRepository> ugapSavRepository;

    private Provider<fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager> savNavigationManager;

    private final class SavSecondContactSubcomponent implements ActivityModule_BindSavSecondContactActivity.SavSecondContactActivitySubcomponent {
        /**
         * The activity argument only satisfies the factory signature. It is not stored, and the
         * instance to fill is passed again to inject.
         */
        private SavSecondContactSubcomponent(SavSecondContactActivity savSecondContactActivity) {
        }

        private UserInfoUseCase getUserInfoUseCase() {
            return new UserInfoUseCase(userInfoRepositoryProvider.get());
        }

        /**
         * Argument order must match the SavFormUseCase constructor: seven repositories from the
         * providers, then a new mapper and a new ExceptionHandler. That handler is a separate
         * instance from the one given to the activity itself.
         */
        private SavFormUseCase getSavFormUseCase() {
            return new SavFormUseCase(
                        savFormRepository.get(),
                        ugapSavRepository.get(),
                        contractsRepositoryProvider.get(),
                        technicalInfoRepositoryProvider.get(),
                        nfcStatusRepositoryProvider.get(),
                        seSupportTypeRepositoryProvider.get(),
                        calypsoIdRepository.get(),
                        new SeSupportTypeMapper(),
                        new ExceptionHandler());
        }

        private SavSecondContactFormViewModel getSavSecondContactFormViewModel() {
            return new SavSecondContactFormViewModel(
                        application2,
                        getSavFormUseCase(),
                        getUserInfoUseCase());
        }

        /**
         * The factory wraps one view model that is already built. Each call therefore builds a
         * whole new view model, with its own form and user info use cases, so call it once per
         * injection.
         */
        private ViewModelFactory<SavSecondContactFormViewModel> getViewModelFactory() {
            return ViewModelFactory_Factory.newInstance(getSavSecondContactFormViewModel());
        }

        /**
         * Base activity fields are set first, then the fields declared by the second contact
         * activity. Unlike the other subcomponents, this one takes the tracker, status view model,
         * attachment helper and read phone dialog from the outer component's build methods instead
         * of local getters.
         */
        private SavSecondContactActivity injectSavSecondContactActivity(SavSecondContactActivity instance) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, buildNfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, buildNfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            SavSecondContactActivity_MembersInjector.injectNavigationManager(instance, savNavigationManager.get());
            SavSecondContactActivity_MembersInjector.injectPickAttachmentHelper(instance, buildPickAttachmentHelper());
            SavSecondContactActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, buildPermissionReadPhoneDialog());
            SavSecondContactActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            return instance;
        }

        /**
         * Fills a helper that the caller has already built. Navigation comes from the shared
         * provider, and the permission helper comes from the outer component.
         */
        private PickAttachmentHelper injectPickAttachmentHelper(PickAttachmentHelper instance) {
            PickAttachmentHelper_MembersInjector.injectNavigationManager(instance, savNavigationManager.get());
            PickAttachmentHelper_MembersInjector.injectPermissionHelper(instance,
                    DaggerMockedApplicationComponent.this.buildPermissionHelper());
            return instance;
        }

        @Override
        public void inject(SavSecondContactActivity instance) {
            injectSavSecondContactActivity(instance);
        }
    }

    private final class SavSecondContactActivitySubcomponentFactory implements ActivityModule_BindSavSecondContactActivity.SavSecondContactActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindSavSecondContactActivity.SavSecondContactActivitySubcomponent create(
                SavSecondContactActivity savSecondContactActivity) {
            // A null activity fails here with NullPointerException, before any subcomponent is
            // created or any field is injected.
            Preconditions.checkNotNull(savSecondContactActivity);
            return new SavSecondContactSubcomponent(savSecondContactActivity);
        }
    }

    /**
     * SavInformationActivity receives only the four base activity fields, so this subcomponent
     * builds nothing beyond them.
     */
    private final class SavInformationSubcomponent implements ActivityModule_BindSavInformationActivity.SavInformationActivitySubcomponent {
        private SavInformationSubcomponent(SavInformationActivity savInformationActivity) {
        }

        /**
         * The receiver is given the Application rather than the activity. Each call makes a new
         * receiver and a new ExceptionHandler.
         */
        private NfcBroadcastReceiver getNfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(application2, new ExceptionHandler());
        }

        /**
         * The status checker takes its Context from contextProvider, while the broadcast receiver
         * is given application2. Changing one source does not change the other.
         */
        private NfcStatusChecker getNfcStatusChecker() {
            return new NfcStatusChecker(contextProvider.get());
        }

        private NfcStatusCheckerViewModel getNfcStatusCheckerViewModel() {
            return new NfcStatusCheckerViewModel(getNfcStatusChecker(), getNfcBroadcastReceiver());
        }

        private NfcMandatoryDialogTracker getNfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
        }

        private SavInformationActivity injectSavInformationActivity(SavInformationActivity instance) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, getNfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, getNfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            return instance;
        }

        @Override
        public void inject(SavInformationActivity instance) {
            injectSavInformationActivity(instance);
        }
    }

    private final class SavInformationActivitySubcomponentFactory implements ActivityModule_BindSavInformationActivity.SavInformationActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindSavInformationActivity.SavInformationActivitySubcomponent create(SavInformationActivity savInformationActivity) {
            Preconditions.checkNotNull(savInformationActivity);
            return new SavInformationSubcomponent(savInformationActivity);
        }
    }

    /**
     * The private getters here repeat the NFC, tracking and permission wiring found in the other
     * subcomponents. A change to how one of these helpers is built has to be made in each copy.
     */
    private final class SavSimMobileSubcomponent implements ActivityModule_BindSavSimMobileActivity.SavSimMobileActivitySubcomponent {
        private SavSimMobileSubcomponent(SavSimMobileActivity savSimMobileActivity) {
        }

        private PermissionUseCase getPermissionUseCase() {
            return new PermissionUseCase(permissionRepositoryProvider.get());
        }

        private NfcBroadcastReceiver getNfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(application2, new ExceptionHandler());
        }

        private NfcStatusChecker getNfcStatusChecker() {
            return new NfcStatusChecker(contextProvider.get());
        }

        private NfcStatusCheckerViewModel getNfcStatusCheckerViewModel() {
            return new NfcStatusCheckerViewModel(getNfcStatusChecker(), getNfcBroadcastReceiver());
        }

        private NfcMandatoryDialogTracker getNfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
        }

        private PermissionReadPhoneTracker getPermissionReadPhoneTracker() {
            return new PermissionReadPhoneTracker(trackingRepositoryProvider.get());
        }

        private PermissionCheckerViewModel getPermissionCheckerViewModel() {
            return new PermissionCheckerViewModel(getPermissionUseCase());
        }

        /**
         * Each dialog gets its own permission view model and read phone tracker. This tracker and
         * the one from getNfcMandatoryDialogTracker share only what trackingRepositoryProvider
         * returns.
         */
        private PermissionReadPhoneDialog getPermissionReadPhoneDialog() {
            return new PermissionReadPhoneDialog(getPermissionCheckerViewModel(), getPermissionReadPhoneTracker());
        }

        private SavInstallationTracker getSavInstallationTracker() {
            return new SavInstallationTracker(trackingRepositoryProvider.get());
        }

        /**
         * Needs only the NFC status, NFC initialization and secure element support repositories.
         * The installation tracker is not passed here; it is injected into the activity directly.
         */
        private SavInstallationViewModel getSavInstallationViewModel() {
            return new SavInstallationViewModel(
                        nfcStatusRepositoryProvider.get(),
                        nfcInitializationRepositoryProvider.get(),
                        seSupportTypeRepositoryProvider.get());
        }

        private ViewModelFactory<SavInstallationViewModel> getViewModelFactory() {
            return ViewModelFactory_Factory.newInstance(getSavInstallationViewModel());
        }

        /**
         * The tracker, view model factory and permission dialog are built anew on every call. An
         * activity that is injected again gets new instances rather than the previous ones.
         */
        private SavSimMobileActivity injectSavSimMobileActivity(SavSimMobileActivity instance) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, getNfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, getNfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            SavSimMobileActivity_MembersInjector.injectNavigationManager(instance, savNavigationManager.get());
            SavSimMobileActivity_MembersInjector.injectSavInstallationTracker(instance, getSavInstallationTracker());
            SavSimMobileActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            SavSimMobileActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, getPermissionReadPhoneDialog());
            return instance;
        }

        @Override
        public void inject(SavSimMobileActivity instance) {
            injectSavSimMobileActivity(instance);
        }
    }

    private final class SavSimMobileActivitySubcomponentFactory implements ActivityModule_BindSavSimMobileActivity.SavSimMobileActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindSavSimMobileActivity.SavSimMobileActivitySubcomponent create(
                SavSimMobileActivity savSimMobileActivity) {
            Preconditions.checkNotNull(savSimMobileActivity);
            return new SavSimMobileSubcomponent(savSimMobileActivity);
        }
    }

    /**
     * The lost screen receives the base fields, navigation and a view model factory, but no
     * permission dialog.
     */
    private final class SavLostSubcomponent implements ActivityModule_BindSavLostActivity.SavLostActivitySubcomponent {
        private SavLostSubcomponent(SavLostActivity savLostActivity) {
        }

        private NfcBroadcastReceiver getNfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(application2, new ExceptionHandler());
        }

        private NfcStatusChecker getNfcStatusChecker() {
            return new NfcStatusChecker(contextProvider.get());
        }

        private NfcStatusCheckerViewModel getNfcStatusCheckerViewModel() {
            return new NfcStatusCheckerViewModel(getNfcStatusChecker(), getNfcBroadcastReceiver());
        }

        private NfcMandatoryDialogTracker getNfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
        }

        /**
         * SavLostViewModel takes no dependencies, so the factory wraps a plain new instance built
         * on each call.
         */
        private ViewModelFactory<SavLostViewModel> getViewModelFactory() {
            return ViewModelFactory_Factory.newInstance(new SavLostViewModel());
        }

        private SavLostActivity injectSavLostActivity(SavLostActivity instance) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, getNfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, getNfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            SavLostActivity_MembersInjector.injectNavigationManager(instance, savNavigationManager.get());
            SavLostActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            return instance;
        }

        @Override
        public void inject(SavLostActivity instance) {
            injectSavLostActivity(instance);
        }
    }

    private final class SavLostActivitySubcomponentFactory implements ActivityModule_BindSavLostActivity.SavLostActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindSavLostActivity.SavLostActivitySubcomponent create(SavLostActivity savLostActivity) {
            Preconditions.checkNotNull(savLostActivity);
            return new SavLostSubcomponent(savLostActivity);
        }
    }

    /**
     * The explanation screen receives only the base fields and navigation. It gets no view model
     * factory.
     */
    private final class SavLostExplanationSubcomponent implements ActivityModule_BindSavLostExplanationActivity.SavLostExplanationActivitySubcomponent {
        private SavLostExplanationSubcomponent(SavLostExplanationActivity savLostExplanationActivity) {
        }

        private NfcBroadcastReceiver getNfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(application2, new ExceptionHandler());
        }

        private NfcStatusChecker getNfcStatusChecker() {
            return new NfcStatusChecker(contextProvider.get());
        }

        private NfcStatusCheckerViewModel getNfcStatusCheckerViewModel() {
            return new NfcStatusCheckerViewModel(getNfcStatusChecker(), getNfcBroadcastReceiver());
        }

        private NfcMandatoryDialogTracker getNfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
        }

        private SavLostExplanationActivity injectSavLostExplanationActivity(SavLostExplanationActivity instance) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, getNfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, getNfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            SavLostExplanationActivity_MembersInjector.injectNavigationManager(instance, savNavigationManager.get());
            return instance;
        }

        @Override
        public void inject(SavLostExplanationActivity instance) {
            injectSavLostExplanationActivity(instance);
        }
    }

    private final class SavLostExplanationActivitySubcomponentFactory implements ActivityModule_BindSavLostExplanationActivity.SavLostExplanationActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindSavLostExplanationActivity.SavLostExplanationActivitySubcomponent create(
                SavLostExplanationActivity savLostExplanationActivity) {
            Preconditions.checkNotNull(savLostExplanationActivity);
            return new SavLostExplanationSubcomponent(savLostExplanationActivity);
        }
    }

    /**
     * Holds the same NFC and permission helper builders as the SIM mobile subcomponent, and each
     * helper is built fresh per call.
     */
    private final class SavPurchaseProofFormSubcomponent implements ActivityModule_BindSavPurchaseProofFormActivity.SavPurchaseProofFormActivitySubcomponent {
        /**
         * A new use case is built on every call. It wraps whatever permissionRepositoryProvider
         * returns at that moment.
         */
        private PermissionUseCase getPermissionUseCase() {
            return new PermissionUseCase(permissionRepositoryProvider.get());
        }

        private NfcBroadcastReceiver getNfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(application2, new ExceptionHandler());
        }

        private NfcStatusChecker getNfcStatusChecker() {
            return new NfcStatusChecker(contextProvider.get());
        }

        private NfcStatusCheckerViewModel getNfcStatusCheckerViewModel() {
            return new NfcStatusCheckerViewModel(getNfcStatusChecker(), getNfcBroadcastReceiver());
        }

        private NfcMandatoryDialogTracker getNfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
        }

        private PermissionReadPhoneTracker getPermissionReadPhoneTracker() {
            return new PermissionReadPhoneTracker(trackingRepositoryProvider.get());
        }

        private PermissionCheckerViewModel getPermissionCheckerViewModel() {
            return new PermissionCheckerViewModel(getPermissionUseCase());
        }

        private PermissionReadPhoneDialog getPermissionReadPhoneDialog() {
            return new PermissionReadPhoneDialog(getPermissionCheckerViewModel(), getPermissionReadPhoneTracker());
        }
    }

}
