package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlin.jvm.JvmOverloads
import kotlinx.android.parcel.Parcelize

/**
 * Holds one customer together with its credit cards. The list is not nullable, so "no cards" is an
 * empty list.
 */
@Parcelize data class CustomerAndCards (

    @Json(name = "creditCards")
    val creditCards: kotlin.collections.List<org.openapitools.client.models.CreditCard>,

    @Json(name = "customer")
    val customer: org.openapitools.client.models.Customer
) : Parcelable {
    /**
     * Values that are not passed are reused as is; the list and customer are handed on, not
     * rebuilt.
     */
    @JvmOverloads
    fun copyGenerated(creditCards: kotlin.collections.List<org.openapitools.client.models.CreditCard> = this.creditCards,
                      customer: org.openapitools.client.models.Customer = this.customer
        ): CustomerAndCards = CustomerAndCards(creditCards = creditCards,customer = customer)

    companion object {
            // Defaults nest: an empty card list and the customer from
            // Customer.defaultTestsConstructor().
            fun defaultTestsConstructor(creditCards: kotlin.collections.List<org.openapitools.client.models.CreditCard> = emptyList(),
                                            customer: org.openapitools.client.models.Customer = org.openapitools.client.models.Customer . defaultTestsConstructor()
                ): CustomerAndCards = CustomerAndCards(creditCards = creditCards,customer = customer)
        }
}
