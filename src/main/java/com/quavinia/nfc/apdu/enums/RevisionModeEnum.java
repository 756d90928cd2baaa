package com.quavinia.nfc.apdu.enums;

/**
 * The Enum RevisionModeEnum.
 */
public enum RevisionModeEnum {

	/** The rev 2. */
	REV2(0x00, 4);

	/** The rev code. */
	private int revCode;

	/** The length sent back. */
	private int lengthSentBack;

	/**
	 * Instantiates a new revision mode enum.
	 *
	 * @param revCode
	 *            the rev code
	 * @param lengthSentBack
	 *            the length sent back
	 */
	private RevisionModeEnum(int revCode, int lengthSentBack) {
		this.revCode = revCode;
		this.lengthSentBack = lengthSentBack;
	}

	/**
	 * Gets the length sent back.
	 *
	 * @return the length sent back
	 */
	public int getLengthSentBack() {
		return this.lengthSentBack;
	}

	/**
	 * Get the revision code
	 *
	 * @return the revCode
	 */
	public int getRevCode() {
		return this.revCode;
	}

}
