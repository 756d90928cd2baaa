package com.quavinia.fusion.feature.alert.ui.itinerary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.api.model.Segment;
import com.quavinia.fusion.api.model.TrainAlert;

import java.util.ArrayList;
import java.util.List;

/**
 * Flat list mixing header, itinerary title and alert rows. Each Item's type is returned as the
 * view type, and that type chooses the view holder.
 */
public class ItineraryAlertsAdapter extends RecyclerView.Adapter<ItineraryAlertsViewHolder> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_TITLE_ITINERARY = 1;
    public static final int TYPE_ALERT = 2;

    private final LayoutInflater inflater;
    private final ArrayList<Item> items = new ArrayList<>();
    private final ItineraryAlertsViewHolder.ItineraryAlertsListener listener;

    ItineraryAlertsAdapter(final Context context, final ItineraryAlertsViewHolder.ItineraryAlertsListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(final int position) {
        return items.get(position).type;
    }

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list
     * only show after another setItems call. Every row is redrawn because no per-item diff is
     * computed.
     */
    public void setItems(final List<Item> items) {
        this.items.clear();

        this.items.addAll(items);

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final ItineraryAlertsViewHolder holder, final int position) {
        holder.setData(items.get(position));
    }

    @NonNull
    @Override
    public ItineraryAlertsViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        return ItineraryAlertsViewHolder.newInstance(viewType, inflater, parent, listener);
    }

    /**
     * Immutable row data. Header rows read titleResId and segment, title rows read segment, and
     * alert rows read trainAlert.
     */
    public final static class Item {

        /**
         * TYPE_HEADER or TYPE_TITLE_ITINERARY or TYPE_ALERT
         */
        public final int type;
        final int titleResId;
        public final Segment segment;
        @Nullable
        final TrainAlert trainAlert;

        public Item(final int type, final int titleResId, final Segment segment, @Nullable final TrainAlert trainAlert) {
            this.type = type;
            this.titleResId = titleResId;
            this.segment = segment;
            this.trainAlert = trainAlert;
        }
    }

}
