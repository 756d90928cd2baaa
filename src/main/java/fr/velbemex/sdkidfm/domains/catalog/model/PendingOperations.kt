package fr.velbemex.sdkidfm.domains.catalog.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields are nullable, so a missing id or list must be handled by callers.
 */
@JsonClass(generateAdapter = true)
data class PendingOperations(
        @Json(name = "operationId") val operationId: String?,
        @Json(name = "pendingOperationTypeList") val pendingOperationTypeList: List<OperationType>?)
