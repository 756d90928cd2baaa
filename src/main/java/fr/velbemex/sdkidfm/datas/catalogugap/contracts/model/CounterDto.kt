package fr.velbemex.sdkidfm.datas.catalogugap.contracts.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data Transfer Object for a contract counter.
 */
@JsonClass(generateAdapter = true)
data class CounterDto(
    @Json(name = "CounterContractCount")
    val counterContractCount: Int,
)
