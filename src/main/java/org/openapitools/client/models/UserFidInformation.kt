package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

/**
 * @param firstName First name of the card owner
 * @param lastName Last name of the card owner
 * @param phoneNumber Phone number registered for the FID card
 * @param fidNumber The user's FID number
 * @param cardAnniversary Subscription date of the FID card
 * @param cardExpiration Expiration date of the FID card
 * @param cardType Type of the FID card
 * @param qrCodeData QR code data
 * @param sessionExpired Whether the current session has expired
 * @param rawCardType Raw card type string as returned by the server
 * @param birthDate Date de naissance du titulaire
 */
@Parcelize
data class UserFidInformation (

    @Json(name = "firstName")
    val firstName: kotlin.String,

    @Json(name = "lastName")
    val lastName: kotlin.String,

    @Json(name = "phoneNumber")
    val phoneNumber: kotlin.String,

    @Json(name = "fidNumber")
    val fidNumber: kotlin.String,

    @Json(name = "cardAnniversary")
    val cardAnniversary: ZonedDateTime,

    @Json(name = "cardExpiration")
    val cardExpiration: ZonedDateTime,

    @Json(name = "cardType")
    val cardType: CardType,

    @Json(name = "qrCodeData")
    val qrCodeData: kotlin.String,

    @Json(name = "sessionExpired")
    val sessionExpired: kotlin.Boolean,

    @Json(name = "rawCardType")
    val rawCardType: kotlin.String?,

    @Json(name = "birthDate")
    val birthDate: LocalDate?

) : Parcelable {

    /**
     * Copy of this instance, each omitted argument keeping the current value
     */
    @JvmOverloads
    fun copyGenerated(
        firstName: kotlin.String = this.firstName,
        lastName: kotlin.String = this.lastName,
        phoneNumber: kotlin.String = this.phoneNumber,
        fidNumber: kotlin.String = this.fidNumber,
        cardAnniversary: ZonedDateTime = this.cardAnniversary,
        cardExpiration: ZonedDateTime = this.cardExpiration,
        cardType: CardType = this.cardType,
        qrCodeData: kotlin.String = this.qrCodeData,
        sessionExpired: kotlin.Boolean = this.sessionExpired,
        rawCardType: kotlin.String? = this.rawCardType,
        birthDate: LocalDate? = this.birthDate
    ): UserFidInformation = UserFidInformation(firstName, lastName, phoneNumber, fidNumber, cardAnniversary, cardExpiration, cardType, qrCodeData, sessionExpired, rawCardType, birthDate)

    /**
     * Test defaults read ZonedDateTime.now() on every call, once for cardAnniversary and once for
     * cardExpiration, so two instances built with default arguments usually differ in those fields
     * and fail data-class equality; tests that compare instances should pass fixed dates. Because
     * the two defaults are read one after the other, the expiration can equal or come slightly
     * after the anniversary, but no gap between them is set. rawCardType and birthDate default to
     * null, so the default instance takes the no-value path for both nullable fields, while
     * sessionExpired starts false.
     */
    companion object {
        /**
         * Constructor for test initialisation, useful to create default instance of this class for tests
         */
        fun defaultTestsConstructor(
            firstName: kotlin.String = "firstName",
            lastName: kotlin.String = "lastName",
            phoneNumber: kotlin.String = "phoneNumber",
            fidNumber: kotlin.String = "fidNumber",
            cardAnniversary: ZonedDateTime = ZonedDateTime.now(),
            cardExpiration: ZonedDateTime = ZonedDateTime.now(),
            cardType: CardType = CardType.defaultTestsConstructor(),
            qrCodeData: kotlin.String = "qrCodeData",
            sessionExpired: kotlin.Boolean = false,
            rawCardType: kotlin.String? = null,
            birthDate: LocalDate? = null
        ) = UserFidInformation(firstName, lastName, phoneNumber, fidNumber, cardAnniversary, cardExpiration, cardType, qrCodeData, sessionExpired, rawCardType, birthDate)
    }

}
