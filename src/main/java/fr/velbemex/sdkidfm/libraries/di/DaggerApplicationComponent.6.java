package fr.velbemex.sdkidfm.libraries.di;

import android.app.Application;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;

import fr.velbemex.sdkidfm.datas.catalogugap.OfferDateValidityRepositoryImpl;
import fr.velbemex.sdkidfm.datas.catalogugap.OfferDateValidityRepositoryImpl_Factory;
import fr.velbemex.sdkidfm.datas.catalogugap.OfferTotalPriceRepositoryImpl_Factory;
import fr.velbemex.sdkidfm.datas.catalogugap.contracts.UgapContractsRepository;
import fr.velbemex.sdkidfm.datas.catalogugap.contracts.mapper.StartReadingResponseMapper;
import fr.velbemex.sdkidfm.datas.catalogugap.offers.infrastructure.StartReadingSynchronousCall;
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.DateRepositoryImpl;
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.DateRepositoryImpl_Factory;
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.SisConfirmPaymentRepository;
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.SisConfirmPaymentRepository_Factory;
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.SisPurchaseOfferRepository;
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.SisPurchaseOfferRepository_Factory;
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.ZoneRepositoryImpl;
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.ZoneRepositoryImpl_Factory;
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.api.SisApiProvider;
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.mapper.PaymentMapper;
import fr.velbemex.sdkidfm.datas.catalogugap.purchase.mapper.PaymentMapper_Factory;
import fr.velbemex.sdkidfm.datas.discovery.ContractDetailsRepositoryImpl;
import fr.velbemex.sdkidfm.datas.discovery.ContractDetailsRepositoryImpl_Factory;
import fr.velbemex.sdkidfm.datas.sav.common.DumpFileFactory;
import fr.velbemex.sdkidfm.datas.sav.common.DumpFileFactory_Factory;
import fr.velbemex.sdkidfm.datas.sav.common.SavApi;
import fr.velbemex.sdkidfm.datas.sav.common.SavApiImpl;
import fr.velbemex.sdkidfm.datas.sav.common.SavApiImpl_Factory;
import fr.velbemex.sdkidfm.datas.sav.common.SavDataSource;
import fr.velbemex.sdkidfm.datas.sav.common.SavDataSourceImpl;
import fr.velbemex.sdkidfm.datas.sav.common.SavDataSourceImpl_Factory;
import fr.velbemex.sdkidfm.datas.sav.common.SavRestClient;
import fr.velbemex.sdkidfm.datas.sav.common.SavRestClient_Factory;
import fr.velbemex.sdkidfm.datas.sav.common.SavService;
import fr.velbemex.sdkidfm.datas.sav.common.SavServiceFactory;
import fr.velbemex.sdkidfm.datas.sav.common.SavServiceFactory_Factory;
import fr.velbemex.sdkidfm.datas.sav.common.UgapSavRepositoryImpl;
import fr.velbemex.sdkidfm.datas.sav.common.UgapSavRepositoryImpl_Factory;
import fr.velbemex.sdkidfm.datas.sav.common.infrastructure.DumpSynchronousCall;
import fr.velbemex.sdkidfm.datas.sav.common.infrastructure.DumpSynchronousCall_Factory;
import fr.velbemex.sdkidfm.datas.sav.common.infrastructure.GetRefundableProductCall;
import fr.velbemex.sdkidfm.datas.sav.common.infrastructure.GetRefundableProductCall_Factory;
import fr.velbemex.sdkidfm.datas.sav.common.mapper.StartDumpResponseMapper_Factory;
import fr.velbemex.sdkidfm.datas.sav.form.mapper.SavFormMapper;
import fr.velbemex.sdkidfm.datas.sav.form.mapper.SavFormMapper_Factory;
import fr.velbemex.sdkidfm.datas.sav.validation.mapper.RefundProductResponseMapper_Factory;
import fr.velbemex.sdkidfm.domains.catalog.repository.ConfirmPaymentRepository;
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
import fr.velbemex.sdkidfm.libraries.di.catalog.FeatureCatalogModule;
import fr.velbemex.sdkidfm.libraries.di.catalog.FeatureCatalogModule_ProvideConfirmPaymentRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.catalog.FeatureCatalogModule_ProvideDateRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.catalog.FeatureCatalogModule_ProvideOfferDateValidityRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.catalog.FeatureCatalogModule_ProvideOfferTotalPriceRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.catalog.FeatureCatalogModule_ProvidePurchaseRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.catalog.FeatureCatalogModule_ProvideZoneRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.connect.FeatureConnectModule;
import fr.velbemex.sdkidfm.libraries.di.core.SdkCoreModule;
import fr.velbemex.sdkidfm.libraries.di.discovery.FeatureDiscoveryModule;
import fr.velbemex.sdkidfm.libraries.di.discovery.FeatureDiscoveryModule_ProvideContractDetailsRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.discovery.FeatureDiscoveryModule_ProvideNavigationManagerFactory;
import fr.velbemex.sdkidfm.libraries.di.initialization.FeatureInitializationModule;
import fr.velbemex.sdkidfm.libraries.di.install.FeatureInstallModule;
import fr.velbemex.sdkidfm.libraries.di.navigoconnect.NavigoConnectModule;
import fr.velbemex.sdkidfm.libraries.di.sav.FeatureSavModule;
import fr.velbemex.sdkidfm.libraries.di.sav.FeatureSavModule_ProvideNavigationManagerFactory;
import fr.velbemex.sdkidfm.libraries.di.sav.FeatureSavModule_ProvideSavApiFactory;
import fr.velbemex.sdkidfm.libraries.di.sav.FeatureSavModule_ProvideSavDataSourceFactory;
import fr.velbemex.sdkidfm.libraries.di.sav.FeatureSavModule_ProvideSavFormRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.sav.FeatureSavModule_ProvideSavServiceFactory;
import fr.velbemex.sdkidfm.libraries.di.sav.FeatureSavModule_ProvideUgapSavRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.sdk.SdkIdfmModule;
import fr.velbemex.sdkidfm.libraries.di.tracking.TrackingModule;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapModule;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapModule_ProvideCalypsoNumberRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapModule_ProvideContractsRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapModule_ProvideNfcStatusRepositoryFactory;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapModule_ProvideNfcStatusResultMapperFactory;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapModule_ProvideNfcStatusResultWithFailureMapperFactory;
import fr.velbemex.sdkidfm.libraries.di.ugap.UgapSdkModule;
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler_Factory;
import fr.velbemex.sdkidfm.libraries.logging.sav.SavLogger;
import fr.velbemex.sdkidfm.libraries.logging.sav.SavLogger_Factory;
import fr.velbemex.sdkidfm.libraries.logging.sav.error.IdfmSavRecordForm4XX_Factory;
import fr.velbemex.sdkidfm.libraries.logging.sav.error.IdfmSavRecordForm5XX_Factory;
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapRetrieveRefundableProductsError_Factory;
import fr.velbemex.sdkidfm.libraries.logging.ugap.IdfmUgapStartDumpError_Factory;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectDataSource;
import fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.NavigoConnectSharedPreferences;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcStatusResult;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.NfcStatusResultWithFailure;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.CalypsoIdRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.repository.NfcStatusRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.binder.UgapEntryPointProvider;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common.UgapCalypsoIdRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.common.UgapCalypsoIdRepository_Factory;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.NfcResultMapper;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.UgapNfcServiceResponse;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.NfcStatusSynchronousCall;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.UgapNfcStatusRepository;
import fr.velbemex.sdkidfm.libraries.nfcservices.infrastructure.service.nfc.status.UgapNfcStatusRepository_Factory;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.SavHttpResponseErrorInterceptor;
import fr.velbemex.sdkidfm.libraries.sdkcore.data.SavHttpResponseErrorInterceptor_Factory;
import fr.velbemex.sdkidfm.libraries.sdkcore.domain.repository.NfcSelectedFeatureRepository;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.DateFormatter_Factory;
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.PriceFormatter_Factory;
import fr.velbemex.sdkidfm.libraries.tracking.domain.IdfmTrackingListener;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Component behind ApplicationComponent. It holds one Provider per binding. Providers wrapped in
 * DoubleCheck.provider build their instance once and then return that same instance for the life
 * of this component. Bare *_Factory providers build a new instance on every get().
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  /**
   * These provider fields are not final because they are assigned in the helper init methods, not
   * in the constructor. Java only lets a final field be assigned in a constructor or initializer.
   */
  private Provider<PurchaseOfferRepository> purchaseOfferRepository;
  private Provider<ZoneRepositoryImpl> zoneRepositoryImplProvider;
  private Provider<ZoneRepository> zoneRepository;
  private Provider<DateRepositoryImpl> dateRepositoryImplProvider;
  private Provider<DateRepository> dateRepository;
  private Provider<OfferTotalPriceRepository> offerTotalPriceRepository;
  private Provider<OfferDateValidityRepositoryImpl> offerDateValidityRepositoryImplProvider;
  private Provider<Application> applicationProvider;
  private Provider<OfferDateValidityRepository> offerDateValidityRepository;
  private Provider<SisApiProvider> sisApiProvider;
  private Provider<StartReadingSynchronousCall> startReadingSynchronousCallProvider;
  private Provider<StartReadingResponseMapper> startReadingResponseMapperProvider;
  private Provider<NavigoConnectSharedPreferences> navigoConnectSharedPreferencesProvider;
  private Provider<UgapContractsRepository> ugapContractsRepositoryProvider;
  private Provider<ActivityModule_BindSavValidateRefundActivity.SavValidateRefundActivitySubcomponent.Factory> savValidateRefundActivitySubcomponentFactoryProvider;
  private Provider<ContractsRepository> contractsRepositoryProvider;
  private Provider<UgapCalypsoIdRepository> ugapCalypsoIdRepositoryProvider;
  private Provider<CalypsoIdRepository> calypsoIdRepositoryProvider;
  private Provider<SisConfirmPaymentRepository> sisConfirmPaymentRepositoryProvider;
  private Provider<ConfirmPaymentRepository> confirmPaymentRepository;
  private Provider<ActivityModule_BindSavInstallationActivity.SavInstallationActivitySubcomponent.Factory> savInstallationActivitySubcomponentFactoryProvider;
  /**
   * Fully qualified because the discovery feature has its own NavigationManager with the same
   * simple name. An import would make the two clash.
   */
  private Provider<fr.velbemex.sdkidfm.features.sav.presentation.common.NavigationManager> savNavigationManagerProvider;
  private Provider<ActivityModule_BindSavInstallationFailureActivity.SavInstallationFailureActivitySubcomponent.Factory> savInstallationFailureActivitySubcomponentFactoryProvider;
  private Provider<fr.velbemex.sdkidfm.datas.sav.common.HeaderConfigInterceptor> headerConfigInterceptorProvider;
  private Provider<ActivityModule_BindSavInstallationSuccessActivity.SavInstallationSuccessActivitySubcomponent.Factory> savInstallationSuccessActivitySubcomponentFactoryProvider;
  private Provider<SavLogger> savLoggerProvider;
  private Provider<ActivityModule_BindSdkEntryPointAnchorActivity.SdkEntryPointAnchorActivitySubcomponent.Factory> sdkEntryPointAnchorActivitySubcomponentFactoryProvider;
  private Provider<SavHttpResponseErrorInterceptor> savHttpResponseErrorInterceptorProvider;
  private Provider<ActivityModule_BindSdkOnBoardingActivity.SdkOnBoardingActivitySubcomponent.Factory> sdkOnBoardingActivitySubcomponentFactoryProvider;
  private Provider<SavRestClient> savRestClientProvider;
  private Provider<SavServiceFactory> savServiceFactoryProvider;
  private Provider<UserActivateUseCase> userActivateUseCaseProvider;
  private Provider<SavService> savServiceProvider;
  private Provider<NavigoConnectDataSource> navigoConnectDataSourceProvider;
  private Provider<SavApiImpl> savApiImplProvider;
  private Provider<SavApi> savApiProvider;
  private Provider<SavFormMapper> savFormMapperProvider;
  private Provider<DumpFileFactory> dumpFileFactoryProvider;
  private Provider<SavDataSourceImpl> savDataSourceImplProvider;
  private Provider<SavDataSource> savDataSourceProvider;
  private Provider<UgapEntryPointProvider> ugapEntryPointProvider;
  private Provider<SavFormRepository> savFormRepositoryProvider;
  private Provider<NfcStatusSynchronousCall> nfcStatusSynchronousCallProvider;
  private Provider<DumpSynchronousCall> dumpSynchronousCallProvider;
  private Provider<GetRefundableProductCall> getRefundableProductCallProvider;
  private Provider<UgapSavRepositoryImpl> ugapSavRepositoryImplProvider;
  private Provider<UgapSavRepository> ugapSavRepositoryProvider;
  private Provider<NfcSelectedFeatureRepository> nfcSelectedFeatureRepositoryProvider;
  /**
   * The two mappers share the raw type NfcResultMapper and differ only in their result type
   * argument. Keep the fields separate so each one goes to the matching parameter of
   * UgapNfcStatusRepository.
   */
  private Provider<NfcResultMapper<UgapNfcServiceResponse, NfcStatusResult>> nfcStatusResultMapperProvider;
  private Provider<NfcResultMapper<UgapNfcServiceResponse, NfcStatusResultWithFailure>> nfcStatusResultWithFailureMapperProvider2;
  private Provider<UgapNfcStatusRepository> ugapNfcStatusRepositoryProvider;
  private Provider<NfcStatusRepository> nfcStatusRepositoryProvider;
  /**
   * Fully qualified for the same reason as the SAV NavigationManager field above.
   */
  private Provider<fr.velbemex.sdkidfm.features.discovery.presentation.common.NavigationManager> discoveryNavigationManagerProvider;
  private Provider<ContractDetailsRepositoryImpl> contractDetailsRepositoryImplProvider;
  private Provider<ContractDetailsRepository> contractDetailsRepository;
  private Provider<PaymentMapper> paymentMapperProvider;
  private Provider<SisPurchaseOfferRepository> sisPurchaseOfferRepositoryProvider;
  /**
   * Assigned in the constructor before any init pass runs.
   */
  private final Application application;
  private final SdkCoreModule sdkCoreModule;

  /**
   * Third init pass. It reads providers it never assigns itself, such as applicationProvider,
   * ugapEntryPointProvider, sisApiProvider and the NavigoConnect providers. It must therefore run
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
    this.ugapCalypsoIdRepositoryProvider = UgapCalypsoIdRepository_Factory.create(ugapEntryPointProvider);
    this.calypsoIdRepositoryProvider = DoubleCheck
        .provider(UgapModule_ProvideCalypsoNumberRepositoryFactory.create(ugapModuleParam, ugapCalypsoIdRepositoryProvider));
    // Each ExceptionHandler_Factory.create() call here and below hands its consumer its own
    // factory. No ExceptionHandler instance is shared through this component.
    this.sisConfirmPaymentRepositoryProvider = SisConfirmPaymentRepository_Factory
        .create(applicationProvider, sisApiProvider, ExceptionHandler_Factory.create());
    this.confirmPaymentRepository = DoubleCheck.provider(
        FeatureCatalogModule_ProvideConfirmPaymentRepositoryFactory.create(featureCatalogModuleParam, sisConfirmPaymentRepositoryProvider));
    this.savNavigationManagerProvider = DoubleCheck
        .provider(FeatureSavModule_ProvideNavigationManagerFactory.create(featureSavModuleParam));
    // Fully qualified because HeaderConfigInterceptor is not imported.
    this.headerConfigInterceptorProvider = fr.velbemex.sdkidfm.datas.sav.common.HeaderConfigInterceptor_Factory
        .create(applicationProvider, navigoConnectSharedPreferencesProvider);
    // Statements from here to savRestClientProvider form one chain and must stay in this order.
    // The logger feeds the error interceptor. Both interceptors and the application feed the REST
    // client. Moving a create() above the statement that assigns one of its inputs would capture
    // null.
    this.savLoggerProvider = SavLogger_Factory.create(IdfmSavRecordForm4XX_Factory.create(),
        IdfmSavRecordForm5XX_Factory.create());
    this.savHttpResponseErrorInterceptorProvider = SavHttpResponseErrorInterceptor_Factory
        .create(savLoggerProvider);
    this.savRestClientProvider = SavRestClient_Factory
        .create(applicationProvider, headerConfigInterceptorProvider, savHttpResponseErrorInterceptorProvider);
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
    this.savFormMapperProvider = SavFormMapper_Factory.create(applicationProvider, navigoConnectSharedPreferencesProvider);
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
        .create(ugapEntryPointProvider, dumpSynchronousCallProvider, startReadingSynchronousCallProvider, getRefundableProductCallProvider, RefundProductResponseMapper_Factory.create(), StartDumpResponseMapper_Factory.create(), startReadingResponseMapperProvider);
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
        .create(ugapEntryPointProvider, nfcStatusSynchronousCallProvider, nfcStatusResultMapperProvider, nfcStatusResultWithFailureMapperProvider2);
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
        .create(applicationProvider, sisApiProvider, paymentMapperProvider, ExceptionHandler_Factory.create());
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
    return new ApplicationComponentBuilder();
  }

  @Override
  public DispatchingAndroidInjector<Object> androidInjector() {
    return DispatchingAndroidInjector_Factory
        .newInstance(activityInjectorFactories(), Collections.emptyMap());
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

  /**
   * Inner, not static, so it can read the enclosing component's providers. It therefore shares
   * that component's cached instances.
   */
  private final class ContractsServiceSubcomponentImpl implements ServiceModule_BindContractsService.ContractsServiceSubcomponent {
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
  }
}
