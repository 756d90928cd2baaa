package fr.velbemex.sdkidfm.libraries.di.mock;

import android.app.Application;
import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import fr.velbemex.sdkidfm.domains.sav.common.UgapSavRepository;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindCatalogActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindCatalogErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindCatalogPartnerErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindConnectionActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindContractExplanationActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindDeepLinkActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindDiscoveryGenericErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindEditEditUserAccountEmailActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindEditUserAccountBirthDateActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindEditUserAccountFirstNameActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindEditUserAccountLastNameActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindEligibilityErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindErrorDiscoveringActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindExplanationActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindForgottenPasswordActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindIncompatibleSubscriptionErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindInstallErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindInstallationSuccessActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindLoadingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindMaterializationActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindMyInformationActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindNoTitleFoundActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindNotCompatibleCardErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindOnBoardingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindPassContentActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindPaymentActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindPaymentCancellationActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindPaymentErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindPhoneErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindProxyCatalogActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindReadingPassActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindRegisterActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindResendMailRegisterActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindResendMailResetPasswordActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindResetPasswordActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindRootedDeviceErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavFailureDispatchActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavGenericErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavInformationActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavInstallationActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavInstallationAgentActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavInstallationFailureActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavInstallationSuccessActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavLostActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavLostExplanationActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavNoTitleAvailableForRefundActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavPartnerErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavPurchaseProofFormActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavRefundActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavRefundAutoFailureActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavRefundSuccessActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavSavFormActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavSecondContactActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavSimMobileActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavSuccessDispatchActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavSummaryActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavTitleVerificationActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavTopupRedirectActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavValidateRefundActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkEntryPointAnchorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkExplanationActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkInterstitialActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkOnBoardingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSecureActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSendMailRegisterActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSendMailResetPasswordActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSettingsActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSupportChoiceActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTestErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTicketDetailActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopUpInterstitialActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopupDumpActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopupEligibilityErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopupGenericErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopupMaterializationErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopupPendingOperationActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopupPendingOperationResultActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindUserAccountActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindUserProofActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindWebViewActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindWritingPassActivity;
import fr.velbemex.sdkidfm.libraries.di.FragmentModule_BindPurchaseOfferFragment;
import fr.velbemex.sdkidfm.libraries.di.ServiceModule_BindContractsService;
import fr.velbemex.sdkidfm.libraries.di.connect.FeatureConnectModule;
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule;
import fr.velbemex.sdkidfm.libraries.di.discovery.FeatureDiscoveryModule;
import fr.velbemex.sdkidfm.libraries.di.install.FeatureInstallModule;
import fr.velbemex.sdkidfm.libraries.di.mock.catalog.MockedFeatureCatalogModule;
import fr.velbemex.sdkidfm.libraries.di.mock.initialization.MockedFeatureInitializationModule;
import fr.velbemex.sdkidfm.libraries.di.mock.sav.MockedFeatureSavModule;
import fr.velbemex.sdkidfm.libraries.di.mock.sdk.MockedSdkIdfmModule;
import fr.velbemex.sdkidfm.libraries.di.mock.sdk.MockedSdkIdfmModule_ProvideContextFactory;
import fr.velbemex.sdkidfm.libraries.di.mock.ugap.MockedUgapSdkModule;
import fr.velbemex.sdkidfm.libraries.di.navigoconnect.NavigoConnectModule;
import fr.velbemex.sdkidfm.libraries.di.tracking.TrackingModule;
import fr.velbemex.sdkidfm.libraries.di.tracking.TrackingModule_ProvideFirebaseAnalyticsFactory;
import fr.velbemex.sdkidfm.libraries.di.tracking.TrackingModule_ProvideTrackingDataSourceFactory;
import fr.velbemex.sdkidfm.libraries.di.tracking.TrackingModule_ProvideTrackingRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapModule;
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
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.HeaderConfigInterceptor;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.HeaderConfigInterceptor_Factory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectSharedPreferences;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectSharedPreferences_Factory;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common.versions.GetVersionSynchronousCall;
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
 * Application-level component for the mocked build. It combines the mocked modules (SDK setup,
 * initialization, SAV, catalog and the UGAP SDK) with the regular core, install, connect,
 * discovery, UGAP, tracking and Navigo Connect modules. Each injectable activity, the
 * purchase-offer fragment and the two services get their own subcomponent factory provider. The
 * tracking and Navigo Connect objects are wired once, in initialize.
 */
public final class DaggerMockedApplicationComponent implements MockedApplicationComponent {
  /**
   * Field order carries no meaning. Initialize assigns every field by name, and the tracking and
   * Navigo Connect bindings depend only on the order of the assignments there.
   */
  private Provider<ActivityModule_BindResendMailResetPasswordActivity.ResendMailResetPasswordActivitySubcomponent.Factory> resendMailResetPasswordActivityFactory;
  private Provider<ActivityModule_BindErrorDiscoveringActivity.ErrorDiscoveringActivitySubcomponent.Factory> errorDiscoveringActivityFactory;
  private Provider<ActivityModule_BindConnectionActivity.ConnectionActivitySubcomponent.Factory> connectionActivityFactory;
  private Provider<ActivityModule_BindPassContentActivity.PassContentActivitySubcomponent.Factory> passContentActivityFactory;
  private Provider<ActivityModule_BindMyInformationActivity.MyInformationActivitySubcomponent.Factory> myInformationActivityFactory;
  private Provider<ActivityModule_BindTicketDetailActivity.TicketDetailActivitySubcomponent.Factory> ticketDetailActivityFactory;
  private Provider<ActivityModule_BindResetPasswordActivity.ResetPasswordActivitySubcomponent.Factory> resetPasswordActivityFactory;
  /**
   * This field is typed on the TopupMaterializationError module but yields the
   * GenericErrorActivity subcomponent factory. Search by the module name, not the field name, when
   * changing it.
   */
  private Provider<ActivityModule_BindTopupMaterializationErrorActivity.GenericErrorActivitySubcomponent.Factory> genericErrorActivityFactory;
  private Provider<ActivityModule_BindDeepLinkActivity.DeepLinkActivitySubcomponent.Factory> deepLinkActivityFactory;
  private Provider<ActivityModule_BindWebViewActivity.WebViewActivitySubcomponent.Factory> webViewActivityFactory;
  private Provider<ActivityModule_BindCatalogActivity.CatalogActivitySubcomponent.Factory> catalogActivityFactory;
  private Provider<FragmentModule_BindPurchaseOfferFragment.PurchaseOfferFragmentSubcomponent.Factory> purchaseOfferFragmentFactory;
  private Provider<ActivityModule_BindUserProofActivity.UserProofActivitySubcomponent.Factory> userProofActivityFactory;
  private Provider<ServiceModule_BindContractsService.ContractsServiceSubcomponent.Factory> contractsServiceFactory;
  private Provider<ActivityModule_BindContractExplanationActivity.ContractExplanationActivitySubcomponent.Factory> contractExplanationActivityFactory;
  /**
   * The entry-point service factory comes from the mocked service module, not from ServiceModule
   * like the contracts service.
   */
  private Provider<MockedServiceModule_BindMockedServiceEntryPoint.MockedEntryPointServiceSubcomponent.Factory> mockedEntryPointServiceFactory;
  private Provider<ActivityModule_BindPaymentActivity.PaymentActivitySubcomponent.Factory> paymentActivityFactory;
  /**
   * Holds the Application passed to initialize. The Firebase provider, the context provider, four
   * tracking mappers and the header interceptor all read it, so it has to be assigned before any
   * of them is built.
   */
  private Provider<Application> application;
  private Provider<ActivityModule_BindCatalogErrorActivity.CatalogErrorActivitySubcomponent.Factory> catalogErrorActivityFactory;
  /**
   * Wrapped in DoubleCheck, so one FirebaseAnalytics instance is shared for the life of this
   * component.
   */
  private Provider<FirebaseAnalytics> firebaseAnalytics;
  private Provider<ActivityModule_BindCatalogPartnerErrorActivity.CatalogPartnerErrorActivitySubcomponent.Factory> catalogPartnerErrorActivityFactory;
  /**
   * Scoped context from MockedSdkIdfmModule. The event mapper and the Navigo Connect shared
   * preferences both read this same provider.
   */
  private Provider<Context> contextProvider;
  private Provider<ActivityModule_BindPaymentErrorActivity.PaymentErrorActivitySubcomponent.Factory> paymentErrorActivityFactory;
  private Provider<TrackingEventMapper> trackingEventMapper;
  private Provider<ActivityModule_BindPaymentCancellationActivity.PaymentCancellationActivitySubcomponent.Factory> paymentCancellationActivityFactory;
  private Provider<TrackingActionMapper> trackingActionMapper;
  private Provider<ActivityModule_BindMaterializationActivity.MaterializationActivitySubcomponent.Factory> materializationActivityFactory;
  private Provider<TrackingLabelMapper> trackingLabelMapper;
  private Provider<ActivityModule_BindSavSummaryActivity.SavSummaryActivitySubcomponent.Factory> savSummaryActivityFactory;
  private Provider<TrackingCategoryMapper> trackingCategoryMapper;
  private Provider<ActivityModule_BindSavSuccessDispatchActivity.SavSuccessDispatchActivitySubcomponent.Factory> savSuccessDispatchActivityFactory;
  private Provider<TrackingScreenNameMapper> trackingScreenNameMapper;
  private Provider<ActivityModule_BindSavFailureDispatchActivity.SavFailureDispatchActivitySubcomponent.Factory> savFailureDispatchActivityFactory;
  /**
   * Wraps the listener handed to initialize. It is bound with createNullable, so a null listener
   * is accepted and reaches the data source as null.
   */
  private Provider<IdfmTrackingListener> idfmTrackingListener;
  private Provider<ActivityModule_BindSavSavFormActivity.SavFormActivitySubcomponent.Factory> savFormActivityFactory;
  /**
   * Not scoped by itself. There is one instance per component only when it is reached through
   * trackingDataSource; any direct get() builds a fresh one.
   */
  private Provider<FirebaseTrackingDataSourceImpl> firebaseTrackingDataSourceImpl;
  private Provider<ActivityModule_BindSavRefundActivity.SavRefundActivitySubcomponent.Factory> savRefundActivityFactory;
  /**
   * Scoped, so at most one TrackingDataSource exists per component, and the repository below
   * always receives that same one.
   */
  private Provider<TrackingDataSource> trackingDataSource;
  private Provider<ActivityModule_BindSavRefundSuccessActivity.SavRefundSuccessActivitySubcomponent.Factory> savRefundSuccessActivityFactory;
  /**
   * Scoped repository. It is built at most once, over the single scoped data source.
   */
  private Provider<TrackingRepository> trackingRepositoryProvider;
  private Provider<ActivityModule_BindSavValidateRefundActivity.SavValidateRefundActivitySubcomponent.Factory> savValidateRefundActivityFactory;
  /**
   * Unscoped. Each get() builds a new NavigoConnectSharedPreferences over the shared scoped
   * context.
   */
  private Provider<NavigoConnectSharedPreferences> navigoConnectSharedPreferences;
  private Provider<ActivityModule_BindSavGenericErrorActivity.SavGenericErrorActivitySubcomponent.Factory> savGenericErrorActivityFactory;
  /**
   * Unscoped. Every get() builds a new interceptor, each with its own shared-preferences instance.
   */
  private Provider<HeaderConfigInterceptor> headerConfigInterceptor;
  private Provider<ActivityModule_BindSavPartnerErrorActivity.SavPartnerErrorActivitySubcomponent.Factory> savPartnerErrorActivitySubcomponentFactoryProvider;
  /**
   * Unscoped logger built from the eighteen per-call error factories set up at the end of
   * initialize.
   */
  private Provider<NavigoConnectLogger> navigoConnectLogger;
  private Provider<ActivityModule_BindSavRefundAutoFailureActivity.SavRefundAutoFailureActivitySubcomponent.Factory> savRefundAutoFailureActivityFactory;
  /**
   * Unscoped. Each interceptor built from this provider receives a new logger.
   */
  private Provider<NavigoConnectHttpResponseErrorInterceptor> navigoConnectHttpResponseErrorInterceptor;
  private Provider<UgapSavRepository> ugapSavRepository;
  private Provider<GetVersionSynchronousCall> getVersionSynchronousCallProvider;

  /**
   * Sets up the subcomponent factory providers and the tracking and Navigo Connect bindings.
   */
  private void initialize(MockedSdkIdfmModule module, SdkCoreModule module1, MockedFeatureInitializationModule module2,
      FeatureInstallModule module3, MockedFeatureSavModule module4, FeatureConnectModule module5,
      MockedFeatureCatalogModule module6, FeatureDiscoveryModule module7, MockedUgapSdkModule module8,
      UgapModule module9, TrackingModule module10, NavigoConnectModule module11, Application application,
      IdfmTrackingListener listener) {
    // Each anonymous provider builds a new subcomponent factory on every get(). Nothing is cached
    // between calls, and no factory is created until its screen or service is injected. These
    // providers depend on none of the tracking or Navigo Connect bindings set up below, so their
    // order among themselves is free.
    sdkEntryPointAnchorActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSdkEntryPointAnchorActivity.SdkEntryPointAnchorActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindSdkEntryPointAnchorActivity.SdkEntryPointAnchorActivitySubcomponent.Factory get() {
        return new SdkEntryPointAnchorActivitySubcomponentFactory();
      }
    };
    sdkOnBoardingActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSdkOnBoardingActivity.SdkOnBoardingActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindSdkOnBoardingActivity.SdkOnBoardingActivitySubcomponent.Factory get() {
        return new SdkOnBoardingActivitySubcomponentFactory();
      }
    };
    sdkInterstitialActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSdkInterstitialActivity.SdkInterstitialActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindSdkInterstitialActivity.SdkInterstitialActivitySubcomponent.Factory get() {
        return new SdkInterstitialActivitySubcomponentFactory();
      }
    };
    secureActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSecureActivity.SecureActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindSecureActivity.SecureActivitySubcomponent.Factory get() {
        return new SecureActivitySubcomponentFactory();
      }
    };
    onBoardingActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindOnBoardingActivity.OnBoardingActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindOnBoardingActivity.OnBoardingActivitySubcomponent.Factory get() {
        return new OnBoardingActivitySubcomponentFactory();
      }
    };
    installErrorActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindInstallErrorActivity.InstallErrorActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindInstallErrorActivity.InstallErrorActivitySubcomponent.Factory get() {
        return new InstallErrorActivitySubcomponentFactory();
      }
    };
    loadingActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindLoadingActivity.LoadingActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindLoadingActivity.LoadingActivitySubcomponent.Factory get() {
        return new LoadingActivitySubcomponentFactory();
      }
    };
    topupInterstitialActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindTopUpInterstitialActivity.TopupInterstitialActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindTopUpInterstitialActivity.TopupInterstitialActivitySubcomponent.Factory get() {
        return new TopupInterstitialActivitySubcomponentFactory();
      }
    };
    topupGenericErrorActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindTopupGenericErrorActivity.TopupGenericErrorActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindTopupGenericErrorActivity.TopupGenericErrorActivitySubcomponent.Factory get() {
        return new TopupGenericErrorActivitySubcomponentFactory();
      }
    };
    topupEligibilityErrorActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindTopupEligibilityErrorActivity.TopupEligibilityErrorActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindTopupEligibilityErrorActivity.TopupEligibilityErrorActivitySubcomponent.Factory get() {
        return new TopupEligibilityErrorActivitySubcomponentFactory();
      }
    };
    settingsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSettingsActivity.SettingsActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindSettingsActivity.SettingsActivitySubcomponent.Factory get() {
        return new SettingsActivitySubcomponentFactory();
      }
    };
    sdkExplanationActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSdkExplanationActivity.SdkExplanationActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindSdkExplanationActivity.SdkExplanationActivitySubcomponent.Factory get() {
        return new SdkExplanationActivitySubcomponentFactory();
      }
    };
    // Declared through the IncompatibleSubscriptionError module, while the subcomponent and field
    // are named for SubscriptionErrorActivity.
    subscriptionErrorActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindIncompatibleSubscriptionErrorActivity.SubscriptionErrorActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindIncompatibleSubscriptionErrorActivity.SubscriptionErrorActivitySubcomponent.Factory get() {
        return new SubscriptionErrorActivitySubcomponentFactory();
      }
    };
    phoneErrorActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindPhoneErrorActivity.PhoneErrorActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindPhoneErrorActivity.PhoneErrorActivitySubcomponent.Factory get() {
        return new PhoneErrorActivitySubcomponentFactory();
      }
    };
    installationSuccessActivitySubcomponentFactory = new Provider<ActivityModule_BindInstallationSuccessActivity.InstallationSuccessActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindInstallationSuccessActivity.InstallationSuccessActivitySubcomponent.Factory get() {
        return new InstallationSuccessActivitySubcomponentFactory();
      }
    };
    eligibilityErrorActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindEligibilityErrorActivity.EligibilityErrorActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindEligibilityErrorActivity.EligibilityErrorActivitySubcomponent.Factory get() {
        return new EligibilityErrorActivitySubcomponentFactory();
      }
    };
    rootedDeviceErrorActivityFactory = new Provider<ActivityModule_BindRootedDeviceErrorActivity.RootedDeviceErrorActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindRootedDeviceErrorActivity.RootedDeviceErrorActivitySubcomponent.Factory get() {
        return new RootedDeviceErrorActivitySubcomponentFactory();
      }
    };
    proxyCatalogActivityFactory = new Provider<ActivityModule_BindProxyCatalogActivity.ProxyCatalogActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindProxyCatalogActivity.ProxyCatalogActivitySubcomponent.Factory get() {
        return new ProxyCatalogActivitySubcomponentFactory();
      }
    };
    explanationActivityFactory = new Provider<ActivityModule_BindExplanationActivity.ExplanationActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindExplanationActivity.ExplanationActivitySubcomponent.Factory get() {
        return new ExplanationActivitySubcomponentFactory();
      }
    };
    forgottenPasswordActivityFactory = new Provider<ActivityModule_BindForgottenPasswordActivity.ForgottenPasswordActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindForgottenPasswordActivity.ForgottenPasswordActivitySubcomponent.Factory get() {
        return new ForgottenPasswordActivitySubcomponentFactory();
      }
    };
    registerActivityFactory = new Provider<ActivityModule_BindRegisterActivity.RegisterActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindRegisterActivity.RegisterActivitySubcomponent.Factory get() {
        return new RegisterActivitySubcomponentFactory();
      }
    };
    sendMailRegisterActivityFactory = new Provider<ActivityModule_BindSendMailRegisterActivity.SendMailRegisterActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindSendMailRegisterActivity.SendMailRegisterActivitySubcomponent.Factory get() {
        return new SendMailRegisterActivitySubcomponentFactory();
      }
    };
    resendMailRegisterActivityFactory = new Provider<ActivityModule_BindResendMailRegisterActivity.ResendMailRegisterActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindResendMailRegisterActivity.ResendMailRegisterActivitySubcomponent.Factory get() {
        return new ResendMailRegisterActivitySubcomponentFactory();
      }
    };
    sendMailResetPasswordActivityFactory = new Provider<ActivityModule_BindSendMailResetPasswordActivity.SendMailResetPasswordActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindSendMailResetPasswordActivity.SendMailResetPasswordActivitySubcomponent.Factory get() {
        return new SendMailResetPasswordActivitySubcomponentFactory();
      }
    };
    resendMailResetPasswordActivityFactory = new Provider<ActivityModule_BindResendMailResetPasswordActivity.ResendMailResetPasswordActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindResendMailResetPasswordActivity.ResendMailResetPasswordActivitySubcomponent.Factory get() {
        return new ResendMailResetPasswordActivitySubcomponentFactory();
      }
    };
    connectionActivityFactory = new Provider<ActivityModule_BindConnectionActivity.ConnectionActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindConnectionActivity.ConnectionActivitySubcomponent.Factory get() {
        return new ConnectionActivitySubcomponentFactory();
      }
    };
    myInformationActivityFactory = new Provider<ActivityModule_BindMyInformationActivity.MyInformationActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindMyInformationActivity.MyInformationActivitySubcomponent.Factory get() {
        return new MyInformationActivitySubcomponentFactory();
      }
    };
    resetPasswordActivityFactory = new Provider<ActivityModule_BindResetPasswordActivity.ResetPasswordActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindResetPasswordActivity.ResetPasswordActivitySubcomponent.Factory get() {
        return new ResetPasswordActivitySubcomponentFactory();
      }
    };
    deepLinkActivityFactory = new Provider<ActivityModule_BindDeepLinkActivity.DeepLinkActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindDeepLinkActivity.DeepLinkActivitySubcomponent.Factory get() {
        return new DeepLinkActivitySubcomponentFactory();
      }
    };
    catalogActivityFactory = new Provider<ActivityModule_BindCatalogActivity.CatalogActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindCatalogActivity.CatalogActivitySubcomponent.Factory get() {
        return new CatalogActivitySubcomponentFactory();
      }
    };
    userProofActivityFactory = new Provider<ActivityModule_BindUserProofActivity.UserProofActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindUserProofActivity.UserProofActivitySubcomponent.Factory get() {
        return new UserProofActivitySubcomponentFactory();
      }
    };
    contractExplanationActivityFactory = new Provider<ActivityModule_BindContractExplanationActivity.ContractExplanationActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindContractExplanationActivity.ContractExplanationActivitySubcomponent.Factory get() {
        return new ContractExplanationActivitySubcomponentFactory();
      }
    };
    paymentActivityFactory = new Provider<ActivityModule_BindPaymentActivity.PaymentActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindPaymentActivity.PaymentActivitySubcomponent.Factory get() {
        return new PaymentActivitySubcomponentFactory();
      }
    };
    catalogErrorActivityFactory = new Provider<ActivityModule_BindCatalogErrorActivity.CatalogErrorActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindCatalogErrorActivity.CatalogErrorActivitySubcomponent.Factory get() {
        return new CatalogErrorActivitySubcomponentFactory();
      }
    };
    catalogPartnerErrorActivityFactory = new Provider<ActivityModule_BindCatalogPartnerErrorActivity.CatalogPartnerErrorActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindCatalogPartnerErrorActivity.CatalogPartnerErrorActivitySubcomponent.Factory get() {
        return new CatalogPartnerErrorActivitySubcomponentFactory();
      }
    };
    paymentErrorActivityFactory = new Provider<ActivityModule_BindPaymentErrorActivity.PaymentErrorActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindPaymentErrorActivity.PaymentErrorActivitySubcomponent.Factory get() {
        return new PaymentErrorActivitySubcomponentFactory();
      }
    };
    paymentCancellationActivityFactory = new Provider<ActivityModule_BindPaymentCancellationActivity.PaymentCancellationActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindPaymentCancellationActivity.PaymentCancellationActivitySubcomponent.Factory get() {
        return new PaymentCancellationActivitySubcomponentFactory();
      }
    };
    materializationActivityFactory = new Provider<ActivityModule_BindMaterializationActivity.MaterializationActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindMaterializationActivity.MaterializationActivitySubcomponent.Factory get() {
        return new MaterializationActivitySubcomponentFactory();
      }
    };
    savSummaryActivityFactory = new Provider<ActivityModule_BindSavSummaryActivity.SavSummaryActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindSavSummaryActivity.SavSummaryActivitySubcomponent.Factory get() {
        return new SavSummaryActivitySubcomponentFactory();
      }
    };
    savSuccessDispatchActivityFactory = new Provider<ActivityModule_BindSavSuccessDispatchActivity.SavSuccessDispatchActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindSavSuccessDispatchActivity.SavSuccessDispatchActivitySubcomponent.Factory get() {
        return new SavSuccessDispatchActivitySubcomponentFactory();
      }
    };
    savFailureDispatchActivityFactory = new Provider<ActivityModule_BindSavFailureDispatchActivity.SavFailureDispatchActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindSavFailureDispatchActivity.SavFailureDispatchActivitySubcomponent.Factory get() {
        return new SavFailureDispatchActivitySubcomponentFactory();
      }
    };
    savFormActivityFactory = new Provider<ActivityModule_BindSavSavFormActivity.SavFormActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindSavSavFormActivity.SavFormActivitySubcomponent.Factory get() {
        return new SavFormActivitySubcomponentFactory();
      }
    };
    savRefundActivityFactory = new Provider<ActivityModule_BindSavRefundActivity.SavRefundActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindSavRefundActivity.SavRefundActivitySubcomponent.Factory get() {
        return new SavRefundActivitySubcomponentFactory();
      }
    };
    savRefundSuccessActivityFactory = new Provider<ActivityModule_BindSavRefundSuccessActivity.SavRefundSuccessActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindSavRefundSuccessActivity.SavRefundSuccessActivitySubcomponent.Factory get() {
        return new SavRefundSuccessActivitySubcomponentFactory();
      }
    };
    savValidateRefundActivityFactory = new Provider<ActivityModule_BindSavValidateRefundActivity.SavValidateRefundActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindSavValidateRefundActivity.SavValidateRefundActivitySubcomponent.Factory get() {
        return new SavValidateRefundActivitySubcomponentFactory();
      }
    };
    savGenericErrorActivityFactory = new Provider<ActivityModule_BindSavGenericErrorActivity.SavGenericErrorActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindSavGenericErrorActivity.SavGenericErrorActivitySubcomponent.Factory get() {
        return new SavGenericErrorActivitySubcomponentFactory();
      }
    };
    savPartnerErrorActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSavPartnerErrorActivity.SavPartnerErrorActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindSavPartnerErrorActivity.SavPartnerErrorActivitySubcomponent.Factory get() {
        return new SavPartnerErrorActivitySubcomponentFactory();
      }
    };
    savRefundAutoFailureActivityFactory = new Provider<ActivityModule_BindSavRefundAutoFailureActivity.SavRefundAutoFailureActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindSavRefundAutoFailureActivity.SavRefundAutoFailureActivitySubcomponent.Factory get() {
        return new SavRefundAutoFailureActivitySubcomponentFactory();
      }
    };
    savNoTitleAvailableFactory = new Provider<ActivityModule_BindSavNoTitleAvailableForRefundActivity.SavNoTitleAvailableForRefundActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindSavNoTitleAvailableForRefundActivity.SavNoTitleAvailableForRefundActivitySubcomponent.Factory get() {
        return new SavNoTitleAvailableForRefundActivitySubcomponentFactory();
      }
    };
    savInstallationActivityFactory = new Provider<ActivityModule_BindSavInstallationActivity.SavInstallationActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindSavInstallationActivity.SavInstallationActivitySubcomponent.Factory get() {
        return new SavInstallationActivitySubcomponentFactory();
      }
    };
    savInstallationFailureActivityFactory = new Provider<ActivityModule_BindSavInstallationFailureActivity.SavInstallationFailureActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindSavInstallationFailureActivity.SavInstallationFailureActivitySubcomponent.Factory get() {
        return new SavInstallationFailureActivitySubcomponentFactory();
      }
    };
    savInstallationSuccessActivityFactory = new Provider<ActivityModule_BindSavInstallationSuccessActivity.SavInstallationSuccessActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindSavInstallationSuccessActivity.SavInstallationSuccessActivitySubcomponent.Factory get() {
        return new SavInstallationSuccessActivitySubcomponentFactory();
      }
    };
    savTitleVerificationActivityFactory = new Provider<ActivityModule_BindSavTitleVerificationActivity.SavTitleVerificationActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindSavTitleVerificationActivity.SavTitleVerificationActivitySubcomponent.Factory get() {
        return new SavTitleVerificationActivitySubcomponentFactory();
      }
    };
    savInstallationAgentFactory = new Provider<ActivityModule_BindSavInstallationAgentActivity.SavInstallationAgentActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindSavInstallationAgentActivity.SavInstallationAgentActivitySubcomponent.Factory get() {
        return new SavInstallationAgentActivitySubcomponentFactory();
      }
    };
    // The SavNoTitleFound subcomponent is declared under BindNoTitleFoundActivity, whose name has
    // no Sav prefix.
    savNoTitleFoundFactory = new Provider<ActivityModule_BindNoTitleFoundActivity.SavNoTitleFoundActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindNoTitleFoundActivity.SavNoTitleFoundActivitySubcomponent.Factory get() {
        return new SavNoTitleFoundActivitySubcomponentFactory();
      }
    };
    savPurchaseProofFormActivityFactory = new Provider<ActivityModule_BindSavPurchaseProofFormActivity.SavPurchaseProofFormActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindSavPurchaseProofFormActivity.SavPurchaseProofFormActivitySubcomponent.Factory get() {
        return new SavPurchaseProofFormActivitySubcomponentFactory();
      }
    };
    savLostExplanationActivityFactory = new Provider<ActivityModule_BindSavLostExplanationActivity.SavLostExplanationActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindSavLostExplanationActivity.SavLostExplanationActivitySubcomponent.Factory get() {
        return new SavLostExplanationActivitySubcomponentFactory();
      }
    };
    savLostActivityFactory = new Provider<ActivityModule_BindSavLostActivity.SavLostActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindSavLostActivity.SavLostActivitySubcomponent.Factory get() {
        return new SavLostActivitySubcomponentFactory();
      }
    };
    savSimMobileActivityFactory = new Provider<ActivityModule_BindSavSimMobileActivity.SavSimMobileActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindSavSimMobileActivity.SavSimMobileActivitySubcomponent.Factory get() {
        return new SavSimMobileActivitySubcomponentFactory();
      }
    };
    savInformationActivityFactory = new Provider<ActivityModule_BindSavInformationActivity.SavInformationActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindSavInformationActivity.SavInformationActivitySubcomponent.Factory get() {
        return new SavInformationActivitySubcomponentFactory();
      }
    };
    savSecondContactActivityFactory = new Provider<ActivityModule_BindSavSecondContactActivity.SavSecondContactActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindSavSecondContactActivity.SavSecondContactActivitySubcomponent.Factory get() {
        return new SavSecondContactActivitySubcomponentFactory();
      }
    };
    savTopupRedirectActivityFactory = new Provider<ActivityModule_BindSavTopupRedirectActivity.SavTopupRedirectActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindSavTopupRedirectActivity.SavTopupRedirectActivitySubcomponent.Factory get() {
        return new SavTopupRedirectActivitySubcomponentFactory();
      }
    };
    topupPendingOperationActivityFactory = new Provider<ActivityModule_BindTopupPendingOperationActivity.TopupPendingOperationActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindTopupPendingOperationActivity.TopupPendingOperationActivitySubcomponent.Factory get() {
        return new TopupPendingOperationActivitySubcomponentFactory();
      }
    };
    // The ErrorTopupDumpActivity subcomponent is declared through the TestErrorActivity module,
    // not the TopupDump one used just below.
    errorTopupDumpActivityFactory = new Provider<ActivityModule_BindTestErrorActivity.ErrorTopupDumpActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindTestErrorActivity.ErrorTopupDumpActivitySubcomponent.Factory get() {
        return new ErrorTopupDumpActivitySubcomponentFactory();
      }
    };
    topupDumpActivityFactory = new Provider<ActivityModule_BindTopupDumpActivity.TopupDumpActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindTopupDumpActivity.TopupDumpActivitySubcomponent.Factory get() {
        return new TopupDumpActivitySubcomponentFactory();
      }
    };
    topupPendingOperationResultActivityFactory = new Provider<ActivityModule_BindTopupPendingOperationResultActivity.TopupPendingOperationResultActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindTopupPendingOperationResultActivity.TopupPendingOperationResultActivitySubcomponent.Factory get() {
        return new TopupPendingOperationResultActivitySubcomponentFactory();
      }
    };
    userAccountActivityFactory = new Provider<ActivityModule_BindUserAccountActivity.UserAccountActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindUserAccountActivity.UserAccountActivitySubcomponent.Factory get() {
        return new UserAccountActivitySubcomponentFactory();
      }
    };
    editUserAccountFirstNameActivityFactory = new Provider<ActivityModule_BindEditUserAccountFirstNameActivity.EditUserAccountFirstNameActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindEditUserAccountFirstNameActivity.EditUserAccountFirstNameActivitySubcomponent.Factory get() {
        return new EditUserAccountFirstNameActivitySubcomponentFactory();
      }
    };
    editUserAccountLastNameActivityFactory = new Provider<ActivityModule_BindEditUserAccountLastNameActivity.EditUserAccountLastNameActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindEditUserAccountLastNameActivity.EditUserAccountLastNameActivitySubcomponent.Factory get() {
        return new EditUserAccountLastNameActivitySubcomponentFactory();
      }
    };
    editUserAccountBirthDateActivityFactory = new Provider<ActivityModule_BindEditUserAccountBirthDateActivity.EditUserAccountBirthDateActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindEditUserAccountBirthDateActivity.EditUserAccountBirthDateActivitySubcomponent.Factory get() {
        return new EditUserAccountBirthDateActivitySubcomponentFactory();
      }
    };
    // The module name repeats "Edit" (BindEditEditUserAccountEmailActivity); the subcomponent
    // inside it is EditUserAccountEmailActivitySubcomponent.
    editUserAccountEmailActivityFactory = new Provider<ActivityModule_BindEditEditUserAccountEmailActivity.EditUserAccountEmailActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindEditEditUserAccountEmailActivity.EditUserAccountEmailActivitySubcomponent.Factory get() {
        return new EditUserAccountEmailActivitySubcomponentFactory();
      }
    };
    supportChoiceActivityFactory = new Provider<ActivityModule_BindSupportChoiceActivity.SupportChoiceActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindSupportChoiceActivity.SupportChoiceActivitySubcomponent.Factory get() {
        return new SupportChoiceActivitySubcomponentFactory();
      }
    };
    readingPassActivityFactory = new Provider<ActivityModule_BindReadingPassActivity.ReadingPassActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindReadingPassActivity.ReadingPassActivitySubcomponent.Factory get() {
        return new ReadingPassActivitySubcomponentFactory();
      }
    };
    writingPassActivityFactory = new Provider<ActivityModule_BindWritingPassActivity.WritingPassActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindWritingPassActivity.WritingPassActivitySubcomponent.Factory get() {
        return new WritingPassActivitySubcomponentFactory();
      }
    };
    notCompatibleCardErrorActivityFactory = new Provider<ActivityModule_BindNotCompatibleCardErrorActivity.NotCompatibleCardErrorActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindNotCompatibleCardErrorActivity.NotCompatibleCardErrorActivitySubcomponent.Factory get() {
        return new NotCompatibleCardErrorActivitySubcomponentFactory();
      }
    };
    discoveryGenericErrorActivityFactory = new Provider<ActivityModule_BindDiscoveryGenericErrorActivity.DiscoveryGenericErrorActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindDiscoveryGenericErrorActivity.DiscoveryGenericErrorActivitySubcomponent.Factory get() {
        return new DiscoveryGenericErrorActivitySubcomponentFactory();
      }
    };
    errorDiscoveringActivityFactory = new Provider<ActivityModule_BindErrorDiscoveringActivity.ErrorDiscoveringActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindErrorDiscoveringActivity.ErrorDiscoveringActivitySubcomponent.Factory get() {
        return new ErrorDiscoveringActivitySubcomponentFactory();
      }
    };
    passContentActivityFactory = new Provider<ActivityModule_BindPassContentActivity.PassContentActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindPassContentActivity.PassContentActivitySubcomponent.Factory get() {
        return new PassContentActivitySubcomponentFactory();
      }
    };
    ticketDetailActivityFactory = new Provider<ActivityModule_BindTicketDetailActivity.TicketDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindTicketDetailActivity.TicketDetailActivitySubcomponent.Factory get() {
        return new TicketDetailActivitySubcomponentFactory();
      }
    };
    // Same pairing as the field: the TopupMaterializationError module, with a factory for
    // GenericErrorActivity.
    genericErrorActivityFactory = new Provider<ActivityModule_BindTopupMaterializationErrorActivity.GenericErrorActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindTopupMaterializationErrorActivity.GenericErrorActivitySubcomponent.Factory get() {
        return new GenericErrorActivitySubcomponentFactory();
      }
    };
    webViewActivityFactory = new Provider<ActivityModule_BindWebViewActivity.WebViewActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindWebViewActivity.WebViewActivitySubcomponent.Factory get() {
        return new WebViewActivitySubcomponentFactory();
      }
    };
    // The one fragment binding set up here. It follows the same fresh-factory-per-get pattern as
    // the activities.
    purchaseOfferFragmentFactory = new Provider<FragmentModule_BindPurchaseOfferFragment.PurchaseOfferFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BindPurchaseOfferFragment.PurchaseOfferFragmentSubcomponent.Factory get() {
        return new PurchaseOfferFragmentSubcomponentFactory();
      }
    };
    // Services are wired the same way as activities: every get() builds a new factory.
    contractsServiceFactory = new Provider<ServiceModule_BindContractsService.ContractsServiceSubcomponent.Factory>() {
      @Override
      public ServiceModule_BindContractsService.ContractsServiceSubcomponent.Factory get() {
        return new ContractsServiceSubcomponentFactory();
      }
    };
    mockedEntryPointServiceFactory = new Provider<MockedServiceModule_BindMockedServiceEntryPoint.MockedEntryPointServiceSubcomponent.Factory>() {
      @Override
      public MockedServiceModule_BindMockedServiceEntryPoint.MockedEntryPointServiceSubcomponent.Factory get() {
        return new MockedEntryPointServiceSubcomponentFactory();
      }
    };
    // The Application provider is assigned inside this argument list. That way this.application is
    // set before the Firebase factory receives it, and before the mapper and context lines below
    // read it. Moving that assignment later would hand those factories a null provider.
    // InstanceFactory.create does not accept a null Application, unlike the createNullable used
    // for the listener.
    firebaseAnalytics = DoubleCheck.provider(TrackingModule_ProvideFirebaseAnalyticsFactory.create(module10,
        this.application = InstanceFactory.create(application)));
    // contextProvider is assigned inline here, and it must be set before the shared-preferences
    // factory reads it further down. The event mapper takes this scoped Context, while the other
    // four mappers take the Application provider directly.
    trackingEventMapper = TrackingEventMapper_Factory.create(contextProvider = DoubleCheck.provider(MockedSdkIdfmModule_ProvideContextFactory.create(module,
        this.application)));
    // The mappers are unscoped. Each time the data source implementation is built, it gets its own
    // mapper instances; behind the scoped data source that happens once per component.
    trackingActionMapper = TrackingActionMapper_Factory.create(this.application);
    trackingLabelMapper = TrackingLabelMapper_Factory.create(this.application);
    trackingCategoryMapper = TrackingCategoryMapper_Factory.create(this.application);
    trackingScreenNameMapper = TrackingScreenNameMapper_Factory.create(this.application);
    // The listener may be null (see createNullable). The data source factory receives it through
    // the plain Factory view kept in this local, as its last argument.
    dagger.internal.Factory factory = (dagger.internal.Factory) (idfmTrackingListener = InstanceFactory.createNullable(listener));
    // Built innermost first. The data source implementation is made from Firebase, the five
    // mappers and the listener. It is then wrapped as the scoped TrackingDataSource, and that
    // becomes the input of the scoped repository. The arguments follow the parameter order of
    // FirebaseTrackingDataSourceImpl_Factory.create.
    trackingRepositoryProvider = DoubleCheck.provider(TrackingModule_ProvideTrackingRepositoryFactory.create(module10,
        trackingDataSource = DoubleCheck.provider(TrackingModule_ProvideTrackingDataSourceFactory.create(module10,
        firebaseTrackingDataSourceImpl = FirebaseTrackingDataSourceImpl_Factory.create(firebaseAnalytics, trackingEventMapper, trackingActionMapper, trackingLabelMapper, trackingCategoryMapper, trackingScreenNameMapper, factory)))));
    // The shared-preferences factory is stored in the field and kept in a local. The header
    // interceptor below therefore receives the same factory object that the field exposes.
    NavigoConnectSharedPreferences_Factory factory1 = (NavigoConnectSharedPreferences_Factory) (navigoConnectSharedPreferences = NavigoConnectSharedPreferences_Factory.create(contextProvider));
    // The header interceptor reads both the Application and the shared preferences. It is
    // unscoped, so each get() pairs a new interceptor with a new preferences instance.
    headerConfigInterceptor = HeaderConfigInterceptor_Factory.create(this.application, factory1);
    // The logger receives eighteen error factories: a 4XX one and a 5XX one for each of nine
    // Navigo Connect calls. The calls are password reset, password reset request, OpenID Connect
    // logout, OpenID Connect token, user, user activate, user resend activate, user signup and
    // user update. None of these factories takes an argument, so the logger depends on no other
    // binding of this component. They are passed in the parameter order of
    // NavigoConnectLogger_Factory.create, which puts the logout pair before the token pair even
    // though token is otherwise grouped with the protocol calls.
    navigoConnectHttpResponseErrorInterceptor = NavigoConnectHttpResponseErrorInterceptor_Factory.create(navigoConnectLogger = NavigoConnectLogger_Factory.create(IdfmNavigoConnectPasswordReset4XX_Factory.create(),
        IdfmNavigoConnectPasswordReset5XX_Factory.create(),
        IdfmNavigoConnectPasswordResetRequest4XX_Factory.create(),
        IdfmNavigoConnectPasswordResetRequest5XX_Factory.create(),
        IdfmNavigoConnectProtocolOpenIdConnectLogout4XX_Factory.create(),
        IdfmNavigoConnectProtocolOpenIdConnectlogout5XX_Factory.create(),
        IdfmNavigoConnectProtocolOpenIdConnectToken4XX_Factory.create(),
        IdfmNavigoConnectProtocolOpenIdConnectToken5XX_Factory.create(),
        IdfmNavigoConnectUser4XX_Factory.create(), IdfmNavigoConnectUser5XX_Factory.create(),
        IdfmNavigoConnectUserActivate4XX_Factory.create(), IdfmNavigoConnectUserActivate5XX_Factory.create(),
        IdfmNavigoConnectUserResendActivate4XX_Factory.create(),
        IdfmNavigoConnectUserResendActivate5XX_Factory.create(),
        IdfmNavigoConnectUserSignup4XX_Factory.create(), IdfmNavigoConnectUserSignup5XX_Factory.create(),
        IdfmNavigoConnectUserUpdate4XX_Factory.create(), IdfmNavigoConnectUserUpdate5XX_Factory.create()));
  }
}
