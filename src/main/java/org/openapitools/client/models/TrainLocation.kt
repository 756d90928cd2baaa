package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
public data class TrainLocation (

    @Json(name = "fromUic")
    val fromUic: kotlin.String?,

    @Json(name = "toUic")
    val toUic: kotlin.String?

) : Parcelable {

    /**
     * Each argument defaults to this instance's value, so copyGenerated(toUic = x) keeps fromUic;
     * Java callers may pass only leading arguments.
     */
    @JvmOverloads
    fun copyGenerated(
        fromUic: kotlin.String? = this.fromUic,
        toUic: kotlin.String? = this.toUic
    ): TrainLocation = TrainLocation(fromUic, toUic)

    companion object {
        fun defaultTestsConstructor(
            fromUic: kotlin.String? = null,
            toUic: kotlin.String? = null
        ): TrainLocation = TrainLocation(fromUic, toUic)
    }
}
