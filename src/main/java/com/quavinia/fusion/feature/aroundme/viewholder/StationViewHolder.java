package com.quavinia.fusion.feature.aroundme.viewholder;

import android.content.Context;
import android.location.Location;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.openapi.ToOpenApiExtentionsKt;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.TransportUtils;
import com.quavinia.fusion.feature.aroundme.AroundMeRecyclerAdapter;
import com.quavinia.fusion.feature.aroundme.bo.PinInfo;
import com.quavinia.fusion.feature.aroundme.bo.PoiMarker;

import java.util.List;
import java.util.Map;

import org.openapitools.client.models.TransportationInfo;
import org.openapitools.client.models.TransportationType;

/**
 * Row for a station. A single tap reports the item click and a double tap selects the station.
 */
public class StationViewHolder extends AroundMeViewHolder {

    private final Context context;
    private final TextView titleView;
    private final ViewGroup transportersView;
    private final TextView distanceView;

    private AroundMeRecyclerAdapter.Listener listener;
    private PoiMarker poiMarker;

    public StationViewHolder(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToRoot) {
        super(inflater.inflate(R.layout.aroundme_view_station_item, parent, attachToRoot));
        context = itemView.getContext();
        titleView = itemView.findViewById(R.id.aroundme_stop_title);
        distanceView = itemView.findViewById(R.id.aroundme_distance);
        transportersView = itemView.findViewById(R.id.aroundme_stop_transporters);
    }

    @NonNull
    @Override
    protected GestureDetector.OnGestureListener getGestureListener() {
        return new StationViewHolder.CustomGestureDetector();
    }

    @Override
    public void setData(PoiMarker poiMarker, Location locationCurrent, AroundMeRecyclerAdapter.Listener listener) {

        // Stored for the gesture callbacks. Rebinding a reused holder replaces them.
        this.listener = listener;
        this.poiMarker = poiMarker;

        final String title = poiMarker.getLabel();

        // Without a current location the distance is hidden, so a reused row does not show a stale
        // value.
        if (locationCurrent == null) {
            distanceView.setVisibility(View.GONE);
        } else {
            distanceView.setVisibility(View.VISIBLE);
            distanceView.setText(getDistance(distanceView.getContext(), poiMarker, locationCurrent));
            // Add content description to Accessibility
            distanceView.setContentDescription(getDistanceDescription(distanceView.getContext(), poiMarker, locationCurrent));
        }

        titleView.setText(title);
        // The space keeps the title and the accessibility suffix apart when read aloud.
        titleView.setContentDescription(title + " " + context.getString(R.string.Accessibility_MoreDetails));

        // Only FLAG pins get the flag icon. Every other pin type shows the station icon.
        // getPinInfo must not return null here.
        if (poiMarker.getPinInfo().getPinType() == PinInfo.PinType.FLAG) {
            titleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_map_marker_flag, 0, 0, 0);
        } else {
            titleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_station_blue, 0, 0, 0);
        }

        // Cleared first because the holder is reused. Otherwise transporter views from earlier
        // rows would pile up.
        transportersView.removeAllViews();

        List<TransportationInfo> transportationInfos = ToOpenApiExtentionsKt.toOpenApi(poiMarker.getStationLocation().getTransportationInfos());

        // When the station has no transportation infos, null or empty, they are derived from its
        // train board categories instead.
        if (CollectionUtils.isEmpty(transportationInfos)) {
            Map<TransportationType, List<TransportationInfo>> transporters = TransportUtils.getTransportationInfosMapFromBoards(poiMarker.getStationLocation().getTrainBoardCategories());
            displayTransporters(poiMarker.getType(), transporters, transportersView);
        } else {
            Map<TransportationType, List<TransportationInfo>> transporters = TransportUtils.getTransportationInfosMap(transportationInfos);
            displayTransporters(poiMarker.getType(), transporters, transportersView);
        }

    }

    protected class CustomGestureDetector extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (listener != null) {
                listener.onItemClicked(poiMarker, itemView);
            }
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (listener != null) {
                listener.onStationSelected(poiMarker);
            }
            return true;
        }

    }

}
