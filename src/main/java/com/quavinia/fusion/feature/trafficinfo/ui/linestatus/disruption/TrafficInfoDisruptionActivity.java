package com.quavinia.fusion.feature.trafficinfo.ui.linestatus.disruption;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.TransilienDisruption;
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;
import com.quavinia.fusion.feature.trafficinfo.domain.TransilienDisruptionDetail;

public class TrafficInfoDisruptionActivity extends AbstractBaseActivity {

    private static final String EXTRA_TRANSILIEN_CALENDAR_DISRUPTION = "EXTRA_TRANSILIEN_CALENDAR_DISRUPTION";
    private static final String EXTRA_DISRUPTION_TYPE = "EXTRA_DISRUPTION_TYPE";

    /**
     * Builds the launch intent. The disruption goes in as a Parcelable extra and the type as an
     * int, and onCreate reads both back.
     */
    public static Intent navigate(Context context, TransilienDisruption disruption, int disruptionType) {

        return new Intent(context, TrafficInfoDisruptionActivity.class)
                .putExtra(EXTRA_TRANSILIEN_CALENDAR_DISRUPTION, disruption)
                .putExtra(EXTRA_DISRUPTION_TYPE, disruptionType);

    }

    public static Intent navigate(Context context, TransilienDisruptionDetail transilienDisruptionDetail) {
        return navigate(context,
                transilienDisruptionDetail.getDisruption(),
                transilienDisruptionDetail.getType());
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple);

        // Default title. Any type other than 0, 1 or 2 keeps it.
        setTitle(R.string.Transilien_Calendar_Disruption_Title);

        // 0: train disruption, 1: roadwork, 2: normal traffic
        int disruptionType = getIntent().getIntExtra(EXTRA_DISRUPTION_TYPE, 0);
        // A missing type extra reads as 0, so it gets the train disruption title.
        if(disruptionType == 0) {
            setTitle(R.string.Transilien_Calendar_Disruption_Title);
        } else if (disruptionType == 1) {
            setTitle(R.string.Transilien_Calendar_Work_Disruption_Title);
        } else if (disruptionType == 2) {
            setTitle(R.string.Transilien_Calendar_Normal_Traffic_Title);

        }

        // After recreation the fragment manager restores the existing fragment itself, so the
        // fragment is added only on first creation.
        if (savedInstanceState == null) {
            TransilienDisruption disruption =
                    getIntent().getParcelableExtra(EXTRA_TRANSILIEN_CALENDAR_DISRUPTION);
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_placeholder, TrafficInfoDisruptionFragment.newInstance(disruption, disruptionType))
                    .commit();
        }
    }
}
