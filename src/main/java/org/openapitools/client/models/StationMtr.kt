package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize


@Parcelize
data class StationMtr (

    @Json(name= "codeUIC")
	val codeUIC: kotlin.String

) : Parcelable {

    // Copy where an omitted argument keeps this instance's value
    @JvmOverloads
    fun copyGenerated(codeUIC: kotlin.String = this.codeUIC): StationMtr = StationMtr(codeUIC)

    companion object {
        // codeUIC cannot be null, so the test default is the literal "codeUIC" instead of null.
        fun defaultTestsConstructor(codeUIC: kotlin.String = "codeUIC"): StationMtr = StationMtr(codeUIC)
    }
}
