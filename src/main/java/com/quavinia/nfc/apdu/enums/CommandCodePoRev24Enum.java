package com.quavinia.nfc.apdu.enums;

/**
 * The Enum CommandCodePoRev24Enum.
 */
public enum CommandCodePoRev24Enum implements ICommandCodeEnum {

	/** The select file. */
	SELECT_FILE(0xA4, 0x02, 0x00),
	/** The get response. */
	GET_RESPONSE(0xC0, 0x00, 0x00),
	/** The append record. */
	APPEND_RECORD(0xE2, 0x00, 0x00),
	/** The decrease counter. */
	DECREASE_COUNTER(0x30, 0x00, 0x00),
	/** The increase counter. */
	INCREASE_COUNTER(0x32, 0x00, 0x00),
	/** The read record. */
	READ_RECORD(0xB2, 0x01, 0x04),
	/** The update record. */
	UPDATE_RECORD(0xDC, 0x01, 0x04),
	/** The write record. */
	WRITE_RECORD(0xD2, 0x01, 0x04),
	/** The open secure session. */
	OPEN_SECURE_SESSION(0X8A, 0x02, 0x00),
	/** The close secure session. */
	CLOSE_SECURE_SESSION(0x8E, 0x00, 0x00),
	/** The invalidate. */
	INVALIDATE(0x04, 0x00, 0x00),
	/** The rehabilitate. */
	REHABILITATE(0x44, 0x00, 0x00);

	/** The ins. */
	private final int	ins;

	/** The p1. */
	private final int	p1;

	/** The p2. */
	private final int	p2;

	/**
	 * Instantiates a new command code po rev24 enum.
	 *
	 * @param ins
	 *            the ins
	 * @param p1
	 *            the p1
	 * @param p2
	 *            the p2
	 */
	private CommandCodePoRev24Enum(int ins, int p1, int p2) {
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
