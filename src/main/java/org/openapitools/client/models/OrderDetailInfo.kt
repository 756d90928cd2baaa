package org.openapitools.client.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * All four fields are nullable and independent, so partnerOrderId may be set without
 * displayPartnerOrderId. The URLs are plain strings, with no validation here.
 */
@Parcelize data class OrderDetailInfo (

    @Json(name = "faqUrl")
    val faqUrl: kotlin.String?,

    @Json(name = "termsUrl")
    val termsUrl: kotlin.String?,

    @Json(name = "partnerOrderId")
    val partnerOrderId: kotlin.String?,

    @Json(name = "displayPartnerOrderId")
    val displayPartnerOrderId: kotlin.String?

) : Parcelable {

    /**
     * Omitted arguments keep this instance's values; Java callers get one overload per dropped
     * trailing parameter.
     */
    @JvmOverloads
    fun copyGenerated(
        faqUrl: kotlin.String? = this.faqUrl,
        termsUrl: kotlin.String? = this.termsUrl,
        partnerOrderId: kotlin.String? = this.partnerOrderId,
        displayPartnerOrderId: kotlin.String? = this.displayPartnerOrderId
    ): OrderDetailInfo = OrderDetailInfo(faqUrl, termsUrl, partnerOrderId, displayPartnerOrderId)

    /**
     * Every field defaults to null, the least-populated instance.
     */
    companion object {
        // Builds an instance with default values for tests
        fun defaultTestsConstructor(
            faqUrl: kotlin.String? = null,
            termsUrl: kotlin.String? = null,
            partnerOrderId: kotlin.String? = null,
            displayPartnerOrderId: kotlin.String? = null
        ): OrderDetailInfo = OrderDetailInfo(faqUrl, termsUrl, partnerOrderId, displayPartnerOrderId)
    }
}
