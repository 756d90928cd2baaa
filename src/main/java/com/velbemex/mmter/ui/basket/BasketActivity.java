package com.velbemex.mmter.ui.basket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velbemex.mmter.R;
import com.velbemex.mmter.domain.model.v2.OrderItemEntity;
import com.velbemex.mmter.ui.common.BaseFragment;
import com.velbemex.mmter.ui.common.MonoFragmentActivity;
import com.velbemex.mmter.ui.quotation.OfferViewConfig;

import java.io.Serializable;

import lombok.Builder;
import lombok.Value;

public class BasketActivity extends MonoFragmentActivity implements BasketFragment.Listener {

    @Value
    @Builder
    public static class Input implements Serializable {
        /**
         * Reads the extra stored under the class name, the same key intent() writes. It is null
         * when the extra is absent.
         */
        static public Input from(Intent i) {
            return (Input) i.getSerializableExtra(Input.class.getName());
        }
    }

    public static Intent intent(Context context, Input input) {
        Intent i = new Intent(context, BasketActivity.class);
        i.putExtra(Input.class.getName(), input);
        return i;
    }

    public static void start(Context context, Input in) {
        context.startActivity(intent(context, in));
    }

    @Override
    public void onBackPressed() {
        //noinspection SimplifiableIfStatement
        BaseFragment fragment = getFragment();
        // The basket fragment gets the first chance to consume back. Default back navigation runs
        // only when it returns false.
        if (fragment instanceof BasketFragment) {
            BasketFragment basketFragment = (BasketFragment) fragment;
            if (basketFragment.onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds the fragment only on first creation, because a recreated activity gets its fragment
        // restored. The fragment always receives an empty Input here.
        if (savedInstanceState == null) {
            setFragment(BasketFragment.newInstance(BasketFragment.Input.builder().build()));
        }
    }

    @Override
    protected void setUpToolBar() {
        super.setUpToolBar();
        // The basket hides the up arrow the base toolbar setup may show.
        showHomeAsUp(false);
    }

    @Override
    public void onValidate(BasketFragment.Output result) {
        mNavigationManager.goToWebPayment(this, result);
    }

    @Override
    public void onViewCatalogProductDetail(OrderItemEntity orderItem) {
        mNavigationManager.goToCatalogProductDetail(this, orderItem.getProposition());
    }

    @Override
    public void onViewCGV() {
        mNavigationManager.goToCGV(this);
    }

    @Override
    public void onViewTicketInformationDetail() {
        mNavigationManager.goToTicketInformationDetail(this);
    }

    @Override
    public void onViewTravelDetail(OrderItemEntity orderItem) {
        // Each offer section is shown only when the proposition has that itinerary. A null inward
        // itinerary hides the inward offer. getItineraries() must be non-null.
        OfferViewConfig config = OfferViewConfig.builder()
                .titleResId(R.string.fares_detail_summary_title)
                .showOutwardOffer(orderItem.getProposition().getItineraries().getOutwardItinerary() != null)
                .showInwardOffer(orderItem.getProposition().getItineraries().getInwardItinerary() != null)
                .build();
        mNavigationManager.goToTravelDetail(this, orderItem, config);
    }

    @Override
    public void onPaymentMeansClicked() {
        mNavigationManager.goToPaymentMeans(this);
    }
}
