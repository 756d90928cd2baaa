package com.quavinia.nfc.procedures.services;

import com.quavinia.nfc.procedures.dto.input.MediaAcceptanceInputDto;
import com.quavinia.nfc.procedures.exceptions.ProcedureException;

public interface IMediaAcceptanceProcedure extends IProcedure
{
	/**
	 * The outcome is a plain boolean, and failures are raised as ProcedureException instead.
	 */
	public boolean execute(MediaAcceptanceInputDto _input) throws ProcedureException;
}
