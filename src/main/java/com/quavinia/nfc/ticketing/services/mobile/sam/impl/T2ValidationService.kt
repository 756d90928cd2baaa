package com.quavinia.nfc.ticketing.services.mobile.sam.impl

import com.quavinia.nfc.apdu.enums.KeyTypeEnum
import com.quavinia.nfc.apdu.exception.ApduException
import com.quavinia.nfc.container.manager.ContainerManager
import com.quavinia.nfc.container.manager.dto.T2DataToReadDto
import com.quavinia.nfc.container.manager.dto.T2DataToUpdateDto
import com.quavinia.nfc.container.manager.type.t2.a.T2Structure0AManagePoLocally
import com.quavinia.nfc.container.manager.utils.exception.ContainerManagerException
import com.quavinia.nfc.container.manager.utils.exception.SmartCardManagerException
import com.quavinia.nfc.parser.parser.dto.t2.T2ContractSetDto
import com.quavinia.nfc.parser.parser.exception.ParserException
import com.quavinia.nfc.procedures.dto.ouput.ValidationOutputDto
import com.quavinia.nfc.procedures.exceptions.ProcedureException
import com.quavinia.nfc.ticketing.security.exceptions.CsmException
import com.quavinia.nfc.ticketing.security.exceptions.TicketingSecurityException
import com.quavinia.nfc.ticketing.security.sam.ISamSecurityConfig
import com.quavinia.nfc.ticketing.security.sam.SamSecurityManager
import com.quavinia.nfc.ticketing.services.config.IValidationConfig
import com.quavinia.nfc.ticketing.services.dto.ValidationFormDto
import com.quavinia.nfc.ticketing.services.exceptions.TicketingServicesException
import com.quavinia.nfc.ticketing.services.exceptions.ValidationNotAuthorizedException
import com.quavinia.nfc.ticketing.services.mobile.AbstractT2ValidationService
import com.quavinia.nfc.ticketing.services.mobile.sam.IValidationService
import com.quavinia.nfc.ticketing.services.utils.ContainerUtils
import com.quavinia.nfc.transverse.util.Assert

/**
 * Validates one T2 contract set on the card inside a SAM secure session. Any failure after the
 * session opens aborts the session before the exception leaves.
 */
class T2ValidationService : AbstractT2ValidationService(), IValidationService {

    @Throws(ApduException::class, CsmException::class)
    private fun signT2Usage(samManager: SamSecurityManager, t2ContractSetDto: T2ContractSetDto, csn: String): ByteArray {
        val t2ContractSetBinaryDto = getT2ContractSetBinaryDto(t2ContractSetDto)

        val contract = t2ContractSetBinaryDto.contract.contract
        // Takes the last 8 characters of the contract string as the contract id. A 20-character
        // string gives substring(12). A string shorter than 8 characters throws here.
        val contractId = contract.substring(contract.length - 8)
        return samManager.signT2Usage(t2ContractSetDto.usage.bytes, csn, t2ContractSetDto.record, contractId)
    }

    @Throws(
        ApduException::class,
        ContainerManagerException::class,
        SmartCardManagerException::class,
        ParserException::class,
        ProcedureException::class,
        CsmException::class,
        TicketingSecurityException::class,
        TicketingServicesException::class
    )
    override fun execute(
        validationForm: ValidationFormDto,
        validationConfig: IValidationConfig,
        securityConfig: ISamSecurityConfig
    ): ValidationOutputDto {
        //verification des paramètres
        Assert.getInstance()
            .notNull(validationForm)
            .notEmpty(validationForm.aid)
            .notNull(validationConfig)
            .notNull(securityConfig)

        //selection du container
        val containerDomain = ContainerUtils.getContainerDomain(validationForm.aid)
        val poManagerLocal = ContainerManager.selectApplicationLocally(
            validationForm.aid,
            containerDomain,
            validationConfig.isPoContactLess,
            validationConfig.isAcceptedInvalidatedContainer,
            securityConfig.smartCardProxy
        ) as T2Structure0AManagePoLocally

        // The card that was selected must carry the serial number given in the form. This is
        // checked before any SAM session is opened.
        checkCsn(validationForm, poManagerLocal)

        val samManager = SamSecurityManager(
            securityConfig,
            poManagerLocal.poContext,
            validationForm.aid,
            poManagerLocal.calypsoSerialNumber
        )

        // Every read and write from here on belongs to this session. The catch block below aborts
        // it on any failure, so no step leaves it open.
        samManager.openSession(KeyTypeEnum.VALIDATING)
        try {
            val cardletToUpdate = poManagerLocal.parseCardlet(
                T2DataToReadDto.builder()
                    .record(validationForm.record)
                    .readT2Usage(true)
                    .readT2CountersA(true)
                    .readT2CountersB(true)
                    .listT2ProviderIdAllowed(validationForm.allowedT2ProviderIds)
                    .build()
            )
            // Throws NoSuchElementException if no contract matches the requested record. If
            // several match, the first one is used.
            val t2ContractSetToUpdate = cardletToUpdate.structure.contracts.first { it.record == validationForm.record }
            // Counter A is read before the procedures run. The update sends this old value along
            // with the new contract set.
            val counterAToUpdateValue = getCounterValue(t2ContractSetToUpdate)

            execAcceptanceGenericProcedure(t2ContractSetToUpdate, validationForm.eventDate)
            val contractIdDto = extractContractId(t2ContractSetToUpdate)
            val isAcceptedDto = execAcceptanceProcedure(t2ContractSetToUpdate, contractIdDto, validationForm.eventDate, validationConfig)

            // A refused acceptance throws here, so nothing is signed or written.
            if (!isAcceptedDto.isAccepted) {
                throw ValidationNotAuthorizedException("Acceptance procedure failed")
            }
            val validationOutputDto = execValidationProcedure(
                t2ContractSetToUpdate,
                contractIdDto,
                isAcceptedDto.isInConnection,
                validationForm,
                validationConfig
            )

            // Signing and writing both work on the regenerated contract set, not on the parsed
            // one.
            val t2ContractSetUpdated = t2ContractSetToUpdate.generateGlobal()

            // The usage must be signed after generateGlobal and before the update, so the card
            // receives the signature of the final usage bytes.
            t2ContractSetUpdated.usage.bytes = signT2Usage(samManager, t2ContractSetUpdated, poManagerLocal.calypsoSerialNumber)

            poManagerLocal.updateT2ContractSet(
                t2ContractSetUpdated, T2DataToUpdateDto.builder()
                    .oldCounterAValue(counterAToUpdateValue)
                    .updateCounterA(true)
                    .updateT2Usage(true)
                    .build()
            )
            // The session is closed only after the update, using the contract's network id.
            samManager.closeSession(contractIdDto.networkId.toInt())

            return validationOutputDto
        } catch (e: Exception) {
            // The abort is silent, so the exception that reaches the caller is the original one.
            samManager.poAbortSecureSessionSilently()
            throw e
        }
    }
}
