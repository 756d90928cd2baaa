package com.quavinia.nfc.procedures.services;

import com.quavinia.nfc.procedures.dto.input.AcceptanceInputDto;
import com.quavinia.nfc.procedures.dto.ouput.AcceptanceOutputDto;
import com.quavinia.nfc.procedures.exceptions.ProcedureException;

/**
 * Created anew on each call by TicketingProceduresFactory, with one class per acceptance process.
 */
public interface IAcceptanceProcedure extends IProcedure
{
	/**
	 * Failures are raised as ProcedureException, not returned in the output.
	 */
	AcceptanceOutputDto execute(AcceptanceInputDto _input) throws ProcedureException;
}
