/*
 * Drives a push through the real FcmListenerService under Robolectric and reads what lands in the
 * shadowed NotificationManager. pushAndListNotifications builds a RemoteMessage whose data map
 * holds a "type" key and a "message" key carrying the JSON body. It hands that message to
 * onMessageReceived and returns every notification posted so far. The first two tests check that a
 * known type posts one notification whose tap intent carries the parsed order, and that an unknown
 * type posts none. The third test skips the service and checks how NotificationUtils maps an alert
 * notification's id back to one disruption of the stored message.
 */
package com.quavinia.fusion.common.realtime.handler;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.quavinia.fusion.api.model.DisruptionType;
import com.quavinia.fusion.api.model.IncomingMessage;
import com.quavinia.fusion.common.firebase.FcmListenerService;
import com.quavinia.fusion.common.realtime.IncomingMessageFactory;
import com.quavinia.fusion.common.util.JsonUtil;
import com.quavinia.fusion.common.util.NotificationUtils;
import com.quavinia.fusion.feature.notificationhistory.bo.Notification;
import com.quavinia.fusion.feature.notificationhistory.bo.NotificationType;
import com.quavinia.fusion.feature.travels.inprogress.VtcInProgressActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.openapitools.client.models.MaasOrderResponse;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Push messages: FcmListenerService -> FcmMessageHandlerFactory -> handler -> system notification. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    /**
     * Body of a confirmed-ride push; the payload id "o1" is what the first test expects to find in
     * the order extra.
     */
    private static final String VTC_CONFIRMED = "{\"type\":\"MAAS_VTC_CONFIRMED\",\"payload\":{\"id\":\"o1\",\"status\":\"IN_PROGRESS\"}}";

    private static List<android.app.Notification> pushAndListNotifications(String type, String message) {
        Context app = ApplicationProvider.getApplicationContext();
        // setupService creates the service and runs its onCreate before the message is delivered;
        // the sender id is arbitrary.
        Robolectric.setupService(FcmListenerService.class).onMessageReceived(
                new RemoteMessage.Builder("test@fcm").addData("type", type).addData("message", message).build());
        // Returns all notifications posted during this test, so a size of 1 means this push posted
        // exactly one.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void vtcConfirmedPushPostsANotificationThatOpensTheRideInProgress() {
        List<android.app.Notification> posted = pushAndListNotifications("MAAS_VTC_CONFIRMED", VTC_CONFIRMED);

        assertEquals(1, posted.size());
        // The content intent is a PendingIntent; its shadow exposes the wrapped Intent, whose
        // component must be the in-progress screen.
        Intent intent = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(VtcInProgressActivity.class.getName(), intent.getComponent().getClassName());
        MaasOrderResponse order = intent.getParcelableExtra(VtcInProgressActivity.EXTRA_ORDER);
        assertEquals("o1", order.getId());
    }

    @Test
    public void unknownTypeIsIgnored() {
        // The body is still a confirmed-ride message, so nothing being posted shows that the
        // "type" data key, not the body's own type, picks the handler.
        assertEquals(0, pushAndListNotifications("NO_SUCH_TYPE", VTC_CONFIRMED).size());
    }

    /** An alert notification's id ends with one alert key of the message; keys and disruptions pair from the last. */
    @Test
    public void eachAlertKeyLeadsBackToItsOwnDisruption() throws Exception {
        IncomingMessage message = IncomingMessageFactory.getInstance().getIncomingMessage(
                "{\"type\":\"LINE_DISRUPTION\",\"messageHash\":\"k1,k2\",\"payload\":{\"line\":\"ZZ\",\"disruptions\":["
                        + "{\"type\":\"WORK\",\"details\":[{\"title\":\"a\"},{\"title\":\"b\"}]},{\"type\":\"STRIKE\"}]}}");
        // The notification keeps this serialized form of the message, which the lookup below reads
        // back.
        String json = JsonUtil.toJson(message);
        // Both ids start with this message-derived prefix, so only the trailing key tells the two
        // notifications apart.
        String prefix = NotificationUtils.buildMessageHashKey(message);

        // Three texts (two details, one disruption without details) for two keys: k1 -> the second detail of WORK, k2 -> STRIKE.
        Notification first = new Notification(prefix + "k1", NotificationType.ALERT_LINE_DISRUPTION, "", json);
        Notification second = new Notification(prefix + "k2", NotificationType.ALERT_LINE_DISRUPTION, "", json);
        // The id is passed separately from the notification; with three texts and two keys paired
        // from the last, the first text, detail "a", is left without a key.
        assertEquals(DisruptionType.WORK, NotificationUtils.getDisruptionFromNotification(first.id, first).type);
        assertEquals(DisruptionType.STRIKE, NotificationUtils.getDisruptionFromNotification(second.id, second).type);
    }
}
