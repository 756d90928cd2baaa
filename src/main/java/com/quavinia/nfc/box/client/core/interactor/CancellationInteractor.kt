package com.quavinia.nfc.box.client.core.interactor

import com.quavinia.nfc.box.client.core.dto.CancellationResponseDto
import com.quavinia.nfc.box.client.core.dto.FciDto
import com.quavinia.nfc.box.client.core.dto.NfcTicketingData
import com.quavinia.nfc.box.client.core.enums.NfcAidEnum
import com.quavinia.nfc.box.client.core.exceptions.CancellationException
import com.quavinia.nfc.box.client.core.exceptions.LockException
import com.quavinia.nfc.box.client.core.exceptions.TicketingException
import com.quavinia.nfc.box.client.core.exceptions.MelrodexException
import com.quavinia.nfc.box.client.core.exceptions.buildError
import com.quavinia.nfc.box.client.core.exceptions.handleContainerManagerException
import com.quavinia.nfc.box.client.core.exceptions.throwTicketingException
import com.quavinia.nfc.box.client.core.extension.toStringNoSpace
import com.quavinia.nfc.box.client.core.logger.Logger
import com.quavinia.nfc.box.client.core.manager.smartcardmanager.ISmartCardManagerMobile
import com.quavinia.nfc.box.client.core.utils.BoxMobileErrorCodes
import com.quavinia.nfc.box.client.core.utils.ContainerSecurityManager
import com.quavinia.nfc.box.client.core.utils.ErrorUtils
import com.quavinia.nfc.container.manager.utils.exception.ContainerManagerException
import com.quavinia.nfc.container.manager.utils.exception.SmartCardManagerException
import com.quavinia.nfc.procedures.exceptions.ProcedureException
import com.quavinia.nfc.ticketing.services.config.ICancellationConfig
import com.quavinia.nfc.ticketing.services.dto.CancellationFormDto
import com.quavinia.nfc.ticketing.services.mobile.hsm.ICancellationServerProxy
import com.quavinia.nfc.ticketing.services.mobile.hsm.UserMetadata
import com.quavinia.nfc.ticketing.services.mobile.hsm.impl.T2CancellationService
import com.quavinia.nfc.transverse.enums.AidEnum
import com.quavinia.nfc.transverse.exception.NormalizedException

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Cancels one contract through the T2 cancellation service and reports ticketing failures on the
 * returned response instead of throwing them.
 */
@Singleton
class CancellationInteractor @Inject constructor(
    val smartCardManager: ISmartCardManagerMobile,
    val cancellationServerProxy: ICancellationServerProxy,
    val cancellationConfig: ICancellationConfig,
    val nfcticketingData: NfcTicketingData
) : UseCase<CancellationResponseDto, CancellationInteractor.Params>() {

    private fun buildCancellationFormDto(
        commonIASruid: String,
        commonIASIcc: Long,
        clientRbd: String,
        counterRecNum: Int,
        fciResponse: String,
        listt2ProviderIdAllowed: Set<Int>
    ): CancellationFormDto {
        return CancellationFormDto(
            commonIASruid, commonIASIcc, clientRbd, counterRecNum, fciResponse,
            listt2ProviderIdAllowed
        )
    }

    /**
     * Perform a new cancellation of contract and logging in case of exceptions
     */
    private fun cancelContract(cancellationParams: Params) {
        try {
            // An AID with no NfcAidEnum match makes the aid!! below throw NullPointerException
            // before any card exchange.
            val aid = NfcAidEnum.findEnum(cancellationParams.aidEnum.stringValue)
            // A missing library version is sent as an empty string rather than null.
            val version = nfcticketingData.libVersion ?: ""
            // The serial number is read as hexadecimal, e.g. "00000000ABCDEF01" gives 2882400001.
            // A value wider than 64 bits keeps only its low 64 bits, and a non-hex string throws
            // NumberFormatException, which none of the catches below handle.
            val ticketingId = cancellationParams.fci.calypsoSerialNumber.toBigInteger(16).toLong()
            // The provider id set is the same one CardletInteractor uses when reading cardlets, so
            // change both together.
            val cancellationForm = buildCancellationFormDto(
                aid!!.stringValue,
                ticketingId,
                cancellationParams.partnerTicketId,
                cancellationParams.recordNumber,
                cancellationParams.fci.fciResponse.toStringNoSpace(),
                setOf(0xFEFE, 0xFEF7, 0x1091, 0x106)
            )
            // The metadata keeps the serial number as the raw hex string, not the parsed value.
            val userMetadata = UserMetadata(
                aid.stringValue,
                cancellationParams.fci.calypsoSerialNumber,
                version,
                cancellationParams.correlationId

            )
            T2CancellationService().execute(
                cancellationForm,
                cancellationConfig,
                smartCardManager,
                cancellationServerProxy,
                userMetadata
            )
        } catch (containerManagerException: ContainerManagerException) {
            handleContainerManagerException(containerManagerException)
        } catch (smartCardManagerException: SmartCardManagerException) {
            handleSmartCardManagerExceptionOnCancellation(smartCardManagerException)
        } catch (procedureException: ProcedureException) {
            handleFunctionalExceptionOnCancellation(procedureException)
        } catch (cancellationException: CancellationException) {
            handleCancelException(cancellationException)
        }
    }

    private fun executeCancelProcess(
        cancellationParams: Params
    ): CancellationResponseDto {
        val aidEnum = cancellationParams.aidEnum
        val nfcAidEnum = NfcAidEnum.findEnum(aidEnum.stringValue)
        val cancellationResponseDto = CancellationResponseDto(
            nfcAidEnum!!, recordNumber = cancellationParams.recordNumber
        )
        // The whole cancellation runs while holding the container lock. A TicketingException
        // raised by the handlers is caught inside it and stored on the response, so the caller
        // gets a result instead of an exception.
        ContainerSecurityManager.lockContainerAccess {
            try {
                cancelContract(cancellationParams)
                // This is set only when the service and the handlers returned without throwing.
                cancellationResponseDto.isCancellationSucceed = true
            } catch (ticketingException: TicketingException) {
                val processedError = ErrorUtils
                    .processCancellationError(ticketingException.errorDto)
                cancellationResponseDto.errorDto = processedError
            }
        }
        return cancellationResponseDto
    }

    /**
     * This logs the error, maps its code through processCancellationError, and rethrows it as a
     * TicketingException with the original message as detail.
     */
    private fun handleCancelException(ex: NormalizedException) {
        logException(ex)
        val errorDto = buildError(ex.code)
        val processedError = ErrorUtils.processCancellationError(errorDto)
        processedError.addDetailMessage(ex.message)
        throwTicketingException(processedError)
    }

    private fun handleFunctionalExceptionOnCancellation(ex: NormalizedException) {
        logException(ex)
        val errorDto = buildError(ex.code)
        val processedError = ErrorUtils.processCancellationError(errorDto)
        processedError.addDetailMessage(ex.message)
        throwTicketingException(processedError)
    }

    /**
     * For a Melrodex failure, rethrows a ticketing error carrying the detail message
     * of the ticketing error that caused it. Any other failure is rethrown as a ticketing
     * error built from its code
     */
    private fun handleSmartCardManagerExceptionOnCancellation(ex: SmartCardManagerException) {
        logException(ex)
        if (ex is MelrodexException) {
            val detailMessage: String? = (ex.cause as TicketingException).errorDto.detailMessage
            val errorDto = BoxMobileErrorCodes.buildError("90-005")
            errorDto.addDetailMessage(detailMessage)
            throwTicketingException(errorDto)
        } else {
            val errorDto = buildError(ex.code)
            val processedError = ErrorUtils.processCancellationError(errorDto)
            processedError.addDetailMessage(ex.message)
            throwTicketingException(processedError)
        }
    }

    private fun logException(ex: NormalizedException) {
        val msg = "Error code : " + ex.code + ", Error message : " + ex.message
        // If no Logger instance exists, the message is dropped.
        Logger.getInstance()?.d(msg)
    }

    /**
     * Call the method to select the aid of the container being processed
     */
    private fun selectAid(cancellationParams: Params) {
        // The AID is set on the smart card manager before any card exchange.
        smartCardManager.aidEnum = cancellationParams.aidEnum
    }


    override fun buildUseCaseObservable(cancellationParams: Params): CancellationResponseDto {
        // This records that the container lock could not be taken, so the finally block does not
        // try to take it again to close the session.
        var lockException = false
        selectAid(cancellationParams)
        val cancellationResponseDto: CancellationResponseDto
        try {
            cancellationResponseDto = executeCancelProcess(cancellationParams)
        } catch (containerManagerException: ContainerManagerException) {
            // Returning the response after this catch compiles only because
            // handleContainerManagerException never returns normally.
            handleContainerManagerException(containerManagerException)
        } catch (lockedAction: LockException) {
            lockException = true
            // A failed lock is reported as ticketing error 12-009 instead of the LockException.
            throw TicketingException(BoxMobileErrorCodes.buildError("12-009"))
        } finally {
            // Close the session under the container lock, unless the lock could not be taken
            if (!lockException) {
                // Closing also takes the lock. It runs after success and after any other failure,
                // but not when locking already failed.
                ContainerSecurityManager
                    .lockContainerAccess { smartCardManager.closeSession() }
            }
        }
        return cancellationResponseDto
    }


    /**
     * recordNumber goes to the form as counterRecNum and is echoed back in the response.
     * partnerTicketId goes to the form as clientRbd.
     */
    class Params(
        val fci: FciDto,
        val aidEnum: AidEnum,
        val partnerTicketId: String,
        val recordNumber: Int,
        val correlationId: String
    )
}
