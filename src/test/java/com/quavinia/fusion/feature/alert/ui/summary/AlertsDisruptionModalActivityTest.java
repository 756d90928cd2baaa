/*
 * Saves an active line alert on A for every day from 00:00 to 23:59 and hands the service a
 * disruption message for line A. It then opens AlertsDisruptionModalActivity through
 * Intents.alertsAsModal. It checks that the placeholder holds a SummaryAlertDisruptionFragment and
 * waits for the disruption's content to appear.
 */
package com.quavinia.fusion.feature.alert.ui.summary;

import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.DayOfWeek;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.DisruptionDetails;
import com.quavinia.fusion.api.model.DisruptionType;
import com.quavinia.fusion.api.model.LineAlert;
import com.quavinia.fusion.api.model.LineDisruptionMessage;
import com.quavinia.fusion.api.model.LineDisruptionPayload;
import com.quavinia.fusion.common.util.Intents;
import com.quavinia.fusion.feature.alert.business.AlertsBusinessService;
import com.quavinia.fusion.feature.station.Backend;

import java.util.Arrays;
import java.util.Collections;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job: a disruption the realtime service reports on a line the user watches shows in the alerts' disruption summary. */
@RunWith(RobolectricTestRunner.class)
public class AlertsDisruptionModalActivityTest {

    @Test
    public void theAlertsModalShowsTheWatchedLinesDisruption() throws Exception {
        ApplicationProvider.getApplicationContext();
        final AlertsBusinessService alerts = new AlertsBusinessService();
        final LineAlert alert = new LineAlert();
        alert.line = "A";
        alert.active = true;
        alert.creationDate = DateTime.now();
        // The alert covers all seven days and 00:00 to 23:59, so the day and time at which the
        // test runs do not take the disruption outside its window.
        alert.days = Arrays.asList(DayOfWeek.values());
        alert.startHour = DateTime.now().withTime(0, 0, 0, 0);
        alert.endHour = DateTime.now().withTime(23, 59, 0, 0);
        assertTrue(alerts.saveLineAlert(alert));
        final DisruptionDetails details = new DisruptionDetails();
        details.id = "d1";
        details.title = "Incident voyageur";
        details.content = "Trafic perturbe a Nanterre";
        details.date = DateTime.now();
        final Disruption disruption = new Disruption();
        disruption.type = DisruptionType.INCIDENT;
        disruption.details = Collections.singletonList(details);
        final LineDisruptionMessage message = new LineDisruptionMessage();
        message.ttl = 3600;
        message.payload = new LineDisruptionPayload();
        // The payload's line A matches the saved alert's line, which ties the disruption to a
        // watched line.
        message.payload.line = "A";
        message.payload.disruptions = Collections.singletonList(disruption);
        // The message goes straight into the service with no backend answer, so the screen can
        // only show what was added here.
        alerts.addLineDisruptionInformation(message);

        final AlertsDisruptionModalActivity screen = Robolectric.buildActivity(AlertsDisruptionModalActivity.class,
                Intents.alertsAsModal(ApplicationProvider.getApplicationContext())).setup().get();

        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.fragment_placeholder) instanceof SummaryAlertDisruptionFragment);
        // The test awaits the content text, not the title, among the screen's texts.
        Backend.await(() -> Backend.texts(screen).contains("Trafic perturbe a Nanterre"));
    }
}
