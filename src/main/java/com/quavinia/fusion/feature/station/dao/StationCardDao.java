package com.quavinia.fusion.feature.station.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import androidx.annotation.NonNull;

import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.common.card.bo.StationCard;
import com.quavinia.fusion.common.db.MainDatabaseHelper;
import com.quavinia.fusion.common.util.DBUtils;
import com.quavinia.fusion.feature.station.bo.Station;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;

/**
 * Reads and writes the stationCard table, one row per card, linked to a station by UIC. Most
 * methods treat a null database as "no data" instead of throwing.
 */
public class StationCardDao {

    public static final String TABLE_NAME = "stationCard";

    private final MainDatabaseHelper dbHelper;

    public StationCardDao(final Context context) {
        dbHelper = MainDatabaseHelper.getInstance(context);
    }

    /**
     * A card added here is local only: no server uid, and the creation date is now.
     */
    public long addCard(final Station station) {
        return addCard(station, null, new DateTime());
    }

    /**
     * Returns the first row matching the station's UIC, or null if there is none or no database.
     * The given station is attached to the card as-is.
     */
    public StationCard getCard(@NonNull final Station station) {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            if (db == null) return null;
            String[] projection = {Columns._ID, Columns.SERVER_UID, Columns.CREATION_DATE};
            String whereClause = Columns.UIC + " = ?";
            String[] whereArgs = {station.getUic()};
            cursor = db.query(TABLE_NAME, projection, whereClause, whereArgs, null, null, null);
            if (cursor.moveToFirst()) {
                // CREATION_DATE holds epoch milliseconds, as written by addCard and
                // updateCardServerData.
                long serverCreationDate = cursor.getLong(cursor.getColumnIndex(Columns.CREATION_DATE));
                return new StationCard(
                        cursor.getLong(cursor.getColumnIndex(Columns._ID)),
                        cursor.getString(cursor.getColumnIndex(Columns.SERVER_UID)),
                        new DateTime(serverCreationDate),
                        station);
            }
            return null;
        } finally {
            DBUtils.safeClose(cursor);
        }
    }

    public Long getCardId(final Station station) {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            if (db == null) return null;
            String[] projection = {Columns._ID};
            String whereClause = Columns.UIC + " = ?";
            String[] whereArgs = {station.getUic()};
            cursor = db.query(TABLE_NAME, projection, whereClause, whereArgs, null, null, null);
            if (cursor.moveToFirst()) {
                return cursor.getLong(cursor.getColumnIndex(Columns._ID));
            }
            return null;
        } finally {
            DBUtils.safeClose(cursor);
        }
    }

    @NonNull
    public List<StationCard> getCards() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        return getCards(db);
    }

    // ids of the cards created during the last five minutes
    public Set<Long> getNewCardIds() {
        Set<Long> ids = new HashSet<>();

        Cursor cursor = null;
        try {
            SQLiteDatabase db = dbHelper.getReadableDatabase();
            if (db == null) return ids;
            // The cutoff is now minus 300000 ms, which is five minutes. For example, at 1,000,000
            // ms only rows created after 700,000 ms match, and the comparison is strict.
            cursor = db.query(true,
                    TABLE_NAME,
                    new String[]{Columns._ID},
                    Columns.CREATION_DATE + " > ?",
                    new String[]{String.valueOf(System.currentTimeMillis() - 300000L)},
                    null, null, null, null);
            int idIdx = cursor.getColumnIndex(Columns._ID);
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIdx);
                ids.add(id);
            }
            return ids;
        } finally {
            DBUtils.safeClose(cursor);
        }
    }

    public boolean hasCards() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = null;
        try {
            // The limit "1" reads at most one row, which is enough to know whether any card
            // exists. There is no null check on the database here.
            cursor = db.query(TABLE_NAME, new String[]{Columns._ID}, null, null, null, null, null, "1");
            return cursor.getCount() > 0;
        } finally {
            DBUtils.safeClose(cursor);
        }
    }

    public void removeCard(final long idCard) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db != null) db.delete(TABLE_NAME, Columns._ID + " = ?", new String[]{String.valueOf(idCard)});
    }

    /**
     * Deletes only cards that were synced, meaning they have a server uid. Local-only cards stay.
     */
    public void removeServerCards() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db != null) db.delete(TABLE_NAME, Columns.SERVER_UID + " IS NOT NULL", null);
    }

    /**
     * Marks an existing card as synced and replaces its creation date with the given one.
     */
    public void updateCardServerData(final long dbId, final String serverUid, final DateTime creationDate) {
        ContentValues values = new ContentValues();
        values.put(Columns.SERVER_UID, serverUid);
        values.put(Columns.CREATION_DATE, creationDate.getMillis());
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db != null) db.update(TABLE_NAME, values, Columns._ID + " = ?", new String[]{String.valueOf(dbId)});
    }

    /**
     * serverUid may be null for a card that has not been synced. Returns -1 when no database is
     * available.
     */
    public long addCard(final Station station, final String serverUid, final DateTime creationDate) {
        ContentValues values = new ContentValues();
        values.put(Columns.SERVER_UID, serverUid);
        values.put(Columns.CREATION_DATE, creationDate.getMillis());
        values.put(Columns.UIC, station.getUic());

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (db != null) {
            long rowId = db.insert(TABLE_NAME, null, values);
            return DBUtils.getIdFromRowid(dbHelper, rowId, TABLE_NAME);
        }
        return -1;
    }

    public interface Columns extends BaseColumns {

        String UIC = "uic";

        // card id on backend (null if not synced)
        String SERVER_UID = "serverUid";

        String CREATION_DATE = "creationDate";

    }

    /**
     * Builds every card with its joined station data. A null database gives an empty list.
     */
    @NonNull
    public static List<StationCard> getCards(SQLiteDatabase db) {
        List<StationCard> stationCards = new ArrayList<>();
        if (db == null) return stationCards;

        Cursor cursor = null;
        try {
            // Expands to "stationCard LEFT OUTER JOIN stations ON stationCard.uic = stations.uic
            // LEFT OUTER JOIN station_boards ON stationCard.uic = station_boards.uic". Left joins
            // keep a card even when no station or board row matches its UIC, and the joined
            // columns are then null.
            String sql = String.format("%1$s LEFT OUTER JOIN %2$s ON %1$s.%3$s = %2$s.%4$s LEFT OUTER JOIN %5$s ON %1$s.%3$s = %5$s.%3$s",
                    StationCardDao.TABLE_NAME,
                    "stations",
                    Columns.UIC,
                    "uic",
                    "station_boards");

            // Card columns are qualified and aliased so the cursor exposes them under the names in
            // Columns, which the reads below look up by name.
            String[] selectedColumns = new String[]{
                    StationCardDao.TABLE_NAME + "." + Columns._ID + " as " + BaseColumns._ID,
                    StationCardDao.TABLE_NAME + "." + Columns.SERVER_UID + " as " + Columns.SERVER_UID,
                    StationCardDao.TABLE_NAME + "." + Columns.CREATION_DATE + " as " + Columns.CREATION_DATE,
                    StationCardDao.TABLE_NAME + "." + Columns.UIC + " as " + Columns.UIC,
                    "stations.resarail as resarail",
                    "stations.label as label",
                    "stations.latitude as latitude",
                    "stations.longitude as longitude",
                    "stations.type as type",
                    "GL",
                    "A",
                    "B",
                    "C",
                    "D",
                    "E",
                    "H",
                    "J",
                    "K",
                    "L",
                    "N",
                    "P",
                    "R",
                    "U",
                    "T4",
                    "T11",
                    "BUS",
                    "COACH",
                    "TRAM",
                    "METRO",
                    "OTHER",
                    "TROLLEYBUS"};

            // Passing the join expression as the table name is what makes query run the join.
            cursor = db.query(sql,
                    selectedColumns,
                    null, null, null, null, null);

            while (cursor.moveToNext()) {
                long serverCreationDate = cursor.getLong(cursor.getColumnIndex(Columns.CREATION_DATE));
                // Runs one extra query per card to load its transportation infos.
                List<TransportationInfo> transportationInfos = TransportationInfoDao.getTransportationInfos(
                        db,
                        cursor.getString(cursor.getColumnIndex(Columns.UIC)));

                stationCards.add(new StationCard(cursor.getLong(cursor.getColumnIndex(BaseColumns._ID)),
                        cursor.getString(cursor.getColumnIndex(Columns.SERVER_UID)),
                        new DateTime(serverCreationDate),
                        StationDao.stationFromCursor(cursor, transportationInfos)));
            }
            // The query has no ORDER BY. The list is returned in the reverse of the order the
            // cursor produced.
            Collections.reverse(stationCards);

            return stationCards;
        } finally {
            DBUtils.safeClose(cursor);
        }
    }
}
