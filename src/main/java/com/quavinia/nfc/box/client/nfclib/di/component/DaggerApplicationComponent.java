package com.quavinia.nfc.box.client.nfclib.di.component;

import android.content.Context;

import com.couchbase.lite.Database;
import com.quavinia.nfc.box.IAgentManager;
import com.quavinia.nfc.box.client.core.NfcTicketingCore_MembersInjector;
import com.quavinia.nfc.box.client.core.data.repository.IBoxApiRepository;
import com.quavinia.nfc.box.client.core.data.repository.IContainerRepository;
import com.quavinia.nfc.box.client.core.data.repository.IContractRepository;
import com.quavinia.nfc.box.client.core.data.repository.IMaterializationRepository;
import com.quavinia.nfc.box.client.core.data.repository.IQuotationRepository;
import com.quavinia.nfc.box.client.core.di.module.CoreModule;
import com.quavinia.nfc.box.client.core.di.module.CoreModule_ProvidesAcceptanceConfigFactory;
import com.quavinia.nfc.box.client.core.di.module.CoreModule_ProvidesBrowseConfigFactory;
import com.quavinia.nfc.box.client.core.di.module.CoreModule_ProvidesProcedureFactoryFactory;
import com.quavinia.nfc.box.client.core.di.module.CoreRepositoryModule;
import com.quavinia.nfc.box.client.core.di.module.CoreRepositoryModule_ProvideCancellationConfigFactory;
import com.quavinia.nfc.box.client.core.di.module.CoreRepositoryModule_ProvideCancellationServerProxyFactory;
import com.quavinia.nfc.box.client.core.di.module.CoreRepositoryModule_ProvideContainerRepositoryFactory;
import com.quavinia.nfc.box.client.core.di.module.CoreRepositoryModule_ProvideMaterialisationRepositoryFactory;
import com.quavinia.nfc.box.client.core.di.module.CoreRepositoryModule_ProvideQuotationRepositoryFactory;
import com.quavinia.nfc.box.client.core.di.module.CoreRepositoryModule_ProvideValidationConfigFactory;
import com.quavinia.nfc.box.client.core.di.module.CoreRepositoryModule_ProvideValidationServerProxyFactory;
import com.quavinia.nfc.box.client.core.dto.NfcTicketingData;
import com.quavinia.nfc.box.client.core.interactor.CancellationInteractor;
import com.quavinia.nfc.box.client.core.interactor.CancellationInteractor_Factory;
import com.quavinia.nfc.box.client.core.interactor.CardletInteractor;
import com.quavinia.nfc.box.client.core.interactor.CardletInteractor_Factory;
import com.quavinia.nfc.box.client.core.interactor.ContentInteractor;
import com.quavinia.nfc.box.client.core.interactor.ContentInteractor_Factory;
import com.quavinia.nfc.box.client.core.interactor.FciInteractor;
import com.quavinia.nfc.box.client.core.interactor.FciInteractor_Factory;
import com.quavinia.nfc.box.client.core.interactor.MaterializationInteractor;
import com.quavinia.nfc.box.client.core.interactor.MaterializationInteractor_Factory;
import com.quavinia.nfc.box.client.core.interactor.QuotationInteractor;
import com.quavinia.nfc.box.client.core.interactor.QuotationInteractor_Factory;
import com.quavinia.nfc.box.client.core.interactor.ValidationInteractor;
import com.quavinia.nfc.box.client.core.interactor.ValidationInteractor_Factory;
import com.quavinia.nfc.box.client.core.interactor.config.IAcceptanceConfig;
import com.quavinia.nfc.box.client.core.interactor.config.IBrowsingConfig;
import com.quavinia.nfc.box.client.core.interactor.delegate.AcceptanceDelegate;
import com.quavinia.nfc.box.client.core.interactor.delegate.AcceptanceDelegate_Factory;
import com.quavinia.nfc.box.client.core.interactor.delegate.BrowsingDelegate;
import com.quavinia.nfc.box.client.core.interactor.delegate.BrowsingDelegate_Factory;
import com.quavinia.nfc.box.client.core.manager.billingmanager.IBillingManager;
import com.quavinia.nfc.box.client.core.manager.cardinfomanager.ICardInfoManager;
import com.quavinia.nfc.box.client.core.manager.smartcardmanager.ISmartCardManagerMobile;
import com.quavinia.nfc.box.client.nfclib.NfcTicketing;
import com.quavinia.nfc.box.client.nfclib.NfcTicketing_MembersInjector;
import com.quavinia.nfc.box.client.nfclib.data.repository.ContractRepository;
import com.quavinia.nfc.box.client.nfclib.data.repository.ContractRepository_Factory;
import com.quavinia.nfc.box.client.nfclib.di.module.ApplicationModule;
import com.quavinia.nfc.box.client.nfclib.di.module.ApplicationModule_ProvideApplicationContextFactory;
import com.quavinia.nfc.box.client.nfclib.di.module.ApplicationModule_ProvideNfcTicketingDataFactory;
import com.quavinia.nfc.box.client.nfclib.di.module.DatabaseModule;
import com.quavinia.nfc.box.client.nfclib.di.module.DatabaseModule_ProvideDatabaseInstance$nfc_ticketing_lib_melrodexReleaseFactory;
import com.quavinia.nfc.box.client.nfclib.di.module.ProcedureModule;
import com.quavinia.nfc.box.client.nfclib.di.module.RepositoryModule;
import com.quavinia.nfc.box.client.nfclib.di.module.RepositoryModule_ProvideBoxApiRepositoryFactory;
import com.quavinia.nfc.box.client.nfclib.di.module.RepositoryModule_ProvideContractRepositoryFactory;
import com.quavinia.nfc.box.client.nfclib.di.module.RestModule;
import com.quavinia.nfc.box.client.nfclib.di.module.RestModule_ProvideBoxNfcServiceFactory;
import com.quavinia.nfc.box.client.nfclib.di.module.RestModule_ProvideRetrofitFactory;
import com.quavinia.nfc.box.client.nfclib.rest.api.IBoxNfcMobileApi;
import com.quavinia.nfc.box.client.nfclib.service.InstallationService;
import com.quavinia.nfc.box.client.nfclib.service.InstallationService_MembersInjector;
import com.quavinia.nfc.box.client.nfclib.service.UninstallService;
import com.quavinia.nfc.box.client.nfclib.service.UninstallService_MembersInjector;
import com.quavinia.nfc.box.client.nfclib.services.MaterializationService;
import com.quavinia.nfc.box.client.nfclib.services.MaterializationService_MembersInjector;
import com.quavinia.nfc.box.client.nfclib.services.ValidationService;
import com.quavinia.nfc.box.client.nfclib.services.ValidationService_MembersInjector;
import com.quavinia.nfc.box.di.module.ContainerInstallerModule;
import com.quavinia.nfc.box.di.module.ContainerInstallerModule_ProvideIcontainerInstallerFactory;
import com.quavinia.nfc.box.di.module.ContainerInstallerModule_ProvideIcontainerUninstallerFactory;
import com.quavinia.nfc.box.di.module.SeModule;
import com.quavinia.nfc.box.di.module.SeModule_ProvideAgentManagerFactory;
import com.quavinia.nfc.box.di.module.SeModule_ProvideBillingManagerFactory;
import com.quavinia.nfc.box.di.module.SeModule_ProvideCardInfoManagerManagerFactory;
import com.quavinia.nfc.box.di.module.SeModule_ProvideEligibilityManagerFactory;
import com.quavinia.nfc.box.di.module.SeModule_ProvideISmartCardManagerMobileFactory;
import com.quavinia.nfc.box.di.module.SeModule_ProvideNfcAgentManagerFactory;
import com.quavinia.nfc.box.di.module.SeModule_ProvideMelrodexFactory;
import com.quavinia.nfc.box.melrodex.plugin.agentmanager.IMelrodex;
import com.quavinia.nfc.box.melrodex.plugin.agentmanager.eligibility.IEligibilityManager;
import com.quavinia.nfc.box.melrodex.plugin.agentmanager.eligibility.INfcAgentManager;
import com.quavinia.nfc.box.melrodex.plugin.cardinfomanager.interactor.ServicesInfoInteractor;
import com.quavinia.nfc.box.melrodex.plugin.cardinfomanager.interactor.ServicesInfoInteractor_Factory;
import com.quavinia.nfc.box.melrodex.plugin.containermanager.IcontainerInstaller;
import com.quavinia.nfc.box.melrodex.plugin.containermanager.IcontainerUninstaller;
import com.quavinia.nfc.box.melrodex.plugin.interactor.EligibilityInteractor;
import com.quavinia.nfc.box.melrodex.plugin.interactor.EligibilityInteractor_Factory;
import com.quavinia.nfc.box.melrodex.plugin.interactor.NfcAgentBindInteractor;
import com.quavinia.nfc.box.melrodex.plugin.interactor.NfcAgentIsBoundInteractor;
import com.quavinia.nfc.box.melrodex.plugin.interactor.NfcAgentIsInstalledInteractor;
import com.quavinia.nfc.box.melrodex.plugin.interactor.NfcAgentUnbindInteractor;
import com.quavinia.nfc.box.melrodex.plugin.interactor.MelrodexActiveServiceInteractor;
import com.quavinia.nfc.box.melrodex.plugin.interactor.MelrodexActiveServiceInteractor_Factory;
import com.quavinia.nfc.procedures.services.IProcedureFactory;
import com.quavinia.nfc.ticketing.services.config.ICancellationConfig;
import com.quavinia.nfc.ticketing.services.config.IValidationConfig;
import com.quavinia.nfc.ticketing.services.mobile.hsm.ICancellationServerProxy;
import com.quavinia.nfc.ticketing.services.mobile.hsm.IValidationServerProxy;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Object graph for the NFC ticketing library, built with Dagger. Each field is a Provider. Those
 * wrapped in DoubleCheck.provider call their factory once, on first get(), and then return that
 * same object for the life of this component. The rest (application context, NfcTicketingData,
 * EligibilityInteractor, ServicesInfoInteractor) call their factory again on every get().
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<IMelrodex> provideMelrodexProvider;

  private Provider<ISmartCardManagerMobile> provideISmartCardManagerMobileProvider;

  private Provider<IContainerRepository> provideContainerRepositoryProvider;

  private Provider<IBoxNfcMobileApi> provideBoxNfcServiceProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<IBoxApiRepository> provideBoxApiRepositoryProvider;

  private Provider<IQuotationRepository> provideQuotationRepositoryProvider;

  private Provider<Context> provideApplicationContextProvider;

  private Provider<NfcTicketingData> provideNfcTicketingDataProvider;

  private Provider<Database> provideDatabaseInstance$nfc_ticketing_lib_melrodexReleaseProvider;

  private Provider<IContractRepository> provideContractRepositoryProvider;

  private Provider<IProcedureFactory> providesProcedureFactoryProvider;

  private Provider<IBrowsingConfig> providesBrowseConfigProvider;

  private Provider<BrowsingDelegate> browsingDelegateProvider;

  private Provider<QuotationInteractor> quotationInteractorProvider;

  private Provider<IAcceptanceConfig> providesAcceptanceConfigProvider;

  private Provider<AcceptanceDelegate> acceptanceDelegateProvider;

  private Provider<ContentInteractor> contentInteractorProvider;

  private Provider<CardletInteractor> cardletInteractorProvider;

  private Provider<ICancellationServerProxy> provideCancellationServerProxyProvider;

  private Provider<ICancellationConfig> provideCancellationConfigProvider;

  private Provider<CancellationInteractor> cancellationInteractorProvider;

  private Provider<IEligibilityManager> provideEligibilityManagerProvider;

  private Provider<EligibilityInteractor> eligibilityInteractorProvider;

  private Provider<ICardInfoManager> provideCardInfoManagerManagerProvider;

  private Provider<ServicesInfoInteractor> servicesInfoInteractorProvider;

  private Provider<INfcAgentManager> provideNfcAgentManagerProvider;

  private Provider<IBillingManager> provideBillingManagerProvider;

  private Provider<MelrodexActiveServiceInteractor> melrodexActiveServiceInteractorProvider;

  private Provider<IMaterializationRepository> provideMaterialisationRepositoryProvider;

  private Provider<MaterializationInteractor> materializationInteractorProvider;

  private Provider<IValidationServerProxy> provideValidationServerProxyProvider;

  private Provider<IValidationConfig> provideValidationConfigProvider;

  private Provider<ValidationInteractor> validationInteractorProvider;

  private Provider<IAgentManager> provideAgentManagerProvider;

  private Provider<FciInteractor> fciInteractorProvider;

  private Provider<ContractRepository> contractRepositoryProvider;

  private final ApplicationModule applicationModule;

  private Provider<IcontainerInstaller> provideIcontainerInstallerProvider;

  private Provider<IcontainerUninstaller> provideIcontainerUninstallerProvider;

  private DaggerApplicationComponent(
      ApplicationModule applicationModuleParam,
      SeModule seModuleParam,
      RestModule restModuleParam,
      DatabaseModule databaseModuleParam,
      RepositoryModule repositoryModuleParam,
      ContainerInstallerModule containerInstallerModuleParam,
      CoreRepositoryModule coreRepositoryModuleParam,
      CoreModule coreModuleParam) {
    // Kept because the inject and get methods below read the context and NfcTicketingData straight
    // from the module on each call instead of through a provider.
    this.applicationModule = applicationModuleParam;
    // The eight modules reach here non-null, since build() either rejects a missing one or fills
    // in a default.
    initialize(
        applicationModuleParam,
        seModuleParam,
        restModuleParam,
        databaseModuleParam,
        repositoryModuleParam,
        containerInstallerModuleParam,
        coreRepositoryModuleParam,
        coreModuleParam);
  }

  /**
   * Entry point. applicationModule, seModule and restModule must be set before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new EligibilityInteractor on every call. Only the IEligibilityManager inside it is
   * shared, as it comes from a memoized provider.
   */
  private EligibilityInteractor getEligibilityInteractor() {
    return new EligibilityInteractor(
        ApplicationModule_ProvideNfcTicketingDataFactory.provideNfcTicketingData(applicationModule),
        provideEligibilityManagerProvider.get());
  }

  /**
   * Each NfcAgent*Interactor getter returns a new instance, but all of them wrap the same memoized
   * INfcAgentManager.
   */
  private NfcAgentBindInteractor getNfcAgentBindInteractor() {
    return new NfcAgentBindInteractor(provideNfcAgentManagerProvider.get());
  }

  private NfcAgentIsBoundInteractor getNfcAgentIsBoundInteractor() {
    return new NfcAgentIsBoundInteractor(provideNfcAgentManagerProvider.get());
  }

  private NfcAgentIsInstalledInteractor getNfcAgentIsInstalledInteractor() {
    return new NfcAgentIsInstalledInteractor(provideNfcAgentManagerProvider.get());
  }

  private NfcAgentUnbindInteractor getNfcAgentUnbindInteractor() {
    return new NfcAgentUnbindInteractor(provideNfcAgentManagerProvider.get());
  }

  /**
   * Order matters: each factory takes the provider fields as they stand when it is created. A
   * field read before its own assignment would be captured as null and only fail on the first
   * get(). Any new binding must be assigned after everything it depends on. No module method runs
   * here; DoubleCheck defers each one to the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final ApplicationModule applicationModuleParam,
      final SeModule seModuleParam,
      final RestModule restModuleParam,
      final DatabaseModule databaseModuleParam,
      final RepositoryModule repositoryModuleParam,
      final ContainerInstallerModule containerInstallerModuleParam,
      final CoreRepositoryModule coreRepositoryModuleParam,
      final CoreModule coreModuleParam) {
    // Shared root for the secure-element side. The smart card, eligibility, card info, NFC agent
    // and billing managers and the container installer and uninstaller all receive this one
    // IMelrodex instance.
    this.provideMelrodexProvider =
        DoubleCheck.provider(SeModule_ProvideMelrodexFactory.create(seModuleParam));

    // A single ISmartCardManagerMobile, reused by the container repository and by every
    // card-facing interactor below.
    this.provideISmartCardManagerMobileProvider =
        DoubleCheck.provider(
            SeModule_ProvideISmartCardManagerMobileFactory.create(
                seModuleParam, provideMelrodexProvider));

    this.provideContainerRepositoryProvider =
        DoubleCheck.provider(
            CoreRepositoryModule_ProvideContainerRepositoryFactory.create(
                coreRepositoryModuleParam, provideISmartCardManagerMobileProvider));

    this.provideBoxNfcServiceProvider =
        DoubleCheck.provider(RestModule_ProvideBoxNfcServiceFactory.create(restModuleParam));

    this.provideRetrofitProvider =
        DoubleCheck.provider(RestModule_ProvideRetrofitFactory.create(restModuleParam));

    this.provideBoxApiRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideBoxApiRepositoryFactory.create(
                repositoryModuleParam, provideBoxNfcServiceProvider, provideRetrofitProvider));

    this.provideQuotationRepositoryProvider =
        DoubleCheck.provider(
            CoreRepositoryModule_ProvideQuotationRepositoryFactory.create(
                coreRepositoryModuleParam, provideBoxApiRepositoryProvider));

    // Not memoized. Each get() asks ApplicationModule again.
    this.provideApplicationContextProvider =
        ApplicationModule_ProvideApplicationContextFactory.create(applicationModuleParam);

    this.provideNfcTicketingDataProvider =
        ApplicationModule_ProvideNfcTicketingDataFactory.create(applicationModuleParam);

    // Built from the context and NfcTicketingData the first time it is requested. Later changes to
    // what ApplicationModule returns never reach this Database, because it is memoized.
    this.provideDatabaseInstance$nfc_ticketing_lib_melrodexReleaseProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideDatabaseInstance$nfc_ticketing_lib_melrodexReleaseFactory.create(
                databaseModuleParam,
                provideApplicationContextProvider,
                provideNfcTicketingDataProvider));

    // Binding for IContractRepository, which the browse config, validation config and the
    // quotation and content interactors use. It is a different provider from
    // contractRepositoryProvider below, and each one memoizes its own result.
    this.provideContractRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideContractRepositoryFactory.create(
                repositoryModuleParam,
                provideBoxApiRepositoryProvider,
                provideDatabaseInstance$nfc_ticketing_lib_melrodexReleaseProvider));

    this.providesProcedureFactoryProvider =
        DoubleCheck.provider(CoreModule_ProvidesProcedureFactoryFactory.create(coreModuleParam));

    this.providesBrowseConfigProvider =
        DoubleCheck.provider(
            CoreModule_ProvidesBrowseConfigFactory.create(
                coreModuleParam, provideContractRepositoryProvider));

    this.browsingDelegateProvider =
        DoubleCheck.provider(
            BrowsingDelegate_Factory.create(
                providesProcedureFactoryProvider, providesBrowseConfigProvider));

    this.quotationInteractorProvider =
        DoubleCheck.provider(
            QuotationInteractor_Factory.create(
                provideISmartCardManagerMobileProvider,
                provideContainerRepositoryProvider,
                provideQuotationRepositoryProvider,
                provideContractRepositoryProvider,
                browsingDelegateProvider));

    this.providesAcceptanceConfigProvider =
        DoubleCheck.provider(CoreModule_ProvidesAcceptanceConfigFactory.create(coreModuleParam));

    this.acceptanceDelegateProvider =
        DoubleCheck.provider(
            AcceptanceDelegate_Factory.create(
                providesProcedureFactoryProvider, providesAcceptanceConfigProvider));

    this.contentInteractorProvider =
        DoubleCheck.provider(
            ContentInteractor_Factory.create(
                provideISmartCardManagerMobileProvider,
                provideContainerRepositoryProvider,
                provideContractRepositoryProvider,
                browsingDelegateProvider,
                acceptanceDelegateProvider));

    this.cardletInteractorProvider =
        DoubleCheck.provider(
            CardletInteractor_Factory.create(provideISmartCardManagerMobileProvider));

    this.provideCancellationServerProxyProvider =
        DoubleCheck.provider(
            CoreRepositoryModule_ProvideCancellationServerProxyFactory.create(
                coreRepositoryModuleParam, provideBoxApiRepositoryProvider));

    this.provideCancellationConfigProvider =
        DoubleCheck.provider(
            CoreRepositoryModule_ProvideCancellationConfigFactory.create(coreRepositoryModuleParam));

    this.cancellationInteractorProvider =
        DoubleCheck.provider(
            CancellationInteractor_Factory.create(
                provideISmartCardManagerMobileProvider,
                provideCancellationServerProxyProvider,
                provideCancellationConfigProvider,
                provideNfcTicketingDataProvider));

    this.provideEligibilityManagerProvider =
        DoubleCheck.provider(
            SeModule_ProvideEligibilityManagerFactory.create(seModuleParam, provideMelrodexProvider));

    // Left unscoped, so every get() builds a new EligibilityInteractor. The agent manager below
    // takes this provider itself, not one instance.
    this.eligibilityInteractorProvider =
        EligibilityInteractor_Factory.create(
            provideNfcTicketingDataProvider, provideEligibilityManagerProvider);

    this.provideCardInfoManagerManagerProvider =
        DoubleCheck.provider(
            SeModule_ProvideCardInfoManagerManagerFactory.create(
                seModuleParam, provideMelrodexProvider));

    // Unscoped like the eligibility interactor, so every get() returns a new
    // ServicesInfoInteractor.
    this.servicesInfoInteractorProvider =
        ServicesInfoInteractor_Factory.create(provideCardInfoManagerManagerProvider);

    // Receives the unscoped interactor providers and not instances, so what it gets from them
    // depends on when it calls get().
    this.provideAgentManagerProvider =
        DoubleCheck.provider(
            SeModule_ProvideAgentManagerFactory.create(
                seModuleParam, eligibilityInteractorProvider, servicesInfoInteractorProvider));

    this.provideNfcAgentManagerProvider =
        DoubleCheck.provider(
            SeModule_ProvideNfcAgentManagerFactory.create(seModuleParam, provideMelrodexProvider));

    // Binding for the concrete ContractRepository type, built from the Database and box API
    // repository. Only NfcTicketing receives this one.
    this.contractRepositoryProvider =
        DoubleCheck.provider(
            ContractRepository_Factory.create(
                provideDatabaseInstance$nfc_ticketing_lib_melrodexReleaseProvider,
                provideBoxApiRepositoryProvider));

    this.provideBillingManagerProvider =
        DoubleCheck.provider(
            SeModule_ProvideBillingManagerFactory.create(seModuleParam, provideMelrodexProvider));

    this.melrodexActiveServiceInteractorProvider =
        DoubleCheck.provider(
            MelrodexActiveServiceInteractor_Factory.create(provideBillingManagerProvider));

    this.provideMaterialisationRepositoryProvider =
        DoubleCheck.provider(
            CoreRepositoryModule_ProvideMaterialisationRepositoryFactory.create(
                coreRepositoryModuleParam, provideBoxApiRepositoryProvider));

    this.materializationInteractorProvider =
        DoubleCheck.provider(
            MaterializationInteractor_Factory.create(
                provideISmartCardManagerMobileProvider,
                provideMaterialisationRepositoryProvider,
                provideContainerRepositoryProvider,
                provideNfcTicketingDataProvider));

    this.provideValidationServerProxyProvider =
        DoubleCheck.provider(
            CoreRepositoryModule_ProvideValidationServerProxyFactory.create(
                coreRepositoryModuleParam, provideBoxApiRepositoryProvider));

    this.provideValidationConfigProvider =
        DoubleCheck.provider(
            CoreRepositoryModule_ProvideValidationConfigFactory.create(
                coreRepositoryModuleParam, provideContractRepositoryProvider));

    this.validationInteractorProvider =
        DoubleCheck.provider(
            ValidationInteractor_Factory.create(
                provideISmartCardManagerMobileProvider,
                provideValidationServerProxyProvider,
                provideValidationConfigProvider,
                provideNfcTicketingDataProvider));

    this.fciInteractorProvider =
        DoubleCheck.provider(FciInteractor_Factory.create(provideISmartCardManagerMobileProvider));

    // The installer and uninstaller are each memoized. InstallationService and UninstallService
    // therefore get the same uninstaller object.
    this.provideIcontainerInstallerProvider =
        DoubleCheck.provider(
            ContainerInstallerModule_ProvideIcontainerInstallerFactory.create(
                containerInstallerModuleParam, provideMelrodexProvider, provideApplicationContextProvider));

    this.provideIcontainerUninstallerProvider =
        DoubleCheck.provider(
            ContainerInstallerModule_ProvideIcontainerUninstallerFactory.create(
                containerInstallerModuleParam, provideMelrodexProvider, provideApplicationContextProvider));
  }

  /**
   * Sets each member on the given instance in place and returns it. Memoized bindings give objects
   * shared with the other services. NfcTicketingData and the eligibility and agent-installed
   * interactors are fresh for this call.
   */
  private InstallationService injectInstallationService(InstallationService instance) {
    InstallationService_MembersInjector.injectContainerInstaller(
        instance, provideIcontainerInstallerProvider.get());
    InstallationService_MembersInjector.injectContainerUninstaller(
        instance, provideIcontainerUninstallerProvider.get());
    // Read from the module at injection time, not through the stored provider.
    InstallationService_MembersInjector.injectNfcTicketingData(
        instance,
        ApplicationModule_ProvideNfcTicketingDataFactory.provideNfcTicketingData(applicationModule));
    InstallationService_MembersInjector.injectFciInteractor(instance, fciInteractorProvider.get());
    InstallationService_MembersInjector.injectNfcAgentIsInstalledInteractor(
        instance, getNfcAgentIsInstalledInteractor());
    InstallationService_MembersInjector.injectEligibilityInteractor(
        instance, getEligibilityInteractor());
    return instance;
  }

  private MaterializationService injectMaterializationService(MaterializationService instance) {
    MaterializationService_MembersInjector.injectFciInteractor(
        instance, fciInteractorProvider.get());
    MaterializationService_MembersInjector.injectMelrodexActiveServiceInteractor(
        instance, melrodexActiveServiceInteractorProvider.get());
    MaterializationService_MembersInjector.injectMaterializationInteractor(
        instance, materializationInteractorProvider.get());
    return instance;
  }

  /**
   * Members of NfcTicketingCore go in first, then those of NfcTicketing. Passing an NfcTicketing
   * to both injectors works only because NfcTicketing is assignable to NfcTicketingCore.
   */
  private NfcTicketing injectNfcTicketing(NfcTicketing instance) {
    NfcTicketingCore_MembersInjector.injectNfcTicketingData(
        instance,
        ApplicationModule_ProvideNfcTicketingDataFactory.provideNfcTicketingData(applicationModule));
    NfcTicketingCore_MembersInjector.injectFciInteractor(instance, fciInteractorProvider.get());
    NfcTicketingCore_MembersInjector.injectQuotationInteractor(
        instance, quotationInteractorProvider.get());
    NfcTicketingCore_MembersInjector.injectContentInteractor(
        instance, contentInteractorProvider.get());
    NfcTicketingCore_MembersInjector.injectCardletInteractor(
        instance, cardletInteractorProvider.get());
    NfcTicketingCore_MembersInjector.injectCancellationInteractor(
        instance, cancellationInteractorProvider.get());
    // The context comes from ApplicationModule on each injection and is not cached here.
    NfcTicketing_MembersInjector.injectContext(
        instance,
        ApplicationModule_ProvideApplicationContextFactory.provideApplicationContext(applicationModule));
    NfcTicketing_MembersInjector.injectAgentManager(
        instance, provideAgentManagerProvider.get());
    NfcTicketing_MembersInjector.injectEligibilityInteractor(
        instance, getEligibilityInteractor());
    NfcTicketing_MembersInjector.injectNfcAgentIsInstalledInteractor(
        instance, getNfcAgentIsInstalledInteractor());
    NfcTicketing_MembersInjector.injectNfcAgentIsBoundInteractor(
        instance, getNfcAgentIsBoundInteractor());
    NfcTicketing_MembersInjector.injectNfcAgentBindInteractor(
        instance, getNfcAgentBindInteractor());
    NfcTicketing_MembersInjector.injectNfcAgentUnbindInteractor(
        instance, getNfcAgentUnbindInteractor());
    // The same ISmartCardManagerMobile held by the quotation, content, cardlet, cancellation, FCI,
    // validation and materialization interactors.
    NfcTicketing_MembersInjector.injectSmartCardManagerImpl(
        instance, provideISmartCardManagerMobileProvider.get());
    // The concrete ContractRepository binding, not the IContractRepository used by the core
    // interactors.
    NfcTicketing_MembersInjector.injectContractRepository(
        instance, contractRepositoryProvider.get());
    return instance;
  }

  /**
   * Gets the same memoized uninstaller that InstallationService receives.
   */
  private UninstallService injectUninstallService(UninstallService instance) {
    UninstallService_MembersInjector.injectContainerUninstaller(
        instance, provideIcontainerUninstallerProvider.get());
    UninstallService_MembersInjector.injectNfcTicketingData(
        instance,
        ApplicationModule_ProvideNfcTicketingDataFactory.provideNfcTicketingData(applicationModule));
    UninstallService_MembersInjector.injectNfcAgentIsInstalledInteractor(
        instance, getNfcAgentIsInstalledInteractor());
    UninstallService_MembersInjector.injectEligibilityInteractor(
        instance, getEligibilityInteractor());
    return instance;
  }

  private ValidationService injectValidationService(ValidationService instance) {
    ValidationService_MembersInjector.injectFciInteractor(instance, fciInteractorProvider.get());
    ValidationService_MembersInjector.injectValidationInteractor(
        instance, validationInteractorProvider.get());
    return instance;
  }

  /**
   * Each inject overload only forwards to the matching inject method. Calling it again on the same
   * object overwrites every member. Memoized bindings yield the same objects again, and the others
   * yield new ones.
   */
  @Override
  public void inject(ValidationService validationService) {
    injectValidationService(validationService);
  }

  @Override
  public void inject(InstallationService installationService) {
    injectInstallationService(installationService);
  }

  @Override
  public void inject(NfcTicketing nfcTicketing) {
    injectNfcTicketing(nfcTicketing);
  }

  @Override
  public void inject(UninstallService uninstallService) {
    injectUninstallService(uninstallService);
  }

  @Override
  public void inject(MaterializationService materializationService) {
    injectMaterializationService(materializationService);
  }

  /**
   * Collects modules for one component. A setter called twice keeps the last value.
   * ProcedureModule is accepted but never stored.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private SeModule seModule;

    private RestModule restModule;

    private DatabaseModule databaseModule;

    private RepositoryModule repositoryModule;

    private ContainerInstallerModule containerInstallerModule;

    private CoreRepositoryModule coreRepositoryModule;

    private CoreModule coreModule;

    private Builder() {}

    /**
     * @deprecated ProcedureModule is not used by this component
     */
    @Deprecated
    public Builder procedureModule(ProcedureModule procedureModule) {
      // Only rejects null. The argument is then dropped, and no binding depends on it.
      Preconditions.checkNotNull(procedureModule);
      return this;
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Each setter throws NullPointerException on null and does not clear a module set earlier.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder seModule(SeModule seModule) {
      this.seModule = Preconditions.checkNotNull(seModule);
      return this;
    }

    public Builder restModule(RestModule restModule) {
      this.restModule = Preconditions.checkNotNull(restModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    public Builder containerInstallerModule(ContainerInstallerModule containerInstallerModule) {
      this.containerInstallerModule = Preconditions.checkNotNull(containerInstallerModule);
      return this;
    }

    public Builder coreRepositoryModule(CoreRepositoryModule coreRepositoryModule) {
      this.coreRepositoryModule = Preconditions.checkNotNull(coreRepositoryModule);
      return this;
    }

    public Builder coreModule(CoreModule coreModule) {
      this.coreModule = Preconditions.checkNotNull(coreModule);
      return this;
    }

    /**
     * Builds a new component on each call. Two components built from the same Builder share no
     * memoized objects. Modules created as defaults here are written back into the Builder, so a
     * second build() reuses them.
     */
    public ApplicationComponent build() {
      // These three modules have no default, so build() throws IllegalStateException if any of
      // them was never set.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      Preconditions.checkBuilderRequirement(seModule, SeModule.class);
      Preconditions.checkBuilderRequirement(restModule, RestModule.class);
      // The remaining modules fall back to their no-argument constructors when not supplied.
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (containerInstallerModule == null) {
        this.containerInstallerModule = new ContainerInstallerModule();
      }
      if (coreRepositoryModule == null) {
        this.coreRepositoryModule = new CoreRepositoryModule();
      }
      if (coreModule == null) {
        this.coreModule = new CoreModule();
      }
      return new DaggerApplicationComponent(
          applicationModule,
          seModule,
          restModule,
          databaseModule,
          repositoryModule,
          containerInstallerModule,
          coreRepositoryModule,
          coreModule);
    }
  }
}
