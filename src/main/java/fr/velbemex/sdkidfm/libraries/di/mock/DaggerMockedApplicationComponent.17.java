package fr.velbemex.sdkidfm.libraries.di.mock;

import android.app.Application;
import android.content.Context;
import dagger.internal.Preconditions;
import fr.velbemex.sdkidfm.datas.catalogugap.SelectedOfferDataSource;
import fr.velbemex.sdkidfm.features.connect.presentation.common.PhotoPermissionTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.completeinformation.MyInformationActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.completeinformation.MyInformationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.completeinformation.MyInformationTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.completeinformation.MyInformationViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.connection.ConnectionActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.connection.ConnectionActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.connection.ConnectionTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.connection.ConnectionViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.deeplink.DeepLinkActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.deeplink.DeepLinkActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.deeplink.DeepLinkViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.photodisclaimer.PhotoDisclaimerTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.resendmailresetpassword.ResendMailResetPasswordTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.resetpassword.ResetPasswordActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.resetpassword.ResetPasswordActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.resetpassword.ResetPasswordTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.resetpassword.ResetPasswordViewModel;
import fr.velbemex.sdkidfm.libraries.connect.domain.common.CheckEmailValidityUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.common.CheckPasswordValidityUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.common.tracker.TrackerNavigoConnectRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectionRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.deeplink.DeepLinkUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.deeplink.TokenManager;
import fr.velbemex.sdkidfm.libraries.connect.domain.resendactivate.ResendActivateUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.resetpassword.ResetPasswordRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.resetpassword.ResetPasswordUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.useractivate.UserActivateUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoUseCase;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindConnectionActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindDeepLinkActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindInstallErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindLoadingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindMyInformationActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindOnBoardingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindResendMailResetPasswordActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindResetPasswordActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavNoTitleAvailableForRefundActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavPartnerErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavRefundAutoFailureActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkEntryPointAnchorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkExplanationActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkInterstitialActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkOnBoardingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSecureActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopUpInterstitialActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopupEligibilityErrorActivity;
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

/**
 * Mocked application graph that wires each activity's dependencies by hand, one subcomponent per
 * activity. Nothing inside the subcomponents is scoped to the activity. Every helper method builds
 * new objects on each call. Only the Provider fields below can hand back a shared instance, and
 * whether they do depends on how each one was bound.
 */
public final class DaggerMockedApplicationComponent implements MockedApplicationComponent {
    /**
     * These Provider fields are not final. The inner subcomponents read them only when inject
     * runs, so each field a subcomponent uses must already be assigned before the first activity
     * is injected. Otherwise get() is called on null.
     */
    private Provider<Context> contextProvider;
    private Provider<TrackingRepository> trackingRepositoryProvider;
    private Provider<ActivityModule_BindSavPartnerErrorActivity.SavPartnerErrorActivitySubcomponent.Factory> savPartnerErrorActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_BindSavRefundAutoFailureActivity.SavRefundAutoFailureActivitySubcomponent.Factory> savRefundAutoFailureActivityFactory;
    private Provider<ActivityModule_BindSavNoTitleAvailableForRefundActivity.SavNoTitleAvailableForRefundActivitySubcomponent.Factory> savNoTitleAvailableFactory;
    private Provider<UserPhotoRepository> userPhotoRepositoryProvider;
    private Provider<ActivityModule_BindSdkEntryPointAnchorActivity.SdkEntryPointAnchorActivitySubcomponent.Factory> sdkEntryPointAnchorActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_BindSdkOnBoardingActivity.SdkOnBoardingActivitySubcomponent.Factory> sdkOnBoardingActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_BindSdkInterstitialActivity.SdkInterstitialActivitySubcomponent.Factory> sdkInterstitialActivitySubcomponentFactoryProvider;
    private Provider<ResendActivateUseCase> resendActivateUseCase;
    private Provider<ActivityModule_BindSecureActivity.SecureActivitySubcomponent.Factory> secureActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_BindOnBoardingActivity.OnBoardingActivitySubcomponent.Factory> onBoardingActivitySubcomponentFactoryProvider;
    private Provider<UserActivateUseCase> userActivateUseCaseProvider;
    private Provider<ActivityModule_BindInstallErrorActivity.InstallErrorActivitySubcomponent.Factory> installErrorActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_BindLoadingActivity.LoadingActivitySubcomponent.Factory> loadingActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_BindTopUpInterstitialActivity.TopupInterstitialActivitySubcomponent.Factory> topupInterstitialActivitySubcomponentFactoryProvider;
    private Provider<ConnectionRepository> connectionRepositoryProvider;
    private Provider<UserInfoRepository> userInfoRepositoryProvider;
    private Provider<ActivityModule_BindTopupGenericErrorActivity.TopupGenericErrorActivitySubcomponent.Factory> topupGenericErrorActivitySubcomponentFactoryProvider;
    private Provider<ActivityModule_BindTopupEligibilityErrorActivity.TopupEligibilityErrorActivitySubcomponent.Factory> topupEligibilityErrorActivitySubcomponentFactoryProvider;
    private Provider<TrackerNavigoConnectRepository> trackerNavigoConnectRepository;
    private Provider<ActivityModule_BindSdkExplanationActivity.SdkExplanationActivitySubcomponent.Factory> sdkExplanationActivitySubcomponentFactoryProvider;
    private Provider<ResetPasswordRepository> resetPasswordRepository;
    private Provider<ResetPasswordUseCase> resetPasswordUseCase;
    /**
     * Fully qualified because the connect feature has its own NavigationManager class with the
     * same simple name. That one is the type injected into the connect activities below.
     */
    private Provider<fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager> catalogNavigationManagerProvider;
    private Provider<SelectedOfferDataSource> selectedOfferDataSource;
    /**
     * Held directly rather than through a Provider. NfcBroadcastReceiver always gets this
     * Application, while NfcStatusChecker gets whatever contextProvider yields, so the two may not
     * receive the same object.
     */
    private final Application application2;
    private final SdkCoreModule sdkCoreModule;

    /**
     * Non-static inner class, so the helpers can read the component's provider fields and
     * application2 at call time. The activity passed to the constructor is not stored, and each
     * inject call rebuilds the whole object tree.
     */
    private final class DeepLinkSubcomponentImpl implements ActivityModule_BindDeepLinkActivity.DeepLinkActivitySubcomponent {
        private DeepLinkUseCase createDeepLinkUseCase() {
            // A fresh TokenManager per use case. ConnectionViewModel gets a different instance, so
            // nothing is shared between the two through this wiring.
            return new DeepLinkUseCase(new TokenManager());
        }

        private DeepLinkViewModel createDeepLinkViewModel() {
            return new DeepLinkViewModel(createDeepLinkUseCase());
        }

        private NfcBroadcastReceiver createNfcBroadcastReceiver() {
            // This ExceptionHandler is a separate instance from the one injected straight into the
            // activity, so each activity ends up with two handlers.
            return new NfcBroadcastReceiver(application2, new ExceptionHandler());
        }

        private NfcMandatoryDialogTracker createNfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
        }

        private NfcStatusChecker createNfcStatusChecker() {
            return new NfcStatusChecker(contextProvider.get());
        }

        private NfcStatusCheckerViewModel createNfcStatusCheckerViewModel() {
            return new NfcStatusCheckerViewModel(createNfcStatusChecker(), createNfcBroadcastReceiver());
        }

        private ViewModelFactory<DeepLinkViewModel> createDeepLinkViewModelFactory() {
            // The view model is constructed eagerly and passed in already built. Each inject call
            // therefore creates exactly one DeepLinkViewModel for the new factory.
            return ViewModelFactory_Factory.newInstance(createDeepLinkViewModel());
        }

        /**
         * Base-activity members are set first, then the DeepLink-specific ones. Each step only
         * assigns a field, so the order does not change the final state. If a constructor or a
         * get() throws partway through, the activity keeps the fields set so far and the rest stay
         * unset.
         */
        private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity instance) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, createNfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, createNfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            DeepLinkActivity_MembersInjector.injectNavigationManager(instance,
                    new fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager());
            DeepLinkActivity_MembersInjector.injectDeepLinkViewModelFactory(instance, createDeepLinkViewModelFactory());
            // Supplied by the enclosing component, not built by this subcomponent.
            DeepLinkActivity_MembersInjector.injectSdkConfigurationSharedPreferences(instance, sdkConfigurationSharedPreferences());
            return instance;
        }

        @Override
        public void inject(DeepLinkActivity activity) {
            // The helper's return value is dropped; the caller's activity is filled in place.
            injectDeepLinkActivity(activity);
        }

        private DeepLinkSubcomponentImpl(DeepLinkActivity activity) {
        }
    }

    private final class DeepLinkActivitySubcomponentFactory implements ActivityModule_BindDeepLinkActivity.DeepLinkActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindDeepLinkActivity.DeepLinkActivitySubcomponent create(DeepLinkActivity arg0) {
            // A null activity fails here with NullPointerException, even though the subcomponent
            // never uses the activity after construction.
            Preconditions.checkNotNull(arg0);
            return new DeepLinkSubcomponentImpl(arg0);
        }
    }

    /**
     * Repeats the deep link subcomponent's BaseActivity wiring with identical helpers. Any change
     * to how BaseActivity members are built has to be made in every subcomponent.
     */
    private final class ResetPasswordSubcomponentImpl implements ActivityModule_BindResetPasswordActivity.ResetPasswordActivitySubcomponent {
        private NfcBroadcastReceiver createNfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(application2, new ExceptionHandler());
        }

        private NfcMandatoryDialogTracker createNfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
        }

        private NfcStatusChecker createNfcStatusChecker() {
            return new NfcStatusChecker(contextProvider.get());
        }

        private NfcStatusCheckerViewModel createNfcStatusCheckerViewModel() {
            return new NfcStatusCheckerViewModel(createNfcStatusChecker(), createNfcBroadcastReceiver());
        }

        private ResetPasswordTracker createResetPasswordTracker() {
            return new ResetPasswordTracker(trackingRepositoryProvider.get());
        }

        private ResetPasswordViewModel createResetPasswordViewModel() {
            // CheckPasswordValidityUseCase is new for each view model. ResetPasswordUseCase comes
            // from the component-level provider field instead.
            return new ResetPasswordViewModel(new CheckPasswordValidityUseCase(), resetPasswordUseCase.get());
        }

        private ViewModelFactory<ResetPasswordViewModel> createResetPasswordViewModelFactory() {
            return ViewModelFactory_Factory.newInstance(createResetPasswordViewModel());
        }

        private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, createNfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, createNfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            // The connect NavigationManager is created inline with no dependencies, so every
            // activity gets its own instance.
            ResetPasswordActivity_MembersInjector.injectNavigationManager(instance,
                    new fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager());
            ResetPasswordActivity_MembersInjector.injectResetPasswordViewModelFactory(instance, createResetPasswordViewModelFactory());
            ResetPasswordActivity_MembersInjector.injectResetPasswordTracker(instance, createResetPasswordTracker());
            return instance;
        }

        @Override
        public void inject(ResetPasswordActivity activity) {
            injectResetPasswordActivity(activity);
        }

        private ResetPasswordSubcomponentImpl(ResetPasswordActivity activity) {
        }
    }

    private final class ResetPasswordActivitySubcomponentFactory implements ActivityModule_BindResetPasswordActivity.ResetPasswordActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindResetPasswordActivity.ResetPasswordActivitySubcomponent create(ResetPasswordActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new ResetPasswordSubcomponentImpl(arg0);
        }
    }

    /**
     * Needs the most collaborators of these activities: user info and photo use cases, three
     * trackers of its own, and the date and permission helpers.
     */
    private final class MyInformationSubcomponentImpl implements ActivityModule_BindMyInformationActivity.MyInformationActivitySubcomponent {
        private MyInformationTracker createMyInformationTracker() {
            // Takes both the connect-specific tracker repository and the general tracking
            // repository, in that order.
            return new MyInformationTracker(trackerNavigoConnectRepository.get(), trackingRepositoryProvider.get());
        }

        private MyInformationViewModel createMyInformationViewModel() {
            // photoHelper() belongs to the enclosing component. This view model gets application2
            // directly rather than the value from contextProvider.
            return new MyInformationViewModel(application2, createUserInfoUseCase(), photoHelper(), createUserPhotoUseCase());
        }

        private NfcBroadcastReceiver createNfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(application2, new ExceptionHandler());
        }

        private NfcMandatoryDialogTracker createNfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
        }

        private NfcStatusChecker createNfcStatusChecker() {
            return new NfcStatusChecker(contextProvider.get());
        }

        private NfcStatusCheckerViewModel createNfcStatusCheckerViewModel() {
            return new NfcStatusCheckerViewModel(createNfcStatusChecker(), createNfcBroadcastReceiver());
        }

        private PhotoDisclaimerTracker createPhotoDisclaimerTracker() {
            return new PhotoDisclaimerTracker(trackingRepositoryProvider.get());
        }

        private PhotoPermissionTracker createPhotoPermissionTracker() {
            return new PhotoPermissionTracker(trackingRepositoryProvider.get());
        }

        private PickDateHelper createPickDateHelper() {
            return new PickDateHelper(new DateFormatter());
        }

        /**
         * ConnectionSubcomponentImpl has its own copy with the same body. Each call builds a new
         * UserInfoUseCase over the same repository provider.
         */
        private UserInfoUseCase createUserInfoUseCase() {
            return new UserInfoUseCase(userInfoRepositoryProvider.get());
        }

        private UserPhotoUseCase createUserPhotoUseCase() {
            return new UserPhotoUseCase(userPhotoRepositoryProvider.get());
        }

        private ViewModelFactory<MyInformationViewModel> createMyInformationViewModelFactory() {
            return ViewModelFactory_Factory.newInstance(createMyInformationViewModel());
        }

        private MyInformationActivity injectMyInformationActivity(MyInformationActivity instance) {
            // The same four BaseActivity members as in the other subcomponents, set before the
            // MyInformation-specific ones.
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, createNfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, createNfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            MyInformationActivity_MembersInjector.injectMyInformationTracker(instance, createMyInformationTracker());
            MyInformationActivity_MembersInjector.injectNavigationManager(instance,
                    new fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager());
            MyInformationActivity_MembersInjector.injectMyInformationViewModelFactory(instance, createMyInformationViewModelFactory());
            MyInformationActivity_MembersInjector.injectPickDateHelper(instance, createPickDateHelper());
            // permissionHelper() comes from the enclosing component and is not built per
            // subcomponent.
            MyInformationActivity_MembersInjector.injectPermissionHelper(instance, permissionHelper());
            MyInformationActivity_MembersInjector.injectPhotoDisclaimerTracker(instance, createPhotoDisclaimerTracker());
            MyInformationActivity_MembersInjector.injectPhotoPermissionTracker(instance, createPhotoPermissionTracker());
            return instance;
        }

        @Override
        public void inject(MyInformationActivity activity) {
            injectMyInformationActivity(activity);
        }

        private MyInformationSubcomponentImpl(MyInformationActivity activity) {
        }
    }

    private final class MyInformationActivitySubcomponentFactory implements ActivityModule_BindMyInformationActivity.MyInformationActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindMyInformationActivity.MyInformationActivitySubcomponent create(MyInformationActivity arg0) {
            Preconditions.checkNotNull(arg0);
            return new MyInformationSubcomponentImpl(arg0);
        }
    }

    /**
     * Its view model combines five use cases and a TokenManager. Three of them are built per call
     * here, and the other two come from component-level providers.
     */
    private final class ConnectionSubcomponentImpl implements ActivityModule_BindConnectionActivity.ConnectionActivitySubcomponent {
        private ConnectUseCase createConnectUseCase() {
            return new ConnectUseCase(connectionRepositoryProvider.get());
        }

        private ConnectionTracker createConnectionTracker() {
            return new ConnectionTracker(trackingRepositoryProvider.get());
        }

        private ConnectionViewModel createConnectionViewModel() {
            // Arguments are positional and must follow the ConnectionViewModel constructor: email
            // check, connect, user activate, user info, resend activate, token manager.
            // CheckEmailValidityUseCase, ConnectUseCase, UserInfoUseCase and TokenManager are new
            // per call. The user-activate and resend-activate use cases come from provider fields.
            return new ConnectionViewModel(new CheckEmailValidityUseCase(), createConnectUseCase(), userActivateUseCaseProvider.get(), createUserInfoUseCase(), resendActivateUseCase.get(), new TokenManager());
        }

        private NfcBroadcastReceiver createNfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(application2, new ExceptionHandler());
        }

        private NfcMandatoryDialogTracker createNfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
        }

        private NfcStatusChecker createNfcStatusChecker() {
            return new NfcStatusChecker(contextProvider.get());
        }

        private NfcStatusCheckerViewModel createNfcStatusCheckerViewModel() {
            return new NfcStatusCheckerViewModel(createNfcStatusChecker(), createNfcBroadcastReceiver());
        }

        private UserInfoUseCase createUserInfoUseCase() {
            return new UserInfoUseCase(userInfoRepositoryProvider.get());
        }

        private ViewModelFactory<ConnectionViewModel> createConnectionViewModelFactory() {
            return ViewModelFactory_Factory.newInstance(createConnectionViewModel());
        }

        private ConnectionActivity injectConnectionActivity(ConnectionActivity instance) {
            // BaseActivity members go first, as in every other subcomponent, then the
            // connection-specific navigation manager, view model factory and tracker.
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, createNfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, createNfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            ConnectionActivity_MembersInjector.injectNavigationManager(instance,
                    new fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager());
            ConnectionActivity_MembersInjector.injectViewModelFactory(instance, createConnectionViewModelFactory());
            ConnectionActivity_MembersInjector.injectConnectionTracker(instance, createConnectionTracker());
            return instance;
        }

        @Override
        public void inject(ConnectionActivity activity) {
            injectConnectionActivity(activity);
        }

        private ConnectionSubcomponentImpl(ConnectionActivity activity) {
        }
    }

    private final class ConnectionActivitySubcomponentFactory implements ActivityModule_BindConnectionActivity.ConnectionActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindConnectionActivity.ConnectionActivitySubcomponent create(ConnectionActivity arg0) {
            // Same null check as the other subcomponent factories: a null activity throws
            // NullPointerException before any subcomponent exists.
            Preconditions.checkNotNull(arg0);
            return new ConnectionSubcomponentImpl(arg0);
        }
    }

    /**
     * Builds the BaseActivity helpers and its own tracker, following the same per-call
     * construction as the other subcomponents. Every tracker here reads trackingRepositoryProvider
     * when it is created.
     */
    private final class ResendMailResetPasswordSubcomponentImpl implements ActivityModule_BindResendMailResetPasswordActivity.ResendMailResetPasswordActivitySubcomponent {
        private NfcBroadcastReceiver createNfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(application2, new ExceptionHandler());
        }

        private NfcMandatoryDialogTracker createNfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
        }

        private NfcStatusChecker createNfcStatusChecker() {
            return new NfcStatusChecker(contextProvider.get());
        }

        private NfcStatusCheckerViewModel createNfcStatusCheckerViewModel() {
            return new NfcStatusCheckerViewModel(createNfcStatusChecker(), createNfcBroadcastReceiver());
        }

        private ResendMailResetPasswordTracker createResendMailResetPasswordTracker() {
            return new ResendMailResetPasswordTracker(trackingRepositoryProvider.get());
        }
    }
}
