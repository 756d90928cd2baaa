package com.quavinia.nfc.apdu.enums;

/**
 * The Enum CommandCodePoRev31Enum.
 */
public enum CommandCodePoRev31Enum implements ICommandCodeEnum {

	/** The select application. */
	SELECT_APPLICATION(0xA4, 0x04, 0x00),
	/** The select file. */
	SELECT_FILE(0xA4, 0x09, 0x00),
	/** The get response. */
	GET_RESPONSE(0xC0, 0x00, 0x00),
	/** The get data. */
	GET_DATA(0xCA, 0x00, 0x00),
	/** The append record. */
	APPEND_RECORD(0xE2, 0x00, 0x00),
	/** The decrease counter. */
	DECREASE_COUNTER(0x30, 0x00, 0x00),
	/** The increase counter. */
	INCREASE_COUNTER(0x32, 0x00, 0x00),
	/** The read binary. */
	READ_BINARY(0xB0, 0x00, 0x00),
	/** The read record. */
	READ_RECORD(0xB2, 0x01, 0x04),
	/** The read records. */
	READ_RECORDS(0xB2, 0x01, 0x05),
	/** The read record multiple. */
	READ_RECORD_MULTIPLE(0xB3, 0x01, 0x05),
	/** The update binary. */
	UPDATE_BINARY(0xD6, 0x00, 0x00),
	/** The update record. */
	UPDATE_RECORD(0xDC, 0x01, 0x04),
	/** The write record. */
	WRITE_RECORD(0xD2, 0x01, 0x04),
	/** The open secure session. */
	OPEN_SECURE_SESSION(0X8A, 0x02, 0x01),
	/** The close secure session. */
	CLOSE_SECURE_SESSION(0x8E, 0x00, 0x00),
	/** The get challenge. */
	GET_CHALLENGE(0x84, 0x00, 0x00),
	/** The rehabilitate. */
	REHABILITATE(0x44, 0x00, 0x00);

	/** The ins. */
	private final int	ins;

	/** The p1. */
	private final int	p1;

	/** The p2. */
	private final int	p2;

	/**
	 * Instantiates a new command code po rev31 enum.
	 *
	 * @param ins
	 *            the ins
	 * @param p1
	 *            the p1
	 * @param p2
	 *            the p2
	 */
	private CommandCodePoRev31Enum(int ins, int p1, int p2) {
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
