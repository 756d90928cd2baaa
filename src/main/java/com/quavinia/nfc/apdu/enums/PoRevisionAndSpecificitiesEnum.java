package com.quavinia.nfc.apdu.enums;

/**
 * The Enum PoRevisionAndSpecificitiesEnum.
 */
public enum PoRevisionAndSpecificitiesEnum {

	/** The rev 1 0 c d97. */
	REV_1_0_CD97(0x0A),
	/** The rev 1 0 gtml. */
	REV_1_0_GTML(0x0B),
	/** The rev 1 0 gtm l2 cdlight. */
	REV_1_0_GTML2_CDLIGHT(0x0C),
	/** The rev 2 4. */
	REV_2_4(0x18),
	/** The rev 2 4 cd97. */
	REV_2_4_CD97(0x19),
	/** The rev 2 4 cd21. */
	REV_2_4_CD21(0x1D),
	/** The rev 3 0. */
	REV_3_0(0x1E),
	/** The rev 3 1. */
	REV_3_1(0x1F),
	/** The rev 3 2. */
	REV_3_2(0x20);

	/** The id. */
	private final int	id;

	/**
	 * Instantiates a new po revision and specificities enum.
	 *
	 * @param id
	 *            the id
	 */
	private PoRevisionAndSpecificitiesEnum(int id) {
		this.id = id;
	}

	/**
	 * Gets the id.
	 *
	 * @return the id
	 */
	public int getId() {
		return this.id;
	}
}
