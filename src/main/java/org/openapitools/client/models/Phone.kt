package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Phone (

    @Json(name = "number")
    val number: kotlin.String,

    @Json(name = "label")
    val label: kotlin.String

): Parcelable
{
    // Delegates to the data-class copy, so unchanged fields keep their current values.
    @JvmOverloads
    fun copyGenerated(number: kotlin.String = this.number, label: kotlin.String = this.label): Phone {
        return copy(number = number, label = label)
    }

    companion object {
        /**
         * Defaults are placeholder strings equal to the field names.
         */
        fun defaultTestsConstructor(number: kotlin.String = "number", label: kotlin.String = "label"): Phone {
            return Phone(number, label)
        }
    }
}
