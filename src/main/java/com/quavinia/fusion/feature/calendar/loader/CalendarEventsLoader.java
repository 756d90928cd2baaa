package com.quavinia.fusion.feature.calendar.loader;

import android.Manifest.permission;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.CalendarContract;

import androidx.core.content.ContextCompat;

import com.quavinia.fusion.common.loader.BaseLoader;
import com.quavinia.fusion.feature.calendar.business.CalendarEventBusinessService;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Load calendar [event]s, needed for refresh sncf calendar events db and android calendar
 */
public class CalendarEventsLoader extends BaseLoader<Boolean> {

    private final CalendarEventBusinessService businessService = new CalendarEventBusinessService();
    private final CalendarEventBusinessService.Listener listener;

    public CalendarEventsLoader(final Context context, CalendarEventBusinessService.Listener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Returns null after notifying the listener when READ_CALENDAR is not granted. Returns false
     * when the provider returns no events or an AssertionError is caught. Otherwise returns the
     * result of syncSavedEvents.
     */
    @Override
    public Boolean loadInBackground() {
        if (ContextCompat.checkSelfPermission(getContext(), permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            listener.onCalendarPermissionRequired();
            return null;
        }

        // Purges past saved events before reading the provider, so the sync only deals with
        // upcoming ones.
        businessService.removePastEvents();

        String[] projection = new String[]{
                CalendarContract.Events._ID,
                CalendarContract.Events.TITLE,
                CalendarContract.Events.EVENT_LOCATION,
                CalendarContract.Events.DTSTART,
                CalendarContract.Events.SELF_ATTENDEE_STATUS,
                CalendarContract.Events.IS_ORGANIZER,
        };

        // Collects every id the provider returns, so removeEventsDeleted can drop saved events
        // that no longer exist in the calendar.
        final ArrayList<String> eventsExistInCalendar = new ArrayList<>();

        Cursor visible_calendars = getContext().getContentResolver().query(CalendarContract.Events.CONTENT_URI, projection, null, null, null);
        try {
            if (visible_calendars.getCount() > 0) {
                while (visible_calendars.moveToNext()) {
                    // The column positions 0 to 5 follow the projection order above; reordering
                    // the projection requires changing these.
                    String id = visible_calendars.getString(0);
                    String title = visible_calendars.getString(1);
                    String location = visible_calendars.getString(2);

                    Long startDate = visible_calendars.getLong(3);
                    Integer selfAttendeeStatus = visible_calendars.getInt(4);
                    Integer isOrganizer = visible_calendars.getInt(5);

                    eventsExistInCalendar.add(id);

                    businessService.manageEvent(id, title, location, startDate, selfAttendeeStatus, isOrganizer);
                }

                visible_calendars.close();

                // This runs only after the whole cursor has been read, because the list of
                // existing ids must be complete before deleting.
                businessService.removeEventsDeleted(eventsExistInCalendar);

                return businessService.syncSavedEvents();
            }
        } catch (AssertionError e) {
            Timber.e("Error while fetching calendar events !");
        } finally {
            if (visible_calendars != null) {
                visible_calendars.close();
            }
        }

        return false;
    }
}
