package com.quavinia.nfc.procedures.services;

import com.quavinia.nfc.parser.parser.enums.IContractStructureEnum;

/**
 * Has no execute method, so callers narrow to the static or dynamic variant to run it.
 */
public interface IInscriptionProcedure extends IProcedure
{
	IContractStructureEnum getContractStructure();
}
