package com.quavinia.fusion.common.card.bo

import com.google.android.gms.ads.AdSize
import org.joda.time.DateTime

/**
 * Every instance gets id 1, an empty arayId, its creation time as date, and the same business id.
 */
class AdsCard(
    val adSize: AdSize = AdSize.FLUID,
    val adUnit: String,
    val adTargetLocationKey: String
) : Card(1, "", ADS_STATE_CARD, DateTime.now()) {
    companion object {
        const val ADS_STATE_CARD = "ADS_STATE"
        const val ADS_STATE_BUSINESS_ID = "ADS_STATE_BUSINESS_ID"
    }

    override fun getBusinessId(): String = ADS_STATE_BUSINESS_ID
}
