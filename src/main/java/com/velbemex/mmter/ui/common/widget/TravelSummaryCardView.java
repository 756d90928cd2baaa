package com.velbemex.mmter.ui.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.velbemex.mmter.R;
import com.velbemex.mmter.ui.basket.SummaryTravelItineraryUi;
import com.velbemex.mmter.ui.common.utils.PriceFormatterKt;
import com.velbemex.mmter.ui.itinerary.models.ItineraryUi;
import com.velbemex.mmter.utils.DateTimeUtils;
import com.velbemex.mmter.utils.Strings;
import com.velbemex.mmter.utils.accessibility.AccessibilityUtils;

import java.util.Locale;

import org.joda.time.DateTime;

/**
 * Select Trip Summary View
 */
public class TravelSummaryCardView extends CardView {
    private TextView mDepartureDateView;
    private TextView mPriceView;
    private ItineraryView mItineraryView;
    private PassengersProfileSummaryView mPassengersProfileSummaryView;
    private View mDeleteButton;
    private Listener mListener;

    public TravelSummaryCardView(Context context) {
        this(context, null);
    }

    public TravelSummaryCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TravelSummaryCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must be inflated into this card before bindView, or its findViewById lookups
        // find no children.
        inflate(context, R.layout.view_travel_summary, this);
        bindView();
    }

    private void bindView() {
        mDepartureDateView = findViewById(R.id.tv_travel_summary_departure_date);
        mPriceView = findViewById(R.id.tv_travel_summary_price);
        mItineraryView = findViewById(R.id.tv_travel_summary_segment);
        mPassengersProfileSummaryView = findViewById(R.id.layout_travel_summary_passengers_profile);

        mDeleteButton = findViewById(R.id.tv_travel_summary_delete);
        // Clicks before setListener are ignored rather than failing.
        mDeleteButton.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onDeleteTravel();
            }
        });
        findViewById(R.id.tv_travel_summary_detail).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onShowDetailTravel();
            }
        });
    }


    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * Setup views for Travels Summary
     *
     * @param travelsSummary Travels Summary Data Object
     */
    public void setupViews(SummaryTravelItineraryUi travelsSummary, boolean isDeletable) {
        // The outward itinerary is dereferenced unconditionally, so it must not be null. A null
        // inward itinerary means a one-way trip.
        ItineraryUi outwardItinerary = travelsSummary.getOutwardItinerary();
        ItineraryUi inwardItinerary = travelsSummary.getInwardItinerary();
        setupDepartureDate(outwardItinerary, inwardItinerary);
        setupPrice(travelsSummary.getPrice());
        setupSegment(outwardItinerary, inwardItinerary);
        mPassengersProfileSummaryView.setupPassengers(travelsSummary.getTravelerInfos());
        mPassengersProfileSummaryView.setCompoundDrawablesWithIntrinsicBounds(VectorDrawableCompat.create(getResources(),
                                                                                                          R.drawable.ter_ic_passenger,
                                                                                                          null),
                                                                              null,
                                                                              null, null);
        // INVISIBLE keeps the button's space, so cards keep the same layout whether deletable or
        // not.
        mDeleteButton.setVisibility(isDeletable ? VISIBLE : INVISIBLE);
    }

    private void setupDepartureDate(ItineraryUi outwardItinerary, ItineraryUi inwardItinerary) {
        DateTime departureDateTime = outwardItinerary.getDepartureDate();
        // The visible date uses "EEE dd MMMM". A round trip joins both dates as "outward |
        // inward".
        String departureDate = Strings.capitalize(DateTimeUtils.format(departureDateTime, "EEE dd MMMM"));
        if (inwardItinerary != null) {
            String finalDepartureDate = departureDate;
            departureDate = String.format("%1$s | %2$s",
                                          finalDepartureDate,
                                          Strings.capitalize(DateTimeUtils.format(inwardItinerary.getDepartureDate(),
                                                                                  "EEE dd MMMM")));

            // The spoken description uses the longer "EEEE d, MMMM" pattern and formats the string
            // resource with Locale.FRANCE.
            AccessibilityUtils.setMMTContentDescription(mDepartureDateView,
                                                        String.format(Locale.FRANCE,
                                                                      this.getContext()
                                                                              .getString(R.string.accessible_round_trip_date_android),
                                                                      DateTimeUtils.format(departureDateTime, "EEEE d, MMMM"),
                                                                      DateTimeUtils.format(inwardItinerary.getDepartureDate(), "EEEE d, MMMM")));
        } else {
            AccessibilityUtils.setMMTContentDescription(mDepartureDateView,
                                                        String.format(Locale.FRANCE,
                                                                      this.getContext()
                                                                              .getString(R.string.accessible_departure_date_android),
                                                                      DateTimeUtils.format(departureDateTime, "EEEE d, MMMM")));
        }
        mDepartureDateView.setText(departureDate);
    }

    private void setupPrice(String price) {
        mPriceView.setText(price);
        AccessibilityUtils.setMMTContentDescription(mPriceView, getContext()
            .getString(R.string.accessible_trip_price, PriceFormatterKt.formatPriceAccessibility(price)));
    }

    private void setupSegment(ItineraryUi outwardItinerary, ItineraryUi inwardItinerary) {
        mItineraryView.setupItinerary(outwardItinerary);
        mItineraryView.hideTimetable();

        if (inwardItinerary != null) {
            // For a round trip, the description names only the outward origin and destination. The
            // resource string carries the round-trip wording.
            AccessibilityUtils.setMMTContentDescription(mItineraryView, getContext().getString(R.string.accessible_segment_round_trip_android,
                                                                                               outwardItinerary.getOrigin().getLabel(),
                                                                                               outwardItinerary.getDestination().getLabel()));
        } else {
            // A one-way trip reuses the description built by the itinerary view itself.
            AccessibilityUtils.setMMTContentDescription(mItineraryView, mItineraryView.getDescription());
        }
    }

    public interface Listener {
        void onDeleteTravel();

        void onShowDetailTravel();
    }
}
