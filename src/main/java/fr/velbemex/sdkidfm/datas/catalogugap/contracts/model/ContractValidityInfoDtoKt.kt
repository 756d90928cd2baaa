@file:JvmName("ContractValidityInfoDtoKt")

package fr.velbemex.sdkidfm.datas.catalogugap.contracts.model

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract.ContractValidityInfo

/**
 * Only the non-null start date gets a value, an empty string. The optional fields stay null.
 */
fun emptyContractValidityInfoDto() = ContractValidityInfoDto(null, "", null)

/**
 * Only the start date needs orEmpty. The other fields stay nullable as in the source.
 */
fun ContractValidityInfo.toContractValidityInfoDto() = ContractValidityInfoDto(
    contractEndDate = contractEndDate,
    contractStartDate = contractStartDate.orEmpty(),
    contractZones = contractZones
)
