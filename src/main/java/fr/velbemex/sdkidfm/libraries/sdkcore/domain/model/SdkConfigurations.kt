package fr.velbemex.sdkidfm.libraries.sdkcore.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SdkConfigurations(
    @Json(name = "features") val features: FeatureConfigurations
) {
  companion object {
    @JvmStatic
    fun getDefault(): SdkConfigurations = SdkConfigurations(
        FeatureConfigurations(FeatureIDFM(true),
            FeatureDemat(true),
            FeatureTopup(true),
            FeatureDarkMode(false),
            FeatureSavOnly(false))
    )
  }
}
