package com.quavinia.fusion.feature.itinerary.ui.options.exclusion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.util.TransportUtils;
import com.quavinia.fusion.feature.itinerary.bo.exclusion.ExclusionFilterItem;
import com.quavinia.fusion.feature.itinerary.bo.exclusion.TransportExclusionFilterItem;

/**
 * A checked box means the mode is included, which is the inverse of the item's excluded flag.
 */
public class TransportExclusionHolder extends ExclusionHolder implements CheckBox.OnCheckedChangeListener, View.OnClickListener {

    private final TextView label;
    private final CheckBox checkBox;
    @Nullable
    private final Listener listener;

    private TransportExclusionFilterItem item;

    public interface Listener {
        void onTransportExclusionChecked(final ExclusionFilterItem item, boolean checked);
    }

    TransportExclusionHolder(final LayoutInflater inflater, final ViewGroup parent, final boolean attachToRoot, @Nullable final Listener listener) {
        super(inflater.inflate(R.layout.exclusion_item, parent, attachToRoot));

        label = itemView.findViewById(R.id.exclusion_item_tv_station_name);
        checkBox = itemView.findViewById(R.id.exclusion_item_cb);

        this.listener = listener;

        itemView.findViewById(R.id.exclusion_item_cl).setOnClickListener(this);
        // The box ignores direct taps, so only the row click toggles it. Each change then goes
        // through onCheckedChanged.
        checkBox.setClickable(false);
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        // The item is updated before the listener runs, so the adapter sees a state that already
        // matches isChecked.
        item.setExcluded(!isChecked);
        if (listener != null) {
            listener.onTransportExclusionChecked(item, isChecked);
        }
    }

    @Override
    public void onClick(View v) {
        checkBox.setChecked(!checkBox.isChecked());
    }

    @Override
    public void setData(final ExclusionFilterItem exclusionItem) {
        // The listener is detached before item is replaced, so setChecked below neither writes to
        // any item nor notifies the adapter.
        checkBox.setOnCheckedChangeListener(null);
        item = (TransportExclusionFilterItem) exclusionItem;
        label.setText(TransportUtils.getTransportModeWording(itemView.getContext(), item.getTransportType()));
        checkBox.setChecked(!item.isExcluded());
        checkBox.setOnCheckedChangeListener(this);
    }
}
