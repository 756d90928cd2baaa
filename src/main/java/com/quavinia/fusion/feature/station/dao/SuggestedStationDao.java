package com.quavinia.fusion.feature.station.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.api.model.UserTrainStation;
import com.quavinia.fusion.common.db.MainDatabaseHelper;
import com.quavinia.fusion.common.util.DBUtils;
import com.quavinia.fusion.feature.station.bo.Station;

import org.joda.time.DateTime;

import timber.log.Timber;

/**
 * Holds suggested stations keyed by UIC. A row with isRefused = 0 is pending. A refused row keeps
 * its UIC until its expiry passes, so the same station is not suggested again before then.
 */
public class SuggestedStationDao {

    private MainDatabaseHelper dbHelper;

    public static final String TABLE_NAME = "suggestedStations";
    private final static String COLUMN_UIC = "uic";
    public final static String COLUMN_TYPE = "type";
    public final static String COLUMN_LABEL = "label";
    public final static String COLUMN_IS_REFUSED = "isRefused";
    public final static String  COLUMN_REFUSED_DATE = "refusedDate";
    public final static String COLUMN_HAS_BEEN_SEEN = "hasBeenSeen";

    //region Singleton pattern
    private static volatile SuggestedStationDao instance;

    public SuggestedStationDao(Context context) {
        dbHelper = MainDatabaseHelper.getInstance(context);
    }

    /**
     * Double-checked locking. The field is volatile, so a second thread never sees a half-built
     * instance. The application context is used, so no activity is held.
     */
    public static SuggestedStationDao getInstance() {
        if (instance == null) {
            synchronized (SuggestedStationDao.class) {
                if (instance == null) {
                    instance = new SuggestedStationDao(MainApplication.getInstance());
                }
            }
        }
        return instance;
    }
    //endregion

    /**
     * Columns definition
     */
    public static class Columns implements BaseColumns {
    }


    @VisibleForTesting
    boolean isSuggestedStation(final String stationUic) {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            if (db == null) {
                return false;
            }
            cursor = db.query(TABLE_NAME,
                    new String[]{COLUMN_UIC}, String.format("%1$s = ?", COLUMN_UIC), new String[]{stationUic}, null, null, null);
            return cursor != null && cursor.moveToFirst();
        } catch (Exception e) {
            Timber.e(e);
            return false;
        } finally {
            DBUtils.safeClose(cursor);
        }

    }

    public void addSuggestedTrainStationToDB(UserTrainStation userTrainStation) {
        // Refused rows still match here, so a refused station is only re-added after
        // deleteExpiredSuggestedStations removes it.
        if (isSuggestedStation(userTrainStation.uic)) {
            return;
        }

        ContentValues values = new ContentValues();
        values.put(COLUMN_UIC, userTrainStation.uic);
        values.put(COLUMN_TYPE, String.valueOf(userTrainStation.type));
        values.put(COLUMN_LABEL, userTrainStation.label);
        values.put(COLUMN_IS_REFUSED, false);
        // Empty for pending rows. Expiry deletion only looks at rows with isRefused = 1, so this
        // value is never compared.
        values.put(COLUMN_REFUSED_DATE, "");
        values.put(COLUMN_HAS_BEEN_SEEN, false);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db == null) {
            return;
        }
        db.insert(TABLE_NAME, null, values);
    }

    /**
     * True for any pending row, whether or not it has been seen.
     */
    public boolean hasNewSuggestedStation() {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            if (db == null) {
                return false;
            }
            cursor = db.query(TABLE_NAME,
                    new String[]{COLUMN_IS_REFUSED}, COLUMN_IS_REFUSED + "=0", null, null, null, null);
            return cursor.moveToFirst();
        } catch (Exception e) {
            Timber.e(e);
            return false;
        } finally {
            DBUtils.safeClose(cursor);
        }
    }

    public void readSuggestedStationNotifications() {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            if (db == null) {
                return;
            }

            // With limit "1", only one pending row is marked as seen per call.
            cursor = db.query(TABLE_NAME,
                    new String[]{COLUMN_UIC}, COLUMN_IS_REFUSED + " = 0", null, null, null, null, "1");
            if (cursor == null) {
                return;
            }
            if (cursor.moveToFirst()) {
                String uic = cursor.getString(cursor.getColumnIndex(COLUMN_UIC));
                ContentValues values = new ContentValues();
                values.put(COLUMN_HAS_BEEN_SEEN, "1");
                db.update(TABLE_NAME, values, COLUMN_UIC + " = ?", new String[]{uic});
            }

        } catch (Exception e) {
            Timber.e(e);
        } finally {
            DBUtils.safeClose(cursor);
        }
    }

    /**
     * The table stores no station code or coordinates, so those come back as "" and NaN. Returns
     * null when nothing is pending or the query fails.
     */
    @Nullable
    public Station getSuggestedStation() {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            if (db == null) {
                return null;
            }

            cursor = db.query(TABLE_NAME,
                    new String[]{Columns._ID, COLUMN_UIC, COLUMN_TYPE, COLUMN_LABEL}, COLUMN_IS_REFUSED + " = 0", null, null, null, null, "1");
            if (cursor == null) {
                return null;
            }
            if (cursor.moveToFirst()) {
                String uic = cursor.getString(cursor.getColumnIndex(COLUMN_UIC));
                String label = cursor.getString(cursor.getColumnIndex(COLUMN_LABEL));
                Station station = new Station(uic, "", label, Double.NaN, Double.NaN);
                return station;
            }

        } catch (Exception e) {
            Timber.e(e);
        } finally {
            DBUtils.safeClose(cursor);
        }
        return null;
    }

    public void refuseSuggestedStation(Station station) {
        ContentValues values = new ContentValues();
        values.put("isRefused", "1");
        // This stores the date the refusal expires, 30 days from now, not the date of refusal. The
        // value is DateTime.toString() text.
        values.put(COLUMN_REFUSED_DATE, DateTime.now().plusDays(30).toString());
        dbHelper.getWritableDatabase().update(TABLE_NAME, values, COLUMN_UIC + " = ?", new String[]{station.getUic()});
    }

    public void deleteSuggestedStation(Station station) {
        dbHelper.getWritableDatabase().delete(TABLE_NAME, COLUMN_UIC + " = ?", new String[]{station.getUic()});
    }

    public void deleteExpiredSuggestedStations() {
        // Compares text, not dates. The order is right only while both sides share the same format
        // and offset. Removing the row lets the station be suggested again.
        dbHelper.getWritableDatabase().delete(TABLE_NAME, COLUMN_IS_REFUSED + "=1 AND " + COLUMN_REFUSED_DATE + "<?", new String[]{DateTime.now().toString()});
    }

    /**
     * True only when a pending row exists that has not been marked as seen.
     */
    public boolean shouldShowNotificationIcon() {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            if (db == null) {
                return false;
            }
            cursor = db.query(TABLE_NAME,
                    new String[]{COLUMN_IS_REFUSED, COLUMN_HAS_BEEN_SEEN}, COLUMN_IS_REFUSED + "=0 AND " + COLUMN_HAS_BEEN_SEEN + "=0", null, null, null, null);
            return cursor != null && cursor.moveToFirst();
        } catch (Exception e) {
            Timber.e(e);
            return false;
        } finally {
            DBUtils.safeClose(cursor);
        }
    }

}
