package com.quavinia.fusion.feature.connect.model

import com.quavinia.fusion.api.model.DematStateTypes
import com.quavinia.fusion.api.model.LoyaltyCardStatus

fun ConnectUser?.dematStateTypeEnum(): DematStateTypes {
    return if (this != null) {
        // A dematState matching no enum name falls back to NOT_AVAILABLE, same as a null user.
        DematStateTypes.values().find { it.name == this.dematState } ?: return DematStateTypes.NOT_AVAILABLE
    } else {
        DematStateTypes.NOT_AVAILABLE
    }
}

fun ConnectUser?.hasLoyaltyCards(): Boolean = !(this?.dematCardList.isNullOrEmpty())

/**
 * Any non-empty statusCard counts, even one that statusCardEnum() cannot map.
 */
fun ConnectUser?.isOscarActivated(): Boolean = !(this?.connectUserFidData?.statusCard.isNullOrEmpty())

fun ConnectUser?.isOscarCardTypeUnknown(): Boolean = this?.connectUserFidData?.isOscarCardTypeUnknown() == true

fun ConnectUser?.statusCard(): LoyaltyCardStatus = this?.connectUserFidData?.statusCardEnum() ?: LoyaltyCardStatus.NOT_AVAILABLE
