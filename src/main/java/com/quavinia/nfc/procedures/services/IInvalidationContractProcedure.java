package com.quavinia.nfc.procedures.services;

import com.quavinia.nfc.procedures.dto.input.InvalidationContractInputDto;
import com.quavinia.nfc.procedures.dto.ouput.InvalidateContractOutputDto;
import com.quavinia.nfc.procedures.exceptions.ProcedureException;

/**
 * Built by TicketingProceduresFactory, where only PROCESS_1 is implemented and any other value
 * throws.
 */
public interface IInvalidationContractProcedure extends IProcedure
{
	InvalidateContractOutputDto execute(InvalidationContractInputDto _input) throws ProcedureException;
}
