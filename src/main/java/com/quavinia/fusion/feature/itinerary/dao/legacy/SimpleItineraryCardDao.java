package com.quavinia.fusion.feature.itinerary.dao.legacy;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.ItineraryStepType;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.TransportationType;
import com.quavinia.fusion.api.model.UserItinerary;
import com.quavinia.fusion.common.card.bo.SimpleItineraryCard;
import com.quavinia.fusion.common.db.MainDatabaseHelper;
import com.quavinia.fusion.common.util.DBUtils;
import com.quavinia.fusion.common.util.JsonUtil;
import com.quavinia.fusion.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.joda.time.DateTime;

import timber.log.Timber;

public class SimpleItineraryCardDao {

    private ItineraryCardIndexDao cardIndexDao;
    private final MainDatabaseHelper database;

    public static class ItineraryCardNotFoundException extends Exception {
        public ItineraryCardNotFoundException(final long cardId,
                                              final String serverUID) {
            super("No card found for (cardId, serverUID) = ("
                            + cardId + ", " + serverUID + ")");
        }
    }

    public SimpleItineraryCardDao(final Context context) {
        this.database = MainDatabaseHelper.getInstance(context);
        this.cardIndexDao = new ItineraryCardIndexDao(context);
    }

    public interface Columns extends BaseColumns {
        String SERVER_UID = "serverUid";
        String CREATION_DATE = "creationDate";

        String GROUP_ID = "groupId";

        String DEPARTURE_DATE = "departureDate";
        String ARRIVAL_DATE = "arrivalDate";
        String ORIGIN_UIC = "originUic";
        String DESTINATION_UIC = "destinationUic";
        String ORIGIN_LABEL = "originLabel";
        String DESTINATION_LABEL = "destinationLabel";
        String JSON = "json";
        String IS_REPEAT = "isRepeat";
    }

    /**
     * Returns null when the database is unavailable or the insert fails. Steps are indexed only
     * after the row exists, using the id derived from the insert rowid.
     */
    public Long add(final Itinerary itinerary,
                    final String serverUid,
                    final DateTime creationDate) {

        // A card counts as repeated exactly when the itinerary has a repetition.
        final ContentValues values = buildContentValues(itinerary, serverUid, itinerary.repetition != null, creationDate);

        long id;
        final SQLiteDatabase db = database.getWritableDatabase();
        if (db != null) {
            id = db.insert(TABLE_NAME, null, values);
            if (id != -1) {
                id = DBUtils.getIdFromRowid(database, id, TABLE_NAME);
                indexCardSteps(id, itinerary);
                return id;
            }
        }
        return null;
    }

    /**
     * The card gets no server uid, so removeServerCards keeps it.
     */
    public Long add(final Itinerary itinerary) {
        return add(itinerary, null, DateTime.now());
    }

    private void indexCardSteps(@NonNull final Long cardId, @NonNull final Itinerary iti) {
        // itinerarySteps must not be null. Only transport steps that carry transport info are
        // indexed.
        for (ItineraryStep step : iti.itinerarySteps) {
            if (step.type != ItineraryStepType.TRANSPORTATION) {
                continue;
            }
            final TransportationInfo info = step.transportationInfo;
            if (info == null) {
                continue;
            }
            final TransportationType type = info.type;
            if (type == TransportationType.METRO
                    || type == TransportationType.BUS
                    || type == TransportationType.BICYCLE
                    || type == TransportationType.TRAMWAY
                    || type == TransportationType.TRAM
                    || type == TransportationType.VEHICLE) {
                // Urban and personal transport steps are not indexed.
                continue;
            }
            String trainNumber;
            // RER and Transilien steps are indexed by their line, so lookups for them must pass
            // the line as the train number.
            if (type == TransportationType.RER
                    || type == TransportationType.TRANSILIEN) {
                trainNumber = info.line;
            } else {
                trainNumber = info.number;
            }
            cardIndexDao.add(cardId, trainNumber, step.departureDate, step.arrivalDate, step.origin, step.destination);
        }
    }

    public int countIncoming() {
        return cardIndexDao.countIncoming();
    }

    public LongSparseArray<ItineraryStep> findStepByTrainNumberAndDeparture(final String trainNumber, @NonNull final DateTime departureDate, final boolean byDeparture) {
        return cardIndexDao.findStepsByTrainNumberAndDeparture(trainNumber, departureDate, byDeparture);
    }

    public LongSparseArray<ItineraryStep> findStepsMatching(final String trainNumber, @NonNull final DateTime date, final boolean byDeparture) {
        return cardIndexDao.findSteps(trainNumber, date, byDeparture);
    }

    /**
     * Returns null both when no row exists and when the stored uid is null.
     */
    @Nullable
    public String getCardServerUid(final long cardId) {
        Cursor cr = null;
        try {
            cr = database.getReadableDatabase().query(
                    TABLE_NAME,
                    new String[]{Columns.SERVER_UID},
                    Columns._ID + " = ?",
                    new String[]{String.valueOf(cardId)},
                    null, null, null, "1");
            int serverUIDIdx = cr.getColumnIndex(Columns.SERVER_UID);
            if (cr.moveToNext()) {
                return cr.getString(serverUIDIdx);
            }
        } finally {
            DBUtils.safeClose(cr);
        }
        return null;
    }

    /**
     * A non-empty serverUid is the only key used and cardId is then ignored. With the limit of one
     * row, no dual card is ever linked here, so the card is always outward.
     */
    public SimpleItineraryCard getCard(final long cardId,
                                       @Nullable final String serverUid) throws ItineraryCardNotFoundException {
        Cursor cr = null;
        try {
            cr = database.getReadableDatabase().query(
                    TABLE_NAME,
                    new String[]{Columns._ID,
                            Columns.SERVER_UID,
                            Columns.CREATION_DATE,
                            Columns.GROUP_ID,
                            Columns.IS_REPEAT,
                            Columns.JSON},
                    TextUtils.isEmpty(serverUid) ? Columns._ID + " = ?" : Columns.SERVER_UID + " = ?",
                    TextUtils.isEmpty(serverUid) ? new String[]{String.valueOf(cardId)} : new String[]{serverUid},
                    null, null, null, "1");
            ArrayList<SimpleItineraryCard> cards = readCards(cr);
            if (cards.isEmpty()) {
                throw new ItineraryCardNotFoundException(cardId, serverUid);
            } else {
                return cards.get(0);
            }
        } finally {
            DBUtils.safeClose(cr);
        }
    }

    /**
     * Both ends need a UIC code or a label, and the UIC code is preferred. Dates must match to the
     * millisecond. If several rows match, the first one is returned.
     */
    public Long getCardId(@NonNull final Itinerary iti) {
        if ((iti.origin.uic == null && iti.origin.label == null)
                || (iti.destination.uic == null && iti.destination.label == null))
            return null;

        Cursor cr = null;
        try {
            final SQLiteDatabase db = database.getReadableDatabase();
            if (db == null) {
                return null;
            }
            cr = db.query(TABLE_NAME,
                    new String[]{Columns._ID},
                    Columns.DEPARTURE_DATE + " = ?"
                            + " AND " + Columns.ARRIVAL_DATE + " = ?"
                            + " AND " + (iti.origin.uic != null ? Columns.ORIGIN_UIC : Columns.ORIGIN_LABEL) + " = ?"
                            + " AND " + (iti.destination.uic != null ? Columns.DESTINATION_UIC : Columns.DESTINATION_LABEL) + " = ?",
                    new String[]{Long.toString(iti.departureDate.getMillis()),
                            Long.toString(iti.arrivalDate.getMillis()),
                            iti.origin.uic != null ? iti.origin.uic : iti.origin.label,
                            iti.destination.uic != null ? iti.destination.uic : iti.destination.label
                    },
                    null, null, null);

            if (!cr.moveToFirst()) {
                return null;
            }
            return cr.getLong(cr.getColumnIndex(Columns._ID));
        } finally {
            DBUtils.safeClose(cr);
        }
    }

    @Nullable
    public Long getCardDBIdForServerUid(final String serverUid) {
        Cursor cr = null;
        try {
            cr = database.getReadableDatabase().query(TABLE_NAME, new String[]{Columns._ID},
                    Columns.SERVER_UID + " = ?", new String[]{serverUid},
                    null, null, null, "1");
            int idIndex = cr.getColumnIndex(Columns._ID);
            if (cr.moveToNext()) {
                return cr.getLong(idIndex);
            }
        } finally {
            DBUtils.safeClose(cr);
        }
        return null;
    }

    /**
     * Ordering by departure makes the earlier card of a group the outward one.
     */
    public List<SimpleItineraryCard> getCards() {
        Cursor cr = null;
        try {
            cr = database.getReadableDatabase().query(
                    TABLE_NAME,
                    new String[]{Columns._ID,
                            Columns.SERVER_UID,
                            Columns.CREATION_DATE,
                            Columns.GROUP_ID,
                            Columns.IS_REPEAT,
                            Columns.JSON},
                    null, null, null, null, Columns.DEPARTURE_DATE + " ASC");
            return readCards(cr);
        } finally {
            DBUtils.safeClose(cr);
        }
    }

    public void removeCard(final long cardId) {
        SQLiteDatabase db = database.getWritableDatabase();
        if (db != null) {
            db.delete(TABLE_NAME, Columns._ID + " = ?", new String[]{Long.toString(cardId)});
        }
    }

    // Só remove cartões online e mantem cartões restored offline.
    public void removeServerCards() {
        database.getWritableDatabase().delete(TABLE_NAME, Columns.SERVER_UID + " IS NOT NULL", null);
    }

    /**
     * Deleting first drops rows for steps no longer in the itinerary before the remaining steps
     * are indexed again.
     */
    private void replaceCardIndexes(@NonNull final Long cardId, @NonNull final Itinerary iti) {
        cardIndexDao.deleteCardIndexes(cardId);
        indexCardSteps(cardId, iti);
    }

    /**
     * A null serverUID, creation date or repeat flag, or an empty group id, leaves that column
     * out. An update then keeps the stored value. Route columns and dates are always written, even
     * when null. If JSON conversion fails, it is only logged and the JSON column is left out.
     */
    private ContentValues buildContentValues(@NonNull final Itinerary iti,
                                             @Nullable final String serverUID,
                                             @Nullable final Boolean isRepeat,
                                             @Nullable final DateTime creationDateTime) {
        ContentValues values = new ContentValues();
        if (serverUID != null) {
            values.put(Columns.SERVER_UID, serverUID);
        }
        if (creationDateTime != null) {
            values.put(Columns.CREATION_DATE, creationDateTime.getMillis());
        }
        if (!TextUtils.isEmpty(iti.groupId)) {
            values.put(Columns.GROUP_ID, iti.groupId);
        }
        values.put(Columns.DEPARTURE_DATE, iti.departureDate.getMillis());
        values.put(Columns.ARRIVAL_DATE, iti.arrivalDate.getMillis());
        values.put(Columns.ORIGIN_UIC, iti.origin.uic);
        values.put(Columns.DESTINATION_UIC, iti.destination.uic);
        values.put(Columns.ORIGIN_LABEL, iti.origin.label);
        values.put(Columns.DESTINATION_LABEL, iti.destination.label);
        if (isRepeat != null) {
            values.put(Columns.IS_REPEAT, isRepeat);
        }
        try {
            values.put(Columns.JSON, JsonUtil.toJson(iti));
        } catch (JsonUtil.JsonException e) {
            Timber.e(e, "Error while creating JSON");
        }
        return values;
    }

    /**
     * Pairs cards sharing a group id. The first one read stays outward, and each later one is
     * marked return and linked both ways to the card read just before it. The result therefore
     * depends on cursor order. A missing creation date reads as 0.
     */
    private ArrayList<SimpleItineraryCard> readCards(final Cursor cr) {
        ArrayList<SimpleItineraryCard> result = new ArrayList<>();
        int idIdx = cr.getColumnIndex(Columns._ID);
        int serverUidIdx = cr.getColumnIndex(Columns.SERVER_UID);
        int creationDateIdx = cr.getColumnIndex(Columns.CREATION_DATE);
        int groupIdx = cr.getColumnIndex(Columns.GROUP_ID);
        int jsonIdx = cr.getColumnIndex(Columns.JSON);
        SimpleItineraryCard card;
        HashMap<String, SimpleItineraryCard> cardGroups = new HashMap<>();
        String groupId;
        SimpleItineraryCard groupCard;
        while (cr.moveToNext()) {
            card = new SimpleItineraryCard(cr.getLong(idIdx), cr.getString(serverUidIdx), new DateTime(cr.getLong(creationDateIdx)));
            groupId = cr.getString(groupIdx);
            card.setItinerary(JsonUtil.fromJson(cr.getString(jsonIdx), UserItinerary.class));
            card.setOutward(true);
            if (!TextUtils.isEmpty(groupId)) {
                groupCard = cardGroups.put(groupId, card);
                if (groupCard != null) {
                    groupCard.setDualCard(card);
                    card.setDualCard(groupCard);
                    card.setOutward(false);
                }
            }
            result.add(card);
        }
        return result;
    }

    /**
     * A stored card found for a non-blank serverUID wins over the given cardId. Its index rows are
     * rebuilt under that resolved id.
     */
    public void updateCardData(long cardId, final String serverUID, final Itinerary iti) {
        // The nulls keep the stored server uid, creation date and repeat flag untouched.
        ContentValues values = buildContentValues(iti, null, null, null);

        if (!StringUtils.isBlank(serverUID)) {
            // use the database id stored for this server uid when there is one
            final Long checkDatabaseId = getCardDBIdForServerUid(serverUID);
            if (null != checkDatabaseId) {
                cardId = checkDatabaseId;
            }
        }

        database.getWritableDatabase().update(SimpleItineraryCardDao.TABLE_NAME, values,
                Columns._ID + " = ?", new String[]{Long.toString(cardId)});
        replaceCardIndexes(cardId, iti);
    }

    public void updateCardServerData(final long dbId, final String serverUID,
                                     final DateTime creationDate) {
        final SQLiteDatabase writableDatabase = database.getWritableDatabase();
        if (writableDatabase != null) {
            ContentValues values = new ContentValues();
            values.put(Columns.SERVER_UID, serverUID);
            values.put(Columns.CREATION_DATE, creationDate.getMillis());

            // The count is 0 when no row has this id.
            final int updated = writableDatabase.update(SimpleItineraryCardDao.TABLE_NAME, values,
                    Columns._ID + " = ?", new String[]{Long.toString(dbId)});
            Timber.i("Updated " + updated + " card server data for id <" + dbId + "> --->" +
                    " serverUid='" + serverUID + "' creationDate=" + creationDate);
        } else {
            Timber.i("Update for id <" + dbId + "> not possible, Database is not available");
        }
    }

    public static final String TABLE_NAME = "itineraryCard";
}
