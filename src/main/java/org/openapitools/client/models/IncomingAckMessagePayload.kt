package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Holds the two ack-only fields under the same JSON keys as IncomingAckMessage, without the
 * message envelope.
 */
@Parcelize
data class IncomingAckMessagePayload(

        @Json(name = "dataUid")
    val dataUid: kotlin.String?,

        @Json(name = "creationDate")
    val creationDate: org.threeten.bp.LocalDate?) : Parcelable
{

/** Copy whose omitted arguments keep this instance's values. */
@JvmOverloads
fun copyGenerated(
            dataUid: kotlin.String? = this.dataUid,
            creationDate: org.threeten.bp.LocalDate? = this.creationDate,
    ) = IncomingAckMessagePayload(
            dataUid = dataUid,
            creationDate = creationDate
    )

// Both fields are nullable, so calling this with no arguments gives an all-null payload.
companion object {
    /** Builds an instance whose omitted arguments are null. */
    fun defaultTestsConstructor(
            dataUid: kotlin.String? = null,
            creationDate: org.threeten.bp.LocalDate? = null,
    ) = IncomingAckMessagePayload(
            dataUid = dataUid,
            creationDate = creationDate
    )
}
}
