package fr.velbemex.sdkidfm.libraries.navigoconnect.data.useractivate.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi uses the generated adapter for this type; the JSON field is "key".
 */
@JsonClass(generateAdapter = true)
data class NavigoConnectUserActivateRequest(
    @Json(name = "key")
    val key: String
)
