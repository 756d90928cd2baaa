package com.quavinia.fusion.feature.itinerary.ui.options.exclusion;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.TransportationType;
import com.quavinia.fusion.common.openapi.ToOpenApiExtentionsKt;
import com.quavinia.fusion.feature.itinerary.bo.exclusion.ExclusionFilterItem;
import com.quavinia.fusion.feature.itinerary.bo.exclusion.StationExclusionFilterItem;
import com.quavinia.transporters.bo.Transporter;
import com.quavinia.transporters.view.TransporterView;

import java.util.Map;
import java.util.Set;

/**
 * Row for one station exclusion. A tap anywhere on the row toggles the checkbox, and that toggle
 * writes the exclusion flag back into the bound item.
 */
public class UrbanStationExclusionHolder extends ExclusionHolder implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    @NonNull private final TextView stationNameView;
    @NonNull private final CheckBox checkBox;
    @NonNull private final LinearLayout transporterViewsContainer;
    private StationExclusionFilterItem item;

    UrbanStationExclusionHolder(@NonNull final LayoutInflater inflater, final ViewGroup parent, final boolean root) {
        super(inflater.inflate(R.layout.exclusion_item, parent, root));
        stationNameView = itemView.findViewById(R.id.exclusion_item_tv_station_name);
        transporterViewsContainer = itemView.findViewById(R.id.exclusion_item_transporterviews);
        checkBox = itemView.findViewById(R.id.exclusion_item_cb);

        itemView.findViewById(R.id.exclusion_item_cl).setOnClickListener(this);
        // The checkbox does not take taps itself, so every toggle goes through onClick on the row
        // container, and the row acts as one target.
        checkBox.setClickable(false);
        // This fires for programmatic setChecked calls too, so setData must assign item before it
        // sets the checkbox state.
        checkBox.setOnCheckedChangeListener(this);
    }

    /**
     * For each transport type, adds one icon view (TYPE_ONLY) followed by one name view
     * (NAME_ONLY) per transporter. A wider left margin is added before an icon only when its
     * converted type differs from the previous entry's type.
     */
    private void renderTransporters() {
        Map<TransportationType, Set<Transporter>> transportersByType = item.getTransportersByType();
        // Cleared before the null check, so a reused holder never keeps transporters from the
        // previous item.
        transporterViewsContainer.removeAllViews();
        if (transportersByType == null) return;

        TransportationType typeOfChild = null;
        Context context = transporterViewsContainer.getContext();
        Set<Transporter> transportersSet;

        for (final Map.Entry<TransportationType, Set<Transporter>> entry : transportersByType.entrySet()) {
            transportersSet = entry.getValue();
            // The icon comes from the first transporter in the set, so each set must be non-empty
            // or next() throws.
            Transporter transporter = transportersSet.iterator().next();
            if (null == typeOfChild) {
                typeOfChild = ToOpenApiExtentionsKt.toWadl(transporter.transportationType);
            }
            TransporterView transporterView = new TransporterView(context);
            transporterView.setTransporter(transporter, TransporterView.DisplayMode.TYPE_ONLY);
            transporterViewsContainer.addView(transporterView);
            if (typeOfChild != ToOpenApiExtentionsKt.toWadl(transporter.transportationType)) {
                // The cast is only valid after addView, which gives the child LinearLayout params.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) transporterView.getLayoutParams();
                layoutParams.leftMargin = context.getResources().getDimensionPixelSize(R.dimen.spacing_default);
                transporterView.setLayoutParams(layoutParams);
            }
            typeOfChild = ToOpenApiExtentionsKt.toWadl(transporter.transportationType);

            for (Transporter trp : transportersSet) {
                transporterView = new TransporterView(context);
                transporterView.setTransporter(trp, TransporterView.DisplayMode.NAME_ONLY);
                transporterViewsContainer.addView(transporterView);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) transporterView.getLayoutParams();
                layoutParams.leftMargin = context.getResources().getDimensionPixelSize(R.dimen.spacing_smaller);
                transporterView.setLayoutParams(layoutParams);
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Interfaces implementation
    ///////////////////////////////////////////////////////////////////////////

    @Override public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        item.setExcluded(isChecked);
    }

    @Override public void onClick(View view) {
        checkBox.setChecked(!checkBox.isChecked());
    }

    @Override
    public void setData(@NonNull final ExclusionFilterItem data) {
        // The data passed in must be a StationExclusionFilterItem, or this cast throws.
        item = (StationExclusionFilterItem) data;
        renderTransporters();

        stationNameView.setText(item.getStationExclusion().label);
        // Set last, after item is assigned. Any change event it fires writes back the value it
        // just read.
        checkBox.setChecked(item.isExcluded());
    }
}
