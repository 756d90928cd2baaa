package com.quavinia.fusion.feature.mav.businessservice;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.MAVNotificationMessage;
import com.quavinia.fusion.common.util.Intents;
import com.quavinia.fusion.common.util.StringUtils;

import timber.log.Timber;

/**
 * Posts the text of a MAV push message as a single notification on channel "CHANNEL_ID_MV",
 * grouped under "SNCF_MAV_GROUP" with no group summary.
 */
public class MAVBusinessService {

    public void updateNotificationPanel(MAVNotificationMessage message) {

        // A blank payload message ends here, so no notification without text is ever posted.
        if (StringUtils.isBlank(message.payload.message)) {
            Timber.d("Empty message, nothing to show.");
            return;
        }

        String text = message.payload.message;

        if (StringUtils.isBlank(text)) {
            Timber.d("Empty text, nothing to show.");
            return;
        }

        faceUpdateNotification(text);
    }

    private void faceUpdateNotification(final String text) {

        Application application = MainApplication.getInstance();

        PendingIntent myIntent;
        // From Android 12 (API 31) a PendingIntent must state its mutability, so FLAG_IMMUTABLE is
        // added only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            myIntent = PendingIntent.getActivity(application,
                    700, Intents.alerts(application),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            myIntent = PendingIntent.getActivity(application,
                    700, Intents.alerts(application),
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }

        Notification notification = new NotificationCompat.Builder(application, "CHANNEL_ID_MV")
                .setContentTitle(application.getString(R.string.mav_Notification_Push_Title))
                .setSmallIcon(R.drawable.ic_logo_notification)
                .setContentText(text)
                .setOnlyAlertOnce(true)
                .setAutoCancel(true)
                .setColor(application.getResources().getColor(R.color.notifications_accent))
                .setGroup("SNCF_MAV_GROUP")
                .setGroupSummary(false)
                .setContentIntent(myIntent)
                .build();

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(application);
        // Fixed id 21: each new MAV message replaces the previous one instead of stacking.
        notificationManager.notify(21, notification);
    }

}
