package com.quavinia.nfc.procedures.enums;

import com.quavinia.nfc.procedures.services.IAcceptanceProcedure;
import com.quavinia.nfc.procedures.services.impl.acceptance.AcceptanceGenericProcedureImpl;
import com.quavinia.nfc.procedures.services.impl.acceptance.AcceptanceProcedure1Impl;
import com.quavinia.nfc.procedures.services.impl.acceptance.AcceptanceProcedure2Impl;
import com.quavinia.nfc.procedures.services.impl.acceptance.AcceptanceProcedure3Impl;
import com.quavinia.nfc.procedures.services.impl.acceptance.AcceptanceProcedure4Impl;
import com.quavinia.nfc.procedures.services.impl.acceptance.AcceptanceProcedure6Impl;
import com.quavinia.nfc.transverse.enums.setting.instanciation.AcceptanceProcedureEnum;

/**
 * Used to decide between the alternative implementations of the AcceptanceProcedure
 */
public enum AcceptanceProcedureImplementationEnum implements IProcedureImplementationEnum<AcceptanceProcedureEnum> {
	
	/**
	 * Each constant ties a procedure value to the Spring bean name and the class implementing it.
	 * The bean name must match the registered bean exactly.
	 */
	GENERIC(AcceptanceProcedureEnum.GENERIC, "acceptanceGenericProcedure", AcceptanceGenericProcedureImpl.class),
	PROCESS_1(AcceptanceProcedureEnum.PROC_1, "acceptanceProcedure1", AcceptanceProcedure1Impl.class),
	PROCESS_2(AcceptanceProcedureEnum.PROC_2, "acceptanceProcedure2", AcceptanceProcedure2Impl.class),
	PROCESS_3(AcceptanceProcedureEnum.PROC_3, "acceptanceProcedure3", AcceptanceProcedure3Impl.class),
	PROCESS_4(AcceptanceProcedureEnum.PROC_4, "acceptanceProcedure4", AcceptanceProcedure4Impl.class),
	PROCESS_6(AcceptanceProcedureEnum.PROC_6, "acceptanceProcedure6", AcceptanceProcedure6Impl.class),
	;
	
	private final AcceptanceProcedureEnum procedure;
	private final String springBean;
	private final Class<? extends IAcceptanceProcedure> procedureClass;
	

	private AcceptanceProcedureImplementationEnum(AcceptanceProcedureEnum procedure, final String springBean, final Class<? extends IAcceptanceProcedure> procedureClass){
		this.procedure = procedure;
		this.springBean = springBean;
		this.procedureClass = procedureClass;
	}
	
	@Override
	public Class<? extends IAcceptanceProcedure> getProcedureClass(final AcceptanceProcedureEnum apEnum){
		// The constant this is called on is ignored. Every constant is scanned in declaration
		// order, and the first whose key equals the argument wins.
		for(final AcceptanceProcedureImplementationEnum apie : values()){
			if (apie.procedure == apEnum){
				return apie.procedureClass;
			}
		}
		// An unlisted value or null returns null, so callers must handle a missing implementation.
		return null;
	}
	
	@Override
	public String getSpringBean(final AcceptanceProcedureEnum apEnum) {
		for(final AcceptanceProcedureImplementationEnum apie : values()){
			if (apie.procedure == apEnum){
				return apie.springBean;
			}
		}
		return null;
	}

}
