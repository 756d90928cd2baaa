package fr.velbemex.sdkidfm.libraries.di.mock;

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
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavInstallationSuccessActivity;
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
import fr.velbemex.sdkidfm.libraries.di.install.FeatureInstallModule;
import fr.velbemex.sdkidfm.libraries.di.install.FeatureInstallModule_ProvideNavigationManagerFactory;
import fr.velbemex.sdkidfm.libraries.di.install.FeatureInstallModule_ProvideVersionCodeRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.mock.catalog.MockedFeatureCatalogModule;
import fr.velbemex.sdkidfm.libraries.di.mock.catalog.MockedFeatureCatalogModule_ProvideConfirmPaymentRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.mock.catalog.MockedFeatureCatalogModule_ProvideNavigationManagerFactory;
import fr.velbemex.sdkidfm.libraries.di.mock.catalog.MockedFeatureCatalogModule_ProvideSelectedOfferRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.mock.initialization.MockedFeatureInitializationModule;
import fr.velbemex.sdkidfm.libraries.di.mock.initialization.MockedFeatureInitializationModule_ProvideDeviceIdentificationFactory;
import fr.velbemex.sdkidfm.libraries.di.mock.initialization.MockedFeatureInitializationModule_ProvideFeatureFlagRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.mock.initialization.MockedFeatureInitializationModule_ProvideLocalEligibilityRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.mock.sav.MockedFeatureSavModule;
import fr.velbemex.sdkidfm.libraries.di.mock.sav.MockedFeatureSavModule_ProvideNavigationManagerFactory;
import fr.velbemex.sdkidfm.libraries.di.mock.sav.MockedFeatureSavModule_ProvideSavApiFactory;
import fr.velbemex.sdkidfm.libraries.di.mock.sav.MockedFeatureSavModule_ProvideSavRefundRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.mock.sdk.MockedSdkIdfmModule;
import fr.velbemex.sdkidfm.libraries.di.mock.sdk.MockedSdkIdfmModule_ProvideSettingsRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.mock.ugap.MockedUgapSdkModule;
import fr.velbemex.sdkidfm.libraries.di.mock.ugap.MockedUgapSdkModule_ProvideBoundServicesFactory;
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
import fr.velbemex.sdkidfm.libraries.di.tracking.TrackingModule;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapModule;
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
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.HeaderConfigInterceptor;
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
import fr.velbemex.sdkidfm.libraries.sdkcore.data.NavigoConnectHttpResponseErrorInterceptor;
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
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PermissionHelper;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PermissionHelper_Factory;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PhotoHelper;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PhotoHelper_Factory;
import fr.velbemex.sdkidfm.libraries.tracking.data.TrackingDataSource;
import fr.velbemex.sdkidfm.libraries.tracking.domain.IdfmTrackingListener;

import javax.inject.Provider;

/**
 * Implements MockedApplicationComponent by wiring the app's repositories, use cases and NFC
 * services into providers. Mocked modules supply the settings, SAV, catalog, initialization and
 * bound-service parts. A provider wrapped in DoubleCheck returns one cached instance for the
 * component's lifetime. A bare factory builds a new object on every get().
 */
public final class DaggerMockedApplicationComponent implements MockedApplicationComponent {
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
    /**
     * Both application and context are read while wiring, so they must be assigned before
     * initializeRepositoryProviders runs.
     */
    private Provider<Application> application;
    private Provider<NfcResultMapper<UgapNfcServiceResponse, NfcInitializeDematResult>> provideNfcInitializeResultDematMapperProvider;
    private Provider<StartReadingSynchronousCall> startReadingSynchronousCallProvider;
    private Provider<NfcResultMapper<UgapNfcServiceResponse, NfcInitializeTopupResult>> provideNfcInitializeResultTopupMapperProvider;
    private Provider<StartReadingResponseMapper> startReadingResponseMapperProvider;
    private Provider<Context> context;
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
    private Provider<TrackingDataSource> trackingDataSource;
    private Provider<VersionCodeRepositoryImpl> versionCodeRepositoryImplProvider;
    private Provider<SavApi> provideSavApiProvider;
    private Provider<VersionCodeRepository> provideVersionCodeRepositoryProvider;
    private Provider<SavFormMapper> savFormMapperProvider;
    private Provider<NavigoConnectSharedPreferences> navigoConnectSharedPreferencesProvider;
    private Provider<PhotoHelper> photoHelperProvider;
    private Provider<HeaderConfigInterceptor> headerConfigInterceptorProvider;
    private Provider<UserPhotoDataSource> userPhotoDataSourceProvider;
    private Provider<UserPhotoSharedPreferences> userPhotoSharedPreferencesProvider;
    private Provider<NavigoConnectHttpResponseErrorInterceptor> navigoConnectHttpResponseErrorInterceptorProvider;
    private Provider<UserPhotoRepositoryImpl> userPhotoRepositoryImplProvider;
    private Provider<NavigoConnectRestClient> navigoConnectRestClientProvider;
    private Provider<UserPhotoRepository> providePhotoRepositoryProvider;
    private Provider<NavigoConnectServiceFactory> navigoConnectServiceFactoryProvider;
    private Provider<ResetPasswordRequestRepository> provideAskPasswordRepositoryProvider;
    private Provider<NavigoConnectService> provideNavigoConnectServiceProvider;
    private Provider<ResetPasswordRequestUseCase> provideAskPasswordUseCaseProvider;
    private Provider<ActivityModule_BindSavInstallationSuccessActivity.SavInstallationSuccessActivitySubcomponent.Factory> savInstallationSuccessActivitySubcomponentFactoryProvider;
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
        // headerConfigInterceptorProvider and navigoConnectHttpResponseErrorInterceptorProvider,
        // so those fields must already be set when this method runs. If one were still null, the
        // factory would keep that null, and the failure would only show up at the first get().
        // Both the service and the API are wrapped in DoubleCheck. That means one service, and one
        // API built from it, serve the whole component.
        provideNavigoConnectApiProvider = DoubleCheck.provider(NavigoConnectModule_ProvideNavigoConnectApiFactory.create(navigoConnectModule,
                provideNavigoConnectServiceProvider = DoubleCheck.provider(NavigoConnectModule_ProvideNavigoConnectServiceFactory.create(navigoConnectModule,
                navigoConnectServiceFactoryProvider = NavigoConnectServiceFactory_Factory.create(navigoConnectRestClientProvider = NavigoConnectRestClient_Factory.create(application, headerConfigInterceptorProvider, navigoConnectHttpResponseErrorInterceptorProvider))))));
        navigoConnectTokenRefreshRequestMapperProvider = NavigoConnectTokenRefreshRequestMapper_Factory.create(application);
        // The cast narrows the value just stored in the Provider field back to the concrete
        // factory type returned by create. The field and the local refer to the same object. The
        // manager on the next line receives this unscoped factory, so each get() on it builds a
        // fresh disconnect mapper rather than returning a cached one.
        NavigoConnectDisconnectRequestMapper_Factory disconnectRequestMapperFactory = (NavigoConnectDisconnectRequestMapper_Factory) (navigoConnectDisconnectRequestMapperProvider = NavigoConnectDisconnectRequestMapper_Factory.create(application));
        // Takes the cached API from the first statement, plus
        // navigoConnectSharedPreferencesProvider. That field is not assigned in this method, so it
        // must already be set when the method is called. The manager itself is not wrapped in
        // DoubleCheck. Sharing comes only from the cached data source that wraps it further down.
        navigoConnectManagerProvider = NavigoConnectManager_Factory.create(provideNavigoConnectApiProvider, navigoConnectSharedPreferencesProvider, navigoConnectTokenRefreshRequestMapperProvider, disconnectRequestMapperFactory);
        navigoConnectConnectionMapperProvider = NavigoConnectConnectionMapper_Factory.create(application, ExceptionHandler_Factory.create());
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
        provideUgapBinderProvider = DoubleCheck.provider(UgapModule_ProvideUgapBinderFactory.create(ugapModule, application, boundServices));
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
        // nfcDataSource is built from application and localEligibilityDataSource from context.
        // These are two separate fields, and both must already be assigned.
        nfcDataSourceProvider = NfcDataSource_Factory.create(application);
        localEligibilityDataSourceProvider = LocalEligibilityDataSource_Factory.create(context);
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
                sdkConfigurationSharedPreferencesProvider = SdkConfigurationSharedPreferences_Factory.create(sharedPrefsSdkConfigurationRepositoryProvider = SharedPrefsSdkConfigurationRepository_Factory.create(application),
                ExceptionHandler_Factory.create()))))));
        // The permission repository chain is helper, then data source, then implementation. Only
        // the outer repository is cached.
        providePermissionRepositoryProvider = DoubleCheck.provider(SdkCoreModule_ProvidePermissionRepositoryFactory.create(sdkCoreModule,
                permissionRepositoryImplProvider = PermissionRepositoryImpl_Factory.create(permissionDataSourceProvider = PermissionDataSource_Factory.create(permissionHelperProvider = PermissionHelper_Factory.create(application)))));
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
        // cached and that reads context.
        provideNfcSupportTypeRepositoryProvider = DoubleCheck.provider(UgapModule_ProvideNfcSupportTypeRepositoryFactory.create(ugapModule,
                seSupportTypeRepositoryImplProvider = SeSupportTypeRepositoryImpl_Factory.create(nfcSupportTypeSharedPreferencesProvider = NfcSupportTypeSharedPreferences_Factory.create(context))));
        versionCodeSharedPrefDataSourceProvider = VersionCodeSharedPrefDataSource_Factory.create(context);
        VersionCodePackageDataSource_Factory versionCodePackageFactory = (VersionCodePackageDataSource_Factory) (versionCodePackageDataSourceProvider = VersionCodePackageDataSource_Factory.create(context));
        // The version-code repository combines a shared-preferences source and a package-based
        // source, both built from context, and is cached.
        provideVersionCodeRepositoryProvider = DoubleCheck.provider(FeatureInstallModule_ProvideVersionCodeRepositoryFactory.create(featureInstallModule,
                versionCodeRepositoryImplProvider = VersionCodeRepositoryImpl_Factory.create(versionCodeSharedPrefDataSourceProvider, versionCodePackageFactory)));
        // The photo helper is passed on as its concrete factory. It is not cached, so each user
        // photo data source gets its own helper.
        PhotoHelper_Factory photoHelperFactory = (PhotoHelper_Factory) (photoHelperProvider = PhotoHelper_Factory.create(context,
                ExceptionHandler_Factory.create()));
        userPhotoDataSourceProvider = UserPhotoDataSource_Factory.create(application, photoHelperFactory);
        UserPhotoSharedPreferences_Factory userPhotoPreferencesFactory = (UserPhotoSharedPreferences_Factory) (userPhotoSharedPreferencesProvider = UserPhotoSharedPreferences_Factory.create(context));
        // The photo repository is cached. The user-info repository below depends on it.
        providePhotoRepositoryProvider = DoubleCheck.provider(FeatureConnectModule_ProvidePhotoRepositoryFactory.create(featureConnectModule,
                userPhotoRepositoryImplProvider = UserPhotoRepositoryImpl_Factory.create(application, userPhotoDataSourceProvider, userPhotoPreferencesFactory, ExceptionHandler_Factory.create())));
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
        // Reads trackingDataSource and context, neither of which is assigned in this method. Both
        // must be set before the call, or the tracker repository will hold a null provider.
        provideTrackerNavigoConnectRepositoryProvider = DoubleCheck.provider(NavigoConnectModule_ProvideTrackerNavigoConnectRepositoryFactory.create(navigoConnectModule,
                trackerNavigoConnectRepositoryImplProvider = TrackerNavigoConnectRepositoryImpl_Factory.create(trackerScreenNameMapperProvider = TrackerScreenNameMapper_Factory.create(context),
                trackingDataSource)));
        provideResetPasswordUseCaseProvider = DoubleCheck.provider(NavigoConnectModule_ProvideResetPasswordUseCaseFactory.create(navigoConnectModule,
                provideResetPasswordRepositoryProvider = DoubleCheck.provider(NavigoConnectModule_ProvideResetPasswordRepositoryFactory.create(navigoConnectModule, provideNavigoConnectDataSourceProvider))));
        // The selected-feature stored data source is cached and wraps shared preferences read
        // through context. The repository built on it is cached as well.
        provideNfcSelectedFeatureRepositoryProvider = DoubleCheck.provider(SdkCoreModule_ProvideNfcSelectedFeatureRepositoryFactory.create(sdkCoreModule,
                nfcSelectedFeatureRepositoryImplProvider = NfcSelectedFeatureRepositoryImpl_Factory.create(provideNfcSelectedFeatureStoredDataSourceProvider = DoubleCheck.provider(SdkCoreModule_ProvideNfcSelectedFeatureStoredDataSourceFactory.create(sdkCoreModule,
                nfcSelectedFeatureSharedPrefProvider = NfcSelectedFeatureSharedPref_Factory.create(context))))));
        provideCatalogNavigationManagerProvider = DoubleCheck.provider(MockedFeatureCatalogModule_ProvideNavigationManagerFactory.create(mockedFeatureCatalogModule));
        provideSelectedOfferRepositoryProvider = DoubleCheck.provider(MockedFeatureCatalogModule_ProvideSelectedOfferRepositoryFactory.create(mockedFeatureCatalogModule,
                selectedOfferRepositoryImplProvider = SelectedOfferRepositoryImpl_Factory.create(selectedOfferDataSourceProvider = SelectedOfferDataSource_Factory.create(application))));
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
                application)))));
        startReadingSynchronousCallProvider = StartReadingSynchronousCall_Factory.create(IdfmUgapStartReadingError_Factory.create());
        // The start-reading mapper is built from a date formatter and application. It is passed to
        // the contracts repository on the next statement as its concrete factory type.
        StartReadingResponseMapper_Factory startReadingMapperFactory = (StartReadingResponseMapper_Factory) (startReadingResponseMapperProvider = StartReadingResponseMapper_Factory.create(DateFormatter_Factory.create(),
                application));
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
        // navigoConnectSharedPreferencesProvider, which must already be set, just as it must be
        // for the manager.
        savFormMapperProvider = SavFormMapper_Factory.create(application, navigoConnectSharedPreferencesProvider);
    }
}
