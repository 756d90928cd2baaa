package fr.velbemex.sdkidfm.libraries.sdkcore.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents a collection of configuration options relevant to the operation of the SDK.
 */
@JsonClass(generateAdapter = true)
data class FeatureConfigurations(
    @Json(name = "idfm") val idfm: FeatureIDFM?,
    @Json(name = "demat") val demat: FeatureDemat,
    @Json(name = "topup") val topup: FeatureTopup,
    @Json(name = "darkMode") val darkMode: FeatureDarkMode?,
    @Json(name = "savOnly") val savOnly: FeatureSavOnly?
)
