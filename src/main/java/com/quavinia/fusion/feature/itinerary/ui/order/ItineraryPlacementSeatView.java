package com.quavinia.fusion.feature.itinerary.ui.order;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Passenger;
import com.quavinia.fusion.api.model.Placement;
import com.quavinia.fusion.common.util.SpannableUtils;

public class ItineraryPlacementSeatView extends LinearLayout {
    //region Constructors

    TextView seatText;
    TextView passengerNameText;

    public ItineraryPlacementSeatView(Context context) {
        this(context, null);
    }

    public ItineraryPlacementSeatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.itinerary_placement_seat, this);
        setOrientation(HORIZONTAL);

        seatText = findViewById(R.id.Placement_PassengerSeat);
        passengerNameText = findViewById(R.id.Placement_PassengerName);
    }
    //endregion

    public void setData(@Nullable Placement placement, @Nullable Passenger passenger, Integer travelClass) {
        // Builds the visible seat and class text, and a separate content description that reads
        // the passenger name, then coach/place or free seat, then class.
        SpannableStringBuilder text = new SpannableStringBuilder();
        // The passenger name part of the content description is inserted at the beginning of the seat and class part
        final StringBuilder contentDescriptionBuilderSecondPart = new StringBuilder();
        if (placement != null) {
            text.append(SpannableUtils.makeBoldSpannable(getContext(), R.string.Itinerary_Placement_Seat, String.valueOf(placement.coach), String.valueOf(placement.place)));
            contentDescriptionBuilderSecondPart.append(getContext().getString(R.string.Common_Coach_Number, placement.coach));
            contentDescriptionBuilderSecondPart.append(getContext().getString(R.string.Common_Place, placement.place));
        } else {
            text.append(getContext().getString(R.string.Itinerary_Free_Seat));
            contentDescriptionBuilderSecondPart.append(getContext().getString(R.string.Itinerary_Free_Seat));
        }

        final String travelClassString;
        // Any non-null class other than 2 shows as first class. A null class shows as second
        // class.
        if (travelClass != null && !travelClass.equals(2)) {
            travelClassString = getContext().getString(R.string.Ticket_Detail_First_Class_Indicator);
        } else {
            travelClassString = getContext().getString(R.string.Ticket_Detail_Second_Class_Indicator);
        }
        final SpannableString classSpannable = SpannableUtils.makeBoldSpannable(getContext().getString(R.string.Itinerary_Placement_Class, travelClassString), travelClassString);
        contentDescriptionBuilderSecondPart.append(getContext().getString(R.string.Common_Class, travelClassString));

        seatText.setText(TextUtils.concat(text, classSpannable));
        final StringBuilder contentDescriptionBuilderFirstPart = new StringBuilder();
        if (passenger != null) {
            passengerNameText.setText(getContext().getString(R.string.Itinerary_Placement_Passenger, passenger.firstname + " " + passenger.lastname));
            // The description uses the lowercased name, while the visible text keeps the name as
            // given. Both names must be non-null here.
            contentDescriptionBuilderFirstPart.append(passenger.firstname.toLowerCase()).append(" ").append(passenger.lastname.toLowerCase());
        }
        // The name goes in front of the seat and class part, with no separator added between them.
        setContentDescription(contentDescriptionBuilderSecondPart.insert(0, contentDescriptionBuilderFirstPart.toString()).toString());
    }
}
