package fr.velbemex.sdkidfm.libraries.sdkcore.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates FeatureIDFMJsonAdapter for this class, and "enabled" must be present.
 */
@JsonClass(generateAdapter = true)
data class FeatureIDFM(
    @Json(name = "enabled") val enabled: Boolean
)
