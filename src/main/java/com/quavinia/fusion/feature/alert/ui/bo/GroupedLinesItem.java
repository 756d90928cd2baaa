package com.quavinia.fusion.feature.alert.ui.bo;

import android.content.Context;

import androidx.annotation.NonNull;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.LineAlert;
import com.quavinia.fusion.feature.alert.line.bo.IdentifiedLineAlert;
import com.quavinia.fusion.feature.alert.ui.line.RoundTripLineAlerts;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;
import com.quavinia.transporters.model.UrbanLine;

import java.util.ArrayList;

/**
 * Alert train line group representation
 */
public class GroupedLinesItem extends AlertItem {
    private ArrayList<RoundTripLineAlerts> groupedLineAlerts = new ArrayList<>();

    public GroupedLinesItem() {
        super();
        this.viewType = TYPE_LINE_ALERT;
    }

    /**
     * Copies the given groups into this item's own list, so later changes to the argument do not
     * affect it.
     */
    public GroupedLinesItem(@NonNull ArrayList<RoundTripLineAlerts> groupsLineAlerts) {
        this();
        this.groupedLineAlerts.addAll(groupsLineAlerts);
    }

    public CharSequence getContentDescription(Context context) {
        final StringBuilder stringBuilder = new StringBuilder();

        for (RoundTripLineAlerts roundTripLineAlerts : groupedLineAlerts) {
            // Only the first alert of each group names the line and stations, so every group must
            // hold at least one alert.
            final IdentifiedLineAlert identifiedLineAlert = roundTripLineAlerts.getIdentifiedLineAlerts().get(0);

            final LineAlert lineAlert = identifiedLineAlert.lineAlert;
            // A line unknown to UrbanLine gets no label prefix, only the summary.
            final UrbanLine line = UrbanLine.fromValue(identifiedLineAlert.lineAlert.line);
            if (line != null) {
                stringBuilder.append(context.getString(line.labelStringResId));
                stringBuilder.append(" : ");
            }

            if (!roundTripLineAlerts.isWholeLineAlert()) {
                final String summary = ItineraryUtils.buildSummary(context, lineAlert.origin.label, lineAlert.destination.label);
                stringBuilder.append(summary);
                stringBuilder.append(".");
            }
        }

        if (isAlertActive()) {
            // Quantity 0 picks the plural form for zero. With no groups the text is only the
            // disabled phrase followed by ".".
            stringBuilder.append(context.getResources().getQuantityString(R.plurals.Alerts_Active, 0));
        } else {
            stringBuilder.append(context.getResources().getQuantityString(R.plurals.Alerts_Disabled, 0));
        }
        stringBuilder.append(".");


        return stringBuilder.toString();
    }

    public ArrayList<RoundTripLineAlerts> getGroupedLineAlerts() {
        return groupedLineAlerts;
    }

    /**
     * True when at least one group is active, and false for an empty list.
     */
    public boolean isAlertActive() {
        for (RoundTripLineAlerts roundTripLineAlerts : groupedLineAlerts) {
            if (roundTripLineAlerts.isActive()) {
                return true;
            }
        }

        return false;
    }
}
