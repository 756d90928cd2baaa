package com.quavinia.fusion.feature.itinerary.dao

import android.database.Cursor
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * Use to indexeds itinerary data to fast search in db.
 **/
@Entity(
    tableName = ItineraryCardIndexRoom.TABLE_NAME,
    foreignKeys = [
        ForeignKey(
            entity = SimpleItineraryCardRoom::class,
            parentColumns = ["_id"],
            childColumns = [ItineraryCardIndexRoom.Columns.CARD_ID],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * Rows are deleted with their parent card through the CASCADE foreign key on cardId. SQLite does
 * not check a null cardId against any card.
 */
data class ItineraryCardIndexRoom(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = Columns.ID) var id: Long = 0,
    @ColumnInfo(name = Columns.CARD_ID) var cardId: Long? = null,
    @ColumnInfo(name = Columns.TRAIN_NUMBER) var trainNumber: String,
    @ColumnInfo(name = Columns.DEPARTURE_DATE) var departureDate: Long,
    @ColumnInfo(name = Columns.ARRIVAL_DATE) var arrivalDate: Long,
    @ColumnInfo(name = Columns.ORIGIN_UIC) var originUic: String?,
    @ColumnInfo(name = Columns.DESTINATION_UIC) var destinationUic: String?,
) {
    /**
     * These names are shared by the entity and the cursor mapping. The Dao's SQL repeats them as
     * literals, so renaming one here does not update the queries.
     */
    object Columns {
        const val ID = "_id"
        const val CARD_ID = "cardId"
        const val TRAIN_NUMBER = "trainNumber"
        const val DEPARTURE_DATE = "departureDate"
        const val ARRIVAL_DATE = "arrivalDate"
        const val ORIGIN_UIC = "originUic"
        const val DESTINATION_UIC = "destinationUic"
    }

    companion object {
        /**
         * Constant to refers database schema.
         */
        const val TABLE_NAME = "itineraryCardIndex"

        /**
         * Utils method to transform a Cursor object into a list of ItineraryCardIndexRoom.
         */
        fun cursorToRoomCardIndexList(cursor: Cursor): List<ItineraryCardIndexRoom> {
            val entityList = ArrayList<ItineraryCardIndexRoom>()
            // Positions are resolved once per cursor. getColumnIndex returns -1 for a column the
            // cursor lacks, so the query must select every column.
            val idPosition = cursor.getColumnIndex(Columns.ID)
            val cardIdPosition = cursor.getColumnIndex(Columns.CARD_ID)
            val trainNumberPosition = cursor.getColumnIndex(Columns.TRAIN_NUMBER)
            val departureDatePosition = cursor.getColumnIndex(Columns.DEPARTURE_DATE)
            val arrivalDatePosition = cursor.getColumnIndex(Columns.ARRIVAL_DATE)
            val originUicPosition = cursor.getColumnIndex(Columns.ORIGIN_UIC)
            val destinationUicPosition = cursor.getColumnIndex(Columns.DESTINATION_UIC)

            // Reading starts after the cursor's current position, so rows already passed are
            // skipped, and an empty cursor gives an empty list. The cursor is left open for the
            // caller.
            while (cursor.moveToNext()) {
                entityList.add(
                    ItineraryCardIndexRoom(
                        id = cursor.getLong(idPosition),
                        cardId = if (cursor.isNull(cardIdPosition)) null else cursor.getLong(cardIdPosition),
                        trainNumber = cursor.getString(trainNumberPosition),
                        departureDate = cursor.getLong(departureDatePosition),
                        arrivalDate = cursor.getLong(arrivalDatePosition),
                        originUic = cursor.getString(originUicPosition),
                        destinationUic = cursor.getString(destinationUicPosition),
                    )
                )
            }
            return entityList
        }
    }
}
