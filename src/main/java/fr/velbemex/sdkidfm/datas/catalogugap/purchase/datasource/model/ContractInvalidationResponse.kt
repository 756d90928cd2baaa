package fr.velbemex.sdkidfm.datas.catalogugap.purchase.datasource.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * operationId is mandatory. Parsing throws if it is absent or null.
 */
@JsonClass(generateAdapter = true)
data class ContractInvalidationResponse(
    @Json(name = "operationId") val operationId: String
)
