package com.velbemex.mmter.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quavinia.sdkcommon.core.settings.AppHostSettingsRepository;
import com.quavinia.sdknfccommon.core.domain.settings.NfcGetSettingNfcAgentStoreEnvUseCase;
import com.velbemex.mmter.data.remote.model.CatalogOfferUserWishes;
import com.velbemex.mmter.data.v2.travelers.TravelerMapperKt;
import com.velbemex.mmter.domain.CatalogManager;
import com.velbemex.mmter.domain.SessionManager;
import com.velbemex.mmter.domain.model.CatalogPageId;
import com.velbemex.mmter.domain.model.CatalogProductReference;
import com.velbemex.mmter.domain.model.CatalogRegion;
import com.velbemex.mmter.domain.model.Epic;
import com.velbemex.mmter.domain.model.SearchItinerariesWishes;
import com.velbemex.mmter.domain.model.SearchOffersWishes;
import com.velbemex.mmter.domain.model.enums.OrderGlobalStatus;
import com.velbemex.mmter.domain.model.v2.OrderItemEntity;
import com.velbemex.mmter.domain.v2.PassengerManagerV2;
import com.velbemex.mmter.domain.v2.Travelers;
import com.velbemex.mmter.domain.v2.itineraries.models.CatalogTravelWishes;
import com.velbemex.mmter.domain.v2.itineraries.models.ItineraryEntity;
import com.velbemex.mmter.domain.v2.itineraries.models.TravelWishes;
import com.velbemex.mmter.domain.v2.order.models.Proposition;
import com.velbemex.mmter.domain.v2.order.models.TravelerEntity;
import com.velbemex.mmter.ui.basket.BasketActivity;
import com.velbemex.mmter.ui.basket.BasketFragment;
import com.velbemex.mmter.ui.basket.CGVActivity;
import com.velbemex.mmter.ui.basket.TicketInformationDetailActivity;
import com.velbemex.mmter.ui.catalog.CatalogOffersSearchActivity;
import com.velbemex.mmter.ui.catalog.CatalogPageActivity;
import com.velbemex.mmter.ui.catalog.CatalogRegionsActivity;
import com.velbemex.mmter.ui.catalog.CatalogZonesMapActivity;
import com.velbemex.mmter.ui.common.autocompletion.ItemsAutoCompleteActivity;
import com.velbemex.mmter.ui.common.utils.ImplicitIntents;
import com.velbemex.mmter.ui.finalization.FinalizationResultActivity;
import com.velbemex.mmter.ui.finalization.FinalizationResultActivityInOut;
import com.velbemex.mmter.ui.home.HomeSelectorActivity;
import com.velbemex.mmter.ui.itinerary.ItineraryPromoCodeActivity;
import com.velbemex.mmter.ui.itinerary.ItineraryResultActivity;
import com.velbemex.mmter.ui.itinerary.ItinerarySearchActivity;
import com.velbemex.mmter.ui.itinerary.StationsAutoCompleteActivity;
import com.velbemex.mmter.ui.passenger.CatalogPassengersActivity;
import com.velbemex.mmter.ui.passenger.PassengerInformationActivity;
import com.velbemex.mmter.ui.passenger.PassengerInformationListActivity;
import com.velbemex.mmter.ui.passenger.PassengerProfileActivity;
import com.velbemex.mmter.ui.passenger.PassengerProfileListActivity;
import com.velbemex.mmter.ui.passenger.PassengerViewConfig;
import com.velbemex.mmter.ui.passenger.PassengerViewMetaData;
import com.velbemex.mmter.ui.payment.MaterializedOrderEntity;
import com.velbemex.mmter.ui.payment.WebPaymentActivity;
import com.velbemex.mmter.ui.paymentmeans.PaymentMeansActivity;
import com.velbemex.mmter.ui.quotation.CatalogOfferActivity;
import com.velbemex.mmter.ui.quotation.CatalogOffersActivity;
import com.velbemex.mmter.ui.quotation.ItineraryMode;
import com.velbemex.mmter.ui.quotation.OfferActivity;
import com.velbemex.mmter.ui.quotation.OfferViewConfig;
import com.velbemex.mmter.ui.quotation.OffersActivity;
import com.velbemex.mmter.utils.DeviceHelper;
import com.velbemex.mmter.utils.Strings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class NavigationManager {
    private final NfcGetSettingNfcAgentStoreEnvUseCase mNfcGetSettingNfcAgentStoreEnvUseCase;
    private final CatalogManager mCatalogManager;
    private final PassengerManagerV2 mPassengerManagerV2;
    private final SessionManager mSessionManager;
    private final AppHostSettingsRepository mAppHostSettingsRepository;

    @Inject
    public NavigationManager(NfcGetSettingNfcAgentStoreEnvUseCase nfcGetSettingNfcAgentStoreEnvUseCase,
                             CatalogManager catalogManager,
                             PassengerManagerV2 passengerManagerV2,
                             SessionManager sessionManager,
                             AppHostSettingsRepository appHostSettingsRepository) {
        mNfcGetSettingNfcAgentStoreEnvUseCase = nfcGetSettingNfcAgentStoreEnvUseCase;
        mCatalogManager = catalogManager;
        mPassengerManagerV2 = passengerManagerV2;
        mSessionManager = sessionManager;
        mAppHostSettingsRepository = appHostSettingsRepository;
    }

    /**
     * Uses startOrBackTo rather than start, and always passes false for the deep-link flag,
     * because this path is a return within the flow.
     */
    private void goBackToCatalogHomePage(Activity activity, CatalogRegion catalogRegion) {
        CatalogPageActivity.startOrBackTo(activity, toCatalogActivityInput(catalogRegion, false));
    }

    /**
     * The deep-link flag is passed through unchanged so the catalog page knows how it was reached.
     */
    private void goToCatalogHomePage(Activity activity, CatalogRegion catalogRegion, boolean isOpenedViaDeepLink) {
        CatalogPageActivity.start(activity, toCatalogActivityInput(catalogRegion, isOpenedViaDeepLink));
    }

    private void goToCatalogRegionsPage(Activity activity, boolean isOpenedViaDeepLink) {
        CatalogRegionsActivity.start(activity,
                CatalogRegionsActivity.Input.builder().isOpenedViaDeepLink(isOpenedViaDeepLink).build());
    }

    /**
     * Called only after areTravelersAlreadySaved() has returned true. The stored travelers replace
     * the empty traveler list in travelWishes before the outward offers screen opens.
     */
    private void goToFaresActivity(Activity activity, SearchItinerariesWishes itinerariesWishes, TravelWishes travelWishes) {
        Travelers travelers = mPassengerManagerV2.findFirstTraveler();
        SearchOffersWishes offersWishes = SearchOffersWishes.builder()
                .voyage(travelWishes.copyTravelers(travelers.getTravelers()))
                .souhaitsRechercheItineraire(itinerariesWishes)
                .build();
        // Fare search always begins with the outward leg. The inward leg, if there is one, is
        // handled later from the offers screen.
        OffersActivity.start(activity, OffersActivity.Input.builder()
                .itineraryMode(ItineraryMode.OUTWARD)
                .searchOffersWishes(offersWishes)
                .build());
    }

    /**
     * Used when no travelers are stored yet. The trip is seeded with one default traveler built
     * from the outward itinerary, and that same traveler is also handed over as the profile being
     * edited.
     */
    private void goToPassengerProfileActivity(Activity activity, SearchItinerariesWishes searchItinerariesWishes, TravelWishes travelWishes) {
        TravelerEntity defaultTraveler = mPassengerManagerV2.defaultTraveler(travelWishes.getOutwardItinerary());
        List<TravelerEntity> travelerEntities = new ArrayList<>(Collections.singleton(defaultTraveler));
        PassengerViewConfig viewConfig = new PassengerViewConfig(true, false, true, false, travelWishes.getProductReferenceDate());
        PassengerViewMetaData metaData = new PassengerViewMetaData(true, Epic.ITINERARY);
        PassengerProfileActivity.start(activity, PassengerProfileActivity.Input.builder()
                .voyage(travelWishes.copyTravelers(travelerEntities))
                .voyageur(TravelerMapperKt.entity(defaultTraveler))
                .souhaitsRechercheItineraire(searchItinerariesWishes)
                .viewConfig(viewConfig)
                .metaData(metaData)
                .build());
    }

    /**
     * setFlags replaces any flags already on the intent, so CLEAR_TOP is the only one set. If no
     * app handles the URI, ActivityNotFoundException propagates to the caller.
     */
    private void startFromUri(Activity activity, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    /**
     * The region code becomes the catalog code and the region label becomes the page title.
     */
    private CatalogPageActivity.Input toCatalogActivityInput(CatalogRegion catalogRegion, boolean isOpenedViaDeepLink) {
        return CatalogPageActivity.Input.builder().
                catalogPageId(CatalogPageId.builder()
                        .catalogCode(catalogRegion.getCode())
                        .title(catalogRegion.getLabel())
                        .build())
                .isOpenedViaDeepLink(isOpenedViaDeepLink)
                .build();
    }

    /**
     * Goes to the saved region's home page if a region is saved, otherwise to the region picker.
     * Either way the screen is marked as not opened through a deep link.
     */
    public void goBackToCatalogPage(Activity activity) {
        if (mCatalogManager.isCatalogRegionSaved()) {
            goBackToCatalogHomePage(activity, mCatalogManager.catalogRegion());
        } else {
            goToCatalogRegionsPage(activity, false);
        }
    }

    public void goBackToHostApplication(Activity activity) {
        ImplicitIntents.goBackToHostApplication(activity);
    }

    /**
     * A fresh input is always built in OUTWARD mode, whatever leg the caller was on.
     */
    public void goBackToOutwardOffers(Activity activity, SearchOffersWishes searchOffersWishes) {
        OffersActivity.Input input = OffersActivity.Input.builder()
                .itineraryMode(ItineraryMode.OUTWARD)
                .searchOffersWishes(searchOffersWishes)
                .build();

        // finish() only schedules the close, so the next start still runs from this activity.
        activity.finish();
        OffersActivity.startOrBackTo(activity, input);
        // This must come right after startActivity or finish() to take effect. The slide
        // directions are reversed so the change reads as going back.
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    public void goToBasket(Activity activity) {
        BasketActivity.start(activity, BasketActivity.Input.builder().build());
    }

    public void goToBlankItinerarySearch(Activity activity) {
        ItinerarySearchActivity.start(activity, ItinerarySearchActivity.Input.builder().build());
    }

    public void goToCGV(Activity activity) {
        CGVActivity.start(activity);
    }

    /**
     * Priority is: an explicit page with a non-empty catalog code, then the saved region's home
     * page, then the region picker. A null page id, or one with an empty code, falls through to
     * the next choice.
     */
    public void goToCatalog(Activity activity, @Nullable CatalogPageId catalogPageId, boolean isOpenedViaDeepLink) {
        boolean hasCatalogPageId = (catalogPageId != null) && Strings.isNotEmpty(catalogPageId.getCatalogCode());
        boolean isCatalogRegionSaved = mCatalogManager.isCatalogRegionSaved();
        if (hasCatalogPageId) {
            goToCatalogPage(activity, catalogPageId, isOpenedViaDeepLink);
        } else if (isCatalogRegionSaved) {
            goToCatalogHomePage(activity, mCatalogManager.catalogRegion(), isOpenedViaDeepLink);
        } else {
            goToCatalogRegionsPage(activity, isOpenedViaDeepLink);
        }
    }

    public void goToCatalogOffer(Activity activity, CatalogTravelWishes catalogTravelWishes) {
        CatalogOfferActivity.start(activity, CatalogOfferActivity.Input.builder()
                .wishes(catalogTravelWishes)
                .build());
    }

    public void goToCatalogOffers(Activity activity, CatalogOfferUserWishes catalogOffersWishes) {
        CatalogOffersActivity.start(activity, CatalogOffersActivity.Input.builder().wishes(catalogOffersWishes).build());
    }

    public void goToCatalogOffersSearch(Activity activity, CatalogProductReference catalogProductReference) {
        CatalogOffersSearchActivity.start(activity, CatalogOffersSearchActivity.Input.builder().
                catalogProductReference(catalogProductReference).build());
    }

    public void goToCatalogPage(Activity activity, CatalogPageId catalogPageId, boolean isOpenedViaDeepLink) {
        CatalogPageActivity.start(activity,
                CatalogPageActivity.Input.builder()
                        .catalogPageId(catalogPageId)
                        .isOpenedViaDeepLink(isOpenedViaDeepLink)
                        .build());
    }

    public void goToCatalogPassengers(BaseFragment fragment, CatalogTravelWishes catalogTravelWishes, int requestCode) {
        CatalogPassengersActivity.Input input = new CatalogPassengersActivity.Input(catalogTravelWishes);
        CatalogPassengersActivity.startForResult(fragment, input, requestCode);
    }

    public void goToCatalogProductDetail(Activity activity, Proposition proposition) {
        CatalogOfferActivity.start(activity, CatalogOfferActivity.Input.builder().proposition(proposition).build());
    }

    public void goToCatalogZonesMap(@NonNull Activity activity, @NonNull String imageURL, @NonNull String imageAlt, @NonNull String productName) {
        CatalogZonesMapActivity.start(activity, CatalogZonesMapActivity.Input.builder()
                .imageURL(imageURL)
                .imageAlt(imageAlt)
                .productName(productName)
                .build());
    }

    /**
     * epic must not be null, because a switch on a null enum throws NullPointerException. Epics
     * not listed here leave the current screen as it is.
     */
    void goToContextualHome(Activity activity, Epic epic) {
        switch (epic) {
            case ITINERARY:
                goToBlankItinerarySearch(activity);
                break;
            case CATALOG:
                goBackToCatalogPage(activity);
                break;
            case FINALIZATION:
                goToHomeSelector(activity);
                break;
            default:
                // Otherwise do nothing
                break;
        }
    }

    public void goToFinalizationResult(Activity activity, FinalizationResultDto result) {
        FinalizationResultActivity.start(activity,
                new FinalizationResultActivityInOut.Input(result.getFinalizedOrder(),
                        result.getOutputOwner(), result.getOrderStatus(), result.getPayment()));
    }

    public void goToHomeSelector(Activity activity) {
        // The request code is the ordinal of HOME_PAGE, so reordering that enum changes the code
        // that result handlers must match.
        HomeSelectorActivity.startForResult(activity, BaseFragment.ActivityResultRequestCode.HOME_PAGE.ordinal());
    }

    public void goToHostApplicationHome(Activity activity) {
        ImplicitIntents.goToHostApplicationHome(activity);
    }

    /**
     * The target depends on the store environment setting. The PLAYSTORE branch starts its own
     * activity and returns early, so the shared start at the end is skipped.
     */
    void goToHostApplicationStore(Activity activity) {
        Uri uri;
        switch (mNfcGetSettingNfcAgentStoreEnvUseCase.execute()) {
            case HOCKEYAPP:
                uri = Uri.parse("https://rink.hockeyapp.net/manage/dashboard");
                break;
            case PLAYSTORE:
                // The host app's package, not this module's, is the one opened in the store.
                String packageName = mAppHostSettingsRepository.getHostPackageName();
                // Falls back to the web store when no app handles market:// links
                try {
                    startFromUri(activity, Uri.parse("market://details?id=" + packageName));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startFromUri(activity, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                }
                return;
            default:
                uri = null;
                break;
        }
        startFromUri(activity, uri);
    }

    /**
     * The request code is set both in the input and on startActivityForResult, so the result comes
     * back with a matching code either way. fragment.getActivity() is expected to be non-null, so
     * the fragment must be attached.
     */
    public void goToItemsAutoCompletion(BaseFragment fragment, ItemsAutoCompleteActivity.Config config) {
        ItemsAutoCompleteActivity.Input input = ItemsAutoCompleteActivity.Input.builder()
                .screenTitle(config.getScreenTitleRes())
                .items(config.getItems())
                .requestCode(config.getRequestCode())
                .build();
        FragmentActivity activity = fragment.getActivity();
        // The shared-element transition needs API 16 or higher. It is also skipped when the helper
        // reports the always-finish-activities option, and then the screen opens without options.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN && !DeviceHelper.isAlwaysFinishActivitiesOptionEnabled(activity)) {
            // The view and the target screen's element must carry this same transition name for
            // the animation to link them.
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, config.getView(), "autoComplete");
            fragment.startActivityForResult(ItemsAutoCompleteActivity.intent(activity, input), config.getRequestCode(), options.toBundle());
        } else {
            fragment.startActivityForResult(ItemsAutoCompleteActivity.intent(activity, input), config.getRequestCode());
        }
    }

    /**
     * Only the promo code, the travelers and the product reference date are carried over, not the
     * whole set of wishes.
     */
    public void goToItineraryPromoCode(Fragment fragment, SearchOffersWishes searchOffersWishes, int requestCode) {
        ItineraryPromoCodeActivity.startForResult(fragment,
                ItineraryPromoCodeActivity.Input.builder().promoCode(searchOffersWishes.getPromoCode())
                        .travelers(searchOffersWishes.getTravelers()).referenceDate(searchOffersWishes.getVoyage().getProductReferenceDate())
                        .build(),
                requestCode);
    }

    public void goToItineraryResult(Activity activity, ItineraryMode itineraryMode, SearchOffersWishes searchOffersWishes) {
        ItineraryResultActivity.start(activity,
                ItineraryResultActivity.Input.builder()
                        .searchOffersWishes(searchOffersWishes)
                        .itineraryMode(itineraryMode)
                        .build());
    }

    public void goToItinerarySearch(Fragment fragment, SearchOffersWishes searchOffersWishes, int requestCode) {
        ItinerarySearchActivity.startForResult(fragment,
                ItinerarySearchActivity.Input.builder().souhaitsRechercheOffres(searchOffersWishes).build(),
                requestCode);
    }

    public void goToItinerarySearchWithDeepLink(Activity activity, SearchOffersWishes searchOffersWishes, boolean isOpenedViaDeepLink) {
        ItinerarySearchActivity.start(activity,
                ItinerarySearchActivity.Input.builder().souhaitsRechercheOffres(searchOffersWishes).isOpenedViaDeepLink(isOpenedViaDeepLink).build());
    }

    public void goToOffer(Activity activity, OfferActivity.Input input) {
        OfferActivity.start(activity, input);
    }

    /**
     * Stored passenger state is cleaned up and the departure region is saved before anything else.
     * The trip starts with an empty traveler list, which the next screen fills in.
     */
    public void goToOffers(Activity activity, ItineraryEntity outwardItinerary, ItineraryEntity inwardItinerary) {
        mPassengerManagerV2.cleanUp();
        mSessionManager.saveDepartureRegion(outwardItinerary.getCodeRegion());
        TravelWishes travelWishes = new TravelWishes(outwardItinerary, inwardItinerary, new ArrayList<>());

        // A null inward itinerary means a one-way trip, so the inward date stays null.
        SearchItinerariesWishes itinerariesWishes = SearchItinerariesWishes.builder()
                .outwardDate(outwardItinerary.getDepartureDate())
                .inwardDate(inwardItinerary == null ? null : inwardItinerary.getDepartureDate())
                .build();

        // The owner is saved only when a first traveler exists; their email is used as the owner
        // value.
        if (mPassengerManagerV2.areTravelersAlreadySaved()) {
            Travelers travelers = mPassengerManagerV2.findFirstTraveler();
            if (travelers != null && travelers.getFirstTraveler() != null) {
                mPassengerManagerV2.saveOwner(travelers.getFirstTraveler().getEmail());
            }
            goToFaresActivity(activity, itinerariesWishes, travelWishes);
        } else {
            goToPassengerProfileActivity(activity, itinerariesWishes, travelWishes);
        }
    }

    public void goToPassengerInformation(BaseFragment fragment, PassengerInformationActivity.Input input, int requestCode) {
        PassengerInformationActivity.startForResult(fragment, input, requestCode);
    }

    public void goToPassengerInformationList(BaseFragment fragment, TravelWishes travelWishes, int requestCode) {
        PassengerInformationListActivity.startForResult(fragment,
                PassengerInformationListActivity.Input.builder().voyage(travelWishes).build(),
                requestCode);
    }

    public void goToPassengerProfileList(BaseFragment fragment, TravelWishes travelWishes, int requestCode) {
        PassengerProfileListActivity.startForResult(fragment,
                PassengerProfileListActivity.Input.builder().voyage(travelWishes).build(),
                requestCode);
    }

    public void goToPaymentMeans(Activity activity) {
        PaymentMeansActivity.start(activity);
    }

    public void goToServiceClient(Activity activity) {
        ImplicitIntents.goToServiceClient(activity);
    }

    /**
     * Same launch logic as goToItemsAutoCompletion, but without an item list.
     */
    public void goToStationsAutoCompletion(BaseFragment fragment, StationsAutoCompleteActivity.Config config) {
        StationsAutoCompleteActivity.Input input = StationsAutoCompleteActivity.Input.builder()
                .screenTitle(config.getScreenTitleRes())
                .requestCode(config.getRequestCode())
                .build();
        FragmentActivity activity = fragment.getActivity();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN && !DeviceHelper.isAlwaysFinishActivitiesOptionEnabled(activity)) {
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, config.getView(), "autoComplete");
            fragment.startActivityForResult(StationsAutoCompleteActivity.intent(activity, input), config.getRequestCode(), options.toBundle());
        } else {
            fragment.startActivityForResult(StationsAutoCompleteActivity.intent(activity, input), config.getRequestCode());
        }
    }

    public void goToTicketInformationDetail(Activity activity) {
        TicketInformationDetailActivity.start(activity);
    }

    /**
     * The account id comes from the current session, not from the caller.
     */
    public void goToTickets(Activity activity, MaterializedOrderEntity materializedOrderEntity, OrderGlobalStatus orderGlobalStatus) {
        ImplicitIntents.goToTickets(activity, materializedOrderEntity, mSessionManager.accountId(), orderGlobalStatus);
    }

    /**
     * The offers, itineraries and travelers are all taken from the order item's proposition. The
     * request code is fixed at 0.
     */
    public void goToTravelDetail(Activity activity, OrderItemEntity orderItemEntity, OfferViewConfig offerViewConfig) {
        OfferActivity.startForResult(activity,
                OfferActivity.Input.builder()
                        .viewConfig(offerViewConfig)
                        .offers(orderItemEntity.getProposition().getOffers())
                        .itineraries(orderItemEntity.getProposition().getItineraries())
                        .travelers(orderItemEntity.getProposition().getVoyageurs())
                        .build(),
                0);
    }

    /**
     * Every field comes from the basket output, including the NFC flag and the owner.
     */
    public void goToWebPayment(Activity activity, BasketFragment.Output output) {
        WebPaymentActivity.start(activity, WebPaymentActivity.Input.builder()
                .urlIhmPayment(output.getUrlIhmPayment())
                .orderId(output.getOrderId())
                .isNfc(output.isNfc())
                .titulaire(output.getOwner())
                .build());
    }

    /**
     * This overload treats the call as not coming from itinerary search.
     */
    public void goToOffers(Activity activity, ItineraryMode itineraryMode, SearchOffersWishes searchOffersWishes) {
        goToOffers(activity, itineraryMode, searchOffersWishes, false);
    }

    public void goToOffers(Activity activity, ItineraryMode itineraryMode, SearchOffersWishes searchOffersWishes, boolean isFromItinerarySearch) {
        OffersActivity.start(activity, OffersActivity.Input.builder()
                .itineraryMode(itineraryMode)
                .searchOffersWishes(searchOffersWishes)
                .isFromItinerarySearch(isFromItinerarySearch)
                .build());
    }
}
