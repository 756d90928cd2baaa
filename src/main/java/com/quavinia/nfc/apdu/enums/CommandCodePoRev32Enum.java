package com.quavinia.nfc.apdu.enums;

/**
 * The Enum CommandCodePoRev32Enum.
 */
public enum CommandCodePoRev32Enum implements ICommandCodeEnum {

	/** The open secure session. */
	OPEN_SECURE_SESSION(0X8A, 0x02, 0x01);

	/** The ins. */
	private final int	ins;

	/** The p1. */
	private final int	p1;

	/** The p2. */
	private final int	p2;

	/**
	 * Instantiates a new command code po rev32 enum.
	 *
	 * @param ins
	 *            the ins
	 * @param p1
	 *            the p1
	 * @param p2
	 *            the p2
	 */
	private CommandCodePoRev32Enum(int ins, int p1, int p2) {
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
