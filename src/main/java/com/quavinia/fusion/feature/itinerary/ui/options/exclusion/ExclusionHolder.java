package com.quavinia.fusion.feature.itinerary.ui.options.exclusion;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.feature.itinerary.bo.exclusion.ExclusionFilterItem;

/**
 * Base for every row of the exclusion list. Each subclass is created for one view type and rebinds
 * through setData each time a position is shown.
 */
public abstract class ExclusionHolder extends RecyclerView.ViewHolder {

    ExclusionHolder(final View itemView) {
        super(itemView);
    }

    /**
     * Called on every bind, so the item passed is always one whose Type matches the holder's view
     * type.
     */
    public abstract void setData(final ExclusionFilterItem exclusionItem);
}
