package com.quavinia.fusion.feature.trafficinfo.domain;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import androidx.annotation.NonNull;

import com.quavinia.fusion.common.db.MainDatabaseHelper;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.DBUtils;
import com.quavinia.transporters.model.UrbanLine;

import java.util.HashSet;

/**
 * One table holds urban lines plus marker rows with TYPE "TER" and "NATIONAL_ZONE". The local
 * fields hold pending edits until the save methods write them.
 */
public class TrafficInfoChooseDao {

    protected MainDatabaseHelper mDatabaseHelper;

    private HashSet<UrbanLine> localUrbanLines;
    private boolean localRegionTerSelected;
    private boolean localNationalSelected;

    public TrafficInfoChooseDao(final Context context) {
        super();
        mDatabaseHelper = MainDatabaseHelper.getInstance(context);
        // The pending flags start from what is saved in the database.
        localRegionTerSelected = isRegionSelected();
        localNationalSelected = isNationalSelected();
    }


    private void clearUrbanLines() {
        SQLiteDatabase db = mDatabaseHelper.getWritableDatabase();
        // No where-clause: this removes every row, not only urban lines.
        db.delete("traffic_info_choose", null, null);
    }


    private void deleteNationalZone() {
        SQLiteDatabase db = mDatabaseHelper.getWritableDatabase();
        db.delete("traffic_info_choose", Columns.TYPE + " = ?", new String[]{"NATIONAL_ZONE"});
    }

    private void deleteTerRegion() {
        SQLiteDatabase db = mDatabaseHelper.getWritableDatabase();
        db.delete("traffic_info_choose", Columns.TYPE + " = ?", new String[]{"TER"});

    }

    private void insertNationalZone() {
        SQLiteDatabase db = mDatabaseHelper.getWritableDatabase();
        db.insert("traffic_info_choose", null, createNationalZoneValues());
    }

    private void insertTerRegion() {
        SQLiteDatabase db = mDatabaseHelper.getWritableDatabase();
        db.insert("traffic_info_choose", null, createTerValues());
    }

    private boolean isNationalActivated() {
        return localNationalSelected;
    }

    private boolean isRegionTerActivated() {
        return localRegionTerSelected;
    }

    @NonNull
    private ContentValues createNationalZoneValues() {
        final ContentValues values = new ContentValues();
        values.put(Columns.LINE, "NATIONAL_ZONE");
        values.put(Columns.TYPE, "NATIONAL_ZONE");
        return values;
    }

    @NonNull
    private ContentValues createTerValues() {
        final ContentValues values = new ContentValues();
        values.put(Columns.LINE, "TER");
        values.put(Columns.TYPE, "TER");
        return values;
    }

    @NonNull
    private ContentValues createUrbanLineValues(final UrbanLine urbanLine) {
        final ContentValues values = new ContentValues();
        values.put(Columns.LINE, urbanLine.lineName);
        values.put(Columns.TYPE, urbanLine.transportationType.name());
        return values;
    }

    private UrbanLine toUrbanLine(final String lineId) {
        return UrbanLine.fromValue(lineId);
    }

    public void addLocalUrbanLine(UrbanLine line) {
        // Only valid after getLocalUrbanLines or restoreLocalValues has filled the set.
        localUrbanLines.add(line);
    }

    public void addUrbanLine(UrbanLine urbanLine) {
        SQLiteDatabase db = mDatabaseHelper.getWritableDatabase();
        db.insert("traffic_info_choose", null, createUrbanLineValues(urbanLine));
    }

    public HashSet<UrbanLine> getLocalUrbanLines() {
        if (localUrbanLines == null) {
            localUrbanLines = getUrbanLines();
        }
        return localUrbanLines;
    }

    public HashSet<UrbanLine> getUrbanLines() {
        HashSet<UrbanLine> lineIds = new HashSet<>();
        SQLiteDatabase db = mDatabaseHelper.getReadableDatabase();
        Cursor cursor = null;
        try {
            // Excludes the TER and NATIONAL_ZONE marker rows. Duplicate rows collapse into one set
            // entry.
            cursor = db.query("traffic_info_choose", new String[]{Columns.LINE}, Columns.TYPE + " != ? AND " + Columns.LINE + " != ?", new String[]{"TER", "NATIONAL_ZONE"}, null, null, null);
            int linePos = cursor.getColumnIndex(Columns.LINE);
            while (cursor.moveToNext()) {
                lineIds.add(toUrbanLine(cursor.getString(linePos)));
            }
        } finally {
            DBUtils.safeClose(cursor);
        }
        return lineIds;
    }

    public boolean isNationalSelected() {
        SQLiteDatabase db = mDatabaseHelper.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.query("traffic_info_choose", new String[]{Columns.TYPE}, Columns.TYPE + " = ?", new String[]{"NATIONAL_ZONE"}, null, null, null);
            // True when at least one marker row exists.
            return cursor.moveToFirst();
        } finally {
            DBUtils.safeClose(cursor);
        }
    }

    public boolean isRegionSelected() {
        SQLiteDatabase db = mDatabaseHelper.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.query("traffic_info_choose", new String[]{Columns.TYPE}, Columns.TYPE + " = ?", new String[]{"TER"}, null, null, null);
            return cursor.moveToFirst();
        } finally {
            DBUtils.safeClose(cursor);
        }
    }

    public void removeLocalUrbanLine(UrbanLine line) {
        localUrbanLines.remove(line);
    }

    /**
     * Drops all pending edits and reloads them from the database.
     */
    public void restoreLocalValues() {
        localUrbanLines = getUrbanLines();
        localRegionTerSelected = isRegionSelected();
        localNationalSelected = isNationalSelected();
    }

    public void saveNationalZoneSelected() {
        if (isNationalActivated()) {
            insertNationalZone();
        } else {
            deleteNationalZone();
        }
    }

    public void saveRegionSelected() {
        if (isRegionTerActivated()) {
            insertTerRegion();
        } else {
            deleteTerRegion();
        }
    }

    public void saveUrbanLines() {
        getLocalUrbanLines();
        clearUrbanLines();
        // A null or empty set leaves the table without urban lines.
        if (!CollectionUtils.isEmpty(localUrbanLines)) {
            for (UrbanLine line : localUrbanLines) {
                addUrbanLine(line);
            }
        }
    }

    public void setNationalActivated(boolean activated) {
        localNationalSelected = activated;
    }

    public void setRegionTerActivated(boolean activated) {
        localRegionTerSelected = activated;
    }

    public static class Columns implements BaseColumns {

        public static final String LINE = "line";

        public final static String TYPE = "type";
    }
}
