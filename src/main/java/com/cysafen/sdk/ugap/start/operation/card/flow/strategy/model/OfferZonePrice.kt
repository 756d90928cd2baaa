package com.cysafen.sdk.ugap.start.operation.card.flow.strategy.model

import core.SecureStorage
import core.StorageKey
import com.cysafen.sdk.ugap.common.extension.toHexString
import com.cysafen.sdk.ugap.get.aom.data.model.TranslatorModelParsed
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class OfferZonePrice() : Serializable {
    @SerializedName("zoneId")
    var zoneId: String = ""

    @SerializedName("zoneLabel")
    var zoneLabel: String = ""

    @SerializedName("unitPrice")
    var unitPrice: Int = 0

    @SerializedName("vatRate")
    var vatRate: Int = 0

    /**
     * zoneLabel is not set here and stays empty until traduct runs.
     */
    constructor(zoneId: String, unitPrice: Int, vatRate: Int,) : this() {
        this.zoneId = zoneId
        this.unitPrice = unitPrice
        this.vatRate = vatRate
    }

    override fun toString(): String {
        return "OfferZonePrice(zoneId='$zoneId', zoneLabel='$zoneLabel', unitPrice='$unitPrice, vatRate='$vatRate')"
    }

    /**
     * Sets zoneLabel from the CONTRACT_VALIDITY_ZONES list in secure storage. The hex form of each
     * entry id is matched against zoneId.
     */
    fun traduct(){
        // A missing or differently typed stored object and a lack of any match both give an empty
        // label rather than throwing.
        val zonesLabelEncrypted = try {
            val contractValidityZoneModel: ArrayList<TranslatorModelParsed> =
                SecureStorage.storage.getObject(
                    StorageKey.CONTRACT_VALIDITY_ZONES.name,
                    ArrayList::class.java
                ) as ArrayList<TranslatorModelParsed>
            contractValidityZoneModel.firstOrNull { toHexString(it.id) == zoneId }?.value ?: ""
        } catch (e: Exception) {
            ""
        }
        zoneLabel = zonesLabelEncrypted
    }
}
