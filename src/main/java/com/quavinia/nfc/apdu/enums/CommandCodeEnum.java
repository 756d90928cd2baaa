package com.quavinia.nfc.apdu.enums;

/**
 * The Enum CommandCodeEnum.
 */
public enum CommandCodeEnum implements ICommandCodeEnum {

	/** The select file. */
	SELECT_FILE(0xA4, 0x02, 0x00),
	/** The read binary. */
	READ_BINARY(0xB0, 0x00, 0x00),
	/** The update binary. */
	UPDATE_BINARY(0xD6, 0x00, 0x00),
	/** The read record. */
	READ_RECORD(0xB2, 0x01, 0x04),
	/** The read multiple record. */
	READ_MULTIPLE_RECORD(0xB3, 0x01, 0x05),
	/** The update record. */
	UPDATE_RECORD(0xDC, 0x01, 0x04),
	/** The open secure session. */
	OPEN_SECURE_SESSION(0x8A, 0x02, 0x01),
	/** The close secure session. */
	CLOSE_SECURE_SESSION(0x8E, 0x00, 0x00),
	/** The get challenge secure session. */
	GET_CHALLENGE_SECURE_SESSION(0x84, 0x00, 0x00),
	/** The select diversifier. */
	SELECT_DIVERSIFIER(0x14, 0x00, 0x00),
	/** The digest init. */
	DIGEST_INIT(0x8A, 0x00, 0xFF),
	/** The digest update. */
	DIGEST_UPDATE(0x8C, 0x00, 0x00),
	/** The data cipher. */
	DATA_CIPHER(0x1C, 0x00, 0x00),
	/** The digest close. */
	DIGEST_CLOSE(0x8E, 0x00, 0x00),
	/** The digest authenticate. */
	DIGEST_AUTHENTICATE(0x82, 0x00, 0x00),
	PSO_VERIFY_SIGNATURE(0x2A, 0x00, 0xA8),
	PSO_COMPUTE_SIGNATURE(0x2A, 0x9E, 0x9A);

	/** The ins. */
	private final int	ins;

	/** The p1. */
	private final int	p1;

	/** The p2. */
	private final int	p2;

	/**
	 * Instantiates a new command code enum.
	 *
	 * @param ins
	 *            the ins
	 * @param p1
	 *            the p1
	 * @param p2
	 *            the p2
	 */
	private CommandCodeEnum(int ins, int p1, int p2) {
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
