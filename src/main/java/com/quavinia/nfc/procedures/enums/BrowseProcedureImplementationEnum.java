package com.quavinia.nfc.procedures.enums;

import com.quavinia.nfc.procedures.services.IBrowseProcedure;
import com.quavinia.nfc.procedures.services.impl.browse.BrowseProcedure2Impl;
import com.quavinia.nfc.procedures.services.impl.browse.BrowseProcedure4Impl;
import com.quavinia.nfc.procedures.services.impl.browse.BrowseProcedure6Impl;
import com.quavinia.nfc.procedures.services.impl.browse.BrowseProcedure7Impl;
import com.quavinia.nfc.procedures.services.impl.browse.BrowseProcedureUnknownContractImpl;
import com.quavinia.nfc.transverse.enums.procedures.BrowseProcedureEnum;

/**
 * Used to decide between the alternative implementations of the BrowseProcedure
 */
public enum BrowseProcedureImplementationEnum implements IProcedureImplementationEnum<BrowseProcedureEnum> {
	
	/**
	 * UNKNOWN_CONTRACT is matched like any other key. Nothing here falls back to it when a value
	 * is unmatched.
	 */
	UNKNOWN_CONTRACT(BrowseProcedureEnum.UNKNOWN_CONTRACT, "browseProcedureUnknownContract", BrowseProcedureUnknownContractImpl.class),
	PROCESS_2(BrowseProcedureEnum.PROCESS_2, "browseProcedure2", BrowseProcedure2Impl.class),
	PROCESS_4(BrowseProcedureEnum.PROCESS_4, "browseProcedure4", BrowseProcedure4Impl.class),
	PROCESS_6(BrowseProcedureEnum.PROCESS_6, "browseProcedure6", BrowseProcedure6Impl.class),
	PROCESS_7(BrowseProcedureEnum.PROCESS_7, "browseProcedure7", BrowseProcedure7Impl.class),
	;
	
	private final BrowseProcedureEnum procedure;
	private final String springBean;
	private final Class<? extends IBrowseProcedure> procedureClass;
	

	private BrowseProcedureImplementationEnum(BrowseProcedureEnum procedure, final String springBean, final Class<? extends IBrowseProcedure> procedureClass) {
		this.procedure = procedure;
		this.springBean = springBean;
		this.procedureClass = procedureClass;
	}
	
	@Override
	public Class<? extends IBrowseProcedure> getProcedureClass(final BrowseProcedureEnum bpEnum) {
		// Identity comparison is enough because enum constants are singletons. The scan is linear
		// and does not depend on the receiver.
		for(final BrowseProcedureImplementationEnum bpie : values()){
			if (bpie.procedure == bpEnum){
				return bpie.procedureClass;
			}
		}
		// There is no fallback: a BrowseProcedureEnum value without an entry, or null, returns
		// null.
		return null;
	}
	
	@Override
	public String getSpringBean(final BrowseProcedureEnum bpEnum) {
		for(final BrowseProcedureImplementationEnum bpie : values()){
			if (bpie.procedure == bpEnum){
				return bpie.springBean;
			}
		}
		return null;
	}

}
