package com.quavinia.fusion.feature.waze.maximum_reports_reached;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quavinia.fusion.R;

public class WazeReportMaximumReachedFragment extends Fragment {

    /**
     * Both values are stored as int arguments so they survive fragment re-creation. The keys must
     * match those read in onCreateView.
     */
    public static WazeReportMaximumReachedFragment newInstance(int maximumReportAllowed,
            int minutesBeforeNextReport) {
        final WazeReportMaximumReachedFragment fragment = new WazeReportMaximumReachedFragment();
        final Bundle args = new Bundle(2);
        args.putInt("MAXIMUM_REPORTS", maximumReportAllowed);
        args.putInt("MINUTES_BEFORE_REPORT", minutesBeforeNextReport);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.fragment_disruption_maximum_reports, container,
                false);


        // getArguments() is non-null only when the fragment was built through newInstance. A
        // missing key reads as 0.
        final int maximumReportAllowed = getArguments().getInt("MAXIMUM_REPORTS");
        final int minutesBeforeNextReport = getArguments().getInt("MINUTES_BEFORE_REPORT");


        final TextView title = (TextView) v.findViewById(R.id.maximum_reports_title);
        final TextView subtitle = (TextView) v.findViewById(R.id.maximum_reports_subtitle);
        // Both values are passed as int format arguments, so the string resources must accept an
        // integer placeholder.
        title.setText(getString(R.string.Disruption_Report_Maximum_Report_Reached_Title,
                maximumReportAllowed));
        subtitle.setText(
                getString(R.string.Disruption_Report_Maximum_Report_Reached_Subtitle,
                        minutesBeforeNextReport));
        return v;
    }
}
