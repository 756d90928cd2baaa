package fr.velbemex.sdkidfm.libraries.di.mock;

import android.app.Application;
import android.content.Context;
import dagger.internal.Preconditions;
import fr.velbemex.sdkidfm.domains.purchase.PurchaseOfferRepository;
import fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.features.connect.presentation.common.PhotoPermissionTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.password.ForgottenPasswordTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.password.ForgottenPasswordViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.photodisclaimer.PhotoDisclaimerTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.register.RegisterActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.register.RegisterActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.register.RegisterTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.register.RegisterViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.resendmailregisteractivate.ResendMailRegisterActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.resendmailregisteractivate.ResendMailRegisterActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.resendmailregisteractivate.ResendMailRegisterTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.resendmailresetpassword.ResendMailResetPasswordActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.resendmailresetpassword.ResendMailResetPasswordActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.sendmailregister.SendMailRegisterActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.sendmailregister.SendMailRegisterActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.sendmailregister.SendMailRegisterTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.sendmailregister.SendMailRegisterViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.sendmailresetpassword.SendMailResetPasswordActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.sendmailresetpassword.SendMailResetPasswordActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.sendmailresetpassword.SendMailResetPasswordTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.sendmailresetpassword.SendMailResetPasswordViewModel;
import fr.velbemex.sdkidfm.libraries.connect.domain.common.CheckEmailValidityUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.common.CheckPasswordValidityUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.register.RegisterUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.resendactivate.ResendActivateUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.resetpasswordrequest.ResetPasswordRequestUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoUseCase;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindForgottenPasswordActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindInstallErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindLoadingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindOnBoardingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindRegisterActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindResendMailRegisterActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindResendMailResetPasswordActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavPartnerErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavRefundAutoFailureActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkEntryPointAnchorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkInterstitialActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkOnBoardingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSecureActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSendMailRegisterActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSendMailResetPasswordActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSettingsActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopUpInterstitialActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopupGenericErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.NfcBroadcastReceiver;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.NfcStatusChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.DateFormatter;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PickDateHelper;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory_Factory;
import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

// Generated dependency-injection component of the mocked application: provider fields and the
// nested subcomponents that build and inject the connect and registration activities.
public final class DaggerMockedApplicationComponent implements MockedApplicationComponent {

    /**
     * Read by every subcomponent whenever it builds an NFC status checker.
     */
    private Provider<Context> contextProvider;

    /**
     * Shared by every tracker that the subcomponents build. The NFC mandatory dialog tracker reads
     * it too.
     */
    private Provider<TrackingRepository> trackingRepositoryProvider;

    private Provider<ActivityModule_BindSavPartnerErrorActivity.SavPartnerErrorActivitySubcomponent.Factory> savPartnerErrorActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindSavRefundAutoFailureActivity.SavRefundAutoFailureActivitySubcomponent.Factory> savRefundAutoFailureActivityFactory;

    /**
     * Read each time a user photo use case is built for the register screen.
     */
    private Provider<UserPhotoRepository> userPhotoRepositoryProvider;

    /**
     * Used by both the send mail reset password and the forgotten password view models.
     */
    private Provider<ResetPasswordRequestUseCase> resetPasswordRequestUseCase;

    private Provider<ActivityModule_BindSdkEntryPointAnchorActivity.SdkEntryPointAnchorActivitySubcomponent.Factory> sdkEntryPointAnchorActivitySubcomponentFactoryProvider;

    /**
     * Read each time a register view model is built.
     */
    private Provider<RegisterUseCase> registerUseCase;

    private Provider<ActivityModule_BindSdkOnBoardingActivity.SdkOnBoardingActivitySubcomponent.Factory> sdkOnBoardingActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindSdkInterstitialActivity.SdkInterstitialActivitySubcomponent.Factory> sdkInterstitialActivitySubcomponentFactoryProvider;

    /**
     * Backs the send mail register view model.
     */
    private Provider<ResendActivateUseCase> resendActivateUseCase;

    private Provider<ActivityModule_BindSecureActivity.SecureActivitySubcomponent.Factory> secureActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindOnBoardingActivity.OnBoardingActivitySubcomponent.Factory> onBoardingActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindInstallErrorActivity.InstallErrorActivitySubcomponent.Factory> installErrorActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindLoadingActivity.LoadingActivitySubcomponent.Factory> loadingActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindTopUpInterstitialActivity.TopupInterstitialActivitySubcomponent.Factory> topupInterstitialActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindTopupGenericErrorActivity.TopupGenericErrorActivitySubcomponent.Factory> topupGenericErrorActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindSettingsActivity.SettingsActivitySubcomponent.Factory> settingsActivitySubcomponentFactoryProvider;

    private Provider<PurchaseOfferRepository> purchaseOfferRepositoryProvider;

    /**
     * Final, so the application object is fixed for the whole life of the component. Every NFC
     * broadcast receiver built by the subcomponents uses this object.
     */
    private final Application application;

    private final SdkCoreModule sdkCoreModule;

    private final class ResendMailResetPasswordSubcomponentImpl
            implements ActivityModule_BindResendMailResetPasswordActivity.ResendMailResetPasswordActivitySubcomponent {
        /**
         * The activity argument is not stored. Every dependency is rebuilt on each inject call.
         */
        private ResendMailResetPasswordSubcomponentImpl(ResendMailResetPasswordActivity resendMailResetPasswordActivity) {
        }

        /**
         * Delegates to the member injector. The activity passed here can differ from the one given
         * to the factory, because the two are never compared.
         */
        @Override
        public void inject(ResendMailResetPasswordActivity activity) {
            // The returned instance is ignored. The call matters only for the fields it sets on
            // the activity.
            injectResendMailResetPasswordActivity(activity);
        }

        /**
         * Base activity members are set first, then the members declared by this activity. Each
         * call builds its own argument, so one injected value never depends on another. The same
         * instance is returned, and inject discards it.
         */
        private ResendMailResetPasswordActivity injectResendMailResetPasswordActivity(ResendMailResetPasswordActivity instance) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            ResendMailResetPasswordActivity_MembersInjector.injectNavigationManager(instance, new NavigationManager());
            ResendMailResetPasswordActivity_MembersInjector.injectResendMailResetPasswordTracker(instance, resendMailResetPasswordTracker());
            return instance;
        }
    }

    /**
     * Creates one subcomponent per activity instance. Creating a subcomponent does no injection
     * yet; that happens only when inject is called.
     */
    private final class ResendMailResetPasswordActivitySubcomponentFactory
            implements ActivityModule_BindResendMailResetPasswordActivity.ResendMailResetPasswordActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindResendMailResetPasswordActivity.ResendMailResetPasswordActivitySubcomponent create(ResendMailResetPasswordActivity resendMailResetPasswordActivity) {
            // A null activity fails here with a NullPointerException, before any subcomponent
            // exists. The activity is passed to the constructor but not kept, so the subcomponent
            // holds no reference to it.
            Preconditions.checkNotNull(resendMailResetPasswordActivity);
            return new ResendMailResetPasswordSubcomponentImpl(resendMailResetPasswordActivity);
        }
    }

    /**
     * Holds its own copies of the NFC and tracking helper methods. It therefore shares no helper
     * instances with the other activity subcomponents, only the outer provider fields.
     */
    private final class SendMailResetPasswordSubcomponentImpl
            implements ActivityModule_BindSendMailResetPasswordActivity.SendMailResetPasswordActivitySubcomponent {
        private SendMailResetPasswordSubcomponentImpl(SendMailResetPasswordActivity sendMailResetPasswordActivity) {
        }

        @Override
        public void inject(SendMailResetPasswordActivity activity) {
            injectSendMailResetPasswordActivity(activity);
        }

        /**
         * Base activity members are set first, then navigation, the view model factory and the
         * tracker. Every value is built new for this call, so two injections of the same activity
         * never share a view model or tracker.
         */
        private SendMailResetPasswordActivity injectSendMailResetPasswordActivity(SendMailResetPasswordActivity instance) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            SendMailResetPasswordActivity_MembersInjector.injectNavigationManager(instance, new NavigationManager());
            SendMailResetPasswordActivity_MembersInjector.injectSendMailResetPasswordViewModelFactory(instance, sendMailResetPasswordViewModelFactory());
            SendMailResetPasswordActivity_MembersInjector.injectSendMailResetPasswordTracker(instance, sendMailResetPasswordTracker());
            return instance;
        }

        /**
         * The receiver is built from the application object, while the status checker uses the
         * context provider. The two sources stay separate here, so changing one does not change
         * the other.
         */
        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(application, new ExceptionHandler());
        }

        /**
         * Each call asks the provider again, so repeated calls may or may not return the same
         * repository, depending on how the provider was bound.
         */
        private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
        }

        /**
         * Uses the context provider rather than the stored application, so the context passed in
         * follows that provider's binding.
         */
        private NfcStatusChecker nfcStatusChecker() {
            return new NfcStatusChecker(contextProvider.get());
        }

        /**
         * Builds a fresh checker and a fresh receiver on every call, so each injected activity
         * gets its own NFC status view model. No NFC state is shared between activities through
         * this method.
         */
        private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
            return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
        }

        private SendMailResetPasswordTracker sendMailResetPasswordTracker() {
            return new SendMailResetPasswordTracker(trackingRepositoryProvider.get());
        }

        /**
         * The view model takes only the reset password request use case from its provider. Whether
         * that use case is shared between activities depends on how the provider was bound.
         */
        private SendMailResetPasswordViewModel sendMailResetPasswordViewModel() {
            return new SendMailResetPasswordViewModel(resetPasswordRequestUseCase.get());
        }

        /**
         * Wraps the view model built just before it. Each call creates a new view model together
         * with a new factory around it.
         */
        private ViewModelFactory<SendMailResetPasswordViewModel> sendMailResetPasswordViewModelFactory() {
            return ViewModelFactory_Factory.newInstance(sendMailResetPasswordViewModel());
        }
    }

    private final class SendMailResetPasswordActivitySubcomponentFactory
            implements ActivityModule_BindSendMailResetPasswordActivity.SendMailResetPasswordActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindSendMailResetPasswordActivity.SendMailResetPasswordActivitySubcomponent create(SendMailResetPasswordActivity sendMailResetPasswordActivity) {
            Preconditions.checkNotNull(sendMailResetPasswordActivity);
            return new SendMailResetPasswordSubcomponentImpl(sendMailResetPasswordActivity);
        }
    }

    /**
     * Injects the resend mail register activity. It has no view model factory, only the base
     * members, navigation and its tracker.
     */
    private final class ResendMailRegisterSubcomponentImpl
            implements ActivityModule_BindResendMailRegisterActivity.ResendMailRegisterActivitySubcomponent {
        private ResendMailRegisterSubcomponentImpl(ResendMailRegisterActivity resendMailRegisterActivity) {
        }

        @Override
        public void inject(ResendMailRegisterActivity activity) {
            injectResendMailRegisterActivity(activity);
        }

        /**
         * Same order as the other activities: base members first, then navigation and the tracker.
         * A new exception handler and network checker are created for each injection.
         */
        private ResendMailRegisterActivity injectResendMailRegisterActivity(ResendMailRegisterActivity instance) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            ResendMailRegisterActivity_MembersInjector.injectNavigationManager(instance, new NavigationManager());
            ResendMailRegisterActivity_MembersInjector.injectResendMailRegisterTracker(instance, resendMailRegisterTracker());
            return instance;
        }

        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(application, new ExceptionHandler());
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

        private ResendMailRegisterTracker resendMailRegisterTracker() {
            return new ResendMailRegisterTracker(trackingRepositoryProvider.get());
        }
    }

    private final class ResendMailRegisterActivitySubcomponentFactory
            implements ActivityModule_BindResendMailRegisterActivity.ResendMailRegisterActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindResendMailRegisterActivity.ResendMailRegisterActivitySubcomponent create(ResendMailRegisterActivity resendMailRegisterActivity) {
            Preconditions.checkNotNull(resendMailRegisterActivity);
            return new ResendMailRegisterSubcomponentImpl(resendMailRegisterActivity);
        }
    }

    /**
     * Injects the send mail register activity, including a view model factory built per injection.
     */
    private final class SendMailRegisterSubcomponentImpl
            implements ActivityModule_BindSendMailRegisterActivity.SendMailRegisterActivitySubcomponent {
        private SendMailRegisterSubcomponentImpl(SendMailRegisterActivity sendMailRegisterActivity) {
        }

        @Override
        public void inject(SendMailRegisterActivity activity) {
            injectSendMailRegisterActivity(activity);
        }

        /**
         * Base members are injected first, then navigation, then the view model factory and the
         * tracker. None of these share state, because each helper call creates new objects.
         */
        private SendMailRegisterActivity injectSendMailRegisterActivity(SendMailRegisterActivity instance) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            SendMailRegisterActivity_MembersInjector.injectNavigationManager(instance, new NavigationManager());
            SendMailRegisterActivity_MembersInjector.injectSendMailRegisterViewModelFactory(instance, sendMailRegisterViewModelFactory());
            SendMailRegisterActivity_MembersInjector.injectSendMailRegisterTracker(instance, sendMailRegisterTracker());
            return instance;
        }

        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(application, new ExceptionHandler());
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

        private SendMailRegisterTracker sendMailRegisterTracker() {
            return new SendMailRegisterTracker(trackingRepositoryProvider.get());
        }

        private SendMailRegisterViewModel sendMailRegisterViewModel() {
            // The view model for this screen is built from the resend activate use case provider,
            // not the register use case.
            return new SendMailRegisterViewModel(resendActivateUseCase.get());
        }

        private ViewModelFactory<SendMailRegisterViewModel> sendMailRegisterViewModelFactory() {
            return ViewModelFactory_Factory.newInstance(sendMailRegisterViewModel());
        }
    }

    private final class SendMailRegisterActivitySubcomponentFactory
            implements ActivityModule_BindSendMailRegisterActivity.SendMailRegisterActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindSendMailRegisterActivity.SendMailRegisterActivitySubcomponent create(SendMailRegisterActivity sendMailRegisterActivity) {
            Preconditions.checkNotNull(sendMailRegisterActivity);
            return new SendMailRegisterSubcomponentImpl(sendMailRegisterActivity);
        }
    }

    /**
     * Injects the register activity, which receives the most members: view model factory, date
     * picking, permission and photo helpers, and three trackers.
     */
    private final class RegisterSubcomponentImpl implements ActivityModule_BindRegisterActivity.RegisterActivitySubcomponent {
        private RegisterSubcomponentImpl(RegisterActivity registerActivity) {
        }

        @Override
        public void inject(RegisterActivity activity) {
            injectRegisterActivity(activity);
        }

        /**
         * The base activity members come first, then the register members. The three trackers each
         * get a separate instance built from the tracking repository provider.
         */
        private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            RegisterActivity_MembersInjector.injectNavigationManager(instance, new NavigationManager());
            RegisterActivity_MembersInjector.injectRegisterViewModelFactory(instance, registerViewModelFactory());
            RegisterActivity_MembersInjector.injectPickDateHelper(instance, pickDateHelper());
            RegisterActivity_MembersInjector.injectPermissionHelper(instance, permissionHelper());
            RegisterActivity_MembersInjector.injectPhotoDisclaimerTracker(instance, photoDisclaimerTracker());
            RegisterActivity_MembersInjector.injectPhotoPermissionTracker(instance, photoPermissionTracker());
            RegisterActivity_MembersInjector.injectRegisterTracker(instance, registerTracker());
            return instance;
        }

        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(application, new ExceptionHandler());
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

        private PhotoDisclaimerTracker photoDisclaimerTracker() {
            return new PhotoDisclaimerTracker(trackingRepositoryProvider.get());
        }

        private PhotoPermissionTracker photoPermissionTracker() {
            return new PhotoPermissionTracker(trackingRepositoryProvider.get());
        }

        /**
         * Each date helper gets its own new date formatter.
         */
        private PickDateHelper pickDateHelper() {
            return new PickDateHelper(new DateFormatter());
        }

        private RegisterTracker registerTracker() {
            return new RegisterTracker(trackingRepositoryProvider.get());
        }

        /**
         * The email and password validity use cases are created new on every call. The photo use
         * case is built from the user photo repository provider.
         */
        private RegisterViewModel registerViewModel() {
            return new RegisterViewModel(userPhotoUseCase(), registerUseCase.get(), new CheckEmailValidityUseCase(), new CheckPasswordValidityUseCase(), photoHelper());
        }

        private UserPhotoUseCase userPhotoUseCase() {
            return new UserPhotoUseCase(userPhotoRepositoryProvider.get());
        }

        /**
         * Wraps a view model built just before. Calling this again yields a separate view model
         * with separate use cases.
         */
        private ViewModelFactory<RegisterViewModel> registerViewModelFactory() {
            return ViewModelFactory_Factory.newInstance(registerViewModel());
        }
    }

    /**
     * A null activity fails in create with a NullPointerException; otherwise a new subcomponent is
     * returned for every call.
     */
    private final class RegisterActivitySubcomponentFactory implements ActivityModule_BindRegisterActivity.RegisterActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindRegisterActivity.RegisterActivitySubcomponent create(RegisterActivity registerActivity) {
            Preconditions.checkNotNull(registerActivity);
            return new RegisterSubcomponentImpl(registerActivity);
        }
    }

    /**
     * Provides the forgotten password view model and its tracker. Each method builds new objects
     * per call, as in the other subcomponents.
     */
    private final class ForgottenPasswordSubcomponent implements ActivityModule_BindForgottenPasswordActivity.ForgottenPasswordActivitySubcomponent {
        private ForgottenPasswordTracker forgottenPasswordTracker() {
            return new ForgottenPasswordTracker(trackingRepositoryProvider.get());
        }

        private ForgottenPasswordViewModel forgottenPasswordViewModel() {
            // Shares the reset password request use case provider with the send mail reset
            // password screen, and adds its own new email validity use case.
            return new ForgottenPasswordViewModel(new CheckEmailValidityUseCase(), resetPasswordRequestUseCase.get());
        }

        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(application, new ExceptionHandler());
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
         * Each call wraps a newly built forgotten password view model.
         */
        private ViewModelFactory<ForgottenPasswordViewModel> forgottenPasswordViewModelFactory() {
            return ViewModelFactory_Factory.newInstance(forgottenPasswordViewModel());
        }
    }
}
