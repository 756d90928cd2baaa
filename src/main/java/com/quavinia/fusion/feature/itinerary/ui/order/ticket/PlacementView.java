package com.quavinia.fusion.feature.itinerary.ui.order.ticket;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.Passenger;
import com.quavinia.fusion.api.model.Placement;
import com.quavinia.fusion.common.util.OrderUtils;
import com.quavinia.fusion.common.util.SpannableUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.feature.itinerary.ui.repeat.ItineraryDepartureAndArrivalTimeView;
import com.quavinia.fusion.feature.order.bo.PassengerData;

import timber.log.Timber;

/**
 * Card for one passenger's seat on one itinerary step: coach, seat, comfort, class, stations,
 * times, and a ticket button.
 */
public class PlacementView extends LinearLayout {

    private final PassengerData passengerData;
    private final ItineraryStep step;
    private TextView originView;
    private TextView destinationView;
    private TextView coachView;
    private ItineraryDepartureAndArrivalTimeView departureAndArrivalTimeView;
    private TextView classView;
    private TextView placeView;
    private final TextView comfortView;
    private PlacementViewListener listener;
    private Button ticketButton;

    public PlacementView(Context context, PassengerData passengerData, ItineraryStep step) {
        super(context);
        this.passengerData = passengerData;
        this.step = step;

        // Views are looked up right after inflation and before the fill calls, which write to them
        // straight away.
        inflate(getContext(), R.layout.view_placement, this);
        originView = findViewById(R.id.Placement_Origin);
        destinationView = findViewById(R.id.Placement_Destination);
        coachView = findViewById(R.id.Placement_Coach);
        departureAndArrivalTimeView = findViewById(R.id.Placement_DepartureAndArrivalTime);
        classView = findViewById(R.id.Placement_Class);
        placeView = findViewById(R.id.Placement_Place);
        comfortView = findViewById(R.id.Placement_Comfort);
        ticketButton = findViewById(R.id.Placement_Ticket_Button);

        setOrientation(VERTICAL);

        // Both fill methods read passengerData and step, so these fields must be assigned before
        // these calls.
        fillPlacementInfo();
        fillItineraryInfo();
    }

    private void fillPlacementInfo() {

        // "--" stands in when there is no placement or the coach is null or empty.
        String coach = "--";
        if (passengerData.placement != null) {
            if (passengerData.placement.coach != null && !passengerData.placement.coach.isEmpty()) {
                coach = String.valueOf(passengerData.placement.coach);
            }
        }
        // Only the coach value inside the formatted label is made bold.
        coachView.setText(SpannableUtils.makeBoldSpannable(getResources().getString(R.string.Common_Coach_Number,
                coach),
                coach));

        // Same "--" rule as for the coach.
        String place = "--";
        if (passengerData.placement != null) {
            if (passengerData.placement.place != null && !passengerData.placement.place.isEmpty()) {
                place = String.valueOf(passengerData.placement.place);
            }
        }

        placeView.setText(SpannableUtils.makeBoldSpannable(getResources().getString(R.string.Common_Place,
                place),
                place));

        comfortView.setText(OrderUtils.getPlacement(getContext(), passengerData.placement));

        //If there is no etickets available, show a "display paper ticket information"
        if (passengerData.ticket == null
                && (passengerData.passenger == null || !passengerData.passenger.ticketless)) {
            // Paper branch: there is no ticket, and the passenger is either null or not
            // ticketless. Any ticket, or a ticketless passenger, takes the e-ticket branch.
            ticketButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after construction still
                    // takes effect. Until then, clicks are only logged.
                    if (listener == null) {
                        Timber.w("Listener was not set. No event will occur for this click.");
                        return;
                    }
                    listener.onPaperTicketDisclaimer(passengerData, v);
                }
            });
            ticketButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_information_displayed_large,
                    0,
                    0,
                    0);
            ticketButton.setText(R.string.Common_Physical_Ticket);
        } else {
            ticketButton.setText(R.string.Placement_Display_eticket);
            ticketButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_qrcode_large_in_round,
                    0,
                    0,
                    0);
            ticketButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener == null) {
                        Timber.w("Listener was not set. No event will occur for this click.");
                        return;
                    }
                    listener.onClickTicket(passengerData, v);
                }
            });
        }
    }

    private void fillItineraryInfo() {
        // step.origin and step.destination must be non-null; only their labels go through notNull.
        originView.setText(StringUtils.notNull(step.origin.label));
        destinationView.setText(StringUtils.notNull(step.destination.label));


        departureAndArrivalTimeView.setContents(step.departureDate,
                null,
                false,
                false,
                step.arrivalDate,
                null,
                false,
                false);

        String travelClass;
        // Both null and 2 give second class; any other value gives first class.
        if (step.travelClass == null || step.travelClass.equals(2)) {
            travelClass = getContext().getString(R.string.Placement_Second_Class);
        } else {
            travelClass = getContext().getString(R.string.Placement_First_Class);
        }

        classView.setText(SpannableUtils.makeBoldSpannable(getResources().getString(R.string.Placement_Class,
                travelClass),
                travelClass));
    }

    /**
     * Can be called at any time; the click handlers read the field when clicked.
     */
    public void setTicketViewListener(PlacementViewListener listener) {
        this.listener = listener;
    }

    public interface PlacementViewListener {
        void onClickTicket(@NonNull PassengerData passengerData, View view);
        void onPaperTicketDisclaimer(@NonNull PassengerData passengerData, View view);
    }
}
