package com.quavinia.nfc.ticketing.services.utils

import com.quavinia.nfc.container.manager.IManagePoLocally
import com.quavinia.nfc.parser.format.additionnal.abl.AblCardlet
import com.quavinia.nfc.parser.format.intercode.commons.contract.data.IIntercodeContractData
import com.quavinia.nfc.procedures.services.utils.accessors.ContractAccessors
import com.quavinia.nfc.ticketing.services.dto.ContractIdDto
import com.quavinia.nfc.ticketing.services.exceptions.InconsistencyWithProvidedCardException
import com.quavinia.nfc.ticketing.services.exceptions.TicketingServicesException
import java.math.BigInteger

object CardletUtils {

    @Throws(TicketingServicesException::class)
    fun checkCsn(calypsoSerialNumber: Long, pPoManager: IManagePoLocally) {
        // The card's serial number is parsed as base 16. For example, "1A2B" gives 6699. Values
        // wider than 64 bits lose their high bits in toLong.
        if (calypsoSerialNumber != BigInteger(pPoManager.calypsoSerialNumber, 16).toLong()) {
            throw InconsistencyWithProvidedCardException(calypsoSerialNumber.toString())
        }
    }

    fun extractAblContractId(pCardlet: AblCardlet): ContractIdDto {
        val environment = pCardlet.structure.envHolder.environment
        // Only the first ABL contract set is read. An empty list throws IndexOutOfBoundsException.
        val intercodeContractDto = pCardlet.structure.ablContractSet[0].contract.contract
        // Both tariff and provider are required. If either is null, the contract is rejected as
        // empty.
        if (intercodeContractDto.contractTariff != null && intercodeContractDto.contractProvider != null) {
            val contractTariff = intercodeContractDto.contractTariff!!
            val contractProvider = intercodeContractDto.contractProvider!!
            val applicationVersion = environment.applicationVersion
            val intercodeVersion = environment.intercodeVersion
            val networkId = environment.envNetworkId
            val data: IIntercodeContractData = ContractAccessors.getIntercodeContractData(intercodeContractDto)
            // ticketSam is always false for ABL contracts.
            return ContractIdDto(contractTariff, contractProvider, applicationVersion, intercodeVersion, networkId, data, false)
        } else {
            throw IllegalArgumentException("IntercodeContract is empty for record " + pCardlet.structure.ablContractSet[0].contractPointer)
        }
    }
}
