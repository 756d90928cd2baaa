package com.velbemex.mmter.utils.di;

import com.velbemex.mmter.ui.basket.BasketActivity;
import com.velbemex.mmter.ui.basket.CGVActivity;
import com.velbemex.mmter.ui.basket.TicketInformationDetailActivity;
import com.velbemex.mmter.ui.catalog.CatalogOffersSearchActivity;
import com.velbemex.mmter.ui.catalog.CatalogPageActivity;
import com.velbemex.mmter.ui.catalog.CatalogRegionsActivity;
import com.velbemex.mmter.ui.catalog.CatalogZonesMapActivity;
import com.velbemex.mmter.ui.common.DesignShowcaseActivity;
import com.velbemex.mmter.ui.common.TerActivity;
import com.velbemex.mmter.ui.common.autocompletion.ItemsAutoCompleteActivity;
import com.velbemex.mmter.ui.finalization.FinalizationFreeTicketErrorResultActivity;
import com.velbemex.mmter.ui.finalization.FinalizationResultActivity;
import com.velbemex.mmter.ui.home.HomeSelectorActivity;
import com.velbemex.mmter.ui.itinerary.ItineraryPromoCodeActivity;
import com.velbemex.mmter.ui.itinerary.ItineraryResultActivity;
import com.velbemex.mmter.ui.itinerary.ItinerarySearchActivity;
import com.velbemex.mmter.ui.itinerary.StationsAutoCompleteActivity;
import com.velbemex.mmter.ui.nfc.checknfc.NfcCheckActivity;
import com.velbemex.mmter.ui.passenger.CatalogPassengersActivity;
import com.velbemex.mmter.ui.passenger.PassengerInformationActivity;
import com.velbemex.mmter.ui.passenger.PassengerInformationListActivity;
import com.velbemex.mmter.ui.passenger.PassengerProfileActivity;
import com.velbemex.mmter.ui.passenger.PassengerProfileListActivity;
import com.velbemex.mmter.ui.payment.WebPaymentActivity;
import com.velbemex.mmter.ui.paymentmeans.PaymentMeansActivity;
import com.velbemex.mmter.ui.quotation.CatalogOfferActivity;
import com.velbemex.mmter.ui.quotation.CatalogOffersActivity;
import com.velbemex.mmter.ui.quotation.OfferActivity;
import com.velbemex.mmter.ui.quotation.OffersActivity;
import com.velbemex.mmter.ui.refund.ProofErrorActivity;
import com.velbemex.mmter.ui.refund.RefundResultActivity;
import com.velbemex.mmter.ui.refund.entrypoint.TerJustificationActivity;
import com.velbemex.mmter.ui.refund.entrypoint.TerRefundActivity;
import com.velbemex.mmter.ui.refund.travelerselection.RefundTravelerSelectionActivity;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class ActivityModule {

    /**
     * These methods are never called; only their return types and names matter. Each name gives
     * its matching module, e.g. bindBasketActivity and ActivityModule_BindBasketActivity, so
     * renaming a method renames that module.
     */
    @ContributesAndroidInjector
    abstract TerActivity bindTer();

    /**
     * Like every entry here, no modules are given, so the activity only sees bindings of the
     * component that installs ActivityModule.
     */
    @ContributesAndroidInjector
    abstract BasketActivity bindBasketActivity();

    @ContributesAndroidInjector
    abstract CGVActivity bindCGVActivity();

    @ContributesAndroidInjector
    abstract RefundResultActivity bindRefundResultActivity();

    /**
     * The name says localities but the bound type is ItemsAutoCompleteActivity; only the type
     * decides what gets injected.
     */
    @ContributesAndroidInjector
    abstract ItemsAutoCompleteActivity bindLocalitiesAutoCompleteActivity();

    @ContributesAndroidInjector
    abstract StationsAutoCompleteActivity bindStationsAutoCompleteActivity();

    /**
     * The name reads CheckNfc while the type is NfcCheckActivity, so its module is
     * ActivityModule_BindCheckNfcActivity.
     */
    @ContributesAndroidInjector
    abstract NfcCheckActivity bindCheckNfcActivity();

    @ContributesAndroidInjector
    abstract FinalizationResultActivity bindFinalizationResultActivity();

    /**
     * The name drops "Error"; the bound type is FinalizationFreeTicketErrorResultActivity.
     */
    @ContributesAndroidInjector
    abstract FinalizationFreeTicketErrorResultActivity bindFinalizationFreeTicketResultActivity();

    @ContributesAndroidInjector
    abstract ItineraryPromoCodeActivity bindItineraryPromoCodeActivity();

    @ContributesAndroidInjector
    abstract ItinerarySearchActivity bindItinerarySearchActivity();

    @ContributesAndroidInjector
    abstract HomeSelectorActivity bindHomeSelectorActivity();

    @ContributesAndroidInjector
    abstract ItineraryResultActivity bindItineraryResultActivity();

    @ContributesAndroidInjector
    abstract WebPaymentActivity bindWebPaymentActivity();

    @ContributesAndroidInjector
    abstract PaymentMeansActivity bindPaymentMeansActivity();

    @ContributesAndroidInjector
    abstract OfferActivity bindOfferActivity();

    @ContributesAndroidInjector
    abstract OffersActivity bindOffersActivity();

    @ContributesAndroidInjector
    abstract CatalogOfferActivity bindCatalogOfferActivity();

    @ContributesAndroidInjector
    abstract CatalogOffersActivity bindCatalogOffersActivity();

    @ContributesAndroidInjector
    abstract CatalogOffersSearchActivity bindCatalogOffersSearchActivity();

    @ContributesAndroidInjector
    abstract CatalogPageActivity bindCatalogPageActivity();

    @ContributesAndroidInjector
    abstract CatalogPassengersActivity bindCatalogPassengersActivity();

    @ContributesAndroidInjector
    abstract CatalogRegionsActivity bindCatalogRegionsActivity();

    @ContributesAndroidInjector
    abstract CatalogZonesMapActivity bindCatalogZonesMapActivity();

    @ContributesAndroidInjector
    abstract DesignShowcaseActivity bindDesignShowcaseActivity();

    @ContributesAndroidInjector
    abstract PassengerInformationListActivity bindPassengerInformationListActivity();

    @ContributesAndroidInjector
    abstract PassengerInformationActivity bindPassengerInformationActivity();

    @ContributesAndroidInjector
    abstract PassengerProfileActivity bindPassengerProfileActivity();

    @ContributesAndroidInjector
    abstract PassengerProfileListActivity bindPassengerProfileListActivity();

    @ContributesAndroidInjector
    abstract ProofErrorActivity bindProofErrorActivity();

    @ContributesAndroidInjector
    abstract RefundTravelerSelectionActivity bindRefundTravelerSelectionActivity();

    @ContributesAndroidInjector
    abstract TerRefundActivity bindTerRefundActivity();

    @ContributesAndroidInjector
    abstract TerJustificationActivity bindTerJustificationActivity();

    @ContributesAndroidInjector
    abstract TicketInformationDetailActivity bindTicketInformationDetailActivity();
}
