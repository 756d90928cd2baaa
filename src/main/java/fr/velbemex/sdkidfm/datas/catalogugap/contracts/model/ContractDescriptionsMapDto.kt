package fr.velbemex.sdkidfm.datas.catalogugap.contracts.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both languages are required; a missing "fr" or "en" key fails parsing.
 */
@JsonClass(generateAdapter = true)
data class ContractDescriptionsMapDto(

    @Json(name = "fr")
    val fr: ContractDescriptionDto,

    @Json(name = "en")
    val en: ContractDescriptionDto

)
