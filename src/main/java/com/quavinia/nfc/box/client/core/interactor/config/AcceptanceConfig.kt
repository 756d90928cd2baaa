package com.quavinia.nfc.box.client.core.interactor.config

import com.quavinia.nfc.box.client.core.data.mapper.ContractEntityMapper
import com.quavinia.nfc.parser.format.additionnal.abl.contract.AblContractSet
import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2ContractSet
import com.quavinia.nfc.procedures.dto.input.AcceptanceInputDto
import com.quavinia.nfc.procedures.dto.input.abl.AblProcedureInputDto
import com.quavinia.nfc.procedures.dto.input.t2.T2ProcedureInputDto
import com.quavinia.nfc.procedures.setting.Contract
import org.joda.time.LocalDateTime
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Builds the input for acceptance procedures. Only one of the T2 or ABL inputs is set, and the
 * current date is read on every call.
 */
@Singleton
class AcceptanceConfig @Inject constructor() : IAcceptanceConfig {

    override fun buildAcceptanceInputDtoForT2(
            cs: T2ContractSet,
            contractEntity: Contract
    ): AcceptanceInputDto {
        val cdto = ContractEntityMapper.mapToAcceptanceContractDto(contractEntity)
        // The date is the local time when the DTO is built, converted with the default time zone.
        // Two calls therefore carry different timestamps.
        return AcceptanceInputDto.builder()
                .t2InputDto(
                        T2ProcedureInputDto.builder()
                                .t2ContractSet(cs)
                                .build())
                .contract(cdto)
                .currentDate(LocalDateTime.now().toDateTime())
                .build()

    }

    override fun buildAcceptanceInputDtoForAbl(
            ablContractSet: AblContractSet,
            contractEntity: Contract
    ): AcceptanceInputDto {
        val cdto = ContractEntityMapper.mapToAcceptanceContractDto(contractEntity)
        // The ABL counterpart of the T2 builder. No intercode environment is passed here, unlike
        // the ABL browse input.
        return AcceptanceInputDto.builder()
                .ablInputDto(
                        AblProcedureInputDto.builder()
                                .ablContractSet(ablContractSet)
                                .build()
                )
                .contract(cdto)
                .currentDate(LocalDateTime.now().toDateTime())
                .build()
    }
}
