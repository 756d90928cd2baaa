package com.velbemex.mmter.ui.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.velbemex.mmter.R;
import com.velbemex.mmter.domain.v2.offers.models.OfferEntity;
import com.velbemex.mmter.ui.itinerary.models.ItineraryUi;

import lombok.Builder;
import lombok.Value;

/**
 * Vertical stack of an itinerary summary card and an offer detail card.
 */
public class TravelDetailView extends LinearLayout {

    private ItinerarySummaryCardView itinerarySummary;

    private OfferDetailCardView offerDetail;

    public TravelDetailView(Context context) {
        this(context, null);
    }

    public TravelDetailView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TravelDetailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LinearLayout.inflate(context, R.layout.view_offer_detail,this);
        setOrientation(LinearLayout.VERTICAL);
        // FrameLayout params, so this view fills the parent's width and wraps its height.
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bindView();
    }

    private void bindView() {
        itinerarySummary = findViewById(R.id.cv_offer_itinerary_summary);
        offerDetail = findViewById(R.id.cv_offer_detail);
    }

    public void setupView(ViewConfig config) {
        itinerarySummary.setupViews(config.itinerary, config.co2Emission, config.itinerarySummaryConfig);
        // Only offer's presence is checked, yet offerDetailConfig is what gets passed on. With no
        // offer, the card keeps its layout visibility.
        if (config.offer != null) {
            offerDetail.setupViews(config.offerDetailConfig);
            offerDetail.setVisibility(VISIBLE);
        }
    }

    /**
     * Lombok makes these fields private and final, with getters and a builder; unset builder
     * fields are null.
     */
    @Value @Builder
    public static final class ViewConfig {
        ItineraryUi itinerary;
        Integer co2Emission;

        OfferEntity offer;
        ItinerarySummaryCardViewConfig itinerarySummaryConfig;
        OfferDetailCardView.ViewConfig offerDetailConfig;
    }

}
