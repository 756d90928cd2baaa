package com.quavinia.fusion.common.db;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.ArrayRes;
import androidx.annotation.NonNull;

import com.quavinia.fusion.Logger;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Journey;
import com.quavinia.fusion.common.card.bo.StationCard;
import com.quavinia.fusion.common.util.DBUtils;
import com.quavinia.fusion.common.util.JsonUtil;
import com.quavinia.fusion.feature.station.business.StationCardBusinessService;
import com.quavinia.fusion.feature.station.dao.StationCardDao;
import com.quavinia.fusion.feature.station.sharedpreference.StationSharedPreferences;
import com.quavinia.fusion.feature.travels.favorite.dao.FavoriteCardDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.joda.time.DateTime;

import timber.log.Timber;

/**
 * One static step per schema change, named by sprint. Most apply a string-array resource of SQL
 * statements, and some also move data into the database.
 */
class DatabaseUpgrades {

    /**
     * The JSON move runs after the script and writes the favoriteCard json column, so that column
     * must exist once the script is done.
     */
    static void upgradeToSprint43(@NonNull final Context context, @NonNull final SQLiteDatabase db) {
        Timber.i("Upgrading database to sprint 43");
        runSqlArray(context, db, R.array.upgrade_sprint_43);
        moveFavoriteCardJson(context, db);
    }

    static void upgradeToSprint46(@NonNull final Context context, @NonNull final SQLiteDatabase db) {
        Timber.i("Upgrading database to sprint 46");
        runSqlArray(context, db, R.array.upgrade_sprint_46);
    }

    static void upgradeToSprint46Patch1(@NonNull final Context context, @NonNull final SQLiteDatabase db) {
        Timber.i("Upgrading database to sprint 46 patch 1");
        runSqlArray(context, db, R.array.upgrade_sprint_46_patch_1);
    }

    static void upgradeToSprint48(@NonNull final Context context, @NonNull final SQLiteDatabase db) {
        Timber.i("Upgrading database to sprint 48");
        runSqlArray(context, db, R.array.upgrade_sprint_48);
    }

    static void upgradeToSprint61(@NonNull final Context context, @NonNull final SQLiteDatabase db) {
        Timber.i("Upgrading database to sprint 61 (tastyTurtle)");
        runSqlArray(context, db, R.array.upgrade_sprint_61_TASTYTURTLE);
    }

    static void upgradeToSprint64(@NonNull final Context context, @NonNull final SQLiteDatabase db) {
        Timber.i("Upgrading database to sprint 64 (wiseWapiti)");
        runSqlArray(context, db, R.array.upgrade_sprint_64_WISEWAPITI);
    }

    static void upgradeToSprint66(@NonNull final Context context, @NonNull final SQLiteDatabase db) {
        Timber.i("Upgrading database to sprint 66 (yummyYak)");
        runSqlArray(context, db, R.array.upgrade_sprint_66_yummyyak);
    }

    static void upgradeToSprint69(@NonNull final Context context, @NonNull final SQLiteDatabase db) {
        Timber.i("Upgrading database to sprint 69 (Baal)");
        runSqlArray(context, db, R.array.upgrade_sprint_69_baal);
    }

    static void upgradeToSprint79(@NonNull final Context context, @NonNull final SQLiteDatabase db) {
        Timber.i("Upgrading database to sprint 79 (Loki)");
        runSqlArray(context, db, R.array.upgrade_sprint_79_loki);
    }

    static void upgradeToSprint82(@NonNull Context context, @NonNull SQLiteDatabase db) {
        Timber.i("Upgrading database to sprint 82 (Orion)");
        runSqlArray(context, db, R.array.upgrade_sprint_82_orion);
    }

    static void upgradeToSprint85(@NonNull Context context, @NonNull SQLiteDatabase db) {
        Timber.i("Upgrading database to sprint 85 (Râ)");
        runSqlArray(context, db, R.array.upgrade_sprint_85_ra);
    }

    static void upgradeToSprint87(@NonNull Context context, @NonNull SQLiteDatabase db) {
        Timber.i("Upgrading database to sprint 87 (Thor)");
        runSqlArray(context, db, R.array.upgrade_sprint_87_thor);
    }

    static void upgradeToSprint89(@NonNull final Context context, @NonNull final SQLiteDatabase db) {
        Timber.i("Upgrading database to sprint 89 (Venus)");
        runSqlArray(context, db, R.array.upgrade_sprint_89_venus);
    }

    static void upgradeToSprint93(@NonNull Context context, @NonNull SQLiteDatabase db) {
        Timber.i("Upgrading database to sprint 93 (Zephyr)");
        runSqlArray(context, db, R.array.upgrade_sprint_93_zephyr);
        // The JSON move runs after the script and writes the orderCard json column, so that column
        // must exist by then.
        moveOrderCardJson(context, db);
    }

    static void upgradeToSprint96(@NonNull Context context, @NonNull SQLiteDatabase db) {
        Timber.i("Upgrading database to sprint 96 (Daenerys)");
        runSqlArray(context, db, R.array.upgrade_sprint_96_daenerys);
    }

    /**
     * All ids are read and the cursor closed before any update, so no cursor is open while rows
     * change. The prefs key is the prefix plus the id, e.g. id 12 gives "FAVORITE_12". Rows with
     * no stored JSON keep their column as it is.
     */
    private static void moveFavoriteCardJson(@NonNull final Context context, @NonNull final SQLiteDatabase db) {
        final ArrayList<Long> cardIds = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = db.query("favoriteCard", new String[]{"_id"}, null, null, null, null, null);
            final int idColumn = cursor.getColumnIndex("_id");
            while (cursor.moveToNext()) {
                cardIds.add(cursor.getLong(idColumn));
            }
        } finally {
            DBUtils.safeClose(cursor);
        }

        final SharedPreferences cardPrefs = context.getSharedPreferences("CARD_SHARED_PREFERENCES", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = cardPrefs.edit();

        for (final Long cardId : cardIds) {
            final String prefName = "FAVORITE_" + cardId;
            final String json = cardPrefs.getString(prefName, null);
            if (json != null) {
                // The key is queued for removal whether or not the update matches a row.
                editor.remove(prefName);

                final ContentValues values = new ContentValues(1);
                values.put("json", json);

                final String whereClause = "_id=?";
                final String[] whereArgs = {String.valueOf(cardId)};

                db.update("favoriteCard", values, whereClause, whereArgs);
            }
        }

        // Removals are committed once, after every row update. If an update throws, this line is
        // never reached and the prefs keep all the JSON. apply writes asynchronously.
        editor.apply();
    }

    private static void moveOrderCardJson(@NonNull final Context context, @NonNull final SQLiteDatabase db) {
        final ArrayList<Long> cardIds = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = db.query("orderCard", new String[]{"_id"}, null, null, null, null, null);
            final int idColumn = cursor.getColumnIndex("_id");
            while (cursor.moveToNext()) {
                cardIds.add(cursor.getLong(idColumn));
            }
        } finally {
            DBUtils.safeClose(cursor);
        }

        final SharedPreferences cardPrefs = context.getSharedPreferences("CARD_SHARED_PREFERENCES", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = cardPrefs.edit();

        for (final Long cardId : cardIds) {
            Timber.d("Moving json order with id %s", cardId);
            final String prefName = "ORDER_" + cardId;
            final String json = cardPrefs.getString(prefName, null);
            if (json == null) {
                Timber.d("Data was null for id %s", cardId);
                continue;
            }
            editor.remove(prefName);

            final ContentValues values = new ContentValues(1);
            values.put("json", json);

            final String whereClause = "_id=?";
            final String[] whereArgs = {String.valueOf(cardId)};

            // A count of 0 means no row has that id. The prefs key is still removed.
            int updatedCount = db.update("orderCard", values, whereClause, whereArgs);
            Timber.d(updatedCount + " lines were updated for id " + cardId);
        }

        // Committed only after the whole loop, so an exception in any update leaves every ORDER_
        // key in place.
        editor.apply();
    }

    /**
     * Replays the sprint 82 script, ignoring any failure since it may already have run.
     */
    static void upgradeToSprint106Patch(@NonNull final Context context, @NonNull final SQLiteDatabase db) {
        // Any exception, not just SQLException, is swallowed and only a warning is logged, without
        // the exception. Statements of the sprint 82 script after a failing one are not run.
        try {
            upgradeToSprint82(context, db);
        } catch (Exception e) {
            Timber.w("Warning : migration script failed as it may already have been executed here...");
        }
    }

    static void upgradeToSprint111(final SQLiteDatabase db) {
        Timber.i("Upgrading database to sprint 111 (Roger)");
        fillNullFavoriteLocations(db);
    }

    /**
     * Runs a query to select favorite cards with origin or destination id null, retrieves the existing json of the item in order to extract the location hash.
     *
     * @param db database to run the migration on.
     */
    private static void fillNullFavoriteLocations(SQLiteDatabase db) {
        Cursor cursor = null;
        try {
            final String[] projection = {
                    "_id",
                    "originId",
                    "destinationId",
                    "json"};

            final String selection = "originId IS NULL OR destinationId IS NULL";

            // The selection covers rows missing either id. Rows with both ids set are never
            // touched.
            cursor = db.query("favoriteCard", projection, selection, null, null, null, null);
            Timber.i("Updating " + cursor.getCount() + " favorite cards (with null origin or destination)");
            final int idColumnIndex = cursor.getColumnIndex("_id");
            final int originIdColumnIndex = cursor.getColumnIndex("originId");
            final int destinationColumnIndex = cursor.getColumnIndex("destinationId");
            final int jsonColumnIndex = cursor.getColumnIndex("json");

            while (cursor.moveToNext()) {
                final String json = cursor.getString(jsonColumnIndex);
                final Journey journey = JsonUtil.fromJson(json, Journey.class);
                final String originId = cursor.getString(originIdColumnIndex);
                final String destinationId = cursor.getString(destinationColumnIndex);
                // One unreadable journey ends the whole pass. Rows after it keep their null ids.
                if (journey == null) {
                    final String message = "Can't read Journey from database during Migration... origin = [" + originId + "], destination = [" + destinationId + "]";
                    Timber.e(message);
                    Logger.log(message);
                    return;
                }
                // Only the null column is filled, so an id already present is never overwritten.
                final ContentValues values = new ContentValues(2);
                if (originId == null) {
                    values.put("originId", FavoriteCardDao.getAutocompleteHash(journey.origin));
                }
                if (destinationId == null) {
                    values.put("destinationId", FavoriteCardDao.getAutocompleteHash(journey.destination));
                }
                // The id comes from getLong, so the concatenated clause is always numeric.
                db.update("favoriteCard", values, "_id = " + cursor.getLong(idColumnIndex), null);
            }
        } finally {
            DBUtils.safeClose(cursor);
        }
    }

    /**
     * Turns the ranked card list into a UIC-to-position map, e.g. three cards give positions 0, 1,
     * 2 with 0 first. A UIC seen twice keeps its last position.
     */
    private static void sortStationCards(@NonNull final Context context, @NonNull final SQLiteDatabase db) {
        HashMap<String, Integer> listOrder = new HashMap<>();
        List<StationCard> orderedCards = getOrderedStationCards(context, db);

        for (int i = 0; i < orderedCards.size(); ++i) {
            listOrder.put(orderedCards.get(i).getStation().getUic(), i);
        }

        new StationCardBusinessService().setListOrder(listOrder);
    }

    static void upgradeToSprint101(@NonNull final Context context, @NonNull final SQLiteDatabase db) {
        Timber.i("Upgrading database to sprint 101 (Homer)");
        runSqlArray(context, db, R.array.upgrade_sprint_101_homer);
        // Every notification row, with no filter, gets the same deletion time: the device clock at
        // upgrade plus 72 hours, stored as epoch milliseconds. For example, an upgrade at noon
        // gives noon three days later.
        final DateTime date_for_delete = new DateTime().plusHours(72);
        final ContentValues values = new ContentValues();
        values.put("date_for_delete", date_for_delete.getMillis());
        db.update("notifications", values, null, null);
    }

    static void upgradeToSprint106(@NonNull final SQLiteDatabase db) {
        Timber.i("Upgrading database to sprint 106 (Max)");
        new FavoriteFiltersMigration(db).apply();
    }

    static void upgradeToSprint108(@NonNull Context context, @NonNull SQLiteDatabase db) {
        Timber.i("Upgrading database to sprint 108 (Omar)");
        runSqlArray(context, db, R.array.upgrade_sprint_108_omar);
    }

    static void upgradeToSprint109(@NonNull Context context, @NonNull SQLiteDatabase db) {
        Timber.i("Upgrading database to sprint 109 (Pablo)");
        runSqlArray(context, db, R.array.upgrade_sprint_109_pablo);
    }

    static void upgradeToSprint109Bis(@NonNull Context context, @NonNull SQLiteDatabase db) {
        Timber.i("Upgrading database to sprint 109 (Pablo) bis");
        runSqlArray(context, db, R.array.upgrade_sprint_109_pablo_bis);
    }

    static void upgradeToSprint119(@NonNull Context context, @NonNull SQLiteDatabase db) {
        Timber.i("Upgrading database to sprint 119 (Zelda)");
        runSqlArray(context, db, R.array.upgrade_sprint_119_zelda);
    }

    static void upgradeToSprint120(@NonNull Context context, @NonNull SQLiteDatabase db) {
        Timber.i("Upgrading database to sprint 120 (Amaretti)");
        // A SQLException stops the array at the failing statement. Earlier statements stay
        // applied, later ones are skipped, and the step still returns normally.
        try {
            runSqlArray(context, db, R.array.upgrade_sprint_120_amaretti);
        } catch (SQLException ignored) {
        }
    }

    static void upgradeToSprint120Bis(@NonNull Context context, SQLiteDatabase db) {
        Timber.i("Upgrading database to sprint 120 (Amaretti) - bis");
        // Cards are read through the upgrading db handle passed in, not a separately opened
        // database.
        sortStationCards(context, db);
    }

    private static List<StationCard> getOrderedStationCards(@NonNull Context context, SQLiteDatabase db) {
        final StationSharedPreferences prefs = new StationSharedPreferences(context);

        final Map<String, Integer> orderedStationList = prefs.getStationRankList();

        // The set is ordered by stored rank, highest first. Cards with no stored rank count as
        // rank 0.
        final Set<StationCard> orderedStations = new TreeSet<>((card1, card2) -> compareStationCards(orderedStationList, card1, card2));

        final List<StationCard> modernCards = StationCardDao.getCards(db);

        orderedStations.addAll(modernCards);

        Timber.v("MIGRATION 120 (Amaretti) : getCardsAllItineraries().size() : %s", modernCards.size());
        Timber.v("MIGRATION 120 (Amaretti) : orderedStation.size() : %s", orderedStations.size());

        return new ArrayList<>(orderedStations);
    }

    /**
     * Returns order2.compareTo(order1), so a higher rank sorts first, e.g. ranks 3, 1 and missing
     * order as 3, 1, 0.
     */
    private static int compareStationCards(Map<String, Integer> orderedStationList, StationCard card1, StationCard card2) {
        Integer order1 = orderedStationList.get(card1.getStation().getUic());
        if (order1 == null) {
            order1 = 0;
        }
        Integer order2 = orderedStationList.get(card2.getStation().getUic());
        if (order2 == null) {
            order2 = 0;
        }

        // Returning 1 on equal ranks means TreeSet never sees two cards as equal, so cards sharing
        // a rank, or both unranked, are all kept.
        if (order1.equals(order2)) {
            return 1;
        } else {
            return order2.compareTo(order1);
        }
    }

    static void upgradeToSprint122(@NonNull Context context, @NonNull SQLiteDatabase db) {
        Timber.i("Upgrading database to sprint 122 (Cookies)");
        // As in sprint 120, a failing statement ends the script silently, with the preceding
        // statements kept.
        try {
            runSqlArray(context, db, R.array.upgrade_sprint_122_cookies);
        } catch (SQLException ignored) {
        }
    }

    static void upgradeToSprint123(@NonNull Context context, @NonNull SQLiteDatabase db) {
        Timber.i("Upgrading database to sprint 123 (Donut)");
        runSqlArray(context, db, R.array.upgrade_sprint_123_donut);
    }

    static void upgradeToSprint127(@NonNull Context context, @NonNull SQLiteDatabase db) {
        Timber.i("Upgrading database to sprint 127 (Gaufre)");
        runSqlArray(context, db, R.array.upgrade_sprint_127_gaufre);
    }

    static void upgradeToSprint129(@NonNull Context context, @NonNull SQLiteDatabase db) {
        Timber.i("Upgrading database to sprint 129 (Jam)");
        runSqlArray(context, db, R.array.upgrade_sprint_129_jam);
    }

    static void upgradeToSprint131(@NonNull Context context, @NonNull SQLiteDatabase db) {
        Timber.i("Upgrading database to sprint 131 (Loukoum)");
        runSqlArray(context, db, R.array.upgrade_sprint_131_loukoum);
    }

    static void upgradeToSprint137(@NonNull Context context, @NonNull SQLiteDatabase db) {
        Timber.i("Upgrading database to sprint 137 (Castelvania)");
        runSqlArray(context, db, R.array.upgrade_sprint_137_castelvania);
    }

    static void upgradeToSprint156(@NonNull Context context, @NonNull SQLiteDatabase db) {
        Timber.i("Upgrading database to sprint 156 (Viking)");
        runSqlArray(context, db, R.array.upgrade_sprint_156_viking);
    }

    static void upgradeToSprint174(@NonNull Context context, @NonNull SQLiteDatabase db) {
        Timber.i("Upgrading database to sprint 174 (Nantes)");
        runSqlArray(context, db, R.array.upgrade_sprint_174_nantes);
    }

    static void upgradeToSprint31(@NonNull final Context context, @NonNull final SQLiteDatabase db) {
        Timber.i("Upgrading database to sprint 31");
        runSqlArray(context, db, R.array.upgrade_sprint_31);
    }

    static void upgradeToSprint32(@NonNull final Context context, @NonNull final SQLiteDatabase db) {
        Timber.i("Upgrading database to sprint 32");
        runSqlArray(context, db, R.array.upgrade_sprint_32);
    }

    static void upgradeToSprint33(@NonNull final Context context, @NonNull final SQLiteDatabase db) {
        Timber.i("Upgrading database to sprint 33");
        runSqlArray(context, db, R.array.upgrade_sprint_33);
        // The JSON move runs after the script and writes the itineraryCard json column, so that
        // column must exist by then.
        moveItineraryCardJson(context, db);
    }

    static void moveItineraryCardJson(@NonNull final Context context, @NonNull final SQLiteDatabase db) {
        final ArrayList<Long> cardIds = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = db.query("itineraryCard", new String[]{"_id"}, null, null, null, null, null);
            final int idColumn = cursor.getColumnIndex("_id");
            while (cursor.moveToNext()) {
                cardIds.add(cursor.getLong(idColumn));
            }
        } finally {
            DBUtils.safeClose(cursor);
        }

        final SharedPreferences cardPrefs = context.getSharedPreferences("CARD_SHARED_PREFERENCES", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = cardPrefs.edit();

        for (final Long cardId : cardIds) {
            final String prefName = "ITINERARY_" + cardId;
            final String json = cardPrefs.getString(prefName, null);
            if (json != null) {
                editor.remove(prefName);

                final ContentValues values = new ContentValues(1);
                values.put("json", json);

                final String whereClause = "_id=?";
                final String[] whereArgs = {String.valueOf(cardId)};

                db.update("itineraryCard", values, whereClause, whereArgs);
            }
        }

        editor.apply();
    }

    static void upgradeToSprint41(@NonNull final Context context, @NonNull final SQLiteDatabase db) {
        Timber.i("Upgrading database to sprint 41");
        runSqlArray(context, db, R.array.upgrade_sprint_41);
    }


    /**
     * Statements run one by one in array order, and the first failure throws out of the loop with
     * earlier statements already executed. No transaction is opened here.
     */
    private static void runSqlArray(@NonNull final Context context, @NonNull final SQLiteDatabase db, @ArrayRes final int resId) {
        for (final String sql : context.getResources().getStringArray(resId)) {
            db.execSQL(sql);
        }
    }

}
