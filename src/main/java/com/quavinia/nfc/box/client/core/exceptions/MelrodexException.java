package com.quavinia.nfc.box.client.core.exceptions;

import com.quavinia.nfc.box.client.core.dto.ErrorDto;
import com.quavinia.nfc.container.manager.utils.exception.SmartCardManagerException;
import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

public class MelrodexException extends SmartCardManagerException {

    /**
     * MessageFormat pattern where {0} receives the error code and {1} the error message.
     */
    private static final String messagePattern = "Melrodex error : code = {0}, message = {1}";

    /**
     * Keeps the TicketingException as the cause, so its stack trace is preserved.
     */
    public MelrodexException(TicketingException exception) {
        super(NormalizedExceptionCode.MELRODEX_ERROR, MessageFormat.format(MelrodexException.messagePattern, exception.getErrorDto().getErrorCode(), exception.getErrorDto().getErrorMessage()), exception);
    }

    /**
     * This overload records no cause, only the code and message from the DTO.
     */
    public MelrodexException(ErrorDto errorDto) {
        super(NormalizedExceptionCode.MELRODEX_ERROR, MessageFormat.format(MelrodexException.messagePattern, errorDto.getErrorCode(), errorDto.getErrorMessage()));
    }
}
