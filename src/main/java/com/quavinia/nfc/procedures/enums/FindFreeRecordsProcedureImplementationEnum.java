package com.quavinia.nfc.procedures.enums;

import com.quavinia.nfc.procedures.services.IFindFreeRecordsProcedure;
import com.quavinia.nfc.procedures.services.impl.findfreerecords.FindFreeRecordsProcedureNavigo2013Impl;
import com.quavinia.nfc.transverse.enums.procedures.FindFreeRecordsProcedureEnum;

/**
 * Maps FindFreeRecordsProcedureEnum values to the bean and class implementing each. Only one
 * procedure is listed.
 */
public enum FindFreeRecordsProcedureImplementationEnum implements IProcedureImplementationEnum<FindFreeRecordsProcedureEnum> {
	
	/**
	 * This bean name is all lower case, unlike the other mappings. Spring bean names are
	 * case-sensitive, so it must match the registered name exactly.
	 */
	PROCESS_NAVIGO2013(FindFreeRecordsProcedureEnum.PROCESS_NAVIGO2013, "findfreerecordsprocedurenavigo2013", FindFreeRecordsProcedureNavigo2013Impl.class),
	;
	
	private final FindFreeRecordsProcedureEnum procedure;
	private final String springBean;
	private final Class<? extends IFindFreeRecordsProcedure> procedureClass;
	

	private FindFreeRecordsProcedureImplementationEnum(FindFreeRecordsProcedureEnum procedure, final String springBean, final Class<? extends IFindFreeRecordsProcedure> procedureClass){
		this.procedure = procedure;
		this.springBean = springBean;
		this.procedureClass = procedureClass;
	}
	
	@Override
	public Class<? extends IFindFreeRecordsProcedure> getProcedureClass(final FindFreeRecordsProcedureEnum ffrpEnum){
		for(final FindFreeRecordsProcedureImplementationEnum ffrpie : values()){
			if (ffrpie.procedure == ffrpEnum){
				return ffrpie.procedureClass;
			}
		}
		// Any other value, or null, returns null.
		return null;
	}
	
	@Override
	public String getSpringBean(final FindFreeRecordsProcedureEnum ffrpEnum){
		for(final FindFreeRecordsProcedureImplementationEnum ffrpie : values()){
			if (ffrpie.procedure == ffrpEnum){
				return ffrpie.springBean;
			}
		}
		return null;
	}

}
