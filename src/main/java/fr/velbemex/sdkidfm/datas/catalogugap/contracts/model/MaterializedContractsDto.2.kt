package fr.velbemex.sdkidfm.datas.catalogugap.contracts.model

import com.cysafen.sdk.ugap.reading.card.strategy.CardContent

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
