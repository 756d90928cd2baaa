@file:JvmName("CounterDtoKt")

package fr.velbemex.sdkidfm.datas.catalogugap.contracts.model

import com.cysafen.sdk.ugap.reading.card.apdu.calypso.contract.Counter

fun emptyCounterDto() = CounterDto(1)

/**
 * A missing count defaults to 1, the same as emptyCounterDto.
 */
fun Counter.toCounterDto() = CounterDto(CounterContractCount ?: 1)
