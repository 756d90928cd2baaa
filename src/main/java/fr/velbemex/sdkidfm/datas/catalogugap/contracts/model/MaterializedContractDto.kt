package fr.velbemex.sdkidfm.datas.catalogugap.contracts.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only contractPriceAmount and counter may be null; the adapter rejects a missing or null value
 * for every other field.
 */
@JsonClass(generateAdapter = true)
data class MaterializedContractDto(
    @Json(name = "contractDescriptionsMap") val contractDescriptionsMap: ContractDescriptionsMapDto,
    @Json(name = "contractPriceAmount") val contractPriceAmount: Int?,
    @Json(name = "contractSaleData") val contractSaleData: ContractSaleDataDto,
    @Json(name = "contractStatus") val contractStatus: String,
    @Json(name = "contractValidityInfo") val contractValidityInfo: ContractValidityInfoDto,
    @Json(name = "counter") val counter: CounterDto?,
    @Json(name = "priority") val priority: Int
)
