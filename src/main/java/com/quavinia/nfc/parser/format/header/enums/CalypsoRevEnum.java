package com.quavinia.nfc.parser.format.header.enums;

import com.quavinia.nfc.transverse.enums.IKeyGenericEnum;

public enum CalypsoRevEnum implements IKeyGenericEnum {

	REV_1(0x1),
	REV_2(0x2),
	REV_3(0x3);

	private final int key;

	CalypsoRevEnum(final int _key) {
		this.key = _key;
	}

	/**
	 * Linear scan over the constants; returns null when no revision has the key.
	 */
	public static CalypsoRevEnum findByKey(final int _key) {
		for (final CalypsoRevEnum cre : values()) {
			if (cre.key == _key) {
				return cre;
			}
		}
		return null;
	}

	@Override
	public int getKey() {
		return this.key;
	}
}
