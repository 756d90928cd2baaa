package com.quavinia.fusion.feature.itinerary.ui.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.feature.itinerary.bo.ItineraryItem;

/**
 * Base holder for itinerary rows. Subclasses fill the row in setData.
 */
public abstract class ItineraryCardHolder extends RecyclerView.ViewHolder {

    public ItineraryCardHolder(View itemView) {
        super(itemView);
    }

    public abstract void setData(ItineraryItem itineraryItem);

    /**
     * Fires itemView's click listener as if the card were tapped. The boolean result of
     * performClick is ignored.
     */
    public void cardClick() {
        itemView.performClick();
    }
}
