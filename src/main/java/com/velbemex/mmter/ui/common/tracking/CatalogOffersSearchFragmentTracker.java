package com.velbemex.mmter.ui.common.tracking;

import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;
import com.velbemex.mmter.ui.common.tracking.model.TrackModel;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.DateTime;

import timber.log.Timber;

@Singleton
public class CatalogOffersSearchFragmentTracker extends BaseFragmentTracker{

    /**
     * Package-private, so only injection or code in this package can create this tracker.
     */
    @Inject
    CatalogOffersSearchFragmentTracker(GoogleAnalyticsTracker googleAnalyticsTracker,
                                       TrackingAnalyticsHelper trackingHelper,
                                       CustomDimensionTracker customDimensionTracker) {
        super(googleAnalyticsTracker, trackingHelper, customDimensionTracker);
    }

    /**
     * Shared by both screen methods; any failure is logged and dropped so tracking never blocks
     * the screen.
     */
    private void trackPage(GoogleAnalyticsTracker.ScreenName screenName, String region){
        try {
            mCustomDimensionTracker.trackCatalogProductRegion(screenName, region);
        } catch (Exception e){
            Timber.e("Error while tracking page. " + e);
        }
    }

    /**
     * Track CatalogOffersSearchScreen
     * @param region user region
     */
    public void trackCatalogOffersSearchScreen(String region){
        trackPage (GoogleAnalyticsTracker.ScreenName.CATALOG_PRODUCT_SEARCH, region);
    }

    /**
     * Track promo code screen
     * @param region user region
     */
    public void trackPromoCodeValidationScreen(String region){
        trackPage (GoogleAnalyticsTracker.ScreenName.PROMO_CODE_INPUT, region);
    }

    /**
     * Track selected product
     * @param productLabel product label
     * @param date reservation date
     */
    public void trackSelectedProduct(String productLabel, DateTime date){
        // Any failure while building or sending the event is logged and swallowed.
        try {
            GoogleAnalyticsTracker.ScreenName screenName = GoogleAnalyticsTracker.ScreenName.CATALOG_PRODUCT_SEARCH;
            GoogleAnalyticsTracker.Category category = GoogleAnalyticsTracker.Category.CATALOG_CALCUL;
            GoogleAnalyticsTracker.Action action = GoogleAnalyticsTracker.Action.DYNAMIC;
            // The action carries the product label, and the label carries the time to book
            // computed from the reservation date.
            action.setLabel(productLabel);
            GoogleAnalyticsTracker.Label label = GoogleAnalyticsTracker.Label.DYNAMIC;
            label.setLabel(mCustomDimensionTracker.computeTimeToBook(date));
            Timber.d("Tracking action:"+action);
            TrackModel trackModel = new TrackModel(action, category, label);
            mGoogleAnalyticsTracker.trackAction(screenName.getLabel(), trackModel);
        } catch (Exception e) {
            Timber.e("Error while tracking selected product." + e);
        }

    }

}
