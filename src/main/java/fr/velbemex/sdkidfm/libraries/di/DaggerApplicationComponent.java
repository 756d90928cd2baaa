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

  private Provider<ActivityModule_BindSdkEntryPointAnchorActivity.SdkEntryPointAnchorActivitySubcomponent.Factory>
      sdkEntryPointAnchorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSdkOnBoardingActivity.SdkOnBoardingActivitySubcomponent.Factory>
      sdkOnBoardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSdkInterstitialActivity.SdkInterstitialActivitySubcomponent.Factory>
      sdkInterstitialActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindUserProofActivity.UserProofActivitySubcomponent.Factory>
      userProofActivityFactory;

  private Provider<ActivityModule_BindDeepLinkActivity.DeepLinkActivitySubcomponent.Factory>
      deepLinkActivityFactory;

  private Provider<ActivityModule_BindConnectionActivity.ConnectionActivitySubcomponent.Factory>
      connectionActivityFactory;

  private Provider<ActivityModule_BindMaterializationActivity.MaterializationActivitySubcomponent.Factory>
      materializationActivityFactory;

  private Provider<ActivityModule_BindCatalogActivity.CatalogActivitySubcomponent.Factory>
      catalogActivityFactory;

  private Provider<ActivityModule_BindPaymentActivity.PaymentActivitySubcomponent.Factory>
      paymentActivityFactory;

  private Provider<ActivityModule_BindPaymentErrorActivity.PaymentErrorActivitySubcomponent.Factory>
      paymentErrorActivityFactory;

  private Provider<ActivityModule_BindPaymentCancellationActivity.PaymentCancellationActivitySubcomponent.Factory>
      paymentCancellationActivityFactory;

  private Provider<ActivityModule_BindCatalogErrorActivity.CatalogErrorActivitySubcomponent.Factory>
      catalogErrorActivityFactory;

  private Provider<ActivityModule_BindCatalogPartnerErrorActivity.CatalogPartnerErrorActivitySubcomponent.Factory>
      catalogPartnerErrorActivityFactory;

  private Provider<ActivityModule_BindResendMailResetPasswordActivity.ResendMailResetPasswordActivitySubcomponent.Factory>
      resendMailResetPasswordActivityFactory;

  private Provider<ActivityModule_BindResetPasswordActivity.ResetPasswordActivitySubcomponent.Factory>
      resetPasswordActivityFactory;

  private Provider<ActivityModule_BindWebViewActivity.WebViewActivitySubcomponent.Factory>
      webViewActivityFactory;

  /**
   * The subcomponent here is GenericErrorActivitySubcomponent, declared inside
   * ActivityModule_BindTopupMaterializationErrorActivity. The field name follows the module, not
   * the subcomponent. Searching by subcomponent name alone will not lead here.
   */
  private Provider<ActivityModule_BindTopupMaterializationErrorActivity.GenericErrorActivitySubcomponent.Factory>
      topupMaterializationErrorActivityFactory;

  private Provider<ActivityModule_BindTicketDetailActivity.TicketDetailActivitySubcomponent.Factory>
      ticketDetailActivityFactory;

  private Provider<ActivityModule_BindMyInformationActivity.MyInformationActivitySubcomponent.Factory>
      myInformationActivityFactory;

  private Provider<ActivityModule_BindContractExplanationActivity.ContractExplanationActivitySubcomponent.Factory>
      contractExplanationActivityFactory;

  private Provider<ActivityModule_BindPassContentActivity.PassContentActivitySubcomponent.Factory>
      passContentActivityFactory;

  private Provider<ActivityModule_BindErrorDiscoveringActivity.ErrorDiscoveringActivitySubcomponent.Factory>
      errorDiscoveringActivityFactory;

  /**
   * This is the only fragment subcomponent factory here. All the others are activity factories,
   * apart from one service factory. It comes from FragmentModule rather than ActivityModule.
   */
  private Provider<FragmentModule_BindPurchaseOfferFragment.PurchaseOfferFragmentSubcomponent.Factory>
      purchaseOfferFragmentFactory;

  private Provider<ActivityModule_BindSavSummaryActivity.SavSummaryActivitySubcomponent.Factory>
      savSummaryActivityFactory;

  private Provider<ActivityModule_BindSavRefundActivity.SavRefundActivitySubcomponent.Factory>
      savRefundActivityFactory;

  private Provider<ActivityModule_BindSavLostExplanationActivity.SavLostExplanationActivitySubcomponent.Factory>
      savLostExplanationActivityFactory;

  private Provider<ActivityModule_BindSavLostActivity.SavLostActivitySubcomponent.Factory>
      savLostActivityFactory;

  private Provider<ActivityModule_BindSavNoTitleAvailableForRefundActivity.SavNoTitleAvailableForRefundActivitySubcomponent.Factory>
      savNoTitleAvailableForRefundActivityFactory;

  /**
   * The module is named BindSavSavFormActivity but the nested subcomponent is
   * SavFormActivitySubcomponent. Both names must be kept as they are for the type to resolve.
   */
  private Provider<ActivityModule_BindSavSavFormActivity.SavFormActivitySubcomponent.Factory>
      savFormActivityFactory;

  private Provider<ActivityModule_BindSavValidateRefundActivity.SavValidateRefundActivitySubcomponent.Factory>
      savValidateRefundActivityFactory;

  private Provider<ActivityModule_BindSavGenericErrorActivity.SavGenericErrorActivitySubcomponent.Factory>
      savGenericErrorActivityFactory;

  private Provider<ActivityModule_BindSavPartnerErrorActivity.SavPartnerErrorActivitySubcomponent.Factory>
      savPartnerErrorActivityFactory;

  private Provider<ActivityModule_BindSavRefundSuccessActivity.SavRefundSuccessActivitySubcomponent.Factory>
      savRefundSuccessActivityFactory;

  private Provider<ActivityModule_BindSavRefundAutoFailureActivity.SavRefundAutoFailureActivitySubcomponent.Factory>
      savRefundAutoFailureActivityFactory;

  /**
   * The module is BindNoTitleFoundActivity, without the Sav prefix, while its subcomponent is
   * SavNoTitleFoundActivitySubcomponent. The field follows the subcomponent name.
   */
  private Provider<ActivityModule_BindNoTitleFoundActivity.SavNoTitleFoundActivitySubcomponent.Factory>
      savNoTitleFoundActivityFactory;

  private Provider<ActivityModule_BindSavTitleVerificationActivity.SavTitleVerificationActivitySubcomponent.Factory>
      savTitleVerificationActivityFactory;

  private Provider<ActivityModule_BindSavSuccessDispatchActivity.SavSuccessDispatchActivitySubcomponent.Factory>
      savSuccessDispatchActivityFactory;

  private Provider<ActivityModule_BindSavInstallationActivity.SavInstallationActivitySubcomponent.Factory>
          savInstallationActivityFactory;

  private Provider<ActivityModule_BindSavInstallationFailureActivity.SavInstallationFailureActivitySubcomponent.Factory>
          savInstallationFailureActivityFactory;

  private Provider<ActivityModule_BindSavInstallationSuccessActivity.SavInstallationSuccessActivitySubcomponent.Factory>
          savInstallationSuccessActivityFactory;

  private Provider<ActivityModule_BindSavFailureDispatchActivity.SavFailureDispatchActivitySubcomponent.Factory>
      savFailureDispatchActivityFactory;

  private Provider<ActivityModule_BindSavInstallationAgentActivity.SavInstallationAgentActivitySubcomponent.Factory>
      savInstallationAgentActivityFactory;

  /**
   * This is the only service subcomponent factory. It comes from ServiceModule, not
   * ActivityModule.
   */
  private Provider<ServiceModule_BindContractsService.ContractsServiceSubcomponent.Factory>
      contractsServiceFactory;

  private Provider<ActivityModule_BindSavSimMobileActivity.SavSimMobileActivitySubcomponent.Factory>
      savSimMobileActivityFactory;

  private Provider<ActivityModule_BindSavPurchaseProofFormActivity.SavPurchaseProofFormActivitySubcomponent.Factory>
      savPurchaseProofFormActivityFactory;

  /**
   * Field order carries no build order. With no initializers, every field is null no matter where
   * it is declared. For example, userActivateUseCase is declared before userActivateRepository,
   * but that says nothing about which is built first.
   */
  private Provider<Application> application;

  private Provider<FirebaseAnalytics> firebaseAnalytics;

  private Provider<PhotoHelper> photoHelper;

  private Provider<PermissionHelper> permissionHelper;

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
   * This follows the same split. The concrete FirebaseTrackingDataSourceImpl and the
   * TrackingDataSource interface each have their own provider.
   */
  private Provider<FirebaseTrackingDataSourceImpl> firebaseTrackingDataSourceImpl;

  private Provider<TrackingDataSource> trackingDataSource;

  private Provider<TrackingRepository> trackingRepositoryProvider;

  private Provider<VersionCodeSharedPrefDataSource> versionCodeSharedPrefDataSource;

  private Provider<VersionCodePackageDataSource> versionCodePackageDataSource;

  private Provider<VersionCodeRepositoryImpl> versionCodeRepositoryImpl;

  private Provider<VersionCodeRepository> versionCodeRepository;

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

  private Provider<SisApiProvider> sisApiProvider;

  private Provider<FeatureFlagRepositoryImpl> featureFlagRepositoryImpl;

  private Provider<FeatureFlagRepository> featureFlagRepository;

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

  private Provider<PendingOperationsRepository> pendingOperationsRepository;

  /**
   * NfcTagRepository has no implementation-typed field next to it, unlike most repositories here.
   */
  private Provider<NfcTagRepository> nfcTagRepository;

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

  private Provider<UserActivateUseCase> userActivateUseCase;

  private Provider<RegisterRepository> registerRepository;

  private Provider<RegisterUseCase> registerUseCase;

  private Provider<UserActivateRepository> userActivateRepository;

  private Provider<ResetPasswordRequestRepository> resetPasswordRequestRepository;

  private Provider<ResetPasswordRequestUseCase> resetPasswordRequestUseCase;

  private Provider<ResendActivateRepository> resendActivateRepository;

  private Provider<ResendActivateUseCase> resendActivateUseCase;

  /**
   * The Context provider is a field separate from the Application provider. Nothing shown ties the
   * two to the same object.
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

  private Provider<NavigationManager> navigationManagerProvider;

  private Provider<RefundRepositoryImpl> refundRepositoryImpl;

  private Provider<RefundRepository> refundRepository;

  /**
   * This is the third HeaderConfigInterceptor, from the sav package, and it is also written out in
   * full to avoid the name clash. The fields headerConfigInterceptor,
   * headerConfigInterceptorProvider and headerConfigInterceptor3 hold three different types. Check
   * the package in the type, not the field name, before passing one where another is expected.
   */
  private Provider<fr.velbemex.sdkidfm.datas.sav.common.HeaderConfigInterceptor>
      headerConfigInterceptor3;

  /**
   * This NavigationManager is the sav one, written out in full. The imported NavigationManager,
   * held by navigationManagerProvider, comes from the install feature. The two are unrelated
   * types, so neither field can stand in for the other.
   */
  private Provider<fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager> savNavigationManager;

  /**
   * User photo data comes in three layers here: shared preferences, a data source, and a
   * repository held both as its implementation and as its interface.
   */
  private Provider<UserPhotoSharedPreferences> userPhotoSharedPreferences;

  private Provider<UserPhotoDataSource> userPhotoDataSource;

  private Provider<UserPhotoRepositoryImpl> userPhotoRepositoryImpl;

  private Provider<UserPhotoRepository> userPhotoRepository;

}
