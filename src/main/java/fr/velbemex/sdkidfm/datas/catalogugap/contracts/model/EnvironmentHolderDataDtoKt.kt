@file:JvmName("EnvironmentHolderDataDtoKt")

package fr.velbemex.sdkidfm.datas.catalogugap.contracts.model

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.environment.holder.HolderData

public fun emptyEnvironmentHolderDataDto(): EnvironmentHolderDataDto = EnvironmentHolderDataDto(
        "",
        ""
)

/**
 * Null fields become empty strings, so the result always satisfies the adapter's non-null rule.
 */
public fun HolderData.toEnvironmentHolderDataDto(): EnvironmentHolderDataDto = EnvironmentHolderDataDto(
        holderDataCardStatus ?: "",
        holderDataCommercialID ?: ""
)
