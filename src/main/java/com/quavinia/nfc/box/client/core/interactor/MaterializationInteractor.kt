package com.quavinia.nfc.box.client.core.interactor

import com.quavinia.nfc.apdu.data.ResponseAPDU
import com.quavinia.nfc.apdu.enums.ResponseCodeEnum
import com.quavinia.nfc.box.client.core.data.repository.IContainerRepository
import com.quavinia.nfc.box.client.core.data.repository.IMaterializationRepository
import com.quavinia.nfc.box.client.core.dto.CancelledTicketDto
import com.quavinia.nfc.box.client.core.dto.FciDto
import com.quavinia.nfc.box.client.core.dto.IssuedTicketDto
import com.quavinia.nfc.box.client.core.dto.NfcTicketingData
import com.quavinia.nfc.box.client.core.enums.NfcAidEnum
import com.quavinia.nfc.box.client.core.exceptions.LockException
import com.quavinia.nfc.box.client.core.exceptions.TicketingException
import com.quavinia.nfc.box.client.core.exceptions.MelrodexException
import com.quavinia.nfc.box.client.core.exceptions.buildError
import com.quavinia.nfc.box.client.core.exceptions.handleContainerManagerException
import com.quavinia.nfc.box.client.core.exceptions.handleNormalizedException
import com.quavinia.nfc.box.client.core.exceptions.throwTicketingException
import com.quavinia.nfc.box.client.core.extension.convertStringToCommands
import com.quavinia.nfc.box.client.core.extension.toCommandApdu
import com.quavinia.nfc.box.client.core.logger.Logger
import com.quavinia.nfc.box.client.core.manager.smartcardmanager.ISmartCardManagerMobile
import com.quavinia.nfc.box.client.core.rest.api.dto.materialize.response.DigestMaterializationMobileResponseDto
import com.quavinia.nfc.box.client.core.rest.api.dto.materialize.response.ErrorResponseDto
import com.quavinia.nfc.box.client.core.rest.api.dto.materialize.response.MaterializationMobileResponseDto
import com.quavinia.nfc.box.client.core.rest.api.dto.materialize.response.SessionResponseDto
import com.quavinia.nfc.box.client.core.rest.api.dto.materialize.response.TicketInfoResponseDto
import com.quavinia.nfc.box.client.core.rest.responses.TicketingMaterializedTicketsResponseDto
import com.quavinia.nfc.box.client.core.utils.BoxMobileErrorCodes
import com.quavinia.nfc.box.client.core.utils.ContainerSecurityManager
import com.quavinia.nfc.box.client.core.utils.ErrorUtils
import com.quavinia.nfc.box.client.core.utils.RequestBuilderForMater
import com.quavinia.nfc.container.manager.utils.exception.ContainerManagerException
import com.quavinia.nfc.container.manager.utils.exception.SmartCardManagerException
import com.quavinia.nfc.parser.parser.AbstractCardletDto
import com.quavinia.nfc.transverse.enums.AidEnum
import com.quavinia.nfc.transverse.exception.NormalizedException
import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Materialization Interactor
 *
 * @property [smartCardManager] The implementation of the SmartCardManager
 */
@Singleton
class MaterializationInteractor @Inject constructor(
    val smartCardManager: ISmartCardManagerMobile,
    val repository: IMaterializationRepository,
    val containerRepository: IContainerRepository,
    nfcticketingData: NfcTicketingData
) : UseCase<TicketingMaterializedTicketsResponseDto, MaterializationInteractor.Params>() {

    /**
     * Materialization parameters.
     *
     * @property fci - the representation of the support.
     * @property aidEnum - the type of card
     * @property correlationId - the correlationId to identify the requestId
     */
    class Params(val fci: FciDto, val aidEnum: AidEnum, val correlationId: String)

    val libVersion: String = nfcticketingData.libVersion ?: ""

    /**
     * The AID is set on the card manager before any card access. The session is closed in the
     * finally block on success, on error and on an uncaught exception, except when the container
     * lock failed.
     */
    override fun buildUseCaseObservable(params: Params): TicketingMaterializedTicketsResponseDto {
        selectAid(params)

        var lockExceptionThrown = false
        try {
            Logger.getInstance()?.d("[MATER] - START")
            return executeMaterializationProcess(params)
        } catch (e: ContainerManagerException) {
            // handleContainerManagerException must return Nothing, since this branch neither
            // returns nor throws itself.
            handleContainerManagerException(e)
        } catch (lockException: LockException) {
            lockExceptionThrown = true
            throw TicketingException(BoxMobileErrorCodes.buildError("12-009"))
        } finally {
            Logger.getInstance()?.d("[MATER] - END")
            // The session is not closed when the container lock could not be acquired.
            if (!lockExceptionThrown) {
                // Closing takes the container lock separately, because the materialization lock is
                // already released by this point.
                ContainerSecurityManager.lockContainerAccess { smartCardManager.closeSession() }
            }
        }
    }

    private fun executeMaterializationProcess(params: Params): TicketingMaterializedTicketsResponseDto {
        val issuedTicketsDtoList = mutableListOf<IssuedTicketDto>()
        val notIssuedTicketsDtoList = mutableListOf<CancelledTicketDto>()
        val recordsTreatedList = mutableListOf<Int>()
        val mobileReponseDto = TicketingMaterializedTicketsResponseDto().apply { aidEnum = NfcAidEnum.findEnum(params.aidEnum.stringValue) }
        var firstToTreat = true
        // The whole loop runs under one container lock, so no other container access can
        // interleave between a card write and the next read.
        ContainerSecurityManager.lockContainerAccess {
            do {
                // The cardlet is read again on every pass, so each request reflects what the
                // previous pass wrote to the card.
                val cardContent = readCardletContent(params)
                try {
                    // isFirst is true only on the first pass of the loop.
                    hasTicketOrRightToMaterialize(
                        cardContent,
                        params.aidEnum,
                        params.correlationId,
                        params.fci,
                        firstToTreat
                    )?.let { materializationResponseDto ->
                        materializationResponseDto.errorInfo?.let { serverErrors ->
                            getTicketsInError(serverErrors).let { notIssueds ->
                                notIssuedTicketsDtoList.addAll(notIssueds)
                                // The accumulating list itself is assigned, so later additions in
                                // this call are still visible through the response.
                                mobileReponseDto.notIssuedTickets = notIssuedTicketsDtoList
                            }
                        }

                        // The server's flag decides whether the loop runs again.
                        mobileReponseDto.hasTicketToMaterialize = materializationResponseDto.moreTicketsToMaterialize
                        val openSecureSessionApduList = executeApdusSentByRemote(materializationResponseDto)
                        // The digest step runs only when the card answered the open-session APDUs.
                        // If the server reported no free slot or an environment validity error,
                        // the list is empty and nothing is written.
                        if (openSecureSessionApduList.isNotEmpty()) {
                            materializationResponseDto.sessionInfo?.let { sessionInfo ->
                                digestMaterialization(openSecureSessionApduList, sessionInfo, params).let { digestMaterializationResponseDto ->
                                    val closeSecureSessionApdu = executeApdusSentByRemoteAfterDigest(digestMaterializationResponseDto)
                                    sessionInfo.ticketsInfos?.let { ticketsInfos ->
                                        getTicketsList(closeSecureSessionApdu, ticketsInfos).let { (issueds, notIssueds, recortsTreateds) ->
                                            issuedTicketsDtoList.addAll(issueds)
                                            notIssuedTicketsDtoList.addAll(notIssueds)
                                            recordsTreatedList.addAll(recortsTreateds)
                                        }
                                        mobileReponseDto.issuedTickets = issuedTicketsDtoList
                                        mobileReponseDto.notIssuedTickets = notIssuedTicketsDtoList
                                        mobileReponseDto.recordTreated = recordsTreatedList
                                    }
                                    // Confirmation is sent with the close-session response whether
                                    // it succeeded or not, and even when ticketsInfos is null.
                                    confirmMaterialization(closeSecureSessionApdu, sessionInfo, params)
                                }
                            }
                        }
                    }
                } catch (exception: TicketingException) {
                    // A TicketingException in one pass is recorded on the response and stops the
                    // loop. Tickets gathered by earlier passes are kept. Other exceptions leave
                    // this method.
                    mobileReponseDto.errorDto = ErrorUtils.processMaterializationMobileError(exception.errorDto)
                    mobileReponseDto.hasTicketToMaterialize = false
                }
                firstToTreat = false
            } while (mobileReponseDto.hasTicketToMaterialize)
        }
        return mobileReponseDto
    }

    /**
     * hasTicketOrRightToMaterialize
     *
     * Call repository, update mobile response if success else throw ticketing exception.
     * @return [MaterializationMobileResponseDto]
     */
    private fun hasTicketOrRightToMaterialize(
        cardContent: AbstractCardletDto?,
        aidEnum: AidEnum,
        idCorrelation: String,
        fciDto: FciDto,
        isFirst: Boolean
    ): MaterializationMobileResponseDto? {
        // The result is set only when successCallback runs before the repository call returns. The
        // error callback throws, which aborts the pass.
        var materileResponseDtoToReturn: MaterializationMobileResponseDto? = null
        cardContent?.let { cardLetDto ->
            val requestLookForTicketToMater = RequestBuilderForMater.buildMaterializationRequest(
                cardLetDto,
                isFirst,
                fciDto.fciResponse
            )
            requestLookForTicketToMater?.let {
                repository.hasTicketOrRightToMaterialize(
                    it,
                    aidEnum,
                    fciDto.calypsoSerialNumber,
                    libVersion,
                    idCorrelation,
                    succesCallback = { materialResponse ->
                        Logger.getInstance()?.d("hasTicketOrRightToMaterialize : Has ticket to materialize")
                        materileResponseDtoToReturn = materialResponse
                    },
                    failureCallBack = { errorDto ->
                        Logger.getInstance()?.d(String.format("%s", errorDto.detailMessage))

                        throwTicketingException(errorDto, "")
                    }
                )
            }
        }
        // Null when there is no card content, when no request could be built, or when no success
        // callback ran.
        return materileResponseDtoToReturn
    }

    /**
     * This method is used to read a cardlet
     */
    private fun readCardletContent(params: Params): AbstractCardletDto {
        try {
            // Both catch handlers must return Nothing, since nothing is returned after them.
            return containerRepository.readCardletForMaterialization(params.aidEnum, params.fci.fciResponse)!!
        } catch (e: ContainerManagerException) {
            handleContainerManagerException(e)
        } catch (e: NormalizedException) {
            handleNormalizedException(e)
        }
    }

    /**
     * Sets the AID on the SmartCardManager
     */
    private fun selectAid(params: Params) {
        smartCardManager.aidEnum = params.aidEnum
    }

    /**
     * This method processes tickets list
     */
    private fun getTicketsList(responseApdu: ResponseAPDU, issueds: List<TicketInfoResponseDto>): Triple<List<IssuedTicketDto>, List<CancelledTicketDto>, List<Int>> {
        val issuedTicketDtoList = mutableListOf<IssuedTicketDto>()
        val notIssuedTicketDtoList = mutableListOf<CancelledTicketDto>()
        val recordsTreated = mutableListOf<Int>()
        // The status of the single close-session response decides for every ticket of the session.
        // On SUCCESS all are issued; otherwise all are not issued with "04-011". Records are
        // counted as treated in both cases.
        if (responseApdu.isStatus(ResponseCodeEnum.SUCCESS)) {
            issueds.forEach {
                issuedTicketDtoList.add(
                    IssuedTicketDto().apply {
                        ticketSerialNumber = it.serialNumber.toString()
                        partnerTicketId = it.partnerTicketId
                        // Each ticket info must carry a record, and on success also a type, or the
                        // !! throws a NullPointerException.
                        recordNumber = it.record!!
                        type = it.type!!
                        recordsTreated.add(recordNumber)
                    }
                )
            }
        } else {
            issueds.forEach {
                notIssuedTicketDtoList.add(
                    processNotIssuedTicketDto(
                        it.partnerTicketId,
                        it.serialNumber,
                        "04-011"
                    )
                )
                recordsTreated.add(it.record!!)
            }
        }
        return Triple(issuedTicketDtoList, notIssuedTicketDtoList, recordsTreated)
    }

    /**
     * This method processes tickets in error list
     */
    private fun getTicketsInError(errorResponseDto: ErrorResponseDto): ArrayList<CancelledTicketDto> {
        val notIssuedTicketDtoList = arrayListOf<CancelledTicketDto>()
        errorResponseDto.errorTicketsInfos?.let { errorTicketsInfos ->
            val codeError = errorResponseDto.errorCode ?: NormalizedExceptionCode.SERVER_ERROR.getCode()
            errorTicketsInfos.forEach {
                notIssuedTicketDtoList.add(
                    processNotIssuedTicketDto(
                        it.partnerTicketId,
                        it.serialNumber,
                        codeError
                    )
                )
            }
        }
        return notIssuedTicketDtoList
    }

    /**
     * Builds a not issued ticket from its partner id, serial number and error code
     */
    private fun processNotIssuedTicketDto(partnerTicketId: String?, serialNumber: Long, errorCode: String): CancelledTicketDto {
        return CancelledTicketDto().apply {
            error = buildError(errorCode)
            this.partnerTicketId = partnerTicketId
            ticketSerialNumber = serialNumber.toString()
        }
    }

    /**
     * This method digest the materialized tickets
     */
    private fun digestMaterialization(
        responseApduList: List<ResponseAPDU>,
        sessionInfo: SessionResponseDto,
        params: Params
    ): DigestMaterializationMobileResponseDto {
        val requestDigestMater = RequestBuilderForMater.buildDigestRequest(
            responseApduList,
            sessionInfo,
            params.fci.fciResponse
        )

        // If neither callback runs before the call returns, reading this throws
        // UninitializedPropertyAccessException.
        lateinit var digestResponseToReturn: DigestMaterializationMobileResponseDto
        repository.digestMaterialization(
            requestDigestMater,
            params.aidEnum,
            params.fci.calypsoSerialNumber,
            libVersion,
            params.correlationId,
            succesCallback = {
                digestResponseToReturn = it
            },
            failureCallBack = {
                Logger.getInstance()?.d(String.format("%s", it.detailMessage))
                throwTicketingException(it, "")
            }
        )
        return digestResponseToReturn
    }

    /**
     * This method confirms the end of the materialization
     */
    private fun confirmMaterialization(responseApdu: ResponseAPDU, sessionInfo: SessionResponseDto, params: Params) {
        val requestConfirmMater = RequestBuilderForMater.buildConfirmRequest(responseApdu, sessionInfo, params.fci.fciResponse)
        repository.confirmMaterialization(
            requestConfirmMater,
            params.aidEnum,
            params.fci.calypsoSerialNumber,
            libVersion,
            params.correlationId,
            succesCallback = {
                Logger.getInstance()?.d("Confirmation treated successfully")
            },
            failureCallBack = {
                Logger.getInstance()?.d(String.format("%s", it.detailMessage))
                throwTicketingException(it, "")
            }
        )
    }

    /**
     * Executes the close secure session apdu returned by the digest and returns its response
     */
    private fun executeApdusSentByRemoteAfterDigest(digestResponse: DigestMaterializationMobileResponseDto): ResponseAPDU {
        val responses = mutableListOf<ResponseAPDU>()
        digestResponse.closeSecureSessionApdu?.let {
            try {
                listOf(it).toCommandApdu().let { commands ->
                    smartCardManager.executeApdus(commands).let { listApduResponse ->
                        if (listApduResponse.size > commands.size) {
                            throwTicketingException("90-005")
                        }
                        responses.addAll(listApduResponse)
                    }
                }
            } catch (exception: SmartCardManagerException) {
                // Only a MelrodexException is rethrown here. Other card errors leave responses
                // empty, which then triggers "90-005" below.
                handleSmartCardManagerExceptionOnMater(exception)
            }
        }
        // Empty when the digest carried no close-session APDU or the card gave no response.
        // Otherwise only the first response is used.
        if (responses.isEmpty()) {
            throwTicketingException("90-005")
        }
        return responses[0]
    }

    /**
     * This method executes the list of apdus originating from the response of the remote application
     */
    private fun executeApdusSentByRemote(materializationResponse: MaterializationMobileResponseDto): List<ResponseAPDU> {
        val responses = mutableListOf<ResponseAPDU>()
        // The server's error blocks APDU execution only for the codes listed in
        // shouldProceedToApdusExecution.
        if (shouldProceedToApdusExecution(materializationResponse.errorInfo)) {
            materializationResponse.sessionInfo?.apdus?.let { commandApdus ->
                if (commandApdus.isNotEmpty()) {
                    val commands = convertStringToCommands(commandApdus)
                    try {
                        smartCardManager.executeApdus(commands).let { listApduResponse ->
                            responses.addAll(listApduResponse)
                        }
                    } catch (exception: SmartCardManagerException) {
                        // A card error other than MelrodexException is reported as "90-005", which
                        // skips the digest and confirmation.
                        handleSmartCardManagerExceptionOnMater(exception)
                        throwTicketingException("90-005")
                    }
                }
            }
        }
        return responses
    }

    private fun handleSmartCardManagerExceptionOnMater(ex: SmartCardManagerException) {
        // A MelrodexException is expected to wrap a TicketingException as its cause. Only that
        // cause's detail message is kept, under code "90-005".
        when (ex) {
            is MelrodexException -> {
                // Move TicketingException from cause to Business exception error code

                val errorDtoFromCause = (ex.cause as TicketingException).errorDto

                throwTicketingException(BoxMobileErrorCodes.buildError("90-005").apply {
                    addDetailMessage(errorDtoFromCause.detailMessage)
                })
            } else -> return
        }
    }

    /**
     * No server error means proceed. Only MATERIALIZATION_NO_FREE_SLOT and
     * MATERIALIZATION_ENVIRONMENT_VALIDITY_ERROR stop the APDUs; any other error code still lets
     * them run.
     */
    private fun shouldProceedToApdusExecution(materializationError: ErrorResponseDto?): Boolean = materializationError?.let {
        when (it.errorCode) {
            NormalizedExceptionCode.MATERIALIZATION_NO_FREE_SLOT.getCode() -> false
            NormalizedExceptionCode.MATERIALIZATION_ENVIRONMENT_VALIDITY_ERROR.getCode() -> false
            else -> true
        }
    } ?: run {
        true
    }
}
