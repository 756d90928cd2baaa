package com.quavinia.fusion.feature.itinerary.ui.order;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.order.bo.PassengerData;
import com.quavinia.fusion.feature.order.bo.PassengersData;

/**
 * One journey segment: an origin–destination label, a seat row per passenger, and a button that
 * opens either bar codes or the paper ticket disclaimer.
 */
public class ItineraryPlacementSegmentView extends RelativeLayout {
    //region Constructors

    PassengersData passengersData;
    Listener listener;
    TextView originDestinationText;
    ViewGroup seatsContainer;
    ImageButton barCodeButton;

    public ItineraryPlacementSegmentView(Context context) {
        this(context, null);
    }

    public ItineraryPlacementSegmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.itinerary_placement_segment, this);

        int paddingVert = getContext().getResources().getDimensionPixelSize(R.dimen.spacing_default);
        setPadding(0, paddingVert, 0, paddingVert);

        originDestinationText = findViewById(R.id.Placement_Segment_OD);
        seatsContainer = findViewById(R.id.Placement_Seats_Container);
        barCodeButton = findViewById(R.id.Placement_Segment_CB2D);
    }
    //endregion

    private boolean hasAnyTicket() {
        // True if any passenger has a ticket or travels ticketless. An empty passenger list gives
        // false.
        for (PassengerData passengerData : passengersData.passengerDataList) {
            if (passengerData.ticket != null
                    || (passengerData.passenger != null && passengerData.passenger.ticketless)) {
                return true;
            }
        }
        return false;
    }

    private void notifyShowBarCodes(View view) {
        // Forwards the click to the listener, if any
        if (listener != null)
            listener.onShowBarCodes(passengersData, this);
    }

    private void notifyShowPaperTicketDisclaimer(View view) {
        // Forwards the click to the listener, if any
        if (listener != null)
            listener.onShowPaperTicketDisclaimer(this);
    }

    /**
     * passengersData.step and its origin and destination must be non-null, since they are read
     * without checks.
     */
    public void setData(PassengersData passengersData, Listener listener) {
        this.passengersData = passengersData;
        this.listener = listener;

        String odText = passengersData.step.origin.label + " - " + passengersData.step.destination.label;
        originDestinationText.setText(odText);

        // Cleared so that calling setData again replaces the seat rows instead of stacking them.
        seatsContainer.removeAllViews();
        for (PassengerData passengerData : passengersData.passengerDataList) {
            ItineraryPlacementSeatView view = new ItineraryPlacementSeatView(getContext());
            view.setData(passengerData.placement, passengerData.passenger, passengersData.step.travelClass);
            seatsContainer.addView(view);
        }

        // The click listener is reassigned on every call, replacing the previous one. The info
        // icon is only set in the disclaimer branch.
        if (hasAnyTicket()) {
            barCodeButton.setOnClickListener(this::notifyShowBarCodes);
        } else {
            barCodeButton.setImageResource(R.drawable.ic_information_displayed_large);
            barCodeButton.setOnClickListener(this::notifyShowPaperTicketDisclaimer);
        }
    }

    public interface Listener {
        void onShowBarCodes(PassengersData passengersData, View view);
        void onShowPaperTicketDisclaimer(View view);
    }
}
