package com.quavinia.nfc.ticketing.services.exceptions

import com.quavinia.nfc.transverse.exception.NormalizedException
import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode
import java.text.MessageFormat

/**
 * The code is always NETWORK_SERVER_UNAVAILABLE; only the message text varies.
 */
class ServerUnavailableException(causeMessage: String) :
    NormalizedException(NormalizedExceptionCode.NETWORK_SERVER_UNAVAILABLE, MessageFormat.format(messagePattern,causeMessage)){
    companion object {
        /**
         * {0} is replaced by causeMessage. A single quote added here would start a quoted
         * MessageFormat section.
         */
        private const val messagePattern = "Server is unavailable : {0}"
    }
}
