package com.quavinia.fusion.feature.station.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import androidx.annotation.NonNull;

import com.quavinia.fusion.api.model.TrainType;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.TransportationType;
import com.quavinia.fusion.common.db.MainDatabaseHelper;
import com.quavinia.fusion.common.util.DBUtils;
import com.quavinia.fusion.common.util.EnumUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO class for TransportationInfo
 *
 */

public class TransportationInfoDao {

    private MainDatabaseHelper dbHelper;

    public static final String TABLE_NAME = "transportationInfo";
    private final static String COLUMN_UIC = "uic";
    private final static String COLUMN_LINE = "line";
    private final static String COLUMN_NUMBER = "number";
    private final static String COLUMN_MISSION_CODE = "missionCode";
    private final static String COLUMN_OFFER_MANAGER = "offerManager";
    private final static String COLUMN_TRAIN_TYPE = "trainType";
    private final static String COLUMN_TRANSPORTATION_TYPE = "transportationType";
    private final static String COLUMN_DIRECTION = "direction";
    private final static String COLUMN_IS_TERMINUS = "isTerminus";

    /**
     * fromCursor looks columns up by name. Every column it reads must be in this projection, or
     * getColumnIndex returns -1 and the read fails.
     */
    private static final String[] COLUMNS = {
            COLUMN_UIC, COLUMN_LINE, COLUMN_NUMBER, COLUMN_MISSION_CODE, COLUMN_OFFER_MANAGER, COLUMN_TRAIN_TYPE,
            COLUMN_TRANSPORTATION_TYPE, COLUMN_DIRECTION, COLUMN_IS_TERMINUS
    };

    TransportationInfoDao(Context context) {
        dbHelper = MainDatabaseHelper.getInstance(context);
    }

    /**
     * Columns definition
     */
    public static class Columns implements BaseColumns {
    }

    /**
     * Enums are stored by name() and mapped back through EnumUtils. isTerminus is saved from a
     * boolean, so SQLite holds it as 1 or 0, and it is read back as an int that is true when
     * nonzero.
     */
    @NonNull
    private static TransportationInfo fromCursor(@NonNull Cursor cursor) {
        TransportationInfo info = new TransportationInfo();
        info.line = cursor.getString(cursor.getColumnIndex(COLUMN_LINE));
        info.number = cursor.getString(cursor.getColumnIndex(COLUMN_NUMBER));
        info.missionCode = cursor.getString(cursor.getColumnIndex(COLUMN_MISSION_CODE));
        info.offerManager = cursor.getString(cursor.getColumnIndex(COLUMN_OFFER_MANAGER));
        info.trainType = EnumUtils.getEnum(TrainType.class, cursor.getString(cursor.getColumnIndex(COLUMN_TRAIN_TYPE)));
        info.type = EnumUtils.getEnum(TransportationType.class, cursor.getString(cursor.getColumnIndex(COLUMN_TRANSPORTATION_TYPE)));
        info.direction = cursor.getString(cursor.getColumnIndex(COLUMN_DIRECTION));
        info.isTerminus = cursor.getInt(cursor.getColumnIndex(COLUMN_IS_TERMINUS)) != 0;
        return info;
    }

    /**
     * Get the list of {@link TransportationInfo} for a station
     * @param uic Station UIC identifier
     * @return The list of {@link TransportationInfo}
     */
    public @NonNull List<TransportationInfo> getTransportationInfos(@NonNull String uic) {
        return getTransportationInfos(dbHelper.getReadableDatabase(), uic);
    }

    /**
     * Update the list of {@link TransportationInfo} for a station
     * @param uic Station UIC identifier
     * @param transportationInfo The list of {@link TransportationInfo}
     */
    public void updateTransportationInfos(@NonNull String uic, @NonNull List<TransportationInfo> transportationInfo) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            db.beginTransaction();
            // Replace-all: the old rows for the UIC are deleted, then the new ones are inserted
            // inside one transaction. An empty list clears the station. If an exception skips
            // setTransactionSuccessful, endTransaction rolls back and the old rows stay.
            db.delete(TABLE_NAME, COLUMN_UIC + " =?", new String[]{uic});
            for (TransportationInfo info : transportationInfo) {
                ContentValues values = new ContentValues();
                values.put(COLUMN_UIC, uic);
                values.put(COLUMN_LINE, info.line);
                values.put(COLUMN_NUMBER, info.number);
                values.put(COLUMN_MISSION_CODE, info.missionCode);
                values.put(COLUMN_OFFER_MANAGER, info.offerManager);
                // A missing enum is stored as NULL rather than as text.
                values.put(COLUMN_TRAIN_TYPE, info.trainType == null ? null : info.trainType.name());
                values.put(COLUMN_TRANSPORTATION_TYPE, info.type == null ? null : info.type.name());
                values.put(COLUMN_DIRECTION, info.direction);
                values.put(COLUMN_IS_TERMINUS, info.isTerminus);
                db.insert(TABLE_NAME, null, values);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * The caller supplies the database handle. Rows come back in query order, and the list is
     * empty when none match. Unlike the suggested-station queries, errors are not caught here.
     */
    @NonNull
    public static List<TransportationInfo> getTransportationInfos(SQLiteDatabase database, @NonNull String uic) {
        List<TransportationInfo> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = database.query(TABLE_NAME, COLUMNS,
                    COLUMN_UIC + " =?", new String[]{uic}, null, null, null);

            while (cursor.moveToNext()) {
                list.add(fromCursor(cursor));
            }
        } finally {
            DBUtils.safeClose(cursor);
        }
        return list;
    }

}
