package com.quavinia.fusion.feature.purchase.maas.domain

import android.os.Parcelable
import com.quavinia.fusion.common.util.ExcludeFromProguard
import kotlinx.parcelize.Parcelize
import org.openapitools.client.models.CustomerAndCards

@ExcludeFromProguard
@Parcelize
data class CustomerAndCardsResponse(
    val customerAndCards: CustomerAndCards?,
    val accountStatus: AccountStatus
) : Parcelable {

    /**
     * customerAndCards is nullable, so check this status before reading it.
     */
    enum class AccountStatus {
        ERROR,
        NO_MAAS_ACCOUNT,
        NO_MAAS_ACCOUNT_WITH_CONNECT,
        PHONE_NOT_VALIDATED,
        NO_CARD,
        NO_BILLING_ADDRESS,
        OK
    }
}
