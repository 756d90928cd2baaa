package com.quavinia.nfc.transverse.enums.instanciation;

import com.quavinia.nfc.transverse.enums.IDbCodeGenericEnum;
import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/**
 * Keys start at 1 and no constant has key 0, so a key of 0 matches nothing; key and ordinal differ
 * by one.
 */
public enum TicketAmountEnum implements IKeyGenericEnum, IDbCodeGenericEnum {
	// @formatter:off
	SINGLE_TICKET(1, "S_TI"),
	MULTIPLE_TICKET_ONE_COUNTER(2, "MTOC"),
	MULTIPLE_TICKET_TWO_COUNTERS(3, "MTTC"),
	MULTIPLE_TICKET_ONE_CNT_LOAD(4, "MTCL"),
	MULTIPLE_TICKET_TWO_CNT_LOAD(5, "MTTL");
	// @formatter:on
	
	private final int key;
	private final String dbCode;
	
	TicketAmountEnum(int key, String dbCode) {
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
