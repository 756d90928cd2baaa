package com.quavinia.fusion.feature.aroundme;

import android.content.Context;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.feature.aroundme.bo.PoiMarker;
import com.quavinia.fusion.feature.aroundme.viewholder.AgencyViewHolder;
import com.quavinia.fusion.feature.aroundme.viewholder.AroundMeViewHolder;
import com.quavinia.fusion.feature.aroundme.viewholder.StationViewHolder;
import com.quavinia.fusion.feature.aroundme.viewholder.StopViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per POI. The row layout is chosen by the POI type.
 */
public class AroundMeRecyclerAdapter extends RecyclerView.Adapter<AroundMeViewHolder> {

    private final LayoutInflater layoutInflater;
    private List<PoiMarker> poiMarkers = new ArrayList<>();
    private Listener listener;
    private Location location;

    public AroundMeRecyclerAdapter(Context context, Listener listener) {
        layoutInflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return poiMarkers.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the enum ordinal; onCreateViewHolder maps it back with values()[type].
        return poiMarkers.get(position).getType().ordinal();
    }

    /**
     * Matches on exact coordinate equality and returns the first match, or -1 when none matches.
     */
    public int getStationPosition(PoiMarker station) {
        int position = 0;
        for (PoiMarker current : poiMarkers) {
            if (current.getLatitude() == station.getLatitude() && current.getLongitude() == station.getLongitude()) {
                return position;
            }
            position++;
        }
        return -1;
    }

    /**
     * The items are copied into the adapter's own list. Later changes to the caller's list are not
     * seen.
     */
    public void setData(List<PoiMarker> poiMarkers, Location location) {
        this.poiMarkers.clear();
        this.poiMarkers.addAll(poiMarkers);
        this.location = location;
        notifyDataSetChanged();
    }

    public void setLocation(Location location) {
        this.location = location;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull AroundMeViewHolder holder, int position) {
        holder.setData(poiMarkers.get(position), location, listener);
    }

    @Override
    public AroundMeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        PoiMarker.PoiMarkerType poiMarkerType = PoiMarker.PoiMarkerType.values()[type];
        switch (poiMarkerType) {
            case STATION:
                return new StationViewHolder(layoutInflater, viewGroup, false);
            case STOP:
            case FREE_FLOATING:
                return new StopViewHolder(layoutInflater, viewGroup, false);
            case AGENCY:
                return new AgencyViewHolder(layoutInflater, viewGroup, false);
            // Types not listed here produce a null view holder.
            default:
                return null;
        }
    }

    public interface Listener {
        void onItemClicked(PoiMarker poiMarker, View view);
        void onStationSelected(PoiMarker station);
        void onStopSelected(PoiMarker selected);

        void onAgencySelected(PoiMarker poiMarker);
    }

}
