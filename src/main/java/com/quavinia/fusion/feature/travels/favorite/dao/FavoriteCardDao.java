package com.quavinia.fusion.feature.travels.favorite.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.api.model.AutocompleteProposal;
import com.quavinia.fusion.api.model.Journey;
import com.quavinia.fusion.api.model.UserJourney;
import com.quavinia.fusion.common.card.bo.FavoriteCard;
import com.quavinia.fusion.common.db.MainDatabaseHelper;
import com.quavinia.fusion.common.util.DBUtils;
import com.quavinia.fusion.common.util.ExcludeFromProguard;
import com.quavinia.fusion.common.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import timber.log.Timber;

/**
 * Stores favorite journeys as JSON rows, found by origin/destination hash columns. A non-null
 * serverUid marks a card known to the server; a NULL one marks a local-only card.
 */
@ExcludeFromProguard
public class FavoriteCardDao {

    public interface Columns extends BaseColumns {
        String SERVER_UID = "serverUid";
        String JSON = "json";
        String ORIGIN_ID = "originId";
        String CREATION_DATE = "creationDate";
        String DESTINATION_ID = "destinationId";
    }

    public static final String TABLE_NAME = "favoriteCard";

    private final MainDatabaseHelper mDatabaseHelper;

    public FavoriteCardDao(final Context context) {
        mDatabaseHelper = MainDatabaseHelper.getInstance(context);
    }

    /**
     * Never returns null: the list is empty when the database is unavailable. Cards come oldest
     * first, and rows whose JSON does not parse are skipped.
     */
    public List<FavoriteCard> getCards() {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        // This is the return object
        final List<FavoriteCard> cards = new ArrayList<FavoriteCard>();
        try {
            db = mDatabaseHelper.getReadableDatabase();
            if (db == null) return cards;
            cursor = db.query(TABLE_NAME, new String[]{Columns._ID, Columns.SERVER_UID, Columns.CREATION_DATE, Columns.JSON}, null, null, null, null, Columns.CREATION_DATE + " ASC");
            while (cursor.moveToNext()) {
                long cardId = cursor.getLong(cursor.getColumnIndex(Columns._ID));
                String serverId = cursor.getString(cursor.getColumnIndex(Columns.SERVER_UID));
                long creationDateInMillis = cursor.getLong(cursor.getColumnIndex(Columns.CREATION_DATE));

                FavoriteCard card = new FavoriteCard(cardId, serverId, new DateTime(creationDateInMillis));
                // readCursor needs both JSON and SERVER_UID in the projection above.
                final Journey journey = readCursor(cursor);
                if (journey != null) {
                    card.setJourney(journey);
                    cards.add(card);
                }
            }

        } finally {
            DBUtils.safeClose(cursor);
        }
        return cards;
    }

    @Nullable
    public UserJourney getCard(final AutocompleteProposal orig, final AutocompleteProposal dest) {
        Long cardId = getCardId(orig, dest);
        if (cardId == null) {
            return null;
        }
        return getJourney(cardId);
    }

    /**
     * Returns null when the database is not available or no card has the given id.
     */
    @Nullable
    public UserJourney getJourney(long cardId) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = mDatabaseHelper.getReadableDatabase();
            if (db == null) return null;
            cursor = db.query(TABLE_NAME, new String[]{Columns.JSON, Columns.SERVER_UID, Columns._ID}, Columns._ID + " = ?", new String[]{String.valueOf(cardId)}, null, null, null);
            if (cursor.moveToFirst()) {
                return readCursor(cursor);
            } else {
                return null;
            }

        } finally {
            DBUtils.safeClose(cursor);
        }
    }

    /**
     * Unlike getCards, this returns null when db is null, and it adds whatever readCursor returns,
     * including null for unparsable rows.
     */
    public static List<Journey> getAllJourneys(SQLiteDatabase db) {
        if (db == null) {
            DBUtils.safeClose(null);
            return null;
        }
        Cursor cursor = null;
        try {
            cursor = db.query(TABLE_NAME, new String[]{Columns.JSON, Columns.SERVER_UID, Columns._ID}, null, null, null, null, null);
            List<Journey> journeys = new ArrayList<Journey>();
            while (cursor.moveToNext()) {
                journeys.add(readCursor(cursor));
            }
            return journeys;

        } finally {
            DBUtils.safeClose(cursor);
        }
    }

    /**
     * Both proposals must be non-null. Only id and uic are tried, with no label/coordinates
     * fallback as in getAutocompleteHash, so a proposal known only by coordinates gives null here.
     */
    public Long getCardId(AutocompleteProposal originProposal, AutocompleteProposal destinationProposal) {
        String origHash = originProposal.id != null ? originProposal.id : originProposal.uic;
        String destHash = destinationProposal.id != null ? destinationProposal.id : destinationProposal.uic;
        if (origHash == null || destHash == null) {
            return null;
        }
        return getCardId(origHash, destHash);
    }

    /**
     * Priority is id, then uic, then label plus coordinates; for example label "A", latitude 1.5
     * and longitude 2.5 give "A_1.5_2.5". The result is null when none of these is complete.
     */
    @Nullable
    public static String getAutocompleteHash(@Nullable AutocompleteProposal autocompleteProposal) {
        String originHash = null;
        if (autocompleteProposal != null) {
            if (autocompleteProposal.id != null) {
                originHash = autocompleteProposal.id;
            } else if (autocompleteProposal.uic != null) {
                originHash = autocompleteProposal.uic;
            } else if (autocompleteProposal.label != null && autocompleteProposal.latitude != null && autocompleteProposal.longitude != null) {
                originHash = autocompleteProposal.label + "_" + autocompleteProposal.latitude + "_" + autocompleteProposal.longitude;
            }
        }
        return originHash;
    }

    @Nullable
    public Long getCardId(@NonNull Journey journey) {
        return getCardIdFromDb(mDatabaseHelper.getReadableDatabase(), journey);
    }

    @Nullable
    public String getCardServerId(long idCard) {
        return getCardServerIdFromDb(mDatabaseHelper.getReadableDatabase(), idCard);
    }


    /**
     * Requires valid autocompleteProposal hash to retrieve the ID.
     */
    @Nullable
    public static Long getCardIdFromDb(SQLiteDatabase db, @NonNull Journey txn) {
        String originAutocompleteHash = getAutocompleteHash(txn.origin);
        String destinationAutocompleteHash = getAutocompleteHash(txn.destination);
        if (originAutocompleteHash == null || destinationAutocompleteHash == null) {
            return null;
        }
        return getCardIdFromDb(db, originAutocompleteHash, destinationAutocompleteHash);
    }

    // Retrieve card id given origin/destination autocomplete hash values.
    @Nullable
    private static Long getCardIdFromDb(SQLiteDatabase db, String originId, String destinationId) {
        Cursor cursor = null;
        if (db == null) {
            DBUtils.safeClose(null);
            return null;
        }
        try {
            cursor = db.query(TABLE_NAME, new String[]{Columns._ID}, Columns.ORIGIN_ID + " = ? AND " + Columns.DESTINATION_ID + " = ? ", new String[]{originId, destinationId}, null, null, null);
            if (cursor.moveToFirst()) {
                return cursor.getLong(cursor.getColumnIndex(Columns._ID));
            }
            return null;
        } finally {
            DBUtils.safeClose(cursor);
        }
    }

    @Nullable
    public static String getCardServerIdFromDb(SQLiteDatabase db, long idCard) {
        Cursor cursor = null;
        if (db == null) {
            DBUtils.safeClose(null);
            return null;
        }
        try {
            // Assume the returned cursor contains one single row.
            cursor = db.query(TABLE_NAME, new String[]{Columns.SERVER_UID}, Columns._ID + " = ? ", new String[]{Long.toString(idCard)}, null, null, null);
            if (cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndex(Columns.SERVER_UID));
            }
            return null;
        } finally {
            DBUtils.safeClose(cursor);
        }
    }

    private Long getCardId(String originId, String destinationId) {
        return getCardIdFromDb(mDatabaseHelper.getReadableDatabase(), originId, destinationId);
    }

    /**
     * The cursor must be positioned on a row. The SERVER_UID column overrides any serverUid held
     * in the JSON, so the column is what counts.
     */
    private static UserJourney readCursor(final Cursor cursor) {
        final String json = cursor.getString(cursor.getColumnIndex(Columns.JSON));
        final String serverUid = cursor.getString(cursor.getColumnIndex(Columns.SERVER_UID));
        final UserJourney journey = JsonUtil.fromJson(json, UserJourney.class);
        if (journey != null) {
            journey.serverUid = serverUid;
        }
        return journey;
    }

    /**
     * Creates a local-only card: no server id, and the creation date is now.
     */
    public Long add(final Journey journey) {
        return add(journey, null, DateTime.now());
    }

    /**
     * Adds the given journey in the FavoriteCard data table.
     *
     * @param journey     Journey to add.
     * @param serverId    Provided serverId for the given journey.
     * @param dateCreated Creation date of the favorite card.
     * @return The id of the newly created card, null otherwise.
     */
    public Long add(final Journey journey, final String serverId, DateTime dateCreated) {
        final ContentValues values = new ContentValues();
        // Leaving SERVER_UID unset stores NULL, so removeServerCards keeps this card.
        if (serverId != null) {
            values.put(Columns.SERVER_UID, serverId);
        }
        // Either hash may be null and is stored as NULL. The lookups return null before querying
        // on a null hash, so such a card can only be reached by its _ID.
        String originHash = getAutocompleteHash(journey.origin);
        String destinationHash = getAutocompleteHash(journey.destination);

        values.put(Columns.CREATION_DATE, dateCreated.getMillis());
        values.put(Columns.ORIGIN_ID, originHash);
        values.put(Columns.DESTINATION_ID, destinationHash);
        try {
            values.put(Columns.JSON, JsonUtil.toJson(journey));
        } catch (JsonUtil.JsonException e) {
            Timber.wtf(e, "Error when writing journey json");
            return null;
        }

        final SQLiteDatabase db = mDatabaseHelper.getWritableDatabase();
        if (db == null) return null;
        final long rowId = db.insert(TABLE_NAME, null, values);
        // insert returns -1 on failure.
        if (rowId == -1) return null;
        return DBUtils.getIdFromRowid(mDatabaseHelper, rowId, TABLE_NAME);
    }

    public void removeCard(long cardId) {
        final SQLiteDatabase db = mDatabaseHelper.getWritableDatabase();
        if (db == null) return;
        db.delete(TABLE_NAME, Columns._ID + " = ?", new String[]{Long.toString(cardId)});
    }


    /**
     * Removes only server-known cards (non-null serverUid); local-only cards stay.
     */
    public void removeServerCards() {
        final SQLiteDatabase db = mDatabaseHelper.getWritableDatabase();
        if (db == null) return;
        db.delete(TABLE_NAME, Columns.SERVER_UID + " IS NOT NULL", null);
    }

    /**
     * Update given journey in database (card in favorite screen), if no such
     * card exists no update operation is performed.
     * The card is found through the hash values of the origin/destination
     * autocomplete proposals.
     */
    public void update(final Journey journey) {
        updateJourneyInDb(mDatabaseHelper.getWritableDatabase(), journey);
    }

    /**
     * Note: it is required to have existing associated journey having origin/destination
     * autocomplete proposal non null values.
     */
    public static void updateJourneyInDb(SQLiteDatabase db, Journey journey) {
        // This also yields null when db is null, so a missing database is logged as "cannot find
        // Card ID".
        final Long cardId = getCardIdFromDb(db, journey);
        if (cardId == null) {
            String origHash = getAutocompleteHash(journey.origin);
            String destHash = getAutocompleteHash(journey.destination);
            Timber.w("update, cannot find Card ID for the given journey [o: '" + origHash + "', d: '" + destHash + "']");
            return;
        }
        try {
            final ContentValues values = new ContentValues();
            values.put(Columns.JSON, JsonUtil.toJson(journey));
            if (db != null) {
                int nbUpdatedFavoriteCards = db.update(TABLE_NAME, values, Columns._ID + "=?", new String[]{Long.toString(cardId)});
                Timber.i("Updated " + nbUpdatedFavoriteCards + " alert for cardId='" + cardId + "'");
            } else {
                Timber.i("Can't update journey for cardId='" + cardId + "' the database is not available");
            }
        } catch (JsonUtil.JsonException e) {
            Timber.e(e, "Error while Jsoning Alert for DB update");
        }
    }

    /**
     * Associate given card server id to given journey id.
     *
     * @param journeyId  Journey data id.
     * @param serverId   Server id of the card.
     * @param dateInMill Creation date of the card.
     */
    public void updateCardServerData(long journeyId, String serverId, DateTime dateInMill) {
        // This also overwrites the creation date, which changes the card's place in the order from
        // getCards.
        final ContentValues values = new ContentValues();
        values.put(Columns.SERVER_UID, serverId);
        values.put(Columns.CREATION_DATE, dateInMill.getMillis());
        SQLiteDatabase db = mDatabaseHelper.getWritableDatabase();
        if (db != null) {
            int nbUpdatedFavoriteCards = db.update(TABLE_NAME, values, Columns._ID + " = ?", new String[]{Long.toString(journeyId)});
            Timber.i("Updated " + nbUpdatedFavoriteCards + " card server data for id <" + journeyId + "> ---> serverUid='" + serverId + "' creationDate=" + dateInMill);
        } else {
            Timber.i("Can't update card for id <" + journeyId + "> ---> serverUid='" + serverId + "' creationDate=" + dateInMill + " the database is not available");
        }
    }

}
