package fr.velbemex.sdkidfm.datas.catalogugap.contracts.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All three lists are non-null, so a missing list cannot be stored as null.
 */
@JsonClass(generateAdapter = true)
data class MaterializedContractsDto(
    @Json(name = "contracts") val contracts: List<MaterializedContractDto>,
    @Json(name = "environments") val environments: List<EnvironmentDto>,
    @Json(name = "events") val events: List<EventDto>
)
