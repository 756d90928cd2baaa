package fr.velbemex.sdkidfm.libraries.di;

import android.app.Application;
import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import fr.velbemex.sdkidfm.libraries.di.catalog.FeatureCatalogModule;
import fr.velbemex.sdkidfm.libraries.di.connect.FeatureConnectModule;
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule;
import fr.velbemex.sdkidfm.libraries.di.discovery.FeatureDiscoveryModule;
import fr.velbemex.sdkidfm.libraries.di.initialization.FeatureInitializationModule;
import fr.velbemex.sdkidfm.libraries.di.install.FeatureInstallModule;
import fr.velbemex.sdkidfm.libraries.di.navigoconnect.NavigoConnectModule;
import fr.velbemex.sdkidfm.libraries.di.sav.FeatureSavModule;
import fr.velbemex.sdkidfm.libraries.di.sdk.SdkIdfmModule;
import fr.velbemex.sdkidfm.libraries.di.sdk.SdkIdfmModule_ProvideContextFactory;
import fr.velbemex.sdkidfm.libraries.di.tracking.TrackingModule;
import fr.velbemex.sdkidfm.libraries.di.tracking.TrackingModule_ProvideFirebaseAnalyticsFactory;
import fr.velbemex.sdkidfm.libraries.di.tracking.TrackingModule_ProvideTrackingDataSourceFactory;
import fr.velbemex.sdkidfm.libraries.di.tracking.TrackingModule_ProvideTrackingRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapModule;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapSdkModule;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.NavigoConnectLogger;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.NavigoConnectLogger_Factory;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectPasswordReset4XX_Factory;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectPasswordReset5XX_Factory;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectPasswordResetRequest4XX_Factory;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectPasswordResetRequest5XX_Factory;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectProtocolOpenIdConnectLogout4XX_Factory;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectProtocolOpenIdConnectToken4XX_Factory;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectProtocolOpenIdConnectToken5XX_Factory;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectProtocolOpenIdConnectlogout5XX_Factory;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUser4XX_Factory;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUser5XX_Factory;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUserActivate4XX_Factory;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUserActivate5XX_Factory;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUserResendActivate4XX_Factory;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUserResendActivate5XX_Factory;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUserSignup4XX_Factory;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUserSignup5XX_Factory;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUserUpdate4XX_Factory;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.error.IdfmNavigoConnectUserUpdate5XX_Factory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.HeaderConfigInterceptor_Factory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectRestClient;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectRestClient_Factory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectSharedPreferences;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectSharedPreferences_Factory;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.NavigoConnectHttpResponseErrorInterceptor;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.NavigoConnectHttpResponseErrorInterceptor_Factory;
import fr.velbemex.sdkidfm.libraries.tracking.data.FirebaseTrackingDataSourceImpl;
import fr.velbemex.sdkidfm.libraries.tracking.data.FirebaseTrackingDataSourceImpl_Factory;
import fr.velbemex.sdkidfm.libraries.tracking.data.TrackingDataSource;
import fr.velbemex.sdkidfm.libraries.tracking.data.mapper.TrackingActionMapper;
import fr.velbemex.sdkidfm.libraries.tracking.data.mapper.TrackingActionMapper_Factory;
import fr.velbemex.sdkidfm.libraries.tracking.data.mapper.TrackingCategoryMapper;
import fr.velbemex.sdkidfm.libraries.tracking.data.mapper.TrackingCategoryMapper_Factory;
import fr.velbemex.sdkidfm.libraries.tracking.data.mapper.TrackingEventMapper;
import fr.velbemex.sdkidfm.libraries.tracking.data.mapper.TrackingEventMapper_Factory;
import fr.velbemex.sdkidfm.libraries.tracking.data.mapper.TrackingLabelMapper;
import fr.velbemex.sdkidfm.libraries.tracking.data.mapper.TrackingLabelMapper_Factory;
import fr.velbemex.sdkidfm.libraries.tracking.data.mapper.TrackingScreenNameMapper;
import fr.velbemex.sdkidfm.libraries.tracking.data.mapper.TrackingScreenNameMapper_Factory;
import fr.velbemex.sdkidfm.libraries.tracking.domain.IdfmTrackingListener;
import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;

import javax.inject.Provider;

/**
 * Component implementing ApplicationComponent that holds one Provider per binding. Bindings
 * wrapped in DoubleCheck are singletons per instance of this class, not per process. A second
 * component would get its own FirebaseAnalytics, Context, TrackingDataSource and
 * TrackingRepository. Every other binding builds a new object on each get().
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

    /**
     * Providers of subcomponent factories, one per injectable activity, fragment or service. All
     * are assigned at the top of initializeProviders, and none depends on another provider of this
     * component.
     */
    private Provider<ActivityModule_BindResendMailResetPasswordActivity.ResendMailResetPasswordActivitySubcomponent.Factory> resendMailResetPasswordActivityFactory;

    private Provider<ActivityModule_BindConnectionActivity.ConnectionActivitySubcomponent.Factory> connectionActivityFactory;

    private Provider<ActivityModule_BindMyInformationActivity.MyInformationActivitySubcomponent.Factory> myInformationActivityFactory;

    private Provider<ActivityModule_BindResetPasswordActivity.ResetPasswordActivitySubcomponent.Factory> resetPasswordActivityFactory;

    private Provider<ActivityModule_BindDeepLinkActivity.DeepLinkActivitySubcomponent.Factory> deepLinkActivityFactory;

    private Provider<ActivityModule_BindCatalogActivity.CatalogActivitySubcomponent.Factory> catalogActivityFactory;

    private Provider<ActivityModule_BindUserProofActivity.UserProofActivitySubcomponent.Factory> userProofActivityFactory;

    private Provider<ActivityModule_BindContractExplanationActivity.ContractExplanationActivitySubcomponent.Factory> contractExplanationActivityFactory;

    private Provider<ActivityModule_BindPaymentActivity.PaymentActivitySubcomponent.Factory> paymentActivityFactory;

    private Provider<ActivityModule_BindCatalogErrorActivity.CatalogErrorActivitySubcomponent.Factory> catalogErrorActivityFactory;

    private Provider<ActivityModule_BindCatalogPartnerErrorActivity.CatalogPartnerErrorActivitySubcomponent.Factory> catalogPartnerErrorActivityFactory;

    private Provider<ActivityModule_BindPaymentErrorActivity.PaymentErrorActivitySubcomponent.Factory> paymentErrorActivityFactory;

    private Provider<ActivityModule_BindPaymentCancellationActivity.PaymentCancellationActivitySubcomponent.Factory> paymentCancellationActivityFactory;

    private Provider<ActivityModule_BindMaterializationActivity.MaterializationActivitySubcomponent.Factory> materializationActivityFactory;

    private Provider<ActivityModule_BindSavSummaryActivity.SavSummaryActivitySubcomponent.Factory> savSummaryActivityFactory;

    private Provider<ActivityModule_BindSavSuccessDispatchActivity.SavSuccessDispatchActivitySubcomponent.Factory> savSuccessDispatchActivityFactory;

    private Provider<ActivityModule_BindSavFailureDispatchActivity.SavFailureDispatchActivitySubcomponent.Factory> savFailureDispatchActivityFactory;

    private Provider<ActivityModule_BindSavSavFormActivity.SavFormActivitySubcomponent.Factory> savFormActivityFactory;

    private Provider<ActivityModule_BindSavRefundActivity.SavRefundActivitySubcomponent.Factory> savRefundActivityFactory;

    private Provider<ActivityModule_BindSavRefundSuccessActivity.SavRefundSuccessActivitySubcomponent.Factory> savRefundSuccessActivityFactory;

    private Provider<ActivityModule_BindSavValidateRefundActivity.SavValidateRefundActivitySubcomponent.Factory> savValidateRefundActivityFactory;

    private Provider<ActivityModule_BindSavGenericErrorActivity.SavGenericErrorActivitySubcomponent.Factory> savGenericErrorActivityFactory;

    private Provider<ActivityModule_BindSavPartnerErrorActivity.SavPartnerErrorActivitySubcomponent.Factory> savPartnerErrorActivityFactory;

    private Provider<ActivityModule_BindSavRefundAutoFailureActivity.SavRefundAutoFailureActivitySubcomponent.Factory> savRefundAutoFailureActivityFactory;

    private Provider<ActivityModule_BindSavInstallationActivity.SavInstallationActivitySubcomponent.Factory> savInstallationActivityFactory;

    private Provider<ActivityModule_BindErrorDiscoveringActivity.ErrorDiscoveringActivitySubcomponent.Factory> errorDiscoveringActivityFactory;

    private Provider<ActivityModule_BindPassContentActivity.PassContentActivitySubcomponent.Factory> passContentActivityFactory;

    private Provider<ActivityModule_BindTicketDetailActivity.TicketDetailActivitySubcomponent.Factory> ticketDetailActivityFactory;

    private Provider<ActivityModule_BindTopupMaterializationErrorActivity.GenericErrorActivitySubcomponent.Factory> topupMaterializationErrorActivityFactory;

    private Provider<ActivityModule_BindWebViewActivity.WebViewActivitySubcomponent.Factory> webViewActivityFactory;

    private Provider<FragmentModule_BindPurchaseOfferFragment.PurchaseOfferFragmentSubcomponent.Factory> purchaseOfferFragmentFactory;

    private Provider<ServiceModule_BindContractsService.ContractsServiceSubcomponent.Factory> contractsServiceFactory;

    /**
     * Provider around the Application given to initializeProviders, not the Application itself.
     * Inside that method the parameter of the same name shadows this field.
     */
    private Provider<Application> application;

    /**
     * Memoized: every get() after the first returns the same FirebaseAnalytics for this component.
     */
    private Provider<FirebaseAnalytics> firebaseAnalytics;

    /**
     * Memoized Context. It feeds the event mapper and NavigoConnectSharedPreferences, so it must
     * be set before either of them.
     */
    private Provider<Context> contextProvider;

    private Provider<TrackingEventMapper> trackingEventMapper;

    private Provider<TrackingActionMapper> trackingActionMapper;

    private Provider<TrackingLabelMapper> trackingLabelMapper;

    private Provider<TrackingCategoryMapper> trackingCategoryMapper;

    private Provider<TrackingScreenNameMapper> trackingScreenNameMapper;

    /**
     * May return null, since it is built with createNullable from an optional listener argument.
     */
    private Provider<IdfmTrackingListener> idfmTrackingListener;

    /**
     * Unscoped: each get() on this field builds a new impl, apart from the one cached behind
     * trackingDataSource.
     */
    private Provider<FirebaseTrackingDataSourceImpl> firebaseTrackingDataSourceImpl;

    /**
     * Memoized: one data source per component, drawn once from the unscoped impl factory.
     */
    private Provider<TrackingDataSource> trackingDataSource;

    /**
     * Memoized on top of the memoized data source, so all repository consumers share a single
     * chain.
     */
    private Provider<TrackingRepository> trackingRepositoryProvider;

    private Provider<NavigoConnectSharedPreferences> navigoConnectSharedPreferences;

    private Provider<fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.HeaderConfigInterceptor> headerConfigInterceptorProvider;

    private Provider<NavigoConnectLogger> navigoConnectLogger;

    private Provider<NavigoConnectHttpResponseErrorInterceptor> navigoConnectHttpResponseErrorInterceptor;

    /**
     * Unscoped: each get() builds a new client with new interceptors and a new logger.
     */
    private Provider<NavigoConnectRestClient> navigoConnectRestClient;

    /**
     * Wires every provider held by this component, and the order of the statements is a rule. Each
     * X_Factory.create, DoubleCheck.provider and InstanceFactory call takes the Provider object it
     * is handed at that moment. So a field must be assigned before any later statement passes it
     * on. If a dependent is moved above its dependency, it receives a null reference, and the
     * failure only shows at its first get(), not here. The subcomponent factory providers at the
     * top use nothing else in this method, so their order among themselves is free. The
     * Application parameter shadows the field of the same name. In this method the bare name
     * application is therefore the raw Application, and every later use writes this.application to
     * reach the provider.
     */
    private void initializeProviders(SdkIdfmModule sdkIdfmModuleParam,
            SdkCoreModule sdkCoreModuleParam, FeatureInitializationModule featureInitializationModuleParam,
            FeatureInstallModule featureInstallModuleParam, FeatureSavModule featureSavModuleParam,
            FeatureConnectModule featureConnectModuleParam, FeatureCatalogModule featureCatalogModuleParam,
            FeatureDiscoveryModule featureDiscoveryModuleParam, UgapSdkModule ugapSdkModuleParam,
            UgapModule ugapModuleParam, TrackingModule trackingModuleParam,
            NavigoConnectModule navigoConnectModuleParam, Application application, IdfmTrackingListener idfmTrackingListenerParam) {
        // Each of these anonymous providers returns a brand-new subcomponent factory on every
        // get() and caches nothing. The factories are only requested when an activity, fragment or
        // service is injected. Setting them up here therefore costs one small anonymous object
        // each and builds no activity graph yet. The same pattern repeats down to
        // contractsServiceFactory.
        this.sdkEntryPointAnchorActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSdkEntryPointAnchorActivity.SdkEntryPointAnchorActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSdkEntryPointAnchorActivity.SdkEntryPointAnchorActivitySubcomponent.Factory get() {
                return new SdkEntryPointAnchorActivitySubcomponentFactory();
            }
        };

        this.sdkOnBoardingActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSdkOnBoardingActivity.SdkOnBoardingActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSdkOnBoardingActivity.SdkOnBoardingActivitySubcomponent.Factory get() {
                return new SdkOnBoardingActivitySubcomponentFactory();
            }
        };

        this.sdkInterstitialActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSdkInterstitialActivity.SdkInterstitialActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSdkInterstitialActivity.SdkInterstitialActivitySubcomponent.Factory get() {
                return new SdkInterstitialActivitySubcomponentFactory();
            }
        };

        this.secureActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSecureActivity.SecureActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSecureActivity.SecureActivitySubcomponent.Factory get() {
                return new SecureActivitySubcomponentFactory();
            }
        };

        this.onBoardingActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindOnBoardingActivity.OnBoardingActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindOnBoardingActivity.OnBoardingActivitySubcomponent.Factory get() {
                return new OnBoardingSubcomponentFactory();
            }
        };

        this.installErrorActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindInstallErrorActivity.InstallErrorActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindInstallErrorActivity.InstallErrorActivitySubcomponent.Factory get() {
                return new InstallErrorSubcomponentFactory();
            }
        };

        this.loadingActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindLoadingActivity.LoadingActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindLoadingActivity.LoadingActivitySubcomponent.Factory get() {
                return new LoadingSubcomponentFactory();
            }
        };

        this.topupInterstitialActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindTopUpInterstitialActivity.TopupInterstitialActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindTopUpInterstitialActivity.TopupInterstitialActivitySubcomponent.Factory get() {
                return new TopupInterstitialSubcomponentFactory();
            }
        };

        this.topupGenericErrorActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindTopupGenericErrorActivity.TopupGenericErrorActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindTopupGenericErrorActivity.TopupGenericErrorActivitySubcomponent.Factory get() {
                return new TopupGenericErrorSubcomponentFactory();
            }
        };

        this.topupEligibilityErrorActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindTopupEligibilityErrorActivity.TopupEligibilityErrorActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindTopupEligibilityErrorActivity.TopupEligibilityErrorActivitySubcomponent.Factory get() {
                return new TopupEligibilityErrorSubcomponentFactory();
            }
        };

        this.settingsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSettingsActivity.SettingsActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSettingsActivity.SettingsActivitySubcomponent.Factory get() {
                return new SettingsSubcomponentFactory();
            }
        };

        this.sdkExplanationActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSdkExplanationActivity.SdkExplanationActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSdkExplanationActivity.SdkExplanationActivitySubcomponent.Factory get() {
                return new SdkExplanationSubcomponentFactory();
            }
        };

        this.subscriptionErrorActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindIncompatibleSubscriptionErrorActivity.SubscriptionErrorActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindIncompatibleSubscriptionErrorActivity.SubscriptionErrorActivitySubcomponent.Factory get() {
                return new SubscriptionErrorSubcomponentFactory();
            }
        };

        this.phoneErrorActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindPhoneErrorActivity.PhoneErrorActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindPhoneErrorActivity.PhoneErrorActivitySubcomponent.Factory get() {
                return new PhoneErrorSubcomponentFactory();
            }
        };

        this.installationSuccessActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindInstallationSuccessActivity.InstallationSuccessActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindInstallationSuccessActivity.InstallationSuccessActivitySubcomponent.Factory get() {
                return new InstallationSuccessSubcomponentFactory();
            }
        };

        this.eligibilityErrorActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindEligibilityErrorActivity.EligibilityErrorActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindEligibilityErrorActivity.EligibilityErrorActivitySubcomponent.Factory get() {
                return new EligibilityErrorActivitySubcomponentFactory();
            }
        };

        this.rootedDeviceErrorActivityFactory = new Provider<ActivityModule_BindRootedDeviceErrorActivity.RootedDeviceErrorActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindRootedDeviceErrorActivity.RootedDeviceErrorActivitySubcomponent.Factory get() {
                return new RootedDeviceErrorActivitySubcomponentFactory();
            }
        };

        this.proxyCatalogActivityFactory = new Provider<ActivityModule_BindProxyCatalogActivity.ProxyCatalogActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindProxyCatalogActivity.ProxyCatalogActivitySubcomponent.Factory get() {
                return new ProxyCatalogActivitySubcomponentFactory();
            }
        };

        this.explanationActivityFactory = new Provider<ActivityModule_BindExplanationActivity.ExplanationActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindExplanationActivity.ExplanationActivitySubcomponent.Factory get() {
                return new ExplanationActivitySubcomponentFactory();
            }
        };

        this.forgottenPasswordActivityFactory = new Provider<ActivityModule_BindForgottenPasswordActivity.ForgottenPasswordActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindForgottenPasswordActivity.ForgottenPasswordActivitySubcomponent.Factory get() {
                return new ForgottenPasswordActivitySubcomponentFactory();
            }
        };

        this.registerActivityFactory = new Provider<ActivityModule_BindRegisterActivity.RegisterActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindRegisterActivity.RegisterActivitySubcomponent.Factory get() {
                return new RegisterActivitySubcomponentFactory();
            }
        };

        this.sendMailRegisterActivityFactory = new Provider<ActivityModule_BindSendMailRegisterActivity.SendMailRegisterActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSendMailRegisterActivity.SendMailRegisterActivitySubcomponent.Factory get() {
                return new SendMailRegisterActivitySubcomponentFactory();
            }
        };

        this.resendMailRegisterActivityFactory = new Provider<ActivityModule_BindResendMailRegisterActivity.ResendMailRegisterActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindResendMailRegisterActivity.ResendMailRegisterActivitySubcomponent.Factory get() {
                return new ResendMailRegisterActivitySubcomponentFactory();
            }
        };

        this.sendMailResetPasswordActivityFactory = new Provider<ActivityModule_BindSendMailResetPasswordActivity.SendMailResetPasswordActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSendMailResetPasswordActivity.SendMailResetPasswordActivitySubcomponent.Factory get() {
                return new SendMailResetPasswordActivitySubcomponentFactory();
            }
        };

        this.resendMailResetPasswordActivityFactory = new Provider<ActivityModule_BindResendMailResetPasswordActivity.ResendMailResetPasswordActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindResendMailResetPasswordActivity.ResendMailResetPasswordActivitySubcomponent.Factory get() {
                return new ResendMailResetPasswordActivitySubcomponentFactory();
            }
        };

        this.connectionActivityFactory = new Provider<ActivityModule_BindConnectionActivity.ConnectionActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindConnectionActivity.ConnectionActivitySubcomponent.Factory get() {
                return new ConnectionActivitySubcomponentFactory();
            }
        };

        this.myInformationActivityFactory = new Provider<ActivityModule_BindMyInformationActivity.MyInformationActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindMyInformationActivity.MyInformationActivitySubcomponent.Factory get() {
                return new MyInformationActivitySubcomponentFactory();
            }
        };

        this.resetPasswordActivityFactory = new Provider<ActivityModule_BindResetPasswordActivity.ResetPasswordActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindResetPasswordActivity.ResetPasswordActivitySubcomponent.Factory get() {
                return new ResetPasswordActivitySubcomponentFactory();
            }
        };

        this.deepLinkActivityFactory = new Provider<ActivityModule_BindDeepLinkActivity.DeepLinkActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindDeepLinkActivity.DeepLinkActivitySubcomponent.Factory get() {
                return new DeepLinkActivitySubcomponentFactory();
            }
        };

        this.catalogActivityFactory = new Provider<ActivityModule_BindCatalogActivity.CatalogActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindCatalogActivity.CatalogActivitySubcomponent.Factory get() {
                return new CatalogActivitySubcomponentFactory();
            }
        };

        this.userProofActivityFactory = new Provider<ActivityModule_BindUserProofActivity.UserProofActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindUserProofActivity.UserProofActivitySubcomponent.Factory get() {
                return new UserProofActivitySubcomponentFactory();
            }
        };

        this.contractExplanationActivityFactory = new Provider<ActivityModule_BindContractExplanationActivity.ContractExplanationActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindContractExplanationActivity.ContractExplanationActivitySubcomponent.Factory get() {
                return new ContractExplanationActivitySubcomponentFactory();
            }
        };

        this.paymentActivityFactory = new Provider<ActivityModule_BindPaymentActivity.PaymentActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindPaymentActivity.PaymentActivitySubcomponent.Factory get() {
                return new PaymentActivitySubcomponentFactory();
            }
        };

        this.catalogErrorActivityFactory = new Provider<ActivityModule_BindCatalogErrorActivity.CatalogErrorActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindCatalogErrorActivity.CatalogErrorActivitySubcomponent.Factory get() {
                return new CatalogErrorActivitySubcomponentFactory();
            }
        };

        this.catalogPartnerErrorActivityFactory = new Provider<ActivityModule_BindCatalogPartnerErrorActivity.CatalogPartnerErrorActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindCatalogPartnerErrorActivity.CatalogPartnerErrorActivitySubcomponent.Factory get() {
                return new CatalogPartnerErrorActivitySubcomponentFactory();
            }
        };

        this.paymentErrorActivityFactory = new Provider<ActivityModule_BindPaymentErrorActivity.PaymentErrorActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindPaymentErrorActivity.PaymentErrorActivitySubcomponent.Factory get() {
                return new PaymentErrorActivitySubcomponentFactory();
            }
        };

        this.paymentCancellationActivityFactory = new Provider<ActivityModule_BindPaymentCancellationActivity.PaymentCancellationActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindPaymentCancellationActivity.PaymentCancellationActivitySubcomponent.Factory get() {
                return new PaymentCancellationActivitySubcomponentFactory();
            }
        };

        this.materializationActivityFactory = new Provider<ActivityModule_BindMaterializationActivity.MaterializationActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindMaterializationActivity.MaterializationActivitySubcomponent.Factory get() {
                return new MaterializationActivitySubcomponentFactory();
            }
        };

        this.savSummaryActivityFactory = new Provider<ActivityModule_BindSavSummaryActivity.SavSummaryActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSavSummaryActivity.SavSummaryActivitySubcomponent.Factory get() {
                return new SavSummaryActivitySubcomponentFactory();
            }
        };

        this.savSuccessDispatchActivityFactory = new Provider<ActivityModule_BindSavSuccessDispatchActivity.SavSuccessDispatchActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSavSuccessDispatchActivity.SavSuccessDispatchActivitySubcomponent.Factory get() {
                return new SavSuccessDispatchActivitySubcomponentFactory();
            }
        };

        this.savFailureDispatchActivityFactory = new Provider<ActivityModule_BindSavFailureDispatchActivity.SavFailureDispatchActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSavFailureDispatchActivity.SavFailureDispatchActivitySubcomponent.Factory get() {
                return new SavFailureDispatchActivitySubcomponentFactory();
            }
        };

        this.savFormActivityFactory = new Provider<ActivityModule_BindSavSavFormActivity.SavFormActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSavSavFormActivity.SavFormActivitySubcomponent.Factory get() {
                return new SavFormActivitySubcomponentFactory();
            }
        };

        this.savRefundActivityFactory = new Provider<ActivityModule_BindSavRefundActivity.SavRefundActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSavRefundActivity.SavRefundActivitySubcomponent.Factory get() {
                return new SavRefundActivitySubcomponentFactory();
            }
        };

        this.savRefundSuccessActivityFactory = new Provider<ActivityModule_BindSavRefundSuccessActivity.SavRefundSuccessActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSavRefundSuccessActivity.SavRefundSuccessActivitySubcomponent.Factory get() {
                return new SavRefundSuccessActivitySubcomponentFactory();
            }
        };

        this.savValidateRefundActivityFactory = new Provider<ActivityModule_BindSavValidateRefundActivity.SavValidateRefundActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSavValidateRefundActivity.SavValidateRefundActivitySubcomponent.Factory get() {
                return new SavValidateRefundActivitySubcomponentFactory();
            }
        };

        this.savGenericErrorActivityFactory = new Provider<ActivityModule_BindSavGenericErrorActivity.SavGenericErrorActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSavGenericErrorActivity.SavGenericErrorActivitySubcomponent.Factory get() {
                return new SavGenericErrorActivitySubcomponentFactory();
            }
        };

        this.savPartnerErrorActivityFactory = new Provider<ActivityModule_BindSavPartnerErrorActivity.SavPartnerErrorActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSavPartnerErrorActivity.SavPartnerErrorActivitySubcomponent.Factory get() {
                return new SavPartnerErrorActivitySubcomponentFactory();
            }
        };

        this.savRefundAutoFailureActivityFactory = new Provider<ActivityModule_BindSavRefundAutoFailureActivity.SavRefundAutoFailureActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSavRefundAutoFailureActivity.SavRefundAutoFailureActivitySubcomponent.Factory get() {
                return new SavRefundAutoFailureSubcomponentFactory();
            }
        };

        this.savNoTitleAvailableForRefundActivityFactory = new Provider<ActivityModule_BindSavNoTitleAvailableForRefundActivity.SavNoTitleAvailableForRefundActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSavNoTitleAvailableForRefundActivity.SavNoTitleAvailableForRefundActivitySubcomponent.Factory get() {
                return new SavNoTitleAvailableForRefundSubcomponentFactory();
            }
        };

        this.savInstallationActivityFactory = new Provider<ActivityModule_BindSavInstallationActivity.SavInstallationActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSavInstallationActivity.SavInstallationActivitySubcomponent.Factory get() {
                return new SavInstallationSubcomponentFactory();
            }
        };

        this.savInstallationFailureActivityFactory = new Provider<ActivityModule_BindSavInstallationFailureActivity.SavInstallationFailureActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSavInstallationFailureActivity.SavInstallationFailureActivitySubcomponent.Factory get() {
                return new SavInstallationFailureSubcomponentFactory();
            }
        };

        this.savInstallationSuccessActivityFactory = new Provider<ActivityModule_BindSavInstallationSuccessActivity.SavInstallationSuccessActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSavInstallationSuccessActivity.SavInstallationSuccessActivitySubcomponent.Factory get() {
                return new SavInstallationSuccessSubcomponentFactory();
            }
        };

        this.savTitleVerificationActivityFactory = new Provider<ActivityModule_BindSavTitleVerificationActivity.SavTitleVerificationActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSavTitleVerificationActivity.SavTitleVerificationActivitySubcomponent.Factory get() {
                return new SavTitleVerificationSubcomponentFactory();
            }
        };

        this.savInstallationAgentActivityFactory = new Provider<ActivityModule_BindSavInstallationAgentActivity.SavInstallationAgentActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSavInstallationAgentActivity.SavInstallationAgentActivitySubcomponent.Factory get() {
                return new SavInstallationAgentSubcomponentFactory();
            }
        };

        this.savNoTitleFoundActivityFactory = new Provider<ActivityModule_BindNoTitleFoundActivity.SavNoTitleFoundActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindNoTitleFoundActivity.SavNoTitleFoundActivitySubcomponent.Factory get() {
                return new SavNoTitleFoundSubcomponentFactory();
            }
        };

        this.savPurchaseProofFormActivityFactory = new Provider<ActivityModule_BindSavPurchaseProofFormActivity.SavPurchaseProofFormActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSavPurchaseProofFormActivity.SavPurchaseProofFormActivitySubcomponent.Factory get() {
                return new SavPurchaseProofFormSubcomponentFactory();
            }
        };

        this.savLostExplanationActivityFactory = new Provider<ActivityModule_BindSavLostExplanationActivity.SavLostExplanationActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSavLostExplanationActivity.SavLostExplanationActivitySubcomponent.Factory get() {
                return new SavLostExplanationSubcomponentFactory();
            }
        };

        this.savLostActivityFactory = new Provider<ActivityModule_BindSavLostActivity.SavLostActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSavLostActivity.SavLostActivitySubcomponent.Factory get() {
                return new SavLostSubcomponentFactory();
            }
        };

        this.savSimMobileActivityFactory = new Provider<ActivityModule_BindSavSimMobileActivity.SavSimMobileActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSavSimMobileActivity.SavSimMobileActivitySubcomponent.Factory get() {
                return new SavSimMobileSubcomponentFactory();
            }
        };

        this.savInformationActivityFactory = new Provider<ActivityModule_BindSavInformationActivity.SavInformationActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSavInformationActivity.SavInformationActivitySubcomponent.Factory get() {
                return new SavInformationActivitySubcomponentFactory();
            }
        };

        this.savSecondContactActivityFactory = new Provider<ActivityModule_BindSavSecondContactActivity.SavSecondContactActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSavSecondContactActivity.SavSecondContactActivitySubcomponent.Factory get() {
                return new SavSecondContactActivitySubcomponentFactory();
            }
        };

        this.savTopupRedirectActivityFactory = new Provider<ActivityModule_BindSavTopupRedirectActivity.SavTopupRedirectActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSavTopupRedirectActivity.SavTopupRedirectActivitySubcomponent.Factory get() {
                return new SavTopupRedirectActivitySubcomponentFactory();
            }
        };

        this.topupPendingOperationActivityFactory = new Provider<ActivityModule_BindTopupPendingOperationActivity.TopupPendingOperationActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindTopupPendingOperationActivity.TopupPendingOperationActivitySubcomponent.Factory get() {
                return new TopupPendingOperationActivitySubcomponentFactory();
            }
        };

        // The field is errorTopupDumpActivityFactory, but the module entry is
        // ActivityModule_BindTestErrorActivity. Use that type name when tracing where the
        // ErrorTopupDumpActivitySubcomponent is declared.
        this.errorTopupDumpActivityFactory = new Provider<ActivityModule_BindTestErrorActivity.ErrorTopupDumpActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindTestErrorActivity.ErrorTopupDumpActivitySubcomponent.Factory get() {
                return new ErrorTopupDumpSubcomponentFactory();
            }
        };

        this.topupDumpActivityFactory = new Provider<ActivityModule_BindTopupDumpActivity.TopupDumpActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindTopupDumpActivity.TopupDumpActivitySubcomponent.Factory get() {
                return new TopupDumpSubcomponentFactory();
            }
        };

        this.topupPendingOperationResultActivityFactory = new Provider<ActivityModule_BindTopupPendingOperationResultActivity.TopupPendingOperationResultActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindTopupPendingOperationResultActivity.TopupPendingOperationResultActivitySubcomponent.Factory get() {
                return new TopupPendingOperationResultSubcomponentFactory();
            }
        };

        this.userAccountActivityFactory = new Provider<ActivityModule_BindUserAccountActivity.UserAccountActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindUserAccountActivity.UserAccountActivitySubcomponent.Factory get() {
                return new UserAccountSubcomponentFactory();
            }
        };

        this.editUserAccountFirstNameActivityFactory = new Provider<ActivityModule_BindEditUserAccountFirstNameActivity.EditUserAccountFirstNameActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindEditUserAccountFirstNameActivity.EditUserAccountFirstNameActivitySubcomponent.Factory get() {
                return new EditUserAccountFirstNameActivitySubcomponentFactory();
            }
        };

        this.editUserAccountLastNameActivityFactory = new Provider<ActivityModule_BindEditUserAccountLastNameActivity.EditUserAccountLastNameActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindEditUserAccountLastNameActivity.EditUserAccountLastNameActivitySubcomponent.Factory get() {
                return new EditUserAccountLastNameActivitySubcomponentFactory();
            }
        };

        this.editUserAccountBirthDateActivityFactory = new Provider<ActivityModule_BindEditUserAccountBirthDateActivity.EditUserAccountBirthDateActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindEditUserAccountBirthDateActivity.EditUserAccountBirthDateActivitySubcomponent.Factory get() {
                return new EditUserAccountBirthDateActivitySubcomponentFactory();
            }
        };

        this.editUserAccountEmailActivityFactory = new Provider<ActivityModule_BindEditEditUserAccountEmailActivity.EditUserAccountEmailActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindEditEditUserAccountEmailActivity.EditUserAccountEmailActivitySubcomponent.Factory get() {
                return new EditUserAccountEmailActivitySubcomponentFactory();
            }
        };

        this.supportChoiceActivityFactory = new Provider<ActivityModule_BindSupportChoiceActivity.SupportChoiceActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSupportChoiceActivity.SupportChoiceActivitySubcomponent.Factory get() {
                return new SupportChoiceActivitySubcomponentFactory();
            }
        };

        this.readingPassActivityFactory = new Provider<ActivityModule_BindReadingPassActivity.ReadingPassActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindReadingPassActivity.ReadingPassActivitySubcomponent.Factory get() {
                return new ReadingPassSubcomponentFactory();
            }
        };

        this.writingPassActivityFactory = new Provider<ActivityModule_BindWritingPassActivity.WritingPassActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindWritingPassActivity.WritingPassActivitySubcomponent.Factory get() {
                return new WritingPassSubcomponentFactory();
            }
        };

        this.notCompatibleCardErrorActivityFactory = new Provider<ActivityModule_BindNotCompatibleCardErrorActivity.NotCompatibleCardErrorActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindNotCompatibleCardErrorActivity.NotCompatibleCardErrorActivitySubcomponent.Factory get() {
                return new NotCompatibleCardErrorSubcomponentFactory();
            }
        };

        this.discoveryGenericErrorActivityFactory = new Provider<ActivityModule_BindDiscoveryGenericErrorActivity.DiscoveryGenericErrorActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindDiscoveryGenericErrorActivity.DiscoveryGenericErrorActivitySubcomponent.Factory get() {
                return new DiscoveryGenericErrorSubcomponentFactory();
            }
        };

        this.errorDiscoveringActivityFactory = new Provider<ActivityModule_BindErrorDiscoveringActivity.ErrorDiscoveringActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindErrorDiscoveringActivity.ErrorDiscoveringActivitySubcomponent.Factory get() {
                return new ErrorDiscoveringSubcomponentFactory();
            }
        };

        this.passContentActivityFactory = new Provider<ActivityModule_BindPassContentActivity.PassContentActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindPassContentActivity.PassContentActivitySubcomponent.Factory get() {
                return new PassContentActivitySubcomponentFactory();
            }
        };

        this.ticketDetailActivityFactory = new Provider<ActivityModule_BindTicketDetailActivity.TicketDetailActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindTicketDetailActivity.TicketDetailActivitySubcomponent.Factory get() {
                return new TicketDetailActivitySubcomponentFactory();
            }
        };

        // The field name says topup materialization error, but the subcomponent bound is
        // GenericErrorActivitySubcomponent, declared under
        // ActivityModule_BindTopupMaterializationErrorActivity. Look it up by that type, not by
        // the field name.
        this.topupMaterializationErrorActivityFactory = new Provider<ActivityModule_BindTopupMaterializationErrorActivity.GenericErrorActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindTopupMaterializationErrorActivity.GenericErrorActivitySubcomponent.Factory get() {
                return new GenericErrorActivitySubcomponentFactory();
            }
        };

        this.webViewActivityFactory = new Provider<ActivityModule_BindWebViewActivity.WebViewActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindWebViewActivity.WebViewActivitySubcomponent.Factory get() {
                return new WebViewActivitySubcomponentFactory();
            }
        };

        // Fragment subcomponents are provided the same way as the activity ones, one fresh factory
        // per get(), from the same component.
        this.purchaseOfferFragmentFactory = new Provider<FragmentModule_BindPurchaseOfferFragment.PurchaseOfferFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_BindPurchaseOfferFragment.PurchaseOfferFragmentSubcomponent.Factory get() {
                return new PurchaseOfferFragmentSubcomponentFactory();
            }
        };

        // The service subcomponent factory follows the same pattern. It is the last of the
        // subcomponent providers, and nothing after it depends on it.
        this.contractsServiceFactory = new Provider<ServiceModule_BindContractsService.ContractsServiceSubcomponent.Factory>() {
            @Override
            public ServiceModule_BindContractsService.ContractsServiceSubcomponent.Factory get() {
                return new ContractsServiceSubcomponentFactory();
            }
        };

        // InstanceFactory.create rejects null, so a null Application fails here, while the
        // component is being built, rather than later inside some factory. The provider it returns
        // hands back that same object on every get(), so it needs no DoubleCheck wrapper.
        this.application = InstanceFactory.create(application);

        // DoubleCheck.provider memoizes. The first get() calls the module method, and every later
        // get() on this component returns that same FirebaseAnalytics. It locks, so two threads
        // racing on the first call still see one instance. The wrapped provider is kept in a local
        // so that the same object goes both into the field and into FirebaseTrackingDataSourceImpl
        // below. Handing that constructor the bare factory instead would skip the caching and
        // could create more than one instance.
        Provider<FirebaseAnalytics> firebaseAnalyticsProvider =
                DoubleCheck.provider(TrackingModule_ProvideFirebaseAnalyticsFactory.create(
                                trackingModuleParam,
                                this.application));

        // Same object as the local above; the field and the data source share one cached
        // FirebaseAnalytics.
        this.firebaseAnalytics = firebaseAnalyticsProvider;

        // Context is memoized once per component, like FirebaseAnalytics. It comes from
        // SdkIdfmModule and is built from the Application provider, so it must stay below the
        // assignment of this.application.
        this.contextProvider =
                DoubleCheck.provider(
                        SdkIdfmModule_ProvideContextFactory.create(sdkIdfmModuleParam,
                                this.application));

        // Only the event mapper takes the memoized Context provider; the other four mappers take
        // the Application provider. Both arrive as providers, so nothing is read until a mapper is
        // constructed. contextProvider must already be assigned at this point.
        this.trackingEventMapper =
                TrackingEventMapper_Factory.create(
                        contextProvider);

        // Unscoped, like the other mappers: a new TrackingActionMapper per
        // FirebaseTrackingDataSourceImpl that gets built.
        this.trackingActionMapper =
                TrackingActionMapper_Factory.create(
                        this.application);

        this.trackingLabelMapper =
                TrackingLabelMapper_Factory.create(
                        this.application);

        this.trackingCategoryMapper =
                TrackingCategoryMapper_Factory.create(
                        this.application);

        this.trackingScreenNameMapper =
                TrackingScreenNameMapper_Factory.create(
                        this.application);

        // Unlike the Application above, the listener goes through createNullable, so null is
        // accepted and get() then returns null. Passing no listener is therefore legal, and
        // whatever reads this provider has to cope with a null value.
        this.idfmTrackingListener =
                InstanceFactory.createNullable(idfmTrackingListenerParam);

        // The seven providers are positional and follow the impl's constructor order. The five
        // mappers are unscoped, so each impl built here gets its own mapper instances. The
        // listener provider may yield null. FirebaseAnalytics is passed as the cached provider, so
        // all impls share one analytics instance.
        this.firebaseTrackingDataSourceImpl =
                FirebaseTrackingDataSourceImpl_Factory.create(
                        firebaseAnalyticsProvider,
                        trackingEventMapper,
                        trackingActionMapper,
                        trackingLabelMapper,
                        trackingCategoryMapper,
                        trackingScreenNameMapper,
                        idfmTrackingListener);

        // The single tracking data source is fixed here, not at FirebaseTrackingDataSourceImpl.
        // That factory is unscoped, and every get() on it builds a new impl with new mapper
        // instances. This DoubleCheck is the only reader shown, so the component ends up with
        // exactly one impl for its lifetime. Anything that injects FirebaseTrackingDataSourceImpl
        // by its concrete type through the unscoped field gets a fresh, separate instance.
        this.trackingDataSource =
                DoubleCheck.provider(TrackingModule_ProvideTrackingDataSourceFactory.create(
                                trackingModuleParam,
                                firebaseTrackingDataSourceImpl));

        // The repository is cached on top of the cached data source, so every TrackingRepository
        // consumer of this component shares one repository and, through it, one data source. If
        // the module method throws, DoubleCheck stores nothing and the next get() calls it again.
        this.trackingRepositoryProvider =
                DoubleCheck.provider(TrackingModule_ProvideTrackingRepositoryFactory.create(
                                trackingModuleParam,
                                trackingDataSource));

        // Unscoped, so each get() builds a new NavigoConnectSharedPreferences object. Only its
        // Context dependency is shared, because that provider is memoized. It must be assigned
        // before headerConfigInterceptorProvider, which takes it.
        this.navigoConnectSharedPreferences =
                NavigoConnectSharedPreferences_Factory.create(
                        contextProvider);

        // Unscoped. The interceptor reads the Application provider and a
        // NavigoConnectSharedPreferences provider. Both are providers, so nothing is resolved
        // until an interceptor is actually built for a rest client.
        this.headerConfigInterceptorProvider =
                HeaderConfigInterceptor_Factory.create(
                        this.application,
                        navigoConnectSharedPreferences);

        // The logger takes 18 error factories: 9 call groups (PasswordReset, PasswordResetRequest,
        // Logout, Token, User, UserActivate, UserResendActivate, UserSignup, UserUpdate), each
        // with one 4XX and one 5XX type. That gives 9 × 2 = 18. The arguments are positional and
        // must match the logger's constructor order. Logout and Token list 4XX, 5XX in that
        // pairing, so inserting a new pair means editing both sides together. The Logout 5XX
        // factory is named IdfmNavigoConnectProtocolOpenIdConnectlogout5XX with a lowercase
        // "logout"; search for it under that exact spelling. Each create() takes no provider, so
        // none of these error types receives injected dependencies.
        this.navigoConnectLogger =
                NavigoConnectLogger_Factory.create(
                        IdfmNavigoConnectPasswordReset4XX_Factory.create(),
                        IdfmNavigoConnectPasswordReset5XX_Factory.create(),
                        IdfmNavigoConnectPasswordResetRequest4XX_Factory.create(),
                        IdfmNavigoConnectPasswordResetRequest5XX_Factory.create(),
                        IdfmNavigoConnectProtocolOpenIdConnectLogout4XX_Factory.create(),
                        IdfmNavigoConnectProtocolOpenIdConnectlogout5XX_Factory.create(),
                        IdfmNavigoConnectProtocolOpenIdConnectToken4XX_Factory.create(),
                        IdfmNavigoConnectProtocolOpenIdConnectToken5XX_Factory.create(),
                        IdfmNavigoConnectUser4XX_Factory.create(),
                        IdfmNavigoConnectUser5XX_Factory.create(),
                        IdfmNavigoConnectUserActivate4XX_Factory.create(),
                        IdfmNavigoConnectUserActivate5XX_Factory.create(),
                        IdfmNavigoConnectUserResendActivate4XX_Factory.create(),
                        IdfmNavigoConnectUserResendActivate5XX_Factory.create(),
                        IdfmNavigoConnectUserSignup4XX_Factory.create(),
                        IdfmNavigoConnectUserSignup5XX_Factory.create(),
                        IdfmNavigoConnectUserUpdate4XX_Factory.create(),
                        IdfmNavigoConnectUserUpdate5XX_Factory.create());

        // Unscoped, so each get() builds a new interceptor and, through navigoConnectLogger, a new
        // logger with all 18 error factories behind it.
        this.navigoConnectHttpResponseErrorInterceptor =
                NavigoConnectHttpResponseErrorInterceptor_Factory.create(
                        navigoConnectLogger);

        // No DoubleCheck here, so every get() assembles a new NavigoConnectRestClient. Each one
        // carries its own HeaderConfigInterceptor, its own error interceptor and its own logger,
        // all built fresh. A caller that needs to keep using one client has to hold on to the
        // instance it received.
        this.navigoConnectRestClient =
                NavigoConnectRestClient_Factory.create(
                        this.application,
                        headerConfigInterceptorProvider,
                        navigoConnectHttpResponseErrorInterceptor);

    }

}
