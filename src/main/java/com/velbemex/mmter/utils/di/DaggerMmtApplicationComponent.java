package com.velbemex.mmter.utils.di;

import android.app.Application;
import android.content.Context;
import android.nfc.NfcAdapter;
import androidx.fragment.app.Fragment;
import com.quavinia.nfc.box.client.nfclib.INfcTicketing;
import com.quavinia.sdkcommon.core.analytics.StatSender;
import com.quavinia.sdkcommon.core.settings.AppHostSettingsRepository;
import com.quavinia.sdkcommon.core.ui.base.BaseDialogFragment_MembersInjector;
import com.quavinia.sdkcommon.core.ui.base.BaseViewModel;
import com.quavinia.sdkcommon.core.ui.base.BaseViewModel_ViewModelProvider_Factory;
import com.quavinia.sdkcommon.core.ui.base.ViewModelFactory;
import com.quavinia.sdkcommon.core.ui.base.ViewModelFactory_Factory;
import com.quavinia.sdkcommon.mpd.data.di.MpdRepositoryModule;
import com.quavinia.sdkcommon.mpd.data.di.MpdRepositoryModule_ProvideAppHostSettingsRepositoryFactory;
import com.quavinia.sdkcommon.mpd.data.di.MpdRepositoryModule_ProvideMpdSessionRepositoryFactory;
import com.quavinia.sdkcommon.mpd.data.di.MpdRepositoryModule_ProvideMpdSettingsRepositoryFactory;
import com.quavinia.sdkcommon.mpd.data.di.MpdRepositoryModule_ProvidesMpdAccountIdRepositoryFactory;
import com.quavinia.sdkcommon.mpd.domain.account.MpdAccountIdRepository;
import com.quavinia.sdkcommon.mpd.domain.di.MpdDomainModule;
import com.quavinia.sdkcommon.mpd.domain.di.MpdDomainModule_ProvideMpdSessionManagerFactory;
import com.quavinia.sdkcommon.mpd.domain.di.MpdUseCaseModule;
import com.quavinia.sdkcommon.mpd.domain.di.MpdUseCaseModule_ProvideMpdGetSettingEtoilEnvUseCaseFactory;
import com.quavinia.sdkcommon.mpd.domain.di.MpdUseCaseModule_ProvideMpdGetSettingMpdEnvUseCaseFactory;
import com.quavinia.sdkcommon.mpd.domain.di.MpdUseCaseModule_ProvideMpdSaveSettingEtoilEnvUseCaseFactory;
import com.quavinia.sdkcommon.mpd.domain.di.MpdUseCaseModule_ProvideMpdSaveSettingMpdEnvUseCaseFactory;
import com.quavinia.sdkcommon.mpd.domain.session.MpdSessionManager;
import com.quavinia.sdkcommon.mpd.domain.session.MpdSessionRepository;
import com.quavinia.sdkcommon.mpd.domain.settings.MpdGetSettingEtoilEnvUseCase;
import com.quavinia.sdkcommon.mpd.domain.settings.MpdGetSettingMpdEnvUseCase;
import com.quavinia.sdkcommon.mpd.domain.settings.MpdSaveSettingEtoilEnvUseCase;
import com.quavinia.sdkcommon.mpd.domain.settings.MpdSaveSettingMpdEnvUseCase;
import com.quavinia.sdkcommon.mpd.domain.settings.MpdSettingsRepository;
import com.quavinia.sdknfccommon.core.data.NfcBoxConfig;
import com.quavinia.sdknfccommon.core.data.di.NfcCoreBoxModule;
import com.quavinia.sdknfccommon.core.data.di.NfcCoreBoxModule_ProvideINfcTicketingFactory;
import com.quavinia.sdknfccommon.core.data.di.NfcCoreDataModule;
import com.quavinia.sdknfccommon.core.data.di.NfcCoreDataModule_ProvideNfcAdapterFactory;
import com.quavinia.sdknfccommon.core.data.di.NfcCoreRepositoryModule;
import com.quavinia.sdknfccommon.core.data.di.NfcCoreRepositoryModule_ProvideNfcAgentRepositoryFactory;
import com.quavinia.sdknfccommon.core.data.di.NfcCoreRepositoryModule_ProvideNfcBlacklistDevicesRepositoryFactory;
import com.quavinia.sdknfccommon.core.data.di.NfcCoreRepositoryModule_ProvideNfcCalypsoRepositoryFactory;
import com.quavinia.sdknfccommon.core.data.di.NfcCoreRepositoryModule_ProvideNfcCardRepositoryFactory;
import com.quavinia.sdknfccommon.core.data.di.NfcCoreRepositoryModule_ProvideNfcCorrelationIdRepositoryFactory;
import com.quavinia.sdknfccommon.core.data.di.NfcCoreRepositoryModule_ProvideNfcEligibilityRepositoryFactory;
import com.quavinia.sdknfccommon.core.data.di.NfcCoreRepositoryModule_ProvideNfcErrorRepositoryFactory;
import com.quavinia.sdknfccommon.core.data.di.NfcCoreRepositoryModule_ProvideNfcInstallServiceRepositoryFactory;
import com.quavinia.sdknfccommon.core.data.di.NfcCoreRepositoryModule_ProvideNfcSettingsRepositoryFactory;
import com.quavinia.sdknfccommon.core.domain.agent.NfcAgentRepository;
import com.quavinia.sdknfccommon.core.domain.agent.NfcBindToAgentUseCase;
import com.quavinia.sdknfccommon.core.domain.agent.NfcCheckAgentStatusUseCase;
import com.quavinia.sdknfccommon.core.domain.agent.NfcIsAgentBoundUseCase;
import com.quavinia.sdknfccommon.core.domain.aid.NfcGetAidUseCase;
import com.quavinia.sdknfccommon.core.domain.blacklist.NfcBlacklistDevicesRepository;
import com.quavinia.sdknfccommon.core.domain.calypso.NfcCalypsoRepository;
import com.quavinia.sdknfccommon.core.domain.calypso.NfcGetCalypsoSerialNumberUseCase;
import com.quavinia.sdknfccommon.core.domain.card.NfcCardRepository;
import com.quavinia.sdknfccommon.core.domain.correlationid.NfcCorrelationIdRepository;
import com.quavinia.sdknfccommon.core.domain.correlationid.NfcGetCorrelationIdUseCase;
import com.quavinia.sdknfccommon.core.domain.di.NfcCoreUseCaseModule;
import com.quavinia.sdknfccommon.core.domain.di.NfcCoreUseCaseModule_ProvideNfcBindToAgentUseCaseFactory;
import com.quavinia.sdknfccommon.core.domain.di.NfcCoreUseCaseModule_ProvideNfcCheckAgentStatusUseCaseFactory;
import com.quavinia.sdknfccommon.core.domain.di.NfcCoreUseCaseModule_ProvideNfcCheckNfcEligibilityUseCaseFactory;
import com.quavinia.sdknfccommon.core.domain.di.NfcCoreUseCaseModule_ProvideNfcGetAidUseCaseFactory;
import com.quavinia.sdknfccommon.core.domain.di.NfcCoreUseCaseModule_ProvideNfcGetCalypsoSerialNumberUseCaseFactory;
import com.quavinia.sdknfccommon.core.domain.di.NfcCoreUseCaseModule_ProvideNfcGetCorrelationIdUseCaseFactory;
import com.quavinia.sdknfccommon.core.domain.di.NfcCoreUseCaseModule_ProvideNfcGetErrorTypeUseCaseFactory;
import com.quavinia.sdknfccommon.core.domain.di.NfcCoreUseCaseModule_ProvideNfcGetSettingLibBoxEnvUseCaseFactory;
import com.quavinia.sdknfccommon.core.domain.di.NfcCoreUseCaseModule_ProvideNfcGetSettingNfcAgentStoreEnvUseCaseFactory;
import com.quavinia.sdknfccommon.core.domain.di.NfcCoreUseCaseModule_ProvideNfcInstallServiceUseCaseFactory;
import com.quavinia.sdknfccommon.core.domain.di.NfcCoreUseCaseModule_ProvideNfcIsAgentBoundUseCaseFactory;
import com.quavinia.sdknfccommon.core.domain.di.NfcCoreUseCaseModule_ProvideNfcIsEnabledUseCaseFactory;
import com.quavinia.sdknfccommon.core.domain.di.NfcCoreUseCaseModule_ProvideNfcMaterializeTicketsUseCaseFactory;
import com.quavinia.sdknfccommon.core.domain.di.NfcCoreUseCaseModule_ProvideNfcSaveHasErrorUseCaseFactory;
import com.quavinia.sdknfccommon.core.domain.di.NfcCoreUseCaseModule_ProvideNfcSaveSettingLibBoxEnvUseCaseFactory;
import com.quavinia.sdknfccommon.core.domain.di.NfcCoreUseCaseModule_ProvideNfcSaveSettingNfcAgentStoreEnvUseCaseFactory;
import com.quavinia.sdknfccommon.core.domain.eligibility.NfcCheckNfcEligibilityUseCase;
import com.quavinia.sdknfccommon.core.domain.eligibility.NfcEligibilityRepository;
import com.quavinia.sdknfccommon.core.domain.eligibility.NfcIsNfcEnabledUseCase;
import com.quavinia.sdknfccommon.core.domain.error.NfcErrorRepository;
import com.quavinia.sdknfccommon.core.domain.error.NfcGetErrorTypeUseCase;
import com.quavinia.sdknfccommon.core.domain.error.NfcSaveHasErrorUseCase;
import com.quavinia.sdknfccommon.core.domain.installservice.NfcInstallServiceRepository;
import com.quavinia.sdknfccommon.core.domain.installservice.NfcInstallServiceUseCase;
import com.quavinia.sdknfccommon.core.domain.materialize.NfcMaterializeTicketsUseCase;
import com.quavinia.sdknfccommon.core.domain.settings.NfcGetSettingLibBoxEnvUseCase;
import com.quavinia.sdknfccommon.core.domain.settings.NfcGetSettingNfcAgentStoreEnvUseCase;
import com.quavinia.sdknfccommon.core.domain.settings.NfcSaveSettingLibBoxEnvUseCase;
import com.quavinia.sdknfccommon.core.domain.settings.NfcSaveSettingNfcAgentStoreEnvUseCase;
import com.quavinia.sdknfccommon.core.domain.settings.NfcSettingsRepository;
import com.quavinia.sdknfccommon.core.ui.di.NfcCoreActivityModule_InjectSettingsActivity;
import com.quavinia.sdknfccommon.core.ui.di.NfcCoreFragmentModule_InjectNfcEnableDialogFragment;
import com.quavinia.sdknfccommon.core.ui.nfc.NfcEnableDialogFragment;
import com.quavinia.sdknfccommon.core.ui.nfc.NfcEnableDialogFragment_MembersInjector;
import com.quavinia.sdknfccommon.core.ui.nfc.NfcEnableViewModel;
import com.quavinia.sdknfccommon.core.ui.settings.SettingsActivity;
import com.quavinia.sdknfccommon.core.ui.settings.SettingsActivity_MembersInjector;
import com.quavinia.sdknfccommon.installation.data.di.NfcInstallationRepositoryModule;
import com.quavinia.sdknfccommon.installation.data.di.NfcInstallationRepositoryModule_ProvideNfcInstallationRepositoryFactory;
import com.quavinia.sdknfccommon.installation.di.NfcConfigComponent;
import com.quavinia.sdknfccommon.installation.di.NfcInstallationModule;
import com.quavinia.sdknfccommon.installation.di.NfcInstallationModule_ProvideStatSenderFactory;
import com.quavinia.sdknfccommon.installation.domain.agent.NfcCheckAgentInstallationUseCase;
import com.quavinia.sdknfccommon.installation.domain.di.NfcInstallationDomainModule;
import com.quavinia.sdknfccommon.installation.domain.di.NfcInstallationDomainModule_ProvideNfcAnalyticsTrackerFactory;
import com.quavinia.sdknfccommon.installation.domain.di.NfcInstallationUseCaseModule;
import com.quavinia.sdknfccommon.installation.domain.di.NfcInstallationUseCaseModule_ProvideNfcAbandonInstallationUseCaseFactory;
import com.quavinia.sdknfccommon.installation.domain.di.NfcInstallationUseCaseModule_ProvideNfcCheckAgentInstallationUseCaseFactory;
import com.quavinia.sdknfccommon.installation.domain.di.NfcInstallationUseCaseModule_ProvideNfcCheckDeviceEligibilityUseCaseFactory;
import com.quavinia.sdknfccommon.installation.domain.di.NfcInstallationUseCaseModule_ProvideNfcRejectInstallationUseCaseFactory;
import com.quavinia.sdknfccommon.installation.domain.eligibility.NfcCheckDeviceEligibilityUseCase;
import com.quavinia.sdknfccommon.installation.domain.installation.NfcAbandonInstallationUseCase;
import com.quavinia.sdknfccommon.installation.domain.installation.NfcInstallationRepository;
import com.quavinia.sdknfccommon.installation.domain.installation.NfcRejectInstallationUseCase;
import com.quavinia.sdknfccommon.installation.domain.tracking.NfcAnalyticsTracker;
import com.quavinia.sdknfccommon.installation.ui.NfcInstallationNavigationManager;
import com.quavinia.sdknfccommon.installation.ui.di.NfcInstallationActivityModule_InjectNfcErrorActivity;
import com.quavinia.sdknfccommon.installation.ui.di.NfcInstallationActivityModule_InjectNfcSetupCheckAgentActivity;
import com.quavinia.sdknfccommon.installation.ui.di.NfcInstallationActivityModule_InjectNfcSetupCheckEligibilityActivity;
import com.quavinia.sdknfccommon.installation.ui.di.NfcInstallationActivityModule_InjectNfcSetupDescriptionActivity;
import com.quavinia.sdknfccommon.installation.ui.di.NfcInstallationActivityModule_InjectNfcSetupInstallServiceActivity;
import com.quavinia.sdknfccommon.installation.ui.di.NfcInstallationActivityModule_InjectNfcSetupLandingActivity;
import com.quavinia.sdknfccommon.installation.ui.di.NfcInstallationFragmentModule_InjectNfcSetupAbandonInstallationDialogFragment;
import com.quavinia.sdknfccommon.installation.ui.di.NfcInstallationUiModule;
import com.quavinia.sdknfccommon.installation.ui.di.NfcInstallationUiModule_ProvideDummyInjectableFieldFactory;
import com.quavinia.sdknfccommon.installation.ui.di.NfcInstallationUiModule_ProvideNfcInstallationNavigationManagerFactory;
import com.quavinia.sdknfccommon.installation.ui.error.NfcErrorActivity;
import com.quavinia.sdknfccommon.installation.ui.error.NfcErrorActivity_MembersInjector;
import com.quavinia.sdknfccommon.installation.ui.error.NfcErrorViewModel;
import com.quavinia.sdknfccommon.installation.ui.setup.NfcSetupActivity_MembersInjector;
import com.quavinia.sdknfccommon.installation.ui.setup.abandon.NfcSetupAbandonInstallationDialogFragment;
import com.quavinia.sdknfccommon.installation.ui.setup.abandon.NfcSetupAbandonInstallationDialogFragment_MembersInjector;
import com.quavinia.sdknfccommon.installation.ui.setup.abandon.NfcSetupAbandonInstallationViewModel;
import com.quavinia.sdknfccommon.installation.ui.setup.checkagent.NfcSetupCheckAgentActivity;
import com.quavinia.sdknfccommon.installation.ui.setup.checkagent.NfcSetupCheckAgentActivity_MembersInjector;
import com.quavinia.sdknfccommon.installation.ui.setup.checkagent.NfcSetupCheckAgentViewModel;
import com.quavinia.sdknfccommon.installation.ui.setup.checkeligibility.NfcSetupCheckEligibilityActivity;
import com.quavinia.sdknfccommon.installation.ui.setup.checkeligibility.NfcSetupCheckEligibilityActivity_MembersInjector;
import com.quavinia.sdknfccommon.installation.ui.setup.checkeligibility.NfcSetupCheckEligibilityViewModel;
import com.quavinia.sdknfccommon.installation.ui.setup.description.NfcSetupDescriptionActivity;
import com.quavinia.sdknfccommon.installation.ui.setup.description.NfcSetupDescriptionActivity_MembersInjector;
import com.quavinia.sdknfccommon.installation.ui.setup.description.NfcSetupDescriptionViewModel;
import com.quavinia.sdknfccommon.installation.ui.setup.installservice.NfcSetupInstallServiceActivity;
import com.quavinia.sdknfccommon.installation.ui.setup.installservice.NfcSetupInstallServiceActivity_MembersInjector;
import com.quavinia.sdknfccommon.installation.ui.setup.installservice.NfcSetupInstallServiceViewModel;
import com.quavinia.sdknfccommon.installation.ui.setup.landing.NfcSetupLandingActivity;
import com.quavinia.sdknfccommon.installation.ui.setup.landing.NfcSetupLandingActivity_MembersInjector;
import com.quavinia.sdknfccommon.installation.ui.setup.landing.NfcSetupLandingViewModel;
import com.velbemex.mmter.data.local.CSVAssetStationsLoader;
import com.velbemex.mmter.data.local.CSVAssetStationsLoader_Factory;
import com.velbemex.mmter.data.local.OnMemoryItemsRepository;
import com.velbemex.mmter.data.local.SettingsRepository;
import com.velbemex.mmter.data.local.SharedPreferences;
import com.velbemex.mmter.data.local.SharedPreferencesOwnerRepository;
import com.velbemex.mmter.data.local.SharedPreferencesOwnerRepository_Factory;
import com.velbemex.mmter.data.local.SharedPreferences_Factory;
import com.velbemex.mmter.data.migrator.MigrateTravelerToV2Usecase;
import com.velbemex.mmter.data.migrator.SharedPreferencesV1;
import com.velbemex.mmter.data.remote.DrupalApiEndPoint;
import com.velbemex.mmter.data.remote.DrupalCatalogApiService;
import com.velbemex.mmter.data.remote.v2.MpdV2ApiEndPoint;
import com.velbemex.mmter.data.remote.v2.MpdV2ApiService;
import com.velbemex.mmter.data.remote.v2.MpdV2OrderRepository;
import com.velbemex.mmter.data.remote.v2.MpdV2OrderRepository_Factory;
import com.velbemex.mmter.data.remote.v2.OrderRepositoryV2;
import com.velbemex.mmter.data.v2.travelers.SharedPreferencesTravelerRepositoryV2;
import com.velbemex.mmter.data.v2.travelers.SharedPreferencesTravelerRepositoryV2_Factory;
import com.velbemex.mmter.domain.BasketManager;
import com.velbemex.mmter.domain.BasketManager_Factory;
import com.velbemex.mmter.domain.BestFaresProvider;
import com.velbemex.mmter.domain.BestFaresProvider_Factory;
import com.velbemex.mmter.domain.CatalogManager;
import com.velbemex.mmter.domain.CatalogManager_Factory;
import com.velbemex.mmter.domain.CatalogOffersSearchClient;
import com.velbemex.mmter.domain.CatalogRepository;
import com.velbemex.mmter.domain.CatalogueOffersManager;
import com.velbemex.mmter.domain.CatalogueOffersManager_Factory;
import com.velbemex.mmter.domain.CustomDimensionRepository;
import com.velbemex.mmter.domain.DefaultCommercialCardsClient;
import com.velbemex.mmter.domain.ErrorManager;
import com.velbemex.mmter.domain.ErrorManager_Factory;
import com.velbemex.mmter.domain.ErrorRepository;
import com.velbemex.mmter.domain.FinalizationResultManager;
import com.velbemex.mmter.domain.FinalizationResultManager_Factory;
import com.velbemex.mmter.domain.ImportAccountUseCase;
import com.velbemex.mmter.domain.ItemsManager;
import com.velbemex.mmter.domain.ItemsManager_Factory;
import com.velbemex.mmter.domain.ItineraryClient;
import com.velbemex.mmter.domain.MaterializeNfcTicketUseCase;
import com.velbemex.mmter.domain.OffersClient;
import com.velbemex.mmter.domain.OffersManager;
import com.velbemex.mmter.domain.OffersManager_Factory;
import com.velbemex.mmter.domain.OwnerRepository;
import com.velbemex.mmter.domain.RecentStationRepository;
import com.velbemex.mmter.domain.Resources;
import com.velbemex.mmter.domain.RetrieveDtoContainersUseCase;
import com.velbemex.mmter.domain.SegmenGoRepository;
import com.velbemex.mmter.domain.SessionManager;
import com.velbemex.mmter.domain.SessionManager_Factory;
import com.velbemex.mmter.domain.SessionRepository;
import com.velbemex.mmter.domain.StationRepository;
import com.velbemex.mmter.domain.StationsManager;
import com.velbemex.mmter.domain.StationsManager_Factory;
import com.velbemex.mmter.domain.WebPaymentManager;
import com.velbemex.mmter.domain.WebPaymentManager_Factory;
import com.velbemex.mmter.domain.model.CatalogRegionRepository;
import com.velbemex.mmter.domain.nfc.NfcSupportRegionUseCase;
import com.velbemex.mmter.domain.nfc.checknfc.NfcCheckDeviceCompatibilityUseCase;
import com.velbemex.mmter.domain.v2.AccountClientV2;
import com.velbemex.mmter.domain.v2.BestFaresClientV2;
import com.velbemex.mmter.domain.v2.CommercialCardsRepositoryV2;
import com.velbemex.mmter.domain.v2.FinalizationClientV2;
import com.velbemex.mmter.domain.v2.ItineraryManagerV2;
import com.velbemex.mmter.domain.v2.ItineraryManagerV2_Factory;
import com.velbemex.mmter.domain.v2.PassengerManagerV2;
import com.velbemex.mmter.domain.v2.PassengerManagerV2_Factory;
import com.velbemex.mmter.domain.v2.SearchCommercialCardsClientV2;
import com.velbemex.mmter.domain.v2.TravelerRepositoryV2;
import com.velbemex.mmter.ui.basket.BasketActivity;
import com.velbemex.mmter.ui.basket.BasketFragment;
import com.velbemex.mmter.ui.basket.BasketFragment_MembersInjector;
import com.velbemex.mmter.ui.basket.BasketPresenter;
import com.velbemex.mmter.ui.basket.BasketPresenter_Factory;
import com.velbemex.mmter.ui.basket.BasketPresenter_MembersInjector;
import com.velbemex.mmter.ui.basket.CGVActivity;
import com.velbemex.mmter.ui.basket.CGVFragment;
import com.velbemex.mmter.ui.basket.TicketInformationDetailActivity;
import com.velbemex.mmter.ui.basket.TicketInformationDetailFragment;
import com.velbemex.mmter.ui.catalog.CatalogOffersSearchActivity;
import com.velbemex.mmter.ui.catalog.CatalogOffersSearchFragment;
import com.velbemex.mmter.ui.catalog.CatalogOffersSearchFragment_MembersInjector;
import com.velbemex.mmter.ui.catalog.CatalogOffersSearchManager;
import com.velbemex.mmter.ui.catalog.CatalogOffersSearchManager_Factory;
import com.velbemex.mmter.ui.catalog.CatalogOffersSearchPresenter;
import com.velbemex.mmter.ui.catalog.CatalogOffersSearchPresenter_Factory;
import com.velbemex.mmter.ui.catalog.CatalogOffersSearchPresenter_MembersInjector;
import com.velbemex.mmter.ui.catalog.CatalogPageActivity;
import com.velbemex.mmter.ui.catalog.CatalogPageFragment;
import com.velbemex.mmter.ui.catalog.CatalogPageFragment_MembersInjector;
import com.velbemex.mmter.ui.catalog.CatalogPagePresenter;
import com.velbemex.mmter.ui.catalog.CatalogPagePresenter_Factory;
import com.velbemex.mmter.ui.catalog.CatalogRegionsActivity;
import com.velbemex.mmter.ui.catalog.CatalogRegionsFragment;
import com.velbemex.mmter.ui.catalog.CatalogRegionsFragment_MembersInjector;
import com.velbemex.mmter.ui.catalog.CatalogRegionsPresenter;
import com.velbemex.mmter.ui.catalog.CatalogRegionsPresenter_Factory;
import com.velbemex.mmter.ui.catalog.CatalogZonesMapActivity;
import com.velbemex.mmter.ui.catalog.CatalogZonesMapFragment;
import com.velbemex.mmter.ui.catalog.CatalogZonesMapFragment_MembersInjector;
import com.velbemex.mmter.ui.common.BaseActivity_MembersInjector;
import com.velbemex.mmter.ui.common.BaseFragmentActivity_MembersInjector;
import com.velbemex.mmter.ui.common.BaseFragment_MembersInjector;
import com.velbemex.mmter.ui.common.BasePresenter_MembersInjector;
import com.velbemex.mmter.ui.common.BaseVMActivity_MembersInjector;
import com.velbemex.mmter.ui.common.BaseVMFragment_MembersInjector;
import com.velbemex.mmter.ui.common.CheckVersionPresenter;
import com.velbemex.mmter.ui.common.CheckVersionPresenter_Factory;
import com.velbemex.mmter.ui.common.DesignShowcaseActivity;
import com.velbemex.mmter.ui.common.DesignShowcaseFragment;
import com.velbemex.mmter.ui.common.MenuManager;
import com.velbemex.mmter.ui.common.MenuPresenter;
import com.velbemex.mmter.ui.common.MenuPresenter_Factory;
import com.velbemex.mmter.ui.common.NavigationManager;
import com.velbemex.mmter.ui.common.NotificationHelper;
import com.velbemex.mmter.ui.common.TerActivity;
import com.velbemex.mmter.ui.common.TerActivity_MembersInjector;
import com.velbemex.mmter.ui.common.autocompletion.ItemsAutoCompleteActivity;
import com.velbemex.mmter.ui.common.autocompletion.ItemsAutoCompleteFragment;
import com.velbemex.mmter.ui.common.autocompletion.ItemsAutoCompleteFragment_MembersInjector;
import com.velbemex.mmter.ui.common.autocompletion.ItemsAutoCompletePresenter;
import com.velbemex.mmter.ui.common.autocompletion.ItemsAutoCompletePresenter_Factory;
import com.velbemex.mmter.ui.common.error.ErrorPresenter;
import com.velbemex.mmter.ui.common.error.ErrorPresenter_Factory;
import com.velbemex.mmter.ui.common.tracking.AccessibilityTracker;
import com.velbemex.mmter.ui.common.tracking.AccessibilityTracker_Factory;
import com.velbemex.mmter.ui.common.tracking.BasketFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.BasketFragmentTracker_Factory;
import com.velbemex.mmter.ui.common.tracking.CatalogOffersSearchFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.CatalogOffersSearchFragmentTracker_Factory;
import com.velbemex.mmter.ui.common.tracking.CatalogPageFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.CatalogPageFragmentTracker_Factory;
import com.velbemex.mmter.ui.common.tracking.CatalogPassengersFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.CatalogPassengersFragmentTracker_Factory;
import com.velbemex.mmter.ui.common.tracking.CatalogZonesMapFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.CatalogZonesMapFragmentTracker_Factory;
import com.velbemex.mmter.ui.common.tracking.CustomDimensionTracker;
import com.velbemex.mmter.ui.common.tracking.CustomDimensionTracker_Factory;
import com.velbemex.mmter.ui.common.tracking.ECommerceTracker;
import com.velbemex.mmter.ui.common.tracking.ECommerceTracker_Factory;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker_Factory;
import com.velbemex.mmter.ui.common.tracking.FinalizationResultFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.FinalizationResultFragmentTracker_Factory;
import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker;
import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker_Factory;
import com.velbemex.mmter.ui.common.tracking.ItineraryResultFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.ItineraryResultFragmentTracker_Factory;
import com.velbemex.mmter.ui.common.tracking.ItinerarySearchFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.ItinerarySearchFragmentTracker_Factory;
import com.velbemex.mmter.ui.common.tracking.MenuTracker;
import com.velbemex.mmter.ui.common.tracking.OfferFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.OfferFragmentTracker_Factory;
import com.velbemex.mmter.ui.common.tracking.OffersFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.OffersFragmentTracker_Factory;
import com.velbemex.mmter.ui.common.tracking.PassengerFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.PassengerFragmentTracker_Factory;
import com.velbemex.mmter.ui.common.tracking.PassengerInformationListFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.PassengerInformationListFragmentTracker_Factory;
import com.velbemex.mmter.ui.common.tracking.PaymentMeansFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.PaymentMeansFragmentTracker_Factory;
import com.velbemex.mmter.ui.common.tracking.PromoCodeValidationTracker;
import com.velbemex.mmter.ui.common.tracking.PromoCodeValidationTracker_Factory;
import com.velbemex.mmter.ui.common.tracking.WebPaymentFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.WebPaymentFragmentTracker_Factory;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;
import com.velbemex.mmter.ui.finalization.FinalizationFreeTicketErrorResultActivity;
import com.velbemex.mmter.ui.finalization.FinalizationResultActivity;
import com.velbemex.mmter.ui.finalization.FinalizationResultFragment;
import com.velbemex.mmter.ui.finalization.FinalizationResultFragment_MembersInjector;
import com.velbemex.mmter.ui.finalization.FinalizationResultPresenter;
import com.velbemex.mmter.ui.finalization.FinalizationResultPresenter_Factory;
import com.velbemex.mmter.ui.form.NfcContactForm;
import com.velbemex.mmter.ui.form.NfcContactForm_Factory;
import com.velbemex.mmter.ui.home.HomeSelectorActivity;
import com.velbemex.mmter.ui.home.HomeSelectorFragment;
import com.velbemex.mmter.ui.home.HomeSelectorFragment_MembersInjector;
import com.velbemex.mmter.ui.home.HomeSelectorPresenter;
import com.velbemex.mmter.ui.home.HomeSelectorPresenter_Factory;
import com.velbemex.mmter.ui.itinerary.ItineraryPromoCodeActivity;
import com.velbemex.mmter.ui.itinerary.ItineraryPromoCodeFragment;
import com.velbemex.mmter.ui.itinerary.ItineraryPromoCodeFragment_MembersInjector;
import com.velbemex.mmter.ui.itinerary.ItineraryPromoCodePresenter;
import com.velbemex.mmter.ui.itinerary.ItineraryPromoCodePresenter_Factory;
import com.velbemex.mmter.ui.itinerary.ItineraryResultActivity;
import com.velbemex.mmter.ui.itinerary.ItineraryResultFragment;
import com.velbemex.mmter.ui.itinerary.ItineraryResultFragment_MembersInjector;
import com.velbemex.mmter.ui.itinerary.ItineraryResultPresenter;
import com.velbemex.mmter.ui.itinerary.ItineraryResultPresenter_Factory;
import com.velbemex.mmter.ui.itinerary.ItineraryResultPresenter_MembersInjector;
import com.velbemex.mmter.ui.itinerary.ItinerarySearchActivity;
import com.velbemex.mmter.ui.itinerary.ItinerarySearchFragment;
import com.velbemex.mmter.ui.itinerary.ItinerarySearchFragment_MembersInjector;
import com.velbemex.mmter.ui.itinerary.ItinerarySearchPresenter;
import com.velbemex.mmter.ui.itinerary.ItinerarySearchPresenter_Factory;
import com.velbemex.mmter.ui.itinerary.ItinerarySegmenGoOverlayFragment;
import com.velbemex.mmter.ui.itinerary.ItinerarySegmenGoOverlayFragment_MembersInjector;
import com.velbemex.mmter.ui.itinerary.StationsAutoCompleteActivity;
import com.velbemex.mmter.ui.itinerary.StationsAutoCompleteFragment;
import com.velbemex.mmter.ui.itinerary.StationsAutoCompleteFragment_MembersInjector;
import com.velbemex.mmter.ui.itinerary.StationsAutoCompletePresenter;
import com.velbemex.mmter.ui.itinerary.StationsAutoCompletePresenter_Factory;
import com.velbemex.mmter.ui.nfc.checknfc.NfcCheckActivity;
import com.velbemex.mmter.ui.nfc.checknfc.NfcCheckActivity_MembersInjector;
import com.velbemex.mmter.ui.nfc.checknfc.NfcCheckViewModel;
import com.velbemex.mmter.ui.passenger.CatalogPassengersActivity;
import com.velbemex.mmter.ui.passenger.CatalogPassengersFragment;
import com.velbemex.mmter.ui.passenger.CatalogPassengersFragment_MembersInjector;
import com.velbemex.mmter.ui.passenger.CatalogPassengersPresenter;
import com.velbemex.mmter.ui.passenger.CatalogPassengersPresenter_Factory;
import com.velbemex.mmter.ui.passenger.PassengerFragment;
import com.velbemex.mmter.ui.passenger.PassengerFragment_MembersInjector;
import com.velbemex.mmter.ui.passenger.PassengerInformationActivity;
import com.velbemex.mmter.ui.passenger.PassengerInformationListActivity;
import com.velbemex.mmter.ui.passenger.PassengerInformationListFragment;
import com.velbemex.mmter.ui.passenger.PassengerInformationListFragment_MembersInjector;
import com.velbemex.mmter.ui.passenger.PassengerInformationListPresenter;
import com.velbemex.mmter.ui.passenger.PassengerInformationListPresenter_Factory;
import com.velbemex.mmter.ui.passenger.PassengerPresenter;
import com.velbemex.mmter.ui.passenger.PassengerPresenter_Factory;
import com.velbemex.mmter.ui.passenger.PassengerProfileActivity;
import com.velbemex.mmter.ui.passenger.PassengerProfileListActivity;
import com.velbemex.mmter.ui.passenger.PassengerProfileListFragment;
import com.velbemex.mmter.ui.passenger.PassengerProfileListFragment_MembersInjector;
import com.velbemex.mmter.ui.passenger.PassengerProfileListPresenter;
import com.velbemex.mmter.ui.passenger.PassengerProfileListPresenter_Factory;
import com.velbemex.mmter.ui.payment.WebPaymentActivity;
import com.velbemex.mmter.ui.payment.WebPaymentFragment;
import com.velbemex.mmter.ui.payment.WebPaymentFragment_MembersInjector;
import com.velbemex.mmter.ui.payment.WebPaymentPresenter;
import com.velbemex.mmter.ui.payment.WebPaymentPresenter_Factory;
import com.velbemex.mmter.ui.payment.WebPaymentPresenter_MembersInjector;
import com.velbemex.mmter.ui.paymentmeans.PaymentMeansActivity;
import com.velbemex.mmter.ui.paymentmeans.PaymentMeansFragment;
import com.velbemex.mmter.ui.paymentmeans.PaymentMeansFragment_MembersInjector;
import com.velbemex.mmter.ui.paymentmeans.PaymentMeansManager;
import com.velbemex.mmter.ui.paymentmeans.PaymentMeansPresenter;
import com.velbemex.mmter.ui.paymentmeans.PaymentMeansPresenter_Factory;
import com.velbemex.mmter.ui.quotation.AddTravelToBasketPresenter;
import com.velbemex.mmter.ui.quotation.AddTravelToBasketPresenter_Factory;
import com.velbemex.mmter.ui.quotation.AddTravelToBasketView;
import com.velbemex.mmter.ui.quotation.CatalogOfferActivity;
import com.velbemex.mmter.ui.quotation.CatalogOfferFragment;
import com.velbemex.mmter.ui.quotation.CatalogOfferFragment_MembersInjector;
import com.velbemex.mmter.ui.quotation.CatalogOfferPresenter;
import com.velbemex.mmter.ui.quotation.CatalogOfferPresenter_Factory;
import com.velbemex.mmter.ui.quotation.CatalogOffersActivity;
import com.velbemex.mmter.ui.quotation.CatalogOffersFragment;
import com.velbemex.mmter.ui.quotation.CatalogOffersFragment_MembersInjector;
import com.velbemex.mmter.ui.quotation.CatalogOffersPresenter;
import com.velbemex.mmter.ui.quotation.CatalogOffersPresenter_Factory;
import com.velbemex.mmter.ui.quotation.CatalogOffersPresenter_MembersInjector;
import com.velbemex.mmter.ui.quotation.OfferActivity;
import com.velbemex.mmter.ui.quotation.OfferFragment;
import com.velbemex.mmter.ui.quotation.OfferFragment_MembersInjector;
import com.velbemex.mmter.ui.quotation.OfferPresenter;
import com.velbemex.mmter.ui.quotation.OfferPresenter_Factory;
import com.velbemex.mmter.ui.quotation.OffersActivity;
import com.velbemex.mmter.ui.quotation.OffersFragment;
import com.velbemex.mmter.ui.quotation.OffersFragment_MembersInjector;
import com.velbemex.mmter.ui.quotation.OffersPresenter;
import com.velbemex.mmter.ui.quotation.OffersPresenter_Factory;
import com.velbemex.mmter.ui.quotation.OffersPresenter_MembersInjector;
import com.velbemex.mmter.ui.refund.ProofErrorActivity;
import com.velbemex.mmter.ui.refund.RefundResultActivity;
import com.velbemex.mmter.ui.refund.domain.AskRefundQuotationUsecase;
import com.velbemex.mmter.ui.refund.domain.DownloadTitleProofUsecase;
import com.velbemex.mmter.ui.refund.domain.RefreshRefundableOrderUsecases;
import com.velbemex.mmter.ui.refund.entrypoint.TerJustificationActivity;
import com.velbemex.mmter.ui.refund.entrypoint.TerJustificationActivity_MembersInjector;
import com.velbemex.mmter.ui.refund.entrypoint.TerRefundActivity;
import com.velbemex.mmter.ui.refund.entrypoint.TerRefundActivity_MembersInjector;
import com.velbemex.mmter.ui.refund.entrypoint.TerRefundViewModel;
import com.velbemex.mmter.ui.refund.quotation.RefundQuotationFragment;
import com.velbemex.mmter.ui.refund.quotation.RefundQuotationViewModel;
import com.velbemex.mmter.ui.refund.travelerselection.RefundTravelerSelectionActivity;
import com.velbemex.mmter.ui.refund.travelerselection.RefundTravelerSelectionFragment;
import com.velbemex.mmter.ui.refund.travelerselection.RefundTravelerSelectionViewModel;
import com.velbemex.mmter.ui.settings.MmtSettingsFragment;
import com.velbemex.mmter.ui.settings.MmtSettingsFragment_MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

/**
 * Dagger component wiring the application's activities, fragments, trackers,
 * managers and NFC and MPD services together for dependency injection.
 */
public final class DaggerMmtApplicationComponent implements MmtApplicationComponent {
  /**
   * Every field is a javax.inject Provider, so a consumer gets its dependency by calling get()
   * when it needs it rather than holding an instance from construction. Whether repeated get()
   * calls return the same object depends on the scope of the binding behind each provider. None of
   * the fields are final, so each stays null until assigned, and reading one before then would
   * fail.
   */
  private Provider<Context> provideApplicationContextProvider;

  private Provider<CheckVersionPresenter> checkVersionPresenterProvider;

  private Provider<DrupalApiEndPoint> provideDrupalApiEndPointProvider;

  private Provider<DrupalCatalogApiService> provideDrupalCatalogApiServiceProvider;

  private Provider<MpdV2ApiEndPoint> provideMpdApiEndPointProvider;

  private Provider<MpdV2ApiService> provideMpdV2APIServiceProvider;

  private Provider<NfcBindToAgentUseCase> provideNfcBindToAgentUseCaseProvider;

  private Provider<NfcAgentRepository> provideNfcAgentRepositoryProvider;

  private Provider<CatalogRegionRepository> provideCatalogRegionRepositoryProvider;

  private Provider<CatalogRepository> provideCatalogRepositoryProvider;

  private Provider<CustomDimensionRepository> provideCustomDimensionRepositoryProvider;

  private Provider<CSVAssetStationsLoader> cSVAssetStationsLoaderProvider;

  private Provider<NfcAbandonInstallationUseCase> provideNfcAbandonInstallationUseCaseProvider;

  private Provider<NfcAnalyticsTracker> provideNfcAnalyticsTrackerProvider;

  /**
   * Each Subcomponent.Factory provider creates a child component for one activity or fragment
   * class. That child builds the bindings for its screen and can also reach the parent bindings
   * held in this component, such as the managers, repositories and trackers. A screen with no
   * factory here has no subcomponent to build its injection from, so a new screen needs its own
   * factory provider added.
   */
  private Provider<NfcInstallationActivityModule_InjectNfcErrorActivity.NfcErrorActivitySubcomponent.Factory> nfcErrorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindProofErrorActivity.ProofErrorActivitySubcomponent.Factory> proofErrorActivitySubcomponentFactoryProvider;

  private Provider<NfcCoreFragmentModule_InjectNfcEnableDialogFragment.NfcEnableDialogFragmentSubcomponent.Factory> nfcEnableDialogFragmentSubcomponentFactoryProvider;

  private Provider<NfcInstallationActivityModule_InjectNfcSetupCheckAgentActivity.NfcSetupCheckAgentActivitySubcomponent.Factory> nfcSetupCheckAgentActivitySubcomponentFactoryProvider;

  private Provider<NfcInstallationActivityModule_InjectNfcSetupCheckEligibilityActivity.NfcSetupCheckEligibilityActivitySubcomponent.Factory> nfcSetupCheckEligibilityActivitySubcomponentFactoryProvider;

  private Provider<NfcInstallationFragmentModule_InjectNfcSetupAbandonInstallationDialogFragment.NfcSetupAbandonInstallationDialogFragmentSubcomponent.Factory> nfcSetupAbandonInstallationDialogFragmentSubcomponentFactoryProvider;

  private Provider<NfcInstallationActivityModule_InjectNfcSetupDescriptionActivity.NfcSetupDescriptionActivitySubcomponent.Factory> nfcSetupDescriptionActivitySubcomponentFactoryProvider;

  private Provider<NfcAdapter> provideNfcAdapterProvider;

  private Provider<NfcInstallationActivityModule_InjectNfcSetupInstallServiceActivity.NfcSetupInstallServiceActivitySubcomponent.Factory> nfcSetupInstallServiceActivitySubcomponentFactoryProvider;

  private Provider<NfcInstallationActivityModule_InjectNfcSetupLandingActivity.NfcSetupLandingActivitySubcomponent.Factory> nfcSetupLandingActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindCheckNfcActivity.NfcCheckActivitySubcomponent.Factory> nfcCheckActivitySubcomponentFactoryProvider;

  private Provider<MpdGetSettingEtoilEnvUseCase> provideMpdGetSettingEtoilEnvUseCaseProvider;

  private Provider<MpdGetSettingMpdEnvUseCase> provideMpdGetSettingMpdEnvUseCaseProvider;

  private Provider<MpdSaveSettingEtoilEnvUseCase> provideMpdSaveSettingEtoilEnvUseCaseProvider;

  private Provider<MpdSaveSettingMpdEnvUseCase> provideMpdSaveSettingMpdEnvUseCaseProvider;

  private Provider<ActivityModule_BindHomeSelectorActivity.HomeSelectorActivitySubcomponent.Factory> homeSelectorActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_BindHomeSelectorFragment.HomeSelectorFragmentSubcomponent.Factory> homeSelectorFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindPaymentMeansActivity.PaymentMeansActivitySubcomponent.Factory> paymentMeansActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_BindPaymentMeansFragment.PaymentMeansFragmentSubcomponent.Factory> paymentMeansFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_BindSettingsFragment.MmtSettingsFragmentSubcomponent.Factory> mmtSettingsFragmentSubcomponentFactoryProvider;

  private Provider<INfcTicketing> provideINfcTicketingProvider;

  private Provider<MpdSessionManager> provideMpdSessionManagerProvider;

  private Provider<MpdSessionRepository> provideMpdSessionRepositoryProvider;

  private Provider<MpdSettingsRepository> provideMpdSettingsRepositoryProvider;

  /**
   * This provider is typed by the OrderRepositoryV2 interface, while mpdV2OrderRepositoryProvider
   * further down is typed by the MpdV2OrderRepository class. They are separate fields, so changing
   * the binding behind one leaves the other untouched, and dependents asking for one type do not
   * see changes made to the other.
   */
  private Provider<OrderRepositoryV2> provideMpdV2OrderRepositoryProvider;

  private Provider<TravelerRepositoryV2> provideLocalTravelerRepository$ter_releaseProvider;

  private Provider<AppHostSettingsRepository> provideAppHostSettingsRepositoryProvider;

  private Provider<NfcBoxConfig> nfcBoxConfigProvider;

  /**
   * The MpdV2 clients from here down to the best-fares client are exposed under the types
   * ItineraryClient, OffersClient, FinalizationClientV2, AccountClientV2 and BestFaresClientV2.
   * Dependents request those types, so a different implementation can be bound here without
   * changing the classes that receive them.
   */
  private Provider<ItineraryClient> provideMpdV2ItineraryClientProvider;

  private Provider<OffersClient> provideMpdV2OffersClientProvider;

  private Provider<FinalizationClientV2> provideMpdV2FinalizationClientProvider;

  private Provider<AccountClientV2> provideMpdV2AccountClientProvider;

  private Provider<BestFaresClientV2> provideMpdV2BestFaresClientProvider;

  /**
   * This is the class-typed counterpart of provideMpdV2OrderRepositoryProvider, which is typed by
   * OrderRepositoryV2. A dependent requesting MpdV2OrderRepository is served from this field, not
   * from that one.
   */
  private Provider<MpdV2OrderRepository> mpdV2OrderRepositoryProvider;

  private Provider<PassengerManagerV2> passengerManagerV2Provider;

  private Provider<ActivityModule_BindCatalogRegionsActivity.CatalogRegionsActivitySubcomponent.Factory> catalogRegionsActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_BindCatalogRegionsFragment.CatalogRegionsFragmentSubcomponent.Factory> catalogRegionsFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindCatalogOffersActivity.CatalogOffersActivitySubcomponent.Factory> catalogOffersActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_BindCatalogOffersFragment.CatalogOffersFragmentSubcomponent.Factory> catalogOffersFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindCatalogOfferActivity.CatalogOfferActivitySubcomponent.Factory> catalogOfferActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_BindCatalogOfferFragment.CatalogOfferFragmentSubcomponent.Factory> catalogOfferFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindCatalogOffersSearchActivity.CatalogOffersSearchActivitySubcomponent.Factory> catalogOffersSearchActivitySubcomponentFactoryProvider;

  private Provider<OffersManager> offersManagerProvider;

  private Provider<CatalogueOffersManager> catalogueOffersManagerProvider;

  private Provider<FragmentModule_BindCatalogOffersSearchFragment.CatalogOffersSearchFragmentSubcomponent.Factory> catalogOffersSearchFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindCatalogZonesMapActivity.CatalogZonesMapActivitySubcomponent.Factory> catalogZonesMapActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_BindCatalogZonesMapFragment.CatalogZonesMapFragmentSubcomponent.Factory> catalogZonesMapFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindCatalogPageActivity.CatalogPageActivitySubcomponent.Factory> catalogPageActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_BindCatalogPageFragment.CatalogPageFragmentSubcomponent.Factory> catalogPageFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindCatalogPassengersActivity.CatalogPassengersActivitySubcomponent.Factory> catalogPassengersActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_BindCatalogPassengersFragment.CatalogPassengersFragmentSubcomponent.Factory> catalogPassengersFragmentSubcomponentFactoryProvider;

  private Provider<ItemsManager> itemsManagerProvider;

  private Provider<ActivityModule_BindLocalitiesAutoCompleteActivity.ItemsAutoCompleteActivitySubcomponent.Factory> itemsAutoCompleteActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_BindLocalitiesAutoCompleteFragment.ItemsAutoCompleteFragmentSubcomponent.Factory> itemsAutoCompleteFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindCGVActivity.CGVActivitySubcomponent.Factory> cGVActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_BindCGVFragment.CGVFragmentSubcomponent.Factory> cGVFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindPassengerInformationListActivity.PassengerInformationListActivitySubcomponent.Factory> passengerInformationListActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_BindPassengerInformationListFragment.PassengerInformationListFragmentSubcomponent.Factory> passengerInformationListFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_BindPassengerFragment.PassengerFragmentSubcomponent.Factory> passengerFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindPassengerProfileListActivity.PassengerProfileListActivitySubcomponent.Factory> passengerProfileListActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_BindPassengerProfileListFragment.PassengerProfileListFragmentSubcomponent.Factory> passengerProfileListFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindPassengerProfileActivity.PassengerProfileActivitySubcomponent.Factory> passengerProfileActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindPassengerInformationActivity.PassengerInformationActivitySubcomponent.Factory> passengerInformationActivitySubcomponentFactoryProvider;

  /**
   * The field holds a Provider of the BestFaresProvider type, not a BestFaresProvider itself.
   * Calling get() on it yields the BestFaresProvider.
   */
  private Provider<BestFaresProvider> bestFaresProvider;

  private Provider<FragmentModule_BindItinerarySearchFragment.ItinerarySearchFragmentSubcomponent.Factory> itinerarySearchFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindItinerarySearchActivity.ItinerarySearchActivitySubcomponent.Factory> itinerarySearchActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindItineraryPromoCodeActivity.ItineraryPromoCodeActivitySubcomponent.Factory> itineraryPromoCodeActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_BindItineraryPromoCodeFragment.ItineraryPromoCodeFragmentSubcomponent.Factory> itineraryPromoCodeFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindItineraryResultActivity.ItineraryResultActivitySubcomponent.Factory> itineraryResultActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_BindItineraryResultFragment.ItineraryResultFragmentSubcomponent.Factory> itineraryResultFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_BindItinerarySegmenGoOverlayFragment.ItinerarySegmenGoOverlayFragmentSubcomponent.Factory> itinerarySegmenGoOverlayFragmentSubcomponentFactoryProvider;

  private Provider<ErrorManager> errorManagerProvider;

  private Provider<BasketManager> basketManagerProvider;

  private Provider<ECommerceTracker> eCommerceTrackerProvider;

  private Provider<ActivityModule_BindBasketActivity.BasketActivitySubcomponent.Factory> basketActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_BindBasketFragment.BasketFragmentSubcomponent.Factory> basketFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindFinalizationResultActivity.FinalizationResultActivitySubcomponent.Factory> finalizationResultActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindFinalizationFreeTicketResultActivity.FinalizationFreeTicketErrorResultActivitySubcomponent.Factory> finalizationFreeTicketErrorResultActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_BindFinalizationResultFragment.FinalizationResultFragmentSubcomponent.Factory> finalizationResultFragmentSubcomponentFactoryProvider;

  private Provider<FinalizationResultManager> finalizationResultManagerProvider;

  private Provider<NfcContactForm> nfcContactFormProvider;

  private Provider<ErrorsTracker> errorsTrackerProvider;

  private Provider<PromoCodeValidationTracker> promoCodeValidationTrackerProvider;

  private Provider<ActivityModule_BindOffersActivity.OffersActivitySubcomponent.Factory> offersActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_BindOffersFragment.OffersFragmentSubcomponent.Factory> offersFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindOfferActivity.OfferActivitySubcomponent.Factory> offerActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_BindOfferFragment.OfferFragmentSubcomponent.Factory> offerFragmentSubcomponentFactoryProvider;

  private Provider<AccessibilityTracker> accessibilityTrackerProvider;

  private Provider<FragmentModule_BindDesignShowcaseFragment.DesignShowcaseFragmentSubcomponent.Factory> designShowcaseFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindDesignShowcaseActivity.DesignShowcaseActivitySubcomponent.Factory> designShowcaseActivitySubcomponentFactoryProvider;

  /**
   * Application and Context are held in separate providers. A request for Application resolves
   * through this field, and a request for Context resolves through
   * provideApplicationContextProvider, so each type keeps its own binding.
   */
  private Provider<Application> applicationProvider;

  /**
   * The analytics and per-screen trackers from here down are held at the application level, beside
   * the subcomponent factories. Screen subcomponents can receive them from this parent, so a
   * tracker a screen depends on must stay bound here or inside that screen's own subcomponent.
   */
  private Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  private Provider<CatalogManager> catalogManagerProvider;

  private Provider<CustomDimensionTracker> customDimensionTrackerProvider;

  private Provider<ItinerarySearchFragmentTracker> itinerarySearchFragmentTrackerProvider;

  private Provider<ItineraryManagerV2> itineraryManagerV2Provider;

  private Provider<ItineraryResultFragmentTracker> itineraryResultFragmentTrackerProvider;

  private Provider<OffersFragmentTracker> offersFragmentTrackerProvider;

  private Provider<OfferFragmentTracker> offerFragmentTrackerProvider;

  private Provider<FinalizationResultFragmentTracker> finalizationResultFragmentTrackerProvider;

  private Provider<BasketFragmentTracker> basketFragmentTrackerProvider;

  private Provider<CatalogOffersSearchFragmentTracker> catalogOffersSearchFragmentTrackerProvider;

  private Provider<CatalogZonesMapFragmentTracker> catalogZonesMapFragmentTrackerProvider;

  private Provider<CatalogPageFragmentTracker> catalogPageFragmentTrackerProvider;

  private Provider<CatalogPassengersFragmentTracker> catalogPassengersFragmentTrackerProvider;

  private Provider<PassengerInformationListFragmentTracker> passengerInformationListFragmentTrackerProvider;

  private Provider<PassengerFragmentTracker> passengerFragmentTrackerProvider;

  private Provider<NfcCalypsoRepository> provideNfcCalypsoRepositoryProvider;

  private Provider<NfcBlacklistDevicesRepository> provideNfcBlacklistDevicesRepositoryProvider;

  private Provider<NfcGetCalypsoSerialNumberUseCase>
      provideNfcGetCalypsoSerialNumberUseCaseProvider;

  private Provider<NfcCardRepository> provideNfcCardRepositoryProvider;

  private Provider<SessionManager> sessionManagerProvider;

  private Provider<StationsManager> stationsManagerProvider;

  private Provider<WebPaymentManager> webPaymentManagerProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * This provider and provideSharedPreferencesOwnerRepositoryProvider are separate fields, one
   * typed as the concrete class and one as OwnerRepository. Code asking for one type never goes
   * through the other's provider, so any sharing between them has to come from how both are
   * assigned.
   */
  private Provider<SharedPreferencesOwnerRepository> sharedPreferencesOwnerRepositoryProvider;

  /**
   * The name mentions a region repository but the type is CommercialCardsRepositoryV2. When
   * rewiring, go by the type.
   */
  private Provider<CommercialCardsRepositoryV2> provideRegionRepositoryV2Provider;

  private Provider<MpdAccountIdRepository> providesMpdAccountIdRepositoryProvider;

  private Provider<NfcEligibilityRepository> provideNfcEligibilityRepositoryProvider;

  private Provider<NfcIsNfcEnabledUseCase> provideNfcIsEnabledUseCaseProvider;

  private Provider<NfcCheckNfcEligibilityUseCase> provideNfcCheckNfcEligibilityUseCaseProvider;

  private Provider<NfcSaveHasErrorUseCase> provideNfcSaveHasErrorUseCaseProvider;

  private Provider<NfcErrorRepository> provideNfcErrorRepositoryProvider;

  private Provider<NfcGetErrorTypeUseCase> provideNfcGetErrorTypeUseCaseProvider;

  private Provider<NfcCorrelationIdRepository> provideNfcCorrelationIdRepositoryProvider;

  private Provider<NfcGetCorrelationIdUseCase> provideNfcGetCorrelationIdUseCaseProvider;

  private Provider<NfcInstallationRepository> provideNfcInstallationRepositoryProvider;

  private Provider<NfcCheckDeviceEligibilityUseCase>
      provideNfcCheckDeviceEligibilityUseCaseProvider;

  private Provider<NfcCheckAgentInstallationUseCase>
      provideNfcCheckAgentInstallationUseCaseProvider;

  private Provider<NfcGetSettingLibBoxEnvUseCase> provideNfcGetSettingLibBoxEnvUseCaseProvider;

  private Provider<NfcGetSettingNfcAgentStoreEnvUseCase>
      provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider;

  private Provider<NfcSaveSettingLibBoxEnvUseCase> provideNfcSaveSettingLibBoxEnvUseCaseProvider;

  private Provider<NfcSaveSettingNfcAgentStoreEnvUseCase>
      provideNfcSaveSettingNfcAgentStoreEnvUseCaseProvider;

  private Provider<NfcSettingsRepository> provideNfcSettingsRepositoryProvider;

  private Provider<NfcIsAgentBoundUseCase> provideNfcIsAgentBoundUseCaseProvider;

  private Provider<NfcCheckAgentStatusUseCase> provideNfcCheckAgentStatusUseCaseProvider;

  private Provider<NfcRejectInstallationUseCase> provideNfcRejectInstallationUseCaseProvider;

  private Provider<SharedPreferencesV1> provideSharedPreferencesV1$ter_releaseProvider;

  private Provider<SettingsRepository> provideSettingsRepositoryProvider;

  /**
   * Typed as the ErrorRepository interface. Callers see only that type, whatever the field name
   * says about its source.
   */
  private Provider<ErrorRepository> provideXmlBasedErrorRepositoryProvider;

  private Provider<RetrieveDtoContainersUseCase> provideRetrieveDtoContainersUseCaseProvider;

  private Provider<TrackingAnalyticsHelper> provideTrackingHelper$ter_releaseProvider;

  private Provider<NfcMaterializeTicketsUseCase> provideNfcMaterializeTicketsUseCaseProvider;

  private Provider<NfcInstallServiceRepository> provideNfcInstallServiceRepositoryProvider;

  private Provider<NfcInstallServiceUseCase> provideNfcInstallServiceUseCaseProvider;

  private Provider<StatSender> provideStatSenderProvider;

  /**
   * Typed as the OwnerRepository interface despite the concrete class in its name. Consumers of
   * OwnerRepository depend on this field, not on sharedPreferencesOwnerRepositoryProvider.
   */
  private Provider<OwnerRepository> provideSharedPreferencesOwnerRepositoryProvider;

  private Provider<RecentStationRepository> provideRecentStationRepositoryProvider;

  private Provider<SessionRepository> provideSessionRepositoryProvider;

  private Provider<StationRepository> provideStationRepositoryProvider;

  private Provider<CatalogOffersSearchClient> providesCatalogFormClientProvider;

  private Provider<NfcGetAidUseCase> provideNfcGetAidUseCaseProvider;

  private Provider<SharedPreferencesTravelerRepositoryV2>
      sharedPreferencesTravelerRepositoryV2Provider;

  private Provider<NfcInstallationNavigationManager>
      provideNfcInstallationNavigationManagerProvider;

  private Provider<NotificationHelper> provideNotificationHelperProvider;

  private Provider<Resources> provideResourcesProvider;

  /**
   * The field name and the SegmenGoRepository type are spelled differently. Search for both
   * spellings when tracing this dependency.
   */
  private Provider<SegmenGoRepository> provideSegmonGoRepositoryProvider;

  private Provider<SearchCommercialCardsClientV2>
      providesMPDSearchCommercialsCardClientProvider;

  private Provider<DefaultCommercialCardsClient> providesDefaultCommercialCardsClientProvider;

  /**
   * The name mentions localities but the type is OnMemoryItemsRepository. Go by the type when
   * rewiring.
   */
  private Provider<OnMemoryItemsRepository> providesLocalLocalitiesRepositoryProvider;

  private Provider<WebPaymentFragmentTracker> webPaymentFragmentTrackerProvider;

  /**
   * Factories are stored rather than subcomponents, so a separate subcomponent can be created each
   * time one of these screens is injected.
   */
  private Provider<
          ActivityModule_BindTerRefundActivity.TerRefundActivitySubcomponent.Factory>
      terRefundActivitySubcomponentFactoryProvider;

  private Provider<
          FragmentModule_BindTicketInformationDetailFragment
              .TicketInformationDetailFragmentSubcomponent.Factory>
      ticketInformationDetailFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindTer.TerActivitySubcomponent.Factory>
      terActivitySubcomponentFactoryProvider;

  private Provider<
          FragmentModule_BindStationsAutoCompleteFragment
              .StationsAutoCompleteFragmentSubcomponent.Factory>
      stationsAutoCompleteFragmentSubcomponentFactoryProvider;

  private Provider<
          ActivityModule_BindStationsAutoCompleteActivity
              .StationsAutoCompleteActivitySubcomponent.Factory>
      stationsAutoCompleteActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityModule_BindWebPaymentActivity.WebPaymentActivitySubcomponent.Factory>
      webPaymentActivitySubcomponentFactoryProvider;

  private Provider<
          FragmentModule_BindWebPaymentFragment.WebPaymentFragmentSubcomponent.Factory>
      webPaymentFragmentSubcomponentFactoryProvider;

  /**
   * Unlike the other screen factories, this one comes from the shared NFC module type. Its nested
   * type changes when that module changes, not when ActivityModule or FragmentModule do.
   */
  private Provider<NfcCoreActivityModule_InjectSettingsActivity.SettingsActivitySubcomponent.Factory>
      settingsActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityModule_BindTerJustificationActivity
              .TerJustificationActivitySubcomponent.Factory>
      terJustificationActivitySubcomponentFactoryProvider;

  private Provider<
          FragmentModule_BindRefundTravelerSelectionFragment
              .RefundTravelerSelectionFragmentSubcomponent.Factory>
      refundTravelerSelectionFragmentSubcomponentFactoryProvider;

  private Provider<
          FragmentModule_BindRefundQuotationFragment.RefundQuotationFragmentSubcomponent
              .Factory>
      refundQuotationFragmentSubcomponentFactoryProvider;

  private Provider<
          ActivityModule_BindRefundTravelerSelectionActivity
              .RefundTravelerSelectionActivitySubcomponent.Factory>
      refundTravelerSelectionActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityModule_BindRefundResultActivity.RefundResultActivitySubcomponent.Factory>
      refundResultActivitySubcomponentFactoryProvider;

  private Provider<
          ActivityModule_BindTicketInformationDetailActivity
              .TicketInformationDetailActivitySubcomponent.Factory>
      ticketInformationDetailActivitySubcomponentFactoryProvider;
  /**
   * These are held directly, not behind a Provider. useCaseModule is passed as the first argument
   * to every UseCaseModule factory call below, so it must not be null when those methods run.
   */
  private final Application application;

  private final UseCaseModule useCaseModule;

  private final NfcConfigComponent nfcConfigComponent;

  private final NfcInstallationUiModule nfcInstallationUiModule;

  /**
   * Entry point for creating the component. The returned Builder is where the final fields' values
   * are expected to come from before any provider is used.
   */
  public static MmtApplicationComponent.Builder builder() {
    return new DaggerMmtApplicationComponent.Builder();
  }

  /**
   * No Provider field caches this result. Each call goes back to UseCaseModule with whatever the
   * order repository provider returns at that moment, so whether two calls share an instance is
   * decided by the module, not here.
   */
  private AskRefundQuotationUsecase getAskRefundQuotationUsecase() {
    return UseCaseModule_ProvideAskRefundQuotationUseCase$ter_releaseFactory
        .provideAskRefundQuotationUseCase$ter_release(
            useCaseModule, provideMpdV2OrderRepositoryProvider.get());
  }

  /**
   * Same per-call rule as the refund quotation use case. The Context and the MpdV2 API service are
   * both resolved at call time, so both providers must already be assigned.
   */
  private DownloadTitleProofUsecase getDownloadTitleProofUsecase() {
    return UseCaseModule_ProvideDownloadTitleProofUseCase$ter_releaseFactory
        .provideDownloadTitleProofUseCase$ter_release(
            useCaseModule,
            provideApplicationContextProvider.get(),
            provideMpdV2APIServiceProvider.get());
  }

  /**
   * The account client and the session repository are read at call time. If either provider field
   * is still null, this throws NullPointerException instead of returning a use case.
   */
  private ImportAccountUseCase getImportAccountUseCase() {
    return UseCaseModule_ProvideImportAccountUseCaseFactory.provideImportAccountUseCase(
        useCaseModule, provideMpdV2AccountClientProvider.get(), provideSessionRepositoryProvider.get());
  }

  /**
   * Builds the lookup table used for member injection in dagger.android. Each key is the concrete
   * Activity or Fragment class, and each value provides the factory for that screen's own
   * subcomponent. A screen must appear here with its exact runtime class to be injected. A
   * subclass of a listed class is a different key, so it would not match. The map is rebuilt from
   * the current field values on every call, so every provider field must already be assigned
   * before this runs. Otherwise the entry holds null and fails only when that screen is injected.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The expected size of 72 matches the entries below: 41 activities and 31 fragments, counting
    // the two NFC dialog fragments. It is only a capacity hint. Adding a screen without raising it
    // still works, but the backing map has to grow. Keep it equal to the count so the table is
    // sized once. Each raw Provider cast is needed because a Provider of a specific subcomponent
    // factory is not a Provider of AndroidInjector.Factory under Java's invariant generics. The
    // cast removes the compile-time check that key and factory belong together. Pairing a class
    // with another screen's factory compiles, but fails with a ClassCastException when that screen
    // is injected. Putting the same class twice keeps only the later provider. Entries are grouped
    // by activities, then fragments, then the NFC SDK screens, but lookup does not depend on that
    // order.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(72).put(TerActivity.class, (Provider) terActivitySubcomponentFactoryProvider).put(HomeSelectorActivity.class, (Provider) homeSelectorActivitySubcomponentFactoryProvider).put(PassengerProfileActivity.class, (Provider) passengerProfileActivitySubcomponentFactoryProvider).put(PassengerProfileListActivity.class, (Provider) passengerProfileListActivitySubcomponentFactoryProvider).put(PassengerInformationActivity.class, (Provider) passengerInformationActivitySubcomponentFactoryProvider).put(PassengerInformationListActivity.class, (Provider) passengerInformationListActivitySubcomponentFactoryProvider).put(StationsAutoCompleteActivity.class, (Provider) stationsAutoCompleteActivitySubcomponentFactoryProvider).put(ItinerarySearchActivity.class, (Provider) itinerarySearchActivitySubcomponentFactoryProvider).put(ItineraryResultActivity.class, (Provider) itineraryResultActivitySubcomponentFactoryProvider).put(ItineraryPromoCodeActivity.class, (Provider) itineraryPromoCodeActivitySubcomponentFactoryProvider).put(OfferActivity.class, (Provider) offerActivitySubcomponentFactoryProvider).put(OffersActivity.class, (Provider) offersActivitySubcomponentFactoryProvider).put(CatalogOfferActivity.class, (Provider) catalogOfferActivitySubcomponentFactoryProvider).put(CatalogOffersSearchActivity.class, (Provider) catalogOffersSearchActivitySubcomponentFactoryProvider).put(CatalogOffersActivity.class, (Provider) catalogOffersActivitySubcomponentFactoryProvider).put(CatalogPassengersActivity.class, (Provider) catalogPassengersActivitySubcomponentFactoryProvider).put(BasketActivity.class, (Provider) basketActivitySubcomponentFactoryProvider).put(TicketInformationDetailActivity.class, (Provider) ticketInformationDetailActivitySubcomponentFactoryProvider).put(CGVActivity.class, (Provider) cGVActivitySubcomponentFactoryProvider).put(PaymentMeansActivity.class, (Provider) paymentMeansActivitySubcomponentFactoryProvider).put(CatalogPageActivity.class, (Provider) catalogPageActivitySubcomponentFactoryProvider).put(CatalogRegionsActivity.class, (Provider) catalogRegionsActivitySubcomponentFactoryProvider).put(ItemsAutoCompleteActivity.class, (Provider) itemsAutoCompleteActivitySubcomponentFactoryProvider).put(WebPaymentActivity.class, (Provider) webPaymentActivitySubcomponentFactoryProvider).put(FinalizationResultActivity.class, (Provider) finalizationResultActivitySubcomponentFactoryProvider).put(FinalizationFreeTicketErrorResultActivity.class, (Provider) finalizationFreeTicketErrorResultActivitySubcomponentFactoryProvider).put(DesignShowcaseActivity.class, (Provider) designShowcaseActivitySubcomponentFactoryProvider).put(CatalogZonesMapActivity.class, (Provider) catalogZonesMapActivitySubcomponentFactoryProvider).put(TerRefundActivity.class, (Provider) terRefundActivitySubcomponentFactoryProvider).put(TerJustificationActivity.class, (Provider) terJustificationActivitySubcomponentFactoryProvider).put(RefundResultActivity.class, (Provider) refundResultActivitySubcomponentFactoryProvider).put(ProofErrorActivity.class, (Provider) proofErrorActivitySubcomponentFactoryProvider).put(RefundTravelerSelectionActivity.class, (Provider) refundTravelerSelectionActivitySubcomponentFactoryProvider).put(NfcCheckActivity.class, (Provider) nfcCheckActivitySubcomponentFactoryProvider).put(PassengerFragment.class, (Provider) passengerFragmentSubcomponentFactoryProvider).put(PassengerProfileListFragment.class, (Provider) passengerProfileListFragmentSubcomponentFactoryProvider).put(PassengerInformationListFragment.class, (Provider) passengerInformationListFragmentSubcomponentFactoryProvider).put(OfferFragment.class, (Provider) offerFragmentSubcomponentFactoryProvider).put(OffersFragment.class, (Provider) offersFragmentSubcomponentFactoryProvider).put(BasketFragment.class, (Provider) basketFragmentSubcomponentFactoryProvider).put(CGVFragment.class, (Provider) cGVFragmentSubcomponentFactoryProvider).put(TicketInformationDetailFragment.class, (Provider) ticketInformationDetailFragmentSubcomponentFactoryProvider).put(WebPaymentFragment.class, (Provider) webPaymentFragmentSubcomponentFactoryProvider).put(FinalizationResultFragment.class, (Provider) finalizationResultFragmentSubcomponentFactoryProvider).put(StationsAutoCompleteFragment.class, (Provider) stationsAutoCompleteFragmentSubcomponentFactoryProvider).put(ItinerarySearchFragment.class, (Provider) itinerarySearchFragmentSubcomponentFactoryProvider).put(ItineraryResultFragment.class, (Provider) itineraryResultFragmentSubcomponentFactoryProvider).put(ItineraryPromoCodeFragment.class, (Provider) itineraryPromoCodeFragmentSubcomponentFactoryProvider).put(CatalogPageFragment.class, (Provider) catalogPageFragmentSubcomponentFactoryProvider).put(CatalogOffersSearchFragment.class, (Provider) catalogOffersSearchFragmentSubcomponentFactoryProvider).put(CatalogRegionsFragment.class, (Provider) catalogRegionsFragmentSubcomponentFactoryProvider).put(CatalogOffersFragment.class, (Provider) catalogOffersFragmentSubcomponentFactoryProvider).put(CatalogPassengersFragment.class, (Provider) catalogPassengersFragmentSubcomponentFactoryProvider).put(CatalogOfferFragment.class, (Provider) catalogOfferFragmentSubcomponentFactoryProvider).put(HomeSelectorFragment.class, (Provider) homeSelectorFragmentSubcomponentFactoryProvider).put(ItemsAutoCompleteFragment.class, (Provider) itemsAutoCompleteFragmentSubcomponentFactoryProvider).put(PaymentMeansFragment.class, (Provider) paymentMeansFragmentSubcomponentFactoryProvider).put(DesignShowcaseFragment.class, (Provider) designShowcaseFragmentSubcomponentFactoryProvider).put(CatalogZonesMapFragment.class, (Provider) catalogZonesMapFragmentSubcomponentFactoryProvider).put(RefundTravelerSelectionFragment.class, (Provider) refundTravelerSelectionFragmentSubcomponentFactoryProvider).put(RefundQuotationFragment.class, (Provider) refundQuotationFragmentSubcomponentFactoryProvider).put(MmtSettingsFragment.class, (Provider) mmtSettingsFragmentSubcomponentFactoryProvider).put(ItinerarySegmenGoOverlayFragment.class, (Provider) itinerarySegmenGoOverlayFragmentSubcomponentFactoryProvider).put(NfcSetupLandingActivity.class, (Provider) nfcSetupLandingActivitySubcomponentFactoryProvider).put(NfcSetupDescriptionActivity.class, (Provider) nfcSetupDescriptionActivitySubcomponentFactoryProvider).put(NfcSetupCheckEligibilityActivity.class, (Provider) nfcSetupCheckEligibilityActivitySubcomponentFactoryProvider).put(NfcSetupCheckAgentActivity.class, (Provider) nfcSetupCheckAgentActivitySubcomponentFactoryProvider).put(NfcSetupInstallServiceActivity.class, (Provider) nfcSetupInstallServiceActivitySubcomponentFactoryProvider).put(NfcErrorActivity.class, (Provider) nfcErrorActivitySubcomponentFactoryProvider).put(NfcSetupAbandonInstallationDialogFragment.class, (Provider) nfcSetupAbandonInstallationDialogFragmentSubcomponentFactoryProvider).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentFactoryProvider).put(NfcEnableDialogFragment.class, (Provider) nfcEnableDialogFragmentSubcomponentFactoryProvider).build();
  }

  /**
   * Builds a new MaterializeNfcTicketUseCase on each call from three NFC dependencies: ticket
   * materialization, the agent-bound check, and agent binding. Each dependency is fetched from its
   * provider at call time. Arguments are passed positionally to the module method, so reordering
   * parameters there means updating this call.
   */
  private MaterializeNfcTicketUseCase getMaterializeNfcTicketUseCase() {
    return UseCaseModule_ProvideMaterializeNfcTicketUseCaseFactory.provideMaterializeNfcTicketUseCase(useCaseModule, provideNfcMaterializeTicketsUseCaseProvider.get(), provideNfcIsAgentBoundUseCaseProvider.get(), provideNfcBindToAgentUseCaseProvider.get());
  }

  /**
   * Creates the traveler migrator from the version 1 shared preferences and the local traveler
   * repository. Both are read from their providers when the migrator is built. A caller that keeps
   * the migrator keeps the instances it received.
   */
  private MigrateTravelerToV2Usecase getMigrateTravelerToV2Usecase() {
    return UseCaseModule_ProvideTravelerMigrator$ter_releaseFactory.provideTravelerMigrator$ter_release(useCaseModule, provideSharedPreferencesV1$ter_releaseProvider.get(), provideLocalTravelerRepository$ter_releaseProvider.get());
  }

  /**
   * Builds the device compatibility check from the application plus six NFC collaborators:
   * eligibility, blacklisted devices, agent, installation, card repositories, and the AID lookup
   * use case. The application is passed directly, not through a provider, so it is the same object
   * for the life of this component. The card repository, agent repository and AID lookup providers
   * are also used by getRetrieveDtoContainersUseCase. Whether both use cases see the same
   * instances depends on how those providers are scoped.
   */
  private NfcCheckDeviceCompatibilityUseCase getNfcCheckDeviceCompatibilityUseCase() {
    return UseCaseModule_ProvideNfcCheckDeviceCompatibilityUseCaseImpl$ter_releaseFactory.provideNfcCheckDeviceCompatibilityUseCaseImpl$ter_release(useCaseModule, application, provideNfcEligibilityRepositoryProvider.get(), provideNfcBlacklistDevicesRepositoryProvider.get(), provideNfcAgentRepositoryProvider.get(), provideNfcInstallationRepositoryProvider.get(), provideNfcCardRepositoryProvider.get(), provideNfcGetAidUseCaseProvider.get());
  }

  /**
   * Region support is decided from the itinerary manager obtained here. Every call asks the
   * provider again rather than reusing an earlier manager.
   */
  private NfcSupportRegionUseCase getNfcSupportRegionUseCase() {
    return UseCaseModule_ProvideNfcSupportRegionUseCaseFactory.provideNfcSupportRegionUseCase(useCaseModule, itineraryManagerV2Provider.get());
  }

  /**
   * The refund use case depends only on the order repository. A new use case object is returned on
   * each call.
   */
  private RefreshRefundableOrderUsecases getRefreshRefundableOrderUsecases() {
    return UseCaseModule_ProvideRefundUseCase$ter_releaseFactory.provideRefundUseCase$ter_release(useCaseModule, provideMpdV2OrderRepositoryProvider.get());
  }

  /**
   * Combines the NFC card and agent repositories, the AID lookup and the session manager. The
   * session manager is fetched when the use case is built, so the use case holds whatever instance
   * the provider returned at that moment.
   */
  private RetrieveDtoContainersUseCase getRetrieveDtoContainersUseCase() {
    return UseCaseModule_ProvideRetrieveDtoContainersUseCaseFactory.provideRetrieveDtoContainersUseCase(useCaseModule, provideNfcCardRepositoryProvider.get(), provideNfcAgentRepositoryProvider.get(), provideNfcGetAidUseCaseProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Wires every provider field and must run before any field is read, since each one is null until
   * assigned here. Order matters for the DoubleCheck chain: each create call receives the current
   * value of the provider fields it is given. A provider must therefore be assigned before any
   * line that passes it on, or the dependent factory is built with null. Nothing here builds the
   * bound objects themselves; each is created on the first get() of its provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final TerModule terModule, final AnalyticsModule analyticsModule,
      final LocalModule localModule, final LocalV2Module localV2Module,
      final NetworkModule networkModule, final NetworkV2Module networkV2Module,
      final UseCaseModule useCaseModule, final NfcInstallationModule nfcInstallationModule,
      final NfcInstallationRepositoryModule nfcInstallationRepositoryModule,
      final NfcInstallationDomainModule nfcInstallationDomainModule,
      final NfcInstallationUseCaseModule nfcInstallationUseCaseModule,
      final NfcInstallationUiModule nfcInstallationUiModule,
      final NfcCoreDataModule nfcCoreDataModule,
      final NfcCoreRepositoryModule nfcCoreRepositoryModule,
      final NfcCoreBoxModule nfcCoreBoxModule, final NfcCoreUseCaseModule nfcCoreUseCaseModule,
      final MpdRepositoryModule mpdRepositoryModule, final MpdDomainModule mpdDomainModule,
      final MpdUseCaseModule mpdUseCaseModule,
      final NfcConfigComponent nfcConfigComponent,
      final Application applicationParam) {
    // The subcomponent factory providers only capture the enclosing component, not other provider
    // fields. Their position relative to the binding chain further down does not change what they
    // produce.
    this.terActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindTer.TerActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindTer.TerActivitySubcomponent.Factory get() {
        return new TerActivitySubcomponentFactory();
      }
    };
    this.homeSelectorActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindHomeSelectorActivity.HomeSelectorActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindHomeSelectorActivity.HomeSelectorActivitySubcomponent.Factory get() {
        return new HomeSelectorActivitySubcomponentFactory();
      }
    };
    this.passengerProfileActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindPassengerProfileActivity.PassengerProfileActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindPassengerProfileActivity.PassengerProfileActivitySubcomponent.Factory get() {
        return new PassengerProfileActivitySubcomponentFactory();
      }
    };
    this.passengerProfileListActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindPassengerProfileListActivity.PassengerProfileListActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindPassengerProfileListActivity.PassengerProfileListActivitySubcomponent.Factory get() {
        return new PassengerProfileListActivitySubcomponentFactory();
      }
    };
    this.passengerInformationActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindPassengerInformationActivity.PassengerInformationActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindPassengerInformationActivity.PassengerInformationActivitySubcomponent.Factory get() {
        return new PassengerInformationActivitySubcomponentFactory();
      }
    };
    this.passengerInformationListActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindPassengerInformationListActivity.PassengerInformationListActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindPassengerInformationListActivity.PassengerInformationListActivitySubcomponent.Factory get() {
        return new PassengerInformationListActivitySubcomponentFactory();
      }
    };
    this.stationsAutoCompleteActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindStationsAutoCompleteActivity.StationsAutoCompleteActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindStationsAutoCompleteActivity.StationsAutoCompleteActivitySubcomponent.Factory get() {
        return new StationsAutoCompleteActivitySubcomponentFactory();
      }
    };
    this.itinerarySearchActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindItinerarySearchActivity.ItinerarySearchActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindItinerarySearchActivity.ItinerarySearchActivitySubcomponent.Factory get() {
        return new ItinerarySearchActivitySubcomponentFactory();
      }
    };
    this.itineraryResultActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindItineraryResultActivity.ItineraryResultActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindItineraryResultActivity.ItineraryResultActivitySubcomponent.Factory get() {
        return new ItineraryResultActivitySubcomponentFactory();
      }
    };
    this.itineraryPromoCodeActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindItineraryPromoCodeActivity.ItineraryPromoCodeActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindItineraryPromoCodeActivity.ItineraryPromoCodeActivitySubcomponent.Factory get() {
        return new ItineraryPromoCodeActivitySubcomponentFactory();
      }
    };
    this.offerActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindOfferActivity.OfferActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindOfferActivity.OfferActivitySubcomponent.Factory get() {
        return new OfferActivitySubcomponentFactory();
      }
    };
    this.offersActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindOffersActivity.OffersActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindOffersActivity.OffersActivitySubcomponent.Factory get() {
        return new OffersActivitySubcomponentFactory();
      }
    };
    this.catalogOfferActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindCatalogOfferActivity.CatalogOfferActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindCatalogOfferActivity.CatalogOfferActivitySubcomponent.Factory get() {
        return new CatalogOfferActivitySubcomponentFactory();
      }
    };
    this.catalogOffersSearchActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindCatalogOffersSearchActivity.CatalogOffersSearchActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindCatalogOffersSearchActivity.CatalogOffersSearchActivitySubcomponent.Factory get() {
        return new CatalogOffersSearchActivitySubcomponentFactory();
      }
    };
    this.catalogOffersActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindCatalogOffersActivity.CatalogOffersActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindCatalogOffersActivity.CatalogOffersActivitySubcomponent.Factory get() {
        return new CatalogOffersActivitySubcomponentFactory();
      }
    };
    this.catalogPassengersActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindCatalogPassengersActivity.CatalogPassengersActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindCatalogPassengersActivity.CatalogPassengersActivitySubcomponent.Factory get() {
        return new CatalogPassengersActivitySubcomponentFactory();
      }
    };
    this.basketActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindBasketActivity.BasketActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindBasketActivity.BasketActivitySubcomponent.Factory get() {
        return new BasketActivitySubcomponentFactory();
      }
    };
    this.ticketInformationDetailActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindTicketInformationDetailActivity.TicketInformationDetailActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindTicketInformationDetailActivity.TicketInformationDetailActivitySubcomponent.Factory get() {
        return new TicketInformationDetailActivitySubcomponentFactory();
      }
    };
    this.cGVActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindCGVActivity.CGVActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindCGVActivity.CGVActivitySubcomponent.Factory get() {
        return new CGVActivitySubcomponentFactory();
      }
    };
    this.paymentMeansActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindPaymentMeansActivity.PaymentMeansActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindPaymentMeansActivity.PaymentMeansActivitySubcomponent.Factory get() {
        return new PaymentMeansActivitySubcomponentFactory();
      }
    };
    this.catalogPageActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindCatalogPageActivity.CatalogPageActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindCatalogPageActivity.CatalogPageActivitySubcomponent.Factory get() {
        return new CatalogPageActivitySubcomponentFactory();
      }
    };
    this.catalogRegionsActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindCatalogRegionsActivity.CatalogRegionsActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindCatalogRegionsActivity.CatalogRegionsActivitySubcomponent.Factory get() {
        return new CatalogRegionsActivitySubcomponentFactory();
      }
    };
    this.itemsAutoCompleteActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindLocalitiesAutoCompleteActivity.ItemsAutoCompleteActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindLocalitiesAutoCompleteActivity.ItemsAutoCompleteActivitySubcomponent.Factory get() {
        return new ItemsAutoCompleteActivitySubcomponentFactory();
      }
    };
    this.webPaymentActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindWebPaymentActivity.WebPaymentActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindWebPaymentActivity.WebPaymentActivitySubcomponent.Factory get() {
        return new WebPaymentActivitySubcomponentFactory();
      }
    };
    this.finalizationResultActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindFinalizationResultActivity.FinalizationResultActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindFinalizationResultActivity.FinalizationResultActivitySubcomponent.Factory get() {
        return new FinalizationResultActivitySubcomponentFactory();
      }
    };
    this.finalizationFreeTicketErrorResultActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindFinalizationFreeTicketResultActivity.FinalizationFreeTicketErrorResultActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindFinalizationFreeTicketResultActivity.FinalizationFreeTicketErrorResultActivitySubcomponent.Factory get() {
        return new FinalizationFreeTicketErrorResultActivitySubcomponentFactory();
      }
    };
    this.designShowcaseActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindDesignShowcaseActivity.DesignShowcaseActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindDesignShowcaseActivity.DesignShowcaseActivitySubcomponent.Factory get() {
        return new DesignShowcaseActivitySubcomponentFactory();
      }
    };
    this.catalogZonesMapActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindCatalogZonesMapActivity.CatalogZonesMapActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindCatalogZonesMapActivity.CatalogZonesMapActivitySubcomponent.Factory get() {
        return new CatalogZonesMapActivitySubcomponentFactory();
      }
    };
    this.terRefundActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindTerRefundActivity.TerRefundActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindTerRefundActivity.TerRefundActivitySubcomponent.Factory get() {
        return new TerRefundActivitySubcomponentFactory();
      }
    };
    this.terJustificationActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindTerJustificationActivity.TerJustificationActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindTerJustificationActivity.TerJustificationActivitySubcomponent.Factory get() {
        return new TerJustificationActivitySubcomponentFactory();
      }
    };
    this.refundResultActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindRefundResultActivity.RefundResultActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindRefundResultActivity.RefundResultActivitySubcomponent.Factory get() {
        return new RefundResultActivitySubcomponentFactory();
      }
    };
    this.proofErrorActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindProofErrorActivity.ProofErrorActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindProofErrorActivity.ProofErrorActivitySubcomponent.Factory get() {
        return new ProofErrorActivitySubcomponentFactory();
      }
    };
    this.refundTravelerSelectionActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindRefundTravelerSelectionActivity.RefundTravelerSelectionActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindRefundTravelerSelectionActivity.RefundTravelerSelectionActivitySubcomponent.Factory get() {
        return new RefundTravelerSelectionActivitySubcomponentFactory();
      }
    };
    // This NFC check screen comes from the app's own ActivityModule, unlike the NFC setup and core
    // screens registered further down.
    this.nfcCheckActivitySubcomponentFactoryProvider = new Provider<ActivityModule_BindCheckNfcActivity.NfcCheckActivitySubcomponent.Factory>() {
      @Override
      public ActivityModule_BindCheckNfcActivity.NfcCheckActivitySubcomponent.Factory get() {
        return new NfcCheckActivitySubcomponentFactory();
      }
    };
    // Fragment subcomponent factory providers follow the same pattern as the activity ones above:
    // an anonymous Provider whose get() returns a new factory every time.
    this.passengerFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindPassengerFragment.PassengerFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BindPassengerFragment.PassengerFragmentSubcomponent.Factory get() {
        return new PassengerFragmentSubcomponentFactory();
      }
    };
    this.passengerProfileListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindPassengerProfileListFragment.PassengerProfileListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BindPassengerProfileListFragment.PassengerProfileListFragmentSubcomponent.Factory get() {
        return new PassengerProfileListFragmentSubcomponentFactory();
      }
    };
    this.passengerInformationListFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindPassengerInformationListFragment.PassengerInformationListFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BindPassengerInformationListFragment.PassengerInformationListFragmentSubcomponent.Factory get() {
        return new PassengerInformationListFragmentSubcomponentFactory();
      }
    };
    this.offerFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindOfferFragment.OfferFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BindOfferFragment.OfferFragmentSubcomponent.Factory get() {
        return new OfferFragmentSubcomponentFactory();
      }
    };
    this.offersFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindOffersFragment.OffersFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BindOffersFragment.OffersFragmentSubcomponent.Factory get() {
        return new OffersFragmentSubcomponentFactory();
      }
    };
    this.basketFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindBasketFragment.BasketFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BindBasketFragment.BasketFragmentSubcomponent.Factory get() {
        return new BasketFragmentSubcomponentFactory();
      }
    };
    this.cGVFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindCGVFragment.CGVFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BindCGVFragment.CGVFragmentSubcomponent.Factory get() {
        return new CGVFragmentSubcomponentFactory();
      }
    };
    this.ticketInformationDetailFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindTicketInformationDetailFragment.TicketInformationDetailFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BindTicketInformationDetailFragment.TicketInformationDetailFragmentSubcomponent.Factory get() {
        return new TicketInformationDetailFragmentSubcomponentFactory();
      }
    };
    this.webPaymentFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindWebPaymentFragment.WebPaymentFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BindWebPaymentFragment.WebPaymentFragmentSubcomponent.Factory get() {
        return new WebPaymentFragmentSubcomponentFactory();
      }
    };
    this.finalizationResultFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindFinalizationResultFragment.FinalizationResultFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BindFinalizationResultFragment.FinalizationResultFragmentSubcomponent.Factory get() {
        return new FinalizationResultFragmentSubcomponentFactory();
      }
    };
    this.stationsAutoCompleteFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindStationsAutoCompleteFragment.StationsAutoCompleteFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BindStationsAutoCompleteFragment.StationsAutoCompleteFragmentSubcomponent.Factory get() {
        return new StationsAutoCompleteFragmentSubcomponentFactory();
      }
    };
    this.itinerarySearchFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindItinerarySearchFragment.ItinerarySearchFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BindItinerarySearchFragment.ItinerarySearchFragmentSubcomponent.Factory get() {
        return new ItinerarySearchFragmentSubcomponentFactory();
      }
    };
    this.itineraryResultFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindItineraryResultFragment.ItineraryResultFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BindItineraryResultFragment.ItineraryResultFragmentSubcomponent.Factory get() {
        return new ItineraryResultFragmentSubcomponentFactory();
      }
    };
    this.itineraryPromoCodeFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindItineraryPromoCodeFragment.ItineraryPromoCodeFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BindItineraryPromoCodeFragment.ItineraryPromoCodeFragmentSubcomponent.Factory get() {
        return new ItineraryPromoCodeFragmentSubcomponentFactory();
      }
    };
    this.catalogPageFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindCatalogPageFragment.CatalogPageFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BindCatalogPageFragment.CatalogPageFragmentSubcomponent.Factory get() {
        return new CatalogPageFragmentSubcomponentFactory();
      }
    };
    this.catalogOffersSearchFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindCatalogOffersSearchFragment.CatalogOffersSearchFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BindCatalogOffersSearchFragment.CatalogOffersSearchFragmentSubcomponent.Factory get() {
        return new CatalogOffersSearchFragmentSubcomponentFactory();
      }
    };
    this.catalogRegionsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindCatalogRegionsFragment.CatalogRegionsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BindCatalogRegionsFragment.CatalogRegionsFragmentSubcomponent.Factory get() {
        return new CatalogRegionsFragmentSubcomponentFactory();
      }
    };
    this.catalogOffersFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindCatalogOffersFragment.CatalogOffersFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BindCatalogOffersFragment.CatalogOffersFragmentSubcomponent.Factory get() {
        return new CatalogOffersFragmentSubcomponentFactory();
      }
    };
    this.catalogPassengersFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindCatalogPassengersFragment.CatalogPassengersFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BindCatalogPassengersFragment.CatalogPassengersFragmentSubcomponent.Factory get() {
        return new CatalogPassengersFragmentSubcomponentFactory();
      }
    };
    this.catalogOfferFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindCatalogOfferFragment.CatalogOfferFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BindCatalogOfferFragment.CatalogOfferFragmentSubcomponent.Factory get() {
        return new CatalogOfferFragmentSubcomponentFactory();
      }
    };
    this.homeSelectorFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindHomeSelectorFragment.HomeSelectorFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BindHomeSelectorFragment.HomeSelectorFragmentSubcomponent.Factory get() {
        return new HomeSelectorFragmentSubcomponentFactory();
      }
    };
    this.itemsAutoCompleteFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindLocalitiesAutoCompleteFragment.ItemsAutoCompleteFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BindLocalitiesAutoCompleteFragment.ItemsAutoCompleteFragmentSubcomponent.Factory get() {
        return new ItemsAutoCompleteFragmentSubcomponentFactory();
      }
    };
    this.paymentMeansFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindPaymentMeansFragment.PaymentMeansFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BindPaymentMeansFragment.PaymentMeansFragmentSubcomponent.Factory get() {
        return new PaymentMeansFragmentSubcomponentFactory();
      }
    };
    this.designShowcaseFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindDesignShowcaseFragment.DesignShowcaseFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BindDesignShowcaseFragment.DesignShowcaseFragmentSubcomponent.Factory get() {
        return new DesignShowcaseFragmentSubcomponentFactory();
      }
    };
    this.catalogZonesMapFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindCatalogZonesMapFragment.CatalogZonesMapFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BindCatalogZonesMapFragment.CatalogZonesMapFragmentSubcomponent.Factory get() {
        return new CatalogZonesMapFragmentSubcomponentFactory();
      }
    };
    this.refundTravelerSelectionFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindRefundTravelerSelectionFragment.RefundTravelerSelectionFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BindRefundTravelerSelectionFragment.RefundTravelerSelectionFragmentSubcomponent.Factory get() {
        return new RefundTravelerSelectionFragmentSubcomponentFactory();
      }
    };
    this.refundQuotationFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindRefundQuotationFragment.RefundQuotationFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BindRefundQuotationFragment.RefundQuotationFragmentSubcomponent.Factory get() {
        return new RefundQuotationFragmentSubcomponentFactory();
      }
    };
    this.mmtSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindSettingsFragment.MmtSettingsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BindSettingsFragment.MmtSettingsFragmentSubcomponent.Factory get() {
        return new MmtSettingsFragmentSubcomponentFactory();
      }
    };
    this.itinerarySegmenGoOverlayFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_BindItinerarySegmenGoOverlayFragment.ItinerarySegmenGoOverlayFragmentSubcomponent.Factory>() {
      @Override
      public FragmentModule_BindItinerarySegmenGoOverlayFragment.ItinerarySegmenGoOverlayFragmentSubcomponent.Factory get() {
        return new ItinerarySegmenGoOverlayFragmentSubcomponentFactory();
      }
    };
    // Screens from the NFC SDK installation and core modules are registered in this same
    // component. A single injector therefore serves both the app's screens and the NFC setup flow.
    this.nfcSetupLandingActivitySubcomponentFactoryProvider = new Provider<NfcInstallationActivityModule_InjectNfcSetupLandingActivity.NfcSetupLandingActivitySubcomponent.Factory>() {
      @Override
      public NfcInstallationActivityModule_InjectNfcSetupLandingActivity.NfcSetupLandingActivitySubcomponent.Factory get() {
        return new NfcSetupLandingActivitySubcomponentFactory();
      }
    };
    this.nfcSetupDescriptionActivitySubcomponentFactoryProvider = new Provider<NfcInstallationActivityModule_InjectNfcSetupDescriptionActivity.NfcSetupDescriptionActivitySubcomponent.Factory>() {
      @Override
      public NfcInstallationActivityModule_InjectNfcSetupDescriptionActivity.NfcSetupDescriptionActivitySubcomponent.Factory get() {
        return new NfcSetupDescriptionActivitySubcomponentFactory();
      }
    };
    this.nfcSetupCheckEligibilityActivitySubcomponentFactoryProvider = new Provider<NfcInstallationActivityModule_InjectNfcSetupCheckEligibilityActivity.NfcSetupCheckEligibilityActivitySubcomponent.Factory>() {
      @Override
      public NfcInstallationActivityModule_InjectNfcSetupCheckEligibilityActivity.NfcSetupCheckEligibilityActivitySubcomponent.Factory get() {
        return new NfcSetupCheckEligibilityActivitySubcomponentFactory();
      }
    };
    this.nfcSetupCheckAgentActivitySubcomponentFactoryProvider = new Provider<NfcInstallationActivityModule_InjectNfcSetupCheckAgentActivity.NfcSetupCheckAgentActivitySubcomponent.Factory>() {
      @Override
      public NfcInstallationActivityModule_InjectNfcSetupCheckAgentActivity.NfcSetupCheckAgentActivitySubcomponent.Factory get() {
        return new NfcSetupCheckAgentActivitySubcomponentFactory();
      }
    };
    this.nfcSetupInstallServiceActivitySubcomponentFactoryProvider = new Provider<NfcInstallationActivityModule_InjectNfcSetupInstallServiceActivity.NfcSetupInstallServiceActivitySubcomponent.Factory>() {
      @Override
      public NfcInstallationActivityModule_InjectNfcSetupInstallServiceActivity.NfcSetupInstallServiceActivitySubcomponent.Factory get() {
        return new NfcSetupInstallServiceActivitySubcomponentFactory();
      }
    };
    this.nfcErrorActivitySubcomponentFactoryProvider = new Provider<NfcInstallationActivityModule_InjectNfcErrorActivity.NfcErrorActivitySubcomponent.Factory>() {
      @Override
      public NfcInstallationActivityModule_InjectNfcErrorActivity.NfcErrorActivitySubcomponent.Factory get() {
        return new NfcErrorActivitySubcomponentFactory();
      }
    };
    // The abandon-installation dialog and the NFC enable dialog are fragments, but they are
    // registered through the NFC SDK fragment modules rather than the app's FragmentModule.
    this.nfcSetupAbandonInstallationDialogFragmentSubcomponentFactoryProvider = new Provider<NfcInstallationFragmentModule_InjectNfcSetupAbandonInstallationDialogFragment.NfcSetupAbandonInstallationDialogFragmentSubcomponent.Factory>() {
      @Override
      public NfcInstallationFragmentModule_InjectNfcSetupAbandonInstallationDialogFragment.NfcSetupAbandonInstallationDialogFragmentSubcomponent.Factory get() {
        return new NfcSetupAbandonInstallationDialogFragmentSubcomponentFactory();
      }
    };
    this.settingsActivitySubcomponentFactoryProvider = new Provider<NfcCoreActivityModule_InjectSettingsActivity.SettingsActivitySubcomponent.Factory>() {
      @Override
      public NfcCoreActivityModule_InjectSettingsActivity.SettingsActivitySubcomponent.Factory get() {
        return new SettingsActivitySubcomponentFactory();
      }
    };
    this.nfcEnableDialogFragmentSubcomponentFactoryProvider = new Provider<NfcCoreFragmentModule_InjectNfcEnableDialogFragment.NfcEnableDialogFragmentSubcomponent.Factory>() {
      @Override
      public NfcCoreFragmentModule_InjectNfcEnableDialogFragment.NfcEnableDialogFragmentSubcomponent.Factory get() {
        return new NfcEnableDialogFragmentSubcomponentFactory();
      }
    };
    // Must stay first in the binding chain. The MPD repositories, the application context and the
    // MPD API service all receive applicationProvider at create time. InstanceFactory returns the
    // same Application object on every get().
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // One MPD settings repository backs both environment use cases below, so the MPD and Etoil
    // environment settings are read from the same store.
    this.provideMpdSettingsRepositoryProvider = DoubleCheck.provider(MpdRepositoryModule_ProvideMpdSettingsRepositoryFactory.create(mpdRepositoryModule, applicationProvider));
    this.provideMpdGetSettingMpdEnvUseCaseProvider = DoubleCheck.provider(MpdUseCaseModule_ProvideMpdGetSettingMpdEnvUseCaseFactory.create(mpdUseCaseModule, provideMpdSettingsRepositoryProvider));
    this.provideMpdGetSettingEtoilEnvUseCaseProvider = DoubleCheck.provider(MpdUseCaseModule_ProvideMpdGetSettingEtoilEnvUseCaseFactory.create(mpdUseCaseModule, provideMpdSettingsRepositoryProvider));
    // The MPD endpoint depends on both the MPD and the Etoil environment use cases. Because it is
    // cached, the endpoint object is created once, on first request, and every client built from
    // it afterwards gets that same object.
    this.provideMpdApiEndPointProvider = DoubleCheck.provider(NetworkV2Module_ProvideMpdApiEndPointFactory.create(networkV2Module, provideMpdGetSettingMpdEnvUseCaseProvider, provideMpdGetSettingEtoilEnvUseCaseProvider));
    // Application context derived from the Application instance. Caching it gives every consumer
    // the same Context object.
    this.provideApplicationContextProvider = DoubleCheck.provider(TerModule_ProvideApplicationContextFactory.create(terModule, applicationProvider));
    // One SharedPreferences wrapper feeds the session, custom dimension, owner, traveler and
    // catalog region repositories. All of them read and write through this single instance.
    this.sharedPreferencesProvider = DoubleCheck.provider(SharedPreferences_Factory.create(provideApplicationContextProvider));
    // The session, custom dimension and owner repositories all come from LocalModule and share the
    // wrapper above. They must be assigned before SessionManager, which takes all three.
    this.provideSessionRepositoryProvider = DoubleCheck.provider(LocalModule_ProvideSessionRepositoryFactory.create(localModule, sharedPreferencesProvider));
    this.provideCustomDimensionRepositoryProvider = DoubleCheck.provider(LocalModule_ProvideCustomDimensionRepositoryFactory.create(localModule, sharedPreferencesProvider));
    this.provideSharedPreferencesOwnerRepositoryProvider = DoubleCheck.provider(LocalModule_ProvideSharedPreferencesOwnerRepositoryFactory.create(localModule, sharedPreferencesProvider));
    // Needs both the context and the shared-preferences providers, so it has to follow both
    // assignments above.
    this.sharedPreferencesTravelerRepositoryV2Provider = DoubleCheck.provider(SharedPreferencesTravelerRepositoryV2_Factory.create(provideApplicationContextProvider, sharedPreferencesProvider));
    // Exposes the V2 traveler repository through LocalV2Module. SessionManager and
    // BestFaresProvider both receive this same provider, so they work on the same cached traveler
    // store.
    this.provideLocalTravelerRepository$ter_releaseProvider = DoubleCheck.provider(LocalV2Module_ProvideLocalTravelerRepository$ter_releaseFactory.create(localV2Module, sharedPreferencesTravelerRepositoryV2Provider));
    // SessionManager depends on the four repositories assigned just above. Moving this line above
    // any of them would pass null into SessionManager_Factory.create. Its single cached instance
    // is handed to both the MPD API service and BestFaresProvider.
    this.sessionManagerProvider = DoubleCheck.provider(SessionManager_Factory.create(provideSessionRepositoryProvider, provideCustomDimensionRepositoryProvider, provideSharedPreferencesOwnerRepositoryProvider, provideLocalTravelerRepository$ter_releaseProvider));
    // Built from the same MPD repository module as the MPD settings repository, but a separate
    // binding. The API service below takes it alongside the endpoint.
    this.provideAppHostSettingsRepositoryProvider = DoubleCheck.provider(MpdRepositoryModule_ProvideAppHostSettingsRepositoryFactory.create(mpdRepositoryModule, applicationProvider));
    // The MPD V2 API service combines the Application, the endpoint, the session manager and the
    // app host settings, so it must come after all four. The best fares client and the commercial
    // cards search client are both built from this one cached service.
    this.provideMpdV2APIServiceProvider = DoubleCheck.provider(NetworkV2Module_ProvideMpdV2APIServiceFactory.create(networkV2Module, applicationProvider, provideMpdApiEndPointProvider, sessionManagerProvider, provideAppHostSettingsRepositoryProvider));
    // Taken from the shared API service, so best fares requests use the same endpoint and session
    // manager as the other MPD V2 clients here.
    this.provideMpdV2BestFaresClientProvider = DoubleCheck.provider(NetworkV2Module_ProvideMpdV2BestFaresClientFactory.create(networkV2Module, provideMpdV2APIServiceProvider));
    // Receives the same sessionManagerProvider and traveler repository provider that the API
    // service chain uses, so both sides see one session manager and one traveler store.
    this.bestFaresProvider = DoubleCheck.provider(BestFaresProvider_Factory.create(provideMpdV2BestFaresClientProvider, sessionManagerProvider, provideLocalTravelerRepository$ter_releaseProvider));
    // Not wrapped in DoubleCheck. Each get() goes through this class to nfcConfigComponent, so any
    // caching of the box config is left to that component. It must be assigned before the NFC
    // settings repository that takes it.
    this.nfcBoxConfigProvider = new com_quavinia_sdknfccommon_installation_di_NfcConfigComponent_nfcBoxConfig(nfcConfigComponent);
    // NFC settings repository built from the Application and the NFC box config. Cached, so the
    // NFC agent store environment use case and any other consumer share one repository.
    this.provideNfcSettingsRepositoryProvider = DoubleCheck.provider(NfcCoreRepositoryModule_ProvideNfcSettingsRepositoryFactory.create(nfcCoreRepositoryModule, applicationProvider, nfcBoxConfigProvider));
    // Depends only on the cached NFC settings repository, so it has to follow it.
    this.provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider = DoubleCheck.provider(NfcCoreUseCaseModule_ProvideNfcGetSettingNfcAgentStoreEnvUseCaseFactory.create(nfcCoreUseCaseModule, provideNfcSettingsRepositoryProvider));
    // Settings repository from LocalModule, separate from the MPD and NFC settings repositories
    // above. It alone drives the Drupal endpoint.
    this.provideSettingsRepositoryProvider = DoubleCheck.provider(LocalModule_ProvideSettingsRepositoryFactory.create(localModule, provideApplicationContextProvider));
    // Drupal chain: endpoint, then API service, then catalog repository. Each step is cached, so
    // the endpoint object is created once for the life of this component and shared by the whole
    // chain.
    this.provideDrupalApiEndPointProvider = DoubleCheck.provider(NetworkModule_ProvideDrupalApiEndPointFactory.create(networkModule, provideSettingsRepositoryProvider));
    // Needs the Drupal endpoint provider assigned on the previous line.
    this.provideDrupalCatalogApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideDrupalCatalogApiServiceFactory.create(networkModule, provideDrupalApiEndPointProvider));
    // Remote catalog repository built on the Drupal catalog API service. It must exist before
    // CatalogManager.
    this.provideCatalogRepositoryProvider = DoubleCheck.provider(NetworkModule_ProvideCatalogRepositoryFactory.create(networkModule, provideDrupalCatalogApiServiceProvider));
    // Catalog region repository is local and shares the same SharedPreferences wrapper as the
    // session and traveler repositories.
    this.provideCatalogRegionRepositoryProvider = DoubleCheck.provider(LocalModule_ProvideCatalogRegionRepositoryFactory.create(localModule, sharedPreferencesProvider));
    // CatalogManager combines the remote catalog repository and the local region repository, so
    // both must be assigned before this line.
    this.catalogManagerProvider = DoubleCheck.provider(CatalogManager_Factory.create(provideCatalogRepositoryProvider, provideCatalogRegionRepositoryProvider));
    // Default commercial cards come from LocalModule and need only the application context, with
    // no network dependency.
    this.providesDefaultCommercialCardsClientProvider = DoubleCheck.provider(LocalModule_ProvidesDefaultCommercialCardsClientFactory.create(localModule, provideApplicationContextProvider));
    // Commercial card search goes through the shared MPD V2 API service, so it must follow that
    // service's assignment and uses the same endpoint and session manager.
    this.providesMPDSearchCommercialsCardClientProvider = DoubleCheck.provider(NetworkV2Module_ProvidesMPDSearchCommercialsCardClientFactory.create(networkV2Module, provideMpdV2APIServiceProvider));
  }

  /**
   * Wires the second batch of providers for the application component. Nothing is built here: each
   * factory only stores the Provider references it receives, and objects are created on the first
   * get(). That makes statement order the rule to keep. A field passed as an argument must already
   * hold its Provider, because the factory keeps whatever reference it gets. A field that is still
   * null at that point stays null inside the factory and fails only later, on first use. Fields
   * such as applicationProvider, sessionManagerProvider, provideMpdV2APIServiceProvider,
   * provideLocalTravelerRepository$ter_releaseProvider, nfcBoxConfigProvider,
   * provideNfcSettingsRepositoryProvider and sharedPreferencesProvider are read here but never
   * assigned here, so they must be set before this method runs.
   */
  private void initialize2(final TerModule terModule, final AnalyticsModule analyticsModule,
      final LocalModule localModule, final LocalV2Module localV2Module,
      final NetworkModule networkModule, final NetworkV2Module networkV2Module,
      final UseCaseModule useCaseModule, final NfcInstallationModule nfcInstallationModule,
      final NfcInstallationRepositoryModule nfcInstallationRepositoryModule,
      final NfcInstallationDomainModule nfcInstallationDomainModule,
      final NfcInstallationUseCaseModule nfcInstallationUseCaseModule,
      final NfcInstallationUiModule nfcInstallationUiModule,
      final NfcCoreDataModule nfcCoreDataModule,
      final NfcCoreRepositoryModule nfcCoreRepositoryModule,
      final NfcCoreBoxModule nfcCoreBoxModule, final NfcCoreUseCaseModule nfcCoreUseCaseModule,
      final MpdRepositoryModule mpdRepositoryModule, final MpdDomainModule mpdDomainModule,
      final MpdUseCaseModule mpdUseCaseModule, final NfcConfigComponent nfcConfigComponent,
      final Application applicationParam) {
    // DoubleCheck.provider wraps the factory so that, for this component, the first get() creates
    // the instance and every later get() returns that same one, also across threads. Every wrapped
    // provider below behaves the same way.
    this.provideRegionRepositoryV2Provider = DoubleCheck.provider(TerModule_ProvideRegionRepositoryV2Factory.create(terModule, providesDefaultCommercialCardsClientProvider, providesMPDSearchCommercialsCardClientProvider));
    // Reads the region repository assigned in the previous statement. Swapping these two would
    // hand the factory a null provider.
    this.passengerManagerV2Provider = DoubleCheck.provider(PassengerManagerV2_Factory.create(provideRegionRepositoryV2Provider, provideLocalTravelerRepository$ter_releaseProvider, sessionManagerProvider));
    // The stat sender provider is assigned inside this argument list and then handed to the
    // tracking helper. The NFC analytics tracker further down reads the same field, so this
    // statement must stay ahead of it, or that tracker would be wired to a null provider.
    this.provideTrackingHelper$ter_releaseProvider = DoubleCheck.provider(AnalyticsModule_ProvideTrackingHelper$ter_releaseFactory.create(analyticsModule, provideStatSenderProvider = DoubleCheck.provider(NfcInstallationModule_ProvideStatSenderFactory.create(nfcInstallationModule, applicationProvider))));
    this.provideSharedPreferencesV1$ter_releaseProvider = DoubleCheck.provider(LocalV2Module_ProvideSharedPreferencesV1$ter_releaseFactory.create(localV2Module, sharedPreferencesProvider));
    this.provideMpdV2AccountClientProvider = DoubleCheck.provider(NetworkV2Module_ProvideMpdV2AccountClientFactory.create(networkV2Module, provideMpdV2APIServiceProvider));
    this.googleAnalyticsTrackerProvider = DoubleCheck.provider(GoogleAnalyticsTracker_Factory.create(applicationProvider));
    this.provideMpdV2OrderRepositoryProvider = DoubleCheck.provider(NetworkV2Module_ProvideMpdV2OrderRepositoryFactory.create(networkV2Module, provideMpdV2APIServiceProvider));
    // The ticketing provider is shared by the eligibility, agent, card and install-service
    // repositories and by ticket materialization, so all of them work with one instance. It must
    // be assigned before any of them. It is built from provideNfcSettingsRepositoryProvider, the
    // same provider the lib box environment use cases use.
    this.provideINfcTicketingProvider = DoubleCheck.provider(NfcCoreBoxModule_ProvideINfcTicketingFactory.create(nfcCoreBoxModule, applicationProvider, provideNfcSettingsRepositoryProvider));
    this.provideNfcAdapterProvider = DoubleCheck.provider(NfcCoreDataModule_ProvideNfcAdapterFactory.create(nfcCoreDataModule, applicationProvider));
    // Needs both the ticketing and the adapter providers assigned just above. The NFC-enabled and
    // NFC-eligibility use cases further down read this field.
    this.provideNfcEligibilityRepositoryProvider = DoubleCheck.provider(NfcCoreRepositoryModule_ProvideNfcEligibilityRepositoryFactory.create(nfcCoreRepositoryModule, provideINfcTicketingProvider, provideNfcAdapterProvider));
    this.provideNfcBlacklistDevicesRepositoryProvider = DoubleCheck.provider(NfcCoreRepositoryModule_ProvideNfcBlacklistDevicesRepositoryFactory.create(nfcCoreRepositoryModule, applicationProvider));
    this.provideNfcAgentRepositoryProvider = DoubleCheck.provider(NfcCoreRepositoryModule_ProvideNfcAgentRepositoryFactory.create(nfcCoreRepositoryModule, provideINfcTicketingProvider));
    this.provideNfcInstallationRepositoryProvider = DoubleCheck.provider(NfcInstallationRepositoryModule_ProvideNfcInstallationRepositoryFactory.create(nfcInstallationRepositoryModule, applicationProvider));
    this.provideNfcCardRepositoryProvider = DoubleCheck.provider(NfcCoreRepositoryModule_ProvideNfcCardRepositoryFactory.create(nfcCoreRepositoryModule, provideINfcTicketingProvider));
    // The AID use case feeds the navigation manager, the DTO container use case, ticket
    // materialization, the contact form and the install-service use case. All of these come after
    // it.
    this.provideNfcGetAidUseCaseProvider = DoubleCheck.provider(NfcCoreUseCaseModule_ProvideNfcGetAidUseCaseFactory.create(nfcCoreUseCaseModule, nfcBoxConfigProvider));
    this.provideNfcCheckAgentInstallationUseCaseProvider = DoubleCheck.provider(NfcInstallationUseCaseModule_ProvideNfcCheckAgentInstallationUseCaseFactory.create(nfcInstallationUseCaseModule, applicationProvider));
    this.provideMpdV2FinalizationClientProvider = DoubleCheck.provider(NetworkV2Module_ProvideMpdV2FinalizationClientFactory.create(networkV2Module, provideMpdV2APIServiceProvider));
    // BasketManager takes the interface-typed order repository from NetworkV2Module assigned
    // above, plus the finalization client from the previous statement.
    this.basketManagerProvider = DoubleCheck.provider(BasketManager_Factory.create(sessionManagerProvider, provideMpdV2OrderRepositoryProvider, provideMpdV2FinalizationClientProvider));
    // The itinerary client depends on the basket manager, so this statement must follow the basket
    // manager assignment.
    this.provideMpdV2ItineraryClientProvider = DoubleCheck.provider(NetworkV2Module_ProvideMpdV2ItineraryClientFactory.create(networkV2Module, provideMpdV2APIServiceProvider, basketManagerProvider));
    // Wrapping keeps a single loader. The loader itself is not constructed here, only on its first
    // get().
    this.cSVAssetStationsLoaderProvider = DoubleCheck.provider(CSVAssetStationsLoader_Factory.create(provideApplicationContextProvider));
    this.provideStationRepositoryProvider = DoubleCheck.provider(LocalModule_ProvideStationRepositoryFactory.create(localModule, cSVAssetStationsLoaderProvider));
    // Depends on the passenger manager, the itinerary client and the station repository, all
    // assigned above.
    this.itineraryManagerV2Provider = DoubleCheck.provider(ItineraryManagerV2_Factory.create(passengerManagerV2Provider, provideMpdV2ItineraryClientProvider, provideStationRepositoryProvider));
    this.provideNfcInstallationNavigationManagerProvider = DoubleCheck.provider(NfcInstallationUiModule_ProvideNfcInstallationNavigationManagerFactory.create(nfcInstallationUiModule, applicationProvider, provideNfcGetAidUseCaseProvider, provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider));
    this.errorsTrackerProvider = DoubleCheck.provider(ErrorsTracker_Factory.create(googleAnalyticsTrackerProvider, sessionManagerProvider));
    this.accessibilityTrackerProvider = DoubleCheck.provider(AccessibilityTracker_Factory.create(googleAnalyticsTrackerProvider));
    this.provideXmlBasedErrorRepositoryProvider = DoubleCheck.provider(LocalModule_ProvideXmlBasedErrorRepositoryFactory.create(localModule, provideApplicationContextProvider));
    // Needs the error repository from the previous statement.
    this.errorManagerProvider = DoubleCheck.provider(ErrorManager_Factory.create(provideXmlBasedErrorRepositoryProvider, sessionManagerProvider));
    // The custom dimension tracker must precede the fragment trackers that take it. Most of those
    // trackers also share the analytics tracker and the tracking helper assigned above, so every
    // screen reports through the same instances.
    this.customDimensionTrackerProvider = DoubleCheck.provider(CustomDimensionTracker_Factory.create(googleAnalyticsTrackerProvider, sessionManagerProvider, provideCatalogRegionRepositoryProvider));
    this.provideNotificationHelperProvider = DoubleCheck.provider(LocalModule_ProvideNotificationHelperFactory.create(localModule, applicationProvider, provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider, provideAppHostSettingsRepositoryProvider));
    this.passengerFragmentTrackerProvider = DoubleCheck.provider(PassengerFragmentTracker_Factory.create(googleAnalyticsTrackerProvider, provideTrackingHelper$ter_releaseProvider, customDimensionTrackerProvider));
    this.passengerInformationListFragmentTrackerProvider = DoubleCheck.provider(PassengerInformationListFragmentTracker_Factory.create(googleAnalyticsTrackerProvider, provideTrackingHelper$ter_releaseProvider, customDimensionTrackerProvider));
    this.provideMpdV2OffersClientProvider = DoubleCheck.provider(NetworkV2Module_ProvideMpdV2OffersClientFactory.create(networkV2Module, provideMpdV2APIServiceProvider));
    // Not wrapped in DoubleCheck, so each get() builds a new owner repository. Here only the
    // offers manager takes it.
    this.sharedPreferencesOwnerRepositoryProvider = SharedPreferencesOwnerRepository_Factory.create(sharedPreferencesProvider);
    // Also unscoped, so each get() builds a new use case. It relies on the card and agent
    // repositories and the AID use case assigned earlier.
    this.provideRetrieveDtoContainersUseCaseProvider = UseCaseModule_ProvideRetrieveDtoContainersUseCaseFactory.create(useCaseModule, provideNfcCardRepositoryProvider, provideNfcAgentRepositoryProvider, provideNfcGetAidUseCaseProvider, sessionManagerProvider);
    // The offers manager is a single instance, but the two unscoped providers it takes still
    // produce fresh objects whenever they are asked.
    this.offersManagerProvider = DoubleCheck.provider(OffersManager_Factory.create(provideLocalTravelerRepository$ter_releaseProvider, provideMpdV2OffersClientProvider, provideNfcAgentRepositoryProvider, sharedPreferencesOwnerRepositoryProvider, basketManagerProvider, sessionManagerProvider, provideRetrieveDtoContainersUseCaseProvider));
    this.offerFragmentTrackerProvider = DoubleCheck.provider(OfferFragmentTracker_Factory.create(googleAnalyticsTrackerProvider, provideTrackingHelper$ter_releaseProvider, customDimensionTrackerProvider));
    // Takes the errors tracker, which therefore has to be assigned before this statement.
    this.checkVersionPresenterProvider = DoubleCheck.provider(CheckVersionPresenter_Factory.create(sessionManagerProvider, errorsTrackerProvider));
    this.offersFragmentTrackerProvider = DoubleCheck.provider(OffersFragmentTracker_Factory.create(googleAnalyticsTrackerProvider, provideTrackingHelper$ter_releaseProvider, customDimensionTrackerProvider));
    this.provideResourcesProvider = DoubleCheck.provider(TerModule_ProvideResourcesFactory.create(terModule, applicationProvider));
    this.provideNfcIsEnabledUseCaseProvider = DoubleCheck.provider(NfcCoreUseCaseModule_ProvideNfcIsEnabledUseCaseFactory.create(nfcCoreUseCaseModule, provideNfcEligibilityRepositoryProvider));
    this.basketFragmentTrackerProvider = DoubleCheck.provider(BasketFragmentTracker_Factory.create(googleAnalyticsTrackerProvider, provideTrackingHelper$ter_releaseProvider, customDimensionTrackerProvider));
    // Unscoped, and a different provider from provideMpdV2OrderRepositoryProvider. The web payment
    // manager and the basket manager therefore do not get their order repository from the same
    // provider.
    this.mpdV2OrderRepositoryProvider = MpdV2OrderRepository_Factory.create(provideMpdV2APIServiceProvider);
    // Needs the finalization client assigned above and the order repository from the previous
    // statement.
    this.webPaymentManagerProvider = DoubleCheck.provider(WebPaymentManager_Factory.create(provideMpdV2FinalizationClientProvider, mpdV2OrderRepositoryProvider));
    this.provideNfcCorrelationIdRepositoryProvider = DoubleCheck.provider(NfcCoreRepositoryModule_ProvideNfcCorrelationIdRepositoryFactory.create(nfcCoreRepositoryModule, applicationProvider));
    // The correlation id use case needs the correlation id repository from the previous statement
    // and the box config provider.
    this.provideNfcGetCorrelationIdUseCaseProvider = DoubleCheck.provider(NfcCoreUseCaseModule_ProvideNfcGetCorrelationIdUseCaseFactory.create(nfcCoreUseCaseModule, provideNfcCorrelationIdRepositoryProvider, nfcBoxConfigProvider));
    // Ticket materialization pulls in the AID, ticketing and correlation id providers, and each
    // must be assigned first.
    this.provideNfcMaterializeTicketsUseCaseProvider = DoubleCheck.provider(NfcCoreUseCaseModule_ProvideNfcMaterializeTicketsUseCaseFactory.create(nfcCoreUseCaseModule, applicationProvider, provideNfcGetAidUseCaseProvider, provideINfcTicketingProvider, provideNfcGetCorrelationIdUseCaseProvider));
    this.provideNfcIsAgentBoundUseCaseProvider = DoubleCheck.provider(NfcCoreUseCaseModule_ProvideNfcIsAgentBoundUseCaseFactory.create(nfcCoreUseCaseModule, provideNfcAgentRepositoryProvider));
    this.provideNfcBindToAgentUseCaseProvider = DoubleCheck.provider(NfcCoreUseCaseModule_ProvideNfcBindToAgentUseCaseFactory.create(nfcCoreUseCaseModule, provideNfcAgentRepositoryProvider));
    this.webPaymentFragmentTrackerProvider = DoubleCheck.provider(WebPaymentFragmentTracker_Factory.create(googleAnalyticsTrackerProvider, provideTrackingHelper$ter_releaseProvider, customDimensionTrackerProvider));
    this.finalizationResultManagerProvider = DoubleCheck.provider(FinalizationResultManager_Factory.create(provideLocalTravelerRepository$ter_releaseProvider));
    this.eCommerceTrackerProvider = DoubleCheck.provider(ECommerceTracker_Factory.create(googleAnalyticsTrackerProvider));
    // This is the only fragment tracker here that also takes the e-commerce tracker, which is why
    // that tracker is assigned just before it.
    this.finalizationResultFragmentTrackerProvider = DoubleCheck.provider(FinalizationResultFragmentTracker_Factory.create(googleAnalyticsTrackerProvider, provideTrackingHelper$ter_releaseProvider, customDimensionTrackerProvider, eCommerceTrackerProvider));
    this.provideNfcCalypsoRepositoryProvider = DoubleCheck.provider(NfcCoreRepositoryModule_ProvideNfcCalypsoRepositoryFactory.create(nfcCoreRepositoryModule, applicationProvider));
    this.provideNfcGetCalypsoSerialNumberUseCaseProvider = DoubleCheck.provider(NfcCoreUseCaseModule_ProvideNfcGetCalypsoSerialNumberUseCaseFactory.create(nfcCoreUseCaseModule, provideNfcCalypsoRepositoryProvider));
    this.provideNfcErrorRepositoryProvider = DoubleCheck.provider(NfcCoreRepositoryModule_ProvideNfcErrorRepositoryFactory.create(nfcCoreRepositoryModule, applicationProvider));
    this.provideNfcGetErrorTypeUseCaseProvider = DoubleCheck.provider(NfcCoreUseCaseModule_ProvideNfcGetErrorTypeUseCaseFactory.create(nfcCoreUseCaseModule, provideNfcErrorRepositoryProvider));
    // The contact form reads the serial number and error type use cases created just above, plus
    // the shared card and agent repositories.
    this.nfcContactFormProvider = DoubleCheck.provider(NfcContactForm_Factory.create(applicationProvider, provideNfcGetCalypsoSerialNumberUseCaseProvider, provideNfcGetErrorTypeUseCaseProvider, provideNfcGetAidUseCaseProvider, provideNfcCardRepositoryProvider, provideNfcAgentRepositoryProvider));
    this.provideRecentStationRepositoryProvider = DoubleCheck.provider(LocalModule_ProvideRecentStationRepositoryFactory.create(localModule, sharedPreferencesProvider));
    // Combines the station repository and the recent-station repository, and both must already be
    // set.
    this.stationsManagerProvider = DoubleCheck.provider(StationsManager_Factory.create(provideStationRepositoryProvider, provideRecentStationRepositoryProvider));
    this.itinerarySearchFragmentTrackerProvider = DoubleCheck.provider(ItinerarySearchFragmentTracker_Factory.create(googleAnalyticsTrackerProvider, provideTrackingHelper$ter_releaseProvider, customDimensionTrackerProvider));
    this.provideSegmonGoRepositoryProvider = DoubleCheck.provider(LocalModule_ProvideSegmonGoRepositoryFactory.create(localModule, provideApplicationContextProvider));
    this.itineraryResultFragmentTrackerProvider = DoubleCheck.provider(ItineraryResultFragmentTracker_Factory.create(googleAnalyticsTrackerProvider, provideTrackingHelper$ter_releaseProvider, customDimensionTrackerProvider));
    this.catalogPageFragmentTrackerProvider = DoubleCheck.provider(CatalogPageFragmentTracker_Factory.create(googleAnalyticsTrackerProvider, provideTrackingHelper$ter_releaseProvider, customDimensionTrackerProvider));
    this.providesCatalogFormClientProvider = DoubleCheck.provider(NetworkV2Module_ProvidesCatalogFormClientFactory.create(networkV2Module, provideMpdV2APIServiceProvider));
    this.catalogOffersSearchFragmentTrackerProvider = DoubleCheck.provider(CatalogOffersSearchFragmentTracker_Factory.create(googleAnalyticsTrackerProvider, provideTrackingHelper$ter_releaseProvider, customDimensionTrackerProvider));
    this.promoCodeValidationTrackerProvider = DoubleCheck.provider(PromoCodeValidationTracker_Factory.create(googleAnalyticsTrackerProvider));
    this.catalogueOffersManagerProvider = DoubleCheck.provider(CatalogueOffersManager_Factory.create(provideMpdV2OffersClientProvider));
    this.catalogPassengersFragmentTrackerProvider = DoubleCheck.provider(CatalogPassengersFragmentTracker_Factory.create(googleAnalyticsTrackerProvider, provideTrackingHelper$ter_releaseProvider, customDimensionTrackerProvider));
    this.providesLocalLocalitiesRepositoryProvider = DoubleCheck.provider(LocalModule_ProvidesLocalLocalitiesRepositoryFactory.create(localModule));
    // Depends on the localities repository from the previous statement.
    this.itemsManagerProvider = DoubleCheck.provider(ItemsManager_Factory.create(providesLocalLocalitiesRepositoryProvider));
    this.catalogZonesMapFragmentTrackerProvider = DoubleCheck.provider(CatalogZonesMapFragmentTracker_Factory.create(googleAnalyticsTrackerProvider, provideTrackingHelper$ter_releaseProvider, customDimensionTrackerProvider));
    // The get and save use cases for the lib box environment go through the same settings
    // provider.
    this.provideNfcGetSettingLibBoxEnvUseCaseProvider = DoubleCheck.provider(NfcCoreUseCaseModule_ProvideNfcGetSettingLibBoxEnvUseCaseFactory.create(nfcCoreUseCaseModule, provideNfcSettingsRepositoryProvider));
    this.provideMpdSaveSettingMpdEnvUseCaseProvider = DoubleCheck.provider(MpdUseCaseModule_ProvideMpdSaveSettingMpdEnvUseCaseFactory.create(mpdUseCaseModule, provideMpdSettingsRepositoryProvider));
    this.provideMpdSaveSettingEtoilEnvUseCaseProvider = DoubleCheck.provider(MpdUseCaseModule_ProvideMpdSaveSettingEtoilEnvUseCaseFactory.create(mpdUseCaseModule, provideMpdSettingsRepositoryProvider));
    this.provideNfcSaveSettingLibBoxEnvUseCaseProvider = DoubleCheck.provider(NfcCoreUseCaseModule_ProvideNfcSaveSettingLibBoxEnvUseCaseFactory.create(nfcCoreUseCaseModule, provideNfcSettingsRepositoryProvider));
    this.provideNfcSaveSettingNfcAgentStoreEnvUseCaseProvider = DoubleCheck.provider(NfcCoreUseCaseModule_ProvideNfcSaveSettingNfcAgentStoreEnvUseCaseFactory.create(nfcCoreUseCaseModule, provideNfcSettingsRepositoryProvider));
    this.provideNfcRejectInstallationUseCaseProvider = DoubleCheck.provider(NfcInstallationUseCaseModule_ProvideNfcRejectInstallationUseCaseFactory.create(nfcInstallationUseCaseModule, provideNfcInstallationRepositoryProvider));
    // Reuses the stat sender assigned inline in the tracking helper statement, so the tracking
    // helper statement must remain above this one.
    this.provideNfcAnalyticsTrackerProvider = DoubleCheck.provider(NfcInstallationDomainModule_ProvideNfcAnalyticsTrackerFactory.create(nfcInstallationDomainModule, provideStatSenderProvider));
    this.provideNfcCheckNfcEligibilityUseCaseProvider = DoubleCheck.provider(NfcCoreUseCaseModule_ProvideNfcCheckNfcEligibilityUseCaseFactory.create(nfcCoreUseCaseModule, provideNfcEligibilityRepositoryProvider));
    // The device eligibility check depends on the NFC eligibility use case from the previous
    // statement, on the installation repository and on the bind-to-agent use case.
    this.provideNfcCheckDeviceEligibilityUseCaseProvider = DoubleCheck.provider(NfcInstallationUseCaseModule_ProvideNfcCheckDeviceEligibilityUseCaseFactory.create(nfcInstallationUseCaseModule, applicationProvider, provideNfcCheckNfcEligibilityUseCaseProvider, provideNfcInstallationRepositoryProvider, provideNfcBindToAgentUseCaseProvider));
    this.provideNfcCheckAgentStatusUseCaseProvider = DoubleCheck.provider(NfcCoreUseCaseModule_ProvideNfcCheckAgentStatusUseCaseFactory.create(nfcCoreUseCaseModule, applicationProvider, provideNfcAgentRepositoryProvider));
    this.provideNfcInstallServiceRepositoryProvider = DoubleCheck.provider(NfcCoreRepositoryModule_ProvideNfcInstallServiceRepositoryFactory.create(nfcCoreRepositoryModule, applicationProvider, provideINfcTicketingProvider));
    // Needs the agent-bound and bind-to-agent use cases, the AID use case and the install-service
    // repository, all assigned above it.
    this.provideNfcInstallServiceUseCaseProvider = DoubleCheck.provider(NfcCoreUseCaseModule_ProvideNfcInstallServiceUseCaseFactory.create(nfcCoreUseCaseModule, applicationProvider, provideNfcIsAgentBoundUseCaseProvider, provideNfcBindToAgentUseCaseProvider, provideNfcGetAidUseCaseProvider, provideNfcInstallServiceRepositoryProvider));
    this.provideNfcSaveHasErrorUseCaseProvider = DoubleCheck.provider(NfcCoreUseCaseModule_ProvideNfcSaveHasErrorUseCaseFactory.create(nfcCoreUseCaseModule, provideNfcErrorRepositoryProvider));
    this.provideNfcAbandonInstallationUseCaseProvider = DoubleCheck.provider(NfcInstallationUseCaseModule_ProvideNfcAbandonInstallationUseCaseFactory.create(nfcInstallationUseCaseModule, provideNfcInstallationRepositoryProvider));
    this.provideMpdSessionRepositoryProvider = DoubleCheck.provider(MpdRepositoryModule_ProvideMpdSessionRepositoryFactory.create(mpdRepositoryModule, applicationProvider));
    // The session manager is built over the session repository from the previous statement.
    this.provideMpdSessionManagerProvider = DoubleCheck.provider(MpdDomainModule_ProvideMpdSessionManagerFactory.create(mpdDomainModule, provideMpdSessionRepositoryProvider));
    this.providesMpdAccountIdRepositoryProvider = DoubleCheck.provider(MpdRepositoryModule_ProvidesMpdAccountIdRepositoryFactory.create(mpdRepositoryModule, applicationProvider));
  }

  @Override
  public DispatchingAndroidInjector<Object> androidInjector() {
    // A new DispatchingAndroidInjector is built on every call, never cached. The first map is
    // keyed by the class being injected. The second map, for string-keyed injectors, is always
    // empty here.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  @Override
  public BestFaresProvider bestFaresProvider() {
    // Whether repeated calls return the same instance depends on how the provider was built in
    // initialize, not on this method.
    return bestFaresProvider.get();
  }

  @Override
  public SessionManager sessionManagerProvider() {
    return sessionManagerProvider.get();
  }

  private DaggerMmtApplicationComponent(TerModule terModuleParam,
      AnalyticsModule analyticsModuleParam, LocalModule localModuleParam,
      LocalV2Module localV2ModuleParam, NetworkModule networkModuleParam,
      NetworkV2Module networkV2ModuleParam, UseCaseModule useCaseModuleParam,
      NfcInstallationModule nfcInstallationModuleParam,
      NfcInstallationRepositoryModule nfcInstallationRepositoryModuleParam,
      NfcInstallationDomainModule nfcInstallationDomainModuleParam,
      NfcInstallationUseCaseModule nfcInstallationUseCaseModuleParam,
      NfcInstallationUiModule nfcInstallationUiModuleParam,
      NfcCoreDataModule nfcCoreDataModuleParam,
      NfcCoreRepositoryModule nfcCoreRepositoryModuleParam,
      NfcCoreBoxModule nfcCoreBoxModuleParam, NfcCoreUseCaseModule nfcCoreUseCaseModuleParam,
      MpdRepositoryModule mpdRepositoryModuleParam, MpdDomainModule mpdDomainModuleParam,
      MpdUseCaseModule mpdUseCaseModuleParam, NfcConfigComponent nfcConfigComponentParam,
      Application applicationParam) {
    // Only these four parameters are kept as fields; the rest are handed to initialize and
    // initialize2 and not stored here.
    this.useCaseModule = useCaseModuleParam;
    this.application = applicationParam;
    this.nfcConfigComponent = nfcConfigComponentParam;
    this.nfcInstallationUiModule = nfcInstallationUiModuleParam;
    // initialize runs before initialize2, and both receive the full parameter list in the same
    // order.
    initialize(terModuleParam, analyticsModuleParam, localModuleParam, localV2ModuleParam, networkModuleParam, networkV2ModuleParam, useCaseModuleParam, nfcInstallationModuleParam, nfcInstallationRepositoryModuleParam, nfcInstallationDomainModuleParam, nfcInstallationUseCaseModuleParam, nfcInstallationUiModuleParam, nfcCoreDataModuleParam, nfcCoreRepositoryModuleParam, nfcCoreBoxModuleParam, nfcCoreUseCaseModuleParam, mpdRepositoryModuleParam, mpdDomainModuleParam, mpdUseCaseModuleParam, nfcConfigComponentParam, applicationParam);
    initialize2(terModuleParam, analyticsModuleParam, localModuleParam, localV2ModuleParam, networkModuleParam, networkV2ModuleParam, useCaseModuleParam, nfcInstallationModuleParam, nfcInstallationRepositoryModuleParam, nfcInstallationDomainModuleParam, nfcInstallationUseCaseModuleParam, nfcInstallationUiModuleParam, nfcCoreDataModuleParam, nfcCoreRepositoryModuleParam, nfcCoreBoxModuleParam, nfcCoreUseCaseModuleParam, mpdRepositoryModuleParam, mpdDomainModuleParam, mpdUseCaseModuleParam, nfcConfigComponentParam, applicationParam);
  }

  private final class NfcEnableDialogFragmentSubcomponentImpl implements NfcCoreFragmentModule_InjectNfcEnableDialogFragment.NfcEnableDialogFragmentSubcomponent {
    /**
     * The instance passed here is not stored. The same object is passed again to inject, which
     * does the actual field setting.
     */
    private NfcEnableDialogFragmentSubcomponentImpl(NfcEnableDialogFragment nfcEnableDialogFragment) {

    }

    /**
     * Each call takes a fresh get() from the provider, so a new UseCases holder is made on every
     * injection.
     */
    private NfcEnableViewModel.UseCases getUseCases() {
      return new NfcEnableViewModel.UseCases(provideNfcIsEnabledUseCaseProvider.get());
    }

    private ViewModelFactory<NfcEnableViewModel.Params, NfcEnableViewModel.UseCases> getViewModelFactoryOfParamsAndUseCases() {
      // A new factory chain (UseCases, then ViewModelProvider, then ViewModelFactory) is built per
      // injection, not shared between fragments.
      return ViewModelFactory_Factory.newInstance(getViewModelProviderOfParamsAndUseCases());
    }

    private BaseViewModel.ViewModelProvider<NfcEnableViewModel.Params, NfcEnableViewModel.UseCases> getViewModelProviderOfParamsAndUseCases() {
      return BaseViewModel_ViewModelProvider_Factory.newInstance(getUseCases());
    }

    private NfcEnableDialogFragment injectNfcEnableDialogFragment(NfcEnableDialogFragment instance) {
      // Each injection gets its own DispatchingAndroidInjector, so child fragments of this dialog
      // resolve through the same class-keyed map as the application.
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfParamsAndUseCases());
      // The enabled-check use case is fetched a second time here, separately from the one inside
      // the view model's UseCases, so the two references come from separate get() calls.
      NfcEnableDialogFragment_MembersInjector.injectNfcIsNfcEnabledUseCase(instance, provideNfcIsEnabledUseCaseProvider.get());
      return instance;
    }

    @Override
    public void inject(NfcEnableDialogFragment nfcEnableDialogFragment) {
      injectNfcEnableDialogFragment(nfcEnableDialogFragment);
    }
}

  private final class NfcEnableDialogFragmentSubcomponentFactory implements NfcCoreFragmentModule_InjectNfcEnableDialogFragment.NfcEnableDialogFragmentSubcomponent.Factory {
    @Override
    public NfcCoreFragmentModule_InjectNfcEnableDialogFragment.NfcEnableDialogFragmentSubcomponent create(NfcEnableDialogFragment nfcEnableDialogFragment) {
      // A null fragment fails here with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(nfcEnableDialogFragment);
      return new NfcEnableDialogFragmentSubcomponentImpl(nfcEnableDialogFragment);
    }
}

  private final class SettingsActivitySubcomponentImpl implements NfcCoreActivityModule_InjectSettingsActivity.SettingsActivitySubcomponent {
    private SettingsActivitySubcomponentImpl(SettingsActivity instance) {

    }

    /**
     * Unlike the other screens, this activity gets no AndroidInjector and no ViewModelFactory. It
     * receives eleven use cases and repositories directly, each from its own get() call.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      SettingsActivity_MembersInjector.injectNfcGetSettingLibBoxEnvUseCase(instance, provideNfcGetSettingLibBoxEnvUseCaseProvider.get());
      SettingsActivity_MembersInjector.injectNfcGetSettingNfcAgentStoreEnvUseCase(instance, provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get());
      SettingsActivity_MembersInjector.injectMpdGetSettingMpdEnvUseCase(instance, provideMpdGetSettingMpdEnvUseCaseProvider.get());
      SettingsActivity_MembersInjector.injectMpdGetSettingEtoilEnvUseCase(instance, provideMpdGetSettingEtoilEnvUseCaseProvider.get());
      SettingsActivity_MembersInjector.injectNfcSaveSettingLibBoxEnvUseCase(instance, provideNfcSaveSettingLibBoxEnvUseCaseProvider.get());
      SettingsActivity_MembersInjector.injectNfcSaveSettingNfcAgentStoreEnvUseCase(instance, provideNfcSaveSettingNfcAgentStoreEnvUseCaseProvider.get());
      SettingsActivity_MembersInjector.injectMpdSaveSettingMpdEnvUseCase(instance, provideMpdSaveSettingMpdEnvUseCaseProvider.get());
      SettingsActivity_MembersInjector.injectMpdSaveSettingEtoilEnvUseCase(instance, provideMpdSaveSettingEtoilEnvUseCaseProvider.get());
      SettingsActivity_MembersInjector.injectNfcGetCorrelationIdUseCase(instance, provideNfcGetCorrelationIdUseCaseProvider.get());
      SettingsActivity_MembersInjector.injectMpdSessionManager(instance, provideMpdSessionManagerProvider.get());
      SettingsActivity_MembersInjector.injectMpdAccountIdRepository(instance, providesMpdAccountIdRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }
}

  private final class SettingsActivitySubcomponentFactory implements NfcCoreActivityModule_InjectSettingsActivity.SettingsActivitySubcomponent.Factory {
    @Override
    public NfcCoreActivityModule_InjectSettingsActivity.SettingsActivitySubcomponent create(SettingsActivity settingsActivity) {
      // A null activity fails here with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(settingsActivity);
      return new SettingsActivitySubcomponentImpl(settingsActivity);
    }
}

  private final class NfcSetupAbandonInstallationDialogFragmentSubcomponentImpl implements NfcInstallationFragmentModule_InjectNfcSetupAbandonInstallationDialogFragment.NfcSetupAbandonInstallationDialogFragmentSubcomponent {
    private NfcSetupAbandonInstallationDialogFragmentSubcomponentImpl(
        NfcSetupAbandonInstallationDialogFragment nfcSetupAbandonInstallationDialogFragment) {

    }

    private NfcSetupAbandonInstallationViewModel.UseCases getUseCases() {
      // The abandon-installation use case reaches the fragment only through the view model's
      // UseCases, not as a field of its own.
      return new NfcSetupAbandonInstallationViewModel.UseCases(provideNfcAbandonInstallationUseCaseProvider.get());
    }

    private ViewModelFactory<NfcSetupAbandonInstallationViewModel.Params, NfcSetupAbandonInstallationViewModel.UseCases> getViewModelFactoryOfParamsAndUseCases() {
      return ViewModelFactory_Factory.newInstance(getViewModelProviderOfParamsAndUseCases());
    }

    private BaseViewModel.ViewModelProvider<NfcSetupAbandonInstallationViewModel.Params, NfcSetupAbandonInstallationViewModel.UseCases> getViewModelProviderOfParamsAndUseCases(
        ) {
      return BaseViewModel_ViewModelProvider_Factory.newInstance(getUseCases());
    }

    private NfcSetupAbandonInstallationDialogFragment injectNfcSetupAbandonInstallationDialogFragment(
        NfcSetupAbandonInstallationDialogFragment instance) {
      // Injection order: AndroidInjector first, then the view model factory, then the screen's own
      // fields. The same instance is returned to the caller.
      DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseDialogFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfParamsAndUseCases());
      // nfcSetupConfig() is read from the NfcConfigComponent on every injection. A null result
      // throws a NullPointerException with this message at injection time, not when the
      // application component is created.
      NfcSetupAbandonInstallationDialogFragment_MembersInjector.injectNfcSetupConfig(instance, Preconditions.checkNotNull(nfcConfigComponent.nfcSetupConfig(), "Cannot return null from a non-@Nullable component method"));
      NfcSetupAbandonInstallationDialogFragment_MembersInjector.injectNfcAnalyticsTracker(instance, provideNfcAnalyticsTrackerProvider.get());
      return instance;
    }

    @Override
    public void inject(
        NfcSetupAbandonInstallationDialogFragment nfcSetupAbandonInstallationDialogFragment) {
      injectNfcSetupAbandonInstallationDialogFragment(nfcSetupAbandonInstallationDialogFragment);
    }
}

  private final class NfcSetupAbandonInstallationDialogFragmentSubcomponentFactory implements NfcInstallationFragmentModule_InjectNfcSetupAbandonInstallationDialogFragment.NfcSetupAbandonInstallationDialogFragmentSubcomponent.Factory {
    @Override
    public NfcInstallationFragmentModule_InjectNfcSetupAbandonInstallationDialogFragment.NfcSetupAbandonInstallationDialogFragmentSubcomponent create(
        NfcSetupAbandonInstallationDialogFragment nfcSetupAbandonInstallationDialogFragment) {
      // A null fragment fails here with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(nfcSetupAbandonInstallationDialogFragment);
      return new NfcSetupAbandonInstallationDialogFragmentSubcomponentImpl(nfcSetupAbandonInstallationDialogFragment);
    }
}

  private final class NfcErrorActivitySubcomponentImpl implements NfcInstallationActivityModule_InjectNfcErrorActivity.NfcErrorActivitySubcomponent {
    private NfcErrorActivitySubcomponentImpl(NfcErrorActivity instance) {

    }

    private NfcErrorViewModel.UseCases getUseCases() {
      // The save-has-error use case is available only through the view model's UseCases. The
      // activity gets no separate copy.
      return new NfcErrorViewModel.UseCases(provideNfcSaveHasErrorUseCaseProvider.get());
    }

    private ViewModelFactory<NfcErrorViewModel.Params, NfcErrorViewModel.UseCases> getViewModelFactoryOfParamsAndUseCases() {
      return ViewModelFactory_Factory.newInstance(getViewModelProviderOfParamsAndUseCases());
    }

    private BaseViewModel.ViewModelProvider<NfcErrorViewModel.Params, NfcErrorViewModel.UseCases> getViewModelProviderOfParamsAndUseCases(
        ) {
      return BaseViewModel_ViewModelProvider_Factory.newInstance(getUseCases());
    }

    private NfcErrorActivity injectNfcErrorActivity(NfcErrorActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
      com.quavinia.sdkcommon.core.ui.base.BaseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfParamsAndUseCases());
      // Both configs come from the NfcConfigComponent and are null-checked one at a time. If
      // either is null, injection stops with a NullPointerException, and any field not yet set
      // stays unset.
      NfcErrorActivity_MembersInjector.injectNfcErrorConfig(instance, Preconditions.checkNotNull(nfcConfigComponent.nfcErrorConfig(), "Cannot return null from a non-@Nullable component method"));
      NfcErrorActivity_MembersInjector.injectNfcAnalyticsTracker(instance, provideNfcAnalyticsTrackerProvider.get());
      // nfcSetupConfig() is called again here, separately from the dialog fragment's injection.
      // The two screens get it from separate calls.
      NfcErrorActivity_MembersInjector.injectNfcSetupConfig(instance, Preconditions.checkNotNull(nfcConfigComponent.nfcSetupConfig(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    @Override
    public void inject(NfcErrorActivity activity) {
      injectNfcErrorActivity(activity);
    }
}

  private final class NfcErrorActivitySubcomponentFactory implements NfcInstallationActivityModule_InjectNfcErrorActivity.NfcErrorActivitySubcomponent.Factory {
    @Override
    public NfcInstallationActivityModule_InjectNfcErrorActivity.NfcErrorActivitySubcomponent create(
        NfcErrorActivity nfcErrorActivity) {
      // A null activity fails here with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(nfcErrorActivity);
      return new NfcErrorActivitySubcomponentImpl(nfcErrorActivity);
    }
}

  /**
   * Injects the landing screen. It holds no state of its own; all bindings come from the outer
   * component's providers.
   */
  private final class NfcSetupLandingActivitySubcomponentImpl
      implements NfcInstallationActivityModule_InjectNfcSetupLandingActivity.NfcSetupLandingActivitySubcomponent {
    /**
     * The activity is accepted only to satisfy the factory contract; nothing is stored, so one
     * subcomponent could inject any landing activity.
     */
    private NfcSetupLandingActivitySubcomponentImpl(NfcSetupLandingActivity activity) {
    }

    @Override
    public void inject(NfcSetupLandingActivity activity) {
      injectNfcSetupLandingActivity(activity);
    }

    /**
     * Landing and description screens take the same two use cases, in this order: NFC-enabled
     * check first, then installation rejection. The constructor is positional, so swapping them
     * changes which use case the view model sees.
     */
    private NfcSetupLandingViewModel.UseCases getUseCases() {
      return new NfcSetupLandingViewModel.UseCases(
          DaggerMmtApplicationComponent.this.provideNfcIsEnabledUseCaseProvider.get(), DaggerMmtApplicationComponent.this.provideNfcRejectInstallationUseCaseProvider.get());
    }

    /**
     * Builds a new factory, provider and UseCases on every call, so each injected activity gets
     * its own factory chain.
     */
    private ViewModelFactory<NfcSetupLandingViewModel.Params, NfcSetupLandingViewModel.UseCases> getViewModelFactoryOfParamsAndUseCases() {
      return ViewModelFactory_Factory.newInstance(getViewModelProviderOfParamsAndUseCases());
    }

    private BaseViewModel.ViewModelProvider<NfcSetupLandingViewModel.Params, NfcSetupLandingViewModel.UseCases> getViewModelProviderOfParamsAndUseCases() {
      return BaseViewModel_ViewModelProvider_Factory.newInstance(getUseCases());
    }

    /**
     * The steps run in sequence, and a failure stops the remaining ones. If the config is null,
     * the injector and view model factory are already set but the tracker is not.
     */
    private NfcSetupLandingActivity injectNfcSetupLandingActivity(NfcSetupLandingActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerMmtApplicationComponent.this.androidInjector());
      com.quavinia.sdkcommon.core.ui.base.BaseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfParamsAndUseCases());
      // Landing and description set the navigation manager through their own injector. The other
      // three screens go through NfcSetupActivity_MembersInjector.
      NfcSetupLandingActivity_MembersInjector.injectNfcNavigationManager(instance, DaggerMmtApplicationComponent.this.provideNfcInstallationNavigationManagerProvider.get());
      // A null config throws NullPointerException here with this message instead of storing null
      // in the activity.
      NfcSetupLandingActivity_MembersInjector.injectNfcSetupConfig(instance, Preconditions.checkNotNull(nfcConfigComponent.nfcSetupConfig(), "Cannot return null from a non-@Nullable component method"));
      NfcSetupLandingActivity_MembersInjector.injectNfcAnalyticsTracker(instance, DaggerMmtApplicationComponent.this.provideNfcAnalyticsTrackerProvider.get());
      return instance;
    }
}

  /**
   * Builds one landing subcomponent per activity instance.
   */
  private final class NfcSetupLandingActivitySubcomponentFactory
      implements NfcInstallationActivityModule_InjectNfcSetupLandingActivity.NfcSetupLandingActivitySubcomponent.Factory {
    @Override
    public NfcInstallationActivityModule_InjectNfcSetupLandingActivity.NfcSetupLandingActivitySubcomponent create(
        NfcSetupLandingActivity activity) {
      // Rejects a null activity before construction, even though the subcomponent never reads it.
      Preconditions.checkNotNull(activity);
      return new NfcSetupLandingActivitySubcomponentImpl(activity);
    }
}

  /**
   * Same wiring as the landing screen, through the description screen's own injectors.
   */
  private final class NfcSetupDescriptionActivitySubcomponentImpl
      implements NfcInstallationActivityModule_InjectNfcSetupDescriptionActivity.NfcSetupDescriptionActivitySubcomponent {
    private NfcSetupDescriptionActivitySubcomponentImpl(NfcSetupDescriptionActivity activity) {
    }

    @Override
    public void inject(NfcSetupDescriptionActivity activity) {
      injectNfcSetupDescriptionActivity(activity);
    }

    /**
     * Same use case pair and order as the landing screen.
     */
    private NfcSetupDescriptionViewModel.UseCases getUseCases() {
      return new NfcSetupDescriptionViewModel.UseCases(
          DaggerMmtApplicationComponent.this.provideNfcIsEnabledUseCaseProvider.get(), DaggerMmtApplicationComponent.this.provideNfcRejectInstallationUseCaseProvider.get());
    }

    private ViewModelFactory<NfcSetupDescriptionViewModel.Params, NfcSetupDescriptionViewModel.UseCases> getViewModelFactoryOfParamsAndUseCases() {
      return ViewModelFactory_Factory.newInstance(getViewModelProviderOfParamsAndUseCases());
    }

    private BaseViewModel.ViewModelProvider<NfcSetupDescriptionViewModel.Params, NfcSetupDescriptionViewModel.UseCases> getViewModelProviderOfParamsAndUseCases() {
      return BaseViewModel_ViewModelProvider_Factory.newInstance(getUseCases());
    }

    private NfcSetupDescriptionActivity injectNfcSetupDescriptionActivity(NfcSetupDescriptionActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerMmtApplicationComponent.this.androidInjector());
      com.quavinia.sdkcommon.core.ui.base.BaseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfParamsAndUseCases());
      NfcSetupDescriptionActivity_MembersInjector.injectNfcNavigationManager(instance, DaggerMmtApplicationComponent.this.provideNfcInstallationNavigationManagerProvider.get());
      NfcSetupDescriptionActivity_MembersInjector.injectNfcSetupConfig(instance, Preconditions.checkNotNull(nfcConfigComponent.nfcSetupConfig(), "Cannot return null from a non-@Nullable component method"));
      NfcSetupDescriptionActivity_MembersInjector.injectNfcAnalyticsTracker(instance, DaggerMmtApplicationComponent.this.provideNfcAnalyticsTrackerProvider.get());
      return instance;
    }
}

  /**
   * Builds one description subcomponent per activity instance.
   */
  private final class NfcSetupDescriptionActivitySubcomponentFactory
      implements NfcInstallationActivityModule_InjectNfcSetupDescriptionActivity.NfcSetupDescriptionActivitySubcomponent.Factory {
    @Override
    public NfcInstallationActivityModule_InjectNfcSetupDescriptionActivity.NfcSetupDescriptionActivitySubcomponent create(
        NfcSetupDescriptionActivity activity) {
      // Rejects a null activity before construction, even though the subcomponent never reads it.
      Preconditions.checkNotNull(activity);
      return new NfcSetupDescriptionActivitySubcomponentImpl(activity);
    }
}

  /**
   * Injects the eligibility screen. The shared NFC setup fields go through
   * NfcSetupActivity_MembersInjector, then one extra field is set from nfcInstallationUiModule.
   */
  private final class NfcSetupCheckEligibilityActivitySubcomponentImpl
      implements NfcInstallationActivityModule_InjectNfcSetupCheckEligibilityActivity.NfcSetupCheckEligibilityActivitySubcomponent {
    private NfcSetupCheckEligibilityActivitySubcomponentImpl(
        NfcSetupCheckEligibilityActivity activity) {
    }

    @Override
    public void inject(NfcSetupCheckEligibilityActivity activity) {
      injectNfcSetupCheckEligibilityActivity(activity);
    }

    /**
     * Needs only the device eligibility use case.
     */
    private NfcSetupCheckEligibilityViewModel.UseCases getUseCases() {
      return new NfcSetupCheckEligibilityViewModel.UseCases(
          DaggerMmtApplicationComponent.this.provideNfcCheckDeviceEligibilityUseCaseProvider.get());
    }

    private ViewModelFactory<NfcSetupCheckEligibilityViewModel.Params, NfcSetupCheckEligibilityViewModel.UseCases> getViewModelFactoryOfParamsAndUseCases() {
      return ViewModelFactory_Factory.newInstance(getViewModelProviderOfParamsAndUseCases());
    }

    private BaseViewModel.ViewModelProvider<NfcSetupCheckEligibilityViewModel.Params, NfcSetupCheckEligibilityViewModel.UseCases> getViewModelProviderOfParamsAndUseCases() {
      return BaseViewModel_ViewModelProvider_Factory.newInstance(getUseCases());
    }

    /**
     * Runs in this order: android injector, view model factory, the three shared setup fields,
     * then the module-provided field. A null config stops injection before the tracker and that
     * field are set.
     */
    private NfcSetupCheckEligibilityActivity injectNfcSetupCheckEligibilityActivity(
        NfcSetupCheckEligibilityActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerMmtApplicationComponent.this.androidInjector());
      com.quavinia.sdkcommon.core.ui.base.BaseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfParamsAndUseCases());
      NfcSetupActivity_MembersInjector.injectNfcInstallationNavigationManager(instance, DaggerMmtApplicationComponent.this.provideNfcInstallationNavigationManagerProvider.get());
      NfcSetupActivity_MembersInjector.injectNfcSetupConfig(instance, Preconditions.checkNotNull(nfcConfigComponent.nfcSetupConfig(), "Cannot return null from a non-@Nullable component method"));
      NfcSetupActivity_MembersInjector.injectNfcAnalyticsTracker(instance, DaggerMmtApplicationComponent.this.provideNfcAnalyticsTrackerProvider.get());
      // Calls the module's provider method again on each injection, so nothing is shared between
      // activities here.
      NfcSetupCheckEligibilityActivity_MembersInjector.injectDummy(instance, NfcInstallationUiModule_ProvideDummyInjectableFieldFactory.provideDummyInjectableField(nfcInstallationUiModule));
      return instance;
    }
}

  /**
   * Builds one eligibility subcomponent per activity instance.
   */
  private final class NfcSetupCheckEligibilityActivitySubcomponentFactory
      implements NfcInstallationActivityModule_InjectNfcSetupCheckEligibilityActivity.NfcSetupCheckEligibilityActivitySubcomponent.Factory {
    @Override
    public NfcInstallationActivityModule_InjectNfcSetupCheckEligibilityActivity.NfcSetupCheckEligibilityActivitySubcomponent create(
        NfcSetupCheckEligibilityActivity activity) {
      // Rejects a null activity before construction, even though the subcomponent never reads it.
      Preconditions.checkNotNull(activity);
      return new NfcSetupCheckEligibilityActivitySubcomponentImpl(activity);
    }
}

  /**
   * Injects the agent-check screen with the same shared setup wiring as the eligibility screen.
   */
  private final class NfcSetupCheckAgentActivitySubcomponentImpl
      implements NfcInstallationActivityModule_InjectNfcSetupCheckAgentActivity.NfcSetupCheckAgentActivitySubcomponent {
    private NfcSetupCheckAgentActivitySubcomponentImpl(NfcSetupCheckAgentActivity activity) {
    }

    @Override
    public void inject(NfcSetupCheckAgentActivity activity) {
      injectNfcSetupCheckAgentActivity(activity);
    }

    /**
     * Positional order is agent status first, then agent installation. The provider fields have
     * different types, so a swap would not compile unless the UseCases parameters change to match.
     */
    private NfcSetupCheckAgentViewModel.UseCases getUseCases() {
      return new NfcSetupCheckAgentViewModel.UseCases(
          DaggerMmtApplicationComponent.this.provideNfcCheckAgentStatusUseCaseProvider.get(), DaggerMmtApplicationComponent.this.provideNfcCheckAgentInstallationUseCaseProvider.get());
    }

    private ViewModelFactory<NfcSetupCheckAgentViewModel.Params, NfcSetupCheckAgentViewModel.UseCases> getViewModelFactoryOfParamsAndUseCases() {
      return ViewModelFactory_Factory.newInstance(getViewModelProviderOfParamsAndUseCases());
    }

    private BaseViewModel.ViewModelProvider<NfcSetupCheckAgentViewModel.Params, NfcSetupCheckAgentViewModel.UseCases> getViewModelProviderOfParamsAndUseCases() {
      return BaseViewModel_ViewModelProvider_Factory.newInstance(getUseCases());
    }

    /**
     * Same order and null-config behaviour as the eligibility screen, ending with the
     * module-provided field.
     */
    private NfcSetupCheckAgentActivity injectNfcSetupCheckAgentActivity(
        NfcSetupCheckAgentActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerMmtApplicationComponent.this.androidInjector());
      com.quavinia.sdkcommon.core.ui.base.BaseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfParamsAndUseCases());
      NfcSetupActivity_MembersInjector.injectNfcInstallationNavigationManager(instance, DaggerMmtApplicationComponent.this.provideNfcInstallationNavigationManagerProvider.get());
      NfcSetupActivity_MembersInjector.injectNfcSetupConfig(instance, Preconditions.checkNotNull(nfcConfigComponent.nfcSetupConfig(), "Cannot return null from a non-@Nullable component method"));
      NfcSetupActivity_MembersInjector.injectNfcAnalyticsTracker(instance, DaggerMmtApplicationComponent.this.provideNfcAnalyticsTrackerProvider.get());
      NfcSetupCheckAgentActivity_MembersInjector.injectDummy(instance, NfcInstallationUiModule_ProvideDummyInjectableFieldFactory.provideDummyInjectableField(nfcInstallationUiModule));
      return instance;
    }
}

  /**
   * Builds one agent-check subcomponent per activity instance.
   */
  private final class NfcSetupCheckAgentActivitySubcomponentFactory
      implements NfcInstallationActivityModule_InjectNfcSetupCheckAgentActivity.NfcSetupCheckAgentActivitySubcomponent.Factory {
    @Override
    public NfcInstallationActivityModule_InjectNfcSetupCheckAgentActivity.NfcSetupCheckAgentActivitySubcomponent create(
        NfcSetupCheckAgentActivity activity) {
      // Rejects a null activity before construction, even though the subcomponent never reads it.
      Preconditions.checkNotNull(activity);
      return new NfcSetupCheckAgentActivitySubcomponentImpl(activity);
    }
}

  /**
   * Injects the install-service screen with the same shared setup wiring as the eligibility and
   * agent-check screens.
   */
  private final class NfcSetupInstallServiceActivitySubcomponentImpl
      implements NfcInstallationActivityModule_InjectNfcSetupInstallServiceActivity.NfcSetupInstallServiceActivitySubcomponent {
    private NfcSetupInstallServiceActivitySubcomponentImpl(NfcSetupInstallServiceActivity activity) {
    }

    @Override
    public void inject(NfcSetupInstallServiceActivity activity) {
      injectNfcSetupInstallServiceActivity(activity);
    }

    /**
     * Needs only the install-service use case.
     */
    private NfcSetupInstallServiceViewModel.UseCases getUseCases() {
      return new NfcSetupInstallServiceViewModel.UseCases(
          DaggerMmtApplicationComponent.this.provideNfcInstallServiceUseCaseProvider.get());
    }

    private ViewModelFactory<NfcSetupInstallServiceViewModel.Params, NfcSetupInstallServiceViewModel.UseCases> getViewModelFactoryOfParamsAndUseCases() {
      return ViewModelFactory_Factory.newInstance(getViewModelProviderOfParamsAndUseCases());
    }

    private BaseViewModel.ViewModelProvider<NfcSetupInstallServiceViewModel.Params, NfcSetupInstallServiceViewModel.UseCases> getViewModelProviderOfParamsAndUseCases() {
      return BaseViewModel_ViewModelProvider_Factory.newInstance(getUseCases());
    }

    /**
     * Same order and null-config behaviour as the other setup screens that use
     * NfcSetupActivity_MembersInjector.
     */
    private NfcSetupInstallServiceActivity injectNfcSetupInstallServiceActivity(
        NfcSetupInstallServiceActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerMmtApplicationComponent.this.androidInjector());
      com.quavinia.sdkcommon.core.ui.base.BaseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfParamsAndUseCases());
      NfcSetupActivity_MembersInjector.injectNfcInstallationNavigationManager(instance, DaggerMmtApplicationComponent.this.provideNfcInstallationNavigationManagerProvider.get());
      NfcSetupActivity_MembersInjector.injectNfcSetupConfig(instance, Preconditions.checkNotNull(nfcConfigComponent.nfcSetupConfig(), "Cannot return null from a non-@Nullable component method"));
      NfcSetupActivity_MembersInjector.injectNfcAnalyticsTracker(instance, DaggerMmtApplicationComponent.this.provideNfcAnalyticsTrackerProvider.get());
      NfcSetupInstallServiceActivity_MembersInjector.injectDummy(instance, NfcInstallationUiModule_ProvideDummyInjectableFieldFactory.provideDummyInjectableField(nfcInstallationUiModule));
      return instance;
    }
}

  /**
   * Builds one install-service subcomponent per activity instance.
   */
  private final class NfcSetupInstallServiceActivitySubcomponentFactory
      implements NfcInstallationActivityModule_InjectNfcSetupInstallServiceActivity.NfcSetupInstallServiceActivitySubcomponent.Factory {
    @Override
    public NfcInstallationActivityModule_InjectNfcSetupInstallServiceActivity.NfcSetupInstallServiceActivitySubcomponent create(
        NfcSetupInstallServiceActivity activity) {
      // Rejects a null activity before construction, even though the subcomponent never reads it.
      Preconditions.checkNotNull(activity);
      return new NfcSetupInstallServiceActivitySubcomponentImpl(activity);
    }
}

  /**
   * Builds new helper objects on every inject call. Two fragments injected through separate
   * subcomponents never share a NavigationManager, MenuTracker, MenuPresenter or ErrorPresenter.
   */
  private final class RefundTravelerSelectionFragmentSubcomponentImpl
      implements FragmentModule_BindRefundTravelerSelectionFragment
          .RefundTravelerSelectionFragmentSubcomponent {
    /**
     * The fragment argument is not stored. Only the instance later passed to inject receives
     * fields, so create and inject could be given different fragments.
     */
    private RefundTravelerSelectionFragmentSubcomponentImpl(RefundTravelerSelectionFragment fragment) {


    }

    /**
     * The BaseFragment members are set first and the view-model factory last. The fragment is
     * fully populated only when this method returns.
     */
    private RefundTravelerSelectionFragment injectRefundTravelerSelectionFragment(
        RefundTravelerSelectionFragment instance) {
      BaseFragment_MembersInjector.injectMErrorsTracker(instance, errorsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMAccessibilityTracker(
          instance, accessibilityTrackerProvider.get());
      BaseFragment_MembersInjector.injectNavigationManager(instance, getNavigationManager());
      // getMenuTracker builds a new tracker each call. The menu presenter below gets a second,
      // separate MenuTracker, not this one.
      BaseFragment_MembersInjector.injectMenuTracker(instance, getMenuTracker());
      BaseFragment_MembersInjector.injectMErrorPresenter(instance, getErrorPresenter());
      BaseFragment_MembersInjector.injectMMenuPresenter(instance, getMenuPresenter());
      BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(
          instance, googleAnalyticsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMCustomDimensionTracker(
          instance, customDimensionTrackerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationHelper(
          instance, provideNotificationHelperProvider.get());
      BaseFragment_MembersInjector.injectTrackingHelper(
          instance, provideTrackingHelper$ter_releaseProvider.get());
      // A new factory, provider and use-case set is built for every injection, so view models from
      // different injections do not share use cases.
      BaseVMFragment_MembersInjector.injectViewModelFactory(
          instance, getViewModelFactoryOfParamsAndUseCases());
      return instance;
    }

    /**
     * Returns a new NavigationManager per call. Provider results are shared only as far as each
     * provider itself caches them.
     */
    private NavigationManager getNavigationManager() {
      return new NavigationManager(
          provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(),
          catalogManagerProvider.get(),
          passengerManagerV2Provider.get(),
          sessionManagerProvider.get(),
          provideAppHostSettingsRepositoryProvider.get());
    }

    private MenuTracker getMenuTracker() {
      return new MenuTracker(googleAnalyticsTrackerProvider.get());
    }

    private MenuManager getMenuManager() {
      return new MenuManager(sessionManagerProvider.get());
    }

    /**
     * The presenter is built and then field-injected before it is returned. The fragment never
     * receives a MenuPresenter without its errors tracker set.
     */
    private MenuPresenter getMenuPresenter() {
      return injectMenuPresenter(MenuPresenter_Factory.newInstance(getMenuManager(), getMenuTracker()));
    }

    /**
     * Like the menu presenter, the ErrorPresenter has its errors tracker injected before it is
     * handed out.
     */
    private ErrorPresenter getErrorPresenter() {
      return injectErrorPresenter(ErrorPresenter_Factory.newInstance(errorManagerProvider.get()));
    }

    /**
     * The generic parameters tie this factory to RefundTravelerSelectionViewModel. Passing it to a
     * fragment for another view model would mismatch Params and UseCases.
     */
    private ViewModelFactory<RefundTravelerSelectionViewModel.Params, RefundTravelerSelectionViewModel.UseCases> getViewModelFactoryOfParamsAndUseCases() {
      return ViewModelFactory_Factory.newInstance(getViewModelProviderOfParamsAndUseCases());
    }

    private BaseViewModel.ViewModelProvider<RefundTravelerSelectionViewModel.Params, RefundTravelerSelectionViewModel.UseCases> getViewModelProviderOfParamsAndUseCases() {
      return BaseViewModel_ViewModelProvider_Factory.newInstance(
          getUseCases());
    }

    private RefundTravelerSelectionViewModel.UseCases getUseCases() {
      return new RefundTravelerSelectionViewModel.UseCases(
          getAskRefundQuotationUsecase(),
          getDownloadTitleProofUsecase());
    }

    /**
     * Sets only the BasePresenter members. Any other presenter fields stay as the constructor left
     * them.
     */
    private ErrorPresenter injectErrorPresenter(ErrorPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    private MenuPresenter injectMenuPresenter(MenuPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    /**
     * Injects fields in place on the given fragment and returns nothing. A second call overwrites
     * every field with fresh objects.
     */
    @Override
    public void inject(RefundTravelerSelectionFragment fragment) {
      injectRefundTravelerSelectionFragment(fragment);
    }
}

  private final class RefundQuotationFragmentSubcomponentFactory
      implements
          FragmentModule_BindRefundQuotationFragment.RefundQuotationFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BindRefundQuotationFragment.RefundQuotationFragmentSubcomponent create(
        RefundQuotationFragment fragment) {
      // A null fragment throws a NullPointerException here, before any subcomponent is created.
      Preconditions.checkNotNull(fragment);
      return new RefundQuotationFragmentSubcomponentImpl(fragment);
    }
}

  /**
   * Mirrors the traveler-selection subcomponent except for the view-model types and use cases.
   * Changes to the shared BaseFragment wiring must be made in both.
   */
  private final class RefundQuotationFragmentSubcomponentImpl
      implements FragmentModule_BindRefundQuotationFragment.RefundQuotationFragmentSubcomponent {
    private RefundQuotationFragmentSubcomponentImpl(RefundQuotationFragment fragment) {}

    /**
     * Same order as the traveler-selection injection: base fragment members first, view-model
     * factory last.
     */
    private RefundQuotationFragment injectRefundQuotationFragment(RefundQuotationFragment instance) {
      BaseFragment_MembersInjector.injectMErrorsTracker(instance, errorsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMAccessibilityTracker(
          instance, accessibilityTrackerProvider.get());
      BaseFragment_MembersInjector.injectNavigationManager(instance, getNavigationManager());
      BaseFragment_MembersInjector.injectMenuTracker(instance, getMenuTracker());
      BaseFragment_MembersInjector.injectMErrorPresenter(instance, getErrorPresenter());
      BaseFragment_MembersInjector.injectMMenuPresenter(instance, getMenuPresenter());
      BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(
          instance, googleAnalyticsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMCustomDimensionTracker(
          instance, customDimensionTrackerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationHelper(
          instance, provideNotificationHelperProvider.get());
      BaseFragment_MembersInjector.injectTrackingHelper(
          instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseVMFragment_MembersInjector.injectViewModelFactory(
          instance, getViewModelFactoryOfParamsAndUseCases());
      return instance;
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(
          provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(),
          catalogManagerProvider.get(),
          passengerManagerV2Provider.get(),
          sessionManagerProvider.get(),
          provideAppHostSettingsRepositoryProvider.get());
    }

    private MenuTracker getMenuTracker() {
      return new MenuTracker(googleAnalyticsTrackerProvider.get());
    }

    private MenuManager getMenuManager() {
      return new MenuManager(sessionManagerProvider.get());
    }

    private MenuPresenter getMenuPresenter() {
      return injectMenuPresenter(MenuPresenter_Factory.newInstance(getMenuManager(), getMenuTracker()));
    }

    private ErrorPresenter getErrorPresenter() {
      return injectErrorPresenter(ErrorPresenter_Factory.newInstance(errorManagerProvider.get()));
    }

    private ViewModelFactory<RefundQuotationViewModel.Params, RefundQuotationViewModel.UseCases> getViewModelFactoryOfParamsAndUseCases() {
      return ViewModelFactory_Factory.newInstance(getViewModelProviderOfParamsAndUseCases());
    }

    private BaseViewModel.ViewModelProvider<RefundQuotationViewModel.Params, RefundQuotationViewModel.UseCases> getViewModelProviderOfParamsAndUseCases() {
      return BaseViewModel_ViewModelProvider_Factory.newInstance(
          getUseCases());
    }

    /**
     * The only use-case dependency here is the order repository. Each injection gets a new
     * UseCases wrapping whatever that provider returns.
     */
    private RefundQuotationViewModel.UseCases getUseCases() {
      return new RefundQuotationViewModel.UseCases(provideMpdV2OrderRepositoryProvider.get());
    }

    private ErrorPresenter injectErrorPresenter(ErrorPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    private MenuPresenter injectMenuPresenter(MenuPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    @Override
    public void inject(RefundQuotationFragment fragment) {
      injectRefundQuotationFragment(fragment);
    }
}

  private final class MmtSettingsFragmentSubcomponentFactory
      implements FragmentModule_BindSettingsFragment.MmtSettingsFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BindSettingsFragment.MmtSettingsFragmentSubcomponent create(
        MmtSettingsFragment fragment) {
      // Same null rule as the other factories: a null fragment fails before any subcomponent
      // exists.
      Preconditions.checkNotNull(fragment);
      return new MmtSettingsFragmentSubcomponentImpl(fragment);
    }
}

  /**
   * Holds no per-injection objects. Every member comes straight from a component-level provider.
   */
  private final class MmtSettingsFragmentSubcomponentImpl
      implements FragmentModule_BindSettingsFragment.MmtSettingsFragmentSubcomponent {
    private MmtSettingsFragmentSubcomponentImpl(MmtSettingsFragment fragment) {}

    /**
     * Injects the get and save use cases for both environment groups, plus the settings
     * repository, catalog and session managers. There are no BaseFragment members here.
     */
    private MmtSettingsFragment injectMmtSettingsFragment(MmtSettingsFragment instance) {
      MmtSettingsFragment_MembersInjector.injectMpdGetSettingMpdEnvUseCase(
          instance, provideMpdGetSettingMpdEnvUseCaseProvider.get());
      MmtSettingsFragment_MembersInjector.injectMpdGetEtoilEnvUseCase(
          instance, provideMpdGetSettingEtoilEnvUseCaseProvider.get());
      MmtSettingsFragment_MembersInjector.injectGetLibBoxEnvUseCase(
          instance, provideNfcGetSettingLibBoxEnvUseCaseProvider.get());
      MmtSettingsFragment_MembersInjector.injectGetNfcAgentStoreEnvUseCase(
          instance, provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get());
      MmtSettingsFragment_MembersInjector.injectMpdSaveSettingMpdEnvUseCase(
          instance, provideMpdSaveSettingMpdEnvUseCaseProvider.get());
      MmtSettingsFragment_MembersInjector.injectMpdSaveEtoilEnvUseCase(
          instance, provideMpdSaveSettingEtoilEnvUseCaseProvider.get());
      MmtSettingsFragment_MembersInjector.injectSaveLibBoxEnvUseCase(
          instance, provideNfcSaveSettingLibBoxEnvUseCaseProvider.get());
      MmtSettingsFragment_MembersInjector.injectSaveNfcAgentStoreEnvUseCase(
          instance, provideNfcSaveSettingNfcAgentStoreEnvUseCaseProvider.get());
      MmtSettingsFragment_MembersInjector.injectSettingsRepository(
          instance, provideSettingsRepositoryProvider.get());
      // Uses the same catalog and session providers that NavigationManager uses in the refund
      // subcomponents.
      MmtSettingsFragment_MembersInjector.injectCatalogManager(instance, catalogManagerProvider.get());
      MmtSettingsFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(MmtSettingsFragment fragment) {
      injectMmtSettingsFragment(fragment);
    }
}

  private final class ItinerarySegmenGoOverlayFragmentSubcomponentFactory
      implements FragmentModule_BindItinerarySegmenGoOverlayFragment
          .ItinerarySegmenGoOverlayFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BindItinerarySegmenGoOverlayFragment
            .ItinerarySegmenGoOverlayFragmentSubcomponent
        create(ItinerarySegmenGoOverlayFragment fragment) {
      // A null fragment throws a NullPointerException before the subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new ItinerarySegmenGoOverlayFragmentSubcomponentImpl(fragment);
    }
}

  /**
   * Injects only the SegmenGo repository. None of the BaseFragment or view-model members are set
   * by this subcomponent.
   */
  private final class ItinerarySegmenGoOverlayFragmentSubcomponentImpl
      implements FragmentModule_BindItinerarySegmenGoOverlayFragment
          .ItinerarySegmenGoOverlayFragmentSubcomponent {
    private ItinerarySegmenGoOverlayFragmentSubcomponentImpl(
        ItinerarySegmenGoOverlayFragment fragment) {}

    private ItinerarySegmenGoOverlayFragment injectItinerarySegmenGoOverlayFragment(
        ItinerarySegmenGoOverlayFragment instance) {
      // The provider field spelling differs from the type name. Renaming either one requires
      // updating this reference.
      ItinerarySegmenGoOverlayFragment_MembersInjector.injectSegmenGoRepository(
          instance, provideSegmonGoRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ItinerarySegmenGoOverlayFragment fragment) {
      injectItinerarySegmenGoOverlayFragment(fragment);
    }
}

  private final class RefundTravelerSelectionFragmentSubcomponentFactory implements FragmentModule_BindRefundTravelerSelectionFragment.RefundTravelerSelectionFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BindRefundTravelerSelectionFragment.RefundTravelerSelectionFragmentSubcomponent create(
        RefundTravelerSelectionFragment fragment) {
      // A null fragment is rejected here with a NullPointerException, so the failure shows at
      // creation and not later during injection.
      Preconditions.checkNotNull(fragment);
      return new RefundTravelerSelectionFragmentSubcomponentImpl(fragment);
    }
}

  private final class CatalogZonesMapFragmentSubcomponentFactory implements FragmentModule_BindCatalogZonesMapFragment.CatalogZonesMapFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BindCatalogZonesMapFragment.CatalogZonesMapFragmentSubcomponent create(
        CatalogZonesMapFragment fragment) {
      // A null fragment fails here with a NullPointerException before any subcomponent exists.
      Preconditions.checkNotNull(fragment);
      return new CatalogZonesMapFragmentSubcomponentImpl(fragment);
    }
}

  private final class CatalogZonesMapFragmentSubcomponentImpl implements FragmentModule_BindCatalogZonesMapFragment.CatalogZonesMapFragmentSubcomponent {
    /**
     * The fragment argument is not kept. Dependencies are resolved from the enclosing component's
     * providers at inject time.
     */
    private CatalogZonesMapFragmentSubcomponentImpl(CatalogZonesMapFragment fragment) {


    }

    @Override
    public void inject(CatalogZonesMapFragment fragment) {
      injectCatalogZonesMapFragment(fragment);
    }

    /**
     * Fields declared on the base fragment are set first, then the tracker that only
     * CatalogZonesMapFragment declares. Each call asks the providers again.
     * errorsTrackerProvider.get() runs three times: once for the fragment and once each for the
     * error and menu presenters. Whether those calls return one object depends on how the provider
     * was built.
     */
    private CatalogZonesMapFragment injectCatalogZonesMapFragment(CatalogZonesMapFragment instance) {
      BaseFragment_MembersInjector.injectMErrorsTracker(instance, errorsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMAccessibilityTracker(instance, accessibilityTrackerProvider.get());
      BaseFragment_MembersInjector.injectNavigationManager(instance, getNavigationManager());
      BaseFragment_MembersInjector.injectMenuTracker(instance, getMenuTracker());
      BaseFragment_MembersInjector.injectMErrorPresenter(instance, getErrorPresenter());
      BaseFragment_MembersInjector.injectMMenuPresenter(instance, getMenuPresenter());
      BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(instance, googleAnalyticsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMCustomDimensionTracker(instance, customDimensionTrackerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationHelper(instance, provideNotificationHelperProvider.get());
      BaseFragment_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      CatalogZonesMapFragment_MembersInjector.injectTracker(instance, catalogZonesMapFragmentTrackerProvider.get());
      return instance;
    }

    private NavigationManager getNavigationManager() {
      // A new NavigationManager is built on every call and never kept by this subcomponent. Two
      // injections of the same fragment get two different managers.
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private MenuTracker getMenuTracker() {
      return new MenuTracker(googleAnalyticsTrackerProvider.get());
    }

    private ErrorPresenter getErrorPresenter() {
      // The presenter is built through its constructor first, and only then is its errorsTracker
      // field set. Code that runs inside the ErrorPresenter constructor therefore cannot use that
      // tracker yet.
      return injectErrorPresenter(ErrorPresenter_Factory.newInstance(errorManagerProvider.get()));
    }

    private MenuPresenter getMenuPresenter() {
      // Each call builds a second MenuTracker for the presenter, separate from the one
      // getMenuTracker gives the fragment field. So one inject makes two MenuTracker objects; the
      // fragment and its menu presenter do not share tracking state.
      return injectMenuPresenter(MenuPresenter_Factory.newInstance(getMenuManager(), getMenuTracker()));
    }

    private ErrorPresenter injectErrorPresenter(ErrorPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    private MenuPresenter injectMenuPresenter(MenuPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    private MenuManager getMenuManager() {
      return new MenuManager(sessionManagerProvider.get());
    }
}

  private final class DesignShowcaseFragmentSubcomponentFactory implements FragmentModule_BindDesignShowcaseFragment.DesignShowcaseFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BindDesignShowcaseFragment.DesignShowcaseFragmentSubcomponent create(
        DesignShowcaseFragment fragment) {
      // Rejects a null fragment at creation with a NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new DesignShowcaseFragmentSubcomponentImpl(fragment);
    }
}

  private final class DesignShowcaseFragmentSubcomponentImpl implements FragmentModule_BindDesignShowcaseFragment.DesignShowcaseFragmentSubcomponent {
    private DesignShowcaseFragmentSubcomponentImpl(DesignShowcaseFragment fragment) {


    }

    @Override
    public void inject(DesignShowcaseFragment fragment) {
      injectDesignShowcaseFragment(fragment);
    }

    /**
     * This is the same base-fragment sequence as the catalog map fragment, without a
     * fragment-specific field. Every call builds new NavigationManager, MenuTracker and presenter
     * objects.
     */
    private DesignShowcaseFragment injectDesignShowcaseFragment(DesignShowcaseFragment instance) {
      BaseFragment_MembersInjector.injectMErrorsTracker(instance, errorsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMAccessibilityTracker(instance, accessibilityTrackerProvider.get());
      BaseFragment_MembersInjector.injectNavigationManager(instance, getNavigationManager());
      BaseFragment_MembersInjector.injectMenuTracker(instance, getMenuTracker());
      BaseFragment_MembersInjector.injectMErrorPresenter(instance, getErrorPresenter());
      BaseFragment_MembersInjector.injectMMenuPresenter(instance, getMenuPresenter());
      BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(instance, googleAnalyticsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMCustomDimensionTracker(instance, customDimensionTrackerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationHelper(instance, provideNotificationHelperProvider.get());
      BaseFragment_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      return instance;
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private MenuTracker getMenuTracker() {
      return new MenuTracker(googleAnalyticsTrackerProvider.get());
    }

    private ErrorPresenter getErrorPresenter() {
      return injectErrorPresenter(ErrorPresenter_Factory.newInstance(errorManagerProvider.get()));
    }

    private MenuPresenter getMenuPresenter() {
      // This MenuTracker is distinct from the one set on the fragment, because getMenuTracker
      // builds a new object on each call.
      return injectMenuPresenter(MenuPresenter_Factory.newInstance(getMenuManager(), getMenuTracker()));
    }

    private ErrorPresenter injectErrorPresenter(ErrorPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    private MenuPresenter injectMenuPresenter(MenuPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    private MenuManager getMenuManager() {
      return new MenuManager(sessionManagerProvider.get());
    }
}

  private final class PaymentMeansFragmentSubcomponentFactory implements FragmentModule_BindPaymentMeansFragment.PaymentMeansFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BindPaymentMeansFragment.PaymentMeansFragmentSubcomponent create(
        PaymentMeansFragment fragment) {
      // Rejects a null fragment at creation with a NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new PaymentMeansFragmentSubcomponentImpl(fragment);
    }
}

  private final class PaymentMeansFragmentSubcomponentImpl implements FragmentModule_BindPaymentMeansFragment.PaymentMeansFragmentSubcomponent {
    /**
     * The fragment argument is ignored. Injection targets the instance given to inject.
     */
    private PaymentMeansFragmentSubcomponentImpl(PaymentMeansFragment fragment) {


    }

    @Override
    public void inject(PaymentMeansFragment fragment) {
      injectPaymentMeansFragment(fragment);
    }

    /**
     * This follows the same base-fragment sequence as the other fragments, then adds the two
     * fields PaymentMeansFragment declares. Here errorsTrackerProvider.get() runs four times,
     * because the payment means presenter also receives an errors tracker.
     */
    private PaymentMeansFragment injectPaymentMeansFragment(PaymentMeansFragment instance) {
      BaseFragment_MembersInjector.injectMErrorsTracker(instance, errorsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMAccessibilityTracker(instance, accessibilityTrackerProvider.get());
      BaseFragment_MembersInjector.injectNavigationManager(instance, getNavigationManager());
      BaseFragment_MembersInjector.injectMenuTracker(instance, getMenuTracker());
      BaseFragment_MembersInjector.injectMErrorPresenter(instance, getErrorPresenter());
      BaseFragment_MembersInjector.injectMMenuPresenter(instance, getMenuPresenter());
      BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(instance, googleAnalyticsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMCustomDimensionTracker(instance, customDimensionTrackerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationHelper(instance, provideNotificationHelperProvider.get());
      BaseFragment_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      PaymentMeansFragment_MembersInjector.injectMPaymentMeansPresenter(instance, getPaymentMeansPresenter());
      PaymentMeansFragment_MembersInjector.injectMPaymentMeansFragmentTracker(instance, getPaymentMeansFragmentTracker());
      return instance;
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private MenuTracker getMenuTracker() {
      return new MenuTracker(googleAnalyticsTrackerProvider.get());
    }

    private ErrorPresenter getErrorPresenter() {
      return injectErrorPresenter(ErrorPresenter_Factory.newInstance(errorManagerProvider.get()));
    }

    private MenuPresenter getMenuPresenter() {
      // This call builds a second MenuTracker, separate from the one set on the fragment field.
      return injectMenuPresenter(MenuPresenter_Factory.newInstance(getMenuManager(), getMenuTracker()));
    }

    private PaymentMeansFragmentTracker getPaymentMeansFragmentTracker() {
      // The tracker takes the same analytics, tracking-helper and custom-dimension sources that
      // are injected into the fragment's base fields. It asks each provider separately.
      return PaymentMeansFragmentTracker_Factory.newInstance(googleAnalyticsTrackerProvider.get(), provideTrackingHelper$ter_releaseProvider.get(), customDimensionTrackerProvider.get());
    }

    private ErrorPresenter injectErrorPresenter(ErrorPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    private MenuPresenter injectMenuPresenter(MenuPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    private MenuManager getMenuManager() {
      return new MenuManager(sessionManagerProvider.get());
    }

    private PaymentMeansPresenter getPaymentMeansPresenter() {
      // The presenter gets a fresh PaymentMeansManager on every call. Its account client comes
      // from provideMpdV2AccountClientProvider, so any sharing happens only through that provider.
      return injectPaymentMeansPresenter(PaymentMeansPresenter_Factory.newInstance(getPaymentMeansManager()));
    }

    private PaymentMeansManager getPaymentMeansManager() {
      return new PaymentMeansManager(provideMpdV2AccountClientProvider.get());
    }

    /**
     * Field injection happens after construction, so the errors tracker is unavailable inside the
     * PaymentMeansPresenter constructor.
     */
    private PaymentMeansPresenter injectPaymentMeansPresenter(PaymentMeansPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }
}

  /**
   * The helpers below build new objects on each call, in the same way as the other fragment
   * subcomponents.
   */
  private final class ItemsAutoCompleteFragmentSubcomponentImpl implements FragmentModule_BindLocalitiesAutoCompleteFragment.ItemsAutoCompleteFragmentSubcomponent {
    private MenuManager getMenuManager() {
      return new MenuManager(sessionManagerProvider.get());
    }

    private MenuTracker getMenuTracker() {
      return new MenuTracker(googleAnalyticsTrackerProvider.get());
    }

    private ErrorPresenter getErrorPresenter() {
      return injectErrorPresenter(ErrorPresenter_Factory.newInstance(errorManagerProvider.get()));
    }

    private MenuPresenter getMenuPresenter() {
      // This builds its own MenuManager and MenuTracker, which are not shared with other callers.
      return injectMenuPresenter(MenuPresenter_Factory.newInstance(getMenuManager(), getMenuTracker()));
    }

    private ItemsAutoCompletePresenter getItemsAutoCompletePresenter() {
      // The presenter gets its ItemsManager from itemsManagerProvider at call time. Its errors
      // tracker is set only after construction.
      return injectItemsAutoCompletePresenter(ItemsAutoCompletePresenter_Factory.newInstance(itemsManagerProvider.get()));
    }
    /**
     * The fragment argument is neither stored nor read. The instance that receives fields is the
     * one passed to inject().
     */
    private ItemsAutoCompleteFragmentSubcomponentImpl(ItemsAutoCompleteFragment fragment) {

    }

    @Override
    public void inject(ItemsAutoCompleteFragment fragment) {
      injectItemsAutoCompleteFragment(fragment);
    }

    /**
     * The BaseFragment members are set first, then the subclass presenter. Each get*() helper
     * builds a fresh object on every call, so injecting twice replaces the earlier collaborators.
     */
    private ItemsAutoCompleteFragment injectItemsAutoCompleteFragment(
        ItemsAutoCompleteFragment instance) {
      BaseFragment_MembersInjector.injectMErrorsTracker(instance, errorsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMAccessibilityTracker(
          instance, accessibilityTrackerProvider.get());
      BaseFragment_MembersInjector.injectNavigationManager(instance, getNavigationManager());
      BaseFragment_MembersInjector.injectMenuTracker(instance, getMenuTracker());
      BaseFragment_MembersInjector.injectMErrorPresenter(instance, getErrorPresenter());
      BaseFragment_MembersInjector.injectMMenuPresenter(instance, getMenuPresenter());
      BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(
          instance, googleAnalyticsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMCustomDimensionTracker(
          instance, customDimensionTrackerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationHelper(
          instance, provideNotificationHelperProvider.get());
      BaseFragment_MembersInjector.injectTrackingHelper(
          instance, provideTrackingHelper$ter_releaseProvider.get());
      ItemsAutoCompleteFragment_MembersInjector.injectPresenter(instance, getItemsAutoCompletePresenter());
      return instance;
    }

    /**
     * Presenters are built through their constructor first, and the errors tracker is set
     * afterwards. Code in a presenter constructor must not rely on that tracker.
     */
    private ItemsAutoCompletePresenter injectItemsAutoCompletePresenter(
        ItemsAutoCompletePresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    private ErrorPresenter injectErrorPresenter(ErrorPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    private MenuPresenter injectMenuPresenter(MenuPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    /**
     * A new NavigationManager is built for every injection. Its five dependencies must stay in
     * this argument order to match its constructor.
     */
    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }
}

  private final class ItemsAutoCompleteFragmentSubcomponentFactory implements FragmentModule_BindLocalitiesAutoCompleteFragment.ItemsAutoCompleteFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BindLocalitiesAutoCompleteFragment.ItemsAutoCompleteFragmentSubcomponent create(
        ItemsAutoCompleteFragment fragment) {
      // A null fragment fails here with a NullPointerException at creation time, not later during
      // inject().
      Preconditions.checkNotNull(fragment);
      return new ItemsAutoCompleteFragmentSubcomponentImpl(fragment);
    }
}

  /**
   * Injector for HomeSelectorFragment. It shares the BaseFragment wiring with the other fragment
   * injectors and adds HomeSelectorPresenter.
   */
  private final class HomeSelectorFragmentSubcomponentImpl implements FragmentModule_BindHomeSelectorFragment.HomeSelectorFragmentSubcomponent {
    private HomeSelectorFragmentSubcomponentImpl(HomeSelectorFragment fragment) {

    }

    @Override
    public void inject(HomeSelectorFragment fragment) {
      injectHomeSelectorFragment(fragment);
    }

    /**
     * getMenuTracker() is called twice per injection, once for the fragment field and once inside
     * getMenuPresenter(). The fragment and its menu presenter therefore hold two different
     * MenuTracker objects around the same analytics tracker.
     */
    private HomeSelectorFragment injectHomeSelectorFragment(HomeSelectorFragment instance) {
      BaseFragment_MembersInjector.injectMErrorsTracker(instance, errorsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMAccessibilityTracker(
          instance, accessibilityTrackerProvider.get());
      BaseFragment_MembersInjector.injectNavigationManager(instance, getNavigationManager());
      BaseFragment_MembersInjector.injectMenuTracker(instance, getMenuTracker());
      BaseFragment_MembersInjector.injectMErrorPresenter(instance, getErrorPresenter());
      BaseFragment_MembersInjector.injectMMenuPresenter(instance, getMenuPresenter());
      BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(
          instance, googleAnalyticsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMCustomDimensionTracker(
          instance, customDimensionTrackerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationHelper(
          instance, provideNotificationHelperProvider.get());
      BaseFragment_MembersInjector.injectTrackingHelper(
          instance, provideTrackingHelper$ter_releaseProvider.get());
      HomeSelectorFragment_MembersInjector.injectMHomeSelectorPresenter(instance, getHomeSelectorPresenter());
      return instance;
    }

    /**
     * Only the errors tracker is field-injected. Everything else the presenter needs comes through
     * HomeSelectorPresenter_Factory.newInstance.
     */
    private HomeSelectorPresenter injectHomeSelectorPresenter(HomeSelectorPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    private ErrorPresenter injectErrorPresenter(ErrorPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    private MenuPresenter injectMenuPresenter(MenuPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    /**
     * The catalog manager is passed to the constructor, and then the presenter goes through member
     * injection before it is returned.
     */
    private HomeSelectorPresenter getHomeSelectorPresenter() {
      return injectHomeSelectorPresenter(HomeSelectorPresenter_Factory.newInstance(catalogManagerProvider.get()));
    }

    private ErrorPresenter getErrorPresenter() {
      return injectErrorPresenter(ErrorPresenter_Factory.newInstance(errorManagerProvider.get()));
    }

    /**
     * Each MenuPresenter gets its own MenuManager and MenuTracker. Only the session manager and
     * the analytics tracker behind them come from the shared providers.
     */
    private MenuPresenter getMenuPresenter() {
      return injectMenuPresenter(MenuPresenter_Factory.newInstance(getMenuManager(), getMenuTracker()));
    }

    private MenuTracker getMenuTracker() {
      return new MenuTracker(googleAnalyticsTrackerProvider.get());
    }

    private MenuManager getMenuManager() {
      return new MenuManager(sessionManagerProvider.get());
    }
}

  private final class HomeSelectorFragmentSubcomponentFactory implements FragmentModule_BindHomeSelectorFragment.HomeSelectorFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BindHomeSelectorFragment.HomeSelectorFragmentSubcomponent create(
        HomeSelectorFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HomeSelectorFragmentSubcomponentImpl(fragment);
    }
}

  /**
   * Injector for CatalogOfferFragment. Beyond the base fields, it wires the offer presenter, its
   * nested basket presenter and the offer tracker.
   */
  private final class CatalogOfferFragmentSubcomponentImpl implements FragmentModule_BindCatalogOfferFragment.CatalogOfferFragmentSubcomponent {
    private CatalogOfferFragmentSubcomponentImpl(CatalogOfferFragment fragment) {

    }

    @Override
    public void inject(CatalogOfferFragment fragment) {
      injectCatalogOfferFragment(fragment);
    }

    /**
     * The fragment's own fields are set after all BaseFragment fields. The presenter is set before
     * the offer tracker.
     */
    private CatalogOfferFragment injectCatalogOfferFragment(CatalogOfferFragment instance) {
      BaseFragment_MembersInjector.injectMErrorsTracker(instance, errorsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMAccessibilityTracker(
          instance, accessibilityTrackerProvider.get());
      BaseFragment_MembersInjector.injectNavigationManager(instance, getNavigationManager());
      BaseFragment_MembersInjector.injectMenuTracker(instance, getMenuTracker());
      BaseFragment_MembersInjector.injectMErrorPresenter(instance, getErrorPresenter());
      BaseFragment_MembersInjector.injectMMenuPresenter(instance, getMenuPresenter());
      BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(
          instance, googleAnalyticsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMCustomDimensionTracker(
          instance, customDimensionTrackerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationHelper(
          instance, provideNotificationHelperProvider.get());
      BaseFragment_MembersInjector.injectTrackingHelper(
          instance, provideTrackingHelper$ter_releaseProvider.get());
      CatalogOfferFragment_MembersInjector.injectMCatalogOfferPresenter(instance, getCatalogOfferPresenter());
      CatalogOfferFragment_MembersInjector.injectMOfferFragmentTracker(instance, offerFragmentTrackerProvider.get());
      return instance;
    }

    private CatalogOfferPresenter injectCatalogOfferPresenter(CatalogOfferPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    private ErrorPresenter injectErrorPresenter(ErrorPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    private MenuPresenter injectMenuPresenter(MenuPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    /**
     * The basket presenter needs the errors tracker like any other presenter. Skipping this step
     * would leave the nested presenter without it even though the outer one has it.
     */
    private AddTravelToBasketPresenter<AddTravelToBasketView> injectAddTravelToBasketPresenter(
        AddTravelToBasketPresenter<AddTravelToBasketView> instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    /**
     * Java evaluates arguments left to right. The offers manager is fetched first, then the basket
     * presenter is fully built and injected before the offer presenter's constructor receives it.
     */
    private CatalogOfferPresenter getCatalogOfferPresenter() {
      return injectCatalogOfferPresenter(CatalogOfferPresenter_Factory.newInstance(catalogueOffersManagerProvider.get(), getAddTravelToBasketPresenterOfAddTravelToBasketView()));
    }

    /**
     * Returns a new basket presenter for each offer presenter. Two CatalogOfferPresenter instances
     * never share one.
     */
    private AddTravelToBasketPresenter<AddTravelToBasketView> getAddTravelToBasketPresenterOfAddTravelToBasketView(
        ) {
      return injectAddTravelToBasketPresenter(AddTravelToBasketPresenter_Factory.newInstance(basketManagerProvider.get()));
    }

    private ErrorPresenter getErrorPresenter() {
      return injectErrorPresenter(ErrorPresenter_Factory.newInstance(errorManagerProvider.get()));
    }

    private MenuPresenter getMenuPresenter() {
      return injectMenuPresenter(MenuPresenter_Factory.newInstance(getMenuManager(), getMenuTracker()));
    }

    private MenuTracker getMenuTracker() {
      return new MenuTracker(googleAnalyticsTrackerProvider.get());
    }

    private MenuManager getMenuManager() {
      return new MenuManager(sessionManagerProvider.get());
    }
}

  private final class CatalogOfferFragmentSubcomponentFactory implements FragmentModule_BindCatalogOfferFragment.CatalogOfferFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BindCatalogOfferFragment.CatalogOfferFragmentSubcomponent create(
        CatalogOfferFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CatalogOfferFragmentSubcomponentImpl(fragment);
    }
}

  /**
   * Helpers for CatalogPassengersFragment. Its presenter is built from the passenger manager alone
   * and then member-injected, the same way as the other presenters.
   */
  private final class CatalogPassengersFragmentSubcomponentImpl implements FragmentModule_BindCatalogPassengersFragment.CatalogPassengersFragmentSubcomponent {
    private CatalogPassengersPresenter getCatalogPassengersPresenter() {
      // The constructor takes only PassengerManagerV2. The errors tracker is added afterwards by
      // member injection.
      return injectCatalogPassengersPresenter(CatalogPassengersPresenter_Factory.newInstance(passengerManagerV2Provider.get()));
    }

    /**
     * The error presenter wraps the shared error manager provider. A new instance is made on each
     * call.
     */
    private ErrorPresenter getErrorPresenter() {
      return injectErrorPresenter(ErrorPresenter_Factory.newInstance(errorManagerProvider.get()));
    }

    private MenuPresenter getMenuPresenter() {
      return injectMenuPresenter(MenuPresenter_Factory.newInstance(getMenuManager(), getMenuTracker()));
    }

    private MenuTracker getMenuTracker() {
      return new MenuTracker(googleAnalyticsTrackerProvider.get());
    }

    private MenuManager getMenuManager() {
      return new MenuManager(sessionManagerProvider.get());
    }
    /**
     * The fragment argument is not stored. Injection works only on the instance later passed to
     * inject().
     */
    private CatalogPassengersFragmentSubcomponentImpl(CatalogPassengersFragment fragment) {}

    /**
     * Builds a new NavigationManager on every call, so each injected fragment gets its own. The
     * argument order must follow the NavigationManager constructor: use case, catalog, passengers,
     * session, host settings.
     */
    private NavigationManager getNavigationManager() {
      return new NavigationManager(
          provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(),
          catalogManagerProvider.get(),
          passengerManagerV2Provider.get(),
          sessionManagerProvider.get(),
          provideAppHostSettingsRepositoryProvider.get());
    }

    /**
     * Base-class fields are set first, then the passengers-specific tracker and presenter. The
     * same instance comes back, changed in place.
     */
    private CatalogPassengersFragment injectCatalogPassengersFragment(
        CatalogPassengersFragment instance) {
      BaseFragment_MembersInjector.injectMErrorsTracker(instance, errorsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMAccessibilityTracker(
          instance, accessibilityTrackerProvider.get());
      BaseFragment_MembersInjector.injectNavigationManager(instance, getNavigationManager());
      BaseFragment_MembersInjector.injectMenuTracker(instance, getMenuTracker());
      BaseFragment_MembersInjector.injectMErrorPresenter(instance, getErrorPresenter());
      BaseFragment_MembersInjector.injectMMenuPresenter(instance, getMenuPresenter());
      BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(
          instance, googleAnalyticsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMCustomDimensionTracker(
          instance, customDimensionTrackerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationHelper(
          instance, provideNotificationHelperProvider.get());
      BaseFragment_MembersInjector.injectTrackingHelper(
          instance, provideTrackingHelper$ter_releaseProvider.get());
      CatalogPassengersFragment_MembersInjector.injectCatalogPassengersFragmentTracker(
          instance, catalogPassengersFragmentTrackerProvider.get());
      CatalogPassengersFragment_MembersInjector.injectCatalogPassengersPresenter(
          instance, getCatalogPassengersPresenter());
      return instance;
    }

    /**
     * The errors tracker is assigned after construction, never through the constructor. Any
     * presenter logic that needs it must run later than the constructor.
     */
    private CatalogPassengersPresenter injectCatalogPassengersPresenter(
        CatalogPassengersPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    private ErrorPresenter injectErrorPresenter(ErrorPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    private MenuPresenter injectMenuPresenter(MenuPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    @Override
    public void inject(CatalogPassengersFragment fragment) {
      injectCatalogPassengersFragment(fragment);
    }
}

  private final class CatalogPassengersFragmentSubcomponentFactory
      implements FragmentModule_BindCatalogPassengersFragment.CatalogPassengersFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BindCatalogPassengersFragment.CatalogPassengersFragmentSubcomponent create(
        CatalogPassengersFragment fragment) {
      // A null fragment fails here with NullPointerException, before any subcomponent is created.
      Preconditions.checkNotNull(fragment);
      return new CatalogPassengersFragmentSubcomponentImpl(fragment);
    }
}

  private final class CatalogOffersFragmentSubcomponentFactory
      implements FragmentModule_BindCatalogOffersFragment.CatalogOffersFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BindCatalogOffersFragment.CatalogOffersFragmentSubcomponent create(
        CatalogOffersFragment fragment) {
      // Same null rule as the passengers factory: this throws before a subcomponent exists.
      Preconditions.checkNotNull(fragment);
      return new CatalogOffersFragmentSubcomponentImpl(fragment);
    }
}

  private final class CatalogRegionsFragmentSubcomponentFactory
      implements FragmentModule_BindCatalogRegionsFragment.CatalogRegionsFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BindCatalogRegionsFragment.CatalogRegionsFragmentSubcomponent create(
        CatalogRegionsFragment fragment) {
      // Same null rule: this throws before a subcomponent exists.
      Preconditions.checkNotNull(fragment);
      return new CatalogRegionsFragmentSubcomponentImpl(fragment);
    }
}

  private final class CatalogOffersSearchFragmentSubcomponentImpl
      implements FragmentModule_BindCatalogOffersSearchFragment.CatalogOffersSearchFragmentSubcomponent {
    /**
     * Creates a new CatalogOffersSearchManager on each call, around the client that
     * providesCatalogFormClientProvider returns at that moment.
     */
    private CatalogOffersSearchManager getCatalogOffersSearchManager() {
      return CatalogOffersSearchManager_Factory.newInstance(providesCatalogFormClientProvider.get());
    }
      /**
       * Pulls its five arguments from the outer providers in constructor order. Whether those are
       * shared instances depends on how each provider is bound, not on this method.
       */
      private NavigationManager getNavigationManager() {
        return new NavigationManager(DaggerMmtApplicationComponent.this.provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), DaggerMmtApplicationComponent.this.catalogManagerProvider.get(), DaggerMmtApplicationComponent.this.passengerManagerV2Provider.get(), DaggerMmtApplicationComponent.this.sessionManagerProvider.get(), DaggerMmtApplicationComponent.this.provideAppHostSettingsRepositoryProvider.get());
      }

      private MenuManager getMenuManager() {
        return new MenuManager(DaggerMmtApplicationComponent.this.sessionManagerProvider.get());
      }

      /**
       * Returns a new MenuTracker per call. The one injected directly into the fragment and the
       * one held by its MenuPresenter are two separate objects wrapping the same provider result.
       */
      private MenuTracker getMenuTracker() {
        return new MenuTracker(DaggerMmtApplicationComponent.this.googleAnalyticsTrackerProvider.get());
      }

      /**
       * The presenter is built first and its base members are set afterwards. Its constructor
       * therefore cannot use the errors tracker, because that field is assigned only after
       * construction returns.
       */
      private ErrorPresenter getErrorPresenter() {
        return injectErrorPresenter(ErrorPresenter_Factory.newInstance(DaggerMmtApplicationComponent.this.errorManagerProvider.get()));
      }

      /**
       * Builds a fresh MenuManager and MenuTracker for this presenter alone rather than reusing
       * the fragment's own menu tracker.
       */
      private MenuPresenter getMenuPresenter() {
        return injectMenuPresenter(MenuPresenter_Factory.newInstance(getMenuManager(), getMenuTracker()));
      }

      private CatalogOffersSearchPresenter getCatalogOffersSearchPresenter() {
        return injectCatalogOffersSearchPresenter(CatalogOffersSearchPresenter_Factory.newInstance(getCatalogOffersSearchManager()));
      }

      /**
       * Sets the base-fragment members first, then those declared on this fragment type. Each
       * value is resolved at the call, so nothing here reads a field set by an earlier line. The
       * instance is changed in place, and the same reference is returned.
       */
      private CatalogOffersSearchFragment injectCatalogOffersSearchFragment(CatalogOffersSearchFragment instance) {
        BaseFragment_MembersInjector.injectMErrorsTracker(instance, DaggerMmtApplicationComponent.this.errorsTrackerProvider.get());
        BaseFragment_MembersInjector.injectMAccessibilityTracker(instance, DaggerMmtApplicationComponent.this.accessibilityTrackerProvider.get());
        BaseFragment_MembersInjector.injectNavigationManager(instance, getNavigationManager());
        // This tracker is distinct from the one passed into the menu presenter two lines below.
        BaseFragment_MembersInjector.injectMenuTracker(instance, getMenuTracker());
        BaseFragment_MembersInjector.injectMErrorPresenter(instance, getErrorPresenter());
        BaseFragment_MembersInjector.injectMMenuPresenter(instance, getMenuPresenter());
        BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(instance, DaggerMmtApplicationComponent.this.googleAnalyticsTrackerProvider.get());
        BaseFragment_MembersInjector.injectMCustomDimensionTracker(instance, DaggerMmtApplicationComponent.this.customDimensionTrackerProvider.get());
        BaseFragment_MembersInjector.injectMNotificationHelper(instance, DaggerMmtApplicationComponent.this.provideNotificationHelperProvider.get());
        BaseFragment_MembersInjector.injectTrackingHelper(instance, DaggerMmtApplicationComponent.this.provideTrackingHelper$ter_releaseProvider.get());
        CatalogOffersSearchFragment_MembersInjector.injectMCatalogOffersSearchPresenter(instance, getCatalogOffersSearchPresenter());
        CatalogOffersSearchFragment_MembersInjector.injectMCatalogOffersSearchFragmentTracker(instance, DaggerMmtApplicationComponent.this.catalogOffersSearchFragmentTrackerProvider.get());
        CatalogOffersSearchFragment_MembersInjector.injectMPromoCodeValidationTracker(instance, DaggerMmtApplicationComponent.this.promoCodeValidationTrackerProvider.get());
        return instance;
      }

      /**
       * Presenters get only the errors tracker from their base class. Everything else arrives
       * through the constructor.
       */
      private ErrorPresenter injectErrorPresenter(ErrorPresenter instance) {
        BasePresenter_MembersInjector.injectErrorsTracker(instance, DaggerMmtApplicationComponent.this.errorsTrackerProvider.get());
        return instance;
      }

      private MenuPresenter injectMenuPresenter(MenuPresenter instance) {
        BasePresenter_MembersInjector.injectErrorsTracker(instance, DaggerMmtApplicationComponent.this.errorsTrackerProvider.get());
        return instance;
      }

      /**
       * Beyond the base-presenter member, this presenter also gets a CheckVersionPresenter through
       * a field. That value is therefore unset while its constructor runs.
       */
      private CatalogOffersSearchPresenter injectCatalogOffersSearchPresenter(CatalogOffersSearchPresenter instance) {
        BasePresenter_MembersInjector.injectErrorsTracker(instance, DaggerMmtApplicationComponent.this.errorsTrackerProvider.get());
        CatalogOffersSearchPresenter_MembersInjector.injectMCheckVersionPresenter(instance, DaggerMmtApplicationComponent.this.checkVersionPresenterProvider.get());
        return instance;
      }

      private CatalogOffersSearchFragmentSubcomponentImpl(CatalogOffersSearchFragment fragment) {

      }

      /**
       * Entry point used for the fragment; the returned instance is dropped because injection
       * already mutated the argument.
       */
      @Override
      public void inject(CatalogOffersSearchFragment fragment) {
        injectCatalogOffersSearchFragment(fragment);
      }
}

  private final class CatalogOffersFragmentSubcomponentImpl
      implements FragmentModule_BindCatalogOffersFragment.CatalogOffersFragmentSubcomponent {
    private CatalogOffersFragmentSubcomponentImpl(CatalogOffersFragment fragment) {}

    /**
     * Returns a new MenuTracker on every call. During one fragment injection this runs twice: once
     * for the fragment's own menu tracker and once inside getMenuPresenter. The fragment and its
     * menu presenter therefore hold two distinct MenuTracker objects.
     */
    private MenuTracker getMenuTracker() {
      return new MenuTracker(googleAnalyticsTrackerProvider.get());
    }

    /**
     * Both fields are set after the constructor has run, so code in the CatalogOffersPresenter
     * constructor cannot rely on the errors tracker or the check-version presenter.
     */
    private CatalogOffersPresenter injectCatalogOffersPresenter(CatalogOffersPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      CatalogOffersPresenter_MembersInjector.injectMCheckVersionPresenter(
          instance, checkVersionPresenterProvider.get());
      return instance;
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(
          provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(),
          catalogManagerProvider.get(),
          passengerManagerV2Provider.get(),
          sessionManagerProvider.get(),
          provideAppHostSettingsRepositoryProvider.get());
    }

    private AddTravelToBasketPresenter<AddTravelToBasketView>
        injectAddTravelToBasketPresenter(
            AddTravelToBasketPresenter<AddTravelToBasketView> instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    /**
     * A fresh basket presenter is built for each CatalogOffersPresenter, backed by
     * basketManagerProvider.get().
     */
    private AddTravelToBasketPresenter<AddTravelToBasketView>
        getAddTravelToBasketPresenterOfAddTravelToBasketView() {
      return injectAddTravelToBasketPresenter(
          AddTravelToBasketPresenter_Factory.newInstance(basketManagerProvider.get()));
    }

    private CatalogOffersPresenter getCatalogOffersPresenter() {
      // Build order matters here. The basket presenter is created and given its errorsTracker
      // first, then passed into the CatalogOffersPresenter constructor. Only after that are the
      // offers presenter's own fields set.
      return injectCatalogOffersPresenter(
          CatalogOffersPresenter_Factory.newInstance(
              catalogueOffersManagerProvider.get(),
              getAddTravelToBasketPresenterOfAddTravelToBasketView()));
    }

    private ErrorPresenter injectErrorPresenter(ErrorPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    /**
     * Each call wraps errorManagerProvider.get() in a new ErrorPresenter, then sets its errors
     * tracker.
     */
    private ErrorPresenter getErrorPresenter() {
      return injectErrorPresenter(ErrorPresenter_Factory.newInstance(errorManagerProvider.get()));
    }

    private MenuPresenter injectMenuPresenter(MenuPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    /**
     * A new MenuManager on each call, backed by the session manager from sessionManagerProvider.
     */
    private MenuManager getMenuManager() {
      return new MenuManager(sessionManagerProvider.get());
    }

    private MenuPresenter getMenuPresenter() {
      return injectMenuPresenter(
          MenuPresenter_Factory.newInstance(getMenuManager(), getMenuTracker()));
    }

    /**
     * Order is BaseFragment fields first, then the offers presenter and offers tracker. One call
     * builds one NavigationManager, two MenuTrackers, one ErrorPresenter, one MenuPresenter, one
     * CatalogOffersPresenter and one AddTravelToBasketPresenter.
     */
    private CatalogOffersFragment injectCatalogOffersFragment(
        CatalogOffersFragment instance) {
      BaseFragment_MembersInjector.injectMErrorsTracker(instance, errorsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMAccessibilityTracker(
          instance, accessibilityTrackerProvider.get());
      BaseFragment_MembersInjector.injectNavigationManager(instance, getNavigationManager());
      BaseFragment_MembersInjector.injectMenuTracker(instance, getMenuTracker());
      BaseFragment_MembersInjector.injectMErrorPresenter(instance, getErrorPresenter());
      BaseFragment_MembersInjector.injectMMenuPresenter(instance, getMenuPresenter());
      BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(
          instance, googleAnalyticsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMCustomDimensionTracker(
          instance, customDimensionTrackerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationHelper(
          instance, provideNotificationHelperProvider.get());
      BaseFragment_MembersInjector.injectTrackingHelper(
          instance, provideTrackingHelper$ter_releaseProvider.get());
      CatalogOffersFragment_MembersInjector.injectMCatalogOffersPresenter(
          instance, getCatalogOffersPresenter());
      CatalogOffersFragment_MembersInjector.injectMOffersFragmentTracker(
          instance, offersFragmentTrackerProvider.get());
      return instance;
    }

    /**
     * Changes the given fragment in place and returns nothing. Calling it again replaces every
     * injected field with newly built presenters, trackers and managers.
     */
    @Override
    public void inject(CatalogOffersFragment fragment) {
      injectCatalogOffersFragment(fragment);
    }
}

  private final class CatalogRegionsFragmentSubcomponentImpl
      implements FragmentModule_BindCatalogRegionsFragment.CatalogRegionsFragmentSubcomponent {
    private CatalogRegionsFragmentSubcomponentImpl(CatalogRegionsFragment fragment) {}

    private CatalogRegionsPresenter injectCatalogRegionsPresenter(
        CatalogRegionsPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    /**
     * The regions presenter depends only on the catalog manager. Its errors tracker is set after
     * construction.
     */
    private CatalogRegionsPresenter getCatalogRegionsPresenter() {
      return injectCatalogRegionsPresenter(
          CatalogRegionsPresenter_Factory.newInstance(
              catalogManagerProvider.get()));
    }

    private ErrorPresenter injectErrorPresenter(ErrorPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    private ErrorPresenter getErrorPresenter() {
      return injectErrorPresenter(ErrorPresenter_Factory.newInstance(errorManagerProvider.get()));
    }

    private MenuPresenter injectMenuPresenter(MenuPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    private MenuManager getMenuManager() {
      return new MenuManager(sessionManagerProvider.get());
    }

    private MenuPresenter getMenuPresenter() {
      return injectMenuPresenter(
          MenuPresenter_Factory.newInstance(getMenuManager(), getMenuTracker()));
    }

    private MenuTracker getMenuTracker() {
      return new MenuTracker(googleAnalyticsTrackerProvider.get());
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(
          provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(),
          catalogManagerProvider.get(),
          passengerManagerV2Provider.get(),
          sessionManagerProvider.get(),
          provideAppHostSettingsRepositoryProvider.get());
    }

    /**
     * Same base-field order as the other fragments, with the regions presenter set last. As on the
     * offers screen, two separate MenuTrackers are created per call.
     */
    private CatalogRegionsFragment injectCatalogRegionsFragment(CatalogRegionsFragment instance) {
      BaseFragment_MembersInjector.injectMErrorsTracker(instance, errorsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMAccessibilityTracker(
          instance, accessibilityTrackerProvider.get());
      BaseFragment_MembersInjector.injectNavigationManager(instance, getNavigationManager());
      BaseFragment_MembersInjector.injectMenuTracker(instance, getMenuTracker());
      BaseFragment_MembersInjector.injectMErrorPresenter(instance, getErrorPresenter());
      BaseFragment_MembersInjector.injectMMenuPresenter(instance, getMenuPresenter());
      BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(
          instance, googleAnalyticsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMCustomDimensionTracker(
          instance, customDimensionTrackerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationHelper(
          instance, provideNotificationHelperProvider.get());
      BaseFragment_MembersInjector.injectTrackingHelper(
          instance, provideTrackingHelper$ter_releaseProvider.get());
      CatalogRegionsFragment_MembersInjector.injectMCatalogRegionsPresenter(
          instance, getCatalogRegionsPresenter());
      return instance;
    }

    @Override
    public void inject(CatalogRegionsFragment fragment) {
      injectCatalogRegionsFragment(fragment);
    }
}

/**
 * Builds the per-fragment subcomponent for a catalog offers search screen. The class is an inner
 * (non-static) class, so it reads the outer component's providers through
 * DaggerMmtApplicationComponent.this.
 */
private final class CatalogOffersSearchFragmentSubcomponentFactory implements FragmentModule_BindCatalogOffersSearchFragment.CatalogOffersSearchFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindCatalogOffersSearchFragment.CatalogOffersSearchFragmentSubcomponent create(CatalogOffersSearchFragment fragment) {
        // Dagger's Preconditions.checkNotNull throws NullPointerException on a null fragment, so
        // no subcomponent is ever built for null.
        Preconditions.checkNotNull(fragment);
        return new CatalogOffersSearchFragmentSubcomponentImpl(fragment);
      }
}

    /**
     * Same shape as the search subcomponent factory, for catalog page fragments; a null fragment
     * fails in checkNotNull before construction.
     */
    private final class CatalogPageFragmentSubcomponentFactory implements FragmentModule_BindCatalogPageFragment.CatalogPageFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindCatalogPageFragment.CatalogPageFragmentSubcomponent create(CatalogPageFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CatalogPageFragmentSubcomponentImpl(fragment);
      }
}

    /**
     * Mirrors the search subcomponent, with the same base-fragment wiring and no caching between
     * calls. Its presenter is built from the catalog manager instead.
     */
    private final class CatalogPageFragmentSubcomponentImpl implements FragmentModule_BindCatalogPageFragment.CatalogPageFragmentSubcomponent {
      private NavigationManager getNavigationManager() {
        return new NavigationManager(DaggerMmtApplicationComponent.this.provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), DaggerMmtApplicationComponent.this.catalogManagerProvider.get(), DaggerMmtApplicationComponent.this.passengerManagerV2Provider.get(), DaggerMmtApplicationComponent.this.sessionManagerProvider.get(), DaggerMmtApplicationComponent.this.provideAppHostSettingsRepositoryProvider.get());
      }

      private MenuManager getMenuManager() {
        return new MenuManager(DaggerMmtApplicationComponent.this.sessionManagerProvider.get());
      }

      private MenuTracker getMenuTracker() {
        return new MenuTracker(DaggerMmtApplicationComponent.this.googleAnalyticsTrackerProvider.get());
      }

      private ErrorPresenter getErrorPresenter() {
        return injectErrorPresenter(ErrorPresenter_Factory.newInstance(DaggerMmtApplicationComponent.this.errorManagerProvider.get()));
      }

      private MenuPresenter getMenuPresenter() {
        return injectMenuPresenter(MenuPresenter_Factory.newInstance(getMenuManager(), getMenuTracker()));
      }

      /**
       * The catalog page presenter takes the catalog manager in its constructor and gets only the
       * errors tracker as a field.
       */
      private CatalogPagePresenter getCatalogPagePresenter() {
        return injectCatalogPagePresenter(CatalogPagePresenter_Factory.newInstance(DaggerMmtApplicationComponent.this.catalogManagerProvider.get()));
      }

      /**
       * Identical base-fragment sequence as the other two subcomponents, followed by the page
       * presenter and its tracker. Keep the three sequences in step when the base class changes.
       */
      private CatalogPageFragment injectCatalogPageFragment(CatalogPageFragment instance) {
        BaseFragment_MembersInjector.injectMErrorsTracker(instance, DaggerMmtApplicationComponent.this.errorsTrackerProvider.get());
        BaseFragment_MembersInjector.injectMAccessibilityTracker(instance, DaggerMmtApplicationComponent.this.accessibilityTrackerProvider.get());
        BaseFragment_MembersInjector.injectNavigationManager(instance, getNavigationManager());
        BaseFragment_MembersInjector.injectMenuTracker(instance, getMenuTracker());
        BaseFragment_MembersInjector.injectMErrorPresenter(instance, getErrorPresenter());
        BaseFragment_MembersInjector.injectMMenuPresenter(instance, getMenuPresenter());
        BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(instance, DaggerMmtApplicationComponent.this.googleAnalyticsTrackerProvider.get());
        BaseFragment_MembersInjector.injectMCustomDimensionTracker(instance, DaggerMmtApplicationComponent.this.customDimensionTrackerProvider.get());
        BaseFragment_MembersInjector.injectMNotificationHelper(instance, DaggerMmtApplicationComponent.this.provideNotificationHelperProvider.get());
        BaseFragment_MembersInjector.injectTrackingHelper(instance, DaggerMmtApplicationComponent.this.provideTrackingHelper$ter_releaseProvider.get());
        CatalogPageFragment_MembersInjector.injectMCatalogPagePresenter(instance, getCatalogPagePresenter());
        CatalogPageFragment_MembersInjector.injectMCatalogPageFragmentTracker(instance, DaggerMmtApplicationComponent.this.catalogPageFragmentTrackerProvider.get());
        return instance;
      }

      private ErrorPresenter injectErrorPresenter(ErrorPresenter instance) {
        BasePresenter_MembersInjector.injectErrorsTracker(instance, DaggerMmtApplicationComponent.this.errorsTrackerProvider.get());
        return instance;
      }

      private MenuPresenter injectMenuPresenter(MenuPresenter instance) {
        BasePresenter_MembersInjector.injectErrorsTracker(instance, DaggerMmtApplicationComponent.this.errorsTrackerProvider.get());
        return instance;
      }

      private CatalogPagePresenter injectCatalogPagePresenter(CatalogPagePresenter instance) {
        BasePresenter_MembersInjector.injectErrorsTracker(instance, DaggerMmtApplicationComponent.this.errorsTrackerProvider.get());
        return instance;
      }

      private CatalogPageFragmentSubcomponentImpl(CatalogPageFragment fragment) {

      }

      @Override
      public void inject(CatalogPageFragment fragment) {
        injectCatalogPageFragment(fragment);
      }
}

    /**
     * Factory for the itinerary promo code fragment subcomponent; rejects a null fragment with
     * NullPointerException.
     */
    private final class ItineraryPromoCodeFragmentSubcomponentFactory implements FragmentModule_BindItineraryPromoCodeFragment.ItineraryPromoCodeFragmentSubcomponent.Factory {
      @Override
      public FragmentModule_BindItineraryPromoCodeFragment.ItineraryPromoCodeFragmentSubcomponent create(ItineraryPromoCodeFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ItineraryPromoCodeFragmentSubcomponentImpl(fragment);
      }
}

    /**
     * Third copy of the shared wiring; the only screen-specific dependency is the itinerary
     * presenter.
     */
    private final class ItineraryPromoCodeFragmentSubcomponentImpl implements FragmentModule_BindItineraryPromoCodeFragment.ItineraryPromoCodeFragmentSubcomponent {
      private NavigationManager getNavigationManager() {
        return new NavigationManager(DaggerMmtApplicationComponent.this.provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), DaggerMmtApplicationComponent.this.catalogManagerProvider.get(), DaggerMmtApplicationComponent.this.passengerManagerV2Provider.get(), DaggerMmtApplicationComponent.this.sessionManagerProvider.get(), DaggerMmtApplicationComponent.this.provideAppHostSettingsRepositoryProvider.get());
      }

      private MenuManager getMenuManager() {
        return new MenuManager(DaggerMmtApplicationComponent.this.sessionManagerProvider.get());
      }

      private MenuTracker getMenuTracker() {
        return new MenuTracker(DaggerMmtApplicationComponent.this.googleAnalyticsTrackerProvider.get());
      }

      private ErrorPresenter getErrorPresenter() {
        return injectErrorPresenter(ErrorPresenter_Factory.newInstance(DaggerMmtApplicationComponent.this.errorManagerProvider.get()));
      }

      private MenuPresenter getMenuPresenter() {
        return injectMenuPresenter(MenuPresenter_Factory.newInstance(getMenuManager(), getMenuTracker()));
      }

      /**
       * The presenter receives the itinerary manager through its constructor and the errors
       * tracker afterwards through a field.
       */
      private ItineraryPromoCodePresenter getItineraryPromoCodePresenter() {
        return injectItineraryPromoCodePresenter(ItineraryPromoCodePresenter_Factory.newInstance(DaggerMmtApplicationComponent.this.itineraryManagerV2Provider.get()));
      }

      /**
       * Unlike the search fragment, this fragment gets no screen tracker or promo code validation
       * tracker, only its presenter beyond the base members.
       */
      private ItineraryPromoCodeFragment injectItineraryPromoCodeFragment(ItineraryPromoCodeFragment instance) {
        BaseFragment_MembersInjector.injectMErrorsTracker(instance, DaggerMmtApplicationComponent.this.errorsTrackerProvider.get());
        BaseFragment_MembersInjector.injectMAccessibilityTracker(instance, DaggerMmtApplicationComponent.this.accessibilityTrackerProvider.get());
        BaseFragment_MembersInjector.injectNavigationManager(instance, getNavigationManager());
        BaseFragment_MembersInjector.injectMenuTracker(instance, getMenuTracker());
        BaseFragment_MembersInjector.injectMErrorPresenter(instance, getErrorPresenter());
        BaseFragment_MembersInjector.injectMMenuPresenter(instance, getMenuPresenter());
        BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(instance, DaggerMmtApplicationComponent.this.googleAnalyticsTrackerProvider.get());
        BaseFragment_MembersInjector.injectMCustomDimensionTracker(instance, DaggerMmtApplicationComponent.this.customDimensionTrackerProvider.get());
        BaseFragment_MembersInjector.injectMNotificationHelper(instance, DaggerMmtApplicationComponent.this.provideNotificationHelperProvider.get());
        BaseFragment_MembersInjector.injectTrackingHelper(instance, DaggerMmtApplicationComponent.this.provideTrackingHelper$ter_releaseProvider.get());
        ItineraryPromoCodeFragment_MembersInjector.injectMItineraryPromoCodePresenter(instance, getItineraryPromoCodePresenter());
        return instance;
      }

      private ErrorPresenter injectErrorPresenter(ErrorPresenter instance) {
        BasePresenter_MembersInjector.injectErrorsTracker(instance, DaggerMmtApplicationComponent.this.errorsTrackerProvider.get());
        return instance;
      }

      private MenuPresenter injectMenuPresenter(MenuPresenter instance) {
        BasePresenter_MembersInjector.injectErrorsTracker(instance, DaggerMmtApplicationComponent.this.errorsTrackerProvider.get());
        return instance;
      }

      private ItineraryPromoCodePresenter injectItineraryPromoCodePresenter(ItineraryPromoCodePresenter instance) {
        BasePresenter_MembersInjector.injectErrorsTracker(instance, DaggerMmtApplicationComponent.this.errorsTrackerProvider.get());
        return instance;
      }

      private ItineraryPromoCodeFragmentSubcomponentImpl(ItineraryPromoCodeFragment fragment) {

      }

      @Override
      public void inject(ItineraryPromoCodeFragment fragment) {
        injectItineraryPromoCodeFragment(fragment);
      }
}

  /**
   * Builds the subcomponent for one ItinerarySearchFragment. A new subcomponent is created per
   * call, and it holds no state between calls.
   */
  private final class ItinerarySearchFragmentSubcomponentFactory implements FragmentModule_BindItinerarySearchFragment.ItinerarySearchFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BindItinerarySearchFragment.ItinerarySearchFragmentSubcomponent create(ItinerarySearchFragment fragment) {
      // Throws NullPointerException on a null fragment, before any subcomponent exists.
      Preconditions.checkNotNull(fragment);
      return new ItinerarySearchFragmentSubcomponentImpl(fragment);
    }
}

  private final class ItinerarySearchFragmentSubcomponentImpl implements FragmentModule_BindItinerarySearchFragment.ItinerarySearchFragmentSubcomponent {
    /**
     * The subcomponent keeps nothing from the fragment, so every dependency is resolved again on
     * each inject call.
     */
    private ItinerarySearchFragmentSubcomponentImpl(ItinerarySearchFragment fragment) {
    }

    /**
     * Returns a new ErrorPresenter on every call. Its errors tracker is set after construction, so
     * the ErrorPresenter constructor cannot rely on it.
     */
    private ErrorPresenter getErrorPresenter() {
      return injectErrorPresenter(ErrorPresenter_Factory.newInstance(errorManagerProvider.get()));
    }

    private ItinerarySearchPresenter getItinerarySearchPresenter() {
      return injectItinerarySearchPresenter(ItinerarySearchPresenter_Factory.newInstance(itineraryManagerV2Provider.get(), basketManagerProvider.get(), sessionManagerProvider.get()));
    }

    private MenuManager getMenuManager() {
      return new MenuManager(sessionManagerProvider.get());
    }

    /**
     * Each call builds its own MenuManager and MenuTracker. Two MenuPresenters never share these
     * two objects.
     */
    private MenuPresenter getMenuPresenter() {
      return injectMenuPresenter(MenuPresenter_Factory.newInstance(getMenuManager(), getMenuTracker()));
    }

    private MenuTracker getMenuTracker() {
      return new MenuTracker(googleAnalyticsTrackerProvider.get());
    }

    /**
     * A new NavigationManager is built per call. Whether its five inputs are shared with other
     * callers depends on each provider's binding.
     */
    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private ErrorPresenter injectErrorPresenter(ErrorPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    /**
     * Base-fragment members are set first, then the fragment-specific ones. Presenters are fully
     * built, including their own member injection, before they are assigned to the fragment.
     */
    private ItinerarySearchFragment injectItinerarySearchFragment(ItinerarySearchFragment instance) {
      BaseFragment_MembersInjector.injectMErrorsTracker(instance, errorsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMAccessibilityTracker(instance, accessibilityTrackerProvider.get());
      BaseFragment_MembersInjector.injectNavigationManager(instance, getNavigationManager());
      // This MenuTracker is a separate object from the one passed into the MenuPresenter two lines
      // below. Both wrap a googleAnalyticsTrackerProvider.get() result.
      BaseFragment_MembersInjector.injectMenuTracker(instance, getMenuTracker());
      BaseFragment_MembersInjector.injectMErrorPresenter(instance, getErrorPresenter());
      BaseFragment_MembersInjector.injectMMenuPresenter(instance, getMenuPresenter());
      BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(instance, googleAnalyticsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMCustomDimensionTracker(instance, customDimensionTrackerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationHelper(instance, provideNotificationHelperProvider.get());
      BaseFragment_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      ItinerarySearchFragment_MembersInjector.injectMItinerarySearchPresenter(instance, getItinerarySearchPresenter());
      ItinerarySearchFragment_MembersInjector.injectMItinerarySearchFragmentTracker(instance, itinerarySearchFragmentTrackerProvider.get());
      return instance;
    }

    /**
     * Member injection runs after the presenter is constructed. The errors tracker is therefore
     * still unset while the ItinerarySearchPresenter constructor runs.
     */
    private ItinerarySearchPresenter injectItinerarySearchPresenter(ItinerarySearchPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    private MenuPresenter injectMenuPresenter(MenuPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    /**
     * Fills the fields of the given fragment in place. Calling this again on the same fragment
     * overwrites the presenters, managers and menu tracker with new objects.
     */
    @Override
    public void inject(ItinerarySearchFragment fragment) {
      injectItinerarySearchFragment(fragment);
    }
}

  /**
   * Uses the same base-fragment wiring as the search subcomponent. The only fragment-specific
   * member is a StationsAutoCompletePresenter backed by stationsManagerProvider.
   */
  private final class StationsAutoCompleteFragmentSubcomponentImpl implements FragmentModule_BindStationsAutoCompleteFragment.StationsAutoCompleteFragmentSubcomponent {
    private StationsAutoCompleteFragmentSubcomponentImpl(StationsAutoCompleteFragment fragment) {
    }

    private ErrorPresenter getErrorPresenter() {
      return injectErrorPresenter(ErrorPresenter_Factory.newInstance(errorManagerProvider.get()));
    }

    private MenuManager getMenuManager() {
      return new MenuManager(sessionManagerProvider.get());
    }

    private MenuPresenter getMenuPresenter() {
      return injectMenuPresenter(MenuPresenter_Factory.newInstance(getMenuManager(), getMenuTracker()));
    }

    private MenuTracker getMenuTracker() {
      return new MenuTracker(googleAnalyticsTrackerProvider.get());
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private StationsAutoCompletePresenter getStationsAutoCompletePresenter() {
      return injectStationsAutoCompletePresenter(StationsAutoCompletePresenter_Factory.newInstance(stationsManagerProvider.get()));
    }

    private ErrorPresenter injectErrorPresenter(ErrorPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    private MenuPresenter injectMenuPresenter(MenuPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    /**
     * The order matches the other fragments. All base-fragment members are set before the stations
     * presenter.
     */
    private StationsAutoCompleteFragment injectStationsAutoCompleteFragment(StationsAutoCompleteFragment instance) {
      BaseFragment_MembersInjector.injectMErrorsTracker(instance, errorsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMAccessibilityTracker(instance, accessibilityTrackerProvider.get());
      BaseFragment_MembersInjector.injectNavigationManager(instance, getNavigationManager());
      BaseFragment_MembersInjector.injectMenuTracker(instance, getMenuTracker());
      BaseFragment_MembersInjector.injectMErrorPresenter(instance, getErrorPresenter());
      BaseFragment_MembersInjector.injectMMenuPresenter(instance, getMenuPresenter());
      BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(instance, googleAnalyticsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMCustomDimensionTracker(instance, customDimensionTrackerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationHelper(instance, provideNotificationHelperProvider.get());
      BaseFragment_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      StationsAutoCompleteFragment_MembersInjector.injectMStationsAutoCompletePresenter(instance, getStationsAutoCompletePresenter());
      return instance;
    }

    private StationsAutoCompletePresenter injectStationsAutoCompletePresenter(
        StationsAutoCompletePresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    @Override
    public void inject(StationsAutoCompleteFragment fragment) {
      injectStationsAutoCompleteFragment(fragment);
    }
}

  /**
   * Builds the subcomponent for one ItineraryResultFragment and rejects a null fragment with
   * NullPointerException.
   */
  private final class ItineraryResultFragmentSubcomponentFactory implements FragmentModule_BindItineraryResultFragment.ItineraryResultFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BindItineraryResultFragment.ItineraryResultFragmentSubcomponent create(ItineraryResultFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ItineraryResultFragmentSubcomponentImpl(fragment);
    }
}

  private final class ItineraryResultFragmentSubcomponentImpl implements FragmentModule_BindItineraryResultFragment.ItineraryResultFragmentSubcomponent {
    private ItineraryResultFragmentSubcomponentImpl(ItineraryResultFragment fragment) {
    }

    private ErrorPresenter getErrorPresenter() {
      return injectErrorPresenter(ErrorPresenter_Factory.newInstance(errorManagerProvider.get()));
    }

    private ItineraryResultPresenter getItineraryResultPresenter() {
      return injectItineraryResultPresenter(ItineraryResultPresenter_Factory.newInstance(itineraryManagerV2Provider.get()));
    }

    private MenuManager getMenuManager() {
      return new MenuManager(sessionManagerProvider.get());
    }

    private MenuPresenter getMenuPresenter() {
      return injectMenuPresenter(MenuPresenter_Factory.newInstance(getMenuManager(), getMenuTracker()));
    }

    private MenuTracker getMenuTracker() {
      return new MenuTracker(googleAnalyticsTrackerProvider.get());
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private ErrorPresenter injectErrorPresenter(ErrorPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    /**
     * Besides the base-fragment members, this fragment receives its presenter, a
     * SegmenGoRepository and its own tracker. All three are set after the shared members.
     */
    private ItineraryResultFragment injectItineraryResultFragment(ItineraryResultFragment instance) {
      BaseFragment_MembersInjector.injectMErrorsTracker(instance, errorsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMAccessibilityTracker(instance, accessibilityTrackerProvider.get());
      BaseFragment_MembersInjector.injectNavigationManager(instance, getNavigationManager());
      BaseFragment_MembersInjector.injectMenuTracker(instance, getMenuTracker());
      BaseFragment_MembersInjector.injectMErrorPresenter(instance, getErrorPresenter());
      BaseFragment_MembersInjector.injectMMenuPresenter(instance, getMenuPresenter());
      BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(instance, googleAnalyticsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMCustomDimensionTracker(instance, customDimensionTrackerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationHelper(instance, provideNotificationHelperProvider.get());
      BaseFragment_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      ItineraryResultFragment_MembersInjector.injectMItineraryResultPresenter(instance, getItineraryResultPresenter());
      ItineraryResultFragment_MembersInjector.injectSegmenGoRepository(instance, provideSegmonGoRepositoryProvider.get());
      ItineraryResultFragment_MembersInjector.injectMItineraryResultFragmentTracker(instance, itineraryResultFragmentTrackerProvider.get());
      return instance;
    }

    /**
     * Three members are set after construction, in this order. None of them is available inside
     * the ItineraryResultPresenter constructor.
     */
    private ItineraryResultPresenter injectItineraryResultPresenter(ItineraryResultPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      // The check-version presenter comes from a provider, unlike the presenters built per call in
      // this class. Whether two result presenters share it depends on that provider's binding.
      ItineraryResultPresenter_MembersInjector.injectMCheckVersionPresenter(instance, checkVersionPresenterProvider.get());
      ItineraryResultPresenter_MembersInjector.injectRetrieveDtoContainersUseCase(instance, getRetrieveDtoContainersUseCase());
      return instance;
    }

    private MenuPresenter injectMenuPresenter(MenuPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    @Override
    public void inject(ItineraryResultFragment fragment) {
      injectItineraryResultFragment(fragment);
    }
}
  private final class FinalizationResultFragmentSubcomponentFactory
      implements FragmentModule_BindFinalizationResultFragment
          .FinalizationResultFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BindFinalizationResultFragment.FinalizationResultFragmentSubcomponent create(
        FinalizationResultFragment fragment) {
      // A null fragment throws NullPointerException here, before any subcomponent object exists.
      Preconditions.checkNotNull(fragment);
      return new FinalizationResultFragmentSubcomponentImpl(fragment);
    }
}

  /**
   * Holds no state of its own, so every inject call builds new presenters, NavigationManager,
   * MenuManager and MenuTracker instances for that fragment.
   */
  private final class FinalizationResultFragmentSubcomponentImpl implements FragmentModule_BindFinalizationResultFragment.FinalizationResultFragmentSubcomponent {
    /**
     * A new ErrorPresenter is built on each call. Its errors tracker is set after construction, so
     * its constructor cannot use that field.
     */
    private ErrorPresenter getErrorPresenter() {
      return injectErrorPresenter(ErrorPresenter_Factory.newInstance(errorManagerProvider.get()));
    }

    /**
     * Base-class members are set first, then the fragment's own. getMenuTracker runs twice during
     * one injection, once for the fragment and once inside getMenuPresenter, so the two receive
     * different MenuTracker objects.
     */
    private FinalizationResultFragment injectFinalizationResultFragment(FinalizationResultFragment instance) {
      BaseFragment_MembersInjector.injectMErrorsTracker(instance, errorsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMAccessibilityTracker(instance, accessibilityTrackerProvider.get());
      BaseFragment_MembersInjector.injectNavigationManager(instance, getNavigationManager());
      // This tracker is a separate instance from the one passed to the menu presenter two lines
      // below.
      BaseFragment_MembersInjector.injectMenuTracker(instance, getMenuTracker());
      BaseFragment_MembersInjector.injectMErrorPresenter(instance, getErrorPresenter());
      BaseFragment_MembersInjector.injectMMenuPresenter(instance, getMenuPresenter());
      BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(instance, googleAnalyticsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMCustomDimensionTracker(instance, customDimensionTrackerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationHelper(instance, provideNotificationHelperProvider.get());
      BaseFragment_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      FinalizationResultFragment_MembersInjector.injectMFinalizationResultPresenter(instance, getFinalizationResultPresenter());
      FinalizationResultFragment_MembersInjector.injectMFinalizationResultFragmentTracker(instance, finalizationResultFragmentTrackerProvider.get());
      FinalizationResultFragment_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      FinalizationResultFragment_MembersInjector.injectMNfcContactForm(instance, nfcContactFormProvider.get());
      return instance;
    }

    private ErrorPresenter injectErrorPresenter(ErrorPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    private MenuPresenter injectMenuPresenter(MenuPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    private NavigationManager getNavigationManager() {
      // A new NavigationManager is built on every call. The provider lookups are passed in the
      // constructor's parameter order, so reordering them here must follow any change to that
      // constructor.
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private MenuTracker getMenuTracker() {
      return new MenuTracker(googleAnalyticsTrackerProvider.get());
    }

    private MenuPresenter getMenuPresenter() {
      // The presenter receives its own new MenuManager and MenuTracker. Its errors tracker is
      // injected after construction.
      return injectMenuPresenter(MenuPresenter_Factory.newInstance(getMenuManager(), getMenuTracker()));
    }

    private MenuManager getMenuManager() {
      return new MenuManager(sessionManagerProvider.get());
    }

    private FinalizationResultPresenter getFinalizationResultPresenter() {
      // The presenter is constructed with the manager and resources first. Only then is its errors
      // tracker field set.
      return injectFinalizationResultPresenter(FinalizationResultPresenter_Factory.newInstance(finalizationResultManagerProvider.get(), provideResourcesProvider.get()));
    }

    private FinalizationResultPresenter injectFinalizationResultPresenter(FinalizationResultPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    /**
     * The fragment argument is not stored, so the subcomponent keeps no reference to the fragment
     * it serves.
     */
    private FinalizationResultFragmentSubcomponentImpl(FinalizationResultFragment fragment) {
    }

    @Override
    public void inject(FinalizationResultFragment fragment) {
      // Fields are set on the passed fragment in place. The returned instance is the same object
      // and is discarded.
      injectFinalizationResultFragment(fragment);
    }
}

  private final class WebPaymentFragmentSubcomponentFactory
      implements FragmentModule_BindWebPaymentFragment.WebPaymentFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BindWebPaymentFragment.WebPaymentFragmentSubcomponent create(
        WebPaymentFragment fragment) {
      // A null fragment fails here with NullPointerException, the same as in the other factories.
      Preconditions.checkNotNull(fragment);
      return new WebPaymentFragmentSubcomponentImpl(fragment);
    }
}

  private final class WebPaymentFragmentSubcomponentImpl implements FragmentModule_BindWebPaymentFragment.WebPaymentFragmentSubcomponent {
    private ErrorPresenter getErrorPresenter() {
      return injectErrorPresenter(ErrorPresenter_Factory.newInstance(errorManagerProvider.get()));
    }

    /**
     * The base-class members match the other fragments. Unlike the finalization fragment, this one
     * receives only its presenter and payment tracker, with no SessionManager or NfcContactForm.
     */
    private WebPaymentFragment injectWebPaymentFragment(WebPaymentFragment instance) {
      BaseFragment_MembersInjector.injectMErrorsTracker(instance, errorsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMAccessibilityTracker(instance, accessibilityTrackerProvider.get());
      BaseFragment_MembersInjector.injectNavigationManager(instance, getNavigationManager());
      BaseFragment_MembersInjector.injectMenuTracker(instance, getMenuTracker());
      BaseFragment_MembersInjector.injectMErrorPresenter(instance, getErrorPresenter());
      BaseFragment_MembersInjector.injectMMenuPresenter(instance, getMenuPresenter());
      BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(instance, googleAnalyticsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMCustomDimensionTracker(instance, customDimensionTrackerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationHelper(instance, provideNotificationHelperProvider.get());
      BaseFragment_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      WebPaymentFragment_MembersInjector.injectMWebPaymentPresenter(instance, getWebPaymentPresenter());
      WebPaymentFragment_MembersInjector.injectMWebPaymentFragmentTracker(instance, webPaymentFragmentTrackerProvider.get());
      return instance;
    }

    private ErrorPresenter injectErrorPresenter(ErrorPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    private MenuPresenter injectMenuPresenter(MenuPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private MenuTracker getMenuTracker() {
      return new MenuTracker(googleAnalyticsTrackerProvider.get());
    }

    private MenuPresenter getMenuPresenter() {
      return injectMenuPresenter(MenuPresenter_Factory.newInstance(getMenuManager(), getMenuTracker()));
    }

    private MenuManager getMenuManager() {
      return new MenuManager(sessionManagerProvider.get());
    }

    /**
     * The NFC-enabled use case is set as a field after the constructor returns. It is not
     * available inside the constructor and stays unset until this line runs.
     */
    private WebPaymentPresenter injectWebPaymentPresenter(WebPaymentPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      WebPaymentPresenter_MembersInjector.injectNfcIsNfcEnabledUseCase(instance, provideNfcIsEnabledUseCaseProvider.get());
      return instance;
    }

    private WebPaymentPresenter getWebPaymentPresenter() {
      // The constructor arguments come from providers and subcomponent helpers. Member injection
      // runs only after the instance exists.
      return injectWebPaymentPresenter(WebPaymentPresenter_Factory.newInstance(webPaymentManagerProvider.get(), sessionManagerProvider.get(), getRetrieveDtoContainersUseCase(), getMaterializeNfcTicketUseCase()));
    }

    private WebPaymentFragmentSubcomponentImpl(WebPaymentFragment fragment) {
    }

    @Override
    public void inject(WebPaymentFragment fragment) {
      // Injection happens in place on the given fragment. Calling it again replaces every injected
      // field with newly built objects.
      injectWebPaymentFragment(fragment);
    }
}

  private final class StationsAutoCompleteFragmentSubcomponentFactory
      implements FragmentModule_BindStationsAutoCompleteFragment.StationsAutoCompleteFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BindStationsAutoCompleteFragment.StationsAutoCompleteFragmentSubcomponent create(
        StationsAutoCompleteFragment fragment) {
      // Same null rule as the other factories: a null fragment throws before construction.
      Preconditions.checkNotNull(fragment);
      return new StationsAutoCompleteFragmentSubcomponentImpl(fragment);
    }
}

  private final class TicketInformationDetailFragmentSubcomponentFactory
      implements FragmentModule_BindTicketInformationDetailFragment.TicketInformationDetailFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BindTicketInformationDetailFragment.TicketInformationDetailFragmentSubcomponent create(
        TicketInformationDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TicketInformationDetailFragmentSubcomponentImpl(fragment);
    }
}

  private final class TicketInformationDetailFragmentSubcomponentImpl implements FragmentModule_BindTicketInformationDetailFragment.TicketInformationDetailFragmentSubcomponent {
    private ErrorPresenter getErrorPresenter() {
      return injectErrorPresenter(ErrorPresenter_Factory.newInstance(errorManagerProvider.get()));
    }

    /**
     * This fragment receives only the base-class members. No fragment-specific fields are
     * injected.
     */
    private TicketInformationDetailFragment injectTicketInformationDetailFragment(TicketInformationDetailFragment instance) {
      BaseFragment_MembersInjector.injectMErrorsTracker(instance, errorsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMAccessibilityTracker(instance, accessibilityTrackerProvider.get());
      BaseFragment_MembersInjector.injectNavigationManager(instance, getNavigationManager());
      BaseFragment_MembersInjector.injectMenuTracker(instance, getMenuTracker());
      BaseFragment_MembersInjector.injectMErrorPresenter(instance, getErrorPresenter());
      BaseFragment_MembersInjector.injectMMenuPresenter(instance, getMenuPresenter());
      BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(instance, googleAnalyticsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMCustomDimensionTracker(instance, customDimensionTrackerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationHelper(instance, provideNotificationHelperProvider.get());
      BaseFragment_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      return instance;
    }

    private ErrorPresenter injectErrorPresenter(ErrorPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    private MenuPresenter injectMenuPresenter(MenuPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private MenuTracker getMenuTracker() {
      return new MenuTracker(googleAnalyticsTrackerProvider.get());
    }

    private MenuPresenter getMenuPresenter() {
      return injectMenuPresenter(MenuPresenter_Factory.newInstance(getMenuManager(), getMenuTracker()));
    }

    private MenuManager getMenuManager() {
      return new MenuManager(sessionManagerProvider.get());
    }

    /**
     * The fragment argument is ignored, and no reference to it is kept.
     */
    private TicketInformationDetailFragmentSubcomponentImpl(TicketInformationDetailFragment fragment) {
    }

    @Override
    public void inject(TicketInformationDetailFragment fragment) {
      // Each call rebuilds the presenters and managers and overwrites the fragment's base fields.
      injectTicketInformationDetailFragment(fragment);
    }
}

  /**
   * One factory per fragment type. Each create call returns a new subcomponent, so nothing built
   * inside it is shared between two fragment instances.
   */
  private final class OffersFragmentSubcomponentFactory implements FragmentModule_BindOffersFragment.OffersFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BindOffersFragment.OffersFragmentSubcomponent create(OffersFragment instance) {
      // A null fragment fails here with a NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new OffersFragmentSubcomponentImpl(instance);
    }
}

  private final class BasketFragmentSubcomponentFactory implements FragmentModule_BindBasketFragment.BasketFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BindBasketFragment.BasketFragmentSubcomponent create(BasketFragment instance) {
      Preconditions.checkNotNull(instance);
      return new BasketFragmentSubcomponentImpl(instance);
    }
}

  private final class CGVFragmentSubcomponentFactory implements FragmentModule_BindCGVFragment.CGVFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BindCGVFragment.CGVFragmentSubcomponent create(CGVFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CGVFragmentSubcomponentImpl(instance);
    }
}

  /**
   * Every getX method in this class builds a new object on each call. Only values obtained through
   * the outer providers may be shared, and that depends on how those providers are scoped.
   */
  private final class OffersFragmentSubcomponentImpl implements FragmentModule_BindOffersFragment.OffersFragmentSubcomponent {
    private OffersFragmentSubcomponentImpl(OffersFragment instance) {

    }

    /**
     * The presenter is built with OffersManager as a constructor argument, then passed through
     * injectOffersPresenter. A presenter created without that second step would lack its member
     * fields.
     */
    private OffersPresenter getOffersPresenter() {
      return injectOffersPresenter(OffersPresenter_Factory.newInstance(offersManagerProvider.get()));
    }

    private MenuTracker getMenuTracker() {
      return new MenuTracker(googleAnalyticsTrackerProvider.get());
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private MenuManager getMenuManager() {
      return new MenuManager(sessionManagerProvider.get());
    }

    private MenuPresenter getMenuPresenter() {
      // getMenuTracker is called again here, so the MenuTracker held by MenuPresenter is a
      // different object from the one injected into the fragment itself.
      return injectMenuPresenter(MenuPresenter_Factory.newInstance(getMenuManager(), getMenuTracker()));
    }

    private ErrorPresenter getErrorPresenter() {
      return injectErrorPresenter(ErrorPresenter_Factory.newInstance(errorManagerProvider.get()));
    }

    @Override
    public void inject(OffersFragment fragment) {
      injectOffersFragment(fragment);
    }

    /**
     * The ten BaseFragment_MembersInjector calls are the same list in all three fragment
     * subcomponents. A field added to the base fragment must be injected in each of them.
     * OffersFragment's own fields are set after the base ones.
     */
    private OffersFragment injectOffersFragment(OffersFragment instance) {
      BaseFragment_MembersInjector.injectMErrorsTracker(instance, errorsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMAccessibilityTracker(instance, accessibilityTrackerProvider.get());
      BaseFragment_MembersInjector.injectNavigationManager(instance, getNavigationManager());
      BaseFragment_MembersInjector.injectMenuTracker(instance, getMenuTracker());
      BaseFragment_MembersInjector.injectMErrorPresenter(instance, getErrorPresenter());
      BaseFragment_MembersInjector.injectMMenuPresenter(instance, getMenuPresenter());
      BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(instance, googleAnalyticsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMCustomDimensionTracker(instance, customDimensionTrackerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationHelper(instance, provideNotificationHelperProvider.get());
      BaseFragment_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      // offersFragmentTrackerProvider is read here for the fragment and again in
      // injectOffersPresenter. Fragment and presenter hold the same tracker only if that provider
      // returns a shared instance.
      OffersFragment_MembersInjector.injectMOffersPresenter(instance, getOffersPresenter());
      OffersFragment_MembersInjector.injectMOffersFragmentTracker(instance, offersFragmentTrackerProvider.get());
      return instance;
    }

    /**
     * Besides the errors tracker every presenter gets, OffersPresenter receives a nested
     * AddTravelToBasketPresenter, the check-version presenter and the offers tracker.
     */
    private OffersPresenter injectOffersPresenter(OffersPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      // A new AddTravelToBasketPresenter is built for each OffersPresenter, backed by the
      // BasketManager from basketManagerProvider.
      OffersPresenter_MembersInjector.injectMAddTravelToBasketPresenter(instance, getAddTravelToBasketPresenterOfAddTravelToBasketView());
      OffersPresenter_MembersInjector.injectMCheckVersionPresenter(instance, checkVersionPresenterProvider.get());
      OffersPresenter_MembersInjector.injectMOffersFragmentTracker(instance, offersFragmentTrackerProvider.get());
      return instance;
    }

    private AddTravelToBasketPresenter<AddTravelToBasketView> getAddTravelToBasketPresenterOfAddTravelToBasketView(
        ) {
      return injectAddTravelToBasketPresenter(AddTravelToBasketPresenter_Factory.newInstance(basketManagerProvider.get()));
    }

    /**
     * Every presenter here needs its ErrorsTracker set through BasePresenter_MembersInjector, and
     * that happens only in these inject helpers, not in the factory call.
     */
    private AddTravelToBasketPresenter<AddTravelToBasketView> injectAddTravelToBasketPresenter(AddTravelToBasketPresenter<AddTravelToBasketView> instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    private ErrorPresenter injectErrorPresenter(ErrorPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    private MenuPresenter injectMenuPresenter(MenuPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }
}

  private final class OfferFragmentSubcomponentImpl implements FragmentModule_BindOfferFragment.OfferFragmentSubcomponent {
    private MenuManager getMenuManager() {
      return new MenuManager(sessionManagerProvider.get());
    }

    private MenuPresenter getMenuPresenter() {
      return injectMenuPresenter(MenuPresenter_Factory.newInstance(getMenuManager(), getMenuTracker()));
    }

    private ErrorPresenter getErrorPresenter() {
      return injectErrorPresenter(ErrorPresenter_Factory.newInstance(errorManagerProvider.get()));
    }

    /**
     * MenuTracker wraps the provided Google Analytics tracker, and a new wrapper is made on each
     * call.
     */
    private MenuTracker getMenuTracker() {
      return new MenuTracker(googleAnalyticsTrackerProvider.get());
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(
          provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(),
          catalogManagerProvider.get(),
          passengerManagerV2Provider.get(),
          sessionManagerProvider.get(),
          provideAppHostSettingsRepositoryProvider.get());
    }

    /**
     * The presenter is built with its constructor dependency first, and its errors tracker is set
     * only afterwards. The tracker is therefore still unset inside the OfferPresenter constructor
     * and must not be used there.
     */
    private OfferPresenter getOfferPresenter() {
      return injectOfferPresenter(
          OfferPresenter_Factory.newInstance(offersManagerProvider.get()));
    }

    /**
     * Only the errors tracker is set on presenters. Every presenter type here shares this single
     * base-class field.
     */
    private ErrorPresenter injectErrorPresenter(ErrorPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    private MenuPresenter injectMenuPresenter(MenuPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    /**
     * Fields declared on the base fragment are set first, then the two fields specific to the
     * offer fragment. Each setter receives its own freshly built or provided object.
     */
    private OfferFragment injectOfferFragment(OfferFragment instance) {
      BaseFragment_MembersInjector.injectMErrorsTracker(instance, errorsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMAccessibilityTracker(
          instance, accessibilityTrackerProvider.get());
      // A new NavigationManager is built for each injected fragment, from the five providers in
      // the order its constructor declares.
      BaseFragment_MembersInjector.injectNavigationManager(instance, getNavigationManager());
      BaseFragment_MembersInjector.injectMenuTracker(instance, getMenuTracker());
      BaseFragment_MembersInjector.injectMErrorPresenter(instance, getErrorPresenter());
      BaseFragment_MembersInjector.injectMMenuPresenter(instance, getMenuPresenter());
      BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(
          instance, googleAnalyticsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMCustomDimensionTracker(
          instance, customDimensionTrackerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationHelper(
          instance, provideNotificationHelperProvider.get());
      BaseFragment_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      // The presenter handed to the fragment has already received its errors tracker by this
      // point.
      OfferFragment_MembersInjector.injectMOfferPresenter(instance, getOfferPresenter());
      OfferFragment_MembersInjector.injectMOfferFragmentTracker(instance, offerFragmentTrackerProvider.get());
      return instance;
    }

    private OfferPresenter injectOfferPresenter(OfferPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    /**
     * The fragment passed at creation is not kept. inject() works only on the instance it is
     * given.
     */
    private OfferFragmentSubcomponentImpl(OfferFragment instance) {}

    @Override
    public void inject(OfferFragment instance) {
      // The only entry point. Every field listed in injectOfferFragment is overwritten on each
      // call, so calling it twice replaces all collaborators with new ones.
      injectOfferFragment(instance);
    }
}

  /**
   * Same shape as the offers subcomponent. In addition, the basket fragment gets its presenter, an
   * NFC-enabled use case and its own tracker.
   */
  private final class BasketFragmentSubcomponentImpl implements FragmentModule_BindBasketFragment.BasketFragmentSubcomponent {
    private BasketFragmentSubcomponentImpl(BasketFragment instance) {

    }

    /**
     * BasketManager and Resources are constructor arguments. The errors tracker and the tracking
     * helper are set afterwards in injectBasketPresenter.
     */
    private BasketPresenter getBasketPresenter() {
      return injectBasketPresenter(BasketPresenter_Factory.newInstance(basketManagerProvider.get(), provideResourcesProvider.get()));
    }

    private MenuTracker getMenuTracker() {
      return new MenuTracker(googleAnalyticsTrackerProvider.get());
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private MenuManager getMenuManager() {
      return new MenuManager(sessionManagerProvider.get());
    }

    private MenuPresenter getMenuPresenter() {
      return injectMenuPresenter(MenuPresenter_Factory.newInstance(getMenuManager(), getMenuTracker()));
    }

    private ErrorPresenter getErrorPresenter() {
      return injectErrorPresenter(ErrorPresenter_Factory.newInstance(errorManagerProvider.get()));
    }

    @Override
    public void inject(BasketFragment fragment) {
      injectBasketFragment(fragment);
    }

    /**
     * Base fields come first, then BasketFragment's own three. Adding a basket-only field needs a
     * line here and a matching member injector.
     */
    private BasketFragment injectBasketFragment(BasketFragment instance) {
      BaseFragment_MembersInjector.injectMErrorsTracker(instance, errorsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMAccessibilityTracker(instance, accessibilityTrackerProvider.get());
      BaseFragment_MembersInjector.injectNavigationManager(instance, getNavigationManager());
      BaseFragment_MembersInjector.injectMenuTracker(instance, getMenuTracker());
      BaseFragment_MembersInjector.injectMErrorPresenter(instance, getErrorPresenter());
      BaseFragment_MembersInjector.injectMMenuPresenter(instance, getMenuPresenter());
      BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(instance, googleAnalyticsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMCustomDimensionTracker(instance, customDimensionTrackerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationHelper(instance, provideNotificationHelperProvider.get());
      BaseFragment_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BasketFragment_MembersInjector.injectMBasketPresenter(instance, getBasketPresenter());
      // Only the basket fragment receives NfcIsNfcEnabledUseCase. The other subcomponents inject
      // no NFC use case directly, only through NavigationManager.
      BasketFragment_MembersInjector.injectNfcIsNfcEnabledUseCase(instance, provideNfcIsEnabledUseCaseProvider.get());
      BasketFragment_MembersInjector.injectMBasketFragmentTracker(instance, basketFragmentTrackerProvider.get());
      return instance;
    }

    private BasketPresenter injectBasketPresenter(BasketPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      BasketPresenter_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      return instance;
    }

    private ErrorPresenter injectErrorPresenter(ErrorPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    private MenuPresenter injectMenuPresenter(MenuPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }
}

  /**
   * The CGV fragment gets only the shared base-fragment fields. It has no presenter of its own, so
   * its injector stops after the tenth base call.
   */
  private final class CGVFragmentSubcomponentImpl implements FragmentModule_BindCGVFragment.CGVFragmentSubcomponent {
    private CGVFragmentSubcomponentImpl(CGVFragment instance) {

    }

    private MenuTracker getMenuTracker() {
      return new MenuTracker(googleAnalyticsTrackerProvider.get());
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private MenuManager getMenuManager() {
      return new MenuManager(sessionManagerProvider.get());
    }

    private MenuPresenter getMenuPresenter() {
      return injectMenuPresenter(MenuPresenter_Factory.newInstance(getMenuManager(), getMenuTracker()));
    }

    private ErrorPresenter getErrorPresenter() {
      return injectErrorPresenter(ErrorPresenter_Factory.newInstance(errorManagerProvider.get()));
    }

    @Override
    public void inject(CGVFragment fragment) {
      injectCGVFragment(fragment);
    }

    /**
     * NavigationManager is built from five outer providers on every injection, so each CGV
     * fragment gets its own NavigationManager instance.
     */
    private CGVFragment injectCGVFragment(CGVFragment instance) {
      BaseFragment_MembersInjector.injectMErrorsTracker(instance, errorsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMAccessibilityTracker(instance, accessibilityTrackerProvider.get());
      BaseFragment_MembersInjector.injectNavigationManager(instance, getNavigationManager());
      BaseFragment_MembersInjector.injectMenuTracker(instance, getMenuTracker());
      BaseFragment_MembersInjector.injectMErrorPresenter(instance, getErrorPresenter());
      BaseFragment_MembersInjector.injectMMenuPresenter(instance, getMenuPresenter());
      BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(instance, googleAnalyticsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMCustomDimensionTracker(instance, customDimensionTrackerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationHelper(instance, provideNotificationHelperProvider.get());
      BaseFragment_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      return instance;
    }

    private ErrorPresenter injectErrorPresenter(ErrorPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    private MenuPresenter injectMenuPresenter(MenuPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }
}

  private final class OfferFragmentSubcomponentFactory
      implements FragmentModule_BindOfferFragment.OfferFragmentSubcomponent.Factory {

    @Override
    public FragmentModule_BindOfferFragment.OfferFragmentSubcomponent create(
        OfferFragment instance) {
      // A null fragment fails here with NullPointerException, before any subcomponent is created.
      Preconditions.checkNotNull(instance);
      return new OfferFragmentSubcomponentImpl(instance);
    }
}

  private final class PassengerInformationListFragmentSubcomponentFactory
      implements FragmentModule_BindPassengerInformationListFragment.
          PassengerInformationListFragmentSubcomponent.Factory {

    @Override
    public FragmentModule_BindPassengerInformationListFragment.PassengerInformationListFragmentSubcomponent create(
        PassengerInformationListFragment instance) {
      // Rejects a null fragment before creating the subcomponent.
      Preconditions.checkNotNull(instance);
      return new PassengerInformationListFragmentSubcomponentImpl(instance);
    }
}

  private final class PassengerInformationListFragmentSubcomponentImpl
      implements FragmentModule_BindPassengerInformationListFragment.
      PassengerInformationListFragmentSubcomponent {

    /**
     * A new ErrorPresenter is built per call over the provided ErrorManager, then given the errors
     * tracker.
     */
    private ErrorPresenter getErrorPresenter() {
      return injectErrorPresenter(
          ErrorPresenter_Factory.newInstance(errorManagerProvider.get()));
    }

    private MenuManager getMenuManager() {
      return new MenuManager(sessionManagerProvider.get());
    }

    /**
     * The menu presenter gets its own MenuTracker, separate from the one set on the fragment by
     * injectMenuTracker. The tracker is not shared between the two.
     */
    private MenuPresenter getMenuPresenter() {
      return injectMenuPresenter(
          MenuPresenter_Factory.newInstance(getMenuManager(), getMenuTracker()));
    }

    private MenuTracker getMenuTracker() {
      return new MenuTracker(googleAnalyticsTrackerProvider.get());
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(
          provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(),
          catalogManagerProvider.get(),
          passengerManagerV2Provider.get(),
          sessionManagerProvider.get(),
          provideAppHostSettingsRepositoryProvider.get());
    }

    /**
     * The presenter receives the same PassengerManagerV2 provider that NavigationManager uses.
     * Whether both get the same instance depends on that provider.
     */
    private PassengerInformationListPresenter getPassengerInformationListPresenter() {
      return injectPassengerInformationListPresenter(
          PassengerInformationListPresenter_Factory.newInstance(
              passengerManagerV2Provider.get()));
    }

    private ErrorPresenter injectErrorPresenter(ErrorPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    private MenuPresenter injectMenuPresenter(MenuPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    /**
     * Same base-fragment sequence as the offer fragment, followed by this fragment's own presenter
     * and tracker.
     */
    private PassengerInformationListFragment injectPassengerInformationListFragment(
        PassengerInformationListFragment instance) {
      BaseFragment_MembersInjector.injectMErrorsTracker(instance, errorsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMAccessibilityTracker(
          instance, accessibilityTrackerProvider.get());
      BaseFragment_MembersInjector.injectNavigationManager(instance, getNavigationManager());
      BaseFragment_MembersInjector.injectMenuTracker(instance, getMenuTracker());
      BaseFragment_MembersInjector.injectMErrorPresenter(instance, getErrorPresenter());
      BaseFragment_MembersInjector.injectMMenuPresenter(instance, getMenuPresenter());
      BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(
          instance, googleAnalyticsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMCustomDimensionTracker(
          instance, customDimensionTrackerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationHelper(
          instance, provideNotificationHelperProvider.get());
      BaseFragment_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      // The presenter is created and fully injected before it is assigned to the fragment.
      PassengerInformationListFragment_MembersInjector.injectMPassengerInformationListPresenter(
          instance, getPassengerInformationListPresenter());
      PassengerInformationListFragment_MembersInjector.injectMPassengerInformationListFragmentTracker(
          instance, passengerInformationListFragmentTrackerProvider.get());
      return instance;
    }

    private PassengerInformationListPresenter injectPassengerInformationListPresenter(
        PassengerInformationListPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    /**
     * The fragment argument is ignored, as in the other subcomponents.
     */
    private PassengerInformationListFragmentSubcomponentImpl(PassengerInformationListFragment instance) {
    }

    @Override
    public void inject(PassengerInformationListFragment instance) {
      injectPassengerInformationListFragment(instance);
    }
}

  private final class PassengerProfileListFragmentSubcomponentFactory
      implements FragmentModule_BindPassengerProfileListFragment.
          PassengerProfileListFragmentSubcomponent.Factory {

    @Override
    public FragmentModule_BindPassengerProfileListFragment.PassengerProfileListFragmentSubcomponent create(
        PassengerProfileListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PassengerProfileListFragmentSubcomponentImpl(instance);
    }
}

  /**
   * Same wiring as the passenger information list, except that no fragment-specific tracker is set
   * here.
   */
  private final class PassengerProfileListFragmentSubcomponentImpl
      implements FragmentModule_BindPassengerProfileListFragment.
      PassengerProfileListFragmentSubcomponent {

    private ErrorPresenter getErrorPresenter() {
      return injectErrorPresenter(
          ErrorPresenter_Factory.newInstance(errorManagerProvider.get()));
    }

    private MenuManager getMenuManager() {
      return new MenuManager(sessionManagerProvider.get());
    }

    private MenuPresenter getMenuPresenter() {
      return injectMenuPresenter(
          MenuPresenter_Factory.newInstance(getMenuManager(), getMenuTracker()));
    }

    private MenuTracker getMenuTracker() {
      return new MenuTracker(googleAnalyticsTrackerProvider.get());
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(
          provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(),
          catalogManagerProvider.get(),
          passengerManagerV2Provider.get(),
          sessionManagerProvider.get(),
          provideAppHostSettingsRepositoryProvider.get());
    }

    private PassengerProfileListPresenter getPassengerProfileListPresenter() {
      return injectPassengerProfileListPresenter(
          PassengerProfileListPresenter_Factory.newInstance(
              passengerManagerV2Provider.get()));
    }

    private ErrorPresenter injectErrorPresenter(ErrorPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    private MenuPresenter injectMenuPresenter(MenuPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    /**
     * Base-fragment fields first, then the profile list presenter. Nothing else specific to this
     * fragment is injected.
     */
    private PassengerProfileListFragment injectPassengerProfileListFragment(
        PassengerProfileListFragment instance) {
      BaseFragment_MembersInjector.injectMErrorsTracker(instance, errorsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMAccessibilityTracker(
          instance, accessibilityTrackerProvider.get());
      BaseFragment_MembersInjector.injectNavigationManager(instance, getNavigationManager());
      BaseFragment_MembersInjector.injectMenuTracker(instance, getMenuTracker());
      BaseFragment_MembersInjector.injectMErrorPresenter(instance, getErrorPresenter());
      BaseFragment_MembersInjector.injectMMenuPresenter(instance, getMenuPresenter());
      BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(
          instance, googleAnalyticsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMCustomDimensionTracker(
          instance, customDimensionTrackerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationHelper(
          instance, provideNotificationHelperProvider.get());
      BaseFragment_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      // The presenter gets its PassengerManagerV2 at construction and its errors tracker
      // afterwards.
      PassengerProfileListFragment_MembersInjector.injectMPassengerProfileListPresenter(
          instance, getPassengerProfileListPresenter());
      return instance;
    }

    private PassengerProfileListPresenter injectPassengerProfileListPresenter(
        PassengerProfileListPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    private PassengerProfileListFragmentSubcomponentImpl(PassengerProfileListFragment instance) {
    }

    @Override
    public void inject(PassengerProfileListFragment instance) {
      injectPassengerProfileListFragment(instance);
    }
}

  /**
   * Builds the collaborators for the passenger fragment. It repeats the per-call construction used
   * by the other subcomponents.
   */
  private final class PassengerFragmentSubcomponentImpl
          implements FragmentModule_BindPassengerFragment.
          PassengerFragmentSubcomponent {

    private ErrorPresenter getErrorPresenter() {
      return injectErrorPresenter(
          ErrorPresenter_Factory.newInstance(errorManagerProvider.get()));
    }

    private MenuManager getMenuManager() {
      return new MenuManager(sessionManagerProvider.get());
    }

    private MenuPresenter getMenuPresenter() {
      return injectMenuPresenter(
          MenuPresenter_Factory.newInstance(getMenuManager(), getMenuTracker()));
    }

    private MenuTracker getMenuTracker() {
      return new MenuTracker(googleAnalyticsTrackerProvider.get());
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(
          provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(),
          catalogManagerProvider.get(),
          passengerManagerV2Provider.get(),
          sessionManagerProvider.get(),
          provideAppHostSettingsRepositoryProvider.get());
    }

    /**
     * The presenter takes the passenger manager plus a creation-check use case produced from
     * useCaseModule. Each call yields a new presenter and a new use case.
     */
    private PassengerPresenter getPassengerPresenter() {
      return injectPassengerPresenter(
              PassengerPresenter_Factory.newInstance(
                      passengerManagerV2Provider.get(), UseCaseModule_ProvidePassengerCreationCheckUsecase$ter_releaseFactory.providePassengerCreationCheckUsecase$ter_release(useCaseModule)));
    }
    /**
     * The fragment is only checked, not stored.
     */
    private PassengerFragmentSubcomponentImpl(PassengerFragment fragment) {

    }

    /**
     * Only the errors tracker is set on each presenter here; every call gets it from
     * errorsTrackerProvider again.
     */
    private ErrorPresenter injectErrorPresenter(ErrorPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    private MenuPresenter injectMenuPresenter(MenuPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    private PassengerPresenter injectPassengerPresenter(PassengerPresenter instance) {
      BasePresenter_MembersInjector.injectErrorsTracker(instance, errorsTrackerProvider.get());
      return instance;
    }

    @Override
    public void inject(PassengerFragment instance) {
      injectPassengerFragment(instance);
    }

    /**
     * BaseFragment fields are set first, then the two PassengerFragment fields. The navigation
     * manager, menu tracker and presenters come from this class's helpers, and the trackers and
     * helpers come from the shared providers.
     */
    private PassengerFragment injectPassengerFragment(PassengerFragment instance) {
      // The fragment and its presenters each call errorsTrackerProvider.get() separately. They
      // hold the same tracker only if that provider returns one instance.
      BaseFragment_MembersInjector.injectMErrorsTracker(instance, errorsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMAccessibilityTracker(instance, accessibilityTrackerProvider.get());
      BaseFragment_MembersInjector.injectNavigationManager(instance, getNavigationManager());
      BaseFragment_MembersInjector.injectMenuTracker(instance, getMenuTracker());
      BaseFragment_MembersInjector.injectMErrorPresenter(instance, getErrorPresenter());
      BaseFragment_MembersInjector.injectMMenuPresenter(instance, getMenuPresenter());
      BaseFragment_MembersInjector.injectGoogleAnalyticsTracker(instance, googleAnalyticsTrackerProvider.get());
      BaseFragment_MembersInjector.injectMCustomDimensionTracker(instance, customDimensionTrackerProvider.get());
      BaseFragment_MembersInjector.injectMNotificationHelper(instance, provideNotificationHelperProvider.get());
      BaseFragment_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      PassengerFragment_MembersInjector.injectMPassengerPresenter(instance, getPassengerPresenter());
      PassengerFragment_MembersInjector.injectMPassengerFragmentTracker(instance, passengerFragmentTrackerProvider.get());
      return instance;
    }
}

  /**
   * Builds the NfcCheckActivity subcomponent. A null activity throws NullPointerException from
   * checkNotNull before anything is built.
   */
  private final class NfcCheckActivitySubcomponentFactory implements ActivityModule_BindCheckNfcActivity.NfcCheckActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindCheckNfcActivity.NfcCheckActivitySubcomponent create(
        NfcCheckActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NfcCheckActivitySubcomponentImpl(activity);
    }
}

  private final class NfcCheckActivitySubcomponentImpl implements ActivityModule_BindCheckNfcActivity.NfcCheckActivitySubcomponent {
    /**
     * The activity is only checked, not stored, so nothing in this subcomponent holds a reference
     * to it.
     */
    private NfcCheckActivitySubcomponentImpl(NfcCheckActivity activity) {

    }

    /**
     * A new set of use cases on every call. The agent-installation use case comes from the shared
     * provider, while the others come from this class's own helpers.
     */
    private NfcCheckViewModel.UseCases getUseCases() {
      return new NfcCheckViewModel.UseCases(getNfcCheckDeviceCompatibilityUseCase(), provideNfcCheckAgentInstallationUseCaseProvider.get(), getNfcSupportRegionUseCase(), getImportAccountUseCase(), getMigrateTravelerToV2Usecase());
    }

    /**
     * Wraps the provider in a ViewModelFactory. Each injection builds a fresh factory, provider
     * and use case chain.
     */
    private ViewModelFactory<NfcCheckViewModel.Params, NfcCheckViewModel.UseCases> getViewModelFactoryOfParamsAndUseCases(
        ) {
      return ViewModelFactory_Factory.newInstance(getViewModelProviderOfParamsAndUseCases());
    }

    private BaseViewModel.ViewModelProvider<NfcCheckViewModel.Params, NfcCheckViewModel.UseCases> getViewModelProviderOfParamsAndUseCases(
        ) {
      return BaseViewModel_ViewModelProvider_Factory.newInstance(getUseCases());
    }

    @Override
    public void inject(NfcCheckActivity instance) {
      injectNfcCheckActivity(instance);
    }

    /**
     * Fields are set supertype first: the Android injector, then the view-model factory, then the
     * two NfcCheckActivity fields. The same instance is returned.
     */
    private NfcCheckActivity injectNfcCheckActivity(NfcCheckActivity instance) {
      // The Android injector comes from the outer component, so this activity resolves later
      // injections against the same top-level bindings.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, DaggerMmtApplicationComponent.this.androidInjector());
      com.quavinia.sdkcommon.core.ui.base.BaseActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfParamsAndUseCases());
      NfcCheckActivity_MembersInjector.injectNfcInstallationNavigationManager(instance, provideNfcInstallationNavigationManagerProvider.get());
      NfcCheckActivity_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
      return instance;
    }
}

  /**
   * A null RefundResultActivity throws NullPointerException here, the same as the other factories.
   */
  private final class RefundResultActivitySubcomponentFactory implements ActivityModule_BindRefundResultActivity.RefundResultActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindRefundResultActivity.RefundResultActivitySubcomponent create(
        RefundResultActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RefundResultActivitySubcomponentImpl(activity);
    }
}

  private final class RefundResultActivitySubcomponentImpl implements ActivityModule_BindRefundResultActivity.RefundResultActivitySubcomponent {
    private RefundResultActivitySubcomponentImpl(RefundResultActivity activity) {

    }

    /**
     * Injector for fragments hosted by this activity. Bindings are looked up by class only,
     * because the string-keyed map is always empty.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * A new NavigationManager on every call, so each injected activity or fragment gets its own,
     * built from the five shared providers.
     */
    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    @Override
    public void inject(RefundResultActivity instance) {
      injectRefundResultActivity(instance);
    }

    /**
     * The base-activity injector is written fully qualified because the imported
     * BaseActivity_MembersInjector with the same simple name belongs to another package. Swapping
     * them would target the wrong base class.
     */
    private RefundResultActivity injectRefundResultActivity(RefundResultActivity instance) {
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      // Without this fragment injector, fragments hosted here would have no injector to dispatch
      // to.
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
}

  /**
   * A null ProofErrorActivity throws NullPointerException before the subcomponent exists.
   */
  private final class ProofErrorActivitySubcomponentFactory implements ActivityModule_BindProofErrorActivity.ProofErrorActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindProofErrorActivity.ProofErrorActivitySubcomponent create(
        ProofErrorActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ProofErrorActivitySubcomponentImpl(activity);
    }
}

  private final class ProofErrorActivitySubcomponentImpl implements ActivityModule_BindProofErrorActivity.ProofErrorActivitySubcomponent {
    private ProofErrorActivitySubcomponentImpl(ProofErrorActivity activity) {

    }

    /**
     * Only class-keyed bindings are used; the string-keyed map is empty.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    @Override
    public void inject(ProofErrorActivity instance) {
      injectProofErrorActivity(instance);
    }

    /**
     * Same injection steps as RefundResultActivity: navigation manager, tracking helper, then the
     * fragment injector.
     */
    private ProofErrorActivity injectProofErrorActivity(ProofErrorActivity instance) {
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
}

  /**
   * A null TerJustificationActivity throws NullPointerException here.
   */
  private final class TerJustificationActivitySubcomponentFactory implements ActivityModule_BindTerJustificationActivity.TerJustificationActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindTerJustificationActivity.TerJustificationActivitySubcomponent create(
        TerJustificationActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TerJustificationActivitySubcomponentImpl(activity);
    }
}

  /**
   * Unlike the other refund screens, this one gets a view-model factory instead of a fragment
   * injector.
   */
  private final class TerJustificationActivitySubcomponentImpl implements ActivityModule_BindTerJustificationActivity.TerJustificationActivitySubcomponent {
    private TerJustificationActivitySubcomponentImpl(TerJustificationActivity activity) {

    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    /**
     * A new set of refund use cases on every call. Account import and traveler migration are also
     * part of the NFC check use cases.
     */
    private TerRefundViewModel.UseCases getUseCases() {
      return new TerRefundViewModel.UseCases(getRefreshRefundableOrderUsecases(), getAskRefundQuotationUsecase(), getDownloadTitleProofUsecase(), getImportAccountUseCase(), getMigrateTravelerToV2Usecase());
    }

    private ViewModelFactory<TerRefundViewModel.Params, TerRefundViewModel.UseCases> getViewModelFactoryOfParamsAndUseCases(
        ) {
      return ViewModelFactory_Factory.newInstance(getViewModelProviderOfParamsAndUseCases());
    }

    /**
     * The provider holds these use cases, so the factory can hand them to a TerRefundViewModel
     * when it creates one.
     */
    private BaseViewModel.ViewModelProvider<TerRefundViewModel.Params, TerRefundViewModel.UseCases> getViewModelProviderOfParamsAndUseCases(
        ) {
      return BaseViewModel_ViewModelProvider_Factory.newInstance(getUseCases());
    }

    @Override
    public void inject(TerJustificationActivity instance) {
      injectTerJustificationActivity(instance);
    }

    /**
     * The navigation manager and tracking helper go into the com.velbemex.mmter.ui.common base class,
     * the factory into BaseVMActivity, and the session manager into the activity itself.
     */
    private TerJustificationActivity injectTerJustificationActivity(TerJustificationActivity instance) {
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseVMActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfParamsAndUseCases());
      TerJustificationActivity_MembersInjector.injectMSessionManager(instance, sessionManagerProvider.get());
      return instance;
    }
}

  /**
   * A null RefundTravelerSelectionActivity throws NullPointerException here.
   */
  private final class RefundTravelerSelectionActivitySubcomponentFactory implements ActivityModule_BindRefundTravelerSelectionActivity.RefundTravelerSelectionActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindRefundTravelerSelectionActivity.RefundTravelerSelectionActivitySubcomponent create(
        RefundTravelerSelectionActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RefundTravelerSelectionActivitySubcomponentImpl(activity);
    }
}

  private final class RefundTravelerSelectionActivitySubcomponentImpl implements ActivityModule_BindRefundTravelerSelectionActivity.RefundTravelerSelectionActivitySubcomponent {
    private RefundTravelerSelectionActivitySubcomponentImpl(RefundTravelerSelectionActivity activity) {

    }

    /**
     * Only class-keyed bindings; the string-keyed map is always empty.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    @Override
    public void inject(RefundTravelerSelectionActivity instance) {
      injectRefundTravelerSelectionActivity(instance);
    }

    /**
     * Same steps as the other fragment-hosting activities: navigation manager, tracking helper,
     * then the fragment injector.
     */
    private RefundTravelerSelectionActivity injectRefundTravelerSelectionActivity(
        RefundTravelerSelectionActivity instance) {
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
}

  /**
   * Builds the PassengerFragment subcomponent. A null fragment throws NullPointerException.
   */
  private final class PassengerFragmentSubcomponentFactory implements FragmentModule_BindPassengerFragment.PassengerFragmentSubcomponent.Factory {
    @Override
    public FragmentModule_BindPassengerFragment.PassengerFragmentSubcomponent create(
        PassengerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PassengerFragmentSubcomponentImpl(fragment);
    }
}

  private final class TerRefundActivitySubcomponentFactory implements ActivityModule_BindTerRefundActivity.TerRefundActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindTerRefundActivity.TerRefundActivitySubcomponent create(
        TerRefundActivity activity) {
      // A null activity fails here with NullPointerException instead of later, inside member
      // injection.
      Preconditions.checkNotNull(activity);
      // A new subcomponent is created for each activity that asks for injection, so nothing built
      // inside it is shared between two activities.
      return new TerRefundActivitySubcomponentImpl(activity);
    }
}

  private final class TerRefundActivitySubcomponentImpl implements ActivityModule_BindTerRefundActivity.TerRefundActivitySubcomponent {
    /**
     * The activity is only null-checked by the factory and is not stored. The object that gets
     * filled is the one later passed to inject.
     */
    private TerRefundActivitySubcomponentImpl(TerRefundActivity activity) {

    }

    @Override
    public void inject(TerRefundActivity activity) {
      injectTerRefundActivity(activity);
    }

    /**
     * Fields are set from the base class down: BaseActivity, then BaseVMActivity, then
     * TerRefundActivity's own field. TerRefundActivity receives a ViewModel factory but, unlike
     * the other activities here, no fragment injector.
     */
    private TerRefundActivity injectTerRefundActivity(TerRefundActivity instance) {
      BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseVMActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfParamsAndUseCases());
      // This reads sessionManagerProvider separately from getNavigationManager. The activity and
      // its NavigationManager hold the same SessionManager only if that provider returns one
      // shared instance.
      TerRefundActivity_MembersInjector.injectMSessionManager(instance, sessionManagerProvider.get());
      return instance;
    }

    /**
     * Builds a new NavigationManager on every call, so each injected activity gets its own.
     * Arguments are passed in constructor order: NFC agent store setting use case, catalog,
     * passengers, session, host settings.
     */
    private NavigationManager getNavigationManager() {
      return new NavigationManager(DaggerMmtApplicationComponent.this.provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), DaggerMmtApplicationComponent.this.catalogManagerProvider.get(), DaggerMmtApplicationComponent.this.passengerManagerV2Provider.get(), DaggerMmtApplicationComponent.this.sessionManagerProvider.get(), DaggerMmtApplicationComponent.this.provideAppHostSettingsRepositoryProvider.get());
    }

    /**
     * This factory wraps a ViewModelProvider that wraps the UseCases below. The whole chain is
     * rebuilt for every injected TerRefundActivity.
     */
    private ViewModelFactory<TerRefundViewModel.Params, TerRefundViewModel.UseCases> getViewModelFactoryOfParamsAndUseCases(
        ) {
      return ViewModelFactory_Factory.newInstance(getViewModelProviderOfParamsAndUseCases());
    }

    private BaseViewModel.ViewModelProvider<TerRefundViewModel.Params, TerRefundViewModel.UseCases> getViewModelProviderOfParamsAndUseCases(
        ) {
      return BaseViewModel_ViewModelProvider_Factory.newInstance(getUseCases());
    }

    /**
     * The five use cases are fetched from the outer component on every call. Whether two
     * activities share one depends on the outer getters, not on this class.
     */
    private TerRefundViewModel.UseCases getUseCases() {
      return new TerRefundViewModel.UseCases(DaggerMmtApplicationComponent.this.getRefreshRefundableOrderUsecases(), DaggerMmtApplicationComponent.this.getAskRefundQuotationUsecase(), DaggerMmtApplicationComponent.this.getDownloadTitleProofUsecase(), DaggerMmtApplicationComponent.this.getImportAccountUseCase(), DaggerMmtApplicationComponent.this.getMigrateTravelerToV2Usecase());
    }
}

  private final class CatalogZonesMapActivitySubcomponentFactory implements ActivityModule_BindCatalogZonesMapActivity.CatalogZonesMapActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindCatalogZonesMapActivity.CatalogZonesMapActivitySubcomponent create(
        CatalogZonesMapActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CatalogZonesMapActivitySubcomponentImpl(activity);
    }
}

  /**
   * Same shape as the TerRefundActivity pair, except the activity receives a fragment injector
   * instead of a ViewModel factory.
   */
  private final class CatalogZonesMapActivitySubcomponentImpl implements ActivityModule_BindCatalogZonesMapActivity.CatalogZonesMapActivitySubcomponent {
    private CatalogZonesMapActivitySubcomponentImpl(CatalogZonesMapActivity activity) {

    }

    @Override
    public void inject(CatalogZonesMapActivity activity) {
      injectCatalogZonesMapActivity(activity);
    }

    /**
     * Base class members go first, then BaseFragmentActivity's fragment injector, so the injector
     * is set before any fragment of this activity can request injection.
     */
    private CatalogZonesMapActivity injectCatalogZonesMapActivity(CatalogZonesMapActivity instance) {
      BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(DaggerMmtApplicationComponent.this.provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), DaggerMmtApplicationComponent.this.catalogManagerProvider.get(), DaggerMmtApplicationComponent.this.passengerManagerV2Provider.get(), DaggerMmtApplicationComponent.this.sessionManagerProvider.get(), DaggerMmtApplicationComponent.this.provideAppHostSettingsRepositoryProvider.get());
    }

    /**
     * Fragments are looked up only by class in the outer component's map. The string-keyed map is
     * always empty, so a fragment class without an entry there cannot be injected through this
     * activity.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }
}

  private final class DesignShowcaseActivitySubcomponentFactory implements ActivityModule_BindDesignShowcaseActivity.DesignShowcaseActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindDesignShowcaseActivity.DesignShowcaseActivitySubcomponent create(
        DesignShowcaseActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DesignShowcaseActivitySubcomponentImpl(activity);
    }
}

  /**
   * Identical wiring to CatalogZonesMapActivity: navigation, tracking, then a fragment injector
   * built from the same class-keyed map.
   */
  private final class DesignShowcaseActivitySubcomponentImpl implements ActivityModule_BindDesignShowcaseActivity.DesignShowcaseActivitySubcomponent {
    private DesignShowcaseActivitySubcomponentImpl(DesignShowcaseActivity activity) {

    }

    @Override
    public void inject(DesignShowcaseActivity activity) {
      injectDesignShowcaseActivity(activity);
    }

    private DesignShowcaseActivity injectDesignShowcaseActivity(DesignShowcaseActivity instance) {
      BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Like every getNavigationManager here, this returns a new instance per call rather than one
     * shared with other activities.
     */
    private NavigationManager getNavigationManager() {
      return new NavigationManager(DaggerMmtApplicationComponent.this.provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), DaggerMmtApplicationComponent.this.catalogManagerProvider.get(), DaggerMmtApplicationComponent.this.passengerManagerV2Provider.get(), DaggerMmtApplicationComponent.this.sessionManagerProvider.get(), DaggerMmtApplicationComponent.this.provideAppHostSettingsRepositoryProvider.get());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }
}

  /**
   * The activity served is FinalizationFreeTicketErrorResultActivity. The subcomponent type ties
   * it to this factory, whatever the enclosing binding class is called.
   */
  private final class FinalizationFreeTicketErrorResultActivitySubcomponentFactory implements ActivityModule_BindFinalizationFreeTicketResultActivity.FinalizationFreeTicketErrorResultActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindFinalizationFreeTicketResultActivity.FinalizationFreeTicketErrorResultActivitySubcomponent create(
        FinalizationFreeTicketErrorResultActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FinalizationFreeTicketErrorResultActivitySubcomponentImpl(activity);
    }
}

  private final class FinalizationFreeTicketErrorResultActivitySubcomponentImpl implements ActivityModule_BindFinalizationFreeTicketResultActivity.FinalizationFreeTicketErrorResultActivitySubcomponent {
    private FinalizationFreeTicketErrorResultActivitySubcomponentImpl(
        FinalizationFreeTicketErrorResultActivity activity) {

    }

    @Override
    public void inject(FinalizationFreeTicketErrorResultActivity activity) {
      injectFinalizationFreeTicketErrorResultActivity(activity);
    }

    private FinalizationFreeTicketErrorResultActivity injectFinalizationFreeTicketErrorResultActivity(
        FinalizationFreeTicketErrorResultActivity instance) {
      BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(DaggerMmtApplicationComponent.this.provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), DaggerMmtApplicationComponent.this.catalogManagerProvider.get(), DaggerMmtApplicationComponent.this.passengerManagerV2Provider.get(), DaggerMmtApplicationComponent.this.sessionManagerProvider.get(), DaggerMmtApplicationComponent.this.provideAppHostSettingsRepositoryProvider.get());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }
}

  /**
   * Same wiring as the other fragment-hosting activities. Only the activity type differs.
   */
  private final class FinalizationResultActivitySubcomponentFactory implements ActivityModule_BindFinalizationResultActivity.FinalizationResultActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindFinalizationResultActivity.FinalizationResultActivitySubcomponent create(
        FinalizationResultActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FinalizationResultActivitySubcomponentImpl(activity);
    }
}

  private final class FinalizationResultActivitySubcomponentImpl implements ActivityModule_BindFinalizationResultActivity.FinalizationResultActivitySubcomponent {
    private FinalizationResultActivitySubcomponentImpl(FinalizationResultActivity activity) {

    }

    @Override
    public void inject(FinalizationResultActivity activity) {
      injectFinalizationResultActivity(activity);
    }

    private FinalizationResultActivity injectFinalizationResultActivity(
        FinalizationResultActivity instance) {
      BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(DaggerMmtApplicationComponent.this.provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), DaggerMmtApplicationComponent.this.catalogManagerProvider.get(), DaggerMmtApplicationComponent.this.passengerManagerV2Provider.get(), DaggerMmtApplicationComponent.this.sessionManagerProvider.get(), DaggerMmtApplicationComponent.this.provideAppHostSettingsRepositoryProvider.get());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }
}

  /**
   * Same wiring as the other fragment-hosting activities. Each WebPaymentActivity gets its own
   * NavigationManager and fragment injector.
   */
  private final class WebPaymentActivitySubcomponentFactory implements ActivityModule_BindWebPaymentActivity.WebPaymentActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindWebPaymentActivity.WebPaymentActivitySubcomponent create(
        WebPaymentActivity activity) {
      Preconditions.checkNotNull(activity);
      return new WebPaymentActivitySubcomponentImpl(activity);
    }
}

  private final class WebPaymentActivitySubcomponentImpl implements ActivityModule_BindWebPaymentActivity.WebPaymentActivitySubcomponent {
    private WebPaymentActivitySubcomponentImpl(WebPaymentActivity activity) {

    }

    @Override
    public void inject(WebPaymentActivity activity) {
      injectWebPaymentActivity(activity);
    }

    private WebPaymentActivity injectWebPaymentActivity(WebPaymentActivity instance) {
      BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(DaggerMmtApplicationComponent.this.provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), DaggerMmtApplicationComponent.this.catalogManagerProvider.get(), DaggerMmtApplicationComponent.this.passengerManagerV2Provider.get(), DaggerMmtApplicationComponent.this.sessionManagerProvider.get(), DaggerMmtApplicationComponent.this.provideAppHostSettingsRepositoryProvider.get());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }
}

  /**
   * Serves ItemsAutoCompleteActivity through ActivityModule_BindLocalitiesAutoCompleteActivity.
   * The subcomponent type, not that name, decides which activity it injects.
   */
  private final class ItemsAutoCompleteActivitySubcomponentFactory implements ActivityModule_BindLocalitiesAutoCompleteActivity.ItemsAutoCompleteActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindLocalitiesAutoCompleteActivity.ItemsAutoCompleteActivitySubcomponent create(
        ItemsAutoCompleteActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ItemsAutoCompleteActivitySubcomponentImpl(activity);
    }
}

  private final class ItemsAutoCompleteActivitySubcomponentImpl implements ActivityModule_BindLocalitiesAutoCompleteActivity.ItemsAutoCompleteActivitySubcomponent {
    private ItemsAutoCompleteActivitySubcomponentImpl(ItemsAutoCompleteActivity activity) {

    }

    @Override
    public void inject(ItemsAutoCompleteActivity activity) {
      injectItemsAutoCompleteActivity(activity);
    }

    /**
     * Same order as the other fragment-hosting activities. BaseActivity fields are set first, then
     * the fragment injector.
     */
    private ItemsAutoCompleteActivity injectItemsAutoCompleteActivity(
        ItemsAutoCompleteActivity instance) {
      BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(DaggerMmtApplicationComponent.this.provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), DaggerMmtApplicationComponent.this.catalogManagerProvider.get(), DaggerMmtApplicationComponent.this.passengerManagerV2Provider.get(), DaggerMmtApplicationComponent.this.sessionManagerProvider.get(), DaggerMmtApplicationComponent.this.provideAppHostSettingsRepositoryProvider.get());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }
}

  private final class CatalogRegionsActivitySubcomponentImpl implements ActivityModule_BindCatalogRegionsActivity.CatalogRegionsActivitySubcomponent {
    /**
     * The activity is not stored. Every binding comes from the outer component's providers, which
     * is why this is an inner class rather than a static one.
     */
    private CatalogRegionsActivitySubcomponentImpl(CatalogRegionsActivity activity) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The string-keyed map is empty, so fragments can only be matched through the class-keyed
      // map. A fragment class missing from that map gets no injector.
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private NavigationManager getNavigationManager() {
      // A new NavigationManager is built on every call, so each injected activity gets its own
      // instance. Arguments follow the constructor's order: NFC agent store env use case, catalog,
      // passengers, session, host settings. Adding a dependency means adding it in all eight
      // copies of this method.
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private CatalogRegionsActivity injectCatalogRegionsActivity(CatalogRegionsActivity instance) {
      // Sets the navigation manager, then the tracking helper, then the fragment injector, all
      // before inject returns. Until inject has run, none of these members is set on the activity.
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      // Each activity gets a fresh fragment injector, so the per-fragment injection is built again
      // for every activity.
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(CatalogRegionsActivity activity) {
      // The activity is filled in place, and the injected instance is not returned to the caller.
      injectCatalogRegionsActivity(activity);
    }
}

  /**
   * Builds one subcomponent per activity instance. Nothing is cached, so calling create twice
   * gives two separate subcomponents.
   */
  private final class CatalogRegionsActivitySubcomponentFactory implements ActivityModule_BindCatalogRegionsActivity.CatalogRegionsActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindCatalogRegionsActivity.CatalogRegionsActivitySubcomponent create(CatalogRegionsActivity activity) {
      // A null activity throws NullPointerException here, so a subcomponent is never built for
      // null.
      Preconditions.checkNotNull(activity);
      return new CatalogRegionsActivitySubcomponentImpl(activity);
    }
}

  /**
   * Same injection as the catalog regions subcomponent, for CatalogPageActivity.
   */
  private final class CatalogPageActivitySubcomponentImpl implements ActivityModule_BindCatalogPageActivity.CatalogPageActivitySubcomponent {
    private CatalogPageActivitySubcomponentImpl(CatalogPageActivity activity) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private CatalogPageActivity injectCatalogPageActivity(CatalogPageActivity instance) {
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(CatalogPageActivity activity) {
      injectCatalogPageActivity(activity);
    }
}

  /**
   * Rejects a null activity before building, like the other factories.
   */
  private final class CatalogPageActivitySubcomponentFactory implements ActivityModule_BindCatalogPageActivity.CatalogPageActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindCatalogPageActivity.CatalogPageActivitySubcomponent create(CatalogPageActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CatalogPageActivitySubcomponentImpl(activity);
    }
}

  /**
   * Payment means screen; gets the same navigation manager, tracking helper and fragment injector
   * as the other screens.
   */
  private final class PaymentMeansActivitySubcomponentImpl implements ActivityModule_BindPaymentMeansActivity.PaymentMeansActivitySubcomponent {
    private PaymentMeansActivitySubcomponentImpl(PaymentMeansActivity activity) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private PaymentMeansActivity injectPaymentMeansActivity(PaymentMeansActivity instance) {
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(PaymentMeansActivity activity) {
      injectPaymentMeansActivity(activity);
    }
}

  /**
   * A null activity throws before any subcomponent exists.
   */
  private final class PaymentMeansActivitySubcomponentFactory implements ActivityModule_BindPaymentMeansActivity.PaymentMeansActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindPaymentMeansActivity.PaymentMeansActivitySubcomponent create(
        PaymentMeansActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PaymentMeansActivitySubcomponentImpl(activity);
    }
}

  /**
   * CGV screen; injection matches the other subcomponents step for step.
   */
  private final class CGVActivitySubcomponentImpl implements ActivityModule_BindCGVActivity.CGVActivitySubcomponent {
    private CGVActivitySubcomponentImpl(CGVActivity activity) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private CGVActivity injectCGVActivity(CGVActivity instance) {
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(CGVActivity activity) {
      injectCGVActivity(activity);
    }
}

  /**
   * Rejects null, then builds a new subcomponent on each call.
   */
  private final class CGVActivitySubcomponentFactory implements ActivityModule_BindCGVActivity.CGVActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindCGVActivity.CGVActivitySubcomponent create(CGVActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CGVActivitySubcomponentImpl(activity);
    }
}

  /**
   * Ticket detail screen; no bindings of its own beyond the shared three.
   */
  private final class TicketInformationDetailActivitySubcomponentImpl implements ActivityModule_BindTicketInformationDetailActivity.TicketInformationDetailActivitySubcomponent {
    private TicketInformationDetailActivitySubcomponentImpl(TicketInformationDetailActivity activity) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private TicketInformationDetailActivity injectTicketInformationDetailActivity(TicketInformationDetailActivity instance) {
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(TicketInformationDetailActivity activity) {
      injectTicketInformationDetailActivity(activity);
    }
}

  /**
   * Rejects null, then builds a new subcomponent on each call.
   */
  private final class TicketInformationDetailActivitySubcomponentFactory implements ActivityModule_BindTicketInformationDetailActivity.TicketInformationDetailActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindTicketInformationDetailActivity.TicketInformationDetailActivitySubcomponent create(
        TicketInformationDetailActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TicketInformationDetailActivitySubcomponentImpl(activity);
    }
}

  /**
   * Basket screen; it gets its own NavigationManager, not the one held by any other open activity.
   */
  private final class BasketActivitySubcomponentImpl implements ActivityModule_BindBasketActivity.BasketActivitySubcomponent {
    private BasketActivitySubcomponentImpl(BasketActivity activity) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private BasketActivity injectBasketActivity(BasketActivity instance) {
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(BasketActivity activity) {
      injectBasketActivity(activity);
    }
}

  /**
   * Rejects null, then builds a new subcomponent on each call.
   */
  private final class BasketActivitySubcomponentFactory implements ActivityModule_BindBasketActivity.BasketActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindBasketActivity.BasketActivitySubcomponent create(BasketActivity activity) {
      Preconditions.checkNotNull(activity);
      return new BasketActivitySubcomponentImpl(activity);
    }
}

  /**
   * Passenger screen; it takes the same PassengerManagerV2 provider that NavigationManager reads.
   */
  private final class CatalogPassengersActivitySubcomponentImpl implements ActivityModule_BindCatalogPassengersActivity.CatalogPassengersActivitySubcomponent {
    private CatalogPassengersActivitySubcomponentImpl(CatalogPassengersActivity activity) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private CatalogPassengersActivity injectCatalogPassengersActivity(
        CatalogPassengersActivity instance) {
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(CatalogPassengersActivity activity) {
      injectCatalogPassengersActivity(activity);
    }
}

  /**
   * Rejects null, then builds a new subcomponent on each call.
   */
  private final class CatalogPassengersActivitySubcomponentFactory implements ActivityModule_BindCatalogPassengersActivity.CatalogPassengersActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindCatalogPassengersActivity.CatalogPassengersActivitySubcomponent create(
        CatalogPassengersActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CatalogPassengersActivitySubcomponentImpl(activity);
    }
}

  /**
   * Offers screen; it is injected with the same three members in the same order as the rest.
   */
  private final class CatalogOffersActivitySubcomponentImpl implements ActivityModule_BindCatalogOffersActivity.CatalogOffersActivitySubcomponent {
    private CatalogOffersActivitySubcomponentImpl(CatalogOffersActivity activity) {
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private CatalogOffersActivity injectCatalogOffersActivity(CatalogOffersActivity instance) {
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(CatalogOffersActivity activity) {
      injectCatalogOffersActivity(activity);
    }
}

  /**
   * Rejects null, then builds a new subcomponent on each call.
   */
  private final class CatalogOffersActivitySubcomponentFactory implements ActivityModule_BindCatalogOffersActivity.CatalogOffersActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindCatalogOffersActivity.CatalogOffersActivitySubcomponent create(CatalogOffersActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CatalogOffersActivitySubcomponentImpl(activity);
    }
}

  /**
   * Builds a fresh subcomponent for each OffersActivity instance. The other factories below follow
   * the same rule for their own activity type.
   */
  private final class OffersActivitySubcomponentFactory
      implements ActivityModule_BindOffersActivity.OffersActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindOffersActivity.OffersActivitySubcomponent create(OffersActivity activity) {
      // A null activity fails here with a NullPointerException, before any subcomponent is built.
      Preconditions.checkNotNull(activity);
      // The activity is passed in but not kept, because the subcomponent constructor ignores its
      // argument.
      return new OffersActivitySubcomponentImpl(activity);
    }
}

  /**
   * Same null check and construction as the OffersActivity factory, for ItinerarySearchActivity.
   */
  private final class ItinerarySearchActivitySubcomponentFactory
      implements ActivityModule_BindItinerarySearchActivity.ItinerarySearchActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindItinerarySearchActivity.ItinerarySearchActivitySubcomponent create(ItinerarySearchActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ItinerarySearchActivitySubcomponentImpl(activity);
    }
}

  private final class ItineraryResultActivitySubcomponentFactory
      implements ActivityModule_BindItineraryResultActivity.ItineraryResultActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindItineraryResultActivity.ItineraryResultActivitySubcomponent create(
        ItineraryResultActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ItineraryResultActivitySubcomponentImpl(activity);
    }
}

  private final class CatalogOffersSearchActivitySubcomponentFactory
      implements ActivityModule_BindCatalogOffersSearchActivity.CatalogOffersSearchActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindCatalogOffersSearchActivity.CatalogOffersSearchActivitySubcomponent create(
        CatalogOffersSearchActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CatalogOffersSearchActivitySubcomponentImpl(activity);
    }
}

  private final class CatalogOfferActivitySubcomponentFactory
      implements ActivityModule_BindCatalogOfferActivity.CatalogOfferActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindCatalogOfferActivity.CatalogOfferActivitySubcomponent create(
        CatalogOfferActivity activity) {
      Preconditions.checkNotNull(activity);
      return new CatalogOfferActivitySubcomponentImpl(activity);
    }
}

  private final class ItineraryPromoCodeActivitySubcomponentFactory
      implements ActivityModule_BindItineraryPromoCodeActivity.ItineraryPromoCodeActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindItineraryPromoCodeActivity.ItineraryPromoCodeActivitySubcomponent create(
        ItineraryPromoCodeActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ItineraryPromoCodeActivitySubcomponentImpl(activity);
    }
}

  private final class OfferActivitySubcomponentFactory
      implements ActivityModule_BindOfferActivity.OfferActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindOfferActivity.OfferActivitySubcomponent create(OfferActivity activity) {
      Preconditions.checkNotNull(activity);
      return new OfferActivitySubcomponentImpl(activity);
    }
}

  /**
   * Subcomponent for OffersActivity. It has no state of its own, and every dependency is read from
   * the outer component's providers at injection time.
   */
  private final class OffersActivitySubcomponentImpl implements ActivityModule_BindOffersActivity.OffersActivitySubcomponent {
    private OffersActivitySubcomponentImpl(OffersActivity activity) {
    }

    /**
     * Builds a new NavigationManager on every call, so each injected activity gets its own
     * instance. Its five collaborators come from the shared providers.
     */
    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The second map is empty, so only class-keyed fragment factories are available. A fragment
      // whose class has no entry in the first map cannot be injected through this injector.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Sets the three base-class fields in place and returns the same instance. The activity should
     * call inject before it uses the navigation manager or the tracking helper. It should also
     * call it before any of its fragments are injected, because the fragment injector is only set
     * at the end of this method.
     */
    private OffersActivity injectOffersActivity(OffersActivity instance) {
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      // A new DispatchingAndroidInjector is built for each activity, so fragments of different
      // activities never share one injector object.
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(OffersActivity activity) {
      injectOffersActivity(activity);
    }
}

  /**
   * Subcomponent for ItinerarySearchActivity. It is wired like OffersActivity: a new
   * NavigationManager, the shared tracking helper provider and a per-activity fragment injector.
   */
  private final class ItinerarySearchActivitySubcomponentImpl implements ActivityModule_BindItinerarySearchActivity.ItinerarySearchActivitySubcomponent {
    private ItinerarySearchActivitySubcomponentImpl(ItinerarySearchActivity activity) {
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ItinerarySearchActivity injectItinerarySearchActivity(ItinerarySearchActivity instance) {
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(ItinerarySearchActivity activity) {
      injectItinerarySearchActivity(activity);
    }
}

  /**
   * Subcomponent for ItineraryResultActivity, with the same wiring and the same injection order as
   * OffersActivity.
   */
  private final class ItineraryResultActivitySubcomponentImpl implements ActivityModule_BindItineraryResultActivity.ItineraryResultActivitySubcomponent {
    private ItineraryResultActivitySubcomponentImpl(ItineraryResultActivity activity) {
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ItineraryResultActivity injectItineraryResultActivity(ItineraryResultActivity instance) {
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(ItineraryResultActivity activity) {
      injectItineraryResultActivity(activity);
    }
}

  /**
   * Subcomponent for CatalogOffersSearchActivity, with the same wiring and the same injection
   * order as OffersActivity.
   */
  private final class CatalogOffersSearchActivitySubcomponentImpl implements ActivityModule_BindCatalogOffersSearchActivity.CatalogOffersSearchActivitySubcomponent {
    private CatalogOffersSearchActivitySubcomponentImpl(CatalogOffersSearchActivity activity) {
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private CatalogOffersSearchActivity injectCatalogOffersSearchActivity(
        CatalogOffersSearchActivity instance) {
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(CatalogOffersSearchActivity activity) {
      injectCatalogOffersSearchActivity(activity);
    }
}

  /**
   * Subcomponent for CatalogOfferActivity, with the same wiring and the same injection order as
   * OffersActivity.
   */
  private final class CatalogOfferActivitySubcomponentImpl implements ActivityModule_BindCatalogOfferActivity.CatalogOfferActivitySubcomponent {
    private CatalogOfferActivitySubcomponentImpl(CatalogOfferActivity activity) {
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private CatalogOfferActivity injectCatalogOfferActivity(CatalogOfferActivity instance) {
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(CatalogOfferActivity activity) {
      injectCatalogOfferActivity(activity);
    }
}

  /**
   * Subcomponent for ItineraryPromoCodeActivity, with the same wiring and the same injection order
   * as OffersActivity.
   */
  private final class ItineraryPromoCodeActivitySubcomponentImpl implements ActivityModule_BindItineraryPromoCodeActivity.ItineraryPromoCodeActivitySubcomponent {
    private ItineraryPromoCodeActivitySubcomponentImpl(ItineraryPromoCodeActivity activity) {
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ItineraryPromoCodeActivity injectItineraryPromoCodeActivity(
        ItineraryPromoCodeActivity instance) {
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(ItineraryPromoCodeActivity activity) {
      injectItineraryPromoCodeActivity(activity);
    }
}

  /**
   * Subcomponent for OfferActivity, with the same wiring and the same injection order as
   * OffersActivity.
   */
  private final class OfferActivitySubcomponentImpl implements ActivityModule_BindOfferActivity.OfferActivitySubcomponent {
    private OfferActivitySubcomponentImpl(OfferActivity activity) {
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private OfferActivity injectOfferActivity(OfferActivity instance) {
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(OfferActivity activity) {
      injectOfferActivity(activity);
    }
}

  /**
   * Subcomponent for StationsAutoCompleteActivity. Like the others, its constructor drops the
   * activity and its injection sets the same three base-class fields.
   */
  private final class StationsAutoCompleteActivitySubcomponentImpl implements ActivityModule_BindStationsAutoCompleteActivity.StationsAutoCompleteActivitySubcomponent {
    private StationsAutoCompleteActivitySubcomponentImpl(StationsAutoCompleteActivity activity) {
    }

    /**
     * Like every getNavigationManager here, this reads all five providers on each call. If one of
     * them is not yet set, the injection stops before any field of the activity is assigned.
     */
    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private StationsAutoCompleteActivity injectStationsAutoCompleteActivity(
        StationsAutoCompleteActivity instance) {
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      com.velbemex.mmter.ui.common.BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(StationsAutoCompleteActivity activity) {
      injectStationsAutoCompleteActivity(activity);
    }
}

  /**
   * Creates the subcomponent that injects a StationsAutoCompleteActivity. It refuses a null
   * activity.
   */
  private final class StationsAutoCompleteActivitySubcomponentFactory
      implements ActivityModule_BindStationsAutoCompleteActivity.StationsAutoCompleteActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindStationsAutoCompleteActivity.StationsAutoCompleteActivitySubcomponent create(
        StationsAutoCompleteActivity instance) {
      // A null activity is rejected with a NullPointerException before any subcomponent is
      // created.
      Preconditions.checkNotNull(instance);
      return new StationsAutoCompleteActivitySubcomponentImpl(instance);
    }
}

  private final class PassengerInformationListActivitySubcomponentFactory
      implements ActivityModule_BindPassengerInformationListActivity.PassengerInformationListActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindPassengerInformationListActivity.PassengerInformationListActivitySubcomponent create(
        PassengerInformationListActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PassengerInformationListActivitySubcomponentImpl(instance);
    }
}

  private final class PassengerInformationListActivitySubcomponentImpl implements ActivityModule_BindPassengerInformationListActivity.PassengerInformationListActivitySubcomponent {
    /**
     * The activity passed in is not stored. It is only used when inject() is called with it.
     */
    private PassengerInformationListActivitySubcomponentImpl(PassengerInformationListActivity instance) {}

    private PassengerInformationListActivity injectPassengerInformationListActivity(
        PassengerInformationListActivity instance) {
      // Sets navigation, tracking and the fragment injector in that order. The five passenger,
      // home and Ter subcomponents all repeat these same three steps.
      BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      // The tracking helper comes from a component-level provider, so whether activities share one
      // instance depends on that provider's binding.
      BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(PassengerInformationListActivity instance) {
      // Returns nothing. The activity is filled in place.
      injectPassengerInformationListActivity(instance);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Builds a new fragment injector on every call rather than sharing one. The second map is
      // empty, so only the class-keyed factories can ever dispatch a fragment.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private NavigationManager getNavigationManager() {
      // Creates a separate NavigationManager for each injected activity, so no navigation state is
      // shared between activities. The argument order must follow the NavigationManager
      // constructor.
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }
}

  private final class PassengerInformationActivitySubcomponentFactory
      implements ActivityModule_BindPassengerInformationActivity.PassengerInformationActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindPassengerInformationActivity.PassengerInformationActivitySubcomponent create(
        PassengerInformationActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PassengerInformationActivitySubcomponentImpl(instance);
    }
}

  private final class PassengerInformationActivitySubcomponentImpl implements ActivityModule_BindPassengerInformationActivity.PassengerInformationActivitySubcomponent {
    private PassengerInformationActivitySubcomponentImpl(PassengerInformationActivity instance) {}

    private PassengerInformationActivity injectPassengerInformationActivity(
        PassengerInformationActivity instance) {
      BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(PassengerInformationActivity instance) {
      injectPassengerInformationActivity(instance);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }
}

  private final class PassengerProfileListActivitySubcomponentFactory
      implements ActivityModule_BindPassengerProfileListActivity.PassengerProfileListActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindPassengerProfileListActivity.PassengerProfileListActivitySubcomponent create(
        PassengerProfileListActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PassengerProfileListActivitySubcomponentImpl(instance);
    }
}

  private final class PassengerProfileListActivitySubcomponentImpl implements ActivityModule_BindPassengerProfileListActivity.PassengerProfileListActivitySubcomponent {
    private PassengerProfileListActivitySubcomponentImpl(PassengerProfileListActivity instance) {}

    private PassengerProfileListActivity injectPassengerProfileListActivity(
        PassengerProfileListActivity instance) {
      BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(PassengerProfileListActivity instance) {
      injectPassengerProfileListActivity(instance);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }
}

  private final class PassengerProfileActivitySubcomponentFactory
      implements ActivityModule_BindPassengerProfileActivity.PassengerProfileActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindPassengerProfileActivity.PassengerProfileActivitySubcomponent create(
        PassengerProfileActivity instance) {
      Preconditions.checkNotNull(instance);
      return new PassengerProfileActivitySubcomponentImpl(instance);
    }
}

  private final class PassengerProfileActivitySubcomponentImpl implements ActivityModule_BindPassengerProfileActivity.PassengerProfileActivitySubcomponent {
    private PassengerProfileActivitySubcomponentImpl(PassengerProfileActivity instance) {}

    private PassengerProfileActivity injectPassengerProfileActivity(
        PassengerProfileActivity instance) {
      BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(PassengerProfileActivity instance) {
      injectPassengerProfileActivity(instance);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }
}

  private final class HomeSelectorActivitySubcomponentFactory
      implements ActivityModule_BindHomeSelectorActivity.HomeSelectorActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindHomeSelectorActivity.HomeSelectorActivitySubcomponent create(
        HomeSelectorActivity instance) {
      Preconditions.checkNotNull(instance);
      return new HomeSelectorActivitySubcomponentImpl(instance);
    }
}

  private final class HomeSelectorActivitySubcomponentImpl implements ActivityModule_BindHomeSelectorActivity.HomeSelectorActivitySubcomponent {
    private HomeSelectorActivitySubcomponentImpl(HomeSelectorActivity instance) {}

    private HomeSelectorActivity injectHomeSelectorActivity(HomeSelectorActivity instance) {
      BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(HomeSelectorActivity instance) {
      injectHomeSelectorActivity(instance);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }
}

  private final class TerActivitySubcomponentFactory
      implements ActivityModule_BindTer.TerActivitySubcomponent.Factory {
    @Override
    public ActivityModule_BindTer.TerActivitySubcomponent create(TerActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TerActivitySubcomponentImpl(instance);
    }
}

  /**
   * Subcomponent for TerActivity. It injects the three base-class members plus a migration use
   * case, an account import use case, the session manager and the analytics tracker.
   */
  private final class TerActivitySubcomponentImpl implements ActivityModule_BindTer.TerActivitySubcomponent {
    private TerActivitySubcomponentImpl(TerActivity instance) {}

    private TerActivity injectTerActivity(TerActivity instance) {
      BaseActivity_MembersInjector.injectMNavigationManager(instance, getNavigationManager());
      BaseActivity_MembersInjector.injectTrackingHelper(instance, provideTrackingHelper$ter_releaseProvider.get());
      BaseFragmentActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // TerActivity's own fields are injected only after the three base-class members. By the time
      // they are set, navigation, tracking and the fragment injector are already in place.
      TerActivity_MembersInjector.injectMMigrateTravelerToV2Usecase(instance, getMigrateTravelerToV2Usecase());
      TerActivity_MembersInjector.injectMImportAccountUseCase(instance, getImportAccountUseCase());
      // The SessionManager handed over directly comes from the same provider that feeds the
      // NavigationManager above. Whether both are the same object depends on how that provider is
      // bound.
      TerActivity_MembersInjector.injectMSessionManager(instance, sessionManagerProvider.get());
      TerActivity_MembersInjector.injectMGoogleAnalyticsTracker(instance, googleAnalyticsTrackerProvider.get());
      return instance;
    }

    @Override
    public void inject(TerActivity instance) {
      injectTerActivity(instance);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private NavigationManager getNavigationManager() {
      return new NavigationManager(provideNfcGetSettingNfcAgentStoreEnvUseCaseProvider.get(), catalogManagerProvider.get(), passengerManagerV2Provider.get(), sessionManagerProvider.get(), provideAppHostSettingsRepositoryProvider.get());
    }
}

  /**
   * Adapts the NfcBoxConfig exposed by the NfcConfigComponent dependency into a Provider, so this
   * component can use it like any of its own bindings.
   */
  private static class com_quavinia_sdknfccommon_installation_di_NfcConfigComponent_nfcBoxConfig implements Provider<NfcBoxConfig> {
    private final NfcConfigComponent nfcConfigComponent;

    com_quavinia_sdknfccommon_installation_di_NfcConfigComponent_nfcBoxConfig(NfcConfigComponent nfcConfigComponent) {
      this.nfcConfigComponent = nfcConfigComponent;
    }

    @Override
    public NfcBoxConfig get() {
      // Called on every get() with no caching, so each consumer sees whatever the NFC config
      // component returns at that moment. A null result fails here with a NullPointerException
      // rather than reaching NfcBoxConfig users.
      return Preconditions.checkNotNull(nfcConfigComponent.nfcBoxConfig(), "Cannot return null from a non-@Nullable component method");
    }
}

  /**
   * Collects the two required inputs. build() only succeeds once both application and
   * nfcConfigComponent are set, and calling a setter twice keeps the last value.
   */
  private static final class Builder implements MmtApplicationComponent.Builder {
    private Application application;

    private NfcConfigComponent nfcConfigComponent;

    @Override
    public DaggerMmtApplicationComponent.Builder application(Application application) {
      // Null is rejected here at the setter, so a null Application fails at the call site rather
      // than later in build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public DaggerMmtApplicationComponent.Builder nfcConfigComponent(
        NfcConfigComponent nfcConfigComponent) {
      this.nfcConfigComponent = Preconditions.checkNotNull(nfcConfigComponent);
      return this;
    }

    @Override
    public MmtApplicationComponent build() {
      // Throws IllegalStateException naming the missing type if application() was never called.
      // This stops a partly configured component from being built.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Same rule for the NFC config component: build() fails unless nfcConfigComponent() was
      // called first.
      Preconditions.checkBuilderRequirement(nfcConfigComponent, NfcConfigComponent.class);
      // Every module gets a fresh instance per build() call, so two built components never share
      // module state. The argument order must match this class's constructor parameters exactly,
      // with the two bound instances last.
      return new DaggerMmtApplicationComponent(new TerModule(), new AnalyticsModule(), new LocalModule(), new LocalV2Module(), new NetworkModule(), new NetworkV2Module(), new UseCaseModule(), new NfcInstallationModule(), new NfcInstallationRepositoryModule(), new NfcInstallationDomainModule(), new NfcInstallationUseCaseModule(), new NfcInstallationUiModule(), new NfcCoreDataModule(), new NfcCoreRepositoryModule(), new NfcCoreBoxModule(), new NfcCoreUseCaseModule(), new MpdRepositoryModule(), new MpdDomainModule(), new MpdUseCaseModule(), nfcConfigComponent, application);
    }
}
}
