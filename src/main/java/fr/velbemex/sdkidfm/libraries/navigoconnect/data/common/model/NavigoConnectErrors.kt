package fr.velbemex.sdkidfm.libraries.navigoconnect.data.common.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The errors list is required, but an empty list is accepted.
 */
@JsonClass(generateAdapter = true)
data class NavigoConnectErrors(
    @Json(name = "errors") val errors: List<NavigoConnectError>
)
