package com.quavinia.fusion.feature.aroundme.viewholder;

import android.annotation.SuppressLint;
import android.location.Location;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.util.LocationUtils;
import com.quavinia.fusion.common.util.TransportUtils;
import com.quavinia.fusion.feature.aroundme.AroundMeRecyclerAdapter;
import com.quavinia.fusion.feature.aroundme.bo.PinInfo;
import com.quavinia.fusion.feature.aroundme.bo.PoiMarker;

import java.util.List;
import java.util.Map;

import org.openapitools.client.models.TransportationInfo;
import org.openapitools.client.models.TransportationType;
import org.openapitools.client.models.VehicleLocation;

/**
 * Row for a stop or free-floating vehicle. A single tap reports the item click and a double tap
 * selects the stop.
 */
public class StopViewHolder extends AroundMeViewHolder {

    private final TextView titleView;
    private final ViewGroup transportersView;
    private final TextView distanceView;

    private AroundMeRecyclerAdapter.Listener listener;
    private PoiMarker poiMarker;

    public StopViewHolder(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToRoot) {
        super(inflater.inflate(R.layout.aroundme_view_stop_item, parent, attachToRoot));

        titleView = itemView.findViewById(R.id.aroundme_stop_title);
        transportersView = itemView.findViewById(R.id.aroundme_stop_transporters);
        distanceView = itemView.findViewById(R.id.aroundme_distance);
    }

    @NonNull
    @Override
    protected GestureDetector.OnGestureListener getGestureListener() {
        return new CustomGestureDetector();
    }

    @SuppressLint("CheckResult")
    @Override
    public void setData(PoiMarker poiMarker, Location locationCurrent, AroundMeRecyclerAdapter.Listener listener) {
        this.listener = listener;
        this.poiMarker = poiMarker;

        // Without a current location the distance is hidden, so a reused row does not keep an old
        // value.
        if (locationCurrent == null) {
            distanceView.setVisibility(View.GONE);
        } else {
            distanceView.setVisibility(View.VISIBLE);
            distanceView.setText(getDistance(distanceView.getContext(), poiMarker, locationCurrent));
            // Add content description to Accessibility
            distanceView.setContentDescription(getDistanceDescription(distanceView.getContext(), poiMarker, locationCurrent));
        }

        titleView.setText(poiMarker.getLabel());
        titleView.setContentDescription(poiMarker.getLabel() + getContext().getString(R.string.Accessibility_MoreDetails));

        // Cleared because the holder is reused. Otherwise views from previous bindings would
        // accumulate.
        transportersView.removeAllViews();

        // The title icon depends on the pin info, not on a fixed drawable.
        final int icon = PinInfo.getInfoViewIcon(poiMarker.getPinInfo());
        titleView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);

        Map<TransportationType, List<TransportationInfo>> transporters;
        // Stops and every type other than FREE_FLOATING read transporters from the stop infos.
        // Free-floating markers prefer the vehicle location's metadata and fall back to the stop
        // infos when there is no vehicle.
        if (poiMarker.getType() == PoiMarker.PoiMarkerType.STOP) {
            transporters = TransportUtils.getTransportationInfosMap(poiMarker.getStopInfos().getMetadata().getTransporters());
        } else if (poiMarker.getType() == PoiMarker.PoiMarkerType.FREE_FLOATING) {
            List<TransportationInfo> transportersList = poiMarker.getVehiculeLocation() != null ? poiMarker.getVehiculeLocation().getMetadata().getTransporters()
                    : poiMarker.getStopInfos().getMetadata().getTransporters();
            transporters = TransportUtils.getTransportationInfosMap(transportersList);

        } else {
            transporters = TransportUtils.getTransportationInfosMap(poiMarker.getStopInfos().getMetadata().getTransporters());
        }

        VehicleLocation vehicleLocation = poiMarker.getVehiculeLocation();

        //Manage poi free floating type
        if (poiMarker.getType() == PoiMarker.PoiMarkerType.FREE_FLOATING) {
            final String address = vehicleLocation != null ? LocationUtils.getAddressStringFromLatLng(itemView.getContext(),
                    vehicleLocation.getLatitude().doubleValue(), vehicleLocation.getLongitude().doubleValue()) : null;
            displayTransporters(poiMarker.getType(), transporters, transportersView, address, false);
            return;
        }

        // All other types show the stop's own address, so getStopInfos must not return null for
        // them.
        displayTransporters(poiMarker.getType(), transporters, transportersView, poiMarker.getStopInfos().getAddress(), false);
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
                listener.onStopSelected(poiMarker);
            }
            return true;
        }

    }

}
