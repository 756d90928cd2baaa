package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TrainBoardLocation (

    @Json(name = "uic")
    val uic: kotlin.String,

    @Json(name = "name")
    val name: kotlin.String

) : Parcelable {

    // Omitted arguments keep this instance's current values.
    @JvmOverloads
    fun copyGenerated(
        uic: kotlin.String = this.uic,
        name: kotlin.String = this.name
    ): TrainBoardLocation = TrainBoardLocation(uic, name)

    companion object {
        // Each test default is its own field name, so a value seen in a failing test shows which
        // field it came from.
        fun defaultTestsConstructor(
            uic: kotlin.String = "uic",
            name: kotlin.String = "name"
        ): TrainBoardLocation = TrainBoardLocation(uic, name)
    }
}
