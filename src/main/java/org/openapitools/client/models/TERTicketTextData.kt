package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TERTicketTextData (

    @Json(name = "title")
    val title: kotlin.String?,

    @Json(name = "ctcr")
    val ctcr: kotlin.String?,

    @Json(name = "terminalAndTCN")
    val terminalAndTCN: kotlin.String?,

    @Json(name = "validityPeriodLabel")
    val validityPeriodLabel: kotlin.String?,

    @Json(name = "direction")
    val direction: kotlin.String?,

    @Json(name = "via")
    val via: kotlin.String?,

    @Json(name = "sellConditions")
    val sellConditions: kotlin.String?,

    @Json(name = "terConditions")
    val terConditions: kotlin.String?,

    @Json(name = "productConditions")
    val productConditions: kotlin.String?,

    @Json(name = "beneficiaries")
    val beneficiaries: kotlin.collections.List<TERBeneficiary>?,

    @Json(name = "secondaryServices")
    val secondaryServices: kotlin.collections.List<TERSecondaryService>?

) : Parcelable {
    /**
    * Copies this object, keeping the current value for every omitted parameter.
    */
    @JvmOverloads
    fun copyGenerated(
        title: kotlin.String? = this.title,
        ctcr: kotlin.String? = this.ctcr,
        terminalAndTCN: kotlin.String? = this.terminalAndTCN,
        validityPeriodLabel: kotlin.String? = this.validityPeriodLabel,
        direction: kotlin.String? = this.direction,
        via: kotlin.String? = this.via,
        sellConditions: kotlin.String? = this.sellConditions,
        terConditions: kotlin.String? = this.terConditions,
        productConditions: kotlin.String? = this.productConditions,
        beneficiaries: kotlin.collections.List<TERBeneficiary>? = this.beneficiaries,
        secondaryServices: kotlin.collections.List<TERSecondaryService>? = this.secondaryServices
    ): TERTicketTextData = TERTicketTextData(
        title = title,
        ctcr = ctcr,
        terminalAndTCN = terminalAndTCN,
        validityPeriodLabel = validityPeriodLabel,
        direction = direction,
        via = via,
        sellConditions = sellConditions,
        terConditions = terConditions,
        productConditions = productConditions,
        beneficiaries = beneficiaries,
        secondaryServices = secondaryServices
    )

/**
 * Every argument defaults to null, giving the same object as a response with every key absent.
 * Tests pass only the fields they check.
 */
companion object {
    /**
    * Generate a default for tests constructor with null value(s)
    */
    fun defaultTestsConstructor(
        title: kotlin.String? = null,
        ctcr: kotlin.String? = null,
        terminalAndTCN: kotlin.String? = null,
        validityPeriodLabel: kotlin.String? = null,
        direction: kotlin.String? = null,
        via: kotlin.String? = null,
        sellConditions: kotlin.String? = null,
        terConditions: kotlin.String? = null,
        productConditions: kotlin.String? = null,
        beneficiaries: kotlin.collections.List<TERBeneficiary>? = null,
        secondaryServices: kotlin.collections.List<TERSecondaryService>? = null
    ): TERTicketTextData = TERTicketTextData(
        title = title,
        ctcr = ctcr,
        terminalAndTCN = terminalAndTCN,
        validityPeriodLabel = validityPeriodLabel,
        direction = direction,
        via = via,
        sellConditions = sellConditions,
        terConditions = terConditions,
        productConditions = productConditions,
        beneficiaries = beneficiaries,
        secondaryServices = secondaryServices
    )
}
}
