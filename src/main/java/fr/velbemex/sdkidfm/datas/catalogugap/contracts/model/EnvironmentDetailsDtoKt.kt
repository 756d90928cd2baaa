package fr.velbemex.sdkidfm.datas.catalogugap.contracts.model

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.environment.env.Environment

/**
 * Empty default [EnvironmentDetailsDto]
 */
fun emptyEnvironmentDetailsDto(): EnvironmentDetailsDto {
    // The end date placeholder here is "0", whereas toEnvironmentDetailsDto uses "" when the date
    // is null.
    return EnvironmentDetailsDto(
            envApplicationIssuerId = 0,
            envApplicationValidityEndDate = "0",
            envAuthenticator = 0,
            envNetworkId = 0
    )
}

/**
 * Converts APDU [Environment] into JSON [EnvironmentDetailsDto] schema
 */
fun Environment.toEnvironmentDetailsDto(): EnvironmentDetailsDto {
    // Null fields become 0 or "", so a missing value and a real zero look the same afterwards.
    return EnvironmentDetailsDto(
            envApplicationIssuerId = this.envApplicationIssuerId ?: 0,
            envApplicationValidityEndDate = this.envApplicationValidityEndDate ?: "",
            envAuthenticator = this.envAuthenticator ?: 0,
            envNetworkId = this.envNetworkId ?: 0
    )
}
