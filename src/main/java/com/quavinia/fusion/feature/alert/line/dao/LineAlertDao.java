package com.quavinia.fusion.feature.alert.line.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.quavinia.fusion.api.model.LineAlert;
import com.quavinia.fusion.common.db.MainDatabaseHelper;
import com.quavinia.fusion.common.util.DBUtils;
import com.quavinia.fusion.common.util.JsonUtil;
import com.quavinia.fusion.feature.alert.line.bo.IdentifiedLineAlert;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import timber.log.Timber;

/**
 * Each lineAlerts row holds a few queryable columns plus the whole alert as JSON. Reads rebuild
 * the alert from the JSON, and the _id, server uid and modified date columns override what the
 * JSON holds.
 */
public class LineAlertDao
{
    public static final String TABLE_NAME = "lineAlerts";
    private final MainDatabaseHelper databaseHelper;

    public static class Columns implements BaseColumns
    {
        public static final String SERVER_UID = "serverUid";
        public static final String CREATION_DATE = "creationDate";
        public static final String MODIFIED_DATE = "modifiedDate";
        public static final String LINE = "line";
        public static final String START_TIME = "startTime";
        public static final String END_TIME = "endTime";
        public static final String DAYS_OF_WEEK = "daysOfWeek";
        public static final String ACTIVE = "active";
        public static final String JSON = "json";

        private Columns()
        {
            throw new IllegalStateException("use static methods directly");
        }
    }

    public LineAlertDao(final Context context)
    {
        this.databaseHelper = MainDatabaseHelper.getInstance(context);
    }

    /**
     * Helper to get ContentValues
     */
    @NonNull
    private ContentValues toContentValues(final LineAlert lineAlert)
    {
        final ContentValues contentValues = new ContentValues();
        // Stamped on every create and update. readIdentifiedAlert returns this value as the
        // alert's creationDate.
        contentValues.put(Columns.MODIFIED_DATE, System.currentTimeMillis());
        contentValues.put(Columns.LINE, lineAlert.line);
        // The server uid is put only when non-empty, so an update made without one leaves the
        // stored uid untouched.
        if (!TextUtils.isEmpty(lineAlert.serverUid))
        {
            contentValues.put(Columns.SERVER_UID, lineAlert.serverUid);
        }
        contentValues.put(Columns.START_TIME, lineAlert.startHour.getMillis());
        contentValues.put(Columns.END_TIME, lineAlert.endHour.getMillis());
        // Days are joined by their string form with "|" between them, so two days a and b give
        // "a|b".
        contentValues.put(Columns.DAYS_OF_WEEK, TextUtils.join("|", lineAlert.days));
        contentValues.put(Columns.ACTIVE, lineAlert.active);
        try
        {
            // If serialization fails, the error is logged and rethrown, so neither create nor
            // update writes a row.
            contentValues.put(Columns.JSON, JsonUtil.toJson(lineAlert));
        }
        catch(final JsonUtil.JsonException e)
        {
            Timber.wtf(e, "Error when writing lineAlert json");
            throw new IllegalStateException("Error when writing lineAlert json", e);
        }
        return contentValues;
    }

    /**
     * Helper to get Object from Cursor
     */
    @NonNull
    private IdentifiedLineAlert readIdentifiedAlert(final Cursor cursor)
    {
        // The cursor must project JSON, SERVER_UID, MODIFIED_DATE and _ID. alertId is set to the
        // server uid, and creationDate comes from the last-write time, not CREATION_DATE.
        final String jsonString = cursor.getString(cursor.getColumnIndex(Columns.JSON));
        final String serverUid = cursor.getString(cursor.getColumnIndex(Columns.SERVER_UID));
        final long modifiedDate = cursor.getLong(cursor.getColumnIndex(Columns.MODIFIED_DATE));
        final long id = cursor.getLong(cursor.getColumnIndex(Columns._ID));
        final LineAlert lineAlert = JsonUtil.fromJson(jsonString, LineAlert.class);
        lineAlert.serverUid = serverUid;
        lineAlert.alertId = serverUid;
        lineAlert.creationDate = new DateTime(modifiedDate);
        return IdentifiedLineAlert.ofExisting(id, lineAlert);
    }

    @NonNull
    public Pair<Integer, Integer> count()
    {
        // Both queries are DISTINCT on LINE, so they count lines rather than alerts. Three active
        // alerts on two lines give 2, and a line with active and inactive alerts counts in both.
        // The result is (active, inactive).
        int activeCount = 0;
        Cursor cursor = null;
        try
        {
            cursor = databaseHelper.getReadableDatabase()
                    .query(true, TABLE_NAME, new String[]{Columns.LINE}, Columns.ACTIVE + " = 1", null, null, null, null, null);
            activeCount = cursor.getCount();
        }
        finally
        {
            DBUtils.safeClose(cursor);
        }
        // The cursor variable is reused. The first cursor is already closed by the finally above.
        int inactiveCount = 0;
        try
        {
            cursor = databaseHelper.getReadableDatabase()
                    .query(true, TABLE_NAME, new String[]{Columns.LINE}, Columns.ACTIVE + " = 0", null, null, null, null, null);
            inactiveCount = cursor.getCount();
        }
        finally
        {
            DBUtils.safeClose(cursor);
        }


        return new Pair<>(activeCount, inactiveCount);
    }

    /**
     * Returns the id for the new row. Returns null when the database is unavailable or the insert
     * fails with -1. CREATION_DATE is written only here; update never changes it.
     */
    public Long create(LineAlert lineAlert)
    {
        final ContentValues contentValues = toContentValues(lineAlert);
        contentValues.put(Columns.CREATION_DATE, System.currentTimeMillis());
        final SQLiteDatabase database = databaseHelper.getWritableDatabase();
        if (database != null)
        {
            final long rowId = database.insert(TABLE_NAME, null, contentValues);
            return rowId != -1 ? DBUtils.getIdFromRowid(databaseHelper, rowId, TABLE_NAME) : null;
        }
        return null;
    }

    /**
     * When a server uid is given, every row with that uid is deleted and alertDbId is ignored.
     * Returns true if at least one row was removed.
     */
    public boolean delete(final long alertDbId, final String serverUid)
    {
        final SQLiteDatabase sqLiteDatabase = databaseHelper.getWritableDatabase();
        if (!TextUtils.isEmpty(serverUid))
        {
            return sqLiteDatabase.delete(TABLE_NAME, Columns.SERVER_UID + "=?", new String[]{serverUid}) > 0;
        }
        return sqLiteDatabase.delete(TABLE_NAME, Columns._ID + "=?", new String[]{Long.toString(alertDbId)}) > 0;
    }

    /**
     * Removes every alert that has a server uid and keeps local-only alerts.
     */
    public void dropServerAlerts()
    {
        final SQLiteDatabase sqLiteDatabase = databaseHelper.getWritableDatabase();
        sqLiteDatabase.delete(TABLE_NAME, Columns.SERVER_UID + " is not null", null);
    }

    public List<IdentifiedLineAlert> getAll()
    {
        Cursor cursor = null;
        try
        {
            final SQLiteDatabase database = databaseHelper.getReadableDatabase();
            final List<IdentifiedLineAlert> lineAlerts = new ArrayList<>();
            if (database != null)
            {
                // The list is ordered by line name and is empty when the database is unavailable.
                cursor = database.query(TABLE_NAME, new String[]{Columns._ID, Columns.SERVER_UID, Columns.JSON, Columns.MODIFIED_DATE}, null, null, null, null, Columns.LINE + " ASC");
                while (cursor.moveToNext())
                {
                    lineAlerts.add(readIdentifiedAlert(cursor));
                }
            }
            return lineAlerts;
        }
        finally
        {
            DBUtils.safeClose(cursor);
        }
    }

    public IdentifiedLineAlert getByDbId(long id)
    {
        Cursor cursor = null;
        try
        {
            final SQLiteDatabase database = databaseHelper.getReadableDatabase();
            if (database != null)
            {
                cursor = database.query(TABLE_NAME, new String[]{Columns.JSON, Columns.SERVER_UID, Columns._ID, Columns.MODIFIED_DATE}, Columns._ID + " = ?", new String[]{String.valueOf(id)}, null, null, null);
                // Returns null when no row has this id or the database is unavailable.
                if (cursor.moveToFirst())
                {
                    return readIdentifiedAlert(cursor);
                }
            }
            return null;
        }
        finally
        {
            DBUtils.safeClose(cursor);
        }
    }

    public String getServerUID(final long dbId)
    {
        Cursor cursor = null;
        try
        {
            cursor = databaseHelper.getReadableDatabase().query(TABLE_NAME, new String[]{Columns.SERVER_UID}, Columns._ID + "=?", new String[]{String.valueOf(dbId)}, null, null, null, null);
            // Returns null when the row is missing or its uid column is null.
            return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndex(Columns.SERVER_UID)) : null;
        }
        finally
        {
            DBUtils.safeClose(cursor);
        }
    }

    public boolean update(LineAlert lineAlert, Long dbId)
    {
        final String serverUid;

        // A missing uid is looked up from the stored row and written into the caller's alert,
        // which mutates that object.
        if (TextUtils.isEmpty(lineAlert.serverUid))
        {
            serverUid = getServerUID(dbId);
            lineAlert.serverUid = serverUid;
            lineAlert.alertId = serverUid;
        }
        else
        {
            serverUid = lineAlert.serverUid;
        }
        final ContentValues contentValues = toContentValues(lineAlert);
        final SQLiteDatabase database = databaseHelper.getWritableDatabase();
        if (database == null)
        {
            Timber.i("Can't update alert for serverUid='" + lineAlert.serverUid + "' the database is not available");
            return false;
        }
        else
        {
            final String whereClause;
            final String[] whereArgs;
            if (!TextUtils.isEmpty(serverUid))
            {
                // With a uid, rows matching either the id or the uid are updated, so all rows
                // sharing that uid get the same content.
                whereClause = "_id=? or serverUid =?";
                whereArgs = new String[]{Long.toString(dbId), serverUid};
            }
            else
            {
                whereClause = "_id=?";
                whereArgs = new String[]{Long.toString(dbId)};
            }
            Timber.i("Updated " + database.update(TABLE_NAME, contentValues, whereClause, whereArgs) + " alert for serverUid='" + lineAlert.serverUid + "'");
        }
        // Returns true whenever the database is available, even if no row matched.
        return true;
    }

    /**
     * Only SERVER_UID changes. MODIFIED_DATE and the stored JSON are left as they were.
     */
    public void updateServerUid(long id, final String serverUid)
    {
        final SQLiteDatabase database = databaseHelper.getWritableDatabase();
        final ContentValues contentValues = new ContentValues();
        contentValues.put(Columns.SERVER_UID, serverUid);
        int rowCount = database.update(TABLE_NAME, contentValues, Columns._ID + " = ?", new String[]{Long.toString(id)});
        Timber.i("Updated " + rowCount + " alert for serverUid='" + serverUid + "' updateDate=" + DateTime.now());
    }
}
