package com.quavinia.fusion.feature.alert.ui.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.alert.ui.adapter.AlertsAdapter;
import com.quavinia.fusion.feature.alert.ui.adapter.AlertsLinesAdapter;
import com.quavinia.fusion.feature.alert.ui.bo.AlertItem;
import com.quavinia.fusion.feature.alert.ui.bo.GroupedLinesItem;

/**
 * Row for a group of line alerts, with each line shown in a nested list.
 */
public class AlertsLineViewHolder extends AlertsViewHolder implements View.OnClickListener {
    private final ImageView statusIcon;
    private final TextView statusText;
    private final AlertsAdapter.Listener listener;
    private final RecyclerView linesList;
    private GroupedLinesItem groupedLinesItem;

    public AlertsLineViewHolder(final View view, AlertsAdapter.Listener listener) {
        super(view);
        this.listener = listener;
        statusIcon = view.findViewById(R.id.alert_status_icon);
        statusText = view.findViewById(R.id.alert_status_text);
        linesList = view.findViewById(R.id.alert_list);

        view.setOnClickListener(this);
        // Row and nested list share onClick, so both open the whole group.
        linesList.setOnClickListener(this);
    }

    @Override
    public void onClick(final View v) {
        listener.onAlertClicked(groupedLinesItem.getGroupedLineAlerts());
    }

    @Override
    public void setData(final AlertItem item) {
        groupedLinesItem = (GroupedLinesItem) item;
        Context context = itemView.getContext();

        if (groupedLinesItem.isAlertActive()) {
            statusIcon.setImageResource(R.drawable.ic_bell_active);
            statusText.setText(R.string.Common_Word_Enable);
        } else {
            statusIcon.setImageResource(R.drawable.ic_bell_inactive);
            statusText.setText(R.string.Common_Word_Disable);
        }

        // A fresh layout manager and adapter are built on every bind, so a recycled row never
        // shows the previous group's lines. The nested adapter gets this holder as its click
        // listener.
        linesList.setLayoutManager(new LinearLayoutManager(context));
        AlertsLinesAdapter adapter = new AlertsLinesAdapter(context, this);
        linesList.setAdapter(adapter);
        adapter.setData(groupedLinesItem.getGroupedLineAlerts());

        // Set on the whole row so accessibility services read one description for the group.
        CharSequence desc = groupedLinesItem.getContentDescription(context);
        itemView.setContentDescription(desc);
    }
}
