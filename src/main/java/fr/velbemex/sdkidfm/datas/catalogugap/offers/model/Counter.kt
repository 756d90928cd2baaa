package fr.velbemex.sdkidfm.datas.catalogugap.offers.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Counter(
    @Json(name = "maxBuyValue") val maxBuyValue: Int,
    @Json(name = "minBuyValue") val minBuyValue: Int,
    @Json(name = "stepBuyValue") val stepBuyValue: Int
) : Serializable {
    /**
     * Leaves out the class name, so this prints for example "(maxBuyValue=5, minBuyValue=1,
     * stepBuyValue=1)".
     */
    override fun toString(): String =
        "(maxBuyValue=$maxBuyValue, minBuyValue=$minBuyValue, stepBuyValue=$stepBuyValue)"
}
