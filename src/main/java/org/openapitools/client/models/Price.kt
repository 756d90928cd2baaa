package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Price (

    @Json(name="amount")
    val amount: Int,

    @Json(name="currency")
    val currency: String
) : Parcelable {

    /* Copy with Java-friendly overloads; omitted arguments keep this instance's values */
    @JvmOverloads
    fun copyGenerated(
        amount: Int = this.amount,
        currency: String = this.currency
    ): Price = Price(amount, currency)

    companion object {
        // Defaults are amount 0 and currency set to the literal "currency", so a test overrides
        // only what it checks.
        fun defaultTestsConstructor(
            amount: Int = 0,
            currency: String = "currency"
        ): Price = Price(amount, currency)
    }
}
