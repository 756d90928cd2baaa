@file:JvmName("ContractDescriptionDtoKt")

package fr.velbemex.sdkidfm.datas.catalogugap.contracts.model

import com.cysafen.sdk.ugap.get.aom.data.model.contracts.product.Description

import fr.velbemex.sdkidfm.datas.catalogugap.common.model.toResourceDto

/**
 * Null fields become an empty string or an empty list, so the required DTO fields are always
 * filled.
 */
fun Description.toContractDescriptionDto() = ContractDescriptionDto(
    longDesc = longDesc.orEmpty(),
    resources = resources?.map { it.toResourceDto() } ?: emptyList(),
    title = title.orEmpty()
)

/**
 * Placeholder with no text and no resources.
 */
fun emptyContractDescription(): ContractDescriptionDto =
    ContractDescriptionDto("", emptyList(), "")
