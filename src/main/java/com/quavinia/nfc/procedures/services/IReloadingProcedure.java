package com.quavinia.nfc.procedures.services;

import com.quavinia.nfc.procedures.dto.input.ReloadingInputDto;
import com.quavinia.nfc.procedures.dto.ouput.ReloadingOutputDto;
import com.quavinia.nfc.procedures.exceptions.ProcedureException;

public interface IReloadingProcedure extends IProcedure
{
	public ReloadingOutputDto execute(ReloadingInputDto reloadingInputDto) throws ProcedureException;
}
