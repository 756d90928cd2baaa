package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

import org.threeten.bp.ZonedDateTime

/**
 * pnr information
 * @param reference reference
 * @param name name
 * @param departureDate departureDate
 * @param trainNumber trainNumber
 * @param scanned scanned
 */
@Parcelize
data class PnrInformation (
    @Json(name = "reference")
    val reference: String?,

    @Json(name = "name")
    val name: String?,

    @Json(name = "departureDate")
    val departureDate: ZonedDateTime?,

    @Json(name = "trainNumber")
    val trainNumber: String?,

    @Json(name = "scanned")
    val scanned: String?

) : Parcelable {

    /**
     * Copies this instance; every omitted argument keeps the current value.
     */
    @JvmOverloads
    fun copyGenerated(
        reference: String? = this.reference,
        name: String? = this.name,
        departureDate: ZonedDateTime? = this.departureDate,
        trainNumber: String? = this.trainNumber,
        scanned: String? = this.scanned
    ): PnrInformation = PnrInformation(reference, name, departureDate, trainNumber, scanned)

    /**
     * Every property is nullable, so the test builder can default all five to null and still yield
     * a valid instance. Both builders pass arguments by position, so keep them in constructor
     * order: reference, name, trainNumber and scanned are all String?, and a swap would still
     * compile.
     */
    companion object {
        /**
         * Builds an instance for tests; every omitted argument is null.
         */
        fun defaultTestsConstructor(
            reference: String? = null,
            name: String? = null,
            departureDate: ZonedDateTime? = null,
            trainNumber: String? = null,
            scanned: String? = null
        ): PnrInformation = PnrInformation(reference, name, departureDate, trainNumber, scanned)
    }
}
