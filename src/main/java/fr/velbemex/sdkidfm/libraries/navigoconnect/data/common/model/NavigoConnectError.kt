package fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All three fields are required and non-null, so parsing fails if any is missing or JSON null.
 */
@JsonClass(generateAdapter = true)
data class NavigoConnectError(
    @Json(name = "field") val field: String,
    @Json(name = "error") val error: String,
    @Json(name = "errorDescription") val errorDescription: String
)
