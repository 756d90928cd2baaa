package com.quavinia.sdkcommon.mpd.data.offer.model

import com.google.gson.annotations.SerializedName

/**
 * Gson turns a code not listed here into null, so the reason can be null even when isAvailable is
 * false.
 */
enum class MpdOfferUnavailabilityReason {
    @SerializedName("RG_Support_Validite")
    INELIGIBILITY_END_DATE,
    @SerializedName("RG_Support_Reconnaissance")
    PRODUCT_SUPPORT_INCOMPATIBILITY,
    @SerializedName("RG_Support_Cohabitation_001")
    SINGLE_INELIGIBILITY,
    @SerializedName("RG_Support_Cohabitation_002")
    SUBSCRIPTION_INELIGIBILITY,
    @SerializedName("RG_Support_Cohabitation_003")
    TICKET_STILL_AVAILABLE
}
