package com.quavinia.nfc.procedures.services;

import com.quavinia.nfc.procedures.dto.input.IssuingInputDto;
import com.quavinia.nfc.procedures.dto.ouput.IssuingOutputDto;
import com.quavinia.nfc.procedures.exceptions.ProcedureException;

/**
 * Only IProcedureFactory builds this. TicketingProceduresFactory has no issuing builder.
 */
public interface IIssuingProcedure extends IProcedure
{
	/**
	 * @param issuingInputDto input used for issuing procedure
	 * @return outputDto containing cardlet and list of simple registered contract encoded during the procedure
	 * @throws ProcedureException
	 */
	public IssuingOutputDto execute(IssuingInputDto issuingInputDto) throws ProcedureException;
}
