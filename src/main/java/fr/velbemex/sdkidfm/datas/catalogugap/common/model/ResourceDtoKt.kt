@file:JvmName("ResourceDtoKt")

package fr.velbemex.sdkidfm.datas.catalogugap.common.model

import com.cysafen.sdk.ugap.get.aom.data.model.contracts.product.Url

/**
 * toResourceDto extension
 */
fun Url.toResourceDto() = ResourceDto(
    tag = this.type ?: "",
    value = this.url ?: ""
)
