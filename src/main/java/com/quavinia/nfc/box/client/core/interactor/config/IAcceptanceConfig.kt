package com.quavinia.nfc.box.client.core.interactor.config

import com.quavinia.nfc.parser.format.additionnal.abl.contract.AblContractSet
import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2ContractSet
import com.quavinia.nfc.procedures.dto.input.AcceptanceInputDto
import com.quavinia.nfc.procedures.setting.Contract

/**
 * Pairs a T2 or ABL contract set with contract settings to form an acceptance procedure input.
 */
interface IAcceptanceConfig {
    fun buildAcceptanceInputDtoForT2(cs: T2ContractSet, contractEntity: Contract): AcceptanceInputDto
    fun buildAcceptanceInputDtoForAbl(ablContractSet: AblContractSet, contractEntity: Contract): AcceptanceInputDto
}
