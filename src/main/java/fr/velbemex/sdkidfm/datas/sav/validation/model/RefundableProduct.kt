package fr.velbemex.sdkidfm.datas.sav.validation.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RefundableProduct(
    @Json(name = "networkCode")
    val networkCode: Int?,
    @Json(name = "productCode")
    val productCode: Int?,
    @Json(name = "id")
    val id: Int?,
    @Json(name = "amount")
    val amount: Int?,
    @Json(name = "title")
    val title: String,
    @Json(name = "unitPrice")
    val unitPrice: Int?,
    @Json(name = "vatRate")
    val vatRate: Int?,
    @Json(name = "currency")
    val currency: String?,
    @Json(name = "contractStartDateValidity")
    val contractStartDateValidity: String?,
    @Json(name = "contractEndDateValidity")
    val contractEndDateValidity: String?,
    @Json(name = "zonePriceId")
    val zonePriceID: String?,
    @Json(name = "zoneLabel")
    val zoneLabel: String?,
    @Json(name = "orderId")
    val orderID: Int?,
    @Json(name = "contractId")
    val contractID: Long?,
    @Json(name = "holderDataCommercialID")
    val holderDataCommercialID: Int?,
    @Json(name = "holderDataCardStatus")
    val holderDataCardStatus: Int?,
    @Json(name = "contractOperationType")
    val contractOperationType: String?,
    @Json(name = "refundType")
    val refundType: String?,
    @Json(name = "refundOrderType")
    val refundOrderType: String?,
    @Json(name = "contractAfterSaleOperationId")
    val contractAfterSaleOperationId: String?,
) : Serializable
