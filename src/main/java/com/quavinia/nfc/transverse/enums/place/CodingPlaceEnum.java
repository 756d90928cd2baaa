package com.quavinia.nfc.transverse.enums.place;

import com.quavinia.nfc.transverse.enums.IShortKeyGenericEnum;

public enum CodingPlaceEnum implements IShortKeyGenericEnum {
	// @formatter:off
	IATA((short)0x01),
	ISE_NSE((short) 0x03);
	// @formatter:on
	
	private final Short codingId;
	
	CodingPlaceEnum(final Short codingId) {
		this.codingId = codingId;
	}
	
	public Short getCodingId() {
		return codingId;
	}
	
	@Override
	public short getKey() {
		// Auto-unboxes codingId; every constant passes a non-null short literal, so this cannot
		// throw.
		return this.codingId;
	}
}
