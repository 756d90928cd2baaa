package com.velbemex.mmter.utils.di;

import android.app.Application;
import android.content.Context;
import com.quavinia.sdkcommon.mpd.data.di.MpdRepositoryModule;
import com.quavinia.sdkcommon.mpd.data.di.MpdRepositoryModule_ProvideAppHostSettingsRepositoryFactory;
import com.quavinia.sdkcommon.mpd.data.di.MpdRepositoryModule_ProvideMpdSettingsRepositoryFactory;
import com.quavinia.sdkcommon.mpd.domain.di.MpdDomainModule;
import com.quavinia.sdkcommon.mpd.domain.di.MpdUseCaseModule;
import com.quavinia.sdkcommon.mpd.domain.di.MpdUseCaseModule_ProvideMpdGetSettingEtoilEnvUseCaseFactory;
import com.quavinia.sdkcommon.mpd.domain.di.MpdUseCaseModule_ProvideMpdGetSettingMpdEnvUseCaseFactory;
import com.quavinia.sdknfccommon.core.data.di.NfcCoreBoxModule;
import com.quavinia.sdknfccommon.core.data.di.NfcCoreDataModule;
import com.quavinia.sdknfccommon.core.data.di.NfcCoreRepositoryModule;
import com.quavinia.sdknfccommon.core.data.di.NfcCoreRepositoryModule_ProvideNfcSettingsRepositoryFactory;
import com.quavinia.sdknfccommon.core.domain.di.NfcCoreUseCaseModule;
import com.quavinia.sdknfccommon.core.domain.di.NfcCoreUseCaseModule_ProvideNfcGetSettingNfcAgentStoreEnvUseCaseFactory;
import com.quavinia.sdknfccommon.core.ui.di.NfcCoreActivityModule_InjectSettingsActivity;
import com.quavinia.sdknfccommon.core.ui.di.NfcCoreFragmentModule_InjectNfcEnableDialogFragment;
import com.quavinia.sdknfccommon.installation.data.di.NfcInstallationRepositoryModule;
import com.quavinia.sdknfccommon.installation.di.NfcConfigComponent;
import com.quavinia.sdknfccommon.installation.di.NfcInstallationModule;
import com.quavinia.sdknfccommon.installation.domain.di.NfcInstallationDomainModule;
import com.quavinia.sdknfccommon.installation.domain.di.NfcInstallationUseCaseModule;
import com.quavinia.sdknfccommon.installation.ui.di.NfcInstallationActivityModule_InjectNfcErrorActivity;
import com.quavinia.sdknfccommon.installation.ui.di.NfcInstallationActivityModule_InjectNfcSetupCheckAgentActivity;
import com.quavinia.sdknfccommon.installation.ui.di.NfcInstallationActivityModule_InjectNfcSetupCheckEligibilityActivity;
import com.quavinia.sdknfccommon.installation.ui.di.NfcInstallationActivityModule_InjectNfcSetupDescriptionActivity;
import com.quavinia.sdknfccommon.installation.ui.di.NfcInstallationActivityModule_InjectNfcSetupInstallServiceActivity;
import com.quavinia.sdknfccommon.installation.ui.di.NfcInstallationActivityModule_InjectNfcSetupLandingActivity;
import com.quavinia.sdknfccommon.installation.ui.di.NfcInstallationFragmentModule_InjectNfcSetupAbandonInstallationDialogFragment;
import com.quavinia.sdknfccommon.installation.ui.di.NfcInstallationUiModule;
import com.velbemex.mmter.data.local.SharedPreferences_Factory;
import com.velbemex.mmter.data.v2.travelers.SharedPreferencesTravelerRepositoryV2_Factory;
import com.velbemex.mmter.domain.BestFaresProvider;
import com.velbemex.mmter.domain.BestFaresProvider_Factory;
import com.velbemex.mmter.domain.CatalogManager;
import com.velbemex.mmter.domain.CatalogManager_Factory;
import com.velbemex.mmter.domain.SessionManager_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Application-wide object graph with one Provider field per binding, all assigned once in
 * initialize. Providers wrapped in DoubleCheck keep the first object they build and return it on
 * every later get(), so everything injected from this component shares those objects. The
 * subcomponent factory providers are not wrapped and build a new factory on each call.
 */
@SuppressWarnings("unchecked")
public final class DaggerMmtApplicationComponent implements MmtApplicationComponent {
  /**
   * Wraps the Application passed to initialize. Every binding that needs the Application or its
   * context starts from this provider, so it has to be assigned before any of them.
   */
  private Provider<Application> applicationProvider;

  /**
   * Cached application context. The shared-preferences wrapper, the traveler repository, the
   * settings repository and the default commercial cards client all read this one provider.
   */
  private Provider<Context> provideApplicationContextProvider;

  /**
   * CatalogManager and BestFaresProvider are cached by DoubleCheck, so every screen injected from
   * this component gets the same instance and sees any state it keeps.
   */
  private Provider<CatalogManager> catalogManagerProvider;

  private Provider<BestFaresProvider> bestFaresProvider;

  /**
   * Activity and fragment subcomponent factory providers. Nothing caches what they return, so two
   * get() calls give two distinct factory objects; a caller that needs the same factory must keep
   * the reference.
   */
  private Provider<ActivityModule_BindHomeSelectorActivity.HomeSelectorActivitySubcomponent.Factory> homeSelectorActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindCatalogOfferActivity.CatalogOfferActivitySubcomponent.Factory> catalogOfferActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindCatalogOffersSearchActivity.CatalogOffersSearchActivitySubcomponent.Factory> catalogOffersSearchActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindCatalogOffersActivity.CatalogOffersActivitySubcomponent.Factory> catalogOffersActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindCatalogPassengersActivity.CatalogPassengersActivitySubcomponent.Factory> catalogPassengersActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindBasketActivity.BasketActivitySubcomponent.Factory> basketActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindCGVActivity.CGVActivitySubcomponent.Factory> cGVActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindCatalogPageActivity.CatalogPageActivitySubcomponent.Factory> catalogPageActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindCatalogRegionsActivity.CatalogRegionsActivitySubcomponent.Factory> catalogRegionsActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindLocalitiesAutoCompleteActivity.ItemsAutoCompleteActivitySubcomponent.Factory> itemsAutoCompleteActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindFinalizationResultActivity.FinalizationResultActivitySubcomponent.Factory> finalizationResultActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindFinalizationFreeTicketResultActivity.FinalizationFreeTicketErrorResultActivitySubcomponent.Factory> finalizationFreeTicketErrorResultActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindDesignShowcaseActivity.DesignShowcaseActivitySubcomponent.Factory> designShowcaseActivitySubcomponentFactoryProvider;

  private Provider<ActivityModule_BindCatalogZonesMapActivity.CatalogZonesMapActivitySubcomponent.Factory> catalogZonesMapActivitySubcomponentFactoryProvider;

  private Provider<FragmentModule_BindBasketFragment.BasketFragmentSubcomponent.Factory> basketFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_BindCGVFragment.CGVFragmentSubcomponent.Factory> cGVFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_BindFinalizationResultFragment.FinalizationResultFragmentSubcomponent.Factory> finalizationResultFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_BindCatalogPageFragment.CatalogPageFragmentSubcomponent.Factory> catalogPageFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_BindCatalogOffersSearchFragment.CatalogOffersSearchFragmentSubcomponent.Factory> catalogOffersSearchFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_BindCatalogRegionsFragment.CatalogRegionsFragmentSubcomponent.Factory> catalogRegionsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_BindCatalogOffersFragment.CatalogOffersFragmentSubcomponent.Factory> catalogOffersFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_BindCatalogPassengersFragment.CatalogPassengersFragmentSubcomponent.Factory> catalogPassengersFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_BindCatalogOfferFragment.CatalogOfferFragmentSubcomponent.Factory> catalogOfferFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_BindHomeSelectorFragment.HomeSelectorFragmentSubcomponent.Factory> homeSelectorFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_BindDesignShowcaseFragment.DesignShowcaseFragmentSubcomponent.Factory> designShowcaseFragmentSubcomponentFactoryProvider;

  private Provider<FragmentModule_BindCatalogZonesMapFragment.CatalogZonesMapFragmentSubcomponent.Factory> catalogZonesMapFragmentSubcomponentFactoryProvider;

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

}
