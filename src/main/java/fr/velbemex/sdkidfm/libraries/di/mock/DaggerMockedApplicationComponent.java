package fr.velbemex.sdkidfm.libraries.di.mock;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.CatalogActivity;
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.ContractExplanationActivity;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.CatalogErrorActivity;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.CatalogPartnerErrorActivity;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.PaymentCancellationActivity;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.PaymentErrorActivity;
import fr.velbemex.sdkidfm.features.catalog.presentation.payment.PaymentActivity;
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.PurchaseOfferFragment;
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.materialization.MaterializationActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.ProxyCatalogActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.completeinformation.MyInformationActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.connection.ConnectionActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.deeplink.DeepLinkActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.explanation.ExplanationActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.password.ForgottenPasswordActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.register.RegisterActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.resendmailregisteractivate.ResendMailRegisterActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.resendmailresetpassword.ResendMailResetPasswordActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.resetpassword.ResetPasswordActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.sendmailregister.SendMailRegisterActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.sendmailresetpassword.SendMailResetPasswordActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.UserAccountActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountbirthdate.EditUserAccountBirthDateActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountemail.EditUserAccountEmailActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountfirstname.EditUserAccountFirstNameActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountlastname.EditUserAccountLastNameActivity;
import fr.velbemex.sdkidfm.features.connect.presentation.userproof.UserProofActivity;
import fr.velbemex.sdkidfm.features.contracts.presentation.ContractsService;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.DiscoveryGenericErrorActivity;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.ErrorDiscoveringActivity;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.GenericErrorActivity;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.NotCompatibleCardErrorActivity;
import fr.velbemex.sdkidfm.features.discovery.presentation.passcontent.PassContentActivity;
import fr.velbemex.sdkidfm.features.discovery.presentation.pendingoperation.TopupPendingOperationActivity;
import fr.velbemex.sdkidfm.features.discovery.presentation.reading.ReadingPassActivity;
import fr.velbemex.sdkidfm.features.discovery.presentation.ticketdetail.TicketDetailActivity;
import fr.velbemex.sdkidfm.features.discovery.presentation.writing.WritingPassActivity;
import fr.velbemex.sdkidfm.features.initialization.presentation.anchor.SdkEntryPointAnchorActivity;
import fr.velbemex.sdkidfm.features.initialization.presentation.interstitial.SdkInterstitialActivity;
import fr.velbemex.sdkidfm.features.initialization.presentation.onboarding.SdkOnBoardingActivity;
import fr.velbemex.sdkidfm.features.initialization.presentation.sdkexplanation.SdkExplanationActivity;
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceActivity;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.eligibility.EligibilityErrorActivity;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.install.InstallErrorActivity;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.phone.PhoneErrorActivity;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.rooteddevice.RootedDeviceErrorActivity;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.subscription.SubscriptionErrorActivity;
import fr.velbemex.sdkidfm.features.install.presentation.demat.finish.InstallationSuccessActivity;
import fr.velbemex.sdkidfm.features.install.presentation.demat.loading.LoadingActivity;
import fr.velbemex.sdkidfm.features.install.presentation.demat.onboarding.OnBoardingActivity;
import fr.velbemex.sdkidfm.features.install.presentation.demat.secure.SecureActivity;
import fr.velbemex.sdkidfm.features.install.presentation.topup.error.TopupEligibilityErrorActivity;
import fr.velbemex.sdkidfm.features.install.presentation.topup.error.TopupGenericErrorActivity;
import fr.velbemex.sdkidfm.features.install.presentation.topup.loading.TopupInterstitialActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch.SavFailureDispatchActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch.SavSuccessDispatchActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.common.error.SavGenericErrorActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.common.error.SavPartnerErrorActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.dump.ErrorTopupDumpActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.dump.TopupDumpActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.form.SavFormActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationAgentActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationFailureActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationSuccessActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.lost.SavLostActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.lost.SavLostExplanationActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.mobilesim.SavInformationActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.mobilesim.SavSimMobileActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.purchaseproof.SavPurchaseProofFormActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.secondcontact.SavSecondContactActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.summary.SavSummaryActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.topup.SavTopupRedirectActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.topup.TopupPendingOperationResultActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavNoTitleFoundActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavRefundActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavRefundSuccessActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm.SavValidateRefundActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.error.SavNoTitleAvailableForRefundActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.error.SavRefundAutoFailureActivity;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.interstitial.SavTitleVerificationActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindCatalogActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindCatalogErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindCatalogPartnerErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindConnectionActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindContractExplanationActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindDeepLinkActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindErrorDiscoveringActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindMaterializationActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindMyInformationActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindPassContentActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindPaymentActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindPaymentCancellationActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindPaymentErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindResendMailResetPasswordActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindResetPasswordActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavFailureDispatchActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavGenericErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavInstallationActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavInstallationFailureActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavInstallationSuccessActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavNoTitleAvailableForRefundActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavPartnerErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavRefundActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavRefundAutoFailureActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavRefundSuccessActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavSavFormActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavSuccessDispatchActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavSummaryActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavTitleVerificationActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavValidateRefundActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkEntryPointAnchorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSecureActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTicketDetailActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopupMaterializationErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindUserProofActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindWebViewActivity;
import fr.velbemex.sdkidfm.libraries.di.FragmentModule_BindPurchaseOfferFragment;
import fr.velbemex.sdkidfm.libraries.di.ServiceModule_BindContractsService;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.mock.infrastructure.MockedEntryPointService;
import fr.velbemex.sdkidfm.libraries.mock.ui.settings.SettingsActivity;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.SdkConfigurationSharedPreferences;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.SharedPrefsSdkConfigurationRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.WebViewActivity;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PermissionHelper;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PhotoHelper;
import java.util.Map;
import javax.inject.Provider;
import android.app.Application;
import android.content.Context;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import fr.velbemex.sdkidfm.domains.sav.common.UgapSavRepository;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindDiscoveryGenericErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindEditEditUserAccountEmailActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindEditUserAccountBirthDateActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindEditUserAccountFirstNameActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindEditUserAccountLastNameActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindEligibilityErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindExplanationActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindForgottenPasswordActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindIncompatibleSubscriptionErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindInstallErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindInstallationSuccessActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindLoadingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindNoTitleFoundActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindNotCompatibleCardErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindOnBoardingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindPhoneErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindProxyCatalogActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindReadingPassActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindRegisterActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindResendMailRegisterActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindRootedDeviceErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavInformationActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavInstallationAgentActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavLostActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavLostExplanationActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavPurchaseProofFormActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavSecondContactActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavSimMobileActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavTopupRedirectActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkExplanationActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkInterstitialActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkOnBoardingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSendMailRegisterActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSendMailResetPasswordActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSettingsActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSupportChoiceActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTestErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopUpInterstitialActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopupDumpActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopupEligibilityErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopupGenericErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopupPendingOperationActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindTopupPendingOperationResultActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindUserAccountActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindWritingPassActivity;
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
import fr.velbemex.sdkidfm.datas.catalogugap.SelectedOfferDataSource_Factory;
import fr.velbemex.sdkidfm.datas.catalogugap.SelectedOfferRepositoryImpl_Factory;
import fr.velbemex.sdkidfm.datas.catalogugap.contracts.UgapContractsRepository;
import fr.velbemex.sdkidfm.datas.catalogugap.contracts.UgapContractsRepository_Factory;
import fr.velbemex.sdkidfm.datas.catalogugap.contracts.mapper.StartReadingResponseMapper;
import fr.velbemex.sdkidfm.datas.catalogugap.contracts.mapper.StartReadingResponseMapper_Factory;
import fr.velbemex.sdkidfm.datas.catalogugap.offers.UgapOfferRepositoryImpl_Factory;
import fr.velbemex.sdkidfm.datas.catalogugap.offers.infrastructure.OfferSynchronousCall_Factory;
import fr.velbemex.sdkidfm.datas.catalogugap.offers.infrastructure.RetrievePendingOperationsSynchronousCall;
import fr.velbemex.sdkidfm.datas.catalogugap.offers.infrastructure.RetrievePendingOperationsSynchronousCall_Factory;
import fr.velbemex.sdkidfm.datas.catalogugap.offers.infrastructure.StartOperationSynchronousCall_Factory;
import fr.velbemex.sdkidfm.datas.catalogugap.offers.infrastructure.StartReadingSynchronousCall;
import fr.velbemex.sdkidfm.datas.catalogugap.offers.infrastructure.StartReadingSynchronousCall_Factory;
import fr.velbemex.sdkidfm.datas.catalogugap.offers.mapper.MaterializationResponseMapper_Factory;
import fr.velbemex.sdkidfm.datas.catalogugap.offers.mapper.OfferResponseMapper_Factory;
import fr.velbemex.sdkidfm.datas.catalogugap.offers.mapper.PendingOperationResponseMapper_Factory;
import fr.velbemex.sdkidfm.datas.catalogugap.pendingoperations.UgapPendingOperationsRepositoryImpl;
import fr.velbemex.sdkidfm.datas.catalogugap.pendingoperations.UgapPendingOperationsRepositoryImpl_Factory;
import fr.velbemex.sdkidfm.datas.initialization.FeatureFlagRepositoryImpl;
import fr.velbemex.sdkidfm.datas.initialization.FeatureFlagRepositoryImpl_Factory;
import fr.velbemex.sdkidfm.datas.initialization.LocalEligibilityRepositoryImpl_Factory;
import fr.velbemex.sdkidfm.datas.initialization.local.LocalEligibilityDataSource_Factory;
import fr.velbemex.sdkidfm.datas.initialization.local.NfcDataSource_Factory;
import fr.velbemex.sdkidfm.datas.install.versioncode.VersionCodePackageDataSource;
import fr.velbemex.sdkidfm.datas.install.versioncode.VersionCodePackageDataSource_Factory;
import fr.velbemex.sdkidfm.datas.install.versioncode.VersionCodeRepositoryImpl;
import fr.velbemex.sdkidfm.datas.install.versioncode.VersionCodeRepositoryImpl_Factory;
import fr.velbemex.sdkidfm.datas.install.versioncode.VersionCodeSharedPrefDataSource;
import fr.velbemex.sdkidfm.datas.install.versioncode.VersionCodeSharedPrefDataSource_Factory;
import fr.velbemex.sdkidfm.datas.sav.common.SavApi;
import fr.velbemex.sdkidfm.datas.sav.form.mapper.SavFormMapper;
import fr.velbemex.sdkidfm.datas.sav.form.mapper.SavFormMapper_Factory;
import fr.velbemex.sdkidfm.domains.catalog.repository.ConfirmPaymentRepository;
import fr.velbemex.sdkidfm.domains.catalog.repository.OfferRepository;
import fr.velbemex.sdkidfm.domains.contracts.ContractsRepository;
import fr.velbemex.sdkidfm.domains.initialization.FeatureFlagRepository;
import fr.velbemex.sdkidfm.domains.install.versioncode.VersionCodeRepository;
import fr.velbemex.sdkidfm.domains.pendingoperations.PendingOperationsRepository;
import fr.velbemex.sdkidfm.domains.sav.validation.repository.RefundRepository;
import fr.velbemex.sdkidfm.features.install.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.connect.domain.common.tracker.TrackerNavigoConnectRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectionRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.register.RegisterRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.register.RegisterUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.resendactivate.ResendActivateRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.resendactivate.ResendActivateUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.resetpassword.ResetPasswordRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.resetpassword.ResetPasswordUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.resetpasswordrequest.ResetPasswordRequestRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.resetpasswordrequest.ResetPasswordRequestUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.useractivate.UserActivateRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.useractivate.UserActivateUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoRepository;
import fr.velbemex.sdkidfm.libraries.di.connect.FeatureConnectModule_ProvideConnectionRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.connect.FeatureConnectModule_ProvidePhotoRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule_ProvideNfcSelectedFeatureRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule_ProvideNfcSelectedFeatureStoredDataSourceFactory;
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule_ProvideNfcTagRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule_ProvidePermissionRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule_ProvideSdkConfigurationsRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.install.FeatureInstallModule_ProvideNavigationManagerFactory;
import fr.velbemex.sdkidfm.libraries.di.install.FeatureInstallModule_ProvideVersionCodeRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.mock.catalog.MockedFeatureCatalogModule_ProvideConfirmPaymentRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.mock.catalog.MockedFeatureCatalogModule_ProvideNavigationManagerFactory;
import fr.velbemex.sdkidfm.libraries.di.mock.catalog.MockedFeatureCatalogModule_ProvideSelectedOfferRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.mock.initialization.MockedFeatureInitializationModule_ProvideDeviceIdentificationFactory;
import fr.velbemex.sdkidfm.libraries.di.mock.initialization.MockedFeatureInitializationModule_ProvideFeatureFlagRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.mock.initialization.MockedFeatureInitializationModule_ProvideLocalEligibilityRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.mock.sav.MockedFeatureSavModule_ProvideNavigationManagerFactory;
import fr.velbemex.sdkidfm.libraries.di.mock.sav.MockedFeatureSavModule_ProvideSavApiFactory;
import fr.velbemex.sdkidfm.libraries.di.mock.sav.MockedFeatureSavModule_ProvideSavRefundRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.mock.sdk.MockedSdkIdfmModule_ProvideSettingsRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.mock.ugap.MockedUgapSdkModule_ProvideBoundServicesFactory;
import fr.velbemex.sdkidfm.libraries.di.navigoconnect.NavigoConnectModule_ProvideAskPasswordRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.navigoconnect.NavigoConnectModule_ProvideAskPasswordUseCaseFactory;
import fr.velbemex.sdkidfm.libraries.di.navigoconnect.NavigoConnectModule_ProvideNavigoConnectApiFactory;
import fr.velbemex.sdkidfm.libraries.di.navigoconnect.NavigoConnectModule_ProvideNavigoConnectDataSourceFactory;
import fr.velbemex.sdkidfm.libraries.di.navigoconnect.NavigoConnectModule_ProvideNavigoConnectServiceFactory;
import fr.velbemex.sdkidfm.libraries.di.navigoconnect.NavigoConnectModule_ProvideRegisterRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.navigoconnect.NavigoConnectModule_ProvideRegisterUseCaseFactory;
import fr.velbemex.sdkidfm.libraries.di.navigoconnect.NavigoConnectModule_ProvideResendActivateRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.navigoconnect.NavigoConnectModule_ProvideResendActivateUseCaseFactory;
import fr.velbemex.sdkidfm.libraries.di.navigoconnect.NavigoConnectModule_ProvideResetPasswordRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.navigoconnect.NavigoConnectModule_ProvideResetPasswordUseCaseFactory;
import fr.velbemex.sdkidfm.libraries.di.navigoconnect.NavigoConnectModule_ProvideTrackerNavigoConnectRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.navigoconnect.NavigoConnectModule_ProvideUserActivateRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.navigoconnect.NavigoConnectModule_ProvideUserActivateUseCaseFactory;
import fr.velbemex.sdkidfm.libraries.di.navigoconnect.NavigoConnectModule_ProvideUserInfoRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapModule_ProvideCalypsoNumberRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapModule_ProvideContractsRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapModule_ProvideNfcEcSourceTypeStatusMapperFactory;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapModule_ProvideNfcInitializationRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapModule_ProvideNfcInitializeResultDematMapperFactory;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapModule_ProvideNfcInitializeResultTopupMapperFactory;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapModule_ProvideNfcSeSourceTypeStatusMapperFactory;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapModule_ProvideNfcSourceTypeStatusRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapModule_ProvideNfcSupportTypeRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapModule_ProvideOfferRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapModule_ProvideUgapBinderFactory;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapModule_ProvideUgapPendingOperationsRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler_Factory;
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapGetStatusError_Factory;
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapInitSDKError_Factory;
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapRetrievePendingOperationError_Factory;
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapRetrieveRemoteOfferError_Factory;
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapStartLoadOperationError_Factory;
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapStartReadingError_Factory;
import fr.velbemex.sdkidfm.libraries.mock.data.local.MockSavApi;
import fr.velbemex.sdkidfm.libraries.mock.data.local.MockSavApi_Factory;
import fr.velbemex.sdkidfm.libraries.mock.data.local.MockSisConfirmPaymentRepository;
import fr.velbemex.sdkidfm.libraries.mock.data.local.MockSisConfirmPaymentRepository_Factory;
import fr.velbemex.sdkidfm.libraries.mock.data.local.MockSisRefundRepository;
import fr.velbemex.sdkidfm.libraries.mock.data.local.MockSisRefundRepository_Factory;
import fr.velbemex.sdkidfm.libraries.mock.domain.SettingsRepository;
import fr.velbemex.sdkidfm.libraries.mock.infrastructure.MockedBoundServiceProvider_Factory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectApi;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectDataSource;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectDataSourceImpl;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectDataSourceImpl_Factory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectManager;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectManager_Factory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectRestClient;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectRestClient_Factory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectService;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectServiceFactory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectServiceFactory_Factory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.mapper.NavigoConnectDisconnectRequestMapper;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.mapper.NavigoConnectDisconnectRequestMapper_Factory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.mapper.NavigoConnectResultMapper_Factory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.mapper.NavigoConnectTokenRefreshRequestMapper;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.mapper.NavigoConnectTokenRefreshRequestMapper_Factory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.connection.NavigoConnectConnectionMapper;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.connection.NavigoConnectConnectionMapper_Factory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.connection.NavigoConnectConnectionRepository;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.connection.NavigoConnectConnectionRepository_Factory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.password.mapper.NavigoConnectResetRequestPasswordRequestMapper_Factory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.register.mapper.NavigoConnectRegisterRequestMapper_Factory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.resendactivate.mapper.NavigoConnectResendActivateRequestMapper_Factory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.resetpassword.mapper.NavigoConnectResetPasswordRequestMapper_Factory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.tracker.TrackerNavigoConnectRepositoryImpl;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.tracker.TrackerNavigoConnectRepositoryImpl_Factory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.tracker.TrackerScreenNameMapper;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.tracker.TrackerScreenNameMapper_Factory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.useractivate.NavigoConnectUserActivateRequestMapper_Factory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userinfo.NavigoConnectUserInfoRepositoryImpl;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userinfo.NavigoConnectUserInfoRepositoryImpl_Factory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userinfo.mapper.NavigoConnectUpdateUserInfoMapper_Factory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userinfo.mapper.UserInfoMapper_Factory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userinfo.mapper.UserInfoStatusMapper;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userinfo.mapper.UserInfoStatusMapper_Factory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userphoto.UserPhotoDataSource;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userphoto.UserPhotoDataSource_Factory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userphoto.UserPhotoRepositoryImpl;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userphoto.UserPhotoRepositoryImpl_Factory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userphoto.UserPhotoSharedPreferences;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userphoto.UserPhotoSharedPreferences_Factory;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.BoundServiceProvider;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper.UgapParametersMapper_Factory;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeDematResult;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeTopupResult;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.CalypsoIdRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcInitializationRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SeSupportTypeRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapBinder;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider_Factory;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapSdkReadinessListener;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapSdkReadinessListener_Factory;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common.UgapCalypsoIdRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common.UgapCalypsoIdRepository_Factory;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.initialize.NfcInitializeSynchronousCall;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.initialize.NfcInitializeSynchronousCall_Factory;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.initialize.UgapNfcInitializationRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.initialize.UgapNfcInitializationRepository_Factory;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.NfcEcSourceTypeStatusMapper_Factory;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.NfcSeSourceTypeStatusMapper_Factory;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.NfcStatusSynchronousCall;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.NfcStatusSynchronousCall_Factory;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.UgapNfcSourceTypeStatusRepository_Factory;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.supporttype.NfcSupportTypeSharedPreferences;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.supporttype.NfcSupportTypeSharedPreferences_Factory;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.supporttype.SeSupportTypeRepositoryImpl;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.supporttype.SeSupportTypeRepositoryImpl_Factory;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.NfcSelectedFeatureRepositoryImpl_Factory;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.NfcSelectedFeatureSharedPref_Factory;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.NfcTagRepositoryImpl_Factory;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.SdkConfigurationSharedPreferences_Factory;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.PermissionDataSource;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.PermissionDataSource_Factory;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.PermissionRepositoryImpl;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.PermissionRepositoryImpl_Factory;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.SharedPrefsSdkConfigurationRepository_Factory;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcTagRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.PermissionRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.SdkConfigurationsRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.DateFormatter_Factory;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PermissionHelper_Factory;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PhotoHelper_Factory;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;
import fr.velbemex.sdkidfm.datas.catalogugap.OfferDateValidityRepositoryImpl;
import fr.velbemex.sdkidfm.datas.catalogugap.OfferDateValidityRepositoryImpl_Factory;
import fr.velbemex.sdkidfm.datas.catalogugap.OfferTotalPriceRepositoryImpl_Factory;
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.DateRepositoryImpl;
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.DateRepositoryImpl_Factory;
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.ZoneRepositoryImpl;
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.ZoneRepositoryImpl_Factory;
import fr.velbemex.sdkidfm.datas.discovery.ContractDetailsRepositoryImpl;
import fr.velbemex.sdkidfm.datas.discovery.ContractDetailsRepositoryImpl_Factory;
import fr.velbemex.sdkidfm.datas.sav.common.DumpFileFactory;
import fr.velbemex.sdkidfm.datas.sav.common.DumpFileFactory_Factory;
import fr.velbemex.sdkidfm.datas.sav.common.SavDataSource;
import fr.velbemex.sdkidfm.datas.sav.common.SavDataSourceImpl;
import fr.velbemex.sdkidfm.datas.sav.common.SavDataSourceImpl_Factory;
import fr.velbemex.sdkidfm.datas.sav.common.UgapSavRepositoryImpl;
import fr.velbemex.sdkidfm.datas.sav.common.UgapSavRepositoryImpl_Factory;
import fr.velbemex.sdkidfm.datas.sav.common.infrastructure.DumpSynchronousCall;
import fr.velbemex.sdkidfm.datas.sav.common.infrastructure.DumpSynchronousCall_Factory;
import fr.velbemex.sdkidfm.datas.sav.common.infrastructure.GetRefundableProductCall;
import fr.velbemex.sdkidfm.datas.sav.common.infrastructure.GetRefundableProductCall_Factory;
import fr.velbemex.sdkidfm.datas.sav.common.mapper.StartDumpResponseMapper_Factory;
import fr.velbemex.sdkidfm.datas.sav.validation.mapper.RefundProductResponseMapper_Factory;
import fr.velbemex.sdkidfm.domains.catalog.repository.OfferDateValidityRepository;
import fr.velbemex.sdkidfm.domains.catalog.repository.OfferTotalPriceRepository;
import fr.velbemex.sdkidfm.domains.contracts.GetDematerializedContractsUseCase;
import fr.velbemex.sdkidfm.domains.discovery.contract.ContractDetailsRepository;
import fr.velbemex.sdkidfm.domains.purchase.DateRepository;
import fr.velbemex.sdkidfm.domains.purchase.PurchaseOfferRepository;
import fr.velbemex.sdkidfm.domains.purchase.ZoneRepository;
import fr.velbemex.sdkidfm.domains.sav.form.repository.SavFormRepository;
import fr.velbemex.sdkidfm.features.contracts.presentation.ContractsServiceBinder;
import fr.velbemex.sdkidfm.libraries.di.discovery.FeatureDiscoveryModule_ProvideContractDetailsRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.discovery.FeatureDiscoveryModule_ProvideNavigationManagerFactory;
import fr.velbemex.sdkidfm.libraries.di.mock.catalog.MockedFeatureCatalogModule_ProvideDateRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.mock.catalog.MockedFeatureCatalogModule_ProvideOfferDateValidityRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.mock.catalog.MockedFeatureCatalogModule_ProvideOfferTotalPriceRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.mock.catalog.MockedFeatureCatalogModule_ProvidePurchaseRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.mock.catalog.MockedFeatureCatalogModule_ProvideZoneRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.mock.sav.MockedFeatureSavModule_ProvideSavDataSourceFactory;
import fr.velbemex.sdkidfm.libraries.di.mock.sav.MockedFeatureSavModule_ProvideSavFormRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.mock.sav.MockedFeatureSavModule_ProvideUgapSavRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapModule_ProvideNfcStatusRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapModule_ProvideNfcStatusResultMapperFactory;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapModule_ProvideNfcStatusResultWithFailureMapperFactory;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapModule_ProvideTechnicalInfoRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapModule_ProvideTechnicalInfoResultMapperFactory;
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapGetInfoError_Factory;
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapRetrieveRefundableProductsError_Factory;
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapStartDumpError_Factory;
import fr.velbemex.sdkidfm.libraries.mock.data.local.MockSisPurchaseOfferRepository;
import fr.velbemex.sdkidfm.libraries.mock.data.local.MockSisPurchaseOfferRepository_Factory;
import fr.velbemex.sdkidfm.libraries.mock.data.local.RetrievePendingOperationsMockedResponse;
import fr.velbemex.sdkidfm.libraries.mock.data.local.RetrieveRefundableProductsMockedResponse;
import fr.velbemex.sdkidfm.libraries.mock.data.local.RetrieveRemoteOfferMockedResponse;
import fr.velbemex.sdkidfm.libraries.mock.data.local.StartDumpMockedResponse;
import fr.velbemex.sdkidfm.libraries.mock.data.local.StartReadingMockedResponse;
import fr.velbemex.sdkidfm.libraries.mock.data.local.VersionsMockedResponse;
import fr.velbemex.sdkidfm.libraries.mock.infrastructure.MockedEntryPointService_MembersInjector;
import fr.velbemex.sdkidfm.libraries.mock.infrastructure.MockedUgapServiceEntryPoint;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcStatusResult;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcStatusResultWithFailure;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfoResult;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcStatusRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.TechnicalInfoRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common.UgapTechnicalInfoRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common.UgapTechnicalInfoRepository_Factory;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common.versions.GetVersionSynchronousCall_Factory;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapServiceVersionResponse;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.UgapNfcStatusRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.UgapNfcStatusRepository_Factory;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PriceFormatter_Factory;
import java.util.Collections;
import fr.velbemex.sdkidfm.domains.catalog.CheckDateValidityUseCase;
import fr.velbemex.sdkidfm.domains.catalog.CheckQuantityValidityUseCase;
import fr.velbemex.sdkidfm.domains.catalog.OfferTotalPriceUseCase;
import fr.velbemex.sdkidfm.domains.catalog.SelectedOfferUseCase;
import fr.velbemex.sdkidfm.domains.catalog.repository.SelectedOfferRepository;
import fr.velbemex.sdkidfm.domains.contracts.GetTopupContractsUseCase;
import fr.velbemex.sdkidfm.domains.discovery.contract.ContractDetailsUseCase;
import fr.velbemex.sdkidfm.domains.initialization.RetryRequirementsCheckUseCase;
import fr.velbemex.sdkidfm.domains.initialization.SeInitialRequirementsUseCase;
import fr.velbemex.sdkidfm.domains.initialization.TechnicalInfoUseCase;
import fr.velbemex.sdkidfm.domains.purchase.PurchaseUseCase;
import fr.velbemex.sdkidfm.domains.purchase.ZoneDateUseCase;
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.PurchaseOfferFragment_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.PurchaseOfferTracker;
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.PurchaseOfferViewModel;
import fr.velbemex.sdkidfm.features.contracts.presentation.ContractsService_MembersInjector;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.GenericErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.GenericErrorViewModel;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.TopupMaterializationErrorTracker;
import fr.velbemex.sdkidfm.features.discovery.presentation.ticketdetail.TicketDetailActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.discovery.presentation.ticketdetail.TicketDetailViewModel;
import fr.velbemex.sdkidfm.libraries.connect.domain.common.CheckEmailValidityUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoUseCase;
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule_ProvideReferenceDateFactory;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.NfcSelectedFeatureRepositoryImpl;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.NfcBroadcastReceiver;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.NfcStatusChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.PermissionUseCase;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.BaseActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NetworkStateChecker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcMandatoryDialogTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.NfcStatusCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionCheckerViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneDialog;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.PermissionReadPhoneTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.WebViewActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory_Factory;
import fr.velbemex.sdkidfm.datas.catalogugap.SelectedOfferRepositoryImpl;
import fr.velbemex.sdkidfm.domains.catalog.RetrieveOfferUseCase;
import fr.velbemex.sdkidfm.domains.materialization.MaterializeUseCase;
import fr.velbemex.sdkidfm.domains.pendingoperations.PendingOperationsUseCase;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.DiscoveryGenericErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.DiscoveryGenericErrorTracker;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.ErrorDiscoveringActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.ErrorDiscoveringTracker;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.ErrorDiscoveringViewModel;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.NotCompatibleCardErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.NotCompatibleCardErrorTracker;
import fr.velbemex.sdkidfm.features.discovery.presentation.error.NotCompatibleCardErrorViewModel;
import fr.velbemex.sdkidfm.features.discovery.presentation.passcontent.PassContentActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.discovery.presentation.passcontent.PassContentViewModel;
import fr.velbemex.sdkidfm.features.discovery.presentation.writing.WritingPassTracker;
import fr.velbemex.sdkidfm.features.discovery.presentation.writing.WritingPassViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.VibratorHelper;
import fr.velbemex.sdkidfm.datas.catalogugap.offers.UgapOfferRepositoryImpl;
import fr.velbemex.sdkidfm.datas.catalogugap.offers.infrastructure.OfferSynchronousCall;
import fr.velbemex.sdkidfm.datas.catalogugap.offers.infrastructure.StartOperationSynchronousCall;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountbirthdate.EditUserAccountBirthDateActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountbirthdate.EditUserAccountBirthDateViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountemail.EditUserAccountEmailActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountemail.EditUserAccountEmailViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountlastname.EditUserAccountLastNameActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountlastname.EditUserAccountLastNameViewModel;
import fr.velbemex.sdkidfm.features.discovery.presentation.reading.ReadingPassActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.discovery.presentation.reading.ReadingPassTracker;
import fr.velbemex.sdkidfm.features.discovery.presentation.reading.ReadingPassViewModel;
import fr.velbemex.sdkidfm.features.discovery.presentation.writing.WritingPassActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.ChoiceMapper;
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceTracker;
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.DateFormatter;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PickDateHelper;
import fr.velbemex.sdkidfm.domains.initialization.LocalEligibilityRepository;
import fr.velbemex.sdkidfm.domains.initialization.NfcInitialisationUseCase;
import fr.velbemex.sdkidfm.domains.sav.form.SavFormUseCase;
import fr.velbemex.sdkidfm.features.connect.presentation.photodisclaimer.PhotoDisclaimerTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.photolimitreached.PhotoLimitReachedTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.UserAccountActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.UserAccountTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.UserAccountViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountfirstname.EditUserAccountFirstNameActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountfirstname.EditUserAccountFirstNameViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.dump.TopupDumpTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.topup.TopUpPendingOperationResultTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.topup.TopUpPendingOperationResultViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.topup.TopupPendingOperationResultActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoUseCase;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper.SeSupportTypeMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcSourceTypeStatusRepository;
import fr.velbemex.sdkidfm.features.discovery.presentation.pendingoperation.TopupPendingOperationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.discovery.presentation.pendingoperation.TopupPendingOperationViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.common.PickAttachmentHelper;
import fr.velbemex.sdkidfm.features.sav.presentation.common.PickAttachmentHelper_Factory;
import fr.velbemex.sdkidfm.features.sav.presentation.dump.ErrorTopupDumpActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.dump.ErrorTopupDumpViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.dump.TopupDumpActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.dump.TopupDumpViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.topup.SavTopupRedirectActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.common.PickAttachmentHelper_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.lost.SavLostActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.lost.SavLostExplanationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.lost.SavLostViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.mobilesim.SavSimMobileActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.secondcontact.SavSecondContactActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.secondcontact.SavSecondContactFormViewModel;
import fr.velbemex.sdkidfm.domains.install.versioncode.VersionCodeUseCase;
import fr.velbemex.sdkidfm.domains.sav.validation.SavValidationUseCase;
import fr.velbemex.sdkidfm.domains.sav.validation.intertitiel.TitleVerificationUseCase;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationAgentActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationAgentViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.purchaseproof.SavPurchaseProofFormActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.purchaseproof.SavPurchaseProofFormTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.purchaseproof.SavPurchaseProofFormViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavNoTitleFoundActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavNoTitleFoundTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.interstitial.SavTitleVerificationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.interstitial.SavTitleVerificationTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.interstitial.SavTitleVerificationViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.common.SavGenericViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationFailureActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationFailureTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationSuccessActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationSuccessTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.error.SavNoTitleAvailableForRefundActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.error.SavNoTitleAvailableForRefundTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.error.SavRefundAutoFailureActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.error.SavRefundAutoFailureTracker;
import fr.velbemex.sdkidfm.domains.sav.validation.SavRefundUseCase;
import fr.velbemex.sdkidfm.features.sav.presentation.common.error.SavErrorTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.common.error.SavGenericErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.common.error.SavPartnerErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavRefundActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavRefundSuccessActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavRefundSuccessTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavRefundTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavRefundViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm.SavValidateRefundActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm.SavValidateRefundTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm.SavValidateRefundViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch.SavFailureDispatchActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch.SavFailureDispatchTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch.SavSuccessDispatchActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch.SavSuccessDispatchTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.form.SavFormActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.form.SavFormTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.form.SavFormViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.summary.SavSummaryActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.summary.SavSummaryTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.summary.SavSummaryViewModel;
import fr.velbemex.sdkidfm.domains.confirmpayment.ConfirmPaymentUseCase;
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.CatalogTracker;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.CatalogErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.CatalogPartnerErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.PaymentCancellationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.PaymentErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.payment.PaymentTracker;
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.materialization.MaterializationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.materialization.MaterializationTracker;
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.materialization.MaterializationViewModel;
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.CatalogActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.CatalogViewModel;
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.ContractExplanationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.payment.PaymentActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.payment.PaymentViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.userproof.UserProofActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.userproof.UserProofViewModel;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.NfcSelectedFeatureSharedPref;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.NfcSelectedFeatureStoredDataSource;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.DiscoverPassRequestCardDialogTracker;
import fr.velbemex.sdkidfm.datas.catalogugap.SelectedOfferDataSource;
import fr.velbemex.sdkidfm.features.connect.presentation.common.PhotoPermissionTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.completeinformation.MyInformationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.completeinformation.MyInformationTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.completeinformation.MyInformationViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.connection.ConnectionActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.connection.ConnectionTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.connection.ConnectionViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.deeplink.DeepLinkActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.deeplink.DeepLinkViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.resendmailresetpassword.ResendMailResetPasswordTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.resetpassword.ResetPasswordActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.resetpassword.ResetPasswordTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.resetpassword.ResetPasswordViewModel;
import fr.velbemex.sdkidfm.libraries.connect.domain.common.CheckPasswordValidityUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.deeplink.DeepLinkUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.deeplink.TokenManager;
import fr.velbemex.sdkidfm.features.connect.presentation.password.ForgottenPasswordTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.password.ForgottenPasswordViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.register.RegisterActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.register.RegisterTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.register.RegisterViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.resendmailregisteractivate.ResendMailRegisterActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.resendmailregisteractivate.ResendMailRegisterTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.resendmailresetpassword.ResendMailResetPasswordActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.sendmailregister.SendMailRegisterActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.sendmailregister.SendMailRegisterTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.sendmailregister.SendMailRegisterViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.sendmailresetpassword.SendMailResetPasswordActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.sendmailresetpassword.SendMailResetPasswordTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.sendmailresetpassword.SendMailResetPasswordViewModel;
import fr.velbemex.sdkidfm.domains.install.InitializeUseCase;
import fr.velbemex.sdkidfm.features.connect.presentation.ProxyCatalogActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.explanation.ExplanationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.explanation.ExplanationTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.explanation.ExplanationViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.password.ForgottenPasswordActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.proxy.ProxyCatalogViewModel;
import fr.velbemex.sdkidfm.features.install.presentation.demat.common.InitializationTracker;
import fr.velbemex.sdkidfm.features.install.presentation.demat.common.InitializationViewModel;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.eligibility.EligibilityErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.eligibility.EligibilityErrorTracker;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.eligibility.EligibilityErrorViewModel;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.rooteddevice.RootedDeviceErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.rooteddevice.RootedDeviceErrorViewModel;
import fr.velbemex.sdkidfm.features.install.presentation.demat.finish.InstallationSuccessTracker;
import fr.velbemex.sdkidfm.features.install.presentation.demat.finish.InstallationSuccessViewModel;
import fr.velbemex.sdkidfm.features.initialization.presentation.sdkexplanation.SdkExplanationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.initialization.presentation.sdkexplanation.SdkExplanationTracker;
import fr.velbemex.sdkidfm.features.initialization.presentation.sdkexplanation.SdkExplanationViewModel;
import fr.velbemex.sdkidfm.features.install.presentation.demat.common.InitializationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.phone.PhoneErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.phone.PhoneErrorTracker;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.phone.PhoneErrorViewModel;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.subscription.SubscriptionErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.subscription.SubscriptionErrorTracker;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.subscription.SubscriptionErrorViewModel;
import fr.velbemex.sdkidfm.features.install.presentation.demat.finish.InstallationSuccessActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.topup.error.TopupEligibilityErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.topup.error.TopupEligibilityErrorTracker;
import fr.velbemex.sdkidfm.features.install.presentation.topup.error.TopupGenericErrorTracker;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.install.InstallErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.install.InstallErrorTracker;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.install.InstallErrorViewModel;
import fr.velbemex.sdkidfm.features.install.presentation.demat.loading.LoadingActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.loading.LoadingTracker;
import fr.velbemex.sdkidfm.features.install.presentation.demat.loading.LoadingViewModel;
import fr.velbemex.sdkidfm.features.install.presentation.demat.onboarding.OnBoardingActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.onboarding.OnBoardingTracker;
import fr.velbemex.sdkidfm.features.install.presentation.demat.onboarding.OnBoardingViewModel;
import fr.velbemex.sdkidfm.features.install.presentation.topup.error.TopupGenericErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.topup.loading.TopupInterstitialActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.topup.loading.TopupInterstitialTracker;
import fr.velbemex.sdkidfm.features.install.presentation.topup.loading.TopupInterstitialViewModel;
import fr.velbemex.sdkidfm.features.initialization.presentation.anchor.SdkEntryPointAnchorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.initialization.presentation.anchor.SdkEntryPointAnchorViewModel;
import fr.velbemex.sdkidfm.features.initialization.presentation.interstitial.SdkInterstitialActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.initialization.presentation.interstitial.SdkInterstitialTracker;
import fr.velbemex.sdkidfm.features.initialization.presentation.interstitial.SdkInterstitialViewModel;
import fr.velbemex.sdkidfm.features.initialization.presentation.onboarding.SdkOnBoardingActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.initialization.presentation.onboarding.SdkOnBoardingTracker;
import fr.velbemex.sdkidfm.features.install.presentation.demat.secure.SecureActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.secure.SecureTracker;
import fr.velbemex.sdkidfm.features.install.presentation.demat.secure.SecureViewModel;

/**
 * Component for the mocked build. It implements MockedApplicationComponent and holds one Provider
 * per subcomponent factory. Besides the feature screens, it registers SettingsActivity and
 * MockedEntryPointService, which come from the mock library.
 */
public final class DaggerMockedApplicationComponent implements MockedApplicationComponent {
  private Provider<ActivityModule_BindDiscoveryGenericErrorActivity.DiscoveryGenericErrorActivitySubcomponent.Factory> discoveryGenericErrorActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_BindEditUserAccountBirthDateActivity.EditUserAccountBirthDateActivitySubcomponent.Factory> editUserAccountBirthDateActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_BindEditEditUserAccountEmailActivity.EditUserAccountEmailActivitySubcomponent.Factory> editUserAccountEmailActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_BindEditUserAccountFirstNameActivity.EditUserAccountFirstNameActivitySubcomponent.Factory> editUserAccountFirstNameActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_BindEditUserAccountLastNameActivity.EditUserAccountLastNameActivitySubcomponent.Factory> editUserAccountLastNameActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_BindTestErrorActivity.ErrorTopupDumpActivitySubcomponent.Factory> errorTopupDumpActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_BindExplanationActivity.ExplanationActivitySubcomponent.Factory> explanationActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_BindForgottenPasswordActivity.ForgottenPasswordActivitySubcomponent.Factory> forgottenPasswordActivitySubcomponentFactoryProvider;
  private Provider<fr.velbemex.sdkidfm.datas.initialization.local.LocalEligibilityDataSource> localEligibilityDataSourceProvider;
  private Provider<fr.velbemex.sdkidfm.datas.initialization.LocalEligibilityRepositoryImpl> localEligibilityRepositoryImplProvider;
  private Provider<fr.velbemex.sdkidfm.datas.initialization.local.NfcDataSource> nfcDataSourceProvider;
  private Provider<NfcSelectedFeatureSharedPref> nfcSelectedFeatureSharedPrefProvider;
  private Provider<ActivityModule_BindNotCompatibleCardErrorActivity.NotCompatibleCardErrorActivitySubcomponent.Factory> notCompatibleCardErrorActivitySubcomponentFactoryProvider;
  private Provider<fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager> provideCatalogNavigationManagerProvider;
  private Provider<fr.velbemex.sdkidfm.datas.initialization.model.DeviceIdentification> provideDeviceIdentificationProvider;
  private Provider<LocalEligibilityRepository> provideLocalEligibilityRepositoryProvider;
  private Provider<NfcResultMapper<UgapNfcServiceResponse, fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcEcSourceTypeStatus>> provideNfcEcSourceTypeStatusMapperProvider;
  private Provider<NfcResultMapper<UgapNfcServiceResponse, fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcSeSourceTypeStatus>> provideNfcSeSourceTypeStatusMapperProvider;
  private Provider<NfcSelectedFeatureRepository> provideNfcSelectedFeatureRepositoryProvider;
  private Provider<NfcSelectedFeatureStoredDataSource> provideNfcSelectedFeatureStoredDataSourceProvider;
  private Provider<NfcSourceTypeStatusRepository> provideNfcSourceTypeStatusRepositoryProvider;
  private Provider<SelectedOfferRepository> provideSelectedOfferRepositoryProvider;
  private Provider<ActivityModule_BindProxyCatalogActivity.ProxyCatalogActivitySubcomponent.Factory> proxyCatalogActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_BindReadingPassActivity.ReadingPassActivitySubcomponent.Factory> readingPassActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_BindRegisterActivity.RegisterActivitySubcomponent.Factory> registerActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_BindResendMailRegisterActivity.ResendMailRegisterActivitySubcomponent.Factory> resendMailRegisterActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_BindRootedDeviceErrorActivity.RootedDeviceErrorActivitySubcomponent.Factory> rootedDeviceErrorActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_BindSavInformationActivity.SavInformationActivitySubcomponent.Factory> savInformationActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_BindSavInstallationAgentActivity.SavInstallationAgentActivitySubcomponent.Factory> savInstallationAgentFactory;
  private Provider<ActivityModule_BindSavLostActivity.SavLostActivitySubcomponent.Factory> savLostActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_BindSavLostExplanationActivity.SavLostExplanationActivitySubcomponent.Factory> savLostExplanationActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_BindNoTitleFoundActivity.SavNoTitleFoundActivitySubcomponent.Factory> savNoTitleFoundFactory;
  private Provider<ActivityModule_BindSavPurchaseProofFormActivity.SavPurchaseProofFormActivitySubcomponent.Factory> savPurchaseProofFormActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_BindSavSecondContactActivity.SavSecondContactActivitySubcomponent.Factory> savSecondContactActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_BindSavSimMobileActivity.SavSimMobileActivitySubcomponent.Factory> savSimMobileActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_BindSavTopupRedirectActivity.SavTopupRedirectActivitySubcomponent.Factory> savTopupRedirectActivitySubcomponentFactoryProvider;
  private Provider<SdkConfigurationSharedPreferences> sdkConfigurationSharedPreferencesProvider;
  private Provider<SelectedOfferDataSource> selectedOfferDataSourceProvider;
  private Provider<SelectedOfferRepositoryImpl> selectedOfferRepositoryImplProvider;
  private Provider<ActivityModule_BindSendMailRegisterActivity.SendMailRegisterActivitySubcomponent.Factory> sendMailRegisterActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_BindSendMailResetPasswordActivity.SendMailResetPasswordActivitySubcomponent.Factory> sendMailResetPasswordActivitySubcomponentFactoryProvider;
  private Provider<SharedPrefsSdkConfigurationRepository> sharedPrefsSdkConfigurationRepositoryProvider;
  private Provider<ActivityModule_BindSupportChoiceActivity.SupportChoiceActivitySubcomponent.Factory> supportChoiceActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_BindTopupDumpActivity.TopupDumpActivitySubcomponent.Factory> topupDumpActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_BindTopupPendingOperationActivity.TopupPendingOperationActivitySubcomponent.Factory> topupPendingOperationActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_BindTopupPendingOperationResultActivity.TopupPendingOperationResultActivitySubcomponent.Factory> topupPendingOperationResultActivitySubcomponentFactoryProvider;
  private Provider<fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.UgapNfcSourceTypeStatusRepository> ugapNfcSourceTypeStatusRepositoryProvider;
  private Provider<ActivityModule_BindUserAccountActivity.UserAccountActivitySubcomponent.Factory> userAccountActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_BindWritingPassActivity.WritingPassActivitySubcomponent.Factory> writingPassActivitySubcomponentFactoryProvider;

  /**
   * Each field below holds a Provider of a subcomponent Factory, one per injectable class. Only
   * injectorFactoriesByClass reads them, and it pairs each with the class it serves.
   */
  private Provider<ActivityModule_BindResendMailResetPasswordActivity.ResendMailResetPasswordActivitySubcomponent.Factory>
      resendMailResetPasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindErrorDiscoveringActivity.ErrorDiscoveringActivitySubcomponent.Factory>
      errorDiscoveringActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindConnectionActivity.ConnectionActivitySubcomponent.Factory>
      connectionActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindPassContentActivity.PassContentActivitySubcomponent.Factory>
      passContentActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindMyInformationActivity.MyInformationActivitySubcomponent.Factory>
      myInformationActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindTicketDetailActivity.TicketDetailActivitySubcomponent.Factory>
      ticketDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindResetPasswordActivity.ResetPasswordActivitySubcomponent.Factory>
      resetPasswordActivitySubcomponentFactoryProvider;

  /**
   * This factory type comes from ActivityModule_BindTopupMaterializationErrorActivity, but
   * injectorFactoriesByClass registers it under GenericErrorActivity. Renaming or moving either
   * side must keep that pairing.
   */
  private Provider<ActivityModule_BindTopupMaterializationErrorActivity.GenericErrorActivitySubcomponent.Factory>
      genericErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindDeepLinkActivity.DeepLinkActivitySubcomponent.Factory>
      deepLinkActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindWebViewActivity.WebViewActivitySubcomponent.Factory>
      webViewActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindCatalogActivity.CatalogActivitySubcomponent.Factory>
      catalogActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_BindPurchaseOfferFragment.PurchaseOfferFragmentSubcomponent.Factory>
      purchaseOfferFragmentFactory;

  private Provider<ActivityModule_BindUserProofActivity.UserProofActivitySubcomponent.Factory>
      userProofActivitySubcomponentFactoryProvider;

  private Provider<ServiceModule_BindContractsService.ContractsServiceSubcomponent.Factory>
      contractsServiceFactory;

  private Provider<ActivityModule_BindContractExplanationActivity.ContractExplanationActivitySubcomponent.Factory>
      contractExplanationActivitySubcomponentFactoryProvider;

  /**
   * MockedServiceModule_BindMockedServiceEntryPoint is in this same package, so it needs no
   * import. Its factory is keyed under MockedEntryPointService.
   */
  private Provider<MockedServiceModule_BindMockedServiceEntryPoint.MockedEntryPointServiceSubcomponent.Factory>
      mockedEntryPointServiceFactory;

  private Provider<ActivityModule_BindPaymentActivity.PaymentActivitySubcomponent.Factory>
      paymentActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindCatalogErrorActivity.CatalogErrorActivitySubcomponent.Factory>
      catalogErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindCatalogPartnerErrorActivity.CatalogPartnerErrorActivitySubcomponent.Factory>
      catalogPartnerErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindPaymentErrorActivity.PaymentErrorActivitySubcomponent.Factory>
      paymentErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindPaymentCancellationActivity.PaymentCancellationActivitySubcomponent.Factory>
      paymentCancellationActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindMaterializationActivity.MaterializationActivitySubcomponent.Factory>
      materializationActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavSummaryActivity.SavSummaryActivitySubcomponent.Factory>
      savSummaryActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavSuccessDispatchActivity.SavSuccessDispatchActivitySubcomponent.Factory>
      savSuccessDispatchActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavFailureDispatchActivity.SavFailureDispatchActivitySubcomponent.Factory>
      savFailureDispatchActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavSavFormActivity.SavFormActivitySubcomponent.Factory>
      savFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavRefundActivity.SavRefundActivitySubcomponent.Factory>
      savRefundActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavRefundSuccessActivity.SavRefundSuccessActivitySubcomponent.Factory>
      savRefundSuccessActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavValidateRefundActivity.SavValidateRefundActivitySubcomponent.Factory>
      savValidateRefundActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavGenericErrorActivity.SavGenericErrorActivitySubcomponent.Factory>
      savGenericErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavPartnerErrorActivity.SavPartnerErrorActivitySubcomponent.Factory>
      savPartnerErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavRefundAutoFailureActivity.SavRefundAutoFailureActivitySubcomponent.Factory>
      savRefundAutoFailureActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavNoTitleAvailableForRefundActivity.SavNoTitleAvailableForRefundActivitySubcomponent.Factory>
      savNoTitleAvailableFactory;

  private Provider<ActivityModule_BindSavInstallationActivity.SavInstallationActivitySubcomponent.Factory>
      savInstallationActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavInstallationFailureActivity.SavInstallationFailureActivitySubcomponent.Factory>
      savInstallationFailureActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavInstallationSuccessActivity.SavInstallationSuccessActivitySubcomponent.Factory>
      savInstallationSuccessActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSdkEntryPointAnchorActivity.SdkEntryPointAnchorActivitySubcomponent.Factory>
      sdkEntryPointAnchorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavTitleVerificationActivity.SavTitleVerificationActivitySubcomponent.Factory>
      savTitleVerificationActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSecureActivity.SecureActivitySubcomponent.Factory>
      secureActivitySubcomponentFactoryProvider;

  /**
   * Maps each injectable class to the Provider of its subcomponent factory. The values are
   * Providers rather than factories, so no factory is obtained until get() is called for that
   * class. The keys are exact classes. A lookup by an instance's runtime class finds nothing for a
   * subclass of a listed class, and a class left out of this map has no factory to inject it. A
   * new map is built on every call. Every Provider field it reads must already be assigned when it
   * runs.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoriesByClass() {
    // The 84 passed to newMapBuilder is the expected number of entries. It matches the number of
    // put calls below: one per class, with no class repeated. When you add or remove a binding,
    // change this number too, so the builder's sizing still fits the final count. Activities,
    // PurchaseOfferFragment and both services share this one map, so a lookup needs only the
    // runtime class of the object being injected.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(84)
        .put(SdkEntryPointAnchorActivity.class, (Provider) sdkEntryPointAnchorActivitySubcomponentFactoryProvider)
        .put(SdkOnBoardingActivity.class, (Provider) sdkOnBoardingActivitySubcomponentFactoryProvider)
        .put(
            SdkInterstitialActivity.class,
            sdkInterstitialActivitySubcomponentFactoryProvider)
        .put(SecureActivity.class, (Provider) secureActivitySubcomponentFactoryProvider)
        .put(OnBoardingActivity.class, (Provider) onBoardingActivitySubcomponentFactoryProvider)
        .put(InstallErrorActivity.class, (Provider) installErrorActivitySubcomponentFactoryProvider)
        .put(LoadingActivity.class, (Provider) loadingActivitySubcomponentFactoryProvider)
        .put(
            TopupInterstitialActivity.class,
            topupInterstitialActivitySubcomponentFactoryProvider)
        .put(
            TopupGenericErrorActivity.class,
            topupGenericErrorActivitySubcomponentFactoryProvider)
        .put(
            TopupEligibilityErrorActivity.class,
            topupEligibilityErrorActivitySubcomponentFactoryProvider)
        .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider)
        .put(
            SdkExplanationActivity.class, sdkExplanationActivitySubcomponentFactoryProvider)
        .put(
            SubscriptionErrorActivity.class,
            subscriptionErrorActivitySubcomponentFactoryProvider)
        .put(PhoneErrorActivity.class, (Provider) phoneErrorActivitySubcomponentFactoryProvider)
        .put(
            InstallationSuccessActivity.class,
            installationSuccessActivitySubcomponentFactory)
        .put(EligibilityErrorActivity.class, (Provider) eligibilityErrorActivitySubcomponentFactoryProvider)
        .put(RootedDeviceErrorActivity.class, (Provider) rootedDeviceErrorActivitySubcomponentFactoryProvider)
        .put(ProxyCatalogActivity.class, (Provider) proxyCatalogActivitySubcomponentFactoryProvider)
        .put(ExplanationActivity.class, (Provider) explanationActivitySubcomponentFactoryProvider)
        .put(ForgottenPasswordActivity.class, (Provider) forgottenPasswordActivitySubcomponentFactoryProvider)
        .put(RegisterActivity.class, (Provider) registerActivitySubcomponentFactoryProvider)
        .put(SendMailRegisterActivity.class, (Provider) sendMailRegisterActivitySubcomponentFactoryProvider)
        .put(ResendMailRegisterActivity.class, (Provider) resendMailRegisterActivitySubcomponentFactoryProvider)
        .put(SendMailResetPasswordActivity.class, (Provider) sendMailResetPasswordActivitySubcomponentFactoryProvider)
        .put(ResendMailResetPasswordActivity.class, (Provider) resendMailResetPasswordActivitySubcomponentFactoryProvider)
        .put(ConnectionActivity.class, (Provider) connectionActivitySubcomponentFactoryProvider)
        .put(MyInformationActivity.class, (Provider) myInformationActivitySubcomponentFactoryProvider)
        .put(ResetPasswordActivity.class, (Provider) resetPasswordActivitySubcomponentFactoryProvider)
        .put(DeepLinkActivity.class, (Provider) deepLinkActivitySubcomponentFactoryProvider)
        .put(CatalogActivity.class, (Provider) catalogActivitySubcomponentFactoryProvider)
        .put(UserProofActivity.class, (Provider) userProofActivitySubcomponentFactoryProvider)
        .put(ContractExplanationActivity.class, (Provider) contractExplanationActivitySubcomponentFactoryProvider)
        .put(PaymentActivity.class, (Provider) paymentActivitySubcomponentFactoryProvider)
        .put(CatalogErrorActivity.class, (Provider) catalogErrorActivitySubcomponentFactoryProvider)
        .put(
            CatalogPartnerErrorActivity.class,
            catalogPartnerErrorActivitySubcomponentFactoryProvider)
        .put(PaymentErrorActivity.class, (Provider) paymentErrorActivitySubcomponentFactoryProvider)
        .put(
            PaymentCancellationActivity.class,
            paymentCancellationActivitySubcomponentFactoryProvider)
        .put(MaterializationActivity.class, (Provider) materializationActivitySubcomponentFactoryProvider)
        .put(SavSummaryActivity.class, (Provider) savSummaryActivitySubcomponentFactoryProvider)
        .put(
            SavSuccessDispatchActivity.class,
            savSuccessDispatchActivitySubcomponentFactoryProvider)
        .put(
            SavFailureDispatchActivity.class,
            savFailureDispatchActivitySubcomponentFactoryProvider)
        .put(SavFormActivity.class, (Provider) savFormActivitySubcomponentFactoryProvider)
        .put(SavRefundActivity.class, (Provider) savRefundActivitySubcomponentFactoryProvider)
        .put(SavRefundSuccessActivity.class, (Provider) savRefundSuccessActivitySubcomponentFactoryProvider)
        .put(
            SavValidateRefundActivity.class,
            savValidateRefundActivitySubcomponentFactoryProvider)
        .put(SavGenericErrorActivity.class, (Provider) savGenericErrorActivitySubcomponentFactoryProvider)
        .put(
            SavPartnerErrorActivity.class,
            savPartnerErrorActivitySubcomponentFactoryProvider)
        .put(
            SavRefundAutoFailureActivity.class,
            savRefundAutoFailureActivitySubcomponentFactoryProvider)
        .put(SavNoTitleAvailableForRefundActivity.class, (Provider) savNoTitleAvailableFactory)
        .put(SavInstallationActivity.class, (Provider) savInstallationActivitySubcomponentFactoryProvider)
        .put(SavInstallationFailureActivity.class, (Provider) savInstallationFailureActivitySubcomponentFactoryProvider)
        .put(SavInstallationSuccessActivity.class, (Provider) savInstallationSuccessActivitySubcomponentFactoryProvider)
        .put(SavTitleVerificationActivity.class, (Provider) savTitleVerificationActivitySubcomponentFactoryProvider)
        .put(SavInstallationAgentActivity.class, (Provider) savInstallationAgentFactory)
        .put(SavNoTitleFoundActivity.class, (Provider) savNoTitleFoundFactory)
        .put(SavPurchaseProofFormActivity.class, (Provider) savPurchaseProofFormActivitySubcomponentFactoryProvider)
        .put(SavLostExplanationActivity.class, (Provider) savLostExplanationActivitySubcomponentFactoryProvider)
        .put(SavLostActivity.class, (Provider) savLostActivitySubcomponentFactoryProvider)
        .put(SavSimMobileActivity.class, (Provider) savSimMobileActivitySubcomponentFactoryProvider)
        .put(SavInformationActivity.class, (Provider) savInformationActivitySubcomponentFactoryProvider)
        .put(SavSecondContactActivity.class, (Provider) savSecondContactActivitySubcomponentFactoryProvider)
        .put(SavTopupRedirectActivity.class, (Provider) savTopupRedirectActivitySubcomponentFactoryProvider)
        .put(TopupPendingOperationActivity.class, (Provider) topupPendingOperationActivitySubcomponentFactoryProvider)
        .put(ErrorTopupDumpActivity.class, errorTopupDumpActivitySubcomponentFactoryProvider)
        .put(TopupDumpActivity.class, topupDumpActivitySubcomponentFactoryProvider)
        .put(TopupPendingOperationResultActivity.class, topupPendingOperationResultActivitySubcomponentFactoryProvider)
        .put(UserAccountActivity.class, userAccountActivitySubcomponentFactoryProvider)
        .put(EditUserAccountFirstNameActivity.class, editUserAccountFirstNameActivitySubcomponentFactoryProvider)
        .put(EditUserAccountLastNameActivity.class, editUserAccountLastNameActivitySubcomponentFactoryProvider)
        .put(EditUserAccountBirthDateActivity.class, editUserAccountBirthDateActivitySubcomponentFactoryProvider)
        .put(EditUserAccountEmailActivity.class, editUserAccountEmailActivitySubcomponentFactoryProvider)
        .put(SupportChoiceActivity.class, supportChoiceActivitySubcomponentFactoryProvider)
        .put(ReadingPassActivity.class, readingPassActivitySubcomponentFactoryProvider)
        .put(WritingPassActivity.class, writingPassActivitySubcomponentFactoryProvider)
        .put(NotCompatibleCardErrorActivity.class, notCompatibleCardErrorActivitySubcomponentFactoryProvider)
        .put(DiscoveryGenericErrorActivity.class, discoveryGenericErrorActivitySubcomponentFactoryProvider)
        .put(ErrorDiscoveringActivity.class, errorDiscoveringActivitySubcomponentFactoryProvider)
        .put(PassContentActivity.class, passContentActivitySubcomponentFactoryProvider)
        .put(TicketDetailActivity.class, ticketDetailActivitySubcomponentFactoryProvider)
        .put(GenericErrorActivity.class, genericErrorActivitySubcomponentFactoryProvider)
        .put(WebViewActivity.class, webViewActivitySubcomponentFactoryProvider)
        .put(PurchaseOfferFragment.class, purchaseOfferFragmentFactory)
        .put(ContractsService.class, contractsServiceFactory)
        .put(MockedEntryPointService.class, mockedEntryPointServiceFactory)
        .build();
  }

  /**
   * Returns a new PermissionHelper on every call; this component keeps no instance of it.
   */
  private PermissionHelper permissionHelper() {
    return new PermissionHelper(application2);
  }

  /**
   * Builds a new PhotoHelper on each call, with a fresh ExceptionHandler. It reads contextProvider
   * at that moment, so each helper gets whatever contextProvider the provider returns when the helper is
   * built.
   */
  private PhotoHelper photoHelper() {
    return new PhotoHelper(contextProvider.get(), new ExceptionHandler());
  }

  /**
   * Each call also builds a new repository and a new ExceptionHandler. No repository or handler is
   * shared between two SdkConfigurationSharedPreferences instances obtained here.
   */
  private SdkConfigurationSharedPreferences sdkConfigurationSharedPreferences() {
    return new SdkConfigurationSharedPreferences(sharedPrefsSdkConfigurationRepository(), new ExceptionHandler());
  }

  /**
   * Wraps application2, the same object PermissionHelper receives, so both work from one
   * application instance.
   */
  private SharedPrefsSdkConfigurationRepository sharedPrefsSdkConfigurationRepository() {
    return new SharedPrefsSdkConfigurationRepository(application2);
  }
    /**
     * Both application and contextProvider are read while wiring, so they must be assigned before
     * initializeRepositoryProviders runs.
     */
    private final Application application;
  /**
   * Wrapped in DoubleCheck, so one FirebaseAnalytics instance is shared for the life of this
   * component.
   */
  private Provider<FirebaseAnalytics> firebaseAnalytics;

    /**
     * These provider fields are not final, so each must be assigned before any subcomponent asks
     * it for a value. A field that is still null at that point makes the get() call throw
     * NullPointerException.
     */
    private Provider<Context> contextProvider;
  private Provider<TrackingEventMapper> trackingEventMapper;
  private Provider<TrackingActionMapper> trackingActionMapper;
  private Provider<TrackingLabelMapper> trackingLabelMapper;
  private Provider<TrackingCategoryMapper> trackingCategoryMapper;
  private Provider<TrackingScreenNameMapper> trackingScreenNameMapper;
  /**
   * Wraps the listener handed to initialize. It is bound with createNullable, so a null listener
   * is accepted and reaches the data source as null.
   */
  private Provider<IdfmTrackingListener> idfmTrackingListener;
  /**
   * Not scoped by itself. There is one instance per component only when it is reached through
   * trackingDataSource; any direct get() builds a fresh one.
   */
  private Provider<FirebaseTrackingDataSourceImpl> firebaseTrackingDataSourceImpl;
  /**
   * Scoped, so at most one TrackingDataSource exists per component, and the repository below
   * always receives that same one.
   */
  private Provider<TrackingDataSource> trackingDataSource;

    /**
     * Shared by every tracker that the subcomponents build. The NFC mandatory dialog tracker reads
     * it too.
     */
    private Provider<TrackingRepository> trackingRepositoryProvider;
  /**
   * Unscoped. Each get() builds a new NavigoConnectSharedPreferences over the shared scoped
   * contextProvider.
   */
  private Provider<NavigoConnectSharedPreferences> navigoConnectSharedPreferences;
  /**
   * Unscoped. Every get() builds a new interceptor, each with its own shared-preferences instance.
   */
  private Provider<HeaderConfigInterceptor> headerConfigInterceptor;
  /**
   * Unscoped logger built from the eighteen per-call error factories set up at the end of
   * initialize.
   */
  private Provider<NavigoConnectLogger> navigoConnectLogger;
  /**
   * Unscoped. Each interceptor built from this provider receives a new logger.
   */
  private Provider<NavigoConnectHttpResponseErrorInterceptor> navigoConnectHttpResponseErrorInterceptor;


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
    rootedDeviceErrorActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindRootedDeviceErrorActivity.RootedDeviceErrorActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindRootedDeviceErrorActivity.RootedDeviceErrorActivitySubcomponent.Factory get() {
        return new RootedDeviceErrorActivitySubcomponentFactory();
      }
    };
    proxyCatalogActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindProxyCatalogActivity.ProxyCatalogActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindProxyCatalogActivity.ProxyCatalogActivitySubcomponent.Factory get() {
        return new ProxyCatalogActivitySubcomponentFactory();
      }
    };
    explanationActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindExplanationActivity.ExplanationActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindExplanationActivity.ExplanationActivitySubcomponent.Factory get() {
        return new ExplanationActivitySubcomponentFactory();
      }
    };
    forgottenPasswordActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindForgottenPasswordActivity.ForgottenPasswordActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindForgottenPasswordActivity.ForgottenPasswordActivitySubcomponent.Factory get() {
        return new ForgottenPasswordActivitySubcomponentFactory();
      }
    };
    registerActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindRegisterActivity.RegisterActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindRegisterActivity.RegisterActivitySubcomponent.Factory get() {
        return new RegisterActivitySubcomponentFactory();
      }
    };
    sendMailRegisterActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSendMailRegisterActivity.SendMailRegisterActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindSendMailRegisterActivity.SendMailRegisterActivitySubcomponent.Factory get() {
        return new SendMailRegisterActivitySubcomponentFactory();
      }
    };
    resendMailRegisterActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindResendMailRegisterActivity.ResendMailRegisterActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindResendMailRegisterActivity.ResendMailRegisterActivitySubcomponent.Factory get() {
        return new ResendMailRegisterActivitySubcomponentFactory();
      }
    };
    sendMailResetPasswordActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSendMailResetPasswordActivity.SendMailResetPasswordActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindSendMailResetPasswordActivity.SendMailResetPasswordActivitySubcomponent.Factory get() {
        return new SendMailResetPasswordActivitySubcomponentFactory();
      }
    };
    resendMailResetPasswordActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindResendMailResetPasswordActivity.ResendMailResetPasswordActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindResendMailResetPasswordActivity.ResendMailResetPasswordActivitySubcomponent.Factory get() {
        return new ResendMailResetPasswordActivitySubcomponentFactory();
      }
    };
    connectionActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindConnectionActivity.ConnectionActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindConnectionActivity.ConnectionActivitySubcomponent.Factory get() {
        return new ConnectionActivitySubcomponentFactory();
      }
    };
    myInformationActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindMyInformationActivity.MyInformationActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindMyInformationActivity.MyInformationActivitySubcomponent.Factory get() {
        return new MyInformationActivitySubcomponentFactory();
      }
    };
    resetPasswordActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindResetPasswordActivity.ResetPasswordActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindResetPasswordActivity.ResetPasswordActivitySubcomponent.Factory get() {
        return new ResetPasswordActivitySubcomponentFactory();
      }
    };
    deepLinkActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindDeepLinkActivity.DeepLinkActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindDeepLinkActivity.DeepLinkActivitySubcomponent.Factory get() {
        return new DeepLinkActivitySubcomponentFactory();
      }
    };
    catalogActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindCatalogActivity.CatalogActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindCatalogActivity.CatalogActivitySubcomponent.Factory get() {
        return new CatalogActivitySubcomponentFactory();
      }
    };
    userProofActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindUserProofActivity.UserProofActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindUserProofActivity.UserProofActivitySubcomponent.Factory get() {
        return new UserProofActivitySubcomponentFactory();
      }
    };
    contractExplanationActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindContractExplanationActivity.ContractExplanationActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindContractExplanationActivity.ContractExplanationActivitySubcomponent.Factory get() {
        return new ContractExplanationActivitySubcomponentFactory();
      }
    };
    paymentActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindPaymentActivity.PaymentActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindPaymentActivity.PaymentActivitySubcomponent.Factory get() {
        return new PaymentActivitySubcomponentFactory();
      }
    };
    catalogErrorActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindCatalogErrorActivity.CatalogErrorActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindCatalogErrorActivity.CatalogErrorActivitySubcomponent.Factory get() {
        return new CatalogErrorActivitySubcomponentFactory();
      }
    };
    catalogPartnerErrorActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindCatalogPartnerErrorActivity.CatalogPartnerErrorActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindCatalogPartnerErrorActivity.CatalogPartnerErrorActivitySubcomponent.Factory get() {
        return new CatalogPartnerErrorActivitySubcomponentFactory();
      }
    };
    paymentErrorActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindPaymentErrorActivity.PaymentErrorActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindPaymentErrorActivity.PaymentErrorActivitySubcomponent.Factory get() {
        return new PaymentErrorActivitySubcomponentFactory();
      }
    };
    paymentCancellationActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindPaymentCancellationActivity.PaymentCancellationActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindPaymentCancellationActivity.PaymentCancellationActivitySubcomponent.Factory get() {
        return new PaymentCancellationActivitySubcomponentFactory();
      }
    };
    materializationActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindMaterializationActivity.MaterializationActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindMaterializationActivity.MaterializationActivitySubcomponent.Factory get() {
        return new MaterializationActivitySubcomponentFactory();
      }
    };
    savSummaryActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSavSummaryActivity.SavSummaryActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindSavSummaryActivity.SavSummaryActivitySubcomponent.Factory get() {
        return new SavSummaryActivitySubcomponentFactory();
      }
    };
    savSuccessDispatchActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSavSuccessDispatchActivity.SavSuccessDispatchActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindSavSuccessDispatchActivity.SavSuccessDispatchActivitySubcomponent.Factory get() {
        return new SavSuccessDispatchActivitySubcomponentFactory();
      }
    };
    savFailureDispatchActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSavFailureDispatchActivity.SavFailureDispatchActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindSavFailureDispatchActivity.SavFailureDispatchActivitySubcomponent.Factory get() {
        return new SavFailureDispatchActivitySubcomponentFactory();
      }
    };
    savFormActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSavSavFormActivity.SavFormActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindSavSavFormActivity.SavFormActivitySubcomponent.Factory get() {
        return new SavFormActivitySubcomponentFactory();
      }
    };
    savRefundActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSavRefundActivity.SavRefundActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindSavRefundActivity.SavRefundActivitySubcomponent.Factory get() {
        return new SavRefundActivitySubcomponentFactory();
      }
    };
    savRefundSuccessActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSavRefundSuccessActivity.SavRefundSuccessActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindSavRefundSuccessActivity.SavRefundSuccessActivitySubcomponent.Factory get() {
        return new SavRefundSuccessActivitySubcomponentFactory();
      }
    };
    savValidateRefundActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSavValidateRefundActivity.SavValidateRefundActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindSavValidateRefundActivity.SavValidateRefundActivitySubcomponent.Factory get() {
        return new SavValidateRefundActivitySubcomponentFactory();
      }
    };
    savGenericErrorActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSavGenericErrorActivity.SavGenericErrorActivitySubcomponent.Factory>() {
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
    savRefundAutoFailureActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSavRefundAutoFailureActivity.SavRefundAutoFailureActivitySubcomponent.Factory>() {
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
    savInstallationActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSavInstallationActivity.SavInstallationActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindSavInstallationActivity.SavInstallationActivitySubcomponent.Factory get() {
        return new SavInstallationActivitySubcomponentFactory();
      }
    };
    savInstallationFailureActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSavInstallationFailureActivity.SavInstallationFailureActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindSavInstallationFailureActivity.SavInstallationFailureActivitySubcomponent.Factory get() {
        return new SavInstallationFailureActivitySubcomponentFactory();
      }
    };
    savInstallationSuccessActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSavInstallationSuccessActivity.SavInstallationSuccessActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindSavInstallationSuccessActivity.SavInstallationSuccessActivitySubcomponent.Factory get() {
        return new SavInstallationSuccessActivitySubcomponentFactory();
      }
    };
    savTitleVerificationActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSavTitleVerificationActivity.SavTitleVerificationActivitySubcomponent.Factory>() {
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
    savPurchaseProofFormActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSavPurchaseProofFormActivity.SavPurchaseProofFormActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindSavPurchaseProofFormActivity.SavPurchaseProofFormActivitySubcomponent.Factory get() {
        return new SavPurchaseProofFormActivitySubcomponentFactory();
      }
    };
    savLostExplanationActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSavLostExplanationActivity.SavLostExplanationActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindSavLostExplanationActivity.SavLostExplanationActivitySubcomponent.Factory get() {
        return new SavLostExplanationActivitySubcomponentFactory();
      }
    };
    savLostActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSavLostActivity.SavLostActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindSavLostActivity.SavLostActivitySubcomponent.Factory get() {
        return new SavLostActivitySubcomponentFactory();
      }
    };
    savSimMobileActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSavSimMobileActivity.SavSimMobileActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindSavSimMobileActivity.SavSimMobileActivitySubcomponent.Factory get() {
        return new SavSimMobileActivitySubcomponentFactory();
      }
    };
    savInformationActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSavInformationActivity.SavInformationActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindSavInformationActivity.SavInformationActivitySubcomponent.Factory get() {
        return new SavInformationActivitySubcomponentFactory();
      }
    };
    savSecondContactActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSavSecondContactActivity.SavSecondContactActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindSavSecondContactActivity.SavSecondContactActivitySubcomponent.Factory get() {
        return new SavSecondContactActivitySubcomponentFactory();
      }
    };
    savTopupRedirectActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSavTopupRedirectActivity.SavTopupRedirectActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindSavTopupRedirectActivity.SavTopupRedirectActivitySubcomponent.Factory get() {
        return new SavTopupRedirectActivitySubcomponentFactory();
      }
    };
    topupPendingOperationActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindTopupPendingOperationActivity.TopupPendingOperationActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindTopupPendingOperationActivity.TopupPendingOperationActivitySubcomponent.Factory get() {
        return new TopupPendingOperationActivitySubcomponentFactory();
      }
    };
    // The ErrorTopupDumpActivity subcomponent is declared through the TestErrorActivity module,
    // not the TopupDump one used just below.
    errorTopupDumpActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindTestErrorActivity.ErrorTopupDumpActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindTestErrorActivity.ErrorTopupDumpActivitySubcomponent.Factory get() {
        return new ErrorTopupDumpActivitySubcomponentFactory();
      }
    };
    topupDumpActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindTopupDumpActivity.TopupDumpActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindTopupDumpActivity.TopupDumpActivitySubcomponent.Factory get() {
        return new TopupDumpActivitySubcomponentFactory();
      }
    };
    topupPendingOperationResultActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindTopupPendingOperationResultActivity.TopupPendingOperationResultActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindTopupPendingOperationResultActivity.TopupPendingOperationResultActivitySubcomponent.Factory get() {
        return new TopupPendingOperationResultActivitySubcomponentFactory();
      }
    };
    userAccountActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindUserAccountActivity.UserAccountActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindUserAccountActivity.UserAccountActivitySubcomponent.Factory get() {
        return new UserAccountActivitySubcomponentFactory();
      }
    };
    editUserAccountFirstNameActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindEditUserAccountFirstNameActivity.EditUserAccountFirstNameActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindEditUserAccountFirstNameActivity.EditUserAccountFirstNameActivitySubcomponent.Factory get() {
        return new EditUserAccountFirstNameActivitySubcomponentFactory();
      }
    };
    editUserAccountLastNameActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindEditUserAccountLastNameActivity.EditUserAccountLastNameActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindEditUserAccountLastNameActivity.EditUserAccountLastNameActivitySubcomponent.Factory get() {
        return new EditUserAccountLastNameActivitySubcomponentFactory();
      }
    };
    editUserAccountBirthDateActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindEditUserAccountBirthDateActivity.EditUserAccountBirthDateActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindEditUserAccountBirthDateActivity.EditUserAccountBirthDateActivitySubcomponent.Factory get() {
        return new EditUserAccountBirthDateActivitySubcomponentFactory();
      }
    };
    // The module name repeats "Edit" (BindEditEditUserAccountEmailActivity); the subcomponent
    // inside it is EditUserAccountEmailActivitySubcomponent.
    editUserAccountEmailActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindEditEditUserAccountEmailActivity.EditUserAccountEmailActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindEditEditUserAccountEmailActivity.EditUserAccountEmailActivitySubcomponent.Factory get() {
        return new EditUserAccountEmailActivitySubcomponentFactory();
      }
    };
    supportChoiceActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSupportChoiceActivity.SupportChoiceActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindSupportChoiceActivity.SupportChoiceActivitySubcomponent.Factory get() {
        return new SupportChoiceActivitySubcomponentFactory();
      }
    };
    readingPassActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindReadingPassActivity.ReadingPassActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindReadingPassActivity.ReadingPassActivitySubcomponent.Factory get() {
        return new ReadingPassActivitySubcomponentFactory();
      }
    };
    writingPassActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindWritingPassActivity.WritingPassActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindWritingPassActivity.WritingPassActivitySubcomponent.Factory get() {
        return new WritingPassActivitySubcomponentFactory();
      }
    };
    notCompatibleCardErrorActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindNotCompatibleCardErrorActivity.NotCompatibleCardErrorActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindNotCompatibleCardErrorActivity.NotCompatibleCardErrorActivitySubcomponent.Factory get() {
        return new NotCompatibleCardErrorActivitySubcomponentFactory();
      }
    };
    discoveryGenericErrorActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindDiscoveryGenericErrorActivity.DiscoveryGenericErrorActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindDiscoveryGenericErrorActivity.DiscoveryGenericErrorActivitySubcomponent.Factory get() {
        return new DiscoveryGenericErrorActivitySubcomponentFactory();
      }
    };
    errorDiscoveringActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindErrorDiscoveringActivity.ErrorDiscoveringActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindErrorDiscoveringActivity.ErrorDiscoveringActivitySubcomponent.Factory get() {
        return new ErrorDiscoveringActivitySubcomponentFactory();
      }
    };
    passContentActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindPassContentActivity.PassContentActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindPassContentActivity.PassContentActivitySubcomponent.Factory get() {
        return new PassContentActivitySubcomponentFactory();
      }
    };
    ticketDetailActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindTicketDetailActivity.TicketDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindTicketDetailActivity.TicketDetailActivitySubcomponent.Factory get() {
        return new TicketDetailActivitySubcomponentFactory();
      }
    };
    // Same pairing as the field: the TopupMaterializationError module, with a factory for
    // GenericErrorActivity.
    genericErrorActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindTopupMaterializationErrorActivity.GenericErrorActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindTopupMaterializationErrorActivity.GenericErrorActivitySubcomponent.Factory get() {
        return new TopupMaterializationErrorActivitySubcomponentFactory();
      }
    };
    webViewActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindWebViewActivity.WebViewActivitySubcomponent.Factory>() {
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
    // set before the Firebase factory receives it, and before the mapper and contextProvider lines below
    // read it. Moving that assignment later would hand those factories a null provider.
    // InstanceFactory.create does not accept a null Application, unlike the createNullable used
    // for the listener.
    firebaseAnalytics = DoubleCheck.provider(TrackingModule_ProvideFirebaseAnalyticsFactory.create(module10,
        this.applicationProvider = InstanceFactory.create(application)));
    // contextProvider is assigned inline here, and it must be set before the shared-preferences
    // factory reads it further down. The event mapper takes this scoped Context, while the other
    // four mappers take the Application provider directly.
    trackingEventMapper = TrackingEventMapper_Factory.create(contextProvider = DoubleCheck.provider(MockedSdkIdfmModule_ProvideContextFactory.create(module,
        this.applicationProvider)));
    // The mappers are unscoped. Each time the data source implementation is built, it gets its own
    // mapper instances; behind the scoped data source that happens once per component.
    trackingActionMapper = TrackingActionMapper_Factory.create(this.applicationProvider);
    trackingLabelMapper = TrackingLabelMapper_Factory.create(this.applicationProvider);
    trackingCategoryMapper = TrackingCategoryMapper_Factory.create(this.applicationProvider);
    trackingScreenNameMapper = TrackingScreenNameMapper_Factory.create(this.applicationProvider);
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
    headerConfigInterceptor = HeaderConfigInterceptor_Factory.create(this.applicationProvider, factory1);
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
    private Provider<SdkConfigurationsRepository> provideSdkConfigurationsRepositoryProvider;
    private Provider<OfferRepository> provideOfferRepositoryProvider;
    private Provider<FeatureFlagRepositoryImpl> featureFlagRepositoryImplProvider;
    private Provider<RetrievePendingOperationsSynchronousCall> retrievePendingOperationsSynchronousCallProvider;
    private Provider<FeatureFlagRepository> provideFeatureFlagRepositoryProvider;
    private Provider<UgapPendingOperationsRepositoryImpl> ugapPendingOperationsRepositoryImplProvider;
    private Provider<PermissionHelper> permissionHelperProvider;
    private Provider<PendingOperationsRepository> provideUgapPendingOperationsRepositoryProvider;
    private Provider<PermissionDataSource> permissionDataSourceProvider;
    private Provider<NfcTagRepository> provideNfcTagRepositoryProvider;
    private Provider<PermissionRepositoryImpl> permissionRepositoryImplProvider;
    private Provider<SettingsRepository> provideSettingsRepositoryProvider;
    private Provider<PermissionRepository> providePermissionRepositoryProvider;
    private Provider<MockSisRefundRepository> mockSisRefundRepositoryProvider;
    private Provider<NavigationManager> provideInstallNavigationManagerProvider;
    private Provider<RefundRepository> provideSavRefundRepositoryProvider;
    private Provider<NfcResultMapper<UgapNfcServiceResponse, NfcInitializeDematResult>> provideNfcInitializeResultDematMapperProvider;
    private Provider<StartReadingSynchronousCall> startReadingSynchronousCallProvider;
    private Provider<NfcResultMapper<UgapNfcServiceResponse, NfcInitializeTopupResult>> provideNfcInitializeResultTopupMapperProvider;
    private Provider<StartReadingResponseMapper> startReadingResponseMapperProvider;
    private Provider<NfcInitializeSynchronousCall> nfcInitializeSynchronousCallProvider;
    private Provider<UgapContractsRepository> ugapContractsRepositoryProvider;
    private Provider<UgapNfcInitializationRepository> ugapNfcInitializationRepositoryProvider;
    private Provider<ContractsRepository> provideContractsRepositoryProvider;
    private Provider<NfcInitializationRepository> provideNfcInitializationRepositoryProvider;
    private Provider<UgapCalypsoIdRepository> ugapCalypsoIdRepositoryProvider;
    private Provider<NfcSupportTypeSharedPreferences> nfcSupportTypeSharedPreferencesProvider;
    private Provider<CalypsoIdRepository> provideCalypsoNumberRepositoryProvider;
    private Provider<SeSupportTypeRepositoryImpl> seSupportTypeRepositoryImplProvider;
    private Provider<MockSisConfirmPaymentRepository> mockSisConfirmPaymentRepositoryProvider;
    private Provider<SeSupportTypeRepository> provideNfcSupportTypeRepositoryProvider;
    private Provider<ConfirmPaymentRepository> provideConfirmPaymentRepositoryProvider;
    private Provider<VersionCodeSharedPrefDataSource> versionCodeSharedPrefDataSourceProvider;
    /**
     * This NavigationManager is the SAV feature's type and is separate from the install feature's
     * NavigationManager declared above.
     */
    private Provider<fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager> provideSavNavigationManagerProvider;
    private Provider<VersionCodePackageDataSource> versionCodePackageDataSourceProvider;
    private Provider<MockSavApi> mockSavApiProvider;
    private Provider<VersionCodeRepositoryImpl> versionCodeRepositoryImplProvider;
    private Provider<SavApi> provideSavApiProvider;
    private Provider<VersionCodeRepository> provideVersionCodeRepositoryProvider;
    private Provider<SavFormMapper> savFormMapperProvider;
    private Provider<PhotoHelper> photoHelperProvider;
    private Provider<UserPhotoDataSource> userPhotoDataSourceProvider;
    private Provider<UserPhotoSharedPreferences> userPhotoSharedPreferencesProvider;
    private Provider<UserPhotoRepositoryImpl> userPhotoRepositoryImplProvider;
    private Provider<NavigoConnectRestClient> navigoConnectRestClientProvider;
    private Provider<UserPhotoRepository> providePhotoRepositoryProvider;
    private Provider<NavigoConnectServiceFactory> navigoConnectServiceFactoryProvider;
    private Provider<ResetPasswordRequestRepository> provideAskPasswordRepositoryProvider;
    private Provider<NavigoConnectService> provideNavigoConnectServiceProvider;
    private Provider<ResetPasswordRequestUseCase> provideAskPasswordUseCaseProvider;
    private Provider<NavigoConnectApi> provideNavigoConnectApiProvider;
    private Provider<RegisterRepository> provideRegisterRepositoryProvider;
    private Provider<NavigoConnectTokenRefreshRequestMapper> navigoConnectTokenRefreshRequestMapperProvider;
    private Provider<RegisterUseCase> provideRegisterUseCaseProvider;
    private Provider<NavigoConnectDisconnectRequestMapper> navigoConnectDisconnectRequestMapperProvider;
    private Provider<ResendActivateRepository> provideResendActivateRepositoryProvider;
    private Provider<NavigoConnectManager> navigoConnectManagerProvider;
    private Provider<ResendActivateUseCase> provideResendActivateUseCaseProvider;
    private Provider<NavigoConnectConnectionMapper> navigoConnectConnectionMapperProvider;
    private Provider<UserActivateRepository> provideUserActivateRepositoryProvider;
    private Provider<NavigoConnectDataSourceImpl> navigoConnectDataSourceImplProvider;
    private Provider<UserActivateUseCase> provideUserActivateUseCaseProvider;
    private Provider<NavigoConnectDataSource> provideNavigoConnectDataSourceProvider;
    private Provider<UserInfoStatusMapper> userInfoStatusMapperProvider;
    private Provider<NavigoConnectConnectionRepository> navigoConnectConnectionRepositoryProvider;
    private Provider<NavigoConnectUserInfoRepositoryImpl> navigoConnectUserInfoRepositoryImplProvider;
    private Provider<ConnectionRepository> provideConnectionRepositoryProvider;
    private Provider<UserInfoRepository> provideUserInfoRepositoryProvider;
    private Provider<BoundServiceProvider> provideBoundServicesProvider;

    private Provider<TrackerScreenNameMapper> trackerScreenNameMapperProvider;
    private Provider<UgapBinder> provideUgapBinderProvider;

    private Provider<TrackerNavigoConnectRepositoryImpl> trackerNavigoConnectRepositoryImplProvider;
    private Provider<UgapSdkReadinessListener> ugapSdkReadinessListenerProvider;
    private Provider<TrackerNavigoConnectRepository> provideTrackerNavigoConnectRepositoryProvider;
    private Provider<UgapEntryPointProvider> ugapEntryPointProviderProvider;
    private Provider<ResetPasswordRepository> provideResetPasswordRepositoryProvider;
    private Provider<NfcStatusSynchronousCall> nfcStatusSynchronousCallProvider;
    private Provider<ResetPasswordUseCase> provideResetPasswordUseCaseProvider;

    // Builds the Navigo Connect, UGAP/NFC, install, catalog and SAV provider graph.
    private void initializeRepositoryProviders(MockedSdkIdfmModule mockedSdkIdfmModule, SdkCoreModule sdkCoreModule,
            MockedFeatureInitializationModule mockedFeatureInitializationModule,
            FeatureInstallModule featureInstallModule, MockedFeatureSavModule mockedFeatureSavModule,
            FeatureConnectModule featureConnectModule, MockedFeatureCatalogModule mockedFeatureCatalogModule,
            FeatureDiscoveryModule featureDiscoveryModule, MockedUgapSdkModule mockedUgapSdkModule,
            UgapModule ugapModule, TrackingModule trackingModule, NavigoConnectModule navigoConnectModule,
            Application applicationInstance, IdfmTrackingListener listener) {
        // Every create call copies the provider references it is given at that moment, so the
        // statements below must keep this order: a provider field has to be assigned before any
        // factory that takes it is created. This statement reads application,
        // headerConfigInterceptor and navigoConnectHttpResponseErrorInterceptor,
        // so those fields must already be set when this method runs. If one were still null, the
        // factory would keep that null, and the failure would only show up at the first get().
        // Both the service and the API are wrapped in DoubleCheck. That means one service, and one
        // API built from it, serve the whole component.
        provideNavigoConnectApiProvider = DoubleCheck.provider(NavigoConnectModule_ProvideNavigoConnectApiFactory.create(navigoConnectModule,
                provideNavigoConnectServiceProvider = DoubleCheck.provider(NavigoConnectModule_ProvideNavigoConnectServiceFactory.create(navigoConnectModule,
                navigoConnectServiceFactoryProvider = NavigoConnectServiceFactory_Factory.create(navigoConnectRestClientProvider = NavigoConnectRestClient_Factory.create(applicationProvider, headerConfigInterceptor, navigoConnectHttpResponseErrorInterceptor))))));
        navigoConnectTokenRefreshRequestMapperProvider = NavigoConnectTokenRefreshRequestMapper_Factory.create(applicationProvider);
        // The cast narrows the value just stored in the Provider field back to the concrete
        // factory type returned by create. The field and the local refer to the same object. The
        // manager on the next line receives this unscoped factory, so each get() on it builds a
        // fresh disconnect mapper rather than returning a cached one.
        NavigoConnectDisconnectRequestMapper_Factory disconnectRequestMapperFactory = (NavigoConnectDisconnectRequestMapper_Factory) (navigoConnectDisconnectRequestMapperProvider = NavigoConnectDisconnectRequestMapper_Factory.create(applicationProvider));
        // Takes the cached API from the first statement, plus
        // navigoConnectSharedPreferences. That field is not assigned in this method, so it
        // must already be set when the method is called. The manager itself is not wrapped in
        // DoubleCheck. Sharing comes only from the cached data source that wraps it further down.
        navigoConnectManagerProvider = NavigoConnectManager_Factory.create(provideNavigoConnectApiProvider, navigoConnectSharedPreferences, navigoConnectTokenRefreshRequestMapperProvider, disconnectRequestMapperFactory);
        navigoConnectConnectionMapperProvider = NavigoConnectConnectionMapper_Factory.create(applicationProvider, ExceptionHandler_Factory.create());
        // provideNavigoConnectDataSourceProvider is assigned inside this nested expression. The
        // ask-password, register, resend-activate, user-activate, user-info and reset-password
        // repositories below all read it. Moving this statement after any of them would hand them
        // a null provider. The data source is wrapped in DoubleCheck, so every repository built on
        // it shares one instance. That instance in turn uses the manager and the connection mapper
        // set up on the two lines above.
        provideConnectionRepositoryProvider = DoubleCheck.provider(FeatureConnectModule_ProvideConnectionRepositoryFactory.create(featureConnectModule,
                navigoConnectConnectionRepositoryProvider = NavigoConnectConnectionRepository_Factory.create(provideNavigoConnectDataSourceProvider = DoubleCheck.provider(NavigoConnectModule_ProvideNavigoConnectDataSourceFactory.create(navigoConnectModule,
                navigoConnectDataSourceImplProvider = NavigoConnectDataSourceImpl_Factory.create(navigoConnectManagerProvider, NavigoConnectRegisterRequestMapper_Factory.create(),
                NavigoConnectResetRequestPasswordRequestMapper_Factory.create(),
                NavigoConnectResetPasswordRequestMapper_Factory.create(),
                NavigoConnectResendActivateRequestMapper_Factory.create(), NavigoConnectResultMapper_Factory.create(),
                NavigoConnectUserActivateRequestMapper_Factory.create(),
                NavigoConnectUpdateUserInfoMapper_Factory.create(), navigoConnectConnectionMapperProvider, ExceptionHandler_Factory.create()))))));
        // The raw Provider local holds the DoubleCheck wrapper, not the bare factory. Because of
        // that, the binder on the next line receives the cached BoundServiceProvider built from
        // the mocked UGAP module and mocked bound-service factory.
        Provider boundServices = provideBoundServicesProvider = DoubleCheck.provider(MockedUgapSdkModule_ProvideBoundServicesFactory.create(mockedUgapSdkModule,
                MockedBoundServiceProvider_Factory.create()));
        // The binder is created from application and the cached bound-service provider, and is
        // itself cached. The entry point below depends on it, so this line must come first.
        provideUgapBinderProvider = DoubleCheck.provider(UgapModule_ProvideUgapBinderFactory.create(ugapModule, applicationProvider, boundServices));
        // The readiness listener is cached so that the entry point gets exactly one instance for
        // the life of the component.
        Provider readinessListener = ugapSdkReadinessListenerProvider = DoubleCheck.provider(UgapSdkReadinessListener_Factory.create());
        // This single cached entry point is passed to the status, initialization, offer,
        // pending-operation, contracts and Calypso repositories further down. They therefore all
        // share one binder and one readiness listener. It must be created before any of them,
        // because each of their factories captures this field as it is at that point.
        ugapEntryPointProviderProvider = DoubleCheck.provider(UgapEntryPointProvider_Factory.create(provideUgapBinderProvider, readinessListener));
        nfcStatusSynchronousCallProvider = NfcStatusSynchronousCall_Factory.create(IdfmUgapGetStatusError_Factory.create());
        provideNfcSeSourceTypeStatusMapperProvider = DoubleCheck.provider(UgapModule_ProvideNfcSeSourceTypeStatusMapperFactory.create(ugapModule,
                NfcSeSourceTypeStatusMapper_Factory.create()));
        Provider ecSourceTypeStatusMapper = provideNfcEcSourceTypeStatusMapperProvider = DoubleCheck.provider(UgapModule_ProvideNfcEcSourceTypeStatusMapperFactory.create(ugapModule,
                NfcEcSourceTypeStatusMapper_Factory.create()));
        // The status repository needs the entry point, the status call and both source-type
        // mappers. The mappers' fields must already be set when this statement runs.
        provideNfcSourceTypeStatusRepositoryProvider = DoubleCheck.provider(UgapModule_ProvideNfcSourceTypeStatusRepositoryFactory.create(ugapModule,
                ugapNfcSourceTypeStatusRepositoryProvider = UgapNfcSourceTypeStatusRepository_Factory.create(ugapEntryPointProviderProvider, nfcStatusSynchronousCallProvider, provideNfcSeSourceTypeStatusMapperProvider, ecSourceTypeStatusMapper)));
        // nfcDataSource is built from application and localEligibilityDataSource from contextProvider.
        // These are two separate fields, and both must already be assigned.
        nfcDataSourceProvider = NfcDataSource_Factory.create(applicationProvider);
        localEligibilityDataSourceProvider = LocalEligibilityDataSource_Factory.create(contextProvider);
        // The device identification comes only from the mocked initialization module. It is
        // cached, so the eligibility repository on the next line always sees the same value.
        Provider deviceIdentification = provideDeviceIdentificationProvider = DoubleCheck.provider(MockedFeatureInitializationModule_ProvideDeviceIdentificationFactory.create(mockedFeatureInitializationModule));
        // The eligibility repository combines the NFC data source, the local eligibility data
        // source and the cached device identification created just above. Only the outer provider
        // is cached; the implementation factory creates a new object on each get().
        provideLocalEligibilityRepositoryProvider = DoubleCheck.provider(MockedFeatureInitializationModule_ProvideLocalEligibilityRepositoryFactory.create(mockedFeatureInitializationModule,
                localEligibilityRepositoryImplProvider = LocalEligibilityRepositoryImpl_Factory.create(nfcDataSourceProvider, localEligibilityDataSourceProvider, deviceIdentification)));
        // provideSdkConfigurationsRepositoryProvider is assigned inside this expression and then
        // stored in its field. Anything else that reads that field needs to be wired after this
        // statement. The configuration repository is cached, while the shared-preferences layers
        // under it are not.
        provideFeatureFlagRepositoryProvider = DoubleCheck.provider(MockedFeatureInitializationModule_ProvideFeatureFlagRepositoryFactory.create(mockedFeatureInitializationModule,
                featureFlagRepositoryImplProvider = FeatureFlagRepositoryImpl_Factory.create(provideSdkConfigurationsRepositoryProvider = DoubleCheck.provider(SdkCoreModule_ProvideSdkConfigurationsRepositoryFactory.create(sdkCoreModule,
                sdkConfigurationSharedPreferencesProvider = SdkConfigurationSharedPreferences_Factory.create(sharedPrefsSdkConfigurationRepositoryProvider = SharedPrefsSdkConfigurationRepository_Factory.create(applicationProvider),
                ExceptionHandler_Factory.create()))))));
        // The permission repository chain is helper, then data source, then implementation. Only
        // the outer repository is cached.
        providePermissionRepositoryProvider = DoubleCheck.provider(SdkCoreModule_ProvidePermissionRepositoryFactory.create(sdkCoreModule,
                permissionRepositoryImplProvider = PermissionRepositoryImpl_Factory.create(permissionDataSourceProvider = PermissionDataSource_Factory.create(permissionHelperProvider = PermissionHelper_Factory.create(applicationProvider)))));
        // The install navigation manager depends on nothing but its module, and it is cached.
        provideInstallNavigationManagerProvider = DoubleCheck.provider(FeatureInstallModule_ProvideNavigationManagerFactory.create(featureInstallModule));
        // Both NFC initialize result mappers come from the module with no further inputs, and each
        // one is cached.
        provideNfcInitializeResultDematMapperProvider = DoubleCheck.provider(UgapModule_ProvideNfcInitializeResultDematMapperFactory.create(ugapModule));
        provideNfcInitializeResultTopupMapperProvider = DoubleCheck.provider(UgapModule_ProvideNfcInitializeResultTopupMapperFactory.create(ugapModule));
        // Same narrowing cast as for the disconnect mapper. The field and the local both refer to
        // one unscoped initialize-call factory, which is then passed to the initialization
        // repository.
        NfcInitializeSynchronousCall_Factory initializeCallFactory = (NfcInitializeSynchronousCall_Factory) (nfcInitializeSynchronousCallProvider = NfcInitializeSynchronousCall_Factory.create(IdfmUgapInitSDKError_Factory.create()));
        // Needs the entry point, both result mappers from the two lines above, and the initialize
        // call. All four must therefore be assigned before this statement.
        provideNfcInitializationRepositoryProvider = DoubleCheck.provider(UgapModule_ProvideNfcInitializationRepositoryFactory.create(ugapModule,
                ugapNfcInitializationRepositoryProvider = UgapNfcInitializationRepository_Factory.create(ugapEntryPointProviderProvider, provideNfcInitializeResultDematMapperProvider, provideNfcInitializeResultTopupMapperProvider, initializeCallFactory)));
        // The support-type repository is cached over a shared-preferences source that is not
        // cached and that reads contextProvider.
        provideNfcSupportTypeRepositoryProvider = DoubleCheck.provider(UgapModule_ProvideNfcSupportTypeRepositoryFactory.create(ugapModule,
                seSupportTypeRepositoryImplProvider = SeSupportTypeRepositoryImpl_Factory.create(nfcSupportTypeSharedPreferencesProvider = NfcSupportTypeSharedPreferences_Factory.create(contextProvider))));
        versionCodeSharedPrefDataSourceProvider = VersionCodeSharedPrefDataSource_Factory.create(contextProvider);
        VersionCodePackageDataSource_Factory versionCodePackageFactory = (VersionCodePackageDataSource_Factory) (versionCodePackageDataSourceProvider = VersionCodePackageDataSource_Factory.create(contextProvider));
        // The version-code repository combines a shared-preferences source and a package-based
        // source, both built from contextProvider, and is cached.
        provideVersionCodeRepositoryProvider = DoubleCheck.provider(FeatureInstallModule_ProvideVersionCodeRepositoryFactory.create(featureInstallModule,
                versionCodeRepositoryImplProvider = VersionCodeRepositoryImpl_Factory.create(versionCodeSharedPrefDataSourceProvider, versionCodePackageFactory)));
        // The photo helper is passed on as its concrete factory. It is not cached, so each user
        // photo data source gets its own helper.
        PhotoHelper_Factory photoHelperFactory = (PhotoHelper_Factory) (photoHelperProvider = PhotoHelper_Factory.create(contextProvider,
                ExceptionHandler_Factory.create()));
        userPhotoDataSourceProvider = UserPhotoDataSource_Factory.create(applicationProvider, photoHelperFactory);
        UserPhotoSharedPreferences_Factory userPhotoPreferencesFactory = (UserPhotoSharedPreferences_Factory) (userPhotoSharedPreferencesProvider = UserPhotoSharedPreferences_Factory.create(contextProvider));
        // The photo repository is cached. The user-info repository below depends on it.
        providePhotoRepositoryProvider = DoubleCheck.provider(FeatureConnectModule_ProvidePhotoRepositoryFactory.create(featureConnectModule,
                userPhotoRepositoryImplProvider = UserPhotoRepositoryImpl_Factory.create(applicationProvider, userPhotoDataSourceProvider, userPhotoPreferencesFactory, ExceptionHandler_Factory.create())));
        // For each Navigo Connect feature, the repository is cached and passed into a use case
        // that is also cached. The use case holds on to that one repository instance. Each
        // repository is built only from the shared data source.
        provideAskPasswordUseCaseProvider = DoubleCheck.provider(NavigoConnectModule_ProvideAskPasswordUseCaseFactory.create(navigoConnectModule,
                provideAskPasswordRepositoryProvider = DoubleCheck.provider(NavigoConnectModule_ProvideAskPasswordRepositoryFactory.create(navigoConnectModule, provideNavigoConnectDataSourceProvider))));
        provideRegisterUseCaseProvider = DoubleCheck.provider(NavigoConnectModule_ProvideRegisterUseCaseFactory.create(navigoConnectModule,
                provideRegisterRepositoryProvider = DoubleCheck.provider(NavigoConnectModule_ProvideRegisterRepositoryFactory.create(navigoConnectModule, provideNavigoConnectDataSourceProvider))));
        provideResendActivateUseCaseProvider = DoubleCheck.provider(NavigoConnectModule_ProvideResendActivateUseCaseFactory.create(navigoConnectModule,
                provideResendActivateRepositoryProvider = DoubleCheck.provider(NavigoConnectModule_ProvideResendActivateRepositoryFactory.create(navigoConnectModule,
                provideNavigoConnectDataSourceProvider))));
        provideUserActivateUseCaseProvider = DoubleCheck.provider(NavigoConnectModule_ProvideUserActivateUseCaseFactory.create(navigoConnectModule,
                provideUserActivateRepositoryProvider = DoubleCheck.provider(NavigoConnectModule_ProvideUserActivateRepositoryFactory.create(navigoConnectModule, provideNavigoConnectDataSourceProvider))));
        userInfoStatusMapperProvider = UserInfoStatusMapper_Factory.create(UserInfoMapper_Factory.create());
        // Reads providePhotoRepositoryProvider, which is assigned a few statements above, so the
        // photo setup must stay before this line. The UserInfoMapper factory created here is a
        // separate object from the one wrapped by userInfoStatusMapperProvider. Neither is cached.
        provideUserInfoRepositoryProvider = DoubleCheck.provider(NavigoConnectModule_ProvideUserInfoRepositoryFactory.create(navigoConnectModule,
                navigoConnectUserInfoRepositoryImplProvider = NavigoConnectUserInfoRepositoryImpl_Factory.create(provideNavigoConnectDataSourceProvider, UserInfoMapper_Factory.create(), userInfoStatusMapperProvider, providePhotoRepositoryProvider)));
        // Reads trackingDataSource and contextProvider, neither of which is assigned in this method. Both
        // must be set before the call, or the tracker repository will hold a null provider.
        provideTrackerNavigoConnectRepositoryProvider = DoubleCheck.provider(NavigoConnectModule_ProvideTrackerNavigoConnectRepositoryFactory.create(navigoConnectModule,
                trackerNavigoConnectRepositoryImplProvider = TrackerNavigoConnectRepositoryImpl_Factory.create(trackerScreenNameMapperProvider = TrackerScreenNameMapper_Factory.create(contextProvider),
                trackingDataSource)));
        provideResetPasswordUseCaseProvider = DoubleCheck.provider(NavigoConnectModule_ProvideResetPasswordUseCaseFactory.create(navigoConnectModule,
                provideResetPasswordRepositoryProvider = DoubleCheck.provider(NavigoConnectModule_ProvideResetPasswordRepositoryFactory.create(navigoConnectModule, provideNavigoConnectDataSourceProvider))));
        // The selected-feature stored data source is cached and wraps shared preferences read
        // through contextProvider. The repository built on it is cached as well.
        provideNfcSelectedFeatureRepositoryProvider = DoubleCheck.provider(SdkCoreModule_ProvideNfcSelectedFeatureRepositoryFactory.create(sdkCoreModule,
                nfcSelectedFeatureRepositoryImplProvider = NfcSelectedFeatureRepositoryImpl_Factory.create(provideNfcSelectedFeatureStoredDataSourceProvider = DoubleCheck.provider(SdkCoreModule_ProvideNfcSelectedFeatureStoredDataSourceFactory.create(sdkCoreModule,
                nfcSelectedFeatureSharedPrefProvider = NfcSelectedFeatureSharedPref_Factory.create(contextProvider))))));
        provideCatalogNavigationManagerProvider = DoubleCheck.provider(MockedFeatureCatalogModule_ProvideNavigationManagerFactory.create(mockedFeatureCatalogModule));
        provideSelectedOfferRepositoryProvider = DoubleCheck.provider(MockedFeatureCatalogModule_ProvideSelectedOfferRepositoryFactory.create(mockedFeatureCatalogModule,
                selectedOfferRepositoryImplProvider = SelectedOfferRepositoryImpl_Factory.create(selectedOfferDataSourceProvider = SelectedOfferDataSource_Factory.create(applicationProvider))));
        offerSynchronousCallProvider = OfferSynchronousCall_Factory.create(IdfmUgapRetrieveRemoteOfferError_Factory.create());
        // Narrowing cast again. The offer repository receives the bare start-operation factory, so
        // a new call object is built each time the repository is created.
        StartOperationSynchronousCall_Factory startOperationFactory = (StartOperationSynchronousCall_Factory) (startOperationSynchronousCallProvider = StartOperationSynchronousCall_Factory.create(IdfmUgapStartLoadOperationError_Factory.create()));
        // The offer repository gets the shared entry point, the offer and start-operation calls,
        // and mapper factories that are created inline and never cached.
        provideOfferRepositoryProvider = DoubleCheck.provider(UgapModule_ProvideOfferRepositoryFactory.create(ugapModule,
                ugapOfferRepositoryImplProvider = UgapOfferRepositoryImpl_Factory.create(ugapEntryPointProviderProvider, offerSynchronousCallProvider, startOperationFactory, OfferResponseMapper_Factory.create(),
                MaterializationResponseMapper_Factory.create(), UgapParametersMapper_Factory.create())));
        // The pending-operations call is wired the same way as the offer call, through an unscoped
        // factory that carries its own error logger.
        RetrievePendingOperationsSynchronousCall_Factory pendingOperationsCallFactory = (RetrievePendingOperationsSynchronousCall_Factory) (retrievePendingOperationsSynchronousCallProvider = RetrievePendingOperationsSynchronousCall_Factory.create(IdfmUgapRetrievePendingOperationError_Factory.create()));
        provideUgapPendingOperationsRepositoryProvider = DoubleCheck.provider(UgapModule_ProvideUgapPendingOperationsRepositoryFactory.create(ugapModule,
                ugapPendingOperationsRepositoryImplProvider = UgapPendingOperationsRepositoryImpl_Factory.create(ugapEntryPointProviderProvider, pendingOperationsCallFactory,
                PendingOperationResponseMapper_Factory.create(), UgapParametersMapper_Factory.create())));
        // The NFC tag repository has no inputs beyond its module, and it is cached.
        provideNfcTagRepositoryProvider = DoubleCheck.provider(SdkCoreModule_ProvideNfcTagRepositoryFactory.create(sdkCoreModule,
                NfcTagRepositoryImpl_Factory.create()));
        // provideSettingsRepositoryProvider is first assigned in this nested expression, from the
        // mocked SDK module and application. The confirm-payment and SAV API mocks below reuse it,
        // so this statement must stay ahead of them. With DoubleCheck, the refund, confirm-payment
        // and SAV API mocks all see the same settings instance.
        provideSavRefundRepositoryProvider = DoubleCheck.provider(MockedFeatureSavModule_ProvideSavRefundRepositoryFactory.create(mockedFeatureSavModule,
                mockSisRefundRepositoryProvider = MockSisRefundRepository_Factory.create(provideSettingsRepositoryProvider = DoubleCheck.provider(MockedSdkIdfmModule_ProvideSettingsRepositoryFactory.create(mockedSdkIdfmModule,
                applicationProvider)))));
        startReadingSynchronousCallProvider = StartReadingSynchronousCall_Factory.create(IdfmUgapStartReadingError_Factory.create());
        // The start-reading mapper is built from a date formatter and application. It is passed to
        // the contracts repository on the next statement as its concrete factory type.
        StartReadingResponseMapper_Factory startReadingMapperFactory = (StartReadingResponseMapper_Factory) (startReadingResponseMapperProvider = StartReadingResponseMapper_Factory.create(DateFormatter_Factory.create(),
                applicationProvider));
        // The contracts repository needs the shared entry point, the start-reading call and its
        // mapper, so it must be created after all three.
        provideContractsRepositoryProvider = DoubleCheck.provider(UgapModule_ProvideContractsRepositoryFactory.create(ugapModule,
                ugapContractsRepositoryProvider = UgapContractsRepository_Factory.create(ugapEntryPointProviderProvider, startReadingSynchronousCallProvider, startReadingMapperFactory, UgapParametersMapper_Factory.create())));
        // The Calypso id repository is built only on the shared entry point, and it is cached.
        provideCalypsoNumberRepositoryProvider = DoubleCheck.provider(UgapModule_ProvideCalypsoNumberRepositoryFactory.create(ugapModule,
                ugapCalypsoIdRepositoryProvider = UgapCalypsoIdRepository_Factory.create(ugapEntryPointProviderProvider)));
        // The confirm-payment repository is the mocked one and depends only on the settings
        // provider set up in the SAV refund statement.
        provideConfirmPaymentRepositoryProvider = DoubleCheck.provider(MockedFeatureCatalogModule_ProvideConfirmPaymentRepositoryFactory.create(mockedFeatureCatalogModule,
                mockSisConfirmPaymentRepositoryProvider = MockSisConfirmPaymentRepository_Factory.create(provideSettingsRepositoryProvider)));
        // Binds the SAV NavigationManager type. It has the same simple name as the install one but
        // is a different type, which is why the field declaration uses its full package name.
        provideSavNavigationManagerProvider = DoubleCheck.provider(MockedFeatureSavModule_ProvideNavigationManagerFactory.create(mockedFeatureSavModule));
        // The SAV API is the mocked one and reads the same shared settings provider.
        provideSavApiProvider = DoubleCheck.provider(MockedFeatureSavModule_ProvideSavApiFactory.create(mockedFeatureSavModule,
                mockSavApiProvider = MockSavApi_Factory.create(provideSettingsRepositoryProvider)));
        // Not cached, so each get() builds a new form mapper. It reads
        // navigoConnectSharedPreferences, which must already be set, just as it must be
        // for the manager.
        savFormMapperProvider = SavFormMapper_Factory.create(applicationProvider, navigoConnectSharedPreferences);
    }

  private Provider<Application> applicationProvider;




  private Provider<DumpFileFactory> dumpFileFactoryProvider;


  private Provider<SavDataSourceImpl> savDataSourceImplProvider;

  private Provider<SavDataSource> provideSavDataSourceProvider;

  private Provider<SavFormRepository> provideSavFormRepositoryProvider;

  private Provider<DumpSynchronousCall> dumpSynchronousCallProvider;

  private Provider<GetRefundableProductCall> getRefundableProductCallProvider;


    private Provider<UgapSavRepositoryImpl> ugapSavRepositoryImplProvider;

  private Provider<UgapSavRepository> provideUgapSavRepositoryProvider;


  private Provider<NfcResultMapper<UgapServiceVersionResponse, TechnicalInfoResult>> provideTechnicalInfoResultMapperProvider;

  private Provider<ActivityModule_BindSdkOnBoardingActivity.SdkOnBoardingActivitySubcomponent.Factory>
      sdkOnBoardingActivitySubcomponentFactoryProvider;

    private Provider<UgapTechnicalInfoRepository> ugapTechnicalInfoRepositoryProvider;

  private Provider<TechnicalInfoRepository> provideTechnicalInfoRepositoryProvider;

  private Provider<NfcResultMapper<UgapNfcServiceResponse, NfcStatusResult>> provideNfcStatusResultMapperProvider;


  private Provider<NfcResultMapper<UgapNfcServiceResponse, NfcStatusResultWithFailure>> provideNfcStatusResultWithFailureMapperProvider;

    private Provider<UgapNfcStatusRepository> ugapNfcStatusRepositoryProvider;

  private Provider<NfcStatusRepository> provideNfcStatusRepositoryProvider;

  private Provider<fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager> provideNavigationManagerProvider;

  private Provider<ContractDetailsRepositoryImpl> contractDetailsRepositoryImplProvider;

  private Provider<ContractDetailsRepository> provideContractDetailsRepositoryProvider;


  private Provider<MockSisPurchaseOfferRepository> mockSisPurchaseOfferRepositoryProvider;

  private Provider<PurchaseOfferRepository> providePurchaseRepositoryProvider;
    private Provider<ZoneRepositoryImpl> zoneRepositoryImplProvider;

  private Provider<ZoneRepository> provideZoneRepositoryProvider;

  private Provider<DateRepositoryImpl> dateRepositoryImplProvider;


  private Provider<DateRepository> provideDateRepositoryProvider;

  private Provider<OfferTotalPriceRepository> provideOfferTotalPriceRepositoryProvider;

  private Provider<OfferDateValidityRepositoryImpl> offerDateValidityRepositoryImplProvider;

  private Provider<OfferDateValidityRepository> provideOfferDateValidityRepositoryProvider;

    private final SdkCoreModule sdkCoreModule;

  /**
   * Each call returns a new Builder. Components built from separate builders share no cached
   * instances, including the DoubleCheck-wrapped repositories.
   */
  public static MockedApplicationComponent.Builder builder() {
    return new MockedApplicationComponentBuilder();
  }

  /**
   * Wires the SAV, UGAP, discovery and catalog bindings. Factories capture the Provider object
   * passed to them, not the field, so every field read here must already be assigned before this
   * runs. That includes applicationProvider, provideSavApiProvider, savFormMapperProvider,
   * provideNavigoConnectDataSourceProvider, ugapEntryPointProviderProvider, startReadingSynchronousCallProvider,
   * startReadingResponseMapperProvider, nfcStatusSynchronousCallProvider and
   * provideSettingsRepositoryProvider. Within the method, each Impl provider must also be assigned before
   * the module provider that wraps it.
   */
  private void initializeCatalogSavAndUgapProviders(MockedSdkIdfmModule mockedSdkIdfmModuleParam,
      SdkCoreModule sdkCoreModuleParam,
      MockedFeatureInitializationModule mockedFeatureInitializationModuleParam,
      FeatureInstallModule featureInstallModuleParam,
      MockedFeatureSavModule mockedFeatureSavModuleParam,
      FeatureConnectModule featureConnectModuleParam,
      MockedFeatureCatalogModule mockedFeatureCatalogModuleParam,
      FeatureDiscoveryModule featureDiscoveryModuleParam,
      MockedUgapSdkModule mockedUgapSdkModuleParam, UgapModule ugapModuleParam,
      TrackingModule trackingModuleParam, NavigoConnectModule navigoConnectModuleParam,
      Application applicationParam, IdfmTrackingListener trackingListener) {

    // This ExceptionHandler factory is a separate one from the factory passed to SavDataSourceImpl
    // below. DumpFileFactory and SavDataSourceImpl therefore each get their own handler rather
    // than a shared one.
    this.dumpFileFactoryProvider = DumpFileFactory_Factory.create(ExceptionHandler_Factory.create());

    // Unscoped, so each get() builds a new SavDataSourceImpl. It is read here only through
    // provideSavDataSourceProvider, whose cache means one instance is built per component.
    this.savDataSourceImplProvider = SavDataSourceImpl_Factory.create(applicationProvider,
        provideSavApiProvider, savFormMapperProvider, dumpFileFactoryProvider,
        ExceptionHandler_Factory.create());

    // Cached so that the SAV form repository and anything else asking for SavDataSource receive
    // the same data source.
    this.provideSavDataSourceProvider = DoubleCheck
        .provider(MockedFeatureSavModule_ProvideSavDataSourceFactory
            .create(mockedFeatureSavModuleParam, savDataSourceImplProvider));

    // Reads provideSavDataSourceProvider, so it has to stay after the assignment above. Moving it
    // earlier would hand the factory a null provider.
    this.provideSavFormRepositoryProvider = DoubleCheck
        .provider(MockedFeatureSavModule_ProvideSavFormRepositoryFactory
            .create(mockedFeatureSavModuleParam, provideSavDataSourceProvider,
                provideNavigoConnectDataSourceProvider));

    this.dumpSynchronousCallProvider = DumpSynchronousCall_Factory
        .create(IdfmUgapStartDumpError_Factory.create());

    this.getRefundableProductCallProvider = GetRefundableProductCall_Factory
        .create(IdfmUgapRetrieveRefundableProductsError_Factory.create());

    // Three of these inputs (ugapEntryPointProviderProvider and the two start-reading providers) are not
    // set in this method. The two response mapper factories are created inline and are not shared
    // with any other binding.
    this.ugapSavRepositoryImplProvider = UgapSavRepositoryImpl_Factory
        .create(ugapEntryPointProviderProvider, dumpSynchronousCallProvider,
            startReadingSynchronousCallProvider, getRefundableProductCallProvider,
            RefundProductResponseMapper_Factory.create(), StartDumpResponseMapper_Factory.create(),
            startReadingResponseMapperProvider);

    this.provideUgapSavRepositoryProvider = DoubleCheck
        .provider(MockedFeatureSavModule_ProvideUgapSavRepositoryFactory
            .create(mockedFeatureSavModuleParam, ugapSavRepositoryImplProvider));

    // Built only from the module, so one mapper exists per component. The technical-info
    // repository below depends on this.
    this.provideTechnicalInfoResultMapperProvider = DoubleCheck
        .provider(UgapModule_ProvideTechnicalInfoResultMapperFactory.create(ugapModuleParam));

    this.getVersionSynchronousCallProvider = GetVersionSynchronousCall_Factory
        .create(IdfmUgapGetInfoError_Factory.create());

    // Shares ugapEntryPointProviderProvider with the SAV and NFC status repositories, so all three reach
    // the service entry point through the same provider.
    this.ugapTechnicalInfoRepositoryProvider = UgapTechnicalInfoRepository_Factory
        .create(ugapEntryPointProviderProvider, provideTechnicalInfoResultMapperProvider,
            getVersionSynchronousCallProvider);

    this.provideTechnicalInfoRepositoryProvider = DoubleCheck
        .provider(UgapModule_ProvideTechnicalInfoRepositoryFactory.create(ugapModuleParam,
            ugapTechnicalInfoRepositoryProvider));

    // The two NFC status mappers are cached separately. The repository below receives both and
    // needs both assigned first.
    this.provideNfcStatusResultMapperProvider = DoubleCheck
        .provider(UgapModule_ProvideNfcStatusResultMapperFactory.create(ugapModuleParam));

    this.provideNfcStatusResultWithFailureMapperProvider = DoubleCheck
        .provider(UgapModule_ProvideNfcStatusResultWithFailureMapperFactory
            .create(ugapModuleParam));

    // Order of arguments: entry point, synchronous call, plain result mapper, then the
    // with-failure mapper. Swapping the two mappers would not type-check, because their generic
    // result types differ.
    this.ugapNfcStatusRepositoryProvider = UgapNfcStatusRepository_Factory
        .create(ugapEntryPointProviderProvider, nfcStatusSynchronousCallProvider,
            provideNfcStatusResultMapperProvider, provideNfcStatusResultWithFailureMapperProvider);

    this.provideNfcStatusRepositoryProvider = DoubleCheck
        .provider(UgapModule_ProvideNfcStatusRepositoryFactory.create(ugapModuleParam,
            ugapNfcStatusRepositoryProvider));

    this.provideNavigationManagerProvider = DoubleCheck
        .provider(FeatureDiscoveryModule_ProvideNavigationManagerFactory
            .create(featureDiscoveryModuleParam));

    // The formatter factories are created inline, so each ContractDetailsRepositoryImpl built gets
    // fresh formatters.
    this.contractDetailsRepositoryImplProvider = ContractDetailsRepositoryImpl_Factory
        .create(applicationProvider, DateFormatter_Factory.create(),
            PriceFormatter_Factory.create());

    this.provideContractDetailsRepositoryProvider = DoubleCheck
        .provider(FeatureDiscoveryModule_ProvideContractDetailsRepositoryFactory
            .create(featureDiscoveryModuleParam, contractDetailsRepositoryImplProvider));

    // The purchase offer repository used here is the mock one, driven by
    // provideSettingsRepositoryProvider. Whatever that provider returns decides the mocked purchase data.
    this.mockSisPurchaseOfferRepositoryProvider = MockSisPurchaseOfferRepository_Factory
        .create(provideSettingsRepositoryProvider);

    this.providePurchaseRepositoryProvider = DoubleCheck.provider(
        MockedFeatureCatalogModule_ProvidePurchaseRepositoryFactory
            .create(mockedFeatureCatalogModuleParam, mockSisPurchaseOfferRepositoryProvider));

    this.zoneRepositoryImplProvider = ZoneRepositoryImpl_Factory.create(applicationProvider);

    this.provideZoneRepositoryProvider = DoubleCheck
        .provider(MockedFeatureCatalogModule_ProvideZoneRepositoryFactory
            .create(mockedFeatureCatalogModuleParam, zoneRepositoryImplProvider));

    this.dateRepositoryImplProvider = DateRepositoryImpl_Factory.create(applicationProvider);

    this.provideDateRepositoryProvider = DoubleCheck
        .provider(MockedFeatureCatalogModule_ProvideDateRepositoryFactory
            .create(mockedFeatureCatalogModuleParam, dateRepositoryImplProvider));

    // No Impl field exists for the total price binding. Its factory is passed in directly and is
    // reached only through this cached provider.
    this.provideOfferTotalPriceRepositoryProvider = DoubleCheck
        .provider(MockedFeatureCatalogModule_ProvideOfferTotalPriceRepositoryFactory
            .create(mockedFeatureCatalogModuleParam, OfferTotalPriceRepositoryImpl_Factory.create()));

    this.offerDateValidityRepositoryImplProvider = OfferDateValidityRepositoryImpl_Factory
        .create(applicationProvider);

    this.provideOfferDateValidityRepositoryProvider = DoubleCheck
        .provider(MockedFeatureCatalogModule_ProvideOfferDateValidityRepositoryFactory
            .create(mockedFeatureCatalogModuleParam, offerDateValidityRepositoryImplProvider));
  }

  @Override
  public DispatchingAndroidInjector<Object> androidInjector() {
    // The second map is empty, so injection is dispatched only through the class-keyed factories.
    // A new injector is built on every call.
    return DispatchingAndroidInjector_Factory
        .newInstance(injectorFactoriesByClass(), Collections.emptyMap());
  }

  private DaggerMockedApplicationComponent(MockedSdkIdfmModule mockedSdkIdfmModuleParam,
      SdkCoreModule sdkCoreModuleParam,
      MockedFeatureInitializationModule mockedFeatureInitializationModuleParam,
      FeatureInstallModule featureInstallModuleParam,
      MockedFeatureSavModule mockedFeatureSavModuleParam,
      FeatureConnectModule featureConnectModuleParam,
      MockedFeatureCatalogModule mockedFeatureCatalogModuleParam,
      FeatureDiscoveryModule featureDiscoveryModuleParam,
      MockedUgapSdkModule mockedUgapSdkModuleParam, UgapModule ugapModuleParam,
      TrackingModule trackingModuleParam, NavigoConnectModule navigoConnectModuleParam,
      Application applicationParam, IdfmTrackingListener trackingListener) {

    // Kept as fields because the providers hold only Provider objects, and these two values are
    // used directly rather than through a provider.
    this.application = applicationParam;
    this.application2 = applicationParam;
    this.sdkCoreModule = sdkCoreModuleParam;
    // The three initialize calls run in this order because later ones read Provider fields that
    // earlier ones assign. initializeCatalogSavAndUgapProviders must stay last, since it assigns
    // none of the providers it reads from outside the method.
    initialize(mockedSdkIdfmModuleParam, sdkCoreModuleParam, mockedFeatureInitializationModuleParam,
        featureInstallModuleParam, mockedFeatureSavModuleParam, featureConnectModuleParam,
        mockedFeatureCatalogModuleParam, featureDiscoveryModuleParam,
        mockedUgapSdkModuleParam, ugapModuleParam, trackingModuleParam, navigoConnectModuleParam,
        applicationParam, trackingListener);
    initializeRepositoryProviders(mockedSdkIdfmModuleParam, sdkCoreModuleParam,
        mockedFeatureInitializationModuleParam, featureInstallModuleParam,
        mockedFeatureSavModuleParam, featureConnectModuleParam,
        mockedFeatureCatalogModuleParam, featureDiscoveryModuleParam,
        mockedUgapSdkModuleParam, ugapModuleParam, trackingModuleParam, navigoConnectModuleParam,
        applicationParam, trackingListener);
    initializeCatalogSavAndUgapProviders(mockedSdkIdfmModuleParam, sdkCoreModuleParam,
        mockedFeatureInitializationModuleParam, featureInstallModuleParam,
        mockedFeatureSavModuleParam, featureConnectModuleParam,
        mockedFeatureCatalogModuleParam, featureDiscoveryModuleParam,
        mockedUgapSdkModuleParam, ugapModuleParam, trackingModuleParam, navigoConnectModuleParam,
        applicationParam, trackingListener);

  }

  private final class MockedEntryPointServiceSubcomponentImpl
      implements MockedServiceModule_BindMockedServiceEntryPoint.MockedEntryPointServiceSubcomponent {
    /**
     * The service instance is checked by the factory but not stored. This subcomponent only
     * performs member injection on it.
     */
    private MockedEntryPointServiceSubcomponentImpl(MockedEntryPointService service) {

    }

    /**
     * Each mocked response is built with a fresh read of contextProvider (the Context
     * binding), not applicationProvider. A new response object is created on every call.
     */
    private RetrievePendingOperationsMockedResponse createRetrievePendingOperationsMockedResponse() {
      return new RetrievePendingOperationsMockedResponse(contextProvider.get());
    }

    private RetrieveRefundableProductsMockedResponse createRetrieveRefundableProductsMockedResponse(
        ) {
      return new RetrieveRefundableProductsMockedResponse(contextProvider.get());
    }

    private StartDumpMockedResponse createStartDumpMockedResponse() {
      return new StartDumpMockedResponse(contextProvider.get());
    }

    /**
     * A new entry point, and new instances of every mocked response, are created each time a
     * service is injected. Only what provideSettingsRepositoryProvider returns can be shared between
     * injections. The argument order must match the entry point's constructor.
     */
    private MockedUgapServiceEntryPoint createMockedUgapServiceEntryPoint() {
      return new MockedUgapServiceEntryPoint(provideSettingsRepositoryProvider.get(), new StartReadingMockedResponse(), new RetrieveRemoteOfferMockedResponse(), createRetrieveRefundableProductsMockedResponse(), createRetrievePendingOperationsMockedResponse(), createStartDumpMockedResponse(), new VersionsMockedResponse());
    }

    /**
     * Sets the mocked UGAP entry point on the given service and returns that same instance.
     */
    private MockedEntryPointService injectMockedEntryPointService(MockedEntryPointService instance) {
      MockedEntryPointService_MembersInjector.injectMockedUgapServiceEntryPoint(instance, createMockedUgapServiceEntryPoint());
      return instance;
    }

    @Override
    public void inject(MockedEntryPointService service) {
      injectMockedEntryPointService(service);
    }
  }

  private final class MockedEntryPointServiceSubcomponentFactory
      implements MockedServiceModule_BindMockedServiceEntryPoint.MockedEntryPointServiceSubcomponent.Factory {

    @Override
    public MockedServiceModule_BindMockedServiceEntryPoint.MockedEntryPointServiceSubcomponent create(
        MockedEntryPointService service) {
      // Rejects a null service with a NullPointerException here, before any subcomponent is
      // created.
      Preconditions.checkNotNull(service);
      return new MockedEntryPointServiceSubcomponentImpl(service);
    }
  }

    /**
     * Injector for ContractsService. Each inject call builds its own binder and the use cases
     * behind it, so two services never share these objects through this class.
     */
    private final class ContractsServiceSubcomponentImpl implements ServiceModule_BindContractsService.ContractsServiceSubcomponent {

        private SeInitialRequirementsUseCase seInitialRequirementsUseCase() {
            return new SeInitialRequirementsUseCase(DaggerMockedApplicationComponent.this.provideNfcStatusRepositoryProvider.get(),
                    DaggerMockedApplicationComponent.this.provideNfcSupportTypeRepositoryProvider.get(),
                    new RetryRequirementsCheckUseCase());
        }

        private TechnicalInfoUseCase technicalInfoUseCase() {
            return new TechnicalInfoUseCase(DaggerMockedApplicationComponent.this.provideTechnicalInfoRepositoryProvider.get());
        }

        /**
         * Only the binder is set on the service. Anything else the service needs must be set
         * elsewhere.
         */
        private ContractsService injectContractsService(ContractsService service) {
            ContractsService_MembersInjector.injectContractsServiceBinder(service, contractsServiceBinder());
            return service;
        }

        @Override
        public void inject(ContractsService service) {
            injectContractsService(service);
        }

        /**
         * The service argument is accepted but not kept. The null check in the factory is the only
         * guard it gets, and inject does not check again.
         */
        private ContractsServiceSubcomponentImpl(ContractsService service) {}


    /**
     * Every call builds a new binder with new use case instances. The argument order is the
     * binder's constructor order: initial requirements, dematerialized contracts, then technical
     * info.
     */
    private ContractsServiceBinder createContractsServiceBinder() {
      return new ContractsServiceBinder(createSeInitialRequirementsUseCase(), createGetDematerializedContractsUseCase(), createTechnicalInfoUseCase());
    }

    /**
     * The use case is new on each call, but the repository it wraps is whatever
     * provideContractsRepositoryProvider yields. That repository is shared only if that provider
     * caches it.
     */
    private GetDematerializedContractsUseCase createGetDematerializedContractsUseCase() {
      return new GetDematerializedContractsUseCase(provideContractsRepositoryProvider.get());
    }



    /**
     * Every call builds a new binder with new use case instances. The argument order is the
     * binder's constructor order: initial requirements, dematerialized contracts, then technical
     * info.
     */
    private ContractsServiceBinder contractsServiceBinder() {
      return new ContractsServiceBinder(createSeInitialRequirementsUseCase(), createGetDematerializedContractsUseCase(), createTechnicalInfoUseCase());
    }

        private SeInitialRequirementsUseCase createSeInitialRequirementsUseCase() {
            return new SeInitialRequirementsUseCase(DaggerMockedApplicationComponent.this.provideNfcStatusRepositoryProvider.get(),
                    DaggerMockedApplicationComponent.this.provideNfcSupportTypeRepositoryProvider.get(),
                    new RetryRequirementsCheckUseCase());
        }

        private TechnicalInfoUseCase createTechnicalInfoUseCase() {
            return new TechnicalInfoUseCase(DaggerMockedApplicationComponent.this.provideTechnicalInfoRepositoryProvider.get());
        }
  }

  /**
   * These provider fields are not final and are read only when an inject call runs, not when a
   * subcomponent is created. They must all be assigned before the first injection, or the inner
   * classes hit a null provider.
   */



  private Provider<ActivityModule_BindSdkInterstitialActivity.SdkInterstitialActivitySubcomponent.Factory>
      sdkInterstitialActivitySubcomponentFactoryProvider;


  private Provider<ActivityModule_BindOnBoardingActivity.OnBoardingActivitySubcomponent.Factory>
      onBoardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindInstallErrorActivity.InstallErrorActivitySubcomponent.Factory>
      installErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindLoadingActivity.LoadingActivitySubcomponent.Factory>
      loadingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindTopUpInterstitialActivity.TopupInterstitialActivitySubcomponent.Factory>
      topupInterstitialActivitySubcomponentFactoryProvider;




  private Provider<ActivityModule_BindTopupGenericErrorActivity.TopupGenericErrorActivitySubcomponent.Factory>
      topupGenericErrorActivitySubcomponentFactoryProvider;
    /**
     * Fully qualified because the catalog feature declares another class with the same simple
     * name, held in provideCatalogNavigationManagerProvider.
     */

  private Provider<ActivityModule_BindTopupEligibilityErrorActivity.TopupEligibilityErrorActivitySubcomponent.Factory>
      topupEligibilityErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSettingsActivity.SettingsActivitySubcomponent.Factory>
      settingsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindIncompatibleSubscriptionErrorActivity.SubscriptionErrorActivitySubcomponent.Factory>
      subscriptionErrorActivitySubcomponentFactoryProvider;

    /**
     * Consumers here read the interface-typed Provider. zoneRepositoryImplProvider is never read
     * in this class.
     */
    private Provider<NfcSelectedFeatureRepositoryImpl> nfcSelectedFeatureRepositoryImplProvider;
    /**
     * Fully qualified because the connect feature has its own NavigationManager class with the
     * same simple name. That one is the type injected into the connect activities below.
     */


    private final class ContractsServiceSubcomponentFactory implements ServiceModule_BindContractsService.ContractsServiceSubcomponent.Factory {
        @Override
        public ServiceModule_BindContractsService.ContractsServiceSubcomponent create(ContractsService service) {
            // This fails fast on a null service. The subcomponent never stores the service, so
            // without this check a null would pass through silently until inject used it.
            Preconditions.checkNotNull(service);
            return new ContractsServiceSubcomponentImpl(service);
        }
    }

    /**
     * Injector for PurchaseOfferFragment. Every helper below calls new on each invocation, so the
     * dialog, the view model and the tracker each get separate use case instances. Only the
     * repositories read from the outer Providers can be shared.
     */
    private final class PurchaseOfferFragmentSubcomponentImpl implements FragmentModule_BindPurchaseOfferFragment.PurchaseOfferFragmentSubcomponent {
        private CheckDateValidityUseCase checkDateValidityUseCase() {
            return new CheckDateValidityUseCase(DaggerMockedApplicationComponent.this.provideOfferDateValidityRepositoryProvider.get());
        }

        private OfferTotalPriceUseCase offerTotalPriceUseCase() {
            return new OfferTotalPriceUseCase(DaggerMockedApplicationComponent.this.provideOfferTotalPriceRepositoryProvider.get());
        }

        private PermissionCheckerViewModel permissionCheckerViewModel() {
            return new PermissionCheckerViewModel(permissionUseCase());
        }

        private PermissionReadPhoneDialog permissionReadPhoneDialog() {
            return new PermissionReadPhoneDialog(permissionCheckerViewModel(), permissionReadPhoneTracker());
        }

        private PermissionReadPhoneTracker permissionReadPhoneTracker() {
            return new PermissionReadPhoneTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
        }

        private PermissionUseCase permissionUseCase() {
            return new PermissionUseCase(DaggerMockedApplicationComponent.this.providePermissionRepositoryProvider.get());
        }

        private PurchaseOfferTracker purchaseOfferTracker() {
            return new PurchaseOfferTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get(),
                    DaggerMockedApplicationComponent.this.provideNfcSelectedFeatureRepositoryProvider.get());
        }

        /**
         * The argument order must match the PurchaseOfferViewModel constructor. The two validity
         * use cases take no dependencies and are created inline. The whole chain of use cases is
         * built eagerly, once per injection.
         */
        private PurchaseOfferViewModel purchaseOfferViewModel() {
            return new PurchaseOfferViewModel(userInfoUseCase(), purchaseUseCase(), zoneDateUseCase(), selectedOfferUseCase(),
                    offerTotalPriceUseCase(), checkDateValidityUseCase(), new CheckEmailValidityUseCase(),
                    new CheckQuantityValidityUseCase(), purchaseOfferTracker());
        }

        /**
         * PurchaseUseCase and PurchaseOfferTracker both read provideNfcSelectedFeatureRepositoryProvider.
         * They see the same object only if that Provider returns the same instance on each get.
         */
        private PurchaseUseCase purchaseUseCase() {
            return new PurchaseUseCase(DaggerMockedApplicationComponent.this.providePurchaseRepositoryProvider.get(),
                    DaggerMockedApplicationComponent.this.provideCalypsoNumberRepositoryProvider.get(),
                    DaggerMockedApplicationComponent.this.provideNfcSelectedFeatureRepositoryProvider.get(),
                    new ExceptionHandler());
        }

        private SelectedOfferUseCase selectedOfferUseCase() {
            return new SelectedOfferUseCase(DaggerMockedApplicationComponent.this.provideSelectedOfferRepositoryProvider.get());
        }

        private UserInfoUseCase userInfoUseCase() {
            return new UserInfoUseCase(DaggerMockedApplicationComponent.this.provideUserInfoRepositoryProvider.get());
        }

        /**
         * The factory wraps the single view model built here. Whatever the fragment later asks the
         * factory for comes from this one instance, not a new one per request.
         */
        private ViewModelFactory<PurchaseOfferViewModel> viewModelFactory() {
            return ViewModelFactory_Factory.newInstance(purchaseOfferViewModel());
        }

        private ZoneDateUseCase zoneDateUseCase() {
            return new ZoneDateUseCase(DaggerMockedApplicationComponent.this.provideZoneRepositoryProvider.get(),
                    DaggerMockedApplicationComponent.this.provideDateRepositoryProvider.get());
        }

        /**
         * Three members are injected: the permission dialog, the view model factory and the
         * catalog NavigationManager. The catalog one is a different type from the discovery
         * NavigationManager used by the activities below.
         */
        private PurchaseOfferFragment injectPurchaseOfferFragment(PurchaseOfferFragment fragment) {
            PurchaseOfferFragment_MembersInjector.injectPermissionReadPhoneDialog(fragment, permissionReadPhoneDialog());
            PurchaseOfferFragment_MembersInjector.injectViewModelFactory(fragment, viewModelFactory());
            PurchaseOfferFragment_MembersInjector.injectNavigationManager(fragment,
                    DaggerMockedApplicationComponent.this.provideCatalogNavigationManagerProvider.get());
            return fragment;
        }

        @Override
        public void inject(PurchaseOfferFragment fragment) {
            injectPurchaseOfferFragment(fragment);
        }

        private PurchaseOfferFragmentSubcomponentImpl(PurchaseOfferFragment fragment) {}
    }

    private final class PurchaseOfferFragmentSubcomponentFactory implements FragmentModule_BindPurchaseOfferFragment.PurchaseOfferFragmentSubcomponent.Factory {
        @Override
        public FragmentModule_BindPurchaseOfferFragment.PurchaseOfferFragmentSubcomponent create(PurchaseOfferFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PurchaseOfferFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * WebViewActivity only needs an ExceptionHandler. It gets its own new instance, not shared
     * with any other screen.
     */
    private final class WebViewActivitySubcomponentImpl implements ActivityModule_BindWebViewActivity.WebViewActivitySubcomponent {
        private WebViewActivity injectWebViewActivity(WebViewActivity activity) {
            WebViewActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());
            return activity;
        }

        @Override
        public void inject(WebViewActivity activity) {
            injectWebViewActivity(activity);
        }

        private WebViewActivitySubcomponentImpl(WebViewActivity activity) {}
    }

    private final class WebViewActivitySubcomponentFactory implements ActivityModule_BindWebViewActivity.WebViewActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindWebViewActivity.WebViewActivitySubcomponent create(WebViewActivity activity) {
            Preconditions.checkNotNull(activity);
            return new WebViewActivitySubcomponentImpl(activity);
        }
    }

    /**
     * This subcomponent injects GenericErrorActivity for the top-up materialization error. What
     * sets it apart from other generic error screens is the TopupMaterializationErrorTracker
     * passed to injectTracker.
     */
    private final class TopupMaterializationErrorActivitySubcomponentImpl
            implements ActivityModule_BindTopupMaterializationErrorActivity.GenericErrorActivitySubcomponent {
        private ConnectUseCase connectUseCase() {
            return new ConnectUseCase(DaggerMockedApplicationComponent.this.provideConnectionRepositoryProvider.get());
        }

        private GenericErrorViewModel genericErrorViewModel() {
            return new GenericErrorViewModel(connectUseCase());
        }

        /**
         * The receiver is given the Application, while NfcStatusChecker below takes whatever
         * contextProvider supplies. The two are not guaranteed to be the same Context.
         */
        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(DaggerMockedApplicationComponent.this.application, new ExceptionHandler());
        }

        private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
        }

        private NfcStatusChecker nfcStatusChecker() {
            return new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
        }

        /**
         * A new checker and a new receiver are built for each view model. Nothing here unregisters
         * or reuses a receiver from an earlier injection.
         */
        private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
            return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
        }

        private TopupMaterializationErrorTracker topupMaterializationErrorTracker() {
            return new TopupMaterializationErrorTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
        }

        private ViewModelFactory<GenericErrorViewModel> viewModelFactory() {
            return ViewModelFactory_Factory.newInstance(genericErrorViewModel());
        }

        /**
         * Base-class members are set first, then the GenericErrorActivity members. All seven are
         * in place before inject returns. The ExceptionHandler given to the activity is a
         * different instance from the one inside the NfcBroadcastReceiver.
         */
        private GenericErrorActivity injectGenericErrorActivity(GenericErrorActivity activity) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());
            GenericErrorActivity_MembersInjector.injectNavigationManager(activity,
                    DaggerMockedApplicationComponent.this.provideNavigationManagerProvider.get());
            // The tracker decides which screen the error events are attributed to. Swapping it
            // here changes the tracking for this error screen only.
            GenericErrorActivity_MembersInjector.injectTracker(activity, topupMaterializationErrorTracker());
            GenericErrorActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactory());
            return activity;
        }

        @Override
        public void inject(GenericErrorActivity activity) {
            injectGenericErrorActivity(activity);
        }

        /**
         * The activity argument is not stored. Each inject call builds its graph from the outer
         * component's fields alone.
         */
        private TopupMaterializationErrorActivitySubcomponentImpl(GenericErrorActivity activity) {}
    }

    private final class TopupMaterializationErrorActivitySubcomponentFactory
            implements ActivityModule_BindTopupMaterializationErrorActivity.GenericErrorActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindTopupMaterializationErrorActivity.GenericErrorActivitySubcomponent create(GenericErrorActivity activity) {
            // This is the only null check on the activity. The subcomponent never keeps the
            // reference.
            Preconditions.checkNotNull(activity);
            return new TopupMaterializationErrorActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Injector for TicketDetailActivity. It follows the same base-class wiring as the error screen
     * above, but with a view model built from ContractDetailsUseCase.
     */
    private final class TicketDetailActivitySubcomponentImpl implements ActivityModule_BindTicketDetailActivity.TicketDetailActivitySubcomponent {
        private ContractDetailsUseCase contractDetailsUseCase() {
            return new ContractDetailsUseCase(DaggerMockedApplicationComponent.this.provideContractDetailsRepositoryProvider.get());
        }

        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(DaggerMockedApplicationComponent.this.application, new ExceptionHandler());
        }

        private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
        }

        private NfcStatusChecker nfcStatusChecker() {
            return new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
        }

        private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
            return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
        }

        private TicketDetailViewModel ticketDetailViewModel() {
            return new TicketDetailViewModel(contractDetailsUseCase());
        }

        private ViewModelFactory<TicketDetailViewModel> viewModelFactory() {
            return ViewModelFactory_Factory.newInstance(ticketDetailViewModel());
        }

        /**
         * Base-class members go first, then the navigation manager and view model factory that
         * TicketDetailActivity declares. The discovery NavigationManager comes from the outer
         * Provider. The rest is new for each injection.
         */
        private TicketDetailActivity injectTicketDetailActivity(TicketDetailActivity activity) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());
            TicketDetailActivity_MembersInjector.injectNavigationManager(activity,
                    DaggerMockedApplicationComponent.this.provideNavigationManagerProvider.get());
            TicketDetailActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactory());
            return activity;
        }

        @Override
        public void inject(TicketDetailActivity activity) {
            injectTicketDetailActivity(activity);
        }

        private TicketDetailActivitySubcomponentImpl(TicketDetailActivity activity) {}
    }

    private final class TicketDetailActivitySubcomponentFactory implements ActivityModule_BindTicketDetailActivity.TicketDetailActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindTicketDetailActivity.TicketDetailActivitySubcomponent create(TicketDetailActivity activity) {
            // This fails on a null activity before any object is created.
            Preconditions.checkNotNull(activity);
            return new TicketDetailActivitySubcomponentImpl(activity);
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
            return new PermissionUseCase(providePermissionRepositoryProvider.get());
        }

        /**
         * The dialog gets its own PermissionCheckerViewModel and PermissionUseCase, built on each
         * call. Two calls give two view models that share only the repository from
         * providePermissionRepositoryProvider.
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
            PassContentActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
            PassContentActivity_MembersInjector.injectPassContentViewModelFactory(instance, passContentViewModelFactory());
            PassContentActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog());
            PassContentActivity_MembersInjector.injectContractDetailsUseCase(instance, contractDetailsUseCase());
            return instance;
        }

        private ContractDetailsUseCase contractDetailsUseCase() {
            return new ContractDetailsUseCase(DaggerMockedApplicationComponent.this.provideContractDetailsRepositoryProvider.get());
        }

        /**
         * The reference date is requested from SdkCoreModule each time this use case is built.
         * Each GetTopupContractsUseCase holds whatever value the module returned at that moment,
         * and later calls do not update it.
         */
        private GetTopupContractsUseCase getTopupContractsUseCase() {
            return new GetTopupContractsUseCase(DaggerMockedApplicationComponent.this.provideContractsRepositoryProvider.get(),
                    SdkCoreModule_ProvideReferenceDateFactory.provideReferenceDate(DaggerMockedApplicationComponent.this.sdkCoreModule));
        }

        /**
         * The receiver is given the Application rather than the activity, so it is not tied to the
         * activity as its Context.
         */
        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(DaggerMockedApplicationComponent.this.application, new ExceptionHandler());
        }

        private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
        }

        private NfcStatusChecker nfcStatusChecker() {
            return new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
        }

        private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
            return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
        }
  }
    /**
     * Every dependency built below calls get() on these providers again rather than keeping the
     * result. Whether two calls return the same object depends on the binding behind each
     * provider, not on this class.
     */




    private Provider<NfcResultMapper<UgapNfcServiceResponse, NfcStatusResultWithFailure>> nfcResultMapperProvider2;

    // Navigation manager from the discovery package. It is spelled out in full because the
    // initialization package has a class with the same simple name, which SupportChoiceActivity
    // receives instead.

  private Provider<ActivityModule_BindSdkExplanationActivity.SdkExplanationActivitySubcomponent.Factory>
      sdkExplanationActivitySubcomponentFactoryProvider;

    // The Application instance itself, kept apart from contextProvider. NFC broadcast receivers
    // are always built with this object, never with the activity.
    private final Application application2;

    private Provider<SelectedOfferRepositoryImpl> selectedOfferRepositoryImpl;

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
            return new ConnectUseCase(provideConnectionRepositoryProvider.get());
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
         * from contextProvider, so the two NFC helpers do not read their contextProvider from the same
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
            ErrorDiscoveringActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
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
            DiscoveryGenericErrorActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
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
            return new ConnectUseCase(provideConnectionRepositoryProvider.get());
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
            NotCompatibleCardErrorActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
            NotCompatibleCardErrorActivity_MembersInjector.injectTracker(instance, notCompatibleCardErrorTracker());
            NotCompatibleCardErrorActivity_MembersInjector.injectViewModelFactory(instance, notCompatibleCardErrorViewModelFactory());
            return instance;
        }
    }

    /**
     * Builds the objects behind WritingPassViewModel. provideOfferRepositoryProvider,
     * provideNfcSelectedFeatureRepositoryProvider and provideNfcTagRepositoryProvider are each read from their provider
     * more than once for one view model. Whether those reads return one instance depends on how
     * each provider is bound.
     */
    private final class WritingPassActivitySubcomponentImpl implements ActivityModule_BindWritingPassActivity.WritingPassActivitySubcomponent {
        private MaterializeUseCase materializeUseCase() {
            return new MaterializeUseCase(provideOfferRepositoryProvider.get(), provideNfcSelectedFeatureRepositoryProvider.get(), provideContractsRepositoryProvider.get(), provideNfcTagRepositoryProvider.get());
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
            return new PendingOperationsUseCase(provideUgapPendingOperationsRepositoryProvider.get(), provideNfcSelectedFeatureRepositoryProvider.get(), retrieveOfferUseCase(), provideNfcTagRepositoryProvider.get(), provideSavRefundRepositoryProvider.get());
        }

        private RetrieveOfferUseCase retrieveOfferUseCase() {
            return new RetrieveOfferUseCase(provideOfferRepositoryProvider.get(), provideNfcSelectedFeatureRepositoryProvider.get());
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
         * provideNfcSelectedFeatureRepositoryProvider and two each of provideOfferRepositoryProvider and
         * provideNfcTagRepositoryProvider for a single view model.
         */
        private WritingPassViewModel writingPassViewModel() {
            return new WritingPassViewModel(materializeUseCase(), pendingOperationsUseCase());
        }

        private WritingPassActivitySubcomponentImpl(WritingPassActivity activity) {
        }

        /**
         * Every helper passed here except the navigation manager is created at the moment of the
         * call, so two writing-pass screens never share a tracker, vibrator helper or view model
         * factory.
         */
        private WritingPassActivity injectWritingPassActivity(WritingPassActivity instance) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
            // A new ExceptionHandler per activity. It is a different object from the handlers
            // given to the activity's NFC broadcast receivers.
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            // The navigation manager comes from the shared provider, unlike the helpers around it,
            // so its lifetime follows that binding rather than this activity.
            WritingPassActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
            WritingPassActivity_MembersInjector.injectVibratorHelper(instance, vibratorHelper());
            WritingPassActivity_MembersInjector.injectTracker(instance, writingPassTracker());
            WritingPassActivity_MembersInjector.injectViewModelFactory(instance, writingPassViewModelFactory());
            return instance;
        }

        @Override
        public void inject(WritingPassActivity activity) {
            injectWritingPassActivity(activity);
        }
  }
    // Each Provider below is read with get() at injection time, not when a subcomponent is
    // created. Whether two reads return the same object depends on how the binding was declared,
    // not on these fields.

    private Provider<OfferSynchronousCall> offerSynchronousCallProvider;

    private Provider<StartOperationSynchronousCall> startOperationSynchronousCallProvider;

    private Provider<UgapOfferRepositoryImpl> ugapOfferRepositoryImplProvider;

    // Entry point used to build the writing-pass subcomponent for one activity.
    private final class WritingPassActivitySubcomponentFactory implements ActivityModule_BindWritingPassActivity.WritingPassActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindWritingPassActivity.WritingPassActivitySubcomponent create(WritingPassActivity activity) {
            // A null activity fails here with a NullPointerException, before any subcomponent
            // exists, instead of failing later inside inject.
            Preconditions.checkNotNull(activity);
            return new WritingPassActivitySubcomponentImpl(activity);
        }
    }

    // Subcomponent for ReadingPassActivity. Each helper method builds a new object on every call
    // and is used once per injection.
    private final class ReadingPassActivitySubcomponentImpl implements ActivityModule_BindReadingPassActivity.ReadingPassActivitySubcomponent {
        private ReadingPassActivitySubcomponentImpl(ReadingPassActivity activity) {
        }

        /**
         * The receiver gets the Application and its own new ExceptionHandler, not the one injected
         * into the activity.
         */
        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(application2, new ExceptionHandler());
        }

        private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
        }

        /**
         * The status checker reads the contextProvider from contextProvider, whereas the receiver beside
         * it is given application2 directly.
         */
        private NfcStatusChecker nfcStatusChecker() {
            return new NfcStatusChecker(contextProvider.get());
        }

        private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
            // Builds a new checker and a new receiver every time, so each activity watches NFC
            // state through its own pair.
            return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
        }

        private ReadingPassTracker readingPassTracker() {
            return new ReadingPassTracker(trackingRepositoryProvider.get());
        }

        /**
         * The view model is constructed here from the contract and NFC tag repositories. It
         * already exists before the factory wrapping it is created.
         */
        private ReadingPassViewModel readingPassViewModel() {
            return new ReadingPassViewModel(provideContractsRepositoryProvider.get(), provideNfcTagRepositoryProvider.get());
        }

        private VibratorHelper vibratorHelper() {
            return new VibratorHelper(contextProvider.get());
        }

        private ViewModelFactory<ReadingPassViewModel> readingPassViewModelFactory() {
            // The factory is handed one view model built right now, so its dependencies are fixed
            // when the activity is injected.
            return ViewModelFactory_Factory.newInstance(readingPassViewModel());
        }

        /**
         * Fills the fields of a ReadingPassActivity: the four base-activity members first, then
         * navigation, vibration, tracking and the view-model factory.
         */
        private ReadingPassActivity injectReadingPassActivity(ReadingPassActivity instance) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            ReadingPassActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
            ReadingPassActivity_MembersInjector.injectVibratorHelper(instance, vibratorHelper());
            ReadingPassActivity_MembersInjector.injectTracker(instance, readingPassTracker());
            ReadingPassActivity_MembersInjector.injectReadingPassViewModelFactory(instance, readingPassViewModelFactory());
            return instance;
        }

        @Override
        public void inject(ReadingPassActivity activity) {
            injectReadingPassActivity(activity);
        }
    }

    // Entry point used to build the reading-pass subcomponent for one activity.
    private final class ReadingPassActivitySubcomponentFactory implements ActivityModule_BindReadingPassActivity.ReadingPassActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindReadingPassActivity.ReadingPassActivitySubcomponent create(ReadingPassActivity activity) {
            // Rejects a null activity with a NullPointerException at creation time.
            Preconditions.checkNotNull(activity);
            return new ReadingPassActivitySubcomponentImpl(activity);
        }
    }

    // Subcomponent for SupportChoiceActivity. It needs no vibrator helper. Its view model depends
    // on the selected-feature repository rather than on contract or tag repositories.
    private final class SupportChoiceActivitySubcomponentImpl implements ActivityModule_BindSupportChoiceActivity.SupportChoiceActivitySubcomponent {
        private SupportChoiceActivitySubcomponentImpl(SupportChoiceActivity activity) {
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

        private SupportChoiceTracker supportChoiceTracker() {
            return new SupportChoiceTracker(trackingRepositoryProvider.get());
        }

        private SupportChoiceViewModel supportChoiceViewModel() {
            // Each view model gets its own ChoiceMapper, while the selected-feature repository
            // comes through the shared provider.
            return new SupportChoiceViewModel(new ChoiceMapper(), provideNfcSelectedFeatureRepositoryProvider.get());
        }

        private ViewModelFactory<SupportChoiceViewModel> supportChoiceViewModelFactory() {
            return ViewModelFactory_Factory.newInstance(supportChoiceViewModel());
        }

        /**
         * Fills the fields of a SupportChoiceActivity, base-activity members first.
         */
        private SupportChoiceActivity injectSupportChoiceActivity(SupportChoiceActivity instance) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            // Uses the initialization-package navigation manager, created new for every injection.
            // It is never taken from provideNavigationManagerProvider, which has a different type.
            SupportChoiceActivity_MembersInjector.injectNavigationManager(instance,
                    new fr.velbemex.sdkidfm.features.initialization.presentation.common.NavigationManager());
            SupportChoiceActivity_MembersInjector.injectTracker(instance, supportChoiceTracker());
            SupportChoiceActivity_MembersInjector.injectViewModelFactory(instance, supportChoiceViewModelFactory());
            return instance;
        }

        @Override
        public void inject(SupportChoiceActivity activity) {
            injectSupportChoiceActivity(activity);
        }
    }

    // Entry point used to build the support-choice subcomponent for one activity.
    private final class SupportChoiceActivitySubcomponentFactory implements ActivityModule_BindSupportChoiceActivity.SupportChoiceActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindSupportChoiceActivity.SupportChoiceActivitySubcomponent create(SupportChoiceActivity activity) {
            // Rejects a null activity with a NullPointerException at creation time.
            Preconditions.checkNotNull(activity);
            return new SupportChoiceActivitySubcomponentImpl(activity);
        }
    }

    // Subcomponent for EditUserAccountEmailActivity. Only the base-activity members and one
    // view-model factory are injected, with no tracker or navigation manager.
    private final class EditUserAccountEmailActivitySubcomponentImpl implements ActivityModule_BindEditEditUserAccountEmailActivity.EditUserAccountEmailActivitySubcomponent {
        private EditUserAccountEmailActivitySubcomponentImpl(EditUserAccountEmailActivity activity) {
        }

        private EditUserAccountEmailViewModel editUserAccountEmailViewModel() {
            // Pairs a user-info use case with a new email-validity check. The check takes no
            // dependencies.
            return new EditUserAccountEmailViewModel(userInfoUseCase(), new CheckEmailValidityUseCase());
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
         * A new use case per call, wrapping whatever provideUserInfoRepositoryProvider returns at that
         * moment.
         */
        private UserInfoUseCase userInfoUseCase() {
            return new UserInfoUseCase(provideUserInfoRepositoryProvider.get());
        }

        private ViewModelFactory<EditUserAccountEmailViewModel> editUserAccountEmailViewModelFactory() {
            return ViewModelFactory_Factory.newInstance(editUserAccountEmailViewModel());
        }

        /**
         * Fills the fields of an EditUserAccountEmailActivity: four base-activity members, then
         * the view-model factory.
         */
        private EditUserAccountEmailActivity injectEditUserAccountEmailActivity(EditUserAccountEmailActivity instance) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            EditUserAccountEmailActivity_MembersInjector.injectViewModelFactoryUserAccount(instance, editUserAccountEmailViewModelFactory());
            return instance;
        }

        @Override
        public void inject(EditUserAccountEmailActivity activity) {
            injectEditUserAccountEmailActivity(activity);
        }
    }

    // Entry point used to build the email-editing subcomponent for one activity.
    private final class EditUserAccountEmailActivitySubcomponentFactory implements ActivityModule_BindEditEditUserAccountEmailActivity.EditUserAccountEmailActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindEditEditUserAccountEmailActivity.EditUserAccountEmailActivitySubcomponent create(EditUserAccountEmailActivity activity) {
            // Rejects a null activity with a NullPointerException at creation time.
            Preconditions.checkNotNull(activity);
            return new EditUserAccountEmailActivitySubcomponentImpl(activity);
        }
    }

    // Subcomponent for EditUserAccountBirthDateActivity. Apart from the shared base members, it
    // adds a date-picking helper to the view-model factory.
    private final class EditUserAccountBirthDateActivitySubcomponentImpl implements ActivityModule_BindEditUserAccountBirthDateActivity.EditUserAccountBirthDateActivitySubcomponent {
        private EditUserAccountBirthDateActivitySubcomponentImpl(EditUserAccountBirthDateActivity activity) {
        }

        private EditUserAccountBirthDateViewModel editUserAccountBirthDateViewModel() {
            return new EditUserAccountBirthDateViewModel(userInfoUseCase());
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
         * Each helper gets its own DateFormatter. No formatter is shared between activities.
         */
        private PickDateHelper pickDateHelper() {
            return new PickDateHelper(new DateFormatter());
        }

        private UserInfoUseCase userInfoUseCase() {
            return new UserInfoUseCase(provideUserInfoRepositoryProvider.get());
        }

        private ViewModelFactory<EditUserAccountBirthDateViewModel> editUserAccountBirthDateViewModelFactory() {
            return ViewModelFactory_Factory.newInstance(editUserAccountBirthDateViewModel());
        }

        /**
         * Fills the fields of an EditUserAccountBirthDateActivity: base-activity members, then the
         * date helper, then the view-model factory.
         */
        private EditUserAccountBirthDateActivity injectEditUserAccountBirthDateActivity(EditUserAccountBirthDateActivity instance) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            EditUserAccountBirthDateActivity_MembersInjector.injectPickDateHelper(instance, pickDateHelper());
            EditUserAccountBirthDateActivity_MembersInjector.injectViewModelFactoryUserAccount(instance, editUserAccountBirthDateViewModelFactory());
            return instance;
        }

        @Override
        public void inject(EditUserAccountBirthDateActivity activity) {
            injectEditUserAccountBirthDateActivity(activity);
        }
    }

    // Entry point used to build the birth-date editing subcomponent for one activity.
    private final class EditUserAccountBirthDateActivitySubcomponentFactory implements ActivityModule_BindEditUserAccountBirthDateActivity.EditUserAccountBirthDateActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindEditUserAccountBirthDateActivity.EditUserAccountBirthDateActivitySubcomponent create(EditUserAccountBirthDateActivity activity) {
            // Rejects a null activity with a NullPointerException at creation time.
            Preconditions.checkNotNull(activity);
            return new EditUserAccountBirthDateActivitySubcomponentImpl(activity);
        }
    }

    // Subcomponent for EditUserAccountLastNameActivity. It follows the email variant but has no
    // email-validity check.
    private final class EditUserAccountLastNameActivitySubcomponentImpl implements ActivityModule_BindEditUserAccountLastNameActivity.EditUserAccountLastNameActivitySubcomponent {
        private EditUserAccountLastNameActivitySubcomponentImpl(EditUserAccountLastNameActivity activity) {
        }

        private EditUserAccountLastNameViewModel editUserAccountLastNameViewModel() {
            return new EditUserAccountLastNameViewModel(userInfoUseCase());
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

        private UserInfoUseCase userInfoUseCase() {
            return new UserInfoUseCase(provideUserInfoRepositoryProvider.get());
        }

        private ViewModelFactory<EditUserAccountLastNameViewModel> editUserAccountLastNameViewModelFactory() {
            return ViewModelFactory_Factory.newInstance(editUserAccountLastNameViewModel());
        }

        /**
         * Fills the fields of an EditUserAccountLastNameActivity: four base-activity members, then
         * the view-model factory.
         */
        private EditUserAccountLastNameActivity injectEditUserAccountLastNameActivity(EditUserAccountLastNameActivity instance) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            EditUserAccountLastNameActivity_MembersInjector.injectViewModelFactoryUserAccount(instance, editUserAccountLastNameViewModelFactory());
            return instance;
        }

        @Override
        public void inject(EditUserAccountLastNameActivity activity) {
            injectEditUserAccountLastNameActivity(activity);
        }
    }

    // Entry point used to build the last-name editing subcomponent for one activity.
    private final class EditUserAccountLastNameActivitySubcomponentFactory implements ActivityModule_BindEditUserAccountLastNameActivity.EditUserAccountLastNameActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindEditUserAccountLastNameActivity.EditUserAccountLastNameActivitySubcomponent create(EditUserAccountLastNameActivity activity) {
            // Rejects a null activity with a NullPointerException at creation time.
            Preconditions.checkNotNull(activity);
            return new EditUserAccountLastNameActivitySubcomponentImpl(activity);
        }
    }
  /**
   * Providers are read through get() at injection time, not at construction. A provider swapped
   * before an activity is injected is what that activity receives.
   */




    /**
     * Read each time a user photo use case is built for the register screen.
     */
  private Provider<NfcResultMapper<UgapServiceVersionResponse, TechnicalInfoResult>> nfcResultMapperProvider;
  private Provider<ActivityModule_BindTopupGenericErrorActivity.TopupGenericErrorActivitySubcomponent.Factory> topupGenericErrorActivityFactoryProvider;
  private Provider<ActivityModule_BindTopupEligibilityErrorActivity.TopupEligibilityErrorActivitySubcomponent.Factory> topupEligibilityErrorActivityFactoryProvider;

  private Provider<ActivityModule_BindPhoneErrorActivity.PhoneErrorActivitySubcomponent.Factory>
      phoneErrorActivitySubcomponentFactoryProvider;

    private Provider<ActivityModule_BindInstallationSuccessActivity.InstallationSuccessActivitySubcomponent.Factory> installationSuccessActivitySubcomponentFactoryProvider;
  private Provider<ActivityModule_BindRootedDeviceErrorActivity.RootedDeviceErrorActivitySubcomponent.Factory> rootedDeviceErrorActivityFactoryProvider;

  /**
   * Entry point for a UserAccountActivity graph: one subcomponent is created per activity instance
   * handed in.
   */
  private final class UserAccountActivitySubcomponentFactory implements ActivityModule_BindUserAccountActivity.UserAccountActivitySubcomponent.Factory {
      @Override
      public ActivityModule_BindUserAccountActivity.UserAccountActivitySubcomponent create(UserAccountActivity instance) {
          // A null activity fails here with a NullPointerException, before any dependency is
          // built.
          Preconditions.checkNotNull(instance);
          return new UserAccountSubcomponent(instance);
      }
  }

  /**
   * Builds and injects everything a UserAccountActivity needs. Each accessor constructs a new
   * object on every call and keeps nothing in fields.
   */
  private final class UserAccountSubcomponent implements ActivityModule_BindUserAccountActivity.UserAccountActivitySubcomponent {
    /**
     * The activity is not stored; it is only needed later, when inject is called with it.
     */
    private UserAccountSubcomponent(UserAccountActivity instance) {

    }

    private PermissionUseCase permissionUseCase() {
        return new PermissionUseCase(providePermissionRepositoryProvider.get());
    }


    /**
     * Each call wraps a new PermissionUseCase, so this ViewModel shares no state with any other
     * permission checker.
     */
    private PermissionCheckerViewModel permissionCheckerViewModel() {
        return new PermissionCheckerViewModel(permissionUseCase());
    }

    private PermissionReadPhoneTracker permissionReadPhoneTracker() {
        return new PermissionReadPhoneTracker((TrackingRepository) DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }


    /**
     * The dialog gets its own PermissionCheckerViewModel and tracker, separate from anything else
     * injected into the activity.
     */
    private PermissionReadPhoneDialog permissionReadPhoneDialog() {
        return new PermissionReadPhoneDialog(permissionCheckerViewModel(), this.permissionReadPhoneTracker());
    }

    private ConnectUseCase connectUseCase() {
        return new ConnectUseCase(provideConnectionRepositoryProvider.get());
    }

    private UserInfoUseCase userInfoUseCase() {
        return new UserInfoUseCase(provideUserInfoRepositoryProvider.get());
    }

    private UserPhotoUseCase userPhotoUseCase() {
        return new UserPhotoUseCase(providePhotoRepositoryProvider.get());
    }

    /**
     * The arguments are positional and must follow the SavFormUseCase constructor: five
     * repositories, then SeSupportTypeRepository, then CalypsoIdRepository, then a new mapper and
     * exception handler. Swapping two repositories of compatible type would still compile.
     */
    private SavFormUseCase savFormUseCase() {
        return new SavFormUseCase(provideSavFormRepositoryProvider.get(), provideUgapSavRepositoryProvider.get(), provideContractsRepositoryProvider.get(), provideTechnicalInfoRepositoryProvider.get(), provideNfcStatusRepositoryProvider.get(), provideNfcSupportTypeRepositoryProvider.get(), provideCalypsoNumberRepositoryProvider.get(), new SeSupportTypeMapper(), new ExceptionHandler());
    }

    /**
     * photoHelper comes from the enclosing component, not this subcomponent. Every other argument
     * is built here, so the whole use-case chain is built each time this is called.
     */
    private UserAccountViewModel userAccountViewModel() {
        return new UserAccountViewModel(userInfoUseCase(), connectUseCase(), savFormUseCase(), DaggerMockedApplicationComponent.this.photoHelper(), userPhotoUseCase());
    }

    /**
     * The ViewModel is built eagerly, so all its use cases and repository lookups happen during
     * injection. They are not deferred until the activity first asks the factory.
     */
    private ViewModelFactory<UserAccountViewModel> viewModelFactory() {
        return ViewModelFactory_Factory.newInstance(userAccountViewModel());
    }


    private PhotoLimitReachedTracker photoLimitReachedTracker() {
        return new PhotoLimitReachedTracker((TrackingRepository) DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private PhotoDisclaimerTracker photoDisclaimerTracker() {
        return new PhotoDisclaimerTracker((TrackingRepository) DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private UserAccountTracker userAccountTracker() {
        return new UserAccountTracker((TrackingRepository) DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

      private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
          return new NfcMandatoryDialogTracker((TrackingRepository) DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
      }

      /**
       * Takes the Application and a new ExceptionHandler of its own, distinct from the one
       * injected into the activity.
       */
      private NfcBroadcastReceiver nfcBroadcastReceiver() {
        return new NfcBroadcastReceiver(application, (ExceptionHandler) new ExceptionHandler());
    }
    private NfcStatusChecker nfcStatusChecker() {
        return new NfcStatusChecker(contextProvider.get());
    }
    /**
     * Checker and receiver are built fresh for this ViewModel. Calling this twice gives two
     * independent NFC watchers.
     */
    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
        return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }
      /**
       * Base-activity members are set first, then the members declared by UserAccountActivity.
       * Each argument is built just before it is passed, so nothing here is shared between two
       * injected fields.
       */
      private UserAccountActivity injectUserAccountActivity(UserAccountActivity instance) {
          BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
          // A separate ExceptionHandler instance from the one inside the NfcBroadcastReceiver
          // built just below.
          BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
          BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
          BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());

          UserAccountActivity_MembersInjector.injectPhotoLimitReachedTracker(instance, photoLimitReachedTracker());
          UserAccountActivity_MembersInjector.injectPhotoDisclaimerTracker(instance, photoDisclaimerTracker());
          // Fully qualified because the sav feature has its own NavigationManager, the one kept in
          // provideSavNavigationManagerProvider. The connect one is created new per injection rather than taken
          // from a Provider.
          UserAccountActivity_MembersInjector.injectNavigationManager(instance,
                  new fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager());
          // Supplied by the enclosing component. It is the only value here that does not come from
          // this subcomponent or a Provider field.
          UserAccountActivity_MembersInjector.injectPermissionHelper(instance, DaggerMockedApplicationComponent.this.permissionHelper());
          UserAccountActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog());
          // Each call yields a new factory wrapping a new UserAccountViewModel.
          UserAccountActivity_MembersInjector.injectViewModelFactoryUser(instance, viewModelFactory());
          UserAccountActivity_MembersInjector.injectUserAccountTracker(instance, userAccountTracker());

          return instance;
    }

      @Override
      public void inject(UserAccountActivity activity) {
          injectUserAccountActivity(activity);
      }


  }

  /**
   * Entry point for an EditUserAccountFirstNameActivity graph; the activity must not be null.
   */
  private final class EditUserAccountFirstNameActivitySubcomponentFactory implements ActivityModule_BindEditUserAccountFirstNameActivity.EditUserAccountFirstNameActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindEditUserAccountFirstNameActivity.EditUserAccountFirstNameActivitySubcomponent create(EditUserAccountFirstNameActivity instance) {
      Preconditions.checkNotNull(instance);
      return new EditUserAccountFirstNameSubcomponent(instance);
    }
  }

  /**
   * Smaller graph than the user account screen. Its own ViewModel needs only UserInfoUseCase,
   * alongside the NFC and tracking members every base activity receives.
   */
  private final class EditUserAccountFirstNameSubcomponent implements ActivityModule_BindEditUserAccountFirstNameActivity.EditUserAccountFirstNameActivitySubcomponent {
    private EditUserAccountFirstNameSubcomponent(EditUserAccountFirstNameActivity instance) {

    }

    /**
     * A separate UserInfoUseCase from the one any UserAccountSubcomponent builds; the two screens
     * share only the underlying repository Provider.
     */
    private UserInfoUseCase userInfoUseCase() {
        return new UserInfoUseCase(provideUserInfoRepositoryProvider.get());
    }
      private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
          return new NfcMandatoryDialogTracker((TrackingRepository) DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
      }
      private NfcBroadcastReceiver nfcBroadcastReceiver() {
          return new NfcBroadcastReceiver(application, (ExceptionHandler) new ExceptionHandler());
      }
      private NfcStatusChecker nfcStatusChecker() {
          return new NfcStatusChecker((Context) DaggerMockedApplicationComponent.this.contextProvider.get());
      }
      private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
          return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
      }

    private EditUserAccountFirstNameViewModel editUserAccountFirstNameViewModel() {
        return new EditUserAccountFirstNameViewModel(userInfoUseCase());
    }

    private ViewModelFactory<EditUserAccountFirstNameViewModel> viewModelFactory() {
        return ViewModelFactory_Factory.newInstance(editUserAccountFirstNameViewModel());
    }

      /**
       * Same base-activity sequence as the other subcomponents, followed by the single field this
       * activity declares.
       */
      private EditUserAccountFirstNameActivity injectEditUserAccountFirstNameActivity(EditUserAccountFirstNameActivity instance) {
          BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
          BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
          BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
          BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());

          EditUserAccountFirstNameActivity_MembersInjector.injectViewModelFactoryUserAccount(instance, this.viewModelFactory());

          return instance;
    }

      @Override
      public void inject(EditUserAccountFirstNameActivity activity) {
          injectEditUserAccountFirstNameActivity(activity);
      }
  }


  /**
   * Entry point for a TopupPendingOperationResultActivity graph; a null activity throws before the
   * subcomponent exists.
   */
  private final class TopupPendingOperationResultActivitySubcomponentFactory implements ActivityModule_BindTopupPendingOperationResultActivity.TopupPendingOperationResultActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindTopupPendingOperationResultActivity.TopupPendingOperationResultActivitySubcomponent create(TopupPendingOperationResultActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TopupPendingOperationResultSubcomponent(instance);
    }
  }

  /**
   * Graph for the pending-operation result screen. It is the only subcomponent here that uses the
   * sav navigation Provider and the NFC initialisation repositories.
   */
  private final class TopupPendingOperationResultSubcomponent implements ActivityModule_BindTopupPendingOperationResultActivity.TopupPendingOperationResultActivitySubcomponent {
    private TopupPendingOperationResultSubcomponent(TopupPendingOperationResultActivity instance) {

    }


      private NfcStatusChecker nfcStatusChecker() {
          return new NfcStatusChecker((Context) DaggerMockedApplicationComponent.this.contextProvider.get());
      }
      private NfcBroadcastReceiver nfcBroadcastReceiver() {
          return new NfcBroadcastReceiver(application, (ExceptionHandler) new ExceptionHandler());
      }
      private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
          return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
      }
      /**
       * The three repositories are passed positionally: source-type status, then local
       * eligibility, then feature flags. This order must match the NfcInitialisationUseCase
       * constructor.
       */
      private NfcInitialisationUseCase nfcInitialisationUseCase() {
          return new NfcInitialisationUseCase((NfcSourceTypeStatusRepository) provideNfcSourceTypeStatusRepositoryProvider.get(),
                  (LocalEligibilityRepository) provideLocalEligibilityRepositoryProvider.get(), (FeatureFlagRepository) provideFeatureFlagRepositoryProvider.get());
      }
      private TopUpPendingOperationResultViewModel topUpPendingOperationResultViewModel() {
          return new TopUpPendingOperationResultViewModel(nfcInitialisationUseCase());
      }

      /**
       * Building the factory builds the ViewModel and its NfcInitialisationUseCase immediately,
       * during injection.
       */
      private ViewModelFactory<TopUpPendingOperationResultViewModel> viewModelFactory() {
          return ViewModelFactory_Factory.newInstance(topUpPendingOperationResultViewModel());
      }

      private TopUpPendingOperationResultTracker topUpPendingOperationResultTracker() {
          return new TopUpPendingOperationResultTracker((TrackingRepository) DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
      }
      private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
          return new NfcMandatoryDialogTracker ((TrackingRepository) DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
      }

      /**
       * Base-activity members first, then this activity's own tracker, navigation manager and
       * ViewModel factory.
       */
      private TopupPendingOperationResultActivity injectTopupPendingOperationResultActivity(TopupPendingOperationResultActivity instance) {

          BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
          BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
          BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
          BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());

          TopupPendingOperationResultActivity_MembersInjector.injectTopUpPendingOperationResultTracker(instance, topUpPendingOperationResultTracker());
          // Unlike the connect screens, navigation comes from the shared provideSavNavigationManagerProvider
          // Provider. Whether the activity gets a new or a reused instance is decided by that
          // Provider, not here.
          TopupPendingOperationResultActivity_MembersInjector.injectNavigationManager(instance, provideSavNavigationManagerProvider.get());
          TopupPendingOperationResultActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());

          return instance;
      }

      @Override
      public void inject(TopupPendingOperationResultActivity activity) {
          injectTopupPendingOperationResultActivity(activity);
      }

  }

  /**
   * Feeds NfcInitialisationUseCase in both the interstitial and anchor subcomponents. The provider
   * is read once per use case built.
   */


  /**
   * Every create call returns a new subcomponent; none is cached.
   */
  private final class TopupDumpActivitySubcomponentFactory implements ActivityModule_BindTopupDumpActivity.TopupDumpActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindTopupDumpActivity.TopupDumpActivitySubcomponent create(TopupDumpActivity topupDumpActivity) {
      // A null activity fails here with a NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(topupDumpActivity);
      return new TopupDumpSubcomponentImpl(topupDumpActivity);
    }
  }

  private final class ErrorTopupDumpActivitySubcomponentFactory implements ActivityModule_BindTestErrorActivity.ErrorTopupDumpActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindTestErrorActivity.ErrorTopupDumpActivitySubcomponent create(ErrorTopupDumpActivity errorTopupDumpActivity) {
      Preconditions.checkNotNull(errorTopupDumpActivity);
      return new ErrorTopupDumpActivitySubcomponentImpl(errorTopupDumpActivity);
    }
  }

  private final class TopupPendingOperationActivitySubcomponentFactory implements ActivityModule_BindTopupPendingOperationActivity.TopupPendingOperationActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindTopupPendingOperationActivity.TopupPendingOperationActivitySubcomponent create(
        TopupPendingOperationActivity topupPendingOperationActivity) {
      Preconditions.checkNotNull(topupPendingOperationActivity);
      return new TopupPendingOperationSubcomponentImpl(topupPendingOperationActivity);
    }
  }

  private final class SavTopupRedirectActivitySubcomponentFactory implements ActivityModule_BindSavTopupRedirectActivity.SavTopupRedirectActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSavTopupRedirectActivity.SavTopupRedirectActivitySubcomponent create(
        SavTopupRedirectActivity savTopupRedirectActivity) {
      Preconditions.checkNotNull(savTopupRedirectActivity);
      return new SavTopupRedirectSubcomponentImpl(savTopupRedirectActivity);
    }
  }

  private final class TopupDumpSubcomponentImpl implements ActivityModule_BindTopupDumpActivity.TopupDumpActivitySubcomponent {
    /**
     * The activity is only null-checked by the factory. This subcomponent keeps no reference to
     * it, so nothing it builds is handed the activity.
     */
    private TopupDumpSubcomponentImpl(TopupDumpActivity topupDumpActivity) {

    }

    private ViewModelFactory<TopupDumpViewModel> viewModelFactoryOfTopupDumpViewModel() {
      // The view model is built here, when the activity is injected, and handed to the factory as
      // a finished instance. Its repositories are therefore read at injection time, not when the
      // activity later asks the factory for it.
      return ViewModelFactory_Factory.newInstance(createTopupDumpViewModel());
    }

    private TopupDumpViewModel createTopupDumpViewModel() {
      // Both repositories are read when the view model is created, not when it first needs them.
      return new TopupDumpViewModel(provideUgapSavRepositoryProvider.get(), provideNfcTagRepositoryProvider.get());
    }

    @Override
    public void inject(TopupDumpActivity arg0) {
      injectTopupDumpActivity(arg0);
    }

    /**
     * Base-class members are set first, then the activity's own members. All of them are in place
     * before inject returns.
     */
    private TopupDumpActivity injectTopupDumpActivity(TopupDumpActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, createNfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      TopupDumpActivity_MembersInjector.injectNavigationManager(instance, provideSavNavigationManagerProvider.get());
      TopupDumpActivity_MembersInjector.injectTracker(instance, topupDumpTracker());
      TopupDumpActivity_MembersInjector.injectTopupDumpViewModelFactory(instance, viewModelFactoryOfTopupDumpViewModel());
      return instance;
    }


        private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
        }

    /**
     * Each NfcStatusCheckerViewModel gets its own checker and receiver. Two calls give two
     * independent receiver instances.
     */
    private NfcStatusCheckerViewModel createNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(createNfcStatusChecker(), createNfcBroadcastReceiver());
    }

      private TopupDumpTracker topupDumpTracker() {
          return new TopupDumpTracker((TrackingRepository) DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
      }


    private NfcStatusChecker createNfcStatusChecker() {
      // Takes its Context from contextProvider, not from application2. The two are kept apart, so
      // check both sources when either one changes.
      return new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
    }
    private NfcBroadcastReceiver createNfcBroadcastReceiver() {
      // A new ExceptionHandler is built for each receiver. Handlers are not shared with the one
      // injected into the activity itself.
      return new NfcBroadcastReceiver(DaggerMockedApplicationComponent.this.application2, new ExceptionHandler());
    }
  }

  private final class ErrorTopupDumpActivitySubcomponentImpl implements ActivityModule_BindTestErrorActivity.ErrorTopupDumpActivitySubcomponent {
    private ErrorTopupDumpActivitySubcomponentImpl(ErrorTopupDumpActivity errorTopupDumpActivity) {

    }

    private ViewModelFactory<ErrorTopupDumpViewModel> viewModelFactoryOfErrorTopupDumpViewModel() {
      return ViewModelFactory_Factory.newInstance(createErrorTopupDumpViewModel());
    }

    private ErrorTopupDumpViewModel createErrorTopupDumpViewModel() {
      // The initialisation use case is built per view model and is not shared with other screens.
      return new ErrorTopupDumpViewModel(createNfcInitialisationUseCase());
    }

    private NfcInitialisationUseCase createNfcInitialisationUseCase() {
      return new NfcInitialisationUseCase(provideNfcSourceTypeStatusRepositoryProvider.get(), provideLocalEligibilityRepositoryProvider.get(), provideFeatureFlagRepositoryProvider.get());
    }

    private TopupDumpTracker createTopupDumpTracker() {
      return new TopupDumpTracker(trackingRepositoryProvider.get());
    }

    private NfcBroadcastReceiver createErrorNfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    /**
     * Built from the Context provider; the broadcast receiver next to it uses application2
     * instead.
     */
    private NfcStatusChecker createErrorNfcStatusChecker() {
      return new NfcStatusChecker(contextProvider.get());
    }

    private NfcStatusCheckerViewModel createErrorNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(createErrorNfcStatusChecker(), createErrorNfcBroadcastReceiver());
    }

    private NfcMandatoryDialogTracker createErrorNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
    }

    @Override
    public void inject(ErrorTopupDumpActivity arg0) {
      injectErrorTopupDumpActivity(arg0);
    }

    /**
     * Every object here is built fresh for this one injection, apart from what comes from the
     * provider fields. Two injections never share an ExceptionHandler, NetworkStateChecker, NFC
     * status view model, tracker or view model.
     */
    private ErrorTopupDumpActivity injectErrorTopupDumpActivity(ErrorTopupDumpActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, createErrorNfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, createErrorNfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      ErrorTopupDumpActivity_MembersInjector.injectNavigationManager(instance, provideSavNavigationManagerProvider.get());
      // The error screen uses TopupDumpTracker, the same tracker type as the dump screen, backed
      // by the tracking repository.
      ErrorTopupDumpActivity_MembersInjector.injectTracker(instance, createTopupDumpTracker());
      ErrorTopupDumpActivity_MembersInjector.injectErrorDiscoveringViewModelFactory(instance, viewModelFactoryOfErrorTopupDumpViewModel());
      return instance;
    }
  }

  private final class TopupPendingOperationSubcomponentImpl implements ActivityModule_BindTopupPendingOperationActivity.TopupPendingOperationActivitySubcomponent {
    private TopupPendingOperationSubcomponentImpl(
        TopupPendingOperationActivity topupPendingOperationActivity) {

    }

    /**
     * Each call builds a new view model, so calling this twice in one injection would yield two
     * independent instances.
     */
    private ViewModelFactory<TopupPendingOperationViewModel> viewModelFactoryOfTopupPendingOperationViewModel(
        ) {
      return ViewModelFactory_Factory.newInstance(createTopupPendingOperationViewModel());
    }

    private RetrieveOfferUseCase createRetrieveOfferUseCase() {
      return new RetrieveOfferUseCase(provideOfferRepositoryProvider.get(), provideNfcSelectedFeatureRepositoryProvider.get());
    }

    private PendingOperationsUseCase createPendingOperationsUseCase() {
      // Builds its own RetrieveOfferUseCase. Together with MaterializeUseCase, this calls get()
      // several times on the offer, selected-feature and tag providers. Whether those calls return
      // one shared repository depends on how the providers were bound, not on this code.
      return new PendingOperationsUseCase(provideUgapPendingOperationsRepositoryProvider.get(), provideNfcSelectedFeatureRepositoryProvider.get(), createRetrieveOfferUseCase(), provideNfcTagRepositoryProvider.get(), provideSavRefundRepositoryProvider.get());
    }

    private MaterializeUseCase createMaterializeUseCase() {
      return new MaterializeUseCase(provideOfferRepositoryProvider.get(), provideNfcSelectedFeatureRepositoryProvider.get(), provideContractsRepositoryProvider.get(), provideNfcTagRepositoryProvider.get());
    }

    private VibratorHelper createVibratorHelper() {
      return new VibratorHelper(contextProvider.get());
    }

    private PermissionUseCase createPermissionUseCase() {
      return new PermissionUseCase(providePermissionRepositoryProvider.get());
    }

    private PermissionCheckerViewModel createPermissionCheckerViewModel() {
      return new PermissionCheckerViewModel(createPermissionUseCase());
    }

    private PermissionReadPhoneTracker createPermissionReadPhoneTracker() {
      return new PermissionReadPhoneTracker(trackingRepositoryProvider.get());
    }

    private PermissionReadPhoneDialog createPermissionReadPhoneDialog() {
      // The permission view model and tracker are created anew for each dialog.
      return new PermissionReadPhoneDialog(createPermissionCheckerViewModel(), createPermissionReadPhoneTracker());
    }

    private TopupPendingOperationViewModel createTopupPendingOperationViewModel() {
      // The tag repository is passed directly here and also inside both use cases, through
      // separate get() calls.
      return new TopupPendingOperationViewModel(createPendingOperationsUseCase(), createMaterializeUseCase(), provideNfcTagRepositoryProvider.get());
    }

    /**
     * Each screen builds its own receiver and status checker through its own copy of these
     * helpers. A change to how NFC status is wired has to be made in every subcomponent.
     */
    private NfcBroadcastReceiver createPendingNfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    private NfcStatusChecker createPendingNfcStatusChecker() {
      return new NfcStatusChecker(contextProvider.get());
    }

    private NfcStatusCheckerViewModel createPendingNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(createPendingNfcStatusChecker(), createPendingNfcBroadcastReceiver());
    }

    private NfcMandatoryDialogTracker createPendingNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
    }

    @Override
    public void inject(TopupPendingOperationActivity arg0) {
      injectTopupPendingOperationActivity(arg0);
    }

    private TopupPendingOperationActivity injectTopupPendingOperationActivity(
        TopupPendingOperationActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, createPendingNfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, createPendingNfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      // Uses the discovery NavigationManager, unlike the sav screens.
      TopupPendingOperationActivity_MembersInjector.injectNavigationManager(instance, provideNavigationManagerProvider.get());
      TopupPendingOperationActivity_MembersInjector.injectVibratorHelper(instance, createVibratorHelper());
      // The dialog gets its own PermissionCheckerViewModel and tracker. Both are built per
      // injection and are not shared with anything the view model factory holds.
      TopupPendingOperationActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, createPermissionReadPhoneDialog());
      TopupPendingOperationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfTopupPendingOperationViewModel());
      return instance;
    }
  }

  private final class SavTopupRedirectSubcomponentImpl implements ActivityModule_BindSavTopupRedirectActivity.SavTopupRedirectActivitySubcomponent {
    private SavTopupRedirectSubcomponentImpl(SavTopupRedirectActivity savTopupRedirectActivity) {

    }

    private NfcMandatoryDialogTracker createSavNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
    }

    private NfcBroadcastReceiver createSavNfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    private NfcStatusChecker createSavNfcStatusChecker() {
      return new NfcStatusChecker(contextProvider.get());
    }

    private NfcStatusCheckerViewModel createSavNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(createSavNfcStatusChecker(), createSavNfcBroadcastReceiver());
    }

    @Override
    public void inject(SavTopupRedirectActivity arg0) {
      injectSavTopupRedirectActivity(arg0);
    }

    private SavTopupRedirectActivity injectSavTopupRedirectActivity(
        SavTopupRedirectActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, createSavNfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, createSavNfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      // This screen receives only the base members and its navigation manager; it gets no view
      // model factory.
      SavTopupRedirectActivity_MembersInjector.injectNavigationManager(instance, provideSavNavigationManagerProvider.get());
      return instance;
    }
  }

    private final class SavSecondContactSubcomponent implements ActivityModule_BindSavSecondContactActivity.SavSecondContactActivitySubcomponent {
        /**
         * The activity argument only satisfies the factory signature. It is not stored, and the
         * instance to fill is passed again to inject.
         */
        private SavSecondContactSubcomponent(SavSecondContactActivity savSecondContactActivity) {
        }

        private UserInfoUseCase getUserInfoUseCase() {
            return new UserInfoUseCase(provideUserInfoRepositoryProvider.get());
        }

        /**
         * Argument order must match the SavFormUseCase constructor: seven repositories from the
         * providers, then a new mapper and a new ExceptionHandler. That handler is a separate
         * instance from the one given to the activity itself.
         */
        private SavFormUseCase getSavFormUseCase() {
            return new SavFormUseCase(
                        provideSavFormRepositoryProvider.get(),
                        provideUgapSavRepositoryProvider.get(),
                        provideContractsRepositoryProvider.get(),
                        provideTechnicalInfoRepositoryProvider.get(),
                        provideNfcStatusRepositoryProvider.get(),
                        provideNfcSupportTypeRepositoryProvider.get(),
                        provideCalypsoNumberRepositoryProvider.get(),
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
            SavSecondContactActivity_MembersInjector.injectNavigationManager(instance, provideSavNavigationManagerProvider.get());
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
            PickAttachmentHelper_MembersInjector.injectNavigationManager(instance, provideSavNavigationManagerProvider.get());
            PickAttachmentHelper_MembersInjector.injectPermissionHelper(instance,
                    DaggerMockedApplicationComponent.this.buildPermissionHelper());
            return instance;
        }

        @Override
        public void inject(SavSecondContactActivity instance) {
            injectSavSecondContactActivity(instance);
        }

    private NfcMandatoryDialogTracker createSecondContactNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
    }

    private NfcBroadcastReceiver createSecondContactNfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    private NfcStatusChecker createSecondContactNfcStatusChecker() {
      return new NfcStatusChecker(contextProvider.get());
    }

    private NfcStatusCheckerViewModel createSecondContactNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(createSecondContactNfcStatusChecker(), createSecondContactNfcBroadcastReceiver());
    }

    private PermissionUseCase createSecondContactPermissionUseCase() {
      return new PermissionUseCase(providePermissionRepositoryProvider.get());
    }

    private PermissionCheckerViewModel createSecondContactPermissionCheckerViewModel() {
      return new PermissionCheckerViewModel(createSecondContactPermissionUseCase());
    }

    private PermissionReadPhoneTracker createSecondContactPermissionReadPhoneTracker() {
      return new PermissionReadPhoneTracker(trackingRepositoryProvider.get());
    }

    private PermissionReadPhoneDialog createSecondContactPermissionReadPhoneDialog() {
      return new PermissionReadPhoneDialog(createSecondContactPermissionCheckerViewModel(), createSecondContactPermissionReadPhoneTracker());
    }

    /**
     * The helper comes from its factory and is passed through member injection before being
     * returned.
     */
    private PickAttachmentHelper createPickAttachmentHelper() {
      return injectPickAttachmentHelper(PickAttachmentHelper_Factory.newInstance());
    }


        private NfcMandatoryDialogTracker buildNfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
        }

        /**
         * A new checker and a new receiver are built for each view model. Nothing here unregisters
         * or reuses a receiver from an earlier injection.
         */
        private NfcStatusCheckerViewModel buildNfcStatusCheckerViewModel() {
            return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
        }

    /**
     * The helper comes from its factory and is passed through member injection before being
     * returned.
     */
    private PickAttachmentHelper buildPickAttachmentHelper() {
      return injectPickAttachmentHelper(PickAttachmentHelper_Factory.newInstance());
    }

        private PermissionReadPhoneDialog buildPermissionReadPhoneDialog() {
            return new PermissionReadPhoneDialog(permissionCheckerViewModel(), permissionReadPhoneTracker());
        }


        private NfcStatusChecker nfcStatusChecker() {
            return new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
        }

        /**
         * The receiver is given the Application, while NfcStatusChecker below takes whatever
         * contextProvider supplies. The two are not guaranteed to be the same Context.
         */
        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(DaggerMockedApplicationComponent.this.application, new ExceptionHandler());
        }

        private PermissionCheckerViewModel permissionCheckerViewModel() {
            return new PermissionCheckerViewModel(permissionUseCase());
        }

        private PermissionReadPhoneTracker permissionReadPhoneTracker() {
            return new PermissionReadPhoneTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
        }


        private PermissionUseCase permissionUseCase() {
            return new PermissionUseCase(DaggerMockedApplicationComponent.this.providePermissionRepositoryProvider.get());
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
            return new PermissionUseCase(providePermissionRepositoryProvider.get());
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
                        provideNfcStatusRepositoryProvider.get(),
                        provideNfcInitializationRepositoryProvider.get(),
                        provideNfcSupportTypeRepositoryProvider.get());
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
            SavSimMobileActivity_MembersInjector.injectNavigationManager(instance, provideSavNavigationManagerProvider.get());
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
            SavLostActivity_MembersInjector.injectNavigationManager(instance, provideSavNavigationManagerProvider.get());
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
            SavLostExplanationActivity_MembersInjector.injectNavigationManager(instance, provideSavNavigationManagerProvider.get());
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
            return new UserInfoUseCase(provideUserInfoRepositoryProvider.get());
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
            return new SavFormUseCase(provideSavFormRepositoryProvider.get(), provideUgapSavRepositoryProvider.get(), provideContractsRepositoryProvider.get(), provideTechnicalInfoRepositoryProvider.get(), provideNfcStatusRepositoryProvider.get(), provideNfcSupportTypeRepositoryProvider.get(), provideCalypsoNumberRepositoryProvider.get(), new SeSupportTypeMapper(), new ExceptionHandler());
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
            PickAttachmentHelper_MembersInjector.injectNavigationManager(instance, provideSavNavigationManagerProvider.get());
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
            // helper both come from provideSavNavigationManagerProvider. They are the same object only if that
            // provider returns a shared instance.
            SavPurchaseProofFormActivity_MembersInjector.injectSavPurchaseProofFormTracker(instance, savPurchaseProofFormTracker());
            SavPurchaseProofFormActivity_MembersInjector.injectNavigationManager(instance, provideSavNavigationManagerProvider.get());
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

        /**
         * A new use case is built on every call. It wraps whatever providePermissionRepositoryProvider
         * returns at that moment.
         */
        private PermissionUseCase getPermissionUseCase() {
            return new PermissionUseCase(providePermissionRepositoryProvider.get());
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


        private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
        }

        /**
         * A new checker and a new receiver are built for each view model. Nothing here unregisters
         * or reuses a receiver from an earlier injection.
         */
        private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
            return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
        }

        private PermissionReadPhoneDialog permissionReadPhoneDialog() {
            return new PermissionReadPhoneDialog(permissionCheckerViewModel(), permissionReadPhoneTracker());
        }


        private NfcStatusChecker nfcStatusChecker() {
            return new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
        }

        /**
         * The receiver is given the Application, while NfcStatusChecker below takes whatever
         * contextProvider supplies. The two are not guaranteed to be the same Context.
         */
        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(DaggerMockedApplicationComponent.this.application, new ExceptionHandler());
        }

        private PermissionCheckerViewModel permissionCheckerViewModel() {
            return new PermissionCheckerViewModel(permissionUseCase());
        }

        private PermissionReadPhoneTracker permissionReadPhoneTracker() {
            return new PermissionReadPhoneTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
        }


        private PermissionUseCase permissionUseCase() {
            return new PermissionUseCase(DaggerMockedApplicationComponent.this.providePermissionRepositoryProvider.get());
        }
  }

  private Provider<ActivityModule_BindEligibilityErrorActivity.EligibilityErrorActivitySubcomponent.Factory>
      eligibilityErrorActivitySubcomponentFactoryProvider;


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
            SavNoTitleFoundActivity_MembersInjector.injectNavigationManager(instance, provideSavNavigationManagerProvider.get());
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
         * Built per call over whatever provideVersionCodeRepositoryProvider returns.
         */
        private VersionCodeUseCase versionCodeUseCase() {
            return new VersionCodeUseCase(provideVersionCodeRepositoryProvider.get());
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
            SavInstallationAgentActivity_MembersInjector.injectNavigationManager(instance, provideSavNavigationManagerProvider.get());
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
            return new PermissionUseCase(providePermissionRepositoryProvider.get());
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
            return new SavValidationUseCase(provideUgapSavRepositoryProvider.get());
        }

        /**
         * The validation use case is built inside this one, over provideUgapSavRepositoryProvider. That is the
         * same provider the purchase proof form's SavFormUseCase draws from.
         */
        private TitleVerificationUseCase titleVerificationUseCase() {
            return new TitleVerificationUseCase(provideContractsRepositoryProvider.get(), savValidationUseCase());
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
            SavTitleVerificationActivity_MembersInjector.injectNavigationManager(instance, provideSavNavigationManagerProvider.get());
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

  /**
   * Builds the subcomponent for one SavInstallationActivity. The activity passed here is only
   * null-checked; the subcomponent does not keep it.
   */
  private final class SavInstallationActivitySubcomponentFactory implements ActivityModule_BindSavInstallationActivity.SavInstallationActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSavInstallationActivity.SavInstallationActivitySubcomponent create(SavInstallationActivity instance) {
      // A null activity throws NullPointerException here, before any subcomponent or dependency is
      // created.
      Preconditions.checkNotNull(instance);
      return new SavInstallationActivitySubcomponentImpl(instance);
    }
  }

  private final class SavInstallationFailureActivitySubcomponentFactory implements ActivityModule_BindSavInstallationFailureActivity.SavInstallationFailureActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSavInstallationFailureActivity.SavInstallationFailureActivitySubcomponent create(
        SavInstallationFailureActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SavInstallationFailureActivitySubcomponentImpl(instance);
    }
  }

  private final class SavInstallationSuccessActivitySubcomponentFactory implements ActivityModule_BindSavInstallationSuccessActivity.SavInstallationSuccessActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSavInstallationSuccessActivity.SavInstallationSuccessActivitySubcomponent create(
        SavInstallationSuccessActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SavInstallationSuccessActivitySubcomponentImpl(instance);
    }
  }

  private final class SavNoTitleAvailableForRefundActivitySubcomponentFactory implements ActivityModule_BindSavNoTitleAvailableForRefundActivity.SavNoTitleAvailableForRefundActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSavNoTitleAvailableForRefundActivity.SavNoTitleAvailableForRefundActivitySubcomponent create(
        SavNoTitleAvailableForRefundActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SavNoTitleAvailableForRefundActivitySubcomponentImpl(instance);
    }
  }

  private final class SavRefundAutoFailureActivitySubcomponentFactory implements ActivityModule_BindSavRefundAutoFailureActivity.SavRefundAutoFailureActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSavRefundAutoFailureActivity.SavRefundAutoFailureActivitySubcomponent create(SavRefundAutoFailureActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SavRefundAutoFailureActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Holds no state of its own. Each getter below builds a new object on every call, so two inject
   * calls never share a tracker, view model or factory. Only values from the outer providers can
   * be shared, and that depends on what those providers return.
   */
  private final class SavInstallationActivitySubcomponentImpl implements ActivityModule_BindSavInstallationActivity.SavInstallationActivitySubcomponent {
    /**
     * The activity argument is not stored. inject receives the same activity again, and that is
     * where its fields are filled.
     */
    private SavInstallationActivitySubcomponentImpl(SavInstallationActivity instance) {

    }

    /**
     * Each receiver gets its own ExceptionHandler. It is a different object from the handler
     * injected into the activity.
     */
    private NfcBroadcastReceiver getNfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker getNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
    }

    private NfcStatusChecker getNfcStatusChecker() {
      return new NfcStatusChecker(contextProvider.get());
    }

    /**
     * Creates a new checker and a new receiver for each view model, so no receiver registration is
     * shared between screens.
     */
    private NfcStatusCheckerViewModel getNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(getNfcStatusChecker(), getNfcBroadcastReceiver());
    }

    private PermissionCheckerViewModel getPermissionCheckerViewModel() {
      return new PermissionCheckerViewModel(getPermissionUseCase());
    }

    /**
     * The dialog gets its own PermissionCheckerViewModel and PermissionUseCase. No other member of
     * the activity sees that view model instance.
     */
    private PermissionReadPhoneDialog getPermissionReadPhoneDialog() {
      return new PermissionReadPhoneDialog(getPermissionCheckerViewModel(), getPermissionReadPhoneTracker());
    }

    private PermissionReadPhoneTracker getPermissionReadPhoneTracker() {
      return new PermissionReadPhoneTracker(trackingRepositoryProvider.get());
    }

    private PermissionUseCase getPermissionUseCase() {
      return new PermissionUseCase(providePermissionRepositoryProvider.get());
    }

    private SavInstallationTracker getSavInstallationTracker() {
      return new SavInstallationTracker(trackingRepositoryProvider.get());
    }

    private SavInstallationViewModel getSavInstallationViewModel() {
      // Argument order must match the constructor: NFC status, NFC initialization, then SE support
      // type. The first two are both repository types, so a swap would be caught only if their
      // types differ.
      return new SavInstallationViewModel(provideNfcStatusRepositoryProvider.get(), provideNfcInitializationRepositoryProvider.get(), provideNfcSupportTypeRepositoryProvider.get());
    }

    /**
     * Wraps one already-built SavInstallationViewModel. Each injection therefore creates a new
     * view model, not just a new factory.
     */
    private ViewModelFactory<SavInstallationViewModel> getViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(getSavInstallationViewModel());
    }

    @Override
    public void inject(SavInstallationActivity activity) {
      injectSavInstallationActivity(activity);
    }

    /**
     * Fills the BaseActivity fields first, then those declared by SavInstallationActivity. Each
     * setter writes a separate field, so all eight run on every call. A failure in any getter
     * leaves the activity only partly injected.
     */
    private SavInstallationActivity injectSavInstallationActivity(
        SavInstallationActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, getNfcMandatoryDialogTracker());

      // A new handler for each activity. It is not the one inside the NfcBroadcastReceiver built
      // just after.
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());

      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, getNfcStatusCheckerViewModel());

      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());

      SavInstallationActivity_MembersInjector.injectSavInstallationTracker(instance, getSavInstallationTracker());

      // The navigation manager is the only member taken straight from an outer provider rather
      // than built here. It is the same value the other four SAV subcomponents receive if that
      // provider returns one shared instance.
      SavInstallationActivity_MembersInjector.injectNavigationManager(instance, DaggerMockedApplicationComponent.this.provideSavNavigationManagerProvider.get());

      SavInstallationActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());

      // Built last and independently of the view model factory above, so the dialog and the screen
      // hold separate view model graphs.
      SavInstallationActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, getPermissionReadPhoneDialog());

      return instance;
    }
  }

  /**
   * Same base wiring as the installation screen, but this screen gets no view model factory and no
   * permission dialog; only a tracker and the navigation manager are added.
   */
  private final class SavInstallationFailureActivitySubcomponentImpl implements ActivityModule_BindSavInstallationFailureActivity.SavInstallationFailureActivitySubcomponent {
    private SavInstallationFailureActivitySubcomponentImpl(SavInstallationFailureActivity instance) {

    }

    private NfcBroadcastReceiver getNfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker getNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
    }

    private NfcStatusChecker getNfcStatusChecker() {
      return new NfcStatusChecker(contextProvider.get());
    }

    private NfcStatusCheckerViewModel getNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(getNfcStatusChecker(), getNfcBroadcastReceiver());
    }

    private SavInstallationFailureTracker getSavInstallationFailureTracker() {
      return new SavInstallationFailureTracker(trackingRepositoryProvider.get());
    }

    @Override
    public void inject(SavInstallationFailureActivity activity) {
      injectSavInstallationFailureActivity(activity);
    }

    private SavInstallationFailureActivity injectSavInstallationFailureActivity(
        SavInstallationFailureActivity instance) {
      // The four BaseActivity injections are identical in every subcomponent here. A new base
      // dependency has to be added to all five inject methods.
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, getNfcMandatoryDialogTracker());

      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());

      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, getNfcStatusCheckerViewModel());

      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());

      SavInstallationFailureActivity_MembersInjector.injectSavInstallationFailureTracker(instance, getSavInstallationFailureTracker());

      SavInstallationFailureActivity_MembersInjector.injectNavigationManager(instance, DaggerMockedApplicationComponent.this.provideSavNavigationManagerProvider.get());

      return instance;
    }
  }

  /**
   * Uses SavGenericViewModel rather than a screen-specific view model. The no-title and
   * auto-failure refund subcomponents wire it the same way.
   */
  private final class SavInstallationSuccessActivitySubcomponentImpl implements ActivityModule_BindSavInstallationSuccessActivity.SavInstallationSuccessActivitySubcomponent {
    private SavInstallationSuccessActivitySubcomponentImpl(SavInstallationSuccessActivity instance) {

    }

    private NfcBroadcastReceiver getNfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    private NfcInitialisationUseCase getNfcInitialisationUseCase() {
      // Each call reads all three repository providers, so one view model build triggers three
      // provider lookups. Argument order is source type status, local eligibility, then feature
      // flag.
      return new NfcInitialisationUseCase(provideNfcSourceTypeStatusRepositoryProvider.get(), provideLocalEligibilityRepositoryProvider.get(), provideFeatureFlagRepositoryProvider.get());
    }

    private NfcMandatoryDialogTracker getNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
    }

    private NfcStatusChecker getNfcStatusChecker() {
      return new NfcStatusChecker(contextProvider.get());
    }

    private NfcStatusCheckerViewModel getNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(getNfcStatusChecker(), getNfcBroadcastReceiver());
    }

    private SavGenericViewModel getSavGenericViewModel() {
      // A new use case for each view model, so state kept in the use case does not carry over
      // between two injections of this screen.
      return new SavGenericViewModel(getNfcInitialisationUseCase());
    }

    private SavInstallationSuccessTracker getSavInstallationSuccessTracker() {
      return new SavInstallationSuccessTracker(trackingRepositoryProvider.get());
    }

    /**
     * Like the installation screen, the factory holds one pre-built view model, created again on
     * each inject call.
     */
    private ViewModelFactory<SavGenericViewModel> getViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(getSavGenericViewModel());
    }

    @Override
    public void inject(SavInstallationSuccessActivity activity) {
      injectSavInstallationSuccessActivity(activity);
    }

    private SavInstallationSuccessActivity injectSavInstallationSuccessActivity(
        SavInstallationSuccessActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, getNfcMandatoryDialogTracker());

      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());

      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, getNfcStatusCheckerViewModel());

      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());

      SavInstallationSuccessActivity_MembersInjector.injectSavInstallationSuccessTracker(instance, getSavInstallationSuccessTracker());

      SavInstallationSuccessActivity_MembersInjector.injectNavigationManager(instance, DaggerMockedApplicationComponent.this.provideSavNavigationManagerProvider.get());

      SavInstallationSuccessActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());

      return instance;
    }
  }

  /**
   * Same dependency graph as the success screen. Only the tracker type differs.
   */
  private final class SavNoTitleAvailableForRefundActivitySubcomponentImpl implements ActivityModule_BindSavNoTitleAvailableForRefundActivity.SavNoTitleAvailableForRefundActivitySubcomponent {
    private SavNoTitleAvailableForRefundActivitySubcomponentImpl(
        SavNoTitleAvailableForRefundActivity instance) {

    }

    private NfcBroadcastReceiver getNfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    private NfcInitialisationUseCase getNfcInitialisationUseCase() {
      return new NfcInitialisationUseCase(provideNfcSourceTypeStatusRepositoryProvider.get(), provideLocalEligibilityRepositoryProvider.get(), provideFeatureFlagRepositoryProvider.get());
    }

    private NfcMandatoryDialogTracker getNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
    }

    private NfcStatusChecker getNfcStatusChecker() {
      return new NfcStatusChecker(contextProvider.get());
    }

    private NfcStatusCheckerViewModel getNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(getNfcStatusChecker(), getNfcBroadcastReceiver());
    }

    private SavGenericViewModel getSavGenericViewModel() {
      return new SavGenericViewModel(getNfcInitialisationUseCase());
    }

    private SavNoTitleAvailableForRefundTracker getSavNoTitleAvailableForRefundTracker() {
      return new SavNoTitleAvailableForRefundTracker(trackingRepositoryProvider.get());
    }

    private ViewModelFactory<SavGenericViewModel> getViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(getSavGenericViewModel());
    }

    @Override
    public void inject(SavNoTitleAvailableForRefundActivity activity) {
      injectSavNoTitleAvailableForRefundActivity(activity);
    }

    private SavNoTitleAvailableForRefundActivity injectSavNoTitleAvailableForRefundActivity(
        SavNoTitleAvailableForRefundActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, getNfcMandatoryDialogTracker());

      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());

      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, getNfcStatusCheckerViewModel());

      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());

      SavNoTitleAvailableForRefundActivity_MembersInjector.injectSavNoTitleAvailableForRefundTracker(instance, getSavNoTitleAvailableForRefundTracker());

      SavNoTitleAvailableForRefundActivity_MembersInjector.injectNavigationManager(instance, DaggerMockedApplicationComponent.this.provideSavNavigationManagerProvider.get());

      SavNoTitleAvailableForRefundActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());

      return instance;
    }
  }

  /**
   * Same dependency graph as the success and no-title screens, with SavRefundAutoFailureTracker as
   * the screen-specific tracker.
   */
  private final class SavRefundAutoFailureActivitySubcomponentImpl implements ActivityModule_BindSavRefundAutoFailureActivity.SavRefundAutoFailureActivitySubcomponent {
    private SavRefundAutoFailureActivitySubcomponentImpl(
        SavRefundAutoFailureActivity instance) {

    }

    private NfcBroadcastReceiver getNfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    private NfcInitialisationUseCase getNfcInitialisationUseCase() {
      return new NfcInitialisationUseCase(provideNfcSourceTypeStatusRepositoryProvider.get(), provideLocalEligibilityRepositoryProvider.get(), provideFeatureFlagRepositoryProvider.get());
    }

    private NfcMandatoryDialogTracker getNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
    }

    private NfcStatusChecker getNfcStatusChecker() {
      return new NfcStatusChecker(contextProvider.get());
    }

    private NfcStatusCheckerViewModel getNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(getNfcStatusChecker(), getNfcBroadcastReceiver());
    }

    private SavGenericViewModel getSavGenericViewModel() {
      return new SavGenericViewModel(getNfcInitialisationUseCase());
    }

    private SavRefundAutoFailureTracker getSavRefundAutoFailureTracker() {
      return new SavRefundAutoFailureTracker(trackingRepositoryProvider.get());
    }

    private ViewModelFactory<SavGenericViewModel> getViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(getSavGenericViewModel());
    }

    @Override
    public void inject(SavRefundAutoFailureActivity activity) {
      // The activity returned by the helper is discarded. Callers observe injection only through
      // the activity's fields.
      injectSavRefundAutoFailureActivity(activity);
    }

    private SavRefundAutoFailureActivity injectSavRefundAutoFailureActivity(
        SavRefundAutoFailureActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, getNfcMandatoryDialogTracker());

      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());

      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, getNfcStatusCheckerViewModel());

      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());

      SavRefundAutoFailureActivity_MembersInjector.injectSavRefundAutoFailureTracker(instance, getSavRefundAutoFailureTracker());

      SavRefundAutoFailureActivity_MembersInjector.injectNavigationManager(instance, DaggerMockedApplicationComponent.this.provideSavNavigationManagerProvider.get());

      SavRefundAutoFailureActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());

      return instance;
    }
  }

  private Provider<ActivityModule_BindInstallationSuccessActivity.InstallationSuccessActivitySubcomponent.Factory>
      installationSuccessActivitySubcomponentFactory;

	/**
	 * Creates a subcomponent for each SavPartnerErrorActivity passed to create().
	 */
	private final class SavPartnerErrorActivitySubcomponentFactory
			implements ActivityModule_BindSavPartnerErrorActivity.SavPartnerErrorActivitySubcomponent.Factory {
		@Override
		public ActivityModule_BindSavPartnerErrorActivity.SavPartnerErrorActivitySubcomponent create(
				SavPartnerErrorActivity instance) {
			// Dagger's Preconditions throws a NullPointerException on a null activity. The failure
			// therefore happens before any subcomponent is created, not partway through injection.
			Preconditions.checkNotNull(instance);
			return new SavPartnerErrorActivitySubcomponentImpl(instance);
		}
	}

	private final class SavPartnerErrorActivitySubcomponentImpl
			implements ActivityModule_BindSavPartnerErrorActivity.SavPartnerErrorActivitySubcomponent {
		private SavPartnerErrorActivitySubcomponentImpl(SavPartnerErrorActivity instance) {
		}

		@Override
		public void inject(SavPartnerErrorActivity injectInstance) {
			injectSavPartnerErrorActivity(injectInstance);
		}

		/**
		 * Members declared on the base activity are set first, then those of
		 * SavPartnerErrorActivity. The ExceptionHandler created here is a different object from
		 * the one given to the NFC broadcast receiver inside nfcStatusCheckerViewModel().
		 */
		private SavPartnerErrorActivity injectSavPartnerErrorActivity(SavPartnerErrorActivity instance) {
			BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
			BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
			BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
			BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
			SavPartnerErrorActivity_MembersInjector.injectNavigationManager(instance,
					DaggerMockedApplicationComponent.this.provideSavNavigationManagerProvider.get());
			SavPartnerErrorActivity_MembersInjector.injectTracker(instance, savErrorTracker());
			return instance;
		}

		/**
		 * A new view model is built per injection. It pairs a status checker with a broadcast
		 * receiver, and both are also created fresh.
		 */
		private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
			return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
		}

		/**
		 * The checker takes its Context from contextProvider, while nfcBroadcastReceiver() gets
		 * the application2 field directly. The two may be different Context objects, depending on
		 * what contextProvider supplies.
		 */
		private NfcStatusChecker nfcStatusChecker() {
			return new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
		}

		private NfcBroadcastReceiver nfcBroadcastReceiver() {
			return new NfcBroadcastReceiver(DaggerMockedApplicationComponent.this.application2, new ExceptionHandler());
		}

		private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
			return new NfcMandatoryDialogTracker(
					DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
		}

		/**
		 * Each tracker wraps what trackingRepositoryProvider returns at call time. This tracker
		 * and the NFC dialog tracker call get() separately.
		 */
		private SavErrorTracker savErrorTracker() {
			return new SavErrorTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
		}
	}

	private final class SavGenericErrorActivitySubcomponentFactory
			implements ActivityModule_BindSavGenericErrorActivity.SavGenericErrorActivitySubcomponent.Factory {
		@Override
		public ActivityModule_BindSavGenericErrorActivity.SavGenericErrorActivitySubcomponent create(
				SavGenericErrorActivity instance) {
			Preconditions.checkNotNull(instance);
			return new SavGenericErrorActivitySubcomponentImpl(instance);
		}
	}

	private final class SavGenericErrorActivitySubcomponentImpl
			implements ActivityModule_BindSavGenericErrorActivity.SavGenericErrorActivitySubcomponent {
		private SavGenericErrorActivitySubcomponentImpl(SavGenericErrorActivity instance) {
		}

		@Override
		public void inject(SavGenericErrorActivity injectInstance) {
			injectSavGenericErrorActivity(injectInstance);
		}

		/**
		 * Uses the same base-then-subclass order as the partner error screen. Here, though, the
		 * tracker is injected before the navigation manager.
		 */
		private SavGenericErrorActivity injectSavGenericErrorActivity(SavGenericErrorActivity instance) {
			BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
			BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
			BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
			BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
			SavGenericErrorActivity_MembersInjector.injectSavErrorTracker(instance, savErrorTracker());
			SavGenericErrorActivity_MembersInjector.injectNavigationManager(instance,
					DaggerMockedApplicationComponent.this.provideSavNavigationManagerProvider.get());
			return instance;
		}

		private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
			return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
		}

		private NfcStatusChecker nfcStatusChecker() {
			return new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
		}

		private NfcBroadcastReceiver nfcBroadcastReceiver() {
			return new NfcBroadcastReceiver(DaggerMockedApplicationComponent.this.application2, new ExceptionHandler());
		}

		private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
			return new NfcMandatoryDialogTracker(
					DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
		}

		private SavErrorTracker savErrorTracker() {
			return new SavErrorTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
		}
	}

	private final class SavValidateRefundActivitySubcomponentFactory
			implements ActivityModule_BindSavValidateRefundActivity.SavValidateRefundActivitySubcomponent.Factory {
		@Override
		public ActivityModule_BindSavValidateRefundActivity.SavValidateRefundActivitySubcomponent create(
				SavValidateRefundActivity instance) {
			Preconditions.checkNotNull(instance);
			return new SavValidateRefundActivitySubcomponentImpl(instance);
		}
	}

	private final class SavValidateRefundActivitySubcomponentImpl
			implements ActivityModule_BindSavValidateRefundActivity.SavValidateRefundActivitySubcomponent {
		private SavValidateRefundActivitySubcomponentImpl(SavValidateRefundActivity instance) {
		}

		@Override
		public void inject(SavValidateRefundActivity injectInstance) {
			injectSavValidateRefundActivity(injectInstance);
		}

		/**
		 * Each call builds a fresh graph: a tracker, a permission dialog, a view model factory and
		 * four use cases. Nothing is cached on the subcomponent, so injecting two activities
		 * yields two separate view models and use case sets.
		 */
		private SavValidateRefundActivity injectSavValidateRefundActivity(SavValidateRefundActivity instance) {
			BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
			BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
			BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
			BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
			SavValidateRefundActivity_MembersInjector.injectSavValidateRefundTracker(instance, savValidateRefundTracker());
			SavValidateRefundActivity_MembersInjector.injectNavigationManager(instance,
					DaggerMockedApplicationComponent.this.provideSavNavigationManagerProvider.get());
			SavValidateRefundActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog());
			SavValidateRefundActivity_MembersInjector.injectViewModelFactory(instance, savValidateRefundViewModelFactory());
			return instance;
		}

		private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
			return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
		}

		private NfcStatusChecker nfcStatusChecker() {
			return new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
		}

		private NfcBroadcastReceiver nfcBroadcastReceiver() {
			return new NfcBroadcastReceiver(DaggerMockedApplicationComponent.this.application2, new ExceptionHandler());
		}

		private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
			return new NfcMandatoryDialogTracker(
					DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
		}

		private ViewModelFactory<SavValidateRefundViewModel> savValidateRefundViewModelFactory() {
			return ViewModelFactory_Factory.newInstance(savValidateRefundViewModel());
		}

		/**
		 * The argument order follows the SavValidateRefundViewModel constructor: form, user info,
		 * refund, then selected offer. All four use cases are created here and shared with no
		 * other screen.
		 */
		private SavValidateRefundViewModel savValidateRefundViewModel() {
			return new SavValidateRefundViewModel(savFormUseCase(), userInfoUseCase(), savRefundUseCase(),
					selectedOfferUseCase());
		}

		/**
		 * The repositories come from the component's providers, which decide their lifetime. The
		 * SeSupportTypeMapper and ExceptionHandler are new objects on every call.
		 */
		private SavFormUseCase savFormUseCase() {
			return new SavFormUseCase(DaggerMockedApplicationComponent.this.provideSavFormRepositoryProvider.get(), DaggerMockedApplicationComponent.this.provideUgapSavRepositoryProvider.get(),
					DaggerMockedApplicationComponent.this.provideContractsRepositoryProvider.get(),
					DaggerMockedApplicationComponent.this.provideTechnicalInfoRepositoryProvider.get(),
					DaggerMockedApplicationComponent.this.provideNfcStatusRepositoryProvider.get(),
					DaggerMockedApplicationComponent.this.provideNfcSupportTypeRepositoryProvider.get(),
					DaggerMockedApplicationComponent.this.provideCalypsoNumberRepositoryProvider.get(),
					new SeSupportTypeMapper(), new ExceptionHandler());
		}

		private UserInfoUseCase userInfoUseCase() {
			return new UserInfoUseCase(DaggerMockedApplicationComponent.this.provideUserInfoRepositoryProvider.get());
		}

		/**
		 * provideCalypsoNumberRepositoryProvider is also passed to SavFormUseCase. Whether both use cases get the
		 * same instance depends on how that provider is bound.
		 */
		private SavRefundUseCase savRefundUseCase() {
			return new SavRefundUseCase(DaggerMockedApplicationComponent.this.provideSavRefundRepositoryProvider.get(),
					DaggerMockedApplicationComponent.this.provideCalypsoNumberRepositoryProvider.get(),
					DaggerMockedApplicationComponent.this.provideNfcTagRepositoryProvider.get(), new ExceptionHandler());
		}

		private SelectedOfferUseCase selectedOfferUseCase() {
			return new SelectedOfferUseCase(DaggerMockedApplicationComponent.this.provideSelectedOfferRepositoryProvider.get());
		}

		private SavValidateRefundTracker savValidateRefundTracker() {
			return new SavValidateRefundTracker(
					DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
		}

		/**
		 * The chain is dialog, then view model, then use case, then repository. Every link except
		 * the repository is new per injection.
		 */
		private PermissionReadPhoneDialog permissionReadPhoneDialog() {
			return new PermissionReadPhoneDialog(permissionCheckerViewModel(), permissionReadPhoneTracker());
		}

		private PermissionCheckerViewModel permissionCheckerViewModel() {
			return new PermissionCheckerViewModel(permissionUseCase());
		}

		private PermissionUseCase permissionUseCase() {
			return new PermissionUseCase(DaggerMockedApplicationComponent.this.providePermissionRepositoryProvider.get());
		}

		private PermissionReadPhoneTracker permissionReadPhoneTracker() {
			return new PermissionReadPhoneTracker(
					DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
		}
	}

	/**
	 * SavRefundActivity injection follows the same base-then-subclass order as the other SAV
	 * screens.
	 */
	private final class SavRefundActivitySubcomponentImpl
			implements ActivityModule_BindSavRefundActivity.SavRefundActivitySubcomponent {
		private SavRefundActivitySubcomponentImpl(SavRefundActivity instance) {
		}

		@Override
		public void inject(SavRefundActivity injectInstance) {
			injectSavRefundActivity(injectInstance);
		}

		private SavRefundActivity injectSavRefundActivity(SavRefundActivity instance) {
			BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
			BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
			BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
			BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
			SavRefundActivity_MembersInjector.injectSavRefundTracker(instance, savRefundTracker());
			SavRefundActivity_MembersInjector.injectNavigationManager(instance,
					DaggerMockedApplicationComponent.this.provideSavNavigationManagerProvider.get());
			SavRefundActivity_MembersInjector.injectViewModelFactory(instance, savRefundViewModelFactory());
			return instance;
		}

		private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
			return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
		}

		private NfcStatusChecker nfcStatusChecker() {
			return new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
		}

		private NfcBroadcastReceiver nfcBroadcastReceiver() {
			return new NfcBroadcastReceiver(DaggerMockedApplicationComponent.this.application2, new ExceptionHandler());
		}

		private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
			return new NfcMandatoryDialogTracker(
					DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
		}

		/**
		 * The view model is constructed with no arguments. The factory wraps that one instance,
		 * and a new pair is created on every injection.
		 */
		private ViewModelFactory<SavRefundViewModel> savRefundViewModelFactory() {
			return ViewModelFactory_Factory.newInstance(new SavRefundViewModel());
		}

		private SavRefundTracker savRefundTracker() {
			return new SavRefundTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
		}
	}

	private final class SavRefundSuccessActivitySubcomponentFactory
			implements ActivityModule_BindSavRefundSuccessActivity.SavRefundSuccessActivitySubcomponent.Factory {
		@Override
		public ActivityModule_BindSavRefundSuccessActivity.SavRefundSuccessActivitySubcomponent create(
				SavRefundSuccessActivity instance) {
			Preconditions.checkNotNull(instance);
			return new SavRefundSuccessActivitySubcomponentImpl(instance);
		}
	}

	private final class SavRefundSuccessActivitySubcomponentImpl
			implements ActivityModule_BindSavRefundSuccessActivity.SavRefundSuccessActivitySubcomponent {
		private SavRefundSuccessActivitySubcomponentImpl(SavRefundSuccessActivity instance) {
		}

		@Override
		public void inject(SavRefundSuccessActivity injectInstance) {
			injectSavRefundSuccessActivity(injectInstance);
		}

		/**
		 * Only the base activity members and the success tracker are injected. This screen
		 * receives no navigation manager.
		 */
		private SavRefundSuccessActivity injectSavRefundSuccessActivity(SavRefundSuccessActivity instance) {
			BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
			BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
			BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
			BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
			SavRefundSuccessActivity_MembersInjector.injectSavRefundSuccessTracker(instance, savRefundSuccessTracker());
			return instance;
		}

		private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
			return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
		}

		private NfcStatusChecker nfcStatusChecker() {
			return new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
		}

		private NfcBroadcastReceiver nfcBroadcastReceiver() {
			return new NfcBroadcastReceiver(DaggerMockedApplicationComponent.this.application2, new ExceptionHandler());
		}

		private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
			return new NfcMandatoryDialogTracker(
					DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
		}

		private SavRefundSuccessTracker savRefundSuccessTracker() {
			return new SavRefundSuccessTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
		}
	}




  /**
   * Builds the refund subcomponent. It fails with a NullPointerException on a null activity before
   * any object is created.
   */
  private final class SavRefundActivitySubcomponentFactory implements ActivityModule_BindSavRefundActivity.SavRefundActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSavRefundActivity.SavRefundActivitySubcomponent create(
        SavRefundActivity savRefundActivity) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a missing activity
      // fails here and not later inside injection.
      Preconditions.checkNotNull(savRefundActivity);
      return new SavRefundActivitySubcomponentImpl(savRefundActivity);
    }
  }

  /**
   * Injects SavFormActivity. Every create method returns a new object on each call, so nothing
   * built here is shared between two injections or between two fields of one activity.
   */
  private final class SavFormActivitySubcomponentImpl implements ActivityModule_BindSavSavFormActivity.SavFormActivitySubcomponent {
    private NfcBroadcastReceiver createNfcBroadcastReceiver() {
      // A new ExceptionHandler is built for each receiver. Handlers are not shared with the one
      // injected into the activity itself.
      return new NfcBroadcastReceiver(DaggerMockedApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker createNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker createNfcStatusChecker() {
      // Takes its Context from contextProvider, not from application2. The two are kept apart, so
      // check both sources when either one changes.
      return new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
    }

    /**
     * Each NfcStatusCheckerViewModel gets its own checker and receiver. Two calls give two
     * independent receiver instances.
     */
    private NfcStatusCheckerViewModel createNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(createNfcStatusChecker(), createNfcBroadcastReceiver());
    }

    private PermissionCheckerViewModel createPermissionCheckerViewModel() {
      return new PermissionCheckerViewModel(createPermissionUseCase());
    }

    /**
     * The dialog gets its own PermissionCheckerViewModel and tracker, built apart from anything
     * else the activity holds.
     */
    private PermissionReadPhoneDialog createPermissionReadPhoneDialog() {
      return new PermissionReadPhoneDialog(createPermissionCheckerViewModel(), createPermissionReadPhoneTracker());
    }

    private PermissionReadPhoneTracker createPermissionReadPhoneTracker() {
      return new PermissionReadPhoneTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private PermissionUseCase createPermissionUseCase() {
      return new PermissionUseCase(DaggerMockedApplicationComponent.this.providePermissionRepositoryProvider.get());
    }

    /**
     * The helper is built with no arguments and its fields are filled afterwards. Its constructor
     * therefore cannot rely on the navigation manager or permission helper.
     */
    private PickAttachmentHelper createPickAttachmentHelper() {
      return injectPickAttachmentHelper(PickAttachmentHelper_Factory.newInstance());
    }

    private SavFormTracker createSavFormTracker() {
      return new SavFormTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    /**
     * Argument order must match the SavFormUseCase constructor: seven repositories taken from
     * providers, then a new SeSupportTypeMapper and a new ExceptionHandler, nine arguments in all.
     */
    private SavFormUseCase createSavFormUseCase() {
      return new SavFormUseCase(DaggerMockedApplicationComponent.this.provideSavFormRepositoryProvider.get(),
          DaggerMockedApplicationComponent.this.provideUgapSavRepositoryProvider.get(),
          DaggerMockedApplicationComponent.this.provideContractsRepositoryProvider.get(),
          DaggerMockedApplicationComponent.this.provideTechnicalInfoRepositoryProvider.get(),
          DaggerMockedApplicationComponent.this.provideNfcStatusRepositoryProvider.get(),
          DaggerMockedApplicationComponent.this.provideNfcSupportTypeRepositoryProvider.get(),
          DaggerMockedApplicationComponent.this.provideCalypsoNumberRepositoryProvider.get(), new SeSupportTypeMapper(),
          new ExceptionHandler());
    }

    private SavFormViewModel createSavFormViewModel() {
      // The view model receives the Application from application2. SavSummaryViewModel, by
      // contrast, gets its Context from contextProvider.
      return new SavFormViewModel(DaggerMockedApplicationComponent.this.application2, createSavFormUseCase(), createUserInfoUseCase());
    }

    private UserInfoUseCase createUserInfoUseCase() {
      return new UserInfoUseCase(DaggerMockedApplicationComponent.this.provideUserInfoRepositoryProvider.get());
    }

    private ViewModelFactory<SavFormViewModel> createViewModelFactory() {
      // The view model is built now, when the activity is injected, and wrapped by the factory. It
      // is not created lazily when first requested.
      return ViewModelFactory_Factory.newInstance(createSavFormViewModel());
    }

    /**
     * Sets the helper's fields after construction. The navigation manager comes from the shared
     * provider and the permission helper from the outer component.
     */
    private PickAttachmentHelper injectPickAttachmentHelper(PickAttachmentHelper instance) {
      PickAttachmentHelper_MembersInjector.injectNavigationManager(instance,
          DaggerMockedApplicationComponent.this.provideSavNavigationManagerProvider.get());
      PickAttachmentHelper_MembersInjector.injectPermissionHelper(instance,
          DaggerMockedApplicationComponent.this.permissionHelper());
      return instance;
    }

    /**
     * Base-activity fields are set first, then the SavFormActivity fields. Any dependency added to
     * the base activity must also be added here and in every other inject method in this class.
     */
    private SavFormActivity injectSavFormActivity(SavFormActivity instance) {
      // Each base-activity dependency is a new instance per activity: tracker, exception handler,
      // NFC view model and network checker.
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, createNfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, createNfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      // The tracker and the dialog's tracker are separate objects, although both read from the
      // same trackingRepositoryProvider.
      SavFormActivity_MembersInjector.injectSavFormTracker(instance, createSavFormTracker());
      SavFormActivity_MembersInjector.injectNavigationManager(instance,
          DaggerMockedApplicationComponent.this.provideSavNavigationManagerProvider.get());
      SavFormActivity_MembersInjector.injectPickAttachmentHelper(instance, createPickAttachmentHelper());
      SavFormActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, createPermissionReadPhoneDialog());
      // The factory holds the SavFormViewModel built during this call. Injecting the same activity
      // twice replaces it with a new view model.
      SavFormActivity_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    /**
     * Entry point used for SavFormActivity. It only fills fields and returns nothing to the
     * caller.
     */
    @Override
    public void inject(SavFormActivity activity) {
      injectSavFormActivity(activity);
    }

    private SavFormActivitySubcomponentImpl(SavFormActivity savFormActivity) {

    }
  }

  /**
   * Builds the SavFormActivity subcomponent. A null activity fails with a NullPointerException
   * before the subcomponent exists.
   */
  private final class SavFormActivitySubcomponentFactory implements ActivityModule_BindSavSavFormActivity.SavFormActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSavSavFormActivity.SavFormActivitySubcomponent create(
        SavFormActivity savFormActivity) {
      Preconditions.checkNotNull(savFormActivity);
      return new SavFormActivitySubcomponentImpl(savFormActivity);
    }
  }

  /**
   * Injects SavFailureDispatchActivity with the base-activity set plus its failure tracker. It has
   * no view model or navigation manager.
   */
  private final class SavFailureDispatchActivitySubcomponentImpl
      implements ActivityModule_BindSavFailureDispatchActivity.SavFailureDispatchActivitySubcomponent {
    private NfcBroadcastReceiver createNfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerMockedApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker createNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker createNfcStatusChecker() {
      return new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel createNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(createNfcStatusChecker(), createNfcBroadcastReceiver());
    }

    private SavFailureDispatchTracker createSavFailureDispatchTracker() {
      return new SavFailureDispatchTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    /**
     * Base fields first, then the activity's tracker. The same order is used in every inject
     * method here.
     */
    private SavFailureDispatchActivity injectSavFailureDispatchActivity(SavFailureDispatchActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, createNfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, createNfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      // The tracker is built from trackingRepositoryProvider, like the NFC dialog tracker above,
      // but as a separate instance.
      SavFailureDispatchActivity_MembersInjector.injectSavFailureDispatchTracker(instance, createSavFailureDispatchTracker());
      return instance;
    }

    @Override
    public void inject(SavFailureDispatchActivity activity) {
      injectSavFailureDispatchActivity(activity);
    }

    private SavFailureDispatchActivitySubcomponentImpl(SavFailureDispatchActivity savFailureDispatchActivity) {

    }
  }

  /**
   * Builds the failure-dispatch subcomponent. A null activity fails with a NullPointerException.
   */
  private final class SavFailureDispatchActivitySubcomponentFactory
      implements ActivityModule_BindSavFailureDispatchActivity.SavFailureDispatchActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSavFailureDispatchActivity.SavFailureDispatchActivitySubcomponent create(
        SavFailureDispatchActivity savFailureDispatchActivity) {
      Preconditions.checkNotNull(savFailureDispatchActivity);
      return new SavFailureDispatchActivitySubcomponentImpl(savFailureDispatchActivity);
    }
  }

  /**
   * Injects SavSuccessDispatchActivity. Its dependency set matches the failure-dispatch one except
   * for the tracker type.
   */
  private final class SavSuccessDispatchActivitySubcomponentImpl
      implements ActivityModule_BindSavSuccessDispatchActivity.SavSuccessDispatchActivitySubcomponent {
    private NfcBroadcastReceiver createNfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerMockedApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker createNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker createNfcStatusChecker() {
      return new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel createNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(createNfcStatusChecker(), createNfcBroadcastReceiver());
    }

    private SavSuccessDispatchTracker createSavSuccessDispatchTracker() {
      return new SavSuccessDispatchTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    /**
     * Base fields first, then the success tracker. The four base injections must stay in step with
     * the other inject methods.
     */
    private SavSuccessDispatchActivity injectSavSuccessDispatchActivity(SavSuccessDispatchActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, createNfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, createNfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      SavSuccessDispatchActivity_MembersInjector.injectSavSuccessDispatchTracker(instance, createSavSuccessDispatchTracker());
      return instance;
    }

    @Override
    public void inject(SavSuccessDispatchActivity activity) {
      injectSavSuccessDispatchActivity(activity);
    }

    private SavSuccessDispatchActivitySubcomponentImpl(SavSuccessDispatchActivity savSuccessDispatchActivity) {

    }
  }

  /**
   * Builds the success-dispatch subcomponent. A null activity fails with a NullPointerException.
   */
  private final class SavSuccessDispatchActivitySubcomponentFactory
      implements ActivityModule_BindSavSuccessDispatchActivity.SavSuccessDispatchActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSavSuccessDispatchActivity.SavSuccessDispatchActivitySubcomponent create(
        SavSuccessDispatchActivity savSuccessDispatchActivity) {
      Preconditions.checkNotNull(savSuccessDispatchActivity);
      return new SavSuccessDispatchActivitySubcomponentImpl(savSuccessDispatchActivity);
    }
  }

  /**
   * Injects SavSummaryActivity. Unlike the form screen, it pulls connection, NFC-initialisation
   * and user-photo use cases, and it has no attachment helper.
   */
  private final class SavSummaryActivitySubcomponentImpl implements ActivityModule_BindSavSummaryActivity.SavSummaryActivitySubcomponent {
    private ConnectUseCase createConnectUseCase() {
      return new ConnectUseCase(DaggerMockedApplicationComponent.this.provideConnectionRepositoryProvider.get());
    }

    private NfcBroadcastReceiver createNfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerMockedApplicationComponent.this.application2, new ExceptionHandler());
    }

    /**
     * Argument order must match the NfcInitialisationUseCase constructor: source-type status,
     * local eligibility, then feature flags.
     */
    private NfcInitialisationUseCase createNfcInitialisationUseCase() {
      return new NfcInitialisationUseCase(DaggerMockedApplicationComponent.this.provideNfcSourceTypeStatusRepositoryProvider.get(),
          DaggerMockedApplicationComponent.this.provideLocalEligibilityRepositoryProvider.get(),
          DaggerMockedApplicationComponent.this.provideFeatureFlagRepositoryProvider.get());
    }

    private NfcMandatoryDialogTracker createNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker createNfcStatusChecker() {
      return new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel createNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(createNfcStatusChecker(), createNfcBroadcastReceiver());
    }

    private PermissionCheckerViewModel createPermissionCheckerViewModel() {
      return new PermissionCheckerViewModel(createPermissionUseCase());
    }

    private PermissionReadPhoneDialog createPermissionReadPhoneDialog() {
      return new PermissionReadPhoneDialog(createPermissionCheckerViewModel(), createPermissionReadPhoneTracker());
    }

    private PermissionReadPhoneTracker createPermissionReadPhoneTracker() {
      return new PermissionReadPhoneTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private PermissionUseCase createPermissionUseCase() {
      return new PermissionUseCase(DaggerMockedApplicationComponent.this.providePermissionRepositoryProvider.get());
    }

    private SavSummaryTracker createSavSummaryTracker() {
      return new SavSummaryTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private SavSummaryViewModel createSavSummaryViewModel() {
      // Receives its Context from contextProvider, while SavFormViewModel gets application2. Keep
      // this in mind if either source changes.
      return new SavSummaryViewModel(DaggerMockedApplicationComponent.this.contextProvider.get(), createConnectUseCase(),
          createNfcInitialisationUseCase(), createUserPhotoUseCase());
    }

    private UserPhotoUseCase createUserPhotoUseCase() {
      return new UserPhotoUseCase(DaggerMockedApplicationComponent.this.providePhotoRepositoryProvider.get());
    }

    private ViewModelFactory<SavSummaryViewModel> createViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(createSavSummaryViewModel());
    }

    /**
     * Base fields first, then the summary tracker, navigation manager, dialog and factory. Each
     * create call here makes a new object.
     */
    private SavSummaryActivity injectSavSummaryActivity(SavSummaryActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, createNfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, createNfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      SavSummaryActivity_MembersInjector.injectSavSummaryTracker(instance, createSavSummaryTracker());
      SavSummaryActivity_MembersInjector.injectNavigationManager(instance,
          DaggerMockedApplicationComponent.this.provideSavNavigationManagerProvider.get());
      SavSummaryActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, createPermissionReadPhoneDialog());
      // The summary view model and its three use cases are all built at this point, once per
      // injection.
      SavSummaryActivity_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    @Override
    public void inject(SavSummaryActivity activity) {
      injectSavSummaryActivity(activity);
    }

    private SavSummaryActivitySubcomponentImpl(SavSummaryActivity savSummaryActivity) {

    }
  }



    /**
     * Each create(...) returns a new subcomponent, so two activities of the same type never share
     * one.
     */
    private final class SavSummaryActivitySubcomponentFactory implements ActivityModule_BindSavSummaryActivity.SavSummaryActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindSavSummaryActivity.SavSummaryActivitySubcomponent create(SavSummaryActivity activity) {
            // Dagger's checkNotNull throws a NullPointerException, so a null activity fails here
            // instead of later during injection.
            Preconditions.checkNotNull(activity);
            return new SavSummaryActivitySubcomponentImpl(activity);
        }
    }

    private final class MaterializationActivitySubcomponentFactory implements ActivityModule_BindMaterializationActivity.MaterializationActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindMaterializationActivity.MaterializationActivitySubcomponent create(MaterializationActivity activity) {
            Preconditions.checkNotNull(activity);
            return new MaterializationActivitySubcomponentImpl(activity);
        }
    }

    private final class PaymentCancellationActivitySubcomponentFactory implements ActivityModule_BindPaymentCancellationActivity.PaymentCancellationActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindPaymentCancellationActivity.PaymentCancellationActivitySubcomponent create(PaymentCancellationActivity activity) {
            Preconditions.checkNotNull(activity);
            return new PaymentCancellationActivitySubcomponentImpl(activity);
        }
    }

    private final class PaymentErrorActivitySubcomponentFactory implements ActivityModule_BindPaymentErrorActivity.PaymentErrorActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindPaymentErrorActivity.PaymentErrorActivitySubcomponent create(PaymentErrorActivity activity) {
            Preconditions.checkNotNull(activity);
            return new PaymentErrorActivitySubcomponentImpl(activity);
        }
    }

    private final class CatalogPartnerErrorActivitySubcomponentFactory implements ActivityModule_BindCatalogPartnerErrorActivity.CatalogPartnerErrorActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindCatalogPartnerErrorActivity.CatalogPartnerErrorActivitySubcomponent create(CatalogPartnerErrorActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CatalogPartnerErrorActivitySubcomponentImpl(activity);
        }
    }

    private final class CatalogErrorActivitySubcomponentFactory implements ActivityModule_BindCatalogErrorActivity.CatalogErrorActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindCatalogErrorActivity.CatalogErrorActivitySubcomponent create(CatalogErrorActivity activity) {
            Preconditions.checkNotNull(activity);
            return new CatalogErrorActivitySubcomponentImpl(activity);
        }
    }

    /**
     * Keeps no state. Every helper builds a new object on each call, so nothing built here is
     * shared between calls, or between two injections of the same activity.
     */
    private final class MaterializationActivitySubcomponentImpl implements ActivityModule_BindMaterializationActivity.MaterializationActivitySubcomponent {
        /**
         * The activity is not kept; inject(...) receives it again.
         */
        private MaterializationActivitySubcomponentImpl(MaterializationActivity activity) { }

        private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
            return  new NfcMandatoryDialogTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
        }

        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return  new NfcBroadcastReceiver(DaggerMockedApplicationComponent.this.application2, new ExceptionHandler());
        }

        private NfcStatusChecker nfcStatusChecker() {
            return  new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
        }

        private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
            return  new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
        }

        /**
         * Called twice per injection: once for the activity's tracker field and once inside the
         * view model. The activity and its view model therefore hold two distinct tracker
         * instances.
         */
        private MaterializationTracker materializationTracker() {
            return  new MaterializationTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get(), DaggerMockedApplicationComponent.this.provideNfcSelectedFeatureRepositoryProvider.get());
        }

        private PermissionUseCase permissionUseCase() {
            return  new PermissionUseCase(DaggerMockedApplicationComponent.this.providePermissionRepositoryProvider.get());
        }

        private PermissionCheckerViewModel permissionCheckerViewModel() {
            return  new PermissionCheckerViewModel(permissionUseCase());
        }

        private SelectedOfferUseCase selectedOfferUseCase() {
            return  new SelectedOfferUseCase(DaggerMockedApplicationComponent.this.provideSelectedOfferRepositoryProvider.get());
        }

        private MaterializeUseCase materializeUseCase() {
            // Argument order must follow the constructor's parameter order. Three of the four
            // repositories are not read by any other helper in this subcomponent, but
            // provideNfcSelectedFeatureRepositoryProvider is.
            return  new MaterializeUseCase(DaggerMockedApplicationComponent.this.provideOfferRepositoryProvider.get(), DaggerMockedApplicationComponent.this.provideNfcSelectedFeatureRepositoryProvider.get(), DaggerMockedApplicationComponent.this.provideContractsRepositoryProvider.get(), DaggerMockedApplicationComponent.this.provideNfcTagRepositoryProvider.get());
        }

        private ConfirmPaymentUseCase confirmPaymentUseCase() {
            return  new ConfirmPaymentUseCase(DaggerMockedApplicationComponent.this.provideConfirmPaymentRepositoryProvider.get());
        }

        /**
         * Builds the whole use-case graph on every call. Within one injection,
         * provideNfcSelectedFeatureRepositoryProvider.get() runs twice here: once directly and once
         * through materializationTracker().
         */
        private MaterializationViewModel materializationViewModel() {
            return  new MaterializationViewModel(materializeUseCase(), confirmPaymentUseCase(), selectedOfferUseCase(), DaggerMockedApplicationComponent.this.provideNfcSupportTypeRepositoryProvider.get(), DaggerMockedApplicationComponent.this.provideNfcSelectedFeatureRepositoryProvider.get(), materializationTracker());
        }

        /**
         * The factory wraps the single view model built just before it. A second call to this
         * method builds a second, unrelated view model together with its use cases.
         */
        private ViewModelFactory<MaterializationViewModel> viewModelFactory() {
            return  ViewModelFactory_Factory.newInstance(materializationViewModel());
        }

        /**
         * Uses the same tracking provider as the other trackers. That makes four
         * trackingRepositoryProvider.get() calls per MaterializationActivity injection: the NFC
         * dialog tracker, two materialization trackers, and this one.
         */
        private PermissionReadPhoneTracker permissionReadPhoneTracker() {
            return  new PermissionReadPhoneTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
        }

        /**
         * The dialog gets its own PermissionCheckerViewModel and PermissionUseCase, built fresh
         * and not shared with any other field.
         */
        private PermissionReadPhoneDialog permissionReadPhoneDialog() {
            return  new PermissionReadPhoneDialog(permissionCheckerViewModel(), permissionReadPhoneTracker());
        }

        /**
         * One call sets eight fields: four declared by the base activity and four by
         * MaterializationActivity. Worked count: trackingRepositoryProvider.get() runs 4 times and
         * provideNfcSelectedFeatureRepositoryProvider.get() also runs 4 times (two in the view model,
         * including its tracker, and two for the injected tracker). It creates two
         * ExceptionHandler objects and one NfcStatusChecker.
         */
        private MaterializationActivity injectMaterializationActivity(MaterializationActivity instance) {
            // Base-activity members are set first, then the subclass members. Every field is set
            // before the instance is returned.
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
            // A separate ExceptionHandler from the one given to the NfcBroadcastReceiver built two
            // lines below, so the activity and its receiver never share one.
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            // The view model receives a new checker and a new receiver on each injection.
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            // Only this value comes from a component-level provider. The shown code does not state
            // whether it is the same instance for every activity.
            MaterializationActivity_MembersInjector.injectNavigationManager(instance, DaggerMockedApplicationComponent.this.provideCatalogNavigationManagerProvider.get());
            MaterializationActivity_MembersInjector.injectTracker(instance, materializationTracker());
            MaterializationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            MaterializationActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog());
            return instance;
        }

        @Override
        public void inject(MaterializationActivity activity) {
            injectMaterializationActivity(activity);
        }
    }

    /**
     * Sets only the four base-activity fields plus the navigation manager; no tracker or
     * view-model factory is built here.
     */
    private final class PaymentCancellationActivitySubcomponentImpl implements ActivityModule_BindPaymentCancellationActivity.PaymentCancellationActivitySubcomponent {
        private PaymentCancellationActivitySubcomponentImpl(PaymentCancellationActivity activity) { }

        private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
            return  new NfcMandatoryDialogTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
        }

        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return  new NfcBroadcastReceiver(DaggerMockedApplicationComponent.this.application2, new ExceptionHandler());
        }

        private NfcStatusChecker nfcStatusChecker() {
            return  new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
        }

        private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
            return  new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
        }

        private PaymentCancellationActivity injectPaymentCancellationActivity(PaymentCancellationActivity instance) {
            // Same base-member order as the other subcomponents, so all activities get the same
            // kind of NFC, error and network helpers.
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            PaymentCancellationActivity_MembersInjector.injectNavigationManager(instance, DaggerMockedApplicationComponent.this.provideCatalogNavigationManagerProvider.get());
            return instance;
        }

        @Override
        public void inject(PaymentCancellationActivity activity) {
            injectPaymentCancellationActivity(activity);
        }
    }

    /**
     * Same wiring as the payment cancellation subcomponent: the base fields plus the navigation
     * manager.
     */
    private final class PaymentErrorActivitySubcomponentImpl implements ActivityModule_BindPaymentErrorActivity.PaymentErrorActivitySubcomponent {
        private PaymentErrorActivitySubcomponentImpl(PaymentErrorActivity activity) { }

        private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
            return  new NfcMandatoryDialogTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
        }

        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return  new NfcBroadcastReceiver(DaggerMockedApplicationComponent.this.application2, new ExceptionHandler());
        }

        private NfcStatusChecker nfcStatusChecker() {
            return  new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
        }

        private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
            return  new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
        }

        private PaymentErrorActivity injectPaymentErrorActivity(PaymentErrorActivity instance) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            PaymentErrorActivity_MembersInjector.injectNavigationManager(instance, DaggerMockedApplicationComponent.this.provideCatalogNavigationManagerProvider.get());
            return instance;
        }

        @Override
        public void inject(PaymentErrorActivity activity) {
            injectPaymentErrorActivity(activity);
        }
    }

  private final class PaymentActivitySubcomponentImpl
      implements ActivityModule_BindPaymentActivity.PaymentActivitySubcomponent {
    /**
     * The activity is not kept. The subcomponent only fills in fields on whatever instance inject
     * receives, so one subcomponent carries no state tied to a particular activity.
     */
    private PaymentActivitySubcomponentImpl(PaymentActivity activity) {
    }

    private PaymentViewModel paymentViewModel() {
      return new PaymentViewModel(application2);
    }

    private ViewModelFactory<PaymentViewModel> viewModelFactory() {
      // The factory is handed a view model that is already built, so every call to
      // viewModelFactory() gives a new PaymentViewModel.
      return ViewModelFactory_Factory.newInstance(paymentViewModel());
    }

    // Tracker and NFC view model come from the enclosing component.
    private PaymentActivity injectPaymentActivity(PaymentActivity instance) {
      // Base activity fields are set first, then the payment-specific ones. Each helper call
      // builds a new object for this activity.
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      // The navigation manager is the one value here that comes from a component provider rather
      // than being built locally.
      PaymentActivity_MembersInjector.injectNavigationManager(instance, provideCatalogNavigationManagerProvider.get());
      PaymentActivity_MembersInjector.injectTracker(instance, paymentTracker());
      PaymentActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @Override
    public void inject(PaymentActivity activity) {
      // The returned instance is ignored because the fields are set in place on the activity
      // passed in.
      injectPaymentActivity(activity);
    }

        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return  new NfcBroadcastReceiver(DaggerMockedApplicationComponent.this.application2, new ExceptionHandler());
        }

        private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
            return  new NfcMandatoryDialogTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
        }

        private NfcStatusChecker nfcStatusChecker() {
            return  new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
        }

        private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
            return  new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
        }

        private PaymentTracker paymentTracker() {
            return  new PaymentTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get(), DaggerMockedApplicationComponent.this.provideNfcSelectedFeatureRepositoryProvider.get());
        }
  }

    /**
     * On top of the base fields and navigation manager, this subcomponent injects a CatalogTracker
     * built fresh for each injection.
     */
    private final class CatalogPartnerErrorActivitySubcomponentImpl implements ActivityModule_BindCatalogPartnerErrorActivity.CatalogPartnerErrorActivitySubcomponent {
        private CatalogPartnerErrorActivitySubcomponentImpl(CatalogPartnerErrorActivity activity) { }

        private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
            return  new NfcMandatoryDialogTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
        }

        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return  new NfcBroadcastReceiver(DaggerMockedApplicationComponent.this.application2, new ExceptionHandler());
        }

        private NfcStatusChecker nfcStatusChecker() {
            return  new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
        }

        private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
            return  new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
        }

        /**
         * Reads the same two repositories as the materialization and payment trackers, so all
         * three trackers see whatever those providers return.
         */
        private CatalogTracker catalogTracker() {
            return  new CatalogTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get(), DaggerMockedApplicationComponent.this.provideNfcSelectedFeatureRepositoryProvider.get());
        }

        private CatalogPartnerErrorActivity injectCatalogPartnerErrorActivity(CatalogPartnerErrorActivity instance) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            CatalogPartnerErrorActivity_MembersInjector.injectNavigationManager(instance, DaggerMockedApplicationComponent.this.provideCatalogNavigationManagerProvider.get());
            // Set after the navigation manager. Each injected field is independent, so the order
            // among them changes no behaviour here.
            CatalogPartnerErrorActivity_MembersInjector.injectTracker(instance, catalogTracker());
            return instance;
        }

        @Override
        public void inject(CatalogPartnerErrorActivity activity) {
            injectCatalogPartnerErrorActivity(activity);
        }
    }

    /**
     * Wires CatalogErrorActivity with the base fields and the navigation manager only. Unlike the
     * partner-error variant, it gets no tracker.
     */
    private final class CatalogErrorActivitySubcomponentImpl implements ActivityModule_BindCatalogErrorActivity.CatalogErrorActivitySubcomponent {
        private CatalogErrorActivitySubcomponentImpl(CatalogErrorActivity activity) { }

        private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
            return  new NfcMandatoryDialogTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
        }

        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return  new NfcBroadcastReceiver(DaggerMockedApplicationComponent.this.application2, new ExceptionHandler());
        }

        private NfcStatusChecker nfcStatusChecker() {
            return  new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
        }

        private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
            return  new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
        }

        /**
         * Running inject(...) twice on one activity replaces all five fields with newly built
         * objects; the earlier ones are not reused.
         */
        private CatalogErrorActivity injectCatalogErrorActivity(CatalogErrorActivity instance) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            CatalogErrorActivity_MembersInjector.injectNavigationManager(instance, DaggerMockedApplicationComponent.this.provideCatalogNavigationManagerProvider.get());
            return instance;
        }

        @Override
        public void inject(CatalogErrorActivity activity) {
            injectCatalogErrorActivity(activity);
        }
    }

  private Provider<UserInfoStatusMapper> userInfoStatusMapper;

  private Provider<NfcSelectedFeatureSharedPref> nfcSelectedFeatureSharedPref;

  private Provider<NfcSelectedFeatureStoredDataSource> nfcSelectedFeatureStoredDataSource;

  private Provider<NavigoConnectUserInfoRepositoryImpl> navigoConnectUserInfoRepositoryImpl;




  private final class PaymentActivitySubcomponentFactory
      implements ActivityModule_BindPaymentActivity.PaymentActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindPaymentActivity.PaymentActivitySubcomponent create(
        PaymentActivity activity) {
      // A null activity fails here with a NullPointerException before any subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new PaymentActivitySubcomponentImpl(activity);
    }
  }

  private final class CatalogActivitySubcomponentFactory
      implements ActivityModule_BindCatalogActivity.CatalogActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindCatalogActivity.CatalogActivitySubcomponent create(
        CatalogActivity activity) {
      // Same null rule as the payment factory: the check runs before the subcomponent is built.
      Preconditions.checkNotNull(activity);
      return new CatalogActivitySubcomponentImpl(activity);
    }
  }

  private final class UserProofActivitySubcomponentFactory
      implements ActivityModule_BindUserProofActivity.UserProofActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindUserProofActivity.UserProofActivitySubcomponent create(
        UserProofActivity activity) {
      Preconditions.checkNotNull(activity);
      return new UserProofActivitySubcomponentImpl(activity);
    }
  }

  private final class ContractExplanationActivitySubcomponentFactory
      implements ActivityModule_BindContractExplanationActivity.ContractExplanationActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindContractExplanationActivity.ContractExplanationActivitySubcomponent create(
        ContractExplanationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ContractExplanationActivitySubcomponentImpl(activity);
    }
  }

  private final class CatalogActivitySubcomponentImpl
      implements ActivityModule_BindCatalogActivity.CatalogActivitySubcomponent {
    private CatalogActivitySubcomponentImpl(CatalogActivity activity) {
    }

    private CatalogTracker catalogTracker() {
      // The catalog tracker needs the selected NFC feature as well as the tracking repository.
      return new CatalogTracker(trackingRepositoryProvider.get(), provideNfcSelectedFeatureRepositoryProvider.get());
    }

    private CatalogViewModel catalogViewModel() {
      // retrieveOfferUseCase() runs twice while this view model is built, once here and once
      // inside pendingOperationsUseCase(), so the two use cases hold separate RetrieveOfferUseCase
      // objects. They share repositories only if the providers hand back the same instance.
      return new CatalogViewModel(selectedOfferUseCase(), retrieveOfferUseCase(), connectUseCase(), userPhotoUseCase(), pendingOperationsUseCase(), materializeUseCase(), savRefundUseCase(), userInfoUseCase(), provideNfcSelectedFeatureRepositoryProvider.get());
    }

    private ConnectUseCase connectUseCase() {
      return new ConnectUseCase(provideConnectionRepositoryProvider.get());
    }

    private DiscoverPassRequestCardDialogTracker discoverPassRequestCardDialogTracker() {
      return new DiscoverPassRequestCardDialogTracker(trackingRepositoryProvider.get());
    }

    private MaterializeUseCase materializeUseCase() {
      // The materialize step reads offers, the selected NFC feature, contracts and the NFC tag,
      // all through the component's providers.
      return new MaterializeUseCase(provideOfferRepositoryProvider.get(), provideNfcSelectedFeatureRepositoryProvider.get(), provideContractsRepositoryProvider.get(), provideNfcTagRepositoryProvider.get());
    }

    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      // This ExceptionHandler is a separate object from the one injected into the activity, so the
      // two never share a handler.
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      // The checker gets its contextProvider from contextProvider, while the receiver above is given the
      // Application directly.
      return new NfcStatusChecker(contextProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private PendingOperationsUseCase pendingOperationsUseCase() {
      return new PendingOperationsUseCase(provideUgapPendingOperationsRepositoryProvider.get(), provideNfcSelectedFeatureRepositoryProvider.get(), retrieveOfferUseCase(), provideNfcTagRepositoryProvider.get(), provideSavRefundRepositoryProvider.get());
    }

    private PermissionCheckerViewModel permissionCheckerViewModel() {
      return new PermissionCheckerViewModel(permissionUseCase());
    }

    private PermissionReadPhoneDialog permissionReadPhoneDialog() {
      // The dialog is built at injection time with its own permission view model and read-phone
      // tracker, made fresh for each activity.
      return new PermissionReadPhoneDialog(permissionCheckerViewModel(), permissionReadPhoneTracker());
    }

    private PermissionReadPhoneTracker permissionReadPhoneTracker() {
      return new PermissionReadPhoneTracker(trackingRepositoryProvider.get());
    }

    private PermissionUseCase permissionUseCase() {
      return new PermissionUseCase(providePermissionRepositoryProvider.get());
    }

    private RetrieveOfferUseCase retrieveOfferUseCase() {
      return new RetrieveOfferUseCase(provideOfferRepositoryProvider.get(), provideNfcSelectedFeatureRepositoryProvider.get());
    }

    private SavRefundUseCase savRefundUseCase() {
      return new SavRefundUseCase(
          provideSavRefundRepositoryProvider.get(),
          provideCalypsoNumberRepositoryProvider.get(),
          provideNfcTagRepositoryProvider.get(),
          new ExceptionHandler());
    }

    private SelectedOfferUseCase selectedOfferUseCase() {
      return new SelectedOfferUseCase(provideSelectedOfferRepositoryProvider.get());
    }

    private UserInfoUseCase userInfoUseCase() {
      return new UserInfoUseCase(provideUserInfoRepositoryProvider.get());
    }

    private UserPhotoUseCase userPhotoUseCase() {
      return new UserPhotoUseCase(providePhotoRepositoryProvider.get());
    }

    private ViewModelFactory<CatalogViewModel> viewModelFactory() {
      // The catalog view model, with its eight use cases, is built at the moment the factory is
      // created, during injection.
      return ViewModelFactory_Factory.newInstance(catalogViewModel());
    }

    /**
     * Every helper called here builds new objects. Each injection therefore gets its own trackers,
     * view model, dialog and ExceptionHandler, and only values taken from the component's Provider
     * fields can be shared between activities.
     */
    private CatalogActivity injectCatalogActivity(CatalogActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      CatalogActivity_MembersInjector.injectTracker(instance, catalogTracker());
      CatalogActivity_MembersInjector.injectDiscoverPassRequestCardDialogTracker(instance, discoverPassRequestCardDialogTracker());
      CatalogActivity_MembersInjector.injectNavigationManager(instance, provideCatalogNavigationManagerProvider.get());
      CatalogActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      CatalogActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog());
      return instance;
    }

    @Override
    public void inject(CatalogActivity activity) {
      // The fields are set in place, so the value returned by injectCatalogActivity is not needed.
      injectCatalogActivity(activity);
    }
  }

  private final class UserProofActivitySubcomponentImpl
      implements ActivityModule_BindUserProofActivity.UserProofActivitySubcomponent {
    private UserProofActivitySubcomponentImpl(UserProofActivity activity) {
    }

    /**
     * These NFC helpers repeat the ones in the catalog subcomponent. Each subcomponent keeps its
     * own copies, so changing how one is built does not change the others.
     */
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

    private UserInfoUseCase userInfoUseCase() {
      return new UserInfoUseCase(provideUserInfoRepositoryProvider.get());
    }

    private UserPhotoUseCase userPhotoUseCase() {
      return new UserPhotoUseCase(providePhotoRepositoryProvider.get());
    }

    private UserProofViewModel userProofViewModel() {
      return new UserProofViewModel(userInfoUseCase(), userPhotoUseCase());
    }

    private ViewModelFactory<UserProofViewModel> viewModelFactory() {
      return ViewModelFactory_Factory.newInstance(userProofViewModel());
    }

    private UserProofActivity injectUserProofActivity(UserProofActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      // Only the view model factory is added beyond the base activity fields.
      UserProofActivity_MembersInjector.injectViewModelFactoryUser(instance, viewModelFactory());
      return instance;
    }

    @Override
    public void inject(UserProofActivity activity) {
      injectUserProofActivity(activity);
    }
  }

  private final class ContractExplanationActivitySubcomponentImpl
      implements ActivityModule_BindContractExplanationActivity.ContractExplanationActivitySubcomponent {
    private ContractExplanationActivitySubcomponentImpl(ContractExplanationActivity activity) {
    }

    /**
     * Same NFC helpers as in the other subcomponents, kept separately here.
     */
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

    private ContractExplanationActivity injectContractExplanationActivity(
        ContractExplanationActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      // This screen gets no view model factory. Its navigation manager comes from the same
      // provider the catalog and payment screens use.
      ContractExplanationActivity_MembersInjector.injectNavigationManager(instance, provideCatalogNavigationManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(ContractExplanationActivity activity) {
      injectContractExplanationActivity(activity);
    }
  }

    /**
     * Backs the send mail register view model.
     */
    private Provider<ResetPasswordRepository> resetPasswordRepository;
    private Provider<SelectedOfferDataSource> selectedOfferDataSource;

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
            return new ResetPasswordViewModel(new CheckPasswordValidityUseCase(), provideResetPasswordUseCaseProvider.get());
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
            return new MyInformationTracker(provideTrackerNavigoConnectRepositoryProvider.get(), trackingRepositoryProvider.get());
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
            return new UserInfoUseCase(provideUserInfoRepositoryProvider.get());
        }

        private UserPhotoUseCase createUserPhotoUseCase() {
            return new UserPhotoUseCase(providePhotoRepositoryProvider.get());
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
            return new ConnectUseCase(provideConnectionRepositoryProvider.get());
        }

        private ConnectionTracker createConnectionTracker() {
            return new ConnectionTracker(trackingRepositoryProvider.get());
        }

        private ConnectionViewModel createConnectionViewModel() {
            // Arguments are positional and must follow the ConnectionViewModel constructor: email
            // check, connect, user activate, user info, resend activate, token manager.
            // CheckEmailValidityUseCase, ConnectUseCase, UserInfoUseCase and TokenManager are new
            // per call. The user-activate and resend-activate use cases come from provider fields.
            return new ConnectionViewModel(new CheckEmailValidityUseCase(), createConnectUseCase(), provideUserActivateUseCaseProvider.get(), createUserInfoUseCase(), provideResendActivateUseCaseProvider.get(), new TokenManager());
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
            return new UserInfoUseCase(provideUserInfoRepositoryProvider.get());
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
            ResendMailResetPasswordActivity_MembersInjector.injectNavigationManager(instance, new fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager());
            ResendMailResetPasswordActivity_MembersInjector.injectResendMailResetPasswordTracker(instance, resendMailResetPasswordTracker());
            return instance;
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

        private ResendMailResetPasswordTracker createResendMailResetPasswordTracker() {
            return new ResendMailResetPasswordTracker(trackingRepositoryProvider.get());
        }


        private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
        }

        /**
         * A new checker and a new receiver are built for each view model. Nothing here unregisters
         * or reuses a receiver from an earlier injection.
         */
        private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
            return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
        }

        private ResendMailResetPasswordTracker resendMailResetPasswordTracker() {
            return new ResendMailResetPasswordTracker(trackingRepositoryProvider.get());
        }


        private NfcStatusChecker nfcStatusChecker() {
            return new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
        }

        /**
         * The receiver is given the Application, while NfcStatusChecker below takes whatever
         * contextProvider supplies. The two are not guaranteed to be the same Context.
         */
        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(DaggerMockedApplicationComponent.this.application, new ExceptionHandler());
        }
  }

    /**
     * Used by both the send mail reset password and the forgotten password view models.
     */

    /**
     * Read each time a register view model is built.
     */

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
            SendMailResetPasswordActivity_MembersInjector.injectNavigationManager(instance, new fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager());
            SendMailResetPasswordActivity_MembersInjector.injectSendMailResetPasswordViewModelFactory(instance, sendMailResetPasswordViewModelFactory());
            SendMailResetPasswordActivity_MembersInjector.injectSendMailResetPasswordTracker(instance, sendMailResetPasswordTracker());
            return instance;
        }

        /**
         * The receiver is built from the application object, while the status checker uses the
         * contextProvider provider. The two sources stay separate here, so changing one does not change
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
         * Uses the contextProvider provider rather than the stored application, so the contextProvider passed in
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
            return new SendMailResetPasswordViewModel(provideAskPasswordUseCaseProvider.get());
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
            ResendMailRegisterActivity_MembersInjector.injectNavigationManager(instance, new fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager());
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
            SendMailRegisterActivity_MembersInjector.injectNavigationManager(instance, new fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager());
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
            return new SendMailRegisterViewModel(provideResendActivateUseCaseProvider.get());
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
            RegisterActivity_MembersInjector.injectNavigationManager(instance, new fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager());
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
            return new RegisterViewModel(userPhotoUseCase(), provideRegisterUseCaseProvider.get(), new CheckEmailValidityUseCase(), new CheckPasswordValidityUseCase(), photoHelper());
        }

        private UserPhotoUseCase userPhotoUseCase() {
            return new UserPhotoUseCase(providePhotoRepositoryProvider.get());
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

  private final class ForgottenPasswordSubcomponent
      implements ActivityModule_BindForgottenPasswordActivity.ForgottenPasswordActivitySubcomponent {
    /**
     * The activity argument is not kept. Everything is built inside inject, so the instance passed
     * to inject is the one that receives the members.
     */
    private ForgottenPasswordSubcomponent(ForgottenPasswordActivity activity) {}

    @Override
    public void inject(ForgottenPasswordActivity activity) {
      injectForgottenPasswordActivity(activity);
    }

    /**
     * The BaseActivity members are set first, then the screen's own. Each call hands over a newly
     * built object.
     */
    private ForgottenPasswordActivity injectForgottenPasswordActivity(
        ForgottenPasswordActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(
          instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(
          instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      // Connect screens get a new connect-package NavigationManager on every injection, not the
      // install one held in provideInstallNavigationManagerProvider.
      ForgottenPasswordActivity_MembersInjector.injectNavigationManager(
          instance,
          new fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager());
      ForgottenPasswordActivity_MembersInjector.injectForgottenPasswordViewModelFactory(
          instance, forgottenPasswordViewModelFactory());
      ForgottenPasswordActivity_MembersInjector.injectForgottenPasswordTracker(
          instance, forgottenPasswordTracker());
      return instance;
    }

        private ForgottenPasswordTracker forgottenPasswordTracker() {
            return new ForgottenPasswordTracker(trackingRepositoryProvider.get());
        }

        private ForgottenPasswordViewModel forgottenPasswordViewModel() {
            // Shares the reset password request use case provider with the send mail reset
            // password screen, and adds its own new email validity use case.
            return new ForgottenPasswordViewModel(new CheckEmailValidityUseCase(), provideAskPasswordUseCaseProvider.get());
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
  /**
   * The install-side NavigationManager, read through this provider by the install error screens.
   * The connect screens build their own connect-package NavigationManager on each injection
   * instead.
   */

  /**
   * Hands out one ForgottenPasswordSubcomponent per activity passed to create.
   */
  private final class ForgottenPasswordActivitySubcomponentFactory
      implements ActivityModule_BindForgottenPasswordActivity.ForgottenPasswordActivitySubcomponent
          .Factory {
    @Override
    public ActivityModule_BindForgottenPasswordActivity.ForgottenPasswordActivitySubcomponent create(
        ForgottenPasswordActivity activity) {
      // A null activity fails here with a NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new ForgottenPasswordSubcomponent(activity);
    }
  }

  /**
   * Hands out one ExplanationSubcomponent per activity passed to create.
   */
  private final class ExplanationActivitySubcomponentFactory
      implements ActivityModule_BindExplanationActivity.ExplanationActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindExplanationActivity.ExplanationActivitySubcomponent create(
        ExplanationActivity activity) {
      // A null activity fails here with a NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new ExplanationSubcomponent(activity);
    }
  }

  /**
   * Every create method returns a new object on each call. Two injected explanation activities
   * share only what the outer component's providers return.
   */
  private final class ExplanationSubcomponent
      implements ActivityModule_BindExplanationActivity.ExplanationActivitySubcomponent {
    private ExplanationSubcomponent(ExplanationActivity activity) {}

    @Override
    public void inject(ExplanationActivity activity) {
      injectExplanationActivity(activity);
    }

    /**
     * The status checker and the broadcast receiver are both new for each view model built.
     */
    private NfcStatusCheckerViewModel createNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(createNfcStatusChecker(), createNfcBroadcastReceiver());
    }

    private NfcStatusChecker createNfcStatusChecker() {
      // The contextProvider comes through contextProvider, while the receiver below receives application2
      // itself.
      return new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
    }

    private NfcBroadcastReceiver createNfcBroadcastReceiver() {
      // The receiver gets its own ExceptionHandler, separate from the one injected into the
      // activity.
      return new NfcBroadcastReceiver(
          DaggerMockedApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker createNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(
          DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private ExplanationTracker createExplanationTracker() {
      return new ExplanationTracker(
          DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    /**
     * The view model is constructed now, at injection time, and given to the factory as a ready
     * instance. ExplanationViewModel takes no constructor arguments.
     */
    private ViewModelFactory<ExplanationViewModel> createExplanationViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(new ExplanationViewModel());
    }

    /**
     * The BaseActivity members go first, then the explanation members. No object is reused between
     * these calls.
     */
    private ExplanationActivity injectExplanationActivity(ExplanationActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(
          instance, createNfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(
          instance, createNfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      // Connect-package NavigationManager, new per injection, not the install one from
      // provideInstallNavigationManagerProvider.
      ExplanationActivity_MembersInjector.injectNavigationManager(
          instance,
          new fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager());
      ExplanationActivity_MembersInjector.injectExplanationViewModelFactory(
          instance, createExplanationViewModelFactory());
      ExplanationActivity_MembersInjector.injectExplanationTracker(
          instance, createExplanationTracker());
      return instance;
    }
  }

  /**
   * Hands out one ProxyCatalogSubcomponent per activity passed to create.
   */
  private final class ProxyCatalogActivitySubcomponentFactory
      implements ActivityModule_BindProxyCatalogActivity.ProxyCatalogActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindProxyCatalogActivity.ProxyCatalogActivitySubcomponent create(
        ProxyCatalogActivity activity) {
      // A null activity fails here with a NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new ProxyCatalogSubcomponent(activity);
    }
  }

  /**
   * Builds the proxy catalog screen's objects fresh on each call. Only the connection, tracking
   * and user photo repositories come from the outer component.
   */
  private final class ProxyCatalogSubcomponent
      implements ActivityModule_BindProxyCatalogActivity.ProxyCatalogActivitySubcomponent {
    private ProxyCatalogSubcomponent(ProxyCatalogActivity activity) {}

    @Override
    public void inject(ProxyCatalogActivity activity) {
      injectProxyCatalogActivity(activity);
    }

    private NfcStatusCheckerViewModel createNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(createNfcStatusChecker(), createNfcBroadcastReceiver());
    }

    private NfcStatusChecker createNfcStatusChecker() {
      return new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
    }

    private NfcBroadcastReceiver createNfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(
          DaggerMockedApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker createNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(
          DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    /**
     * Each use case wraps what provideConnectionRepositoryProvider returns at the time of the call.
     */
    private ConnectUseCase createConnectUseCase() {
      return new ConnectUseCase(
          DaggerMockedApplicationComponent.this.provideConnectionRepositoryProvider.get());
    }

    private ProxyCatalogViewModel createProxyCatalogViewModel() {
      return new ProxyCatalogViewModel(createConnectUseCase());
    }

    /**
     * The chain is connection repository, then ConnectUseCase, then ProxyCatalogViewModel, then
     * factory. All of it is rebuilt on each injection.
     */
    private ViewModelFactory<ProxyCatalogViewModel> createProxyCatalogViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(createProxyCatalogViewModel());
    }

    private PhotoDisclaimerTracker createPhotoDisclaimerTracker() {
      return new PhotoDisclaimerTracker(
          DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    /**
     * The base members go first, then the catalog members. The view model factory already holds a
     * constructed ProxyCatalogViewModel when it is injected.
     */
    private ProxyCatalogActivity injectProxyCatalogActivity(ProxyCatalogActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(
          instance, createNfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(
          instance, createNfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      ProxyCatalogActivity_MembersInjector.injectProxyCatalogViewModelFactory(
          instance, createProxyCatalogViewModelFactory());
      ProxyCatalogActivity_MembersInjector.injectPhotoDisclaimerTracker(
          instance, createPhotoDisclaimerTracker());
      ProxyCatalogActivity_MembersInjector.injectNavigationManager(
          instance,
          new fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager());
      // The only repository in these subcomponents handed straight to an activity, rather than
      // wrapped in a view model or tracker.
      ProxyCatalogActivity_MembersInjector.injectUserPhotoRepository(
          instance, DaggerMockedApplicationComponent.this.providePhotoRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Hands out one RootedDeviceErrorSubcomponent per activity passed to create.
   */
  private final class RootedDeviceErrorActivitySubcomponentFactory
      implements ActivityModule_BindRootedDeviceErrorActivity.RootedDeviceErrorActivitySubcomponent
          .Factory {
    @Override
    public ActivityModule_BindRootedDeviceErrorActivity.RootedDeviceErrorActivitySubcomponent
        create(RootedDeviceErrorActivity activity) {
      // A null activity fails here with a NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new RootedDeviceErrorSubcomponent(activity);
    }
  }

  /**
   * Builds the rooted device error screen's objects fresh on each call. Its NavigationManager
   * comes from the component provider, unlike the connect screens.
   */
  private final class RootedDeviceErrorSubcomponent
      implements ActivityModule_BindRootedDeviceErrorActivity.RootedDeviceErrorActivitySubcomponent {
    private RootedDeviceErrorSubcomponent(RootedDeviceErrorActivity activity) {}

    @Override
    public void inject(RootedDeviceErrorActivity activity) {
      injectRootedDeviceErrorActivity(activity);
    }

    private NfcStatusCheckerViewModel createNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(createNfcStatusChecker(), createNfcBroadcastReceiver());
    }

    private NfcStatusChecker createNfcStatusChecker() {
      return new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
    }

    private NfcBroadcastReceiver createNfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(
          DaggerMockedApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker createNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(
          DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private ViewModelFactory<RootedDeviceErrorViewModel>
        createRootedDeviceErrorViewModelFactory() {
      // RootedDeviceErrorViewModel takes no constructor arguments and is built at injection time,
      // not when the factory is asked for it.
      return ViewModelFactory_Factory.newInstance(new RootedDeviceErrorViewModel());
    }

    private RootedDeviceErrorActivity injectRootedDeviceErrorActivity(
        RootedDeviceErrorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(
          instance, createNfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(
          instance, createNfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      RootedDeviceErrorActivity_MembersInjector.injectRootedDeviceErrorViewModelFactory(
          instance, createRootedDeviceErrorViewModelFactory());
      // The install NavigationManager comes from the component-wide provider, not a new
      // connect-package one.
      RootedDeviceErrorActivity_MembersInjector.injectNavigationManager(
          instance, DaggerMockedApplicationComponent.this.provideInstallNavigationManagerProvider.get());
      return instance;
    }
  }

  /**
   * Hands out one EligibilityErrorSubcomponent per activity passed to create.
   */
  private final class EligibilityErrorActivitySubcomponentFactory
      implements ActivityModule_BindEligibilityErrorActivity.EligibilityErrorActivitySubcomponent
          .Factory {
    @Override
    public ActivityModule_BindEligibilityErrorActivity.EligibilityErrorActivitySubcomponent create(
        EligibilityErrorActivity activity) {
      // A null activity fails here with a NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new EligibilityErrorSubcomponent(activity);
    }
  }

  /**
   * Builds the eligibility error screen's objects fresh on each call. The NavigationManager is the
   * install one from the component provider.
   */
  private final class EligibilityErrorSubcomponent
      implements ActivityModule_BindEligibilityErrorActivity.EligibilityErrorActivitySubcomponent {
    private EligibilityErrorSubcomponent(EligibilityErrorActivity activity) {}

    @Override
    public void inject(EligibilityErrorActivity activity) {
      injectEligibilityErrorActivity(activity);
    }

    private NfcStatusCheckerViewModel createNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(createNfcStatusChecker(), createNfcBroadcastReceiver());
    }

    private NfcStatusChecker createNfcStatusChecker() {
      return new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
    }

    private NfcBroadcastReceiver createNfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(
          DaggerMockedApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker createNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(
          DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    /**
     * Its own tracker instance, distinct from the NfcMandatoryDialogTracker, though both wrap the
     * tracking repository.
     */
    private EligibilityErrorTracker createEligibilityErrorTracker() {
      return new EligibilityErrorTracker(
          DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private ViewModelFactory<EligibilityErrorViewModel> createEligibilityErrorViewModelFactory() {
      // EligibilityErrorViewModel takes no constructor arguments and is built at injection time.
      return ViewModelFactory_Factory.newInstance(new EligibilityErrorViewModel());
    }

    /**
     * The base members go first, then the tracker, view model factory and install
     * NavigationManager.
     */
    private EligibilityErrorActivity injectEligibilityErrorActivity(
        EligibilityErrorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(
          instance, createNfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(
          instance, createNfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      EligibilityErrorActivity_MembersInjector.injectTracker(
          instance, createEligibilityErrorTracker());
      EligibilityErrorActivity_MembersInjector.injectViewModelFactory(
          instance, createEligibilityErrorViewModelFactory());
      // The install NavigationManager comes from the component-wide provider.
      EligibilityErrorActivity_MembersInjector.injectNavigationManager(
          instance, DaggerMockedApplicationComponent.this.provideInstallNavigationManagerProvider.get());
      return instance;
    }
  }


  /**
   * Per-screen injector for the install success screen. It keeps no state, so each inject call
   * builds new instances of everything except what the component providers return.
   */
  private final class InstallationSuccessActivitySubcomponentImpl
      implements ActivityModule_BindInstallationSuccessActivity.InstallationSuccessActivitySubcomponent {

    /**
     * Builds a new use case on each call around whatever the component's permission repository
     * provider returns.
     */
    private PermissionUseCase permissionUseCase() {
      return new PermissionUseCase(DaggerMockedApplicationComponent.this.providePermissionRepositoryProvider.get());
    }

    private ViewModelFactory<InitializationViewModel> initializationViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(createInitializationViewModel());
    }

    private ViewModelFactory<InstallationSuccessViewModel> installationFinishViewModelFactory(
        ) {
      return ViewModelFactory_Factory.newInstance(createInstallationSuccessViewModel());
    }

    private InstallationSuccessActivity injectInstallationSuccessActivity(
        InstallationSuccessActivity instance) {
      // Members from the shared base screen are set first, then the initialization-screen members,
      // then this screen's own. Together they leave every injected field set before inject
      // returns.
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, createNfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, createNfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      // Comes from the component-wide provider, unlike the explanation screen, which receives a
      // newly built NavigationManager of another type.
      InitializationActivity_MembersInjector.injectNavigationManager(instance, DaggerMockedApplicationComponent.this.provideInstallNavigationManagerProvider.get());
      // The factory wraps a view model built at inject time, so each injected activity gets its
      // own InitializationViewModel and never shares one with another screen.
      InitializationActivity_MembersInjector.injectViewModelFactory(instance, initializationViewModelFactory());
      InitializationActivity_MembersInjector.injectInitializationTracker(instance, createInitializationTracker());
      InitializationActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, createPermissionReadPhoneDialog());
      InstallationSuccessActivity_MembersInjector.injectTracker(instance, createInstallationSuccessTracker());
      InstallationSuccessActivity_MembersInjector.injectInstallationFinishViewModelFactory(instance, installationFinishViewModelFactory());
      return instance;
    }

    /**
     * Fills the given activity in place. Callers should invoke it once per activity instance,
     * because each call replaces every member with new objects.
     */
    @Override
    public void inject(InstallationSuccessActivity arg0) {
      injectInstallationSuccessActivity(arg0);
    }

    /**
     * The activity is only needed to select this subcomponent. It is not stored, and the one
     * passed to inject is the one that gets filled.
     */
    private InstallationSuccessActivitySubcomponentImpl(InstallationSuccessActivity arg0) {
    }


    /**
     * Each initialization view model gets its own InitializeUseCase.
     */
    private InitializationViewModel createInitializationViewModel() {
      return new InitializationViewModel(createInitializeUseCase());
    }

    /**
     * The success view model gets a newly built tracker plus the SE support type repository from
     * the component provider.
     */
    private InstallationSuccessViewModel createInstallationSuccessViewModel() {
      return new InstallationSuccessViewModel(
          createInstallationSuccessTracker(),
          DaggerMockedApplicationComponent.this.provideNfcSupportTypeRepositoryProvider.get());
    }

    private NfcMandatoryDialogTracker createNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    /**
     * Each NfcStatusCheckerViewModel gets its own checker and receiver. Two calls give two
     * independent receiver instances.
     */
    private NfcStatusCheckerViewModel createNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(createNfcStatusChecker(), createNfcBroadcastReceiver());
    }

    private InitializationTracker createInitializationTracker() {
      return new InitializationTracker(
          DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private PermissionReadPhoneDialog createPermissionReadPhoneDialog() {
      // The permission view model and tracker are created anew for each dialog.
      return new PermissionReadPhoneDialog(createPermissionCheckerViewModel(), createPermissionReadPhoneTracker());
    }

    private InstallationSuccessTracker createInstallationSuccessTracker() {
      return new InstallationSuccessTracker(
          DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }


    /**
     * Reads both the NFC initialization repository and the SE support type repository. The same SE
     * support type provider also feeds InstallationSuccessViewModel above.
     */
    private InitializeUseCase createInitializeUseCase() {
      return new InitializeUseCase(
          DaggerMockedApplicationComponent.this.provideNfcInitializationRepositoryProvider.get(),
          DaggerMockedApplicationComponent.this.provideNfcSupportTypeRepositoryProvider.get());
    }

    private NfcStatusChecker createNfcStatusChecker() {
      // Takes its Context from contextProvider, not from application2. The two are kept apart, so
      // check both sources when either one changes.
      return new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
    }
    private NfcBroadcastReceiver createNfcBroadcastReceiver() {
      // A new ExceptionHandler is built for each receiver. Handlers are not shared with the one
      // injected into the activity itself.
      return new NfcBroadcastReceiver(DaggerMockedApplicationComponent.this.application2, new ExceptionHandler());
    }

    private PermissionCheckerViewModel createPermissionCheckerViewModel() {
      return new PermissionCheckerViewModel(createPermissionUseCase());
    }

    private PermissionReadPhoneTracker createPermissionReadPhoneTracker() {
      return new PermissionReadPhoneTracker(trackingRepositoryProvider.get());
    }


    private PermissionUseCase createPermissionUseCase() {
      return new PermissionUseCase(providePermissionRepositoryProvider.get());
    }
  }

  /**
   * Builds one subcomponent per activity instance. The factory itself holds nothing but its link
   * to the outer component.
   */
  private final class InstallationSuccessActivitySubcomponentFactory implements ActivityModule_BindInstallationSuccessActivity.InstallationSuccessActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindInstallationSuccessActivity.InstallationSuccessActivitySubcomponent create(
        InstallationSuccessActivity arg0) {
      // Throws NullPointerException for a null activity, so no subcomponent ever exists for a null
      // screen.
      Preconditions.checkNotNull(arg0);
      return new InstallationSuccessActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Per-screen injector for the phone error screen. The NFC helpers below are rebuilt on every
   * call, so two injections never share an NFC receiver or checker.
   */
  private final class PhoneErrorActivitySubcomponentImpl implements ActivityModule_BindPhoneErrorActivity.PhoneErrorActivitySubcomponent {
    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      // The receiver takes the Application object and its own new ExceptionHandler. That handler
      // is a different instance from the one injected into the activity's base fields.
      return new NfcBroadcastReceiver(DaggerMockedApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    /**
     * The status checker uses the component's Context provider, while the broadcast receiver above
     * uses the stored Application. Changing one does not change the other.
     */
    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private PhoneErrorTracker phoneErrorTracker() {
      return new PhoneErrorTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private ViewModelFactory<PhoneErrorViewModel> phoneErrorViewModelFactory() {
      // This view model takes no dependencies, so the factory wraps an instance built with no
      // arguments.
      return ViewModelFactory_Factory.newInstance(new PhoneErrorViewModel());
    }

    /**
     * Only base members and this screen's own members are set. No initialization-screen members
     * are injected here.
     */
    private PhoneErrorActivity injectPhoneErrorActivity(PhoneErrorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      PhoneErrorActivity_MembersInjector.injectTracker(instance, phoneErrorTracker());
      PhoneErrorActivity_MembersInjector.injectPhoneErrorViewModelFactory(instance, phoneErrorViewModelFactory());
      PhoneErrorActivity_MembersInjector.injectNavigationManager(instance, DaggerMockedApplicationComponent.this.provideInstallNavigationManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(PhoneErrorActivity arg0) {
      injectPhoneErrorActivity(arg0);
    }

    private PhoneErrorActivitySubcomponentImpl(PhoneErrorActivity arg0) {
    }
  }

  private final class PhoneErrorActivitySubcomponentFactory implements ActivityModule_BindPhoneErrorActivity.PhoneErrorActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindPhoneErrorActivity.PhoneErrorActivitySubcomponent create(
        PhoneErrorActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PhoneErrorActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Per-screen injector for the subscription error screen. It has the same shape as the phone
   * error injector: new NFC helpers per call, a tracker on the shared tracking repository, and a
   * no-argument view model.
   */
  private final class SubscriptionErrorActivitySubcomponentImpl implements ActivityModule_BindIncompatibleSubscriptionErrorActivity.SubscriptionErrorActivitySubcomponent {
    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerMockedApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private SubscriptionErrorTracker subscriptionErrorTracker() {
      return new SubscriptionErrorTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private ViewModelFactory<SubscriptionErrorViewModel> subscriptionErrorViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(new SubscriptionErrorViewModel());
    }

    private SubscriptionErrorActivity injectSubscriptionErrorActivity(
        SubscriptionErrorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      SubscriptionErrorActivity_MembersInjector.injectTracker(instance, subscriptionErrorTracker());
      SubscriptionErrorActivity_MembersInjector.injectSubscriptionErrorViewModelFactory(instance, subscriptionErrorViewModelFactory());
      SubscriptionErrorActivity_MembersInjector.injectNavigationManager(instance, DaggerMockedApplicationComponent.this.provideInstallNavigationManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(SubscriptionErrorActivity arg0) {
      injectSubscriptionErrorActivity(arg0);
    }

    private SubscriptionErrorActivitySubcomponentImpl(SubscriptionErrorActivity arg0) {
    }
  }

  private final class SubscriptionErrorActivitySubcomponentFactory implements ActivityModule_BindIncompatibleSubscriptionErrorActivity.SubscriptionErrorActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindIncompatibleSubscriptionErrorActivity.SubscriptionErrorActivitySubcomponent create(
        SubscriptionErrorActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SubscriptionErrorActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Per-screen injector for the explanation screen. It is the only one here that needs the
   * connection and user photo repositories.
   */
  private final class SdkExplanationActivitySubcomponentImpl implements ActivityModule_BindSdkExplanationActivity.SdkExplanationActivitySubcomponent {
    private ConnectUseCase connectUseCase() {
      return new ConnectUseCase(DaggerMockedApplicationComponent.this.provideConnectionRepositoryProvider.get());
    }

    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerMockedApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private SdkExplanationTracker sdkExplanationTracker() {
      return new SdkExplanationTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    /**
     * Each call builds two new use cases, one around the connection repository and one around the
     * user photo repository, and passes them in that order.
     */
    private SdkExplanationViewModel sdkExplanationViewModel() {
      return new SdkExplanationViewModel(connectUseCase(), userPhotoUseCase());
    }

    private UserPhotoUseCase userPhotoUseCase() {
      return new UserPhotoUseCase(DaggerMockedApplicationComponent.this.providePhotoRepositoryProvider.get());
    }

    private ViewModelFactory<SdkExplanationViewModel> sdkExplanationViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(sdkExplanationViewModel());
    }

    private SdkExplanationActivity injectSdkExplanationActivity(SdkExplanationActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      // The fully qualified name is required because the imported NavigationManager is the
      // install-package class. This screen gets a new instance of the initialization-package
      // class, not the component-wide one.
      SdkExplanationActivity_MembersInjector.injectNavigationManager(instance,
          new fr.velbemex.sdkidfm.features.initialization.presentation.common.NavigationManager());
      SdkExplanationActivity_MembersInjector.injectTracker(instance, sdkExplanationTracker());
      // The view model, and both use cases it holds, are built at this point and belong to this
      // activity instance only.
      SdkExplanationActivity_MembersInjector.injectViewModelFactory(instance, sdkExplanationViewModelFactory());
      return instance;
    }

    @Override
    public void inject(SdkExplanationActivity arg0) {
      injectSdkExplanationActivity(arg0);
    }

    private SdkExplanationActivitySubcomponentImpl(SdkExplanationActivity arg0) {
    }
  }

  private final class SdkExplanationActivitySubcomponentFactory implements ActivityModule_BindSdkExplanationActivity.SdkExplanationActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSdkExplanationActivity.SdkExplanationActivitySubcomponent create(
        SdkExplanationActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SdkExplanationActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Per-screen injector for the settings screen, which receives only the four base members.
   */
  private final class SettingsActivitySubcomponentImpl implements ActivityModule_BindSettingsActivity.SettingsActivitySubcomponent {
    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerMockedApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    /**
     * No screen-specific fields are set, so the settings screen must not rely on any field beyond
     * the shared base ones.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      return instance;
    }

    @Override
    public void inject(SettingsActivity arg0) {
      injectSettingsActivity(arg0);
    }

    private SettingsActivitySubcomponentImpl(SettingsActivity arg0) {
    }
  }

  private final class SettingsActivitySubcomponentFactory implements ActivityModule_BindSettingsActivity.SettingsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSettingsActivity.SettingsActivitySubcomponent create(
        SettingsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SettingsActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Per-screen injector for the top-up eligibility error screen. It needs no view model factory,
   * only a tracker and the component-wide navigation manager.
   */
  private final class TopupEligibilityErrorActivitySubcomponentImpl implements ActivityModule_BindTopupEligibilityErrorActivity.TopupEligibilityErrorActivitySubcomponent {
    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerMockedApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private TopupEligibilityErrorTracker topupEligibilityErrorTracker() {
      return new TopupEligibilityErrorTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private TopupEligibilityErrorActivity injectTopupEligibilityErrorActivity(
        TopupEligibilityErrorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      TopupEligibilityErrorActivity_MembersInjector.injectTracker(instance, topupEligibilityErrorTracker());
      // Navigation is set last, after the tracker, and comes from the shared provider rather than
      // being built here.
      TopupEligibilityErrorActivity_MembersInjector.injectNavigationManager(instance, DaggerMockedApplicationComponent.this.provideInstallNavigationManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(TopupEligibilityErrorActivity arg0) {
      injectTopupEligibilityErrorActivity(arg0);
    }

    private TopupEligibilityErrorActivitySubcomponentImpl(TopupEligibilityErrorActivity arg0) {
    }
  }

  private final class TopupEligibilityErrorActivitySubcomponentFactory implements ActivityModule_BindTopupEligibilityErrorActivity.TopupEligibilityErrorActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindTopupEligibilityErrorActivity.TopupEligibilityErrorActivitySubcomponent create(
        TopupEligibilityErrorActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new TopupEligibilityErrorActivitySubcomponentImpl(arg0);
    }
  }

	private final class TopupGenericErrorActivitySubcomponentImpl implements ActivityModule_BindTopupGenericErrorActivity.TopupGenericErrorActivitySubcomponent {

		/**
		 * Base activity members are set first and the activity's own members after, following
		 * Dagger's superclass-first member injection. Keep this order when adding fields.
		 */
		private TopupGenericErrorActivity injectTopupGenericErrorActivity(TopupGenericErrorActivity instance) {
			BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
			// ExceptionHandler and NetworkStateChecker are constructed directly, so each activity
			// gets its own instances, separate from the handler held by any NfcBroadcastReceiver.
			BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
			BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
			BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
			TopupGenericErrorActivity_MembersInjector.injectTracker(instance, topupGenericErrorTracker());
			TopupGenericErrorActivity_MembersInjector.injectNavigationManager(instance, provideInstallNavigationManagerProvider.get());
			return instance;
		}

		/**
		 * The instance returned by the helper is discarded; the activity's fields are filled in
		 * place.
		 */
		@Override
		public void inject(TopupGenericErrorActivity activity) {
			injectTopupGenericErrorActivity(activity);
		}

		/**
		 * The activity argument is not stored. The subcomponent exists only to run inject.
		 */
		private TopupGenericErrorActivitySubcomponentImpl(TopupGenericErrorActivity activity) {
		}

    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerMockedApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerMockedApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    /**
     * Built around the shared tracking repository provider, like every other screen tracker in
     * this component.
     */
    private TopupGenericErrorTracker topupGenericErrorTracker() {
      return new TopupGenericErrorTracker(DaggerMockedApplicationComponent.this.trackingRepositoryProvider.get());
    }
  }

	private final class TopupGenericErrorActivitySubcomponentFactory implements ActivityModule_BindTopupGenericErrorActivity.TopupGenericErrorActivitySubcomponent.Factory {
		@Override
		public ActivityModule_BindTopupGenericErrorActivity.TopupGenericErrorActivitySubcomponent create(TopupGenericErrorActivity activity) {
			// A null activity fails here with NullPointerException, before any subcomponent is
			// built.
			Preconditions.checkNotNull(activity);
			return new TopupGenericErrorActivitySubcomponentImpl(activity);
		}
	}

	/**
	 * Nothing here is cached: every helper call builds a new object graph. Injecting one
	 * TopupInterstitialActivity reads trackingRepositoryProvider 3 times (dialog tracker,
	 * interstitial tracker, read-phone tracker) and creates 2 ExceptionHandlers (one for the
	 * activity, one inside the receiver).
	 */
	private final class TopupInterstitialActivitySubcomponentImpl implements ActivityModule_BindTopUpInterstitialActivity.TopupInterstitialActivitySubcomponent {
		/**
		 * A new use case is built on every call, and both repository providers are read again each
		 * time.
		 */
		private InitializeUseCase initializeUseCase() {
			return new InitializeUseCase(provideNfcInitializationRepositoryProvider.get(), provideNfcSupportTypeRepositoryProvider.get());
		}

		/**
		 * The receiver is built on the Application, not on the activity being injected, and it
		 * gets its own ExceptionHandler.
		 */
		private NfcBroadcastReceiver nfcBroadcastReceiver() {
			return new NfcBroadcastReceiver(application, new ExceptionHandler());
		}

		private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
			return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
		}

		private NfcStatusChecker nfcStatusChecker() {
			return new NfcStatusChecker(contextProvider.get());
		}

		/**
		 * Each call pairs a new status checker with a new receiver. Two calls never share either
		 * one.
		 */
		private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
			return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
		}

		private PermissionCheckerViewModel permissionCheckerViewModel() {
			return new PermissionCheckerViewModel(permissionUseCase());
		}

		/**
		 * Building the dialog also builds its chain: PermissionCheckerViewModel, then
		 * PermissionUseCase, then a fresh get() on providePermissionRepositoryProvider, plus a separate
		 * tracker.
		 */
		private PermissionReadPhoneDialog permissionReadPhoneDialog() {
			return new PermissionReadPhoneDialog(permissionCheckerViewModel(), permissionReadPhoneTracker());
		}

		private PermissionReadPhoneTracker permissionReadPhoneTracker() {
			return new PermissionReadPhoneTracker(trackingRepositoryProvider.get());
		}

		private PermissionUseCase permissionUseCase() {
			return new PermissionUseCase(providePermissionRepositoryProvider.get());
		}

		private TopupInterstitialTracker topupInterstitialTracker() {
			return new TopupInterstitialTracker(trackingRepositoryProvider.get());
		}

		private TopupInterstitialViewModel topupInterstitialViewModel() {
			return new TopupInterstitialViewModel(initializeUseCase());
		}

		/**
		 * The factory wraps a view model that is already built, so the view model and its
		 * InitializeUseCase are created at injection time, not when the activity first asks the
		 * factory for one.
		 */
		private ViewModelFactory<TopupInterstitialViewModel> topupInterstitialViewModelFactory() {
			return ViewModelFactory_Factory.newInstance(topupInterstitialViewModel());
		}

		/**
		 * Base members first, then the interstitial's own tracker, navigation manager, read-phone
		 * dialog and view model factory.
		 */
		private TopupInterstitialActivity injectTopupInterstitialActivity(TopupInterstitialActivity instance) {
			BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
			BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
			BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
			BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
			TopupInterstitialActivity_MembersInjector.injectTracker(instance, topupInterstitialTracker());
			TopupInterstitialActivity_MembersInjector.injectNavigationManager(instance, provideInstallNavigationManagerProvider.get());
			TopupInterstitialActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog());
			TopupInterstitialActivity_MembersInjector.injectTopupInterstitialViewModelFactory(instance, topupInterstitialViewModelFactory());
			return instance;
		}

		@Override
		public void inject(TopupInterstitialActivity activity) {
			injectTopupInterstitialActivity(activity);
		}

		private TopupInterstitialActivitySubcomponentImpl(TopupInterstitialActivity activity) {
		}
	}

	/**
	 * Same contract as the other factories: reject a null activity, then return a new subcomponent
	 * for each create call.
	 */
	private final class TopupInterstitialActivitySubcomponentFactory implements ActivityModule_BindTopUpInterstitialActivity.TopupInterstitialActivitySubcomponent.Factory {
		@Override
		public ActivityModule_BindTopUpInterstitialActivity.TopupInterstitialActivitySubcomponent create(TopupInterstitialActivity activity) {
			Preconditions.checkNotNull(activity);
			return new TopupInterstitialActivitySubcomponentImpl(activity);
		}
	}

	/**
	 * This mirrors the OnBoarding subcomponent, except for the activity's own tracker and view
	 * model. Each helper here is a fresh copy, independent of the helpers in other subcomponents.
	 */
	private final class LoadingActivitySubcomponentImpl implements ActivityModule_BindLoadingActivity.LoadingActivitySubcomponent {
		private InitializationTracker initializationTracker() {
			return new InitializationTracker(trackingRepositoryProvider.get());
		}

		private InitializationViewModel initializationViewModel() {
			return new InitializationViewModel(initializeUseCase());
		}

		/**
		 * This is a separate InitializeUseCase for every InitializationViewModel built here, so
		 * the two view model factories never share one.
		 */
		private InitializeUseCase initializeUseCase() {
			return new InitializeUseCase(provideNfcInitializationRepositoryProvider.get(), provideNfcSupportTypeRepositoryProvider.get());
		}

		private LoadingTracker loadingTracker() {
			return new LoadingTracker(trackingRepositoryProvider.get());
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

		private PermissionCheckerViewModel permissionCheckerViewModel() {
			return new PermissionCheckerViewModel(permissionUseCase());
		}

		private PermissionReadPhoneDialog permissionReadPhoneDialog() {
			return new PermissionReadPhoneDialog(permissionCheckerViewModel(), permissionReadPhoneTracker());
		}

		private PermissionReadPhoneTracker permissionReadPhoneTracker() {
			return new PermissionReadPhoneTracker(trackingRepositoryProvider.get());
		}

		private PermissionUseCase permissionUseCase() {
			return new PermissionUseCase(providePermissionRepositoryProvider.get());
		}

		private ViewModelFactory<InitializationViewModel> initializationViewModelFactory() {
			return ViewModelFactory_Factory.newInstance(initializationViewModel());
		}

		/**
		 * LoadingViewModel takes no constructor arguments. Each factory call still wraps a new
		 * instance.
		 */
		private ViewModelFactory<LoadingViewModel> loadingViewModelFactory() {
			return ViewModelFactory_Factory.newInstance(new LoadingViewModel());
		}

		/**
		 * Three injector layers fill this activity: BaseActivity, then InitializationActivity,
		 * then LoadingActivity. As a result it holds two view model factories, for
		 * InitializationViewModel and LoadingViewModel, each wrapping its own new view model. One
		 * injection reads trackingRepositoryProvider 4 times.
		 */
		private LoadingActivity injectLoadingActivity(LoadingActivity instance) {
			BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
			BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
			BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
			BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
			// These setters come from InitializationActivity_MembersInjector, so this activity
			// must remain assignable to the type that injector accepts.
			InitializationActivity_MembersInjector.injectNavigationManager(instance, provideInstallNavigationManagerProvider.get());
			InitializationActivity_MembersInjector.injectViewModelFactory(instance, initializationViewModelFactory());
			InitializationActivity_MembersInjector.injectInitializationTracker(instance, initializationTracker());
			InitializationActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog());
			LoadingActivity_MembersInjector.injectTracker(instance, loadingTracker());
			LoadingActivity_MembersInjector.injectLoadingViewModelFactory(instance, loadingViewModelFactory());
			return instance;
		}

		@Override
		public void inject(LoadingActivity activity) {
			injectLoadingActivity(activity);
		}

		private LoadingActivitySubcomponentImpl(LoadingActivity activity) {
		}
	}

	private final class LoadingActivitySubcomponentFactory implements ActivityModule_BindLoadingActivity.LoadingActivitySubcomponent.Factory {
		@Override
		public ActivityModule_BindLoadingActivity.LoadingActivitySubcomponent create(LoadingActivity activity) {
			Preconditions.checkNotNull(activity);
			return new LoadingActivitySubcomponentImpl(activity);
		}
	}

	/**
	 * This graph is smaller than the others: there is no InitializeUseCase or read-phone dialog,
	 * and the view model takes no arguments. A tracker dependency here adds 1 more read of
	 * trackingRepositoryProvider per injection, on top of the current 2.
	 */
	private final class InstallErrorActivitySubcomponentImpl implements ActivityModule_BindInstallErrorActivity.InstallErrorActivitySubcomponent {
		private InstallErrorTracker installErrorTracker() {
			return new InstallErrorTracker(trackingRepositoryProvider.get());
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
		 * A new InstallErrorViewModel is wrapped on every call. Two activities never share one
		 * through this factory.
		 */
		private ViewModelFactory<InstallErrorViewModel> installErrorViewModelFactory() {
			return ViewModelFactory_Factory.newInstance(new InstallErrorViewModel());
		}

		/**
		 * Base members first, then the error screen's tracker, navigation manager and view model
		 * factory.
		 */
		private InstallErrorActivity injectInstallErrorActivity(InstallErrorActivity instance) {
			BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
			BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
			BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
			BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
			InstallErrorActivity_MembersInjector.injectTracker(instance, installErrorTracker());
			InstallErrorActivity_MembersInjector.injectNavigationManager(instance, provideInstallNavigationManagerProvider.get());
			InstallErrorActivity_MembersInjector.injectInstallErrorViewModelFactory(instance, installErrorViewModelFactory());
			return instance;
		}

		@Override
		public void inject(InstallErrorActivity activity) {
			injectInstallErrorActivity(activity);
		}

		private InstallErrorActivitySubcomponentImpl(InstallErrorActivity activity) {
		}
	}

	private final class InstallErrorActivitySubcomponentFactory implements ActivityModule_BindInstallErrorActivity.InstallErrorActivitySubcomponent.Factory {
		@Override
		public ActivityModule_BindInstallErrorActivity.InstallErrorActivitySubcomponent create(InstallErrorActivity activity) {
			Preconditions.checkNotNull(activity);
			return new InstallErrorActivitySubcomponentImpl(activity);
		}
	}

	/**
	 * This has the same layout as the Loading subcomponent, with OnBoarding's tracker and view
	 * model in place of Loading's.
	 */
	private final class OnBoardingActivitySubcomponentImpl implements ActivityModule_BindOnBoardingActivity.OnBoardingActivitySubcomponent {
		private InitializationTracker initializationTracker() {
			return new InitializationTracker(trackingRepositoryProvider.get());
		}

		private InitializationViewModel initializationViewModel() {
			return new InitializationViewModel(initializeUseCase());
		}

		private InitializeUseCase initializeUseCase() {
			return new InitializeUseCase(provideNfcInitializationRepositoryProvider.get(), provideNfcSupportTypeRepositoryProvider.get());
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

		private OnBoardingTracker onBoardingTracker() {
			return new OnBoardingTracker(trackingRepositoryProvider.get());
		}

		private PermissionCheckerViewModel permissionCheckerViewModel() {
			return new PermissionCheckerViewModel(permissionUseCase());
		}

		private PermissionReadPhoneDialog permissionReadPhoneDialog() {
			return new PermissionReadPhoneDialog(permissionCheckerViewModel(), permissionReadPhoneTracker());
		}

		private PermissionReadPhoneTracker permissionReadPhoneTracker() {
			return new PermissionReadPhoneTracker(trackingRepositoryProvider.get());
		}

		private PermissionUseCase permissionUseCase() {
			return new PermissionUseCase(providePermissionRepositoryProvider.get());
		}

		private ViewModelFactory<InitializationViewModel> initializationViewModelFactory() {
			return ViewModelFactory_Factory.newInstance(initializationViewModel());
		}

		private ViewModelFactory<OnBoardingViewModel> onBoardingViewModelFactory() {
			// OnBoardingViewModel takes no constructor arguments. It is created at injection time,
			// not when the activity asks the factory.
			return ViewModelFactory_Factory.newInstance(new OnBoardingViewModel());
		}

		/**
		 * The layer order is BaseActivity, then InitializationActivity, then OnBoardingActivity.
		 * Four tracker constructions each read trackingRepositoryProvider once, for 4 reads per
		 * injection.
		 */
		private OnBoardingActivity injectOnBoardingActivity(OnBoardingActivity instance) {
			BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
			BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
			BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
			BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
			// Navigation manager, initialization factory, tracker and read-phone dialog come from
			// the shared InitializationActivity layer, the same as for LoadingActivity.
			InitializationActivity_MembersInjector.injectNavigationManager(instance, provideInstallNavigationManagerProvider.get());
			InitializationActivity_MembersInjector.injectViewModelFactory(instance, initializationViewModelFactory());
			InitializationActivity_MembersInjector.injectInitializationTracker(instance, initializationTracker());
			InitializationActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog());
			OnBoardingActivity_MembersInjector.injectTracker(instance, onBoardingTracker());
			OnBoardingActivity_MembersInjector.injectOnBoardingViewModelFactory(instance, onBoardingViewModelFactory());
			return instance;
		}

		@Override
		public void inject(OnBoardingActivity activity) {
			injectOnBoardingActivity(activity);
		}

		private OnBoardingActivitySubcomponentImpl(OnBoardingActivity activity) {
		}
	}

	private final class OnBoardingActivitySubcomponentFactory implements ActivityModule_BindOnBoardingActivity.OnBoardingActivitySubcomponent.Factory {
		@Override
		public ActivityModule_BindOnBoardingActivity.OnBoardingActivitySubcomponent create(OnBoardingActivity activity) {
			Preconditions.checkNotNull(activity);
			return new OnBoardingActivitySubcomponentImpl(activity);
		}
	}

  private final class SecureActivitySubcomponentImpl
      implements ActivityModule_BindSecureActivity.SecureActivitySubcomponent {
    private SecureActivitySubcomponentImpl(SecureActivity activity) {}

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

    private PermissionCheckerViewModel permissionCheckerViewModel() {
      return new PermissionCheckerViewModel(permissionUseCase());
    }

    private PermissionReadPhoneDialog permissionReadPhoneDialog() {
      return new PermissionReadPhoneDialog(permissionCheckerViewModel(), permissionReadPhoneTracker());
    }

    private PermissionReadPhoneTracker permissionReadPhoneTracker() {
      return new PermissionReadPhoneTracker(trackingRepositoryProvider.get());
    }

    private PermissionUseCase permissionUseCase() {
      return new PermissionUseCase(providePermissionRepositoryProvider.get());
    }

    private SecureTracker secureTracker() {
      return new SecureTracker(trackingRepositoryProvider.get());
    }

    private SecureViewModel secureViewModel() {
      return new SecureViewModel(versionCodeUseCase());
    }

    private VersionCodeUseCase versionCodeUseCase() {
      // Built only for SecureViewModel. The version-code repository comes from the component
      // provider on each call.
      return new VersionCodeUseCase(provideVersionCodeRepositoryProvider.get());
    }

    private ViewModelFactory<InitializationViewModel> initializationViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(initializationViewModel());
    }

    private ViewModelFactory<SecureViewModel> secureViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(secureViewModel());
    }

    /**
     * Fields are filled from the most general injector to the most specific: BaseActivity first,
     * then InitializationActivity, then SecureActivity. This is the same base-first order the
     * other subcomponents use.
     */
    private SecureActivity injectSecureActivity(SecureActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      // Unlike the three initialization screens, SecureActivity gets the install-package
      // NavigationManager through the component-level provider, not a new instance.
      InitializationActivity_MembersInjector.injectNavigationManager(instance, provideInstallNavigationManagerProvider.get());
      InitializationActivity_MembersInjector.injectViewModelFactory(instance, initializationViewModelFactory());
      InitializationActivity_MembersInjector.injectInitializationTracker(instance, initializationTracker());
      InitializationActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog());
      SecureActivity_MembersInjector.injectTracker(instance, secureTracker());
      // SecureActivity receives two separate view model factories, one for InitializationViewModel
      // and one for SecureViewModel. Each wraps an instance created during this injection.
      SecureActivity_MembersInjector.injectSecureViewModelFactory(instance, secureViewModelFactory());
      return instance;
    }

    @Override
    public void inject(SecureActivity activity) {
      injectSecureActivity(activity);
    }

		private InitializationTracker initializationTracker() {
			return new InitializationTracker(trackingRepositoryProvider.get());
		}

		private InitializationViewModel initializationViewModel() {
			return new InitializationViewModel(initializeUseCase());
		}

		private InitializeUseCase initializeUseCase() {
			return new InitializeUseCase(provideNfcInitializationRepositoryProvider.get(), provideNfcSupportTypeRepositoryProvider.get());
		}
  }

  /**
   * Creates the anchor subcomponent. It is an inner class, so the subcomponent can reach the outer
   * component's providers and application2.
   */
  private final class SdkEntryPointAnchorActivitySubcomponentFactory
      implements ActivityModule_BindSdkEntryPointAnchorActivity
          .SdkEntryPointAnchorActivitySubcomponent.Factory {

    @Override
    public ActivityModule_BindSdkEntryPointAnchorActivity
        .SdkEntryPointAnchorActivitySubcomponent create(SdkEntryPointAnchorActivity activity) {
      // A null activity is rejected with NullPointerException before any subcomponent is created.
      Preconditions.checkNotNull(activity);
      return new SdkEntryPointAnchorActivitySubcomponentImpl(activity);
    }
  }

  private final class SdkOnBoardingActivitySubcomponentFactory
      implements ActivityModule_BindSdkOnBoardingActivity.SdkOnBoardingActivitySubcomponent
          .Factory {

    @Override
    public ActivityModule_BindSdkOnBoardingActivity.SdkOnBoardingActivitySubcomponent create(
        SdkOnBoardingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SdkOnBoardingActivitySubcomponentImpl(activity);
    }
  }

  private final class SecureActivitySubcomponentFactory
      implements ActivityModule_BindSecureActivity.SecureActivitySubcomponent.Factory {

    @Override
    public ActivityModule_BindSecureActivity.SecureActivitySubcomponent create(
        SecureActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SecureActivitySubcomponentImpl(activity);
    }
  }

  private final class SdkInterstitialActivitySubcomponentFactory
      implements ActivityModule_BindSdkInterstitialActivity.SdkInterstitialActivitySubcomponent
          .Factory {

    @Override
    public ActivityModule_BindSdkInterstitialActivity.SdkInterstitialActivitySubcomponent create(
        SdkInterstitialActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SdkInterstitialActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The builder is static and holds only the two bound instances. The modules are created inside
   * build().
   */
  private static final class MockedApplicationComponentBuilder
          implements MockedApplicationComponent.Builder {
    private Application application;

    private IdfmTrackingListener idfmTrackingListener;

    @Override
    public MockedApplicationComponentBuilder application(Application application) {
      // A null application fails immediately with NullPointerException, not later at build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public MockedApplicationComponentBuilder idfmTrackingListener(
        IdfmTrackingListener idfmTrackingListener) {
      // Unlike application(), this setter does not null-check its argument, so null is accepted
      // and kept.
      this.idfmTrackingListener = idfmTrackingListener;
      return this;
    }

    @Override
    public MockedApplicationComponent build() {
      // Application is the only required input. A builder that never received one fails here with
      // IllegalStateException. idfmTrackingListener is not checked, so it is passed on as null
      // when never set.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Every call to build() creates a fresh set of modules, so two components never share module
      // instances. The arguments are positional: the modules come first, then the application,
      // then the listener.
      return new DaggerMockedApplicationComponent(
          new MockedSdkIdfmModule(),
          new SdkCoreModule(),
          new MockedFeatureInitializationModule(),
          new FeatureInstallModule(),
          new MockedFeatureSavModule(),
          new FeatureConnectModule(),
          new MockedFeatureCatalogModule(),
          new FeatureDiscoveryModule(),
          new MockedUgapSdkModule(),
          new UgapModule(),
          new TrackingModule(),
          new NavigoConnectModule(),
          application,
          idfmTrackingListener);
    }
  }

  private final class SdkOnBoardingActivitySubcomponentImpl
      implements ActivityModule_BindSdkOnBoardingActivity.SdkOnBoardingActivitySubcomponent {
    /**
     * The activity is null-checked by the factory but not stored. No binding in this subcomponent
     * depends on the activity instance itself.
     */
    private SdkOnBoardingActivitySubcomponentImpl(SdkOnBoardingActivity activity) {}

    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      // Each call builds its own receiver with its own ExceptionHandler. It takes application2,
      // while NfcStatusChecker takes contextProvider, so the two can be given different Context
      // objects.
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(contextProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      // A new checker and a new receiver are built for each view model, so two activities never
      // share NFC status listeners through this path.
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private PermissionCheckerViewModel permissionCheckerViewModel() {
      return new PermissionCheckerViewModel(permissionUseCase());
    }

    private PermissionReadPhoneDialog permissionReadPhoneDialog() {
      return new PermissionReadPhoneDialog(permissionCheckerViewModel(), permissionReadPhoneTracker());
    }

    private PermissionReadPhoneTracker permissionReadPhoneTracker() {
      return new PermissionReadPhoneTracker(trackingRepositoryProvider.get());
    }

    private PermissionUseCase permissionUseCase() {
      return new PermissionUseCase(providePermissionRepositoryProvider.get());
    }

    private SdkOnBoardingTracker sdkOnBoardingTracker() {
      return new SdkOnBoardingTracker(trackingRepositoryProvider.get());
    }

    /**
     * The four BaseActivity fields are injected first, then the screen-specific ones. Every value
     * except the provider-backed repositories is a new object for this activity alone.
     */
    private SdkOnBoardingActivity injectSdkOnBoardingActivity(SdkOnBoardingActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      // This NavigationManager is the initialization-package one, written fully qualified because
      // the imported NavigationManager belongs to the install package. A new instance is made for
      // every injection and is not taken from provideInstallNavigationManagerProvider.
      SdkOnBoardingActivity_MembersInjector.injectNavigationManager(instance, new fr.velbemex.sdkidfm.features.initialization.presentation.common.NavigationManager());
      SdkOnBoardingActivity_MembersInjector.injectTracker(instance, sdkOnBoardingTracker());
      // The dialog gets its own PermissionCheckerViewModel and tracker, each built on this call. A
      // second injection of the same activity would replace them with new objects.
      SdkOnBoardingActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog());
      return instance;
    }

    @Override
    public void inject(SdkOnBoardingActivity activity) {
      injectSdkOnBoardingActivity(activity);
    }
  }

  private final class SdkInterstitialActivitySubcomponentImpl
      implements ActivityModule_BindSdkInterstitialActivity.SdkInterstitialActivitySubcomponent {
    private SdkInterstitialActivitySubcomponentImpl(SdkInterstitialActivity activity) {}

    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    private NfcInitialisationUseCase nfcInitialisationUseCase() {
      // The argument order is status repository, local eligibility, then feature flags. All three
      // are read from the component providers at the time the interstitial view model is built.
      return new NfcInitialisationUseCase(provideNfcSourceTypeStatusRepositoryProvider.get(), provideLocalEligibilityRepositoryProvider.get(), provideFeatureFlagRepositoryProvider.get());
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

    private PermissionCheckerViewModel permissionCheckerViewModel() {
      return new PermissionCheckerViewModel(permissionUseCase());
    }

    private PermissionReadPhoneDialog permissionReadPhoneDialog() {
      return new PermissionReadPhoneDialog(permissionCheckerViewModel(), permissionReadPhoneTracker());
    }

    private PermissionReadPhoneTracker permissionReadPhoneTracker() {
      return new PermissionReadPhoneTracker(trackingRepositoryProvider.get());
    }

    private PermissionUseCase permissionUseCase() {
      return new PermissionUseCase(providePermissionRepositoryProvider.get());
    }

    private SdkInterstitialTracker sdkInterstitialTracker() {
      return new SdkInterstitialTracker(trackingRepositoryProvider.get());
    }

    private SdkInterstitialViewModel sdkInterstitialViewModel() {
      return new SdkInterstitialViewModel(nfcInitialisationUseCase());
    }

    /**
     * The factory wraps one view model that was already built, so every request made through this
     * factory during one injection gets that same instance.
     */
    private ViewModelFactory<SdkInterstitialViewModel> sdkInterstitialViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(sdkInterstitialViewModel());
    }

    private SdkInterstitialActivity injectSdkInterstitialActivity(SdkInterstitialActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      SdkInterstitialActivity_MembersInjector.injectNavigationManager(instance, new fr.velbemex.sdkidfm.features.initialization.presentation.common.NavigationManager());
      SdkInterstitialActivity_MembersInjector.injectTracker(instance, sdkInterstitialTracker());
      // The interstitial view model is created eagerly during injection, together with its
      // NfcInitialisationUseCase, even if the activity never asks the factory for it.
      SdkInterstitialActivity_MembersInjector.injectViewModelFactory(instance, sdkInterstitialViewModelFactory());
      SdkInterstitialActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog());
      return instance;
    }

    @Override
    public void inject(SdkInterstitialActivity activity) {
      injectSdkInterstitialActivity(activity);
    }
  }

  private final class SdkEntryPointAnchorActivitySubcomponentImpl
      implements ActivityModule_BindSdkEntryPointAnchorActivity
          .SdkEntryPointAnchorActivitySubcomponent {
    private SdkEntryPointAnchorActivitySubcomponentImpl(SdkEntryPointAnchorActivity activity) {}

    private ConnectUseCase connectUseCase() {
      return new ConnectUseCase(provideConnectionRepositoryProvider.get());
    }

    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(contextProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private NfcInitialisationUseCase nfcInitialisationUseCase() {
      return new NfcInitialisationUseCase(provideNfcSourceTypeStatusRepositoryProvider.get(), provideLocalEligibilityRepositoryProvider.get(), provideFeatureFlagRepositoryProvider.get());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
    }

    private SdkEntryPointAnchorViewModel sdkEntryPointAnchorViewModel() {
      // The anchor view model combines connection and NFC initialisation. Each use case is built
      // new, and the repositories come from the component providers.
      return new SdkEntryPointAnchorViewModel(connectUseCase(), nfcInitialisationUseCase());
    }

    private ViewModelFactory<SdkEntryPointAnchorViewModel>
        sdkEntryPointAnchorViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(sdkEntryPointAnchorViewModel());
    }

    private SdkEntryPointAnchorActivity injectSdkEntryPointAnchorActivity(
        SdkEntryPointAnchorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(
              instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(
              instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      // The view model factory is injected before the NavigationManager here. The interstitial
      // screen injects its NavigationManager before its view model factory.
      SdkEntryPointAnchorActivity_MembersInjector.injectViewModelFactory(
          instance, sdkEntryPointAnchorViewModelFactory());
      SdkEntryPointAnchorActivity_MembersInjector.injectNavigationManager(instance, new fr.velbemex.sdkidfm.features.initialization.presentation.common.NavigationManager());
      return instance;
    }

    @Override
    public void inject(SdkEntryPointAnchorActivity activity) {
      injectSdkEntryPointAnchorActivity(activity);
    }
  }


  /**
   * Returns a new PermissionHelper on every call; this component keeps no instance of it.
   */
  private PermissionHelper buildPermissionHelper() {
    return new PermissionHelper(application2);
  }
}
