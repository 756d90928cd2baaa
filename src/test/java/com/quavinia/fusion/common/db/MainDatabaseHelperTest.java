/*
 * Checks NotificationDao against the database that MainDatabaseHelper prepares in test mode. A
 * notification with a server id is written, read back with its fields, and counted as unread.
 * setupForTesting runs before each test and tearDownAfterTesting after it, so each test starts
 * from the helper's test setup.
 */
package com.quavinia.fusion.common.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.feature.notificationhistory.bo.Notification;
import com.quavinia.fusion.feature.notificationhistory.bo.NotificationType;
import com.quavinia.fusion.feature.notificationhistory.dao.NotificationDao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainDatabaseHelperTest {

    @Before
    public void setUp() {
        MainDatabaseHelper.setupForTesting(true, false);
    }

    @After
    public void tearDown() {
        MainDatabaseHelper.tearDownAfterTesting();
    }

    @Test
    public void notificationWithServerIdIsStoredAndReadBack() {
        final NotificationDao dao = new NotificationDao(ApplicationProvider.getApplicationContext());

        // createNotification returns whether the row was stored.
        assertTrue(dao.createNotification(new Notification("msg-42", NotificationType.MAV_MESSAGE, 1000L, "Bonjour", "{}", false, false)));

        final List<Notification> all = dao.getAllNotifications(true, true);
        // Exactly one row proves that the insert created a single notification.
        assertEquals(1, all.size());
        assertEquals("msg-42", all.get(0).id);
        assertEquals(NotificationType.MAV_MESSAGE, all.get(0).type);
        assertEquals("Bonjour", all.get(0).message);
        // The new notification counts as unread.
        assertEquals(1, dao.getNbUnreadNotifications());
    }
}
