package com.quavinia.nfc.transverse.enums.contract;

import com.quavinia.nfc.transverse.enums.IDbCodeGenericEnum;
import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/**
 * Plage de validité temporelle
 */
public enum TimeUnitEnum implements IKeyGenericEnum, IDbCodeGenericEnum {
	// @formatter:off
	HOUR(0, "HOUR"),
	DAY(1, "DAY"),
	WEEK(2, "WEEK"),
	MONTH(3, "MNTH"),
	/**
	 * MINUTES carries key 4 after MONTH, so key order does not follow duration; never compare
	 * units by key or ordinal.
	 */
	MINUTES(4, "MINU");
	// @formatter:on
	
	private final int key;
	private final String dbCode;
	
	TimeUnitEnum(int key, String dbCode) {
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
