package fr.velbemex.sdkidfm.libraries.sdkcore.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates FeatureTopupJsonAdapter; "enabled" is required and cannot be null.
 */
@JsonClass(generateAdapter = true)
data class FeatureTopup(
    @Json(name = "enabled") val enabled: Boolean
)
