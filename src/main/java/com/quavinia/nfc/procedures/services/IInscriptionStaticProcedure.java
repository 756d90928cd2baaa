package com.quavinia.nfc.procedures.services;

import com.quavinia.nfc.procedures.dto.ouput.InscriptionOutputDto;

public interface IInscriptionStaticProcedure extends IInscriptionProcedure
{
	/**
	 * Takes no input and declares no checked exception, unlike the dynamic variant.
	 */
	public InscriptionOutputDto execute();
}
