package com.quavinia.nfc.box.client.core.interactor.config

import com.quavinia.nfc.box.client.core.exceptions.TicketingException
import com.quavinia.nfc.parser.format.additionnal.abl.contract.AblContractSet
import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2ContractSet
import com.quavinia.nfc.parser.format.intercode.commons.environment.IIntercodeEnvironment
import com.quavinia.nfc.procedures.dto.input.BrowseInputDto
import com.quavinia.nfc.procedures.setting.Contract
import com.quavinia.nfc.procedures.setting.Instanciation
import com.quavinia.nfc.procedures.setting.Place

/**
 * Builds browse inputs for T2 and ABL contract sets, where the contract settings may be null. Also
 * resolves places for a given instanciation.
 */
interface IBrowsingConfig {

    fun buildBrowseInputDto(contractSet: T2ContractSet, contract: Contract?): BrowseInputDto
    /**
     * Null means the place could not be resolved.
     */
    @Throws(TicketingException::class)
    fun buildPlace(instanciation: Instanciation, placeId: String): Place?

    fun buildBrowseInputDto(
            cs: AblContractSet,
            environment: IIntercodeEnvironment, contract: Contract?): BrowseInputDto

}
