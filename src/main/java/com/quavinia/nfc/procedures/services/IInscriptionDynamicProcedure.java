package com.quavinia.nfc.procedures.services;

import com.quavinia.nfc.procedures.dto.input.InscriptionInputDto;
import com.quavinia.nfc.procedures.dto.ouput.InscriptionOutputDto;
import com.quavinia.nfc.procedures.exceptions.ProcedureException;

/**
 * Dynamic variant: the inscription depends on caller input, unlike the static variant, which takes
 * no arguments.
 */
public interface IInscriptionDynamicProcedure extends IInscriptionProcedure
{
	public InscriptionOutputDto execute(InscriptionInputDto inscriptionInputDto) throws ProcedureException;
}
