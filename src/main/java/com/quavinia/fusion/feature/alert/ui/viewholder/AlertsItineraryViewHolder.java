package com.quavinia.fusion.feature.alert.ui.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.TrainAlert;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.feature.alert.business.AlertsBusinessService;
import com.quavinia.fusion.feature.alert.ui.adapter.AlertsAdapter;
import com.quavinia.fusion.feature.alert.ui.bo.AlertItem;
import com.quavinia.fusion.feature.alert.ui.bo.AlertItineraryItem;

import java.util.ArrayList;

/**
 * Row for one itinerary alert. A tap on the row or on the trains text opens the same alerts.
 */
public class AlertsItineraryViewHolder extends AlertsViewHolder implements View.OnClickListener {
    private final ImageView statusIcon;
    private final TextView statusText;
    private final AlertsAdapter.Listener listener;
    private final TextView trainsText;
    private AlertItineraryItem itineraryItem;
    private AlertsBusinessService businessService = new AlertsBusinessService();

    public AlertsItineraryViewHolder(final View view, AlertsAdapter.Listener listener) {
        super(view);
        this.listener = listener;
        statusIcon = view.findViewById(R.id.alert_status_icon);
        statusText = view.findViewById(R.id.alert_status_text);
        trainsText = view.findViewById(R.id.alert_trains);

        itemView.setOnClickListener(this);
        // Both views route to onClick, so either tap reports the same identified alerts.
        trainsText.setOnClickListener(this);
    }

    @Override
    public void onClick(final View v) {
        // itineraryItem is assigned only in setData, so this relies on the row having been bound
        // before it can be clicked.
        listener.onAlertClicked(itineraryItem.getIdentifiedItineraryAlerts());
    }

    @Override
    public void setData(final AlertItem item) {
        // Throws ClassCastException if any other AlertItem type is bound to this holder.
        itineraryItem = (AlertItineraryItem) item;
        Context context = itemView.getContext();

        if (itineraryItem.isAlertActive()) {
            statusIcon.setImageResource(R.drawable.ic_bell_active);
            statusText.setText(R.string.Common_Word_Enable);
            trainsText.setTextColor(Color.BLACK);
        } else {
            statusIcon.setImageResource(R.drawable.ic_bell_inactive);
            statusText.setText(R.string.Common_Word_Disable);
            trainsText.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.ds_warm_grey, null));
        }

        // Only the active train alerts are listed, with their labels joined by ", ", for example
        // "A, B".
        ArrayList<TrainAlert> trainAlerts = businessService.getTrainAlertsActive(itineraryItem);
        String trainsLabel = StringUtils.collectionToString(businessService.getTransportationsLabels(context, trainAlerts), ", ");
        trainsText.setText(trainsLabel);
    }
}
