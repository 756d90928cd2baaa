package fr.velbemex.sdkidfm.datas.catalogugap.contracts.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data Transfer Object for validity information of a contract.
 */
@JsonClass(generateAdapter = true)
data class ContractValidityInfoDto(
    @Json(name = "contractEndDate")
    val contractEndDate: String?,

    @Json(name = "contractStartDate")
    val contractStartDate: String,

    @Json(name = "contractZones")
    val contractZones: String?
)
