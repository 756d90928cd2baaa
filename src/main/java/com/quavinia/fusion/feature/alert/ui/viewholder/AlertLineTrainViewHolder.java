package com.quavinia.fusion.feature.alert.ui.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.alert.ui.line.RoundTripLineAlerts;
import com.quavinia.transporters.model.UrbanLine;

/**
 * Binds one RoundTripLineAlerts row: the origin-destination text and the transporter label, both
 * greyed when the alert is inactive.
 */
public class AlertLineTrainViewHolder extends RecyclerView.ViewHolder {
    private final TextView transporterText;
    private final TextView odText;

    public AlertLineTrainViewHolder(View itemView, View.OnClickListener itemClickListener) {
        super(itemView);
        transporterText = itemView.findViewById(R.id.alert_line_transporter);
        odText = itemView.findViewById(R.id.alert_line_OD);
        itemView.setOnClickListener(itemClickListener);
    }

    public void setData(RoundTripLineAlerts groupLineAlerts) {
        Context context = itemView.getContext();

        String roundTripOD = groupLineAlerts.getODDescription(context);
        odText.setText(roundTripOD);

        // The label is the string resource of the UrbanLine whose value matches the line name.
        String line = context.getString(UrbanLine.fromValue(
                groupLineAlerts.getUrbanLine().lineName)
                .labelStringResId);
        transporterText.setText(line);

        // Both branches set both colours because rows are recycled; leaving one out would keep the
        // previous row's colour.
        if (groupLineAlerts.isActive()) {
            transporterText.setTextColor(Color.BLACK);
            odText.setTextColor(Color.BLACK);
        } else {
            transporterText.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.ds_warm_grey, null));
            odText.setTextColor(ResourcesCompat.getColor(context.getResources(), R.color.ds_warm_grey, null));
        }
    }
}
