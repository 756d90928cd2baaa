package com.velbemex.mmter.ui.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.velbemex.mmter.R;
import com.velbemex.mmter.ui.basket.SummaryTravelCatalogUi;
import com.velbemex.mmter.ui.basket.SummaryTravelItineraryUi;
import com.velbemex.mmter.ui.basket.SummaryTravelUi;

import java.util.List;

/**
 * View for Select Trip Summaries
 */
public class TravelsSummaryCardsView extends LinearLayout {

    private Listener mListener;

    public TravelsSummaryCardsView(Context context) {
        this(context, null);
    }

    public TravelsSummaryCardsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TravelsSummaryCardsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * Setup views for Travels Summaries
     *
     * @param travelsSummaries Travels Summary Data Object
     */
    public void setupViews(List<SummaryTravelUi> travelsSummaries, boolean isRemovable) {
        // Clears earlier cards so repeated calls replace the list instead of appending to it.
        removeAllViews();
        for (SummaryTravelUi travelsSummary : travelsSummaries) {
            // isTravelProduct decides the cast. Any item for which it returns false must be a
            // SummaryTravelCatalogUi, or the cast throws.
            if (travelsSummary.isTravelProduct()) {
                appendTravelProduct((SummaryTravelItineraryUi) travelsSummary, isRemovable);
                continue;
            }
            appendCatalogProduct((SummaryTravelCatalogUi) travelsSummary, isRemovable);
        }
    }

    private void appendTravelProduct(final SummaryTravelItineraryUi travelsSummary,
                                     boolean isRemovable) {
        // attachToRoot is false, so inflate returns the card itself (allowing the cast), and
        // addView below does the attaching.
        TravelSummaryCardView travelsSummaryCardView =
            (TravelSummaryCardView) LayoutInflater.from(getContext())
                .inflate(R.layout.view_travel_summary_item, this, false);
        travelsSummaryCardView.setListener(new TravelSummaryCardView.Listener() {
            @Override
            public void onDeleteTravel() {
                // mListener is not null-checked here. It must be set before any card is clicked.
                mListener.onDeleteTravel(travelsSummary.getOrderItemId());
            }

            @Override
            public void onShowDetailTravel() {
                mListener.onShowDetailTravel(travelsSummary);
            }
        });
        travelsSummaryCardView.setupViews(travelsSummary, isRemovable);

        addView(travelsSummaryCardView);
    }

    private void appendCatalogProduct(final SummaryTravelCatalogUi travelsSummary,
                                      boolean isRemovable) {
        CatalogProductSummaryCardView catalogProductSummaryCardView =
            (CatalogProductSummaryCardView) LayoutInflater.from(getContext())
                .inflate(R.layout.view_catalog_product_summary_item, this, false);
        catalogProductSummaryCardView.setListener(new CatalogProductSummaryCardView
            .Listener() {
            @Override
            public void onDeleteCatalogProduct() {
                // Deleting a catalog product goes through the same onDeleteTravel callback, keyed
                // by order item id.
                mListener.onDeleteTravel(travelsSummary.getOrderItemId());
            }

            @Override
            public void onShowDetailCatalogProduct() {
                mListener.onShowDetailCatalogProduct(travelsSummary);
            }
        });
        catalogProductSummaryCardView.setupViews(travelsSummary, isRemovable);

        addView(catalogProductSummaryCardView);
    }

    public interface Listener {
        void onDeleteTravel(String orderItemId);

        void onShowDetailTravel(SummaryTravelUi travelsSummary);

        void onShowDetailCatalogProduct(SummaryTravelUi travelsSummary);
    }
}
