package com.quavinia.nfc.apdu.enums;

/**
 * The Enum KeyTypeEnum.
 */
public enum KeyTypeEnum {

	/** The issuing. */
	ISSUING(0x01),
	/** The loading. */
	LOADING(0x02),
	/** The validating. */
	VALIDATING(0x03),
	/** Authenticate key only. **/
	OTHER_AUTHENTICATE(0x04);

	/** The key number. */
	private final int keyNumber;

	/**
	 * Instantiates a new key type enum.
	 *
	 * @param keyNumber
	 *            the key number
	 */
	private KeyTypeEnum(int keyNumber) {
		this.keyNumber = keyNumber;
	}

	/**
	 * Gets the key number.
	 *
	 * @return the key number
	 */
	public int getKeyNumber() {
		return this.keyNumber;
	}
}
