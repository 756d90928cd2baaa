package com.quavinia.nfc.ticketing.services.exceptions;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

public class ServiceNotImplementedYetException extends TicketingServicesException {

    private static final String messagePattern = "Service [{0}] not implemented yet for AID [{1}].";

    /**
     * param1 names the service and param2 the AID, in that order, matching {0} and {1} in the
     * pattern.
     */
    public ServiceNotImplementedYetException(String param1, String param2) {
        super(NormalizedExceptionCode.SERVICE_NOT_IMPLEMENTED_YET, MessageFormat.format(messagePattern, param1, param2));
    }
}
