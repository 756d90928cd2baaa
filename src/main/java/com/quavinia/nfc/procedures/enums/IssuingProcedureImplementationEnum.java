package com.quavinia.nfc.procedures.enums;

import com.quavinia.nfc.procedures.services.IIssuingProcedure;
import com.quavinia.nfc.procedures.services.impl.issuing.IssuingProcedure1Impl;
import com.quavinia.nfc.procedures.services.impl.issuing.IssuingProcedure2Impl;
import com.quavinia.nfc.procedures.services.impl.issuing.IssuingProcedure3Impl;
import com.quavinia.nfc.transverse.enums.setting.instanciation.IssuingProcedureEnum;

/**
 * Used to decide between the alternative implementations of the IssuingProcedure
 */
public enum IssuingProcedureImplementationEnum implements IProcedureImplementationEnum<IssuingProcedureEnum> {
	
	/**
	 * Keys come from the setting.instanciation IssuingProcedureEnum. PROC_1 to PROC_3 map to
	 * issuingProcedure1 to 3 and their Impl classes.
	 */
	PROCESS_1(IssuingProcedureEnum.PROC_1, "issuingProcedure1", IssuingProcedure1Impl.class),
	PROCESS_2(IssuingProcedureEnum.PROC_2, "issuingProcedure2", IssuingProcedure2Impl.class),
	PROCESS_3(IssuingProcedureEnum.PROC_3, "issuingProcedure3", IssuingProcedure3Impl.class),
	;
	
	private final IssuingProcedureEnum procedure;
	private final String springBean;
	private final Class<? extends IIssuingProcedure> procedureClass;
	

	private IssuingProcedureImplementationEnum(IssuingProcedureEnum procedure, final String springBean, final Class<? extends IIssuingProcedure> procedureClass) {
		this.procedure = procedure;
		this.springBean = springBean;
		this.procedureClass = procedureClass;
	}
	
	@Override
	public Class<? extends IIssuingProcedure> getProcedureClass(final IssuingProcedureEnum ipEnum){
		// Linear scan over all constants, independent of the receiver. The == comparison holds
		// because each enum constant is unique.
		for(final IssuingProcedureImplementationEnum ipie : values()){
			if (ipie.procedure == ipEnum){
				return ipie.procedureClass;
			}
		}
		// Null or an unlisted value returns null.
		return null;
	}
	
	@Override
	public String getSpringBean(final IssuingProcedureEnum ipEnum){
		for(final IssuingProcedureImplementationEnum ipie : values()){
			if (ipie.procedure == ipEnum){
				return ipie.springBean;
			}
		}
		return null;
	}

}
