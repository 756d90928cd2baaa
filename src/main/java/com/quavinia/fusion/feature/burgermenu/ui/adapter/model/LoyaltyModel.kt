package com.quavinia.fusion.feature.burgermenu.ui.adapter.model

import com.quavinia.fusion.api.model.LoyaltyCardStatus
import com.quavinia.fusion.api.model.LoyaltyCardStatusCode
import com.quavinia.fusion.feature.connect.model.DematCard

/**
 * Group 17 is fixed. fidCardName, dematCards and statusCode may be null, but oscarStatus is always
 * required.
 */
class LoyaltyModel(val hasFid: Boolean,
                   val fidCardName: String?,
                   val dematCards: List<DematCard>?,
                   val dematState: Boolean,
                   val isOscarActivated: Boolean,
                   val isOscarCardTypeUnknown: Boolean,
                   val statusCode: LoyaltyCardStatusCode?,
                   val oscarStatus: LoyaltyCardStatus,
                   val fidCardDrawable: Int) : ItemModel {
    override fun getMenuGroup(): Int = 17
}
