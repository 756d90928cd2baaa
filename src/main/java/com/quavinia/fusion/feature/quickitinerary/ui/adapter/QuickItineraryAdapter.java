package com.quavinia.fusion.feature.quickitinerary.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal row of shortcuts. Items are only appended one by one or cleared all at once.
 */
public class QuickItineraryAdapter extends RecyclerView.Adapter<QuickItineraryAdapter.QuickItineraryViewHolder> {

    private List<QuickItineraryItem> items = new ArrayList<>();

    /**
     * Tapping an item that has no click action does nothing.
     */
    private static void runIfNotNull(Runnable runnable, View v) {
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Null items are dropped without notifying the view.
     */
    public void add(QuickItineraryItem place) {
        if (place == null) {
            return;
        }
        items.add(place);
        notifyItemInserted(items.indexOf(place));
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull QuickItineraryViewHolder viewHolder, int position) {
        QuickItineraryItem item = items.get(position);
        viewHolder.icon.setImageDrawable(item.getIcon());
        viewHolder.icon.setContentDescription(item.getContentDesc());
        viewHolder.label.setText(item.getName());
        viewHolder.label.setTextColor(item.getTextColor());

        final Runnable runnable = item.getOnClickListener();
        viewHolder.itemView.setOnClickListener(v -> runIfNotNull(runnable, v));
    }

    @NonNull
    @Override
    public QuickItineraryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_quick_itinerary_place, parent, false);
        return new QuickItineraryViewHolder(view);
    }

    /**
     * Keeps the label and icon views so binding avoids repeated lookups.
     */
    static final class QuickItineraryViewHolder extends RecyclerView.ViewHolder {

        final TextView label;
        final ImageView icon;

        QuickItineraryViewHolder(View v) {
            super(v);
            label = v.findViewById(R.id.quick_itinerary_label);
            icon = v.findViewById(R.id.quick_itinerary_icon);
        }
    }
}
