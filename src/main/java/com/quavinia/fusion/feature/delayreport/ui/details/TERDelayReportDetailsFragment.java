package com.quavinia.fusion.feature.delayreport.ui.details;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.common.extension.DisruptionExtensionKt;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.tracking.TrackedFragment;
import com.quavinia.fusion.common.ui.fragment.TitledFragment;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.DurationUtils;
import com.quavinia.fusion.common.util.SpannableUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.common.util.TimeUtils;
import com.quavinia.fusion.common.util.disruption.DisruptionMessageUtils;
import com.quavinia.fusion.common.util.disruption.DisruptionUtils;

import java.util.List;

/**
 * Shows the delay details of one itinerary step and offers the delay PDF through the download menu
 * item and the guarantee info link.
 */
public class TERDelayReportDetailsFragment extends TrackedFragment implements View.OnClickListener,
        TitledFragment {

    private Callbacks callbacks;
    private TextView departureTextView;
    private TextView trainTextView;
    private TextView departureStationTextView;
    private TextView arrivalTextView;
    private TextView delayTextView;
    /**
     * Stays 0 when the step has no actual arrival date, so the delay line is then formatted from
     * 0.
     */
    private long delayMillis = 0;

    private ItineraryStep itineraryStep;
    private TextView delayCauseTextView;
    private TextView disruptionDetailsTextView;

    public interface Callbacks {

        void onDownloadDelayPdf(ItineraryStep itineraryStep);

        void onConsultPonctualityGuaranteeInformation();
    }

    public static TERDelayReportDetailsFragment newInstance(ItineraryStep itineraryStep) {
        Bundle args = new Bundle();
        args.putParcelable("EXTRA_ITINERARY_STEP", itineraryStep);

        TERDelayReportDetailsFragment fragment = new TERDelayReportDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Does nothing while detached, since callbacks is null then.
     */
    private void downloadDelayPdf() {
        if (callbacks != null) {
            callbacks.onDownloadDelayPdf(itineraryStep);
        }
    }

    @NonNull
    @Override
    protected ScreenName getScreenName() {
        return ScreenName.Delay_Report_Details;
    }

    @Override
    public String getTitle() {
        return getString(R.string.delay_report_ter_intercite);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Needed for onCreateOptionsMenu to be called, which adds the download item.
        setHasOptionsMenu(true);

        // This runs after onViewCreated, so all the TextViews below are already bound.
        itineraryStep = getArguments().getParcelable("EXTRA_ITINERARY_STEP");

        List<Disruption> disruptionsList = itineraryStep.disruptionsList;
        // Uses the last disruption only. An empty list throws IndexOutOfBoundsException, so every
        // step opened here needs at least one disruption.
        Disruption disruption = disruptionsList.get(disruptionsList.size() - 1);

        departureTextView.setText(SpannableUtils.makeBoldSpannable(getContext(), R.string.Delay_Report_Detail_OD, itineraryStep.origin.label, itineraryStep.destination.label));
        trainTextView.setText(SpannableUtils.makeBoldSpannable(getContext(), R.string.Delay_Report_Detail_Train, itineraryStep.transportationInfo.number));
        departureStationTextView.setText(SpannableUtils.makeBoldSpannable(getContext(), R.string.Delay_Report_Detail_Departure, itineraryStep.origin.label));
        arrivalTextView.setText(SpannableUtils.makeBoldSpannable(getContext(), R.string.Delay_Report_Detail_Arrival, TimeUtils.formatDate(getContext(), itineraryStep.arrivalDate).toString()));

        if (itineraryStep.actualArrivalDate != null) {
            // Example: scheduled arrival 10:00 and actual 10:25 give 1,500,000 ms. An early
            // arrival gives a negative value.
            delayMillis = itineraryStep.actualArrivalDate.getMillis() - itineraryStep.arrivalDate.getMillis();
        }
        boolean isTrainCancelled = DisruptionUtils.isTrainCancelledForDelayReport(disruption);

        delayTextView.setTextColor(getResources().getColor(DisruptionMessageUtils.getTextColorFromDisruptions(disruption.categoryType)));
        delayTextView.setCompoundDrawablesWithIntrinsicBounds(DisruptionMessageUtils.getIconRes(disruption), 0, 0, 0);
        if (isTrainCancelled) {
            String cancelledLabel = getString(R.string.Delay_Report_Cancelled_Train);
            delayTextView.setText(SpannableUtils.makeBoldSpannable(cancelledLabel, cancelledLabel));

            // Only the first detail's content is shown, and only when it is non-empty. Otherwise
            // the details view keeps its layout visibility.
            if (CollectionUtils.isNotEmpty(disruption.details)) {
                String content = disruption.details.get(0).content;
                if(content != null && !content.isEmpty()) {
                    disruptionDetailsTextView.setVisibility(View.VISIBLE);
                    disruptionDetailsTextView.setText(content);
                }
            }
        } else {
            delayTextView.setText(SpannableUtils.makeBoldSpannable(getContext(), R.string.Delay_Report_Delay_Duration, DurationUtils.formatDuration(getContext(), delayMillis)));
        }

        // The cause line is shown only for a non-blank description. Otherwise the view keeps its
        // layout visibility.
        if (!StringUtils.isBlank(disruption.description)) {
            delayCauseTextView.setVisibility(View.VISIBLE);
            delayCauseTextView.setText(SpannableUtils.makeBoldSpannable(getContext(), R.string.Delay_Report_Detail_Delay_Cause, DisruptionExtensionKt.getTranslatedDescription(disruption, getContext())));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host context must implement Callbacks, otherwise this cast throws ClassCastException
        // during attach.
        callbacks = (Callbacks) context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.go_gp_infos:
                if (callbacks != null) {
                    callbacks.onConsultPonctualityGuaranteeInformation();
                }
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.download, menu);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_delay_report_details, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        callbacks = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.download) {
            downloadDelayPdf();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        departureTextView = view.findViewById(R.id.od);
        trainTextView = view.findViewById(R.id.train);
        departureStationTextView = view.findViewById(R.id.departure);
        arrivalTextView = view.findViewById(R.id.arrival);
        delayTextView = view.findViewById(R.id.delay);
        delayCauseTextView = view.findViewById(R.id.delay_cause);
        disruptionDetailsTextView = view.findViewById(R.id.disruption_details);

        view.findViewById(R.id.go_gp_infos).setOnClickListener(this);
    }
}
