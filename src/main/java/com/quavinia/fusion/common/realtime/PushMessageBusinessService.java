package com.quavinia.fusion.common.realtime;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;

import com.quavinia.fusion.MainApplication;
import com.quavinia.fusion.R;
import com.quavinia.fusion.api.model.IncomingAckMessage;
import com.quavinia.fusion.api.model.OutgoingMessage;
import com.quavinia.fusion.common.util.DBUtils;
import com.quavinia.fusion.common.util.JsonUtil;
import com.quavinia.fusion.feature.alert.business.AlertsBusinessService;
import com.quavinia.fusion.feature.favoriteplaces.business.FavoritePlacesBusinessService;
import com.quavinia.fusion.feature.itinerary.business.ItineraryBusinessService;
import com.quavinia.fusion.feature.order.business.OrderBusinessService;
import com.quavinia.fusion.feature.station.business.StationCardBusinessService;
import com.quavinia.fusion.feature.travels.favorite.business.FavoriteBusinessService;

import java.util.UUID;

import org.joda.time.DateTime;

import timber.log.Timber;

/**
 * Keeps outgoing messages in the OUTGOING table until the server acknowledges them. Each row links
 * the message uid to a local row id. An ack carries the server-side id back to the feature service
 * that owns that local row.
 */
public class PushMessageBusinessService {

    private TransacMessagesDB database;

    public PushMessageBusinessService() {
        database = new TransacMessagesDB(MainApplication.getInstance());
    }

    /**
     * Returns the localDbId of the first row with this uid, or -1 when none matches.
     */
    private long queryLocalIdByUid(@NonNull final String messageUid) {
        Cursor cursor = null;
        try {
            cursor = database.getReadableDatabase().query("OUTGOING",
                    new String[]{"localDbId"}, "messageUid = ?",
                    new String[]{messageUid}, null, null, null);
            if (cursor.moveToNext()) {
                return cursor.getLong(cursor.getColumnIndex("localDbId"));
            }
        } finally {
            DBUtils.safeClose(cursor);
        }
        return -1;
    }

    void saveOutgoingMessage(@NonNull final OutgoingMessage message, final long localDbId) {
        // A fresh uid is set before serializing, so the stored JSON and the messageUid column hold
        // the same value that later comes back in ack.replyTo.uid. Any earlier uid on the message
        // is overwritten, even when serialization then fails.
        message.uid = UUID.randomUUID().toString();
        final ContentValues values = new ContentValues();
        try {
            final String json = JsonUtil.toJson(message);
            values.put("message", json);
            values.put("messageUid", message.uid);
            values.put("localDbId", localDbId);
        } catch (final JsonUtil.JsonException e) {
            Timber.wtf(e, "Could not convert message to json");
            // On a serialization failure nothing is stored, so the message is never sent or
            // resent.
            return;
        }
        database.getWritableDatabase().insert("OUTGOING", null, values);
    }

    /**
     * Sends every stored message. Rows are removed only when an ack arrives, so a message can be
     * sent again on each sync until its ack comes back.
     */
    void syncOutgoingMessages(@NonNull final RealtimeService.RawMessageSender sender) {
        Timber.d("Processing sync now...");
        Cursor cursor = null;
        try {
            cursor = database.getReadableDatabase().query("OUTGOING", new String[]{"message"}, null, null, null, null, null);
            final int idx = cursor.getColumnIndex("message");
            while (cursor.moveToNext()) {
                final String message = cursor.getString(idx);
                sender.send(message);
            }
        } finally {
            DBUtils.safeClose(cursor);
        }
    }

    public void processAckAction(@NonNull final IncomingAckMessage ack) {
        final String uid = ack.replyTo.uid;
        // The lookup must come before the delete below. Once the row is gone, the local id would
        // come back as -1.
        final long localDbId = queryLocalIdByUid(uid);
        Timber.d("Processing ACK message that replies to " + uid + " and refers to db id " + localDbId);
        database.getWritableDatabase().delete("OUTGOING", "messageUid = ?", new String[]{uid});

        DateTime messageCreationDate = ack.creationDate;
        if (messageCreationDate == null) {
            Timber.w("Creation date was null in ack message. Setting new Date() instead...");
            messageCreationDate = DateTime.now();
        }
        switch (ack.replyTo.type) {
            case "SAVE_LINE_ALERT":
                Timber.d("SAVE_LINE_ALERT is OK for %s", ack.dataUid);
                new AlertsBusinessService().updateLineAlertServerUid(localDbId, ack.dataUid);
                break;
            case "SAVE_ITINERARY_ALERT":
                Timber.d("SAVE_ITINERARY_ALERT is OK for %s", ack.dataUid);
                new AlertsBusinessService().updateItineraryAlertServerIdentifier(localDbId, ack.dataUid, messageCreationDate);
                break;
            // Removals need no local follow-up. Deleting the OUTGOING row above is all they need.
            case "REMOVE_LINE_ALERT":
                // fallthrough
            case "REMOVE_ITINERARY_ALERT":
                break;
            case "SAVE_JOURNEY":
                Timber.d("SAVE_JOURNEY is OK for cardId = [" + localDbId + "], ack = [" + ack.dataUid + "]");
                new FavoriteBusinessService().updateFavoriteWithServerData(localDbId, ack.dataUid, messageCreationDate);
                break;
            case "UPDATE_JOURNEY":
                Timber.d("UPDATE_JOURNEY is OK for cardId = [" + localDbId + "], ack = [" + ack.dataUid + "]");
                new FavoriteBusinessService().updateFavoriteWithServerData(localDbId, ack.dataUid, messageCreationDate);
                break;
            case "SAVE_ITINERARY":
                new ItineraryBusinessService().updateItineraryWithServerData(localDbId, ack.dataUid, messageCreationDate);
                break;
            case "SAVE_TRAIN_STATION":
                new StationCardBusinessService().updateStationWithServerData(localDbId, ack.dataUid, messageCreationDate);
                break;
            case "ADD_FAVORITE_PLACE":
                Timber.d("ADD_FAVORITE_PLACE is OK for %s", ack.dataUid);
                FavoritePlacesBusinessService.getInstance().updateFavoritePlaceServerUid(localDbId, ack.dataUid);
                break;
            case "SAVE_ORDER":
                new OrderBusinessService().updateOrderWithServerData(localDbId, ack.dataUid, messageCreationDate);
                break;
            // The OUTGOING row has already been deleted, so an unhandled type is not retried.
            default:
                Timber.w("A message ACK was ignored, because replyTo type is not handled : %s", ack.replyTo.type);
        }
    }

    /**
     * Schema version 1. The table definitions come from a string-array resource, applied one
     * statement at a time.
     */
    public static class TransacMessagesDB extends SQLiteOpenHelper {
        public static final int VERSION = 1;
        public static final String DB_NAME = "TransacMessages";

        private final Context context;

        public TransacMessagesDB(@NonNull final Context context) {
            super(context, DB_NAME, null, VERSION);
            this.context = context;
        }

        @Override
        public void finalize() throws Throwable {
            super.close();
            super.finalize();
        }

        @Override
        public void onCreate(@NonNull final SQLiteDatabase db) {
            for (final String query : context.getResources().getStringArray(R.array.__database_transac_messages_create)) {
                db.execSQL(query);
            }
        }

        @Override
        public void onUpgrade(@NonNull final SQLiteDatabase db, final int oldVersion, final int newVersion) {
            onCreate(db);
        }
    }
}
