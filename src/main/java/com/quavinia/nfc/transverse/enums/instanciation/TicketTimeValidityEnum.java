package com.quavinia.nfc.transverse.enums.instanciation;

import com.quavinia.nfc.transverse.enums.IDbCodeGenericEnum;
import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/**
 * NONE holds key 0 and keys follow declaration order up to 6. Keep each new dbCode distinct so no
 * two constants share one.
 */
public enum TicketTimeValidityEnum implements IKeyGenericEnum, IDbCodeGenericEnum {
	// @formatter:off
	NONE(0, "NONE"),
	UNLIMITED(1, "ULIM"),
	START_END_DATE(2, "SEDT"),
	END_DATE(3, "E_DT"),
	DATE_TIME_START_END(4, "DTSE"),
	DATE_TIME_END(5, "DTTE"),
	VALIDITY_END_DATE_CALCULATED_AT_ISSUANCE(6, "ECAI");
	// @formatter:on
	
	private final int key;
	private final String dbCode;
	
	TicketTimeValidityEnum(int key, String dbCode) {
		this.key = key;
		this.dbCode = dbCode;
	}
	
	@Override
	public String getDbCode() {
		return dbCode;
	}
	
	@Override
	public int getKey() {
		return key;
	}
}
