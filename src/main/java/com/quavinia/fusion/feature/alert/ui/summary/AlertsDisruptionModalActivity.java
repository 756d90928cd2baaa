/*
 * Shows the alert disruption summary as a single-fragment screen with a fixed title, and reports
 * ScreenName.ALERTS_OVERVIEW as its screen name. On first creation it puts a new
 * SummaryAlertDisruptionFragment into the placeholder. The Up button closes the activity.
 */
package com.quavinia.fusion.feature.alert.ui.summary;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.tracking.ScreenName;
import com.quavinia.fusion.common.ui.activity.AbstractBaseActivity;

/**
 * Hosts the summary of the disruptions on the user's alerts, opened as a modal (Intents.alertsAsModal).
 */
public class AlertsDisruptionModalActivity extends AbstractBaseActivity {
    @Override
    protected ScreenName getScreenName() {
        return ScreenName.ALERTS_OVERVIEW;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple);
        setTitle(getString(R.string.alerts_disruption_modal_title));

        // Skipped after recreation, because the fragment manager restores the existing fragment;
        // replacing it would drop the restored fragment's state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_placeholder, SummaryAlertDisruptionFragment.newInstance(), "TAG_SUMMARY_ALERT_DISRUPTION_FRAGMENT")
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull final MenuItem item) {
        // The toolbar's Up arrow finishes this activity instead of navigating to a parent screen.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
