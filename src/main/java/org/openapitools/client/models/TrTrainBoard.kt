package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * Both parts are required; a board always names its line.
 */
@Parcelize
data class TrTrainBoard (
        @Json(name = "line") val line: TrTrainBoardLine,

        @Json(name = "transilienBoard") val transilienBoard: TrainBoardWithInfo
): Parcelable
{
    @JvmOverloads
    fun copyGenerated(
            line: TrTrainBoardLine = this.line,
            transilienBoard: TrainBoardWithInfo = this.transilienBoard
    ): TrTrainBoard = TrTrainBoard(line, transilienBoard)

    // The test default nests the other defaults, so its line is the first TrTrainBoardLine entry,
    // A.
    companion object {
        // Builds an instance with default values, intended for tests
        fun defaultTestsConstructor(
                line: TrTrainBoardLine = TrTrainBoardLine.defaultTestsConstructor(),
                transilienBoard: TrainBoardWithInfo = TrainBoardWithInfo.defaultTestsConstructor()
        ): TrTrainBoard = TrTrainBoard(line, transilienBoard)
    }
}
