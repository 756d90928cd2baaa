package com.quavinia.fusion.feature.itinerary.dao.legacy;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;

import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.ItineraryStepType;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.common.db.MainDatabaseHelper;
import com.quavinia.fusion.common.util.DBUtils;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

/**
 * Index of the transport steps of itinerary cards, one row per indexed step and keyed by card id,
 * so that cards can be found from a train number and a date.
 */
public class ItineraryCardIndexDao {

    private final Context context;
    private final MainDatabaseHelper database;

    public interface Columns extends BaseColumns {
        String CARD_ID = "cardId";
        String TRAIN_NUMBER = "trainNumber";
        String ORIGIN_UIC = "originUic";
        String DESTINATION_UIC = "destinationUic";
        String DEPARTURE_DATE = "departureDate";
        String ARRIVAL_DATE = "arrivalDate";
    }

    public ItineraryCardIndexDao(final Context context) {
        this.database = MainDatabaseHelper.getInstance(context);
        this.context = context.getApplicationContext();
    }

    @NonNull
    private LongSparseArray<ItineraryStep> queryItinerarySteps(String trainNumber, boolean byDeparture, long minDate, long maxDate) {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = database.getReadableDatabase();
            LongSparseArray<ItineraryStep> result = new LongSparseArray<>();
            // With no readable database the result is empty rather than null.
            if (db == null) {
                return result;
            }
            // The SQL text lives in string resources; both queries must take their three arguments
            // in this order: train number, minimum date, maximum date.
            final int requestId = byDeparture ? R.string.request_itinerary_steps_by_train_number : R.string.request_itinerary_steps_by_train_number_and_arrival;
            final String query = context.getString(requestId);
            cursor = db.rawQuery(query, new String[]{trainNumber, Long.toString(minDate), Long.toString(maxDate)});
            final int originUicIdx = cursor.getColumnIndex(ItineraryCardIndexDao.Columns.ORIGIN_UIC);
            final int destinationUicIdx = cursor.getColumnIndex(ItineraryCardIndexDao.Columns.DESTINATION_UIC);
            final int departureDateIdx = cursor.getColumnIndex(ItineraryCardIndexDao.Columns.DEPARTURE_DATE);
            final int arrivalDateIdx = cursor.getColumnIndex(ItineraryCardIndexDao.Columns.ARRIVAL_DATE);
            // The label columns use SimpleItineraryCardDao names, so the resource query must
            // return columns with these names as well as the index columns.
            final int originLabelIdx = cursor.getColumnIndex(SimpleItineraryCardDao.Columns.ORIGIN_LABEL);
            final int destinationLabelIdx = cursor.getColumnIndex(SimpleItineraryCardDao.Columns.DESTINATION_LABEL);
            final int cardIdIdx = cursor.getColumnIndex(ItineraryCardIndexDao.Columns.CARD_ID);
            while (cursor.moveToNext()) {
                ItineraryStep step = new ItineraryStep();
                step.origin = new Location();
                // The UIC code serves both as id and as uic.
                step.origin.id = cursor.getString(originUicIdx);
                step.origin.uic = cursor.getString(originUicIdx);
                step.origin.label = cursor.getString(originLabelIdx);
                step.destination = new Location();
                step.destination.id = cursor.getString(destinationUicIdx);
                step.destination.uic = cursor.getString(destinationUicIdx);
                step.destination.label = cursor.getString(destinationLabelIdx);
                step.departureDate = new DateTime(cursor.getLong(departureDateIdx));
                step.arrivalDate = new DateTime(cursor.getLong(arrivalDateIdx));
                step.transportationInfo = new TransportationInfo();
                // The train number comes from the caller, not from the row.
                step.transportationInfo.number = trainNumber;
                step.type = ItineraryStepType.TRANSPORTATION;
                long cardId = cursor.getLong(cardIdIdx);
                // The array is keyed by card id, so a card with several matching steps keeps only
                // the last row read for it.
                result.append(cardId, step);
            }
            return result;
        } finally {
            DBUtils.safeClose(cursor);
        }
    }

    /**
     * Dates are stored as epoch milliseconds, and the UIC codes may be null. For RER and
     * Transilien steps the train number is the line.
     */
    public void add(@NonNull Long cardId, @NonNull String trainNumber, @NonNull DateTime departureDate, @NonNull DateTime arrivalDate, @NonNull final Location origin, @NonNull final Location destination) {
        ContentValues values = new ContentValues();
        values.put(Columns.CARD_ID, cardId);
        values.put(Columns.TRAIN_NUMBER, trainNumber);
        values.put(Columns.DEPARTURE_DATE, departureDate.getMillis());
        values.put(Columns.ARRIVAL_DATE, arrivalDate.getMillis());
        values.put(Columns.ORIGIN_UIC, origin.uic);
        values.put(Columns.DESTINATION_UIC, destination.uic);
        SQLiteDatabase db = database.getWritableDatabase();
        if (db != null) {
            db.insert("itineraryCardIndex", null, values);
        }
    }

    /**
     * Counts distinct card ids, not steps, whose arrival is after today's midnight in the default
     * zone. A step that arrived earlier today still counts.
     */
    public int countIncoming() {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = database.getReadableDatabase();
            cursor = db.query(true,
                    "itineraryCardIndex",
                    new String[]{Columns.CARD_ID},
                    Columns.ARRIVAL_DATE + " > ?",
                    new String[]{String.valueOf(LocalDate.now().toDateTimeAtStartOfDay().getMillis())},
                    null,
                    null,
                    null,
                    null);
            return cursor.getCount();
        } finally {
            DBUtils.safeClose(cursor);
        }
    }

    public void deleteCardIndexes(final Long cardId) {
        SQLiteDatabase db = database.getWritableDatabase();
        db.delete("itineraryCardIndex",
                Columns.CARD_ID + " = ?",
                new String[]{String.valueOf(cardId)});
    }

    /**
     * Removes every index row, for all cards.
     */
    public void deleteCards() {
        SQLiteDatabase db = database.getWritableDatabase();
        db.delete("itineraryCardIndex",
                null,
                null);
    }

    /**
     * The window is the whole calendar day of date. The day is taken in the zone of date, and its
     * bounds are midnights in the default zone. For example, 18:30 gives 00:00 that day up to
     * 00:00 the next day.
     */
    public LongSparseArray<ItineraryStep> findSteps(final String trainNumber, @NonNull DateTime date, boolean byDeparture) {
        LocalDate localDate = date.toLocalDate();
        long minDate = localDate.toDate().getTime();
        long maxDate = localDate.plusDays(1).toDate().getTime();
        return queryItinerarySteps(trainNumber, byDeparture, minDate, maxDate);
    }

    /**
     * The window starts at the exact departure instant and runs one day on. For example, 14:05
     * gives up to 14:05 the next day.
     */
    public LongSparseArray<ItineraryStep> findStepsByTrainNumberAndDeparture(final String trainNumber, @NonNull DateTime departureDate, boolean byDeparture) {
        long minDate = departureDate.getMillis();
        long maxDate = departureDate.plusDays(1).getMillis();
        return queryItinerarySteps(trainNumber, byDeparture, minDate, maxDate);
    }
}
