package com.quavinia.nfc.box.client.core.exceptions

import com.quavinia.nfc.box.client.core.dto.ErrorDto
import com.quavinia.nfc.box.client.core.logger.Logger
import com.quavinia.nfc.box.client.core.utils.BoxMobileErrorCodes
import com.quavinia.nfc.container.manager.utils.exception.CardRemovedException
import com.quavinia.nfc.container.manager.utils.exception.ContainerIsInvalidatedException
import com.quavinia.nfc.container.manager.utils.exception.ContainerManagerException
import com.quavinia.nfc.container.manager.utils.exception.ContainerNotFoundException
import com.quavinia.nfc.container.manager.utils.exception.EmptyT2StructureException
import com.quavinia.nfc.container.manager.utils.exception.SmartCardManagerException
import com.quavinia.nfc.transverse.exception.NormalizedException

/**
 * Build error
 * @param errorCode : code
 * @param detailMessage : detail message
 */
fun buildError(errorCode : String,detailMessage: String? = ""): ErrorDto {
    // A null or empty detail is skipped, so the default leaves the error with only its code.
    val errorDto = BoxMobileErrorCodes.buildError(errorCode)
    detailMessage?.let {
        if (it.isNotEmpty()) {
            errorDto.addDetailMessage(it)
        }
    }
    return errorDto
}

/**
 * Returns the exception without throwing it, leaving the caller to throw or pass it on.
 */
fun buildTicketingException(errorCode : String,detailMessage: String? = ""): TicketingException {
    return TicketingException(buildError(errorCode,detailMessage))
}

/**
 * Function to handle container manager exception and throwing ticketing exception
 * @param e : ContainerManagerException
 */
fun handleContainerManagerException(e: ContainerManagerException): Nothing {
    // Logged here because the TicketingException thrown below is built from an error code only,
    // without the original exception as cause.
    Logger.getInstance()?.e(e)
    // Any ContainerManagerException not matched below maps to the generic code 12-001.
    when (e) {
        is EmptyT2StructureException -> throwTicketingException("12-018")
        is ContainerIsInvalidatedException -> throwTicketingException("12-023")
        is ContainerNotFoundException -> throwTicketingException("12-007")
        else -> throwTicketingException("12-001")
    }
}

/**
 * Function to handle normalized exception and throwing ticketing exception
 * @param e : NormalizedException
 */
fun handleNormalizedException(e: NormalizedException): Nothing {
    when (e) {
        is CardRemovedException -> {
            // Keeps the ErrorDto of a TicketingException wrapped as cause, so its code survives;
            // otherwise builds one from this exception.
            val errorDto = (e.cause as? TicketingException)?.errorDto ?: ErrorDto(e)
            throwTicketingException(errorDto)
        }
        else -> throwTicketingException("12-001")
    }
}

/**
 * Function to handle smart card manager error exception and throwing ticketing exception
 * @param e : SmartCardManagerException
 */
fun handleSmartCardManagerError(e: SmartCardManagerException): ErrorDto? {
    // Only a MelrodexException's cause is read; anything else, or a cause that is not a
    // TicketingException, gives 12-001, so null is never returned.
    val cause = (e as? MelrodexException)?.cause
    return (cause as? TicketingException)?.errorDto ?: BoxMobileErrorCodes.buildError("12-001")
}

/**
 * Function to throw ticketing exception
 * @param errorCode : code
 * @param detailMessage : detail message
 */
fun throwTicketingException(errorCode : String,detailMessage: String = ""): Nothing {
    throw TicketingException(buildError(errorCode,detailMessage))
}

/**
 * Function to throw ticketing exception from errorDto
 * @param errorDto : ErrorDto
 * @param detailMessage : detail message
 */
fun throwTicketingException(errorDto: ErrorDto,detailMessage: String? = ""): Nothing {
    // A null or empty detail leaves errorDto as it was.
    detailMessage?.let {
        if (it.isNotEmpty()) {
            errorDto.addDetailMessage(it)
        }
    }
    throw TicketingException(errorDto)
}
