package com.velbemex.mmter.ui.common.tracking;

import com.velbemex.mmter.ui.payment.MaterializedOrderEntity;
import com.velbemex.mmter.ui.payment.PaymentEntity;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the analytics tracker for e-commerce events. The constructor is package-private, so code
 * outside this package obtains it through injection.
 */
@Singleton
public class ECommerceTracker {

    // region members

    final GoogleAnalyticsTracker mGoogleAnalyticsTracker;

    // endregion

    // region Constructor injection

    @Inject
    ECommerceTracker(GoogleAnalyticsTracker googleAnalyticsTracker) {
        this.mGoogleAnalyticsTracker = googleAnalyticsTracker;
    }

    // endregion

    /*package*/ void trackECommerceProduct(MaterializedOrderEntity materializedOrderEntity, PaymentEntity payment) {
    }

}
