package org.openapitools.client.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

/**
 * A null purchase list and an empty one are separate states; nothing here turns one into the
 * other.
 */
@Parcelize
data class PurchasesItineraryStep (

    @Json(name = "purchase")

    val purchase: kotlin.collections.List<PurchaseInfo>?

) : Parcelable {

    /* Copy whose omitted arguments keep the values of this instance */
    @JvmOverloads
    fun copyGenerated(
        purchase: kotlin.collections.List<PurchaseInfo>? = this.purchase
    ): PurchasesItineraryStep = PurchasesItineraryStep(purchase)

    /**
     * The test default is null, not an empty list.
     */
    companion object {

        /* Instance with placeholder values for tests */
        fun defaultTestsConstructor(
            purchase: kotlin.collections.List<PurchaseInfo>? = null
        ): PurchasesItineraryStep = PurchasesItineraryStep(purchase)
    }
}
