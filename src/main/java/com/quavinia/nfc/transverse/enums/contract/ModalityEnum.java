package com.quavinia.nfc.transverse.enums.contract;

import com.quavinia.nfc.transverse.enums.IDbCodeGenericEnum;
import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/**
 * Modalité de validité
 */
public enum ModalityEnum implements IKeyGenericEnum, IDbCodeGenericEnum {
	// @formatter:off
	SINGLE_COMPANY(1, "SING"),
	/**
	 * Keys start at 1, so key and ordinal differ by one; convert through getKey, never ordinal().
	 */
	INTER_COMPANIES(2, "INTR"),
	MULTI_COMPANIES(3, "MULT");
	// @formatter:on
	
	private final int code;
	private final String dbCode;
	
	ModalityEnum(int key, String dbCode) {
		this.code = key;
		this.dbCode = dbCode;
	}
	
	@Override
	public String getDbCode() {
		return dbCode;
	}
	
	@Override
	public int getKey() {
		return code;
	}
}
