package com.quavinia.fusion.feature.alert.ui.summary;

import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.R;
import com.quavinia.fusion.common.util.Intents;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlertsDisruptionModalActivityTest {

    @Test
    public void theAlertsModalShowsTheDisruptionSummary() {
        final AlertsDisruptionModalActivity activity = Robolectric.buildActivity(AlertsDisruptionModalActivity.class,
                Intents.alertsAsModal(ApplicationProvider.getApplicationContext())).setup().get();

        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_placeholder) instanceof SummaryAlertDisruptionFragment);
    }
}
