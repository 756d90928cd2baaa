package com.quavinia.fusion.feature.order.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.provider.BaseColumns;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import androidx.core.util.Pair;

import com.google.gson.Gson;
import com.quavinia.fusion.Logger;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.ItineraryStepType;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.Order;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.TransportationType;
import com.quavinia.fusion.api.model.UserOrder;
import com.quavinia.fusion.common.card.bo.OrderItineraryCard;
import com.quavinia.fusion.common.db.MainDatabaseHelper;
import com.quavinia.fusion.common.util.BooleanUtils;
import com.quavinia.fusion.common.util.DBUtils;
import com.quavinia.fusion.common.util.JsonUtil;
import com.quavinia.fusion.common.util.OrderUtils;
import com.quavinia.fusion.common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * DAO to handle all things related to {@link UserOrder}
 */
public class OrderCardDao {

    /**
     * Table holding one row per order card. Its _id is the cardId that the orderItinerary rows
     * point to through ItineraryColumns.ORDER_ID.
     */
    public static final String TABLE_NAME = "orderCard";

    private final MainDatabaseHelper databaseHelper;
    private final Context context;

    public OrderCardDao(final Context context) {
        this.databaseHelper = MainDatabaseHelper.getInstance(context);
        // Only the application context is kept, so a DAO that lives longer than an Activity does
        // not hold on to it. The context is used to load the step queries from resources.
        this.context = context.getApplicationContext();
    }

    /**
     * Insert a card in database.
     * This method also insert every information needed to perform performant request in database
     */
    @Nullable
    public Long addCard(@NonNull final Order order, @Nullable String serverUid, @NonNull DateTime creationDate) {
        ContentValues values = new ContentValues();
        values.put(Columns.SERVER_UID, serverUid);
        values.put(Columns.CREATION_DATE, creationDate.getMillis());

        // The card's origin and destination come from the outward trip, or from the inward trip
        // when the order is one-way in that direction.
        Itinerary firstItinerary = order.outwardItinerary != null ? order.outwardItinerary : order.inwardItinerary;
        if (firstItinerary == null) {
            //a trip needs to have at least one itinerary
            return null;
        }
        values.put(Columns.ORIGIN_UIC, firstItinerary.origin.uic);
        values.put(Columns.DESTINATION_UIC, firstItinerary.destination.uic);
        values.put(Columns.IS_NEW, BooleanUtils.isTrue(order.isNew) ? 1 : 0);
        values.put(Columns.PNRS, OrderUtils.formatPnrs(order.pnrReferences));

        try {
            // Readers deserialize this JSON as UserOrder, not Order, so the two must stay
            // compatible in JSON form.
            values.put(Columns.JSON, JsonUtil.toJson(order));
        } catch (JsonUtil.JsonException e) {
            //Should not happen, it should always be possible to write the object to json
            throw new RuntimeException(e);
        }

        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        if (db != null) {

            // insert returns -1 on failure instead of throwing. No itinerary row is written in
            // that case.
            long id = db.insert(TABLE_NAME, null, values);
            if (id == -1) {
                return null;
            }

            // insert returns the rowid. The itinerary rows need the card _id, so it is resolved
            // first.
            long cardId = DBUtils.getIdFromRowid(databaseHelper, id, TABLE_NAME);

            // Add departure and arrival in alternative table
            Itinerary outwardItinerary = order.outwardItinerary;
            if (outwardItinerary != null) {
                // The boolean lets findStepsMatching report whether a matched step belongs to the
                // outward or the inward trip.
                insertItinerary(outwardItinerary, cardId, true);
            }
            Itinerary inwardItinerary = order.inwardItinerary;
            if (inwardItinerary != null) {
                insertItinerary(inwardItinerary, cardId, false);
            }

            return cardId;

        } else {
            return null;
        }
    }

    /**
     * This is a delete followed by an insert, not an in-place update. The card gets a new _id, so
     * callers must use the returned id. The existing row is found by the order's first PNR and,
     * failing that, by the card's own database id. If the new card cannot be written, the existing
     * row is kept and its id is returned.
     */
    public long updateCard(OrderItineraryCard card) {
        Long cardId = getCardId(card.getOrder());
        long oldId = cardId != null ? cardId : card.getDBId();
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        if (db == null) {
            return oldId;
        }
        db.beginTransaction();
        try {
            removeCard(oldId);
            Long newId = addCard(card.getOrder(), card.getServerId(), card.getCreationDate());
            if (newId == null) {
                return oldId;
            }
            db.setTransactionSuccessful();
            return newId;
        } finally {
            db.endTransaction();
        }
    }

    public void removeCard(final long cardId) {
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        if (db != null) {
            db.delete(TABLE_NAME, "_id = ?", new String[]{String.valueOf(cardId)});
        }
    }

    /**
     * Deletes every card that has a server uid. Cards that only exist locally are kept.
     */
    public void removeServerCards() {
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        db.delete(TABLE_NAME, OrderCardDao.Columns.SERVER_UID + " IS NOT NULL", null);
    }


    public void updateCardServerData(final long cardDbId, final String dataUid, final DateTime creationDate) {
        ContentValues values = new ContentValues();
        values.put(Columns.SERVER_UID, dataUid);
        values.put(Columns.CREATION_DATE, creationDate.getMillis());

        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        if (db != null) {
            db.update(TABLE_NAME, values, "_id = ?", new String[]{Long.toString(cardDbId)});
        }
    }


    public List<OrderItineraryCard> getCards() {
        return queryCards(null, null);
    }

    public List<OrderItineraryCard> getNewCards() {
        // IS_NEW is written as 1 or 0 in addCard, so "1" selects exactly the new cards.
        return queryCards(Columns.IS_NEW + "=?", new String[]{"1"});
    }

    /**
     * Returns a card using its server id if it is not blank, or else its database id, if it exists, or null otherwise
     */
    public OrderItineraryCard getCard(final long cardId, @Nullable final String serverId) {

        SQLiteDatabase db = databaseHelper.getReadableDatabase();
        Cursor c = null;
        if (db != null) {
            OrderItineraryCard orderCard = null;
            try {
                // A non-blank serverId takes precedence, and cardId is then ignored. Only the
                // first matching row is read.
                String selection = StringUtils.isBlank(serverId) ? Columns._ID + "=? " : Columns.SERVER_UID + "=?";
                String selectionParam = StringUtils.isBlank(serverId) ? Long.toString(cardId) : serverId;

                c = db.query(TABLE_NAME, new String[]{Columns._ID, Columns.SERVER_UID, Columns.CREATION_DATE, Columns.JSON}, selection,
                        new String[]{selectionParam}, null, null, null);
                while (c.moveToNext()) {
                    long dbId = c.getLong(c.getColumnIndex(Columns._ID));
                    String serverUid = c.getString(c.getColumnIndex(Columns.SERVER_UID));
                    long dateMillis = c.getLong(c.getColumnIndex(Columns.CREATION_DATE));
                    String rawJson = c.getString(c.getColumnIndex(Columns.JSON));

                    orderCard = new OrderItineraryCard(dbId, serverUid, new DateTime(dateMillis));
                    orderCard.setOrder(JsonUtil.fromJson(rawJson, UserOrder.class));
                    break;
                }
            } finally {
                DBUtils.safeClose(c);
            }

            return orderCard;
        } else {
            return null;
        }
    }

    /**
     * Returns the first card whose PNRs contain the passed PNR, or null otherwise
     */

    @Nullable
    public OrderItineraryCard getCardFromPNR(final String pnr) {

        // An empty PNR would give the pattern "%%", which matches every card. pnr must not be
        // null.
        if (pnr.equals("")) return null;

        // Substring match, because the PNRS column holds every PNR of the order in one formatted
        // string. A PNR that appears inside another stored PNR also matches. SQLite LIKE ignores
        // ASCII case.
        final String pnrs = "%" + pnr + "%";

        SQLiteDatabase db = databaseHelper.getReadableDatabase();
        Cursor c = null;
        if (db != null) {
            OrderItineraryCard orderCard = null;
            try {

                // Try to find card in previously saved orders
                c = db.query(TABLE_NAME, new String[]{Columns._ID, Columns.SERVER_UID, Columns.CREATION_DATE, Columns.JSON},
                        Columns.PNRS + " like ?",
                        new String[]{pnrs}, null, null, null);

                if (c.moveToFirst()) {
                    long dbId = c.getLong(c.getColumnIndex(Columns._ID));
                    long dateMillis = c.getLong(c.getColumnIndex(Columns.CREATION_DATE));
                    String serverUid = c.getString(c.getColumnIndex(Columns.SERVER_UID));
                    String rawJson = c.getString(c.getColumnIndex(Columns.JSON));

                    orderCard = new OrderItineraryCard(dbId, serverUid, new DateTime(dateMillis));
                    orderCard.setOrder(JsonUtil.fromJson(rawJson, UserOrder.class));
                    // A card found by PNR already exists, so it is never reported as new.
                    orderCard.setNew(false);
                }
            } finally {
                DBUtils.safeClose(c);
            }

            return orderCard;
        } else {
            return null;
        }
    }

    /**
     * Return a card using its pnrs and origin as unique parameter if it exists, or null otherwise
     */
    @Nullable
    public OrderItineraryCard getCardFromPNR(final String pnr, final String origin) throws IllegalArgumentException {

        if (pnr.equals("")) return null;

        final String pnrs = "%" + pnr + "%";

        SQLiteDatabase db = databaseHelper.getReadableDatabase();
        Cursor c = null;
        if (db != null) {
            OrderItineraryCard orderCard = null;
            try {

                // Try to find card in previously saved orders
                c = db.query(TABLE_NAME, new String[]{Columns._ID, Columns.SERVER_UID, Columns.CREATION_DATE, Columns.JSON},
                        Columns.PNRS + " like ? and " + Columns.ORIGIN_UIC + " =?",
                        new String[]{pnrs, origin}, null, null, null);

                if (c.moveToFirst()) {
                    long dbId = c.getLong(c.getColumnIndex(Columns._ID));
                    long dateMillis = c.getLong(c.getColumnIndex(Columns.CREATION_DATE));
                    String serverUid = c.getString(c.getColumnIndex(Columns.SERVER_UID));
                    String rawJson = c.getString(c.getColumnIndex(Columns.JSON));

                    orderCard = new OrderItineraryCard(dbId, serverUid, new DateTime(dateMillis));
                    orderCard.setOrder(JsonUtil.fromJson(rawJson, UserOrder.class));
                    orderCard.setNew(false);
                }
            } finally {
                DBUtils.safeClose(c);
            }

            return orderCard;
        } else {
            return null;
        }
    }

    @Nullable
    public Long getCardId(final Order order) {

        if (order != null && order.pnrReferences != null && !order.pnrReferences.isEmpty()) {
            return findCardIdByPnr(order.pnrReferences.get(0));
        } else {
            return null;
        }
    }

    /**
     * Return an {@link OrderItineraryCard} corresponding to a given {@link Order}
     * <p>
     * The card is looked up by the order's first PNR.
     */
    @Nullable
    public OrderItineraryCard getCard(final Order order) {

        if (order != null && order.pnrReferences != null && !order.pnrReferences.isEmpty()) {
            return getCardFromPNR(order.pnrReferences.get(0));
        } else {
            return null;
        }
    }

    /**
     * Return an {@link OrderItineraryCard} corresponding to a given {@link Order} and itinerary's origin
     * <p>
     * The card is looked up by the order's first PNR and the origin.
     */

    @Nullable
    public OrderItineraryCard getCard(final Order order, final String originUic) throws IllegalArgumentException {

        if (order != null && order.pnrReferences != null && !order.pnrReferences.isEmpty()) {
            return getCardFromPNR(order.pnrReferences.get(0), originUic);
        } else {
            return null;
        }
    }


    /**
     * Queries the database for all cards with given selection and selection parameters
     */
    private List<OrderItineraryCard> queryCards(String selection, String[] selectionParams) {

        List<OrderItineraryCard> databaseOrderCards = new ArrayList<>();

        SQLiteDatabase db = databaseHelper.getReadableDatabase();
        Cursor c = null;
        if (db != null) {
            try {
                c = db.query(TABLE_NAME, new String[]{Columns._ID, Columns.SERVER_UID, Columns.CREATION_DATE, Columns.JSON}, selection,
                        selectionParams, null, null, null);
                while (c.moveToNext()) {
                    long dbId = c.getLong(c.getColumnIndex(Columns._ID));
                    String serverUid = c.getString(c.getColumnIndex(Columns.SERVER_UID));
                    long dateMillis = c.getLong(c.getColumnIndex(Columns.CREATION_DATE));
                    String rawJson = c.getString(c.getColumnIndex(Columns.JSON));

                    OrderItineraryCard orderCard = new OrderItineraryCard(dbId, serverUid, new DateTime(dateMillis));
                    orderCard.setOrder(JsonUtil.fromJson(rawJson, UserOrder.class));
                    databaseOrderCards.add(orderCard);
                }
            } finally {
                DBUtils.safeClose(c);
            }
        }

        return databaseOrderCards;
    }


    /**
     * Helper method to find a card id using the pnr in the orderCard table.
     * Return null if no card was found
     */
    @Nullable
    private Long findCardIdByPnr(final String pnr) {

        @Nullable Long cardId = null;

        String pnrs = "%" + pnr + "%";

        SQLiteDatabase db = databaseHelper.getReadableDatabase();
        Cursor c = null;
        try {
            if (db != null) {
                cardId = null;

                // Try to find card in previously saved orders
                c = db.query(TABLE_NAME, new String[]{Columns._ID},
                        Columns.PNRS + " like ?",
                        new String[]{pnrs}, null, null, null);
                if (c.moveToFirst()) {
                    long dbId = c.getLong(c.getColumnIndex(Columns._ID));
                    cardId = dbId;
                }
            }
        } finally {
            DBUtils.safeClose(c);
        }

        return cardId;
    }


    /**
     * Insert an {@link Itinerary} in database, then its transportation steps in the index table
     */
    private void insertItinerary(final Itinerary itinerary, final long cardId, final boolean isOutward) {

        ContentValues values = new ContentValues();
        values.put(ItineraryColumns.ORIGIN_UIC, itinerary.origin.uic);
        values.put(ItineraryColumns.DESTINATION_UIC, itinerary.destination.uic);
        values.put(ItineraryColumns.DEPARTURE_DATE, itinerary.departureDate.getMillis());
        values.put(ItineraryColumns.ARRIVAL_DATE, itinerary.arrivalDate.getMillis());
        // ContentValues stores the boolean as 1 or 0, which findStepsMatching reads back with ==
        // 1.
        values.put(ItineraryColumns.IS_OUTWARD, isOutward);
        values.put(ItineraryColumns.ORDER_ID, cardId);

        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        if (db != null) {
            long newRowId = db.insert("orderItinerary", null, values);
            if (newRowId != -1) {
                long itineraryId = DBUtils.getIdFromRowid(databaseHelper, newRowId, "orderItinerary");
                insertItinerarySteps(itineraryId, itinerary.itinerarySteps);
            } else {
                // The failure is logged off the calling thread. When the itinerary insert fails,
                // its steps are not indexed.
                AsyncTask.execute(() -> logInsertFailure(values));
            }
        }
    }

    /**
     * cardDbId receives the orderItinerary _id and is stored as ORDER_ITINERARY_ID.
     */
    private void insertItinerarySteps(final long cardDbId, final List<ItineraryStep> steps) {

        SQLiteDatabase db = databaseHelper.getWritableDatabase();

        for (ItineraryStep step : steps) {

            // Only transportation steps that carry transport info are indexed.
            if (step.type != ItineraryStepType.TRANSPORTATION) continue;
            TransportationInfo transportationInfo = step.transportationInfo;
            if (transportationInfo == null) continue;

            TransportationType stepType = transportationInfo.type;
            // Urban and individual modes are left out of the index, so findStepsMatching never
            // returns them.
            if (stepType == TransportationType.METRO ||
                    stepType == TransportationType.BUS ||
                    stepType == TransportationType.BICYCLE ||
                    stepType == TransportationType.TRAMWAY ||
                    stepType == TransportationType.TRAM ||
                    stepType == TransportationType.VEHICLE) {
                continue;
            }

            String trainNumber = transportationInfo.number;
            // For RER and Transilien, the line is indexed in place of the number, so a lookup must
            // pass the line for these modes.
            if (stepType == TransportationType.RER || stepType == TransportationType.TRANSILIEN) {
                trainNumber = transportationInfo.line;
            }


            ContentValues values = new ContentValues();
            values.put(ItineraryColumns.DEPARTURE_DATE, step.departureDate.getMillis());
            values.put(OrderIndexColumns.ORDER_ITINERARY_ID, cardDbId);
            values.put(OrderIndexColumns.DEPARTURE_DATE, step.departureDate.getMillis());
            values.put(OrderIndexColumns.ARRIVAL_DATE, step.arrivalDate.getMillis());
            values.put(OrderIndexColumns.ORIGIN_UIC, step.origin.uic);
            values.put(OrderIndexColumns.DESTINATION_UIC, step.destination.uic);
            values.put(OrderIndexColumns.TRAIN_NUMBER, trainNumber);

            db.insert("orderItineraryIndex", null, values);
        }
    }

    private static void logInsertFailure(ContentValues values) {
        Logger.log("Cannot insert these values = " + new Gson().toJson(values));
    }

    /**
     * Counts distinct itineraries with a step arriving after local midnight today, so trips
     * arriving earlier today still count. Outward and inward are separate itineraries, so a round
     * trip counts twice.
     */
    public int countIncoming() {
        Cursor c = null;
        try {
            // Start of the current day in the default time zone. At 15:00 on any day this is 00:00
            // of that same day.
            long todayMillis = LocalDate.now().toDateTimeAtStartOfDay().getMillis();
            SQLiteDatabase database = databaseHelper.getReadableDatabase();
            c = database.query(true, "orderItineraryIndex", new String[]{OrderIndexColumns.ORDER_ITINERARY_ID},
                    OrderIndexColumns.ARRIVAL_DATE + ">?", new String[]{String.valueOf(todayMillis)}, null, null, null, null);
            return c.getCount();
        } finally {
            DBUtils.safeClose(c);
        }
    }


    /**
     * Find the steps matching the querying train number.
     */
    public LongSparseArray<Pair<ItineraryStep, Boolean>> findStepsMatching(final String trainNumber, @NonNull final DateTime date, boolean isDeparture) {
        // The day window runs from local midnight of the given date to local midnight of the next
        // day. A date at 14:30 gives bounds of 00:00 that day and 00:00 the following day.
        LocalDate d = new LocalDate(date.getMillis());
        long startDate = d.toDate().getTime();
        long endDate = d.plusDays(1).toDate().getTime();

        Cursor c = null;
        LongSparseArray<Pair<ItineraryStep, Boolean>> results;
        try {
            SQLiteDatabase database = databaseHelper.getReadableDatabase();
            results = new LongSparseArray<>();
            if (database != null) {
                // The query text lives in string resources. Its three parameters must stay in this
                // order: train number, then start and end of the day in milliseconds.
                c = database.rawQuery(context.getString(isDeparture ? R.string.request_order_itinerary_steps_by_train_number :
                                R.string.request_order_itinerary_steps_by_train_number_and_arrival),
                        new String[]{trainNumber, Long.toString(startDate), Long.toString(endDate)});
                // These names must match the column aliases in the resource query. getColumnIndex
                // returns -1 for a missing one.
                int originUicCol = c.getColumnIndex("originUic");
                int destinationUicCol = c.getColumnIndex("destinationUic");
                int departureDateCol = c.getColumnIndex("departureDate");
                int arrivalDateCol = c.getColumnIndex("arrivalDate");
                int originLabelCol = c.getColumnIndex("originLabel");
                int destinationLabelCol = c.getColumnIndex("destinationLabel");
                int isOutwardCol = c.getColumnIndex("isOutward");
                int cardIdCol = c.getColumnIndex("cardId");

                while (c.moveToNext()) {

                    ItineraryStep itineraryStep = new ItineraryStep();

                    itineraryStep.origin = new Location();
                    // The Location id is filled with the UIC, since the index stores no other
                    // identifier.
                    itineraryStep.origin.id = c.getString(originUicCol);
                    itineraryStep.origin.uic = c.getString(originUicCol);
                    itineraryStep.origin.label = c.getString(originLabelCol);

                    itineraryStep.destination = new Location();
                    itineraryStep.destination.id = c.getString(destinationUicCol);
                    itineraryStep.destination.uic = c.getString(destinationUicCol);
                    itineraryStep.destination.label = c.getString(destinationLabelCol);

                    itineraryStep.departureDate = new DateTime(c.getLong(departureDateCol));
                    itineraryStep.arrivalDate = new DateTime(c.getLong(arrivalDateCol));

                    itineraryStep.transportationInfo = new TransportationInfo();
                    // Only the train number that was searched for is set. The transport type and
                    // line are not read back.
                    itineraryStep.transportationInfo.number = trainNumber;

                    itineraryStep.type = ItineraryStepType.TRANSPORTATION;

                    boolean isOutward = c.getInt(isOutwardCol) == 1;
                    results.put(c.getLong(cardIdCol), new Pair<>(itineraryStep, isOutward));
                }
            }
        } finally {
            DBUtils.safeClose(c);
        }

        return results;
    }


    public interface Columns extends BaseColumns {
        String SERVER_UID = "serverUid";
        String CREATION_DATE = "creationDate";
        String ORIGIN_UIC = "originUic";
        String DESTINATION_UIC = "destinationUic";
        String IS_NEW = "isNew";
        String PNRS = "pnrs";
        String JSON = "json";
    }

    public interface ItineraryColumns extends BaseColumns {
        String ORIGIN_UIC = "originUic";
        String DESTINATION_UIC = "destinationUic";
        String DEPARTURE_DATE = "departureDate";
        String ARRIVAL_DATE = "arrivalDate";
        String IS_OUTWARD = "isOutward";
        String ORDER_ID = "orderId";
    }

    public interface OrderIndexColumns extends BaseColumns {
        String ORDER_ITINERARY_ID = "orderItineraryId";
        String ORIGIN_UIC = "originUic";
        String DESTINATION_UIC = "destinationUic";
        String DEPARTURE_DATE = "departureDate";
        String ARRIVAL_DATE = "arrivalDate";
        String TRAIN_NUMBER = "trainNumber";
    }
}
