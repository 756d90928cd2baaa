package com.quavinia.fusion.feature.alert.ui.itinerary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.TrainAlert;
import com.quavinia.fusion.common.ui.component.transportationview.TransportationViewAdapter;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;

public abstract class ItineraryAlertsViewHolder extends RecyclerView.ViewHolder {

    /**
     * Maps an adapter view type to its layout and holder. Only alert rows get the listener, and
     * any type other than the three constants returns null.
     */
    public static ItineraryAlertsViewHolder newInstance(final int type,
                                                        final LayoutInflater inflater,
                                                        final ViewGroup parent,
                                                        final ItineraryAlertsListener itinaryListener) {
        switch (type) {
            case ItineraryAlertsAdapter.TYPE_HEADER:
                return new HeaderViewHolder(inflater.inflate(R.layout.view_itinerary_alert_header, parent, false));
            case ItineraryAlertsAdapter.TYPE_TITLE_ITINERARY:
                return new TitleViewHolder(inflater.inflate(R.layout.view_itinerary_alert_itinerary, parent, false));
            case ItineraryAlertsAdapter.TYPE_ALERT:
                return new AlertItemViewHolder(inflater.inflate(R.layout.view_itinerary_alert_item, parent, false), itinaryListener);
        }

        return null;
    }

    public ItineraryAlertsViewHolder(final View itemView) {
        super(itemView);
    }

    /**
     * @param item Data item to display.
     */
    public abstract void setData(final ItineraryAlertsAdapter.Item item);

    private static class AlertItemViewHolder extends ItineraryAlertsViewHolder implements View.OnClickListener {

        private final TextView timeslotText;
        private final TextView transportationInfoText;
        private final Checkable checkbox;
        private final ItineraryAlertsListener listener;

        /**
         * Kept so a click toggles the alert bound to this row. Rebinding a recycled holder
         * replaces it.
         */
        private TrainAlert alert;

        public AlertItemViewHolder(final View convertView, final ItineraryAlertsListener itineraryAlertsListener) {
            super(convertView);

            timeslotText = convertView.findViewById(R.id.timeslot);
            transportationInfoText = convertView.findViewById(R.id.transportationInfo);
            checkbox = (Checkable) convertView.findViewById(R.id.checkbox);
            listener = itineraryAlertsListener;

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(final View v) {
            // Flips the active flag on the shared TrainAlert in place and shows the new value. The
            // listener runs afterwards, so it already sees the updated flag.
            checkbox.setChecked(alert.active = !alert.active);
            listener.onTrainSegmentClick();
        }

        /**
         * Alert rows must carry a trainAlert, because every field shown here is read from it.
         */
        @Override
        public void setData(final ItineraryAlertsAdapter.Item item) {
            alert = item.trainAlert;

            final Context context = itemView.getContext();

            // timeslot
            timeslotText.setText(
                    TimeUtils.formatTime(context, alert.departureTime)
                            + " - "
                            + TimeUtils.formatTime(context, alert.arrivalTime));

            // train information
            transportationInfoText.setText(TransportationViewAdapter.getFullLabel(context, alert.transportationInfo, false));

            // train alert selection checkbox
            checkbox.setChecked(alert.active);

            // Rebuilt on every bind, since recycled holders move between alerts.
            updateContentDescription();
        }

        /**
         * Builds "<departure> - <arrival>, <transport label>." with the Active or Disabled word
         * appended straight after the period. The timeslot comes first even though the label is
         * computed first.
         */
        private void updateContentDescription() {
            final Context context = itemView.getContext();

            String description;

            // train information
            description = ItineraryUtils.buildLabelFromTransportationInfo(context, alert.transportationInfo, false);

            // timeslot
            description = TimeUtils.formatTime(context, alert.departureTime)
                    + " - "
                    + TimeUtils.formatTime(context, alert.arrivalTime)
                    + ", "
                    + description;

            // is active
            description += ".";
            if (alert.active) {
                description += context.getString(R.string.Common_Word_Active);
            } else {
                description += context.getString(R.string.Common_Word_Disabled);
            }

            itemView.setContentDescription(description);
        }
    }

    private static class HeaderViewHolder extends ItineraryAlertsViewHolder {

        private final TextView textView;

        public HeaderViewHolder(final View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text);
        }

        @Override
        public void setData(final ItineraryAlertsAdapter.Item item) {
            // Only the direct-travel plural is resolved with a quantity: the number of trains in
            // the segment. For example, 3 trains selects the plural form for 3. Any other id is
            // set as a plain string resource.
            if (item.titleResId == R.plurals.Alert_Direct_Travel) {
                final Context context = itemView.getContext();
                textView.setText(context.getResources().getQuantityString(item.titleResId,
                        item.segment.trains.size()));
            } else {
                textView.setText(item.titleResId);
            }
        }
    }

    private static class TitleViewHolder extends ItineraryAlertsViewHolder {

        private final TextView textView;

        public TitleViewHolder(final View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text);
        }

        @Override
        public void setData(final ItineraryAlertsAdapter.Item item) {
            // Shows "<origin label> > <destination label>".
            textView.setText(item.segment.origin.label + " > " + item.segment.destination.label);
        }
    }

    public interface ItineraryAlertsListener {
        /**
         * Called when a train segment has been clicked.
         */
        void onTrainSegmentClick();
    }
}
