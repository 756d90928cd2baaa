package com.quavinia.fusion.feature.calendar.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.google.gson.Gson;
import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.common.db.MainDatabaseHelper;
import com.quavinia.fusion.common.util.DBUtils;
import com.quavinia.fusion.feature.calendar.bo.CalendarEvent;

import java.util.ArrayList;
import java.util.Date;

/**
 * Reads and writes rows of the "calendar_events" table through the shared MainDatabaseHelper
 * instance.
 */
public class CalendarEventDao {

    public static class Columns implements BaseColumns {
    }

    protected MainDatabaseHelper mDatabaseHelper;

    public CalendarEventDao(final Context context) {
        mDatabaseHelper = MainDatabaseHelper.getInstance(context);
    }

    /**
     * Maps the row the cursor is on to an event. It expects all seven columns in the projection,
     * because getColumnIndex returns -1 for a missing one. Both flags become true only when the
     * stored value is exactly 1.
     */
    private CalendarEvent cursorToEvent(Cursor cursor) {
        CalendarEvent calendarEvent = new CalendarEvent();

        Gson gson = new Gson();

        int columnIdIndex = cursor.getColumnIndex("_id");
        int columnLabelIndex = cursor.getColumnIndex("label");
        int columnLocationIndex = cursor.getColumnIndex("address");
        int columnStartDateIndex = cursor.getColumnIndex("date");
        int columnProposalJsonIndex = cursor.getColumnIndex("autoproposal_json");
        int columnIsUniqueProposalIndex = cursor.getColumnIndex("is_unique_proposal");
        int columnLocationChangedInAgendaIndex = cursor.getColumnIndex("location_changed_in_agenda");

        calendarEvent.id = cursor.getString(columnIdIndex);
        calendarEvent.label = cursor.getString(columnLabelIndex);
        calendarEvent.location = cursor.getString(columnLocationIndex);
        // The date is stored as epoch milliseconds. A row saved without a start date holds -1, so
        // it reads back as new Date(-1), one millisecond before the epoch.
        calendarEvent.startDate = new Date(cursor.getLong(columnStartDateIndex));
        // Gson returns null for a null or empty JSON string, so a proposal stored as "" or never
        // written reads back as a null proposal.
        calendarEvent.proposal = gson.fromJson(cursor.getString(columnProposalJsonIndex), AutocompleteProposal.class);
        calendarEvent.isUniqueProposal = cursor.getInt(columnIsUniqueProposalIndex) == 1;
        calendarEvent.locationChangedInAgenda = cursor.getInt(columnLocationChangedInAgendaIndex) == 1;

        return calendarEvent;
    }

    /**
     * Builds the values used by both insert and update. _id, label and autoproposal_json are put
     * only when non-null, so an update leaves those stored columns unchanged instead of clearing
     * them. address is always written, even when null.
     */
    private ContentValues toContentValues(CalendarEvent calendarEvent) {
        ContentValues values = new ContentValues();

        if (calendarEvent.id != null) {
            values.put("_id", calendarEvent.id);
        }

        values.put("address", calendarEvent.location);

        if (calendarEvent.label != null) {
            values.put("label", calendarEvent.label);
        }
        if (calendarEvent.startDate != null) {
            values.put("date", calendarEvent.startDate.getTime());
        } else {
            // -1 stands for "no start date". removePastEvents deletes rows with date < now, so
            // such a row is purged on the next cleanup.
            values.put("date", -1);
        }


        if (calendarEvent.proposal != null) {
            Gson gson = new Gson();

            values.put("autoproposal_json", gson.toJson(calendarEvent.proposal));
        }

        // The Boolean is stored by SQLite as 1 or 0, which cursorToEvent compares against 1.
        values.put("is_unique_proposal", calendarEvent.isUniqueProposal);
        values.put("location_changed_in_agenda", calendarEvent.locationChangedInAgenda);

        return values;
    }

    /**
     * Writes only the proposal-related columns. Unlike toContentValues, a null proposal is written
     * as "", which replaces any stored JSON.
     */
    private ContentValues toProposalContentValues(CalendarEvent calendarEvent) {
        ContentValues values = new ContentValues();

        if (calendarEvent.proposal != null) {
            Gson gson = new Gson();

            values.put("autoproposal_json", gson.toJson(calendarEvent.proposal));
        } else {
            values.put("autoproposal_json", "");
        }

        values.put("is_unique_proposal", calendarEvent.isUniqueProposal ? 1 : 0);
        values.put("location_changed_in_agenda", calendarEvent.locationChangedInAgenda ? 1 : 0);

        return values;
    }

    /**
     * Returns true when at least one row has _id equal to the given key. The key is bound as a
     * selection argument, never concatenated into the SQL.
     */
    public boolean containsEntry(String locationKey) {
        SQLiteDatabase writableDatabase = mDatabaseHelper.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = writableDatabase.query("calendar_events", // The table to query
                    new String[]{"address"}, // The list of columns to return from the query
                    "_id = ?",
                    new String[]{locationKey}, // The values for the WHERE clause
                    null, // don't group the rows
                    null, // don't filter by row groups
                    null); // The sort order

            // Returning here still runs the finally block, so the cursor is closed on every path.
            if (cursor.moveToFirst()) {
                return true;
            }
        } finally {
            DBUtils.safeClose(cursor);
        }

        return false;
    }

    /**
     * The insert is skipped when containsEntry(id) reports an existing row, so calling this
     * twice for the same event adds at most one row.
     */
    public void createEvent(CalendarEvent calendarEvent) {
        boolean isAlreadySaved = containsEntry(calendarEvent.id);
        if (!isAlreadySaved) {
            mDatabaseHelper.getWritableDatabase().insert(
                    "calendar_events", null, toContentValues(calendarEvent));
        }
    }

    /**
     * Returns every stored event, oldest date first; rows saved with date -1 sort ahead of all
     * real dates. The list is empty, never null, when the table has no rows.
     */
    public ArrayList<CalendarEvent> getAllEvents() {
        ArrayList<CalendarEvent> calendarEvents = new ArrayList<>();
        String[] projection = {
                "_id",
                "label",
                "address",
                "date",
                "autoproposal_json",
                "is_unique_proposal",
                "location_changed_in_agenda"
        };

        SQLiteDatabase readableDatabase = mDatabaseHelper.getReadableDatabase();
        Cursor cursor = null;
        int columnIdIndex = -1, columnLabelIndex = -1, columnLocationIndex = -1, columnStartDateIndex = -1, columnProposalJsonIndex = -1, columnIsUniqueProposalIndex = -1, columnLocationChangedInAgendaIndex = -1;
        try {
            cursor = readableDatabase.query(
                    "calendar_events",  // The table to query
                    projection, // The array of columns to return (pass null to get all)
                    null, // The columns for the WHERE clause
                    null, // The values for the WHERE clause
                    null, // don't group the rows
                    null, // don't filter by row groups
                    "date ASC" // The sort order
            );

            // Column indexes are resolved once per query, not once per row.
            columnIdIndex = cursor.getColumnIndex("_id");
            columnLabelIndex = cursor.getColumnIndex("label");
            columnLocationIndex = cursor.getColumnIndex("address");
            columnStartDateIndex = cursor.getColumnIndex("date");
            columnProposalJsonIndex = cursor.getColumnIndex("autoproposal_json");
            columnIsUniqueProposalIndex = cursor.getColumnIndex("is_unique_proposal");
            columnLocationChangedInAgendaIndex = cursor.getColumnIndex("location_changed_in_agenda");
            Gson gson = new Gson();

            while (cursor.moveToNext()) {
                String id = cursor.getString(columnIdIndex);
                String label = cursor.getString(columnLabelIndex);
                String location = cursor.getString(columnLocationIndex);
                Long startDate = cursor.getLong(columnStartDateIndex);
                AutocompleteProposal autocompleteProposal = gson.fromJson(cursor.getString(columnProposalJsonIndex), AutocompleteProposal.class);
                int isUniqueProposal = cursor.getInt(columnIsUniqueProposalIndex);
                int locationChangedInAgenda = cursor.getInt(columnLocationChangedInAgendaIndex);
                // The flags are passed as raw ints here, whereas cursorToEvent converts them with
                // "== 1".
                CalendarEvent calendarEvent = new CalendarEvent(id, label, location, startDate, autocompleteProposal, isUniqueProposal, locationChangedInAgenda);

                calendarEvents.add(calendarEvent);
            }

        } finally {
            DBUtils.safeClose(cursor);
        }

        return calendarEvents;
    }

    /**
     * Returns null when no row has this _id.
     */
    public CalendarEvent getCalendarById(String calendarId) {
        SQLiteDatabase readableDatabase = mDatabaseHelper.getReadableDatabase();

        String[] projection = {
                "_id",
                "label",
                "address",
                "date",
                "autoproposal_json",
                "is_unique_proposal",
                "location_changed_in_agenda"
        };

        String selection = "_id = ?";
        String[] selectionArgs = {calendarId};

        Cursor cursor = null;

        try {
            cursor = readableDatabase.query(
                    "calendar_events",
                    projection,
                    selection,
                    selectionArgs,
                    null,
                    null,
                    null
            );

            if (cursor.moveToFirst()) {
                return cursorToEvent(cursor);
            }
        } finally {
            DBUtils.safeClose(cursor);
        }

        return null;
    }


    public void removeEvent(CalendarEvent calendarEvent) {
        mDatabaseHelper.getWritableDatabase().delete(
                "calendar_events", "_id=?", new String[]{calendarEvent.id});
    }

    public void removePastEvents() {
        // Compares against the current time in milliseconds. Rows stored with date -1 always match
        // and are removed.
        mDatabaseHelper.getWritableDatabase().delete(
                "calendar_events", "date < ?", new String[]{String.valueOf(System.currentTimeMillis())});
    }

    public void updateContentEvent(CalendarEvent calendarEvent) {
        mDatabaseHelper.getWritableDatabase().update(
                "calendar_events", toContentValues(calendarEvent), "_id=?", new String[]{calendarEvent.id});
    }

    /**
     * Matches on address rather than _id, so every row sharing this location receives the same
     * proposal and flags.
     */
    public void updateProposalEvent(CalendarEvent calendarEvent) {
        mDatabaseHelper.getWritableDatabase().update(
                "calendar_events", toProposalContentValues(calendarEvent), "address=?", new String[]{calendarEvent.location});
    }

    /**
     * Deletes the row with this _id; does nothing when no row matches.
     */
    public void removeEvent(String id) {
        SQLiteDatabase writableDatabase = mDatabaseHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("_id", id);
        writableDatabase.delete("calendar_events", "_id=?", new String[]{id});
    }
}
