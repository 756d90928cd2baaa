package com.quavinia.fusion.feature.connect.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.quavinia.fusion.api.model.DematPassInfoResponse
import com.quavinia.fusion.api.model.DematPassType
import com.quavinia.fusion.feature.connect.demat.DematCardStatus

import org.joda.time.DateTime

@Entity(tableName = DematCard.TABLE_NAME)
data class DematCard(
        @ColumnInfo(name = Columns.NUMBER) var number: String,
        @ColumnInfo(name = Columns.TYPE_CODE) var typeCode: String,
        @ColumnInfo(name = Columns.TYPE_LABEL) var typeLabel: String,
        @ColumnInfo(name = Columns.BEGIN_VALIDITY_DATE) var beginValidityDate: DateTime,
        @ColumnInfo(name = Columns.END_VALIDITY_DATE) var endValidityDate: DateTime,
        @ColumnInfo(name = Columns.PNR) var pnr: String?,
        @ColumnInfo(name = Columns.OLDFQ_FROM_STATION_LABEL) var oldFqFromStationLabel: String?,
        @ColumnInfo(name = Columns.OLDFQ_TO_STATION_LABEL) var oldFqToStationLabel: String?,
        @ColumnInfo(name = Columns.OLDFQ_TRAVEL_CLASS) var oldFqTravelClass: String?
) {

    /**
     * Left at 0 so Room generates the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = Columns.ID)
    var id: Long = 0

    /**
     * Null optional backend fields become empty strings, so cards built here never hold null in
     * those columns.
     */
    constructor(backendCard: DematPassInfoResponse): this(
            number = backendCard.number,
            typeCode = backendCard.typeCode.name,
            typeLabel = backendCard.typeLabel,
            beginValidityDate = backendCard.beginValidityDate,
            endValidityDate = backendCard.endValidityDate,
            pnr = backendCard.pnr ?: "",
            oldFqFromStationLabel = backendCard.oldFqFromStationLabel ?: "",
            oldFqToStationLabel = backendCard.oldFqToStationLabel ?: "",
            oldFqTravelClass = backendCard.oldFqTravelClass ?: ""
    )

    companion object {
        const val TABLE_NAME = "DematCard"

        // Keeps the backend order; an empty input gives an empty list.
        fun getCards(backendCard: List<DematPassInfoResponse>): List<DematCard> {
            val list = arrayListOf<DematCard>()
            backendCard.forEach {
                list.add(DematCard(it))
            }
            return list
        }
    }

    object Columns {
        const val ID = "_id"
        const val NUMBER = "number"
        const val TYPE_CODE = "typeCode"
        const val TYPE_LABEL = "typeLabel"
        const val BEGIN_VALIDITY_DATE = "beginValidityDate"
        const val END_VALIDITY_DATE = "endValidityDate"
        const val PNR = "pnr"
        /**
         * The stored columns drop the oldFq prefix the property names carry.
         */
        const val OLDFQ_FROM_STATION_LABEL = "fromStationLabel"
        const val OLDFQ_TO_STATION_LABEL = "toStationLabel"
        const val OLDFQ_TRAVEL_CLASS = "travelClass"
    }

    /**
     * FUTURE is checked first, so a card whose begin date is still ahead is FUTURE even if its end
     * date has passed. Both bounds are inclusive: at exactly its begin or end instant a card is
     * ACTIVE.
     */
    fun computeDematCardStatus(): DematCardStatus = when {
        beginValidityDate > DateTime.now() -> {
            // The DematPass has not yet started to be valid.
            DematCardStatus.DEMAT_CARD_FUTURE
        }
        endValidityDate < DateTime.now() -> {
            // The DematPass has expired.
            DematCardStatus.DEMAT_CARD_EXPIRED
        }
        else -> {
            DematCardStatus.DEMAT_CARD_ACTIVE
        }
    }

    fun typeCodeEnum(): DematPassType? = DematPassType.values().find { it.name == this.typeCode }
}
