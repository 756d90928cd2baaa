package fr.velbemex.sdkidfm.datas.catalogugap.offers.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * This class defines a [Description] object
 *
 * @param germanInfo Provides information in German on the zones applicable to the offer
 * @param englishInfo Provides information in English on the zones applicable to the offer
 * @param spanishInfo Provides information in Spanish on the zones applicable to the offer
 * @param frenchInfo Provides information in French on the zones applicable to the offer
 */
@JsonClass(generateAdapter = true)
data class Description(
    @Json(name = "de") val germanInfo: Information,
    @Json(name = "en") val englishInfo: Information,
    @Json(name = "es") val spanishInfo: Information,
    @Json(name = "fr") val frenchInfo: Information
) : Serializable
