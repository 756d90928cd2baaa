package com.quavinia.nfc.ticketing.services.mobile.hsm.impl

import com.quavinia.nfc.apdu.data.CommandAPDU
import com.quavinia.nfc.apdu.data.ResponseAPDU
import com.quavinia.nfc.apdu.extensions.notNullOrEmpty
import com.quavinia.nfc.apdu.extensions.toStringList
import com.quavinia.nfc.apdu.extensions.toStringNoSpace
import com.quavinia.nfc.apdu.utils.ApduConverter
import com.quavinia.nfc.apdu.utils.ApduUtils
import com.quavinia.nfc.container.manager.ContainerManager
import com.quavinia.nfc.container.manager.ISmartCardManager
import com.quavinia.nfc.container.manager.dto.T2DataToReadDto
import com.quavinia.nfc.container.manager.dto.T2DataToUpdateDto
import com.quavinia.nfc.container.manager.type.t2.a.T2Structure0AManagePoLocally
import com.quavinia.nfc.parser.format.additionnal.t2.T2Cardlet
import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2ContractSet
import com.quavinia.nfc.parser.parser.dto.t2.T2CardletDto
import com.quavinia.nfc.ticketing.services.config.IValidationConfig
import com.quavinia.nfc.ticketing.services.dto.ContractIdDto
import com.quavinia.nfc.ticketing.services.dto.ValidationFormDto
import com.quavinia.nfc.ticketing.services.exceptions.ServerUnavailableException
import com.quavinia.nfc.ticketing.services.exceptions.ValidationNotAuthorizedException
import com.quavinia.nfc.ticketing.services.mobile.AbstractT2ValidationService
import com.quavinia.nfc.ticketing.services.mobile.hsm.IValidationServerProxy
import com.quavinia.nfc.ticketing.services.mobile.hsm.IValidationService
import com.quavinia.nfc.ticketing.services.mobile.hsm.UserMetadata
import com.quavinia.nfc.ticketing.services.mobile.hsm.dto.ConfirmActionMobileRequestDto
import com.quavinia.nfc.ticketing.services.mobile.hsm.dto.SessionsApduMobileDto
import com.quavinia.nfc.ticketing.services.mobile.hsm.dto.StartupInformationBinaryDto
import com.quavinia.nfc.ticketing.services.mobile.hsm.dto.ValidationMobileRequestDto
import com.quavinia.nfc.ticketing.services.mobile.hsm.dto.ValidationT2ContentRequestDto
import com.quavinia.nfc.ticketing.services.mobile.hsm.dto.t2.binary.T2ContractSetBinaryDto
import com.quavinia.nfc.ticketing.services.mobile.hsm.dto.t2.binary.T2EnvironmentBinaryDto
import com.quavinia.nfc.ticketing.services.utils.ContainerUtils
import com.quavinia.nfc.transverse.extensions.toStringNoSpace as byteArrayToStringNoSpace
import com.quavinia.nfc.transverse.util.Assert

import fr.devnied.bitlib.BytesUtils

import java.util.ArrayList
import java.util.NoSuchElementException

/**
 * Validates a T2 contract on the PO, online through the validation server when it answers and
 * otherwise locally, with the offline path reached only through a ServerUnavailableException.
 */
class T2ValidationService : AbstractT2ValidationService(), IValidationService {
    private fun buildValidationMobileRequestDto(
        validationForm: ValidationFormDto,
        t2CardletDto: T2CardletDto,
        t2EnvironmentBinaryDto: T2EnvironmentBinaryDto
    ): ValidationMobileRequestDto {
        // The contract set sent to the server is the one whose record number matches the form's
        // record.
        val t2ContractSetBinaryDto = getT2ContractSetBinaryDto(getT2ContractSetDtoByRecordNumber(t2CardletDto, validationForm.record))
        val t2ValidationContentDto = ValidationT2ContentRequestDto(t2EnvironmentBinaryDto, t2ContractSetBinaryDto)
        return ValidationMobileRequestDto(validationForm.record, validationForm.eventProviderCode, validationForm.eventTransportCode, StartupInformationBinaryDto(validationForm.fciWithSw), t2ValidationContentDto)
    }

    private fun confirm(
        digestResponseDto: SessionsApduMobileDto,
        closeSessionApdu: String,
        validationServerProxy: IValidationServerProxy,
        userMetadata: UserMetadata
    ) {
        // Both session dates must be present in the digest response; a null one throws a
        // NullPointerException here before the server is called.
        val confirmActionMobileRequestDto =
            ConfirmActionMobileRequestDto(digestResponseDto.fciWithSw, closeSessionApdu, digestResponseDto.secureSessionInitDate!!, digestResponseDto.lastExchangeDate!!)
        validationServerProxy.confirm(confirmActionMobileRequestDto, userMetadata)
    }

    private fun digest(
        responseApdus: List<ResponseAPDU>,
        validateResponse: SessionsApduMobileDto,
        validationServerProxy: IValidationServerProxy,
        userMetadata: UserMetadata
    ): SessionsApduMobileDto {
        // A null or empty response list leaves this empty, so the digest request carries no APDUs.
        var responseApduListAsString: List<String> = ArrayList()
        responseApdus.notNullOrEmpty { listResponseApdus ->
            responseApduListAsString = listResponseApdus.toStringList()
        }
        // The session dates and FCI are carried over from the validate response, not from the PO
        // answers.
        val sessionsApduMobileDto = SessionsApduMobileDto(responseApduListAsString.toMutableList(), validateResponse.secureSessionInitDate, validateResponse.lastExchangeDate, validateResponse.fciWithSw)
        val digestRequestDto = validationServerProxy.digest(sessionsApduMobileDto, userMetadata)
        return digestRequestDto
    }

    private fun executeOffline(
        validationForm: ValidationFormDto,
        validationConfig: IValidationConfig,
        smartCardManager: ISmartCardManager,
        t2CardletDto: T2CardletDto,
        poManager: T2Structure0AManagePoLocally
    ) {
        val t2Cardlet = T2Cardlet()
        t2Cardlet.parse(t2CardletDto)
        for (contract in t2Cardlet.getStructure().getContracts()) {
            if (contract.record == validationForm.record) {
                // Read before the procedures change the contract, so the update below can be given
                // the counter value the PO held when it was read.
                val oldCounterAValue = getCounterValue(contract)
                execAcceptanceGenericProcedure(contract, validationForm.eventDate)
                val contractId = extractContractId(contract)
                val acceptanceOutput = execAcceptanceProcedure(contract, contractId, validationForm.eventDate, validationConfig)
                // Validation runs only after acceptance passes, and a refused acceptance aborts
                // before anything is written to the PO.
                if (!acceptanceOutput.isAccepted) {
                    throw ValidationNotAuthorizedException("Acceptance procedure failed")
                }
                execValidationProcedure(contract, contractId, acceptanceOutput.isInConnection(), validationForm, validationConfig)
                poManager.updateT2ContractSet(contract.generateGlobal(), T2DataToUpdateDto.builder()
                        .oldCounterAValue(oldCounterAValue)
                        .updateCounterA(true)
                        .updateT2Usage(true)
                        .build())
                // Only the first contract with a matching record is validated and written.
                return
            }
        }
        // Reached only when no contract in the cardlet has the form's record.
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    private fun executeOnline(
        validationForm: ValidationFormDto,
        smartCardManager: ISmartCardManager,
        validationServerProxy: IValidationServerProxy,
        t2CardletDto: T2CardletDto,
        userMetadata: UserMetadata
    ) {
        // Each step consumes the previous one's output: server commands, PO answers, server
        // digest, closing answer, confirmation.
        val validateResponse = validate(t2CardletDto, validationForm, validationServerProxy, userMetadata)
        val responseApdus = sendApdus(validateResponse, smartCardManager)
        val digestResponseDto = digest(responseApdus, validateResponse, validationServerProxy, userMetadata)
        val closeSessionApdu = sendApdusAfterDigest(digestResponseDto, smartCardManager)
        confirm(digestResponseDto, closeSessionApdu, validationServerProxy, userMetadata)
    }

    private fun sendApdus(validateResponse: SessionsApduMobileDto, smartCardManager: ISmartCardManager): List<ResponseAPDU> {
        val listCommandApdus = listStringApdusToListCommandApdus(validateResponse.apdus)
        return smartCardManager.executeApdus(listCommandApdus)
    }

    private fun sendApdusAfterDigest(digestResponseDto: SessionsApduMobileDto, smartCardManager: ISmartCardManager): String {
        val listCommandApdus: MutableList<CommandAPDU> = ArrayList()
        for (bytes in ApduConverter.convertStringCommandsToBytes(digestResponseDto.apdus)) {
            listCommandApdus.add(ApduUtils.fromBytes(bytes))
        }
        val poResponseApdus = smartCardManager.executeApdus(listCommandApdus)
        // Stays empty when the PO returns no responses, and that empty string is what gets
        // confirmed.
        var closeSessionApdu = ""
        poResponseApdus.notNullOrEmpty { listPoResponseApdus ->
            val closeSessionResponseApdu = listPoResponseApdus[0]
            closeSessionResponseApdu.checkSw(0x9000)
            closeSessionApdu = closeSessionResponseApdu.toStringNoSpace()
        }
        return closeSessionApdu
    }

    private fun validate(
        t2CardletDto: T2CardletDto,
        validationForm: ValidationFormDto,
        validationServerProxy: IValidationServerProxy,
        userMetadata: UserMetadata
    ): SessionsApduMobileDto {
        // The environment is sent as a hex string without spaces.
        val t2EnvironmentBinaryDto = T2EnvironmentBinaryDto(t2CardletDto.getStructure().getEnvironment().getBytes().byteArrayToStringNoSpace())
        val validationMobileRequestDto = buildValidationMobileRequestDto(validationForm, t2CardletDto, t2EnvironmentBinaryDto)
        return validationServerProxy.validate(validationMobileRequestDto, userMetadata)
    }

    override fun execute(
        validationForm: ValidationFormDto,
        validationConfig: IValidationConfig,
        smartCardManager: ISmartCardManager,
        validationServerProxy: IValidationServerProxy,
        userMetadata: UserMetadata
    ) {
        // The FCI is parsed into bytes for the container manager, so it must not be empty.
        Assert.getInstance().notEmpty(validationForm.fciWithSw)

        /**
         * STEP 1 Read data from PO
         */
        val containerManagerForMobile = ContainerManager.getContainerManagerForMobile(ContainerUtils.getContainerDomain(validationForm.aid), validationForm.aid, BytesUtils.fromString(validationForm.fciWithSw), validationConfig.isPoContactLess, validationConfig.isAcceptedInvalidatedContainer, smartCardManager)
        // The CSN is checked before any cardlet data is read.
        checkCsn(validationForm, containerManagerForMobile)
        val t2DataToReadDto = T2DataToReadDto.builder()
            .record(validationForm.record)
            .readT2Usage(true)
            .readT2CountersA(true)
            .readT2CountersB(true)
            .listT2ProviderIdAllowed(validationForm.allowedT2ProviderIds)
            .build()
        // Throws ClassCastException when the container is not a T2Structure0AManagePoLocally.
        val poManager = containerManagerForMobile as T2Structure0AManagePoLocally
        val t2Cardlet = poManager.readCardlet(t2DataToReadDto)
        // Only ServerUnavailableException switches to offline validation; any other failure,
        // including a refused online validation, propagates.
        try {
            executeOnline(validationForm, smartCardManager, validationServerProxy, t2Cardlet, userMetadata)
        } catch (e: ServerUnavailableException) {
            executeOffline(validationForm, validationConfig, smartCardManager, t2Cardlet, poManager)
        }
    }

    override fun extractContractId(t2ContractSet: T2ContractSet): ContractIdDto {
        val result = super.extractContractId(t2ContractSet)
        // Adds the contract's T2 network ID to the id built by the parent class.
        result.networkId = t2ContractSet.contract.getContractT2NetworkID().toString()
        return result
    }
}
