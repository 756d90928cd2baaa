package fr.velbemex.sdkidfm.datas.catalogugap.contracts.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Data Transfer Object for environment details of a contract.
 */
@JsonClass(generateAdapter = true)
data class EnvironmentDetailsDto(
    @Json(name = "envApplicationIssuerId")
    val envApplicationIssuerId: Int,

    @Json(name = "envApplicationValidityEndDate")
    val envApplicationValidityEndDate: String,

    @Json(name = "envAuthenticator")
    val envAuthenticator: Int,

    @Json(name = "envNetworkId")
    val envNetworkId: Int
)
