package com.quavinia.nfc.apdu.enums;

/**
 * The Enum CLaEnum.
 */
public enum CLaEnum {

	SECURED_APPLICATION_MANAGER(0x00),
	PORTABLE_OBJECT(0x80),
	COMPATIBILITY_REV2(0x94);
	
	protected int cla;

	/**
	 * @param cla
	 */
	private CLaEnum(int cla) {
		this.cla = cla;
	}

	/**
	 * @return the cla
	 */
	public int getCla() {
		return cla;
	}
}
