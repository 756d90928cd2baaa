package com.velbemex.mmter.utils.di;

import android.app.Application;
import android.content.Context;
import android.nfc.NfcAdapter;

import com.quavinia.nfc.box.client.nfclib.INfcTicketing;
import com.quavinia.sdkcommon.core.settings.AppHostSettingsRepository;
import com.quavinia.sdkcommon.mpd.domain.session.MpdSessionManager;
import com.quavinia.sdkcommon.mpd.domain.session.MpdSessionRepository;
import com.quavinia.sdkcommon.mpd.domain.settings.MpdGetSettingEtoilEnvUseCase;
import com.quavinia.sdkcommon.mpd.domain.settings.MpdGetSettingMpdEnvUseCase;
import com.quavinia.sdkcommon.mpd.domain.settings.MpdSaveSettingEtoilEnvUseCase;
import com.quavinia.sdkcommon.mpd.domain.settings.MpdSaveSettingMpdEnvUseCase;
import com.quavinia.sdkcommon.mpd.domain.settings.MpdSettingsRepository;
import com.quavinia.sdknfccommon.core.data.NfcBoxConfig;
import com.quavinia.sdknfccommon.core.domain.agent.NfcAgentRepository;
import com.quavinia.sdknfccommon.core.domain.agent.NfcBindToAgentUseCase;
import com.quavinia.sdknfccommon.core.ui.di.NfcCoreFragmentModule_InjectNfcEnableDialogFragment;
import com.quavinia.sdknfccommon.installation.domain.installation.NfcAbandonInstallationUseCase;
import com.quavinia.sdknfccommon.installation.domain.tracking.NfcAnalyticsTracker;
import com.quavinia.sdknfccommon.installation.ui.di.NfcInstallationActivityModule_InjectNfcErrorActivity;
import com.quavinia.sdknfccommon.installation.ui.di.NfcInstallationActivityModule_InjectNfcSetupCheckAgentActivity;
import com.quavinia.sdknfccommon.installation.ui.di.NfcInstallationActivityModule_InjectNfcSetupCheckEligibilityActivity;
import com.quavinia.sdknfccommon.installation.ui.di.NfcInstallationActivityModule_InjectNfcSetupDescriptionActivity;
import com.quavinia.sdknfccommon.installation.ui.di.NfcInstallationActivityModule_InjectNfcSetupInstallServiceActivity;
import com.quavinia.sdknfccommon.installation.ui.di.NfcInstallationActivityModule_InjectNfcSetupLandingActivity;
import com.quavinia.sdknfccommon.installation.ui.di.NfcInstallationFragmentModule_InjectNfcSetupAbandonInstallationDialogFragment;
import com.velbemex.mmter.data.local.CSVAssetStationsLoader;
import com.velbemex.mmter.data.remote.DrupalApiEndPoint;
import com.velbemex.mmter.data.remote.DrupalCatalogApiService;
import com.velbemex.mmter.data.remote.v2.MpdV2ApiEndPoint;
import com.velbemex.mmter.data.remote.v2.MpdV2ApiService;
import com.velbemex.mmter.data.remote.v2.MpdV2OrderRepository;
import com.velbemex.mmter.data.remote.v2.OrderRepositoryV2;
import com.velbemex.mmter.domain.BasketManager;
import com.velbemex.mmter.domain.BestFaresProvider;
import com.velbemex.mmter.domain.CatalogManager;
import com.velbemex.mmter.domain.CatalogRepository;
import com.velbemex.mmter.domain.CatalogueOffersManager;
import com.velbemex.mmter.domain.CustomDimensionRepository;
import com.velbemex.mmter.domain.ErrorManager;
import com.velbemex.mmter.domain.FinalizationResultManager;
import com.velbemex.mmter.domain.ItemsManager;
import com.velbemex.mmter.domain.ItineraryClient;
import com.velbemex.mmter.domain.OffersClient;
import com.velbemex.mmter.domain.OffersManager;
import com.velbemex.mmter.domain.model.CatalogRegionRepository;
import com.velbemex.mmter.domain.v2.AccountClientV2;
import com.velbemex.mmter.domain.v2.BestFaresClientV2;
import com.velbemex.mmter.domain.v2.FinalizationClientV2;
import com.velbemex.mmter.domain.v2.ItineraryManagerV2;
import com.velbemex.mmter.domain.v2.PassengerManagerV2;
import com.velbemex.mmter.domain.v2.TravelerRepositoryV2;
import com.velbemex.mmter.ui.common.CheckVersionPresenter;
import com.velbemex.mmter.ui.common.tracking.AccessibilityTracker;
import com.velbemex.mmter.ui.common.tracking.BasketFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.CatalogOffersSearchFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.CatalogPageFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.CatalogPassengersFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.CatalogZonesMapFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.CustomDimensionTracker;
import com.velbemex.mmter.ui.common.tracking.ECommerceTracker;
import com.velbemex.mmter.ui.common.tracking.ErrorsTracker;
import com.velbemex.mmter.ui.common.tracking.FinalizationResultFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.GoogleAnalyticsTracker;
import com.velbemex.mmter.ui.common.tracking.ItineraryResultFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.ItinerarySearchFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.OfferFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.OffersFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.PassengerFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.PassengerInformationListFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.PromoCodeValidationTracker;
import com.velbemex.mmter.ui.form.NfcContactForm;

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

}
