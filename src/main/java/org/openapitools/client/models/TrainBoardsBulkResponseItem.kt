package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlin.jvm.JvmOverloads

import kotlinx.android.parcel.Parcelize

/**
 * Each item keeps its uic. boards and error are both nullable, and nothing here requires exactly
 * one of them to be set.
 */
@Parcelize
data class TrainBoardsBulkResponseItem (
    @Json(name = "uic")
    val uic: String,
    @Json(name = "boards")
    val boards: TrainBoardsResponse?,
    @Json(name = "error")
    val error: Error?
): Parcelable {

    /** Copies this instance; omitted arguments keep the current values. */
    @JvmOverloads
    fun copyGenerated(
        uic: String = this.uic,
        boards: TrainBoardsResponse? = this.boards,
        error: Error? = this.error
    ): TrainBoardsBulkResponseItem = TrainBoardsBulkResponseItem(uic, boards, error)

    /**
     * With both defaults null, the test item carries neither boards nor an error.
     */
    companion object {
        /** Builds an instance with placeholder values for tests. */
        fun defaultTestsConstructor(
            uic: String = "uic",
            boards: TrainBoardsResponse? = null,
            error: Error? = null
        ): TrainBoardsBulkResponseItem = TrainBoardsBulkResponseItem(uic, boards, error)
    }
}
