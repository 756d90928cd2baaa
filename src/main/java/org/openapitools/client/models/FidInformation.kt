package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * Every field is nullable, so any key missing from the JSON comes through as null. Callers must
 * handle a null status or expirationDate.
 */
@Parcelize
data class FidInformation (

    @Json(name = "status")
    val status: FidStatus?,

    @Json(name = "statusName")
    val statusName: kotlin.String?,

    @Json(name = "fidNumber")
    val fidNumber: kotlin.String?,

    @Json(name = "expirationDate")
    val expirationDate: ZonedDateTime?

) : Parcelable {

    @JvmOverloads
    fun copyGenerated(
        status: FidStatus? = this.status,
        statusName: kotlin.String? = this.statusName,
        fidNumber: kotlin.String? = this.fidNumber,
        expirationDate: ZonedDateTime? = this.expirationDate
    ): FidInformation = FidInformation(status, statusName, fidNumber, expirationDate)

    companion object {
        // Defaults here are all null, unlike copyGenerated, which defaults to the receiver's
        // values.
        fun defaultTestsConstructor(
            status: FidStatus? = null,
            statusName: kotlin.String? = null,
            fidNumber: kotlin.String? = null,
            expirationDate: ZonedDateTime? = null
        ): FidInformation = FidInformation(status, statusName, fidNumber, expirationDate)
    }
}
