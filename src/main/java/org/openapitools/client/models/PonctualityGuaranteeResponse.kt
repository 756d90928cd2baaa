package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Parcelable code is generated from the six constructor properties. Every field is non-null, so a
 * payload must supply all six. The JSON keys keep the service's spelling, e.g.
 * "theoricalArrivalHour".
 */
@Parcelize
data class PonctualityGuaranteeResponse (

    @Json(name="eligibility")
    val eligibility: Boolean,

    @Json(name="cancelled")
    val cancelled: Boolean,

    @Json(name="theoricalArrivalHour")
    val theoricalArrivalHour: String,

    @Json(name="delayDuration")
    val delayDuration: Int,

    @Json(name="message")
    val message: String,

    @Json(name="motif")
    val motif: String
) : Parcelable {

    /* Copy with Java-friendly overloads; omitted arguments keep this instance's values */
    @JvmOverloads
    fun copyGenerated(
        eligibility: Boolean = this.eligibility,
        cancelled: Boolean = this.cancelled,
        theoricalArrivalHour: String = this.theoricalArrivalHour,
        delayDuration: Int = this.delayDuration,
        message: String = this.message,
        motif: String = this.motif
    ): PonctualityGuaranteeResponse =
        PonctualityGuaranteeResponse(eligibility, cancelled, theoricalArrivalHour, delayDuration, message, motif)

    companion object {
        // Every argument may be omitted. Booleans default to false, delayDuration to 0, and each
        // string to its own field name, so a test sets only the fields it checks.
        fun defaultTestsConstructor(
            eligibility: Boolean = false,
            cancelled: Boolean = false,
            theoricalArrivalHour: String = "theoricalArrivalHour",
            delayDuration: Int = 0,
            message: String = "message",
            motif: String = "motif"
        ): PonctualityGuaranteeResponse =
            PonctualityGuaranteeResponse(eligibility, cancelled, theoricalArrivalHour, delayDuration, message, motif)
    }
}
