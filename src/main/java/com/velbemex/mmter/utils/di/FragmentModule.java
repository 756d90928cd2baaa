package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.basket.BasketFragment;
import com.velbemex.mmter.ui.basket.CGVFragment;
import com.velbemex.mmter.ui.basket.TicketInformationDetailFragment;
import com.velbemex.mmter.ui.catalog.CatalogOffersSearchFragment;
import com.velbemex.mmter.ui.catalog.CatalogPageFragment;
import com.velbemex.mmter.ui.catalog.CatalogRegionsFragment;
import com.velbemex.mmter.ui.catalog.CatalogZonesMapFragment;
import com.velbemex.mmter.ui.common.DesignShowcaseFragment;
import com.velbemex.mmter.ui.common.autocompletion.ItemsAutoCompleteFragment;
import com.velbemex.mmter.ui.finalization.FinalizationResultFragment;
import com.velbemex.mmter.ui.home.HomeSelectorFragment;
import com.velbemex.mmter.ui.itinerary.ItineraryPromoCodeFragment;
import com.velbemex.mmter.ui.itinerary.ItineraryResultFragment;
import com.velbemex.mmter.ui.itinerary.ItinerarySearchFragment;
import com.velbemex.mmter.ui.itinerary.ItinerarySegmenGoOverlayFragment;
import com.velbemex.mmter.ui.itinerary.StationsAutoCompleteFragment;
import com.velbemex.mmter.ui.passenger.CatalogPassengersFragment;
import com.velbemex.mmter.ui.passenger.PassengerFragment;
import com.velbemex.mmter.ui.passenger.PassengerInformationListFragment;
import com.velbemex.mmter.ui.passenger.PassengerProfileListFragment;
import com.velbemex.mmter.ui.payment.WebPaymentFragment;
import com.velbemex.mmter.ui.paymentmeans.PaymentMeansFragment;
import com.velbemex.mmter.ui.quotation.CatalogOfferFragment;
import com.velbemex.mmter.ui.quotation.CatalogOffersFragment;
import com.velbemex.mmter.ui.quotation.OfferFragment;
import com.velbemex.mmter.ui.quotation.OffersFragment;
import com.velbemex.mmter.ui.refund.quotation.RefundQuotationFragment;
import com.velbemex.mmter.ui.refund.travelerselection.RefundTravelerSelectionFragment;
import com.velbemex.mmter.ui.settings.MmtSettingsFragment;

import dagger.android.ContributesAndroidInjector;

/**
 * The methods here are never called. Their return types choose which fragments get an injector,
 * and each contributes a subcomponent and a map entry keyed by that fragment class.
 */
@dagger.Module
public abstract class FragmentModule {

    /**
     * A fragment left out of this list has no factory in the map, so injecting it fails at
     * runtime. Listing the same fragment type twice puts two entries under one key and fails the
     * graph.
     */
    @ContributesAndroidInjector
    abstract HomeSelectorFragment bindHomeSelectorFragment();

    @ContributesAndroidInjector
    abstract ItinerarySearchFragment bindItinerarySearchFragment();

    @ContributesAndroidInjector
    abstract PassengerInformationListFragment bindPassengerInformationListFragment();

    @ContributesAndroidInjector
    abstract PassengerProfileListFragment bindPassengerProfileListFragment();

    @ContributesAndroidInjector
    abstract CatalogPassengersFragment bindCatalogPassengersFragment();

    @ContributesAndroidInjector
    abstract PaymentMeansFragment bindPaymentMeansFragment();

    @ContributesAndroidInjector
    abstract CatalogOffersSearchFragment bindCatalogOffersSearchFragment();

    @ContributesAndroidInjector
    abstract CatalogRegionsFragment bindCatalogRegionsFragment();

    @ContributesAndroidInjector
    abstract CatalogZonesMapFragment bindCatalogZonesMapFragment();

    /**
     * The map key comes from the return type, ItemsAutoCompleteFragment, not from the method name.
     */
    @ContributesAndroidInjector
    abstract ItemsAutoCompleteFragment bindLocalitiesAutoCompleteFragment();

    @ContributesAndroidInjector
    abstract StationsAutoCompleteFragment bindStationsAutoCompleteFragment();

    @ContributesAndroidInjector
    abstract ItineraryResultFragment bindItineraryResultFragment();

    @ContributesAndroidInjector
    abstract ItineraryPromoCodeFragment bindItineraryPromoCodeFragment();

    @ContributesAndroidInjector
    abstract OffersFragment bindOffersFragment();

    @ContributesAndroidInjector
    abstract OfferFragment bindOfferFragment();

    @ContributesAndroidInjector
    abstract BasketFragment bindBasketFragment();

    @ContributesAndroidInjector
    abstract TicketInformationDetailFragment bindTicketInformationDetailFragment();

    @ContributesAndroidInjector
    abstract CGVFragment bindCGVFragment();

    @ContributesAndroidInjector
    abstract PassengerFragment bindPassengerFragment();

    @ContributesAndroidInjector
    abstract CatalogOfferFragment bindCatalogOfferFragment();

    @ContributesAndroidInjector
    abstract CatalogOffersFragment bindCatalogOffersFragment();

    @ContributesAndroidInjector
    abstract DesignShowcaseFragment bindDesignShowcaseFragment();

    @ContributesAndroidInjector
    abstract CatalogPageFragment bindCatalogPageFragment();

    @ContributesAndroidInjector
    abstract WebPaymentFragment bindWebPaymentFragment();

    @ContributesAndroidInjector
    abstract FinalizationResultFragment bindFinalizationResultFragment();

    @ContributesAndroidInjector
    abstract RefundTravelerSelectionFragment bindRefundTravelerSelectionFragment();

    @ContributesAndroidInjector
    abstract RefundQuotationFragment bindRefundQuotationFragment();

    /**
     * This binding covers MmtSettingsFragment. Its key is the returned class, whatever the method
     * is called.
     */
    @ContributesAndroidInjector
    abstract MmtSettingsFragment bindSettingsFragment();

    /**
     * ItinerarySegmenGoOverlayFragment is spelled as declared; the class key must match that exact
     * type.
     */
    @ContributesAndroidInjector
    abstract ItinerarySegmenGoOverlayFragment bindItinerarySegmenGoOverlayFragment();
}
