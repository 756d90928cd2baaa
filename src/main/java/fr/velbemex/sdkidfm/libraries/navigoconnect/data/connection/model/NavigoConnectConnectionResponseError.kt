package fr.velbemex.sdkidfm.libraries.navigoconnect.data.connection.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields are required, so a body lacking error or error_description fails to parse.
 */
@JsonClass(generateAdapter = true)
data class NavigoConnectConnectionResponseError(
    @Json(name = "error") val error: String,
    @Json(name = "error_description") val errorDescription: String
)
