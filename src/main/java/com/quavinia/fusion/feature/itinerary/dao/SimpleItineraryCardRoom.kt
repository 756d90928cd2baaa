package com.quavinia.fusion.feature.itinerary.dao

import android.database.Cursor
import android.text.TextUtils
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.quavinia.fusion.api.model.Itinerary
import com.quavinia.fusion.api.model.UserItinerary
import com.quavinia.fusion.common.card.bo.SimpleItineraryCard
import com.quavinia.fusion.common.util.JsonUtil
import org.joda.time.DateTime
import timber.log.Timber

/**
 * Room entity for one itinerary card. The full itinerary is kept as JSON in json, and the other
 * columns copy single fields out of it.
 */
@Entity(tableName = SimpleItineraryCardRoom.TABLE_NAME)
data class SimpleItineraryCardRoom(
            @PrimaryKey(autoGenerate = true)
            @ColumnInfo(name = Columns.ID)
            var id: Long = 0,
            @ColumnInfo(name = Columns.SERVER_UID)
            var serverUid: String?,
            @ColumnInfo(name = Columns.CREATION_DATE)
            var creationDate: Long? = null,
            @ColumnInfo(name = Columns.DEPARTURE_DATE)
            var departureDate: Long? = null,
            @ColumnInfo(name = Columns.ARRIVAL_DATE)
            var arrivalDate: Long? = null,
            @ColumnInfo(name = Columns.ORIGIN_UIC)
            var originUic: String?,
            @ColumnInfo(name = Columns.DESTINATION_UIC)
            var destinationUic: String?,
            @ColumnInfo(name = Columns.ORIGIN_LABEL)
            var originLabel: String?,
            @ColumnInfo(name = Columns.DESTINATION_LABEL)
            var destinationLabel: String?,
            @ColumnInfo(name = Columns.GROUP_ID)
            var groupId: String?,
            @ColumnInfo(name = Columns.IS_REPEAT)
            var isRepeat: Boolean? = null,
            @ColumnInfo(name = Columns.JSON)
            var json: String?) {
    companion object {
        const val TABLE_NAME = "itineraryCard"

        /**
         * Reads from the cursor's current position to the end and leaves the cursor open.
         * getColumnIndex gives -1 for a column the cursor lacks.
         */
        fun cursorToRoomCardList(cursor: Cursor): List<SimpleItineraryCardRoom> {
            val cardList = ArrayList<SimpleItineraryCardRoom>()
            val idColumn = cursor.getColumnIndex(Columns.ID)
            val serverUidColumn = cursor.getColumnIndex(Columns.SERVER_UID)
            val creationDateColumn = cursor.getColumnIndex(Columns.CREATION_DATE)
            val departureDateColumn = cursor.getColumnIndex(Columns.DEPARTURE_DATE)
            val arrivalDateColumn = cursor.getColumnIndex(Columns.ARRIVAL_DATE)
            val originUicColumn = cursor.getColumnIndex(Columns.ORIGIN_UIC)
            val destinationUicColumn = cursor.getColumnIndex(Columns.DESTINATION_UIC)
            val originLabelColumn = cursor.getColumnIndex(Columns.ORIGIN_LABEL)
            val destinationLabelColumn = cursor.getColumnIndex(Columns.DESTINATION_LABEL)
            val groupIdColumn = cursor.getColumnIndex(Columns.GROUP_ID)
            val isRepeatColumn = cursor.getColumnIndex(Columns.IS_REPEAT)
            val jsonColumn = cursor.getColumnIndex(Columns.JSON)
            while (cursor.moveToNext()) {
                // On an SQLite cursor, NULL reads back as 0 through getLong and getInt. So a null
                // date comes back as 0 rather than null, and a null isRepeat comes back as false.
                val simpleItineraryCard = SimpleItineraryCardRoom(
                    id = cursor.getLong(idColumn),
                    serverUid = cursor.getString(serverUidColumn),
                    creationDate = cursor.getLong(creationDateColumn),
                    departureDate = cursor.getLong(departureDateColumn),
                    arrivalDate = cursor.getLong(arrivalDateColumn),
                    originUic = cursor.getString(originUicColumn),
                    destinationUic = cursor.getString(destinationUicColumn),
                    originLabel = cursor.getString(originLabelColumn),
                    destinationLabel = cursor.getString(destinationLabelColumn),
                    groupId = cursor.getString(groupIdColumn),
                    isRepeat = cursor.getInt(isRepeatColumn) > 0,
                    json = cursor.getString(jsonColumn))
                cardList.add(simpleItineraryCard)
            }
            return cardList
        }


        @JvmStatic
        fun buildFromItinerary(itinerary: Itinerary, serverUid: String?, creationDate: DateTime?): SimpleItineraryCardRoom {
            // An empty group id is stored as null, so the column holds one value for both cases.
            val groupId = if (!TextUtils.isEmpty(itinerary.groupId)) itinerary.groupId else null
            // Any non-null repetition marks the card as repeating, whatever its content.
            val repeat = itinerary.repetition != null
            var json: String? = null
            // A serialization failure is only logged. The card is still built, with a null json.
            try {
                json = JsonUtil.toJson(itinerary)
            } catch (e: JsonUtil.JsonException) {
                Timber.e(e, "Error while creating JSON")
            }
            val departureDate = itinerary.departureDate
            val arrivalDate = itinerary.arrivalDate
            val origin = itinerary.origin
            val destination = itinerary.destination
            // id keeps its default of 0 so that Room generates it on insert.
            return SimpleItineraryCardRoom(serverUid = serverUid,
                    creationDate = creationDate?.millis,
                    departureDate = departureDate?.millis,
                    arrivalDate = arrivalDate?.millis,
                    originUic = origin?.uic,
                    destinationUic = destination?.uic,
                    originLabel = origin?.label,
                    destinationLabel = destination?.label,
                    groupId = groupId,
                    isRepeat = repeat,
                    json = json)
        }
    }

    val simpleCard: SimpleItineraryCard
        get() {
            // A null creationDate makes Joda's DateTime use the current time. The JSON was written
            // from an Itinerary but is read back as a UserItinerary.
            val simpleItineraryCard = SimpleItineraryCard(id, serverUid, DateTime(creationDate))
            simpleItineraryCard.itinerary = JsonUtil.fromJson(json, UserItinerary::class.java)
            // Every card rebuilt here is marked outward.
            simpleItineraryCard.isOutward = true
            return simpleItineraryCard
        }


    /**
     * These names are also written as literals in the DAO queries, so renaming one needs the same
     * change there.
     */
    object Columns {
        const val ID = "_id"
        const val SERVER_UID = "serverUid"
        const val CREATION_DATE = "creationDate"
        const val DEPARTURE_DATE = "departureDate"
        const val ARRIVAL_DATE = "arrivalDate"
        const val ORIGIN_UIC = "originUic"
        const val DESTINATION_UIC = "destinationUic"
        const val ORIGIN_LABEL = "originLabel"
        const val DESTINATION_LABEL = "destinationLabel"
        const val GROUP_ID = "groupId"
        const val IS_REPEAT = "isRepeat"
        const val JSON = "json"
    }


}
