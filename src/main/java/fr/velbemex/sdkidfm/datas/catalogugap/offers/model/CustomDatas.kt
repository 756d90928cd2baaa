package fr.velbemex.sdkidfm.datas.catalogugap.offers.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * All four fields are nullable, so a missing key or a JSON null gives null.
 */
@JsonClass(generateAdapter = true)
data class CustomDatas(
    @Json(name = "customData1") val customData1: String?,
    @Json(name = "customData2") val customData2: String?,
    @Json(name = "customData3") val customData3: String?,
    @Json(name = "customData4") val customData4: String?
) : Serializable
