package com.velbemex.mmter.utils.di;

import android.app.Application;
import android.content.Context;
import android.nfc.NfcAdapter;

import com.quavinia.nfc.box.client.nfclib.INfcTicketing;
import com.quavinia.sdkcommon.core.settings.AppHostSettingsRepository;
import com.quavinia.sdkcommon.mpd.data.di.MpdRepositoryModule;
import com.quavinia.sdkcommon.mpd.data.di.MpdRepositoryModule_ProvideMpdSessionRepositoryFactory;
import com.quavinia.sdkcommon.mpd.data.di.MpdRepositoryModule_ProvidesMpdAccountIdRepositoryFactory;
import com.quavinia.sdkcommon.mpd.domain.di.MpdDomainModule;
import com.quavinia.sdkcommon.mpd.domain.di.MpdDomainModule_ProvideMpdSessionManagerFactory;
import com.quavinia.sdkcommon.mpd.domain.di.MpdUseCaseModule;
import com.quavinia.sdkcommon.mpd.domain.di.MpdUseCaseModule_ProvideMpdSaveSettingEtoilEnvUseCaseFactory;
import com.quavinia.sdkcommon.mpd.domain.di.MpdUseCaseModule_ProvideMpdSaveSettingMpdEnvUseCaseFactory;
import com.quavinia.sdkcommon.mpd.domain.session.MpdSessionManager;
import com.quavinia.sdkcommon.mpd.domain.session.MpdSessionRepository;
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
import com.quavinia.sdknfccommon.core.domain.agent.NfcAgentRepository;
import com.quavinia.sdknfccommon.core.domain.agent.NfcBindToAgentUseCase;
import com.quavinia.sdknfccommon.core.domain.blacklist.NfcBlacklistDevicesRepository;
import com.quavinia.sdknfccommon.core.domain.calypso.NfcCalypsoRepository;
import com.quavinia.sdknfccommon.core.domain.card.NfcCardRepository;
import com.quavinia.sdknfccommon.core.domain.di.NfcCoreUseCaseModule;
import com.quavinia.sdknfccommon.core.domain.di.NfcCoreUseCaseModule_ProvideNfcBindToAgentUseCaseFactory;
import com.quavinia.sdknfccommon.core.domain.di.NfcCoreUseCaseModule_ProvideNfcCheckAgentStatusUseCaseFactory;
import com.quavinia.sdknfccommon.core.domain.di.NfcCoreUseCaseModule_ProvideNfcCheckNfcEligibilityUseCaseFactory;
import com.quavinia.sdknfccommon.core.domain.di.NfcCoreUseCaseModule_ProvideNfcGetAidUseCaseFactory;
import com.quavinia.sdknfccommon.core.domain.di.NfcCoreUseCaseModule_ProvideNfcGetCalypsoSerialNumberUseCaseFactory;
import com.quavinia.sdknfccommon.core.domain.di.NfcCoreUseCaseModule_ProvideNfcGetCorrelationIdUseCaseFactory;
import com.quavinia.sdknfccommon.core.domain.di.NfcCoreUseCaseModule_ProvideNfcGetErrorTypeUseCaseFactory;
import com.quavinia.sdknfccommon.core.domain.di.NfcCoreUseCaseModule_ProvideNfcGetSettingLibBoxEnvUseCaseFactory;
import com.quavinia.sdknfccommon.core.domain.di.NfcCoreUseCaseModule_ProvideNfcInstallServiceUseCaseFactory;
import com.quavinia.sdknfccommon.core.domain.di.NfcCoreUseCaseModule_ProvideNfcIsAgentBoundUseCaseFactory;
import com.quavinia.sdknfccommon.core.domain.di.NfcCoreUseCaseModule_ProvideNfcIsEnabledUseCaseFactory;
import com.quavinia.sdknfccommon.core.domain.di.NfcCoreUseCaseModule_ProvideNfcMaterializeTicketsUseCaseFactory;
import com.quavinia.sdknfccommon.core.domain.di.NfcCoreUseCaseModule_ProvideNfcSaveHasErrorUseCaseFactory;
import com.quavinia.sdknfccommon.core.domain.di.NfcCoreUseCaseModule_ProvideNfcSaveSettingLibBoxEnvUseCaseFactory;
import com.quavinia.sdknfccommon.core.domain.di.NfcCoreUseCaseModule_ProvideNfcSaveSettingNfcAgentStoreEnvUseCaseFactory;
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
import com.quavinia.sdknfccommon.installation.domain.installation.NfcAbandonInstallationUseCase;
import com.quavinia.sdknfccommon.installation.domain.tracking.NfcAnalyticsTracker;
import com.quavinia.sdknfccommon.installation.ui.di.NfcInstallationUiModule;
import com.quavinia.sdknfccommon.installation.ui.di.NfcInstallationUiModule_ProvideNfcInstallationNavigationManagerFactory;
import com.velbemex.mmter.data.local.CSVAssetStationsLoader;
import com.velbemex.mmter.data.local.CSVAssetStationsLoader_Factory;
import com.velbemex.mmter.data.local.SharedPreferencesOwnerRepository_Factory;
import com.velbemex.mmter.data.remote.v2.MpdV2ApiService;
import com.velbemex.mmter.data.remote.v2.MpdV2OrderRepository;
import com.velbemex.mmter.data.remote.v2.MpdV2OrderRepository_Factory;
import com.velbemex.mmter.data.remote.v2.OrderRepositoryV2;
import com.velbemex.mmter.domain.BasketManager;
import com.velbemex.mmter.domain.BasketManager_Factory;
import com.velbemex.mmter.domain.CatalogueOffersManager;
import com.velbemex.mmter.domain.CatalogueOffersManager_Factory;
import com.velbemex.mmter.domain.ErrorManager;
import com.velbemex.mmter.domain.ErrorManager_Factory;
import com.velbemex.mmter.domain.FinalizationResultManager;
import com.velbemex.mmter.domain.FinalizationResultManager_Factory;
import com.velbemex.mmter.domain.ItemsManager;
import com.velbemex.mmter.domain.ItemsManager_Factory;
import com.velbemex.mmter.domain.ItineraryClient;
import com.velbemex.mmter.domain.OffersClient;
import com.velbemex.mmter.domain.OffersManager;
import com.velbemex.mmter.domain.OffersManager_Factory;
import com.velbemex.mmter.domain.Resources;
import com.velbemex.mmter.domain.StationsManager_Factory;
import com.velbemex.mmter.domain.WebPaymentManager_Factory;
import com.velbemex.mmter.domain.model.CatalogRegionRepository;
import com.velbemex.mmter.domain.v2.AccountClientV2;
import com.velbemex.mmter.domain.v2.FinalizationClientV2;
import com.velbemex.mmter.domain.v2.ItineraryManagerV2;
import com.velbemex.mmter.domain.v2.ItineraryManagerV2_Factory;
import com.velbemex.mmter.domain.v2.PassengerManagerV2;
import com.velbemex.mmter.domain.v2.PassengerManagerV2_Factory;
import com.velbemex.mmter.domain.v2.TravelerRepositoryV2;
import com.velbemex.mmter.ui.common.CheckVersionPresenter;
import com.velbemex.mmter.ui.common.CheckVersionPresenter_Factory;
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
import com.velbemex.mmter.ui.common.tracking.OfferFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.OfferFragmentTracker_Factory;
import com.velbemex.mmter.ui.common.tracking.OffersFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.OffersFragmentTracker_Factory;
import com.velbemex.mmter.ui.common.tracking.PassengerFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.PassengerFragmentTracker_Factory;
import com.velbemex.mmter.ui.common.tracking.PassengerInformationListFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.PassengerInformationListFragmentTracker_Factory;
import com.velbemex.mmter.ui.common.tracking.PromoCodeValidationTracker;
import com.velbemex.mmter.ui.common.tracking.PromoCodeValidationTracker_Factory;
import com.velbemex.mmter.ui.common.tracking.WebPaymentFragmentTracker_Factory;
import com.velbemex.mmter.ui.form.NfcContactForm;
import com.velbemex.mmter.ui.form.NfcContactForm_Factory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The application-wide object graph behind MmtApplicationComponent. Each field holds the Provider
 * for one type. Most of them are wrapped so the component hands out one instance per type for its
 * whole lifetime.
 */
public final class DaggerMmtApplicationComponent implements MmtApplicationComponent {
  private Provider<Context> provideApplicationContextProvider;

  private Provider<AccessibilityTracker> accessibilityTrackerProvider;

  private Provider<Application> applicationProvider;

  private Provider<BasketFragmentTracker> basketFragmentTrackerProvider;

  private Provider<BasketManager> basketManagerProvider;

  private Provider<CSVAssetStationsLoader> cSVAssetStationsLoaderProvider;

  private Provider<CatalogOffersSearchFragmentTracker> catalogOffersSearchFragmentTrackerProvider;

  private Provider<CatalogPageFragmentTracker> catalogPageFragmentTrackerProvider;

  private Provider<CatalogPassengersFragmentTracker> catalogPassengersFragmentTrackerProvider;

  private Provider<CatalogZonesMapFragmentTracker> catalogZonesMapFragmentTrackerProvider;

  private Provider<CatalogueOffersManager> catalogueOffersManagerProvider;

  private Provider<CheckVersionPresenter> checkVersionPresenterProvider;

  private Provider<CustomDimensionTracker> customDimensionTrackerProvider;

  private Provider<ECommerceTracker> eCommerceTrackerProvider;

  private Provider<ErrorManager> errorManagerProvider;

  private Provider<ErrorsTracker> errorsTrackerProvider;

  private Provider<FinalizationResultFragmentTracker> finalizationResultFragmentTrackerProvider;

  private Provider<FinalizationResultManager> finalizationResultManagerProvider;

  private Provider<GoogleAnalyticsTracker> googleAnalyticsTrackerProvider;

  private Provider<INfcTicketing> provideINfcTicketingProvider;

  private Provider<ItemsManager> itemsManagerProvider;

  private Provider<ItineraryManagerV2> itineraryManagerV2Provider;

  private Provider<ItineraryResultFragmentTracker> itineraryResultFragmentTrackerProvider;

  private Provider<ItinerarySearchFragmentTracker> itinerarySearchFragmentTrackerProvider;

  /**
   * Concrete repository from an unscoped provider. It is separate from
   * provideMpdV2OrderRepositoryProvider.
   */
  private Provider<MpdV2OrderRepository> mpdV2OrderRepositoryProvider;

  private Provider<NfcBoxConfig> nfcBoxConfigProvider;

  private Provider<NfcContactForm> nfcContactFormProvider;

  private Provider<OfferFragmentTracker> offerFragmentTrackerProvider;

  private Provider<OffersFragmentTracker> offersFragmentTrackerProvider;

  private Provider<OffersManager> offersManagerProvider;

  private Provider<PassengerFragmentTracker> passengerFragmentTrackerProvider;

  private Provider<PassengerInformationListFragmentTracker> passengerInformationListFragmentTrackerProvider;

  private Provider<PassengerManagerV2> passengerManagerV2Provider;

  private Provider<PromoCodeValidationTracker> promoCodeValidationTrackerProvider;

  private Provider<AppHostSettingsRepository> provideAppHostSettingsRepositoryProvider;

  private Provider<CatalogRegionRepository> provideCatalogRegionRepositoryProvider;

  private Provider<TravelerRepositoryV2> provideLocalTravelerRepository$ter_releaseProvider;

  private Provider<MpdSaveSettingEtoilEnvUseCase> provideMpdSaveSettingEtoilEnvUseCaseProvider;

  private Provider<MpdSaveSettingMpdEnvUseCase> provideMpdSaveSettingMpdEnvUseCaseProvider;

  private Provider<MpdSessionManager> provideMpdSessionManagerProvider;

  private Provider<MpdSessionRepository> provideMpdSessionRepositoryProvider;

  private Provider<MpdSettingsRepository> provideMpdSettingsRepositoryProvider;

  private Provider<MpdV2ApiService> provideMpdV2APIServiceProvider;

  private Provider<AccountClientV2> provideMpdV2AccountClientProvider;

  private Provider<FinalizationClientV2> provideMpdV2FinalizationClientProvider;

  private Provider<ItineraryClient> provideMpdV2ItineraryClientProvider;

  private Provider<OffersClient> provideMpdV2OffersClientProvider;

  /**
   * Interface-typed order repository from NetworkV2Module, held as a single instance and used by
   * the basket manager.
   */
  private Provider<OrderRepositoryV2> provideMpdV2OrderRepositoryProvider;

  private Provider<NfcAbandonInstallationUseCase> provideNfcAbandonInstallationUseCaseProvider;

  private Provider<NfcAdapter> provideNfcAdapterProvider;

  private Provider<NfcAgentRepository> provideNfcAgentRepositoryProvider;

  private Provider<NfcAnalyticsTracker> provideNfcAnalyticsTrackerProvider;

  private Provider<NfcBindToAgentUseCase> provideNfcBindToAgentUseCaseProvider;

  private Provider<NfcBlacklistDevicesRepository> provideNfcBlacklistDevicesRepositoryProvider;

  private Provider<NfcCalypsoRepository> provideNfcCalypsoRepositoryProvider;

  private Provider<NfcCardRepository> provideNfcCardRepositoryProvider;

  private Provider<NfcCheckAgentInstallationUseCase> provideNfcCheckAgentInstallationUseCaseProvider;

  private Provider<Resources> provideResourcesProvider;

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
}
