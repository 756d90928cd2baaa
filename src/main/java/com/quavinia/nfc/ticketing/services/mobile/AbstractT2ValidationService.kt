package com.quavinia.nfc.ticketing.services.mobile

import com.quavinia.nfc.apdu.data.CommandAPDU
import com.quavinia.nfc.apdu.utils.ApduConverter
import com.quavinia.nfc.apdu.utils.ApduUtils
import com.quavinia.nfc.container.manager.IManagePoLocally
import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2CDIntercodeContract
import com.quavinia.nfc.parser.format.additionnal.t2.contract.T2ContractSet
import com.quavinia.nfc.parser.parser.dto.t2.T2CardletDto
import com.quavinia.nfc.parser.parser.dto.t2.T2ContractSetDto
import com.quavinia.nfc.parser.parser.util.T2CardletUtils
import com.quavinia.nfc.parser.parser.util.T2IntercodeUtils
import com.quavinia.nfc.procedures.dto.input.AcceptanceInputDto
import com.quavinia.nfc.procedures.dto.input.ValidationInputDto
import com.quavinia.nfc.procedures.dto.input.t2.T2ProcedureInputDto
import com.quavinia.nfc.procedures.dto.ouput.AcceptanceOutputDto
import com.quavinia.nfc.procedures.dto.ouput.ValidationOutputDto
import com.quavinia.nfc.procedures.exceptions.ProcedureException
import com.quavinia.nfc.procedures.services.TicketingProceduresFactory
import com.quavinia.nfc.procedures.services.utils.accessors.ContractAccessors
import com.quavinia.nfc.ticketing.services.config.IValidationConfig
import com.quavinia.nfc.ticketing.services.dto.ContractIdDto
import com.quavinia.nfc.ticketing.services.dto.ValidationFormDto
import com.quavinia.nfc.ticketing.services.exceptions.TicketingServicesException
import com.quavinia.nfc.ticketing.services.mobile.hsm.dto.t2.binary.T2ContractSetBinaryDto
import com.quavinia.nfc.ticketing.services.utils.CardletUtils
import com.quavinia.nfc.ticketing.services.utils.T2CardletMapper
import com.quavinia.nfc.transverse.enums.procedures.AcceptanceProcedureEnum
import org.joda.time.DateTime

/**
 * Shared T2 steps: serial number check, acceptance, validation and APDU conversion. Only
 * extractContractId is open; every other member is final.
 */
abstract class AbstractT2ValidationService {

    /**
     * Check csn
     * @param validationForm Form to validate a T2
     * @param poManager Po manager.
     */
    @Throws(TicketingServicesException::class)
    fun checkCsn(validationForm: ValidationFormDto, poManager: IManagePoLocally) {
        // Only the serial number from the form is used; the other form fields play no part in this
        // check.
        CardletUtils.checkCsn(validationForm.calypsoSerialNumber, poManager)
    }

    /**
     * Exec acceptance generic procedure
     * @param t2ContractSet T2 cardlet
     */
    @Throws(ProcedureException::class)
    fun execAcceptanceGenericProcedure(t2ContractSet: T2ContractSet, pEventDate: DateTime)  {
        // GENERIC acceptance gets no contract from a validation config, unlike
        // execAcceptanceProcedure.
        val acceptanceProcedure= TicketingProceduresFactory.buildAcceptanceProcedure(AcceptanceProcedureEnum.GENERIC)
        val t2Input = T2ProcedureInputDto.builder().t2ContractSet(t2ContractSet).build()
        // The procedure result is discarded, so a refusal can only surface as a thrown
        // ProcedureException.
        acceptanceProcedure.execute(AcceptanceInputDto.builder().currentDate(pEventDate).t2InputDto(t2Input).build())
    }


    /**
     * Validate acceptance service
     * @param t2ContractSet T2 cardlet
     * @param contractId Contract id
     * @param eventDate Event date
     * @param validationConfig Validation config
     */
    @Throws(ProcedureException::class)
    fun execAcceptanceProcedure(
        t2ContractSet: T2ContractSet,
        contractId: ContractIdDto,
        eventDate: DateTime,
        validationConfig: IValidationConfig
    ): AcceptanceOutputDto {
        // Get procedure
        val acceptanceProcedure = TicketingProceduresFactory
            .buildAcceptanceProcedure(validationConfig.getAcceptanceProcedureNumber(contractId))
        // Get acceptance contract
        val acceptanceContract = validationConfig.buildAcceptanceContractDto(contractId)
        // Unlike execValidationProcedure, t2Version is left unset here.
        val t2Input = T2ProcedureInputDto.builder().t2ContractSet(t2ContractSet).build()
        // Execution of the procedure
        return acceptanceProcedure.execute(
            AcceptanceInputDto.builder()
                .currentDate(eventDate)
                .t2InputDto(t2Input)
                .contract(acceptanceContract)
                .build()
        )
    }

    /**
     * Validate T2 service
     * @param t2ContractSet T2 cardlet
     * @param contractId Contract id
     * @param isAcceptedInConnection state on acceptance done in a connection context or not
     * @param validationForm Form to validate a T2
     * @param validationConfig Validation config
     */
    @Throws(ProcedureException::class)
    fun execValidationProcedure(
        t2ContractSet: T2ContractSet,
        contractId: ContractIdDto,
        isAcceptedInConnection: Boolean,
        validationForm: ValidationFormDto,
        validationConfig: IValidationConfig
    ): ValidationOutputDto {
        // Both procedure numbers come from the config for the same contractId.
        val validatingProcedureNumber = validationConfig.getValidationProcedureNumber(contractId)
        val settingToErasableProcedureNumber = validationConfig.getSettingToErasableProcedureNumber(contractId)
        val validationProcedure = TicketingProceduresFactory.buildValidationProcedure(validatingProcedureNumber)
        // Built here but not executed; it is handed to the validation procedure through its input.
        val settingToErasableProcedure =
            TicketingProceduresFactory.buildSettingToErasableProcedure(settingToErasableProcedureNumber)

        val validationContract = validationConfig.buildValidationContractDto(contractId)
        val settingToErasableContract = validationConfig.buildSettingToErasableContractDto(contractId)

        // t2Version is fixed at 0 on this path.
        val t2Input = T2ProcedureInputDto.builder().t2ContractSet(t2ContractSet).t2Version(0).build()

        // isValidationSecured is always false on this path. Event fields are copied straight from
        // the form.
        return validationProcedure.execute(
            ValidationInputDto.builder()
                .currentDate(validationForm.eventDate)
                .isValidationSecured(false)
                .eventLocationId(validationForm.eventLocationId)
                .eventLocationCodingId(validationForm.eventLocationCodingId)
                .eventDestination(validationForm.eventDestination)
                .contract(validationContract)
                .settingToErasableContract(settingToErasableContract)
                .settingToErasableProcedure(settingToErasableProcedure)
                .t2InputDto(t2Input)
                .eventProviderCode(validationForm.eventProviderCode)
                .eventTransportCode(validationForm.eventTransportCode)
                .eventTransportType(validationForm.eventTransportType)
                .eventTotalJourneys(validationForm.eventTotalJourneys)
                .isAcceptedAsConnection(isAcceptedInConnection)
                .build()
        )
    }

    /**
     * Open so subclasses can derive the contract id differently.
     */
    open fun extractContractId(t2ContractSet: T2ContractSet): ContractIdDto {
        val c = T2IntercodeUtils.getIntercodeContract(t2ContractSet.contract)
        // Throws ClassCastException if contractT2Data is not a T2CDIntercodeContract.
        val cdIntercodeContract = t2ContractSet.contract.contractT2Data as T2CDIntercodeContract

        // Throws NullPointerException if tariff or provider is null, and NumberFormatException if
        // a version string is not numeric. The network id becomes unpadded lowercase hex, e.g. 592
        // gives "250".
        return ContractIdDto(
            Integer.valueOf(c.contractTariff!!),
            Integer.valueOf(c.contractProvider!!),
            Integer.parseInt(T2CardletUtils.getApplicationVersionNumberFromNorm(cdIntercodeContract)),
            Integer.parseInt(T2CardletUtils.getIntercodeStandardInNetworkVersionNumberFromNorm(cdIntercodeContract)),
            Integer.toHexString(t2ContractSet.contract.contractT2NetworkID),
            ContractAccessors.getIntercodeContractData(c),
            true
        )
    }

    /**
     * Get counter T2
     * @param t2ContractSet T2 cardlet
     * @return T2 counter
     */
    fun getCounterValue(t2ContractSet: T2ContractSet): ByteArray {
        // Only counter A is read; its structure is encoded back to bytes.
        val counterA = t2ContractSet.counterA
        return counterA.counterStructure.generate()
    }

    /**
     * Get T2 contract set binary dto
     * @param t2ContractSetDto T2 contract set dto
     * @return T2 contract set binary dto
     */
    fun getT2ContractSetBinaryDto(t2ContractSetDto: T2ContractSetDto): T2ContractSetBinaryDto {
        return T2CardletMapper.getT2ContractSetBinaryDto(t2ContractSetDto)
    }

    /**
     * Get T2 contract set dto by record number
     * @param t2CardletDto T2 cardlet dto
     * @param recordNumber Record number
     * @return T2 contract set dto
     */
    fun getT2ContractSetDtoByRecordNumber(t2CardletDto: T2CardletDto, recordNumber: Int): T2ContractSetDto {
        return T2CardletMapper.getT2ContractSetDtoByRecordNumber(t2CardletDto, recordNumber)
    }

    /**
     * Converts a list for string representing APDU into a list of CommandAPDU objects
     * @param apdus List of apdu string
     * @return List of CommandApdu objects
     */
    fun listStringApdusToListCommandApdus(apdus: List<String>): List<CommandAPDU> {
        // An empty list yields an empty result. Output follows the order of the converted byte
        // arrays.
        val apduList = ApduConverter.convertStringCommandsToBytes(apdus)
        val output = ArrayList<CommandAPDU>()
        for (apdu in apduList) {
            output.add(ApduUtils.fromBytes(apdu))
        }
        return output
    }
}
