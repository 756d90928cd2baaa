package com.quavinia.fusion.feature.station.ui.autocomplete;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.util.LocationManagerClient;
import com.quavinia.fusion.common.util.LocationUtils;
import com.quavinia.fusion.common.util.SpannableUtils;
import com.quavinia.fusion.feature.station.bo.Station;
import com.quavinia.transporters.bo.Transporter;
import com.quavinia.transporters.view.TransporterView;

import java.util.List;

/**
 * Lists the search results. The typed query is in bold in each label, and a distance shows when a
 * last known location exists.
 */
public class StationsAutocompleteAdapter extends RecyclerView.Adapter<StationsAutocompleteAdapter.ViewHolder> {

    private List<Station> stations;
    private String textQuery;
    private Callbacks listener;

    public StationsAutocompleteAdapter(final Callbacks listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list means there is nothing to show, not an error.
        return stations == null ? 0 : stations.size();
    }

    /**
     * Accepts null to clear the list. The whole list is swapped and every row is rebound.
     */
    public void setStations(@Nullable List<Station> stations) {
        this.stations = stations;
        notifyDataSetChanged();
    }

    /**
     * Every row is rebound so the bold part of each label follows the new query.
     */
    public void setTextQuery(String textQuery) {
        this.textQuery = textQuery;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int itemPosition) {
        final Context context = holder.itemView.getContext();
        final Station station = stations.get(itemPosition);
        final LocationManagerClient locationClient = LocationManagerClient.getInstance(context);
        // The location is read on every bind. When none is known, distance is null and the row
        // hides that field instead of showing it empty.
        final Location geofencingLocation = locationClient.getLastKnownLocation(context, false);

        String distance;
        if (geofencingLocation != null) {
            distance = LocationUtils.formatDistance(context.getResources(),
                    station.getLatitude(),
                    station.getLongitude(),
                    geofencingLocation.getLatitude(),
                    geofencingLocation.getLongitude());
        } else {
            distance = null;
        }

        holder.bind(listener, station, textQuery, distance);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.autocomplete_station_item, parent, false));
    }

    public interface Callbacks {

        void onStationOrStopClicked(Station stationOrStop);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView labelView;
        private TextView distanceView;
        private TextView legendView;
        private LinearLayout iconsLayout;

        public ViewHolder(final View inflated) {
            super(inflated);

            iconView = inflated.findViewById(R.id.autocomplete_station_icon);
            labelView = inflated.findViewById(R.id.autocomplete_station_label);
            distanceView = inflated.findViewById(R.id.autocomplete_station_distance);
            legendView = inflated.findViewById(R.id.autocomplete_station_legend);
            iconsLayout = inflated.findViewById(R.id.autocomplete_station_ll_icons);
        }

        private static void handleClick(final Callbacks callbacks, final Station stationOrStop, final View view) {
            callbacks.onStationOrStopClicked(stationOrStop);
        }

        /**
         * Holders are recycled, so every bind must reset the whole row: the click target, the
         * visibility of distance and legend, and the icon row.
         */
        public void bind(Callbacks listener, Station station, String textQuery, @Nullable String distance) {
            itemView.setOnClickListener((view) -> handleClick(listener, station, view));

            // The icon and its content description come from the same station and must stay in
            // step for accessibility.
            iconView.setImageDrawable(station.getIcon(itemView.getContext()));
            iconView.setContentDescription(station.getIconContentDescription());

            labelView.setText(SpannableUtils.boldText(station.getLabel(), textQuery));

            if (distance != null) {
                distanceView.setVisibility(View.VISIBLE);
                distanceView.setText(distance);
            } else {
                distanceView.setVisibility(View.GONE);
            }

            String offerManager = station.getOfferManager(itemView.getContext());
            if (offerManager != null) {
                legendView.setVisibility(View.VISIBLE);
                legendView.setText(offerManager);
            } else {
                legendView.setVisibility(View.GONE);
            }

            // The row still holds the icons of the station it showed before. Without this clear,
            // icons would pile up across binds.
            iconsLayout.removeAllViews();
            List<Drawable> icons = station.getTrainBoardTransportersIcons(itemView.getContext());
            // One right padding spaces both the train board icons and the transporter names that
            // follow them.
            int paddingR = itemView.getResources().getDimensionPixelSize(R.dimen.spacing_small);
            for (Drawable drawable : icons) {
                ImageView imageView = new ImageView(itemView.getContext());
                imageView.setImageDrawable(drawable);
                imageView.setPadding(0, 0, paddingR, 0);
                iconsLayout.addView(imageView);
            }

            // Transporter names are added after the board icons, in the same row.
            for (Transporter transporter : station.getTransporters()) {
                TransporterView transporterView = new TransporterView(itemView.getContext());
                transporterView.setTransporter(transporter, TransporterView.DisplayMode.NAME_ONLY);
                transporterView.setPadding(0, 0, paddingR, 0);
                iconsLayout.addView(transporterView);
            }
        }
    }
}
