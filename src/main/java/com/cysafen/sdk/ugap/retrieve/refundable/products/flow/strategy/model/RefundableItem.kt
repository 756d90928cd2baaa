package com.cysafen.sdk.ugap.retrieve.refundable.products.flow.strategy.model

import core.SecureStorage
import core.StorageKey

import com.cysafen.sdk.ugap.common.extension.toHexString
import com.cysafen.sdk.ugap.common.extension.toLongHexString
import com.cysafen.sdk.ugap.get.aom.data.model.TranslatorModelParsed
import com.cysafen.sdk.ugap.get.aom.data.model.contracts.product.Description
import com.cysafen.sdk.ugap.get.aom.data.model.contracts.product.Product
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson maps the JSON keys to these differently named properties, e.g. "id" to articleId and
 * "amount" to unitPrice.
 */
open class RefundableItem: Serializable {
    @SerializedName("networkCode") var networkId: Int = 0
    @SerializedName("productCode") var productId: Int = 0
    @SerializedName("description") var descriptions: Map<String, Description>? = null
    @SerializedName("customData") var customData: Map<String, String>? = null

    @SerializedName("id") var articleId: Int = 0
    @SerializedName("amount") var unitPrice: Int = 0
    @SerializedName("vatRate") var vatRate: Int = 0
    @SerializedName("orderId") var orderId: Int = 0
    @SerializedName("contractId") var contractId: Long = 0
    @SerializedName("holderDataCommercialId") var holderDataCommercialId: Int = 0
    @SerializedName("holderDataCardStatus") var holderDataCardStatus: Int = 0
    @SerializedName("title") var titleOffer: String = ""
    @SerializedName("currency") var currency: String = ""
    @SerializedName("contractStartDateValidity") var contractStartDateValidity: String = ""
    @SerializedName("contractEndDateValidity") var contractEndDateValidity: String = ""
    @SerializedName("zonePriceId") var zonePriceId: String = ""
    @SerializedName("zoneLabel") var zoneLabel: String = ""
    @SerializedName("holderDataCommercialValue") var holderDataCommercialValue: String = ""
    @SerializedName("holderDataCardStatusValue") var holderDataCardStatusValue: String = ""

    @SerializedName("contractAfterSaleOperationId") var contractAfterSaleOperationId: String = ""

    /**
     * descriptions, customData, zoneLabel and the two translated holder values are left out of
     * this text.
     */
    override fun toString(): String {
        return "RefundableItem(" +
                "networkId='$networkId', productId='$productId', articleId='$articleId', " +
                "titleOffer='$titleOffer', unitPrice='$unitPrice', vatRate='$vatRate', currency='$currency', " +
                "contractStartDateValidity='$contractStartDateValidity', contractEndDateValidity='$contractEndDateValidity', " +
                "zonePriceId='$zonePriceId', orderId='$orderId', contractId='$contractId'," +
                "holderDataCommercialId='$holderDataCommercialId', holderDataCardStatus='$holderDataCardStatus', " +
                "contractAfterSaleOperationId='$contractAfterSaleOperationId')"
    }

    /**
     * Fills the display fields from lookup tables held in SecureStorage. Each lookup stands alone:
     * a failure in one resets only its own fields, and a lookup with no match leaves the current
     * values untouched.
     */
    fun traduct() {
        try {
            (SecureStorage.instance.getObject(StorageKey.PRODUCTS.name, arrayListOf<Product>()::class.java) as ArrayList<Product>)
                .firstOrNull { it.productId == productId.toLongHexString() }
                ?.let { product ->
                    descriptions = product.description
                    customData = product.customData
                }
        } catch (e: Exception) {
            // A failed read or cast clears both maps, which also skips the translation pass below.
            descriptions = null
            customData = null
        }

        // This runs after the product lookup, so it translates whichever descriptions are now set,
        // whether copied from the product or already present. A null map skips it.
        descriptions?.let { descriptionsMap ->
            descriptionsMap.values.forEach { params ->
                params?.traduct()
            }
        }

        try {
            (SecureStorage.instance.getObject(StorageKey.HOLDER_DATA_COMMERCIAL_ID.name, arrayListOf<TranslatorModelParsed>()::class.java) as ArrayList<TranslatorModelParsed>)
                .firstOrNull { it.id == holderDataCommercialId }
                ?.let { holderDataCommercialValue = it.value }
        } catch (e: Exception) {
            holderDataCommercialValue = ""
        }

        try {
            (SecureStorage.instance.getObject(StorageKey.HOLDER_DATA_CARD_STATUS.name, arrayListOf<TranslatorModelParsed>()::class.java) as ArrayList<TranslatorModelParsed>)
                .firstOrNull { it.id == holderDataCardStatus }
                ?.let { holderDataCardStatusValue = it.value }
        } catch (e: Exception) {
            holderDataCardStatusValue = ""
        }

        // zonePriceId is a string, so each numeric id is converted with toHexString before
        // comparing. A match needs zonePriceId to be in that same hex form.
        try {
            (SecureStorage.instance.getObject(StorageKey.CONTRACT_VALIDITY_ZONES.name, arrayListOf<TranslatorModelParsed>()::class.java) as ArrayList<TranslatorModelParsed>)
                .firstOrNull { it.id.toHexString() == zonePriceId }
                ?.let { zoneLabel = it.value }
        } catch (e: Exception) {
            zoneLabel = ""
        }
    }
}
