package com.quavinia.nfc.procedures.services;

import com.quavinia.nfc.procedures.dto.input.ValidationInputDto;
import com.quavinia.nfc.procedures.dto.ouput.ValidationOutputDto;
import com.quavinia.nfc.procedures.exceptions.ProcedureException;

/**
 * Built anew per call by TicketingProceduresFactory for PROCESS_1 to PROCESS_3, and any other
 * value throws.
 */
public interface IValidationProcedure extends IProcedure
{
	ValidationOutputDto execute(ValidationInputDto _input) throws ProcedureException;
}
