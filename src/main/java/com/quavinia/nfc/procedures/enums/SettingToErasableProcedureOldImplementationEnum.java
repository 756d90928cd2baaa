package com.quavinia.nfc.procedures.enums;

import com.quavinia.nfc.procedures.services.ISettingToErasableProcedure;
import com.quavinia.nfc.procedures.services.impl.settingtoerasable.SettingToErasableProcedure1Impl;
import com.quavinia.nfc.procedures.services.impl.settingtoerasable.SettingToErasableProcedure5Impl;
import com.quavinia.nfc.transverse.enums.procedures.SettingToErasableProcedureEnum;

/**
 * Used to decide between the alternative implementations of the SettingToErasableProcedure
 */
public enum SettingToErasableProcedureOldImplementationEnum //l'enum existe aussi dans un autre package (avec le même nom)
														implements IProcedureImplementationEnum<SettingToErasableProcedureEnum> {
	/**
	 * Keys come from the transverse.enums.procedures SettingToErasableProcedureEnum, whose
	 * constants are named PROCESS_n rather than PROC_n. The bean names and classes are the same as
	 * in SettingToErasableProcedureImplementationEnum.
	 */
	PROCESS_1(SettingToErasableProcedureEnum.PROCESS_1, "settingToErasableProcedure1", SettingToErasableProcedure1Impl.class),
	PROCESS_5(SettingToErasableProcedureEnum.PROCESS_5, "settingToErasableProcedure5", SettingToErasableProcedure5Impl.class),
	;
	
	private final SettingToErasableProcedureEnum procedure;
	private final String springBean;
	private final Class<? extends ISettingToErasableProcedure> procedureClass;
	

	private SettingToErasableProcedureOldImplementationEnum(SettingToErasableProcedureEnum procedure, final String springBean, final Class<? extends ISettingToErasableProcedure> procedureClass){
		this.procedure = procedure;
		this.springBean = springBean;
		this.procedureClass = procedureClass;
	}
	
	@Override
	public Class<? extends ISettingToErasableProcedure> getProcedureClass(final SettingToErasableProcedureEnum stepEnum){
		// Same receiver-independent scan as the other mapping; the first match wins.
		for(final SettingToErasableProcedureOldImplementationEnum stepoie : values()){
			if (stepoie.procedure == stepEnum){
				return stepoie.procedureClass;
			}
		}
		// Unlisted values and null return null.
		return null;
	}
	
	@Override
	public String getSpringBean(final SettingToErasableProcedureEnum stepEnum){
		for(final SettingToErasableProcedureOldImplementationEnum stepoie : values()){
			if (stepoie.procedure == stepEnum){
				return stepoie.springBean;
			}
		}
		return null;
	}

}
