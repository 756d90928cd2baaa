package com.quavinia.nfc.procedures.services;

import com.quavinia.nfc.procedures.dto.input.SettingToErasableInputDto;
import com.quavinia.nfc.procedures.dto.ouput.SettingToErasableOutputDto;
import com.quavinia.nfc.procedures.exceptions.ProcedureException;

/**
 * TicketingProceduresFactory returns null, not an instance, when given a null enum.
 */
public interface ISettingToErasableProcedure extends IProcedure
{
	/**
	 * @param input transaction params
	 * @throws ProcedureException
	 */
	SettingToErasableOutputDto execute(SettingToErasableInputDto input) throws ProcedureException;
}
