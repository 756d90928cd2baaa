package com.quavinia.nfc.apdu.enums;

/**
 * Tags of the Calypso Get Data command, P1 P2 being the tag.
 */
public enum GetDataTagEnum {

	/** FCI of the current DF (tag 6F). */
	FCI_FOR_CURRENT_DF(0x00, 0x6F),
	/** List of the EFs of the current DF (tag C0). */
	EF_LIST_OF_CURRENT_DF(0x00, 0xC0);

	private final int p1;
	private final int p2;

	GetDataTagEnum(int p1, int p2) {
		this.p1 = p1;
		this.p2 = p2;
	}

	public int getP1() {
		return p1;
	}

	public int getP2() {
		return p2;
	}
}
