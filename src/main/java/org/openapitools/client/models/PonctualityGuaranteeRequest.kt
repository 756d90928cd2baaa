package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.ZonedDateTime

@Parcelize
data class PonctualityGuaranteeRequest (

    @Json(name = "originId")
    val originId: kotlin.String,

    @Json(name = "destinationId")
    val destinationId: kotlin.String,

    @Json(name = "trainNumber")
    val trainNumber: kotlin.String,

    @Json(name = "trainDate")
    val trainDate: org.threeten.bp.ZonedDateTime

) : Parcelable {

    /**
     * Java overloads drop arguments from the end, trainDate first, then trainNumber, then
     * destinationId.
     */
    @JvmOverloads
    fun copyGenerated(
        originId: kotlin.String = this.originId,
        destinationId: kotlin.String = this.destinationId,
        trainNumber: kotlin.String = this.trainNumber,
        trainDate: ZonedDateTime = this.trainDate
    ): PonctualityGuaranteeRequest = PonctualityGuaranteeRequest(originId, destinationId, trainNumber, trainDate)

    /**
     * ZonedDateTime.now() is evaluated on every call, so two default instances get different dates
     * and are not equal. Pass a fixed trainDate when a test compares instances.
     */
    companion object {
        /**
         * Builds an instance with placeholder values for tests.
         */
        fun defaultTestsConstructor(
            originId: kotlin.String = "originId",
            destinationId: kotlin.String = "destinationId",
            trainNumber: kotlin.String = "trainNumber",
            trainDate: ZonedDateTime = ZonedDateTime.now()
        ): PonctualityGuaranteeRequest = PonctualityGuaranteeRequest(originId, destinationId, trainNumber, trainDate)
    }
}
