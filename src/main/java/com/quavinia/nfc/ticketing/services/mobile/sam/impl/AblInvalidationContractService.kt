package com.quavinia.nfc.ticketing.services.mobile.sam.impl

import com.quavinia.nfc.apdu.enums.KeyTypeEnum
import com.quavinia.nfc.apdu.exception.ApduException
import com.quavinia.nfc.container.manager.ContainerManager
import com.quavinia.nfc.container.manager.dto.AblDataToReadDto
import com.quavinia.nfc.container.manager.dto.AblDataToUpdateDto
import com.quavinia.nfc.container.manager.enums.AblEventToReadEnum
import com.quavinia.nfc.container.manager.type.abl.AblManagePoLocally
import com.quavinia.nfc.container.manager.utils.exception.ContainerManagerException
import com.quavinia.nfc.container.manager.utils.exception.SmartCardManagerException
import com.quavinia.nfc.parser.format.additionnal.abl.AblCardlet
import com.quavinia.nfc.parser.format.additionnal.abl.contract.AblContractSet
import com.quavinia.nfc.parser.format.intercode.commons.contract.IIntercodeContract
import com.quavinia.nfc.parser.format.intercode.v2.enums.ContractStatusEnumV2
import com.quavinia.nfc.parser.parser.exception.ParserException
import com.quavinia.nfc.procedures.dto.input.InvalidationContractInputDto
import com.quavinia.nfc.procedures.dto.input.abl.AblProcedureInputDto
import com.quavinia.nfc.procedures.dto.input.model.invalidation.InvalidationContractDto
import com.quavinia.nfc.procedures.dto.ouput.InvalidateContractOutputDto
import com.quavinia.nfc.procedures.exceptions.ProcedureException
import com.quavinia.nfc.procedures.services.TicketingProceduresFactory
import com.quavinia.nfc.procedures.services.utils.accessors.ContractAccessors
import com.quavinia.nfc.procedures.services.utils.constants.Constants
import com.quavinia.nfc.ticketing.security.exceptions.CsmException
import com.quavinia.nfc.ticketing.security.exceptions.TicketingSecurityException
import com.quavinia.nfc.ticketing.security.sam.ISamSecurityConfig
import com.quavinia.nfc.ticketing.security.sam.SamSecurityManager
import com.quavinia.nfc.ticketing.services.config.IInvalidateContractConfig
import com.quavinia.nfc.ticketing.services.dto.ContractIdDto
import com.quavinia.nfc.ticketing.services.dto.InvalidateContractFormDto
import com.quavinia.nfc.ticketing.services.exceptions.AidNotValidException
import com.quavinia.nfc.ticketing.services.exceptions.InvalidationContractNotAllowedException
import com.quavinia.nfc.ticketing.services.exceptions.InvalidationContractOutdatedNotAllowedException
import com.quavinia.nfc.ticketing.services.exceptions.InvalidationProviderNotSncfException
import com.quavinia.nfc.ticketing.services.exceptions.InvalidationRightNotAllowedException
import com.quavinia.nfc.ticketing.services.exceptions.InvalidationStatusNotAllowedException
import com.quavinia.nfc.ticketing.services.mobile.sam.IInvalidateContractService
import com.quavinia.nfc.ticketing.services.mobile.sam.dto.AblInvalidationContractServiceOutputDto
import com.quavinia.nfc.ticketing.services.utils.CardletUtils
import com.quavinia.nfc.ticketing.services.utils.ContainerUtils
import com.quavinia.nfc.transverse.enums.AidEnum
import com.quavinia.nfc.transverse.enums.instanciation.TypeInstanciationEnum
import com.quavinia.nfc.transverse.enums.network.NetworksEnum
import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode
import com.quavinia.nfc.transverse.util.Assert
import com.quavinia.nfc.transverse.util.EnumUtil

import java.math.BigInteger

import org.joda.time.DateTime
import org.joda.time.LocalDateTime

/**
 * Invalidates one contract record of an ABL container inside a SAM secure session. The AID and
 * network checks run before the card is selected, so refused requests never open a session. Any
 * failure after the session opens aborts it instead of closing it.
 */
class AblInvalidationContractService : IInvalidateContractService {

    @Throws(
        AidNotValidException::class, InvalidationStatusNotAllowedException::class,
        InvalidationProviderNotSncfException::class, InvalidationRightNotAllowedException::class,
        InvalidationContractNotAllowedException::class, InvalidationContractOutdatedNotAllowedException::class,
        CsmException::class,
        TicketingSecurityException::class,
        ProcedureException::class,
        ContainerManagerException::class,
        SmartCardManagerException::class,
        ParserException::class,
        ApduException::class
    )
    /**
     * networkId must be hex text. It is compared against a hex-formatted key and parsed in base 16
     * when the session closes.
     */
    override fun execute(
        invalidateConfig: IInvalidateContractConfig,
        invalidationFormDto: InvalidateContractFormDto,
        securityConfig: ISamSecurityConfig
    ): AblInvalidationContractServiceOutputDto {
        // parameters validation
        Assert.getInstance().notNull(invalidationFormDto).notNull(invalidateConfig).notNull(securityConfig)

        // event date
        val eventDate = invalidationFormDto.eventDate

        // check the AID of the contract
        checkAid(invalidationFormDto.aid)

        // Check network ID
        checkNetworkNotIdf(invalidationFormDto.networkId)

        // Identification of the container to get
        val containerDomain = ContainerUtils.getContainerDomain(invalidationFormDto.aid)

        // The cast assumes the selected application is ABL-managed. Any other container type fails
        // with ClassCastException before a session exists.
        val ablLocally = ContainerManager.selectApplicationLocally(
                invalidationFormDto.aid, containerDomain, invalidateConfig.isPoContactLess,
                invalidateConfig.isAcceptedInvalidatedContainer, securityConfig.smartCardProxy
        ) as AblManagePoLocally

        // Match the PO and SAM (get the good SAM for the good PO) and initialize the SAM security module
        val samSecurityManager = SamSecurityManager(
                securityConfig, ablLocally.poContext, invalidationFormDto.aid,
                ablLocally.calypsoSerialNumber
        )
        // Opened before parsing, so the read, the checks and the contract update all run within
        // the same secure session.
        samSecurityManager.openSession(KeyTypeEnum.VALIDATING)

        // Declared outside the try so it is definitely assigned afterwards. The catch always
        // rethrows, so the close is reached only when the procedure and update succeeded.
        val contractOutput: InvalidateContractOutputDto
        // Any exception from parsing, checks, procedure or update aborts the session and is
        // rethrown unchanged. The read uses the record as an Int and asks only for the last event;
        // the update passes the record as given.
        try {
            // launching the parsing of the container (environment, components and events)
            val cardlet = ablLocally.parseCardlet(
                AblDataToReadDto.builder()
                        .recordToRead(invalidationFormDto.record)
                        .listEventToRead(AblEventToReadEnum.LAST)
                        .build()
            )

            // Only the first contract set is used. If the list is empty, the indexing throws
            // inside the try, so the session is still aborted.
            val ablContractSet = cardlet.structure.ablContractSet[0] as AblContractSet
            // The contract id selects the config parameters (instanciation, grace period) and
            // later the procedure number.
            val contractId = CardletUtils.extractAblContractId(cardlet)
            val invalidationContractDto = invalidateConfig.buildInvalidationContractDto(contractId)

            // Check that the contract to be invalidate is not a complex right
            checkContractIsNotRight(invalidationContractDto)

            // Check that the status of the contract allows invalidation
            checkStatus(ablContractSet)

            // checking if the contract is expired
            checkContractOutdated(
                    eventDate,
                    invalidationContractDto,
                    ablContractSet.contract.contract
            )

            // Check that the  contract to be invalidate is not a tariff integration contract
            checkIsTariffIntegrationContract(invalidationContractDto)

            // preparation of inputs and launch the invalidation procedure
            contractOutput = execInvalidationProcedure(
                    ablContractSet, contractId, eventDate, invalidateConfig
            )

            // update container objects with the modified contract
            ablLocally.updateContract(
                    cardlet,
                    AblDataToUpdateDto.builder()
                            .record(invalidationFormDto.record)
                            .contractsList(contractOutput.ablOutputDto.isBestContractUpdated)
                            .contract(contractOutput.ablOutputDto.isContractUpdated)
                            .build()
            )
            // Hex serial, later converted for instanceId. For example, "0000000012AB34CD" becomes
            // 313210061.
            val posn = ablLocally.calypsoSerialNumber
            fillValidationOutput(contractOutput, cardlet, posn)
        } catch (protocolSecurityException: Exception) {
            // Silent abort, so the caller receives the original exception rather than an abort
            // failure.
            samSecurityManager.poAbortSecureSessionSilently()
            throw protocolSecurityException
        }

        // Closing commits the session. The network id is parsed in base 16, so "250" gives 592.
        samSecurityManager.closeSession(Integer.parseInt(invalidationFormDto.networkId, 16))

        return AblInvalidationContractServiceOutputDto(
            contractOutput.ablOutputDto,
            contractOutput.instanceId
        )
    }

    /**
     * Check the AID.
     *
     * @param aid The given AID.
     * @throws InvalidationContractNotAllowedException
     */
    @Throws(InvalidationContractNotAllowedException::class)
    private fun checkAid(aid: String) {
        // TRIANGLE_2 matches as a substring of the AID, while the other refused AIDs must match
        // exactly. The first match decides the normalized code.
        if (aid.contains(AidEnum.TRIANGLE_2.stringValue)) {
            throw InvalidationContractNotAllowedException(
                    NormalizedExceptionCode.INVALIDATION_CONTRACT_NOT_ALLOWED_HOPLINK, "Hoplink"
            )
        } else if (aid == AidEnum.LC.stringValue) {
            throw InvalidationContractNotAllowedException(
                    NormalizedExceptionCode.INVALIDATION_CONTRACT_NOT_ALLOWED_OPTIFORFAIT, "Optiforfait"
            )
        } else if (aid == AidEnum.VOYAGES.stringValue) {
            throw InvalidationContractNotAllowedException(
                    NormalizedExceptionCode.INVALIDATION_CONTRACT_NOT_ALLOWED_MILITARY, "Militaire"
            )
        } else if (aid == AidEnum.FC.stringValue) {
            throw InvalidationContractNotAllowedException(
                    NormalizedExceptionCode.INVALIDATION_CONTRACT_NOT_ALLOWED_CARMILLON, "Carmillon"
            )
        } else if (aid == AidEnum.FCT.stringValue) {
            throw InvalidationContractNotAllowedException(
                    NormalizedExceptionCode.INVALIDATION_CONTRACT_NOT_ALLOWED_FCT2, "FCT2"
            )
        }
    }

    /**
     * Check if the contract is a complex right.
     *
     * @param contractDto The given contract of invalidation.
     * @throws InvalidationRightNotAllowedException
     */
    @Throws(InvalidationRightNotAllowedException::class)
    private fun checkContractIsNotRight(contractDto: InvalidationContractDto) {
        // Complex rights are refused whatever their status or dates.
        if (contractDto.rtInstanciation.type == TypeInstanciationEnum.COMPLEX_RIGHT) {
            throw InvalidationRightNotAllowedException()
        }
    }

    /**
     * Check the status of a contract.
     *
     * @param contract The given contract.
     * @throws InvalidationStatusNotAllowedException if the status of the contract is different
     * to NeverUsed, PartlyUsed or ToBeRenewed.
     */
    @Throws(InvalidationStatusNotAllowedException::class)
    private fun checkStatus(contract: AblContractSet) {
        // The status is looked up from its raw key.
        val item = EnumUtil.getEnumValueByKey(
                contract.contract.contract.contractStatus.key,
                ContractStatusEnumV2::class.java
        )
        // Any result other than these three values is refused, including a key with no enum value.
        // The message carries the raw status text.
        if (item != ContractStatusEnumV2.NEVER_USED
            && item != ContractStatusEnumV2.PARTLY_USED
            && item != ContractStatusEnumV2.TO_BE_RENEWED) {
            throw InvalidationStatusNotAllowedException(contract.contract.contract.contractStatus.toString())
        }
    }

    /**
     * Check if a contract is expired.
     *
     * @param eventDate current date
     * @param invalidationContractDto MPL parameters associated with the contract
     * @param contract a contract
     * @throws InvalidationContractOutdatedNotAllowedException if the status of the contract is Erasable
     * or if its end date plus the grace period is before the event date.
     */
    @Throws(InvalidationContractOutdatedNotAllowedException::class)
    private fun checkContractOutdated(
        eventDate: DateTime,
        invalidationContractDto: InvalidationContractDto,
        contract: IIntercodeContract
    ) {
        // ERASABLE is refused even when the dates are still valid.
        val item = EnumUtil.getEnumValueByKey(
                contract.contractStatus.key, ContractStatusEnumV2::class.java
        )
        var isEndDateBeyondGracePeriod = false

        val endDate = ContractAccessors.getContractValidityEndDate(contract)
        // A missing end date, or the ABL uninitialized end date, skips the expiry check. The
        // contract is then refused only if ERASABLE.
        if (endDate != null && !LocalDateTime(endDate).toDateTime().isEqual(Constants.getUninitializedEndDateForAbl())) {

            val gracePeriodAfter = invalidationContractDto.gracePeriodAfter
            // With no grace period, the end date is never compared, so an ended contract passes
            // here. Example: end 10:00 with 30 minutes grace; an event at 10:30 passes (isAfter is
            // strict), while 10:31 is refused.
            if (gracePeriodAfter != null) {
                val limitDateWithGracePeriod =
                        LocalDateTime(endDate).plusMinutes(gracePeriodAfter)
                // LocalDateTime.toDateTime() uses the JVM default time zone, so the limit is read
                // in local time.
                isEndDateBeyondGracePeriod = eventDate.isAfter(limitDateWithGracePeriod.toDateTime())
            }
        }

        if (item == ContractStatusEnumV2.ERASABLE || isEndDateBeyondGracePeriod) {
            throw InvalidationContractOutdatedNotAllowedException()
        }
    }

    /**
     * Check if the contract is a tariff integration contract.
     *
     * @param invalidationContractDto
     * @throws InvalidationProviderNotSncfException
     */
    @Throws(InvalidationProviderNotSncfException::class)
    private fun checkIsTariffIntegrationContract(invalidationContractDto: InvalidationContractDto) {
        // Ids 20, 34 and 35 are refused as tariff integration contracts. A null id passes, because
        // the safe call yields null and null never equals an Int.
        if (invalidationContractDto.rtInstanciation.id?.toInt() == 20
            || invalidationContractDto.rtInstanciation.id?.toInt() == 34
            || invalidationContractDto.rtInstanciation.id?.toInt() == 35) {
            throw InvalidationProviderNotSncfException("RtInstantiation " + invalidationContractDto.rtInstanciation)
        }
    }

    /**
     * Check that the network is not the Ile de France one before proceeding.
     *
     * @param networkId the id of the network
     */
    @Throws(InvalidationContractNotAllowedException::class)
    private fun checkNetworkNotIdf(networkId: String?) {
        // Integer.toHexString gives lowercase hex without padding, so networkId must use the same
        // form. For example, a key of 250 matches "fa" but not "FA" or "0fa".
        if (networkId == Integer.toHexString(NetworksEnum.STI.key)) {
            throw InvalidationContractNotAllowedException(
                    NormalizedExceptionCode.INVALIDATION_CONTRACT_NOT_ALLOWED_IDF, "Ile de France"
            )
        }
    }

    /**
     * Preparation of input data and launch the invalidation procedure.
     *
     * @param pAblContractSet uids of the contracts to be invalidated in the container
     * @param pContractId contract identifier
     * @param pEventDate
     *
     * @return invalidated contract
     */
    @Throws(ProcedureException::class)
    private fun execInvalidationProcedure(
        pAblContractSet: AblContractSet,
        pContractId: ContractIdDto,
        pEventDate: DateTime,
        pInvalidationConfig: IInvalidateContractConfig
    ): InvalidateContractOutputDto {
        // The config chooses the procedure per contract id. Only the contract set and the event
        // date go into its input.
        val typeOfProcedure =
                pInvalidationConfig.getInvalidateContractProcedureNumber(pContractId)

        return TicketingProceduresFactory.buildInvalidateContractProcedure(typeOfProcedure)
                .execute(
                    InvalidationContractInputDto.builder()
                            .currentDate(pEventDate)
                            .ablInputDto(
                                AblProcedureInputDto.builder()
                                        .ablContractSet(pAblContractSet).build()
                            )
                            .build()
                )
    }

    /**
     * Reading the environment and holder fields of the card, then putting them, with the
     * instance id, to the output of the procedure.
     *
     * @param contractOutput the output of the procedure execution
     * @param cardlet object representing the Calypso card after modification
     * @param calypsoSerialNumber the unique id of the card
     */
    private fun fillValidationOutput(
        contractOutput: InvalidateContractOutputDto,
        cardlet: AblCardlet,
        calypsoSerialNumber: String
    ) {
        // reading the environment field of the container
        val envHolder = cardlet.structure.envHolder

        // put this field to the output
        contractOutput.ablOutputDto.ablEnvironment = envHolder.environment
        // The procedure output is filled in place, with values taken from the cardlet passed to
        // updateContract. BigInteger.toLong keeps only the low 64 bits of the serial.
        contractOutput.ablOutputDto.ablHolder = envHolder.holder
        // transform the unique id of the card to long type, and assigned to instance id field
        contractOutput.instanceId = BigInteger(calypsoSerialNumber, 16).toLong()
    }
}
