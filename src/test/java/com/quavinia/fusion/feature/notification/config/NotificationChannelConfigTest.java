/*
 * Checks that the channels exist once the test application has started, and that the alerting
 * channel carries its localized name.
 */
package com.quavinia.fusion.feature.notification.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.NotificationManager;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start registers its five notification channels. */
@RunWith(RobolectricTestRunner.class)
public class NotificationChannelConfigTest {

    @Test
    public void startRegistersTheFiveChannels() {
        final Context app = ApplicationProvider.getApplicationContext();
        final NotificationManager manager = app.getSystemService(NotificationManager.class);
        // The loop covers five channel ids declared on NotificationChannelConfig.
        for (String id : new String[]{NotificationChannelConfig.CHANNEL_ID_TRAIN, NotificationChannelConfig.CHANNEL_ID_ALERTING,
                NotificationChannelConfig.CHANNEL_ID_MAV, NotificationChannelConfig.CHANNEL_ID_MAAS, NotificationChannelConfig.CHANNEL_ID_IMPORT_TER}) {
            // The id is the failure message, so a missing channel is named in the report.
            assertNotNull(id, manager.getNotificationChannel(id));
        }
        // The alerting channel's user-visible name must be the Alerting_Notification_Summary_Title
        // string.
        assertEquals(app.getString(R.string.Alerting_Notification_Summary_Title),
                manager.getNotificationChannel(NotificationChannelConfig.CHANNEL_ID_ALERTING).getName().toString());
    }
}
