package com.quavinia.fusion.feature.itinerary.ui.options.exclusion;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.feature.itinerary.bo.exclusion.ExclusionFilterItem;
import com.quavinia.fusion.feature.itinerary.bo.exclusion.LineExclusionFilterItem;
import com.quavinia.fusion.feature.itinerary.bo.exclusion.StationExclusionFilterItem;
import com.quavinia.fusion.feature.itinerary.bo.exclusion.TransportExclusionFilterItem;
import com.quavinia.fusion.feature.itinerary.bo.exclusion.Type;

import java.util.ArrayList;
import java.util.List;

/**
 * A row's Type decides both its view type and its holder. Rows edit the shared item objects in
 * place, and the activity reads them back through getItem.
 */
public class ItineraryExclusionsAdapter extends RecyclerView.Adapter<ExclusionHolder> implements TrainStationExclusionHolder.Listener, TransportExclusionHolder.Listener {

    private ArrayList<ExclusionFilterItem> items = new ArrayList<>();
    private final LayoutInflater inflater;

    public ItineraryExclusionsAdapter(final Context context) {
        inflater = LayoutInflater.from(context);
    }

    public ExclusionFilterItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the ordinal, decoded at onCreateViewHolder with Type.values(). Both
        // sides use the same enum, so reordering its constants stays consistent.
        return items.get(position).getType().ordinal();
    }

    public List<ExclusionFilterItem> getItems() {
        return items;
    }

    @Override
    public void onTrainStationExclusionSelected(final ExclusionFilterItem item) {
        // Makes train station rows behave like one radio group. Items are compared by identity, so
        // every other train station row is cleared.
        for (ExclusionFilterItem exclusionItem : items) {
            if (exclusionItem.getType() == Type.TRAIN_STATION_EXCLUSION && exclusionItem != item) {
                ((StationExclusionFilterItem) exclusionItem).setExcluded(false);
            }
        }
        // A full refresh is needed so the radio buttons that were cleared get rebound unchecked.
        notifyDataSetChanged();
    }

    @Override
    public void onTransportExclusionChecked(ExclusionFilterItem item, boolean isChecked) {
        boolean hasModified = false;
        for (int i = 0; i < items.size(); i++) {
            ExclusionFilterItem exclusionItem = items.get(i);
            if (exclusionItem.getType() == Type.TRANSPORT_EXCLUSION && exclusionItem == item) {
                TransportExclusionFilterItem transportExclusionFilterItem = (TransportExclusionFilterItem) exclusionItem;
                // A checked box means the mode is included, so excluded must be the opposite of
                // isChecked. The refresh is issued only when a value actually changed.
                if (transportExclusionFilterItem.isExcluded() != isChecked) {
                    transportExclusionFilterItem.setExcluded(!isChecked);
                    hasModified = true;
                }
            }
        }

        if (hasModified) {
            notifyDataSetChanged();
        }
    }

    /**
     * For transport rows, reset means every mode is excluded. For line and station rows, reset
     * means none is excluded.
     */
    public void resetSelection() {
        for (ExclusionFilterItem item : items) {
            if (item.getType() == Type.TRAIN_STATION_EXCLUSION || item.getType() == Type.URBAN_STATION_EXCLUSION) {
                ((StationExclusionFilterItem) item).setExcluded(false);
            } else if (item.getType() == Type.LINE_EXCLUSION) {
                ((LineExclusionFilterItem) item).setExcluded(false);
            } else if (item.getType() == Type.TRANSPORT_EXCLUSION) {
                ((TransportExclusionFilterItem) item).setExcluded(true);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The mirror of resetSelection: every transport mode is included, and every line and station
     * is excluded.
     */
    public void selectAll() {
        for (ExclusionFilterItem item : items) {
            if (item.getType() == Type.TRAIN_STATION_EXCLUSION || item.getType() == Type.URBAN_STATION_EXCLUSION) {
                ((StationExclusionFilterItem) item).setExcluded(true);
            } else if (item.getType() == Type.LINE_EXCLUSION) {
                ((LineExclusionFilterItem) item).setExcluded(true);
            } else if (item.getType() == Type.TRANSPORT_EXCLUSION) {
                ((TransportExclusionFilterItem) item).setExcluded(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Copies the references into the adapter's own list, so later changes to the caller's list do
     * not affect it.
     */
    public void setData(List<ExclusionFilterItem> filterItems) {
        items.clear();
        items.addAll(filterItems);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final ExclusionHolder holder, final int position) {
        final ExclusionFilterItem exclusionItem = items.get(position);
        holder.setData(exclusionItem);
    }

    @NonNull
    @Override
    public ExclusionHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final ExclusionHolder holder;
        final Type type = Type.values()[viewType];
        switch (type) {
            case TRANSPORT_EXCLUSION:
                holder = new TransportExclusionHolder(inflater, parent, false, this);
                break;
            case LINE_EXCLUSION:
                holder = new LineExclusionHolder(inflater, parent, false);
                break;
            case TRAIN_STATION_EXCLUSION:
                holder = new TrainStationExclusionHolder(inflater, parent, false, this);
                break;
            case URBAN_STATION_EXCLUSION:
                holder = new UrbanStationExclusionHolder(inflater, parent, false);
                break;
            default:
                // Reached only if Type gains a constant that has no holder here.
                throw new IllegalStateException("Unknown type for adapter : " + viewType);
        }

        return holder;
    }

    @Override
    public void onViewRecycled(@NonNull ExclusionHolder holder) {
        super.onViewRecycled(holder);
        // Stops any running animation so it does not carry over to the row's next position.
        holder.itemView.clearAnimation();
    }
}
