package com.velbemex.mmter.ui.common.tracking;

import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;
import com.velbemex.mmter.ui.common.tracking.model.TrackModel;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class WebPaymentFragmentTracker extends BaseFragmentTracker {

    private static final String ERROR_WHILE_TRACKING_ACTION = "Error while tracking action";

    @Inject
    public WebPaymentFragmentTracker(GoogleAnalyticsTracker googleAnalyticsTracker, TrackingAnalyticsHelper trackingHelper, CustomDimensionTracker customDimensionTracker) {
        super(googleAnalyticsTracker, trackingHelper, customDimensionTracker);
    }

    public void track(String orderId, boolean isSelected) {
        try {
            GoogleAnalyticsTracker.ScreenName screenName = GoogleAnalyticsTracker.ScreenName.PAYMENT;
            // orderId and isSelected are passed through unchanged, under the PAYMENT screen.
            mCustomDimensionTracker.trackOffer(screenName, orderId, isSelected);
        } catch (Exception e) {
            Timber.e(ERROR_WHILE_TRACKING_ACTION + e);
        }
    }

    public void trackCancelClicked() {
        try {
            // All three values are the PAYMENT_CANCEL constants. The event is always reported
            // under the PAYMENT screen.
            GoogleAnalyticsTracker.Action action = GoogleAnalyticsTracker.Action.PAYMENT_CANCEL;
            GoogleAnalyticsTracker.Category category = GoogleAnalyticsTracker.Category.PAYMENT_CANCEL;
            GoogleAnalyticsTracker.Label label = GoogleAnalyticsTracker.Label.PAYMENT_CANCEL;


            TrackModel trackModel = new TrackModel(action, category, label);

            mGoogleAnalyticsTracker.trackAction(GoogleAnalyticsTracker.ScreenName.PAYMENT.getLabel(), trackModel);
        } catch (Exception e) {
            Timber.e(ERROR_WHILE_TRACKING_ACTION + e);
        }
    }

    public void trackHostAppNotification(String fakeSnCf) {
        try {
            GoogleAnalyticsTracker.Label label = GoogleAnalyticsTracker.Label.DYNAMIC;
            // DYNAMIC is one shared Label instance. fakeSnCf is set on it just before the
            // TrackModel is built and sent, so every call relabels the same constant.
            label.setLabel(fakeSnCf);


            // Sent under the PAYMENT screen, with SEND_NOTIF_ORDER as both the action and the
            // category.
            TrackModel trackModel = new TrackModel(GoogleAnalyticsTracker.Action.SEND_NOTIF_ORDER, GoogleAnalyticsTracker.Category.SEND_NOTIF_ORDER, label);

            mGoogleAnalyticsTracker.trackAction(GoogleAnalyticsTracker.ScreenName.PAYMENT.getLabel(), trackModel);
        } catch (Exception e) {
            Timber.e(ERROR_WHILE_TRACKING_ACTION + e);
        }
    }
}
