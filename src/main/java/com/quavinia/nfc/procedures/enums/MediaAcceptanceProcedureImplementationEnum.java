package com.quavinia.nfc.procedures.enums;

import com.quavinia.nfc.procedures.services.IMediaAcceptanceProcedure;
import com.quavinia.nfc.procedures.services.impl.mediaacceptance.MediaAcceptanceProcedure3Impl;
import com.quavinia.nfc.transverse.enums.procedures.MediaAcceptanceProcedureEnum;

/**
 * Used to decide between the alternative implementations of the MediaAcceptanceProcedure
 */
public enum MediaAcceptanceProcedureImplementationEnum implements IProcedureImplementationEnum<MediaAcceptanceProcedureEnum>{
	
	/**
	 * This is the only entry, so only PROCESS_3 resolves. Every other MediaAcceptanceProcedureEnum
	 * value, and null, yields null from both lookups.
	 */
	PROCESS_3(MediaAcceptanceProcedureEnum.PROCESS_3, "mediaAcceptanceProcedure3", MediaAcceptanceProcedure3Impl.class),
	;
	
	private final MediaAcceptanceProcedureEnum procedure;
	private final String springBean;
	private final Class<? extends IMediaAcceptanceProcedure> procedureClass;
	

	private MediaAcceptanceProcedureImplementationEnum(MediaAcceptanceProcedureEnum procedure, final String springBean, final Class<? extends IMediaAcceptanceProcedure> procedureClass){
		this.procedure = procedure;
		this.springBean = springBean;
		this.procedureClass = procedureClass;
	}
	
	@Override
	public Class<? extends IMediaAcceptanceProcedure> getProcedureClass(final MediaAcceptanceProcedureEnum mapEnum){
		// Scans every constant rather than using the receiver, so calling it on PROCESS_3 still
		// looks up the argument.
		for(final MediaAcceptanceProcedureImplementationEnum mapie : values()){
			if (mapie.procedure == mapEnum){
				return mapie.procedureClass;
			}
		}
		return null;
	}
	
	@Override
	public String getSpringBean(final MediaAcceptanceProcedureEnum mapEnum){
		for(final MediaAcceptanceProcedureImplementationEnum mapie : values()){
			if (mapie.procedure == mapEnum){
				return mapie.springBean;
			}
		}
		return null;
	}

}
