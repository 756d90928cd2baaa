package com.quavinia.fusion.common.util;

import android.database.Cursor;

import com.quavinia.fusion.common.db.MainDatabaseHelper;

import timber.log.Timber;

public class DBUtils {

    /**
     * Null-safe. Close failures are logged rather than propagated.
     */
    public static void safeClose(final Cursor cursor) {
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Exception e) {
                Timber.e(e, "Error while closing cursor");
            }
        }
    }

    /**
     * Maps an SQLite rowid to the row's _id column. Throws if no row has that rowid.
     */
    public static long getIdFromRowid(MainDatabaseHelper dbHelper, long rowid, String tableName) {
        Cursor cursor = null;

        try {
            cursor = dbHelper.getReadableDatabase().query(tableName,
                    new String[]{"_id"}, "rowid = ?", new String[]{Long.toString(rowid)},
                    null, null, null);

            if (!cursor.moveToFirst()) {
                throw new IllegalStateException("Freshly inserted data seems to have has disappeared  when fetching it with rowid !!!");
            }
            // getColumnIndex returns -1 when the column is missing, so the table must have an _id
            // column.
            return cursor.getLong(cursor.getColumnIndex("_id"));
        } finally {
            safeClose(cursor);
        }
    }
}
