package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CreditCard (

    @Json(name = "cardId")
    val cardId: String,

    @Json(name = "expirationDate")
    val expirationDate: String,

    @Json(name = "hint")
    val hint: String,

    @Json(name = "type")
    val type: CreditCardType?

) : Parcelable
{
    // Arguments left out keep this card's current values. Java sees overloads that can only leave
    // out trailing arguments.
    @JvmOverloads
    fun copyGenerated(
        cardId: String = this.cardId,
        expirationDate: String = this.expirationDate,
        hint: String = this.hint,
        type: CreditCardType? = this.type
    )
            = CreditCard(cardId, expirationDate, hint, type)

    companion object {
        // Strings default to their own field names and type defaults to null.
        fun defaultTestsConstructor(
            cardId: String = "cardId",
            expirationDate: String = "expirationDate",
            hint: String = "hint",
            type: CreditCardType? = null
        )
                = CreditCard(cardId, expirationDate, hint, type)
    }
}
