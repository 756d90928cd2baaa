package com.quavinia.fusion.feature.itinerary.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavinia.fusion.Logger;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.Disruption;
import com.quavinia.fusion.api.model.DisruptionCategoryType;
import com.quavinia.fusion.api.model.DisruptionScopeType;
import com.quavinia.fusion.api.model.DisruptionType;
import com.quavinia.fusion.api.model.ItineraryStep;
import com.quavinia.fusion.api.model.Location;
import com.quavinia.fusion.api.model.TrainCountdownPayload;
import com.quavinia.fusion.api.model.TrainDisruptionPayload;
import com.quavinia.fusion.api.model.TrainPTAArrivalPayload;
import com.quavinia.fusion.api.model.TrainPTADeparturePayload;
import com.quavinia.fusion.api.model.TrainPlatformPayload;
import com.quavinia.fusion.api.model.TrainType;
import com.quavinia.fusion.api.model.TransportationInfo;
import com.quavinia.fusion.api.model.TransportationType;
import com.quavinia.fusion.api.model.UserReportPayload;
import com.quavinia.fusion.common.db.MainDatabaseHelper;
import com.quavinia.fusion.common.util.CollectionUtils;
import com.quavinia.fusion.common.util.DBUtils;
import com.quavinia.fusion.common.util.DayOfWeekUtils;
import com.quavinia.fusion.common.util.JsonUtil;
import com.quavinia.fusion.common.util.StringUtils;
import com.quavinia.fusion.feature.itinerary.bo.TrainContext;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.joda.time.DateTime;

import timber.log.Timber;

/**
 * Persists per-train real-time data in one table, keyed by train, station, minute and direction.
 * Each row holds one JSON payload and an expiration date.
 */
public class TrainContextDao {
    public static final String TABLE_NAME = "trainContext";
    /**
     * Defines equality for disruption sets by description alone, as used by
     * findCurrentDisruptionAlertContextes.
     */
    private static final Comparator<Disruption> DESCRIPTION_COMPARATOR = (d1, d2) -> compareByDescription(d1, d2);
    private final MainDatabaseHelper databaseHelper;
    private final Context appContext;


    /**
     * IS_DEPARTURE holds 1 or 0. DATE_IN_STATION, EXPIRATION and RECEIVED_DATE hold epoch
     * milliseconds, with DATE_IN_STATION truncated to the minute. SCOPE holds an empty string when
     * there is no scope.
     */
    public interface Columns extends BaseColumns {
        String TYPE = "dataType";
        String TRAIN_ID = "trainId";
        String TRANSPORTATION_TYPE = "transportationType";
        String TRAIN_TYPE = "trainType";
        String STATION = "station";
        String IS_DEPARTURE = "isDeparture";
        String DATE_IN_STATION = "dateInStation";
        String JSON = "json";
        String EXPIRATION = "expirationDate";
        String RECEIVED_DATE = "receivedDate";
        String SCOPE = "scope";
    }

    /**
     * Keeps the application context rather than the caller's context. It is used only to read the
     * query strings.
     */
    public TrainContextDao(final Context context) {
        databaseHelper = MainDatabaseHelper.getInstance(context);
        appContext = context.getApplicationContext();

    }

    private ItineraryStep buildItineraryStep(final TrainDisruptionPayload trainDisruptionPayload,
                                             final String originUIC,
                                             final String destinationUIC) {
        ItineraryStep step = new ItineraryStep();
        step.departureDate = trainDisruptionPayload.departureDate;
        step.arrivalDate = trainDisruptionPayload.arrivalDate;

        // Uses the payload's own stop ids when they are present, and falls back to the origin and
        // destination read from the query row when they are blank.
        String originUicToUse = (!StringUtils.isBlank(trainDisruptionPayload.originId)) ? trainDisruptionPayload.originId : originUIC;
        step.origin = new Location();
        step.origin.uic = originUicToUse;
        String destinationUicToUse = (!StringUtils.isBlank(trainDisruptionPayload.destinationId)) ? trainDisruptionPayload.destinationId : destinationUIC;
        step.destination = new Location();
        step.destination.uic = destinationUicToUse;

        step.transportationInfo = buildTransportationInfo(trainDisruptionPayload);
        return step;
    }

    private TransportationInfo buildTransportationInfo(TrainDisruptionPayload trainDisruptionPayload) {
        if (trainDisruptionPayload == null) return null;
        TransportationInfo transportationInfo = new TransportationInfo();
        transportationInfo.line = trainDisruptionPayload.line;
        transportationInfo.number = trainDisruptionPayload.trainIdentifier;
        transportationInfo.brandingLabel = trainDisruptionPayload.brandingLabel;
        try {
            // valueOf is case-sensitive and throws on an unknown name. That case is logged and
            // trainType is left null while the other fields are still returned.
            transportationInfo.trainType = !StringUtils.isBlank(trainDisruptionPayload.trainType) ?
                    TrainType.valueOf(trainDisruptionPayload.trainType) : null;
        } catch (Exception e) {
            Timber.e(e, "Unknown trainType %s", trainDisruptionPayload.trainType);
        }
        return transportationInfo;
    }

    /**
     * Deletes rows matching the full key, including train type and scope. A null scope matches the
     * empty string that saveContext writes.
     */
    private void deleteContext(final String trainId,
                               final TransportationType transportationType,
                               final String trainType,
                               final String station,
                               final boolean isDeparture,
                               final DateTime dateInStation,
                               final String type,
                               final DisruptionScopeType scope) {
        SQLiteDatabase writableDatabase = databaseHelper.getWritableDatabase();
        writableDatabase.delete(TABLE_NAME,
                Columns.TRAIN_ID + "=? AND " +
                        Columns.TRANSPORTATION_TYPE + "=? AND " +
                        Columns.TRAIN_TYPE + "=? AND " +
                        Columns.STATION + "=? AND " +
                        Columns.IS_DEPARTURE + "=? AND " +
                        Columns.DATE_IN_STATION + "=? AND " +
                        Columns.TYPE + "=? AND " +
                        Columns.SCOPE + "=?",
                new String[]{
                        trainId,
                        transportationTypeName(transportationType),
                        StringUtils.notNull(trainType),
                        StringUtils.notNull(station),
                        isDeparture ? "1" : "0",
                        Long.toString(toMinuteMillis(dateInStation)),
                        type,
                        scope == null ? "" : scope.name()});
    }

    /**
     * Returns the id of the first row matching the upsert key. It returns null when nothing
     * matches or no database is available.
     */
    private Long findContextId(final String trainId,
                               final String transportationName,
                               final DateTime dateInStation,
                               final String station,
                               final String type,
                               final boolean isDeparture,
                               final DisruptionScopeType scope) {
        // The station and scope are bound with the same null-to-empty substitution used when
        // writing, so lookups line up with stored values.
        final String selection = String.format("%1$s = ? and %2$s = ? and %3$s = ? and %4$s = ? and %5$s = ? and %6$s = ? and %7$s = ?",
                Columns.TYPE,
                Columns.TRAIN_ID,
                Columns.TRANSPORTATION_TYPE,
                Columns.STATION,
                Columns.DATE_IN_STATION,
                Columns.IS_DEPARTURE,
                Columns.SCOPE);
        String[] selectionArgs = new String[]{
                type,
                trainId,
                transportationName,
                StringUtils.notNull(station),
                Long.toString(toMinuteMillis(dateInStation)),
                isDeparture ? "1" : "0",
                scope == null ? "" : scope.name()
        };

        Cursor cursor = null;
        try {
            SQLiteDatabase readableDatabase = databaseHelper.getReadableDatabase();
            if (readableDatabase == null) {
                return null;
            }
            cursor = readableDatabase.query(TABLE_NAME,
                    new String[]{Columns._ID},
                    selection,
                    selectionArgs, null, null, null);
            // Only the first match is used if several rows share the key.
            if (cursor.moveToFirst()) {
                return cursor.getLong(cursor.getColumnIndex(Columns._ID));
            } else {
                return null;
            }

        } finally {
            DBUtils.safeClose(cursor);
        }
    }

    /**
     * Drops seconds and milliseconds so that every stored and queried station time compares at
     * minute precision. For example, 10:42:37.512 becomes 10:42:00.000. A departure given as
     * 10:42:05 therefore still finds the row saved for 10:42:59.
     */
    private long toMinuteMillis(@NonNull final DateTime dateTime) {
        return dateTime.withSecondOfMinute(0).withMillisOfSecond(0).getMillis();
    }

    /**
     * Writes or replaces one payload row. The station time is truncated to the minute before being
     * stored.
     */
    private void saveContext(final String trainId,
                             final TransportationType transportationType,
                             final String trainType,
                             final String station,
                             final boolean isDeparture,
                             final DateTime dateInStation,
                             final DateTime expiration,
                             final String type,
                             final String json,
                             final DateTime receivedDate,
                             @Nullable final DisruptionScopeType scope) {

        // Without a station time or a train id nothing is written. expiration and receivedDate
        // have no such guard and must be non-null.
        if (dateInStation == null || trainId == null) {
            return;
        }

        String transportationName = transportationTypeName(transportationType);

        ContentValues contentValues = new ContentValues();
        contentValues.put(Columns.TYPE, type);
        contentValues.put(Columns.TRAIN_ID, trainId);
        contentValues.put(Columns.TRANSPORTATION_TYPE, transportationName);
        contentValues.put(Columns.TRAIN_TYPE, StringUtils.notNull(trainType));
        contentValues.put(Columns.DATE_IN_STATION, toMinuteMillis(dateInStation));
        contentValues.put(Columns.EXPIRATION, expiration.getMillis());
        contentValues.put(Columns.JSON, json);
        contentValues.put(Columns.RECEIVED_DATE, receivedDate.getMillis());
        contentValues.put(Columns.STATION, StringUtils.notNull(station));
        // ContentValues stores the boolean as 1 or 0, which is why every query compares this
        // column against the strings "1" and "0".
        contentValues.put(Columns.IS_DEPARTURE, isDeparture);
        // A missing scope is written as an empty string rather than SQL NULL, because the lookups
        // bind an empty string with "=?" and would never match a NULL.
        contentValues.put(Columns.SCOPE, scope == null ? "" : scope.name());
        // This makes the save an upsert. A row with the same type, train id, transportation name,
        // station, minute, direction and scope is overwritten rather than duplicated. The first
        // row found is the one updated.
        Long id = findContextId(trainId, transportationName, dateInStation, station, type, isDeparture, scope);
        SQLiteDatabase writableDatabase = databaseHelper.getWritableDatabase();
        if (writableDatabase == null) {
            return;
        }

        if (id != null) {
            writableDatabase.update(TABLE_NAME, contentValues, Columns._ID + "=?", new String[]{Long.toString(id)});
        } else {
            writableDatabase.insert(TABLE_NAME, null, contentValues);
        }
    }

    private static int compareByDescription(Disruption d1, Disruption d2) {
        return StringUtils.compare(d1.description, d2.description);
    }

    /**
     * The cursor must contain the TRAIN_ID, TYPE, JSON, RECEIVED_DATE and IS_DEPARTURE columns.
     * Callers sort rows by RECEIVED_DATE ascending, so when several rows set the same field, the
     * most recently received one wins. An empty cursor yields an empty context whose last-update
     * date is the epoch.
     */
    private TrainContext buildTrainContext(final Cursor cursor) {

        int indexTrainId = cursor.getColumnIndex(Columns.TRAIN_ID);
        int indexTypes = cursor.getColumnIndex(Columns.TYPE);
        int indexJson = cursor.getColumnIndex(Columns.JSON);
        int indexDate = cursor.getColumnIndex(Columns.RECEIVED_DATE);
        int indexDeparture = cursor.getColumnIndex(Columns.IS_DEPARTURE);
        List<String> listUicStopCancelled = new ArrayList<>();

        TrainContext trainContext = new TrainContext();
        Map<DisruptionScopeType, TrainDisruptionPayload> scopeToDisruptionPayloadAssociation = new HashMap<>();
        // Tracks the latest RECEIVED_DATE across all rows, whatever their type.
        long lastUpdateDate = 0;
        while (cursor.moveToNext()) {
            trainContext.setTrainIdentifier(cursor.getString(indexTrainId));
            String json = cursor.getString(indexJson);
            String type = cursor.getString(indexTypes);
            // RECEIVED_DATE holds epoch milliseconds. A null or non-numeric value makes parseLong
            // throw out of this method.
            long updateDate = Long.parseLong(cursor.getString(indexDate));
            if (lastUpdateDate < updateDate) lastUpdateDate = updateDate;
            // These case labels must match the type strings written by the insert methods below.
            // Rows of any other type are ignored.
            switch (type) {
                case "DEPARTURE_PLATFORM":
                    final TrainPlatformPayload departurePlatform = JsonUtil.fromJson(json, TrainPlatformPayload.class);
                    trainContext.setDeparturePlatform(departurePlatform.platform);
                    trainContext.setDepartureHall(departurePlatform.hallName);
                    trainContext.setUpdatedTransportationInfo(departurePlatform.updatedTransportationInfo);
                    break;
                case "ARRIVAL_PLATFORM":
                    // A payload that fails to parse is logged and this row is skipped, while the
                    // remaining rows are still read. The platform, countdown and PTA branches have
                    // no such catch, so a parse failure there propagates to the caller.
                    try {
                        final TrainPlatformPayload arrivalPlatform = JsonUtil.fromJson(json, TrainPlatformPayload.class);
                        trainContext.setArrivalPlatform(arrivalPlatform.platform);
                        trainContext.setArrivalHall(arrivalPlatform.hallName);
                    } catch (Exception e) {
                        Logger.log(e, "Migration for Arrival platform DB persistence");
                    }
                    break;
                case "ARRIVAL_COUNTDOWN":
                    final TrainCountdownPayload arrivalCountdown = JsonUtil.fromJson(json, TrainCountdownPayload.class);
                    trainContext.setCountdownArrivalDate(arrivalCountdown.actualDate);
                    trainContext.setActualTheoricalArrivalDate(arrivalCountdown.actualTheoricalDate);
                    break;
                case "DEPARTURE_COUNTDOWN":
                    final TrainCountdownPayload departureCountdown = JsonUtil.fromJson(json, TrainCountdownPayload.class);
                    trainContext.setCountdownDepartureDate(departureCountdown.actualDate);
                    trainContext.setActualTheoricalDepartureDate(departureCountdown.actualTheoricalDate);
                    trainContext.setUpdatedTransportationInfo(departureCountdown.updatedTransportationInfo);
                    break;
                case "USER_REPORT_NO_TRAIN":
                case "USER_REPORT_CROWDED":
                case "USER_REPORT_DELAY":
                    try {
                        final UserReportPayload userReportPayload = JsonUtil.fromJson(json, UserReportPayload.class);
                        // User reports are split by the row's direction column rather than by the
                        // payload.
                        boolean isDeparture = cursor.getInt(indexDeparture) == 1;
                        if (isDeparture) {
                            trainContext.addDepartureUserReport(userReportPayload.userReport);
                        } else {
                            trainContext.addArrivalUserReport(userReportPayload.userReport);
                        }
                    } catch (Exception e) {
                        Timber.w(e, "Exception while updating context data");
                    }
                    break;
                case "PTA_ARRIVAL":
                    final TrainPTAArrivalPayload trainPTAArrivalPayload = JsonUtil.fromJson(json, TrainPTAArrivalPayload.class);
                    if (trainPTAArrivalPayload != null) {
                        trainContext.setPtaArrivalDate(trainPTAArrivalPayload.actualArrivalDate);
                    }
                    break;
                case "PTA_DEPARTURE":
                    final TrainPTADeparturePayload trainPTADeparturePayload = JsonUtil.fromJson(json, TrainPTADeparturePayload.class);
                    if (trainPTADeparturePayload != null) {
                        trainContext.setPtaDepartureDate(trainPTADeparturePayload.actualDepartureDate);
                    }
                    break;
                case "DISRUPTIONS":
                    try {
                        final TrainDisruptionPayload trainDisruptionPayload = JsonUtil.fromJson(json, TrainDisruptionPayload.class);
                        if (trainDisruptionPayload.disruptionScope == null) { // Scope GLOBAL par défaut
                            trainDisruptionPayload.disruptionScope = DisruptionScopeType.GLOBAL;
                        }
                        // Only one disruption payload is kept per scope. A later row with the same
                        // scope replaces the earlier one, so the newest received payload per scope
                        // is the one applied.
                        scopeToDisruptionPayloadAssociation.put(trainDisruptionPayload.disruptionScope, trainDisruptionPayload);
                        // Maintenir la liste des IDs des arrêts annulés

                        if (trainDisruptionPayload.originId != null || trainDisruptionPayload.destinationId != null) {
                            List<Disruption> disruptions = trainDisruptionPayload.disruptions;
                            if (disruptions != null) {
                                for (Disruption disruption : disruptions) {
                                    if (disruption.type == DisruptionType.CANCELLED ||
                                            disruption.categoryType == DisruptionCategoryType.CANCELLED) {
                                        // Each cancelled disruption adds the originId, or the
                                        // destinationId when originId is null. The same id can
                                        // therefore be added more than once.
                                        String uic = trainDisruptionPayload.originId != null ? trainDisruptionPayload.originId : trainDisruptionPayload.destinationId;
                                        listUicStopCancelled.add(uic);
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        Timber.w(e, "Exception while updating context data");
                    }
                    break;
            }
        }

        // Disruption payloads are applied after all other rows, so their updatedTransportationInfo
        // overrides any set by the platform or countdown rows. The order across scopes follows the
        // HashMap and is unspecified.
        for (TrainDisruptionPayload trainDisruptionPayload : scopeToDisruptionPayloadAssociation.values()) {
            trainContext.addDisruptions(trainDisruptionPayload.disruptions);

            if (trainDisruptionPayload.updatedTransportationInfo != null) {
                trainContext.setUpdatedTransportationInfo(trainDisruptionPayload.updatedTransportationInfo);
            }
        }
        trainContext.setListStopCancelledUic(listUicStopCancelled);
        trainContext.setDateLastUpdate(new DateTime(lastUpdateDate));

        return trainContext;
    }

    /**
     * RER and TRANSILIEN are stored under the same name, so rows saved for one are found when
     * querying with the other. A null type is stored and queried as TRAIN. Every read and write
     * goes through here, so changing the mapping orphans existing rows.
     */
    private String transportationTypeName(@Nullable final TransportationType transportationType) {
        if (transportationType == null) {
            return TransportationType.TRAIN.name();
        } else {
            switch (transportationType) {
                case TRANSILIEN:
                case RER:
                    return TransportationType.TRANSILIEN.name();
                default:
                    return transportationType.name();
            }
        }
    }

    /**
     * Retrieve the number Disrupted trains.
     *
     * @return number of disrupted trains.
     */
    public int countDisruptedAlertTrains() {
        Cursor cursor = null;
        try {
            // The query text comes from a string resource. It takes the current time in
            // milliseconds and the ordinal of today's day of week, and it must return a single row
            // holding the count in column 0.
            cursor = databaseHelper.getReadableDatabase().rawQuery(
                    appContext.getString(R.string.request_count_disrupted_context_for_itinerary_alerts),
                    new String[]{
                            Long.toString(System.currentTimeMillis()),
                            Integer.toString(DayOfWeekUtils.currentDayOfWeek().ordinal())});
            cursor.moveToFirst();
            return cursor.getInt(0);
        } finally {
            DBUtils.safeClose(cursor);
        }
    }

    /**
     * Retrieve all TrainContexts of the disrupted trains.
     *
     * @return list of disrupted {@link com.quavinia.fusion.feature.itinerary.bo.TrainContext}.
     */
    public List<TrainContext> findCurrentDisruptionAlertContextes() {
        Cursor cursor = null;
        try {
            // Uses the same two arguments as the count query. The result must expose json, origin
            // and destination columns.
            cursor = databaseHelper.getReadableDatabase().rawQuery(
                    appContext.getString(R.string.request_disrupted_context_for_itinerary_alerts),
                    new String[]{
                            Long.toString(System.currentTimeMillis()),
                            Integer.toString(DayOfWeekUtils.currentDayOfWeek().ordinal())});
            int indexJson = cursor.getColumnIndex(Columns.JSON);
            int indexOrigin = cursor.getColumnIndex("origin");
            int indexDestination = cursor.getColumnIndex("destination");
            Map<String, TrainContext> mapTrainContext = new HashMap<>();
            Map<String, TreeSet<Disruption>> mapDisruptions = new HashMap<>();
            while (cursor.moveToNext()) {
                TrainDisruptionPayload disruptionPayload = JsonUtil.fromJson(cursor.getString(indexJson), TrainDisruptionPayload.class);
                String origin = cursor.getString(indexOrigin);
                String destination = cursor.getString(indexDestination);
                // Trains are grouped by transportation type concatenated with the train
                // identifier. The first row seen for a key supplies the itinerary step, and later
                // rows only add disruptions.
                String trainIdentifier = disruptionPayload.transportationType + disruptionPayload.trainIdentifier;
                TrainContext trainContext = mapTrainContext.get(trainIdentifier);
                if (trainContext == null) {
                    trainContext = new TrainContext();
                    trainContext.setAndUpdateStep(buildItineraryStep(disruptionPayload, origin, destination));
                    mapTrainContext.put(trainIdentifier, trainContext);
                }
                TreeSet<Disruption> disruptions = mapDisruptions.get(trainIdentifier);
                if (disruptions == null) {
                    // The comparator looks only at descriptions, so two disruptions with the same
                    // description count as one and the first one added is kept.
                    disruptions = new TreeSet<>(DESCRIPTION_COMPARATOR);
                    mapDisruptions.put(trainIdentifier, disruptions);
                }
                disruptions.addAll(disruptionPayload.disruptions);
            }
            List<TrainContext> trainContextList = new ArrayList<>();
            // The returned list follows HashMap iteration order, so callers get no particular
            // ordering of trains.
            for (String trainIdentifier : mapTrainContext.keySet()) {
                TrainContext trainContext = mapTrainContext.get(trainIdentifier);
                trainContext.addDisruptions(mapDisruptions.get(trainIdentifier));
                trainContextList.add(trainContext);
            }
            return trainContextList;
        } finally {
            DBUtils.safeClose(cursor);
        }
    }

    public TrainContext getTrainArrivalContext(@NonNull final String trainIdentifier,
                                               @Nullable final TransportationType transportationType,
                                               @Nullable final String trainType,
                                               @NonNull String destinationUic,
                                               @NonNull final DateTime arrivalDate) {
        long minuteArrivalMillis = toMinuteMillis(arrivalDate);
        Cursor cursor = null;
        try {
            SQLiteDatabase readableDatabase = databaseHelper.getReadableDatabase();
            if (readableDatabase == null) {
                return new TrainContext();
            }
            // Only arrival rows (IS_DEPARTURE=0) at the destination and minute that have not yet
            // expired are selected, oldest first.
            cursor = readableDatabase.query(TABLE_NAME,
                    new String[]{Columns.TRAIN_ID,
                            Columns.TYPE,
                            Columns.JSON,
                            Columns.RECEIVED_DATE,
                            Columns.IS_DEPARTURE},
                    Columns.TRAIN_ID + "=? AND " +
                            Columns.TRANSPORTATION_TYPE + "=? AND " +
                            Columns.TRAIN_TYPE + "=? AND " +
                            Columns.EXPIRATION + ">? " + " AND " +
                            Columns.IS_DEPARTURE + "=0 AND " +
                            Columns.DATE_IN_STATION + "=? AND " +
                            Columns.STATION + "=?",
                    new String[]{
                            trainIdentifier,
                            transportationTypeName(transportationType),
                            StringUtils.notNull(trainType),
                            Long.toString(System.currentTimeMillis()),
                            Long.toString(minuteArrivalMillis),
                            destinationUic
                    }, null, null, Columns.RECEIVED_DATE + " ASC");
            return buildTrainContext(cursor);
        } finally {
            // A failure while closing is logged rather than thrown, so it cannot replace the
            // context already returned.
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    Timber.e(e, "Error while closing query.");
                }
            }
        }
    }

    public TrainContext getTrainContext(@NonNull final String trainIdentifier,
                                        @Nullable final TransportationType transportationType,
                                        @Nullable final String trainType,
                                        @NonNull String originUic,
                                        @NonNull String destinationUic,
                                        @NonNull final DateTime departureDate,
                                        @NonNull final DateTime arrivalDate) {
        long minuteDepartureMillis = toMinuteMillis(departureDate);
        long minuteArrivalMillis = toMinuteMillis(arrivalDate);
        Cursor cursor = null;
        try {
            SQLiteDatabase readableDatabase = databaseHelper.getReadableDatabase();
            if (readableDatabase == null) {
                return new TrainContext();
            }
            // Three kinds of rows are selected. The first is the departure row at the origin and
            // departure minute. The second is the arrival row at the destination and arrival
            // minute. The third is any LINE-scope row whose station time lies strictly between the
            // start of the departure day and the start of the day after arrival. For a 23:10
            // departure on day D arriving at 01:05 on D+1, LINE rows after D 00:00 and before D+2
            // 00:00 qualify. Expired rows are excluded.
            cursor = readableDatabase.query(TABLE_NAME,
                    new String[]{Columns.TRAIN_ID, Columns.TYPE, Columns.TRAIN_TYPE, Columns.JSON, Columns.RECEIVED_DATE, Columns.IS_DEPARTURE},
                    Columns.TRAIN_ID + "=? AND " +
                            Columns.TRANSPORTATION_TYPE + "=? AND " +
                            Columns.TRAIN_TYPE + "=? AND " +
                            Columns.EXPIRATION + ">? " + " AND " +
                            "((" + Columns.IS_DEPARTURE + "=1 AND " + Columns.DATE_IN_STATION + "=? AND " + Columns.STATION + "=?) OR " +
                            "(" + Columns.IS_DEPARTURE + "=0 AND " + Columns.DATE_IN_STATION + "=? AND " + Columns.STATION + "=?) OR " +
                            "(" + Columns.SCOPE + "='LINE'" + " AND " + Columns.DATE_IN_STATION + " > ?" + " AND " + Columns.DATE_IN_STATION + " < ?" + "))",
                    new String[]{trainIdentifier,
                            transportationTypeName(transportationType),
                            StringUtils.notNull(trainType),
                            Long.toString(System.currentTimeMillis()),
                            Long.toString(minuteDepartureMillis),
                            originUic,
                            Long.toString(minuteArrivalMillis),
                            destinationUic,
                            Long.toString(departureDate.withTimeAtStartOfDay().getMillis()), // Permet de filtrer par date de départ
                            Long.toString(arrivalDate.plusDays(1).withTimeAtStartOfDay().getMillis()), // Borne : avant le lendemain de l'arrivée
                    }, null, null, Columns.RECEIVED_DATE + " ASC");

            return buildTrainContext(cursor);
        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    Timber.e(e, "Error while closing query.");
                }
            }
        }
    }

    /**
     * Renvoie le TrainContext d'un départ.
     */
    public TrainContext getTrainDepartureContext(@NonNull final String trainIdentifier,
                                                 @Nullable final TransportationType transportationType,
                                                 @Nullable final String trainType,
                                                 @NonNull String originUic,
                                                 @NonNull final DateTime departureDate) {

        final String transportationName = transportationTypeName(transportationType);
        long minuteDepartureMillis = toMinuteMillis(departureDate);

        Cursor cursor = null;
        try {
            SQLiteDatabase readableDatabase = databaseHelper.getReadableDatabase();
            if (readableDatabase == null) {
                return new TrainContext();
            }
            // Only departure rows (IS_DEPARTURE=1) at the origin and minute that have not yet
            // expired are selected, oldest first.
            cursor = readableDatabase.query(TABLE_NAME,
                    new String[]{
                            Columns.TRAIN_ID,
                            Columns.TYPE,
                            Columns.TRAIN_TYPE,
                            Columns.JSON,
                            Columns.RECEIVED_DATE,
                            Columns.IS_DEPARTURE},
                    Columns.TRAIN_ID + "=? AND " +
                            Columns.TRANSPORTATION_TYPE + "=? AND " +
                            Columns.TRAIN_TYPE + "=? AND " +
                            Columns.EXPIRATION + ">? " + " AND " +
                            Columns.IS_DEPARTURE + "=1 AND " +
                            Columns.DATE_IN_STATION + "=? AND " +
                            Columns.STATION + "=?",
                    new String[]{
                            trainIdentifier,
                            transportationName,
                            StringUtils.notNull(trainType),
                            Long.toString(System.currentTimeMillis()),
                            Long.toString(minuteDepartureMillis),
                            originUic,
                    }, null, null, Columns.RECEIVED_DATE + " ASC");

            return buildTrainContext(cursor);

        } finally {
            if (cursor != null) {
                try {
                    cursor.close();
                } catch (Exception e) {
                    Timber.e(e, "Error while closing query.");
                }
            }
        }
    }


    /**
     * Stored as an arrival row with no scope. A JSON serialization failure is rethrown unchecked.
     */
    public void insertArrivalCountdownContext(final String trainId,
                                              final TransportationType transportationType,
                                              final String trainType,
                                              final String station,
                                              final DateTime dateInStation,
                                              final DateTime expiration,
                                              final TrainCountdownPayload payload,
                                              final DateTime receivedDate) {
        try {
            saveContext(trainId, transportationType, trainType, station, false, dateInStation, expiration, "ARRIVAL_COUNTDOWN", JsonUtil.toJson(payload), receivedDate, null);
        } catch (JsonUtil.JsonException e) {
            Timber.e(e, "Error while transforming to json");
            throw new RuntimeException(e);
        }
    }

    public void insertArrivalPlatformContext(final String trainId,
                                             final TransportationType transportationType,
                                             final String trainType,
                                             final String station,
                                             final DateTime dateInStation,
                                             final DateTime expiration,
                                             final TrainPlatformPayload payload,
                                             final DateTime receivedDate) {
        try {
            saveContext(trainId, transportationType, trainType, station, false, dateInStation, expiration, "ARRIVAL_PLATFORM", JsonUtil.toJson(payload), receivedDate, null);
        } catch (JsonUtil.JsonException e) {
            Timber.e(e, "Error while transforming to json");
            throw new RuntimeException(e);
        }
    }

    /**
     * Stored as a departure row with no scope.
     */
    public void insertDepartureCountdownContext(final String trainId,
                                                final TransportationType transportationType,
                                                final String trainType,
                                                final String station,
                                                final DateTime dateInStation,
                                                final DateTime expiration,
                                                final TrainCountdownPayload payload,
                                                final DateTime receivedDate) {
        try {
            saveContext(trainId, transportationType, trainType, station, true, dateInStation, expiration, "DEPARTURE_COUNTDOWN", JsonUtil.toJson(payload), receivedDate, null);
        } catch (JsonUtil.JsonException e) {
            Timber.e(e, "Error while transforming to json");
            throw new RuntimeException(e);
        }
    }

    public void insertDeparturePlatformContext(final String trainId,
                                               final TransportationType transportationType,
                                               final String trainType,
                                               final String station,
                                               final DateTime dateInStation,
                                               final DateTime expiration,
                                               final TrainPlatformPayload payload,
                                               final DateTime receivedDate) {
        try {
            saveContext(trainId, transportationType, trainType, station, true, dateInStation, expiration, "DEPARTURE_PLATFORM", JsonUtil.toJson(payload), receivedDate, null);
        } catch (JsonUtil.JsonException e) {
            Timber.e(e, "Error while transforming to json");
            throw new RuntimeException(e);
        }
    }

    /**
     * Direction and scope are taken from the caller and the payload, so departure, arrival and
     * per-scope disruptions are kept as separate rows.
     */
    public void insertDisruptionContext(final String trainId,
                                        final TransportationType transportationType,
                                        final String trainType,
                                        final String station,
                                        final boolean isDeparture,
                                        final DateTime dateInStation,
                                        final DateTime expiration,
                                        final TrainDisruptionPayload payload,
                                        final DateTime receivedDate) {
        try {
            // An empty or null disruption list removes the stored disruption row for that key and
            // scope instead of saving one. This way a cleared disruption stops being reported.
            if (CollectionUtils.isEmpty(payload.disruptions)) {
                deleteContext(trainId, transportationType, trainType, station, isDeparture, dateInStation, "DISRUPTIONS", payload.disruptionScope);
            } else {
                saveContext(trainId, transportationType, trainType, station, isDeparture, dateInStation, expiration, "DISRUPTIONS", JsonUtil.toJson(payload), receivedDate, payload.disruptionScope);
            }
        } catch (JsonUtil.JsonException e) {
            Timber.e(e, "Error while transforming to json");
            throw new RuntimeException(e);
        }
    }

    public void insertPTAArrivalContext(final String trainId,
                                        final TransportationType transportationType,
                                        final String trainType,
                                        final String station,
                                        final DateTime dateInStation,
                                        final DateTime expiration,
                                        final TrainPTAArrivalPayload payload,
                                        final DateTime receivedDate) {
        try {
            saveContext(trainId, transportationType, trainType, station, false, dateInStation, expiration, "PTA_ARRIVAL", JsonUtil.toJson(payload), receivedDate, null);
        } catch (JsonUtil.JsonException e) {
            Timber.e(e, "Error while transforming to json");
            throw new RuntimeException(e);
        }
    }

    public void insertPTADepartureContext(final String trainId,
                                          final TransportationType transportationType,
                                          final String trainType,
                                          final String station,
                                          final DateTime dateInStation,
                                          final DateTime expiration,
                                          final TrainPTADeparturePayload payload,
                                          final DateTime receivedDate) {
        try {
            saveContext(trainId, transportationType, trainType, station, true, dateInStation, expiration, "PTA_DEPARTURE", JsonUtil.toJson(payload), receivedDate, null);
        } catch (JsonUtil.JsonException e) {
            Timber.e(e, "Error while transforming to json");
            throw new RuntimeException(e);
        }
    }

    public void insertUserReportContext(final String trainId,
                                        final TransportationType transportationType,
                                        final String trainType,
                                        final String station,
                                        final boolean isDeparture,
                                        final DateTime dateInStation,
                                        final DateTime expiration,
                                        @NonNull final UserReportPayload payload,
                                        final DateTime receivedDate) {
        String type;
        // The three supported alert types map to the type names that buildTrainContext groups
        // together as user reports.
        switch (payload.userReport.alertType) {
            case DELAY:
                type = "USER_REPORT_DELAY";
                break;
            case CROWDED:
                type = "USER_REPORT_CROWDED";
                break;
            case NO_TRAIN:
                type = "USER_REPORT_NO_TRAIN";
                break;
            default:
                type = null;
        }

        try {
            saveContext(trainId, transportationType, trainType, station, isDeparture, dateInStation, expiration, type, JsonUtil.toJson(payload), receivedDate, null);
        } catch (JsonUtil.JsonException e) {
            Timber.e(e, "Error while transforming to json");
            throw new RuntimeException(e);
        }
    }

    public void purgeExpiredTrainContextMessages() {
        SQLiteDatabase writableDatabase = databaseHelper.getWritableDatabase();
        if (writableDatabase != null) {
            // Removes every row whose expiration lies before now. Reads already skip rows whose
            // expiration is not after now.
            writableDatabase.delete(TABLE_NAME,
                    Columns.EXPIRATION + "<?",
                    new String[]{
                            Long.toString(System.currentTimeMillis())});
        }
    }

    public void removeAllTrainContexts() {
        SQLiteDatabase writableDatabase = databaseHelper.getWritableDatabase();
        if (writableDatabase != null) {
            // Empties the whole table, whatever the train or expiration.
            writableDatabase.delete(TABLE_NAME, null, null);
        }
    }
}
