package com.velbemex.mmter.ui.finalization;

import com.velbemex.mmter.domain.model.Owner;
import com.velbemex.mmter.domain.model.enums.OrderGlobalStatus;
import com.velbemex.mmter.domain.model.v2.OrderItemEntity;
import com.velbemex.mmter.ui.finalization.models.ViewState;
import com.velbemex.mmter.ui.payment.MaterializedOrderEntity;
import com.velbemex.mmter.ui.payment.PaymentEntity;

/**
 * Operations of the finalization result screen. Each setup method renders one order outcome from
 * the state and owner. setupValidOrder takes only the payment result part of the state.
 */
public interface FinalizationResultView {
    void nextClickViewCatalogProductDetail(OrderItemEntity orderItemEntity);

    void nextClickViewTravelDetail(OrderItemEntity orderItemEntity);

    void setupRefusedPaymentOrder(ViewState state, Owner owner);

    void setupCancelOrder(ViewState state, Owner owner);

    void clickViewTicketInformationDetail();

    void goToTickets();

    void setupFailOrder(ViewState state, Owner owner);

    void goToTerFAQ();

    void setupValidOrder(ViewState.PaymentResultUi paymentResultUi, Owner owner);

    void setupNoConnectionOrder(ViewState state, Owner owner);

    void setUpTechnicalIssueOrder(ViewState state, Owner owner);

    void goToHostApplicationHome();

    /**
     * Status, materialized order and payment arrive together, so one call carries everything
     * tracked for a result.
     */
    void track(OrderGlobalStatus orderStatus,
               MaterializedOrderEntity materializedOrder,
               PaymentEntity paymentEntity);

    void showNfcErrorSav();
}
