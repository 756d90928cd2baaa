package com.quavinia.fusion.feature.alert.ui.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.feature.alert.ui.bo.AlertItem;

/**
 * Base for every alert list row. Callers bind any AlertItem through setData, and each subclass
 * casts it to its own type.
 */
public abstract class AlertsViewHolder extends RecyclerView.ViewHolder {
    AlertsViewHolder(final View itemView) {
        super(itemView);
    }

    public abstract void setData(AlertItem item);
}
