package com.quavinia.nfc.ticketing.security.sam;

import com.quavinia.nfc.ticketing.security.exceptions.CsmException;

/**
 * This interface allows to execute Command APDUs on the SAM side according to
 * the provided plateform (chip embedded on a ticketing machine, etc.) to the csm security manager
 * . {@link CsmSecurityManager} On-Board Units using this proxy can use
 * different kind of devices (contact table, contactless table, etc.).
 */
public interface ISamProxy {

	/**
	 * Executes Command APDUs on the SAM using the plateform API.
	 *
	 * @param paramByteCommandAPDU
	 *            ({@link CommandAPDU}) an array of bytes in command APDU format
	 *            to send to the SAM.
	 *
	 * @return {@link ResponseAPDU} an array of bytes in response APDU format
	 *         received from SAM.
	 * @throws CsmException exception during the exchange with the SAM
	 */
	public byte[] exchangeApdu(byte[] paramByteCommandAPDU) throws CsmException;
}
