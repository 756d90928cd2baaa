package fr.velbemex.sdkidfm.datas.catalogugap.contracts.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * ```
 * // JSON object:
 * {
 *   "envVersionNumber": 0,
 *   "holder": { ... },
 *   "environment": {
 *     "envNetworkId": 0,
 *     "envApplicationIssuerId": 0,
 *     "envApplicationValidityEndDate": "",
 *     "envAuthenticator": 0
 *   }
 * }
 * ```
 */
@JsonClass(generateAdapter = true)
data class EnvironmentDto(
        @Json(name = "envVersionNumber")
        val envVersionNumber: Int,
        @Json(name = "environment")
        val environment: EnvironmentDetailsDto,
        @Json(name = "holder")
        val holder: EnvironmentHolderDto
)
