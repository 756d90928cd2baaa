package com.quavinia.nfc.procedures.services;

import com.quavinia.nfc.procedures.dto.input.ContractSerialNumberInputDto;
import com.quavinia.nfc.procedures.exceptions.ProcedureException;

public interface IContractSerialNumberProcedure extends IProcedure
{
	/**
	 * Returns a boxed Long, so callers must not treat it as a primitive.
	 */
	Long getContractSerialNumber(ContractSerialNumberInputDto _input) throws ProcedureException;
}
