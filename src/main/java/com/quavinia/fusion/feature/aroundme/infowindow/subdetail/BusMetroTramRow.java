package com.quavinia.fusion.feature.aroundme.infowindow.subdetail;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.BindingAdapter;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.util.RealtimeDepartureUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.transporters.bo.Transporter;
import com.quavinia.transporters.business.TransporterColorBusinessService;
import com.quavinia.transporters.model.OfferManagerType;
import com.quavinia.transporters.util.TransporterUtils;
import com.quavinia.transporters.view.TransporterView;

import java.util.List;

import org.openapitools.client.models.TransportationInfo;
import org.openapitools.client.models.TransportationType;
import org.threeten.bp.ZonedDateTime;

/**
 * Shows a line, its direction or terminus, and for common transport types the next and later
 * departures.
 */
public class BusMetroTramRow extends AbstractTransportRow {

    private TransporterView transporterView;

    private TextView stopTitleView;

    private TextView toView;

    private TextView nextDepartureView;

    private TextView laterDeparturesView;
    /**
     * Changed only by the two-argument constructor; rows inflated from XML keep true.
     */
    private boolean displayLine = true;

    public BusMetroTramRow(Context context) {
        super(context);
    }

    // region LaterDepartures
    private void showLaterDepartures(@NonNull List<ZonedDateTime> arrivalTimes, final TransportationType transportationType) {
        String laterDepartures = RealtimeDepartureUtils.getLaterDepartureString(getContext(), transportationType, arrivalTimes);
        // A null string leaves the view with whatever visibility the layout gave it.
        if (laterDepartures != null) {
            laterDeparturesView.setVisibility(VISIBLE);
            laterDeparturesView.setText(laterDepartures);
        }
    }

    private void bindDepartureView(TextView departureView, ZonedDateTime arrivalTime, @NonNull TransportationType type, @Nullable String offerManager, @Nullable String line, boolean isRealtime) {

        // 0 means no color resource was found and triggers the dark grey fallback below.
        int backgroundColorRes = 0;

        CharSequence delayText = RealtimeDepartureUtils.createDelaySpannableString(getContext(), arrivalTime, type, false);
        departureView.setText(delayText);

        OfferManagerType offerManagerType = OfferManagerType.fromValue(offerManager);
        // The color lookup needs both a recognized offer manager and a non-empty line.
        if (offerManagerType != null && !TextUtils.isEmpty(line)) {
            TransporterColorBusinessService colorService = new TransporterColorBusinessService();
            backgroundColorRes = colorService.getTransporterColorResBackground(getContext(), type, offerManagerType, line);
        }

        if (backgroundColorRes == 0) {
            backgroundColorRes = R.color.ds_dark_grey;
        }

        int color = ResourcesCompat.getColor(getResources(), backgroundColorRes, null);
        departureView.setTextColor(color);

        // The realtime icon appears only next to non-blank delay text and takes the text color.
        // mutate() keeps the tint from reaching other users of the same drawable resource.
        if (isRealtime && !StringUtils.isBlank(delayText.toString())) {
            Drawable realtimeIcon = getResources().getDrawable(R.drawable.ic_realtime);
            realtimeIcon.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            departureView.setCompoundDrawablesWithIntrinsicBounds(realtimeIcon, null, null, null);
        }
    }
    // endregion

    // region BindingAdapters
    @BindingAdapter({"transportationInfo", "arrivalTimes", "realtime"})
    public static void setViewModel(@NonNull BusMetroTramRow busMetroTramRow, final TransportationInfo transportationInfo, final List<ZonedDateTime> arrivalTimes, final boolean realtime) {
        busMetroTramRow.setTransportationInfo(transportationInfo, arrivalTimes, realtime);
    }
    // endregion


    @Override
    protected void init() {
        super.init();
        this.transporterView = (TransporterView) findViewById(R.id.Row_Transporter);
        this.stopTitleView = (TextView) findViewById(R.id.Row_Stop_Title);
        this.toView = (TextView) findViewById(R.id.bus_metro_tram_row_tv_to);
        this.nextDepartureView = (TextView) findViewById(R.id.Row_Next_Departure);
        this.laterDeparturesView = (TextView) findViewById(R.id.Row_Later_Departures);
    }

    @Override
    public void setTransportationInfo(@NonNull TransportationInfo transportationInfo, @Nullable List<ZonedDateTime> nextDepartures, boolean realtime) {

        Transporter transporter = TransporterUtils.buildTransporter(transportationInfo);
        transporterView.setTransporter(transporter, TransporterView.DisplayMode.NAME_ONLY);

        if (!displayLine) {
            // INVISIBLE rather than GONE keeps the space, so the rest of the row stays aligned.
            transporterView.setVisibility(INVISIBLE);
        }

        // isTerminus() is a Boolean; the null check avoids unboxing null.
        if (transportationInfo.isTerminus() != null && transportationInfo.isTerminus()) {
            stopTitleView.setText(R.string.Terminus);
            // A terminus has no departures, so the "to" label and departure views are left
            // untouched.
            toView.setVisibility(GONE);
        } else if (transportationInfo.getDirection() != null && !transportationInfo.getDirection().isEmpty()) {
            stopTitleView.setText(transportationInfo.getDirection());

            boolean hasDepartures = nextDepartures != null && !nextDepartures.isEmpty();
            // Only these types get departure times. Other types show just the direction.
            boolean commonType = transportationInfo.getType() == TransportationType.BUS ||
                    transportationInfo.getType() == TransportationType.METRO ||
                    transportationInfo.getType() == TransportationType.TRAMWAY ||
                    transportationInfo.getType() == TransportationType.TRAM ||
                    transportationInfo.getType() == TransportationType.TRAIN;

            if (hasDepartures &&
                    commonType) {

                // The first element is the next departure. The whole list, including that element,
                // goes to showLaterDepartures.
                bindDepartureView(nextDepartureView, nextDepartures.get(0), transportationInfo.getType(), transportationInfo.getOfferManager(), transportationInfo.getLine(), realtime);
                showLaterDepartures(nextDepartures, transportationInfo.getType());
            }
        } else {
            // With no terminus flag and no direction, the title and "to" label are both hidden.
            stopTitleView.setVisibility(GONE);
            toView.setVisibility(GONE);
        }
    }

    public BusMetroTramRow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BusMetroTramRow(Context context, boolean displayLine) {
        super(context);
        // Assigned after init() has run, which is fine because displayLine is read only in
        // setTransportationInfo.
        this.displayLine = displayLine;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.aroundme_bus_tram_infoview_row;
    }
}
