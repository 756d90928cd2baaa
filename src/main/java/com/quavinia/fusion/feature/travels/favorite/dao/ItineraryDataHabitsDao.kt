package com.quavinia.fusion.feature.travels.favorite.dao

import android.content.ContentValues
import android.content.Context
import android.database.Cursor

import androidx.annotation.NonNull

import com.quavinia.fusion.MainApplication
import com.quavinia.fusion.api.model.AutocompleteProposal
import com.quavinia.fusion.api.model.JourneyLog
import com.quavinia.fusion.api.model.JourneyLogType
import com.quavinia.fusion.common.db.MainDatabaseHelper
import com.quavinia.fusion.common.util.DBUtils

import org.joda.time.DateTime

import timber.log.Timber

class ItineraryDataHabitsDao(context: Context) {

    private val databaseHelper: MainDatabaseHelper = MainDatabaseHelper.getInstance(context)

    fun addUserItineraryToDB(@NonNull origin: AutocompleteProposal,
                             @NonNull destination: AutocompleteProposal,
                             @NonNull journeyLogType: JourneyLogType) {

        // The type is stored by enum name and the time as DateTime text. The reader relies on
        // valueOf and DateTime.parse to read these formats back.
        val contentValues = ContentValues().apply {
            put(ORIGIN_ID, origin.id)
            put(ORIGIN_LABEL, origin.label)
            put(ORIGIN_TYPE, origin.type)
            put(DESTINATION_ID, destination.id)
            put(DESTINATION_LABEL, destination.label)
            put(DESTINATION_TYPE, destination.type)
            put(JOURNEY_LOG_TYPE, journeyLogType.name)
            put(CREATED_AT, DateTime.now().toString())
        }

        databaseHelper.writableDatabase?.insert(TABLE_NAME, null, contentValues)
    }

    fun deleteUploadedItinerariesData() {
        databaseHelper.writableDatabase.delete(TABLE_NAME, null, null)
    }

    fun getUserItineraryDataHabits(): List<JourneyLog>? {
        var cursor: Cursor? = null
        try {
            // A missing database, an empty table and any read error all give null, never an empty
            // list.
            val writableDatabase = databaseHelper.readableDatabase ?: return null

            cursor = writableDatabase.query(TABLE_NAME,
                    arrayOf(
                            ORIGIN_ID, ORIGIN_LABEL, ORIGIN_TYPE,
                            DESTINATION_ID, DESTINATION_LABEL, DESTINATION_TYPE,
                            JOURNEY_LOG_TYPE, CREATED_AT),
                    null,
                    null,
                    null,
                    null,
                    null,
                    null)

            if (cursor == null || !cursor.moveToFirst()) {
                return null
            }

            val journeyLogs: MutableList<JourneyLog> = mutableListOf()

            do {
                val originId = cursor.getString(cursor.getColumnIndex(ORIGIN_ID))
                val originLabel = cursor.getString(cursor.getColumnIndex(ORIGIN_LABEL))
                val originType = cursor.getString(cursor.getColumnIndex(ORIGIN_TYPE))

                val origin = AutocompleteProposal().apply {
                    id = originId
                    label = originLabel
                    type = originType
                }

                val destinationId = cursor.getString(cursor.getColumnIndex(DESTINATION_ID))
                val destinationLabel = cursor.getString(cursor.getColumnIndex(DESTINATION_LABEL))
                val destinationType = cursor.getString(cursor.getColumnIndex(DESTINATION_TYPE))

                val destination = AutocompleteProposal().apply {
                    id = destinationId
                    label = destinationLabel
                    type = destinationType
                }

                val journeyLogType = cursor.getString(cursor.getColumnIndex(JOURNEY_LOG_TYPE))
                val createdAt = cursor.getString(cursor.getColumnIndex(CREATED_AT))

                journeyLogs.add(JourneyLog().apply {
                    this.origin = origin
                    this.destination = destination
                    // An unknown name throws here. The catch below then drops the whole list, so
                    // renaming a JourneyLogType constant hides all older rows.
                    this.type = JourneyLogType.valueOf(journeyLogType)
                    this.createdAt = DateTime.parse(createdAt)
                })
            } while (cursor.moveToNext())

            return journeyLogs
        } catch (exception: Exception) {
            Timber.e(exception)
            return null
        } finally {
            // Runs on every path, including the early returns, so the cursor is always released.
            DBUtils.safeClose(cursor)
        }
    }

    companion object {
        const val TABLE_NAME = "itineraryDataHabits"
        const val ID = "_id"
        const val ORIGIN_ID = "originId"
        const val ORIGIN_LABEL = "originLabel"
        const val ORIGIN_TYPE = "originType"
        const val DESTINATION_ID = "destinationId"
        const val DESTINATION_LABEL = "destinationLabel"
        const val DESTINATION_TYPE = "destinationType"
        const val JOURNEY_LOG_TYPE = "journeyLogType"
        const val CREATED_AT = "createdAt"

        @Volatile private var sharedInstance: ItineraryDataHabitsDao? = null

        @JvmStatic
        fun getInstance(): ItineraryDataHabitsDao {
            return sharedInstance ?: synchronized(this) {
                // Built from the application context, so the singleton holds no screen-scoped
                // context.
                ItineraryDataHabitsDao(MainApplication.instance)
                        .also { sharedInstance = it }
            }
        }
    }
}
