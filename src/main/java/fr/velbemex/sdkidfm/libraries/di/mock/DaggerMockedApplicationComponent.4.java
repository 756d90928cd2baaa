package fr.velbemex.sdkidfm.libraries.di.mock;

import android.app.Application;
import android.content.Context;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.velbemex.sdkidfm.datas.catalogugap.OfferDateValidityRepositoryImpl;
import fr.velbemex.sdkidfm.datas.catalogugap.OfferDateValidityRepositoryImpl_Factory;
import fr.velbemex.sdkidfm.datas.catalogugap.OfferTotalPriceRepositoryImpl_Factory;
import fr.velbemex.sdkidfm.datas.catalogugap.contracts.mapper.StartReadingResponseMapper;
import fr.velbemex.sdkidfm.datas.catalogugap.offers.infrastructure.StartReadingSynchronousCall;
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.DateRepositoryImpl;
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.DateRepositoryImpl_Factory;
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.ZoneRepositoryImpl;
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.ZoneRepositoryImpl_Factory;
import fr.velbemex.sdkidfm.datas.discovery.ContractDetailsRepositoryImpl;
import fr.velbemex.sdkidfm.datas.discovery.ContractDetailsRepositoryImpl_Factory;
import fr.velbemex.sdkidfm.datas.sav.common.DumpFileFactory;
import fr.velbemex.sdkidfm.datas.sav.common.DumpFileFactory_Factory;
import fr.velbemex.sdkidfm.datas.sav.common.SavApi;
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
import fr.velbemex.sdkidfm.datas.sav.form.mapper.SavFormMapper;
import fr.velbemex.sdkidfm.datas.sav.validation.mapper.RefundProductResponseMapper_Factory;
import fr.velbemex.sdkidfm.domains.catalog.repository.OfferDateValidityRepository;
import fr.velbemex.sdkidfm.domains.catalog.repository.OfferTotalPriceRepository;
import fr.velbemex.sdkidfm.domains.contracts.ContractsRepository;
import fr.velbemex.sdkidfm.domains.contracts.GetDematerializedContractsUseCase;
import fr.velbemex.sdkidfm.domains.discovery.contract.ContractDetailsRepository;
import fr.velbemex.sdkidfm.domains.purchase.DateRepository;
import fr.velbemex.sdkidfm.domains.purchase.PurchaseOfferRepository;
import fr.velbemex.sdkidfm.domains.purchase.ZoneRepository;
import fr.velbemex.sdkidfm.domains.sav.common.UgapSavRepository;
import fr.velbemex.sdkidfm.domains.sav.form.repository.SavFormRepository;
import fr.velbemex.sdkidfm.features.contracts.presentation.ContractsServiceBinder;
import fr.velbemex.sdkidfm.libraries.connect.domain.useractivate.UserActivateUseCase;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavGenericErrorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavInstallationFailureActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavInstallationSuccessActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSavTitleVerificationActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkEntryPointAnchorActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSdkOnBoardingActivity;
import fr.velbemex.sdkidfm.libraries.di.ActivityModule_BindSecureActivity;
import fr.velbemex.sdkidfm.libraries.di.ServiceModule_BindContractsService;
import fr.velbemex.sdkidfm.libraries.di.connect.FeatureConnectModule;
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule;
import fr.velbemex.sdkidfm.libraries.di.discovery.FeatureDiscoveryModule;
import fr.velbemex.sdkidfm.libraries.di.discovery.FeatureDiscoveryModule_ProvideContractDetailsRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.discovery.FeatureDiscoveryModule_ProvideNavigationManagerFactory;
import fr.velbemex.sdkidfm.libraries.di.install.FeatureInstallModule;
import fr.velbemex.sdkidfm.libraries.di.mock.catalog.MockedFeatureCatalogModule;
import fr.velbemex.sdkidfm.libraries.di.mock.catalog.MockedFeatureCatalogModule_ProvideDateRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.mock.catalog.MockedFeatureCatalogModule_ProvideOfferDateValidityRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.mock.catalog.MockedFeatureCatalogModule_ProvideOfferTotalPriceRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.mock.catalog.MockedFeatureCatalogModule_ProvidePurchaseRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.mock.catalog.MockedFeatureCatalogModule_ProvideZoneRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.mock.initialization.MockedFeatureInitializationModule;
import fr.velbemex.sdkidfm.libraries.di.mock.sav.MockedFeatureSavModule;
import fr.velbemex.sdkidfm.libraries.di.mock.sav.MockedFeatureSavModule_ProvideSavDataSourceFactory;
import fr.velbemex.sdkidfm.libraries.di.mock.sav.MockedFeatureSavModule_ProvideSavFormRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.mock.sav.MockedFeatureSavModule_ProvideUgapSavRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.mock.sdk.MockedSdkIdfmModule;
import fr.velbemex.sdkidfm.libraries.di.mock.ugap.MockedUgapSdkModule;
import fr.velbemex.sdkidfm.libraries.di.navigoconnect.NavigoConnectModule;
import fr.velbemex.sdkidfm.libraries.di.tracking.TrackingModule;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapModule;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapModule_ProvideNfcStatusRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapModule_ProvideNfcStatusResultMapperFactory;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapModule_ProvideNfcStatusResultWithFailureMapperFactory;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapModule_ProvideTechnicalInfoRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapModule_ProvideTechnicalInfoResultMapperFactory;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler_Factory;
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
import fr.velbemex.sdkidfm.libraries.mock.domain.SettingsRepository;
import fr.velbemex.sdkidfm.libraries.mock.infrastructure.MockedEntryPointService;
import fr.velbemex.sdkidfm.libraries.mock.infrastructure.MockedEntryPointService_MembersInjector;
import fr.velbemex.sdkidfm.libraries.mock.infrastructure.MockedUgapServiceEntryPoint;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectDataSource;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcStatusResult;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcStatusResultWithFailure;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfoResult;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcStatusRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.TechnicalInfoRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common.UgapTechnicalInfoRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common.UgapTechnicalInfoRepository_Factory;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common.versions.GetVersionSynchronousCall;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common.versions.GetVersionSynchronousCall_Factory;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapServiceVersionResponse;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.NfcStatusSynchronousCall;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.UgapNfcStatusRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.UgapNfcStatusRepository_Factory;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.DateFormatter_Factory;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PriceFormatter_Factory;
import fr.velbemex.sdkidfm.libraries.tracking.domain.IdfmTrackingListener;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Component for the mocked application graph. Each binding is held as a Provider field, and a
 * binding wrapped in DoubleCheck yields one shared instance per component, built on the first
 * get(); unwrapped ones build a new object on every get().
 */
public final class DaggerMockedApplicationComponent implements MockedApplicationComponent {
  private Provider<SettingsRepository> settingsRepositoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<StartReadingSynchronousCall> startReadingSynchronousCallProvider;

  private Provider<StartReadingResponseMapper> startReadingResponseMapperProvider;

  private Provider<Context> applicationProvider2;

  private Provider<ContractsRepository> getContractsRepositoryProvider;

  private Provider<SavApi> savApiProvider;

  private Provider<SavFormMapper> savFormMapperProvider;

  private Provider<DumpFileFactory> dumpFileFactoryProvider;

  private Provider<ActivityModule_BindSavGenericErrorActivity.SavGenericErrorActivitySubcomponent.Factory> savGenericErrorActivitySubcomponentFactoryProvider;

  private Provider<SavDataSourceImpl> savDataSourceImplProvider;

  private Provider<SavDataSource> provideSavDataSourceProvider;

  private Provider<SavFormRepository> provideSavFormRepositoryProvider;

  private Provider<DumpSynchronousCall> dumpSynchronousCallProvider;

  private Provider<GetRefundableProductCall> getRefundableProductCallProvider;

  private Provider<ActivityModule_BindSavInstallationFailureActivity.SavInstallationFailureActivitySubcomponent.Factory> savInstallationFailureActivitySubcomponentFactoryProvider;

  private Provider<UgapSavRepositoryImpl> ugapSavRepositoryImplProvider;

  private Provider<ActivityModule_BindSavInstallationSuccessActivity.SavInstallationSuccessActivitySubcomponent.Factory> savInstallationSuccessActivitySubcomponentFactoryProvider;

  private Provider<UgapSavRepository> provideUgapSavRepositoryProvider;

  private Provider<ActivityModule_BindSdkEntryPointAnchorActivity.SdkEntryPointAnchorActivitySubcomponent.Factory> sdkEntryPointAnchorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindSavTitleVerificationActivity.SavTitleVerificationActivitySubcomponent.Factory> savTitleVerificationActivitySubcomponentFactoryProvider;

  private Provider<NfcResultMapper<UgapServiceVersionResponse, TechnicalInfoResult>> provideTechnicalInfoResultMapperProvider;

  private Provider<ActivityModule_BindSdkOnBoardingActivity.SdkOnBoardingActivitySubcomponent.Factory> sdkOnBoardingActivitySubcomponentFactoryProvider;

  private Provider<GetVersionSynchronousCall> getVersionSynchronousCallProvider;

  private Provider<UgapTechnicalInfoRepository> ugapTechnicalInfoRepositoryProvider;

  private Provider<ActivityModule_BindSecureActivity.SecureActivitySubcomponent.Factory> secureActivitySubcomponentFactoryProvider;

  private Provider<TechnicalInfoRepository> provideTechnicalInfoRepositoryProvider;

  private Provider<UserActivateUseCase> userActivateUseCaseProvider;

  private Provider<NfcResultMapper<UgapNfcServiceResponse, NfcStatusResult>> provideNfcStatusResultMapperProvider;

  private Provider<NavigoConnectDataSource> navigoConnectDataSourceProvider;

  private Provider<NfcResultMapper<UgapNfcServiceResponse, NfcStatusResultWithFailure>> provideNfcStatusResultWithFailureMapperProvider;

  private Provider<UgapNfcStatusRepository> ugapNfcStatusRepositoryProvider;

  private Provider<NfcStatusRepository> provideNfcStatusRepositoryProvider;

  private Provider<fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager> provideNavigationManagerProvider;

  private Provider<ContractDetailsRepositoryImpl> contractDetailsRepositoryImplProvider;

  private Provider<ContractDetailsRepository> provideContractDetailsRepositoryProvider;

  private Provider<UgapEntryPointProvider> ugapEntryPointProvider;

  private Provider<MockSisPurchaseOfferRepository> mockSisPurchaseOfferRepositoryProvider;

  private Provider<NfcStatusSynchronousCall> nfcStatusSynchronousCallProvider;

  private Provider<PurchaseOfferRepository> providePurchaseRepositoryProvider;

  private Provider<ZoneRepositoryImpl> zoneRepositoryImplProvider;

  private Provider<ZoneRepository> provideZoneRepositoryProvider;

  private Provider<DateRepositoryImpl> dateRepositoryImplProvider;

  private Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider;

  private Provider<DateRepository> provideDateRepositoryProvider;

  private Provider<OfferTotalPriceRepository> provideOfferTotalPriceRepositoryProvider;

  private Provider<OfferDateValidityRepositoryImpl> offerDateValidityRepositoryImplProvider;

  private Provider<OfferDateValidityRepository> provideOfferDateValidityRepositoryProvider;

  private final Application application;

  private final SdkCoreModule sdkCoreModule;

  /**
   * Each call returns a new Builder. Components built from separate builders share no cached
   * instances, including the DoubleCheck-wrapped repositories.
   */
  public static MockedApplicationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Wires the SAV, UGAP, discovery and catalog bindings. Factories capture the Provider object
   * passed to them, not the field, so every field read here must already be assigned before this
   * runs. That includes applicationProvider, savApiProvider, savFormMapperProvider,
   * navigoConnectDataSourceProvider, ugapEntryPointProvider, startReadingSynchronousCallProvider,
   * startReadingResponseMapperProvider, nfcStatusSynchronousCallProvider and
   * settingsRepositoryProvider. Within the method, each Impl provider must also be assigned before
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
        savApiProvider, savFormMapperProvider, dumpFileFactoryProvider,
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
                navigoConnectDataSourceProvider));

    this.dumpSynchronousCallProvider = DumpSynchronousCall_Factory
        .create(IdfmUgapStartDumpError_Factory.create());

    this.getRefundableProductCallProvider = GetRefundableProductCall_Factory
        .create(IdfmUgapRetrieveRefundableProductsError_Factory.create());

    // Three of these inputs (ugapEntryPointProvider and the two start-reading providers) are not
    // set in this method. The two response mapper factories are created inline and are not shared
    // with any other binding.
    this.ugapSavRepositoryImplProvider = UgapSavRepositoryImpl_Factory
        .create(ugapEntryPointProvider, dumpSynchronousCallProvider,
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

    // Shares ugapEntryPointProvider with the SAV and NFC status repositories, so all three reach
    // the service entry point through the same provider.
    this.ugapTechnicalInfoRepositoryProvider = UgapTechnicalInfoRepository_Factory
        .create(ugapEntryPointProvider, provideTechnicalInfoResultMapperProvider,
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
        .create(ugapEntryPointProvider, nfcStatusSynchronousCallProvider,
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
    // settingsRepositoryProvider. Whatever that provider returns decides the mocked purchase data.
    this.mockSisPurchaseOfferRepositoryProvider = MockSisPurchaseOfferRepository_Factory
        .create(settingsRepositoryProvider);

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
    this.sdkCoreModule = sdkCoreModuleParam;
    // The three initialize calls run in this order because later ones read Provider fields that
    // earlier ones assign. initializeCatalogSavAndUgapProviders must stay last, since it assigns
    // none of the providers it reads from outside the method.
    initialize(mockedSdkIdfmModuleParam, sdkCoreModuleParam, mockedFeatureInitializationModuleParam,
        featureInstallModuleParam, mockedFeatureSavModuleParam, featureConnectModuleParam,
        mockedFeatureCatalogModuleParam, featureDiscoveryModuleParam,
        mockedUgapSdkModuleParam, ugapModuleParam, trackingModuleParam, navigoConnectModuleParam,
        applicationParam, trackingListener);
    initializeProviders(mockedSdkIdfmModuleParam, sdkCoreModuleParam,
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
     * Each mocked response is built with a fresh read of applicationProvider2 (the Context
     * binding), not applicationProvider. A new response object is created on every call.
     */
    private RetrievePendingOperationsMockedResponse createRetrievePendingOperationsMockedResponse() {
      return new RetrievePendingOperationsMockedResponse(applicationProvider2.get());
    }

    private RetrieveRefundableProductsMockedResponse createRetrieveRefundableProductsMockedResponse(
        ) {
      return new RetrieveRefundableProductsMockedResponse(applicationProvider2.get());
    }

    private StartDumpMockedResponse createStartDumpMockedResponse() {
      return new StartDumpMockedResponse(applicationProvider2.get());
    }

    /**
     * A new entry point, and new instances of every mocked response, are created each time a
     * service is injected. Only what settingsRepositoryProvider returns can be shared between
     * injections. The argument order must match the entry point's constructor.
     */
    private MockedUgapServiceEntryPoint createMockedUgapServiceEntryPoint() {
      return new MockedUgapServiceEntryPoint(settingsRepositoryProvider.get(), new StartReadingMockedResponse(), new RetrieveRemoteOfferMockedResponse(), createRetrieveRefundableProductsMockedResponse(), createRetrievePendingOperationsMockedResponse(), createStartDumpMockedResponse(), new VersionsMockedResponse());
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

  private final class ContractsServiceSubcomponentImpl
      implements ServiceModule_BindContractsService.ContractsServiceSubcomponent {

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
     * getContractsRepositoryProvider yields. That repository is shared only if that provider
     * caches it.
     */
    private GetDematerializedContractsUseCase createGetDematerializedContractsUseCase() {
      return new GetDematerializedContractsUseCase(getContractsRepositoryProvider.get());
    }
  }
}
