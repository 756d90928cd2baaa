package fr.velbemex.sdkidfm.datas.catalogugap.contracts.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The sale date is kept as a raw string, and its format is not checked here.
 */
@JsonClass(generateAdapter = true)
data class ContractSaleDataDto(
    @Json(name = "contractSaleDate")
    val contractSaleDate: String,

)
