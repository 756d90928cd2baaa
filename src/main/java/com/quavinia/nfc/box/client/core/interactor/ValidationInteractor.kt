package com.quavinia.nfc.box.client.core.interactor

import com.quavinia.nfc.box.client.core.dto.FciDto
import com.quavinia.nfc.box.client.core.dto.NfcTicketingData
import com.quavinia.nfc.box.client.core.dto.ValidationResponseDto
import com.quavinia.nfc.box.client.core.enums.NfcAidEnum
import com.quavinia.nfc.box.client.core.exceptions.LockException
import com.quavinia.nfc.box.client.core.exceptions.TicketingException
import com.quavinia.nfc.box.client.core.exceptions.ValidationException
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
import com.quavinia.nfc.ticketing.services.config.IValidationConfig
import com.quavinia.nfc.ticketing.services.dto.ValidationFormDto
import com.quavinia.nfc.ticketing.services.mobile.hsm.IValidationServerProxy
import com.quavinia.nfc.ticketing.services.mobile.hsm.UserMetadata
import com.quavinia.nfc.ticketing.services.mobile.hsm.impl.T2ValidationService
import com.quavinia.nfc.transverse.enums.AidEnum
import com.quavinia.nfc.transverse.exception.NormalizedException

import java.math.BigInteger

import javax.inject.Inject
import javax.inject.Singleton

import org.joda.time.DateTime

/**
 * Runs one T2 validation under the container lock. The card session is closed afterwards on
 * success and on failure, except when the lock itself could not be obtained.
 */
@Singleton
class ValidationInteractor @Inject constructor(val smartCardManager: ISmartCardManagerMobile,
                                               val repository: IValidationServerProxy,
                                               val validationConfig: IValidationConfig,
                                               nfcticketingData: NfcTicketingData
) : UseCase<ValidationResponseDto, ValidationInteractor.Params>() {

    /**
     * A null library version is sent as an empty string in the user metadata.
     */
    val libVersion: String = nfcticketingData.libVersion ?: ""

    private fun buildValidationFormDto(csn: Long, nfcAidEnum: NfcAidEnum, recordNumber: Int, fci: String): ValidationFormDto {
        // The event date is taken when the form is built. The allowed T2 provider ids are a fixed
        // set.
        return ValidationFormDto.builder()
                .aid(nfcAidEnum.stringValue)
                .calypsoSerialNumber(csn)
                .record(recordNumber)
                .eventTransportCode(EVENT_TRANSPORT_CODE_FOR_VALIDATION)
                .eventProviderCode(EVENT_PROVIDER_CODE_FOR_VALIDATION)
                .eventDate(DateTime.now()).fciWithSw(fci)
                .allowedT2ProviderIds(setOf(65278, 65271, 4241, 262)).build()
    }

    @Throws(LockException::class)
    private fun executeValidationProcess(params: Params): ValidationResponseDto {

        // The !! throws before any lock is taken if the AID has no NfcAidEnum counterpart.
        val validationResponseDto = ValidationResponseDto(
                aidEnum = NfcAidEnum.findEnum(params.aidEnum.stringValue)!!,
                treatedRecord = params.recordNumber)

        // A TicketingException is stored in the response instead of being thrown. Any other
        // exception leaves this method.
        ContainerSecurityManager.lockContainerAccess {
            try {
                validateContract(params)

                // Set only when validateContract returns without throwing.
                validationResponseDto.validatedSuccessFully = true
            }catch (e: TicketingException){
                validationResponseDto.errorDto = ErrorUtils.processValidationError(e.errorDto)
            }
        }

        return validationResponseDto
    }

    private fun handleFunctionnalExceptionOnValidation(ex: NormalizedException) {
        logException(ex)

        val errorDto = buildError(ex.code)
        val error = ErrorUtils.processValidationError(errorDto)

        error.addDetailMessage(ex.message)
        throwTicketingException(error)
    }

    private fun handleSmartCardManagerExceptionOnValidation(exception: SmartCardManagerException) {
        logException(exception)

        // Only MelrodexException is turned into error "90-005". Other SmartCardManagerException
        // types are turned into an error built from their own code. The cast expects the cause to be a TicketingException,
        // otherwise ClassCastException is thrown.
        if (exception is MelrodexException) {
            val ticketingException = exception.cause as TicketingException
            val error = ticketingException.errorDto

            val errorDto = BoxMobileErrorCodes.buildError("90-005")

            errorDto.addDetailMessage(error.detailMessage)
            throwTicketingException(errorDto)
        } else {
            handleFunctionnalExceptionOnValidation(exception)
        }
    }

    private fun handleValidationException(ex: NormalizedException) {
        logException(ex)
        val errorDto = buildError(ex.code)
        val error = ErrorUtils.processValidationError(errorDto)

        error.addDetailMessage(ex.message)
        throwTicketingException(error)
    }

    private fun logException(ex: NormalizedException) {
        val message = "Error code : ${ex.code}, Error message : ${ex.message}"
        Logger.getInstance()?.d(message)
    }

    private fun selectAid(params: Params) {
        smartCardManager.aidEnum = params.aidEnum
    }

    private fun validateContract(params: Params) {
        val nfcAidEnum = NfcAidEnum.findEnum(params.aidEnum.stringValue)
        val csn: String = params.fci.calypsoSerialNumber
        val correlationId = params.correlationId
        try {
                val validationFormDto = buildValidationFormDto(
                        BigInteger(csn, 16).toLong(),
                        nfcAidEnum!!,
                        params.recordNumber,
                        params.fci.fciResponse.toStringNoSpace()
                )

                val userMetadata = UserMetadata(nfcAidEnum.stringValue, csn, libVersion, correlationId)
                T2ValidationService().execute(validationFormDto, validationConfig, smartCardManager, repository, userMetadata)
        } catch (ex: ContainerManagerException) {
            handleContainerManagerException(ex)
        } catch (exception: SmartCardManagerException) {
            handleSmartCardManagerExceptionOnValidation(exception)
        } catch (ex: ProcedureException) {
            handleFunctionnalExceptionOnValidation(ex)
        } catch (ex: ValidationException) {
            handleValidationException(ex)
        }
    }

    override fun buildUseCaseObservable(params: Params): ValidationResponseDto {
        // Sets the AID on the smart card manager before any card access.
        selectAid(params)

        // The session is not closed when the container lock could not be obtained
        var lockFailed = false

        val validationResponseDto : ValidationResponseDto = try {
            try {
                executeValidationProcess(params)
            } catch (ex: ContainerManagerException) {
                handleContainerManagerException(ex)
            } catch (ex: LockException) {
                // Set before throwing so the outer catch skips closing the session.
                lockFailed = true
                throw TicketingException(BoxMobileErrorCodes.buildError("12-009"))
            }
        } catch (e: Throwable) {
            // The session is closed under the lock, then the original exception is rethrown.
            if (!lockFailed) {
                ContainerSecurityManager.lockContainerAccess {
                    smartCardManager.closeSession()
                }
            }
            throw e
        }

        // The success path also closes the session under the lock.
        ContainerSecurityManager.lockContainerAccess {
            smartCardManager.closeSession()
        }

        return validationResponseDto
    }

    class Params(
            val fci: FciDto,
            val aidEnum: AidEnum,
            val correlationId: String,
            val recordNumber: Int
    )
}
