package com.quavinia.nfc.box.client.core.interactor.delegate

import com.quavinia.nfc.box.client.core.dto.TicketDto
import com.quavinia.nfc.box.client.core.enums.TimeValidityEnum
import com.quavinia.nfc.box.client.core.interactor.config.IAcceptanceConfig
import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2ContractSet
import com.quavinia.nfc.procedures.dto.ouput.AcceptanceOutputDto
import com.quavinia.nfc.procedures.exceptions.AcceptanceContractAlreadyValidException
import com.quavinia.nfc.procedures.exceptions.AcceptanceContractNoMoreValidableException
import com.quavinia.nfc.procedures.exceptions.AcceptanceContractNotStartedException
import com.quavinia.nfc.procedures.exceptions.AcceptanceContractSoldOutException
import com.quavinia.nfc.procedures.exceptions.ProcedureException
import com.quavinia.nfc.procedures.exceptions.ProcedureFeatureNotImplementedException
import com.quavinia.nfc.procedures.services.IProcedureFactory
import com.quavinia.nfc.procedures.setting.Contract
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AcceptanceDelegate @Inject constructor(
    val procedureFactory: IProcedureFactory,
    val acceptanceConfig: IAcceptanceConfig
) {
    /**
     * A null result means the feature is not implemented, and the caller then leaves the ticket's
     * time validity unchanged. Sold-out contracts count as expired and already-valid contracts as
     * valid.
     */
    private fun handleAcceptanceProcedureException(error: ProcedureException): TimeValidityEnum? {
        return when (error) {
            is AcceptanceContractNoMoreValidableException -> TimeValidityEnum.EXPIRED
            is AcceptanceContractNotStartedException -> TimeValidityEnum.NOT_YET_VALID
            is AcceptanceContractSoldOutException -> TimeValidityEnum.EXPIRED
            is AcceptanceContractAlreadyValidException -> TimeValidityEnum.VALID
            is ProcedureFeatureNotImplementedException -> null
            else -> TimeValidityEnum.INVALID
        }
    }

    fun executeAcceptanceForContract(
        t2ContractSet: T2ContractSet,
        ticketDto: TicketDto,
        contractEntity: Contract
    ) {
        // Keeps TO_VALIDATE when the procedure succeeds. It is replaced only by the exception
        // mapping.
        var tve: TimeValidityEnum? = TimeValidityEnum.TO_VALIDATE
        val instanciation = contractEntity.t2Instanciation
        // The time validity is only updated when an acceptance procedure is configured
        if (instanciation?.acceptanceProcedure != null) {
            // Stays the empty default when the procedure throws, so validable is computed from a
            // fresh output. Exceptions other than ProcedureException propagate.
            var dto = AcceptanceOutputDto()
            try {
                dto = procedureFactory
                    .buildAcceptanceProcedure(instanciation.acceptanceProcedure)
                    .execute(acceptanceConfig.buildAcceptanceInputDtoForT2(t2ContractSet, contractEntity))
            } catch (error: ProcedureException) {
                tve = handleAcceptanceProcedureException(error)
            }
            // Validable is only touched when autoValidable is set, and it needs both that flag and
            // acceptance.
            contractEntity.autoValidable?.let {
                ticketDto.validable = it && dto.isAccepted
            }
            // A null mapping keeps whatever time validity the ticket already had.
            tve?.let { ticketDto.timeValidity = tve!! }
        }
    }
}
