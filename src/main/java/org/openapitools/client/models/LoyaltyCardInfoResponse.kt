package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
data class LoyaltyCardInfoResponse (
    @Json(name = "cardNumber")
    val cardNumber: String,

    @Json(name = "statusCode")
    val statusCode: LoyaltyCardStatusCode,

    @Json(name = "statusLabel")
    val statusLabel: String,

    @Json(name = "statusCard")
    val statusCard: LoyaltyCardStatus?
) : Parcelable {
    companion object {
        /**
         * Strings default to their field names, statusCard to null, and statusCode to its own test
         * default, so tests need pass only the fields they check.
         */
        fun defaultTestsConstructor(
            cardNumber: String = "cardNumber",
            statusCode: LoyaltyCardStatusCode = LoyaltyCardStatusCode.defaultTestsConstructor(),
            statusLabel: String = "statusLabel",
            statusCard: LoyaltyCardStatus? = null
        ): LoyaltyCardInfoResponse {
            return LoyaltyCardInfoResponse(
                cardNumber,
                statusCode,
                statusLabel,
                statusCard
            )
        }
    }

    /**
     * Copy constructor
     */
    @JvmOverloads
    fun copyGenerated(
        cardNumber: String = this.cardNumber,
        statusCode: LoyaltyCardStatusCode = this.statusCode,
        statusLabel: String = this.statusLabel,
        statusCard: LoyaltyCardStatus? = this.statusCard
    ): LoyaltyCardInfoResponse {
        // JvmOverloads lets Java callers drop trailing arguments; omitted ones keep this object's
        // values.
        return LoyaltyCardInfoResponse(
            cardNumber,
            statusCode,
            statusLabel,
            statusCard
        )
    }

    /**
     * Zero: the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
