package com.quavinia.nfc.transverse.enums.contract;

import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

/**
 * Keys are sparse values within four bits; resolve by getKey, not ordinal.
 */
public enum PriorityRttifEnum implements IKeyGenericEnum {
	INVALIDATED(0xE),
	ERASABLE(0xF);
	
	private final int key;
	
	PriorityRttifEnum(final int key){
		this.key = key;
	}
	
	@Override
	public int getKey() {
		return key;
	}
}
