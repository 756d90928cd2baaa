package com.quavinia.nfc.procedures.services;

import com.quavinia.nfc.procedures.dto.input.BrowseInputDto;
import com.quavinia.nfc.procedures.dto.ouput.browse.BrowseOutputDto;
import com.quavinia.nfc.procedures.exceptions.ProcedureException;

public interface IBrowseProcedure extends IProcedure
{
	/**
	 * Obtained from IProcedureFactory.buildBrowseProcedure for a given browse procedure enum.
	 */
	BrowseOutputDto execute(BrowseInputDto input) throws ProcedureException;
}
