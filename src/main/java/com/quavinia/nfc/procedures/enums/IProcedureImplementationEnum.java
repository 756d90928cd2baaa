package com.quavinia.nfc.procedures.enums;

import com.quavinia.nfc.procedures.services.IProcedure;

/**
 * Implemented by enums keyed on T. The implementations here return null for an unmatched key.
 */
public interface IProcedureImplementationEnum<T extends Enum> {
	
	public Class<? extends IProcedure> getProcedureClass(T procedure);
	
	public String getSpringBean(T procedure);
}
