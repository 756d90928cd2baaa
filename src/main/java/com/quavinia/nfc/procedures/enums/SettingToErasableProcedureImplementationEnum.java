package com.quavinia.nfc.procedures.enums;

import com.quavinia.nfc.procedures.services.ISettingToErasableProcedure;
import com.quavinia.nfc.procedures.services.impl.settingtoerasable.SettingToErasableProcedure1Impl;
import com.quavinia.nfc.procedures.services.impl.settingtoerasable.SettingToErasableProcedure5Impl;
import com.quavinia.nfc.transverse.enums.setting.instanciation.SettingToErasableProcedureEnum;

/**
 * Used to decide between the alternative implementations of the SettingToErasableProcedure
 */
public enum SettingToErasableProcedureImplementationEnum implements IProcedureImplementationEnum<SettingToErasableProcedureEnum> {
	
	/**
	 * Keyed on the setting.instanciation SettingToErasableProcedureEnum.
	 * SettingToErasableProcedureOldImplementationEnum maps the same bean names from the other enum
	 * of that name, so changing a bean name here leaves that mapping unchanged.
	 */
	PROCESS_1(SettingToErasableProcedureEnum.PROC_1, "settingToErasableProcedure1", SettingToErasableProcedure1Impl.class),
	PROCESS_5(SettingToErasableProcedureEnum.PROC_5, "settingToErasableProcedure5", SettingToErasableProcedure5Impl.class),
	;
	
	private final SettingToErasableProcedureEnum procedure;
	private final String springBean;
	private final Class<? extends ISettingToErasableProcedure> procedureClass;
	

	private SettingToErasableProcedureImplementationEnum(SettingToErasableProcedureEnum procedure, final String springBean, final Class<? extends ISettingToErasableProcedure> procedureClass){
		this.procedure = procedure;
		this.springBean = springBean;
		this.procedureClass = procedureClass;
	}
	
	@Override
	public Class<? extends ISettingToErasableProcedure> getProcedureClass(final SettingToErasableProcedureEnum stepEnum){
		// Scans all constants regardless of the receiver; the first match wins.
		for(final SettingToErasableProcedureImplementationEnum stepie : values()){
			if (stepie.procedure == stepEnum){
				return stepie.procedureClass;
			}
		}
		// Values without an entry, and null, return null.
		return null;
	}
	
	@Override
	public String getSpringBean(final SettingToErasableProcedureEnum stepEnum){
		for(final SettingToErasableProcedureImplementationEnum stepie : values()){
			if (stepie.procedure == stepEnum){
				return stepie.springBean;
			}
		}
		return null;
	}

}
