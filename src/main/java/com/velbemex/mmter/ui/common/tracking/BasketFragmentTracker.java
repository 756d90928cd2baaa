package com.velbemex.mmter.ui.common.tracking;

import com.velbemex.mmter.ui.basket.OrderUi;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class BasketFragmentTracker extends BaseFragmentTracker {

    public final static String TAG = "BasketFragmentTracker";

    @Inject
    public BasketFragmentTracker(
            GoogleAnalyticsTracker googleAnalyticsTracker,
            TrackingAnalyticsHelper trackingHelper,
            CustomDimensionTracker customDimensionTracker
    ) {
        super(googleAnalyticsTracker, trackingHelper, customDimensionTracker);
    }

    /**
     * Track the basket screen in <a href="https://www.google.com/analytics/">Google Analytics</a>
     * with the order's region and NFC support.
     *
     * @param orderUi the order
     */
    public void track(OrderUi orderUi) {
        // A null order or a failing getter is logged and swallowed, so tracking never disrupts the
        // basket screen.
        try {
            // The basket view is sent as an offer view carrying the order region and its NFC flag.
            mCustomDimensionTracker.trackOffer(
                    GoogleAnalyticsTracker.ScreenName.BASKET,
                    orderUi.getRegion(),
                    orderUi.getHasNfc()
            );
        } catch (Exception e) {
            Timber.e("Error while tracking action " + e);
        }
    }

}
