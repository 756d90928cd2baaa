package com.velbemex.mmter.utils.di;
import com.quavinia.sdknfccommon.core.ui.nfc.NfcEnableDialogFragment;
import com.quavinia.sdknfccommon.core.ui.settings.SettingsActivity;
import com.quavinia.sdknfccommon.installation.ui.error.NfcErrorActivity;
import com.quavinia.sdknfccommon.installation.ui.setup.abandon.NfcSetupAbandonInstallationDialogFragment;
import com.quavinia.sdknfccommon.installation.ui.setup.checkagent.NfcSetupCheckAgentActivity;
import com.quavinia.sdknfccommon.installation.ui.setup.checkeligibility.NfcSetupCheckEligibilityActivity;
import com.quavinia.sdknfccommon.installation.ui.setup.description.NfcSetupDescriptionActivity;
import com.quavinia.sdknfccommon.installation.ui.setup.installservice.NfcSetupInstallServiceActivity;
import com.quavinia.sdknfccommon.installation.ui.setup.landing.NfcSetupLandingActivity;
import com.velbemex.mmter.data.migrator.MigrateTravelerToV2Usecase;
import com.velbemex.mmter.domain.MaterializeNfcTicketUseCase;
import com.velbemex.mmter.domain.RetrieveDtoContainersUseCase;
import com.velbemex.mmter.domain.nfc.NfcSupportRegionUseCase;
import com.velbemex.mmter.domain.nfc.checknfc.NfcCheckDeviceCompatibilityUseCase;
import com.velbemex.mmter.ui.basket.BasketActivity;
import com.velbemex.mmter.ui.basket.BasketFragment;
import com.velbemex.mmter.ui.basket.CGVActivity;
import com.velbemex.mmter.ui.basket.CGVFragment;
import com.velbemex.mmter.ui.basket.TicketInformationDetailActivity;
import com.velbemex.mmter.ui.basket.TicketInformationDetailFragment;
import com.velbemex.mmter.ui.catalog.CatalogOffersSearchActivity;
import com.velbemex.mmter.ui.catalog.CatalogOffersSearchFragment;
import com.velbemex.mmter.ui.catalog.CatalogPageActivity;
import com.velbemex.mmter.ui.catalog.CatalogPageFragment;
import com.velbemex.mmter.ui.catalog.CatalogRegionsActivity;
import com.velbemex.mmter.ui.catalog.CatalogRegionsFragment;
import com.velbemex.mmter.ui.catalog.CatalogZonesMapActivity;
import com.velbemex.mmter.ui.catalog.CatalogZonesMapFragment;
import com.velbemex.mmter.ui.common.DesignShowcaseActivity;
import com.velbemex.mmter.ui.common.DesignShowcaseFragment;
import com.velbemex.mmter.ui.common.TerActivity;
import com.velbemex.mmter.ui.common.autocompletion.ItemsAutoCompleteActivity;
import com.velbemex.mmter.ui.common.autocompletion.ItemsAutoCompleteFragment;
import com.velbemex.mmter.ui.finalization.FinalizationFreeTicketErrorResultActivity;
import com.velbemex.mmter.ui.finalization.FinalizationResultActivity;
import com.velbemex.mmter.ui.finalization.FinalizationResultFragment;
import com.velbemex.mmter.ui.home.HomeSelectorActivity;
import com.velbemex.mmter.ui.home.HomeSelectorFragment;
import com.velbemex.mmter.ui.itinerary.ItineraryPromoCodeActivity;
import com.velbemex.mmter.ui.itinerary.ItineraryPromoCodeFragment;
import com.velbemex.mmter.ui.itinerary.ItineraryResultActivity;
import com.velbemex.mmter.ui.itinerary.ItineraryResultFragment;
import com.velbemex.mmter.ui.itinerary.ItinerarySearchActivity;
import com.velbemex.mmter.ui.itinerary.ItinerarySearchFragment;
import com.velbemex.mmter.ui.itinerary.ItinerarySegmenGoOverlayFragment;
import com.velbemex.mmter.ui.itinerary.StationsAutoCompleteActivity;
import com.velbemex.mmter.ui.itinerary.StationsAutoCompleteFragment;
import com.velbemex.mmter.ui.nfc.checknfc.NfcCheckActivity;
import com.velbemex.mmter.ui.passenger.CatalogPassengersActivity;
import com.velbemex.mmter.ui.passenger.CatalogPassengersFragment;
import com.velbemex.mmter.ui.passenger.PassengerFragment;
import com.velbemex.mmter.ui.passenger.PassengerInformationActivity;
import com.velbemex.mmter.ui.passenger.PassengerInformationListActivity;
import com.velbemex.mmter.ui.passenger.PassengerInformationListFragment;
import com.velbemex.mmter.ui.passenger.PassengerProfileActivity;
import com.velbemex.mmter.ui.passenger.PassengerProfileListActivity;
import com.velbemex.mmter.ui.passenger.PassengerProfileListFragment;
import com.velbemex.mmter.ui.payment.WebPaymentActivity;
import com.velbemex.mmter.ui.payment.WebPaymentFragment;
import com.velbemex.mmter.ui.paymentmeans.PaymentMeansActivity;
import com.velbemex.mmter.ui.paymentmeans.PaymentMeansFragment;
import com.velbemex.mmter.ui.quotation.CatalogOfferActivity;
import com.velbemex.mmter.ui.quotation.CatalogOfferFragment;
import com.velbemex.mmter.ui.quotation.CatalogOffersActivity;
import com.velbemex.mmter.ui.quotation.CatalogOffersFragment;
import com.velbemex.mmter.ui.quotation.OfferActivity;
import com.velbemex.mmter.ui.quotation.OfferFragment;
import com.velbemex.mmter.ui.quotation.OffersActivity;
import com.velbemex.mmter.ui.quotation.OffersFragment;
import com.velbemex.mmter.ui.refund.ProofErrorActivity;
import com.velbemex.mmter.ui.refund.RefundResultActivity;
import com.velbemex.mmter.ui.refund.domain.RefreshRefundableOrderUsecases;
import com.velbemex.mmter.ui.refund.entrypoint.TerJustificationActivity;
import com.velbemex.mmter.ui.refund.entrypoint.TerRefundActivity;
import com.velbemex.mmter.ui.refund.quotation.RefundQuotationFragment;
import com.velbemex.mmter.ui.refund.travelerselection.RefundTravelerSelectionActivity;
import com.velbemex.mmter.ui.refund.travelerselection.RefundTravelerSelectionFragment;
import com.velbemex.mmter.ui.settings.MmtSettingsFragment;

import dagger.android.AndroidInjector;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

/**
 * Application-wide component that implements MmtApplicationComponent. It holds one factory
 * provider per injectable screen and assembles use cases from module methods on demand. Nothing is
 * cached at this level: reuse across calls depends on how each provider field is scoped.
 */
public final class DaggerMmtApplicationComponent implements MmtApplicationComponent {
  /**
   * Each field supplies a factory rather than a subcomponent. A fresh subcomponent is created per
   * injected instance, so per-screen bindings are not shared between two open copies of the same
   * screen.
   */
  private Provider<ActivityModule_BindBasketActivity.BasketActivitySubcomponent.Factory> basketActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_BindBasketFragment.BasketFragmentSubcomponent.Factory> basketFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindCGVActivity.CGVActivitySubcomponent.Factory> cGVActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_BindCGVFragment.CGVFragmentSubcomponent.Factory> cGVFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindCatalogOfferActivity.CatalogOfferActivitySubcomponent.Factory> catalogOfferActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_BindCatalogOfferFragment.CatalogOfferFragmentSubcomponent.Factory> catalogOfferFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindCatalogOffersActivity.CatalogOffersActivitySubcomponent.Factory> catalogOffersActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_BindCatalogOffersFragment.CatalogOffersFragmentSubcomponent.Factory> catalogOffersFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindCatalogOffersSearchActivity.CatalogOffersSearchActivitySubcomponent.Factory> catalogOffersSearchActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_BindCatalogOffersSearchFragment.CatalogOffersSearchFragmentSubcomponent.Factory> catalogOffersSearchFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindCatalogPageActivity.CatalogPageActivitySubcomponent.Factory> catalogPageActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_BindCatalogPageFragment.CatalogPageFragmentSubcomponent.Factory> catalogPageFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindCatalogPassengersActivity.CatalogPassengersActivitySubcomponent.Factory> catalogPassengersActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_BindCatalogPassengersFragment.CatalogPassengersFragmentSubcomponent.Factory> catalogPassengersFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindCatalogRegionsActivity.CatalogRegionsActivitySubcomponent.Factory> catalogRegionsActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_BindCatalogRegionsFragment.CatalogRegionsFragmentSubcomponent.Factory> catalogRegionsFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindCatalogZonesMapActivity.CatalogZonesMapActivitySubcomponent.Factory> catalogZonesMapActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_BindCatalogZonesMapFragment.CatalogZonesMapFragmentSubcomponent.Factory> catalogZonesMapFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindDesignShowcaseActivity.DesignShowcaseActivitySubcomponent.Factory> designShowcaseActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_BindDesignShowcaseFragment.DesignShowcaseFragmentSubcomponent.Factory> designShowcaseFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindFinalizationFreeTicketResultActivity.FinalizationFreeTicketErrorResultActivitySubcomponent.Factory> finalizationFreeTicketErrorResultActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindFinalizationResultActivity.FinalizationResultActivitySubcomponent.Factory> finalizationResultActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_BindFinalizationResultFragment.FinalizationResultFragmentSubcomponent.Factory> finalizationResultFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindHomeSelectorActivity.HomeSelectorActivitySubcomponent.Factory> homeSelectorActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_BindHomeSelectorFragment.HomeSelectorFragmentSubcomponent.Factory> homeSelectorFragmentSubcomponentFactoryProvider;

  private Provider<ActivityModule_BindLocalitiesAutoCompleteActivity.ItemsAutoCompleteActivitySubcomponent.Factory> itemsAutoCompleteActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_BindLocalitiesAutoCompleteFragment.ItemsAutoCompleteFragmentSubcomponent.Factory> itemsAutoCompleteFragmentSubcomponentFactoryProvider;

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
}
