@file:JvmName("ContractSaleDataDtoKt")

package fr.velbemex.sdkidfm.datas.catalogugap.contracts.model

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract.ContractSaleData

fun emptyContractSaleDataDto() = ContractSaleDataDto("")

/**
 * A null sale date becomes an empty string, since the DTO field is non-null.
 */
fun ContractSaleData.toContractSaleDataDto() = ContractSaleDataDto(
    contractSaleDate = contractSaleDate.orEmpty()
)
