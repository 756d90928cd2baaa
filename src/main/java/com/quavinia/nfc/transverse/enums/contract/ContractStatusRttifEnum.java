package com.quavinia.nfc.transverse.enums.contract;

import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/**
 * Keys are not contiguous; resolve constants by getKey, never by ordinal.
 */
public enum ContractStatusRttifEnum implements IKeyGenericEnum {
	OK(0x1),
	CANCELLED(0x5),
	INVALIDATED(0x3f),
	ERASABLE(0xff);
	
	private final int key;
	
	ContractStatusRttifEnum(final int key) {
		this.key = key;
	}
	
	@Override
	public int getKey() {
		return key;
	}
}
