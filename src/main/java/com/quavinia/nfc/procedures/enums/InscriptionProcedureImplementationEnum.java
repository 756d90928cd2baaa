package com.quavinia.nfc.procedures.enums;

import com.quavinia.nfc.procedures.services.IInscriptionProcedure;
import com.quavinia.nfc.procedures.services.impl.inscription.InscriptionProcedure15Impl;
import com.quavinia.nfc.procedures.services.impl.inscription.InscriptionProcedure1Impl;
import com.quavinia.nfc.procedures.services.impl.inscription.InscriptionProcedure2Impl;
import com.quavinia.nfc.procedures.services.impl.inscription.InscriptionProcedure3Impl;
import com.quavinia.nfc.procedures.services.impl.inscription.InscriptionProcedure4Impl;
import com.quavinia.nfc.procedures.services.impl.inscription.InscriptionProcedure5Impl;
import com.quavinia.nfc.procedures.services.impl.inscription.InscriptionProcedure6Impl;
import com.quavinia.nfc.procedures.services.impl.inscription.InscriptionProcedure7Impl;
import com.quavinia.nfc.procedures.services.impl.inscription.InscriptionProcedure8Impl;
import com.quavinia.nfc.procedures.services.impl.inscription.InscriptionProcedure9Impl;
import com.quavinia.nfc.transverse.enums.setting.instanciation.InscriptionProcedureEnum;

/**
 * Used to decide between the alternative implementations of the InscriptionProcedure
 */
public enum InscriptionProcedureImplementationEnum implements IProcedureImplementationEnum<InscriptionProcedureEnum> {
	
	/**
	 * Each procedure value maps to its bean name and implementation class, and the number is
	 * repeated in all three. For example, PROC_15 maps to inscriptionProcedure15 and
	 * InscriptionProcedure15Impl. Keep the three in step when adding an entry.
	 */
	PROCESS_1(InscriptionProcedureEnum.PROC_1, "inscriptionProcedure1", InscriptionProcedure1Impl.class),
	PROCESS_2(InscriptionProcedureEnum.PROC_2, "inscriptionProcedure2", InscriptionProcedure2Impl.class),
	PROCESS_3(InscriptionProcedureEnum.PROC_3, "inscriptionProcedure3", InscriptionProcedure3Impl.class),
	PROCESS_4(InscriptionProcedureEnum.PROC_4, "inscriptionProcedure4", InscriptionProcedure4Impl.class),
	PROCESS_5(InscriptionProcedureEnum.PROC_5, "inscriptionProcedure5", InscriptionProcedure5Impl.class),
	PROCESS_6(InscriptionProcedureEnum.PROC_6, "inscriptionProcedure6", InscriptionProcedure6Impl.class),
	PROCESS_7(InscriptionProcedureEnum.PROC_7, "inscriptionProcedure7", InscriptionProcedure7Impl.class),
	PROCESS_8(InscriptionProcedureEnum.PROC_8, "inscriptionProcedure8", InscriptionProcedure8Impl.class),
	PROCESS_9(InscriptionProcedureEnum.PROC_9, "inscriptionProcedure9", InscriptionProcedure9Impl.class),
	/**
	 * This last constant has no trailing comma, so one must be added before appending another
	 * entry.
	 */
	PROCESS_15(InscriptionProcedureEnum.PROC_15, "inscriptionProcedure15", InscriptionProcedure15Impl.class)
	;
	
	private final InscriptionProcedureEnum procedure;
	private final String springBean;
	private final Class<? extends IInscriptionProcedure> procedureClass;
	

	private InscriptionProcedureImplementationEnum(InscriptionProcedureEnum procedure, final String springBean, final Class<? extends IInscriptionProcedure> procedureClass){
		this.procedure = procedure;
		this.springBean = springBean;
		this.procedureClass = procedureClass;
	}
	
	@Override
	public Class<? extends IInscriptionProcedure> getProcedureClass(final InscriptionProcedureEnum ipEnum){
		// The receiver is not used. Every constant is scanned in declaration order and the first
		// matching key wins, so a duplicated key would hide the later entry.
		for(final InscriptionProcedureImplementationEnum ipie : values()){
			if (ipie.procedure == ipEnum){
				return ipie.procedureClass;
			}
		}
		// Null and any value without an entry both fall through to null.
		return null;
	}
	
	@Override
	public String getSpringBean(final InscriptionProcedureEnum ipEnum) {
		// Scans the same constants in the same order as getProcedureClass, so the bean name and
		// class returned for a key come from one entry.
		for(final InscriptionProcedureImplementationEnum ipie : values()){
			if (ipie.procedure == ipEnum){
				return ipie.springBean;
			}
		}
		return null;
	}

}
