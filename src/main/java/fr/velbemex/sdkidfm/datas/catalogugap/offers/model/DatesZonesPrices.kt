package fr.velbemex.sdkidfm.datas.catalogugap.offers.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * This class defines a [DatesZonesPrices] object
 *
 * @param dates list of available dates
 * @param zonesPrices models the list available zones and prices for an offer
 */
@JsonClass(generateAdapter = true)
data class DatesZonesPrices(
    @Json(name = "dates") val dates: List<Date>,
    @Json(name = "zonesPrices")val zonesPrices: List<ZonesPrice>
) : Serializable
