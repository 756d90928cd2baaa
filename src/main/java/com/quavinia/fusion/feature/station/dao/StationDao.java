package com.quavinia.fusion.feature.station.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.provider.BaseColumns;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.quavinia.fusion.Logger;
import com.quavinia.fusion.api.model.LocationType;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.common.db.MainDatabaseHelper;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.DBUtils;
import com.quavinia.fusion.common.util.LocationUtils;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.feature.station.bo.Station;
import com.quavinia.fusion.feature.station.bo.TrainBoardCategory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class StationDao {

    public static final String TABLE_NAME = "stations";
    private static final String[] stationColumns = new String[]{
            Columns._ID,
            TABLE_NAME + ".uic AS uic", // in case of multiple tables as source of data
            "resarail",
            "label",
            "normalized_label",
            "latitude",
            "longitude",
            "rank",
            "is_station",
            "type",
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
            "GL",
            "OTHER",
            "TROLLEYBUS"
    };
    // Columns representing board categories
    private static final String[] boardCategoryColumns = new String[]{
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
            "TROLLEYBUS"
    };
    // Columns inserted at database creation time
    private static final String[] insertColumns = new String[]{"uic", "resarail", "label", "normalized_label", "latitude", "longitude", "rank", "is_station"};
    private MainDatabaseHelper databaseHelper;
    private SQLiteStatement countBoardStatement;
    private TransportationInfoDao transportationInfoDao;

    public StationDao(@NonNull final Context context) {
        this.databaseHelper = MainDatabaseHelper.getInstance(context);
        transportationInfoDao = new TransportationInfoDao(context);
    }

    private static void clearStationTables(@NonNull SQLiteDatabase db) {
        String trainStationType = LocationType.trainStation.name();
        db.delete("station_boards", null, null);
        // Only rows whose type is empty, a train station or a stop area are replaced. Rows of any
        // other type survive a repopulate, while station_boards is emptied completely.
        int deletedRows = db.delete(StationDao.TABLE_NAME,
                "type IS NULL "
                        + " OR type == '' "
                        + " OR type == '" + trainStationType + "'"
                        + " OR type == '" + LocationType.STOP_AREA + "'",
                null);
        Timber.i("populateDatabase() called, deletedRows = [" + deletedRows + "]");
    }

    public static void populateDatabase(@NonNull final Context context, @NonNull final SQLiteDatabase db, final String csvAssetFile) {
        if (StringUtils.isNullOrEmpty(csvAssetFile)) {
            return;
        }
        BufferedReader reader = null;
        try {
            // The asset is opened before the tables are cleared, so a missing or unreadable file
            // throws IOException before anything is deleted and the existing rows stay.
            reader = new BufferedReader(new InputStreamReader(context.getAssets().open(csvAssetFile)));
            clearStationTables(db);
            String line;
            // This ContentValues is shared by every row. Each row rewrites all of its keys (the
            // eight columns plus type), so no value carries over from the previous line.
            ContentValues contentValues = new ContentValues();
            while ((line = reader.readLine()) != null) {
                if (line.isEmpty()) {
                    continue;
                }
                // Each non-empty line needs at least the eight insertColumns fields, in that
                // order. A shorter line throws ArrayIndexOutOfBoundsException, which the
                // IOException handler does not catch.
                final String[] splitData = line.split(";");
                int i = 0;
                for (String columnName : insertColumns) {
                    contentValues.put(columnName, splitData[i++]);
                }
                contentValues.put("type", LocationType.trainStation.name());
                db.insert(StationDao.TABLE_NAME, null, contentValues);

                final ContentValues boardValues = new ContentValues();
                boardValues.put("uic", splitData[0]);
                // An optional ninth field lists board columns separated by '|', for example
                // "A|B|GL". Each name must be an existing station_boards column. Empty pieces such
                // as in "A||B" are skipped.
                if (i < splitData.length) {
                    final String trainBoardCategories = splitData[i];
                    for (String category : trainBoardCategories.split("\\|")) {
                        if (!TextUtils.isEmpty(category)) {
                            boardValues.put(category, true);
                        }
                    }
                }
                db.insert("station_boards", null, boardValues);
            }
        } catch (IOException e) {
            Logger.log(e);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    Logger.log(e);
                }
            }
        }
    }

    @Nullable
    private Cursor queryStationsWhere(@Nullable final String whereClause) {
        return queryStationsWithArg(whereClause, null);
    }

    @Nullable
    private Cursor queryStationsWithArg(@Nullable final String whereClause, @Nullable final String whereArg) {
        final SQLiteDatabase readableDatabase = databaseHelper.getReadableDatabase();
        // Joined with station_boards so stationFromCursor can read the category flags. Ordering
        // puts higher rank first, then sorts alphabetically by normalized label.
        return readableDatabase == null ? null : readableDatabase.query(TABLE_NAME + " LEFT OUTER JOIN station_boards ON " + TABLE_NAME + ".uic=station_boards.uic",
                stationColumns, whereClause, whereArg == null ? null : new String[]{whereArg}, null, null, "rank DESC, normalized_label");
    }

    /**
     * Comparison is order-sensitive: the same infos in another order count as different and lead
     * to a rewrite. type and trainType are compared with !=, and the text fields by value.
     */
    private boolean transportationInfosEqual(@NonNull List<TransportationInfo> list1, @NonNull List<TransportationInfo> list2) {
        if (list1.size() != list2.size()) {
            return false;
        }
        for (int i = 0; i < list1.size(); i++) {
            TransportationInfo ti1 = list1.get(i);
            TransportationInfo ti2 = list2.get(i);
            if (ti1.type != ti2.type || ti1.trainType != ti2.trainType) {
                return false;
            }
            if (!StringUtils.equals(ti1.number, ti2.number) || !StringUtils.equals(ti1.line, ti2.line) || !StringUtils.equals(ti1.offerManager, ti2.offerManager) || !StringUtils.equals(ti1.direction, ti2.direction)) {
                return false;
            }
        }
        return true;
    }

    @NonNull
    private String[] buildDistanceColumns(final double lat, final double lng) {
        // Squared distance in raw degrees, not metres. It is only meant for ordering. For lat
        // 48.85 and lng 2.35 it renders "((latitude - 48.850000) * (latitude - 48.850000) + ...".
        // Locale.ENGLISH keeps '.' as the decimal mark, because a ',' would break the SQL.
        final String distanceColumn = String.format(Locale.ENGLISH, "((%1$s - %2$f) * (%1$s - %2$f) + (%3$s - %4$f) * (%3$s - %4$f)) as quadraticDistance",
                "latitude", lat, "longitude", lng);
        List<String> columns = new ArrayList<>(Arrays.asList(stationColumns));
        columns.add(distanceColumn);
        return columns.toArray(new String[0]);
    }

    /**
     * Only sets the given categories to true. Columns already true for other categories are never
     * cleared. Each dbName() must be a station_boards column.
     */
    public void addCategories(final String stationUic, final Collection<TrainBoardCategory> boardCategories) {
        if (CollectionUtils.isEmpty(boardCategories)) {
            Timber.v("Trying to add empty categories to uic %s", stationUic);
            return;
        }

        final SQLiteDatabase writableDatabase = this.databaseHelper.getWritableDatabase();

        final ContentValues contentValues = new ContentValues();
        for (TrainBoardCategory category : boardCategories) {
            contentValues.put(category.dbName(), true);
        }

        if (hasBoards(stationUic)) {
            writableDatabase.update("station_boards", contentValues, "uic=?", new String[]{stationUic});
        } else {
            contentValues.put("uic", stationUic);
            writableDatabase.insert("station_boards", null, contentValues);
        }
    }

    /**
     * Read a Station object from the given cursor current row.
     *
     * @param c          The cursor on the database
     * @param trInfoList A list of {@link TransportationInfo} related to the returned station
     * @return a Station
     */
    @NonNull
    static Station stationFromCursor(@NonNull final Cursor c, @Nullable List<TransportationInfo> trInfoList) {
        // The cursor must contain every board category column, and all but GL must match a
        // TrainBoardCategory constant name, otherwise valueOf throws. GL is one column that stands
        // for both departure and arrival boards.
        List<TrainBoardCategory> trainBoardCategories = new ArrayList<>();
        for (String column : boardCategoryColumns) {
            if (c.getInt(c.getColumnIndex(column)) != 0) {
                if ("GL".equals(column)) {
                    trainBoardCategories.add(TrainBoardCategory.GL_dep);
                    trainBoardCategories.add(TrainBoardCategory.GL_arr);
                } else {
                    trainBoardCategories.add(TrainBoardCategory.valueOf(column));
                }
            }
        }
        return new Station(
                c.getString(c.getColumnIndex("uic")),
                c.getString(c.getColumnIndex("resarail")),
                c.getString(c.getColumnIndex("label")),
                c.getDouble(c.getColumnIndex("latitude")),
                c.getDouble(c.getColumnIndex("longitude")),
                c.getString(c.getColumnIndex("type")),
                trainBoardCategories,
                trInfoList == null ? new ArrayList<>() : trInfoList);
    }

    private boolean hasBoards(final String stationUic) {
        // Compiled once on first use and then reused. Each call rebinds the single uic argument
        // before querying.
        if (countBoardStatement == null) {
            countBoardStatement = databaseHelper.getWritableDatabase().compileStatement("SELECT count(*) FROM station_boards WHERE uic=?");
        }
        countBoardStatement.bindString(1, stationUic);
        return countBoardStatement.simpleQueryForLong() > 0;
    }

    private void saveTransportationInfos(@NonNull String stationUic, @NonNull List<TransportationInfo> trInfoList) {
        getTransportationInfoDao().updateTransportationInfos(stationUic, trInfoList);
    }

    @NonNull
    List<Station> findNearestStations(final double latitude, final double longitude, final int numberMax) {
        // numberMax sizes the list and limits the query, so it must not be negative.
        final List<Station> stations = new ArrayList<>(numberMax);
        Cursor cursor = null;
        try {
            // There is no WHERE clause here, so every row is ranked by distance and only numberMax
            // are kept.
            cursor = this.databaseHelper.getReadableDatabase().
                    query(TABLE_NAME + " LEFT OUTER JOIN station_boards ON " + TABLE_NAME + ".uic=station_boards.uic",
                            buildDistanceColumns(latitude, longitude), null, null, null, null,
                            "quadraticDistance ASC", String.valueOf(numberMax)
                    );
            while (cursor.moveToNext()) {
                stations.add(stationFromCursor(cursor, null));
            }
        } finally {
            DBUtils.safeClose(cursor);
        }
        return stations;
    }

    @VisibleForTesting
    TransportationInfoDao getTransportationInfoDao() {
        return transportationInfoDao;
    }

    @NonNull
    public Station findOrUpdate(@NonNull final Station station) {
        Station matchingStation = findStationByUic(station.getUic());
        if (matchingStation == null) {
            final ContentValues cv = new ContentValues();
            cv.put("is_station", true);
            cv.put("label", station.getLabel());
            cv.put("longitude", station.getLongitude());
            cv.put("latitude", station.getLatitude());
            cv.put("normalized_label", StringUtils.normalizeLabel(station.getLabel()));
            cv.put("uic", station.getUic());
            // resarail is stored normalized, the same way as normalized_label.
            cv.put("resarail", StringUtils.normalizeLabel(station.getResarail()));
            cv.put("type", station.getType().name());
            Timber.i("Station '" + station.getLabel() + "' was not found on database, inserting it on demand.");
            databaseHelper.getWritableDatabase().insert(TABLE_NAME, null, cv);
            addCategories(station.getUic(), station.getTrainBoardCategories());
            saveTransportationInfos(station.getUic(), station.getTransportationInfos());
            return station;
        }
        // addCategories only adds flags, so a category dropped from the incoming station stays set
        // in the database.
        if (!CollectionUtils.containsSameElements(matchingStation.getTrainBoardCategories(), station.getTrainBoardCategories())) {
            addCategories(station.getUic(), station.getTrainBoardCategories());
        }
        if (!transportationInfosEqual(matchingStation.getTransportationInfos(), station.getTransportationInfos())) {
            saveTransportationInfos(station.getUic(), station.getTransportationInfos());
        }
        // The caller's station is returned rather than the stored row, after the database has been
        // brought in line with it.
        return station;
    }

    @Nullable
    public Station findStationByUic(final String stationUic) {
        Cursor c = null;
        try {
            SQLiteDatabase readableDatabase = this.databaseHelper.getReadableDatabase();
            if (readableDatabase == null) {
                return null;
            }
            c = readableDatabase.query(StationDao.TABLE_NAME + " LEFT OUTER JOIN station_boards ON " + TABLE_NAME + ".uic=station_boards.uic",
                    stationColumns, StationDao.TABLE_NAME + ".uic = ?", new String[]{stationUic}, null, null, null, "1");
            if (c.moveToFirst()) {
                // Transportation infos are loaded only when the station row exists.
                List<TransportationInfo> transportationInfos = getTransportationInfoDao().getTransportationInfos(stationUic);
                return stationFromCursor(c, transportationInfos);
            }
        } finally {
            DBUtils.safeClose(c);
        }
        return null;
    }

    @Nullable
    public String findStationLabelByUic(final String stationUic) {
        Cursor c = null;
        try {
            final SQLiteDatabase readableDatabase = this.databaseHelper.getReadableDatabase();
            if (readableDatabase == null) {
                return null;
            }
            c = readableDatabase.query(StationDao.TABLE_NAME,
                    new String[]{"label"}, "uic = ?", new String[]{stationUic}, null, null, null, "1");
            if (c.moveToFirst()) {
                return c.getString(c.getColumnIndex("label"));
            }
        } finally {
            DBUtils.safeClose(c);
        }
        return null;
    }

    @NonNull
    public List<String> findStationLabelsByUic(@NonNull final List<String> stationUic) {
        final List<String> labels = new ArrayList<>(stationUic.size());
        Cursor c = null;
        try {
            final SQLiteDatabase readableDatabase = this.databaseHelper.getReadableDatabase();
            if (readableDatabase == null) {
                return Collections.emptyList();
            }
            // One placeholder per requested uic code
            final String placeholders = TextUtils.join(",", Collections.nCopies(stationUic.size(), "?"));
            c = readableDatabase.query(StationDao.TABLE_NAME,
                    new String[]{"label"}, "uic IN (" + placeholders + ")", stationUic.toArray(new String[0]), null, null, null, null);
            while (c.moveToNext()) {
                labels.add(c.getString(c.getColumnIndex("label")));
            }
        } catch (Exception e) {
            Logger.log(e, "Failed to find station labels by uic codes " + StringUtils.join(" ", stationUic));
        } finally {
            DBUtils.safeClose(c);
        }
        return labels;
    }

    /**
     * Fetch stations in a radius of radiusKm kilometers, if there is no station found, find the aroundNumber nearest stations
     * (nearest by geography not by transport availability)
     *
     * @param radiusKm       The radius in kilometers.
     * @param aroundNumber   The number of nearest stations to fetch.
     * @param latitude       The latitude.
     * @param longitude      The longitude.
     * @return A list of stations.
     */
    @NonNull
    public List<Station> findStationsAround(final double radiusKm, final int aroundNumber, final double latitude, final double longitude) {
        return findStationsAround(radiusKm, aroundNumber, latitude, longitude, null, false);
    }

    public List<Station> findStationsLabelsMatchingPattern(final String query, final boolean stationsOnly) {
        if (TextUtils.isEmpty(query)) {
            return Collections.emptyList();
        }
        // The query is normalized the same way normalized_label is stored, so LIKE compares like
        // with like.
        final String normalized = StringUtils.normalizeLabel(query);
        String where;
        if (stationsOnly) {
            where = String.format("%s = 1 AND %s LIKE ?", "is_station", "normalized_label");
        } else {
            where = String.format("%s LIKE ?", "normalized_label");
        }

        // Prefix matches are collected first, then substring matches. The LinkedHashSet keeps that
        // order and, going by Station equality, skips rows that both queries return.
        LinkedHashSet<Station> stations = new LinkedHashSet<>();
        Cursor cursor = null;
        try {
            cursor = queryStationsWithArg(where, normalized + "%");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    stations.add(stationFromCursor(cursor, null));
                }
            }
        } finally {
            DBUtils.safeClose(cursor);
        }
        try {
            cursor = queryStationsWithArg(where, "%" + normalized + "%");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    stations.add(stationFromCursor(cursor, null));
                }
            }
        } finally {
            DBUtils.safeClose(cursor);
        }
        return new ArrayList<>(stations);
    }

    public List<Station> findStationsWithinArea(final double latitude, final double longitude, final int distance) {
        // The distance is in metres, and dividing by 111139 (metres per degree of latitude) turns
        // it into degrees, so 1000 m gives about 0.009°. The same degree offset is used for
        // longitude. Bounds are exclusive, and Locale.US keeps '.' as the decimal mark.
        final String where = String.format(Locale.US,
                "%1$s > %3$f - %5$f AND %1$s < %3$f + %5$f AND %2$s > %4$f - %5$f AND %2$s < %4$f + %5$f",
                "latitude", "longitude", latitude, longitude, distance / 111139.0);
        final List<Station> stations = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = queryStationsWhere(where);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    stations.add(stationFromCursor(cursor, null));
                }
            }
        } finally {
            DBUtils.safeClose(cursor);
        }
        return stations;
    }

    /**
     * Fetch stations in a radius of radiusKm kilometers, if there is no station found, find the aroundNumber nearest stations
     * (nearest by geography not by transport availability)
     *
     * @param radiusKm         The radius in kilometers.
     * @param aroundNumber     The number of nearest stations to fetch.
     * @param latitude         The latitude.
     * @param longitude        The longitude.
     * @param optNbLimit       This method will return at most optNbLimit stations, if optNbLimit is null the returned number has no limit
     * @param orderByPriority  True if the stations should be ordered by rank, false if they should be ordered by distance
     * @return A list of stations.
     */
    @NonNull
    public List<Station> findStationsAround(final double radiusKm, final int aroundNumber, final double latitude, final double longitude, @Nullable final Integer optNbLimit, boolean orderByPriority) {
        final double lowerLat = LocationUtils.getLowerLatitude(latitude, radiusKm);
        final double lowerLng = LocationUtils.getLowerLongitude(latitude, longitude, radiusKm);
        final double upperLat = LocationUtils.getUpperLatitude(latitude, radiusKm);
        final double upperLng = LocationUtils.getUpperLongitude(latitude, longitude, radiusKm);
        // With priority ordering, rows are ordered by rank only, so stations of equal rank come in
        // no defined order.
        final String orderBy = orderByPriority ? "rank DESC" : "quadraticDistance ASC";
        List<Station> stations = new ArrayList<>(24);
        Cursor cursor = null;
        try {
            cursor = this.databaseHelper.getReadableDatabase()
                    .query(TABLE_NAME + " LEFT OUTER JOIN station_boards ON " + StationDao.TABLE_NAME + ".uic=station_boards.uic", //join to get information about the availability in the boxes
                            buildDistanceColumns(latitude, longitude),
                            "is_station=1 AND latitude > ? AND latitude < ? AND longitude > ? AND longitude < ?",
                            new String[]{String.valueOf(lowerLat), String.valueOf(upperLat), String.valueOf(lowerLng), String.valueOf(upperLng)}, null, null, orderBy,
                            optNbLimit == null ? null : optNbLimit.toString());
            while (cursor.moveToNext()) {
                stations.add(stationFromCursor(cursor, null));
            }
        } finally {
            DBUtils.safeClose(cursor);
        }
        // If no stations found, we find the nearest stations
        if (stations.isEmpty() && aroundNumber > 0) {
            stations = findNearestStations(latitude, longitude, aroundNumber);
        }
        return stations;
    }

    /**
     * Only exposes the BaseColumns _ID name used in stationColumns.
     */
    public static class Columns implements BaseColumns {
    }
}
