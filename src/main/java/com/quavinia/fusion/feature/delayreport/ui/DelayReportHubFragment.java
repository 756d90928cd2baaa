package com.quavinia.fusion.feature.delayreport.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.CustomerComplaintFiledMessage;
import com.quavinia.fusion.api.model.CustomerComplaintFiledPayload;
import com.quavinia.fusion.api.model.CustomerComplaintType;
import com.quavinia.fusion.common.realtime.RealtimeService;
import com.quavinia.fusion.common.realtime.RealtimeServiceAnalytics;
import com.quavinia.fusion.common.tracking.Action;
import com.quavinia.fusion.common.tracking.AnalyticsTracker;
import com.quavinia.fusion.common.tracking.Category;
import com.quavinia.fusion.common.tracking.Label;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.tracking.TrackedFragment;
import com.quavinia.fusion.common.tracking.helpers.CrossAnalyticsTracker;
import com.quavinia.fusion.common.util.Intents;
import com.quavinia.fusion.feature.delayreport.ui.search.TERDelayReportSearchFragment;

/**
 * Entry screen offering the TER flow, shown in the host's placeholder, or the Transilien flow,
 * which opens a separate screen.
 */
public class DelayReportHubFragment extends TrackedFragment {

    public static DelayReportHubFragment newInstance() {
        return new DelayReportHubFragment();
    }

    /**
     * Only the complaint type is set on the payload.
     */
    private CustomerComplaintFiledMessage buildTransilienComplaintMessage() {
        final CustomerComplaintFiledMessage message = new CustomerComplaintFiledMessage();
        CustomerComplaintFiledPayload payload = new CustomerComplaintFiledPayload();
        payload.type = CustomerComplaintType.TRANSILIEN;
        message.payload = payload;

        return message;
    }

    private void onTransilienButtonClicked(final View v) {
        onGotoTransilienDelayReport();
    }

    @NonNull
    @Override
    protected ScreenName getScreenName() {
        return ScreenName.Delay_Report_Hub;
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_delay_report_hub, container, false);
    }

    public void onGotoTERDelayReport() {
        CrossAnalyticsTracker.trackEventDelayReportTERIcIsClicked();
        RealtimeServiceAnalytics.sendDelayReportViewEvent(CustomerComplaintType.TER.name());
        // The fragment may already be detached when the click arrives. The transaction goes
        // through the activity's manager, so its back stack listener updates the subtitle.
        if (getActivity() != null) {
            getActivity().getSupportFragmentManager().beginTransaction()
                    .addToBackStack(null)
                    .setCustomAnimations(R.anim.fragment_enter_slide_left, R.anim.fragment_exit_slide_left,
                            R.anim.fragment_pop_enter_slide_right, R.anim.fragment_pop_exit_slide_right)
                    .replace(R.id.fragment_placeholder, TERDelayReportSearchFragment.newInstance())
                    .commit();
        }
    }

    public void onGotoTransilienDelayReport() {
        //track view
        RealtimeService.sendMessage(buildTransilienComplaintMessage());
        RealtimeServiceAnalytics.sendDelayReportViewEvent(CustomerComplaintType.TRANSILIEN.name());

        AnalyticsTracker.trackAction(Category.Transilien_Delay_Report,
                Action.Afficher,
                Label.None);

        // The Transilien report opens as its own activity, not inside this placeholder.
        startActivity(Intents.transilienDelayReport(getActivity()));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.ter_button).setOnClickListener(v -> onGotoTERDelayReport());
        view.findViewById(R.id.transilien_button).setOnClickListener(v -> onTransilienButtonClicked(v));
    }
}
