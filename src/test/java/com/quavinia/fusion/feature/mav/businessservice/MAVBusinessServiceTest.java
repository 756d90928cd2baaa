/*
 * Feeds MAVBusinessService a notification message twice, first with a blank text and then with a
 * real one, and counts what the shadow notification manager received. A blank message must post
 * nothing. A real one must post a notification whose content text is the message.
 */
package com.quavinia.fusion.feature.mav.businessservice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.api.model.MAVNotificationMessage;
import com.quavinia.fusion.api.model.MAVNotificationPayload;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MAVBusinessServiceTest {

    @Test
    public void aMavPushMessageBecomesOneNotificationAndABlankOneNone() {
        Context context = ApplicationProvider.getApplicationContext();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        MAVNotificationMessage message = new MAVNotificationMessage();
        // The same message object is reused for both calls, with only its text changed.
        message.payload = new MAVNotificationPayload();

        // A single space counts as blank, so the check is on trimmed content, not just on empty.
        message.payload.message = " ";
        new MAVBusinessService().updateNotificationPanel(message);
        assertEquals(0, shadowOf(manager).size());

        message.payload.message = "Votre train part voie 3";
        new MAVBusinessService().updateNotificationPanel(message);
        // The notification is looked up under id 21, the id the service posts this message with.
        Notification notification = shadowOf(manager).getNotification(21);
        assertEquals("Votre train part voie 3", shadowOf(notification).getContentText().toString());
    }
}
