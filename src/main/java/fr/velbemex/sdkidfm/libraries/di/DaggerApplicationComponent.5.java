package fr.velbemex.sdkidfm.libraries.di;

import android.app.Application;
import android.content.Context;
import dagger.internal.DoubleCheck;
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
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.api.HeaderConfigInterceptor;
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.api.MoshiConverterFactoryProvider_Factory;
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.api.SisApiProvider;
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.api.SisApiProvider_Factory;
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.api.SisOkHttpClientProvider;
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.api.SisOkHttpClientProvider_Factory;
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.api.SisRetrofitProvider;
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.api.SisRetrofitProvider_Factory;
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
import fr.velbemex.sdkidfm.datas.sav.common.infrastructure.StartOperationRefundCall;
import fr.velbemex.sdkidfm.datas.sav.common.infrastructure.StartOperationRefundCall_Factory;
import fr.velbemex.sdkidfm.datas.sav.validation.RefundRepositoryImpl;
import fr.velbemex.sdkidfm.datas.sav.validation.RefundRepositoryImpl_Factory;
import fr.velbemex.sdkidfm.datas.sav.validation.mapper.ContractInvalidationMapper_Factory;
import fr.velbemex.sdkidfm.datas.sav.validation.mapper.StartOperationRefundMapper_Factory;
import fr.velbemex.sdkidfm.domains.catalog.repository.OfferRepository;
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
import fr.velbemex.sdkidfm.libraries.di.catalog.FeatureCatalogModule;
import fr.velbemex.sdkidfm.libraries.di.catalog.FeatureCatalogModule_ProvideNavigationManagerFactory;
import fr.velbemex.sdkidfm.libraries.di.catalog.FeatureCatalogModule_ProvideSelectedOfferRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.connect.FeatureConnectModule;
import fr.velbemex.sdkidfm.libraries.di.connect.FeatureConnectModule_ProvideConnectionRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.connect.FeatureConnectModule_ProvidePhotoRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule;
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule_ProvideNfcSelectedFeatureRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule_ProvideNfcSelectedFeatureStoredDataSourceFactory;
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule_ProvideNfcTagRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule_ProvidePermissionRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule_ProvideSdkConfigurationsRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.discovery.FeatureDiscoveryModule;
import fr.velbemex.sdkidfm.libraries.di.initialization.FeatureInitializationModule;
import fr.velbemex.sdkidfm.libraries.di.initialization.FeatureInitializationModule_ProvideDeviceIdentificationFactory;
import fr.velbemex.sdkidfm.libraries.di.initialization.FeatureInitializationModule_ProvideFeatureFlagRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.initialization.FeatureInitializationModule_ProvideLocalEligibilityRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.install.FeatureInstallModule;
import fr.velbemex.sdkidfm.libraries.di.install.FeatureInstallModule_ProvideNavigationManagerFactory;
import fr.velbemex.sdkidfm.libraries.di.install.FeatureInstallModule_ProvideVersionCodeRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.navigoconnect.NavigoConnectModule;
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
import fr.velbemex.sdkidfm.libraries.di.sav.FeatureSavModule;
import fr.velbemex.sdkidfm.libraries.di.sav.FeatureSavModule_ProvideSavRefundRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.sdk.SdkIdfmModule;
import fr.velbemex.sdkidfm.libraries.di.tracking.TrackingModule;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapModule;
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
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapSdkModule;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapSdkModule_ProvideBoundServicesFactory;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler_Factory;
import fr.velbemex.sdkidfm.libraries.logging.sis.SisLogger;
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
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectApi;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectDataSource;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectDataSourceImpl;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectDataSourceImpl_Factory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectManager;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectManager_Factory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectRestClient;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectService;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectServiceFactory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectServiceFactory_Factory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectSharedPreferences;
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
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfoResult;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcInitializationRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcSeSourceTypeStatus;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.SeSupportTypeRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.TechnicalInfoRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.UgapBoundServiceProvider_Factory;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapBinder;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider_Factory;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapSdkReadinessListener;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapSdkReadinessListener_Factory;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common.UgapTechnicalInfoRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common.UgapTechnicalInfoRepository_Factory;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common.versions.GetVersionSynchronousCall;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common.versions.GetVersionSynchronousCall_Factory;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapServiceVersionResponse;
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
import fr.velbemex.sdkidfm.libraries.sdkcore.data.SisHttpResponseErrorInterceptor;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.SisHttpResponseErrorInterceptor_Factory;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.PermissionDataSource;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.PermissionDataSource_Factory;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.PermissionRepositoryImpl;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.PermissionRepositoryImpl_Factory;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.local.SharedPrefsSdkConfigurationRepository_Factory;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcTagRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.PermissionRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.DateFormatter_Factory;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PermissionHelper;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PermissionHelper_Factory;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PhotoHelper;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PhotoHelper_Factory;
import fr.velbemex.sdkidfm.libraries.tracking.data.TrackingDataSource;
import fr.velbemex.sdkidfm.libraries.tracking.domain.IdfmTrackingListener;

import javax.inject.Provider;

/**
 * Holds one Provider field per binding. Most bindings come in pairs: an unscoped factory for the
 * concrete ...Impl class, and a DoubleCheck-wrapped module binding for the interface. Only the
 * interface type is cached; injecting the Impl type directly builds a new object on every get().
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<FeatureFlagRepositoryImpl> featureFlagRepositoryImplProvider;
    private Provider<RetrievePendingOperationsSynchronousCall> retrievePendingOperationsSynchronousCallProvider;
    private Provider<FeatureFlagRepository> featureFlagRepositoryProvider;
    private Provider<UgapPendingOperationsRepositoryImpl> ugapPendingOperationsRepositoryImplProvider;
    private Provider<PermissionHelper> permissionHelperProvider;
    private Provider<PendingOperationsRepository> pendingOperationsRepositoryProvider;
    private Provider<PermissionDataSource> permissionDataSourceProvider;
    private Provider<NfcTagRepository> nfcTagRepositoryProvider;
    private Provider<PermissionRepositoryImpl> permissionRepositoryImplProvider;
    private Provider<StartOperationRefundCall> startOperationRefundCallProvider;
    private Provider<PermissionRepository> permissionRepositoryProvider;
    private Provider<NfcResultMapper<UgapServiceVersionResponse, TechnicalInfoResult>> technicalInfoResultMapperProvider;
    private Provider<NavigationManager> installNavigationManagerProvider;
    private Provider<GetVersionSynchronousCall> getVersionSynchronousCallProvider;
    private Provider<Application> applicationProvider;
    private Provider<NfcResultMapper<UgapNfcServiceResponse, NfcInitializeDematResult>> nfcInitializeDematResultMapperProvider;
    private Provider<UgapTechnicalInfoRepository> ugapTechnicalInfoRepositoryProvider;
    private Provider<NfcResultMapper<UgapNfcServiceResponse, NfcInitializeTopupResult>> nfcInitializeTopupResultMapperProvider;
    private Provider<TechnicalInfoRepository> technicalInfoRepositoryProvider;
    private Provider<Context> contextProvider;
    private Provider<NfcInitializeSynchronousCall> nfcInitializeSynchronousCallProvider;
    private Provider<HeaderConfigInterceptor> headerConfigInterceptorProvider;
    private Provider<UgapNfcInitializationRepository> ugapNfcInitializationRepositoryProvider;
    private Provider<SisLogger> sisLoggerProvider;
    private Provider<NfcInitializationRepository> nfcInitializationRepositoryProvider;
    private Provider<SisHttpResponseErrorInterceptor> sisHttpResponseErrorInterceptorProvider;
    private Provider<NfcSupportTypeSharedPreferences> nfcSupportTypeSharedPreferencesProvider;
    private Provider<SisOkHttpClientProvider> sisOkHttpClientProviderProvider;
    private Provider<SeSupportTypeRepositoryImpl> seSupportTypeRepositoryImplProvider;
    private Provider<SisRetrofitProvider> sisRetrofitProviderProvider;
    private Provider<SeSupportTypeRepository> seSupportTypeRepositoryProvider;
    private Provider<SisApiProvider> sisApiProviderProvider;
    private Provider<VersionCodeSharedPrefDataSource> versionCodeSharedPrefDataSourceProvider;
    private Provider<RefundRepositoryImpl> refundRepositoryImplProvider;
    private Provider<VersionCodePackageDataSource> versionCodePackageDataSourceProvider;
    private Provider<RefundRepository> refundRepositoryProvider;
    private Provider<TrackingDataSource> trackingDataSourceProvider;
    private Provider<VersionCodeRepositoryImpl> versionCodeRepositoryImplProvider;
    private Provider<StartReadingSynchronousCall> startReadingSynchronousCallProvider;
    private Provider<VersionCodeRepository> versionCodeRepositoryProvider;
    private Provider<StartReadingResponseMapper> startReadingResponseMapperProvider;
    private Provider<NavigoConnectSharedPreferences> navigoConnectSharedPreferencesProvider;
    private Provider<PhotoHelper> photoHelperProvider;
    private Provider<UgapContractsRepository> ugapContractsRepositoryProvider;
    private Provider<UserPhotoDataSource> userPhotoDataSourceProvider;
    private Provider<UserPhotoSharedPreferences> userPhotoSharedPreferencesProvider;
    private Provider<UserPhotoRepositoryImpl> userPhotoRepositoryImplProvider;
    private Provider<NavigoConnectRestClient> navigoConnectRestClientProvider;
    private Provider<UserPhotoRepository> userPhotoRepositoryProvider;
    private Provider<NavigoConnectServiceFactory> navigoConnectServiceFactoryProvider;
    private Provider<ResetPasswordRequestRepository> resetPasswordRequestRepositoryProvider;
    private Provider<NavigoConnectService> navigoConnectServiceProvider;
    private Provider<ResetPasswordRequestUseCase> resetPasswordRequestUseCaseProvider;
    private Provider<ActivityModule_BindSavInstallationFailureActivity.SavInstallationFailureActivitySubcomponent.Factory> savInstallationFailureActivitySubcomponentFactoryProvider;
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
    private Provider<ConnectionRepository> connectionRepositoryProvider;
    private Provider<UserInfoRepository> userInfoRepositoryProvider;
    private Provider<BoundServiceProvider> boundServiceProviderProvider;
    private Provider<TrackerScreenNameMapper> trackerScreenNameMapperProvider;
    private Provider<UgapBinder> ugapBinderProvider;
    private Provider<TrackerNavigoConnectRepositoryImpl> trackerNavigoConnectRepositoryImplProvider;
    private Provider<UgapSdkReadinessListener> ugapSdkReadinessListenerProvider;
    private Provider<TrackerNavigoConnectRepository> trackerNavigoConnectRepositoryProvider;
    private Provider<UgapEntryPointProvider> ugapEntryPointProviderProvider;
    private Provider<ResetPasswordRepository> resetPasswordRepositoryProvider;
    private Provider<NfcStatusSynchronousCall> nfcStatusSynchronousCallProvider;
    private Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;
    private Provider<NfcResultMapper<UgapNfcServiceResponse, NfcSeSourceTypeStatus>> nfcSeSourceTypeStatusMapperProvider;
    private Provider<OfferRepository> offerRepositoryProvider;

    // Builds the provider graph for Navigo Connect, UGAP/NFC services, feature flags, permissions,
    // install, user photo, catalog, refund and contracts.
    private void initializeProviders(SdkIdfmModule sdkIdfmModule, SdkCoreModule sdkCoreModule,
            FeatureInitializationModule featureInitializationModule, FeatureInstallModule featureInstallModule,
            FeatureSavModule featureSavModule, FeatureConnectModule featureConnectModule,
            FeatureCatalogModule featureCatalogModule, FeatureDiscoveryModule featureDiscoveryModule,
            UgapSdkModule ugapSdkModule, UgapModule ugapModule, TrackingModule trackingModule,
            NavigoConnectModule navigoConnectModule, Application application,
            IdfmTrackingListener idfmTrackingListener) {
        // Assignment order here is a dependency order. Each Factory.create keeps the Provider
        // reference it is handed, so a field passed in before it is assigned stays null inside
        // that factory, and the failure only shows on the first get().
        // navigoConnectRestClientProvider, applicationProvider, contextProvider,
        // navigoConnectSharedPreferencesProvider and trackingDataSourceProvider are read here but
        // never assigned, so they must be set before this method runs. The service factory is
        // unscoped, but it is only reached through the DoubleCheck on the next line.
        navigoConnectServiceFactoryProvider = NavigoConnectServiceFactory_Factory.create(navigoConnectRestClientProvider);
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
                navigoConnectSharedPreferencesProvider, navigoConnectTokenRefreshRequestMapperProvider,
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
        // Uses trackingDataSourceProvider, which is not assigned in this method and must already
        // be set.
        trackerNavigoConnectRepositoryImplProvider = TrackerNavigoConnectRepositoryImpl_Factory.create(trackerScreenNameMapperProvider,
                trackingDataSourceProvider);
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
        headerConfigInterceptorProvider = fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.api.HeaderConfigInterceptor_Factory.create(applicationProvider,
                navigoConnectSharedPreferencesProvider, selectedOfferRepositoryProvider, technicalInfoRepositoryProvider);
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
                headerConfigInterceptorProvider, sisHttpResponseErrorInterceptorProvider);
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
}
