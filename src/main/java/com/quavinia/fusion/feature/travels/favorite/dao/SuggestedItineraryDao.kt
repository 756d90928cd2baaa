package com.quavinia.fusion.feature.travels.favorite.dao

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread

import com.quavinia.fusion.MainApplication
import com.quavinia.fusion.api.model.AutocompleteProposal
import com.quavinia.fusion.api.model.Journey
import com.quavinia.fusion.api.model.JourneySuggestion
import com.quavinia.fusion.common.db.MainDatabaseHelper
import com.quavinia.fusion.common.util.DBUtils
import com.quavinia.fusion.common.util.JsonUtil

import kotlin.jvm.JvmStatic

import org.joda.time.DateTime

import timber.log.Timber

@WorkerThread
class SuggestedItineraryDao(context: Context) {

    private val databaseHelper: MainDatabaseHelper = MainDatabaseHelper.getInstance(context)

    @Throws(JsonUtil.JsonException::class)
    fun addSuggestedItineraryToDB(journeySuggestion: JourneySuggestion) {
        if (suggestedItineraryExists(journeySuggestion.origin.id, journeySuggestion.destination.id)) {
            return
        }
        val contentValues = ContentValues()
        contentValues.put(ORIGIN_ID, journeySuggestion.origin.id)
        contentValues.put(ORIGIN_LABEL, journeySuggestion.origin.label)
        contentValues.put(ORIGIN_TYPE, journeySuggestion.origin.type)
        contentValues.put(DESTINATION_ID, journeySuggestion.destination.id)
        contentValues.put(DESTINATION_LABEL, journeySuggestion.destination.label)
        contentValues.put(DESTINATION_TYPE, journeySuggestion.destination.type)
        contentValues.put(SOURCE, JsonUtil.toJson(journeySuggestion.source))
        val db = this.databaseHelper.writableDatabase
        db?.insert(TABLE_NAME, null, contentValues)
    }

    fun deleteExpiredSuggestedItineraries() {
        val db = this.databaseHelper.writableDatabase
        db.delete(TABLE_NAME, "$IS_REFUSED = 1 AND $REFUSED_DATE<?",
                arrayOf(DateTime.now().toString()))
    }

    fun deleteSuggestedItinerary(journey: Journey) {
        val db = this.databaseHelper.writableDatabase
        db.delete(TABLE_NAME, "$ORIGIN_ID = ? AND $DESTINATION_ID = ?",
                arrayOf(journey.origin.id, journey.destination.id))
    }

    fun getSuggestedItinerary(): Journey? {
        var cursor: Cursor? = null
        try {
            val db = this.databaseHelper.readableDatabase ?: return null

            cursor = db.query(
                    TABLE_NAME,
                    arrayOf(ID, ORIGIN_ID, ORIGIN_LABEL, ORIGIN_TYPE, DESTINATION_ID, DESTINATION_LABEL, DESTINATION_TYPE),
                    "$IS_REFUSED = 0",
                    null,
                    null,
                    null,
                    null,
                    "1")

            if (cursor == null || !cursor.moveToFirst()) {
                return null
            }

            val journey = Journey()
            journey.origin = AutocompleteProposal()
            journey.destination = AutocompleteProposal()
            journey.origin?.id = cursor.getString(cursor.getColumnIndex(ORIGIN_ID))
            journey.origin?.label = cursor.getString(cursor.getColumnIndex(ORIGIN_LABEL))
            journey.origin?.type = cursor.getString(cursor.getColumnIndex(ORIGIN_TYPE))
            journey.destination?.id = cursor.getString(cursor.getColumnIndex(DESTINATION_ID))
            journey.destination?.label = cursor.getString(cursor.getColumnIndex(DESTINATION_LABEL))
            journey.destination?.type = cursor.getString(cursor.getColumnIndex(DESTINATION_TYPE))
            return journey
        } catch (e: Exception) {
            Timber.e(e)
            return null
        } finally {
            DBUtils.safeClose(cursor)
        }
    }

    fun getSuggestedItineraryID(journey: Journey): Long? {
        var cursor: Cursor? = null
        try {
            val db = this.databaseHelper.readableDatabase ?: return null

            cursor = db.query(
                    TABLE_NAME,
                    arrayOf(ID),
                    "$ORIGIN_ID = ? AND $DESTINATION_ID = ?",
                    arrayOf(journey.origin.id, journey.destination.id),
                    null,
                    null,
                    null,
                    "1")

            if (cursor == null || !cursor.moveToFirst()) {
                return null
            }

            return cursor.getLong(cursor.getColumnIndex(ID))
        } catch (e: Exception) {
            Timber.e(e)
            return null
        } finally {
            DBUtils.safeClose(cursor)
        }
    }

    fun hasNewSuggestedItinerary(): Boolean {
        var cursor: Cursor? = null
        try {
            val db = this.databaseHelper.readableDatabase ?: return false

            cursor = db.query(
                    TABLE_NAME,
                    arrayOf(IS_REFUSED),
                    "$IS_REFUSED=0",
                    null,
                    null,
                    null,
                    null)
            return cursor!!.moveToFirst()
        } catch (e: Exception) {
            Timber.e(e)
            return false
        } finally {
            DBUtils.safeClose(cursor)
        }
    }

    fun readSuggestedStationNotifications() {
        var cursor: Cursor? = null
        try {
            val db = this.databaseHelper.readableDatabase ?: return

            cursor = db.query(
                    TABLE_NAME,
                    arrayOf(ORIGIN_ID, DESTINATION_ID),
                    "$IS_REFUSED = 0",
                    null,
                    null,
                    null,
                    null,
                    "1")

            if (cursor != null && cursor.moveToFirst()) {
                val originId = cursor.getString(cursor.getColumnIndex(ORIGIN_ID))
                val destinationId = cursor.getString(cursor.getColumnIndex(DESTINATION_ID))
                val contentValues = ContentValues()
                contentValues.put(HAS_BEEN_SEEN, "1")
                db.update(
                        TABLE_NAME,
                        contentValues,
                        "$ORIGIN_ID = ? AND $DESTINATION_ID = ?",
                        arrayOf(originId, destinationId))
            }
        } catch (e: Exception) {
            Timber.e(e)
        } finally {
            DBUtils.safeClose(cursor)
        }
    }

    fun refuseSuggestedItinerary(journey: Journey) {
        val contentValues = ContentValues()
        contentValues.put(IS_REFUSED, "1")
        contentValues.put(REFUSED_DATE, DateTime.now().plusDays(30).toString())
        val db = this.databaseHelper.writableDatabase
        db.update(
                TABLE_NAME,
                contentValues,
                "$ORIGIN_ID = ? AND $DESTINATION_ID = ?",
                arrayOf(journey.origin.id, journey.destination.id))
    }

    fun shouldShowNotificationIcon(): Boolean {
        var cursor: Cursor? = null
        try {
            val db = this.databaseHelper.readableDatabase ?: return false

            cursor = db.query(
                    TABLE_NAME,
                    arrayOf(IS_REFUSED, HAS_BEEN_SEEN),
                    "$IS_REFUSED=0 AND $HAS_BEEN_SEEN=0",
                    null,
                    null,
                    null,
                    null)
            return cursor != null && cursor.moveToFirst()
        } catch (e: Exception) {
            Timber.e(e)
            return false
        } finally {
            DBUtils.safeClose(cursor)
        }
    }

    @VisibleForTesting
    internal fun suggestedItineraryExists(originId: String, destinationId: String): Boolean {
        var cursor: Cursor? = null
        try {
            val db = this.databaseHelper.readableDatabase ?: return false

            cursor = db.query(
                    TABLE_NAME,
                    arrayOf(ORIGIN_ID),
                    "$ORIGIN_ID = ? AND $DESTINATION_ID = ?",
                    arrayOf(originId, destinationId),
                    null,
                    null,
                    null)

            return cursor != null && cursor.moveToFirst()
        } catch (e: Exception) {
            Timber.e(e)
            return false
        } finally {
            DBUtils.safeClose(cursor)
        }
    }

    companion object {
        const val TABLE_NAME = "suggestedItinerary"
        const val ID = "_id"
        const val SOURCE = "source"
        const val ORIGIN_ID = "originId"
        const val ORIGIN_LABEL = "originLabel"
        const val ORIGIN_TYPE = "originType"
        const val DESTINATION_ID = "destinationId"
        const val DESTINATION_LABEL = "destinationLabel"
        const val DESTINATION_TYPE = "destinationType"
        const val IS_REFUSED = "isRefused"
        const val REFUSED_DATE = "refusedDate"
        const val HAS_BEEN_SEEN = "hasBeenSeen"

        @Volatile
        private var INSTANCE: SuggestedItineraryDao? = null

        @JvmStatic
        val instance: SuggestedItineraryDao
            get() {
                if (INSTANCE == null) {
                    synchronized(this) {
                        INSTANCE = SuggestedItineraryDao(MainApplication.instance)
                    }
                }

                return INSTANCE!!
            }
    }
}
