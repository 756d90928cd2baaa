/*
 * Saves one active line alert and opens ConfigureNotificationActivity, then waits for the
 * line-alert switch to be on with a count of one. It then clicks the switch and waits for it to
 * turn off and the count to hide, and expects the service to report no enabled alert names.
 */
package com.quavinia.fusion.feature.alert.ui.configure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.DayOfWeek;
import com.quavinia.fusion.api.model.LineAlert;
import com.quavinia.fusion.feature.alert.business.AlertsBusinessService;
import com.quavinia.fusion.feature.station.Backend;

import java.util.Collections;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: the notification settings count the active line alerts, and switching line alerts off turns every one of them off. */
@RunWith(RobolectricTestRunner.class)
public class ConfigureNotificationActivityTest {

    @Test
    public void switchingLineAlertsOffDisablesTheSavedAlerts() throws Exception {
        // Touches the application context before AlertsBusinessService is built; the result is not
        // kept.
        ApplicationProvider.getApplicationContext();
        final AlertsBusinessService alerts = new AlertsBusinessService();
        final LineAlert alert = new LineAlert();
        alert.line = "A";
        alert.active = true;
        alert.creationDate = DateTime.now();
        alert.days = Collections.singletonList(DayOfWeek.MONDAY);
        alert.startHour = DateTime.now().withTime(17, 0, 0, 0);
        alert.endHour = DateTime.now().withTime(20, 0, 0, 0);
        assertTrue(alerts.saveLineAlert(alert));

        final ConfigureNotificationActivity screen = Robolectric.buildActivity(ConfigureNotificationActivity.class,
                ConfigureNotificationActivity.navigate(ApplicationProvider.getApplicationContext())).setup().get();
        final SwitchCompat lineAlerts = screen.findViewById(R.id.line_alerts_switch);
        final TextView count = screen.findViewById(R.id.line_alerts_count);

        // The switch and the count are polled rather than asserted at once, since they may be set
        // only after setup returns.
        Backend.await(() -> lineAlerts.isChecked() && count.getVisibility() == View.VISIBLE);
        // The expected count text is the plural string for a quantity of one, formatted with 1.
        assertEquals(screen.getResources().getQuantityString(R.plurals.Count_Notifications, 1, 1), count.getText().toString());

        lineAlerts.performClick();

        Backend.await(() -> !lineAlerts.isChecked() && count.getVisibility() == View.GONE);
        // Reading from the service shows that the switch changed the stored alerts, not only the
        // view.
        assertTrue(alerts.getEnabledLineAlertNames().isEmpty());
    }
}
