package com.quavinia.fusion.feature.purchase.maas.domain

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.quavinia.fusion.common.util.ExcludeFromProguard
import kotlinx.parcelize.Parcelize
import org.openapitools.client.models.VTCType

@ExcludeFromProguard
sealed class MaasOrder : Parcelable {

    /**
     * Price and quantity are kept separately. No total is stored.
     */
    @Parcelize
    data class TorroLixProductOrder(
        val networkId: String,
        val networkName: String,
        val networkLogoUrl: String?,
        val productId: String,
        val productLabel: String,
        val price: Int,
        val currency: String,
        val quantity: Int,
        val legalsConditionUrl: String,
        val termsConditionUrl: String,
        val city: String
    ) : MaasOrder()

    /**
     * Subclasses redeclare these as constructor overrides so that Parcelize, equals and copy
     * include them. The base class itself is not parcelized.
     */
    sealed class MaasQuotationOrder(
        open val searchId: String?,
        open val proposalId: String?,
        open val price: Int?,
        open val cgvUrl: String?
    ) : MaasOrder() {

        /**
         * isTaxi is nullable despite its false default, so null and false can both reach callers.
         */
        @Parcelize
        data class VtcMaasOrder(
            override val searchId: String?,
            override val proposalId: String?,
            override val price: Int?,
            override val cgvUrl: String?,
            val origin: String,
            val destination: String,
            val offerManager: String,
            val purchasePartner: String,
            @DrawableRes val logo: Int?,
            val vtcType: VTCType? = null,
            val isTaxi: Boolean? = false
        ) : MaasQuotationOrder(
            searchId,
            proposalId,
            price,
            cgvUrl
        )
    }
}
