package fr.velbemex.sdkidfm.datas.catalogugap.contracts.model

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.environment.Record2001

/**
 * Converts APDU [Record2001] into JSON [EnvironmentDto] schema
 */
fun Record2001.toEnvironmentDto(): EnvironmentDto {
    // Each null part of the record falls back to 0 or an empty DTO, so this conversion never fails
    // on null input.
    val versionNumber = this.envVersionNumber ?: 0
    val environment = this.environment?.toEnvironmentDetailsDto() ?: emptyEnvironmentDetailsDto()
    val holder = this.holder?.toEnvironmentHolderDto() ?: emptyEnvironmentHolderDto()

    return EnvironmentDto(
            envVersionNumber = versionNumber,
            environment = environment,
            holder = holder
    )
}
