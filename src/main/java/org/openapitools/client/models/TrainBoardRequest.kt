package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Both station codes are non-null Strings. Only trainBoardType may be null.
 */
@Parcelize
data class TrainBoardRequest (

    @Json(name = "departureUicStationCode")
    val departureUicStationCode: kotlin.String,

    @Json(name = "arrivalUicStationCode")
    val arrivalUicStationCode: kotlin.String,

    @Json(name = "trainBoardType")
    val trainBoardType: TrainBoardType?

) : Parcelable {

    // Omitted arguments keep this instance's current values.
    @JvmOverloads
    fun copyGenerated(
        departureUicStationCode: kotlin.String = this.departureUicStationCode,
        arrivalUicStationCode: kotlin.String = this.arrivalUicStationCode,
        trainBoardType: TrainBoardType? = this.trainBoardType
    ): TrainBoardRequest = TrainBoardRequest(departureUicStationCode, arrivalUicStationCode, trainBoardType)

    companion object {
        // The station-code defaults are their field names, not real UIC codes. trainBoardType
        // defaults to null, the one nullable field.
        fun defaultTestsConstructor(
            departureUicStationCode: kotlin.String = "departureUicStationCode",
            arrivalUicStationCode: kotlin.String = "arrivalUicStationCode",
            trainBoardType: TrainBoardType? = null
        ): TrainBoardRequest = TrainBoardRequest(departureUicStationCode, arrivalUicStationCode, trainBoardType)
    }
}
