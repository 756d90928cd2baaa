package fr.velbemex.sdkidfm.datas.catalogugap.contracts.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import fr.velbemex.sdkidfm.datas.catalogugap.common.model.ResourceDto

/**
 * All three fields are non-null, so JSON missing any of them fails to parse.
 */
@JsonClass(generateAdapter = true)
data class ContractDescriptionDto(
    @Json(name = "longDesc")
    val longDesc: String,

    @Json(name = "resources")
    val resources: List<ResourceDto>,

    @Json(name = "title")
    val title: String
)
