package com.velbemex.mmter.ui.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velbemex.mmter.R;
import com.velbemex.mmter.ui.common.utils.AccessibilityHelper;
import com.velbemex.mmter.ui.common.utils.DurationFormatter;
import com.velbemex.mmter.ui.itinerary.models.ItineraryUi;
import com.velbemex.mmter.ui.itinerary.models.SegmentUi;
import com.velbemex.mmter.utils.DateTimeUtils;
import com.velbemex.mmter.utils.Strings;
import com.velbemex.mmter.utils.accessibility.AccessibilityUtils;

import java.util.List;
import java.util.Locale;

import org.joda.time.DateTime;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

/**
 * Summary card for one itinerary. setupViews fills the header, the optional date circle, the
 * segment rows and the CO2 card, then sets the accessibility descriptions from what those steps
 * stored.
 */
public class ItinerarySummaryLayout extends RelativeLayout {

    private TextView mDepartureDateView;

    private DateCircleView mDateCircleView;

    private ViewGroup mSegmentsView;

    private TextView mChangeNumberView;

    private TextView mDuration;

    private Co2CardView co2CardView;

    private String departureDescription = "";

    private String durationDescription = "";

    private String changeNumberDescription = "";

    /**
     * Null until setupSegmentsView runs, so setCustomDescription(false) must never run before it.
     */
    private StringBuilder segmentDescription;

    @SuppressWarnings("unused")
    public ItinerarySummaryLayout(Context context) {
        this(context, null);
    }

    @SuppressWarnings("unused")
    public ItinerarySummaryLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItinerarySummaryLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_itinerary_summary, this);
        bindView();
    }

    private void bindView() {
        mDepartureDateView = findViewById(R.id.tv_itinerary_summary_departure_date);
        mDateCircleView = findViewById(R.id.itinerary_summary_date_circle);
        mSegmentsView = findViewById(R.id.tv_itinerary_summary_segments);
        mChangeNumberView = findViewById(R.id.tv_itinerary_summary_change_number);
        mDuration = findViewById(R.id.tv_itinerary_summary_duration);
        co2CardView = findViewById(R.id.tv_itinerary_summary_co2_emission);
    }

    /**
     * With detail shown, each header view keeps its own description. Without it, the whole layout
     * gets one combined description: departure, segments, duration, changes and then CO2, with a
     * null CO2 description spoken as empty.
     */
    private void setCustomDescription(boolean displayDetail) {
        if (displayDetail) {
            AccessibilityUtils.setMMTContentDescription(mDepartureDateView, departureDescription);
            AccessibilityUtils.setMMTContentDescription(mDuration, durationDescription);
            AccessibilityUtils.setMMTContentDescription(mChangeNumberView, changeNumberDescription);
        } else {
            String co2Description = co2CardView.getDescription();
            String descriptionText = String.format(
                    "%s, %s %s %s, %s",
                    departureDescription,
                    segmentDescription.toString(),
                    durationDescription,
                    changeNumberDescription,
                    co2Description == null ? "" : co2Description);
            AccessibilityUtils.setMMTContentDescription(this, descriptionText);
        }
    }

    private void setupDateView(DateTime departureDate, boolean isDisplayCircleDate) {
        if(isDisplayCircleDate) {
            mDateCircleView.setupView(departureDate);
            mDateCircleView.setVisibility(View.VISIBLE);
        }else{
            mDateCircleView.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the spoken parts that setCustomDescription reads later. changeNumber here is the
     * already formatted text, not the count.
     */
    private void setupItineraryHeaderDescription(DateTime departureDate, long itineraryDuration, String changeNumber) {
        departureDescription = String.format(Locale.FRANCE,
                getContext().getString(R.string.accessible_departure_date_android),
                DateTimeUtils.format(departureDate, "EEEE d, MMMM"));
        durationDescription = AccessibilityHelper.getTravelDurationDescriptionInSeconds(getContext(), itineraryDuration);
        changeNumberDescription = changeNumber;
    }

    private void setupItineraryHeaderView(ItineraryUi itineraryUi, boolean isDisplayCircleDate){
        DateTime departureDate = itineraryUi.getDepartureDate();
        int changeNumber = itineraryUi.getChangeNumber();
        long itineraryDuration = itineraryUi.getItineraryDuration();

        if(isDisplayCircleDate) {
            mDepartureDateView.setVisibility(View.GONE);
        } else {
            String departureDateFormatted = Strings.capitalize(DateTimeUtils.format(departureDate, "EEE dd MMMM"));
            mDepartureDateView.setText(departureDateFormatted);
            mDepartureDateView.setVisibility(View.VISIBLE);
        }
        String changeNumberText;
        // Zero and one use dedicated strings, so the plural resource is only reached for other
        // counts.
        if (changeNumber == 0) {
            changeNumberText = getContext().getString(R.string.correspondences_android_zero);
        } else if (changeNumber == 1) {
            changeNumberText = getContext().getString(R.string.correspondences_android_une);
        } else {
            changeNumberText = getContext().getResources().getQuantityString(R.plurals.correspondences_android, changeNumber, changeNumber);
        }

        mDuration.setText(String.format(Locale.FRANCE, "%1$s %2$s",
                getContext().getResources().getString(R.string.ter_result_duration),
                DurationFormatter.formatDurationSeconds(getContext(), itineraryDuration)));

        // The duration description uses the accessible duration format. setCustomDescription(true)
        // later overwrites it with durationDescription, so it only survives in the non-detail
        // mode.
        AccessibilityUtils.setMMTContentDescription (
                mDuration,
                String.format(Locale.FRANCE, "%1$s %2$s",
                        getContext().getResources().getString(R.string.ter_result_duration),
                        DurationFormatter.formatDurationSecondsAccessible(getContext(), itineraryDuration)));

        mChangeNumberView.setText(String.format(Locale.FRANCE, "%s", changeNumberText));

        setupItineraryHeaderDescription(departureDate, itineraryDuration, changeNumberText);
    }

    private void setupSegmentsView(ItineraryUi itineraryUi, boolean isDisplayDetail) {
        // Clearing the old rows and resetting the description lets setupViews be called again
        // without stacking rows or text.
        mSegmentsView.removeAllViews();
        segmentDescription = new StringBuilder();

        if (isDisplayDetail) {
            List<SegmentUi> segments = itineraryUi.getSegments();
            int segmentsSize = segments.size();
            for (int i = 0; i < segmentsSize; i++) {
                SegmentUi nextSegment = null;
                SegmentUi segment = segments.get(i);

                // The last segment gets a null next segment.
                final int nextIndex = i + 1;
                if (nextIndex < segmentsSize) nextSegment = segments.get(nextIndex);

                SegmentView segmentView = new SegmentView(getContext());
                segmentView.setupSegment(segment, nextSegment);
                mSegmentsView.addView(segmentView);

                segmentDescription.append(segmentView.getDescription());
            }
        } else {
            ItineraryView itineraryView = new ItineraryView(getContext());
            itineraryView.setupItinerary(itineraryUi);
            mSegmentsView.addView(itineraryView);

            segmentDescription.append(itineraryView.getDescription());
        }
    }

    /**
     * Order matters: the header and segment steps fill the description fields, and the CO2 value
     * must be set before setCustomDescription reads the card's description.
     */
    public void setupViews(ViewConfig viewConfig) {
        ItineraryUi itineraryUi = viewConfig.getItinerary();

        setupItineraryHeaderView(itineraryUi, viewConfig.isDisplayCircleDate());
        setupDateView(itineraryUi.getDepartureDate(), viewConfig.isDisplayCircleDate());
        setupSegmentsView(itineraryUi, viewConfig.isDisplayDetail());
        co2CardView.setCo2(viewConfig.getCo2Emission());
        setCustomDescription(viewConfig.isDisplayDetail());
    }


    @AllArgsConstructor(access = AccessLevel.PACKAGE)
    @Data
    @Builder
    static class ViewConfig {
        private ItineraryUi itinerary;

        /**
         * Boxed, so it may be null. It is passed to the CO2 card unchanged.
         */
        private Integer co2Emission;

        private boolean displayDetail;

        private boolean displayCircleDate;
    }
}
