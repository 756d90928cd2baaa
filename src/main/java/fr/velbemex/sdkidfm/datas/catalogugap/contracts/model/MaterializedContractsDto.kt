package fr.velbemex.sdkidfm.datas.catalogugap.contracts.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.cysafen.sdk.ugap.reading.card.strategy.CardContent

/**
 * All three lists are non-null, so a missing list cannot be stored as null.
 */
@JsonClass(generateAdapter = true)
data class MaterializedContractsDto(
    @Json(name = "contracts") val contracts: List<MaterializedContractDto>,
    @Json(name = "environments") val environments: List<EnvironmentDto>,
    @Json(name = "events") val events: List<EventDto>
)

fun CardContent.toMaterializedContractsDto(): MaterializedContractsDto {
    // A null list from the card content becomes an empty list, so the DTO never holds null
    // collections.
    val transportContracts = contracts?.map { it.toMaterializedContractDto() } ?: emptyList()
    val environments = environments?.map { it.toEnvironmentDto() } ?: emptyList()
    val events = events?.map { it.toEventDto() } ?: emptyList()
    return MaterializedContractsDto(
        contracts = transportContracts,
        environments = environments,
        events = events,
    )
}
