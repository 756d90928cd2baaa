package com.quavinia.nfc.apdu.enums;

/**
 * The Interface ICommandCodeEnum.
 */
public interface ICommandCodeEnum {
	/**
	 * Get the Ins associated to the command code. 1 byte in hexadecimal
	 * 
	 * @return Ins in hexadecimal
	 */
	public int getIns();

	/**
	 * Get the P1 associated to the command code. 1 byte in hexadecimal
	 * 
	 * @return P1 in hexadecimal
	 */
	public int getP1();

	/**
	 * Get the P2 associated to the command code. 1 byte in hexadecimal
	 * 
	 * @return P2 in hexadecimal
	 */
	public int getP2();

}
