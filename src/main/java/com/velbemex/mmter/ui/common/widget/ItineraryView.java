package com.velbemex.mmter.ui.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.velbemex.mmter.R;
import com.velbemex.mmter.ui.itinerary.models.ItineraryUi;
import com.velbemex.mmter.utils.DateTimeUtils;

import java.util.Locale;

import org.joda.time.DateTime;

/**
 * Shows a whole itinerary as one origin-to-destination segment, with its own description in place
 * of the segment one.
 */
public class ItineraryView extends SegmentView {

    private String mDescription;

    @SuppressWarnings("unused")
    public ItineraryView(Context context) {
        super(context);
    }

    @SuppressWarnings("unused")
    public ItineraryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressWarnings("unused")
    public ItineraryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void setCustomDescription(ItineraryUi itineraryUi) {
        DateTime departureDate = itineraryUi.getDepartureDate();
        DateTime arrivalDate = itineraryUi.getArrivalDate();
        mDescription = String.format(Locale.FRANCE,
                getContext().getString(R.string.accessible_segment_android),
                itineraryUi.getOrigin().getLabel(),
                DateTimeUtils.format(departureDate, "HH:mm"),
                itineraryUi.getDestination().getLabel(),
                DateTimeUtils.format(arrivalDate, "HH:mm"));
    }

    /**
     * Null until setupItinerary has run.
     */
    @Override
    public String getDescription() {
        return mDescription;
    }

    /**
     * The description reuses the same origin, destination and times as the row, with the times
     * formatted as HH:mm.
     */
    public void setupItinerary(ItineraryUi itineraryUi) {
        SegmentInfo segmentInfo = new SegmentInfo(
                itineraryUi.getOrigin().getLabel(),
                itineraryUi.getDestination().getLabel(),
                itineraryUi.getDepartureDate(),
                itineraryUi.getArrivalDate());
        setupSegment(segmentInfo);
        setCustomDescription(itineraryUi);
    }
}
