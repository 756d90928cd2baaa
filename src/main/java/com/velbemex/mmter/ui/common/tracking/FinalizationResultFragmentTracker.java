package com.velbemex.mmter.ui.common.tracking;

import com.velbemex.mmter.domain.model.enums.OrderGlobalStatus;
import com.velbemex.mmter.domain.model.v2.OrderItemEntity;
import com.velbemex.mmter.domain.v2.offers.models.OfferEntity;
import com.velbemex.mmter.domain.v2.order.models.OrderEntity;
import com.velbemex.mmter.ui.common.tracking.helpers.TrackingAnalyticsHelper;
import com.velbemex.mmter.ui.payment.MaterializedOrderEntity;
import com.velbemex.mmter.ui.payment.PaymentEntity;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * Tracks the result screen of an order finalization. Depending on the global status, it sends an
 * e-commerce hit and a custom-dimension hit.
 */
@Singleton
public class FinalizationResultFragmentTracker extends BaseFragmentTracker {
    public static final String TAG = "FinalizationResultFragmentTracker";

    private final ECommerceTracker mECommerceTracker;

    @Inject
    public FinalizationResultFragmentTracker(GoogleAnalyticsTracker googleAnalyticsTracker, TrackingAnalyticsHelper trackingHelper,
                                             CustomDimensionTracker customDimensionTracker,
                                             ECommerceTracker eCommerceTracker) {

        super(googleAnalyticsTracker, trackingHelper, customDimensionTracker);
        mECommerceTracker = eCommerceTracker;
    }

    /**
     * Takes offer 0 of item 0. An order with no items, or a first item with no offers, throws
     * IndexOutOfBoundsException. track calls this before its try, so that exception leaves track.
     */
    private static OfferEntity getFirstOffer(OrderEntity orderEntity) {
        OrderItemEntity orderItemEntity = orderEntity.getOrderItems().get(0);
        List<OfferEntity> offers = orderItemEntity.getProposition().getOffers();
        return offers.get(0);
    }

    /**
     * Will send order to ECommerce when valid. Status determines which screen the first offer is tracked on.
     *
     * @param status
     * @param materializedOrder
     * @param paymentEntity
     */
    public void track(OrderGlobalStatus status, MaterializedOrderEntity materializedOrder, PaymentEntity paymentEntity) {

        // Returns before materializedOrder is read, so nothing at all is tracked for these two
        // statuses.
        if (status == OrderGlobalStatus.TECHNIQUE || status == OrderGlobalStatus.NO_CONNECTION)
            return;

        OrderEntity orderEntity = materializedOrder.getOrder();
        OfferEntity firstOffer = getFirstOffer(orderEntity);
        try {
            if (status == OrderGlobalStatus.VALIDE) {
                // total is a boxed Double, and the null check runs before it is unboxed for the
                // comparison. The flag is true only for exactly zero: 0.0 gives true, while 12.5
                // or null give false.
                Double total = orderEntity.getTotal();
                mECommerceTracker.trackECommerceProduct(materializedOrder, paymentEntity);
                mCustomDimensionTracker.trackOffer(GoogleAnalyticsTracker.ScreenName.ORDER_CONFIRMATION,
                        firstOffer.getRegion(), firstOffer
                                .hasNfc(), total != null && total == 0);
            } else if (status == OrderGlobalStatus.ANNULE) {
                mCustomDimensionTracker.trackOffer(GoogleAnalyticsTracker.ScreenName.ORDER_CANCEL, firstOffer.getRegion(),
                        firstOffer.hasNfc());
            } else if (orderEntity.hasNfc() && status == OrderGlobalStatus.ECHEC) {
                mCustomDimensionTracker.trackOffer(GoogleAnalyticsTracker.ScreenName.ORDER_CANCEL, firstOffer.getRegion(),
                        firstOffer.hasNfc());
            }
        } catch (Exception e) {
            Timber.e("Error while tracking action %s", e);
        }
    }
}
