package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Ticket (
    @Json(name = "id")
    val id: kotlin.String,
    @Json(name = "network")
    val network: kotlin.String,
    @Json(name = "city")
    val city: kotlin.String,
    @Json(name = "label")
    val label: kotlin.String?,
    @Json(name = "networkLogoUrl")
    val networkLogoUrl: kotlin.String?,
    @Json(name = "ticketLogoUrl")
    val ticketLogoUrl: kotlin.String?,
    @Json(name = "token")
    val token: kotlin.String,
    @Json(name = "remainingValidations")
    val remainingValidations: kotlin.Int,
        @Json(name = "validationMethod")
    val validationMethod: ValidationMethod,
        @Json(name = "validation")
    val validation: Validation?
    ): Parcelable
{

        // Copies this ticket, replacing only the given fields
        @JvmOverloads
        fun copyGenerated(
                id: kotlin.String = this.id,
                network: kotlin.String = this.network,
                city: kotlin.String = this.city,
                label: kotlin.String? = this.label,
                networkLogoUrl: kotlin.String? = this.networkLogoUrl,
                ticketLogoUrl: kotlin.String? = this.ticketLogoUrl,
                token: kotlin.String = this.token,
                remainingValidations: kotlin.Int = this.remainingValidations,
                validationMethod: ValidationMethod = this.validationMethod,
                validation: Validation? = this.validation
        ) = Ticket(id, network, city, label, networkLogoUrl, ticketLogoUrl, token, remainingValidations, validationMethod, validation)

        // validationMethod has no default, so every test caller must pass one. The other strings
        // default to their own field names, remainingValidations to 0, and nullable fields to
        // null.
        companion object {

            // Builds an instance with placeholder defaults for tests
            fun defaultTestsConstructor(
                    id: kotlin.String = "id",
                    network: kotlin.String = "network",
                    city: kotlin.String = "city",
                    label: kotlin.String? = null,
                    networkLogoUrl: kotlin.String? = null,
                    ticketLogoUrl: kotlin.String? = null,
                    token: kotlin.String = "token",
                    remainingValidations: kotlin.Int = 0,
                    validationMethod: ValidationMethod,
                    validation: Validation? = null
            ) = Ticket(id, network, city, label, networkLogoUrl, ticketLogoUrl, token, remainingValidations, validationMethod, validation)

        }
}
