package com.quavinia.fusion.feature.station.ui.info;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;

/**
 * Row showing the name of one accessibility service.
 */
public class StationAccessibilityHolder extends RecyclerView.ViewHolder {
    private final TextView serviceNameView;

    public StationAccessibilityHolder(final View itemView) {
        super(itemView);

        serviceNameView = itemView.findViewById(R.id.accessibility_service);
    }

    public void setServiceName(final String groupName) {
        serviceNameView.setText(groupName);
    }

}
