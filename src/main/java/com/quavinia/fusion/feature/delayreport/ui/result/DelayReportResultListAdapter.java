package com.quavinia.fusion.feature.delayreport.ui.result;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.DisruptionType;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.common.ui.component.transportationview.TransportationViewAdapter;
import com.quavinia.fusion.common.util.DurationUtils;
import com.quavinia.fusion.common.util.SpannableUtils;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.designsystemlib.view.TransportationView;
import com.quavinia.fusion.feature.itinerary.util.ItineraryUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists itinerary steps with their scheduled times, their delay or a cancelled label, and a
 * transport summary. A row click passes its step to the Listener.
 */
public class DelayReportResultListAdapter extends RecyclerView.Adapter<DelayReportResultListAdapter.DelayReportViewHolder> {

    private final Context context;
    private final Listener listener;
    private final LayoutInflater inflater;
    private List<ItineraryStep> steps;

    public DelayReportResultListAdapter(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
        this.steps = new ArrayList<>();
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return steps.size();
    }

    /**
     * Keeps the given list itself rather than a copy and redraws every row. A null list makes
     * getItemCount throw.
     */
    public void setData(List<ItineraryStep> steps) {
        this.steps = steps;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull DelayReportViewHolder vh, int index) {
        vh.setData(steps.get(index));
    }

    @Override
    @NonNull
    public DelayReportViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DelayReportViewHolder(context, inflater.inflate(R.layout.view_train_itinerary_result, parent, false), listener);
    }

    public interface Listener {
        void onStepSelected(ItineraryStep itineraryStep);
    }

    public static class DelayReportViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final Context context;
        private final Listener listener;
        private final TextView departureDateView, arrivalDateView, originView, destinationView, durationView, cancelledTextView;
        private final TransportationView summaryView;
        /**
         * Set in setData from the bound step's actual arrival date, or 0 when it has none.
         */
        private long delayMillis = 0;
        private ItineraryStep itineraryStep;

        public DelayReportViewHolder(Context context, View itemView, Listener listener) {
            super(itemView);
            this.context = context;
            this.listener = listener;
            itemView.setOnClickListener(this);
            departureDateView = itemView.findViewById(R.id.textViewDepartureDate);
            arrivalDateView = itemView.findViewById(R.id.textViewArrivalDate);
            originView = itemView.findViewById(R.id.textViewOrigin);
            destinationView = itemView.findViewById(R.id.textViewDestination);
            durationView = itemView.findViewById(R.id.textViewDuration);
            cancelledTextView = itemView.findViewById(R.id.cancelled_train_textview);
            summaryView = itemView.findViewById(R.id.stepsSummaryView);

            // The inflated params are copied into LinearLayout params to add a top margin of
            // spacing_default. The copy keeps only width and height.
            int spacing = context.getResources().getDimensionPixelSize(R.dimen.spacing_default);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemView.getLayoutParams());
            layoutParams.setMargins(0, spacing, 0, 0);
            itemView.setLayoutParams(layoutParams);
        }

        /**
         * A step counts as cancelled if any non-null disruption has type CANCELLED. Null entries
         * are skipped. A null list throws.
         */
        private boolean isCancelled() {
            for (Disruption disruption : itineraryStep.disruptionsList) {
                if (disruption != null && disruption.type == DisruptionType.CANCELLED) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Builds the spoken row summary. A cancelled row gets a summary without the delay
         * duration.
         */
        private void updateContentDescription() {
            StringBuilder accessibility = new StringBuilder();

            // Nothing is set before the first setData, when itineraryStep is still null.
            if (itineraryStep != null) {
                String label = ItineraryUtils.buildSummary(context, itineraryStep.origin.label, itineraryStep.destination.label);
                if (isCancelled()) {
                    accessibility.append(context.getString(R.string.Accessibility_Delay_Report_Cancelled_Summary, label,
                            TimeUtils.formatTimeAsContentDescription(context, itineraryStep.departureDate),
                            TimeUtils.formatTimeAsContentDescription(context, itineraryStep.arrivalDate)));
                } else {
                    accessibility.append(context.getString(R.string.Accessibility_Delay_Report_Step_Summary, label,
                            TimeUtils.formatTimeAsContentDescription(context, itineraryStep.departureDate),
                            TimeUtils.formatTimeAsContentDescription(context, itineraryStep.arrivalDate),
                            DurationUtils.formatDurationForContentDescription(context, delayMillis)));
                }

                itemView.setContentDescription(accessibility);
            }
        }

        @Override
        public void onClick(View v) {
            listener.onStepSelected(itineraryStep);
        }

        public void setData(ItineraryStep step) {
            itineraryStep = step;
            departureDateView.setText(TimeUtils.formatTime(context, step.departureDate));
            arrivalDateView.setText(TimeUtils.formatTime(context, step.arrivalDate));
            originView.setText(step.origin.label);
            destinationView.setText(step.destination.label);

            if (step.actualArrivalDate != null) {
                delayMillis = step.actualArrivalDate.getMillis() - step.arrivalDate.getMillis();
            } else {
                delayMillis = 0;
            }
            // Both branches set both views' visibility because holders are reused for other steps.
            boolean isCancelled = isCancelled();
            if (isCancelled) {
                cancelledTextView.setVisibility(View.VISIBLE);
                durationView.setVisibility(View.GONE);
            } else {
                cancelledTextView.setVisibility(View.GONE);
                durationView.setVisibility(View.VISIBLE);
                SpannableString delayLabel = SpannableUtils.makeBoldSpannable(context, R.string.Delay_Report_Delay_Duration, DurationUtils.formatDuration(context, delayMillis));
                durationView.setText(delayLabel);
            }

            summaryView.setData(TransportationViewAdapter.getTransportationData(context, step));
            // Runs last so the description uses the step and delay set above.
            updateContentDescription();
        }
    }
}
