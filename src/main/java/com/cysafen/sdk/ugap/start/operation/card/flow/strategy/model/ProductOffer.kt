package com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model

import core.Base64Decoder
import core.AppLogger
import core.FieldTranslators
import core.RecordParsers
import core.SecureStorage
import core.StorageKey
import com.cysafen.sdk.ugap.common.extension.toLongHexString
import com.cysafen.sdk.ugap.get.aom.data.model.contracts.product.Description
import com.cysafen.sdk.ugap.get.aom.data.model.contracts.product.Product
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.annotation.TypeField
import com.cysafen.sdk.ugap.reading.card.apdu.calypso.environment.Record2001
import com.cysafen.sdk.ugap.start.operation.card.entity.CalypsoCardReader
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ProductOffer() : Serializable {
    @SerializedName("description")
    var descriptions : Map<String, Description>? = null

    @SerializedName("customData")
    var customData : Map<String, String> ?= null

    @SerializedName("itemCategory")
    var itemCategory : String = ""

    @SerializedName("titleOffer")
    var titleOffer : String = ""

    @SerializedName("networkId")
    var networkId : Int = 0

    @SerializedName("productId")
    var productId : Int = 0

    @SerializedName("productCategory")
    var productCategory : ArrayList<String>? = null

    @SerializedName("articleId")
    var articleId : Int = 0

    @SerializedName("unitPrice")
    var unitPrice : Int = 0

    @SerializedName("vatRate")
    var vatRate : Int = 0

    @SerializedName("counter")
    var counter : Counter? = null

    @SerializedName("datesZonesPrices")
    var datesZonesPrices : ArrayList<DatesZonesPrices>? = null

    @SerializedName("requiresAuth")
    var requiresAuth : Boolean = false

    constructor(
        networkId: Int,
        productId: Int,
        itemCategory: String,
        productCategory: ArrayList<String>,
        articleId: Int,
        titleOffer: String,
        unitPrice: Int,
        vatRate: Int,
        counter: Counter,
        datesZonesPrices: ArrayList<DatesZonesPrices>?,
        requiresAuth: Boolean,
    ) : this() {
        this.networkId = networkId
        this.productId = productId
        this.itemCategory = itemCategory
        this.productCategory = productCategory
        this.articleId = articleId
        this.titleOffer = titleOffer
        this.unitPrice = unitPrice
        this.vatRate = vatRate
        this.counter = counter
        this.datesZonesPrices = datesZonesPrices
        this.requiresAuth = requiresAuth
    }

    override fun toString(): String {
        return "ProductOffer(networkId='$networkId', productId='$productId', itemCategory='$itemCategory', articleId='$articleId', titleOffer='$titleOffer', unitPrice='$unitPrice', vatRate='$vatRate', counter='$counter', datesZonesPrices='$datesZonesPrices', requiresAuth='$requiresAuth')"
    }

    /**
     * Copies description and custom data from the matching stored product, may set requiresAuth
     * from card data, then translates nested models. An exception clears descriptions and
     * customData, but requiresAuth keeps whatever was set so far.
     */
    fun traduct(cardContent: CalypsoCardReader){
        try {
            val manus: ArrayList<Product> =
                SecureStorage.storage.getObject(StorageKey.PRODUCTS.name, ArrayList::class.java) as ArrayList<Product>
            // Stored product ids are hex strings, so productId is converted before comparing.
            val productEco = manus.firstOrNull { it.productId == productId.toLongHexString() }
            if (productEco != null) {
                descriptions = productEco.description
                customData = productEco.customData

                // Needs at least one record file holding one record. Otherwise the index or !!
                // throws, and the catch clears descriptions and customData.
                val recordEncrypted =
                    cardContent.cardBinaryRecord.recordFiles[0]!!.recordData[0].record!!
                // The stored record is Base64 text and is decoded before it is parsed.
                val recordParsed =
                    RecordParsers.parser.parseRecord(
                        1.toByte(),
                        61.toByte(),
                        Base64Decoder.base64Decode(recordEncrypted)
                    )!!
                // This is an exact class check. Only a Record2001 result supplies the holder data
                // compared below, and any other result skips the auth match.
                if (recordParsed.javaClass == Record2001::class.java) {
                    val holderDataCommercialIdTranslator = (recordParsed as Record2001).holder!!.holderData!!.holderDataCommercialID
                    AppLogger.logger.info("holderDataCommercialID on card translated : $holderDataCommercialIdTranslator")

                    if(productEco.authUser != null) {
                        productEco.authUser?.forEach {
                            // Once a match sets requiresAuth to true, later entries are skipped,
                            // so one match is enough. A true value already set on the offer skips
                            // matching entirely.
                            if(!requiresAuth) {
                                // The id is parsed as hex into one signed byte, so "1F" gives 31.
                                // Values outside -80..7F throw and end in the catch.
                                val authUserTranslator = FieldTranslators.getTranslator(TypeField.HOLDER_DATA_COMMERCIAL_ID).translate(byteArrayOf(it.holderDataCommercialId!!.toByte(16)))
                                AppLogger.logger.info("authUserHolderDataComm on init translated : $authUserTranslator")
                                requiresAuth = (authUserTranslator == holderDataCommercialIdTranslator)
                                AppLogger.logger.info("requiredAuth : $requiresAuth "  + "for product : $productId")
                            }
                        }
                    }
                }
            }
            if(productId == 0){
                AppLogger.logger.info("on traduct for product $productId, requiredAuth : $requiresAuth")
            }
        } catch (e: Exception) {
            descriptions = null
            customData = null
        }
        // This runs even after the catch, so nested descriptions, counter and date-zone prices are
        // translated whenever they are still set.
        descriptions?.forEach ()
        {
            it.value?.traduct()
        }
        counter?.traduct()
        datesZonesPrices?.forEach ()
        {
            it.traduct()
        }
    }
}
