package com.velbemex.mmter.ui.finalization;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velbemex.mmter.R;
import com.velbemex.mmter.domain.model.v2.OrderItemEntity;
import com.velbemex.mmter.ui.common.MonoFragmentActivity;
import com.velbemex.mmter.ui.common.utils.ImplicitIntents;
import com.velbemex.mmter.ui.quotation.OfferViewConfig;

/**
 * Shows the outcome of order finalization in a single fragment and turns the fragment's callbacks
 * into navigation.
 */
public class FinalizationResultActivity extends MonoFragmentActivity
        implements FinalizationResultFragment.Listener {

    public static Intent intent(Context context, FinalizationResultActivityInOut.Input input) {
        Intent intent = new Intent(context, FinalizationResultActivity.class);
        // If this activity is already in the task, the screens above it are closed instead of
        // stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        FinalizationResultActivityInOut.Companion.addToIntent(intent, input);
        return intent;
    }

    public static void start(Context context, FinalizationResultActivityInOut.Input input) {
        context.startActivity(intent(context, input));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showHomeAsUp(false);
        // Only on first creation. After recreation the fragment manager restores the fragment, so
        // adding it again would duplicate it.
        if (savedInstanceState == null) {
            FinalizationResultActivityInOut.Input input =
                    FinalizationResultActivityInOut.Companion.from(getIntent());
            FinalizationResultFragmentInOut.Input fragmentParams =
                    new FinalizationResultFragmentInOut.Input(input.getFinalizedOrder(),
                            input.getTitulaire(),
                            input.getStatutGlobal(), input.getPaymentEntity());
            FinalizationResultFragment fragment =
                    FinalizationResultFragment.newInstance(fragmentParams);
            setFragment(fragment);
        }
    }

    /**
     * Back does not return to the earlier booking screens. It leaves for the host application.
     */
    @Override
    public void onBackPressed() {
        goToHostApplication();
    }

    @Override
    public void goToTickets() {
        // The input is read again from the intent, so its extras must still hold the data set by
        // intent().
        FinalizationResultActivityInOut.Input input =
                FinalizationResultActivityInOut.Companion.from(getIntent());
        mNavigationManager.goToTickets(this, input.getFinalizedOrder(), input.getStatutGlobal());
    }

    @Override
    public void goToTerFAQ() {
        ImplicitIntents.goToTerFAQ(this);
    }

    @Override
    public void goToHostApplicationHome() {
        mNavigationManager.goToHostApplicationHome(this);
    }

    @Override
    public void goToHostApplication() {
        mNavigationManager.goBackToHostApplication(this);
    }

    @Override
    public void onViewCatalogProductDetail(OrderItemEntity orderItem) {
        mNavigationManager.goToCatalogProductDetail(this, orderItem.getProposition());
    }

    @Override
    public void onViewTicketInformationDetail() {
        mNavigationManager.goToTicketInformationDetail(this);
    }

    @Override
    public void onViewTravelDetail(OrderItemEntity orderItemEntity) {
        // The outward or inward offer is shown only when that itinerary exists. The proposition
        // and its itineraries must not be null.
        OfferViewConfig offerViewConfig = OfferViewConfig.builder()
                .titleResId(R.string.fares_detail_summary_title)
                .showOutwardOffer(orderItemEntity.getProposition().getItineraries()
                        .getOutwardItinerary() != null)
                .showInwardOffer(orderItemEntity.getProposition().getItineraries()
                        .getInwardItinerary() != null)
                .build();
        mNavigationManager.goToTravelDetail(this, orderItemEntity, offerViewConfig);
    }

}
