package com.quavinia.nfc.box.client.core.interactor.config

import com.quavinia.nfc.box.client.core.data.mapper.ContractEntityMapper
import com.quavinia.nfc.box.client.core.data.repository.IContractRepository
import com.quavinia.nfc.box.client.core.exceptions.TicketingException
import com.quavinia.nfc.parser.format.additionnal.abl.contract.AblContractSet
import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2ContractSet
import com.quavinia.nfc.parser.format.intercode.commons.environment.IIntercodeEnvironment
import com.quavinia.nfc.procedures.dto.input.BrowseInputDto
import com.quavinia.nfc.procedures.dto.input.abl.AblProcedureInputDto
import com.quavinia.nfc.procedures.dto.input.t2.T2ProcedureInputDto
import com.quavinia.nfc.procedures.setting.Contract
import com.quavinia.nfc.procedures.setting.Instanciation
import com.quavinia.nfc.procedures.setting.Place
import com.quavinia.nfc.procedures.setting.PlaceKey
import com.quavinia.nfc.transverse.enums.setting.coding.CodingPlaceEnum
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BrowsingConfig @Inject constructor(
        val contractRepository: IContractRepository
) : IBrowsingConfig {
    override fun buildBrowseInputDto(
            contractSet: T2ContractSet,
            contract: Contract?
    ): BrowseInputDto {
        // The contract may be null and is handed to the mapper unchanged.
        val cdto = ContractEntityMapper.mapToBrowseContractDto(contract)
        return BrowseInputDto.builder()
                .t2InputDto(T2ProcedureInputDto.builder().t2ContractSet(contractSet)
                        .build())
                .browseContractDto(cdto).build()
    }

    /**
     * Returns null without any repository lookup when the instanciation has no coding id.
     * Otherwise the place is looked up by the place id together with that coding id.
     */
    @Throws(TicketingException::class)
    override fun buildPlace(instanciation: Instanciation, placeId: String): Place? {
        val codingId: CodingPlaceEnum? = instanciation.codingId
        return codingId?.let { contractRepository.getPlaceWithKey(PlaceKey(placeId, it)) }
    }

    /**
     * Unlike the T2 variant, the ABL browse input also carries the intercode environment. The
     * contract may be null here as well.
     */
    override fun buildBrowseInputDto(
            cs: AblContractSet,
            environment: IIntercodeEnvironment,
            contract: Contract?
    ): BrowseInputDto {
        val cdto = ContractEntityMapper.mapToBrowseContractDto(contract)
        return BrowseInputDto.builder().ablInputDto(AblProcedureInputDto.builder()
                .ablContractSet(cs).intercodeEnvironment(environment)
                .build()).browseContractDto(cdto).build()
    }
}
