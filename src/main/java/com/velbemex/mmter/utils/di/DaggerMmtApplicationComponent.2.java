package com.velbemex.mmter.utils.di;

import android.app.Application;
import android.content.Context;
import com.quavinia.sdkcommon.core.analytics.StatSender;
import com.quavinia.sdkcommon.mpd.domain.account.MpdAccountIdRepository;
import com.quavinia.sdknfccommon.core.domain.agent.NfcCheckAgentStatusUseCase;
import com.quavinia.sdknfccommon.core.domain.agent.NfcIsAgentBoundUseCase;
import com.quavinia.sdknfccommon.core.domain.aid.NfcGetAidUseCase;
import com.quavinia.sdknfccommon.core.domain.blacklist.NfcBlacklistDevicesRepository;
import com.quavinia.sdknfccommon.core.domain.calypso.NfcCalypsoRepository;
import com.quavinia.sdknfccommon.core.domain.calypso.NfcGetCalypsoSerialNumberUseCase;
import com.quavinia.sdknfccommon.core.domain.card.NfcCardRepository;
import com.quavinia.sdknfccommon.core.domain.correlationid.NfcCorrelationIdRepository;
import com.quavinia.sdknfccommon.core.domain.correlationid.NfcGetCorrelationIdUseCase;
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
import com.quavinia.sdknfccommon.installation.di.NfcConfigComponent;
import com.quavinia.sdknfccommon.installation.domain.agent.NfcCheckAgentInstallationUseCase;
import com.quavinia.sdknfccommon.installation.domain.eligibility.NfcCheckDeviceEligibilityUseCase;
import com.quavinia.sdknfccommon.installation.domain.installation.NfcInstallationRepository;
import com.quavinia.sdknfccommon.installation.domain.installation.NfcRejectInstallationUseCase;
import com.quavinia.sdknfccommon.installation.ui.NfcInstallationNavigationManager;
import com.quavinia.sdknfccommon.installation.ui.di.NfcInstallationUiModule;
import com.velbemex.mmter.data.local.OnMemoryItemsRepository;
import com.velbemex.mmter.data.local.SettingsRepository;
import com.velbemex.mmter.data.local.SharedPreferences;
import com.velbemex.mmter.data.local.SharedPreferencesOwnerRepository;
import com.velbemex.mmter.data.migrator.SharedPreferencesV1;
import com.velbemex.mmter.data.remote.v2.MpdV2ApiService;
import com.velbemex.mmter.data.remote.v2.OrderRepositoryV2;
import com.velbemex.mmter.data.v2.travelers.SharedPreferencesTravelerRepositoryV2;
import com.velbemex.mmter.domain.CatalogOffersSearchClient;
import com.velbemex.mmter.domain.DefaultCommercialCardsClient;
import com.velbemex.mmter.domain.ErrorRepository;
import com.velbemex.mmter.domain.ImportAccountUseCase;
import com.velbemex.mmter.domain.OwnerRepository;
import com.velbemex.mmter.domain.RecentStationRepository;
import com.velbemex.mmter.domain.Resources;
import com.velbemex.mmter.domain.RetrieveDtoContainersUseCase;
import com.velbemex.mmter.domain.SegmenGoRepository;
import com.velbemex.mmter.domain.SessionManager;
import com.velbemex.mmter.domain.SessionRepository;
import com.velbemex.mmter.domain.StationRepository;
import com.velbemex.mmter.domain.StationsManager;
import com.velbemex.mmter.domain.WebPaymentManager;
import com.velbemex.mmter.domain.v2.AccountClientV2;
import com.velbemex.mmter.domain.v2.CommercialCardsRepositoryV2;
import com.velbemex.mmter.domain.v2.SearchCommercialCardsClientV2;
import com.velbemex.mmter.ui.common.NotificationHelper;
import com.velbemex.mmter.ui.common.tracking.WebPaymentFragmentTracker;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;
import com.velbemex.mmter.ui.refund.domain.AskRefundQuotationUsecase;
import com.velbemex.mmter.ui.refund.domain.DownloadTitleProofUsecase;

import javax.inject.Provider;

/**
 * Provider fields are not final, so they start out null and each must be assigned before its first
 * get(), otherwise the call throws NullPointerException. The four final fields at the end hold the
 * component's fixed inputs.
 */
public final class DaggerMmtApplicationComponent implements MmtApplicationComponent {
  private Provider<Context> provideApplicationContextProvider;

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

  private Provider<MpdV2ApiService> provideMpdV2APIServiceProvider;

  private Provider<AccountClientV2> provideMpdV2AccountClientProvider;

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

  private Provider<OrderRepositoryV2> provideMpdV2OrderRepositoryProvider;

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

}
