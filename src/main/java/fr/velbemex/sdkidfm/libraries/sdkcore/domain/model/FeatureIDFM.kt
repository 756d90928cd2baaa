package fr.velbemex.sdkidfm.libraries.sdkcore.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * enabled is required, though the idfm block itself may be absent.
 */
@JsonClass(generateAdapter = true)
data class FeatureIDFM(
    @Json(name = "enabled") val enabled: Boolean,
)
