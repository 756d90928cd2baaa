package com.quavinia.fusion.feature.trafficinfo.ui.calendar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.extension.ViewExtensionsKt;
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.feature.trafficinfo.domain.TransilienDisruptionDetail;
import com.quavinia.fusion.feature.trafficinfo.ui.linestatus.disruption.TrafficInfoDisruptionActivity;

public class TrafficInfoCalendarActivity extends AbstractBaseActivity implements TrafficInfoCalendarFragment.Callbacks {

    public static final String EXTRA_LINE = "EXTRA_LINE";

    public static Intent navigate(Context context) {
        return new Intent(context, TrafficInfoCalendarActivity.class);
    }

    /**
     * Builds the intent with the line to preselect; a null or blank line opens the calendar
     * without a preselected line.
     */
    public static Intent navigate(final Context context, final String line) {
        Intent intent = new Intent(context, TrafficInfoCalendarActivity.class);
        intent.putExtra(EXTRA_LINE, line);

        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_simple);
        setTitle(R.string.Traffic_Info_Calendar_Title);

        final String line;

        if (getIntent().hasExtra(EXTRA_LINE)) {
            line = getIntent().getStringExtra(EXTRA_LINE);
        } else {
            line = null;
        }

        getSupportActionBar().setDisplayShowTitleEnabled(true);

        // A null or blank line gives a fragment without arguments, so it falls back to the line
        // already held by its business service.
        TrafficInfoCalendarFragment fragment = StringUtils.isBlank(line) ? new TrafficInfoCalendarFragment() : TrafficInfoCalendarFragment.newInstance(line);

        // Only on first creation: after recreation the fragment manager restores the previous
        // fragment, and replacing it would drop its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_placeholder, fragment).commit();
        }
    }

    @Override
    public void onCalendarEventClick(View view, TransilienDisruptionDetail disruptionTransilien) {
        // Opening the disruption detail with a scale-up animation from the clicked view
        ContextCompat.startActivity(this, TrafficInfoDisruptionActivity.navigate(this, disruptionTransilien), ViewExtensionsKt.makeScaleUpOptions(view));
    }
}
