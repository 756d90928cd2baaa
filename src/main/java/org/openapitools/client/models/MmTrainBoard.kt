package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * Both fields are required and non-null.
 */
@Parcelize
data class MmTrainBoard (

    @Json(name = "type")
    val type: MmTrainBoardType,

    @Json(name = "multimodalBoard")
    val multimodalBoard: TrainBoard

) : Parcelable {

    /**
     * Defaults pair the first declared board type, BUS, with TrainBoard's own test default.
     */
    companion object {
        /**
         * Creates a MmTrainBoard with default field values.
         * @return MmTrainBoard
         */
        fun defaultTestsConstructor(type: MmTrainBoardType = MmTrainBoardType.defaultTestsConstructor(), multimodalBoard: TrainBoard = TrainBoard.defaultTestsConstructor() ): MmTrainBoard {
            return MmTrainBoard(type, multimodalBoard)
        }
    }
}
