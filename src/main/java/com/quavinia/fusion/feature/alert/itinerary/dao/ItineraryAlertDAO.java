package com.quavinia.fusion.feature.alert.itinerary.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.quavinia.fusion.api.model.DayOfWeek;
import com.quavinia.fusion.api.model.ItineraryAlerts;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.Segment;
import com.quavinia.fusion.api.model.TrainAlert;
import com.quavinia.fusion.common.db.MainDatabaseHelper;
import com.quavinia.fusion.common.util.DBUtils;
import com.quavinia.fusion.common.util.JsonUtil;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.feature.alert.itinerary.bo.IdentifiedItineraryAlerts;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Each alert is one row holding its JSON. The active trains of active alerts are also written to
 * itineraryAlertTrainIndex, one row per train per selected weekday.
 */
public class ItineraryAlertDAO {

    public static final String TABLE_NAME = "itineraryAlert";

    @NonNull
    private final MainDatabaseHelper dbHelper;

    public ItineraryAlertDAO(final Context context) {
        dbHelper = MainDatabaseHelper.getInstance(context);
    }

    /**
     * serverUid and creationDate are overwritten from the row's columns after parsing the JSON.
     * The creation date is read from the modified-date column.
     */
    private ItineraryAlerts fromCursor(Cursor cursor) {
        int colJson = cursor.getColumnIndex(Columns.columnJson);
        int colServerId = cursor.getColumnIndex(Columns.columnServerUid);
        int colCreationDate = cursor.getColumnIndex(Columns.columnModifiedDate);
        ItineraryAlerts ia = JsonUtil.fromJson(cursor.getString(colJson), ItineraryAlerts.class);
        ia.serverUid = cursor.getString(colServerId);
        ia.creationDate = new DateTime(cursor.getLong(colCreationDate));
        return ia;
    }

    /**
     * Returns null when no row has that id.
     */
    private String queryServerUid(final long dbId) {
        Cursor cursor = null;

        try {
            final SQLiteDatabase db = dbHelper.getReadableDatabase();
            cursor = db.query(TABLE_NAME,
                    new String[]{ItineraryAlertDAO.Columns.columnServerUid},
                    BaseColumns._ID + "=?",
                    new String[]{String.valueOf(dbId)},
                    null, null, null, null);

            if (!cursor.moveToFirst()) {
                return null;
            }

            return cursor.getString(cursor.getColumnIndex(ItineraryAlertDAO.Columns.columnServerUid));
        } finally {
            DBUtils.safeClose(cursor);
        }
    }

    /**
     * A single ContentValues is reused and only dayOfWeek changes, so each day adds one row for
     * this train. An empty days list adds nothing. Days are stored as enum ordinals, so reordering
     * DayOfWeek changes the meaning of existing rows.
     */
    private void insertTrainIndex(@NonNull final SQLiteDatabase db,
                                  final long id,
                                  @NonNull final List<DayOfWeek> days,
                                  @NonNull final Location origin,
                                  @NonNull final Location destination,
                                  @NonNull final TrainAlert train) {
        ContentValues cv = new ContentValues();
        cv.put("alertId", id);
        cv.put("origin", StringUtils.notNull(origin.uic));
        cv.put("destination", StringUtils.notNull(destination.uic));
        cv.put("trainId", StringUtils.notNull(train.transportationInfo.number));
        cv.put("transportationType", train.transportationInfo.type.name());

        for (DayOfWeek dayOfWeek : days) {
            cv.put("dayOfWeek", dayOfWeek.ordinal());
            db.insert("itineraryAlertTrainIndex", null, cv);
        }
    }

    private void replaceTrainIndex(@NonNull final ItineraryAlerts ia, final long insertedRowId) {
        final SQLiteDatabase db = dbHelper.getWritableDatabase();

        // Old index rows are removed first so re-saving an alert does not duplicate them. An
        // inactive alert, or one with no segments, ends up with no index rows. This delete runs
        // outside the transaction below.
        db.delete("itineraryAlertTrainIndex", "alertId=?", new String[]{Long.toString(insertedRowId)});

        if (!ia.active || ia.segments == null) {
            return;
        }

        // The transaction makes the inserts all-or-nothing and commits them in one batch.
        db.beginTransaction();
        try {
            for (Segment segment : ia.segments) {
                List<TrainAlert> trains = segment.trains;
                if (trains == null) {
                    continue;
                }

                for (TrainAlert train : trains) {
                    if (train.active) {
                        insertTrainIndex(db, insertedRowId, ia.days, segment.origin, segment.destination, train);
                    }
                }
            }

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @NonNull
    private ContentValues toContentValues(@NonNull final ItineraryAlerts itineraryAlerts) {
        ContentValues values = new ContentValues();
        // Every save resets modifiedDate to now, and getAll orders rows by that value.
        values.put(ItineraryAlertDAO.Columns.columnModifiedDate, System.currentTimeMillis());

        try {
            values.put(ItineraryAlertDAO.Columns.columnJson, JsonUtil.toJson(itineraryAlerts));
        } catch (JsonUtil.JsonException e) {
            // A serialisation failure is rethrown as an unchecked exception.
            throw new IllegalStateException("Could not translate alerts to JSON", e);
        }

        // An empty serverUid is left out, so an update does not overwrite a stored value with
        // nothing.
        if (!TextUtils.isEmpty(itineraryAlerts.serverUid)) {
            values.put(ItineraryAlertDAO.Columns.columnServerUid, itineraryAlerts.serverUid);
        }

        return values;
    }

    /**
     * The first int in the pair is the number of active itinerary alerts, the second is the
     * number of inactive itinerary alerts.
     *
     * @return the numbers of active and inactive itinerary alerts
     */
    @NonNull
    public Pair<Integer, Integer> count() {
        // First value: the number of distinct alertIds in the train index. Second value: all alert
        // rows minus that number. For example, 5 alerts with 3 indexed gives (3, 2).
        Cursor cursor = null;
        final SQLiteDatabase db = dbHelper.getReadableDatabase();
        final int numberOfSegments;
        try {
            cursor = db.query(true, "itineraryAlertTrainIndex", new String[]{"alertId"}, null, null, null, null, null, null);
            numberOfSegments = cursor.getCount();
        } finally {
            DBUtils.safeClose(cursor);
        }

        final int numberOfAlerts;
        try {
            cursor = db.query(TABLE_NAME, new String[]{"count(*)"}, null, null, null, null, null);
            cursor.moveToNext();

            numberOfAlerts = cursor.getInt(0);
        } finally {
            DBUtils.safeClose(cursor);
        }

        return new Pair<>(numberOfSegments, numberOfAlerts - numberOfSegments);
    }

    public boolean delete(final long dbId, final String serverUid) {
        final SQLiteDatabase db = dbHelper.getWritableDatabase();

        // When a serverUid is given, it selects the rows and the local id is ignored.
        if (!TextUtils.isEmpty(serverUid)) {
            return db.delete(TABLE_NAME, ItineraryAlertDAO.Columns.columnServerUid + "=?", new String[]{serverUid}) > 0;
        }
        return db.delete(TABLE_NAME, BaseColumns._ID + "=?", new String[]{Long.toString(dbId)}) > 0;
    }

    public void deleteServerAlerts() {
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.delete(TABLE_NAME, ItineraryAlertDAO.Columns.columnServerUid + " is not null", null);
    }

    public void dropServerAlerts() {
        final SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.delete(TABLE_NAME, ItineraryAlertDAO.Columns.columnServerUid + " is not null", null);
    }

    public List<IdentifiedItineraryAlerts> getAll() {
        Cursor cursor = null;
        List<IdentifiedItineraryAlerts> itineraryAlertsList = new ArrayList<>();

        try {
            final SQLiteDatabase db = dbHelper.getReadableDatabase();

            // Rows come back oldest modification first.
            cursor = db.query(TABLE_NAME,
                    new String[]{BaseColumns._ID, ItineraryAlertDAO.Columns.columnJson, ItineraryAlertDAO.Columns.columnServerUid, ItineraryAlertDAO.Columns.columnModifiedDate},
                    null,
                    null,
                    null, null,
                    ItineraryAlertDAO.Columns.columnModifiedDate + " ASC");

            final int id = cursor.getColumnIndex(BaseColumns._ID);

            while (cursor.moveToNext()) {
                itineraryAlertsList.add(new IdentifiedItineraryAlerts(cursor.getLong(id), fromCursor(cursor)));
            }
        } finally {
            DBUtils.safeClose(cursor);
        }

        return itineraryAlertsList;
    }

    public ItineraryAlerts getById(final long _id) {
        Cursor cursor = null;

        try {
            final SQLiteDatabase db = dbHelper.getReadableDatabase();
            cursor = db.query(TABLE_NAME,
                    new String[]{ItineraryAlertDAO.Columns.columnJson, ItineraryAlertDAO.Columns.columnServerUid, ItineraryAlertDAO.Columns.columnModifiedDate},
                    BaseColumns._ID + " = ?",
                    new String[]{String.valueOf(_id)},
                    null, null, null);

            if (!cursor.moveToFirst()) {
                return null;
            }

            return fromCursor(cursor);
        } finally {
            DBUtils.safeClose(cursor);
        }
    }

    public long saveItineraryAlerts(@NonNull final ItineraryAlerts itineraryAlerts) {
        // SQLiteDatabase.insert returns -1 on failure, which is turned into an exception here.
        final long insertedRowId = dbHelper.getWritableDatabase().insert("itineraryAlert", null, toContentValues(itineraryAlerts));

        if (insertedRowId == -1) {
            throw new IllegalStateException("Could not insert into DB.");
        }

        // The index is keyed by the id that DBUtils maps from the rowid, and that same id is
        // returned.
        final long id = DBUtils.getIdFromRowid(dbHelper, insertedRowId, TABLE_NAME);

        replaceTrainIndex(itineraryAlerts, id);

        return id;
    }

    /**
     * A missing serverUid is filled from the stored row first, so the rewritten JSON and column
     * keep it. Rows then match by local id or by serverUid.
     */
    public boolean update(@NonNull final ItineraryAlerts itineraryAlerts, final long id) {
        String serverUid;
        if (TextUtils.isEmpty(itineraryAlerts.serverUid)) {
            serverUid = queryServerUid(id);
            itineraryAlerts.serverUid = serverUid;
        } else {
            serverUid = itineraryAlerts.serverUid;
        }

        String selection;
        final String[] args;

        if (TextUtils.isEmpty(serverUid)) {
            args = new String[]{Long.toString(id)};
            selection = BaseColumns._ID + "=?";
        } else {
            selection = BaseColumns._ID + "=?" + " or " + ItineraryAlertDAO.Columns.columnServerUid + " =?";
            args = new String[]{Long.toString(id), serverUid};
        }

        // The index is rebuilt before the alert row itself is updated.
        replaceTrainIndex(itineraryAlerts, id);

        return dbHelper.getWritableDatabase().update(TABLE_NAME, toContentValues(itineraryAlerts), selection, args) > 0;
    }

    public void updateServerUID(final long dbId, final String dataUid, final DateTime creationDate) {

        ContentValues values = new ContentValues();
        // The modified date is set to the server's creation date instead of the current time. This
        // changes where the row sorts in getAll.
        values.put(ItineraryAlertDAO.Columns.columnModifiedDate, creationDate.getMillis());
        values.put(ItineraryAlertDAO.Columns.columnServerUid, dataUid);

        dbHelper.getWritableDatabase()
                .update(TABLE_NAME, values, BaseColumns._ID + " = ?", new String[]{String.valueOf(dbId)});
    }

    public static final class Columns implements BaseColumns {
        static String columnServerUid = "serverUid";
        static String columnJson = "json";
        static String columnModifiedDate = "modifiedDate";
        /**
         * Throwing keeps the holder from being instantiated, even by reflection.
         */
        private Columns() {
            throw new IllegalStateException("use static methods directly");
        }
    }
}
