package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CreditCardRegistrationRequest (
    /* The description for the card to register */
    @Json(name = "description")
    val description: kotlin.String,
    /* The return URL once the card get registered */
    @Json(name = "returnUrl")
    val returnUrl: kotlin.String
) : Parcelable{

    /** Copies this request, keeping current values for omitted parameters */
    @JvmOverloads
    fun copyGenerated(
        description: kotlin.String = this.description,
        returnUrl: kotlin.String = this.returnUrl
    ): CreditCardRegistrationRequest = CreditCardRegistrationRequest(
        description = description,
        returnUrl = returnUrl
    )

    /**
     * Each default is the field's own name, so tests can override just the value they check.
     */
    companion object {
    
        /** This empty constructor is used for tests */
        fun defaultTestsConstructor(
            description: kotlin.String = "description",
            returnUrl: kotlin.String = "returnUrl"
        ): CreditCardRegistrationRequest = CreditCardRegistrationRequest(
            description = description,
            returnUrl = returnUrl
        )
        // end of constructor for tests

    }
}
