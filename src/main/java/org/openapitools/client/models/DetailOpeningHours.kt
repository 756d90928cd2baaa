package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the Parcelable code from the constructor properties, so any field added there
 * is parcelled too.
 */
@Parcelize
data class DetailOpeningHours (

    @Json(name = "open")
    val open: Boolean,

    @Json(name = "openHour")
    val openHour: kotlin.String?,

    @Json(name = "closeHour")
    val closeHour: kotlin.String?,

    @Json(name = "detail")
    val detail: List<OpeningHours>?
): Parcelable {

    // Copy where omitted arguments keep this instance's values
    @JvmOverloads
    fun copyGenerated(
        open: Boolean = this.open,
        openHour: kotlin.String? = this.openHour,
        closeHour: kotlin.String? = this.closeHour,
        detail: List<OpeningHours>? = this.detail
    ): DetailOpeningHours {
        // Arguments are passed by position, so their order must match the constructor's parameter
        // order.
        return DetailOpeningHours(
            open,
            openHour,
            closeHour,
            detail
        )
    }

    companion object {

        /**
         * Every argument is optional; a bare call gives a closed entry with no hours and no detail
         * list.
         */
        fun defaultTestsConstructor(
            open: Boolean = false,
            openHour: kotlin.String? = null,
            closeHour: kotlin.String? = null,
            detail: List<OpeningHours>? = null
        ): DetailOpeningHours {
            return DetailOpeningHours(
                open,
                openHour,
                closeHour,
                detail
            )
        }
    }

}
