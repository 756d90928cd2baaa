package com.quavinia.fusion.common.db;

import android.annotation.TargetApi;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.VisibleForTesting;

import com.quavinia.fusion.Logger;
import com.quavinia.fusion.R;
import com.quavinia.fusion.feature.station.dao.StationDao;

import timber.log.Timber;

/**
 * Process-wide singleton that owns the app database. Schema version 66 is the target of the
 * upgrade chain in onUpgrade.
 */
public class MainDatabaseHelper extends SQLiteOpenHelper {
    /**
     * A null name makes SQLiteOpenHelper open an in-memory database, which setupForTesting uses.
     */
    private static final String inMemoryDbName = null;
    private static MainDatabaseHelper instance = null;
    private static String databaseName = "appun";
    private static String stationsCsvPath = "data/stations_data.csv";

    private final Context context;

    private MainDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        this.context = context;
    }

    private void createSchema(final SQLiteDatabase database) {
        // The whole current schema comes from a string-array resource, one statement per entry,
        // run in array order.
        final String[] creationRequests = context.getResources().getStringArray(R.array.database_create_current);
        for (String request : creationRequests) {
            Timber.i("initDatabase, request: %s", request);
            database.execSQL(request);
        }
    }

    private void populateStations(final SQLiteDatabase database) {
        StationDao.populateDatabase(context, database, stationsCsvPath);
    }

    public static synchronized MainDatabaseHelper getInstance(final Context context) {
        if (instance == null) {
            // The application context is kept so the singleton never holds on to an activity.
            // Version 66 is 0x42, one above the last case handled in onUpgrade.
            instance = new MainDatabaseHelper(context.getApplicationContext(), databaseName, null, 66);
        }
        return instance;
    }

    @VisibleForTesting
    public static void setupForTesting(boolean dbInMemory, final boolean withStations) {
        // Dropping the instance makes the next getInstance build a helper with the new name and
        // stations path. A null path means no station data is loaded.
        instance = null;
        if (dbInMemory) {
            databaseName = inMemoryDbName;
        }
        stationsCsvPath = withStations ? "data/stations_data_4_test.csv" : null;
    }

    @VisibleForTesting
    public static void tearDownAfterTesting() {
        if (instance != null) {
            instance.close();
        }
    }

    @Override
    public void finalize() throws Throwable {
        // Closes the database when the helper is garbage-collected.
        super.close();
        super.finalize();
    }

    @TargetApi(16)
    @Override
    public void onConfigure(SQLiteDatabase database) {
        super.onConfigure(database);
        // onConfigure runs on every connection before onCreate and onUpgrade, so foreign keys are
        // enforced during migrations too.
        database.setForeignKeyConstraintsEnabled(true);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        Timber.i("onCreate");
        createSchema(database);
        populateStations(database);
    }

    @Override
    public void onOpen(SQLiteDatabase database) {
        super.onOpen(database);
        Timber.v("onOpen");
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        Timber.i("onUpgrade called with oldVersion = [" + oldVersion + "], newVersion = [" + newVersion + "]");

        // Each case falls through so that every later upgrade step is applied in order
        switch (oldVersion) {
            // Steps run in case order, not in the order of the sprint numbers in their names, so
            // the Sprint106 patch (a replay of Sprint82) runs after Sprint87. Versions grouped
            // under one label all start from the same step.
            case 0x0B:
            case 0x0C:
                DatabaseUpgrades.upgradeToSprint31(context, database);
            case 0x0D:
                DatabaseUpgrades.upgradeToSprint32(context, database);
            case 0x0E:
                DatabaseUpgrades.upgradeToSprint33(context, database);
            case 0x0F:
                DatabaseUpgrades.upgradeToSprint41(context, database);
            case 0x10:
                DatabaseUpgrades.upgradeToSprint43(context, database);
            case 0x11:
                DatabaseUpgrades.upgradeToSprint46(context, database);
            case 0x12:
                DatabaseUpgrades.upgradeToSprint46Patch1(context, database);
            case 0x13:
                DatabaseUpgrades.upgradeToSprint48(context, database);
            case 0x14:
            case 0x15:
            case 0x16:
            case 0x17:
            case 0x18:
            case 0x19:
                DatabaseUpgrades.upgradeToSprint61(context, database);
            case 0x1a:
                DatabaseUpgrades.upgradeToSprint64(context, database);
            case 0x1b:
                DatabaseUpgrades.upgradeToSprint66(context, database);
            case 0x1C:
            case 0x1D:
                DatabaseUpgrades.upgradeToSprint69(context, database);
            case 0x1E:
            case 0x1F:
            case 0x20:
                DatabaseUpgrades.upgradeToSprint79(context, database);
            case 0x21:
                DatabaseUpgrades.upgradeToSprint82(context, database);
            case 0x22:
                DatabaseUpgrades.upgradeToSprint85(context, database);
            case 0x23:
                DatabaseUpgrades.upgradeToSprint87(context, database);
            case 0x24:
                DatabaseUpgrades.upgradeToSprint106Patch(context, database);
            case 0x25:
                DatabaseUpgrades.upgradeToSprint89(context, database);
            case 0x26:
            case 0x27:
                DatabaseUpgrades.upgradeToSprint93(context, database);
            case 0x28:
            case 0x29:
                DatabaseUpgrades.upgradeToSprint96(context, database);
            case 0x2a:
                DatabaseUpgrades.upgradeToSprint101(context, database);
            case 0x2B:
                DatabaseUpgrades.upgradeToSprint106(database);
            case 0x2C:
            case 0x2D:
            case 0x2E:
                DatabaseUpgrades.upgradeToSprint108(context, database);
            case 0x2F:
                DatabaseUpgrades.upgradeToSprint109(context, database);
            case 0x30:
                DatabaseUpgrades.upgradeToSprint109Bis(context, database);
            case 0x31:
                DatabaseUpgrades.upgradeToSprint111(database);
            case 0x32:
            case 0x33:
            case 0x34:
            case 0x35:
            case 0x36:
            case 0x37:
                DatabaseUpgrades.upgradeToSprint119(context, database);
            case 0x38:
                DatabaseUpgrades.upgradeToSprint120(context, database);
                DatabaseUpgrades.upgradeToSprint120Bis(context, database);
            case 0x39:
            case 0x3A:
                DatabaseUpgrades.upgradeToSprint122(context, database);
            case 0x3B:
                DatabaseUpgrades.upgradeToSprint123(context, database);
            case 0x3C:
                DatabaseUpgrades.upgradeToSprint127(context, database);
            case 0x3D:
                DatabaseUpgrades.upgradeToSprint129(context, database);
            case 0x3E:
                // A SQLite failure in this step is only logged. The later steps still run, and the
                // stored version is still raised once onUpgrade returns.
                try {
                    DatabaseUpgrades.upgradeToSprint131(context, database);
                } catch (SQLiteException e) {
                    Logger.log(e, "Upgrading database went wrong with : oldVersion = [" + oldVersion + "], newVersion = [" + newVersion + "]");
                }
            case 0x3F:
                DatabaseUpgrades.upgradeToSprint137(context, database);
            case 0x40:
                try {
                    DatabaseUpgrades.upgradeToSprint156(context, database);
                } catch (SQLiteException e) {
                    Logger.log(e, "Upgrading database went wrong with : oldVersion = [" + oldVersion + "], newVersion = [" + newVersion + "]");
                }
            case 0x41:
                try {
                    DatabaseUpgrades.upgradeToSprint174(context, database);
                } catch (SQLiteException e) {
                    Logger.log(e, "Upgrading database went wrong with : oldVersion = [" + oldVersion + "], newVersion = [" + newVersion + "]");
                }
                // This break keeps every upgrade from 0x0B onward out of the default branch.
                break;
            // Versions below 0x0B, and any value with no case, are handled by running onCreate on
            // the existing database.
            default:
                onCreate(database);
                break;
        }
        // Stations are loaded again after every upgrade, whichever branch ran.
        populateStations(database);
    }
}
