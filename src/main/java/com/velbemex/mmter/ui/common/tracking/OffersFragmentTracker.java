package com.velbemex.mmter.ui.common.tracking;

import com.velbemex.mmter.data.remote.model.CatalogOfferUserWishes;
import com.velbemex.mmter.domain.model.SearchOffersWishes;
import com.velbemex.mmter.domain.v2.itineraries.OffersV2;
import com.velbemex.mmter.domain.v2.itineraries.models.ItineraryEntity;
import com.velbemex.mmter.domain.v2.itineraries.models.TravelWishes;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;
import com.velbemex.mmter.ui.common.tracking.model.TrackModel;
import com.velbemex.mmter.ui.common.utils.GoogleAnalyticsTrackerNameUtils;
import com.velbemex.mmter.ui.quotation.ItineraryMode;
import com.velbemex.mmter.ui.quotation.models.OfferUi;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * Every public entry point except trackOfferSelected(OfferUi) catches and logs its own exceptions,
 * so a failed tracking call does not reach the screen.
 */
@Singleton
public class OffersFragmentTracker extends BaseFragmentTracker {

    private static final String ERROR_WHILE_TRACKING_ACTION = "Error while tracking action";

    @Inject
    public OffersFragmentTracker(GoogleAnalyticsTracker googleAnalyticsTracker, TrackingAnalyticsHelper trackingHelper, CustomDimensionTracker customDimensionTracker) {
        super(googleAnalyticsTracker, trackingHelper, customDimensionTracker);
    }

    public void track(OffersV2 offers, SearchOffersWishes wishes, ItineraryMode currentItineraryMode) {
        try {
            GoogleAnalyticsTracker.ScreenName screenName = GoogleAnalyticsTrackerNameUtils.getOffersScreenName(wishes, currentItineraryMode);
            TravelWishes voyage = wishes.getVoyage();
            // OUTWARD selects the outward itinerary. Every other mode, including null, selects the
            // inward one.
            ItineraryEntity itineraryEntity = currentItineraryMode == ItineraryMode.OUTWARD ? voyage.getOutwardItinerary() : voyage.getInwardItinerary();

            // If the chosen mode has no itinerary, nothing is sent and nothing is logged.
            if (itineraryEntity != null) {
                mCustomDimensionTracker.trackOffers(screenName, offers, itineraryEntity, wishes.getTravelers());
            }
        } catch (Exception e) {
            Timber.e(ERROR_WHILE_TRACKING_ACTION + e);
        }
    }

    public void trackClassChoice(SearchOffersWishes wishes, ItineraryMode mode, GoogleAnalyticsTracker.Label label) {
        try {
            GoogleAnalyticsTracker.ScreenName screenName = GoogleAnalyticsTrackerNameUtils.getOffersScreenName(wishes, mode);
            GoogleAnalyticsTracker.Category category = GoogleAnalyticsTracker.Category.CLASS_CHOICE;
            GoogleAnalyticsTracker.Action action = GoogleAnalyticsTracker.Action.CLASS_CHOICE;
            Timber.d("Tracking action:" + action);
            TrackModel trackModel = new TrackModel(action, category, label);
            mGoogleAnalyticsTracker.trackAction(screenName.getLabel(), trackModel);
        } catch (Exception e) {
            Timber.e(ERROR_WHILE_TRACKING_ACTION + e);
        }
    }

    public void trackOfferSelected(OfferUi currentOffer) {
        // Always uses the fixed OFFERS screen. This overload has no try/catch, so an exception
        // from the private overload reaches the caller.
        trackOfferSelected(currentOffer, GoogleAnalyticsTracker.ScreenName.OFFERS);
    }

    public void trackOfferSelected(OfferUi currentOffer, SearchOffersWishes wishes, ItineraryMode currentItineraryMode) {
        try {
            GoogleAnalyticsTracker.ScreenName screenName = GoogleAnalyticsTrackerNameUtils.getOffersScreenName(wishes, currentItineraryMode);
            trackOfferSelected(currentOffer, screenName);
        } catch (Exception e) {
            Timber.e(ERROR_WHILE_TRACKING_ACTION + e);
        }
    }

    /**
     * Shared by both public overloads. It does not catch, so currentOffer must be non-null.
     */
    private void trackOfferSelected(OfferUi currentOffer, GoogleAnalyticsTracker.ScreenName screenName) {
        GoogleAnalyticsTracker.Category category = GoogleAnalyticsTracker.Category.SELECT_OFFER;
        int order = currentOffer.getOrder();
        // The label is the principal code followed by the offer's order. For example, order 2
        // gives "P2".
        String label = OfferType.PRINCIPAL.code + order;
        GoogleAnalyticsTracker.Action action = GoogleAnalyticsTracker.Action.DYNAMIC;
        // DYNAMIC is a single enum instance shared by every caller. Its label is set right before
        // the TrackModel is built from it.
        action.setLabel(label);

        Timber.d("Tracking action:" + action);
        GoogleAnalyticsTracker.Label trackingLabel = currentOffer.isSecondClassOffer() ? GoogleAnalyticsTracker.Label.SECOND_CLASS : GoogleAnalyticsTracker.Label.FIRST_CLASS;
        TrackModel trackModel = new TrackModel(action, category, trackingLabel);

        Double journeyPrice = currentOffer.getJourneyPrice();
        // The null check must come first, because comparing a null Double with 0 unboxes it and
        // throws NullPointerException. A null or zero price goes to the tracking helper instead of
        // Google Analytics, and screenName is then unused.
        if (journeyPrice == null || journeyPrice == 0) {
            mTrackingHelper.trackOfferSelected(trackModel, true);
        } else {
            mGoogleAnalyticsTracker.trackAction(screenName.getLabel(), trackModel);
        }
    }

    public void track(final OffersV2 offers, final CatalogOfferUserWishes userWishes) {
        try {
            GoogleAnalyticsTracker.ScreenName screenName = GoogleAnalyticsTracker.ScreenName.OFFERS;
            // Catalog flow: always reports under the OFFERS screen, whatever userWishes contains.
            mCustomDimensionTracker.trackOffers(screenName, offers, userWishes);
        } catch (Exception e) {
            Timber.e(ERROR_WHILE_TRACKING_ACTION + e);
        }
    }

    enum OfferType {
        PRINCIPAL("P"), COMPLEMENTARY("C");

        final String code;

        OfferType(String code) {
            this.code = code;
        }
    }
}
