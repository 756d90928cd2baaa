package com.quavinia.nfc.transverse.enums.contract;

import com.quavinia.nfc.transverse.enums.IDbCodeGenericEnum;
import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/**
 * getKey and getCode read the same field, so a constant's key and code are always equal; changing
 * one changes both.
 */
public enum ComfortClassEnum implements IKeyGenericEnum, IDbCodeGenericEnum {
	// @formatter:off
	FIRST_SECOND_CLASS(0, "12", ""),
	FIRST_CLASS(1, "1ere", "1ere classe"),
	SECOND_CLASS(2, "2nd", "2nde classe");
	// @formatter:on
	
	private final int code;
	private final String dbCode;
	private final String desc;
	
	ComfortClassEnum(int code, String dbCode, String desc) {
		this.code = code;
		this.dbCode = dbCode;
		this.desc = desc;
	}
	
	public int getCode() {
		return code;
	}
	
	@Override
	public String getDbCode() {
		return dbCode;
	}
	
	public String getDesc() {
		return desc;
	}
	
	@Override
	public int getKey() {
		return code;
	}
}
