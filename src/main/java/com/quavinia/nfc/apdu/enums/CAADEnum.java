package com.quavinia.nfc.apdu.enums;

/**
 * The Enum CAADEnum.
 */
public enum CAADEnum {

	/** The environnement. */
	ENVIRONEMENT(new byte[] { 0x01, 0x01 }, new byte[] {}),
	/** The contract. */
	CONTRACT(new byte[] {}, new byte[] {}),
	/** The usage. */
	USAGE(new byte[] { 0x02, 0x02 }, null),
	/** The name. */
	NAME(new byte[] { 0x02, 0x02 }, null),
	/** The picture attribute. */
	PICTURE_ATTRIBUTE(new byte[] { 0x01, 0x01 }, new byte[] {});

	/** The marker. */
	private final byte[] marker;
	/** The offest. */
	private final byte[] offset;

	/**
	 * Instantiates a new CAAD enum.
	 *
	 * @param marker
	 *            the marker
	 * @param offest
	 *            the offest
	 */
	private CAADEnum(byte[] marker, byte[] offest) {
		this.marker = marker;
		this.offset = offest;
	}

	/**
	 * Get the requester additionnal marker
	 *
	 * @return the marker
	 */
	public byte[] getMarker() {
		return marker;
	}

	/**
	 * Get the responder Offset
	 *
	 * @return the offset
	 */
	public byte[] getOffest() {
		return offset;
	}

}
