package com.quavinia.fusion.feature.debugpanel.dao;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.common.db.MainDatabaseHelper;
import com.quavinia.fusion.common.util.DBUtils;
import com.quavinia.fusion.feature.debugpanel.bo.EnvBackendModel;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.util.ArrayList;

import javax.annotation.Nonnull;
import javax.inject.Inject;

/**
 * Reads and writes the "envBackend" table. The user id is kept apart in its own SharedPreferences
 * file.
 */
public class EnvBackendDao {

    /**
     * Matches how ContentValues stores a true Boolean in the isUsed column, so selection queries
     * can compare against it.
     */
    private static final String   USED_VALUE = String.valueOf(1);
    /**
     * Every read projects these columns, so getColumnIndex always finds them in the cursor.
     */
    private static final String[] COLUMNS    = {
            "_id",
            "envName",
            "isUsed",
    };

    private final MainDatabaseHelper databaseHelper;
    private final SharedPreferences  preferences;

    @Inject
    public EnvBackendDao(@ApplicationContext final Context context) {
        databaseHelper = MainDatabaseHelper.getInstance(context);
        preferences = context.getSharedPreferences("USER_ID_PREFERENCE", Context.MODE_PRIVATE);
    }

    /**
     * Returns the first matching row only. Returns null when the database is unavailable or
     * nothing matches.
     */
    @Nullable
    private EnvBackendModel findFirst(@Nullable final String selection,
                                      @Nullable final String[] selectionArgs) {
        final SQLiteDatabase db = databaseHelper.getReadableDatabase();
        if (db == null) {
            return null;
        }
        Cursor cursor = null;
        try {
            cursor = db.query("envBackend", COLUMNS, selection, selectionArgs, null, null, null);
            if (cursor.moveToNext()) {
                final int _id = cursor.getInt(cursor.getColumnIndex("_id"));
                final String envName = cursor.getString(cursor.getColumnIndex("envName"));
                // Any non-zero value counts as selected.
                final boolean isUsed = cursor.getInt(cursor.getColumnIndex("isUsed")) > 0;
                return new EnvBackendModel(_id, envName, isUsed);
            }
            return null;
        } finally {
            // Runs on every path, including the early null return, so the cursor is always
            // released.
            DBUtils.safeClose(cursor);
        }
    }

    private void update(@NonNull final ContentValues values,
                        @Nullable final String selection,
                        @Nullable final String[] selectionArgs) {
        final SQLiteDatabase db = databaseHelper.getWritableDatabase();
        if (db == null) {
            return;
        }
        db.update("envBackend", values, selection, selectionArgs);
    }

    /**
     * Returns the row as re-read from the table after the insert, or null if the database is
     * unavailable or the insert fails.
     */
    public EnvBackendModel addEnvBackend(@NonNull final String envBackend, boolean isSelected) {
        final ContentValues values = new ContentValues();
        values.put("envName", envBackend);
        values.put("isUsed", isSelected);
        final SQLiteDatabase db = databaseHelper.getWritableDatabase();
        if (db != null) {
            final long id = db.insert("envBackend", null, values);
            // SQLiteDatabase.insert returns -1 on failure.
            if (id != -1) {
                return getEnvBackendFromId((int) id);
            }
        }
        return null;
    }

    @Nullable
    public EnvBackendModel getEnvBackendFromId(final int id) {
        return findFirst("_id =? ", new String[]{String.valueOf(id)});
    }

    @Nullable
    public EnvBackendModel getEnvBackendFromName(final String name) {
        // Null or empty names return null without querying.
        if(TextUtils.isEmpty(name)) {
            return null;
        }
        return findFirst("envName =? ", new String[]{name});
    }

    /**
     * Never null. It is empty when the database is unavailable or the table has no rows.
     */
    @Nonnull
    public ArrayList<EnvBackendModel> getEnvBackends() {
        final ArrayList<EnvBackendModel> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            final SQLiteDatabase db = databaseHelper.getReadableDatabase();
            if (db == null) {
                return list;
            }
            cursor = db.query("envBackend", COLUMNS, null, null, null, null, null);
            // Column indexes are resolved once, before the loop, rather than once per row.
            final int idColumn = cursor.getColumnIndex("_id");
            final int nameColumn = cursor.getColumnIndex("envName");
            final int isUsedColumn = cursor.getColumnIndex("isUsed");

            while (cursor.moveToNext()) {
                final int _id = cursor.getInt(idColumn);
                final String envName = cursor.getString(nameColumn);
                final boolean isUsed = cursor.getInt(isUsedColumn) > 0;
                final EnvBackendModel envBackend = new EnvBackendModel(_id, envName, isUsed);
                list.add(envBackend);
            }
        } finally {
            DBUtils.safeClose(cursor);
        }
        return list;
    }

    /**
     * With no ORDER BY, if several rows are marked used, which one is returned is not fixed.
     */
    @Nullable
    public EnvBackendModel getSelectedEnvBackend() {
        return findFirst("isUsed =? ", new String[]{USED_VALUE});
    }

    public String getUserId() {
        return preferences.getString("USER_ID_KEY", "");
    }

    /**
     * Seeds only an empty table, so repeated calls never duplicate rows. "current" starts as the
     * selected one.
     */
    public void initDefaultEnvironments() {
        if (getEnvBackends().isEmpty()) {
            addEnvBackend("current", true);
            addEnvBackend("sandbox", false);
            addEnvBackend("integration", false);
            addEnvBackend("other", false);
        }
    }

    /**
     * Marks only this row; rows already marked stay marked. Call unselectEnvBackend first to keep
     * a single selection.
     */
    public void selectEnvBackendFromId(final int id) {
        final ContentValues values = new ContentValues();
        values.put("isUsed", true);
        update(values, "_id =? ", new String[]{String.valueOf(id)});
    }

    public void setUserId(final String userId) {
        preferences.edit().putString("USER_ID_KEY", userId).apply();
    }

    /**
     * A null selection clears the flag on every row.
     */
    public void unselectEnvBackend() {
        final ContentValues values = new ContentValues();
        values.put("isUsed", false);
        update(values, null, null);
    }
}
