package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CreditCardRegistrationResponse (
    
    /* The identifier of the card to register */
    @Json(name = "cardId")
    val cardId: kotlin.String,
    
    /* The URL to register the credit card */
    @Json(name = "registrationUrl")
    val registrationUrl: kotlin.String
) : Parcelable{

    /** Copies this response, keeping current values for omitted parameters */
    @JvmOverloads
    fun copyGenerated(
        cardId: kotlin.String = this.cardId,
        registrationUrl: kotlin.String = this.registrationUrl
    ): CreditCardRegistrationResponse = CreditCardRegistrationResponse(
        cardId = cardId,
        registrationUrl = registrationUrl
    )

    /**
     * Each default equals the field name, so a test can set only what it checks.
     */
    companion object {
    
        /** This empty constructor is used for tests */
        fun defaultTestsConstructor(
            cardId: kotlin.String = "cardId",
            registrationUrl: kotlin.String = "registrationUrl"
        ): CreditCardRegistrationResponse = CreditCardRegistrationResponse(
            cardId = cardId,
            registrationUrl = registrationUrl
        )
        // end of constructor for tests

    }
}
