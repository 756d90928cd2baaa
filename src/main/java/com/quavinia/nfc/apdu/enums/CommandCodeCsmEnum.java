package com.quavinia.nfc.apdu.enums;

/**
 * The Enum CommandCodeCsmEnum.
 */
public enum CommandCodeCsmEnum implements ICommandCodeEnum {

	/** The data cipher. */
	DATA_CIPHER(0x1C, 0x00, 0x00),
	/** The digest authenticate. */
	DIGEST_AUTHENTICATE(0x82, 0x00, 0x00),
	/** The digest close. */
	DIGEST_CLOSE(0x8E, 0x00, 0x00),
	/** The digest Init. */
	DIGEST_INIT(0x8A, 0x00, 0xFF),
	/** The digest update. */
	DIGEST_UPDATE(0x8C, 0x00, 0x00),
	/** The digest update multiple. */
	DIGEST_UPDATE_MULTIPLE(0x8C, 0x80, 0x00),
	/** The get challenge. */
	GET_CHALLENGE(0x84, 0x00, 0x00),
	/** The get response. */
	GET_RESPONSE(0xC0, 0x00, 0x00),
	PSO_COMPUTE_SIGNATURE(0x2A, 0x9E, 0x9A),
	PSO_VERIFY_SIGNATURE(0x2A, 0x00, 0xA8),
	SAM_READ_EVENT_COUNTER(0xBE, 0x00, 0x81),
	SAM_READ_PARAMETERS(0xBE, 0x00, 0xA0),
	SAM_READ_KEY_PARAMETERS(0xBC, 0x00, 0x00),
	SELECT_DIVERSIFIER(0x14, 0x00, 0x00),
	SAM_READ_CAAD(0xBE, 0x00, 0x00);

	/** The ins. */
	private final int	ins;

	/** The p1. */
	private final int	p1;

	/** The p2. */
	private final int	p2;

	/**
	 * Instantiates a new command code csm enum.
	 *
	 * @param ins
	 *            the ins
	 * @param p1
	 *            the p1
	 * @param p2
	 *            the p2
	 */
	private CommandCodeCsmEnum(int ins, int p1, int p2) {
		this.ins = ins;
		this.p1 = p1;
		this.p2 = p2;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.quavinia.nfc.apdu.enums.ICommandCodeEnum#getIns()
	 */
	@Override
	public int getIns() {
		return ins;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.quavinia.nfc.apdu.enums.ICommandCodeEnum#getP1()
	 */
	@Override
	public int getP1() {
		return p1;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.quavinia.nfc.apdu.enums.ICommandCodeEnum#getP2()
	 */
	@Override
	public int getP2() {
		return p2;
	}
}
