package com.velbemex.mmter.ui.basket;

import com.velbemex.mmter.domain.model.Owner;
import com.velbemex.mmter.domain.model.enums.FinalizationFreeTicketsErrorReason;
import com.velbemex.mmter.domain.model.enums.OrderGlobalStatus;
import com.velbemex.mmter.domain.model.v2.OrderItemEntity;
import com.velbemex.mmter.domain.v2.order.models.WebPaymentInfoEntity;
import com.velbemex.mmter.ui.common.BaseView;
import com.velbemex.mmter.ui.payment.MaterializedOrderEntity;

/**
 * Operations of the basket screen. Implementers must also provide everything declared in BaseView.
 */
public interface BasketView extends BaseView {

    void clearError();

    void clickCGVLink();

    void clickPayButton(Owner owner, WebPaymentInfoEntity webPaymentInfo);

    void clickViewTicketInformationDetail();

    /**
     * Finalizing a free ticket reports success here with the order's global status. Failure goes
     * through showFinalizationFreeTicketError.
     */
    void freeTicketFinalized(MaterializedOrderEntity materializedOrder, OrderGlobalStatus orderGlobalStatus);

    void nextClickAddTicket();

    void nextClickViewCatalogProductDetail(OrderItemEntity orderItem);

    void nextClickViewTravelDetail(OrderItemEntity orderItem);

    void setPaymentMeansItemVisible(boolean paymentMeansItemVisible);

    void setupEmptyStateView();

    void setupView(Owner owner, OrderUi order);

    void showFinalizationFreeTicketError(FinalizationFreeTicketsErrorReason reason);

    void showOwnerError();

    void showTravelDeletedConfirmation();
}
