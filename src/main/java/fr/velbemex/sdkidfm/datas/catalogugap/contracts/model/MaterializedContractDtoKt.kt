package fr.velbemex.sdkidfm.datas.catalogugap.contracts.model

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract.Contract

/**
 * Absent parts become empty DTOs, an empty status and priority -1, so a required field is never
 * null. Counter always gets a value, while price may stay null.
 */
fun Contract.toMaterializedContractDto(): MaterializedContractDto {
    return MaterializedContractDto(
        contractDescriptionsMap = this.contractDescriptionsMap?.toContractDescriptionsMapDto() ?: emptyContractDescriptionMapDto(),
        contractPriceAmount = this.contractPriceAmount,
        contractSaleData = this.contractSaleData?.toContractSaleDataDto() ?: emptyContractSaleDataDto(),
        contractStatus = this.contractStatus ?: "",
        contractValidityInfo = this.contractValidityInfo?.toContractValidityInfoDto() ?: emptyContractValidityInfoDto(),
        counter = this.counter?.toCounterDto() ?: emptyCounterDto(),
        priority = this.priority ?: -1
    )
}
