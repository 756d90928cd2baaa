package com.quavinia.fusion.feature.orderter.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Itinerary;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.ItineraryStepType;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.TERItineraryDirection;
import com.quavinia.fusion.api.model.TEROrder;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.TransportationType;
import com.quavinia.fusion.common.card.bo.ItineraryCard;
import com.quavinia.fusion.common.card.bo.TerOrderItineraryCard;
import com.quavinia.fusion.common.db.MainDatabaseHelper;
import com.quavinia.fusion.common.util.DBUtils;
import com.quavinia.fusion.common.util.JsonUtil;
import com.quavinia.fusion.common.util.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import timber.log.Timber;

/**
 * Data access object
 */
public class TerOrderCardDao {

    private final Context context;
    private final MainDatabaseHelper dbHelper;
    public static final String TABLE_NAME = "terOrderCard";

    public TerOrderCardDao(final Context context) {
        this.dbHelper = MainDatabaseHelper.getInstance(context);
        // Only the application context is kept, so the DAO does not hold an Activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Fetch a dual card by its order id, looking for a TER order itinerary card
     */
    private void linkDualCard(final TerOrderItineraryCard terOrderItineraryCard) {
        Cursor cursor = null;

        try {
            final SQLiteDatabase database = this.dbHelper.getReadableDatabase();

            // Retrieving all the matching cards
            cursor = database.query(TABLE_NAME,
                    new String[]{TerOrderCardDao.Columns._ID,
                            TerOrderCardDao.Columns.SERVER_UID,
                            TerOrderCardDao.Columns.CREATION_DATE,
                            TerOrderCardDao.Columns.JSON}, TerOrderCardDao.Columns._ID + " != ? AND " + TerOrderCardDao.Columns.ORDER_ID + " = ?",
                    new String[]{String.valueOf(terOrderItineraryCard.getDBId()), terOrderItineraryCard.getOrder().commandId}, null, null, null);

            // The row's own _ID is excluded so a card never pairs with itself. Only the first
            // other row with the same order id is linked, and the link is set on both sides.
            if (cursor.moveToFirst()) {
                final ItineraryCard dualCard = this.readCard(cursor);
                dualCard.setDualCard(terOrderItineraryCard);
                terOrderItineraryCard.setDualCard(dualCard);
            }
        }
        finally {
            DBUtils.safeClose(cursor);
        }
    }

    /**
     * Read the card at the appropriate row. The cursor *MUST* be initialized (for example, with {@link Cursor#moveToFirst()}
     */
    @NonNull
    private TerOrderItineraryCard readCard(final Cursor cursor) {
        final long id = cursor.getLong(cursor.getColumnIndex(TerOrderCardDao.Columns._ID));
        final String serverId = cursor.getString(cursor.getColumnIndex(TerOrderCardDao.Columns.SERVER_UID));
        final long creationDateValue = cursor.getLong(cursor.getColumnIndex(TerOrderCardDao.Columns.CREATION_DATE));
        final String jsonString = cursor.getString(cursor.getColumnIndex(TerOrderCardDao.Columns.JSON));

        final TerOrderItineraryCard card = new TerOrderItineraryCard(id, serverId, new DateTime(creationDateValue));
        card.setOrder(JsonUtil.fromJson(jsonString, TEROrder.class));

        // Any direction other than OUTWARD, null included, marks the card as inward.
        if (card.getOrder().direction == TERItineraryDirection.OUTWARD) {
            card.setOutward();
        }
        else {
            card.setInward();
        }

        return card;
    }

    /**
     * Find a card row id matching an order id
     */
    @Nullable
    private Long findCardIdByOrderId(final String orderId) {
        Cursor cursor = null;
        final SQLiteDatabase database = this.dbHelper.getReadableDatabase();

        try {
            if (database != null) {
                // Retrieving all the matching cards
                cursor = database.query(TABLE_NAME, new String[]{TerOrderCardDao.Columns._ID},
                        TerOrderCardDao.Columns.ORDER_ID + "=? ", new String[]{orderId}, null, null, null);

                if (cursor.moveToFirst()) {
                    final long cardId = cursor.getLong(cursor.getColumnIndex(TerOrderCardDao.Columns._ID));
                    return cardId;
                }
            }
        }
        finally {
            DBUtils.safeClose(cursor);
        }
        return null;
    }

    /**
     * Insert the itinerary information into the database
     */
    private void insertItinerary(final Itinerary itinerary, final long orderId) {
        final ContentValues itineraryValues = new ContentValues();
        itineraryValues.put(ItineraryColumns.ORIGIN_UIC, itinerary.origin.uic);
        itineraryValues.put(ItineraryColumns.DESTINATION_UIC, itinerary.destination.uic);
        itineraryValues.put(ItineraryColumns.DEPARTURE_DATE, itinerary.departureDate.getMillis());
        itineraryValues.put(ItineraryColumns.ARRIVAL_DATE, itinerary.arrivalDate.getMillis());
        itineraryValues.put(ItineraryColumns.ORDER_ID, orderId);
        final SQLiteDatabase database = this.dbHelper.getWritableDatabase();
        if (database != null) {
            final long itineraryRowid = database.insert("terOrderItinerary", null, itineraryValues);
            // The index rows reference the id resolved from the insert's rowid, not the rowid
            // itself.
            this.insertItinerarySteps(DBUtils.getIdFromRowid(this.dbHelper, itineraryRowid, "terOrderItinerary"), itinerary.itinerarySteps);
        }
    }

    /**
     * Writes one index row per transportation step that has transportation info and is not an
     * urban or road mode. Other steps are skipped without error.
     */
    private void insertItinerarySteps(final long orderItineraryId, final List<ItineraryStep> itinerarySteps) {
        final SQLiteDatabase database = this.dbHelper.getWritableDatabase();

        for (final ItineraryStep step : itinerarySteps) {
            if (step.type != ItineraryStepType.TRANSPORTATION) {
                continue;
            }

            final TransportationInfo transportationInfo = step.transportationInfo;

            if (transportationInfo == null) {
                continue;
            }

            final TransportationType type = transportationInfo.type;

            // We don't index metro, bus, bicycle, tram or vehicle
            if (type == TransportationType.METRO
                    || type == TransportationType.BUS
                    || type == TransportationType.BICYCLE
                    || type == TransportationType.TRAMWAY
                    || type == TransportationType.TRAM
                    || type == TransportationType.VEHICLE
            ) {
                continue;
            }

            // Rer or Transilien; use the line
            // instead of the number
            String name;

            // RER and Transilien steps store their line in TRAIN_NUMBER, all others their number.
            // Callers of findStepsMatching must pass the same kind of value.
            if (type == TransportationType.RER
                    || type == TransportationType.TRANSILIEN
            ) {
                name = transportationInfo.line;
            }
            else {
                name = transportationInfo.number;
            }

            final ContentValues indexValues = new ContentValues();
            indexValues.put(OrderIndexColumns.DEPARTURE_DATE, step.departureDate.getMillis());
            indexValues.put(OrderIndexColumns.ORDER_ITINERARY_ID, orderItineraryId);
            indexValues.put(OrderIndexColumns.DEPARTURE_DATE, step.departureDate.getMillis());
            indexValues.put(OrderIndexColumns.ARRIVAL_DATE, step.arrivalDate.getMillis());
            indexValues.put(OrderIndexColumns.ORIGIN_UIC, step.origin.uic);
            indexValues.put(OrderIndexColumns.DESTINATION_UIC, step.destination.uic);
            indexValues.put(OrderIndexColumns.TRAIN_NUMBER, name);

            database.insert("terOrderItineraryIndex", null, indexValues);
        }
    }

    /**
     * Link the dual cards of each one, using the {@link ItineraryCard#getDualCard()} field
     */
    private void linkDualCards(final Collection<TerOrderItineraryCard> cards) {
        final Map<String, TerOrderItineraryCard> itineraries = new HashMap<>();

        for (final TerOrderItineraryCard card : cards) {
            // HashMap.put returns the card already stored under the same commandId, so two cards
            // of one order get paired. With a third card sharing that id, it pairs with the second
            // only, because the map then holds the second.
            final TerOrderItineraryCard insertedCard = itineraries.put(card.getOrder().commandId, card);

            // there is a dual card
            if (insertedCard != null) {
                insertedCard.setDualCard(card);
                card.setDualCard(insertedCard);
            }
        }
    }

    /**
     * Stores the order as JSON with its lookup columns and returns the new card id, or null when
     * the database is unavailable or the insert fails.
     */
    public Long addCard(@NonNull final TEROrder order, @Nullable String serverUid, @NonNull DateTime creationDate) {
        final ContentValues values = new ContentValues();
        Itinerary selectedItinerary = order.itinerary;
        Location originLocation = selectedItinerary.origin;
        Location destinationLocation = selectedItinerary.destination;

        values.put(TerOrderCardDao.Columns.SERVER_UID, serverUid);
        values.put(TerOrderCardDao.Columns.CREATION_DATE, creationDate.getMillis());
        // The card keeps either both UICs or, when an end is missing, the zones of
        // terOrderItinerary.
        if (originLocation != null && destinationLocation != null) {
            values.put(TerOrderCardDao.Columns.ORIGIN_UIC, originLocation.uic);
            values.put(TerOrderCardDao.Columns.DESTINATION_UIC, destinationLocation.uic);
        }
        else {
            values.put(TerOrderCardDao.Columns.ZONES, order.terOrderItinerary.zones);
        }
        values.put(TerOrderCardDao.Columns.ORDER_ID, order.commandId);
        values.put(TerOrderCardDao.Columns.TRAVEL_ID, order.travelId);

        // A serialization failure is rethrown unchecked, and nothing is inserted.
        try {
            values.put(TerOrderCardDao.Columns.JSON, JsonUtil.toJson(order));
        }
        catch (final Exception exception) {
            Timber.e(exception, "Error while transforming to json");
            throw new RuntimeException(exception);
        }

        final SQLiteDatabase database = this.dbHelper.getWritableDatabase();
        if (database != null) {
            final long id = database.insert(TerOrderCardDao.TABLE_NAME, null, values);
            // insert returns -1 on failure, and the caller then gets null instead of an id.
            if (id != -1) {
                final long cardId = DBUtils.getIdFromRowid(this.dbHelper, id, TerOrderCardDao.TABLE_NAME);

                // Itinerary and index rows are written only when both ends have a location.
                // Zone-only orders never reach terOrderItineraryIndex, so countIncoming and
                // findStepsMatching never see them.
                if (selectedItinerary != null && originLocation != null && destinationLocation != null) {
                    this.insertItinerary(selectedItinerary, cardId);
                }

                return cardId;
            }
            else {
                return null;
            }
        }
        else {
            return null;
        }
    }

    /**
     * Count incoming orders.
     */
    public int countIncoming() {
        Cursor cursor = null;
        try {
            SQLiteDatabase database = dbHelper.getReadableDatabase();
            // The distinct query counts each itinerary once, however many of its steps are
            // indexed. The cutoff is today's local midnight, so at 15:00 a step that arrived at
            // 09:00 today still counts.
            cursor = database.query(true, "terOrderItineraryIndex", new String[]{OrderIndexColumns.ORDER_ITINERARY_ID},
                    OrderIndexColumns.ARRIVAL_DATE + ">?", new String[]{String.valueOf(new LocalDate().toDateTimeAtStartOfDay().getMillis())}, null, null, null, null);

            return cursor.getCount();
        }
        finally {
            DBUtils.safeClose(cursor);
        }
    }

    /**
     * Finds indexed steps whose train number matches and whose departure falls on the same local
     * day as departureDate, keyed by card id.
     */
    public LongSparseArray<ItineraryStep> findStepsMatching(final String number, final DateTime departureDate) {
        Cursor cursor = null;
        final LongSparseArray<ItineraryStep> result = new LongSparseArray<>();

        // The window is the departure's whole local day: for a departure at 23:30, min is that
        // day's 00:00 and max is the next day's 00:00.
        final LocalDate date = new LocalDate(departureDate.getMillis());

        final long min = date.toDate().getTime();
        final long max = date.plusDays(1).toDate().getTime();

        try {
            final SQLiteDatabase database = this.dbHelper.getReadableDatabase();

            if (database != null) {
                // Bind order is number, min, max. The query must return the ItineraryColumns names
                // plus originLabel, destinationLabel and cardId, which are read by name below.
                cursor = database.rawQuery(this.context.getString(R.string.request_ter_order_itinerary_steps_by_train_number), new String[]{number, Long.toString(min), Long.toString(max)});

                final int originUicIndex = cursor.getColumnIndex(ItineraryColumns.ORIGIN_UIC);
                final int destinationUicIndex = cursor.getColumnIndex(ItineraryColumns.DESTINATION_UIC);
                final int departureDateIndex = cursor.getColumnIndex(ItineraryColumns.DEPARTURE_DATE);
                final int arrivalDateIndex = cursor.getColumnIndex(ItineraryColumns.ARRIVAL_DATE);
                final int originLabelIndex = cursor.getColumnIndex("originLabel");
                final int destinationLabelIndex = cursor.getColumnIndex("destinationLabel");
                final int cardIdIndex = cursor.getColumnIndex("cardId");

                while (cursor.moveToNext()) {
                    final ItineraryStep step = new ItineraryStep();

                    step.origin = new Location();
                    // The id and the uic are both filled from the same UIC column.
                    step.origin.id = cursor.getString(originUicIndex);
                    step.origin.uic = cursor.getString(originUicIndex);
                    step.origin.label = cursor.getString(originLabelIndex);

                    step.destination = new Location();
                    step.destination.id = cursor.getString(destinationUicIndex);
                    step.destination.uic = cursor.getString(destinationUicIndex);
                    step.destination.label = cursor.getString(destinationLabelIndex);

                    step.departureDate = new DateTime(cursor.getLong(departureDateIndex));
                    step.arrivalDate = new DateTime(cursor.getLong(arrivalDateIndex));

                    step.transportationInfo = new TransportationInfo();
                    step.transportationInfo.number = number;
                    step.type = ItineraryStepType.TRANSPORTATION;

                    // Results are keyed by card id. When several rows belong to one card, later
                    // rows replace earlier ones, so each card keeps one step.
                    result.put(cursor.getLong(cardIdIndex), step);
                }
            }
        }
        finally {
            DBUtils.safeClose(cursor);
        }

        return result;
    }

    /**
     * Returns the first matching card, linked to its dual card when one exists, or null.
     */
    public TerOrderItineraryCard getCard(final long id, @Nullable final String serverId) {
        Cursor cursor = null;
        SQLiteDatabase database = null;

        try {
            database = this.dbHelper.getReadableDatabase();

            if (database != null) {
                // A non-blank serverId takes precedence, and id is then ignored.
                final String where = StringUtils.isBlank(serverId) ? TerOrderCardDao.Columns._ID + "=? " : TerOrderCardDao.Columns.SERVER_UID + "=?";
                final String param = StringUtils.isBlank(serverId) ? Long.toString(id) : serverId;

                cursor = database.query(TerOrderCardDao.TABLE_NAME,
                        new String[]{TerOrderCardDao.Columns._ID,
                                TerOrderCardDao.Columns.SERVER_UID,
                                TerOrderCardDao.Columns.CREATION_DATE,
                                TerOrderCardDao.Columns.JSON},
                        where,
                        new String[]{param}, null, null, null);

                if (cursor.moveToNext()) {
                    final TerOrderItineraryCard card = this.readCard(cursor);
                    this.linkDualCard(card);
                    return card;
                }
            }
        }
        finally {
            DBUtils.safeClose(cursor);
        }

        return null;

    }

    @Nullable
    public TerOrderItineraryCard getCardFromOrderId(final String orderId, @Nullable final String travelId, @Nullable TERItineraryDirection sameDirection) {
        Cursor cursor = null;
        try {
            final SQLiteDatabase database = this.dbHelper.getReadableDatabase();
            StringBuilder where = new StringBuilder(TerOrderCardDao.Columns.ORDER_ID + "=?");
            List<String> args = new ArrayList<>(2);
            args.add(orderId);
            // The travel filter is added only for a non-null travelId. Arguments are appended in
            // the same order as the placeholders.
            if (travelId != null) {
                where.append(" AND ").append(TerOrderCardDao.Columns.TRAVEL_ID).append("=?");
                args.add(travelId);
            }
            if (database != null) {
                cursor = database.query(TerOrderCardDao.TABLE_NAME,
                        new String[]{TerOrderCardDao.Columns._ID,
                                TerOrderCardDao.Columns.ORDER_ID,
                                TerOrderCardDao.Columns.TRAVEL_ID,
                                TerOrderCardDao.Columns.SERVER_UID,
                                TerOrderCardDao.Columns.CREATION_DATE,
                                TerOrderCardDao.Columns.JSON},
                        where.toString(),
                        args.toArray(new String[0]), null, null, null);
                // This returns the first row whose direction matches, or the first row when no
                // direction is given. setNew(false) marks the card as already stored.
                while (cursor.moveToNext()) {
                    TerOrderItineraryCard terOrderItineraryCard = this.readCard(cursor);
                    if (sameDirection == null || hasSameDirection(terOrderItineraryCard, sameDirection)) {
                        terOrderItineraryCard.setNew(false);
                        return terOrderItineraryCard;
                    }
                }
            }
        }
        finally {
            DBUtils.safeClose(cursor);
        }

        return null;
    }

    @Nullable
    public Long getCardId(final TEROrder order) {
        // A null or empty commandId returns null without querying.
        if (order != null && order.commandId != null && !order.commandId.isEmpty()) {
            return this.findCardIdByOrderId(order.commandId);
        }
        else {
            return null;
        }
    }

    public List<TerOrderItineraryCard> getCards() {
        Cursor cursor = null;

        final List<TerOrderItineraryCard> result = new ArrayList<>();

        try {
            final SQLiteDatabase database = this.dbHelper.getReadableDatabase();

            if (database != null) {
                cursor = database.query(TerOrderCardDao.TABLE_NAME,
                        new String[]{TerOrderCardDao.Columns._ID,
                                TerOrderCardDao.Columns.SERVER_UID,
                                TerOrderCardDao.Columns.CREATION_DATE,
                                TerOrderCardDao.Columns.JSON}, null, null, null, null, null);

                while (cursor.moveToNext()) {
                    final TerOrderItineraryCard card = this.readCard(cursor);
                    result.add(card);
                }

                // Linking runs only after every row is read, since a dual card may come later in
                // the cursor.
                this.linkDualCards(result);
            }
        }
        finally {
            DBUtils.safeClose(cursor);
        }

        return result;
    }

    public boolean hasSameDirection(TerOrderItineraryCard terOrderItineraryCard, TERItineraryDirection terItineraryDirection) {
        // This returns false when either argument is null.
        return terOrderItineraryCard != null && terItineraryDirection != null &&
                ((terOrderItineraryCard.isInward() && terItineraryDirection.equals(TERItineraryDirection.INWARD)) ||
                        (terOrderItineraryCard.isOutward() && terItineraryDirection.equals(TERItineraryDirection.OUTWARD)));
    }

    public void removeAll() {
        final SQLiteDatabase database = this.dbHelper.getWritableDatabase();
        database.delete(TerOrderCardDao.TABLE_NAME, null, null);
    }

    public void removeCard(final long id) {
        final SQLiteDatabase database = this.dbHelper.getWritableDatabase();

        if (database != null) {
            database.delete(TerOrderCardDao.TABLE_NAME, TerOrderCardDao.Columns._ID + " = ?", new String[]{String.valueOf(id)});
        }
    }

    public void removeServerCards() {
        final SQLiteDatabase database = this.dbHelper.getWritableDatabase();
        // Only cards with a server uid are deleted. Cards stored without one stay.
        database.delete(TerOrderCardDao.TABLE_NAME, TerOrderCardDao.Columns.SERVER_UID + " IS NOT NULL", null);
    }

    /**
     * Replace the card data
     */
    public long updateCard(TerOrderItineraryCard itineraryCard) {
        // The existing row is found by commandId and direction, falling back to the card's own id. The card is
        // deleted and inserted again, so the returned id is a new one.
        final TerOrderItineraryCard storedCard = this.getCardId(itineraryCard.getOrder()) == null ? null
                : this.getCardFromOrderId(itineraryCard.getOrder().commandId, null,
                itineraryCard.isOutward() ? TERItineraryDirection.OUTWARD : TERItineraryDirection.INWARD);
        final long id = storedCard == null ? itineraryCard.getDBId() : storedCard.getDBId();

        this.removeCard(id);

        return this.addCard(itineraryCard.getOrder(), itineraryCard.getServerId(), itineraryCard.getCreationDate());
    }

    public void updateCardServerData(final long dbId, final String dataUid, final DateTime creationDate) {
        final ContentValues values = new ContentValues();
        values.put(TerOrderCardDao.Columns.SERVER_UID, dataUid);
        values.put(TerOrderCardDao.Columns.CREATION_DATE, creationDate.getMillis());

        final SQLiteDatabase database = this.dbHelper.getWritableDatabase();

        if (database != null) {
            database.update(TerOrderCardDao.TABLE_NAME, values, TerOrderCardDao.Columns._ID + " = ?", new String[]{Long.toString(dbId)});
        }
    }

    @Nullable
    public TerOrderItineraryCard getCard(final TEROrder order) {
        // All three of commandId, travelId and direction must be present, otherwise no lookup is
        // made.
        if (order != null && order.commandId != null && !order.commandId.isEmpty() && order.travelId != null && !order.travelId.isEmpty() && order.direction != null) {
            return getCardFromOrderId(order.commandId, order.travelId, order.direction);
        }
        return null;
    }

    /**
     * These are the columns of the terOrderCard table.
     */
    public interface Columns extends BaseColumns {
        String SERVER_UID = "serverUid";
        String CREATION_DATE = "creationDate";
        String JSON = "jsonValue";
        String ORIGIN_UIC = "originUic";
        String DESTINATION_UIC = "destinationUic";
        String ORDER_ID = "orderId";
        String ZONES = "zones";
        String TRAVEL_ID = "travelId";
    }

    /**
     * These are the columns of the terOrderItinerary table, one row per card itinerary.
     */
    public interface ItineraryColumns extends BaseColumns {
        String ORIGIN_UIC = "originUic";
        String DESTINATION_UIC = "destinationUic";
        String DEPARTURE_DATE = "departureDate";
        String ARRIVAL_DATE = "arrivalDate";
        /**
         * This holds the terOrderCard row id that addCard passes in, not the order's commandId.
         */
        String ORDER_ID = "orderId";
    }

    /**
     * These are the columns of the terOrderItineraryIndex table, one row per indexed step.
     */
    public interface OrderIndexColumns extends BaseColumns {
        /**
         * This references the id of a terOrderItinerary row, as resolved in insertItinerary.
         */
        String ORDER_ITINERARY_ID = "orderItineraryId";
        String DEPARTURE_DATE = "departureDate";
        String ARRIVAL_DATE = "arrivalDate";
        String ORIGIN_UIC = "originUic";
        String DESTINATION_UIC = "destinationUic";
        String TRAIN_NUMBER = "trainNumber";
    }
}
