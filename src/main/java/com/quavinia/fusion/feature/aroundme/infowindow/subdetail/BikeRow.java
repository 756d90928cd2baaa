package com.quavinia.fusion.feature.aroundme.infowindow.subdetail;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.util.SpannableUtils;
import com.quavinia.transporters.bo.Transporter;
import com.quavinia.transporters.util.TransporterUtils;
import com.quavinia.transporters.view.TransporterView;

import java.util.List;

import org.openapitools.client.models.Availability;
import org.openapitools.client.models.TransportationInfo;
import org.threeten.bp.ZonedDateTime;

public class BikeRow extends AbstractTransportRow {

    private TextView availabilityView;

    private TransporterView transporterView;

    private Transporter transporter;

    public BikeRow(Context context) {
        super(context);
    }

    private CharSequence buildAvailabilityText(final Availability availability) {

        // With both counts missing there is nothing to show, and the caller hides the row.
        if (availability.getAvailableBikes() == null && availability.getAvailableBikeStands() == null) {
            return null;
        }

        int availableBikes;
        int availableStands;

        // when one count is missing, compute it from the total capacity minus the other count
        if (availability.getAvailableBikes() == null) {
            // Relies on getBikeStands() being present whenever one count is missing. Example:
            // capacity 20 with 7 free stands gives 13 bikes.
            availableStands = availability.getAvailableBikeStands();
            availableBikes = availability.getBikeStands().intValue() - availableStands;
        } else if (availability.getAvailableBikeStands() == null) {
            availableBikes = availability.getAvailableBikes();
            availableStands = availability.getBikeStands().intValue() - availableBikes;
        } else {
            availableBikes = availability.getAvailableBikes();
            availableStands = availability.getAvailableBikeStands();
        }

        // plurals are handled properly by getQuantityString
        String availableBikesText = getContext().getResources().getQuantityString(R.plurals.Bike_Available_Bikes, availableBikes, Integer.valueOf(availableBikes));
        CharSequence availableBikesSpannable = SpannableUtils.makeBoldSpannable(availableBikesText, Integer.toString(availableBikes));
        String availableStandsText = getContext().getResources().getQuantityString(R.plurals.Bike_Available_Bike_Locations, availableStands, Integer.valueOf(availableStands));

        CharSequence availableStandSpannable = SpannableUtils.makeBoldSpannable(availableStandsText, Integer.toString(availableStands));
        // Reads as the bikes text, then " - ", then the stands text.
        return TextUtils.concat(availableBikesSpannable, " - ", availableStandSpannable);
    }

    @Override
    protected void init() {
        super.init();
        transporterView = (TransporterView) findViewById(R.id.Row_Bike_Transporter);
        availabilityView = (TextView) findViewById(R.id.Row_Bike_Availability);
    }

    @Override
    public void setTransportationInfo(@NonNull TransportationInfo transportationInfo, @Nullable List<ZonedDateTime> nextDepartures, boolean realtime) {

        // Kept so setTranspoterDisplayMode can redraw with another mode; before this call that
        // method passes a null transporter.
        this.transporter = TransporterUtils.buildTransporter(transportationInfo);
        transporterView.setTransporter(transporter, TransporterView.DisplayMode.NAME_ONLY);

        Availability availability = transportationInfo.getAvailability();
        // Without availability the row keeps its current text and visibility. GONE is set only
        // here and never reverted in this class.
        if (availability != null) {
            CharSequence availableBikesText = buildAvailabilityText(availability);
            if (availableBikesText == null) {
                setVisibility(GONE);
            } else {
                availabilityView.setText(availableBikesText);
            }
        }
    }

    public void setTranspoterDisplayMode(TransporterView.DisplayMode displayMode) {
        transporterView.setTransporter(transporter, displayMode);
    }

    public BikeRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.aroundme_bike_infoview_row;
    }
}
