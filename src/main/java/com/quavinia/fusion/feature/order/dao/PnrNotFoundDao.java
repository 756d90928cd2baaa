package com.quavinia.fusion.feature.order.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import androidx.annotation.NonNull;

import com.quavinia.fusion.common.card.bo.PnrNotFoundCard;
import com.quavinia.fusion.common.db.MainDatabaseHelper;
import com.quavinia.fusion.common.util.DBUtils;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * Stores PNRs that could not be resolved to an order, each with its creation date.
 */
public class PnrNotFoundDao {

    public static final String TABLE_NAME = "pnrNotFoundDao";

    private final MainDatabaseHelper databaseHelper;

    public PnrNotFoundDao(final Context context) {
        this.databaseHelper = MainDatabaseHelper.getInstance(context);
    }

    /**
     * Insert pnr not found in database.
     */
    public Long addPnrsNotFound(@NonNull final String pnr, @NonNull DateTime creationDate) {
        ContentValues values = new ContentValues();
        values.put(Columns.CREATION_DATE, creationDate.getMillis());
        values.put(Columns.PNR_NOT_FOUND, pnr);

        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        if (db != null) {

            long newRowId = db.insert(PnrNotFoundDao.TABLE_NAME, null, values);
            if (newRowId == -1) {
                return null;
            }

            // insert returns the rowid, which is converted to the table's _id.
            return DBUtils.getIdFromRowid(databaseHelper, newRowId, PnrNotFoundDao.TABLE_NAME);
        } else {
            return null;
        }
    }

    /**
     * Extract data from db cursor. The cursor is not moved to first item and has to be closed manually
     */
    private List<PnrNotFoundCard> readCards(final Cursor c) {
        List<PnrNotFoundCard> notFoundCards = new ArrayList<>();

        int idCol = c.getColumnIndex(Columns._ID);
        int creationDateCol = c.getColumnIndex(Columns.CREATION_DATE);
        int pnrNotFoundCol = c.getColumnIndex(Columns.PNR_NOT_FOUND);

        while (c.moveToNext()) {
            long dbId = c.getLong(idCol);
            long dateMillis = c.getLong(creationDateCol);
            String pnr = c.getString(pnrNotFoundCol);
            PnrNotFoundCard notFoundCard = new PnrNotFoundCard(dbId, new DateTime(dateMillis), pnr);
            notFoundCards.add(notFoundCard);
        }
        return notFoundCards;
    }

    public List<PnrNotFoundCard> getPnrNotFoundCards() {
        // An empty list, never null, when no database is available.
        List<PnrNotFoundCard> pnrNotFoundCards = new ArrayList<>();

        SQLiteDatabase db = databaseHelper.getReadableDatabase();
        Cursor c = null;
        if (db != null) {
            try {
                c = db.query(TABLE_NAME,
                        new String[]{Columns._ID, Columns.CREATION_DATE, Columns.PNR_NOT_FOUND},
                        null, null, null, null, null);
                pnrNotFoundCards = readCards(c);
            } finally {
                DBUtils.safeClose(c);
            }
        }

        return pnrNotFoundCards;
    }

    /**
     * Exact match on the PNR, unlike the substring matching in OrderCardDao. Only the first row is
     * returned, or null if there is none.
     */
    public PnrNotFoundCard getPnrNotFound(final String pnr) {
        SQLiteDatabase db = databaseHelper.getReadableDatabase();
        Cursor c = null;
        if (db != null) {
            PnrNotFoundCard pnrNotFoundCard = null;
            try {
                c = db.query(TABLE_NAME, new String[]{Columns._ID, Columns.CREATION_DATE, Columns.PNR_NOT_FOUND},
                        Columns.PNR_NOT_FOUND + " =? ",
                        new String[]{pnr}, null, null, null);

                if (c.moveToNext()) {
                    long dbId = c.getLong(c.getColumnIndex(Columns._ID));
                    long dateMillis = c.getLong(c.getColumnIndex(Columns.CREATION_DATE));
                    String pnrNotFound = c.getString(c.getColumnIndex(Columns.PNR_NOT_FOUND));
                    pnrNotFoundCard = new PnrNotFoundCard(dbId, new DateTime(dateMillis), pnrNotFound);

                }
            } finally {
                DBUtils.safeClose(c);
            }

            return pnrNotFoundCard;
        } else {
            return null;
        }
    }

    public void removePnrNotFoundCards() {
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        // A null where-clause deletes every row in the table.
        db.delete(TABLE_NAME, null, null);
    }


    public interface Columns extends BaseColumns {
        String CREATION_DATE = "creationDate";
        String PNR_NOT_FOUND = "pnrNotFound";
    }
}
