package com.quavinia.nfc.ticketing.services.utils

import com.quavinia.nfc.parser.parser.dto.t2.T2CardletDto
import com.quavinia.nfc.parser.parser.dto.t2.T2ContractSetDto
import com.quavinia.nfc.ticketing.services.mobile.hsm.dto.t2.binary.T2ContractBinaryDto
import com.quavinia.nfc.ticketing.services.mobile.hsm.dto.t2.binary.T2ContractSetBinaryDto
import com.quavinia.nfc.ticketing.services.mobile.hsm.dto.t2.binary.T2CounterBinaryDto
import com.quavinia.nfc.ticketing.services.mobile.hsm.dto.t2.binary.T2UsageBinaryDto
import com.quavinia.nfc.transverse.extensions.toStringNoSpace

class T2CardletMapper {
    companion object {
        fun getT2ContractSetBinaryDto(t2ContractSetDto: T2ContractSetDto): T2ContractSetBinaryDto {
            // Each part of the contract set is converted to text with toStringNoSpace. The four
            // fields are kept separate.
            return T2ContractSetBinaryDto(
                contract = T2ContractBinaryDto(t2ContractSetDto.contract.bytes.toStringNoSpace()),
                usage = T2UsageBinaryDto(t2ContractSetDto.usage.bytes.toStringNoSpace()),
                counterA = T2CounterBinaryDto(t2ContractSetDto.counterA.bytes.toStringNoSpace()),
                counterB = T2CounterBinaryDto(t2ContractSetDto.counterB.bytes.toStringNoSpace())
            )
        }

        /**
         * Throws NoSuchElementException when no contract has this record number. If several share
         * it, the first one is returned.
         */
        fun getT2ContractSetDtoByRecordNumber(t2CardletDto: T2CardletDto, recordNumber: Int): T2ContractSetDto =
            t2CardletDto.structure.contracts.first { it.record == recordNumber }

    }
}
