package com.quavinia.nfc.procedures.enums;

import com.quavinia.nfc.procedures.services.IContractSerialNumberProcedure;
import com.quavinia.nfc.transverse.enums.procedures.ContractSerialNumberProcedureEnum;

/**
 * Used to decide between the alternative implementations of the IContractSerialNumberProcedure
 */
public enum ContractSerialNumberProcedureImplementationEnum implements IProcedureImplementationEnum<ContractSerialNumberProcedureEnum> {
	
	/**
	 * Both entries give the IContractSerialNumberProcedure interface itself as their class, so
	 * getProcedureClass cannot tell them apart. Only the bean name selects the implementation.
	 */
	REMOTE_NUMBER(ContractSerialNumberProcedureEnum.REMOTE_NUMBER, "contractSerialNumberProcedure", IContractSerialNumberProcedure.class),
	PROPRIETARY_CTS_NUMBER(ContractSerialNumberProcedureEnum.PROPRIETARY_CTS_NUMBER, "contractSerialNumberCtsProcedure", IContractSerialNumberProcedure.class),
	;
	
	private final ContractSerialNumberProcedureEnum procedure;
	private final String springBean;
	private final Class<? extends IContractSerialNumberProcedure> procedureClass;
	

	private ContractSerialNumberProcedureImplementationEnum(ContractSerialNumberProcedureEnum procedure, final String springBean, final Class<? extends IContractSerialNumberProcedure> procedureClass){
		this.procedure = procedure;
		this.springBean = springBean;
		this.procedureClass = procedureClass;
	}
	
	@Override
	public Class<? extends IContractSerialNumberProcedure> getProcedureClass(final ContractSerialNumberProcedureEnum csnpEnum){
		// Scans all constants regardless of the receiver; the first match wins.
		for(final ContractSerialNumberProcedureImplementationEnum csnpie : values()){
			if (csnpie.procedure == csnpEnum){
				return csnpie.procedureClass;
			}
		}
		// Null or a value without an entry returns null.
		return null;
	}
	
	@Override
	public String getSpringBean(final ContractSerialNumberProcedureEnum csnpEnum){
		for(final ContractSerialNumberProcedureImplementationEnum csnpie : values()){
			if (csnpie.procedure == csnpEnum){
				return csnpie.springBean;
			}
		}
		return null;
	}

}
