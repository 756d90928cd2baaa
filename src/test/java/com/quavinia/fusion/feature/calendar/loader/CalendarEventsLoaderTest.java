/*
 * Covers the calendar import from two sides. The first test runs the loader against a fake device
 * calendar, which is registered under the calendar authority with read permission granted, and
 * then reads what the DAO stored. The second test skips the loader and calls the business
 * service's manageEvent directly with two events. In that case the location of the second event is
 * the same text as the first event's id. Both tests check the outcome through CalendarEventDao on
 * the application context.
 */
package com.quavinia.fusion.feature.calendar.loader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.test.core.app.ApplicationProvider;

import com.quavinia.fusion.feature.calendar.bo.CalendarEvent;
import com.quavinia.fusion.feature.calendar.business.CalendarEventBusinessService;
import com.quavinia.fusion.feature.calendar.dao.CalendarEventDao;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The dashboard's calendar import keeps the coming events that have an address and asks the backend to place them. */
@RunWith(RobolectricTestRunner.class)
public class CalendarEventsLoaderTest {

    /** The device calendar: tomorrow's meeting with an address, one without (left out). */
    public static class Calendar extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // 24 * 3600 * 1000L is 86,400,000 ms, one day ahead. The L suffix keeps the product a
            // long, so both rows count as coming events.
            final long tomorrow = System.currentTimeMillis() + 24 * 3600 * 1000L;
            // The rows are laid out by position over the projection the loader asks for. They only
            // line up if that projection is id, title, location, start time and then two integer
            // columns, in that order.
            final MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"101", "Reunion", "10 place Bellecour, Lyon", tomorrow, 1, 1});
            // The empty location is the case the loader must leave out, so only the first row
            // should reach the DAO.
            cursor.addRow(new Object[]{"102", "Sport", "", tomorrow, 1, 1});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void comingEventWithAnAddressIsStoredAndSent() throws Exception {
        final Application app = ApplicationProvider.getApplicationContext();
        // Installs the fake provider under CalendarContract.AUTHORITY, so the loader's calendar
        // queries land on the query method above.
        Robolectric.setupContentProvider(Calendar.class, CalendarContract.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR);
        // The listener fails the test if the loader asks for the calendar permission, because the
        // permission was granted on the line above.
        final CalendarEventsLoader loader = new CalendarEventsLoader(app, new CalendarEventBusinessService.Listener() {
            @Override
            public void onCalendarPermissionRequired() {
                throw new AssertionError("permission is granted");
            }
        });

        // loadInBackground is called on a separate worker thread rather than the test thread, the
        // way a loader's background work runs. Its Boolean result must be TRUE.
        final ExecutorService worker = Executors.newSingleThreadExecutor();
        assertEquals(Boolean.TRUE, worker.submit(loader::loadInBackground).get());
        worker.shutdown();

        final List<CalendarEvent> stored = new CalendarEventDao(app).getAllEvents();
        // Exactly one stored event proves that the row with an empty location was dropped and that
        // the other row was kept with its location unchanged.
        assertEquals(1, stored.size());
        assertEquals("10 place Bellecour, Lyon", stored.get(0).location);
    }

    /** A meeting held in room "101" is kept beside the event whose id is 101. */
    @Test
    public void anEventWhoseAddressReadsLikeAnotherEventsIdIsStoredToo() {
        final Application app = ApplicationProvider.getApplicationContext();
        final long tomorrow = System.currentTimeMillis() + 24 * 3600 * 1000L;
        // A fresh service is used on its own, with no loader and no provider, to store two events.
        final CalendarEventBusinessService service = new CalendarEventBusinessService();

        service.manageEvent("101", "Reunion", "10 place Bellecour, Lyon", tomorrow, 1, 1);
        // The location "101" is the same text as the first event's id. The count of 2 below shows
        // that the second event is stored as well and not merged with the first.
        service.manageEvent("102", "Point equipe", "101", tomorrow, 1, 1);

        final List<CalendarEvent> stored = new CalendarEventDao(app).getAllEvents();
        assertEquals(2, stored.size());
    }
}
