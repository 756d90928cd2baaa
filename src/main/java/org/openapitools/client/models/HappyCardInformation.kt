package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * Parcelize generates the Parcelable code from the constructor properties, so a property added
 * here is also written to and read from the Parcel. The Json names fix the wire keys, so renaming
 * a Kotlin property does not change the JSON.
 */
@Parcelize
data class HappyCardInformation (
    @Json(name = "firstName")
    val firstName: String,
    @Json(name = "lastName")
    val lastName: String,
    @Json(name = "accountNumber")
    val accountNumber: String,
    @Json(name = "validityBeginningDate")
    val validityBeginningDate: ZonedDateTime?,
    @Json(name = "futurTravelCount")
    val futurTravelCount: Int,
    @Json(name = "status")
    val status: HappyCardStatus,
    @Json(name = "sessionExpired")
    val sessionExpired: Boolean
) : Parcelable {
    companion object {
        /**
         * Builds an instance where every field has a fixed default: placeholder strings, no
         * validity date, zero travels, a status from HappyCardStatus's own test default and an
         * unexpired session. Callers pass only the fields a test depends on.
         */
        fun defaultTestsConstructor(
            firstName: String = "firstName",
            lastName: String = "lastName",
            accountNumber: String = "accountNumber",
            validityBeginningDate: ZonedDateTime? = null,
            futurTravelCount: Int = 0,
            status: HappyCardStatus = HappyCardStatus.defaultTestsConstructor(),
            sessionExpired: Boolean = false
        ) = HappyCardInformation(
            firstName = firstName,
            lastName = lastName,
            accountNumber = accountNumber,
            validityBeginningDate = validityBeginningDate,
            futurTravelCount = futurTravelCount,
            status = status,
            sessionExpired = sessionExpired
        )
    }

    /**
     * Copy usable from Java, every omitted trailing argument keeps the current value.
     */
    @JvmOverloads
    fun copyGenerated(
        firstName: String = this.firstName,
        lastName: String = this.lastName,
        accountNumber: String = this.accountNumber,
        validityBeginningDate: ZonedDateTime? = this.validityBeginningDate,
        futurTravelCount: Int = this.futurTravelCount,
        status: HappyCardStatus = this.status,
        sessionExpired: Boolean = this.sessionExpired
    ) = HappyCardInformation(
        firstName = firstName,
        lastName = lastName,
        accountNumber = accountNumber,
        validityBeginningDate = validityBeginningDate,
        futurTravelCount = futurTravelCount,
        status = status,
        sessionExpired = sessionExpired
    )

}
