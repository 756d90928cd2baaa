package com.quavinia.fusion.feature.itinerary.ui.options.exclusion;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.StationExclusion;
import com.quavinia.fusion.feature.itinerary.bo.exclusion.ExclusionFilterItem;
import com.quavinia.fusion.feature.itinerary.bo.exclusion.StationExclusionFilterItem;

/**
 * A checked radio means this station is excluded. A null station exclusion is the "no train
 * station" choice.
 */
public class TrainStationExclusionHolder extends ExclusionHolder implements RadioButton.OnCheckedChangeListener {

    private final RadioButton radioButton;
    private final Listener listener;

    private StationExclusionFilterItem item;

    public interface Listener {
        void onTrainStationExclusionSelected(final ExclusionFilterItem item);
    }

    TrainStationExclusionHolder(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToRoot, final Listener listener) {
        super(inflater.inflate(R.layout.exclusion_train_station_item, parent, attachToRoot));

        radioButton = itemView.findViewById(R.id.exclusion_item_train_rb);
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        item.setExcluded(isChecked);
        // Only a check is reported. The adapter then clears the other train station rows.
        if (isChecked) {
            listener.onTrainStationExclusionSelected(item);
        }
    }

    @Override
    public void setData(final ExclusionFilterItem exclusionItem) {
        item = (StationExclusionFilterItem) exclusionItem;
        final StationExclusion stationExclusion = item.getStationExclusion();
        if (stationExclusion == null) {
            radioButton.setText(R.string.Exclude_No_Train_Station);
        } else {
            radioButton.setText(stationExclusion.label);
        }

        // The listener is detached so that setChecked during binding neither writes to the item
        // nor calls back to the adapter. The adapter's full refresh rebinds every row, so a
        // callback here would feed back into it.
        radioButton.setOnCheckedChangeListener(null);
        radioButton.setChecked(item.isExcluded());
        radioButton.setOnCheckedChangeListener(this);

    }
}
