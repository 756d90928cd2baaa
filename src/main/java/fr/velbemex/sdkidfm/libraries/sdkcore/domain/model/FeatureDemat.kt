package fr.velbemex.sdkidfm.libraries.sdkcore.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * enabled is required; a missing or null value makes parsing throw.
 */
@JsonClass(generateAdapter = true)
data class FeatureDemat(
    @Json(name = "enabled") val enabled: Boolean,
)
