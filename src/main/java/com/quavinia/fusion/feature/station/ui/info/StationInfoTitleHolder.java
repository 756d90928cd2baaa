package com.quavinia.fusion.feature.station.ui.info;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;

/**
 * Section title row; the text is shown as given.
 */
public class StationInfoTitleHolder extends RecyclerView.ViewHolder {

    private final TextView titleView;

    public StationInfoTitleHolder(final View itemView) {
        super(itemView);
        this.titleView = itemView.findViewById(R.id.title_station_info);
    }

    public void setTitle(final String title) {
        titleView.setText(title);
    }
}
