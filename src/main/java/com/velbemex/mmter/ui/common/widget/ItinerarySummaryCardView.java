package com.velbemex.mmter.ui.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.velbemex.mmter.R;
import com.velbemex.mmter.ui.itinerary.models.ItineraryUi;

/**
 * Card that wraps an itinerary summary layout with optional modify and travel-detail buttons.
 */
public class ItinerarySummaryCardView extends CardView {

    public interface ModifyTravelListener {
        void onModify();

    }

    public interface ShowDetailTravelListener {
        void onShowTravelDetail();
    }

    private ItinerarySummaryLayout mItinerarySummaryLayout;
    private TextView mModifyButton;
    private TextView mShowDetailButton;

    public ItinerarySummaryCardView(final Context context) {
        this(context, null);
    }

    public ItinerarySummaryCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItinerarySummaryCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_card_itinerary_summary, this);
        bindView();
    }

    private void bindView() {
        mItinerarySummaryLayout = findViewById(R.id.layout_itinerary_summary);
        mModifyButton = findViewById(R.id.tv_itinerary_modify);
        mShowDetailButton = findViewById(R.id.tv_itinerary_travel_detail);

    }

    /**
     * Each call replaces the previous click listener. With a null listener the button stays
     * clickable but does nothing.
     */
    public void setModifyListener(ModifyTravelListener modifyTravelListener) {
        mModifyButton.setOnClickListener(view -> {
            if (modifyTravelListener != null) {
                modifyTravelListener.onModify();
            }
        });
    }

    public void setTravelDetailListener(ShowDetailTravelListener showTravelDetailListener) {
        mShowDetailButton.setOnClickListener(view -> {
            if (showTravelDetailListener != null) {
                showTravelDetailListener.onShowTravelDetail();
            }
        });

    }

    /**
     * Maps the card flags onto the layout config. co2Emission may be null and is passed on
     * unchanged.
     */
    public void setupViews(
            ItineraryUi itinerary, @Nullable Integer co2Emission,
            ItinerarySummaryCardViewConfig itinerarySummaryCardViewConfig) {

        ItinerarySummaryLayout.ViewConfig layoutViewConfig = ItinerarySummaryLayout.ViewConfig.builder()
                .displayCircleDate(itinerarySummaryCardViewConfig.isDisplayCircleDate())
                .itinerary(itinerary)
                .co2Emission(co2Emission)
                .displayDetail(itinerarySummaryCardViewConfig.isDisplaySegmentsDetail())
                .build();

        mItinerarySummaryLayout.setupViews(layoutViewConfig);

        // GONE rather than INVISIBLE, so a hidden button takes no space.
        mModifyButton.setVisibility(itinerarySummaryCardViewConfig.isDisplayModifyButton() ? View.VISIBLE : View.GONE);
        mShowDetailButton.setVisibility(itinerarySummaryCardViewConfig.isDisplayDetailButton() ? View.VISIBLE : View.GONE);
    }
}
