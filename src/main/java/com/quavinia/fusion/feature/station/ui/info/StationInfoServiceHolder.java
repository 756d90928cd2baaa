package com.quavinia.fusion.feature.station.ui.info;

import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.StationServiceGroup;

/**
 * Row for one service group, shared by the small and the big service types.
 */
public class StationInfoServiceHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private final TextView descView;

    private StationServiceGroup group;
    private Listener listener;

    public StationInfoServiceHolder(final View inflated) {
        super(inflated);

        descView = itemView.findViewById(R.id.service_desc);

        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(final View v) {
        if (listener != null) {
            // The description view is passed as the origin of the shared element transition to the
            // group screen.
            listener.onPressServiceGroup(descView, group);
        }
    }

    public void setServiceGroup(final StationServiceGroup group, Listener listener) {
        this.listener = listener;
        descView.setText(group.groupName);
        // The name is built from the group id, for example "group_12", so each row in the list
        // gets its own name.
        ViewCompat.setTransitionName(descView, "group_" + group.groupId);

        this.group = group;
    }

    public interface Listener {

        void onPressServiceGroup(View originator, StationServiceGroup group);
    }
}
