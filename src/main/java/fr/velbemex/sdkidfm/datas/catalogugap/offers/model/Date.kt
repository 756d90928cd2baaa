package fr.velbemex.sdkidfm.datas.catalogugap.offers.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * All fields are non-null, so an object missing any of them cannot be read. Dates stay strings and
 * are not parsed.
 */
@JsonClass(generateAdapter = true)
data class Date(
    @Json(name = "minStartDate") val minStartDate: String,
    @Json(name = "maxStartDate") val maxStartDate: String,
    @Json(name = "unit") val unit: String,
    @Json(name = "duration") val duration: Int,
    @Json(name = "step") val step: Int
) : Serializable
