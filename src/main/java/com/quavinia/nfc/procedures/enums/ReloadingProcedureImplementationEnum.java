package com.quavinia.nfc.procedures.enums;

import com.quavinia.nfc.procedures.services.IReloadingProcedure;
import com.quavinia.nfc.procedures.services.impl.reloading.ReloadingProcedure1Impl;
import com.quavinia.nfc.procedures.services.impl.reloading.ReloadingProcedure2Impl;
import com.quavinia.nfc.transverse.enums.setting.instanciation.ReloadingProcedureEnum;

public enum ReloadingProcedureImplementationEnum implements IProcedureImplementationEnum<ReloadingProcedureEnum> {
	
	/**
	 * Only PROC_1 and PROC_2 have implementations. The bean names must match the registered Spring
	 * beans exactly.
	 */
	PROCESS_1(ReloadingProcedureEnum.PROC_1, "reloadingProcedure1", ReloadingProcedure1Impl.class),
	PROCESS_2(ReloadingProcedureEnum.PROC_2, "reloadingProcedure2", ReloadingProcedure2Impl.class),
	;
	
	private final ReloadingProcedureEnum procedure;
	private final String springBean;
	private final Class<? extends IReloadingProcedure> procedureClass;


	private ReloadingProcedureImplementationEnum(ReloadingProcedureEnum procedure, final String springBean, final Class<? extends IReloadingProcedure> procedureClass){
		this.procedure = procedure;
		this.springBean = springBean;
		this.procedureClass = procedureClass;
	}

	@Override
	public Class<? extends IReloadingProcedure> getProcedureClass(final ReloadingProcedureEnum rpEnum){
		// The scan does not depend on the receiver. The first constant whose key equals the
		// argument supplies the class.
		for(final ReloadingProcedureImplementationEnum rpie : values()){
			if (rpie.procedure == rpEnum){
				return rpie.procedureClass;
			}
		}
		// No match, including null, returns null.
		return null;
	}

	@Override
	public String getSpringBean(final ReloadingProcedureEnum rpEnum){
		for(final ReloadingProcedureImplementationEnum rpie : values()){
			if (rpie.procedure == rpEnum){
				return rpie.springBean;
			}
		}
		return null;
	}

}
