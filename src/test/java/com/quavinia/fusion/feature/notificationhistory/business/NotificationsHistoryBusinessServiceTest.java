/*
 * Stores a line-disruption push through FcmListenerService, then checks the history service's
 * count of visible entries before and after hiding entries from the current time.
 */
package com.quavinia.fusion.feature.notificationhistory.business;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.quavinia.fusion.common.firebase.FcmListenerService;

import org.joda.time.DateTime;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A line-disruption push lands in the notification centre; "delete all" empties it. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsHistoryBusinessServiceTest {

    /**
     * A line disruption for RER A with one STRIKE disruption, keyed by messageHash "k1".
     */
    private static final String LINE_DISRUPTION = "{\"type\":\"LINE_DISRUPTION\",\"messageHash\":\"k1\",\"payload\":{\"line\":\"RER A\","
            + "\"disruptions\":[{\"type\":\"STRIKE\",\"details\":[{\"title\":\"Greve\"}]}]}}";

    @Test
    public void lineDisruptionPushReachesTheCentre() {
        final Context app = ApplicationProvider.getApplicationContext();
        Robolectric.setupService(FcmListenerService.class).onMessageReceived(new RemoteMessage.Builder("test@fcm")
                .addData("type", "LINE_DISRUPTION").addData("message", LINE_DISRUPTION).build());

        final NotificationsHistoryBusinessService history = new NotificationsHistoryBusinessService();
        // A fresh NotificationsHistoryBusinessService sees the stored entry, so the count reads
        // from storage shared with the push handling.
        assertEquals(1, history.countVisibleNotifications());

        // Hiding from the current time covers the push just stored, so the visible count drops
        // from 1 to 0.
        history.hideNotificationFromDate(DateTime.now());
        assertEquals(0, history.countVisibleNotifications());
    }
}
