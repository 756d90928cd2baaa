package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlin.jvm.JvmOverloads

import kotlinx.android.parcel.Parcelize

/**
 * TrainBoardsFilteredRequest.
 *
 * @param departureUIC un texto
 * @param arrivalUIC un texto
 * @param line un texto
 */
@Parcelize
data class TrainBoardsFilteredRequest (
    @Json(name = "departureUIC")
    val departureUIC: String,
    @Json(name = "arrivalUIC")
    val arrivalUIC: String,
    @Json(name = "line")
    val line: String
): Parcelable {

    /** Copies this instance; omitted arguments keep the current values. */
    @JvmOverloads
    fun copyGenerated(
        departureUIC: String = this.departureUIC,
        arrivalUIC: String = this.arrivalUIC,
        line: String = this.line
    ): TrainBoardsFilteredRequest = TrainBoardsFilteredRequest(departureUIC, arrivalUIC, line)

    /**
     * Each placeholder is the field's own name as text. All three fields are non-null Strings, so
     * a test can override any of them but cannot pass null.
     */
    companion object {
        /** Builds an instance with placeholder values for tests. */
        fun defaultTestsConstructor(
            departureUIC: String = "departureUIC",
            arrivalUIC: String = "arrivalUIC",
            line: String = "line"
        ): TrainBoardsFilteredRequest = TrainBoardsFilteredRequest(departureUIC, arrivalUIC, line)
    }
}
