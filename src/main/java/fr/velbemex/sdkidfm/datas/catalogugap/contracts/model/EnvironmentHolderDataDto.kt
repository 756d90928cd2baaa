package fr.velbemex.sdkidfm.datas.catalogugap.contracts.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * [EnvironmentHolderDataDto] represents the holder data of an environment.
 *
 * ```
 * // JSON object:
 *  {
 *    "holderDataCommercialID": "",
 *    "holderDataCardStatus": ""
 *  }
 * ```
 */
@JsonClass(generateAdapter = true)
data class EnvironmentHolderDataDto(
        @Json(name = "holderDataCardStatus")
        val holderDataCardStatus: String,
        @Json(name = "holderDataCommercialID")
        val holderDataCommercialID: String
)
