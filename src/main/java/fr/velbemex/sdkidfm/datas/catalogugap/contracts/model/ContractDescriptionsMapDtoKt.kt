@file:JvmName("ContractDescriptionsMapDtoKt")

package fr.velbemex.sdkidfm.datas.catalogugap.contracts.model

import com.cysafen.sdk.ugap.get.aom.data.model.contracts.product.Description

/**
 * Only the "fr" and "en" keys are read and other languages are dropped. A missing key becomes an
 * empty description, so this never fails.
 */
fun Map<String, Description>.toContractDescriptionsMapDto(): ContractDescriptionsMapDto {
    return ContractDescriptionsMapDto(
        fr = get("fr")?.toContractDescriptionDto() ?: emptyContractDescription(),
        en = get("en")?.toContractDescriptionDto() ?: emptyContractDescription()
    )
}

fun emptyContractDescriptionMapDto(): ContractDescriptionsMapDto {
    return ContractDescriptionsMapDto(
        fr = emptyContractDescription(),
        en = emptyContractDescription()
    )
}
