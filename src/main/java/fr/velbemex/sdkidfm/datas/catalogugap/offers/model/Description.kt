package fr.velbemex.sdkidfm.datas.catalogugap.offers.model

import com.cysafen.sdk.ugap.get.aom.data.model.contracts.product.Description as ContractProductDescription
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.util.Locale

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


/**
 * Any other device language falls back to English, e.g. "it" returns englishInfo.
 */
internal fun Description.getLocalizedInformation(): Information =
  when (Locale.getDefault().language) {
    "de" -> germanInfo
    "en" -> englishInfo
    "es" -> spanishInfo
    "fr" -> frenchInfo
    else -> englishInfo
  }

internal fun Description.getLocalizedTitle(titleOffer: String): String {
  // Under a French locale the passed titleOffer wins over frenchInfo.title.
  return if (Locale.getDefault().language == "fr") titleOffer else this.getLocalizedInformation().title
}

/**
 * A null map or a missing language key gives empty Information instead of throwing, unlike the
 * JSON adapter.
 */
internal fun Map<String, ContractProductDescription>?.toDescription(): Description {
  return Description(
    this?.get("de")?.toInformation() ?: emptyInformation(),
    this?.get("en")?.toInformation() ?: emptyInformation(),
    this?.get("es")?.toInformation() ?: emptyInformation(),
    this?.get("fr")?.toInformation() ?: emptyInformation()
  )
}
