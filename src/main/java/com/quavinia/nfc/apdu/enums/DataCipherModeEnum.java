package com.quavinia.nfc.apdu.enums;

public enum DataCipherModeEnum {

	CIPHER(0x00), SIGN(0x40), DECIPHER(0x80);

	/** The p1. */
	private int p1;

	/**
	 * @param p1 the p1
	 */
	private DataCipherModeEnum(int p1) {
		this.p1 = p1;
	}

	/**
	 * @return the p1
	 */
	public int getP1() {
		return p1;
	}
}
