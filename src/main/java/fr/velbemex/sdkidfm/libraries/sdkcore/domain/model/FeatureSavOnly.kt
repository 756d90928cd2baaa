package fr.velbemex.sdkidfm.libraries.sdkcore.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates FeatureSavOnlyJsonAdapter; "enabled" must be present and non-null.
 */
@JsonClass(generateAdapter = true)
data class FeatureSavOnly(
    @Json(name = "enabled") val enabled: Boolean
)
