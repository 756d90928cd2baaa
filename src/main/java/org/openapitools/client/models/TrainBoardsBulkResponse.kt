package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlin.jvm.JvmOverloads

import kotlinx.android.parcel.Parcelize

/**
 * Unlike infos in TrainBoardWithInfoExt, boards is non-null, so callers never null-check it; no
 * boards means an empty list.
 */
@Parcelize
data class TrainBoardsBulkResponse (
    @Json(name = "boards")
    val boards: List<TrainBoardsBulkResponseItem>
): Parcelable {

    /** Copies this instance; omitted arguments keep the current values. */
    @JvmOverloads
    fun copyGenerated(
        boards: List<TrainBoardsBulkResponseItem> = this.boards
    ): TrainBoardsBulkResponse = TrainBoardsBulkResponse(boards)

    /**
     * Defaults to an empty list because boards cannot be null.
     */
    companion object {
        /** Builds an instance with placeholder values for tests. */
        fun defaultTestsConstructor(
            boards: List<TrainBoardsBulkResponseItem> = emptyList()
        ): TrainBoardsBulkResponse = TrainBoardsBulkResponse(boards)
    }
}
