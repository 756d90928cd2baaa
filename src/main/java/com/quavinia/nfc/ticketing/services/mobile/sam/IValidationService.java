package com.quavinia.nfc.ticketing.services.mobile.sam;

import com.quavinia.nfc.apdu.exception.ApduException;
import com.quavinia.nfc.container.manager.utils.exception.ContainerManagerException;
import com.quavinia.nfc.container.manager.utils.exception.SmartCardManagerException;
import com.quavinia.nfc.parser.parser.exception.ParserException;
import com.quavinia.nfc.procedures.dto.ouput.ValidationOutputDto;
import com.quavinia.nfc.procedures.exceptions.ProcedureException;
import com.quavinia.nfc.ticketing.security.exceptions.CsmException;
import com.quavinia.nfc.ticketing.security.exceptions.TicketingSecurityException;
import com.quavinia.nfc.ticketing.security.sam.ISamSecurityConfig;
import com.quavinia.nfc.ticketing.services.config.IValidationConfig;
import com.quavinia.nfc.ticketing.services.dto.ValidationFormDto;
import com.quavinia.nfc.ticketing.services.exceptions.TicketingServicesException;
import com.quavinia.nfc.ticketing.services.exceptions.ValidationException;

/**
 * Manages validation on mobile.
 */
public interface IValidationService {

    /**
     * Runs one validation on the card described by the form. config chooses the procedures per
     * contract and samConfig provides the secure session. Failures surface as one of the declared
     * exceptions. The ABL implementation aborts the secure session before rethrowing.
     */
    ValidationOutputDto execute(ValidationFormDto validationFormDto, IValidationConfig config, ISamSecurityConfig samConfig)
            throws TicketingServicesException, SmartCardManagerException, ApduException,
            ContainerManagerException, CsmException, TicketingSecurityException,
            ProcedureException, ValidationException, ParserException;
}
