@file:JvmName("EnvironmentHolderDtoKt")

package fr.velbemex.sdkidfm.datas.catalogugap.contracts.model

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.environment.holder.Holder

public fun emptyEnvironmentHolderDto(): EnvironmentHolderDto = EnvironmentHolderDto(emptyEnvironmentHolderDataDto())

/**
 * A missing holderData maps to empty strings instead of failing.
 */
public fun Holder.toEnvironmentHolderDto(): EnvironmentHolderDto = EnvironmentHolderDto(
  holderData?.toEnvironmentHolderDataDto() ?: emptyEnvironmentHolderDataDto()
)
