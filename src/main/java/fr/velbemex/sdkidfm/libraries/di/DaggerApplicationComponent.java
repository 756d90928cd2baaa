package fr.velbemex.sdkidfm.libraries.di;

import android.app.Application;
import android.content.Context;
import com.google.firebase.analytics.FirebaseAnalytics;
import fr.velbemex.sdkidfm.datas.catalogugap.OfferDateValidityRepositoryImpl;
import fr.velbemex.sdkidfm.datas.catalogugap.contracts.UgapContractsRepository;
import fr.velbemex.sdkidfm.datas.catalogugap.contracts.mapper.StartReadingResponseMapper;
import fr.velbemex.sdkidfm.datas.catalogugap.offers.infrastructure.RetrievePendingOperationsSynchronousCall;
import fr.velbemex.sdkidfm.datas.catalogugap.offers.infrastructure.StartReadingSynchronousCall;
import fr.velbemex.sdkidfm.datas.catalogugap.pendingoperations.UgapPendingOperationsRepositoryImpl;
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.DateRepositoryImpl;
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.SisConfirmPaymentRepository;
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.ZoneRepositoryImpl;
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.api.HeaderConfigInterceptor;
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.api.SisApiProvider;
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.api.SisOkHttpClientProvider;
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.api.SisRetrofitProvider;
import fr.velbemex.sdkidfm.datas.initialization.FeatureFlagRepositoryImpl;
import fr.velbemex.sdkidfm.datas.install.versioncode.VersionCodePackageDataSource;
import fr.velbemex.sdkidfm.datas.install.versioncode.VersionCodeRepositoryImpl;
import fr.velbemex.sdkidfm.datas.install.versioncode.VersionCodeSharedPrefDataSource;
import fr.velbemex.sdkidfm.datas.sav.common.SavApi;
import fr.velbemex.sdkidfm.datas.sav.common.SavApiImpl;
import fr.velbemex.sdkidfm.datas.sav.common.SavRestClient;
import fr.velbemex.sdkidfm.datas.sav.common.SavService;
import fr.velbemex.sdkidfm.datas.sav.common.SavServiceFactory;
import fr.velbemex.sdkidfm.datas.sav.common.infrastructure.StartOperationRefundCall;
import fr.velbemex.sdkidfm.datas.sav.validation.RefundRepositoryImpl;
import fr.velbemex.sdkidfm.domains.catalog.repository.ConfirmPaymentRepository;
import fr.velbemex.sdkidfm.domains.catalog.repository.OfferDateValidityRepository;
import fr.velbemex.sdkidfm.domains.catalog.repository.OfferTotalPriceRepository;
import fr.velbemex.sdkidfm.domains.contracts.ContractsRepository;
import fr.velbemex.sdkidfm.domains.initialization.FeatureFlagRepository;
import fr.velbemex.sdkidfm.domains.install.versioncode.VersionCodeRepository;
import fr.velbemex.sdkidfm.domains.pendingoperations.PendingOperationsRepository;
import fr.velbemex.sdkidfm.domains.purchase.DateRepository;
import fr.velbemex.sdkidfm.domains.purchase.PurchaseOfferRepository;
import fr.velbemex.sdkidfm.domains.purchase.ZoneRepository;
import fr.velbemex.sdkidfm.domains.sav.validation.repository.RefundRepository;
import fr.velbemex.sdkidfm.features.install.presentation.common.NavigationManager;
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectionRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.register.RegisterRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.register.RegisterUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.resendactivate.ResendActivateRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.resendactivate.ResendActivateUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.resetpasswordrequest.ResetPasswordRequestRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.resetpasswordrequest.ResetPasswordRequestUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.useractivate.UserActivateRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.useractivate.UserActivateUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoRepository;
import fr.velbemex.sdkidfm.libraries.logging.navigoconnect.NavigoConnectLogger;
import fr.velbemex.sdkidfm.libraries.logging.sav.SavLogger;
import fr.velbemex.sdkidfm.libraries.logging.sis.SisLogger;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectApi;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectDataSource;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectDataSourceImpl;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectManager;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectRestClient;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectService;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectServiceFactory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectSharedPreferences;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.mapper.NavigoConnectDisconnectRequestMapper;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.mapper.NavigoConnectTokenRefreshRequestMapper;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.connection.NavigoConnectConnectionMapper;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.connection.NavigoConnectConnectionRepository;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userinfo.NavigoConnectUserInfoRepositoryImpl;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userinfo.mapper.UserInfoStatusMapper;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userphoto.UserPhotoDataSource;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userphoto.UserPhotoRepositoryImpl;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userphoto.UserPhotoSharedPreferences;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeDematResult;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcInitializeTopupResult;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfoResult;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.CalypsoIdRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcInitializationRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SeSupportTypeRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.TechnicalInfoRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common.UgapCalypsoIdRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common.UgapTechnicalInfoRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common.versions.GetVersionSynchronousCall;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapServiceVersionResponse;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.initialize.NfcInitializeSynchronousCall;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.initialize.UgapNfcInitializationRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.supporttype.NfcSupportTypeSharedPreferences;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.supporttype.SeSupportTypeRepositoryImpl;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.NavigoConnectHttpResponseErrorInterceptor;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.SavHttpResponseErrorInterceptor;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.SisHttpResponseErrorInterceptor;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.PermissionDataSource;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.PermissionRepositoryImpl;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcTagRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.PermissionRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PermissionHelper;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PhotoHelper;
import fr.velbemex.sdkidfm.libraries.tracking.data.FirebaseTrackingDataSourceImpl;
import fr.velbemex.sdkidfm.libraries.tracking.data.TrackingDataSource;
import fr.velbemex.sdkidfm.libraries.tracking.data.mapper.TrackingActionMapper;
import fr.velbemex.sdkidfm.libraries.tracking.data.mapper.TrackingCategoryMapper;
import fr.velbemex.sdkidfm.libraries.tracking.data.mapper.TrackingEventMapper;
import fr.velbemex.sdkidfm.libraries.tracking.data.mapper.TrackingLabelMapper;
import fr.velbemex.sdkidfm.libraries.tracking.data.mapper.TrackingScreenNameMapper;
import fr.velbemex.sdkidfm.libraries.tracking.domain.IdfmTrackingListener;
import fr.velbemex.sdkidfm.libraries.tracking.domain.TrackingRepository;
import javax.inject.Provider;
import fr.velbemex.sdkidfm.datas.catalogugap.SelectedOfferDataSource;
import fr.velbemex.sdkidfm.datas.catalogugap.SelectedOfferRepositoryImpl;
import fr.velbemex.sdkidfm.datas.catalogugap.offers.UgapOfferRepositoryImpl;
import fr.velbemex.sdkidfm.datas.catalogugap.offers.infrastructure.OfferSynchronousCall;
import fr.velbemex.sdkidfm.datas.catalogugap.offers.infrastructure.StartOperationSynchronousCall;
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.SisPurchaseOfferRepository;
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.mapper.PaymentMapper;
import fr.velbemex.sdkidfm.datas.discovery.ContractDetailsRepositoryImpl;
import fr.velbemex.sdkidfm.datas.initialization.LocalEligibilityRepositoryImpl;
import fr.velbemex.sdkidfm.datas.initialization.local.LocalEligibilityDataSource;
import fr.velbemex.sdkidfm.datas.initialization.local.NfcDataSource;
import fr.velbemex.sdkidfm.datas.initialization.model.DeviceIdentification;
import fr.velbemex.sdkidfm.datas.sav.common.DumpFileFactory;
import fr.velbemex.sdkidfm.datas.sav.common.SavDataSource;
import fr.velbemex.sdkidfm.datas.sav.common.SavDataSourceImpl;
import fr.velbemex.sdkidfm.datas.sav.common.UgapSavRepositoryImpl;
import fr.velbemex.sdkidfm.datas.sav.common.infrastructure.DumpSynchronousCall;
import fr.velbemex.sdkidfm.datas.sav.common.infrastructure.GetRefundableProductCall;
import fr.velbemex.sdkidfm.datas.sav.form.mapper.SavFormMapper;
import fr.velbemex.sdkidfm.domains.catalog.repository.OfferRepository;
import fr.velbemex.sdkidfm.domains.catalog.repository.SelectedOfferRepository;
import fr.velbemex.sdkidfm.domains.discovery.contract.ContractDetailsRepository;
import fr.velbemex.sdkidfm.domains.initialization.LocalEligibilityRepository;
import fr.velbemex.sdkidfm.domains.sav.common.UgapSavRepository;
import fr.velbemex.sdkidfm.domains.sav.form.repository.SavFormRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.common.tracker.TrackerNavigoConnectRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.resetpassword.ResetPasswordRepository;
import fr.velbemex.sdkidfm.libraries.connect.domain.resetpassword.ResetPasswordUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoRepository;
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.tracker.TrackerNavigoConnectRepositoryImpl;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.tracker.TrackerScreenNameMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.BoundServiceProvider;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcStatusResult;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcStatusResultWithFailure;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcEcSourceTypeStatus;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcSeSourceTypeStatus;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcSourceTypeStatusRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcStatusRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapBinder;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapSdkReadinessListener;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.NfcStatusSynchronousCall;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.UgapNfcSourceTypeStatusRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.UgapNfcStatusRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.NfcSelectedFeatureRepositoryImpl;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.NfcSelectedFeatureSharedPref;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.NfcSelectedFeatureStoredDataSource;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.SdkConfigurationSharedPreferences;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.SharedPrefsSdkConfigurationRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.SdkConfigurationsRepository;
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
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler;
import fr.velbemex.sdkidfm.libraries.mock.ui.settings.SettingsActivity;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.WebViewActivity;
import java.util.Map;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import fr.velbemex.sdkidfm.libraries.di.catalog.FeatureCatalogModule;
import fr.velbemex.sdkidfm.libraries.di.connect.FeatureConnectModule;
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
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectRestClient_Factory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectSharedPreferences_Factory;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.NavigoConnectHttpResponseErrorInterceptor_Factory;
import fr.velbemex.sdkidfm.libraries.tracking.data.FirebaseTrackingDataSourceImpl_Factory;
import fr.velbemex.sdkidfm.libraries.tracking.data.mapper.TrackingActionMapper_Factory;
import fr.velbemex.sdkidfm.libraries.tracking.data.mapper.TrackingCategoryMapper_Factory;
import fr.velbemex.sdkidfm.libraries.tracking.data.mapper.TrackingEventMapper_Factory;
import fr.velbemex.sdkidfm.libraries.tracking.data.mapper.TrackingLabelMapper_Factory;
import fr.velbemex.sdkidfm.libraries.tracking.data.mapper.TrackingScreenNameMapper_Factory;
import fr.velbemex.sdkidfm.datas.catalogugap.SelectedOfferDataSource_Factory;
import fr.velbemex.sdkidfm.datas.catalogugap.SelectedOfferRepositoryImpl_Factory;
import fr.velbemex.sdkidfm.datas.catalogugap.contracts.UgapContractsRepository_Factory;
import fr.velbemex.sdkidfm.datas.catalogugap.contracts.mapper.StartReadingResponseMapper_Factory;
import fr.velbemex.sdkidfm.datas.catalogugap.offers.UgapOfferRepositoryImpl_Factory;
import fr.velbemex.sdkidfm.datas.catalogugap.offers.infrastructure.OfferSynchronousCall_Factory;
import fr.velbemex.sdkidfm.datas.catalogugap.offers.infrastructure.RetrievePendingOperationsSynchronousCall_Factory;
import fr.velbemex.sdkidfm.datas.catalogugap.offers.infrastructure.StartOperationSynchronousCall_Factory;
import fr.velbemex.sdkidfm.datas.catalogugap.offers.infrastructure.StartReadingSynchronousCall_Factory;
import fr.velbemex.sdkidfm.datas.catalogugap.offers.mapper.MaterializationResponseMapper_Factory;
import fr.velbemex.sdkidfm.datas.catalogugap.offers.mapper.OfferResponseMapper_Factory;
import fr.velbemex.sdkidfm.datas.catalogugap.offers.mapper.PendingOperationResponseMapper_Factory;
import fr.velbemex.sdkidfm.datas.catalogugap.pendingoperations.UgapPendingOperationsRepositoryImpl_Factory;
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.api.MoshiConverterFactoryProvider_Factory;
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.api.SisApiProvider_Factory;
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.api.SisOkHttpClientProvider_Factory;
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.api.SisRetrofitProvider_Factory;
import fr.velbemex.sdkidfm.datas.initialization.FeatureFlagRepositoryImpl_Factory;
import fr.velbemex.sdkidfm.datas.initialization.LocalEligibilityRepositoryImpl_Factory;
import fr.velbemex.sdkidfm.datas.initialization.local.LocalEligibilityDataSource_Factory;
import fr.velbemex.sdkidfm.datas.initialization.local.NfcDataSource_Factory;
import fr.velbemex.sdkidfm.datas.install.versioncode.VersionCodePackageDataSource_Factory;
import fr.velbemex.sdkidfm.datas.install.versioncode.VersionCodeRepositoryImpl_Factory;
import fr.velbemex.sdkidfm.datas.install.versioncode.VersionCodeSharedPrefDataSource_Factory;
import fr.velbemex.sdkidfm.datas.sav.common.infrastructure.StartOperationRefundCall_Factory;
import fr.velbemex.sdkidfm.datas.sav.validation.RefundRepositoryImpl_Factory;
import fr.velbemex.sdkidfm.datas.sav.validation.mapper.ContractInvalidationMapper_Factory;
import fr.velbemex.sdkidfm.datas.sav.validation.mapper.StartOperationRefundMapper_Factory;
import fr.velbemex.sdkidfm.libraries.di.catalog.FeatureCatalogModule_ProvideNavigationManagerFactory;
import fr.velbemex.sdkidfm.libraries.di.catalog.FeatureCatalogModule_ProvideSelectedOfferRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.connect.FeatureConnectModule_ProvideConnectionRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.connect.FeatureConnectModule_ProvidePhotoRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule_ProvideNfcSelectedFeatureRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule_ProvideNfcSelectedFeatureStoredDataSourceFactory;
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule_ProvideNfcTagRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule_ProvidePermissionRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule_ProvideSdkConfigurationsRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.initialization.FeatureInitializationModule_ProvideDeviceIdentificationFactory;
import fr.velbemex.sdkidfm.libraries.di.initialization.FeatureInitializationModule_ProvideFeatureFlagRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.initialization.FeatureInitializationModule_ProvideLocalEligibilityRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.install.FeatureInstallModule_ProvideNavigationManagerFactory;
import fr.velbemex.sdkidfm.libraries.di.install.FeatureInstallModule_ProvideVersionCodeRepositoryFactory;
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
import fr.velbemex.sdkidfm.libraries.di.sav.FeatureSavModule_ProvideSavRefundRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapModule_ProvideNfcEcSourceTypeStatusMapperFactory;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapModule_ProvideNfcInitializationRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapModule_ProvideNfcInitializeResultDematMapperFactory;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapModule_ProvideNfcInitializeResultTopupMapperFactory;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapModule_ProvideNfcSeSourceTypeStatusMapperFactory;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapModule_ProvideNfcSourceTypeStatusRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapModule_ProvideNfcSupportTypeRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapModule_ProvideOfferRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapModule_ProvideTechnicalInfoRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapModule_ProvideTechnicalInfoResultMapperFactory;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapModule_ProvideUgapBinderFactory;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapModule_ProvideUgapPendingOperationsRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapSdkModule_ProvideBoundServicesFactory;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler_Factory;
import fr.velbemex.sdkidfm.libraries.logging.sis.SisLogger_Factory;
import fr.velbemex.sdkidfm.libraries.logging.sis.error.IdfmSisAskPayment4XX_Factory;
import fr.velbemex.sdkidfm.libraries.logging.sis.error.IdfmSisAskPayment5XX_Factory;
import fr.velbemex.sdkidfm.libraries.logging.sis.error.IdfmSisConfirmation4XXCanceled_Factory;
import fr.velbemex.sdkidfm.libraries.logging.sis.error.IdfmSisConfirmation4XXError_Factory;
import fr.velbemex.sdkidfm.libraries.logging.sis.error.IdfmSisConfirmation4XXRefused_Factory;
import fr.velbemex.sdkidfm.libraries.logging.sis.error.IdfmSisConfirmation4XX_Factory;
import fr.velbemex.sdkidfm.libraries.logging.sis.error.IdfmSisConfirmation5XX_Factory;
import fr.velbemex.sdkidfm.libraries.logging.sis.error.IdfmSisContractInvalidation4XX_Factory;
import fr.velbemex.sdkidfm.libraries.logging.sis.error.IdfmSisContractInvalidation5XX_Factory;
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapGetInfoError_Factory;
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapGetStatusError_Factory;
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapInitSDKError_Factory;
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapRetrievePendingOperationError_Factory;
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapRetrieveRemoteOfferError_Factory;
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapStartLoadOperationError_Factory;
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapStartReadingError_Factory;
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapStartRefundOperationError_Factory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectDataSourceImpl_Factory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectManager_Factory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectServiceFactory_Factory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.mapper.NavigoConnectDisconnectRequestMapper_Factory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.mapper.NavigoConnectResultMapper_Factory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.mapper.NavigoConnectTokenRefreshRequestMapper_Factory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.connection.NavigoConnectConnectionMapper_Factory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.connection.NavigoConnectConnectionRepository_Factory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.password.mapper.NavigoConnectResetRequestPasswordRequestMapper_Factory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.register.mapper.NavigoConnectRegisterRequestMapper_Factory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.resendactivate.mapper.NavigoConnectResendActivateRequestMapper_Factory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.resetpassword.mapper.NavigoConnectResetPasswordRequestMapper_Factory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.tracker.TrackerNavigoConnectRepositoryImpl_Factory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.tracker.TrackerScreenNameMapper_Factory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.useractivate.NavigoConnectUserActivateRequestMapper_Factory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userinfo.NavigoConnectUserInfoRepositoryImpl_Factory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userinfo.mapper.NavigoConnectUpdateUserInfoMapper_Factory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userinfo.mapper.UserInfoMapper_Factory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userinfo.mapper.UserInfoStatusMapper_Factory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userphoto.UserPhotoDataSource_Factory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userphoto.UserPhotoRepositoryImpl_Factory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.userphoto.UserPhotoSharedPreferences_Factory;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper.UgapParametersMapper_Factory;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.UgapBoundServiceProvider_Factory;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider_Factory;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapSdkReadinessListener_Factory;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common.UgapTechnicalInfoRepository_Factory;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common.versions.GetVersionSynchronousCall_Factory;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.initialize.NfcInitializeSynchronousCall_Factory;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.initialize.UgapNfcInitializationRepository_Factory;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.NfcEcSourceTypeStatusMapper_Factory;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.NfcSeSourceTypeStatusMapper_Factory;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.NfcStatusSynchronousCall_Factory;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.UgapNfcSourceTypeStatusRepository_Factory;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.supporttype.NfcSupportTypeSharedPreferences_Factory;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.supporttype.SeSupportTypeRepositoryImpl_Factory;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.NfcSelectedFeatureRepositoryImpl_Factory;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.NfcSelectedFeatureSharedPref_Factory;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.NfcTagRepositoryImpl_Factory;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.SdkConfigurationSharedPreferences_Factory;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.SisHttpResponseErrorInterceptor_Factory;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.PermissionDataSource_Factory;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.PermissionRepositoryImpl_Factory;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.SharedPrefsSdkConfigurationRepository_Factory;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.DateFormatter_Factory;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PermissionHelper_Factory;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PhotoHelper_Factory;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import fr.velbemex.sdkidfm.datas.catalogugap.OfferDateValidityRepositoryImpl_Factory;
import fr.velbemex.sdkidfm.datas.catalogugap.OfferTotalPriceRepositoryImpl_Factory;
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.DateRepositoryImpl_Factory;
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.SisConfirmPaymentRepository_Factory;
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.SisPurchaseOfferRepository_Factory;
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.ZoneRepositoryImpl_Factory;
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.mapper.PaymentMapper_Factory;
import fr.velbemex.sdkidfm.datas.discovery.ContractDetailsRepositoryImpl_Factory;
import fr.velbemex.sdkidfm.datas.sav.common.DumpFileFactory_Factory;
import fr.velbemex.sdkidfm.datas.sav.common.SavApiImpl_Factory;
import fr.velbemex.sdkidfm.datas.sav.common.SavDataSourceImpl_Factory;
import fr.velbemex.sdkidfm.datas.sav.common.SavRestClient_Factory;
import fr.velbemex.sdkidfm.datas.sav.common.SavServiceFactory_Factory;
import fr.velbemex.sdkidfm.datas.sav.common.UgapSavRepositoryImpl_Factory;
import fr.velbemex.sdkidfm.datas.sav.common.infrastructure.DumpSynchronousCall_Factory;
import fr.velbemex.sdkidfm.datas.sav.common.infrastructure.GetRefundableProductCall_Factory;
import fr.velbemex.sdkidfm.datas.sav.common.mapper.StartDumpResponseMapper_Factory;
import fr.velbemex.sdkidfm.datas.sav.form.mapper.SavFormMapper_Factory;
import fr.velbemex.sdkidfm.datas.sav.validation.mapper.RefundProductResponseMapper_Factory;
import fr.velbemex.sdkidfm.domains.contracts.GetDematerializedContractsUseCase;
import fr.velbemex.sdkidfm.features.contracts.presentation.ContractsServiceBinder;
import fr.velbemex.sdkidfm.libraries.di.catalog.FeatureCatalogModule_ProvideConfirmPaymentRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.catalog.FeatureCatalogModule_ProvideDateRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.catalog.FeatureCatalogModule_ProvideOfferDateValidityRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.catalog.FeatureCatalogModule_ProvideOfferTotalPriceRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.catalog.FeatureCatalogModule_ProvidePurchaseRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.catalog.FeatureCatalogModule_ProvideZoneRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.discovery.FeatureDiscoveryModule_ProvideContractDetailsRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.discovery.FeatureDiscoveryModule_ProvideNavigationManagerFactory;
import fr.velbemex.sdkidfm.libraries.di.sav.FeatureSavModule_ProvideNavigationManagerFactory;
import fr.velbemex.sdkidfm.libraries.di.sav.FeatureSavModule_ProvideSavApiFactory;
import fr.velbemex.sdkidfm.libraries.di.sav.FeatureSavModule_ProvideSavDataSourceFactory;
import fr.velbemex.sdkidfm.libraries.di.sav.FeatureSavModule_ProvideSavFormRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.sav.FeatureSavModule_ProvideSavServiceFactory;
import fr.velbemex.sdkidfm.libraries.di.sav.FeatureSavModule_ProvideUgapSavRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapModule_ProvideCalypsoNumberRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapModule_ProvideContractsRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapModule_ProvideNfcStatusRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapModule_ProvideNfcStatusResultMapperFactory;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapModule_ProvideNfcStatusResultWithFailureMapperFactory;
import fr.velbemex.sdkidfm.libraries.logging.sav.SavLogger_Factory;
import fr.velbemex.sdkidfm.libraries.logging.sav.error.IdfmSavRecordForm4XX_Factory;
import fr.velbemex.sdkidfm.libraries.logging.sav.error.IdfmSavRecordForm5XX_Factory;
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapRetrieveRefundableProductsError_Factory;
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapStartDumpError_Factory;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common.UgapCalypsoIdRepository_Factory;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.UgapNfcStatusRepository_Factory;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.SavHttpResponseErrorInterceptor_Factory;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PriceFormatter_Factory;
import java.util.Collections;
import dagger.internal.Preconditions;
import fr.velbemex.sdkidfm.domains.catalog.CheckDateValidityUseCase;
import fr.velbemex.sdkidfm.domains.catalog.CheckQuantityValidityUseCase;
import fr.velbemex.sdkidfm.domains.catalog.OfferTotalPriceUseCase;
import fr.velbemex.sdkidfm.domains.catalog.SelectedOfferUseCase;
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
import fr.velbemex.sdkidfm.features.discovery.presentation.passcontent.PassContentActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.discovery.presentation.passcontent.PassContentViewModel;
import fr.velbemex.sdkidfm.features.discovery.presentation.ticketdetail.TicketDetailActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.discovery.presentation.ticketdetail.TicketDetailViewModel;
import fr.velbemex.sdkidfm.libraries.connect.domain.common.CheckEmailValidityUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.connection.ConnectUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.userinfo.UserInfoUseCase;
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule_ProvideReferenceDateFactory;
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
import fr.velbemex.sdkidfm.features.discovery.presentation.reading.ReadingPassActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.discovery.presentation.reading.ReadingPassTracker;
import fr.velbemex.sdkidfm.features.discovery.presentation.reading.ReadingPassViewModel;
import fr.velbemex.sdkidfm.features.discovery.presentation.writing.WritingPassActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.discovery.presentation.writing.WritingPassTracker;
import fr.velbemex.sdkidfm.features.discovery.presentation.writing.WritingPassViewModel;
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceTracker;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.VibratorHelper;
import fr.velbemex.sdkidfm.domains.sav.form.SavFormUseCase;
import fr.velbemex.sdkidfm.features.connect.presentation.photodisclaimer.PhotoDisclaimerTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.photolimitreached.PhotoLimitReachedTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountbirthdate.EditUserAccountBirthDateActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountbirthdate.EditUserAccountBirthDateViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountemail.EditUserAccountEmailActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountemail.EditUserAccountEmailViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountfirstname.EditUserAccountFirstNameActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountfirstname.EditUserAccountFirstNameViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountlastname.EditUserAccountLastNameActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.edituseraccountlastname.EditUserAccountLastNameViewModel;
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.ChoiceMapper;
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.initialization.presentation.supportchoice.SupportChoiceViewModel;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.mapper.SeSupportTypeMapper;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.DateFormatter;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PickDateHelper;
import fr.velbemex.sdkidfm.domains.initialization.NfcInitialisationUseCase;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.UserAccountActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.UserAccountTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.useraccount.UserAccountViewModel;
import fr.velbemex.sdkidfm.features.discovery.presentation.pendingoperation.TopupPendingOperationViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.dump.ErrorTopupDumpActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.dump.ErrorTopupDumpViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.dump.TopupDumpActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.dump.TopupDumpTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.dump.TopupDumpViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.topup.TopUpPendingOperationResultTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.topup.TopUpPendingOperationResultViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.topup.TopupPendingOperationResultActivity_MembersInjector;
import fr.velbemex.sdkidfm.libraries.connect.domain.userphoto.UserPhotoUseCase;
import fr.velbemex.sdkidfm.features.discovery.presentation.pendingoperation.TopupPendingOperationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.common.PickAttachmentHelper;
import fr.velbemex.sdkidfm.features.sav.presentation.common.PickAttachmentHelper_Factory;
import fr.velbemex.sdkidfm.features.sav.presentation.common.PickAttachmentHelper_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.lost.SavLostActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.lost.SavLostViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.mobilesim.SavSimMobileActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.secondcontact.SavSecondContactActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.secondcontact.SavSecondContactFormViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.topup.SavTopupRedirectActivity_MembersInjector;
import fr.velbemex.sdkidfm.domains.install.versioncode.VersionCodeUseCase;
import fr.velbemex.sdkidfm.domains.sav.validation.SavValidationUseCase;
import fr.velbemex.sdkidfm.domains.sav.validation.intertitiel.TitleVerificationUseCase;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationAgentActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.installation.SavInstallationAgentViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.lost.SavLostExplanationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.purchaseproof.SavPurchaseProofFormActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.purchaseproof.SavPurchaseProofFormTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.purchaseproof.SavPurchaseProofFormViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavNoTitleFoundActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavNoTitleFoundTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.interstitial.SavTitleVerificationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.interstitial.SavTitleVerificationTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.interstitial.SavTitleVerificationViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.common.SavGenericViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.common.error.SavErrorTracker;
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
import fr.velbemex.sdkidfm.features.sav.presentation.common.error.SavGenericErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.common.error.SavPartnerErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.form.SavFormTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.form.SavFormViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavRefundActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavRefundSuccessActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavRefundSuccessTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavRefundTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.SavRefundViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm.SavValidateRefundActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm.SavValidateRefundTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.validation.confirm.SavValidateRefundViewModel;
import fr.velbemex.sdkidfm.domains.confirmpayment.ConfirmPaymentUseCase;
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.materialization.MaterializationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.materialization.MaterializationTracker;
import fr.velbemex.sdkidfm.features.catalog.presentation.purchase.materialization.MaterializationViewModel;
import fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch.SavFailureDispatchActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch.SavFailureDispatchTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch.SavSuccessDispatchActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.common.dispatch.SavSuccessDispatchTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.form.SavFormActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.summary.SavSummaryActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.sav.presentation.summary.SavSummaryTracker;
import fr.velbemex.sdkidfm.features.sav.presentation.summary.SavSummaryViewModel;
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.CatalogTracker;
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.CatalogViewModel;
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.ContractExplanationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.CatalogErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.CatalogPartnerErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.PaymentCancellationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.error.PaymentErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.payment.PaymentActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.catalog.presentation.payment.PaymentTracker;
import fr.velbemex.sdkidfm.features.catalog.presentation.payment.PaymentViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.userproof.UserProofActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.userproof.UserProofViewModel;
import fr.velbemex.sdkidfm.features.catalog.presentation.catalog.CatalogActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.common.PhotoPermissionTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.completeinformation.MyInformationTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.completeinformation.MyInformationViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.deeplink.DeepLinkActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.deeplink.DeepLinkViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.resetpassword.ResetPasswordActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.resetpassword.ResetPasswordTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.resetpassword.ResetPasswordViewModel;
import fr.velbemex.sdkidfm.libraries.connect.domain.common.CheckPasswordValidityUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.deeplink.DeepLinkUseCase;
import fr.velbemex.sdkidfm.libraries.connect.domain.deeplink.TokenManager;
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.common.DiscoverPassRequestCardDialogTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.completeinformation.MyInformationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.connection.ConnectionActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.connection.ConnectionTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.connection.ConnectionViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.register.RegisterTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.resendmailregisteractivate.ResendMailRegisterActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.resendmailregisteractivate.ResendMailRegisterTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.resendmailresetpassword.ResendMailResetPasswordActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.resendmailresetpassword.ResendMailResetPasswordTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.sendmailregister.SendMailRegisterActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.sendmailregister.SendMailRegisterTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.sendmailregister.SendMailRegisterViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.sendmailresetpassword.SendMailResetPasswordActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.sendmailresetpassword.SendMailResetPasswordTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.sendmailresetpassword.SendMailResetPasswordViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.ProxyCatalogActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.explanation.ExplanationActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.explanation.ExplanationTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.explanation.ExplanationViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.password.ForgottenPasswordActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.password.ForgottenPasswordTracker;
import fr.velbemex.sdkidfm.features.connect.presentation.password.ForgottenPasswordViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.proxy.ProxyCatalogViewModel;
import fr.velbemex.sdkidfm.features.connect.presentation.register.RegisterActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.connect.presentation.register.RegisterViewModel;
import fr.velbemex.sdkidfm.features.install.presentation.demat.common.InitializationTracker;
import fr.velbemex.sdkidfm.features.install.presentation.demat.common.InitializationViewModel;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.eligibility.EligibilityErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.eligibility.EligibilityErrorTracker;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.eligibility.EligibilityErrorViewModel;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.rooteddevice.RootedDeviceErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.demat.error.rooteddevice.RootedDeviceErrorViewModel;
import fr.velbemex.sdkidfm.domains.install.InitializeUseCase;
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
import fr.velbemex.sdkidfm.features.install.presentation.demat.finish.InstallationSuccessTracker;
import fr.velbemex.sdkidfm.features.install.presentation.demat.finish.InstallationSuccessViewModel;
import fr.velbemex.sdkidfm.features.install.presentation.topup.error.TopupEligibilityErrorActivity_MembersInjector;
import fr.velbemex.sdkidfm.features.install.presentation.topup.error.TopupEligibilityErrorTracker;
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
import fr.velbemex.sdkidfm.features.install.presentation.topup.error.TopupGenericErrorTracker;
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
 * This component holds one javax.inject.Provider per dependency or per activity, fragment or
 * service subcomponent factory. Under the javax.inject contract, each get() call may return a new
 * instance or a shared one, depending on how that provider was built. Do not assume two calls
 * return the same object. The class is final, so it cannot be subclassed to swap a single
 * provider.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  /**
   * None of these fields is final and none has an initializer, so each starts as null. Calling
   * get() on a field that has not been assigned throws NullPointerException.
   */
  private Provider<ActivityModule_BindInstallErrorActivity.InstallErrorActivitySubcomponent.Factory>
      installErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindLoadingActivity.LoadingActivitySubcomponent.Factory>
      loadingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindOnBoardingActivity.OnBoardingActivitySubcomponent.Factory>
      onBoardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSecureActivity.SecureActivitySubcomponent.Factory>
      secureActivitySubcomponentFactoryProvider;

    /**
     * One factory provider per activity binding. Each factory returns a subcomponent whose inject
     * fills that activity's members.
     */
    private Provider<ActivityModule_BindSdkEntryPointAnchorActivity.SdkEntryPointAnchorActivitySubcomponent.Factory> sdkEntryPointAnchorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSdkOnBoardingActivity.SdkOnBoardingActivitySubcomponent.Factory>
        sdkOnBoardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSdkInterstitialActivity.SdkInterstitialActivitySubcomponent.Factory>
      sdkInterstitialActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindUserProofActivity.UserProofActivitySubcomponent.Factory>
      userProofActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindDeepLinkActivity.DeepLinkActivitySubcomponent.Factory>
      deepLinkActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindConnectionActivity.ConnectionActivitySubcomponent.Factory>
      connectionActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindMaterializationActivity.MaterializationActivitySubcomponent.Factory>
      materializationActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindCatalogActivity.CatalogActivitySubcomponent.Factory>
      catalogActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindPaymentActivity.PaymentActivitySubcomponent.Factory>
      paymentActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindPaymentErrorActivity.PaymentErrorActivitySubcomponent.Factory>
      paymentErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindPaymentCancellationActivity.PaymentCancellationActivitySubcomponent.Factory>
      paymentCancellationActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindCatalogErrorActivity.CatalogErrorActivitySubcomponent.Factory>
      catalogErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindCatalogPartnerErrorActivity.CatalogPartnerErrorActivitySubcomponent.Factory>
      catalogPartnerErrorActivitySubcomponentFactoryProvider;

    /**
     * Providers of subcomponent factories, one per injectable activity, fragment or service. All
     * are assigned at the top of initializeProviders, and none depends on another provider of this
     * component.
     */
    private Provider<ActivityModule_BindResendMailResetPasswordActivity.ResendMailResetPasswordActivitySubcomponent.Factory> resendMailResetPasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindResetPasswordActivity.ResetPasswordActivitySubcomponent.Factory>
      resetPasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindWebViewActivity.WebViewActivitySubcomponent.Factory>
      webViewActivitySubcomponentFactoryProvider;

  /**
   * The subcomponent here is GenericErrorActivitySubcomponent, declared inside
   * ActivityModule_BindTopupMaterializationErrorActivity. The field name follows the module, not
   * the subcomponent. Searching by subcomponent name alone will not lead here.
   */
  private Provider<ActivityModule_BindTopupMaterializationErrorActivity.GenericErrorActivitySubcomponent.Factory>
      topupMaterializationErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindTicketDetailActivity.TicketDetailActivitySubcomponent.Factory>
      ticketDetailActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindMyInformationActivity.MyInformationActivitySubcomponent.Factory>
      myInformationActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindContractExplanationActivity.ContractExplanationActivitySubcomponent.Factory>
      contractExplanationActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindPassContentActivity.PassContentActivitySubcomponent.Factory>
      passContentActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindErrorDiscoveringActivity.ErrorDiscoveringActivitySubcomponent.Factory>
      errorDiscoveringActivitySubcomponentFactoryProvider;

  /**
   * This is the only fragment subcomponent factory here. All the others are activity factories,
   * apart from one service factory. It comes from FragmentModule rather than ActivityModule.
   */
  private Provider<FragmentModule_BindPurchaseOfferFragment.PurchaseOfferFragmentSubcomponent.Factory>
      purchaseOfferFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavSummaryActivity.SavSummaryActivitySubcomponent.Factory>
      savSummaryActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavRefundActivity.SavRefundActivitySubcomponent.Factory>
      savRefundActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavLostExplanationActivity.SavLostExplanationActivitySubcomponent.Factory>
      savLostExplanationActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavLostActivity.SavLostActivitySubcomponent.Factory>
      savLostActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavNoTitleAvailableForRefundActivity.SavNoTitleAvailableForRefundActivitySubcomponent.Factory>
      savNoTitleAvailableForRefundActivitySubcomponentFactoryProvider;

  /**
   * The module is named BindSavSavFormActivity but the nested subcomponent is
   * SavFormActivitySubcomponent. Both names must be kept as they are for the type to resolve.
   */
  private Provider<ActivityModule_BindSavSavFormActivity.SavFormActivitySubcomponent.Factory>
      savFormActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavValidateRefundActivity.SavValidateRefundActivitySubcomponent.Factory>
      savValidateRefundActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavGenericErrorActivity.SavGenericErrorActivitySubcomponent.Factory>
      savGenericErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavPartnerErrorActivity.SavPartnerErrorActivitySubcomponent.Factory>
      savPartnerErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavRefundSuccessActivity.SavRefundSuccessActivitySubcomponent.Factory>
      savRefundSuccessActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavRefundAutoFailureActivity.SavRefundAutoFailureActivitySubcomponent.Factory>
      savRefundAutoFailureActivitySubcomponentFactoryProvider;

  /**
   * The module is BindNoTitleFoundActivity, without the Sav prefix, while its subcomponent is
   * SavNoTitleFoundActivitySubcomponent. The field follows the subcomponent name.
   */
  private Provider<ActivityModule_BindNoTitleFoundActivity.SavNoTitleFoundActivitySubcomponent.Factory>
      savNoTitleFoundActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavTitleVerificationActivity.SavTitleVerificationActivitySubcomponent.Factory>
      savTitleVerificationActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavSuccessDispatchActivity.SavSuccessDispatchActivitySubcomponent.Factory>
      savSuccessDispatchActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavInstallationActivity.SavInstallationActivitySubcomponent.Factory>
          savInstallationActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavInstallationFailureActivity.SavInstallationFailureActivitySubcomponent.Factory>
          savInstallationFailureActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavInstallationSuccessActivity.SavInstallationSuccessActivitySubcomponent.Factory>
          savInstallationSuccessActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavFailureDispatchActivity.SavFailureDispatchActivitySubcomponent.Factory>
      savFailureDispatchActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavInstallationAgentActivity.SavInstallationAgentActivitySubcomponent.Factory>
      savInstallationAgentActivitySubcomponentFactoryProvider;

  /**
   * This is the only service subcomponent factory. It comes from ServiceModule, not
   * ActivityModule.
   */
  private Provider<ServiceModule_BindContractsService.ContractsServiceSubcomponent.Factory>
      contractsServiceSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavSimMobileActivity.SavSimMobileActivitySubcomponent.Factory>
      savSimMobileActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavPurchaseProofFormActivity.SavPurchaseProofFormActivitySubcomponent.Factory>
      savPurchaseProofFormActivitySubcomponentFactoryProvider;

    private final Application application;

    /**
     * Memoized: every get() after the first returns the same FirebaseAnalytics for this component.
     */
    private Provider<FirebaseAnalytics> firebaseAnalytics;

  private Provider<PhotoHelper> photoHelper;


  private Provider<PermissionDataSource> permissionDataSource;

  /**
   * Several dependencies have two fields, one typed by the implementation and one by the domain
   * interface, as here with PermissionRepositoryImpl and PermissionRepository. They are separate
   * fields, so replacing one does not change what the other returns.
   */
  private Provider<PermissionRepositoryImpl> permissionRepositoryImpl;

  private Provider<PermissionRepository> permissionRepository;

    private Provider<TrackingEventMapper> trackingEventMapper;

    private Provider<TrackingActionMapper> trackingActionMapper;

    private Provider<TrackingLabelMapper> trackingLabelMapper;

    private Provider<TrackingCategoryMapper> trackingCategoryMapper;

    private Provider<TrackingScreenNameMapper> trackingScreenNameMapper;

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

  private Provider<VersionCodeSharedPrefDataSource> versionCodeSharedPrefDataSource;

  private Provider<VersionCodePackageDataSource> versionCodePackageDataSource;

  private Provider<VersionCodeRepositoryImpl> versionCodeRepositoryImpl;


  /**
   * The Sav, Sis and NavigoConnect error interceptors are three distinct classes from
   * sdkcore.data. Each API stack needs its own one, not a shared instance.
   */
  private Provider<SavHttpResponseErrorInterceptor> savHttpResponseErrorInterceptor;

  private Provider<HeaderConfigInterceptor> headerConfigInterceptor;

  /**
   * SisLogger, SavLogger and NavigoConnectLogger are separate types, one per API.
   */
  private Provider<SisLogger> sisLogger;

  private Provider<SisHttpResponseErrorInterceptor> sisHttpResponseErrorInterceptor;

  /**
   * The Sis providers for the OkHttp client, Retrofit and the API appear in that order. Each name
   * describes what its type provides; no dependency between them is declared here.
   */
  private Provider<SisOkHttpClientProvider> sisOkHttpClientProvider;

  private Provider<SisRetrofitProvider> sisRetrofitProvider;


  private Provider<FeatureFlagRepositoryImpl> featureFlagRepositoryImpl;


  private Provider<DateRepositoryImpl> dateRepositoryImpl;

  private Provider<DateRepository> dateRepository;

  private Provider<ZoneRepositoryImpl> zoneRepositoryImpl;

  private Provider<ZoneRepository> zoneRepository;

  private Provider<StartReadingSynchronousCall> startReadingSynchronousCall;

  private Provider<StartReadingResponseMapper> startReadingResponseMapper;

  /**
   * The Ugap contracts repository and the ContractsRepository interface are held separately. The
   * same split applies to the calypso id, technical info, NFC initialization and pending
   * operations repositories below.
   */
  private Provider<UgapContractsRepository> ugapContractsRepository;
    private Provider<ContractsRepository> contractsRepositoryProvider;
    private Provider<CalypsoIdRepository> calypsoIdRepositoryProvider;

  /**
   * These provider fields are not final because they are assigned in the helper init methods, not
   * in the constructor. Java only lets a final field be assigned in a constructor or initializer.
   */
  private Provider<PurchaseOfferRepository> purchaseOfferRepository;

  private Provider<SisConfirmPaymentRepository> sisConfirmPaymentRepository;

  private Provider<ConfirmPaymentRepository> confirmPaymentRepository;

  private Provider<OfferDateValidityRepositoryImpl> offerDateValidityRepositoryImpl;

  private Provider<OfferDateValidityRepository> offerDateValidityRepository;

  private Provider<OfferTotalPriceRepository> offerTotalPriceRepository;

  private Provider<NfcInitializeSynchronousCall> nfcInitializeCall;

  /**
   * This is the first of three providers of NfcResultMapper that differ only in their type
   * arguments. Generic arguments are erased at runtime, so all three are plain Provider fields
   * there. Only the field name tells the topup, demat and technical-info mappers apart. Never cast
   * one to another's type.
   */
  private Provider<NfcResultMapper<UgapNfcServiceResponse, NfcInitializeTopupResult>>
      nfcInitializeTopupResultMapper;

  private Provider<NfcResultMapper<UgapNfcServiceResponse, NfcInitializeDematResult>>
      nfcInitializeDematResultMapper;

  private Provider<UgapNfcInitializationRepository> ugapNfcInitializationRepository;

    private Provider<NfcInitializationRepository> nfcInitializationRepositoryProvider;

  private Provider<GetVersionSynchronousCall> getVersionCall;

  /**
   * This mapper reads UgapServiceVersionResponse, not UgapNfcServiceResponse like the two
   * initialization mappers. So it cannot be exchanged with them even though it has the same raw
   * type.
   */
  private Provider<NfcResultMapper<UgapServiceVersionResponse, TechnicalInfoResult>>
      technicalInfoResultMapper;

  private Provider<UgapTechnicalInfoRepository> ugapTechnicalInfoRepository;
    private Provider<TechnicalInfoRepository> technicalInfoRepositoryProvider;

  private Provider<UgapCalypsoIdRepository> ugapCalypsoIdRepository;

  private Provider<NfcSupportTypeSharedPreferences> nfcSupportTypeSharedPreferences;

  private Provider<SeSupportTypeRepositoryImpl> seSupportTypeRepositoryImpl;

    private Provider<SeSupportTypeRepository> seSupportTypeRepositoryProvider;

  private Provider<RetrievePendingOperationsSynchronousCall> retrievePendingOperationsCall;

  private Provider<UgapPendingOperationsRepositoryImpl> ugapPendingOperationsRepositoryImpl;

  /**
   * NfcTagRepository has no implementation-typed field next to it, unlike most repositories here.
   */

    /**
     * May return null, since it is built with createNullable from an optional listener argument.
     */
    private Provider<IdfmTrackingListener> idfmTrackingListener;

  /**
   * The sav stack has a factory, a rest client, a service, an API implementation and an API
   * interface, each in its own field. The navigoconnect stack below follows the same shape.
   */
  private Provider<SavServiceFactory> savServiceFactory;

  private Provider<SavRestClient> savRestClient;
    private Provider<SavService> savService;
    private Provider<SavApiImpl> savApiImpl;

  private Provider<SavLogger> savLogger;
    private Provider<SavApi> savApi;

  private Provider<StartOperationRefundCall> startOperationRefundCall;


  private Provider<RegisterRepository> registerRepository;

  private Provider<UserActivateRepository> userActivateRepository;

  private Provider<ResetPasswordRequestRepository> resetPasswordRequestRepository;

  private Provider<ResendActivateRepository> resendActivateRepository;


    /**
     * Memoized Context. It feeds the event mapper and NavigoConnectSharedPreferences, so it must
     * be set before either of them.
     */
    private Provider<Context> contextProvider;

  private Provider<NavigoConnectTokenRefreshRequestMapper>
      navigoConnectTokenRefreshRequestMapper;

  private Provider<NavigoConnectConnectionMapper> navigoConnectConnectionMapper;

    private Provider<NavigoConnectSharedPreferences> navigoConnectSharedPreferences;

  /**
   * This type is written out in full because three classes share the simple name
   * HeaderConfigInterceptor. The import at the top brings in the one from the purchase API
   * package. Importing this one as well would not compile, so keep the full name if the imports
   * are reorganised.
   */
  private Provider<fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.HeaderConfigInterceptor> headerConfigInterceptorProvider;

  private Provider<NavigoConnectDisconnectRequestMapper>
      navigoConnectDisconnectRequestMapper;

  private Provider<NavigoConnectManager> navigoConnectManager;

    private Provider<NavigoConnectLogger> navigoConnectLogger;

  private Provider<NavigoConnectHttpResponseErrorInterceptor>
      navigoConnectHttpResponseErrorInterceptor;

    /**
     * Unscoped: each get() builds a new client with new interceptors and a new logger.
     */
    private Provider<NavigoConnectRestClient> navigoConnectRestClient;

  private Provider<NavigoConnectServiceFactory> navigoConnectServiceFactory;

  private Provider<NavigoConnectService> navigoConnectService;

  private Provider<NavigoConnectApi> navigoConnectApi;

  private Provider<UserInfoStatusMapper> userInfoStatusMapper;

  private Provider<NavigoConnectUserInfoRepositoryImpl> navigoConnectUserInfoRepositoryImpl;

  private Provider<NavigoConnectConnectionRepository> navigoConnectConnectionRepository;
    private Provider<ConnectionRepository> connectionRepositoryProvider;

  private Provider<NavigoConnectDataSourceImpl> navigoConnectDataSourceImpl;

  private Provider<NavigoConnectDataSource> navigoConnectDataSource;


  private Provider<RefundRepositoryImpl> refundRepositoryImpl;

  /**
   * This is the third HeaderConfigInterceptor, from the sav package, and it is also written out in
   * full to avoid the name clash. The fields headerConfigInterceptor,
   * headerConfigInterceptorProvider and headerConfigInterceptor3 hold three different types. Check
   * the package in the type, not the field name, before passing one where another is expected.
   */
  private Provider<fr.velbemex.sdkidfm.datas.sav.common.HeaderConfigInterceptor>
      headerConfigInterceptor3;

  /**
   * Written fully qualified to pick the SAV feature's NavigationManager. Every SAV subcomponent in
   * this file injects whatever this provider returns.
   */

  /**
   * User photo data comes in three layers here: shared preferences, a data source, and a
   * repository held both as its implementation and as its interface.
   */
  private Provider<UserPhotoSharedPreferences> userPhotoSharedPreferences;

  private Provider<UserPhotoDataSource> userPhotoDataSource;

  private Provider<UserPhotoRepositoryImpl> userPhotoRepositoryImpl;
  /**
   * Every Provider field below may be reassigned, because none is final. Whether get() returns a
   * fresh instance or a shared one depends on how the Provider was built, not on the field.
   */
  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private Provider<SavFormMapper> savFormMapperProvider;

  private Provider<ActivityModule_BindTopUpInterstitialActivity.TopupInterstitialActivitySubcomponent.Factory>
      topupInterstitialActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavInformationActivity.SavInformationActivitySubcomponent.Factory> savInformationActivitySubcomponentFactoryProvider;
    private Provider<BoundServiceProvider> boundServiceProviderProvider;
    private Provider<TrackerScreenNameMapper> trackerScreenNameMapperProvider;

  private Provider<DumpFileFactory> dumpFileFactoryProvider;

  private Provider<ActivityModule_BindTopupGenericErrorActivity.TopupGenericErrorActivitySubcomponent.Factory>
      topupGenericErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavSecondContactActivity.SavSecondContactActivitySubcomponent.Factory> savSecondContactActivitySubcomponentFactoryProvider;
    private Provider<UgapBinder> ugapBinderProvider;
    private Provider<TrackerNavigoConnectRepositoryImpl> trackerNavigoConnectRepositoryImplProvider;

  private Provider<SavDataSourceImpl> savDataSourceImplProvider;

  private Provider<ActivityModule_BindTopupEligibilityErrorActivity.TopupEligibilityErrorActivitySubcomponent.Factory>
      topupEligibilityErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavTopupRedirectActivity.SavTopupRedirectActivitySubcomponent.Factory> savTopupRedirectActivitySubcomponentFactoryProvider;
    private Provider<UgapSdkReadinessListener> ugapSdkReadinessListenerProvider;

  /**
   * Kept apart from the Impl-typed field because Java generics are invariant. A
   * Provider<TrackerNavigoConnectRepositoryImpl> cannot be assigned to a
   * Provider<TrackerNavigoConnectRepository>, so each type needs its own field.
   */
  private Provider<TrackerNavigoConnectRepository> trackerNavigoConnectRepositoryProvider;

  /**
   * Same split as the tracker repository: SavDataSource and SavDataSourceImpl each need their own
   * Provider field, for the same invariance reason.
   */
  private Provider<SavDataSource> savDataSourceProvider;

  private Provider<ActivityModule_BindSettingsActivity.SettingsActivitySubcomponent.Factory>
      settingsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindTopupPendingOperationActivity.TopupPendingOperationActivitySubcomponent.Factory> topupPendingOperationActivitySubcomponentFactoryProvider;
    private Provider<UgapEntryPointProvider> ugapEntryPointProviderProvider;
    private Provider<ResetPasswordRepository> resetPasswordRepositoryProvider;
    private Provider<SavFormRepository> savFormRepositoryProvider;

  private Provider<ActivityModule_BindSdkExplanationActivity.SdkExplanationActivitySubcomponent.Factory>
      sdkExplanationActivitySubcomponentFactoryProvider;

  /**
   * The declared type comes from ActivityModule_BindTestErrorActivity, while the field name
   * follows the ErrorTopupDumpActivitySubcomponent it builds. Search by type, not by name.
   */
  private Provider<ActivityModule_BindTestErrorActivity.ErrorTopupDumpActivitySubcomponent.Factory> errorTopupDumpActivitySubcomponentFactoryProvider;
    private Provider<NfcStatusSynchronousCall> nfcStatusSynchronousCallProvider;
    private Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

  private Provider<DumpSynchronousCall> dumpSynchronousCallProvider;

  private Provider<ActivityModule_BindIncompatibleSubscriptionErrorActivity.SubscriptionErrorActivitySubcomponent.Factory>
      subscriptionErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindTopupDumpActivity.TopupDumpActivitySubcomponent.Factory> topupDumpActivitySubcomponentFactoryProvider;

  /**
   * This is the first of four NfcResultMapper Providers that share the input type
   * UgapNfcServiceResponse and differ only in the output type. Type arguments are erased at
   * runtime, so the declared field type is the only thing that keeps the four apart.
   */
  private Provider<NfcResultMapper<UgapNfcServiceResponse, NfcSeSourceTypeStatus>> nfcSeSourceTypeStatusMapperProvider;

  private Provider<NfcSelectedFeatureSharedPref> nfcSelectedFeatureSharedPrefProvider;

  private Provider<GetRefundableProductCall> getRefundableProductCallProvider;

  private Provider<ActivityModule_BindPhoneErrorActivity.PhoneErrorActivitySubcomponent.Factory>
      phoneErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindTopupPendingOperationResultActivity.TopupPendingOperationResultActivitySubcomponent.Factory> topupPendingOperationResultActivitySubcomponentFactoryProvider;

  /**
   * Same input as the other mappers; this one's output is NfcEcSourceTypeStatus, where the one
   * above produces NfcSeSourceTypeStatus.
   */
  private Provider<NfcResultMapper<UgapNfcServiceResponse, NfcEcSourceTypeStatus>> nfcEcSourceTypeStatusMapperProvider;

  private Provider<NfcSelectedFeatureStoredDataSource> nfcSelectedFeatureStoredDataSourceProvider;

  private Provider<UgapSavRepositoryImpl> ugapSavRepositoryImplProvider;

  private Provider<ActivityModule_BindInstallationSuccessActivity.InstallationSuccessActivitySubcomponent.Factory>
      installationSuccessActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindUserAccountActivity.UserAccountActivitySubcomponent.Factory> userAccountActivitySubcomponentFactoryProvider;

  private Provider<UgapNfcSourceTypeStatusRepository> ugapNfcSourceTypeStatusRepositoryProvider;

  private Provider<NfcSelectedFeatureRepositoryImpl> nfcSelectedFeatureRepositoryImplProvider;

    /**
     * Provides the UgapSavRepository to the subcomponents that ask for it.
     */
    private Provider<UgapSavRepository> ugapSavRepositoryProvider;

  private Provider<ActivityModule_BindEligibilityErrorActivity.EligibilityErrorActivitySubcomponent.Factory>
      eligibilityErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindEditUserAccountFirstNameActivity.EditUserAccountFirstNameActivitySubcomponent.Factory> editUserAccountFirstNameActivitySubcomponentFactoryProvider;

  private Provider<NfcSourceTypeStatusRepository> nfcSourceTypeStatusRepositoryProvider;

  private Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider;

    /**
     * Maps a UgapNfcServiceResponse to an NfcStatusResult. The type arguments must match the
     * mapper binding, or the provider cannot be assigned.
     */
    private Provider<NfcResultMapper<UgapNfcServiceResponse, NfcStatusResult>> nfcStatusResultMapperProvider;

  private Provider<ActivityModule_BindRootedDeviceErrorActivity.RootedDeviceErrorActivitySubcomponent.Factory>
      rootedDeviceErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindEditUserAccountLastNameActivity.EditUserAccountLastNameActivitySubcomponent.Factory> editUserAccountLastNameActivitySubcomponentFactoryProvider;

  private Provider<NfcDataSource> nfcDataSourceProvider;

  private Provider<fr.velbemex.sdkidfm.features.catalog.presentation.common.NavigationManager>
      catalogNavigationManagerProvider;

  private Provider<NfcResultMapper<UgapNfcServiceResponse, NfcStatusResultWithFailure>> nfcStatusResultWithFailureMapperProvider;

  private Provider<ActivityModule_BindProxyCatalogActivity.ProxyCatalogActivitySubcomponent.Factory> proxyCatalogActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindEditUserAccountBirthDateActivity.EditUserAccountBirthDateActivitySubcomponent.Factory> editUserAccountBirthDateActivitySubcomponentFactoryProvider;

  private Provider<LocalEligibilityDataSource> localEligibilityDataSourceProvider;
    private Provider<SelectedOfferDataSource> selectedOfferDataSourceProvider;

  private Provider<UgapNfcStatusRepository> ugapNfcStatusRepositoryProvider;

  private Provider<ActivityModule_BindExplanationActivity.ExplanationActivitySubcomponent.Factory> explanationActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindEditEditUserAccountEmailActivity.EditUserAccountEmailActivitySubcomponent.Factory> editUserAccountEmailActivitySubcomponentFactoryProvider;

  private Provider<DeviceIdentification> deviceIdentificationProvider;

  private Provider<SelectedOfferRepositoryImpl> selectedOfferRepositoryImplProvider;

    private Provider<NfcStatusRepository> nfcStatusRepositoryProvider;
    private Provider<ActivityModule_BindForgottenPasswordActivity.ForgottenPasswordActivitySubcomponent.Factory> forgottenPasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSupportChoiceActivity.SupportChoiceActivitySubcomponent.Factory> supportChoiceActivitySubcomponentFactoryProvider;

  private Provider<LocalEligibilityRepositoryImpl> localEligibilityRepositoryImplProvider;

  private Provider<SelectedOfferRepository> selectedOfferRepositoryProvider;

  /**
   * The discovery NavigationManager, not the catalog one above; the error, ticket detail and pass
   * content screens all take this one.
   */
  private Provider<fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager>
      discoveryNavigationManagerProvider;

  private Provider<ActivityModule_BindRegisterActivity.RegisterActivitySubcomponent.Factory> registerActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindReadingPassActivity.ReadingPassActivitySubcomponent.Factory> readingPassActivitySubcomponentFactoryProvider;

  private Provider<LocalEligibilityRepository> localEligibilityRepositoryProvider;

  private Provider<OfferSynchronousCall> offerSynchronousCallProvider;

  private Provider<ContractDetailsRepositoryImpl> contractDetailsRepositoryImplProvider;

  private Provider<ActivityModule_BindSendMailRegisterActivity.SendMailRegisterActivitySubcomponent.Factory> sendMailRegisterActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindWritingPassActivity.WritingPassActivitySubcomponent.Factory> writingPassActivitySubcomponentFactoryProvider;

  /**
   * Same split as the tracker repository: SharedPrefsSdkConfigurationRepository and
   * SdkConfigurationsRepository each need their own Provider field.
   */
  private Provider<SharedPrefsSdkConfigurationRepository> sharedPrefsSdkConfigurationRepositoryProvider;

  private Provider<StartOperationSynchronousCall> startOperationSynchronousCallProvider;

  private Provider<ContractDetailsRepository> contractDetailsRepositoryProvider;

  private Provider<ActivityModule_BindResendMailRegisterActivity.ResendMailRegisterActivitySubcomponent.Factory> resendMailRegisterActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindNotCompatibleCardErrorActivity.NotCompatibleCardErrorActivitySubcomponent.Factory> notCompatibleCardErrorActivitySubcomponentFactoryProvider;

  private Provider<SdkConfigurationSharedPreferences> sdkConfigurationSharedPreferencesProvider;

  private Provider<UgapOfferRepositoryImpl> ugapOfferRepositoryImplProvider;

  private Provider<PaymentMapper> paymentMapperProvider;

  private Provider<ActivityModule_BindSendMailResetPasswordActivity.SendMailResetPasswordActivitySubcomponent.Factory> sendMailResetPasswordActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindDiscoveryGenericErrorActivity.DiscoveryGenericErrorActivitySubcomponent.Factory> discoveryGenericErrorActivitySubcomponentFactoryProvider;

  private Provider<SdkConfigurationsRepository> sdkConfigurationsRepositoryProvider;
    private Provider<OfferRepository> offerRepositoryProvider;

  private Provider<SisPurchaseOfferRepository> sisPurchaseOfferRepositoryProvider;

    /**
     * The Application handed to every NfcBroadcastReceiver. It is held directly, not behind a
     * provider.
     */
    private final Application application2;

    /**
     * The providers below are read by the nested subcomponents through the outer instance. Any of
     * them that is still null when a subcomponent method runs makes that method throw on get().
     */
    private final SdkCoreModule sdkCoreModule;
  /**
   * These provider fields are not final, so they are assigned after the object exists. The map
   * method reads their values each time it runs, so it must only be called once every field it
   * names has been set.
   */







  /**
   * GenericErrorActivity gets its subcomponent from a module named after
   * TopupMaterializationErrorActivity. Search for the activity class, not the module name, when
   * tracing this binding. The map entry for GenericErrorActivity uses this field.
   */




  /**
   * This is the only fragment in the map. It shares the same class-keyed lookup as the activities,
   * so a fragment is injected only if its own class is listed.
   */


  /**
   * This is the only service in the map. It is keyed by ContractsService.class alongside the
   * activities and the fragment.
   */





















  // Injector factories keyed by the Android component class they inject.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The size hint matches the 83 entries below: 81 activities, one fragment and one service. It
    // only presizes the map, but it should be kept in step when entries are added or removed. Each
    // key is the class of the instance being injected, and a class absent from the map cannot be
    // injected through it. Each class should appear once, so one injected class maps to exactly
    // one factory. Every value is a provider, not a factory, so no subcomponent factory is fetched
    // while the map is built.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(83)
        .put(SdkEntryPointAnchorActivity.class, (Provider) sdkEntryPointAnchorActivitySubcomponentFactoryProvider)
        .put(SdkOnBoardingActivity.class, (Provider) sdkOnBoardingActivitySubcomponentFactoryProvider)
        .put(SdkInterstitialActivity.class, (Provider) sdkInterstitialActivitySubcomponentFactoryProvider)
        .put(SecureActivity.class, (Provider) secureActivitySubcomponentFactoryProvider)
        .put(OnBoardingActivity.class, (Provider) onBoardingActivitySubcomponentFactoryProvider)
        .put(InstallErrorActivity.class, (Provider) installErrorActivitySubcomponentFactoryProvider)
        .put(LoadingActivity.class, (Provider) loadingActivitySubcomponentFactoryProvider)
        .put(TopupInterstitialActivity.class, (Provider) topupInterstitialActivitySubcomponentFactoryProvider)
        .put(TopupGenericErrorActivity.class, (Provider) topupGenericErrorActivitySubcomponentFactoryProvider)
        .put(TopupEligibilityErrorActivity.class, (Provider) topupEligibilityErrorActivitySubcomponentFactoryProvider)
        .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider)
        .put(SdkExplanationActivity.class, (Provider) sdkExplanationActivitySubcomponentFactoryProvider)
        .put(SubscriptionErrorActivity.class, (Provider) subscriptionErrorActivitySubcomponentFactoryProvider)
        .put(PhoneErrorActivity.class, (Provider) phoneErrorActivitySubcomponentFactoryProvider)
        .put(InstallationSuccessActivity.class, (Provider) installationSuccessActivitySubcomponentFactoryProvider)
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
        .put(CatalogPartnerErrorActivity.class, (Provider) catalogPartnerErrorActivitySubcomponentFactoryProvider)
        .put(PaymentErrorActivity.class, (Provider) paymentErrorActivitySubcomponentFactoryProvider)
        .put(PaymentCancellationActivity.class, (Provider) paymentCancellationActivitySubcomponentFactoryProvider)
        .put(MaterializationActivity.class, (Provider) materializationActivitySubcomponentFactoryProvider)
        .put(SavSummaryActivity.class, (Provider) savSummaryActivitySubcomponentFactoryProvider)
        .put(SavSuccessDispatchActivity.class, (Provider) savSuccessDispatchActivitySubcomponentFactoryProvider)
        .put(SavFailureDispatchActivity.class, (Provider) savFailureDispatchActivitySubcomponentFactoryProvider)
        .put(SavFormActivity.class, (Provider) savFormActivitySubcomponentFactoryProvider)
        .put(SavRefundActivity.class, (Provider) savRefundActivitySubcomponentFactoryProvider)
        .put(SavRefundSuccessActivity.class, (Provider) savRefundSuccessActivitySubcomponentFactoryProvider)
        .put(SavValidateRefundActivity.class, (Provider) savValidateRefundActivitySubcomponentFactoryProvider)
        .put(SavGenericErrorActivity.class, (Provider) savGenericErrorActivitySubcomponentFactoryProvider)
        .put(SavPartnerErrorActivity.class, (Provider) savPartnerErrorActivitySubcomponentFactoryProvider)
        .put(SavRefundAutoFailureActivity.class, (Provider) savRefundAutoFailureActivitySubcomponentFactoryProvider)
        .put(SavNoTitleAvailableForRefundActivity.class, (Provider) savNoTitleAvailableForRefundActivitySubcomponentFactoryProvider)
        .put(SavInstallationActivity.class, (Provider) savInstallationActivitySubcomponentFactoryProvider)
        .put(SavInstallationFailureActivity.class, (Provider) savInstallationFailureActivitySubcomponentFactoryProvider)
        .put(SavInstallationSuccessActivity.class, (Provider) savInstallationSuccessActivitySubcomponentFactoryProvider)
        .put(SavTitleVerificationActivity.class, (Provider) savTitleVerificationActivitySubcomponentFactoryProvider)
        .put(SavInstallationAgentActivity.class, (Provider) savInstallationAgentActivitySubcomponentFactoryProvider)
        .put(SavNoTitleFoundActivity.class, (Provider) savNoTitleFoundActivitySubcomponentFactoryProvider)
        .put(SavPurchaseProofFormActivity.class, (Provider) savPurchaseProofFormActivitySubcomponentFactoryProvider)
        .put(SavLostExplanationActivity.class, (Provider) savLostExplanationActivitySubcomponentFactoryProvider)
        .put(SavLostActivity.class, (Provider) savLostActivitySubcomponentFactoryProvider)
        .put(SavSimMobileActivity.class, (Provider) savSimMobileActivitySubcomponentFactoryProvider)
        .put(SavInformationActivity.class, (Provider) savInformationActivitySubcomponentFactoryProvider)
        .put(SavSecondContactActivity.class, (Provider) savSecondContactActivitySubcomponentFactoryProvider)
        .put(SavTopupRedirectActivity.class, (Provider) savTopupRedirectActivitySubcomponentFactoryProvider)
        .put(TopupPendingOperationActivity.class, (Provider) topupPendingOperationActivitySubcomponentFactoryProvider)
        .put(ErrorTopupDumpActivity.class, (Provider) errorTopupDumpActivitySubcomponentFactoryProvider)
        .put(TopupDumpActivity.class, (Provider) topupDumpActivitySubcomponentFactoryProvider)
        .put(TopupPendingOperationResultActivity.class, (Provider) topupPendingOperationResultActivitySubcomponentFactoryProvider)
        .put(UserAccountActivity.class, (Provider) userAccountActivitySubcomponentFactoryProvider)
        .put(EditUserAccountFirstNameActivity.class, (Provider) editUserAccountFirstNameActivitySubcomponentFactoryProvider)
        .put(EditUserAccountLastNameActivity.class, (Provider) editUserAccountLastNameActivitySubcomponentFactoryProvider)
        .put(EditUserAccountBirthDateActivity.class, (Provider) editUserAccountBirthDateActivitySubcomponentFactoryProvider)
        .put(EditUserAccountEmailActivity.class, (Provider) editUserAccountEmailActivitySubcomponentFactoryProvider)
        .put(SupportChoiceActivity.class, (Provider) supportChoiceActivitySubcomponentFactoryProvider)
        .put(ReadingPassActivity.class, (Provider) readingPassActivitySubcomponentFactoryProvider)
        .put(WritingPassActivity.class, (Provider) writingPassActivitySubcomponentFactoryProvider)
        .put(NotCompatibleCardErrorActivity.class, (Provider) notCompatibleCardErrorActivitySubcomponentFactoryProvider)
        .put(DiscoveryGenericErrorActivity.class, (Provider) discoveryGenericErrorActivitySubcomponentFactoryProvider)
        .put(ErrorDiscoveringActivity.class, (Provider) errorDiscoveringActivitySubcomponentFactoryProvider)
        .put(PassContentActivity.class, (Provider) passContentActivitySubcomponentFactoryProvider)
        .put(TicketDetailActivity.class, (Provider) ticketDetailActivitySubcomponentFactoryProvider)
        .put(GenericErrorActivity.class, (Provider) topupMaterializationErrorActivitySubcomponentFactoryProvider)
        .put(WebViewActivity.class, (Provider) webViewActivitySubcomponentFactoryProvider)
        .put(PurchaseOfferFragment.class, (Provider) purchaseOfferFragmentSubcomponentFactoryProvider)
        .put(ContractsService.class, (Provider) contractsServiceSubcomponentFactoryProvider)
        .build();
  }

  /**
   * Builds a new PermissionHelper from the application on every call. Nothing here caches it, so
   * separate callers receive separate instances.
   */
  private PermissionHelper createPermissionHelper() {
    return new PermissionHelper(application);
  }

  /**
   * Asks contextProvider for a context each time this runs, not once when the component is
   * created. It pairs that context with a new ExceptionHandler, so no two PhotoHelper instances
   * built here share a handler.
   */
  private PhotoHelper createPhotoHelper() {
    return new PhotoHelper(contextProvider.get(), new ExceptionHandler());
  }

  /**
   * Builds a new repository and a new ExceptionHandler on every call, then wraps them in
   * SdkConfigurationSharedPreferences. Two callers therefore hold distinct wrapper and repository
   * objects, even though both repositories are created from the same application.
   */
  private SdkConfigurationSharedPreferences createSdkConfigurationPreferences() {
    return new SdkConfigurationSharedPreferences(createSharedPrefsSdkConfigurationRepository(), new ExceptionHandler());
  }

  /**
   * Creates the repository from the application itself rather than from contextProvider. Its
   * lifetime therefore follows the application, not whichever context that provider hands out. It
   * is kept separate so createSdkConfigurationPreferences can build one per call.
   */
  private SharedPrefsSdkConfigurationRepository createSharedPrefsSdkConfigurationRepository() {
    return new SharedPrefsSdkConfigurationRepository(application);
  }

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
    private void initialize(SdkIdfmModule sdkIdfmModuleParam,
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
        // contractsServiceSubcomponentFactoryProvider.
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
                return new OnBoardingActivitySubcomponentFactory();
            }
        };

        this.installErrorActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindInstallErrorActivity.InstallErrorActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindInstallErrorActivity.InstallErrorActivitySubcomponent.Factory get() {
                return new InstallErrorActivitySubcomponentFactory();
            }
        };

        this.loadingActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindLoadingActivity.LoadingActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindLoadingActivity.LoadingActivitySubcomponent.Factory get() {
                return new LoadingActivitySubcomponentFactory();
            }
        };

        this.topupInterstitialActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindTopUpInterstitialActivity.TopupInterstitialActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindTopUpInterstitialActivity.TopupInterstitialActivitySubcomponent.Factory get() {
                return new TopupInterstitialActivitySubcomponentFactory();
            }
        };

        this.topupGenericErrorActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindTopupGenericErrorActivity.TopupGenericErrorActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindTopupGenericErrorActivity.TopupGenericErrorActivitySubcomponent.Factory get() {
                return new TopupGenericErrorActivitySubcomponentFactory();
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

        this.rootedDeviceErrorActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindRootedDeviceErrorActivity.RootedDeviceErrorActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindRootedDeviceErrorActivity.RootedDeviceErrorActivitySubcomponent.Factory get() {
                return new RootedDeviceErrorActivitySubcomponentFactory();
            }
        };

        this.proxyCatalogActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindProxyCatalogActivity.ProxyCatalogActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindProxyCatalogActivity.ProxyCatalogActivitySubcomponent.Factory get() {
                return new ProxyCatalogActivitySubcomponentFactory();
            }
        };

        this.explanationActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindExplanationActivity.ExplanationActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindExplanationActivity.ExplanationActivitySubcomponent.Factory get() {
                return new ExplanationActivitySubcomponentFactory();
            }
        };

        this.forgottenPasswordActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindForgottenPasswordActivity.ForgottenPasswordActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindForgottenPasswordActivity.ForgottenPasswordActivitySubcomponent.Factory get() {
                return new ForgottenPasswordSubcomponentFactory();
            }
        };

        this.registerActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindRegisterActivity.RegisterActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindRegisterActivity.RegisterActivitySubcomponent.Factory get() {
                return new RegisterActivitySubcomponentFactory();
            }
        };

        this.sendMailRegisterActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSendMailRegisterActivity.SendMailRegisterActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSendMailRegisterActivity.SendMailRegisterActivitySubcomponent.Factory get() {
                return new SendMailRegisterActivitySubcomponentFactory();
            }
        };

        this.resendMailRegisterActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindResendMailRegisterActivity.ResendMailRegisterActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindResendMailRegisterActivity.ResendMailRegisterActivitySubcomponent.Factory get() {
                return new ResendMailRegisterActivitySubcomponentFactory();
            }
        };

        this.sendMailResetPasswordActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSendMailResetPasswordActivity.SendMailResetPasswordActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSendMailResetPasswordActivity.SendMailResetPasswordActivitySubcomponent.Factory get() {
                return new SendMailResetPasswordActivitySubcomponentFactory();
            }
        };

        this.resendMailResetPasswordActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindResendMailResetPasswordActivity.ResendMailResetPasswordActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindResendMailResetPasswordActivity.ResendMailResetPasswordActivitySubcomponent.Factory get() {
                return new ResendMailResetPasswordActivitySubcomponentFactory();
            }
        };

        this.connectionActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindConnectionActivity.ConnectionActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindConnectionActivity.ConnectionActivitySubcomponent.Factory get() {
                return new ConnectionActivitySubcomponentFactory();
            }
        };

        this.myInformationActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindMyInformationActivity.MyInformationActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindMyInformationActivity.MyInformationActivitySubcomponent.Factory get() {
                return new MyInformationActivitySubcomponentFactory();
            }
        };

        this.resetPasswordActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindResetPasswordActivity.ResetPasswordActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindResetPasswordActivity.ResetPasswordActivitySubcomponent.Factory get() {
                return new ResetPasswordActivitySubcomponentFactory();
            }
        };

        this.deepLinkActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindDeepLinkActivity.DeepLinkActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindDeepLinkActivity.DeepLinkActivitySubcomponent.Factory get() {
                return new DeepLinkActivitySubcomponentFactory();
            }
        };

        this.catalogActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindCatalogActivity.CatalogActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindCatalogActivity.CatalogActivitySubcomponent.Factory get() {
                return new CatalogActivitySubcomponentFactory();
            }
        };

        this.userProofActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindUserProofActivity.UserProofActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindUserProofActivity.UserProofActivitySubcomponent.Factory get() {
                return new UserProofActivitySubcomponentFactory();
            }
        };

        this.contractExplanationActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindContractExplanationActivity.ContractExplanationActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindContractExplanationActivity.ContractExplanationActivitySubcomponent.Factory get() {
                return new ContractExplanationActivitySubcomponentFactory();
            }
        };

        this.paymentActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindPaymentActivity.PaymentActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindPaymentActivity.PaymentActivitySubcomponent.Factory get() {
                return new PaymentActivitySubcomponentFactory();
            }
        };

        this.catalogErrorActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindCatalogErrorActivity.CatalogErrorActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindCatalogErrorActivity.CatalogErrorActivitySubcomponent.Factory get() {
                return new CatalogErrorActivitySubcomponentFactory();
            }
        };

        this.catalogPartnerErrorActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindCatalogPartnerErrorActivity.CatalogPartnerErrorActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindCatalogPartnerErrorActivity.CatalogPartnerErrorActivitySubcomponent.Factory get() {
                return new CatalogPartnerErrorActivitySubcomponentFactory();
            }
        };

        this.paymentErrorActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindPaymentErrorActivity.PaymentErrorActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindPaymentErrorActivity.PaymentErrorActivitySubcomponent.Factory get() {
                return new PaymentErrorActivitySubcomponentFactory();
            }
        };

        this.paymentCancellationActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindPaymentCancellationActivity.PaymentCancellationActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindPaymentCancellationActivity.PaymentCancellationActivitySubcomponent.Factory get() {
                return new PaymentCancellationActivitySubcomponentFactory();
            }
        };

        this.materializationActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindMaterializationActivity.MaterializationActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindMaterializationActivity.MaterializationActivitySubcomponent.Factory get() {
                return new MaterializationActivitySubcomponentFactory();
            }
        };

        this.savSummaryActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSavSummaryActivity.SavSummaryActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSavSummaryActivity.SavSummaryActivitySubcomponent.Factory get() {
                return new SavSummaryActivitySubcomponentFactory();
            }
        };

        this.savSuccessDispatchActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSavSuccessDispatchActivity.SavSuccessDispatchActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSavSuccessDispatchActivity.SavSuccessDispatchActivitySubcomponent.Factory get() {
                return new SavSuccessDispatchActivitySubcomponentFactory();
            }
        };

        this.savFailureDispatchActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSavFailureDispatchActivity.SavFailureDispatchActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSavFailureDispatchActivity.SavFailureDispatchActivitySubcomponent.Factory get() {
                return new SavFailureDispatchActivitySubcomponentFactory();
            }
        };

        this.savFormActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSavSavFormActivity.SavFormActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSavSavFormActivity.SavFormActivitySubcomponent.Factory get() {
                return new SavFormActivitySubcomponentFactory();
            }
        };

        this.savRefundActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSavRefundActivity.SavRefundActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSavRefundActivity.SavRefundActivitySubcomponent.Factory get() {
                return new SavRefundActivitySubcomponentFactory();
            }
        };

        this.savRefundSuccessActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSavRefundSuccessActivity.SavRefundSuccessActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSavRefundSuccessActivity.SavRefundSuccessActivitySubcomponent.Factory get() {
                return new SavRefundSuccessActivitySubcomponentFactory();
            }
        };

        this.savValidateRefundActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSavValidateRefundActivity.SavValidateRefundActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSavValidateRefundActivity.SavValidateRefundActivitySubcomponent.Factory get() {
                return new SavValidateRefundActivitySubcomponentFactory();
            }
        };

        this.savGenericErrorActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSavGenericErrorActivity.SavGenericErrorActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSavGenericErrorActivity.SavGenericErrorActivitySubcomponent.Factory get() {
                return new SavGenericErrorActivitySubcomponentFactory();
            }
        };

        this.savPartnerErrorActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSavPartnerErrorActivity.SavPartnerErrorActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSavPartnerErrorActivity.SavPartnerErrorActivitySubcomponent.Factory get() {
                return new SavPartnerErrorActivitySubcomponentFactory();
            }
        };

        this.savRefundAutoFailureActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSavRefundAutoFailureActivity.SavRefundAutoFailureActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSavRefundAutoFailureActivity.SavRefundAutoFailureActivitySubcomponent.Factory get() {
                return new SavRefundAutoFailureSubcomponentFactory();
            }
        };

        this.savNoTitleAvailableForRefundActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSavNoTitleAvailableForRefundActivity.SavNoTitleAvailableForRefundActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSavNoTitleAvailableForRefundActivity.SavNoTitleAvailableForRefundActivitySubcomponent.Factory get() {
                return new SavNoTitleAvailableForRefundSubcomponentFactory();
            }
        };

        this.savInstallationActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSavInstallationActivity.SavInstallationActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSavInstallationActivity.SavInstallationActivitySubcomponent.Factory get() {
                return new SavInstallationSubcomponentFactory();
            }
        };

        this.savInstallationFailureActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSavInstallationFailureActivity.SavInstallationFailureActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSavInstallationFailureActivity.SavInstallationFailureActivitySubcomponent.Factory get() {
                return new SavInstallationFailureSubcomponentFactory();
            }
        };

        this.savInstallationSuccessActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSavInstallationSuccessActivity.SavInstallationSuccessActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSavInstallationSuccessActivity.SavInstallationSuccessActivitySubcomponent.Factory get() {
                return new SavInstallationSuccessSubcomponentFactory();
            }
        };

        this.savTitleVerificationActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSavTitleVerificationActivity.SavTitleVerificationActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSavTitleVerificationActivity.SavTitleVerificationActivitySubcomponent.Factory get() {
                return new SavTitleVerificationSubcomponentFactory();
            }
        };

        this.savInstallationAgentActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSavInstallationAgentActivity.SavInstallationAgentActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSavInstallationAgentActivity.SavInstallationAgentActivitySubcomponent.Factory get() {
                return new SavInstallationAgentActivitySubcomponentFactory();
            }
        };

        this.savNoTitleFoundActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindNoTitleFoundActivity.SavNoTitleFoundActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindNoTitleFoundActivity.SavNoTitleFoundActivitySubcomponent.Factory get() {
                return new SavNoTitleFoundActivitySubcomponentFactory();
            }
        };

        this.savPurchaseProofFormActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSavPurchaseProofFormActivity.SavPurchaseProofFormActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSavPurchaseProofFormActivity.SavPurchaseProofFormActivitySubcomponent.Factory get() {
                return new SavPurchaseProofFormActivitySubcomponentFactory();
            }
        };

        this.savLostExplanationActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSavLostExplanationActivity.SavLostExplanationActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSavLostExplanationActivity.SavLostExplanationActivitySubcomponent.Factory get() {
                return new SavLostExplanationActivitySubcomponentFactory();
            }
        };

        this.savLostActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSavLostActivity.SavLostActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSavLostActivity.SavLostActivitySubcomponent.Factory get() {
                return new SavLostActivitySubcomponentFactory();
            }
        };

        this.savSimMobileActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSavSimMobileActivity.SavSimMobileActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSavSimMobileActivity.SavSimMobileActivitySubcomponent.Factory get() {
                return new SavSimMobileActivitySubcomponentFactory();
            }
        };

        this.savInformationActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSavInformationActivity.SavInformationActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSavInformationActivity.SavInformationActivitySubcomponent.Factory get() {
                return new SavInformationActivitySubcomponentFactory();
            }
        };

        this.savSecondContactActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSavSecondContactActivity.SavSecondContactActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSavSecondContactActivity.SavSecondContactActivitySubcomponent.Factory get() {
                return new SavSecondContactActivitySubcomponentFactory();
            }
        };

        this.savTopupRedirectActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSavTopupRedirectActivity.SavTopupRedirectActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSavTopupRedirectActivity.SavTopupRedirectActivitySubcomponent.Factory get() {
                return new SavTopupRedirectActivitySubcomponentFactory();
            }
        };

        this.topupPendingOperationActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindTopupPendingOperationActivity.TopupPendingOperationActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindTopupPendingOperationActivity.TopupPendingOperationActivitySubcomponent.Factory get() {
                return new TopupPendingOperationActivitySubcomponentFactory();
            }
        };

        // The field is errorTopupDumpActivitySubcomponentFactoryProvider, but the module entry is
        // ActivityModule_BindTestErrorActivity. Use that type name when tracing where the
        // ErrorTopupDumpActivitySubcomponent is declared.
        this.errorTopupDumpActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindTestErrorActivity.ErrorTopupDumpActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindTestErrorActivity.ErrorTopupDumpActivitySubcomponent.Factory get() {
                return new ErrorTopupDumpSubcomponentFactory();
            }
        };

        this.topupDumpActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindTopupDumpActivity.TopupDumpActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindTopupDumpActivity.TopupDumpActivitySubcomponent.Factory get() {
                return new TopupDumpSubcomponentFactory();
            }
        };

        this.topupPendingOperationResultActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindTopupPendingOperationResultActivity.TopupPendingOperationResultActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindTopupPendingOperationResultActivity.TopupPendingOperationResultActivitySubcomponent.Factory get() {
                return new TopupPendingOperationResultSubcomponentFactory();
            }
        };

        this.userAccountActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindUserAccountActivity.UserAccountActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindUserAccountActivity.UserAccountActivitySubcomponent.Factory get() {
                return new UserAccountSubcomponentFactory();
            }
        };

        this.editUserAccountFirstNameActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindEditUserAccountFirstNameActivity.EditUserAccountFirstNameActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindEditUserAccountFirstNameActivity.EditUserAccountFirstNameActivitySubcomponent.Factory get() {
                return new EditUserAccountFirstNameActivitySubcomponentFactory();
            }
        };

        this.editUserAccountLastNameActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindEditUserAccountLastNameActivity.EditUserAccountLastNameActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindEditUserAccountLastNameActivity.EditUserAccountLastNameActivitySubcomponent.Factory get() {
                return new EditUserAccountLastNameActivitySubcomponentFactory();
            }
        };

        this.editUserAccountBirthDateActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindEditUserAccountBirthDateActivity.EditUserAccountBirthDateActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindEditUserAccountBirthDateActivity.EditUserAccountBirthDateActivitySubcomponent.Factory get() {
                return new EditUserAccountBirthDateActivitySubcomponentFactory();
            }
        };

        this.editUserAccountEmailActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindEditEditUserAccountEmailActivity.EditUserAccountEmailActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindEditEditUserAccountEmailActivity.EditUserAccountEmailActivitySubcomponent.Factory get() {
                return new EditUserAccountEmailActivitySubcomponentFactory();
            }
        };

        this.supportChoiceActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindSupportChoiceActivity.SupportChoiceActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindSupportChoiceActivity.SupportChoiceActivitySubcomponent.Factory get() {
                return new SupportChoiceActivitySubcomponentFactory();
            }
        };

        this.readingPassActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindReadingPassActivity.ReadingPassActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindReadingPassActivity.ReadingPassActivitySubcomponent.Factory get() {
                return new ReadingPassSubcomponentFactory();
            }
        };

        this.writingPassActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindWritingPassActivity.WritingPassActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindWritingPassActivity.WritingPassActivitySubcomponent.Factory get() {
                return new WritingPassSubcomponentFactory();
            }
        };

        this.notCompatibleCardErrorActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindNotCompatibleCardErrorActivity.NotCompatibleCardErrorActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindNotCompatibleCardErrorActivity.NotCompatibleCardErrorActivitySubcomponent.Factory get() {
                return new NotCompatibleCardErrorSubcomponentFactory();
            }
        };

        this.discoveryGenericErrorActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindDiscoveryGenericErrorActivity.DiscoveryGenericErrorActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindDiscoveryGenericErrorActivity.DiscoveryGenericErrorActivitySubcomponent.Factory get() {
                return new DiscoveryGenericErrorSubcomponentFactory();
            }
        };

        this.errorDiscoveringActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindErrorDiscoveringActivity.ErrorDiscoveringActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindErrorDiscoveringActivity.ErrorDiscoveringActivitySubcomponent.Factory get() {
                return new ErrorDiscoveringSubcomponentFactory();
            }
        };

        this.passContentActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindPassContentActivity.PassContentActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindPassContentActivity.PassContentActivitySubcomponent.Factory get() {
                return new PassContentSubcomponentFactory();
            }
        };

        this.ticketDetailActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindTicketDetailActivity.TicketDetailActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindTicketDetailActivity.TicketDetailActivitySubcomponent.Factory get() {
                return new TicketDetailActivitySubcomponentFactory();
            }
        };

        // The field name says topup materialization error, but the subcomponent bound is
        // GenericErrorActivitySubcomponent, declared under
        // ActivityModule_BindTopupMaterializationErrorActivity. Look it up by that type, not by
        // the field name.
        this.topupMaterializationErrorActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindTopupMaterializationErrorActivity.GenericErrorActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindTopupMaterializationErrorActivity.GenericErrorActivitySubcomponent.Factory get() {
                return new GenericErrorActivitySubcomponentFactory();
            }
        };

        this.webViewActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindWebViewActivity.WebViewActivitySubcomponent.Factory>() {
            @Override
            public ActivityModule_BindWebViewActivity.WebViewActivitySubcomponent.Factory get() {
                return new WebViewActivitySubcomponentFactory();
            }
        };

        // Fragment subcomponents are provided the same way as the activity ones, one fresh factory
        // per get(), from the same component.
        this.purchaseOfferFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindPurchaseOfferFragment.PurchaseOfferFragmentSubcomponent.Factory>() {
            @Override
            public FragmentModule_BindPurchaseOfferFragment.PurchaseOfferFragmentSubcomponent.Factory get() {
                return new PurchaseOfferFragmentSubcomponentFactory();
            }
        };

        // The service subcomponent factory follows the same pattern. It is the last of the
        // subcomponent providers, and nothing after it depends on it.
        this.contractsServiceSubcomponentFactoryProvider = new Provider<ServiceModule_BindContractsService.ContractsServiceSubcomponent.Factory>() {
            @Override
            public ServiceModule_BindContractsService.ContractsServiceSubcomponent.Factory get() {
                return new ContractsServiceSubcomponentFactory();
            }
        };

        // InstanceFactory.create rejects null, so a null Application fails here, while the
        // component is being built, rather than later inside some factory. The provider it returns
        // hands back that same object on every get(), so it needs no DoubleCheck wrapper.
        this.applicationProvider = InstanceFactory.create(application);

        // DoubleCheck.provider memoizes. The first get() calls the module method, and every later
        // get() on this component returns that same FirebaseAnalytics. It locks, so two threads
        // racing on the first call still see one instance. The wrapped provider is kept in a local
        // so that the same object goes both into the field and into FirebaseTrackingDataSourceImpl
        // below. Handing that constructor the bare factory instead would skip the caching and
        // could create more than one instance.
        Provider<FirebaseAnalytics> firebaseAnalyticsProvider =
                DoubleCheck.provider(TrackingModule_ProvideFirebaseAnalyticsFactory.create(
                                trackingModuleParam,
                                this.applicationProvider));

        // Same object as the local above; the field and the data source share one cached
        // FirebaseAnalytics.
        this.firebaseAnalytics = firebaseAnalyticsProvider;

        // Context is memoized once per component, like FirebaseAnalytics. It comes from
        // SdkIdfmModule and is built from the Application provider, so it must stay below the
        // assignment of this.application.
        this.contextProvider =
                DoubleCheck.provider(
                        SdkIdfmModule_ProvideContextFactory.create(sdkIdfmModuleParam,
                                this.applicationProvider));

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
                        this.applicationProvider);

        this.trackingLabelMapper =
                TrackingLabelMapper_Factory.create(
                        this.applicationProvider);

        this.trackingCategoryMapper =
                TrackingCategoryMapper_Factory.create(
                        this.applicationProvider);

        this.trackingScreenNameMapper =
                TrackingScreenNameMapper_Factory.create(
                        this.applicationProvider);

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
                        this.applicationProvider,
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
                        this.applicationProvider,
                        headerConfigInterceptorProvider,
                        navigoConnectHttpResponseErrorInterceptor);

    }

  private void initializeIntermediateProviders(SdkIdfmModule sdkIdfmModule, SdkCoreModule sdkCoreModule,
            FeatureInitializationModule featureInitializationModule, FeatureInstallModule featureInstallModule,
            FeatureSavModule featureSavModule, FeatureConnectModule featureConnectModule,
            FeatureCatalogModule featureCatalogModule, FeatureDiscoveryModule featureDiscoveryModule,
            UgapSdkModule ugapSdkModule, UgapModule ugapModule, TrackingModule trackingModule,
            NavigoConnectModule navigoConnectModule, Application application,
            IdfmTrackingListener idfmTrackingListener) {
        // Assignment order here is a dependency order. Each Factory.create keeps the Provider
        // reference it is handed, so a field passed in before it is assigned stays null inside
        // that factory, and the failure only shows on the first get().
        // navigoConnectRestClient, applicationProvider, contextProvider,
        // navigoConnectSharedPreferences and trackingDataSource are read here but
        // never assigned, so they must be set before this method runs. The service factory is
        // unscoped, but it is only reached through the DoubleCheck on the next line.
        navigoConnectServiceFactoryProvider = NavigoConnectServiceFactory_Factory.create(navigoConnectRestClient);
        // DoubleCheck builds the service on the first get() and returns that same instance on
        // every later call, from any thread. The API below is wrapped the same way, so all callers
        // share one service and one API object.
        navigoConnectServiceProvider = DoubleCheck.provider(NavigoConnectModule_ProvideNavigoConnectServiceFactory.create(navigoConnectModule,
                navigoConnectServiceFactoryProvider));
        navigoConnectApiProvider = DoubleCheck.provider(NavigoConnectModule_ProvideNavigoConnectApiFactory.create(navigoConnectModule,
                navigoConnectServiceProvider));
        navigoConnectTokenRefreshRequestMapperProvider = NavigoConnectTokenRefreshRequestMapper_Factory.create(applicationProvider);
        navigoConnectDisconnectRequestMapperProvider = NavigoConnectDisconnectRequestMapper_Factory.create(applicationProvider);
        // Unscoped, so each get() builds a new manager. It ends up as a single instance only
        // because the DoubleCheck on the data source calls the Impl factory once, and that factory
        // asks for one manager.
        navigoConnectManagerProvider = NavigoConnectManager_Factory.create(navigoConnectApiProvider,
                navigoConnectSharedPreferences, navigoConnectTokenRefreshRequestMapperProvider,
                navigoConnectDisconnectRequestMapperProvider);
        navigoConnectConnectionMapperProvider = NavigoConnectConnectionMapper_Factory.create(applicationProvider,
                ExceptionHandler_Factory.create());
        // The mapper factories and ExceptionHandler factory passed here are created inline and not
        // wrapped in DoubleCheck. This data source therefore gets instances that no other binding
        // in this method shares.
        navigoConnectDataSourceImplProvider = NavigoConnectDataSourceImpl_Factory.create(navigoConnectManagerProvider,
                NavigoConnectRegisterRequestMapper_Factory.create(),
                NavigoConnectResetRequestPasswordRequestMapper_Factory.create(),
                NavigoConnectResetPasswordRequestMapper_Factory.create(),
                NavigoConnectResendActivateRequestMapper_Factory.create(), NavigoConnectResultMapper_Factory.create(),
                NavigoConnectUserActivateRequestMapper_Factory.create(),
                NavigoConnectUpdateUserInfoMapper_Factory.create(), navigoConnectConnectionMapperProvider,
                ExceptionHandler_Factory.create());
        // The one cached data source for Navigo Connect. The connection, ask-password, register,
        // resend-activate, user-activate, user-info and reset-password repositories all resolve
        // through it, so all seven share one NavigoConnectDataSourceImpl.
        navigoConnectDataSourceProvider = DoubleCheck.provider(NavigoConnectModule_ProvideNavigoConnectDataSourceFactory.create(navigoConnectModule,
                navigoConnectDataSourceImplProvider));
        navigoConnectConnectionRepositoryProvider = NavigoConnectConnectionRepository_Factory.create(navigoConnectDataSourceProvider);
        // The repository created on the line above is unscoped; this DoubleCheck is what keeps one
        // ConnectionRepository for the component.
        connectionRepositoryProvider = DoubleCheck.provider(FeatureConnectModule_ProvideConnectionRepositoryFactory.create(featureConnectModule,
                navigoConnectConnectionRepositoryProvider));
        // One BoundServiceProvider for the whole component, and the binder below receives that
        // same instance.
        boundServiceProviderProvider = DoubleCheck.provider(UgapSdkModule_ProvideBoundServicesFactory.create(ugapSdkModule,
                UgapBoundServiceProvider_Factory.create()));
        // Cached, so all UGAP service binding goes through a single UgapBinder built from the
        // application and the shared bound service provider.
        ugapBinderProvider = DoubleCheck.provider(UgapModule_ProvideUgapBinderFactory.create(ugapModule, applicationProvider,
                boundServiceProviderProvider));
        // Cached, so the entry point provider and any other place that injects
        // UgapSdkReadinessListener receive the same listener instance.
        ugapSdkReadinessListenerProvider = DoubleCheck.provider(UgapSdkReadinessListener_Factory.create());
        // Seven UGAP repositories below take this one scoped provider: source type status,
        // initialization, offers, pending operations, technical info, refund and contracts. They
        // therefore share a single entry point, binder and readiness listener, and this line has
        // to stay above all of them.
        ugapEntryPointProviderProvider = DoubleCheck.provider(UgapEntryPointProvider_Factory.create(ugapBinderProvider,
                ugapSdkReadinessListenerProvider));
        // Each UGAP synchronous call is paired with its own error logger factory. The same
        // one-call-one-logger pairing repeats for initialization, offers, start operation, pending
        // operations, refund, version info and start reading below.
        nfcStatusSynchronousCallProvider = NfcStatusSynchronousCall_Factory.create(IdfmUgapGetStatusError_Factory.create());
        nfcSeSourceTypeStatusMapperProvider = DoubleCheck.provider(UgapModule_ProvideNfcSeSourceTypeStatusMapperFactory.create(ugapModule,
                NfcSeSourceTypeStatusMapper_Factory.create()));
        nfcEcSourceTypeStatusMapperProvider = DoubleCheck.provider(UgapModule_ProvideNfcEcSourceTypeStatusMapperFactory.create(ugapModule,
                NfcEcSourceTypeStatusMapper_Factory.create()));
        // The source type status repository takes both the SE and EC status mappers, so both must
        // be assigned first. It is unscoped; the next binding caches the interface.
        ugapNfcSourceTypeStatusRepositoryProvider = UgapNfcSourceTypeStatusRepository_Factory.create(ugapEntryPointProviderProvider,
                nfcStatusSynchronousCallProvider, nfcSeSourceTypeStatusMapperProvider, nfcEcSourceTypeStatusMapperProvider);
        nfcSourceTypeStatusRepositoryProvider = DoubleCheck.provider(UgapModule_ProvideNfcSourceTypeStatusRepositoryFactory.create(ugapModule,
                ugapNfcSourceTypeStatusRepositoryProvider));
        nfcDataSourceProvider = NfcDataSource_Factory.create(applicationProvider);
        localEligibilityDataSourceProvider = LocalEligibilityDataSource_Factory.create(contextProvider);
        // Built by the module with no inputs and cached, so every eligibility check uses the same
        // device identification object.
        deviceIdentificationProvider = DoubleCheck.provider(FeatureInitializationModule_ProvideDeviceIdentificationFactory.create(featureInitializationModule));
        // Combines an application-backed NFC source, a context-backed eligibility source and the
        // cached device identification. The Impl stays unscoped and is cached only through the
        // binding that follows.
        localEligibilityRepositoryImplProvider = LocalEligibilityRepositoryImpl_Factory.create(nfcDataSourceProvider,
                localEligibilityDataSourceProvider, deviceIdentificationProvider);
        localEligibilityRepositoryProvider = DoubleCheck.provider(FeatureInitializationModule_ProvideLocalEligibilityRepositoryFactory.create(featureInitializationModule,
                localEligibilityRepositoryImplProvider));
        sharedPrefsSdkConfigurationRepositoryProvider = SharedPrefsSdkConfigurationRepository_Factory.create(applicationProvider);
        // The SDK configuration shared preferences wrap the repository from the line above plus an
        // exception handler. The cached configurations repository built on top of it is what
        // feature flags read.
        sdkConfigurationSharedPreferencesProvider = SdkConfigurationSharedPreferences_Factory.create(sharedPrefsSdkConfigurationRepositoryProvider,
                ExceptionHandler_Factory.create());
        sdkConfigurationsRepositoryProvider = DoubleCheck.provider(SdkCoreModule_ProvideSdkConfigurationsRepositoryFactory.create(sdkCoreModule,
                sdkConfigurationSharedPreferencesProvider));
        // Feature flags read through sdkConfigurationsRepositoryProvider, so this line must follow
        // it. Flags and other readers of that provider see one configuration store.
        featureFlagRepositoryImplProvider = FeatureFlagRepositoryImpl_Factory.create(sdkConfigurationsRepositoryProvider);
        featureFlagRepositoryProvider = DoubleCheck.provider(FeatureInitializationModule_ProvideFeatureFlagRepositoryFactory.create(featureInitializationModule,
                featureFlagRepositoryImplProvider));
        permissionHelperProvider = PermissionHelper_Factory.create(applicationProvider);
        permissionDataSourceProvider = PermissionDataSource_Factory.create(permissionHelperProvider);
        permissionRepositoryImplProvider = PermissionRepositoryImpl_Factory.create(permissionDataSourceProvider);
        // Helper, data source and Impl are all unscoped. Only the PermissionRepository interface
        // binding is cached.
        permissionRepositoryProvider = DoubleCheck.provider(SdkCoreModule_ProvidePermissionRepositoryFactory.create(sdkCoreModule,
                permissionRepositoryImplProvider));
        // Install and catalog each get their own cached NavigationManager from their own module.
        // They are two distinct instances, not one shared manager.
        installNavigationManagerProvider = DoubleCheck.provider(FeatureInstallModule_ProvideNavigationManagerFactory.create(featureInstallModule));
        // The demat and top-up mappers are two separate cached bindings of NfcResultMapper. Only
        // their second type parameter tells them apart, so the field types must keep those
        // parameters.
        nfcInitializeDematResultMapperProvider = DoubleCheck.provider(UgapModule_ProvideNfcInitializeResultDematMapperFactory.create(ugapModule));
        nfcInitializeTopupResultMapperProvider = DoubleCheck.provider(UgapModule_ProvideNfcInitializeResultTopupMapperFactory.create(ugapModule));
        nfcInitializeSynchronousCallProvider = NfcInitializeSynchronousCall_Factory.create(IdfmUgapInitSDKError_Factory.create());
        // Arguments are positional: entry point, demat mapper, top-up mapper, then the initialize
        // call. Swapping the two mappers would fail to match their differing generic types.
        ugapNfcInitializationRepositoryProvider = UgapNfcInitializationRepository_Factory.create(ugapEntryPointProviderProvider,
                nfcInitializeDematResultMapperProvider, nfcInitializeTopupResultMapperProvider,
                nfcInitializeSynchronousCallProvider);
        nfcInitializationRepositoryProvider = DoubleCheck.provider(UgapModule_ProvideNfcInitializationRepositoryFactory.create(ugapModule,
                ugapNfcInitializationRepositoryProvider));
        nfcSupportTypeSharedPreferencesProvider = NfcSupportTypeSharedPreferences_Factory.create(contextProvider);
        seSupportTypeRepositoryImplProvider = SeSupportTypeRepositoryImpl_Factory.create(nfcSupportTypeSharedPreferencesProvider);
        // Support type storage sits on shared preferences built from the Context provider. Only
        // the SeSupportTypeRepository interface is cached.
        seSupportTypeRepositoryProvider = DoubleCheck.provider(UgapModule_ProvideNfcSupportTypeRepositoryFactory.create(ugapModule,
                seSupportTypeRepositoryImplProvider));
        versionCodeSharedPrefDataSourceProvider = VersionCodeSharedPrefDataSource_Factory.create(contextProvider);
        versionCodePackageDataSourceProvider = VersionCodePackageDataSource_Factory.create(contextProvider);
        // Both version code sources are built from the same Context provider, so that provider
        // must be set before this method runs.
        versionCodeRepositoryImplProvider = VersionCodeRepositoryImpl_Factory.create(versionCodeSharedPrefDataSourceProvider,
                versionCodePackageDataSourceProvider);
        versionCodeRepositoryProvider = DoubleCheck.provider(FeatureInstallModule_ProvideVersionCodeRepositoryFactory.create(featureInstallModule,
                versionCodeRepositoryImplProvider));
        photoHelperProvider = PhotoHelper_Factory.create(contextProvider, ExceptionHandler_Factory.create());
        userPhotoDataSourceProvider = UserPhotoDataSource_Factory.create(applicationProvider, photoHelperProvider);
        userPhotoSharedPreferencesProvider = UserPhotoSharedPreferences_Factory.create(contextProvider);
        userPhotoRepositoryImplProvider = UserPhotoRepositoryImpl_Factory.create(applicationProvider, userPhotoDataSourceProvider,
                userPhotoSharedPreferencesProvider, ExceptionHandler_Factory.create());
        // Cached photo repository. The user info repository below depends on it, so this line must
        // stay above that one.
        userPhotoRepositoryProvider = DoubleCheck.provider(FeatureConnectModule_ProvidePhotoRepositoryFactory.create(featureConnectModule,
                userPhotoRepositoryImplProvider));
        resetPasswordRequestRepositoryProvider = DoubleCheck.provider(NavigoConnectModule_ProvideAskPasswordRepositoryFactory.create(navigoConnectModule,
                navigoConnectDataSourceProvider));
        resetPasswordRequestUseCaseProvider = DoubleCheck.provider(NavigoConnectModule_ProvideAskPasswordUseCaseFactory.create(navigoConnectModule,
                resetPasswordRequestRepositoryProvider));
        registerRepositoryProvider = DoubleCheck.provider(NavigoConnectModule_ProvideRegisterRepositoryFactory.create(navigoConnectModule,
                navigoConnectDataSourceProvider));
        registerUseCaseProvider = DoubleCheck.provider(NavigoConnectModule_ProvideRegisterUseCaseFactory.create(navigoConnectModule,
                registerRepositoryProvider));
        resendActivateRepositoryProvider = DoubleCheck.provider(NavigoConnectModule_ProvideResendActivateRepositoryFactory.create(navigoConnectModule,
                navigoConnectDataSourceProvider));
        resendActivateUseCaseProvider = DoubleCheck.provider(NavigoConnectModule_ProvideResendActivateUseCaseFactory.create(navigoConnectModule,
                resendActivateRepositoryProvider));
        userActivateRepositoryProvider = DoubleCheck.provider(NavigoConnectModule_ProvideUserActivateRepositoryFactory.create(navigoConnectModule,
                navigoConnectDataSourceProvider));
        userActivateUseCaseProvider = DoubleCheck.provider(NavigoConnectModule_ProvideUserActivateUseCaseFactory.create(navigoConnectModule,
                userActivateRepositoryProvider));
        // UserInfoMapper_Factory.create() is called twice: once inside the status mapper and once
        // directly for the repository on the next line. It is not wrapped in DoubleCheck, so the
        // two consumers get separate mapper instances.
        userInfoStatusMapperProvider = UserInfoStatusMapper_Factory.create(UserInfoMapper_Factory.create());
        // Takes the cached photo repository. userPhotoRepositoryProvider must be assigned before
        // this line, and it is the same instance the connect feature uses.
        navigoConnectUserInfoRepositoryImplProvider = NavigoConnectUserInfoRepositoryImpl_Factory.create(navigoConnectDataSourceProvider,
                UserInfoMapper_Factory.create(), userInfoStatusMapperProvider, userPhotoRepositoryProvider);
        userInfoRepositoryProvider = DoubleCheck.provider(NavigoConnectModule_ProvideUserInfoRepositoryFactory.create(navigoConnectModule,
                navigoConnectUserInfoRepositoryImplProvider));
        trackerScreenNameMapperProvider = TrackerScreenNameMapper_Factory.create(contextProvider);
        // Uses trackingDataSource, which is not assigned in this method and must already
        // be set.
        trackerNavigoConnectRepositoryImplProvider = TrackerNavigoConnectRepositoryImpl_Factory.create(trackerScreenNameMapperProvider,
                trackingDataSource);
        trackerNavigoConnectRepositoryProvider = DoubleCheck.provider(NavigoConnectModule_ProvideTrackerNavigoConnectRepositoryFactory.create(navigoConnectModule,
                trackerNavigoConnectRepositoryImplProvider));
        resetPasswordRepositoryProvider = DoubleCheck.provider(NavigoConnectModule_ProvideResetPasswordRepositoryFactory.create(navigoConnectModule,
                navigoConnectDataSourceProvider));
        resetPasswordUseCaseProvider = DoubleCheck.provider(NavigoConnectModule_ProvideResetPasswordUseCaseFactory.create(navigoConnectModule,
                resetPasswordRepositoryProvider));
        nfcSelectedFeatureSharedPrefProvider = NfcSelectedFeatureSharedPref_Factory.create(contextProvider);
        // The stored data source for the selected NFC feature is cached, so the repository Impl
        // built from it always reads and writes through one instance.
        nfcSelectedFeatureStoredDataSourceProvider = DoubleCheck.provider(SdkCoreModule_ProvideNfcSelectedFeatureStoredDataSourceFactory.create(sdkCoreModule,
                nfcSelectedFeatureSharedPrefProvider));
        nfcSelectedFeatureRepositoryImplProvider = NfcSelectedFeatureRepositoryImpl_Factory.create(nfcSelectedFeatureStoredDataSourceProvider);
        nfcSelectedFeatureRepositoryProvider = DoubleCheck.provider(SdkCoreModule_ProvideNfcSelectedFeatureRepositoryFactory.create(sdkCoreModule,
                nfcSelectedFeatureRepositoryImplProvider));
        catalogNavigationManagerProvider = DoubleCheck.provider(FeatureCatalogModule_ProvideNavigationManagerFactory.create(featureCatalogModule));
        selectedOfferDataSourceProvider = SelectedOfferDataSource_Factory.create(applicationProvider);
        selectedOfferRepositoryImplProvider = SelectedOfferRepositoryImpl_Factory.create(selectedOfferDataSourceProvider);
        // Cached selected-offer repository. The SIS header interceptor reads it, so it must be
        // assigned before that interceptor.
        selectedOfferRepositoryProvider = DoubleCheck.provider(FeatureCatalogModule_ProvideSelectedOfferRepositoryFactory.create(featureCatalogModule,
                selectedOfferRepositoryImplProvider));
        offerSynchronousCallProvider = OfferSynchronousCall_Factory.create(IdfmUgapRetrieveRemoteOfferError_Factory.create());
        startOperationSynchronousCallProvider = StartOperationSynchronousCall_Factory.create(IdfmUgapStartLoadOperationError_Factory.create());
        // Offers share the UGAP entry point with the other repositories. The parameter mapper
        // created inline here is a separate instance from the ones given to pending operations,
        // refund and contracts.
        ugapOfferRepositoryImplProvider = UgapOfferRepositoryImpl_Factory.create(ugapEntryPointProviderProvider,
                offerSynchronousCallProvider, startOperationSynchronousCallProvider, OfferResponseMapper_Factory.create(),
                MaterializationResponseMapper_Factory.create(), UgapParametersMapper_Factory.create());
        offerRepositoryProvider = DoubleCheck.provider(UgapModule_ProvideOfferRepositoryFactory.create(ugapModule,
                ugapOfferRepositoryImplProvider));
        retrievePendingOperationsSynchronousCallProvider = RetrievePendingOperationsSynchronousCall_Factory.create(IdfmUgapRetrievePendingOperationError_Factory.create());
        ugapPendingOperationsRepositoryImplProvider = UgapPendingOperationsRepositoryImpl_Factory.create(ugapEntryPointProviderProvider,
                retrievePendingOperationsSynchronousCallProvider, PendingOperationResponseMapper_Factory.create(),
                UgapParametersMapper_Factory.create());
        // Cached PendingOperationsRepository over an unscoped Impl that uses the shared entry
        // point.
        pendingOperationsRepositoryProvider = DoubleCheck.provider(UgapModule_ProvideUgapPendingOperationsRepositoryFactory.create(ugapModule,
                ugapPendingOperationsRepositoryImplProvider));
        // The NfcTagRepository Impl factory takes no inputs; DoubleCheck keeps a single tag
        // repository for the component.
        nfcTagRepositoryProvider = DoubleCheck.provider(SdkCoreModule_ProvideNfcTagRepositoryFactory.create(sdkCoreModule,
                NfcTagRepositoryImpl_Factory.create()));
        startOperationRefundCallProvider = StartOperationRefundCall_Factory.create(IdfmUgapStartRefundOperationError_Factory.create());
        technicalInfoResultMapperProvider = DoubleCheck.provider(UgapModule_ProvideTechnicalInfoResultMapperFactory.create(ugapModule));
        getVersionSynchronousCallProvider = GetVersionSynchronousCall_Factory.create(IdfmUgapGetInfoError_Factory.create());
        ugapTechnicalInfoRepositoryProvider = UgapTechnicalInfoRepository_Factory.create(ugapEntryPointProviderProvider,
                technicalInfoResultMapperProvider, getVersionSynchronousCallProvider);
        // Cached technical info repository. The SIS header interceptor depends on it, so it must
        // be assigned before that interceptor.
        technicalInfoRepositoryProvider = DoubleCheck.provider(UgapModule_ProvideTechnicalInfoRepositoryFactory.create(ugapModule,
                ugapTechnicalInfoRepositoryProvider));
        // Reads the cached selected-offer and technical-info repositories, so both must already be
        // assigned above. Moving this line higher would leave null providers inside the
        // interceptor factory.
        headerConfigInterceptor = fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.api.HeaderConfigInterceptor_Factory.create(applicationProvider,
                navigoConnectSharedPreferences, selectedOfferRepositoryProvider, technicalInfoRepositoryProvider);
        // Nine SIS error loggers: ask-payment 4XX and 5XX; confirmation 4XX and its canceled,
        // error and refused variants; confirmation 5XX; contract invalidation 4XX and 5XX. Each is
        // a distinct type passed positionally.
        sisLoggerProvider = SisLogger_Factory.create(IdfmSisAskPayment4XX_Factory.create(),
                IdfmSisAskPayment5XX_Factory.create(), IdfmSisConfirmation4XX_Factory.create(),
                IdfmSisConfirmation4XXCanceled_Factory.create(), IdfmSisConfirmation4XXError_Factory.create(),
                IdfmSisConfirmation4XXRefused_Factory.create(), IdfmSisConfirmation5XX_Factory.create(),
                IdfmSisContractInvalidation4XX_Factory.create(), IdfmSisContractInvalidation5XX_Factory.create());
        // Order of the SIS chain: interceptors, then the OkHttp client provider, then the Retrofit
        // provider, then the API provider, then the refund repository. Each step takes the one
        // before it, so these lines cannot be reordered. Nothing in the chain is wrapped in
        // DoubleCheck, so every get() on these providers builds fresh objects.
        sisHttpResponseErrorInterceptorProvider = SisHttpResponseErrorInterceptor_Factory.create(sisLoggerProvider);
        sisOkHttpClientProviderProvider = SisOkHttpClientProvider_Factory.create(applicationProvider,
                headerConfigInterceptor, sisHttpResponseErrorInterceptorProvider);
        sisRetrofitProviderProvider = SisRetrofitProvider_Factory.create(applicationProvider, sisOkHttpClientProviderProvider,
                MoshiConverterFactoryProvider_Factory.create());
        sisApiProviderProvider = SisApiProvider_Factory.create(sisRetrofitProviderProvider);
        // The only repository here that uses both the UGAP entry point and the SIS API. It needs
        // sisApiProviderProvider and startOperationRefundCallProvider assigned above it.
        refundRepositoryImplProvider = RefundRepositoryImpl_Factory.create(applicationProvider, ugapEntryPointProviderProvider,
                startOperationRefundCallProvider, ContractInvalidationMapper_Factory.create(),
                StartOperationRefundMapper_Factory.create(), sisApiProviderProvider, UgapParametersMapper_Factory.create(),
                ExceptionHandler_Factory.create());
        refundRepositoryProvider = DoubleCheck.provider(FeatureSavModule_ProvideSavRefundRepositoryFactory.create(featureSavModule,
                refundRepositoryImplProvider));
        startReadingSynchronousCallProvider = StartReadingSynchronousCall_Factory.create(IdfmUgapStartReadingError_Factory.create());
        // Start-reading responses are mapped with a fresh date formatter and the application.
        startReadingResponseMapperProvider = StartReadingResponseMapper_Factory.create(DateFormatter_Factory.create(),
                applicationProvider);
        // Not wrapped in DoubleCheck here, so each injection of UgapContractsRepository builds a
        // new repository. Every one of them still goes through the single cached entry point.
        ugapContractsRepositoryProvider = UgapContractsRepository_Factory.create(ugapEntryPointProviderProvider,
                startReadingSynchronousCallProvider, startReadingResponseMapperProvider,
                UgapParametersMapper_Factory.create());
    }
    private Provider<FeatureFlagRepositoryImpl> featureFlagRepositoryImplProvider;
    private Provider<RetrievePendingOperationsSynchronousCall> retrievePendingOperationsSynchronousCallProvider;
  /**
   * Each provider is read with get() at the moment an activity is injected, never at field
   * declaration. Whether two get() calls return the same object depends on how the provider is
   * bound, which this class does not decide.
   */
  private Provider<FeatureFlagRepository> featureFlagRepositoryProvider;
    private Provider<UgapPendingOperationsRepositoryImpl> ugapPendingOperationsRepositoryImplProvider;
    private Provider<PermissionHelper> permissionHelperProvider;
    private Provider<PendingOperationsRepository> pendingOperationsRepositoryProvider;
    private Provider<PermissionDataSource> permissionDataSourceProvider;
    private Provider<NfcTagRepository> nfcTagRepositoryProvider;
    private Provider<PermissionRepositoryImpl> permissionRepositoryImplProvider;
    private Provider<StartOperationRefundCall> startOperationRefundCallProvider;

  /**
   * These provider fields are not final and are dereferenced inside inject(). Each one must be
   * assigned before the first activity is injected, or injection fails with a
   * NullPointerException. Whether get() returns one shared instance or a new one each time depends
   * on how the provider was built.
   */
  private Provider<PermissionRepository> permissionRepositoryProvider;
    private Provider<NfcResultMapper<UgapServiceVersionResponse, TechnicalInfoResult>> technicalInfoResultMapperProvider;
    private Provider<NavigationManager> installNavigationManagerProvider;
    private Provider<GetVersionSynchronousCall> getVersionSynchronousCallProvider;
    private Provider<Application> applicationProvider;
    private Provider<NfcResultMapper<UgapNfcServiceResponse, NfcInitializeDematResult>> nfcInitializeDematResultMapperProvider;
    private Provider<UgapTechnicalInfoRepository> ugapTechnicalInfoRepositoryProvider;
    private Provider<NfcResultMapper<UgapNfcServiceResponse, NfcInitializeTopupResult>> nfcInitializeTopupResultMapperProvider;
    private Provider<NfcInitializeSynchronousCall> nfcInitializeSynchronousCallProvider;
    private Provider<UgapNfcInitializationRepository> ugapNfcInitializationRepositoryProvider;
    private Provider<SisLogger> sisLoggerProvider;
    private Provider<SisHttpResponseErrorInterceptor> sisHttpResponseErrorInterceptorProvider;
    private Provider<NfcSupportTypeSharedPreferences> nfcSupportTypeSharedPreferencesProvider;
    private Provider<SisOkHttpClientProvider> sisOkHttpClientProviderProvider;
    private Provider<SeSupportTypeRepositoryImpl> seSupportTypeRepositoryImplProvider;
    private Provider<SisRetrofitProvider> sisRetrofitProviderProvider;
    private Provider<SisApiProvider> sisApiProviderProvider;
    private Provider<VersionCodeSharedPrefDataSource> versionCodeSharedPrefDataSourceProvider;
    private Provider<RefundRepositoryImpl> refundRepositoryImplProvider;
    private Provider<VersionCodePackageDataSource> versionCodePackageDataSourceProvider;
    private Provider<RefundRepository> refundRepositoryProvider;
    private Provider<VersionCodeRepositoryImpl> versionCodeRepositoryImplProvider;
    private Provider<StartReadingSynchronousCall> startReadingSynchronousCallProvider;
    private Provider<VersionCodeRepository> versionCodeRepositoryProvider;
    private Provider<StartReadingResponseMapper> startReadingResponseMapperProvider;
    private Provider<PhotoHelper> photoHelperProvider;
    private Provider<UgapContractsRepository> ugapContractsRepositoryProvider;
    private Provider<UserPhotoDataSource> userPhotoDataSourceProvider;
    private Provider<UserPhotoSharedPreferences> userPhotoSharedPreferencesProvider;
    private Provider<UserPhotoRepositoryImpl> userPhotoRepositoryImplProvider;
    private Provider<UserPhotoRepository> userPhotoRepositoryProvider;
    private Provider<NavigoConnectServiceFactory> navigoConnectServiceFactoryProvider;
    private Provider<ResetPasswordRequestRepository> resetPasswordRequestRepositoryProvider;
    private Provider<NavigoConnectService> navigoConnectServiceProvider;
    private Provider<ResetPasswordRequestUseCase> resetPasswordRequestUseCaseProvider;
    private Provider<NavigoConnectApi> navigoConnectApiProvider;
    private Provider<RegisterRepository> registerRepositoryProvider;
    private Provider<NavigoConnectTokenRefreshRequestMapper> navigoConnectTokenRefreshRequestMapperProvider;
    private Provider<RegisterUseCase> registerUseCaseProvider;
    private Provider<NavigoConnectDisconnectRequestMapper> navigoConnectDisconnectRequestMapperProvider;
    private Provider<ResendActivateRepository> resendActivateRepositoryProvider;
    private Provider<NavigoConnectManager> navigoConnectManagerProvider;
    private Provider<ResendActivateUseCase> resendActivateUseCaseProvider;
    private Provider<NavigoConnectConnectionMapper> navigoConnectConnectionMapperProvider;
    private Provider<UserActivateRepository> userActivateRepositoryProvider;
    private Provider<NavigoConnectDataSourceImpl> navigoConnectDataSourceImplProvider;
    private Provider<UserActivateUseCase> userActivateUseCaseProvider;
    private Provider<NavigoConnectDataSource> navigoConnectDataSourceProvider;
    private Provider<UserInfoStatusMapper> userInfoStatusMapperProvider;
    private Provider<NavigoConnectConnectionRepository> navigoConnectConnectionRepositoryProvider;
    private Provider<NavigoConnectUserInfoRepositoryImpl> navigoConnectUserInfoRepositoryImplProvider;
  private Provider<ZoneRepositoryImpl> zoneRepositoryImplProvider;
  private Provider<DateRepositoryImpl> dateRepositoryImplProvider;
  private Provider<OfferDateValidityRepositoryImpl> offerDateValidityRepositoryImplProvider;
  private Provider<UgapCalypsoIdRepository> ugapCalypsoIdRepositoryProvider;
  private Provider<SisConfirmPaymentRepository> sisConfirmPaymentRepositoryProvider;

  /**
   * Two types share the simple name NavigationManager: one under sav and one under catalog. The
   * fully qualified names keep them apart. Sav activities take this one and
   * MaterializationActivity takes the catalog one.
   */
  private Provider<fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager>
      savNavigationManagerProvider;
  private Provider<SavLogger> savLoggerProvider;
  private Provider<SavHttpResponseErrorInterceptor> savHttpResponseErrorInterceptorProvider;
  private Provider<SavRestClient> savRestClientProvider;
  private Provider<SavServiceFactory> savServiceFactoryProvider;
  private Provider<SavService> savServiceProvider;
  private Provider<SavApiImpl> savApiImplProvider;
  private Provider<SavApi> savApiProvider;
  private Provider<NfcResultMapper<UgapNfcServiceResponse, NfcStatusResultWithFailure>> nfcStatusResultWithFailureMapperProvider2;

  private Provider<ContractDetailsRepository> contractDetailsRepository;

  /**
   * Third init pass. It reads providers it never assigns itself, such as applicationProvider,
   * ugapEntryPointProviderProvider, sisApiProviderProvider and the NavigoConnect providers. It must therefore run
   * after initialize and initializeIntermediateProviders, as the constructor orders it. A
   * factory's create() stores the field's value at call time. A field still null here would stay
   * null inside that factory and fail only when get() is called.
   */
  private void initializeSecondaryProviders(SdkIdfmModule sdkIdfmModuleParam,
      SdkCoreModule sdkCoreModuleParam, FeatureInitializationModule featureInitializationModuleParam,
      FeatureInstallModule featureInstallModuleParam, FeatureSavModule featureSavModuleParam,
      FeatureConnectModule featureConnectModuleParam, FeatureCatalogModule featureCatalogModuleParam,
      FeatureDiscoveryModule featureDiscoveryModuleParam, UgapSdkModule ugapSdkModuleParam,
      UgapModule ugapModuleParam, TrackingModule trackingModuleParam,
      NavigoConnectModule navigoConnectModuleParam,
      Application applicationParam,
      IdfmTrackingListener idfmTrackingListener) {
    // Reads ugapContractsRepositoryProvider, which this method does not set. Wrapped in
    // DoubleCheck, so every contracts consumer, including ContractsServiceSubcomponentImpl, shares
    // one repository instance.
    this.contractsRepositoryProvider = DoubleCheck.provider(
        UgapModule_ProvideContractsRepositoryFactory.create(ugapModuleParam, ugapContractsRepositoryProvider));
    // Unscoped. The single cached CalypsoIdRepository comes from the DoubleCheck wrapper on the
    // next statement, which calls this factory only once.
    this.ugapCalypsoIdRepositoryProvider = UgapCalypsoIdRepository_Factory.create(ugapEntryPointProviderProvider);
    this.calypsoIdRepositoryProvider = DoubleCheck
        .provider(UgapModule_ProvideCalypsoNumberRepositoryFactory.create(ugapModuleParam, ugapCalypsoIdRepositoryProvider));
    // Each ExceptionHandler_Factory.create() call here and below hands its consumer its own
    // factory. No ExceptionHandler instance is shared through this component.
    this.sisConfirmPaymentRepositoryProvider = SisConfirmPaymentRepository_Factory
        .create(applicationProvider, sisApiProviderProvider, ExceptionHandler_Factory.create());
    this.confirmPaymentRepository = DoubleCheck.provider(
        FeatureCatalogModule_ProvideConfirmPaymentRepositoryFactory.create(featureCatalogModuleParam, sisConfirmPaymentRepositoryProvider));
    this.savNavigationManagerProvider = DoubleCheck
        .provider(FeatureSavModule_ProvideNavigationManagerFactory.create(featureSavModuleParam));
    // Fully qualified because HeaderConfigInterceptor is not imported.
    this.headerConfigInterceptor3 = fr.velbemex.sdkidfm.datas.sav.common.HeaderConfigInterceptor_Factory
        .create(applicationProvider, navigoConnectSharedPreferences);
    // Statements from here to savRestClientProvider form one chain and must stay in this order.
    // The logger feeds the error interceptor. Both interceptors and the application feed the REST
    // client. Moving a create() above the statement that assigns one of its inputs would capture
    // null.
    this.savLoggerProvider = SavLogger_Factory.create(IdfmSavRecordForm4XX_Factory.create(),
        IdfmSavRecordForm5XX_Factory.create());
    this.savHttpResponseErrorInterceptorProvider = SavHttpResponseErrorInterceptor_Factory
        .create(savLoggerProvider);
    this.savRestClientProvider = SavRestClient_Factory
        .create(applicationProvider, headerConfigInterceptor3, savHttpResponseErrorInterceptorProvider);
    // The service is cached, but the factory and REST client below it are not. They are only
    // reached once, through the DoubleCheck on the next statement.
    this.savServiceFactoryProvider = SavServiceFactory_Factory.create(savRestClientProvider);
    this.savServiceProvider = DoubleCheck
        .provider(FeatureSavModule_ProvideSavServiceFactory.create(featureSavModuleParam, savServiceFactoryProvider));
    // Same pattern as the service: a new SavApiImpl per get(), made shared by the DoubleCheck
    // around the module's SavApi binding.
    this.savApiImplProvider = SavApiImpl_Factory.create(savServiceProvider);
    this.savApiProvider = DoubleCheck
        .provider(FeatureSavModule_ProvideSavApiFactory.create(featureSavModuleParam, savApiImplProvider));
    this.savFormMapperProvider = SavFormMapper_Factory.create(applicationProvider, navigoConnectSharedPreferences);
    this.dumpFileFactoryProvider = DumpFileFactory_Factory.create(ExceptionHandler_Factory.create());
    // Needs savApiProvider, savFormMapperProvider and dumpFileFactoryProvider, so it must come
    // after all three assignments above.
    this.savDataSourceImplProvider = SavDataSourceImpl_Factory
        .create(applicationProvider, savApiProvider, savFormMapperProvider, dumpFileFactoryProvider, ExceptionHandler_Factory.create());
    this.savDataSourceProvider = DoubleCheck.provider(
        FeatureSavModule_ProvideSavDataSourceFactory.create(featureSavModuleParam, savDataSourceImplProvider));
    // Also reads navigoConnectDataSourceProvider, which an earlier init pass sets.
    this.savFormRepositoryProvider = DoubleCheck
        .provider(FeatureSavModule_ProvideSavFormRepositoryFactory.create(featureSavModuleParam, savDataSourceProvider, navigoConnectDataSourceProvider));
    this.dumpSynchronousCallProvider = DumpSynchronousCall_Factory
        .create(IdfmUgapStartDumpError_Factory.create());
    this.getRefundableProductCallProvider = GetRefundableProductCall_Factory
        .create(IdfmUgapRetrieveRefundableProductsError_Factory.create());
    // Needs the two call providers assigned just above. It also needs
    // startReadingSynchronousCallProvider and startReadingResponseMapperProvider, which earlier
    // passes set. Argument order must match the factory's parameter order, because several of
    // these providers carry different types.
    this.ugapSavRepositoryImplProvider = UgapSavRepositoryImpl_Factory
        .create(ugapEntryPointProviderProvider, dumpSynchronousCallProvider, startReadingSynchronousCallProvider, getRefundableProductCallProvider, RefundProductResponseMapper_Factory.create(), StartDumpResponseMapper_Factory.create(), startReadingResponseMapperProvider);
    this.ugapSavRepositoryProvider = DoubleCheck
        .provider(FeatureSavModule_ProvideUgapSavRepositoryFactory.create(featureSavModuleParam, ugapSavRepositoryImplProvider));
    // Both NFC mappers are cached per component and must be assigned before
    // ugapNfcStatusRepositoryProvider captures them.
    this.nfcStatusResultMapperProvider = DoubleCheck
        .provider(UgapModule_ProvideNfcStatusResultMapperFactory.create(ugapModuleParam));
    this.nfcStatusResultWithFailureMapperProvider2 = DoubleCheck
        .provider(UgapModule_ProvideNfcStatusResultWithFailureMapperFactory.create(ugapModuleParam));
    // nfcStatusSynchronousCallProvider is not set in this method. It comes from an earlier pass.
    this.ugapNfcStatusRepositoryProvider = UgapNfcStatusRepository_Factory
        .create(ugapEntryPointProviderProvider, nfcStatusSynchronousCallProvider, nfcStatusResultMapperProvider, nfcStatusResultWithFailureMapperProvider2);
    // Unscoped impl behind a scoped binding. Consumers of NfcStatusRepository share one instance.
    this.nfcStatusRepositoryProvider = DoubleCheck
        .provider(UgapModule_ProvideNfcStatusRepositoryFactory.create(ugapModuleParam, ugapNfcStatusRepositoryProvider));
    this.discoveryNavigationManagerProvider = DoubleCheck.provider(
        FeatureDiscoveryModule_ProvideNavigationManagerFactory.create(featureDiscoveryModuleParam));
    // Date and price formatters are unscoped, so each contract details impl gets fresh formatter
    // instances.
    this.contractDetailsRepositoryImplProvider = ContractDetailsRepositoryImpl_Factory
        .create(applicationProvider, DateFormatter_Factory.create(), PriceFormatter_Factory.create());
    this.contractDetailsRepository = DoubleCheck.provider(
        FeatureDiscoveryModule_ProvideContractDetailsRepositoryFactory.create(featureDiscoveryModuleParam, contractDetailsRepositoryImplProvider));
    // Must precede the purchase repository below, which captures paymentMapperProvider.
    this.paymentMapperProvider = PaymentMapper_Factory.create(applicationProvider);
    this.sisPurchaseOfferRepositoryProvider = SisPurchaseOfferRepository_Factory
        .create(applicationProvider, sisApiProviderProvider, paymentMapperProvider, ExceptionHandler_Factory.create());
    this.purchaseOfferRepository = DoubleCheck.provider(
        FeatureCatalogModule_ProvidePurchaseRepositoryFactory.create(featureCatalogModuleParam, sisPurchaseOfferRepositoryProvider));
    this.zoneRepositoryImplProvider = ZoneRepositoryImpl_Factory.create(applicationProvider);
    this.zoneRepository = DoubleCheck.provider(FeatureCatalogModule_ProvideZoneRepositoryFactory
        .create(featureCatalogModuleParam, zoneRepositoryImplProvider));
    this.dateRepositoryImplProvider = DateRepositoryImpl_Factory.create(applicationProvider);
    this.dateRepository = DoubleCheck.provider(FeatureCatalogModule_ProvideDateRepositoryFactory
        .create(featureCatalogModuleParam, dateRepositoryImplProvider));
    // OfferTotalPriceRepositoryImpl_Factory.create() takes no arguments, so this binding depends
    // on no other provider field and its position in the sequence does not matter.
    this.offerTotalPriceRepository = DoubleCheck.provider(
        FeatureCatalogModule_ProvideOfferTotalPriceRepositoryFactory.create(featureCatalogModuleParam, OfferTotalPriceRepositoryImpl_Factory.create()));
    this.offerDateValidityRepositoryImplProvider = OfferDateValidityRepositoryImpl_Factory.create(applicationProvider);
    this.offerDateValidityRepository = DoubleCheck.provider(
        FeatureCatalogModule_ProvideOfferDateValidityRepositoryFactory.create(featureCatalogModuleParam, offerDateValidityRepositoryImplProvider));
  }

  /**
   * Returns a new builder on each call. Builders share no state.
   */
  public static ApplicationComponent.Builder builder() {
    return new ApplicationBuilder();
  }

  @Override
  public DispatchingAndroidInjector<Object> androidInjector() {
    return DispatchingAndroidInjector_Factory
        .newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * Only reachable through the builder.
   */
  private DaggerApplicationComponent(SdkIdfmModule sdkIdfmModuleParam,
      SdkCoreModule sdkCoreModuleParam,
      FeatureInitializationModule featureInitializationModuleParam,
      FeatureInstallModule featureInstallModuleParam, FeatureSavModule featureSavModuleParam,
      FeatureConnectModule featureConnectModuleParam, FeatureCatalogModule featureCatalogModuleParam,
      FeatureDiscoveryModule featureDiscoveryModuleParam, UgapSdkModule ugapSdkModuleParam,
      UgapModule ugapModuleParam, TrackingModule trackingModuleParam,
      NavigoConnectModule navigoConnectModuleParam,
      Application applicationParam,
      IdfmTrackingListener idfmTrackingListener) {
    this.application = applicationParam;
    this.application2 = applicationParam;
    this.sdkCoreModule = sdkCoreModuleParam;
    // The three init passes run in a fixed order. Each later pass reads provider fields set by the
    // earlier ones. Reordering them or moving an assignment into a later pass leaves nulls
    // captured inside factories.
    initialize(sdkIdfmModuleParam, sdkCoreModuleParam, featureInitializationModuleParam,
        featureInstallModuleParam, featureSavModuleParam, featureConnectModuleParam, featureCatalogModuleParam,
        featureDiscoveryModuleParam, ugapSdkModuleParam, ugapModuleParam, trackingModuleParam,
        navigoConnectModuleParam,
        applicationParam,
        idfmTrackingListener);
    initializeIntermediateProviders(sdkIdfmModuleParam, sdkCoreModuleParam, featureInitializationModuleParam,
        featureInstallModuleParam, featureSavModuleParam, featureConnectModuleParam, featureCatalogModuleParam,
        featureDiscoveryModuleParam, ugapSdkModuleParam, ugapModuleParam, trackingModuleParam,
        navigoConnectModuleParam,
        applicationParam,
        idfmTrackingListener);
    initializeSecondaryProviders(sdkIdfmModuleParam, sdkCoreModuleParam, featureInitializationModuleParam,
        featureInstallModuleParam, featureSavModuleParam, featureConnectModuleParam, featureCatalogModuleParam,
        featureDiscoveryModuleParam, ugapSdkModuleParam, ugapModuleParam, trackingModuleParam,
        navigoConnectModuleParam,
        applicationParam,
        idfmTrackingListener);
  }

  private final class ContractsServiceSubcomponentImpl implements ServiceModule_BindContractsService.ContractsServiceSubcomponent {
    /**
     * The service passed at creation is accepted and dropped. The instance to fill in only arrives
     * later through inject, so the subcomponent holds nothing but access to the shared providers.
     */
    private ContractsServiceSubcomponentImpl(ContractsService contractsServiceParam) {

    }

    private SeInitialRequirementsUseCase createSeInitialRequirementsUseCase() {
      return new SeInitialRequirementsUseCase(
          nfcStatusRepositoryProvider.get(),
          seSupportTypeRepositoryProvider.get(),
          new RetryRequirementsCheckUseCase());
    }

    private TechnicalInfoUseCase createTechnicalInfoUseCase() {
      return new TechnicalInfoUseCase(technicalInfoRepositoryProvider.get());
    }

    private ContractsService injectContractsService(ContractsService instance) {
      ContractsService_MembersInjector.injectContractsServiceBinder(
          instance, createContractsServiceBinder());
      return instance;
    }

    @Override
    public void inject(ContractsService contractsService) {
      injectContractsService(contractsService);
    }

    /**
     * Builds a new binder on every call. Only the contracts repository inside it is shared,
     * through the DoubleCheck provider.
     */
    private ContractsServiceBinder getContractsServiceBinder() {
      return new ContractsServiceBinder(seInitialRequirementsUseCase(), getDematerializedContractsUseCase(), getTechnicalInfoUseCase());
    }

    /**
     * Builds a new use case on each call around the single shared ContractsRepository.
     */
    private GetDematerializedContractsUseCase getDematerializedContractsUseCase() {
      return new GetDematerializedContractsUseCase(DaggerApplicationComponent.this.contractsRepositoryProvider.get());
    }


    /**
     * Builds a new binder on every call. Only the contracts repository inside it is shared,
     * through the DoubleCheck provider.
     */
    private ContractsServiceBinder createContractsServiceBinder() {
      return new ContractsServiceBinder(seInitialRequirementsUseCase(), getDematerializedContractsUseCase(), getTechnicalInfoUseCase());
    }

    private SeInitialRequirementsUseCase seInitialRequirementsUseCase() {
      return new SeInitialRequirementsUseCase(
          nfcStatusRepositoryProvider.get(),
          seSupportTypeRepositoryProvider.get(),
          new RetryRequirementsCheckUseCase());
    }

    private TechnicalInfoUseCase getTechnicalInfoUseCase() {
      return new TechnicalInfoUseCase(technicalInfoRepositoryProvider.get());
    }
  }

  private Provider<GetRefundableProductCall> getRefundableProductCall;

  private Provider<UgapSavRepositoryImpl> ugapSavRepositoryImpl;

  private Provider<NfcSelectedFeatureRepositoryImpl> nfcSelectedFeatureRepositoryImpl;

  /**
   * Two different NavigationManager types share a simple name, one for catalog and one for
   * discovery, so each field names its full package.
   */

  private final class ContractsServiceSubcomponentFactory
      implements ServiceModule_BindContractsService.ContractsServiceSubcomponent.Factory {

    @Override
    public ServiceModule_BindContractsService.ContractsServiceSubcomponent create(ContractsService contractsService) {
      // checkNotNull throws a NullPointerException for a null service, so a null never reaches the
      // subcomponent. Every factory here keeps the same guard.
      Preconditions.checkNotNull(contractsService);
      return new ContractsServiceSubcomponentImpl(contractsService);
    }
  }

  private final class PurchaseOfferFragmentSubcomponentImpl
      implements FragmentModule_BindPurchaseOfferFragment.PurchaseOfferFragmentSubcomponent {
    private PurchaseOfferFragmentSubcomponentImpl(PurchaseOfferFragment purchaseOfferFragmentParam) {

    }

    private CheckDateValidityUseCase createCheckDateValidityUseCase() {
      return new CheckDateValidityUseCase(offerDateValidityRepository.get());
    }

    private OfferTotalPriceUseCase createOfferTotalPriceUseCase() {
      return new OfferTotalPriceUseCase(offerTotalPriceRepository.get());
    }

    private PermissionCheckerViewModel createPermissionCheckerViewModel() {
      return new PermissionCheckerViewModel(createPermissionUseCase());
    }

    private PermissionReadPhoneDialog createPermissionReadPhoneDialog() {
      return new PermissionReadPhoneDialog(
          createPermissionCheckerViewModel(), createPermissionReadPhoneTracker());
    }

    private PermissionReadPhoneTracker createPermissionReadPhoneTracker() {
      return new PermissionReadPhoneTracker(trackingRepositoryProvider.get());
    }

    private PermissionUseCase createPermissionUseCase() {
      return new PermissionUseCase(permissionRepositoryProvider.get());
    }

    private PurchaseOfferTracker createPurchaseOfferTracker() {
      // Calls nfcSelectedFeatureRepositoryProvider.get() independently of createPurchaseUseCase, so
      // whether both see one repository depends on that provider's binding.
      return new PurchaseOfferTracker(
          trackingRepositoryProvider.get(), nfcSelectedFeatureRepositoryProvider.get());
    }

    /**
     * Every dependency is created anew on each call, so each injected fragment gets its own view
     * model and use cases. Only objects taken from the Provider fields can be shared, depending on
     * how those providers are bound.
     */
    private PurchaseOfferViewModel createPurchaseOfferViewModel() {
      return new PurchaseOfferViewModel(
          createUserInfoUseCase(),
          createPurchaseUseCase(),
          createZoneDateUseCase(),
          createSelectedOfferUseCase(),
          createOfferTotalPriceUseCase(),
          createCheckDateValidityUseCase(),
          new CheckEmailValidityUseCase(),
          new CheckQuantityValidityUseCase(),
          createPurchaseOfferTracker());
    }

    /**
     * The ExceptionHandler is a fresh instance, separate from the ones given to screens or other
     * use cases.
     */
    private PurchaseUseCase createPurchaseUseCase() {
      return new PurchaseUseCase(
          purchaseOfferRepository.get(),
          calypsoIdRepositoryProvider.get(),
          nfcSelectedFeatureRepositoryProvider.get(),
          new ExceptionHandler());
    }

    private SelectedOfferUseCase createSelectedOfferUseCase() {
      return new SelectedOfferUseCase(selectedOfferRepositoryProvider.get());
    }

    private UserInfoUseCase createUserInfoUseCase() {
      return new UserInfoUseCase(userInfoRepositoryProvider.get());
    }

    /**
     * The view model is fully built during injection, before the factory exists. ViewModelFactory
     * only receives the finished instance.
     */
    private ViewModelFactory<PurchaseOfferViewModel> createPurchaseOfferViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(createPurchaseOfferViewModel());
    }

    private ZoneDateUseCase createZoneDateUseCase() {
      return new ZoneDateUseCase(zoneRepository.get(), dateRepository.get());
    }

    /**
     * The dialog gets a PermissionCheckerViewModel built just for it, and the view model factory
     * its own PurchaseOfferViewModel. Only the navigation manager comes from a shared provider.
     */
    private PurchaseOfferFragment injectPurchaseOfferFragment(PurchaseOfferFragment instance) {
      PurchaseOfferFragment_MembersInjector.injectPermissionReadPhoneDialog(
          instance, createPermissionReadPhoneDialog());
      PurchaseOfferFragment_MembersInjector.injectViewModelFactory(
          instance, createPurchaseOfferViewModelFactory());
      PurchaseOfferFragment_MembersInjector.injectNavigationManager(
          instance, catalogNavigationManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(PurchaseOfferFragment purchaseOfferFragment) {
      injectPurchaseOfferFragment(purchaseOfferFragment);
    }
  }

  private final class PurchaseOfferFragmentSubcomponentFactory
      implements FragmentModule_BindPurchaseOfferFragment.PurchaseOfferFragmentSubcomponent.Factory {

    @Override
    public FragmentModule_BindPurchaseOfferFragment.PurchaseOfferFragmentSubcomponent create(PurchaseOfferFragment purchaseOfferFragment) {
      Preconditions.checkNotNull(purchaseOfferFragment);
      return new PurchaseOfferFragmentSubcomponentImpl(purchaseOfferFragment);
    }
  }

  private final class WebViewActivitySubcomponentImpl implements ActivityModule_BindWebViewActivity.WebViewActivitySubcomponent {
    private WebViewActivitySubcomponentImpl(WebViewActivity webViewActivityParam) {

    }

    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      // A fresh ExceptionHandler per activity; WebViewActivity takes nothing else from the graph.
      WebViewActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      return instance;
    }

    @Override
    public void inject(WebViewActivity webViewActivity) {
      injectWebViewActivity(webViewActivity);
    }
  }

  private final class WebViewActivitySubcomponentFactory implements ActivityModule_BindWebViewActivity.WebViewActivitySubcomponent.Factory {

    @Override
    public ActivityModule_BindWebViewActivity.WebViewActivitySubcomponent create(WebViewActivity webViewActivity) {
      Preconditions.checkNotNull(webViewActivity);
      return new WebViewActivitySubcomponentImpl(webViewActivity);
    }
  }

  /**
   * Declared under the TopupMaterializationErrorActivity module entry but fills a
   * GenericErrorActivity. Its tracker is the TopupMaterializationErrorTracker.
   */
  private final class GenericErrorActivitySubcomponentImpl
      implements ActivityModule_BindTopupMaterializationErrorActivity.GenericErrorActivitySubcomponent {
    private GenericErrorActivitySubcomponentImpl(GenericErrorActivity genericErrorActivityParam) {

    }

    private ConnectUseCase createConnectUseCase() {
      return new ConnectUseCase(connectionRepositoryProvider.get());
    }

    private GenericErrorViewModel createGenericErrorViewModel() {
      return new GenericErrorViewModel(createConnectUseCase());
    }

    /**
     * Every call builds a new receiver with its own ExceptionHandler, so no two activities share
     * one.
     */
    private NfcBroadcastReceiver createNfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker createNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
    }

    private NfcStatusChecker createNfcStatusChecker() {
      return new NfcStatusChecker(contextProvider.get());
    }

    /**
     * The checker and receiver are built together and belong only to this view model; each
     * injected activity gets its own pair.
     */
    private NfcStatusCheckerViewModel createNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(createNfcStatusChecker(), createNfcBroadcastReceiver());
    }

    private TopupMaterializationErrorTracker createTopupMaterializationErrorTracker() {
      return new TopupMaterializationErrorTracker(trackingRepositoryProvider.get());
    }

    private ViewModelFactory<GenericErrorViewModel> createGenericErrorViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(createGenericErrorViewModel());
    }

    /**
     * Fields declared on the base activity are set first, then the ones of GenericErrorActivity
     * itself. All seven are in place before inject returns.
     */
    private GenericErrorActivity injectGenericErrorActivity(GenericErrorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(
          instance, createNfcMandatoryDialogTracker());
      // A separate instance from the handler inside the NFC receiver built for the same activity.
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(
          instance, createNfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(
          instance, new NetworkStateChecker());
      GenericErrorActivity_MembersInjector.injectNavigationManager(
          instance, discoveryNavigationManagerProvider.get());
      GenericErrorActivity_MembersInjector.injectTracker(
          instance, createTopupMaterializationErrorTracker());
      GenericErrorActivity_MembersInjector.injectViewModelFactory(
          instance, createGenericErrorViewModelFactory());
      return instance;
    }

    @Override
    public void inject(GenericErrorActivity genericErrorActivity) {
      injectGenericErrorActivity(genericErrorActivity);
    }
  }

  private final class GenericErrorActivitySubcomponentFactory
      implements ActivityModule_BindTopupMaterializationErrorActivity.GenericErrorActivitySubcomponent.Factory {

    @Override
    public ActivityModule_BindTopupMaterializationErrorActivity.GenericErrorActivitySubcomponent create(GenericErrorActivity genericErrorActivity) {
      Preconditions.checkNotNull(genericErrorActivity);
      return new GenericErrorActivitySubcomponentImpl(genericErrorActivity);
    }
  }

  /**
   * Repeats the base-activity helpers of the other activity subcomponents. A change to how those
   * shared fields are built has to be made in each subcomponent, or the screens will diverge.
   */
  private final class TicketDetailActivitySubcomponentImpl
      implements ActivityModule_BindTicketDetailActivity.TicketDetailActivitySubcomponent {
    private TicketDetailActivitySubcomponentImpl(TicketDetailActivity ticketDetailActivityParam) {

    }

    private ContractDetailsUseCase createContractDetailsUseCase() {
      return new ContractDetailsUseCase(contractDetailsRepository.get());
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

    private TicketDetailViewModel createTicketDetailViewModel() {
      return new TicketDetailViewModel(createContractDetailsUseCase());
    }

    private ViewModelFactory<TicketDetailViewModel> createTicketDetailViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(createTicketDetailViewModel());
    }

    /**
     * Base-activity fields first, then the navigation manager and view model factory of
     * TicketDetailActivity.
     */
    private TicketDetailActivity injectTicketDetailActivity(TicketDetailActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(
          instance, createNfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(
          instance, createNfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(
          instance, new NetworkStateChecker());
      TicketDetailActivity_MembersInjector.injectNavigationManager(
          instance, discoveryNavigationManagerProvider.get());
      TicketDetailActivity_MembersInjector.injectViewModelFactory(
          instance, createTicketDetailViewModelFactory());
      return instance;
    }

    @Override
    public void inject(TicketDetailActivity ticketDetailActivity) {
      injectTicketDetailActivity(ticketDetailActivity);
    }
  }

  private final class TicketDetailActivitySubcomponentFactory
      implements ActivityModule_BindTicketDetailActivity.TicketDetailActivitySubcomponent.Factory {

    @Override
    public ActivityModule_BindTicketDetailActivity.TicketDetailActivitySubcomponent create(TicketDetailActivity ticketDetailActivity) {
      Preconditions.checkNotNull(ticketDetailActivity);
      return new TicketDetailActivitySubcomponentImpl(ticketDetailActivity);
    }
  }

  /**
   * Has only the default no-argument constructor, unlike the other subcomponents, since it keeps
   * nothing from creation.
   */
  private final class PassContentActivitySubcomponentImpl implements ActivityModule_BindPassContentActivity.PassContentActivitySubcomponent {

    private ContractDetailsUseCase createContractDetailsUseCase() {
      return new ContractDetailsUseCase(contractDetailsRepository.get());
    }

    private GetTopupContractsUseCase createGetTopupContractsUseCase() {
      // The reference date is requested from sdkCoreModule every time a PassContentActivity is
      // injected, not once for the component. Whatever value it returns is taken per screen and
      // not cached here.
      return new GetTopupContractsUseCase(
          contractsRepositoryProvider.get(), SdkCoreModule_ProvideReferenceDateFactory.provideReferenceDate(sdkCoreModule));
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

    private PassContentViewModel createPassContentViewModel() {
      return new PassContentViewModel(createGetTopupContractsUseCase());
    }

    private PermissionCheckerViewModel createPermissionCheckerViewModel() {
      return new PermissionCheckerViewModel(createPermissionUseCase());
    }

    private PermissionReadPhoneDialog createPermissionReadPhoneDialog() {
      return new PermissionReadPhoneDialog(
          createPermissionCheckerViewModel(), createPermissionReadPhoneTracker());
    }

    private PermissionReadPhoneTracker createPermissionReadPhoneTracker() {
      return new PermissionReadPhoneTracker(trackingRepositoryProvider.get());
    }

    private PermissionUseCase createPermissionUseCase() {
      return new PermissionUseCase(permissionRepositoryProvider.get());
    }

    private ViewModelFactory<PassContentViewModel> createPassContentViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(createPassContentViewModel());
    }

    /**
     * Beyond the base-activity fields, this screen gets its own ContractDetailsUseCase and
     * permission dialog. The dialog's PermissionCheckerViewModel is not shared with any other
     * screen.
     */
    private PassContentActivity injectPassContentActivity(PassContentActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(
          instance, createNfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(
          instance, createNfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(
          instance, new NetworkStateChecker());
      PassContentActivity_MembersInjector.injectNavigationManager(
          instance, discoveryNavigationManagerProvider.get());
      PassContentActivity_MembersInjector.injectPassContentViewModelFactory(
          instance, createPassContentViewModelFactory());
      PassContentActivity_MembersInjector.injectPermissionReadPhoneDialog(
          instance, createPermissionReadPhoneDialog());
      // Given directly as a use case, not through a view model. It is a separate instance from
      // anything the PassContentViewModel holds.
      PassContentActivity_MembersInjector.injectContractDetailsUseCase(
          instance, createContractDetailsUseCase());
      return instance;
    }

    @Override
    public void inject(PassContentActivity passContentActivity) {
      injectPassContentActivity(passContentActivity);
    }

        private PassContentActivitySubcomponentImpl(PassContentActivity passContentActivity) {
        }
  }
    private Provider<SelectedOfferRepositoryImpl> selectedOfferRepositoryImpl;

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
            return new MaterializeUseCase((OfferRepository) DaggerApplicationComponent.this.offerRepositoryProvider.get(), (NfcSelectedFeatureRepository) DaggerApplicationComponent.this.nfcSelectedFeatureRepositoryProvider.get(), (ContractsRepository) DaggerApplicationComponent.this.contractsRepositoryProvider.get(), (NfcTagRepository) DaggerApplicationComponent.this.nfcTagRepositoryProvider.get());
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
            return new RetrieveOfferUseCase((OfferRepository) DaggerApplicationComponent.this.offerRepositoryProvider.get(), (NfcSelectedFeatureRepository) DaggerApplicationComponent.this.nfcSelectedFeatureRepositoryProvider.get());
        }

        /**
         * The argument order here is the constructor's parameter order. Pending operations,
         * selected feature, retrieve-offer use case, tag and refund repositories must stay in that
         * sequence when the constructor changes.
         */
        private PendingOperationsUseCase pendingOperationsUseCase() {
            return new PendingOperationsUseCase((PendingOperationsRepository) DaggerApplicationComponent.this.pendingOperationsRepositoryProvider.get(), (NfcSelectedFeatureRepository) DaggerApplicationComponent.this.nfcSelectedFeatureRepositoryProvider.get(), retrieveOfferUseCase(), (NfcTagRepository) DaggerApplicationComponent.this.nfcTagRepositoryProvider.get(), (RefundRepository) DaggerApplicationComponent.this.refundRepositoryProvider.get());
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
            return new ReadingPassViewModel((ContractsRepository) DaggerApplicationComponent.this.contractsRepositoryProvider.get(), (NfcTagRepository) DaggerApplicationComponent.this.nfcTagRepositoryProvider.get());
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

  private final class SupportChoiceActivitySubcomponentImpl implements ActivityModule_BindSupportChoiceActivity.SupportChoiceActivitySubcomponent {
    /**
     * The activity argument is not stored. The subcomponent keeps no reference to the activity and
     * depends only on the enclosing component.
     */
    private SupportChoiceActivitySubcomponentImpl(SupportChoiceActivity supportChoiceActivity) {

    }

    /**
     * Builds a new view model on every call, with a fresh ChoiceMapper. Only the
     * NfcSelectedFeatureRepository comes from the shared provider.
     */
    private SupportChoiceViewModel supportChoiceViewModel() {
      return new SupportChoiceViewModel(new ChoiceMapper(), DaggerApplicationComponent.this.nfcSelectedFeatureRepositoryProvider.get());
    }

    private ViewModelFactory<SupportChoiceViewModel> viewModelFactoryOfSupportChoiceViewModel(
        ) {
      // The factory wraps one view model that is already built. Each injection therefore gets its
      // own view model instance, created eagerly during inject.
      return ViewModelFactory_Factory.newInstance(supportChoiceViewModel());
    }

    @Override
    public void inject(SupportChoiceActivity supportChoiceActivity) {
      injectSupportChoiceActivity(supportChoiceActivity);
    }

    /**
     * Base-class members are set first with BaseActivity_MembersInjector, then the members
     * specific to SupportChoiceActivity. Each call builds its own objects, so no two injected
     * fields share an instance. The return value is not used by inject.
     */
    private SupportChoiceActivity injectSupportChoiceActivity(SupportChoiceActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      // A new ExceptionHandler per injection. It is not the same instance as the one handed to the
      // NfcBroadcastReceiver.
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      SupportChoiceActivity_MembersInjector.injectNavigationManager(instance, new fr.velbemex.sdkidfm.features.initialization.presentation.common.NavigationManager());
      SupportChoiceActivity_MembersInjector.injectTracker(instance, supportChoiceTracker());
      SupportChoiceActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfSupportChoiceViewModel());
      return instance;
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
         * The tracker wraps the shared TrackingRepository from the component provider, like every
         * other tracker built in this component.
         */
        private SupportChoiceTracker supportChoiceTracker() {
            return new SupportChoiceTracker((TrackingRepository) DaggerApplicationComponent.this.trackingRepositoryProvider.get());
        }
  }

  private Provider<fr.velbemex.sdkidfm.datas.sav.common.HeaderConfigInterceptor> savHeaderConfigInterceptor;

  private Provider<OfferSynchronousCall> offerSynchronousCall;

  private Provider<StartOperationSynchronousCall> startOperationSynchronousCall;

  private Provider<UgapOfferRepositoryImpl> ugapOfferRepositoryImpl;

  /**
   * Factory that creates one subcomponent per SupportChoiceActivity passed to create.
   */
  private final class SupportChoiceActivitySubcomponentFactory implements ActivityModule_BindSupportChoiceActivity.SupportChoiceActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSupportChoiceActivity.SupportChoiceActivitySubcomponent create(SupportChoiceActivity instance) {
      // Rejects a null activity with a NullPointerException here, so a null never reaches the
      // subcomponent or its inject method.
      Preconditions.checkNotNull(instance);
      return new SupportChoiceActivitySubcomponentImpl(instance);
    }
  }

  private final class EditUserAccountEmailActivitySubcomponentFactory implements ActivityModule_BindEditEditUserAccountEmailActivity.EditUserAccountEmailActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindEditEditUserAccountEmailActivity.EditUserAccountEmailActivitySubcomponent create(EditUserAccountEmailActivity instance) {
      // Same null rule as the other factories: a null activity fails here with a
      // NullPointerException.
      Preconditions.checkNotNull(instance);
      return new EditUserAccountEmailActivitySubcomponentImpl(instance);
    }
  }

  private final class EditUserAccountEmailActivitySubcomponentImpl implements ActivityModule_BindEditEditUserAccountEmailActivity.EditUserAccountEmailActivitySubcomponent {
    /**
     * The activity is accepted but not kept, as in every subcomponent here.
     */
    private EditUserAccountEmailActivitySubcomponentImpl(
        EditUserAccountEmailActivity editUserAccountEmailActivity) {

    }

    /**
     * Builds a new UserInfoUseCase per call around the shared user info repository. Each edit
     * screen does the same, so the use case is never shared between screens, but the repository
     * may be.
     */
    private UserInfoUseCase userInfoUseCase() {
      return new UserInfoUseCase(DaggerApplicationComponent.this.userInfoRepositoryProvider.get());
    }

    private EditUserAccountEmailViewModel editUserAccountEmailViewModel() {
      // The e-mail screen is the only edit screen that also receives a CheckEmailValidityUseCase.
      return new EditUserAccountEmailViewModel(userInfoUseCase(), new CheckEmailValidityUseCase());
    }

    /**
     * The tracker is rebuilt on every call. All trackers in this file write to the same shared
     * TrackingRepository provider.
     */
    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      // The checker is built with whatever contextProvider supplies. The receiver below uses
      // application2 instead.
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      // Each receiver gets its own ExceptionHandler, separate from the activity's.
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      // One call creates one checker and one receiver. Calling this twice creates two independent
      // receivers.
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private ViewModelFactory<EditUserAccountEmailViewModel> viewModelFactoryOfEditUserAccountEmailViewModel(
        ) {
      return ViewModelFactory_Factory.newInstance(editUserAccountEmailViewModel());
    }

    @Override
    public void inject(EditUserAccountEmailActivity editUserAccountEmailActivity) {
      injectEditUserAccountEmailActivity(editUserAccountEmailActivity);
    }

    /**
     * The four base-class members are injected identically in every edit screen subcomponent. Then
     * a single view model factory is injected for this screen.
     */
    private EditUserAccountEmailActivity injectEditUserAccountEmailActivity(
        EditUserAccountEmailActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      EditUserAccountEmailActivity_MembersInjector.injectViewModelFactoryUserAccount(instance, viewModelFactoryOfEditUserAccountEmailViewModel());
      return instance;
    }
  }

  private final class EditUserAccountBirthDateActivitySubcomponentFactory implements ActivityModule_BindEditUserAccountBirthDateActivity.EditUserAccountBirthDateActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindEditUserAccountBirthDateActivity.EditUserAccountBirthDateActivitySubcomponent create(
        EditUserAccountBirthDateActivity instance) {
      Preconditions.checkNotNull(instance);
      return new EditUserAccountBirthDateActivitySubcomponentImpl(instance);
    }
  }

  private final class EditUserAccountBirthDateActivitySubcomponentImpl implements ActivityModule_BindEditUserAccountBirthDateActivity.EditUserAccountBirthDateActivitySubcomponent {
    private EditUserAccountBirthDateActivitySubcomponentImpl(
        EditUserAccountBirthDateActivity editUserAccountBirthDateActivity) {

    }

    private UserInfoUseCase userInfoUseCase() {
      return new UserInfoUseCase(DaggerApplicationComponent.this.userInfoRepositoryProvider.get());
    }

    private EditUserAccountBirthDateViewModel editUserAccountBirthDateViewModel() {
      // Only the user info use case is passed in. Unlike the e-mail screen, there is no validity
      // check.
      return new EditUserAccountBirthDateViewModel(userInfoUseCase());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private ViewModelFactory<EditUserAccountBirthDateViewModel> viewModelFactoryOfEditUserAccountBirthDateViewModel(
        ) {
      return ViewModelFactory_Factory.newInstance(editUserAccountBirthDateViewModel());
    }

    /**
     * New helper with its own DateFormatter on every call. Only the birth date screen receives a
     * PickDateHelper.
     */
    private PickDateHelper pickDateHelper() {
      return new PickDateHelper(new DateFormatter());
    }

    @Override
    public void inject(EditUserAccountBirthDateActivity editUserAccountBirthDateActivity) {
      injectEditUserAccountBirthDateActivity(editUserAccountBirthDateActivity);
    }

    private EditUserAccountBirthDateActivity injectEditUserAccountBirthDateActivity(
        EditUserAccountBirthDateActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      // The date helper is injected before the view model factory. Both are independent objects
      // built for this one injection.
      EditUserAccountBirthDateActivity_MembersInjector.injectPickDateHelper(instance, pickDateHelper());
      EditUserAccountBirthDateActivity_MembersInjector.injectViewModelFactoryUserAccount(instance, viewModelFactoryOfEditUserAccountBirthDateViewModel());
      return instance;
    }
  }

  private final class EditUserAccountLastNameActivitySubcomponentFactory implements ActivityModule_BindEditUserAccountLastNameActivity.EditUserAccountLastNameActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindEditUserAccountLastNameActivity.EditUserAccountLastNameActivitySubcomponent create(
        EditUserAccountLastNameActivity instance) {
      // A null activity fails here with a NullPointerException before any subcomponent exists.
      Preconditions.checkNotNull(instance);
      return new EditUserAccountLastNameActivitySubcomponentImpl(instance);
    }
  }

  private final class EditUserAccountLastNameActivitySubcomponentImpl implements ActivityModule_BindEditUserAccountLastNameActivity.EditUserAccountLastNameActivitySubcomponent {
    private EditUserAccountLastNameActivitySubcomponentImpl(
        EditUserAccountLastNameActivity editUserAccountLastNameActivity) {

    }

    private UserInfoUseCase userInfoUseCase() {
      return new UserInfoUseCase(DaggerApplicationComponent.this.userInfoRepositoryProvider.get());
    }

    private EditUserAccountLastNameViewModel editUserAccountLastNameViewModel() {
      // Same shape as the first-name and birth date view models: a single UserInfoUseCase and
      // nothing else.
      return new EditUserAccountLastNameViewModel(userInfoUseCase());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private ViewModelFactory<EditUserAccountLastNameViewModel> viewModelFactoryOfEditUserAccountLastNameViewModel(
        ) {
      return ViewModelFactory_Factory.newInstance(editUserAccountLastNameViewModel());
    }

    @Override
    public void inject(EditUserAccountLastNameActivity editUserAccountLastNameActivity) {
      injectEditUserAccountLastNameActivity(editUserAccountLastNameActivity);
    }

    private EditUserAccountLastNameActivity injectEditUserAccountLastNameActivity(
        EditUserAccountLastNameActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      EditUserAccountLastNameActivity_MembersInjector.injectViewModelFactoryUserAccount(instance, viewModelFactoryOfEditUserAccountLastNameViewModel());
      return instance;
    }
  }

  private final class EditUserAccountFirstNameActivitySubcomponentFactory implements ActivityModule_BindEditUserAccountFirstNameActivity.EditUserAccountFirstNameActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindEditUserAccountFirstNameActivity.EditUserAccountFirstNameActivitySubcomponent create(
        EditUserAccountFirstNameActivity instance) {
      // A null activity fails here with a NullPointerException before any subcomponent exists.
      Preconditions.checkNotNull(instance);
      return new EditUserAccountFirstNameActivitySubcomponentImpl(instance);
    }
  }

  private final class EditUserAccountFirstNameActivitySubcomponentImpl implements ActivityModule_BindEditUserAccountFirstNameActivity.EditUserAccountFirstNameActivitySubcomponent {
    private EditUserAccountFirstNameActivitySubcomponentImpl(
        EditUserAccountFirstNameActivity editUserAccountFirstNameActivity) {

    }

    private UserInfoUseCase userInfoUseCase() {
      return new UserInfoUseCase(DaggerApplicationComponent.this.userInfoRepositoryProvider.get());
    }

    private EditUserAccountFirstNameViewModel editUserAccountFirstNameViewModel() {
      // Built fresh per injection, wrapping a fresh UserInfoUseCase.
      return new EditUserAccountFirstNameViewModel(userInfoUseCase());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private ViewModelFactory<EditUserAccountFirstNameViewModel> viewModelFactoryOfEditUserAccountFirstNameViewModel(
        ) {
      return ViewModelFactory_Factory.newInstance(editUserAccountFirstNameViewModel());
    }

    @Override
    public void inject(EditUserAccountFirstNameActivity editUserAccountFirstNameActivity) {
      injectEditUserAccountFirstNameActivity(editUserAccountFirstNameActivity);
    }

    private EditUserAccountFirstNameActivity injectEditUserAccountFirstNameActivity(
        EditUserAccountFirstNameActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      EditUserAccountFirstNameActivity_MembersInjector.injectViewModelFactoryUserAccount(instance, viewModelFactoryOfEditUserAccountFirstNameViewModel());
      return instance;
    }
  }

  /**
   * Subcomponent for the user account screen. Its helpers combine permission, NFC, connection,
   * after-sales form and photo tracking dependencies, each built fresh per call.
   */
  private final class UserAccountActivitySubcomponentImpl implements ActivityModule_BindUserAccountActivity.UserAccountActivitySubcomponent {
    private PermissionUseCase permissionUseCase() {
      // New use case per call around the shared PermissionRepository.
      return new PermissionUseCase(DaggerApplicationComponent.this.permissionRepositoryProvider.get());
    }

    private PermissionCheckerViewModel permissionCheckerViewModel() {
      // Every caller gets its own checker view model. The one inside PermissionReadPhoneDialog is
      // therefore not shared with any other caller.
      return new PermissionCheckerViewModel(permissionUseCase());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private PermissionReadPhoneTracker permissionReadPhoneTracker() {
      return new PermissionReadPhoneTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private PermissionReadPhoneDialog permissionReadPhoneDialog() {
      // Each dialog gets a new PermissionCheckerViewModel and a new PermissionReadPhoneTracker, so
      // two dialogs never share permission state held in a view model.
      return new PermissionReadPhoneDialog(permissionCheckerViewModel(), permissionReadPhoneTracker());
    }

    private ConnectUseCase connectUseCase() {
      // Wraps the shared ConnectionRepository. Nothing else from the component is passed in.
      return new ConnectUseCase(DaggerApplicationComponent.this.connectionRepositoryProvider.get());
    }

    private SavFormUseCase savFormUseCase() {
      // Argument order must match the SavFormUseCase constructor: form, UGAP after-sales,
      // contracts, technical info, NFC status, SE support type and Calypso id repositories, then a
      // new SeSupportTypeMapper and a new ExceptionHandler. Each call reads all seven providers
      // once.
      return new SavFormUseCase(DaggerApplicationComponent.this.savFormRepositoryProvider.get(), DaggerApplicationComponent.this.ugapSavRepositoryProvider.get(), DaggerApplicationComponent.this.contractsRepositoryProvider.get(), DaggerApplicationComponent.this.technicalInfoRepositoryProvider.get(), DaggerApplicationComponent.this.nfcStatusRepositoryProvider.get(), DaggerApplicationComponent.this.seSupportTypeRepositoryProvider.get(), DaggerApplicationComponent.this.calypsoIdRepositoryProvider.get(), new SeSupportTypeMapper(), new ExceptionHandler());
    }

    private PhotoDisclaimerTracker photoDisclaimerTracker() {
      // Both photo trackers are separate objects built on each call. They share only the
      // TrackingRepository.
      return new PhotoDisclaimerTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private PhotoLimitReachedTracker photoLimitReachedTracker() {
      return new PhotoLimitReachedTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    /**
     * The constructor argument is deliberately unused. The target arrives again through inject.
     */
    private UserAccountActivitySubcomponentImpl(UserAccountActivity instance) {}

    @Override
    public void inject(UserAccountActivity activity) {
      injectUserAccountActivity(activity);
    }

    /**
     * Fills the BaseActivity fields first, then the UserAccountActivity ones. Every call gets its
     * own ExceptionHandler and NetworkStateChecker, so none of these objects are shared with other
     * activities.
     */
    private UserAccountActivity injectUserAccountActivity(UserAccountActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(
          instance, createNfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(
          instance, createNfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      UserAccountActivity_MembersInjector.injectPhotoLimitReachedTracker(
          instance, createPhotoLimitReachedTracker());
      UserAccountActivity_MembersInjector.injectPhotoDisclaimerTracker(
          instance, createPhotoDisclaimerTracker());
      UserAccountActivity_MembersInjector.injectNavigationManager(
          instance, new fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager());
      UserAccountActivity_MembersInjector.injectPermissionHelper(
          instance, createPermissionHelper());
      UserAccountActivity_MembersInjector.injectPermissionReadPhoneDialog(
          instance, createPermissionReadPhoneDialog());
      UserAccountActivity_MembersInjector.injectViewModelFactoryUser(
          instance, viewModelFactory());
      UserAccountActivity_MembersInjector.injectUserAccountTracker(
          instance, userAccountTracker());
      return instance;
    }

    /**
     * A fresh ViewModel with fresh use cases is built every time this runs. Nothing here caches it
     * across injections.
     */
    private UserAccountViewModel userAccountViewModel() {
      return new UserAccountViewModel(
          userInfoUseCase(),
          createConnectUseCase(),
          createSavFormUseCase(),
          createPhotoHelper(),
          userPhotoUseCase());
    }

    private UserInfoUseCase userInfoUseCase() {
      return new UserInfoUseCase(userInfoRepositoryProvider.get());
    }

    private UserPhotoUseCase userPhotoUseCase() {
      return new UserPhotoUseCase(userPhotoRepositoryProvider.get());
    }

    /**
     * The factory wraps the single UserAccountViewModel built just above. Each injection therefore
     * constructs one ViewModel even if the activity later reuses a retained one.
     */
    private ViewModelFactory<UserAccountViewModel> viewModelFactory() {
      return ViewModelFactory_Factory.newInstance(userAccountViewModel());
    }

    private UserAccountTracker userAccountTracker() {
      return new UserAccountTracker(trackingRepositoryProvider.get());
    }


    private NfcMandatoryDialogTracker createNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
    }

    /**
     * The checker and receiver are built together and belong only to this view model; each
     * injected activity gets its own pair.
     */
    private NfcStatusCheckerViewModel createNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(createNfcStatusChecker(), createNfcBroadcastReceiver());
    }

    private PhotoLimitReachedTracker createPhotoLimitReachedTracker() {
      return new PhotoLimitReachedTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private PhotoDisclaimerTracker createPhotoDisclaimerTracker() {
      // Both photo trackers are separate objects built on each call. They share only the
      // TrackingRepository.
      return new PhotoDisclaimerTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private PermissionReadPhoneDialog createPermissionReadPhoneDialog() {
      return new PermissionReadPhoneDialog(
          createPermissionCheckerViewModel(), createPermissionReadPhoneTracker());
    }

    private ConnectUseCase createConnectUseCase() {
      return new ConnectUseCase(connectionRepositoryProvider.get());
    }

    private SavFormUseCase createSavFormUseCase() {
      // The repository arguments must keep this order to match the SavFormUseCase constructor.
      // Swapping two repositories of the same type would still compile.
      return new SavFormUseCase(savFormRepositoryProvider.get(), ugapSavRepositoryProvider.get(), contractsRepositoryProvider.get(), technicalInfoRepositoryProvider.get(), nfcStatusRepositoryProvider.get(), seSupportTypeRepositoryProvider.get(), calypsoIdRepositoryProvider.get(), new SeSupportTypeMapper(), new ExceptionHandler());
    }


    private NfcStatusChecker createNfcStatusChecker() {
      return new NfcStatusChecker(contextProvider.get());
    }

    /**
     * Every call builds a new receiver with its own ExceptionHandler, so no two activities share
     * one.
     */
    private NfcBroadcastReceiver createNfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    private PermissionCheckerViewModel createPermissionCheckerViewModel() {
      return new PermissionCheckerViewModel(createPermissionUseCase());
    }

    private PermissionReadPhoneTracker createPermissionReadPhoneTracker() {
      return new PermissionReadPhoneTracker(trackingRepositoryProvider.get());
    }


    private PermissionUseCase createPermissionUseCase() {
      return new PermissionUseCase(permissionRepositoryProvider.get());
    }
  }

  /**
   * Entry point for one UserAccountActivity. It refuses a null activity before building the
   * subcomponent.
   */
  private final class UserAccountSubcomponentFactory
      implements ActivityModule_BindUserAccountActivity.UserAccountActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindUserAccountActivity.UserAccountActivitySubcomponent create(
        UserAccountActivity instance) {
      // A null activity fails here with a NullPointerException instead of surfacing later inside
      // inject.
      Preconditions.checkNotNull(instance);
      return new UserAccountActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Same null check and per-activity construction as the other activity factories, for
   * TopupDumpActivity.
   */
  private final class TopupDumpSubcomponentFactory
      implements ActivityModule_BindTopupDumpActivity.TopupDumpActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindTopupDumpActivity.TopupDumpActivitySubcomponent create(
        TopupDumpActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TopupDumpSubcomponent(instance);
    }
  }

  /**
   * Uses its own private helpers rather than the UserAccount ones. Changing how one activity's NFC
   * dialog tracker or status checker is built does not affect the others.
   */
  private final class TopupDumpSubcomponent
      implements ActivityModule_BindTopupDumpActivity.TopupDumpActivitySubcomponent {
    private TopupDumpSubcomponent(TopupDumpActivity instance) {}

    @Override
    public void inject(TopupDumpActivity activity) {
      injectTopupDumpActivity(activity);
    }

    /**
     * The navigation manager comes from savNavigationManagerProvider, so it can be shared with the other
     * SAV activities. The trackers, checkers and ViewModel factory are new objects for this
     * activity only.
     */
    private TopupDumpActivity injectTopupDumpActivity(TopupDumpActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(
          instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(
          instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      TopupDumpActivity_MembersInjector.injectNavigationManager(
          instance, savNavigationManagerProvider.get());
      TopupDumpActivity_MembersInjector.injectTracker(instance, topupDumpTracker());
      TopupDumpActivity_MembersInjector.injectTopupDumpViewModelFactory(
          instance, viewModelFactory());
      return instance;
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
    }

    /**
     * Each status ViewModel owns a new checker and a new broadcast receiver. Two activities never
     * share NFC status listeners through these helpers.
     */
    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(contextProvider.get());
    }

    /**
     * The receiver gets its own ExceptionHandler, separate from the one injected into the
     * activity.
     */
    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    private TopupDumpTracker topupDumpTracker() {
      return new TopupDumpTracker(trackingRepositoryProvider.get());
    }

    /**
     * The ViewModel depends only on the two repositories. Any sharing of state with other screens
     * goes through these Provider bindings.
     */
    private TopupDumpViewModel topupDumpViewModel() {
      return new TopupDumpViewModel(ugapSavRepositoryProvider.get(), nfcTagRepositoryProvider.get());
    }

    /**
     * A new TopupDumpViewModel is created on every injection and handed to the factory.
     */
    private ViewModelFactory<TopupDumpViewModel> viewModelFactory() {
      return ViewModelFactory_Factory.newInstance(topupDumpViewModel());
    }
  }

  /**
   * The binding is named BindTestErrorActivity, but it produces subcomponents for
   * ErrorTopupDumpActivity. The names must stay as declared in ActivityModule.
   */
  private final class ErrorTopupDumpSubcomponentFactory
      implements ActivityModule_BindTestErrorActivity.ErrorTopupDumpActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindTestErrorActivity.ErrorTopupDumpActivitySubcomponent create(
        ErrorTopupDumpActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ErrorTopupDumpSubcomponent(instance);
    }
  }

  /**
   * Mirrors TopupDumpSubcomponent but builds an ErrorTopupDumpViewModel, which needs NFC
   * initialisation instead of the dump repositories.
   */
  private final class ErrorTopupDumpSubcomponent
      implements ActivityModule_BindTestErrorActivity.ErrorTopupDumpActivitySubcomponent {
    private ErrorTopupDumpSubcomponent(ErrorTopupDumpActivity instance) {}

    @Override
    public void inject(ErrorTopupDumpActivity activity) {
      injectErrorTopupDumpActivity(activity);
    }

    private ErrorTopupDumpActivity injectErrorTopupDumpActivity(ErrorTopupDumpActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(
          instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(
          instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      ErrorTopupDumpActivity_MembersInjector.injectNavigationManager(
          instance, savNavigationManagerProvider.get());
      ErrorTopupDumpActivity_MembersInjector.injectTracker(instance, topupDumpTracker());
      ErrorTopupDumpActivity_MembersInjector.injectErrorDiscoveringViewModelFactory(
          instance, viewModelFactory());
      return instance;
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(contextProvider.get());
    }

    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    /**
     * Built anew for every ViewModel. It is not shared with the identical helper in
     * TopupPendingOperationResultSubcomponent.
     */
    private NfcInitialisationUseCase nfcInitialisationUseCase() {
      return new NfcInitialisationUseCase(
          nfcSourceTypeStatusRepositoryProvider.get(),
          localEligibilityRepositoryProvider.get(),
          featureFlagRepositoryProvider.get());
    }

    private TopupDumpTracker topupDumpTracker() {
      return new TopupDumpTracker(trackingRepositoryProvider.get());
    }

    /**
     * The only dependency is the NFC initialisation use case, which in turn pulls three repository
     * providers.
     */
    private ErrorTopupDumpViewModel errorTopupDumpViewModel() {
      return new ErrorTopupDumpViewModel(nfcInitialisationUseCase());
    }

    private ViewModelFactory<ErrorTopupDumpViewModel> viewModelFactory() {
      return ViewModelFactory_Factory.newInstance(errorTopupDumpViewModel());
    }
  }

  /**
   * Rejects a null TopupPendingOperationResultActivity, then returns a fresh subcomponent per
   * call.
   */
  private final class TopupPendingOperationResultSubcomponentFactory
      implements ActivityModule_BindTopupPendingOperationResultActivity
          .TopupPendingOperationResultActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindTopupPendingOperationResultActivity
        .TopupPendingOperationResultActivitySubcomponent
    create(TopupPendingOperationResultActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TopupPendingOperationResultSubcomponent(instance);
    }
  }

  /**
   * Same layout as the error dump subcomponent: base fields first, then the result tracker, the
   * SAV navigation manager and a ViewModel factory.
   */
  private final class TopupPendingOperationResultSubcomponent
      implements ActivityModule_BindTopupPendingOperationResultActivity
          .TopupPendingOperationResultActivitySubcomponent {
    private TopupPendingOperationResultSubcomponent(TopupPendingOperationResultActivity instance) {}

    @Override
    public void inject(TopupPendingOperationResultActivity activity) {
      injectTopupPendingOperationResultActivity(activity);
    }

    private TopupPendingOperationResultActivity injectTopupPendingOperationResultActivity(
        TopupPendingOperationResultActivity instance) {
      // The base-class fields are injected before the activity-specific ones. This matches the
      // other subcomponents, so all BaseActivity subclasses receive the same set.
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(
          instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(
          instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      TopupPendingOperationResultActivity_MembersInjector.injectTopUpPendingOperationResultTracker(
          instance, topUpPendingOperationResultTracker());
      TopupPendingOperationResultActivity_MembersInjector.injectNavigationManager(
          instance, savNavigationManagerProvider.get());
      TopupPendingOperationResultActivity_MembersInjector.injectViewModelFactory(
          instance, viewModelFactory());
      return instance;
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(contextProvider.get());
    }

    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    private NfcInitialisationUseCase nfcInitialisationUseCase() {
      return new NfcInitialisationUseCase(
          nfcSourceTypeStatusRepositoryProvider.get(),
          localEligibilityRepositoryProvider.get(),
          featureFlagRepositoryProvider.get());
    }

    private TopUpPendingOperationResultTracker topUpPendingOperationResultTracker() {
      return new TopUpPendingOperationResultTracker(trackingRepositoryProvider.get());
    }

    /**
     * Each injection builds a new ViewModel around a new NfcInitialisationUseCase.
     */
    private TopUpPendingOperationResultViewModel topUpPendingOperationResultViewModel() {
      return new TopUpPendingOperationResultViewModel(nfcInitialisationUseCase());
    }

    private ViewModelFactory<TopUpPendingOperationResultViewModel> viewModelFactory() {
      return ViewModelFactory_Factory.newInstance(topUpPendingOperationResultViewModel());
    }
  }

  /**
   * Helper set for the pending-operation screen. Each method returns a new object, except where it
   * reads a Provider field.
   */
  private final class TopupPendingOperationActivitySubcomponentImpl
      implements ActivityModule_BindTopupPendingOperationActivity
          .TopupPendingOperationActivitySubcomponent {
    /**
     * Offer, selected-feature, contracts and NFC tag repositories are fetched again on every call.
     * Shared state between MaterializeUseCase and PendingOperationsUseCase exists only if those
     * bindings return shared instances.
     */
    private MaterializeUseCase materializeUseCase() {
      return new MaterializeUseCase(
          offerRepositoryProvider.get(),
          nfcSelectedFeatureRepositoryProvider.get(),
          contractsRepositoryProvider.get(),
          nfcTagRepositoryProvider.get());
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
     * Builds its own RetrieveOfferUseCase, so the offer and selected-feature repositories are
     * requested twice in one ViewModel construction.
     */
    private PendingOperationsUseCase pendingOperationsUseCase() {
      return new PendingOperationsUseCase(
          pendingOperationsRepositoryProvider.get(),
          nfcSelectedFeatureRepositoryProvider.get(),
          retrieveOfferUseCase(),
          nfcTagRepositoryProvider.get(),
          refundRepositoryProvider.get());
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

    /**
     * The dialog gets a dedicated permission ViewModel and tracker. Neither is shared with other
     * permission dialogs.
     */
    private PermissionReadPhoneDialog permissionReadPhoneDialog() {
      return new PermissionReadPhoneDialog(permissionCheckerViewModel(), permissionReadPhoneTracker());
    }

    /**
     * Reads the same two repositories that materializeUseCase uses.
     */
    private RetrieveOfferUseCase retrieveOfferUseCase() {
      return new RetrieveOfferUseCase(offerRepositoryProvider.get(), nfcSelectedFeatureRepositoryProvider.get());
    }

    /**
     * One call constructs the pending-operations use case, the materialize use case and their
     * nested use cases, and reads nfcTagRepositoryProvider three times in total.
     */
    private TopupPendingOperationViewModel topupPendingOperationViewModel() {
      return new TopupPendingOperationViewModel(
          pendingOperationsUseCase(), materializeUseCase(), nfcTagRepositoryProvider.get());
    }

    private VibratorHelper vibratorHelper() {
      return new VibratorHelper(contextProvider.get());
    }

    private ViewModelFactory<TopupPendingOperationViewModel> viewModelFactory() {
      return ViewModelFactory_Factory.newInstance(topupPendingOperationViewModel());
    }

    private TopupPendingOperationActivitySubcomponentImpl(
        TopupPendingOperationActivity activity) {
    }

    @Override
    public void inject(TopupPendingOperationActivity activity) {
      injectTopupPendingOperationActivity(activity);
    }

    private TopupPendingOperationActivity injectTopupPendingOperationActivity(
        TopupPendingOperationActivity instance) {
      // BaseActivity fields are injected first, then the fields declared by the subclass. Each
      // argument is built independently of the others, so no call depends on an earlier one having
      // run.
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      // The discovery NavigationManager, not the SAV one used by the Sav* activities. The two
      // types share a simple name but live in different packages.
      TopupPendingOperationActivity_MembersInjector.injectNavigationManager(instance, DaggerApplicationComponent.this.discoveryNavigationManagerProvider.get());
      TopupPendingOperationActivity_MembersInjector.injectVibratorHelper(instance, vibratorHelper());
      TopupPendingOperationActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog());
      TopupPendingOperationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  private Provider<ActivityModule_BindSavGenericErrorActivity.SavGenericErrorActivitySubcomponent.Factory>
      savGenericErrorActivityFactoryProvider;

  /**
   * Hands out one subcomponent per TopupPendingOperationActivity. It holds no state, so it can be
   * reused for any number of activities.
   */
  private final class TopupPendingOperationActivitySubcomponentFactory implements ActivityModule_BindTopupPendingOperationActivity.TopupPendingOperationActivitySubcomponent.Factory {
    private TopupPendingOperationActivitySubcomponentFactory() {
    }

    @Override
    public ActivityModule_BindTopupPendingOperationActivity.TopupPendingOperationActivitySubcomponent create(
        TopupPendingOperationActivity instance) {
      // Rejects a null activity with a NullPointerException before any subcomponent or dependency
      // is built.
      Preconditions.checkNotNull(instance);
      return new TopupPendingOperationActivitySubcomponentImpl(instance);
    }
  }

  private final class SavSecondContactActivitySubcomponentFactory implements ActivityModule_BindSavSecondContactActivity.SavSecondContactActivitySubcomponent.Factory {
    private SavSecondContactActivitySubcomponentFactory() {
    }

    @Override
    public ActivityModule_BindSavSecondContactActivity.SavSecondContactActivitySubcomponent create(
        SavSecondContactActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SavSecondContactActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Builds the widest graph in this component: NFC status, read-phone permission, attachment
   * picking, and a view model backed by user info and the SAV form use case.
   */
  private final class SavSecondContactActivitySubcomponentImpl implements ActivityModule_BindSavSecondContactActivity.SavSecondContactActivitySubcomponent {
    private SavSecondContactActivitySubcomponentImpl(SavSecondContactActivity activity) {
    }

    @Override
    public void inject(SavSecondContactActivity activity) {
      injectSavSecondContactActivity(activity);
    }

    /**
     * A new receiver on every call, tied to the Application rather than the activity. Each
     * receiver gets its own ExceptionHandler, separate from the one injected into the activity.
     */
    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      // Combines two context sources. The checker uses contextProvider, while the receiver uses
      // application2.
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private PermissionCheckerViewModel permissionCheckerViewModel() {
      return new PermissionCheckerViewModel(permissionUseCase());
    }

    /**
     * The dialog and its view model each get a fresh PermissionUseCase and tracker. Two activities
     * injected one after the other therefore never share permission state through these objects.
     */
    private PermissionReadPhoneDialog permissionReadPhoneDialog() {
      return new PermissionReadPhoneDialog(permissionCheckerViewModel(), permissionReadPhoneTracker());
    }

    private PermissionReadPhoneTracker permissionReadPhoneTracker() {
      return new PermissionReadPhoneTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private PermissionUseCase permissionUseCase() {
      return new PermissionUseCase(DaggerApplicationComponent.this.permissionRepositoryProvider.get());
    }

    /**
     * The helper is built with no arguments and then filled through member injection. It has no
     * usable navigation manager or permission helper until injectPickAttachmentHelper returns.
     */
    private PickAttachmentHelper pickAttachmentHelper() {
      return injectPickAttachmentHelper(PickAttachmentHelper_Factory.newInstance());
    }

    private PickAttachmentHelper injectPickAttachmentHelper(PickAttachmentHelper instance) {
      PickAttachmentHelper_MembersInjector.injectNavigationManager(instance, DaggerApplicationComponent.this.savNavigationManagerProvider.get());
      // createPermissionHelper() is resolved from the enclosing scope.
      PickAttachmentHelper_MembersInjector.injectPermissionHelper(instance, createPermissionHelper());
      return instance;
    }

    private UserInfoUseCase userInfoUseCase() {
      return new UserInfoUseCase(DaggerApplicationComponent.this.userInfoRepositoryProvider.get());
    }

    /**
     * Nine arguments in the order the SavFormUseCase constructor declares them. Seven come from
     * application-level providers, and the mapper and exception handler are new each time.
     * Swapping two providers of the same type would still compile, so keep this order when
     * editing.
     */
    private SavFormUseCase savFormUseCase() {
      return new SavFormUseCase(DaggerApplicationComponent.this.savFormRepositoryProvider.get(), DaggerApplicationComponent.this.ugapSavRepositoryProvider.get(), DaggerApplicationComponent.this.contractsRepositoryProvider.get(), DaggerApplicationComponent.this.technicalInfoRepositoryProvider.get(), DaggerApplicationComponent.this.nfcStatusRepositoryProvider.get(), DaggerApplicationComponent.this.seSupportTypeRepositoryProvider.get(), DaggerApplicationComponent.this.calypsoIdRepositoryProvider.get(), new SeSupportTypeMapper(), new ExceptionHandler());
    }

    private SavSecondContactFormViewModel savSecondContactFormViewModel() {
      return new SavSecondContactFormViewModel(DaggerApplicationComponent.this.application2, savFormUseCase(), userInfoUseCase());
    }

    /**
     * The factory wraps a view model that already exists. A SavSecondContactFormViewModel, with
     * its SavFormUseCase and UserInfoUseCase, is therefore built eagerly on every injection, even
     * if the activity never asks the factory for it.
     */
    private ViewModelFactory<SavSecondContactFormViewModel> savSecondContactViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(savSecondContactFormViewModel());
    }

    /**
     * Order here is base fields, navigation manager, attachment helper, permission dialog, then
     * view model factory. None of these arguments reads another, so reordering these calls changes
     * only when providers are queried.
     */
    private SavSecondContactActivity injectSavSecondContactActivity(
        SavSecondContactActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      SavSecondContactActivity_MembersInjector.injectNavigationManager(instance, DaggerApplicationComponent.this.savNavigationManagerProvider.get());
      SavSecondContactActivity_MembersInjector.injectPickAttachmentHelper(instance, pickAttachmentHelper());
      SavSecondContactActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog());
      SavSecondContactActivity_MembersInjector.injectViewModelFactory(instance, savSecondContactViewModelFactory());
      return instance;
    }
  }

  private final class SavInformationActivitySubcomponentFactory implements ActivityModule_BindSavInformationActivity.SavInformationActivitySubcomponent.Factory {
    private SavInformationActivitySubcomponentFactory() {
    }

    @Override
    public ActivityModule_BindSavInformationActivity.SavInformationActivitySubcomponent create(
        SavInformationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SavInformationActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Only the BaseActivity fields are injected. This activity receives no navigation manager or
   * view model factory from this graph.
   */
  private final class SavInformationActivitySubcomponentImpl implements ActivityModule_BindSavInformationActivity.SavInformationActivitySubcomponent {
    private SavInformationActivitySubcomponentImpl(SavInformationActivity activity) {
    }

    @Override
    public void inject(SavInformationActivity activity) {
      injectSavInformationActivity(activity);
    }

    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private SavInformationActivity injectSavInformationActivity(SavInformationActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      return instance;
    }
  }

  private final class SavSimMobileActivitySubcomponentFactory implements ActivityModule_BindSavSimMobileActivity.SavSimMobileActivitySubcomponent.Factory {
    private SavSimMobileActivitySubcomponentFactory() {
    }

    @Override
    public ActivityModule_BindSavSimMobileActivity.SavSimMobileActivitySubcomponent create(
        SavSimMobileActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SavSimMobileActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Same base wiring as the other SAV screens. It adds an installation tracker and a view model
   * built from three NFC repositories.
   */
  private final class SavSimMobileActivitySubcomponentImpl implements ActivityModule_BindSavSimMobileActivity.SavSimMobileActivitySubcomponent {
    private SavSimMobileActivitySubcomponentImpl(SavSimMobileActivity activity) {
    }

    @Override
    public void inject(SavSimMobileActivity activity) {
      injectSavSimMobileActivity(activity);
    }

    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private PermissionUseCase permissionUseCase() {
      return new PermissionUseCase(DaggerApplicationComponent.this.permissionRepositoryProvider.get());
    }

    private PermissionCheckerViewModel permissionCheckerViewModel() {
      return new PermissionCheckerViewModel(permissionUseCase());
    }

    private PermissionReadPhoneDialog permissionReadPhoneDialog() {
      return new PermissionReadPhoneDialog(permissionCheckerViewModel(), permissionReadPhoneTracker());
    }

    private PermissionReadPhoneTracker permissionReadPhoneTracker() {
      return new PermissionReadPhoneTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private SavInstallationTracker savInstallationTracker() {
      return new SavInstallationTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    /**
     * Argument order follows the SavInstallationViewModel constructor: status, initialization,
     * then secure-element support type.
     */
    private SavInstallationViewModel savInstallationViewModel() {
      return new SavInstallationViewModel(DaggerApplicationComponent.this.nfcStatusRepositoryProvider.get(), DaggerApplicationComponent.this.nfcInitializationRepositoryProvider.get(), DaggerApplicationComponent.this.seSupportTypeRepositoryProvider.get());
    }

    private ViewModelFactory<SavInstallationViewModel> savInstallationViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(savInstallationViewModel());
    }

    /**
     * The view model factory is injected before the permission dialog here, unlike the
     * second-contact screen. The order carries no dependency because each argument is built on its
     * own.
     */
    private SavSimMobileActivity injectSavSimMobileActivity(SavSimMobileActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      SavSimMobileActivity_MembersInjector.injectNavigationManager(instance, DaggerApplicationComponent.this.savNavigationManagerProvider.get());
      SavSimMobileActivity_MembersInjector.injectSavInstallationTracker(instance, savInstallationTracker());
      SavSimMobileActivity_MembersInjector.injectViewModelFactory(instance, savInstallationViewModelFactory());
      SavSimMobileActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog());
      return instance;
    }
  }

  private final class SavLostActivitySubcomponentFactory implements ActivityModule_BindSavLostActivity.SavLostActivitySubcomponent.Factory {
    private SavLostActivitySubcomponentFactory() {
    }

    @Override
    public ActivityModule_BindSavLostActivity.SavLostActivitySubcomponent create(
        SavLostActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SavLostActivitySubcomponentImpl(instance);
    }
  }

  private final class SavLostActivitySubcomponentImpl implements ActivityModule_BindSavLostActivity.SavLostActivitySubcomponent {
    private SavLostActivitySubcomponentImpl(SavLostActivity activity) {
    }

    @Override
    public void inject(SavLostActivity activity) {
      injectSavLostActivity(activity);
    }

    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    /**
     * SavLostViewModel takes no dependencies, yet a new instance is still created on every
     * injection.
     */
    private ViewModelFactory<SavLostViewModel> savLostViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(new SavLostViewModel());
    }

    private SavLostActivity injectSavLostActivity(SavLostActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      SavLostActivity_MembersInjector.injectNavigationManager(instance, DaggerApplicationComponent.this.savNavigationManagerProvider.get());
      SavLostActivity_MembersInjector.injectViewModelFactory(instance, savLostViewModelFactory());
      return instance;
    }
  }

  /**
   * Builds the members of SavLostExplanationActivity. It injects only the shared base-activity
   * members plus the SAV navigation manager, and has no view model factory.
   */
  private final class SavLostExplanationActivitySubcomponentImpl
      implements ActivityModule_BindSavLostExplanationActivity.SavLostExplanationActivitySubcomponent {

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
     * Base-activity members are injected before the activity's own members, following Dagger's
     * superclass-first order. Each call builds a new tracker, status view model and handlers, so
     * two injected activities never share them.
     */
    private SavLostExplanationActivity injectSavLostExplanationActivity(
        SavLostExplanationActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      SavLostExplanationActivity_MembersInjector.injectNavigationManager(instance, savNavigationManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(SavLostExplanationActivity instance) {
      injectSavLostExplanationActivity(instance);
    }

    /**
     * Dagger requires the activity instance to create the subcomponent. Nothing here stores it, so
     * the graph below does not depend on which activity is passed.
     */
    private SavLostExplanationActivitySubcomponentImpl(SavLostExplanationActivity activity) {
    }

    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application2, new ExceptionHandler());
    }
  }

  private final class SavTopupRedirectActivitySubcomponentFactory implements ActivityModule_BindSavTopupRedirectActivity.SavTopupRedirectActivitySubcomponent.Factory {
    private SavTopupRedirectActivitySubcomponentFactory() {
    }

    @Override
    public ActivityModule_BindSavTopupRedirectActivity.SavTopupRedirectActivitySubcomponent create(
        SavTopupRedirectActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SavTopupRedirectActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Adds only the SAV navigation manager to the BaseActivity fields.
   */
  private final class SavTopupRedirectActivitySubcomponentImpl implements ActivityModule_BindSavTopupRedirectActivity.SavTopupRedirectActivitySubcomponent {
    private SavTopupRedirectActivitySubcomponentImpl(SavTopupRedirectActivity activity) {
    }

    @Override
    public void inject(SavTopupRedirectActivity activity) {
      injectSavTopupRedirectActivity(activity);
    }

    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private SavTopupRedirectActivity injectSavTopupRedirectActivity(
        SavTopupRedirectActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      SavTopupRedirectActivity_MembersInjector.injectNavigationManager(instance, DaggerApplicationComponent.this.savNavigationManagerProvider.get());
      return instance;
    }
  }

  /**
   * Entry point used to create the lost-explanation subcomponent for one activity instance.
   */
  private final class SavLostExplanationActivitySubcomponentFactory
      implements ActivityModule_BindSavLostExplanationActivity.SavLostExplanationActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSavLostExplanationActivity.SavLostExplanationActivitySubcomponent create(
        SavLostExplanationActivity arg0) {
      // A null activity fails here with NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(arg0);
      return new SavLostExplanationActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Builds the full graph for the purchase-proof form: NFC checks, read-phone permission dialog,
   * date and attachment pickers, and a view model factory. All of these are built again on every
   * inject call.
   */
  private final class SavPurchaseProofFormActivitySubcomponentImpl
      implements ActivityModule_BindSavPurchaseProofFormActivity.SavPurchaseProofFormActivitySubcomponent {
    /**
     * A new receiver and a new ExceptionHandler are made per call. The receiver's handler is a
     * separate instance from the one injected into the activity.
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

    /**
     * Each call builds its own NfcStatusChecker and NfcBroadcastReceiver, so the checker and
     * receiver are never shared across activities.
     */
    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private PermissionCheckerViewModel permissionCheckerViewModel() {
      return new PermissionCheckerViewModel(permissionUseCase());
    }

    /**
     * The dialog gets a freshly built permission view model and tracker. Its permission state is
     * therefore not shared with other dialogs built in this file.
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

    /**
     * The helper is created empty, then field-injected. It must not be used until
     * injectPickAttachmentHelper has run.
     */
    private PickAttachmentHelper pickAttachmentHelper() {
      return injectPickAttachmentHelper(PickAttachmentHelper_Factory.newInstance());
    }

    private PickDateHelper pickDateHelper() {
      return new PickDateHelper(new DateFormatter());
    }

    /**
     * Arguments are positional and must match SavFormUseCase's constructor order exactly. Swapping
     * two repositories of compatible types would still compile. The mapper and the exception
     * handler are new instances each time.
     */
    private SavFormUseCase savFormUseCase() {
      return new SavFormUseCase(
          savFormRepositoryProvider.get(),
          ugapSavRepositoryProvider.get(),
          contractsRepositoryProvider.get(),
          technicalInfoRepositoryProvider.get(),
          nfcStatusRepositoryProvider.get(),
          seSupportTypeRepositoryProvider.get(),
          calypsoIdRepositoryProvider.get(),
          new SeSupportTypeMapper(),
          new ExceptionHandler());
    }

    private SavPurchaseProofFormTracker savPurchaseProofFormTracker() {
      return new SavPurchaseProofFormTracker(trackingRepositoryProvider.get());
    }

    /**
     * The view model is built when the activity is injected, not when the factory is asked for it.
     * Building it pulls seven repositories through savFormUseCase, plus the user-info repository.
     */
    private SavPurchaseProofFormViewModel savPurchaseProofFormViewModel() {
      return new SavPurchaseProofFormViewModel(
          new CheckEmailValidityUseCase(), savFormUseCase(), userInfoUseCase());
    }

    private UserInfoUseCase userInfoUseCase() {
      return new UserInfoUseCase(userInfoRepositoryProvider.get());
    }

    /**
     * The factory wraps this one view model instance, so it hands back the instance that was built
     * here.
     */
    private ViewModelFactory<SavPurchaseProofFormViewModel> viewModelFactory() {
      return ViewModelFactory_Factory.newInstance(savPurchaseProofFormViewModel());
    }

    /**
     * Navigation manager is set before the permission helper. Both are fields, so the helper is
     * only usable once this method returns.
     */
    private PickAttachmentHelper injectPickAttachmentHelper(PickAttachmentHelper instance) {
      PickAttachmentHelper_MembersInjector.injectNavigationManager(instance, savNavigationManagerProvider.get());
      PickAttachmentHelper_MembersInjector.injectPermissionHelper(instance, permissionHelperProvider());
      return instance;
    }

    /**
     * Base-activity members first, then the form's own members. Each provider method called here
     * builds new objects, and the read-phone dialog carries its own permission view model.
     */
    private SavPurchaseProofFormActivity injectSavPurchaseProofFormActivity(
        SavPurchaseProofFormActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      SavPurchaseProofFormActivity_MembersInjector.injectSavPurchaseProofFormTracker(instance, savPurchaseProofFormTracker());
      SavPurchaseProofFormActivity_MembersInjector.injectNavigationManager(instance, savNavigationManagerProvider.get());
      SavPurchaseProofFormActivity_MembersInjector.injectPickDateHelper(instance, pickDateHelper());
      SavPurchaseProofFormActivity_MembersInjector.injectPickAttachmentHelper(instance, pickAttachmentHelper());
      SavPurchaseProofFormActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog());
      SavPurchaseProofFormActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @Override
    public void inject(SavPurchaseProofFormActivity instance) {
      // The returned instance is ignored. The activity passed in is the one that was filled.
      injectSavPurchaseProofFormActivity(instance);
    }

    private SavPurchaseProofFormActivitySubcomponentImpl(SavPurchaseProofFormActivity activity) {
    }


  /**
   * Builds a new PermissionHelper from the application on every call. Nothing here caches it, so
   * separate callers receive separate instances.
   */
  private PermissionHelper permissionHelperProvider() {
    return new PermissionHelper(application);
  }
  }

  /**
   * Entry point used to create the purchase-proof subcomponent for one activity instance.
   */
  private final class SavPurchaseProofFormActivitySubcomponentFactory
      implements ActivityModule_BindSavPurchaseProofFormActivity.SavPurchaseProofFormActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSavPurchaseProofFormActivity.SavPurchaseProofFormActivitySubcomponent create(
        SavPurchaseProofFormActivity arg0) {
      // A null activity fails here with NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(arg0);
      return new SavPurchaseProofFormActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Builds the graph for SavNoTitleFoundActivity: base-activity members, a screen tracker and the
   * SAV navigation manager.
   */
  private final class SavNoTitleFoundActivitySubcomponentImpl
      implements ActivityModule_BindNoTitleFoundActivity.SavNoTitleFoundActivitySubcomponent {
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

    private SavNoTitleFoundTracker savNoTitleFoundTracker() {
      return new SavNoTitleFoundTracker(trackingRepositoryProvider.get());
    }

    /**
     * Same superclass-first order as the other SAV activities. The tracker and the NFC view model
     * are new per injection.
     */
    private SavNoTitleFoundActivity injectSavNoTitleFoundActivity(SavNoTitleFoundActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      SavNoTitleFoundActivity_MembersInjector.injectSavNoTitleFoundTracker(instance, savNoTitleFoundTracker());
      SavNoTitleFoundActivity_MembersInjector.injectNavigationManager(instance, savNavigationManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(SavNoTitleFoundActivity instance) {
      injectSavNoTitleFoundActivity(instance);
    }

    private SavNoTitleFoundActivitySubcomponentImpl(SavNoTitleFoundActivity activity) {
    }
  }

  /**
   * Entry point used to create the no-title-found subcomponent for one activity instance.
   */
  private final class SavNoTitleFoundActivitySubcomponentFactory
      implements ActivityModule_BindNoTitleFoundActivity.SavNoTitleFoundActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindNoTitleFoundActivity.SavNoTitleFoundActivitySubcomponent create(
        SavNoTitleFoundActivity arg0) {
      // A null activity fails here with NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(arg0);
      return new SavNoTitleFoundActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Builds the graph for SavInstallationAgentActivity, whose view model depends only on the
   * version-code repository.
   */
  private final class SavInstallationAgentActivitySubcomponentImpl
      implements ActivityModule_BindSavInstallationAgentActivity.SavInstallationAgentActivitySubcomponent {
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
     * The view model is created eagerly on injection, through VersionCodeUseCase and
     * versionCodeRepositoryProvider.
     */
    private SavInstallationAgentViewModel savInstallationAgentViewModel() {
      return new SavInstallationAgentViewModel(versionCodeUseCase());
    }

    private VersionCodeUseCase versionCodeUseCase() {
      return new VersionCodeUseCase(versionCodeRepositoryProvider.get());
    }

    private ViewModelFactory<SavInstallationAgentViewModel> viewModelFactory() {
      return ViewModelFactory_Factory.newInstance(savInstallationAgentViewModel());
    }

    /**
     * Base-activity members are injected first. The view model factory comes last, after the
     * navigation manager.
     */
    private SavInstallationAgentActivity injectSavInstallationAgentActivity(
        SavInstallationAgentActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      SavInstallationAgentActivity_MembersInjector.injectNavigationManager(instance, savNavigationManagerProvider.get());
      SavInstallationAgentActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    @Override
    public void inject(SavInstallationAgentActivity instance) {
      injectSavInstallationAgentActivity(instance);
    }

    private SavInstallationAgentActivitySubcomponentImpl(SavInstallationAgentActivity activity) {
    }
  }

  /**
   * Entry point used to create the installation-agent subcomponent for one activity instance.
   */
  private final class SavInstallationAgentActivitySubcomponentFactory
      implements ActivityModule_BindSavInstallationAgentActivity.SavInstallationAgentActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSavInstallationAgentActivity.SavInstallationAgentActivitySubcomponent create(
        SavInstallationAgentActivity arg0) {
      // A null activity fails here with NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(arg0);
      return new SavInstallationAgentActivitySubcomponentImpl(arg0);
    }
  }

  /**
   * Builds the graph for SavTitleVerificationActivity: NFC checks, read-phone permission dialog,
   * tracker and a title-verification view model.
   */
  private final class SavTitleVerificationActivitySubcomponentImpl
      implements ActivityModule_BindSavTitleVerificationActivity.SavTitleVerificationActivitySubcomponent {
    /**
     * Holds no state. The constructor takes the activity and keeps nothing.
     */
    private SavTitleVerificationActivitySubcomponentImpl(SavTitleVerificationActivity activity) {}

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
      return new PermissionUseCase(permissionRepositoryProvider.get());
    }

    private SavTitleVerificationTracker savTitleVerificationTracker() {
      return new SavTitleVerificationTracker(trackingRepositoryProvider.get());
    }

    private SavTitleVerificationViewModel savTitleVerificationViewModel() {
      return new SavTitleVerificationViewModel(titleVerificationUseCase());
    }

    private SavValidationUseCase savValidationUseCase() {
      return new SavValidationUseCase(ugapSavRepositoryProvider.get());
    }

    /**
     * Gets the contracts repository and a new SavValidationUseCase over the shared SAV repository
     * provider.
     */
    private TitleVerificationUseCase titleVerificationUseCase() {
      return new TitleVerificationUseCase(contractsRepositoryProvider.get(), savValidationUseCase());
    }

    /**
     * Building this factory runs the whole chain at injection time: repositories, then
     * SavValidationUseCase, then TitleVerificationUseCase, then the view model.
     */
    private ViewModelFactory<SavTitleVerificationViewModel> viewModelFactory() {
      return ViewModelFactory_Factory.newInstance(savTitleVerificationViewModel());
    }

    /**
     * Base-activity members first. The permission dialog is injected after the view model factory,
     * and each gets its own newly built dependencies.
     */
    private SavTitleVerificationActivity injectSavTitleVerificationActivity(
        SavTitleVerificationActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      SavTitleVerificationActivity_MembersInjector.injectSavTitleVerificationTracker(instance, savTitleVerificationTracker());
      SavTitleVerificationActivity_MembersInjector.injectNavigationManager(instance, savNavigationManagerProvider.get());
      SavTitleVerificationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
      SavTitleVerificationActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog());
      return instance;
    }

    @Override
    public void inject(SavTitleVerificationActivity instance) {
      injectSavTitleVerificationActivity(instance);
    }
  }

  /**
   * Factory for the title-verification screen. Each create() call returns a new subcomponent.
   */
  private final class SavTitleVerificationSubcomponentFactory
      implements ActivityModule_BindSavTitleVerificationActivity
          .SavTitleVerificationActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSavTitleVerificationActivity.SavTitleVerificationActivitySubcomponent
        create(SavTitleVerificationActivity activity) {
      // A null activity throws NullPointerException here, so the failure shows up at create()
      // rather than later during injection.
      Preconditions.checkNotNull(activity);
      return new SavTitleVerificationActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Same pattern as the other factories: check the activity, then return a new subcomponent bound
   * to this component.
   */
  private final class SavInstallationSubcomponentFactory
      implements ActivityModule_BindSavInstallationActivity.SavInstallationActivitySubcomponent
          .Factory {
    @Override
    public ActivityModule_BindSavInstallationActivity.SavInstallationActivitySubcomponent create(
        SavInstallationActivity activity) {
      // Rejects a null activity before any dependency is built.
      Preconditions.checkNotNull(activity);
      return new SavInstallationSubcomponentImpl(activity);
    }
  }

  private final class SavInstallationSuccessSubcomponentFactory
      implements ActivityModule_BindSavInstallationSuccessActivity
          .SavInstallationSuccessActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSavInstallationSuccessActivity.SavInstallationSuccessActivitySubcomponent
        create(SavInstallationSuccessActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SavInstallationSuccessSubcomponentImpl(activity);
    }
  }

  private final class SavInstallationFailureSubcomponentFactory
      implements ActivityModule_BindSavInstallationFailureActivity
          .SavInstallationFailureActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSavInstallationFailureActivity.SavInstallationFailureActivitySubcomponent
        create(SavInstallationFailureActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SavInstallationFailureSubcomponentImpl(activity);
    }
  }

  private final class SavRefundAutoFailureSubcomponentFactory
      implements ActivityModule_BindSavRefundAutoFailureActivity
          .SavRefundAutoFailureActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSavRefundAutoFailureActivity.SavRefundAutoFailureActivitySubcomponent
        create(SavRefundAutoFailureActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SavRefundAutoFailureSubcomponentImpl(activity);
    }
  }

  private final class SavNoTitleAvailableForRefundSubcomponentFactory
      implements ActivityModule_BindSavNoTitleAvailableForRefundActivity
          .SavNoTitleAvailableForRefundActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSavNoTitleAvailableForRefundActivity.SavNoTitleAvailableForRefundActivitySubcomponent
        create(SavNoTitleAvailableForRefundActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SavNoTitleAvailableForRefundSubcomponentImpl(activity);
    }
  }


  /**
   * Builds the object graph for SavInstallationActivity. Every private helper returns a new
   * instance on each call and nothing is cached in the subcomponent. When two helpers need the
   * same kind of dependency, each gets its own.
   */
  private final class SavInstallationSubcomponentImpl
      implements ActivityModule_BindSavInstallationActivity.SavInstallationActivitySubcomponent {
    /**
     * Takes the application plus its own ExceptionHandler. That handler is separate from the one
     * injected into the activity.
     */
    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(
          DaggerApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(
          DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      // The context comes from the component-level provider, not from the activity passed to the
      // factory.
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    /**
     * Each call builds a new checker and a new broadcast receiver, and this view model receives
     * both.
     */
    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private PermissionCheckerViewModel permissionCheckerViewModel() {
      return new PermissionCheckerViewModel(permissionUseCase());
    }

    /**
     * The dialog gets its own PermissionCheckerViewModel, and through it its own
     * PermissionUseCase. Nothing is shared with other consumers of this subcomponent.
     */
    private PermissionReadPhoneDialog permissionReadPhoneDialog() {
      return new PermissionReadPhoneDialog(
          permissionCheckerViewModel(), permissionReadPhoneTracker());
    }

    private PermissionReadPhoneTracker permissionReadPhoneTracker() {
      return new PermissionReadPhoneTracker(
          DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private PermissionUseCase permissionUseCase() {
      return new PermissionUseCase(
          DaggerApplicationComponent.this.permissionRepositoryProvider.get());
    }

    private SavInstallationTracker savInstallationTracker() {
      return new SavInstallationTracker(
          DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    /**
     * Built when injection runs, before the activity first asks the factory for a view model. The
     * three repositories are read from providers at that moment.
     */
    private SavInstallationViewModel savInstallationViewModel() {
      return new SavInstallationViewModel(
          DaggerApplicationComponent.this.nfcStatusRepositoryProvider.get(),
          DaggerApplicationComponent.this.nfcInitializationRepositoryProvider.get(),
          DaggerApplicationComponent.this.seSupportTypeRepositoryProvider.get());
    }

    /**
     * The factory wraps the single view-model instance built just before it. Each call to this
     * helper therefore builds another SavInstallationViewModel.
     */
    private ViewModelFactory<SavInstallationViewModel> viewModelFactory() {
      return ViewModelFactory_Factory.newInstance(savInstallationViewModel());
    }

    /**
     * Every member is set before this returns, so any field the activity reads before inject()
     * runs is still unset. Base-activity members go in first, then the members declared for this
     * screen.
     */
    private SavInstallationActivity injectSavInstallationActivity(
        SavInstallationActivity savInstallationActivity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(
          savInstallationActivity, nfcMandatoryDialogTracker());
      // A fresh handler, distinct from the one held by the NFC broadcast receiver.
      BaseActivity_MembersInjector.injectExceptionHandler(
          savInstallationActivity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(
          savInstallationActivity, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(
          savInstallationActivity, new NetworkStateChecker());
      SavInstallationActivity_MembersInjector.injectSavInstallationTracker(
          savInstallationActivity, savInstallationTracker());
      // Taken from the shared provider. Whether the same instance comes back each time depends on
      // how that provider is bound.
      SavInstallationActivity_MembersInjector.injectNavigationManager(
          savInstallationActivity, DaggerApplicationComponent.this.savNavigationManagerProvider.get());
      SavInstallationActivity_MembersInjector.injectViewModelFactory(
          savInstallationActivity, viewModelFactory());
      SavInstallationActivity_MembersInjector.injectPermissionReadPhoneDialog(
          savInstallationActivity, permissionReadPhoneDialog());
      return savInstallationActivity;
    }

    /**
     * Entry point for the activity. The returned reference is discarded because the caller already
     * holds it.
     */
    @Override
    public void inject(SavInstallationActivity activity) {
      injectSavInstallationActivity(activity);
    }

    /**
     * The activity is accepted and dropped; all wiring happens in inject().
     */
    private SavInstallationSubcomponentImpl(SavInstallationActivity activity) {}
  }

  /**
   * Same base-activity members as the installation screen. Its view model is SavGenericViewModel,
   * driven by an NfcInitialisationUseCase rather than the NFC status, initialization and
   * SE-support repositories.
   */
  private final class SavInstallationSuccessSubcomponentImpl
      implements ActivityModule_BindSavInstallationSuccessActivity
          .SavInstallationSuccessActivitySubcomponent {
    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(
          DaggerApplicationComponent.this.application2, new ExceptionHandler());
    }

    /**
     * Arguments follow the constructor order: source-type status, local eligibility, feature flag.
     * The three types differ, so swapping two of them fails to compile.
     */
    private NfcInitialisationUseCase nfcInitialisationUseCase() {
      return new NfcInitialisationUseCase(
          DaggerApplicationComponent.this.nfcSourceTypeStatusRepositoryProvider.get(),
          DaggerApplicationComponent.this.localEligibilityRepositoryProvider.get(),
          DaggerApplicationComponent.this.featureFlagRepositoryProvider.get());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(
          DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    /**
     * A new use case is built for every view model, so no two screens share one.
     */
    private SavGenericViewModel savGenericViewModel() {
      return new SavGenericViewModel(nfcInitialisationUseCase());
    }

    private SavInstallationSuccessTracker savInstallationSuccessTracker() {
      return new SavInstallationSuccessTracker(
          DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    /**
     * Wraps one freshly built SavGenericViewModel per call.
     */
    private ViewModelFactory<SavGenericViewModel> viewModelFactory() {
      return ViewModelFactory_Factory.newInstance(savGenericViewModel());
    }

    /**
     * Same rule as the installation screen. Members are only present after inject(), with the
     * base-activity ones set first.
     */
    private SavInstallationSuccessActivity injectSavInstallationSuccessActivity(
        SavInstallationSuccessActivity savInstallationSuccessActivity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(
          savInstallationSuccessActivity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(
          savInstallationSuccessActivity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(
          savInstallationSuccessActivity, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(
          savInstallationSuccessActivity, new NetworkStateChecker());
      SavInstallationSuccessActivity_MembersInjector.injectSavInstallationSuccessTracker(
          savInstallationSuccessActivity, savInstallationSuccessTracker());
      // The navigation manager comes from the shared component-level provider; this screen's
      // tracker is per-injection.
      SavInstallationSuccessActivity_MembersInjector.injectNavigationManager(
          savInstallationSuccessActivity,
          DaggerApplicationComponent.this.savNavigationManagerProvider.get());
      SavInstallationSuccessActivity_MembersInjector.injectViewModelFactory(
          savInstallationSuccessActivity, viewModelFactory());
      return savInstallationSuccessActivity;
    }

    @Override
    public void inject(SavInstallationSuccessActivity activity) {
      injectSavInstallationSuccessActivity(activity);
    }

    private SavInstallationSuccessSubcomponentImpl(SavInstallationSuccessActivity activity) {}
  }

  /**
   * The failure screen receives only the base-activity members, its tracker and the navigation
   * manager. No view model factory is built for it.
   */
  private final class SavInstallationFailureSubcomponentImpl
      implements ActivityModule_BindSavInstallationFailureActivity
          .SavInstallationFailureActivitySubcomponent {
    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(
          DaggerApplicationComponent.this.application2, new ExceptionHandler());
    }

    /**
     * Each call makes a new tracker, backed by whatever the tracking repository provider returns
     * at that moment.
     */
    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(
          DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private SavInstallationFailureTracker savInstallationFailureTracker() {
      return new SavInstallationFailureTracker(
          DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    /**
     * Base-activity members first, then the failure tracker and the navigation manager. Nothing is
     * set outside this method.
     */
    private SavInstallationFailureActivity injectSavInstallationFailureActivity(
        SavInstallationFailureActivity savInstallationFailureActivity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(
          savInstallationFailureActivity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(
          savInstallationFailureActivity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(
          savInstallationFailureActivity, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(
          savInstallationFailureActivity, new NetworkStateChecker());
      SavInstallationFailureActivity_MembersInjector.injectSavInstallationFailureTracker(
          savInstallationFailureActivity, savInstallationFailureTracker());
      SavInstallationFailureActivity_MembersInjector.injectNavigationManager(
          savInstallationFailureActivity,
          DaggerApplicationComponent.this.savNavigationManagerProvider.get());
      return savInstallationFailureActivity;
    }

    @Override
    public void inject(SavInstallationFailureActivity activity) {
      injectSavInstallationFailureActivity(activity);
    }

    private SavInstallationFailureSubcomponentImpl(SavInstallationFailureActivity activity) {}
  }

  /**
   * The same graph as the installation-success screen, apart from the tracker type.
   */
  private final class SavRefundAutoFailureSubcomponentImpl
      implements ActivityModule_BindSavRefundAutoFailureActivity
          .SavRefundAutoFailureActivitySubcomponent {
    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(
          DaggerApplicationComponent.this.application2, new ExceptionHandler());
    }

    /**
     * Built the same way as on the success screen. A change to NfcInitialisationUseCase's
     * constructor must be mirrored in every subcomponent that builds one.
     */
    private NfcInitialisationUseCase nfcInitialisationUseCase() {
      return new NfcInitialisationUseCase(
          DaggerApplicationComponent.this.nfcSourceTypeStatusRepositoryProvider.get(),
          DaggerApplicationComponent.this.localEligibilityRepositoryProvider.get(),
          DaggerApplicationComponent.this.featureFlagRepositoryProvider.get());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(
          DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private SavGenericViewModel savGenericViewModel() {
      return new SavGenericViewModel(nfcInitialisationUseCase());
    }

    /**
     * Each screen has its own tracker type, all constructed from the same tracking repository
     * provider.
     */
    private SavRefundAutoFailureTracker savRefundAutoFailureTracker() {
      return new SavRefundAutoFailureTracker(
          DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private ViewModelFactory<SavGenericViewModel> viewModelFactory() {
      return ViewModelFactory_Factory.newInstance(savGenericViewModel());
    }

    /**
     * The member order matches the other screens: base-activity members, then tracker, navigation
     * manager and view model factory.
     */
    private SavRefundAutoFailureActivity injectSavRefundAutoFailureActivity(
        SavRefundAutoFailureActivity savRefundAutoFailureActivity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(
          savRefundAutoFailureActivity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(
          savRefundAutoFailureActivity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(
          savRefundAutoFailureActivity, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(
          savRefundAutoFailureActivity, new NetworkStateChecker());
      SavRefundAutoFailureActivity_MembersInjector.injectSavRefundAutoFailureTracker(
          savRefundAutoFailureActivity, savRefundAutoFailureTracker());
      SavRefundAutoFailureActivity_MembersInjector.injectNavigationManager(
          savRefundAutoFailureActivity,
          DaggerApplicationComponent.this.savNavigationManagerProvider.get());
      SavRefundAutoFailureActivity_MembersInjector.injectViewModelFactory(
          savRefundAutoFailureActivity, viewModelFactory());
      return savRefundAutoFailureActivity;
    }

    @Override
    public void inject(SavRefundAutoFailureActivity activity) {
      injectSavRefundAutoFailureActivity(activity);
    }

    private SavRefundAutoFailureSubcomponentImpl(SavRefundAutoFailureActivity activity) {}
  }

  /**
   * The same shape as the refund auto-failure screen, differing only in its tracker.
   */
  private final class SavNoTitleAvailableForRefundSubcomponentImpl
      implements ActivityModule_BindSavNoTitleAvailableForRefundActivity
          .SavNoTitleAvailableForRefundActivitySubcomponent {
    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(
          DaggerApplicationComponent.this.application2, new ExceptionHandler());
    }

    /**
     * A third copy of the use-case construction; all copies must stay in step with the
     * constructor.
     */
    private NfcInitialisationUseCase nfcInitialisationUseCase() {
      return new NfcInitialisationUseCase(
          DaggerApplicationComponent.this.nfcSourceTypeStatusRepositoryProvider.get(),
          DaggerApplicationComponent.this.localEligibilityRepositoryProvider.get(),
          DaggerApplicationComponent.this.featureFlagRepositoryProvider.get());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(
          DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private SavGenericViewModel savGenericViewModel() {
      return new SavGenericViewModel(nfcInitialisationUseCase());
    }

    private SavNoTitleAvailableForRefundTracker savNoTitleAvailableForRefundTracker() {
      return new SavNoTitleAvailableForRefundTracker(
          DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private ViewModelFactory<SavGenericViewModel> viewModelFactory() {
      return ViewModelFactory_Factory.newInstance(savGenericViewModel());
    }

    /**
     * As on the other screens, the activity's members are unset until this has run.
     */
    private SavNoTitleAvailableForRefundActivity injectSavNoTitleAvailableForRefundActivity(
        SavNoTitleAvailableForRefundActivity savNoTitleAvailableForRefundActivity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(
          savNoTitleAvailableForRefundActivity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(
          savNoTitleAvailableForRefundActivity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(
          savNoTitleAvailableForRefundActivity, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(
          savNoTitleAvailableForRefundActivity, new NetworkStateChecker());
      SavNoTitleAvailableForRefundActivity_MembersInjector
          .injectSavNoTitleAvailableForRefundTracker(
              savNoTitleAvailableForRefundActivity, savNoTitleAvailableForRefundTracker());
      SavNoTitleAvailableForRefundActivity_MembersInjector.injectNavigationManager(
          savNoTitleAvailableForRefundActivity,
          DaggerApplicationComponent.this.savNavigationManagerProvider.get());
      SavNoTitleAvailableForRefundActivity_MembersInjector.injectViewModelFactory(
          savNoTitleAvailableForRefundActivity, viewModelFactory());
      return savNoTitleAvailableForRefundActivity;
    }

    @Override
    public void inject(SavNoTitleAvailableForRefundActivity activity) {
      injectSavNoTitleAvailableForRefundActivity(activity);
    }

    private SavNoTitleAvailableForRefundSubcomponentImpl(
        SavNoTitleAvailableForRefundActivity activity) {}
  }


  /**
   * Entry point for SavRefundSuccessActivity injection. Each create call returns a new
   * subcomponent, so nothing built by one activity instance carries over to the next.
   */
  private final class SavRefundSuccessActivitySubcomponentFactory implements ActivityModule_BindSavRefundSuccessActivity.SavRefundSuccessActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSavRefundSuccessActivity.SavRefundSuccessActivitySubcomponent create(SavRefundSuccessActivity activity) {
      // Dagger's Preconditions.checkNotNull throws NullPointerException on a null activity, so a
      // null input fails here rather than inside injectMembers.
      Preconditions.checkNotNull(activity);
      return new SavRefundSuccessActivitySubcomponent(activity);
    }
  }

  /**
   * Builds the BaseActivity dependencies plus the success-screen tracker for one
   * SavRefundSuccessActivity.
   */
  private final class SavRefundSuccessActivitySubcomponent implements ActivityModule_BindSavRefundSuccessActivity.SavRefundSuccessActivitySubcomponent {
    /**
     * The activity is only checked for null by the factory. It is not stored and none of the
     * create methods read it.
     */
    private SavRefundSuccessActivitySubcomponent(SavRefundSuccessActivity activity) {
    }

    /**
     * A new receiver and a new ExceptionHandler are made on every call, so no two activities share
     * a receiver.
     */
    private NfcBroadcastReceiver createNfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    /**
     * Reads trackingRepositoryProvider at injection time. Whether trackers across activities share
     * one repository depends on how that provider is bound.
     */
    private NfcMandatoryDialogTracker createNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
    }

    /**
     * Takes its Context from contextProvider, not from application2.
     */
    private NfcStatusChecker createNfcStatusChecker() {
      return new NfcStatusChecker(contextProvider.get());
    }

    /**
     * Composes the checker and the receiver above, so each view model owns its own
     * NfcStatusChecker and NfcBroadcastReceiver pair.
     */
    private NfcStatusCheckerViewModel createNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(createNfcStatusChecker(), createNfcBroadcastReceiver());
    }

    private SavRefundSuccessTracker createSavRefundSuccessTracker() {
      return new SavRefundSuccessTracker(trackingRepositoryProvider.get());
    }

    /**
     * BaseActivity fields are set first and the activity's own fields last. No call here reads a
     * field set by another, so the order is not relied on. Returns the same instance it was given.
     */
    private SavRefundSuccessActivity injectMembers(SavRefundSuccessActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, createNfcMandatoryDialogTracker());
      // A separate ExceptionHandler from the one inside the NfcBroadcastReceiver. Both are new
      // instances.
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, createNfcStatusCheckerViewModel());
      // NetworkStateChecker takes no arguments and is made new for each activity.
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      // Only this line differs from the other subcomponents. It adds the success tracker on top of
      // the shared BaseActivity set.
      SavRefundSuccessActivity_MembersInjector.injectSavRefundSuccessTracker(instance, createSavRefundSuccessTracker());
      return instance;
    }

    /**
     * Must run before the activity uses any injected field, since all of them stay unset until
     * injectMembers returns.
     */
    @Override
    public void inject(SavRefundSuccessActivity activity) {
      injectMembers(activity);
    }
  }

  /**
   * Same null check and one-subcomponent-per-call rule as the success factory above.
   */
  private final class SavRefundActivitySubcomponentFactory implements ActivityModule_BindSavRefundActivity.SavRefundActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSavRefundActivity.SavRefundActivitySubcomponent create(SavRefundActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SavRefundActivitySubcomponent(activity);
    }
  }

  /**
   * Adds a tracker, the shared NavigationManager and a view model factory to the BaseActivity set.
   */
  private final class SavRefundActivitySubcomponent implements ActivityModule_BindSavRefundActivity.SavRefundActivitySubcomponent {
    private SavRefundActivitySubcomponent(SavRefundActivity activity) {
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

    private SavRefundTracker createSavRefundTracker() {
      return new SavRefundTracker(trackingRepositoryProvider.get());
    }

    /**
     * SavRefundViewModel is built with no dependencies, and each call wraps a new one. Two
     * factories therefore never hand out the same view model instance.
     */
    private ViewModelFactory<SavRefundViewModel> createSavRefundViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(new SavRefundViewModel());
    }

    private SavRefundActivity injectMembers(SavRefundActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, createNfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, createNfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      SavRefundActivity_MembersInjector.injectSavRefundTracker(instance, createSavRefundTracker());
      // Unlike the trackers, the NavigationManager comes straight from the provider. The error,
      // refund and validate screens all read it from savNavigationManagerProvider.
      SavRefundActivity_MembersInjector.injectNavigationManager(instance, savNavigationManagerProvider.get());
      SavRefundActivity_MembersInjector.injectViewModelFactory(instance, createSavRefundViewModelFactory());
      return instance;
    }

    @Override
    public void inject(SavRefundActivity activity) {
      injectMembers(activity);
    }
  }

  /**
   * Same null check and one-subcomponent-per-call rule as the other factories.
   */
  private final class SavValidateRefundActivitySubcomponentFactory implements ActivityModule_BindSavValidateRefundActivity.SavValidateRefundActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSavValidateRefundActivity.SavValidateRefundActivitySubcomponent create(
        SavValidateRefundActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SavValidateRefundActivitySubcomponent(activity);
    }
  }

  /**
   * The largest graph in this file. Its view model needs four use cases, and the activity also
   * gets a read-phone permission dialog built at injection time.
   */
  private final class SavValidateRefundActivitySubcomponent implements ActivityModule_BindSavValidateRefundActivity.SavValidateRefundActivitySubcomponent {
    private SavValidateRefundActivitySubcomponent(SavValidateRefundActivity activity) {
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

    /**
     * Each permission view model gets its own PermissionUseCase, so no permission state is shared
     * between dialogs built here.
     */
    private PermissionCheckerViewModel createPermissionCheckerViewModel() {
      return new PermissionCheckerViewModel(createPermissionUseCase());
    }

    /**
     * Builds the view model and the tracker through the methods below. The dialog object exists as
     * soon as injection ends, whether or not it is ever shown.
     */
    private PermissionReadPhoneDialog createPermissionReadPhoneDialog() {
      return new PermissionReadPhoneDialog(createPermissionCheckerViewModel(), createPermissionReadPhoneTracker());
    }

    private PermissionReadPhoneTracker createPermissionReadPhoneTracker() {
      return new PermissionReadPhoneTracker(trackingRepositoryProvider.get());
    }

    private PermissionUseCase createPermissionUseCase() {
      return new PermissionUseCase(permissionRepositoryProvider.get());
    }

    private SavFormUseCase createSavFormUseCase() {
      // The repository arguments must keep this order to match the SavFormUseCase constructor.
      // Swapping two repositories of the same type would still compile.
      return new SavFormUseCase(savFormRepositoryProvider.get(), ugapSavRepositoryProvider.get(), contractsRepositoryProvider.get(), technicalInfoRepositoryProvider.get(), nfcStatusRepositoryProvider.get(), seSupportTypeRepositoryProvider.get(), calypsoIdRepositoryProvider.get(), new SeSupportTypeMapper(), new ExceptionHandler());
    }

    private SavRefundUseCase createSavRefundUseCase() {
      // calypsoIdRepositoryProvider.get() is also called inside createSavFormUseCase. With four
      // use cases in one view model it is read twice per injection, and the two use cases share an
      // instance only if the provider returns the same one each time.
      return new SavRefundUseCase(refundRepositoryProvider.get(), calypsoIdRepositoryProvider.get(), nfcTagRepositoryProvider.get(), new ExceptionHandler());
    }

    private SavValidateRefundTracker createSavValidateRefundTracker() {
      return new SavValidateRefundTracker(trackingRepositoryProvider.get());
    }

    /**
     * Each of the four use cases is new for this view model. None is shared with the form screen
     * or the refund screen.
     */
    private SavValidateRefundViewModel createSavValidateRefundViewModel() {
      return new SavValidateRefundViewModel(createSavFormUseCase(), createUserInfoUseCase(), createSavRefundUseCase(), createSelectedOfferUseCase());
    }

    private SelectedOfferUseCase createSelectedOfferUseCase() {
      return new SelectedOfferUseCase(selectedOfferRepositoryProvider.get());
    }

    private UserInfoUseCase createUserInfoUseCase() {
      return new UserInfoUseCase(userInfoRepositoryProvider.get());
    }

    /**
     * Calls createSavValidateRefundViewModel, so the entire use-case graph above is built once per
     * injection.
     */
    private ViewModelFactory<SavValidateRefundViewModel> createViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(createSavValidateRefundViewModel());
    }

    private SavValidateRefundActivity injectMembers(SavValidateRefundActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, createNfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, createNfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      SavValidateRefundActivity_MembersInjector.injectSavValidateRefundTracker(instance, createSavValidateRefundTracker());
      SavValidateRefundActivity_MembersInjector.injectNavigationManager(instance, savNavigationManagerProvider.get());
      // The dialog is stored on the activity, so its view model lives as long as the activity
      // does.
      SavValidateRefundActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, createPermissionReadPhoneDialog());
      SavValidateRefundActivity_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    @Override
    public void inject(SavValidateRefundActivity activity) {
      injectMembers(activity);
    }
  }

  /**
   * Same null check and one-subcomponent-per-call rule as the other factories.
   */
  private final class SavGenericErrorActivitySubcomponentFactory implements ActivityModule_BindSavGenericErrorActivity.SavGenericErrorActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSavGenericErrorActivity.SavGenericErrorActivitySubcomponent create(SavGenericErrorActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SavGenericErrorActivitySubcomponent(activity);
    }
  }

  /**
   * Error-screen graph: the BaseActivity set plus an error tracker and the shared
   * NavigationManager.
   */
  private final class SavGenericErrorActivitySubcomponent implements ActivityModule_BindSavGenericErrorActivity.SavGenericErrorActivitySubcomponent {
    private SavGenericErrorActivitySubcomponent(SavGenericErrorActivity activity) {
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

    private SavErrorTracker createSavErrorTracker() {
      return new SavErrorTracker(trackingRepositoryProvider.get());
    }

    private SavGenericErrorActivity injectMembers(SavGenericErrorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, createNfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, createNfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      // A new SavErrorTracker per activity, all built over the same trackingRepositoryProvider.
      SavGenericErrorActivity_MembersInjector.injectSavErrorTracker(instance, createSavErrorTracker());
      SavGenericErrorActivity_MembersInjector.injectNavigationManager(instance, savNavigationManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(SavGenericErrorActivity activity) {
      injectMembers(activity);
    }
  }

  /**
   * Same null check and one-subcomponent-per-call rule as the other factories.
   */
  private final class SavPartnerErrorActivitySubcomponentFactory implements ActivityModule_BindSavPartnerErrorActivity.SavPartnerErrorActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSavPartnerErrorActivity.SavPartnerErrorActivitySubcomponent create(
        SavPartnerErrorActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SavPartnerErrorActivitySubcomponent(activity);
    }
  }

  private final class SavPartnerErrorActivitySubcomponent implements ActivityModule_BindSavPartnerErrorActivity.SavPartnerErrorActivitySubcomponent {
    private SavPartnerErrorActivitySubcomponent(SavPartnerErrorActivity activity) {
    }

    private SavPartnerErrorActivity injectMembers(SavPartnerErrorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, createNfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, createNfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      SavPartnerErrorActivity_MembersInjector.injectNavigationManager(instance, savNavigationManagerProvider.get());
      SavPartnerErrorActivity_MembersInjector.injectTracker(instance, createSavErrorTracker());
      return instance;
    }

    @Override
    public void inject(SavPartnerErrorActivity activity) {
      injectMembers(activity);
    }


    private NfcMandatoryDialogTracker createNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
    }

    /**
     * The checker and receiver are built together and belong only to this view model; each
     * injected activity gets its own pair.
     */
    private NfcStatusCheckerViewModel createNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(createNfcStatusChecker(), createNfcBroadcastReceiver());
    }

    private SavErrorTracker createSavErrorTracker() {
      return new SavErrorTracker(trackingRepositoryProvider.get());
    }


    private NfcStatusChecker createNfcStatusChecker() {
      return new NfcStatusChecker(contextProvider.get());
    }

    /**
     * Every call builds a new receiver with its own ExceptionHandler, so no two activities share
     * one.
     */
    private NfcBroadcastReceiver createNfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }
  }



  private final class SavFormActivitySubcomponentImpl
      implements ActivityModule_BindSavSavFormActivity.SavFormActivitySubcomponent {

    /**
     * A new use case is built on every call, wrapping whatever the user info repository provider
     * returns at that time.
     */
    private UserInfoUseCase userInfoUseCase() {
      return new UserInfoUseCase(DaggerApplicationComponent.this.userInfoRepositoryProvider.get());
    }

    private ViewModelFactory<SavFormViewModel> viewModelFactory() {
      return ViewModelFactory_Factory.newInstance(savFormViewModel());
    }

    /**
     * Sets both fields on the helper it is given and returns that same object, so callers can
     * chain it.
     */
    private PickAttachmentHelper injectPickAttachmentHelper(PickAttachmentHelper helper) {
      PickAttachmentHelper_MembersInjector.injectNavigationManager(helper,
          DaggerApplicationComponent.this.savNavigationManagerProvider.get());
      PickAttachmentHelper_MembersInjector.injectPermissionHelper(helper,
          DaggerApplicationComponent.this.permissionHelperProvider());
      return helper;
    }

    /**
     * Base-class members are filled first, then the SavFormActivity members. Each call only
     * assigns one field. When adding a member, add its injector call here as well, or the field
     * stays unset.
     */
    private SavFormActivity injectSavFormActivity(SavFormActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());
      SavFormActivity_MembersInjector.injectSavFormTracker(activity, savFormTracker());
      SavFormActivity_MembersInjector.injectNavigationManager(activity,
          DaggerApplicationComponent.this.savNavigationManagerProvider.get());
      SavFormActivity_MembersInjector.injectPickAttachmentHelper(activity, pickAttachmentHelper());
      SavFormActivity_MembersInjector.injectPermissionReadPhoneDialog(activity, permissionReadPhoneDialog());
      SavFormActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactory());
      return activity;
    }

    @Override
    public void inject(SavFormActivity activity) {
      injectSavFormActivity(activity);
    }

    /**
     * The activity argument is not stored, so this subcomponent keeps no reference to the activity
     * after inject returns.
     */
    private SavFormActivitySubcomponentImpl(SavFormActivity activity) {}


    /**
     * The only view model here that receives application2. The refund and validate view models are
     * built without a Context.
     */
    private SavFormViewModel savFormViewModel() {
      return new SavFormViewModel(application2, createSavFormUseCase(), createUserInfoUseCase());
    }

        private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker((TrackingRepository) DaggerApplicationComponent.this.trackingRepositoryProvider.get());
        }

        /**
         * The checker and the receiver are built fresh here, so the two objects paired in this
         * view model are never reused by another activity.
         */
        private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
            return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
        }

    private SavFormTracker savFormTracker() {
      return new SavFormTracker(trackingRepositoryProvider.get());
    }

    /**
     * The helper is built with no arguments and then filled through member injection. It has no
     * usable navigation manager or permission helper until injectPickAttachmentHelper returns.
     */
    private PickAttachmentHelper pickAttachmentHelper() {
      return injectPickAttachmentHelper(PickAttachmentHelper_Factory.newInstance());
    }

    private PermissionReadPhoneDialog permissionReadPhoneDialog() {
      // Each dialog gets a new PermissionCheckerViewModel and a new PermissionReadPhoneTracker, so
      // two dialogs never share permission state held in a view model.
      return new PermissionReadPhoneDialog(permissionCheckerViewModel(), permissionReadPhoneTracker());
    }


    private SavFormUseCase createSavFormUseCase() {
      // The repository arguments must keep this order to match the SavFormUseCase constructor.
      // Swapping two repositories of the same type would still compile.
      return new SavFormUseCase(savFormRepositoryProvider.get(), ugapSavRepositoryProvider.get(), contractsRepositoryProvider.get(), technicalInfoRepositoryProvider.get(), nfcStatusRepositoryProvider.get(), seSupportTypeRepositoryProvider.get(), calypsoIdRepositoryProvider.get(), new SeSupportTypeMapper(), new ExceptionHandler());
    }

    private UserInfoUseCase createUserInfoUseCase() {
      return new UserInfoUseCase(userInfoRepositoryProvider.get());
    }

        /**
         * The status checker takes its Context from the component's context provider, which is a
         * different source from the Application handed to the broadcast receiver.
         */
        private NfcStatusChecker nfcStatusChecker() {
            return new NfcStatusChecker((Context) DaggerApplicationComponent.this.contextProvider.get());
        }

        /**
         * The receiver is built with the Application itself rather than with the context provider.
         * Any registration it performs is therefore tied to the application's lifetime, not to one
         * activity.
         */
        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application, new ExceptionHandler());
        }

    private PermissionCheckerViewModel permissionCheckerViewModel() {
      // Every caller gets its own checker view model. The one inside PermissionReadPhoneDialog is
      // therefore not shared with any other caller.
      return new PermissionCheckerViewModel(permissionUseCase());
    }

    private PermissionReadPhoneTracker permissionReadPhoneTracker() {
      return new PermissionReadPhoneTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private PermissionUseCase permissionUseCase() {
      // New use case per call around the shared PermissionRepository.
      return new PermissionUseCase(DaggerApplicationComponent.this.permissionRepositoryProvider.get());
    }
  }

  private final class SavFormActivitySubcomponentFactory
      implements ActivityModule_BindSavSavFormActivity.SavFormActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSavSavFormActivity.SavFormActivitySubcomponent create(SavFormActivity activity) {
      // This is the only null check on the activity. The constructor ignores its argument, so a
      // null would otherwise pass through silently. With the check, create(null) throws a
      // NullPointerException before any subcomponent exists.
      Preconditions.checkNotNull(activity);
      return new SavFormActivitySubcomponentImpl(activity);
    }
  }

  /**
   * This subcomponent has no view model or factory. Its activity gets only the base members and
   * its own tracker.
   */
  private final class SavFailureDispatchActivitySubcomponentImpl
      implements ActivityModule_BindSavFailureDispatchActivity.SavFailureDispatchActivitySubcomponent {
    /**
     * The receiver gets its own ExceptionHandler. It is a different instance from the one injected
     * into the activity.
     */
    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    /**
     * NfcStatusChecker takes the Context from contextProvider, while the receiver takes the
     * Application field directly. The two may or may not be the same object.
     */
    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    /**
     * Each call builds a fresh checker, receiver and view model, so every injected activity gets
     * its own NFC status chain.
     */
    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private SavFailureDispatchTracker savFailureDispatchTracker() {
      return new SavFailureDispatchTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    /**
     * These helpers duplicate the ones in the other subcomponents. A change to how a base member
     * is built has to be repeated in every subcomponent.
     */
    private SavFailureDispatchActivity injectSavFailureDispatchActivity(SavFailureDispatchActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());
      SavFailureDispatchActivity_MembersInjector.injectSavFailureDispatchTracker(activity, savFailureDispatchTracker());
      return activity;
    }

    @Override
    public void inject(SavFailureDispatchActivity activity) {
      injectSavFailureDispatchActivity(activity);
    }

    /**
     * Like the other subcomponents, this one keeps nothing from the activity it is created for.
     */
    private SavFailureDispatchActivitySubcomponentImpl(SavFailureDispatchActivity activity) {}
  }

  private final class SavFailureDispatchActivitySubcomponentFactory
      implements ActivityModule_BindSavFailureDispatchActivity.SavFailureDispatchActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSavFailureDispatchActivity.SavFailureDispatchActivitySubcomponent create(
        SavFailureDispatchActivity activity) {
      // A null activity fails here with a NullPointerException, before the subcomponent is
      // created.
      Preconditions.checkNotNull(activity);
      return new SavFailureDispatchActivitySubcomponentImpl(activity);
    }
  }

  private final class SavSuccessDispatchActivitySubcomponentImpl
      implements ActivityModule_BindSavSuccessDispatchActivity.SavSuccessDispatchActivitySubcomponent {
    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private SavSuccessDispatchTracker savSuccessDispatchTracker() {
      return new SavSuccessDispatchTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private SavSuccessDispatchActivity injectSavSuccessDispatchActivity(SavSuccessDispatchActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());
      SavSuccessDispatchActivity_MembersInjector.injectSavSuccessDispatchTracker(activity, savSuccessDispatchTracker());
      return activity;
    }

    @Override
    public void inject(SavSuccessDispatchActivity activity) {
      injectSavSuccessDispatchActivity(activity);
    }

    private SavSuccessDispatchActivitySubcomponentImpl(SavSuccessDispatchActivity activity) {}
  }

  private final class SavSuccessDispatchActivitySubcomponentFactory
      implements ActivityModule_BindSavSuccessDispatchActivity.SavSuccessDispatchActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSavSuccessDispatchActivity.SavSuccessDispatchActivitySubcomponent create(
        SavSuccessDispatchActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SavSuccessDispatchActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The dependency graph for SavSummaryActivity. None of the objects built here is cached, so each
   * inject call produces a full new set.
   */
  private final class SavSummaryActivitySubcomponentImpl
      implements ActivityModule_BindSavSummaryActivity.SavSummaryActivitySubcomponent {
    private ConnectUseCase connectUseCase() {
      return new ConnectUseCase(DaggerApplicationComponent.this.connectionRepositoryProvider.get());
    }

    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application, new ExceptionHandler());
    }

    /**
     * The three repositories are passed positionally in the order the constructor declares them.
     */
    private NfcInitialisationUseCase nfcInitialisationUseCase() {
      return new NfcInitialisationUseCase(DaggerApplicationComponent.this.nfcSourceTypeStatusRepositoryProvider.get(),
          DaggerApplicationComponent.this.localEligibilityRepositoryProvider.get(),
          DaggerApplicationComponent.this.featureFlagRepositoryProvider.get());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private PermissionCheckerViewModel permissionCheckerViewModel() {
      return new PermissionCheckerViewModel(permissionUseCase());
    }

    /**
     * The dialog gets its own PermissionCheckerViewModel and PermissionUseCase. These are not
     * shared with any other object in this subcomponent.
     */
    private PermissionReadPhoneDialog permissionReadPhoneDialog() {
      return new PermissionReadPhoneDialog(permissionCheckerViewModel(), permissionReadPhoneTracker());
    }

    private PermissionReadPhoneTracker permissionReadPhoneTracker() {
      return new PermissionReadPhoneTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private PermissionUseCase permissionUseCase() {
      return new PermissionUseCase(DaggerApplicationComponent.this.permissionRepositoryProvider.get());
    }

    private SavSummaryTracker savSummaryTracker() {
      return new SavSummaryTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    /**
     * Uses the Context from contextProvider, not the activity being injected.
     */
    private SavSummaryViewModel savSummaryViewModel() {
      return new SavSummaryViewModel(DaggerApplicationComponent.this.contextProvider.get(), connectUseCase(),
          nfcInitialisationUseCase(), userPhotoUseCase());
    }

    private UserPhotoUseCase userPhotoUseCase() {
      return new UserPhotoUseCase(DaggerApplicationComponent.this.userPhotoRepositoryProvider.get());
    }

    /**
     * The view model is constructed as soon as this is called during injection, whether or not the
     * activity later asks the factory for it.
     */
    private ViewModelFactory<SavSummaryViewModel> viewModelFactory() {
      return ViewModelFactory_Factory.newInstance(savSummaryViewModel());
    }

    /**
     * Injection order is the base members first, then the summary tracker, navigation manager,
     * dialog and factory. Every value except the navigation manager is built new for this call.
     */
    private SavSummaryActivity injectSavSummaryActivity(SavSummaryActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());
      SavSummaryActivity_MembersInjector.injectSavSummaryTracker(activity, savSummaryTracker());
      SavSummaryActivity_MembersInjector.injectNavigationManager(activity,
          DaggerApplicationComponent.this.savNavigationManagerProvider.get());
      SavSummaryActivity_MembersInjector.injectPermissionReadPhoneDialog(activity, permissionReadPhoneDialog());
      SavSummaryActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactory());
      return activity;
    }

    @Override
    public void inject(SavSummaryActivity activity) {
      injectSavSummaryActivity(activity);
    }

    private SavSummaryActivitySubcomponentImpl(SavSummaryActivity activity) {}
  }

  private final class SavSummaryActivitySubcomponentFactory
      implements ActivityModule_BindSavSummaryActivity.SavSummaryActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSavSummaryActivity.SavSummaryActivitySubcomponent create(SavSummaryActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SavSummaryActivitySubcomponentImpl(activity);
    }
  }

  /**
   * The dependency graph for MaterializationActivity. It draws on more providers than any other
   * subcomponent here.
   */
  private final class MaterializationActivitySubcomponentImpl
      implements ActivityModule_BindMaterializationActivity.MaterializationActivitySubcomponent {
    private ConfirmPaymentUseCase confirmPaymentUseCase() {
      return new ConfirmPaymentUseCase(DaggerApplicationComponent.this.confirmPaymentRepository.get());
    }

    /**
     * This is called twice per injection: once for the activity's tracker and once inside the view
     * model. The activity and its view model therefore hold two distinct tracker instances.
     */
    private MaterializationTracker materializationTracker() {
      return new MaterializationTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get(),
          DaggerApplicationComponent.this.nfcSelectedFeatureRepositoryProvider.get());
    }

    /**
     * nfcSelectedFeatureRepositoryProvider.get() is called here, in the tracker and in the use
     * case, so three reads happen per injection. They refer to one repository only if the provider
     * returns a single instance.
     */
    private MaterializationViewModel materializationViewModel() {
      return new MaterializationViewModel(materializeUseCase(), confirmPaymentUseCase(), selectedOfferUseCase(),
          DaggerApplicationComponent.this.seSupportTypeRepositoryProvider.get(),
          DaggerApplicationComponent.this.nfcSelectedFeatureRepositoryProvider.get(), materializationTracker());
    }

    /**
     * Each call builds a new MaterializeUseCase from four repository providers.
     */
    private MaterializeUseCase materializeUseCase() {
      return new MaterializeUseCase(DaggerApplicationComponent.this.offerRepositoryProvider.get(),
          DaggerApplicationComponent.this.nfcSelectedFeatureRepositoryProvider.get(),
          DaggerApplicationComponent.this.contractsRepositoryProvider.get(),
          DaggerApplicationComponent.this.nfcTagRepositoryProvider.get());
    }

    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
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
      return new PermissionReadPhoneTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private PermissionUseCase permissionUseCase() {
      return new PermissionUseCase(DaggerApplicationComponent.this.permissionRepositoryProvider.get());
    }

    private SelectedOfferUseCase selectedOfferUseCase() {
      return new SelectedOfferUseCase(DaggerApplicationComponent.this.selectedOfferRepositoryProvider.get());
    }

    /**
     * As in the other subcomponents, the view model and its whole dependency chain are built at
     * the moment the factory is created.
     */
    private ViewModelFactory<MaterializationViewModel> viewModelFactory() {
      return ViewModelFactory_Factory.newInstance(materializationViewModel());
    }

    /**
     * The navigation manager here is the catalog one, not the sav one used by the Sav activities.
     */
    private MaterializationActivity injectMaterializationActivity(MaterializationActivity activity) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(activity, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(activity, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(activity, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(activity, new NetworkStateChecker());
      MaterializationActivity_MembersInjector.injectNavigationManager(activity,
          DaggerApplicationComponent.this.catalogNavigationManagerProvider.get());
      MaterializationActivity_MembersInjector.injectTracker(activity, materializationTracker());
      MaterializationActivity_MembersInjector.injectViewModelFactory(activity, viewModelFactory());
      MaterializationActivity_MembersInjector.injectPermissionReadPhoneDialog(activity, permissionReadPhoneDialog());
      return activity;
    }

    @Override
    public void inject(MaterializationActivity activity) {
      injectMaterializationActivity(activity);
    }

    /**
     * The activity argument is discarded, so the subcomponent holds no reference to it.
     */
    private MaterializationActivitySubcomponentImpl(MaterializationActivity activity) {}
  }

  private Provider<TrackerScreenNameMapper> trackerScreenNameMapper;

  private Provider<TrackerNavigoConnectRepositoryImpl> trackerNavigoConnectRepositoryImpl;

  private Provider<NfcSelectedFeatureSharedPref> nfcSelectedFeatureSharedPref;

  private Provider<NfcSelectedFeatureStoredDataSource> nfcSelectedFeatureStoredDataSource;

  private Provider<ContractDetailsRepositoryImpl> contractDetailsRepositoryImpl;

  /**
   * Builds the base-activity dependencies plus a ViewModelFactory for UserProofViewModel. Nothing
   * is cached in the subcomponent, so a second inject call yields a fresh set.
   */
  private final class UserProofActivitySubcomponentImpl implements ActivityModule_BindUserProofActivity.UserProofActivitySubcomponent {
    /**
     * A new receiver with its own ExceptionHandler is created per call. It is distinct from the
     * ExceptionHandler injected into the activity itself.
     */
    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
    }

    /**
     * Takes its Context from contextProvider, while the receiver above takes application2. The two
     * can be different objects if the provider is bound to something other than the Application.
     */
    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(contextProvider.get());
    }

    /**
     * Calls both builders again, so this view model never shares its checker or receiver with
     * another activity or another injection.
     */
    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private UserInfoUseCase userInfoUseCase() {
      return new UserInfoUseCase(userInfoRepositoryProvider.get());
    }

    private UserPhotoUseCase userPhotoUseCase() {
      return new UserPhotoUseCase(userPhotoRepositoryProvider.get());
    }

    /**
     * The user-info and user-photo use cases are rebuilt here. Only the repositories behind them
     * come from the shared providers.
     */
    private UserProofViewModel userProofViewModel() {
      return new UserProofViewModel(userInfoUseCase(), userPhotoUseCase());
    }

    /**
     * The returned factory wraps this one prebuilt view model instance rather than a recipe.
     * Calling this method twice gives two factories holding two different view models.
     */
    private ViewModelFactory<UserProofViewModel> userProofViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(userProofViewModel());
    }

    /**
     * Base-activity members are set first, then the members declared by UserProofActivity, so
     * superclass fields are already populated when the subclass fields are assigned. Every value
     * except the provider results is newly constructed for this activity.
     */
    private UserProofActivity injectMembers(UserProofActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      // Each injection creates a separate ExceptionHandler. With the one built inside
      // nfcBroadcastReceiver(), that makes two per activity.
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      UserProofActivity_MembersInjector.injectViewModelFactoryUser(instance, userProofViewModelFactory());
      return instance;
    }

    @Override
    public void inject(UserProofActivity activity) {
      injectMembers(activity);
    }

    /**
     * The activity argument is accepted but not stored. The instance to fill is passed again to
     * inject, so create and inject may be called with different activities.
     */
    private UserProofActivitySubcomponentImpl(UserProofActivity activity) {}
  }

  private final class UserProofActivitySubcomponentFactory implements ActivityModule_BindUserProofActivity.UserProofActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindUserProofActivity.UserProofActivitySubcomponent create(UserProofActivity activity) {
      // A null activity throws NullPointerException here, before any subcomponent or dependency is
      // built.
      Preconditions.checkNotNull(activity);
      return new UserProofActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Same base-activity wiring as the other catalog screens. The only activity-specific member is
   * the catalog NavigationManager.
   */
  private final class ContractExplanationActivitySubcomponentImpl implements ActivityModule_BindContractExplanationActivity.ContractExplanationActivitySubcomponent {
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

    private ContractExplanationActivity injectMembers(ContractExplanationActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      // Taken from a Provider, so whether screens share one NavigationManager depends on how
      // catalogNavigationManagerProvider is bound, not on this class.
      ContractExplanationActivity_MembersInjector.injectNavigationManager(instance, catalogNavigationManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(ContractExplanationActivity activity) {
      injectMembers(activity);
    }

    private ContractExplanationActivitySubcomponentImpl(ContractExplanationActivity activity) {}
  }

  private final class ContractExplanationActivitySubcomponentFactory implements ActivityModule_BindContractExplanationActivity.ContractExplanationActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindContractExplanationActivity.ContractExplanationActivitySubcomponent create(ContractExplanationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ContractExplanationActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Payment screen wiring: base members, then navigation manager, tracker and view-model factory,
   * in that order.
   */
  private final class PaymentActivitySubcomponentImpl implements ActivityModule_BindPaymentActivity.PaymentActivitySubcomponent {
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

    private PaymentTracker paymentTracker() {
      // Both the tracking repository and the selected-NFC-feature repository come from shared
      // providers. Only the tracker wrapper is new per injection.
      return new PaymentTracker(trackingRepositoryProvider.get(), nfcSelectedFeatureRepositoryProvider.get());
    }

    private PaymentViewModel paymentViewModel() {
      // The view model receives the Application object, not an activity Context, so it never holds
      // a reference to the activity it serves.
      return new PaymentViewModel(application2);
    }

    private ViewModelFactory<PaymentViewModel> paymentViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(paymentViewModel());
    }

    /**
     * The three payment-specific members are assigned only after all four base members, matching
     * the base-first order used by every subcomponent here.
     */
    private PaymentActivity injectMembers(PaymentActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      PaymentActivity_MembersInjector.injectNavigationManager(instance, catalogNavigationManagerProvider.get());
      PaymentActivity_MembersInjector.injectTracker(instance, paymentTracker());
      PaymentActivity_MembersInjector.injectViewModelFactory(instance, paymentViewModelFactory());
      return instance;
    }

    @Override
    public void inject(PaymentActivity activity) {
      injectMembers(activity);
    }

    private PaymentActivitySubcomponentImpl(PaymentActivity activity) {}
  }

  private final class PaymentActivitySubcomponentFactory implements ActivityModule_BindPaymentActivity.PaymentActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindPaymentActivity.PaymentActivitySubcomponent create(PaymentActivity activity) {
      // Rejects a null activity with NullPointerException, as every factory in this class does.
      Preconditions.checkNotNull(activity);
      return new PaymentActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Same wiring as ContractExplanationActivitySubcomponentImpl: base members plus the catalog
   * NavigationManager.
   */
  private final class CatalogErrorActivitySubcomponentImpl implements ActivityModule_BindCatalogErrorActivity.CatalogErrorActivitySubcomponent {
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

    private CatalogErrorActivity injectMembers(CatalogErrorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      CatalogErrorActivity_MembersInjector.injectNavigationManager(instance, catalogNavigationManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(CatalogErrorActivity activity) {
      injectMembers(activity);
    }

    private CatalogErrorActivitySubcomponentImpl(CatalogErrorActivity activity) {}
  }

  private final class CatalogErrorActivitySubcomponentFactory implements ActivityModule_BindCatalogErrorActivity.CatalogErrorActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindCatalogErrorActivity.CatalogErrorActivitySubcomponent create(CatalogErrorActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CatalogErrorActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Like the catalog error screen, but also injects a CatalogTracker built from the same two
   * repositories that PaymentTracker uses.
   */
  private final class CatalogPartnerErrorActivitySubcomponentImpl implements ActivityModule_BindCatalogPartnerErrorActivity.CatalogPartnerErrorActivitySubcomponent {
    private CatalogTracker catalogTracker() {
      return new CatalogTracker(trackingRepositoryProvider.get(), nfcSelectedFeatureRepositoryProvider.get());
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

    private CatalogPartnerErrorActivity injectMembers(CatalogPartnerErrorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      CatalogPartnerErrorActivity_MembersInjector.injectNavigationManager(instance, catalogNavigationManagerProvider.get());
      // The tracker is injected after the navigation manager. Neither injection reads the other,
      // so this order is not load-bearing.
      CatalogPartnerErrorActivity_MembersInjector.injectTracker(instance, catalogTracker());
      return instance;
    }

    @Override
    public void inject(CatalogPartnerErrorActivity activity) {
      injectMembers(activity);
    }

    private CatalogPartnerErrorActivitySubcomponentImpl(CatalogPartnerErrorActivity activity) {}
  }

  private final class CatalogPartnerErrorActivitySubcomponentFactory implements ActivityModule_BindCatalogPartnerErrorActivity.CatalogPartnerErrorActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindCatalogPartnerErrorActivity.CatalogPartnerErrorActivitySubcomponent create(CatalogPartnerErrorActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CatalogPartnerErrorActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Wiring identical to the catalog error screen, applied to PaymentErrorActivity through its own
   * members injector.
   */
  private final class PaymentErrorActivitySubcomponentImpl implements ActivityModule_BindPaymentErrorActivity.PaymentErrorActivitySubcomponent {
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

    private PaymentErrorActivity injectMembers(PaymentErrorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      PaymentErrorActivity_MembersInjector.injectNavigationManager(instance, catalogNavigationManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(PaymentErrorActivity activity) {
      injectMembers(activity);
    }

    private PaymentErrorActivitySubcomponentImpl(PaymentErrorActivity activity) {}
  }

  private final class PaymentErrorActivitySubcomponentFactory implements ActivityModule_BindPaymentErrorActivity.PaymentErrorActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindPaymentErrorActivity.PaymentErrorActivitySubcomponent create(PaymentErrorActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PaymentErrorActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Wiring identical to the catalog error screen, applied to PaymentCancellationActivity through
   * its own members injector.
   */
  private final class PaymentCancellationActivitySubcomponentImpl implements ActivityModule_BindPaymentCancellationActivity.PaymentCancellationActivitySubcomponent {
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

    private PaymentCancellationActivity injectMembers(PaymentCancellationActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      PaymentCancellationActivity_MembersInjector.injectNavigationManager(instance, catalogNavigationManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(PaymentCancellationActivity activity) {
      injectMembers(activity);
    }

    private PaymentCancellationActivitySubcomponentImpl(PaymentCancellationActivity activity) {}
  }

  private final class PaymentCancellationActivitySubcomponentFactory implements ActivityModule_BindPaymentCancellationActivity.PaymentCancellationActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindPaymentCancellationActivity.PaymentCancellationActivitySubcomponent create(PaymentCancellationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PaymentCancellationActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Only the null check and construction happen here. Dependency building is deferred to the
   * subcomponent's inject.
   */
  private final class MaterializationActivitySubcomponentFactory implements ActivityModule_BindMaterializationActivity.MaterializationActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindMaterializationActivity.MaterializationActivitySubcomponent create(MaterializationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MaterializationActivitySubcomponentImpl(activity);
    }
  }

    /**
     * A non-static inner class, so its helpers can read the enclosing component's providers. It
     * holds no state of its own, and each helper returns a newly built object.
     */
    private final class CatalogActivitySubcomponentImpl implements ActivityModule_BindCatalogActivity.CatalogActivitySubcomponent {
        @Override
        public void inject(CatalogActivity activity) {
            injectCatalogActivity(activity);
        }

        private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
            // Only the TrackingRepository comes from a provider. Whether repeated get() calls
            // return one shared instance depends on how that provider was set up, not on this
            // class.
            return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
        }

        private DiscoverPassRequestCardDialogTracker discoverPassRequestCardDialogTracker() {
            return new DiscoverPassRequestCardDialogTracker(trackingRepositoryProvider.get());
        }

        private NfcStatusChecker nfcStatusChecker() {
            return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
        }

        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            // The Application field is passed straight in here, while NfcStatusChecker gets its
            // Context from contextProvider. A change to either source affects only one of the two
            // NFC collaborators.
            return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application2, new ExceptionHandler());
        }

        private RetrieveOfferUseCase retrieveOfferUseCase() {
            return new RetrieveOfferUseCase(offerRepositoryProvider.get(), nfcSelectedFeatureRepositoryProvider.get());
        }

        private SelectedOfferUseCase selectedOfferUseCase() {
            return new SelectedOfferUseCase(selectedOfferRepositoryProvider.get());
        }

        private ConnectUseCase connectUseCase() {
            return new ConnectUseCase(connectionRepositoryProvider.get());
        }

        private MaterializeUseCase materializeUseCase() {
            // Four repositories come from the outer providers. Provider order matches the
            // MaterializeUseCase constructor, so reordering the arguments would need a matching
            // constructor change.
            return new MaterializeUseCase(offerRepositoryProvider.get(), nfcSelectedFeatureRepositoryProvider.get(), contractsRepositoryProvider.get(), nfcTagRepositoryProvider.get());
        }

        private SavRefundUseCase savRefundUseCase() {
            // The SAV refund use case gets its own ExceptionHandler, independent of the activity's
            // handler.
            return new SavRefundUseCase(refundRepositoryProvider.get(), calypsoIdRepositoryProvider.get(), nfcTagRepositoryProvider.get(), new ExceptionHandler());
        }

        private UserInfoUseCase userInfoUseCase() {
            return new UserInfoUseCase(userInfoRepositoryProvider.get());
        }

        private UserPhotoUseCase userPhotoUseCase() {
            return new UserPhotoUseCase(userPhotoRepositoryProvider.get());
        }

        private PendingOperationsUseCase pendingOperationsUseCase() {
            // retrieveOfferUseCase() is called again here, so this use case gets its own
            // RetrieveOfferUseCase rather than one shared with other helpers. Only the
            // repositories come from the outer providers.
            return new PendingOperationsUseCase(pendingOperationsRepositoryProvider.get(),
                    nfcSelectedFeatureRepositoryProvider.get(),
                    retrieveOfferUseCase(),
                    nfcTagRepositoryProvider.get(),
                    refundRepositoryProvider.get());
        }

        private PermissionUseCase permissionUseCase() {
            return new PermissionUseCase(permissionRepositoryProvider.get());
        }

        private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
            // Each call builds a fresh NfcStatusChecker and a fresh NfcBroadcastReceiver with its
            // own ExceptionHandler. Nothing here is shared with other activities or with a second
            // injection of the same activity.
            return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
        }

        private PermissionCheckerViewModel permissionCheckerViewModel() {
            return new PermissionCheckerViewModel(permissionUseCase());
        }

        private PermissionReadPhoneTracker permissionReadPhoneTracker() {
            return new PermissionReadPhoneTracker(trackingRepositoryProvider.get());
        }

        private PermissionReadPhoneDialog permissionReadPhoneDialog() {
            return new PermissionReadPhoneDialog(permissionCheckerViewModel(), permissionReadPhoneTracker());
        }

        private ViewModelFactory<CatalogViewModel> viewModelFactory() {
            // The factory wraps one view model instance built right now. Each call to this method
            // builds a new CatalogViewModel graph, so the activity should fetch the factory once,
            // at injection.
            return ViewModelFactory_Factory.newInstance(catalogViewModel());
        }

        /**
         * Fields declared on the shared base activity are filled first, then those specific to
         * CatalogActivity. Every value is built at the moment of the call, and the same instance
         * is returned to allow chaining.
         */
        private CatalogActivity injectCatalogActivity(CatalogActivity instance) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
            // This ExceptionHandler is a separate instance from the one handed to the
            // NfcBroadcastReceiver. State kept in one is not seen by the other.
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            CatalogActivity_MembersInjector.injectTracker(instance, catalogTracker());
            CatalogActivity_MembersInjector.injectDiscoverPassRequestCardDialogTracker(instance, discoverPassRequestCardDialogTracker());
            // The catalog NavigationManager comes from a component-level provider. The connect
            // screens construct their own NavigationManager of a different class. The fully
            // qualified names keep the two types apart.
            CatalogActivity_MembersInjector.injectNavigationManager(instance, catalogNavigationManagerProvider.get());
            CatalogActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
            CatalogActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog());
            return instance;
        }

        private CatalogActivitySubcomponentImpl(CatalogActivity arg) {
        }

    private CatalogTracker catalogTracker() {
      return new CatalogTracker(trackingRepositoryProvider.get(), nfcSelectedFeatureRepositoryProvider.get());
    }

    /**
     * Arguments are positional and must follow the CatalogViewModel constructor order. Every use
     * case is rebuilt per call, and only the selected-feature repository is read from a shared
     * provider.
     */
    private CatalogViewModel catalogViewModel() {
      return new CatalogViewModel(selectedOfferUseCase(), retrieveOfferUseCase(), connectUseCase(), userPhotoUseCase(), pendingOperationsUseCase(), materializeUseCase(), savRefundUseCase(), userInfoUseCase(), nfcSelectedFeatureRepositoryProvider.get());
    }
  }
    private Provider<SisPurchaseOfferRepository> sisPurchaseOfferRepository;

    private final class CatalogActivitySubcomponentFactory implements ActivityModule_BindCatalogActivity.CatalogActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindCatalogActivity.CatalogActivitySubcomponent create(CatalogActivity arg) {
            // A null activity fails here with a NullPointerException before any subcomponent
            // exists. The constructor below ignores its argument, so this is the only check the
            // activity gets.
            Preconditions.checkNotNull(arg);
            return new CatalogActivitySubcomponentImpl(arg);
        }
    }

    private final class DeepLinkActivitySubcomponentImpl implements ActivityModule_BindDeepLinkActivity.DeepLinkActivitySubcomponent {
        @Override
        public void inject(DeepLinkActivity activity) {
            injectDeepLinkActivity(activity);
        }

        private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
        }

        private NfcStatusChecker nfcStatusChecker() {
            return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
        }

        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application2, new ExceptionHandler());
        }

        private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
            return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
        }

        private DeepLinkUseCase deepLinkUseCase() {
            // A new TokenManager is made per DeepLinkUseCase, so token state held in it lasts only
            // as long as this view model graph.
            return new DeepLinkUseCase(new TokenManager());
        }

        private DeepLinkViewModel deepLinkViewModel() {
            // Built once per viewModelFactory() call. Calling that method twice yields two
            // unrelated view models.
            return new DeepLinkViewModel(deepLinkUseCase());
        }

        private ViewModelFactory<DeepLinkViewModel> viewModelFactory() {
            return ViewModelFactory_Factory.newInstance(deepLinkViewModel());
        }

        /**
         * Base activity members are filled first, then the deep link members. The view model
         * factory and the preferences object are built freshly for this one activity.
         */
        private DeepLinkActivity injectDeepLinkActivity(DeepLinkActivity instance) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            // Unlike the catalog screen, this NavigationManager is created anew for every
            // injection and is not taken from any provider.
            DeepLinkActivity_MembersInjector.injectNavigationManager(instance,
                    new fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager());
            DeepLinkActivity_MembersInjector.injectDeepLinkViewModelFactory(instance, viewModelFactory());
            // The preferences object is created during injection, so it is ready before the
            // activity's own code runs.
            DeepLinkActivity_MembersInjector.injectSdkConfigurationSharedPreferences(instance, createSdkConfigurationPreferences());
            return instance;
        }

        private DeepLinkActivitySubcomponentImpl(DeepLinkActivity arg) {
        }

    }

    private final class DeepLinkActivitySubcomponentFactory implements ActivityModule_BindDeepLinkActivity.DeepLinkActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindDeepLinkActivity.DeepLinkActivitySubcomponent create(DeepLinkActivity arg) {
            // A null activity is rejected with a NullPointerException before the subcomponent is
            // built. The argument is not stored.
            Preconditions.checkNotNull(arg);
            return new DeepLinkActivitySubcomponentImpl(arg);
        }
    }

    private final class ResetPasswordActivitySubcomponentImpl implements ActivityModule_BindResetPasswordActivity.ResetPasswordActivitySubcomponent {
        @Override
        public void inject(ResetPasswordActivity activity) {
            injectResetPasswordActivity(activity);
        }

        private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
        }

        private NfcStatusChecker nfcStatusChecker() {
            return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
        }

        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application2, new ExceptionHandler());
        }

        private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
            return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
        }

        private ResetPasswordTracker resetPasswordTracker() {
            return new ResetPasswordTracker(trackingRepositoryProvider.get());
        }

        private ResetPasswordViewModel resetPasswordViewModel() {
            // CheckPasswordValidityUseCase is created directly with no dependencies.
            // ResetPasswordUseCase is taken from the outer provider.
            return new ResetPasswordViewModel(new CheckPasswordValidityUseCase(), resetPasswordUseCaseProvider.get());
        }

        private ViewModelFactory<ResetPasswordViewModel> viewModelFactory() {
            return ViewModelFactory_Factory.newInstance(resetPasswordViewModel());
        }

        /**
         * Base activity members are filled first, then the reset-password ones. The reset-password
         * use case comes from a component-level provider, while the tracker and validity checker
         * are created per injection.
         */
        private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
            BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
            BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
            BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
            BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
            ResetPasswordActivity_MembersInjector.injectNavigationManager(instance,
                    new fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager());
            ResetPasswordActivity_MembersInjector.injectResetPasswordViewModelFactory(instance, viewModelFactory());
            ResetPasswordActivity_MembersInjector.injectResetPasswordTracker(instance, resetPasswordTracker());
            return instance;
        }

        private ResetPasswordActivitySubcomponentImpl(ResetPasswordActivity arg) {
        }

    }

    private final class ResetPasswordActivitySubcomponentFactory implements ActivityModule_BindResetPasswordActivity.ResetPasswordActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindResetPasswordActivity.ResetPasswordActivitySubcomponent create(ResetPasswordActivity arg) {
            // A null activity is rejected with a NullPointerException before the subcomponent is
            // built. The argument is not stored.
            Preconditions.checkNotNull(arg);
            return new ResetPasswordActivitySubcomponentImpl(arg);
        }
    }

    /**
     * Like the other subcomponents, it builds trackers, use cases and the view model freshly on
     * each helper call, drawing repositories from the outer component.
     */
    private final class MyInformationActivitySubcomponentImpl implements ActivityModule_BindMyInformationActivity.MyInformationActivitySubcomponent {
        private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker(trackingRepositoryProvider.get());
        }

        private NfcStatusChecker nfcStatusChecker() {
            return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
        }

        private NfcBroadcastReceiver nfcBroadcastReceiver() {
            return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application2, new ExceptionHandler());
        }

        private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
            return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
        }

        private UserInfoUseCase userInfoUseCase() {
            return new UserInfoUseCase(userInfoRepositoryProvider.get());
        }

        private UserPhotoUseCase userPhotoUseCase() {
            return new UserPhotoUseCase(userPhotoRepositoryProvider.get());
        }

        private MyInformationViewModel myInformationViewModel() {
            // The Application field is passed to the view model directly, alongside use cases
            // built per call.
            return new MyInformationViewModel(DaggerApplicationComponent.this.application2, userInfoUseCase()
                    , createPhotoHelper(), userPhotoUseCase());
        }

        private PhotoPermissionTracker photoPermissionTracker() {
            return new PhotoPermissionTracker(trackingRepositoryProvider.get());
        }

        private PhotoDisclaimerTracker photoDisclaimerTracker() {
            return new PhotoDisclaimerTracker(trackingRepositoryProvider.get());
        }

        private PickDateHelper pickDateHelper() {
            // Each PickDateHelper gets its own DateFormatter instance.
            return new PickDateHelper(new DateFormatter());
        }

        private MyInformationTracker myInformationTracker() {
            // This tracker needs both the Navigo Connect tracker repository and the general
            // tracking repository, which come from two separate providers.
            return new MyInformationTracker(trackerNavigoConnectRepositoryProvider.get(), trackingRepositoryProvider.get());
        }

        private ViewModelFactory<MyInformationViewModel> viewModelFactory() {
            // Each call wraps a newly built MyInformationViewModel, together with a fresh user
            // info use case, photo use case and photo helper.
            return ViewModelFactory_Factory.newInstance(myInformationViewModel());
        }


    /**
     * The activity argument is dropped, so the subcomponent keeps no state. Every dependency is
     * produced afresh inside inject.
     */
    private MyInformationActivitySubcomponentImpl(MyInformationActivity myInformationActivity) {}

    @Override
    public void inject(MyInformationActivity myInformationActivity) {
      injectMyInformationActivity(myInformationActivity);
    }

    /**
     * The BaseActivity members are set first, then the members of this screen. Every value not
     * taken from a provider is a new object for each injection.
     */
    private MyInformationActivity injectMyInformationActivity(MyInformationActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      MyInformationActivity_MembersInjector.injectMyInformationTracker(instance, myInformationTracker());
      MyInformationActivity_MembersInjector.injectNavigationManager(instance,
          new fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager());
      MyInformationActivity_MembersInjector.injectMyInformationViewModelFactory(instance, viewModelFactory());
      MyInformationActivity_MembersInjector.injectPickDateHelper(instance, pickDateHelper());
      // The permission helper comes from the outer component rather than from this subcomponent.
      MyInformationActivity_MembersInjector.injectPermissionHelper(instance, DaggerApplicationComponent.this.createPermissionHelper());
      MyInformationActivity_MembersInjector.injectPhotoDisclaimerTracker(instance, photoDisclaimerTracker());
      MyInformationActivity_MembersInjector.injectPhotoPermissionTracker(instance, photoPermissionTracker());
      return instance;
    }
  }

  private Provider<ResetPasswordRepository> resetPasswordRepository;

  private Provider<PaymentMapper> paymentMapper;

  /**
   * Entry point for the information screen. One subcomponent is built per activity instance passed
   * in.
   */
  private final class MyInformationActivitySubcomponentFactory implements ActivityModule_BindMyInformationActivity.MyInformationActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindMyInformationActivity.MyInformationActivitySubcomponent create(
        MyInformationActivity myInformationActivity) {
      // A null activity throws NullPointerException here, before any subcomponent exists.
      Preconditions.checkNotNull(myInformationActivity);
      return new MyInformationActivitySubcomponentImpl(myInformationActivity);
    }
  }

  /**
   * Entry point for the connection screen. A null activity is rejected in create with a
   * NullPointerException.
   */
  private final class ConnectionActivitySubcomponentFactory implements ActivityModule_BindConnectionActivity.ConnectionActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindConnectionActivity.ConnectionActivitySubcomponent create(
        ConnectionActivity connectionActivity) {
      Preconditions.checkNotNull(connectionActivity);
      return new ConnectionActivitySubcomponentImpl(connectionActivity);
    }
  }

  private final class ConnectionActivitySubcomponentImpl implements ActivityModule_BindConnectionActivity.ConnectionActivitySubcomponent {

    /**
     * The activity argument is not stored, so this subcomponent has no state of its own.
     */
    private ConnectionActivitySubcomponentImpl(ConnectionActivity connectionActivity) {}

    @Override
    public void inject(ConnectionActivity connectionActivity) {
      injectConnectionActivity(connectionActivity);
    }

    /**
     * A new use case is built on every call, around whatever the connection repository provider
     * returns.
     */
    private ConnectUseCase provideConnectUseCase() {
      return new ConnectUseCase(DaggerApplicationComponent.this.connectionRepositoryProvider.get());
    }

    /**
     * All trackers in this component wrap the same trackingRepositoryProvider, so a change to that
     * provider affects every screen's tracking.
     */
    private ConnectionTracker provideConnectionTracker() {
      return new ConnectionTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private UserInfoUseCase provideUserInfoUseCase() {
      return new UserInfoUseCase(DaggerApplicationComponent.this.userInfoRepositoryProvider.get());
    }

    /**
     * The argument order must match the ConnectionViewModel constructor. CheckEmailValidityUseCase
     * and TokenManager are created new here. userActivateUseCaseProvider and resendActivateUseCaseProvider come
     * from the outer providers, and resendActivateUseCaseProvider is shared with the send-mail register
     * screen.
     */
    private ConnectionViewModel provideConnectionViewModel() {
      return new ConnectionViewModel(new CheckEmailValidityUseCase(), provideConnectUseCase(), DaggerApplicationComponent.this.userActivateUseCaseProvider.get(), provideUserInfoUseCase(), DaggerApplicationComponent.this.resendActivateUseCaseProvider.get(), new TokenManager());
    }

    /**
     * The factory receives an already built view model. The whole view model graph is therefore
     * created at injection time, even if the activity never asks the factory for it, and each
     * injection yields a new view model.
     */
    private ViewModelFactory<ConnectionViewModel> provideViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(provideConnectionViewModel());
    }

    /**
     * Each call creates its own ExceptionHandler for the receiver, separate from the one injected
     * into the activity.
     */
    private NfcBroadcastReceiver provideNfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker provideNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    /**
     * Context comes from contextProvider, not from application2.
     */
    private NfcStatusChecker provideNfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    /**
     * A new checker and receiver pair is built on every call. Two calls never share a receiver.
     */
    private NfcStatusCheckerViewModel provideNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(provideNfcStatusChecker(), provideNfcBroadcastReceiver());
    }

    /**
     * Two NavigationManager objects built for two injections are distinct. Nothing here shares
     * navigation state across activities.
     */
    private ConnectionActivity injectConnectionActivity(ConnectionActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, provideNfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, provideNfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      ConnectionActivity_MembersInjector.injectNavigationManager(instance,
          new fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager());
      ConnectionActivity_MembersInjector.injectViewModelFactory(instance, provideViewModelFactory());
      ConnectionActivity_MembersInjector.injectConnectionTracker(instance, provideConnectionTracker());
      return instance;
    }
  }

  /**
   * Entry point for the reset-password resend screen. A null activity throws NullPointerException
   * in create.
   */
  private final class ResendMailResetPasswordActivitySubcomponentFactory implements ActivityModule_BindResendMailResetPasswordActivity.ResendMailResetPasswordActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindResendMailResetPasswordActivity.ResendMailResetPasswordActivitySubcomponent create(
        ResendMailResetPasswordActivity resendMailResetPasswordActivity) {
      Preconditions.checkNotNull(resendMailResetPasswordActivity);
      return new ResendMailResetPasswordActivitySubcomponentImpl(resendMailResetPasswordActivity);
    }
  }

  private final class ResendMailResetPasswordActivitySubcomponentImpl implements ActivityModule_BindResendMailResetPasswordActivity.ResendMailResetPasswordActivitySubcomponent {

    /**
     * The activity argument is ignored, and dependencies are rebuilt on each inject.
     */
    private ResendMailResetPasswordActivitySubcomponentImpl(
        ResendMailResetPasswordActivity resendMailResetPasswordActivity) {}

    @Override
    public void inject(ResendMailResetPasswordActivity resendMailResetPasswordActivity) {
      injectResendMailResetPasswordActivity(resendMailResetPasswordActivity);
    }

    private ResendMailResetPasswordTracker provideResendMailResetPasswordTracker() {
      return new ResendMailResetPasswordTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    /**
     * The NFC helpers below are copies of those in the other subcomponents. A change to how NFC
     * parts are wired must be repeated in every subcomponent to keep the screens consistent.
     */
    private NfcBroadcastReceiver provideNfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker provideNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker provideNfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel provideNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(provideNfcStatusChecker(), provideNfcBroadcastReceiver());
    }

    /**
     * This screen gets no view model factory, only the base members, a navigation manager and its
     * tracker.
     */
    private ResendMailResetPasswordActivity injectResendMailResetPasswordActivity(
        ResendMailResetPasswordActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, provideNfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, provideNfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      ResendMailResetPasswordActivity_MembersInjector.injectNavigationManager(instance,
          new fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager());
      ResendMailResetPasswordActivity_MembersInjector.injectResendMailResetPasswordTracker(instance, provideResendMailResetPasswordTracker());
      return instance;
    }
  }

  /**
   * Entry point for the reset-password request screen. A null activity throws NullPointerException
   * in create.
   */
  private final class SendMailResetPasswordActivitySubcomponentFactory implements ActivityModule_BindSendMailResetPasswordActivity.SendMailResetPasswordActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSendMailResetPasswordActivity.SendMailResetPasswordActivitySubcomponent create(
        SendMailResetPasswordActivity sendMailResetPasswordActivity) {
      Preconditions.checkNotNull(sendMailResetPasswordActivity);
      return new SendMailResetPasswordActivitySubcomponentImpl(sendMailResetPasswordActivity);
    }
  }

  private final class SendMailResetPasswordActivitySubcomponentImpl implements ActivityModule_BindSendMailResetPasswordActivity.SendMailResetPasswordActivitySubcomponent {

    /**
     * The activity argument is not retained by this subcomponent.
     */
    private SendMailResetPasswordActivitySubcomponentImpl(
        SendMailResetPasswordActivity sendMailResetPasswordActivity) {}

    @Override
    public void inject(SendMailResetPasswordActivity sendMailResetPasswordActivity) {
      injectSendMailResetPasswordActivity(sendMailResetPasswordActivity);
    }

    private SendMailResetPasswordTracker provideSendMailResetPasswordTracker() {
      return new SendMailResetPasswordTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private SendMailResetPasswordViewModel provideSendMailResetPasswordViewModel() {
      // The only dependency of this view model is the reset-password request use case from the
      // outer provider.
      return new SendMailResetPasswordViewModel(DaggerApplicationComponent.this.resetPasswordRequestUseCaseProvider.get());
    }

    /**
     * The view model is created eagerly when the factory is built, so each injection creates one
     * new view model.
     */
    private ViewModelFactory<SendMailResetPasswordViewModel> provideViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(provideSendMailResetPasswordViewModel());
    }

    private NfcBroadcastReceiver provideNfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker provideNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker provideNfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel provideNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(provideNfcStatusChecker(), provideNfcBroadcastReceiver());
    }

    /**
     * The base members are set first, then the navigation manager, view model factory and tracker
     * of this screen.
     */
    private SendMailResetPasswordActivity injectSendMailResetPasswordActivity(
        SendMailResetPasswordActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, provideNfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, provideNfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      SendMailResetPasswordActivity_MembersInjector.injectNavigationManager(instance,
          new fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager());
      SendMailResetPasswordActivity_MembersInjector.injectSendMailResetPasswordViewModelFactory(instance, provideViewModelFactory());
      SendMailResetPasswordActivity_MembersInjector.injectSendMailResetPasswordTracker(instance, provideSendMailResetPasswordTracker());
      return instance;
    }
  }

  /**
   * Entry point for the registration mail resend screen. A null activity throws
   * NullPointerException in create.
   */
  private final class ResendMailRegisterActivitySubcomponentFactory implements ActivityModule_BindResendMailRegisterActivity.ResendMailRegisterActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindResendMailRegisterActivity.ResendMailRegisterActivitySubcomponent create(
        ResendMailRegisterActivity resendMailRegisterActivity) {
      Preconditions.checkNotNull(resendMailRegisterActivity);
      return new ResendMailRegisterActivitySubcomponentImpl(resendMailRegisterActivity);
    }
  }

  private final class ResendMailRegisterActivitySubcomponentImpl implements ActivityModule_BindResendMailRegisterActivity.ResendMailRegisterActivitySubcomponent {

    /**
     * The activity argument is ignored, so the subcomponent holds nothing between calls.
     */
    private ResendMailRegisterActivitySubcomponentImpl(
        ResendMailRegisterActivity resendMailRegisterActivity) {}

    @Override
    public void inject(ResendMailRegisterActivity resendMailRegisterActivity) {
      injectResendMailRegisterActivity(resendMailRegisterActivity);
    }

    private ResendMailRegisterTracker provideResendMailRegisterTracker() {
      return new ResendMailRegisterTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcBroadcastReceiver provideNfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker provideNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker provideNfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel provideNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(provideNfcStatusChecker(), provideNfcBroadcastReceiver());
    }

    /**
     * Like the reset-password resend screen, this screen gets no view model factory.
     */
    private ResendMailRegisterActivity injectResendMailRegisterActivity(
        ResendMailRegisterActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, provideNfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, provideNfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      ResendMailRegisterActivity_MembersInjector.injectNavigationManager(instance,
          new fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager());
      ResendMailRegisterActivity_MembersInjector.injectResendMailRegisterTracker(instance, provideResendMailRegisterTracker());
      return instance;
    }
  }

  /**
   * Entry point for the registration mail send screen. A null activity throws NullPointerException
   * in create.
   */
  private final class SendMailRegisterActivitySubcomponentFactory implements ActivityModule_BindSendMailRegisterActivity.SendMailRegisterActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSendMailRegisterActivity.SendMailRegisterActivitySubcomponent create(
        SendMailRegisterActivity sendMailRegisterActivity) {
      Preconditions.checkNotNull(sendMailRegisterActivity);
      return new SendMailRegisterActivitySubcomponentImpl(sendMailRegisterActivity);
    }
  }

  private final class SendMailRegisterActivitySubcomponentImpl implements ActivityModule_BindSendMailRegisterActivity.SendMailRegisterActivitySubcomponent {

    /**
     * The activity argument is not kept, so every inject builds fresh dependencies.
     */
    private SendMailRegisterActivitySubcomponentImpl(
        SendMailRegisterActivity sendMailRegisterActivity) {}

    @Override
    public void inject(SendMailRegisterActivity sendMailRegisterActivity) {
      injectSendMailRegisterActivity(sendMailRegisterActivity);
    }

    private SendMailRegisterTracker provideSendMailRegisterTracker() {
      return new SendMailRegisterTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private SendMailRegisterViewModel provideSendMailRegisterViewModel() {
      // This uses the same resendActivateUseCaseProvider provider as the connection view model. Whether
      // both screens share one instance depends on that provider.
      return new SendMailRegisterViewModel(DaggerApplicationComponent.this.resendActivateUseCaseProvider.get());
    }

    /**
     * The view model is built together with its factory, once per injection.
     */
    private ViewModelFactory<SendMailRegisterViewModel> provideViewModelFactory() {
      return ViewModelFactory_Factory.newInstance(provideSendMailRegisterViewModel());
    }

    private NfcBroadcastReceiver provideNfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker provideNfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker provideNfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel provideNfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(provideNfcStatusChecker(), provideNfcBroadcastReceiver());
    }

    /**
     * The base members are set first, then the members of this screen.
     */
    private SendMailRegisterActivity injectSendMailRegisterActivity(
        SendMailRegisterActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, provideNfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, provideNfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      SendMailRegisterActivity_MembersInjector.injectNavigationManager(instance,
          new fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager());
      SendMailRegisterActivity_MembersInjector.injectSendMailRegisterViewModelFactory(instance, provideViewModelFactory());
      SendMailRegisterActivity_MembersInjector.injectSendMailRegisterTracker(instance, provideSendMailRegisterTracker());
      return instance;
    }
  }

    private Provider<DumpSynchronousCall> dumpSynchronousCall;
    private Provider<SavDataSource> savDataSource;
    private Provider<SavDataSourceImpl> savDataSourceImpl;
    private Provider<UgapNfcStatusRepository> ugapNfcStatusRepository;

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
         * use case comes from registerUseCaseProvider, and the photo helper comes from the outer
         * component.
         */
        private RegisterViewModel getRegisterViewModel() {
            return new RegisterViewModel(getUserPhotoUseCase(), (RegisterUseCase) DaggerApplicationComponent.this.registerUseCaseProvider.get(), new CheckEmailValidityUseCase(), new CheckPasswordValidityUseCase(), DaggerApplicationComponent.this.getPhotoHelper());
        }

        /**
         * The repository comes from userPhotoRepositoryProvider, the same provider the proxy catalog
         * screen reads directly.
         */
        private UserPhotoUseCase getUserPhotoUseCase() {
            return new UserPhotoUseCase((UserPhotoRepository) DaggerApplicationComponent.this.userPhotoRepositoryProvider.get());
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
            // the install error screens take theirs from installNavigationManagerProvider.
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


        private NfcMandatoryDialogTracker getNfcMandatoryDialogTracker() {
            return new NfcMandatoryDialogTracker((TrackingRepository) DaggerApplicationComponent.this.trackingRepositoryProvider.get());
        }

        private NfcStatusCheckerViewModel getNfcStatusCheckerViewModel() {
            // A new checker and receiver on every call, so each injected activity's NFC view model
            // owns its own receiver instead of sharing one across screens.
            return new NfcStatusCheckerViewModel(getNfcStatusChecker(), getNfcBroadcastReceiver());
        }

    /**
     * New helper with its own DateFormatter on every call. Only the birth date screen receives a
     * PickDateHelper.
     */
    private PickDateHelper getPickDateHelper() {
      return new PickDateHelper(new DateFormatter());
    }

        private PhotoDisclaimerTracker getPhotoDisclaimerTracker() {
            return new PhotoDisclaimerTracker((TrackingRepository) DaggerApplicationComponent.this.trackingRepositoryProvider.get());
        }

        private PhotoPermissionTracker getPhotoPermissionTracker() {
            return new PhotoPermissionTracker(trackingRepositoryProvider.get());
        }


        private NfcStatusChecker getNfcStatusChecker() {
            return new NfcStatusChecker((Context) DaggerApplicationComponent.this.contextProvider.get());
        }

        private NfcBroadcastReceiver getNfcBroadcastReceiver() {
            // This ExceptionHandler is separate from the one injected into the activity itself, so
            // the receiver and the activity never hold the same handler.
            return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application2, new ExceptionHandler());
        }

        private RegisterTracker getRegisterTracker() {
            return new RegisterTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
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
            return new ForgottenPasswordViewModel(new CheckEmailValidityUseCase(), (ResetPasswordRequestUseCase) DaggerApplicationComponent.this.resetPasswordRequestUseCaseProvider.get());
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
            ProxyCatalogActivity_MembersInjector.injectUserPhotoRepository(proxyCatalogActivity, (UserPhotoRepository) DaggerApplicationComponent.this.userPhotoRepositoryProvider.get());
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
            // Install-feature NavigationManager from installNavigationManagerProvider, not a new connect
            // NavigationManager as on the connect screens.
            RootedDeviceErrorActivity_MembersInjector.injectNavigationManager(rootedDeviceErrorActivity, (NavigationManager) DaggerApplicationComponent.this.installNavigationManagerProvider.get());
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
            EligibilityErrorActivity_MembersInjector.injectNavigationManager(eligibilityErrorActivity, (NavigationManager) DaggerApplicationComponent.this.installNavigationManagerProvider.get());
            return eligibilityErrorActivity;
        }

        @Override
        public void inject(EligibilityErrorActivity eligibilityErrorActivity) {
            injectEligibilityErrorActivity(eligibilityErrorActivity);
        }
    }


  private Provider<NfcResultMapper<UgapNfcServiceResponse, NfcStatusResultWithFailure>>
      nfcStatusResultWithFailureMapper;

  /**
   * Subcomponent for InstallationSuccessActivity. Besides the base activity members, it fills the
   * InitializationActivity members, because the activity is injected through
   * InitializationActivity_MembersInjector as well as its own injector.
   */
  private final class InstallationSuccessActivityComponent implements ActivityModule_BindInstallationSuccessActivity.InstallationSuccessActivitySubcomponent {
    /**
     * The activity instance is accepted only to satisfy the factory contract. It is not stored,
     * and the activity is passed again to inject().
     */
    private InstallationSuccessActivityComponent(InstallationSuccessActivity instance) {
    }

    @Override
    public void inject(InstallationSuccessActivity activity) {
      injectInstallationSuccessActivity(activity);
    }

    private InitializeUseCase initializeUseCase() {
      return new InitializeUseCase(DaggerApplicationComponent.this.nfcInitializationRepositoryProvider.get(), DaggerApplicationComponent.this.seSupportTypeRepositoryProvider.get());
    }

    private InstallationSuccessTracker installationSuccessTracker() {
      return new InstallationSuccessTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    /**
     * This calls installationSuccessTracker() again, so the view model's tracker is a different
     * object from the one injected into the activity. Both wrap whatever
     * trackingRepositoryProvider returns.
     */
    private InstallationSuccessViewModel installationSuccessViewModel() {
      return new InstallationSuccessViewModel(installationSuccessTracker(), DaggerApplicationComponent.this.seSupportTypeRepositoryProvider.get());
    }

    /**
     * A new receiver and a new ExceptionHandler are created for each injected activity. The
     * handler is also separate from the one injected into the activity itself.
     */
    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    /**
     * Each call creates a new checker. Nothing here is cached between activities or between
     * repeated injections of the same activity.
     */
    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private PermissionCheckerViewModel permissionCheckerViewModel() {
      return new PermissionCheckerViewModel(permissionUseCase());
    }

    /**
     * The dialog gets its own PermissionCheckerViewModel and PermissionUseCase. Nothing here
     * shares that state with other screens.
     */
    private PermissionReadPhoneDialog permissionReadPhoneDialog() {
      return new PermissionReadPhoneDialog(permissionCheckerViewModel(), permissionReadPhoneTracker());
    }

    private PermissionReadPhoneTracker permissionReadPhoneTracker() {
      return new PermissionReadPhoneTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private PermissionUseCase permissionUseCase() {
      return new PermissionUseCase(DaggerApplicationComponent.this.permissionRepositoryProvider.get());
    }

    private ViewModelFactory<InitializationViewModel> viewModelFactoryOfInitializationViewModel(
        ) {
      return ViewModelFactory_Factory.newInstance(initializationViewModel());
    }

    private ViewModelFactory<InstallationSuccessViewModel> viewModelFactoryOfInstallationSuccessViewModel(
        ) {
      return ViewModelFactory_Factory.newInstance(installationSuccessViewModel());
    }

    /**
     * Members are set from the most general type down: BaseActivity first, then
     * InitializationActivity, then InstallationSuccessActivity. Keep this order so base-class
     * fields are populated before the more specific ones are assigned.
     */
    private InstallationSuccessActivity injectInstallationSuccessActivity(
        InstallationSuccessActivity instance) {
      // Each helper method is called once per field, so every inject() call gives this activity
      // new trackers, view models and checkers.
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      // This screen takes the navigation manager from the shared provider, unlike
      // SdkExplanationActivity, which gets a new instance of a different NavigationManager class.
      InitializationActivity_MembersInjector.injectNavigationManager(instance, DaggerApplicationComponent.this.installNavigationManagerProvider.get());
      InitializationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfInitializationViewModel());
      InitializationActivity_MembersInjector.injectInitializationTracker(instance, initializationTracker());
      InitializationActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog());
      InstallationSuccessActivity_MembersInjector.injectTracker(instance, installationSuccessTracker());
      // The factory wraps a view model that is built eagerly here. It is not deferred until the
      // activity asks the factory for it.
      InstallationSuccessActivity_MembersInjector.injectInstallationFinishViewModelFactory(instance, viewModelFactoryOfInstallationSuccessViewModel());
      return instance;
    }


        private InitializationViewModel initializationViewModel() {
            return new InitializationViewModel(initializeUseCase());
        }

        private InitializationTracker initializationTracker() {
            return new InitializationTracker(trackingRepositoryProvider.get());
        }
  }

  /**
   * Factory for the InstallationSuccessActivity subcomponent. Every create() call returns a new
   * subcomponent, and nothing is reused across activity instances.
   */
  private final class InstallationSuccessSubcomponentFactory implements ActivityModule_BindInstallationSuccessActivity.InstallationSuccessActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindInstallationSuccessActivity.InstallationSuccessActivitySubcomponent create(
        InstallationSuccessActivity instance) {
      // The component ignores the instance, but a null activity still fails here with a
      // NullPointerException rather than later during injection. The same check appears in every
      // factory below.
      Preconditions.checkNotNull(instance);
      return new InstallationSuccessActivityComponent(instance);
    }
  }

  /**
   * Subcomponent for PhoneErrorActivity. It fills the four BaseActivity members, then a tracker, a
   * view model factory and the shared navigation manager.
   */
  private final class PhoneErrorSubcomponent implements ActivityModule_BindPhoneErrorActivity.PhoneErrorActivitySubcomponent {
    private PhoneErrorSubcomponent(PhoneErrorActivity instance) {
    }

    @Override
    public void inject(PhoneErrorActivity activity) {
      injectPhoneErrorActivity(activity);
    }

    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private PhoneErrorTracker phoneErrorTracker() {
      return new PhoneErrorTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    /**
     * PhoneErrorViewModel has no constructor dependencies, so a new bare instance is wrapped each
     * time.
     */
    private ViewModelFactory<PhoneErrorViewModel> viewModelFactoryOfPhoneErrorViewModel() {
      return ViewModelFactory_Factory.newInstance(new PhoneErrorViewModel());
    }

    /**
     * The base members are set before the PhoneErrorActivity members, following the same
     * most-general-first order as the other injectors.
     */
    private PhoneErrorActivity injectPhoneErrorActivity(PhoneErrorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      PhoneErrorActivity_MembersInjector.injectTracker(instance, phoneErrorTracker());
      PhoneErrorActivity_MembersInjector.injectPhoneErrorViewModelFactory(instance, viewModelFactoryOfPhoneErrorViewModel());
      PhoneErrorActivity_MembersInjector.injectNavigationManager(instance, DaggerApplicationComponent.this.installNavigationManagerProvider.get());
      return instance;
    }
  }

  private final class PhoneErrorSubcomponentFactory implements ActivityModule_BindPhoneErrorActivity.PhoneErrorActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindPhoneErrorActivity.PhoneErrorActivitySubcomponent create(
        PhoneErrorActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PhoneErrorSubcomponent(instance);
    }
  }

  /**
   * Subcomponent for SubscriptionErrorActivity. Its wiring matches PhoneErrorSubcomponent except
   * for the tracker and view model types.
   */
  private final class SubscriptionErrorSubcomponent implements ActivityModule_BindIncompatibleSubscriptionErrorActivity.SubscriptionErrorActivitySubcomponent {
    private SubscriptionErrorSubcomponent(SubscriptionErrorActivity instance) {
    }

    @Override
    public void inject(SubscriptionErrorActivity activity) {
      injectSubscriptionErrorActivity(activity);
    }

    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private SubscriptionErrorTracker subscriptionErrorTracker() {
      return new SubscriptionErrorTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private ViewModelFactory<SubscriptionErrorViewModel> viewModelFactoryOfSubscriptionErrorViewModel(
        ) {
      return ViewModelFactory_Factory.newInstance(new SubscriptionErrorViewModel());
    }

    private SubscriptionErrorActivity injectSubscriptionErrorActivity(
        SubscriptionErrorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      SubscriptionErrorActivity_MembersInjector.injectTracker(instance, subscriptionErrorTracker());
      SubscriptionErrorActivity_MembersInjector.injectSubscriptionErrorViewModelFactory(instance, viewModelFactoryOfSubscriptionErrorViewModel());
      SubscriptionErrorActivity_MembersInjector.injectNavigationManager(instance, DaggerApplicationComponent.this.installNavigationManagerProvider.get());
      return instance;
    }
  }

  private final class SubscriptionErrorSubcomponentFactory implements ActivityModule_BindIncompatibleSubscriptionErrorActivity.SubscriptionErrorActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindIncompatibleSubscriptionErrorActivity.SubscriptionErrorActivitySubcomponent create(
        SubscriptionErrorActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SubscriptionErrorSubcomponent(instance);
    }
  }

  /**
   * Subcomponent for SdkExplanationActivity. It is the only one here that builds use cases over
   * the connection and user photo repositories.
   */
  private final class SdkExplanationSubcomponent implements ActivityModule_BindSdkExplanationActivity.SdkExplanationActivitySubcomponent {
    private SdkExplanationSubcomponent(SdkExplanationActivity instance) {
    }

    @Override
    public void inject(SdkExplanationActivity activity) {
      injectSdkExplanationActivity(activity);
    }

    private ConnectUseCase connectUseCase() {
      return new ConnectUseCase(DaggerApplicationComponent.this.connectionRepositoryProvider.get());
    }

    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private SdkExplanationTracker sdkExplanationTracker() {
      return new SdkExplanationTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private UserPhotoUseCase userPhotoUseCase() {
      return new UserPhotoUseCase(DaggerApplicationComponent.this.userPhotoRepositoryProvider.get());
    }

    /**
     * The view model receives new ConnectUseCase and UserPhotoUseCase objects. Only the
     * repositories behind them come from the outer providers.
     */
    private SdkExplanationViewModel sdkExplanationViewModel() {
      return new SdkExplanationViewModel(connectUseCase(), userPhotoUseCase());
    }

    private ViewModelFactory<SdkExplanationViewModel> viewModelFactoryOfSdkExplanationViewModel(
        ) {
      return ViewModelFactory_Factory.newInstance(sdkExplanationViewModel());
    }

    private SdkExplanationActivity injectSdkExplanationActivity(SdkExplanationActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      // This is written with its full package name because the imported NavigationManager is a
      // different class from the install feature. The instance is created here rather than taken
      // from installNavigationManagerProvider.
      SdkExplanationActivity_MembersInjector.injectNavigationManager(instance, new fr.velbemex.sdkidfm.features.initialization.presentation.common.NavigationManager());
      SdkExplanationActivity_MembersInjector.injectTracker(instance, sdkExplanationTracker());
      SdkExplanationActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfSdkExplanationViewModel());
      return instance;
    }
  }

  private final class SdkExplanationSubcomponentFactory implements ActivityModule_BindSdkExplanationActivity.SdkExplanationActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSdkExplanationActivity.SdkExplanationActivitySubcomponent create(
        SdkExplanationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SdkExplanationSubcomponent(instance);
    }
  }

  /**
   * Subcomponent for SettingsActivity. It sets only the BaseActivity members, with no tracker,
   * view model factory or navigation manager.
   */
  private final class SettingsSubcomponent implements ActivityModule_BindSettingsActivity.SettingsActivitySubcomponent {
    private SettingsSubcomponent(SettingsActivity instance) {
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    /**
     * Only base-class injection runs here. Any SettingsActivity field that is not declared on the
     * base type is left unset by this component.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      return instance;
    }
  }

  private final class SettingsSubcomponentFactory implements ActivityModule_BindSettingsActivity.SettingsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSettingsActivity.SettingsActivitySubcomponent create(
        SettingsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SettingsSubcomponent(instance);
    }
  }

  /**
   * Subcomponent for TopupEligibilityErrorActivity. It injects a tracker and the shared navigation
   * manager but no view model factory.
   */
  private final class TopupEligibilityErrorSubcomponent implements ActivityModule_BindTopupEligibilityErrorActivity.TopupEligibilityErrorActivitySubcomponent {
    private TopupEligibilityErrorSubcomponent(TopupEligibilityErrorActivity instance) {
    }

    @Override
    public void inject(TopupEligibilityErrorActivity activity) {
      injectTopupEligibilityErrorActivity(activity);
    }

    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private TopupEligibilityErrorTracker topupEligibilityErrorTracker() {
      return new TopupEligibilityErrorTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    /**
     * The base members are set first, then the tracker, then the navigation manager taken from the
     * shared provider.
     */
    private TopupEligibilityErrorActivity injectTopupEligibilityErrorActivity(
        TopupEligibilityErrorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      TopupEligibilityErrorActivity_MembersInjector.injectTracker(instance, topupEligibilityErrorTracker());
      TopupEligibilityErrorActivity_MembersInjector.injectNavigationManager(instance, DaggerApplicationComponent.this.installNavigationManagerProvider.get());
      return instance;
    }
  }

  private final class TopupEligibilityErrorSubcomponentFactory implements ActivityModule_BindTopupEligibilityErrorActivity.TopupEligibilityErrorActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindTopupEligibilityErrorActivity.TopupEligibilityErrorActivitySubcomponent create(
        TopupEligibilityErrorActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TopupEligibilityErrorSubcomponent(instance);
    }
  }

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
            TopupGenericErrorActivity_MembersInjector.injectNavigationManager(instance, installNavigationManagerProvider.get());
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
            TopupInterstitialActivity_MembersInjector.injectNavigationManager(instance, installNavigationManagerProvider.get());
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
            InitializationActivity_MembersInjector.injectNavigationManager(instance, installNavigationManagerProvider.get());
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
            InstallErrorActivity_MembersInjector.injectNavigationManager(instance, installNavigationManagerProvider.get());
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
            InitializationActivity_MembersInjector.injectNavigationManager(instance, installNavigationManagerProvider.get());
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
   * Injector for SecureActivity. It fills three layers of members: BaseActivity, then
   * InitializationActivity, then SecureActivity. None of the helper methods caches its result, so
   * every call builds a new object graph.
   */
  private final class SecureActivitySubcomponentImpl implements ActivityModule_BindSecureActivity.SecureActivitySubcomponent {
    /**
     * Wraps one SecureViewModel that is constructed here, at injection time. Each injection
     * therefore gets its own view model instance inside its factory.
     */
    private ViewModelFactory<SecureViewModel> secureViewModelFactory() {
      return ViewModelFactory_Factory.<SecureViewModel>newInstance(secureViewModel());
    }

    private ViewModelFactory<InitializationViewModel> initializationViewModelFactory() {
      return ViewModelFactory_Factory.<InitializationViewModel>newInstance(initializationViewModel());
    }

    /**
     * A new use case on every call. Only the repository beneath it comes from the component-wide
     * provider.
     */
    private VersionCodeUseCase versionCodeUseCase() {
      return new VersionCodeUseCase(DaggerApplicationComponent.this.versionCodeRepositoryProvider.get());
    }

    private PermissionUseCase permissionUseCase() {
      return new PermissionUseCase(DaggerApplicationComponent.this.permissionRepositoryProvider.get());
    }

    /**
     * Built from the component's Context provider. NfcBroadcastReceiver, by contrast, takes the
     * Application directly.
     */
    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    private PermissionCheckerViewModel permissionCheckerViewModel() {
      return new PermissionCheckerViewModel(permissionUseCase());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private SecureViewModel secureViewModel() {
      return new SecureViewModel(versionCodeUseCase());
    }

    private SecureTracker secureTracker() {
      return new SecureTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private PermissionReadPhoneTracker permissionReadPhoneTracker() {
      return new PermissionReadPhoneTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private PermissionReadPhoneDialog permissionReadPhoneDialog() {
      return new PermissionReadPhoneDialog(permissionCheckerViewModel(), permissionReadPhoneTracker());
    }

    /**
     * The order follows the class hierarchy, from base class members down to SecureActivity's own.
     * Each helper call makes a fresh instance, so the two PermissionUseCase paths never share one
     * object. The NavigationManager here is the install-feature type taken from the component
     * provider. It is not the per-activity initialization type used by the other subcomponents.
     */
    private SecureActivity injectSecureActivity(SecureActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      // A new handler per activity. It is a different instance from the one passed to the NFC
      // broadcast receiver.
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      InitializationActivity_MembersInjector.injectNavigationManager(instance, DaggerApplicationComponent.this.installNavigationManagerProvider.get());
      InitializationActivity_MembersInjector.injectViewModelFactory(instance, initializationViewModelFactory());
      InitializationActivity_MembersInjector.injectInitializationTracker(instance, initializationTracker());
      InitializationActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog());
      SecureActivity_MembersInjector.injectTracker(instance, secureTracker());
      SecureActivity_MembersInjector.injectSecureViewModelFactory(instance, secureViewModelFactory());
      return instance;
    }

    @Override
    public void inject(SecureActivity activity) {
      injectSecureActivity(activity);
    }

    /**
     * The activity argument is accepted but not kept. The factory has already checked that it is
     * non-null.
     */
    private SecureActivitySubcomponentImpl(SecureActivity activity) {}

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

  private final class SecureActivitySubcomponentFactory implements ActivityModule_BindSecureActivity.SecureActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSecureActivity.SecureActivitySubcomponent create(SecureActivity secureActivity) {
      // Rejects a null activity with a NullPointerException before any subcomponent exists.
      Preconditions.checkNotNull(secureActivity);
      return new SecureActivitySubcomponentImpl(secureActivity);
    }
  }

  /**
   * Injector for SdkInterstitialActivity. It covers the BaseActivity members plus navigation,
   * tracking, the view model factory and the read-phone permission dialog.
   */
  private final class SdkInterstitialActivitySubcomponentImpl implements ActivityModule_BindSdkInterstitialActivity.SdkInterstitialActivitySubcomponent {
    /**
     * Receives the Application and its own ExceptionHandler. A new receiver is made each time the
     * NFC status view model is built.
     */
    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private ViewModelFactory<SdkInterstitialViewModel> sdkInterstitialViewModelFactory() {
      return ViewModelFactory_Factory.<SdkInterstitialViewModel>newInstance(sdkInterstitialViewModel());
    }

    private PermissionUseCase permissionUseCase() {
      return new PermissionUseCase(DaggerApplicationComponent.this.permissionRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    private PermissionCheckerViewModel permissionCheckerViewModel() {
      return new PermissionCheckerViewModel(permissionUseCase());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    /**
     * Argument order matters to the constructor: NFC source-type status, then local eligibility,
     * then feature flags. All three come from component-level providers.
     */
    private NfcInitialisationUseCase nfcInitialisationUseCase() {
      return new NfcInitialisationUseCase(DaggerApplicationComponent.this.nfcSourceTypeStatusRepositoryProvider.get(), DaggerApplicationComponent.this.localEligibilityRepositoryProvider.get(), DaggerApplicationComponent.this.featureFlagRepositoryProvider.get());
    }

    private SdkInterstitialViewModel sdkInterstitialViewModel() {
      return new SdkInterstitialViewModel(nfcInitialisationUseCase());
    }

    private SdkInterstitialTracker sdkInterstitialTracker() {
      return new SdkInterstitialTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private PermissionReadPhoneTracker permissionReadPhoneTracker() {
      return new PermissionReadPhoneTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private PermissionReadPhoneDialog permissionReadPhoneDialog() {
      return new PermissionReadPhoneDialog(permissionCheckerViewModel(), permissionReadPhoneTracker());
    }

    /**
     * The BaseActivity members are injected first, then the interstitial-specific ones.
     */
    private SdkInterstitialActivity injectSdkInterstitialActivity(SdkInterstitialActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      // The name is fully qualified because the imported NavigationManager is a different class
      // from the install feature. A new instance is created for every injection rather than taken
      // from the component provider.
      SdkInterstitialActivity_MembersInjector.injectNavigationManager(instance, new fr.velbemex.sdkidfm.features.initialization.presentation.common.NavigationManager());
      SdkInterstitialActivity_MembersInjector.injectTracker(instance, sdkInterstitialTracker());
      SdkInterstitialActivity_MembersInjector.injectViewModelFactory(instance, sdkInterstitialViewModelFactory());
      SdkInterstitialActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog());
      return instance;
    }

    @Override
    public void inject(SdkInterstitialActivity activity) {
      injectSdkInterstitialActivity(activity);
    }

    /**
     * The activity argument is accepted but not stored.
     */
    private SdkInterstitialActivitySubcomponentImpl(SdkInterstitialActivity activity) {}
  }

  private final class SdkInterstitialActivitySubcomponentFactory implements ActivityModule_BindSdkInterstitialActivity.SdkInterstitialActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSdkInterstitialActivity.SdkInterstitialActivitySubcomponent create(SdkInterstitialActivity sdkInterstitialActivity) {
      // A null activity fails here, before the subcomponent is built.
      Preconditions.checkNotNull(sdkInterstitialActivity);
      return new SdkInterstitialActivitySubcomponentImpl(sdkInterstitialActivity);
    }
  }

  /**
   * Injector for SdkOnBoardingActivity. Unlike the interstitial, it injects no view model factory.
   * It gets only the BaseActivity members, navigation, a tracker and the permission dialog.
   */
  private final class SdkOnBoardingActivitySubcomponentImpl implements ActivityModule_BindSdkOnBoardingActivity.SdkOnBoardingActivitySubcomponent {
    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private PermissionUseCase permissionUseCase() {
      return new PermissionUseCase(DaggerApplicationComponent.this.permissionRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    private PermissionCheckerViewModel permissionCheckerViewModel() {
      return new PermissionCheckerViewModel(permissionUseCase());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    private SdkOnBoardingTracker sdkOnBoardingTracker() {
      return new SdkOnBoardingTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private PermissionReadPhoneTracker permissionReadPhoneTracker() {
      return new PermissionReadPhoneTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    private PermissionReadPhoneDialog permissionReadPhoneDialog() {
      return new PermissionReadPhoneDialog(permissionCheckerViewModel(), permissionReadPhoneTracker());
    }

    /**
     * Base members first, then onboarding members. Every collaborator is created anew for this one
     * activity instance.
     */
    private SdkOnBoardingActivity injectSdkOnBoardingActivity(SdkOnBoardingActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      // A per-injection instance of the initialization-feature NavigationManager. It is not the
      // component-scoped install NavigationManager.
      SdkOnBoardingActivity_MembersInjector.injectNavigationManager(instance, new fr.velbemex.sdkidfm.features.initialization.presentation.common.NavigationManager());
      SdkOnBoardingActivity_MembersInjector.injectTracker(instance, sdkOnBoardingTracker());
      SdkOnBoardingActivity_MembersInjector.injectPermissionReadPhoneDialog(instance, permissionReadPhoneDialog());
      return instance;
    }

    @Override
    public void inject(SdkOnBoardingActivity activity) {
      injectSdkOnBoardingActivity(activity);
    }

    /**
     * The activity argument is accepted but not stored.
     */
    private SdkOnBoardingActivitySubcomponentImpl(SdkOnBoardingActivity activity) {}
  }

  private final class SdkOnBoardingActivitySubcomponentFactory implements ActivityModule_BindSdkOnBoardingActivity.SdkOnBoardingActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSdkOnBoardingActivity.SdkOnBoardingActivitySubcomponent create(SdkOnBoardingActivity sdkOnBoardingActivity) {
      // A null activity fails here, before the subcomponent is built.
      Preconditions.checkNotNull(sdkOnBoardingActivity);
      return new SdkOnBoardingActivitySubcomponentImpl(sdkOnBoardingActivity);
    }
  }

  /**
   * Injector for SdkEntryPointAnchorActivity. It gets no read-phone permission dialog, so no
   * PermissionUseCase is built on this path.
   */
  private final class SdkEntryPointAnchorActivitySubcomponentImpl implements ActivityModule_BindSdkEntryPointAnchorActivity.SdkEntryPointAnchorActivitySubcomponent {
    private NfcBroadcastReceiver nfcBroadcastReceiver() {
      return new NfcBroadcastReceiver(DaggerApplicationComponent.this.application2, new ExceptionHandler());
    }

    private NfcMandatoryDialogTracker nfcMandatoryDialogTracker() {
      return new NfcMandatoryDialogTracker(DaggerApplicationComponent.this.trackingRepositoryProvider.get());
    }

    /**
     * The anchor view model is constructed here and wrapped at injection time.
     */
    private ViewModelFactory<SdkEntryPointAnchorViewModel> sdkEntryPointAnchorViewModelFactory() {
      return ViewModelFactory_Factory.<SdkEntryPointAnchorViewModel>newInstance(sdkEntryPointAnchorViewModel());
    }

    private ConnectUseCase connectUseCase() {
      return new ConnectUseCase(DaggerApplicationComponent.this.connectionRepositoryProvider.get());
    }

    /**
     * This builds the same three-repository use case as the interstitial path, but as a separate
     * instance.
     */
    private NfcInitialisationUseCase nfcInitialisationUseCase() {
      return new NfcInitialisationUseCase(DaggerApplicationComponent.this.nfcSourceTypeStatusRepositoryProvider.get(), DaggerApplicationComponent.this.localEligibilityRepositoryProvider.get(), DaggerApplicationComponent.this.featureFlagRepositoryProvider.get());
    }

    private NfcStatusChecker nfcStatusChecker() {
      return new NfcStatusChecker(DaggerApplicationComponent.this.contextProvider.get());
    }

    private NfcStatusCheckerViewModel nfcStatusCheckerViewModel() {
      return new NfcStatusCheckerViewModel(nfcStatusChecker(), nfcBroadcastReceiver());
    }

    /**
     * Argument order: the connection use case first, then the NFC initialisation use case.
     */
    private SdkEntryPointAnchorViewModel sdkEntryPointAnchorViewModel() {
      return new SdkEntryPointAnchorViewModel(connectUseCase(), nfcInitialisationUseCase());
    }

    /**
     * Base members first. Here the view model factory is injected before navigation, the reverse
     * of the interstitial order. The two calls are independent of each other.
     */
    private SdkEntryPointAnchorActivity injectSdkEntryPointAnchorActivity(SdkEntryPointAnchorActivity instance) {
      BaseActivity_MembersInjector.injectNfcMandatoryDialogTracker(instance, nfcMandatoryDialogTracker());
      BaseActivity_MembersInjector.injectExceptionHandler(instance, new ExceptionHandler());
      BaseActivity_MembersInjector.injectNfcStatusCheckerViewModel(instance, nfcStatusCheckerViewModel());
      BaseActivity_MembersInjector.injectNetworkStateChecker(instance, new NetworkStateChecker());
      SdkEntryPointAnchorActivity_MembersInjector.injectViewModelFactory(instance, sdkEntryPointAnchorViewModelFactory());
      SdkEntryPointAnchorActivity_MembersInjector.injectNavigationManager(instance, new fr.velbemex.sdkidfm.features.initialization.presentation.common.NavigationManager());
      return instance;
    }

    @Override
    public void inject(SdkEntryPointAnchorActivity activity) {
      injectSdkEntryPointAnchorActivity(activity);
    }

    /**
     * The activity argument is accepted but not stored.
     */
    private SdkEntryPointAnchorActivitySubcomponentImpl(SdkEntryPointAnchorActivity activity) {}
  }

  private final class SdkEntryPointAnchorActivitySubcomponentFactory implements ActivityModule_BindSdkEntryPointAnchorActivity.SdkEntryPointAnchorActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindSdkEntryPointAnchorActivity.SdkEntryPointAnchorActivitySubcomponent create(
        SdkEntryPointAnchorActivity sdkEntryPointAnchorActivity) {
      // A null activity fails here, before the subcomponent is built.
      Preconditions.checkNotNull(sdkEntryPointAnchorActivity);
      return new SdkEntryPointAnchorActivitySubcomponentImpl(sdkEntryPointAnchorActivity);
    }
  }

  /**
   * Collects the inputs for one component. Only the Application is required.
   */
  private static final class ApplicationBuilder implements ApplicationComponent.Builder {
    private Application application;

    private IdfmTrackingListener idfmTrackingListener;

    @Override
    public ApplicationBuilder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public ApplicationBuilder idfmTrackingListener(IdfmTrackingListener idfmTrackingListener) {
      this.idfmTrackingListener = idfmTrackingListener;
      return this;
    }

    @Override
    public ApplicationComponent build() {
      Preconditions.checkBuilderRequirement(application, Application.class);
      // The module arguments are fixed in this order, followed by the Application and the
      // listener, and must match the component constructor's parameter list.
      return new DaggerApplicationComponent(new SdkIdfmModule(), new SdkCoreModule(), new FeatureInitializationModule(), new FeatureInstallModule(), new FeatureSavModule(), new FeatureConnectModule(), new FeatureCatalogModule(), new FeatureDiscoveryModule(), new UgapSdkModule(), new UgapModule(), new TrackingModule(), new NavigoConnectModule(), application, idfmTrackingListener);
    }
  }


  /**
   * Builds a new PermissionHelper from the application on every call. Nothing here caches it, so
   * separate callers receive separate instances.
   */
  private PermissionHelper permissionHelperProvider() {
    return new PermissionHelper(application);
  }

  /**
   * Asks contextProvider for a context each time this runs, not once when the component is
   * created. It pairs that context with a new ExceptionHandler, so no two PhotoHelper instances
   * built here share a handler.
   */
  private PhotoHelper getPhotoHelper() {
    return new PhotoHelper(contextProvider.get(), new ExceptionHandler());
  }

  /**
   * Builds a new PermissionHelper from the application on every call. Nothing here caches it, so
   * separate callers receive separate instances.
   */
  private PermissionHelper getPermissionHelper() {
    return new PermissionHelper(application);
  }
}
