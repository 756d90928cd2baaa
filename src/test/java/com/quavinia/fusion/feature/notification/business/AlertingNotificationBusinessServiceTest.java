/*
 * Delivers a line-disruption push straight to FcmListenerService.onMessageReceived and inspects
 * what the notification manager shadow received. It checks the single notification's channel and
 * the Intent behind its tap. That Intent carries the line and the disruption type taken from the
 * push's JSON.
 */
package com.quavinia.fusion.feature.notification.business;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.quavinia.fusion.api.model.DisruptionType;
import com.quavinia.fusion.common.firebase.FcmListenerService;
import com.quavinia.fusion.feature.trafficinfo.ui.TrafficInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** A line-disruption push posts an alert on the alerting channel; tapping it opens the line's traffic information. */
@RunWith(RobolectricTestRunner.class)
public class AlertingNotificationBusinessServiceTest {

    @Test
    public void lineDisruptionAlertOpensTheLinesTrafficInfo() {
        final Context app = ApplicationProvider.getApplicationContext();
        // setupService runs the service's onCreate before the call. The type appears both as a
        // data key and inside the JSON "message".
        Robolectric.setupService(FcmListenerService.class).onMessageReceived(new RemoteMessage.Builder("test@fcm")
                .addData("type", "LINE_DISRUPTION").addData("message", "{\"type\":\"LINE_DISRUPTION\",\"messageHash\":\"k1\","
                        + "\"payload\":{\"line\":\"RER B\",\"disruptions\":[{\"type\":\"WORK\",\"details\":[{\"title\":\"Travaux\"}]}]}}")
                .build());

        // Exactly one notification must be posted for one push.
        final List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("CHANNEL_ID_ALERTING", posted.get(0).getChannelId());
        // The PendingIntent's shadow exposes the Intent it wraps, without sending it.
        final Intent opened = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(TrafficInfoActivity.class.getName(), opened.getComponent().getClassName());
        // The line name from payload.line is passed on as EXTRA_SELECTED_LINE.
        assertEquals("RER B", opened.getStringExtra("EXTRA_SELECTED_LINE"));
        // The first disruption's type string "WORK" arrives as the DisruptionType enum value, sent
        // as a serializable extra.
        assertEquals(DisruptionType.WORK, opened.getSerializableExtra("EXTRA_DISRUPTION_TYPE"));
    }
}
