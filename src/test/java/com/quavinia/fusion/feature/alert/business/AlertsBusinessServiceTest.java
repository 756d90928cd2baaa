/*
 * Tests AlertsBusinessService in two ways. One saves an active and an inactive line alert, then
 * checks which names and editable alerts come back. The other parses an alerts deeplink and checks
 * the one-way time slot it builds.
 */
package com.quavinia.fusion.feature.alert.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.api.model.LineAlert;
import com.quavinia.transporters.model.UrbanLine;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AlertsBusinessServiceTest {

    /**
     * Builds a Monday alert from 17:00 to 20:00 today, created now; only the line name and the
     * active flag vary between calls.
     */
    private static LineAlert alert(String line, boolean active) {
        LineAlert alert = new LineAlert();
        alert.line = line;
        alert.active = active;
        alert.creationDate = DateTime.now();
        alert.days = Collections.singletonList(com.quavinia.fusion.api.model.DayOfWeek.MONDAY);
        alert.startHour = DateTime.now().withTime(17, 0, 0, 0);
        alert.endHour = DateTime.now().withTime(20, 0, 0, 0);
        return alert;
    }

    @Test
    public void savedLineAlertsAreStoredAndOnlyActiveOnesCount() {
        // The result is discarded; the call only touches the application context before the
        // service is built.
        ApplicationProvider.getApplicationContext();
        AlertsBusinessService service = new AlertsBusinessService();

        assertTrue(service.saveLineAlert(alert("A", true)));
        assertTrue(service.saveLineAlert(alert("B", false)));

        // Both saves return true, yet only the active line A is listed. The names are compared as
        // a set, so order does not matter.
        assertEquals(Collections.singleton("A"), new java.util.HashSet<>(service.getEnabledLineAlertNames()));
        // The line's alarm opens its active alert for editing; an inactive one leads to a new alert.
        assertEquals("A", service.getEnabledEditableAlertForUrbanLine(UrbanLine.A).getGroupedLineAlerts().get(0).getUrbanLine().lineName);
        assertNull(service.getEnabledEditableAlertForUrbanLine(UrbanLine.B));
    }

    @Test
    public void aDeeplinkAlertAtNoonKeepsItsNoonTimeslot() {
        ApplicationProvider.getApplicationContext();
        final com.quavinia.fusion.feature.alert.line.bo.TimeSlot slot = new AlertsBusinessService()
                .getPrecreatedAlertsFromDeeplink(android.net.Uri.parse("appun://alerts?lines=A&startHour=1230&endHour=1400"))
                .get(0).getTimeSlotAlertOneWay().iterator().next();

        // startHour=1230 in the URI reads as 12:30 and endHour=1400 as 14:00, taken from the first
        // one-way slot of the first precreated alert.
        assertEquals(new org.joda.time.LocalTime(12, 30), slot.begin);
        assertEquals(new org.joda.time.LocalTime(14, 0), slot.end);
    }
}
