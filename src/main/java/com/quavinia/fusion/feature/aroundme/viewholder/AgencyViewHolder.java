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
import com.quavinia.fusion.feature.aroundme.AroundMeRecyclerAdapter;
import com.quavinia.fusion.feature.aroundme.bo.PoiMarker;

/**
 * Row for an agency point. A single tap reports the item click and a double tap selects the
 * agency.
 */
public class AgencyViewHolder extends AroundMeViewHolder {

    private final Context context;
    private final TextView titleView;
    private final TextView distanceView;

    private AroundMeRecyclerAdapter.Listener listener;
    private PoiMarker poiMarker;

    public AgencyViewHolder(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToRoot) {
        super(inflater.inflate(R.layout.aroundme_view_agency_item, parent, attachToRoot));
        context = itemView.getContext();
        titleView = itemView.findViewById(R.id.aroundme_stop_title);
        distanceView = itemView.findViewById(R.id.aroundme_distance);
    }

    @NonNull
    @Override
    protected GestureDetector.OnGestureListener getGestureListener() {
        return new CustomGestureDetector();
    }

    @Override
    public void setData(PoiMarker poiMarker, Location locationCurrent, AroundMeRecyclerAdapter.Listener listener) {
        // The marker and listener are kept for the gesture callbacks. Each bind replaces them,
        // since the holder is reused for other rows.
        this.listener = listener;
        this.poiMarker = poiMarker;

        final String title = poiMarker.getLabel();

        // Without a current location the distance is hidden, not left showing the previous row's
        // value.
        if (locationCurrent != null) {
            distanceView.setVisibility(View.VISIBLE);
            distanceView.setText(getDistance(distanceView.getContext(), poiMarker, locationCurrent));
            // Add content description to Accessibility
            distanceView.setContentDescription(getDistanceDescription(distanceView.getContext(), poiMarker, locationCurrent));
        } else {
            distanceView.setVisibility(View.GONE);
        }

        titleView.setText(title);
        titleView.setContentDescription(title + context.getString(R.string.Accessibility_MoreDetails));
    }

    protected class CustomGestureDetector extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // With no listener the tap is still consumed and nothing happens.
            if (listener != null) {
                listener.onItemClicked(poiMarker, itemView);
            }
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (listener != null) {
                listener.onAgencySelected(poiMarker);
            }
            return true;
        }

    }

}
