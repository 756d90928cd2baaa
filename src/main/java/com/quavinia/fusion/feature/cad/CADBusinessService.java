package com.quavinia.fusion.feature.cad;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.location.Location;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.core.util.Pair;
import androidx.preference.PreferenceManager;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.api.GeolocApi;
import com.quavinia.fusion.api.client.ApiException;
import com.quavinia.fusion.api.model.Geoloc;
import com.quavinia.fusion.api.model.RecordRequest;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.DBUtils;
import com.quavinia.fusion.common.util.LocationManagerClient;
import com.quavinia.fusion.feature.cad.worker.CadSaveGeolocationInDbWorker;
import com.quavinia.fusion.feature.cad.worker.CadSendGeolocationWorker;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import timber.log.Timber;

/**
 * Business logic for recording geolocations and sending them to the CAD service
 */
public class CADBusinessService {

    private static final String KEY_ENHANCEMENTS_ALLOWED = "KEY_ENHANCEMENTS_ALLOWED";
    private static final String DATABASE_NAME = "GeolocEnhancements";
    private static final int DATABASE_VERSION = 2;
    /**
     * This is the maximum number of rows per request. A full batch of 50 makes sendGeolocations go
     * round again.
     */
    private static final int RECORD_REQUEST_LIMIT = 50;
    /**
     * 2 days × 24 h × 3600 s × 1000 ms = 172800000. Older rows are neither sent nor kept.
     */
    private static final long MAX_RECORD_AGE = 172800000; // 2 days

    private final Context context;
    private SharedPreferences preferences;
    private GeolocDbHelper dbHelper;

    /**
     * The preferences and the database helper are created on first use, not here.
     */
    public CADBusinessService(final Context context) {
        this.context = context;

    }

    /**
     * Cancel the workers that save and send the geolocations
     */
    private void cancelWorkers() {
        CadSaveGeolocationInDbWorker
                .cancelWork(context);
        CadSendGeolocationWorker.cancelWork(context);
    }

    /**
     * Delete geolocation records from DB older than {@link #MAX_RECORD_AGE}
     */
    private void deleteOldGeolocations() {
        // Deletes rows strictly before now minus two days, while readGeolocations reads rows
        // strictly after it, so a row exactly at the cutoff survives both.
        getDbHelper().getWritableDatabase().delete(
                GeolocDbHelper.TABLE_GEOLOCATION,
                "time < ?",
                new String[]{Long.toString(System.currentTimeMillis() - MAX_RECORD_AGE)}
        );
    }

    /**
     * Get the database adapter, creating it if needed
     *
     * @return the database adapter, see {@link GeolocDbHelper}
     */
    private SQLiteOpenHelper getDbHelper() {
        // Created on first use, then the same helper is reused.
        if (dbHelper == null) {
            dbHelper = new GeolocDbHelper(context);
        }
        return dbHelper;
    }

    /**
     * Read geolocations recorded thus far and return them.
     *
     * @return the record ids paired with the matching {@link Geoloc} instances
     */
    private Pair<List<Long>, List<Geoloc>> readGeolocations(final int maxLines) {
        final List<Geoloc> geolocations = new ArrayList<>();
        final List<Long> geolocationIds = new ArrayList<>();
        Cursor c = null;

        try {
            // Returns the oldest rows first, capped at maxLines. Zero or a negative value means no
            // limit. The two-day cutoff is computed at query time.
            c = getDbHelper().getReadableDatabase().query(
                    GeolocDbHelper.TABLE_GEOLOCATION,
                    new String[] { GeolocDbHelper.COL_ID, GeolocDbHelper.COL_X, GeolocDbHelper.COL_Y, GeolocDbHelper.COL_Z,
                            GeolocDbHelper.COL_A, GeolocDbHelper.COL_S, GeolocDbHelper.COL_TIME },
                    GeolocDbHelper.COL_TIME + "> ?",
                    new String[]{ Long.toString(System.currentTimeMillis() - MAX_RECORD_AGE) },
                    null, null,
                    GeolocDbHelper.COL_TIME + " ASC",
                    maxLines > 0 ? Integer.toString(maxLines) : null);

            final int iX = c.getColumnIndex(GeolocDbHelper.COL_X);
            final int iY = c.getColumnIndex(GeolocDbHelper.COL_Y);
            final int iZ = c.getColumnIndex(GeolocDbHelper.COL_Z);
            final int iS = c.getColumnIndex(GeolocDbHelper.COL_S);
            final int iA = c.getColumnIndex(GeolocDbHelper.COL_A);
            final int iT = c.getColumnIndex(GeolocDbHelper.COL_TIME);
            final int iId = c.getColumnIndex(GeolocDbHelper.COL_ID);

            while (c.moveToNext()) {
                final Geoloc geoloc = new Geoloc();

                geoloc.x = c.getDouble(iX);
                geoloc.y = c.getDouble(iY);
                geoloc.d = new DateTime(c.getLong(iT));
                geoloc.z = c.getDouble(iZ);
                geoloc.a = c.getInt(iA);
                geoloc.s = c.getDouble(iS);

                geolocations.add(geoloc);
                Timber.d("Got geoloc with d=" + geoloc.d
                        + ", x=" + geoloc.x
                        + ", y=" + geoloc.y
                        + ", z=" + geoloc.z
                        + ", a=" + geoloc.a
                        + ", s=" + geoloc.s);
                // Ids are added in the same order as the geolocations, so the two lists line up
                // index by index.
                geolocationIds.add(c.getLong(iId));
            }
        } finally {
            // Runs whether or not reading throws. c is still null if the query itself failed.
            DBUtils.safeClose(c);
        }

        final Pair<List<Long>, List<Geoloc>> geolocationsWithIds = new Pair<>(geolocationIds, geolocations);

        return geolocationsWithIds;
    }

    /**
     * Gets the application preferences
     *
     * @return preferences the application preferences
     */
    private SharedPreferences getPreferences() {
        if (preferences == null) {
            preferences = PreferenceManager.getDefaultSharedPreferences(MainApplication.getInstance());
        }
        return preferences;
    }

    /**
     * Delete the geolocations from the database
     * @param geolocationIds the record ids to delete
     */
    private void deleteGeolocations(final List<Long> geolocationIds) {
        // Ids [3, 7, 9] give "_id IN (3,7,9)". The numbers are inlined, not bound. The only caller
        // passes a non-empty list.
        final String whereClauseToDeleteRecords = String.format("_id IN (%s)", TextUtils.join(",", geolocationIds));
        getDbHelper().getWritableDatabase().delete(GeolocDbHelper.TABLE_GEOLOCATION, whereClauseToDeleteRecords, null);
    }

    private void setEnhancementsAllowed(final boolean allowed) {
        getPreferences().edit().putBoolean(KEY_ENHANCEMENTS_ALLOWED, allowed).apply();
    }

    /**
     * Get last known location cached by the system. Do not actively wake up the GPS.
     *
     * @return location if cached, null otherwise
     */
    @Nullable
    @VisibleForTesting
    Location getLastKnownLocation3() {
        return LocationManagerClient
                .getInstance(context).getLastKnownLocation(context, false);
    }

    /**
     * Sends the info to the server
     *
     * @param request the geolocations to send
     * @return true if the server was successfully updated, false otherwise
     */
    @VisibleForTesting
    boolean sendGeolocation(final RecordRequest request) {
        final GeolocApi geolocApi = new GeolocApi(MainApplication.getInstance().getGeolocApiConfig());
        InputStream is = null;

        try {
            is = geolocApi.geoloc(request);
            // Success means no caught exception was thrown; the response stream is only closed,
            // never read.
            return true;
        } catch (final GeolocApi.GeolocErrorException e) {
            Timber.e(e, "Error while calling Geoloc API");
            return false;
        } catch (final ApiException e) {
            Timber.e(e, "Error while calling Geoloc API");
            return false;
        } finally {
            // A failure to close is logged and does not change the result.
            if (is != null) {
                try {
                    is.close();
                } catch (final Exception e) {
                    Timber.e(e, "Error while closing stream.");
                }
            }
        }
    }

    /**
     * Stored rows are kept; only the flag and the workers change.
     */
    public void disableCAD(){
        setEnhancementsAllowed(false);
        cancelWorkers();
    }

    public void enableCAD(){
        // The flag is written before the workers are cancelled and restarted.
        setEnhancementsAllowed(true);
        cancelWorkers();
        startWorkers();
    }
    
    /**
     * Insert the given geolocation in the database
     *
     * @param lastKnownLocation the geolocation to insert
     * @param recordTimestamp   the time at which the geolocation was recorded
     */
    @VisibleForTesting
    void insertGeolocation(final Location lastKnownLocation, final long recordTimestamp) {
        // store the geoloc there
        final ContentValues v = new ContentValues(3);

        // x is longitude, y latitude, z altitude, a accuracy, s speed. The 3 passed to
        // ContentValues is only an initial capacity; six values are stored.
        v.put(GeolocDbHelper.COL_X, lastKnownLocation.getLongitude());
        v.put(GeolocDbHelper.COL_Y, lastKnownLocation.getLatitude());
        v.put(GeolocDbHelper.COL_Z, lastKnownLocation.getAltitude());
        // Accuracy is a float in metres but is read back with getInt, so its fractional part is
        // dropped.
        v.put(GeolocDbHelper.COL_A, lastKnownLocation.getAccuracy());
        v.put(GeolocDbHelper.COL_S, lastKnownLocation.getSpeed());
        v.put(GeolocDbHelper.COL_TIME, recordTimestamp);

        getDbHelper().getWritableDatabase().insert(GeolocDbHelper.TABLE_GEOLOCATION, null, v);
    }

    /**
     * @return true if geolocation enhancements are allowed, false otherwise
     */
    public boolean isActive() {
        // Defaults to false, so CAD stays off until enableCAD has been called.
        return getPreferences().getBoolean(KEY_ENHANCEMENTS_ALLOWED, false);
    }

    /**
     * Brings the workers in line with the stored flag; when it is off, any pending work is
     * cancelled.
     */
    public void launchCadWorkersIfEnabled() {
        if (isActive()) {
            startWorkers();
        } else {
            cancelWorkers();
        }
    }

    /**
     * Retrieve the last known location and saved it in the database
     */
    public void saveGeolocation() {
        final Location lastKnownLocation = getLastKnownLocation3();

        // No row is written when the system has no cached location.
        if (lastKnownLocation == null) {
            Timber.w("Last Known location was null and hence was ignored.");
            return;
        }

        Timber.d("Last Known location %s", lastKnownLocation);
        // The timestamp is the time of saving, not the fix time carried by the Location.
        insertGeolocation(lastKnownLocation, System.currentTimeMillis());
    }

    /**
     * Sends the geolocations recorded thus far to the server, 50 records at a time and at most 4 times,
     * deleting the sent records, then deletes the records older than {@link #MAX_RECORD_AGE}
     */
    public void sendGeolocations() {
        int loopCount = 0;
        Pair<List<Long>, List<Geoloc>> geolocationsWithIds;

        // Each round reads the oldest 50 rows. A failed send deletes nothing, so the next round
        // reads and resends the same rows. With at most 4 rounds, one call sends up to 200 rows.
        do {
            // read the records from last 2 days
            geolocationsWithIds = readGeolocations(RECORD_REQUEST_LIMIT);
            final List<Long> geolocationIds = geolocationsWithIds.first;
            final List<Geoloc> geolocations = geolocationsWithIds.second;
            if (!CollectionUtils.isEmpty(geolocations)) {
                final RecordRequest request = new RecordRequest();
                request.geolocs = geolocations;
                if (sendGeolocation(request)) {
                    deleteGeolocations(geolocationIds);
                }
            } else {
                Timber.d("No geoloc to send to server");

                // Returning here skips deleteOldGeolocations, so expired rows stay until a later
                // call finds rows to send.
                return ;
            }
        } while (geolocationsWithIds.first != null && geolocationsWithIds.first.size() == RECORD_REQUEST_LIMIT && ++loopCount < 4); // at most 4 requests of 50 entries

        // Purges rows older than two days, which readGeolocations would never return anyway.
        deleteOldGeolocations();
    }

    /**
     * Schedule the workers that save and send the geolocations
     */
    private void startWorkers() {
        CadSaveGeolocationInDbWorker.launch(context);
        CadSendGeolocationWorker.launch(context);
    }

    /**
     * Geolocation database helper.
     */
    private static class GeolocDbHelper extends SQLiteOpenHelper {

        private static final String TABLE_GEOLOCATION = "GEOLOCATION";
        private static final String COL_ID = "_id";
        private static final String COL_X = "x";
        private static final String COL_Y = "y";
        private static final String COL_Z = "z";
        private static final String COL_S = "s";
        private static final String COL_A = "a";
        private static final String COL_TIME = "time";


        /**
         * Kept to load the SQL script arrays from resources.
         */
        private final Context context;

        /**
         * Initialise and create the database
         *
         * @param context the context to create the database
         */
        GeolocDbHelper(final Context context) {
            // Version 2; onUpgrade handles databases at version 0 or 1.
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
            this.context = context;
        }

        /**
         * Run the given scripts against the given database
         *
         * @param db  the database to run the scripts against
         * @param ids the array ids of the scripts to run
         */
        private void runScripts(final SQLiteDatabase db, final int ids) {
            // ids is a string-array resource id. Each entry is run as one statement, in array
            // order.
            final String[] scripts = context.getResources().getStringArray(ids);

            for (final String script : scripts) {
                db.execSQL(script);
            }
        }

        @Override
        public void finalize() throws Throwable {
            // Closes the database when the helper is collected.
            close();
            super.finalize();
        }

        @Override
        public void onCreate(final SQLiteDatabase db) {
            runScripts(db, R.array.__database_create_geoloc_enhancements);
        }

        @Override
        public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {
            // Only one branch runs. A version-0 database gets the create scripts only, so those
            // must build the current schema. Raising DATABASE_VERSION needs a new branch here.
            if (oldVersion < 1) {
                onCreate(db);
            } else if (oldVersion < 2) {
                runScripts(db, R.array.__database_upgrade_geoloc_from_1_to_2);
            }
        }
    }
}
