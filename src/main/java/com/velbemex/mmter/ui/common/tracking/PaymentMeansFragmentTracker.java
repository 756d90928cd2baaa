package com.velbemex.mmter.ui.common.tracking;

import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;
import com.velbemex.mmter.ui.paymentmeans.models.PaymentMeanUi;
import com.velbemex.mmter.utils.Collections;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Unlike the sibling trackers, this one has no scope annotation. Its constructor is
 * package-private, so it is built through injection or the factory in this package.
 */
public class PaymentMeansFragmentTracker extends BaseFragmentTracker {

    @Inject
    PaymentMeansFragmentTracker(GoogleAnalyticsTracker googleAnalyticsTracker, TrackingAnalyticsHelper trackingHelper, CustomDimensionTracker customDimensionTracker) {
        super(googleAnalyticsTracker, trackingHelper, customDimensionTracker);
    }


    public void trackPage(List<PaymentMeanUi> paymentMeans) {
        try {
            // An empty list is reported as the separate PAYMENT_MEANS_EMPTY screen.
            GoogleAnalyticsTracker.ScreenName screenName = Collections.isEmpty(paymentMeans) ?
                GoogleAnalyticsTracker.ScreenName.PAYMENT_MEANS_EMPTY :
                GoogleAnalyticsTracker.ScreenName.PAYMENT_MEANS;

            mCustomDimensionTracker.trackCommonPage(screenName);
        } catch (Exception e) {
            Timber.e("Error while tracking page. %s", e);
        }
    }
}
