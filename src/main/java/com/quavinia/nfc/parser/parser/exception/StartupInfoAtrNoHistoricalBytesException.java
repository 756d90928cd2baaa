package com.quavinia.nfc.parser.parser.exception;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

/**
 * Exception throws in case of StartupInfo ATR has no tag 'Historical bytes'. Expected [0x80...] or [0x...5A].
 * <p>
 */
public class StartupInfoAtrNoHistoricalBytesException extends ParserException {
	private static final String messagePattern = "StartupInfo ATR has no historical bytes. Expected [0x80...] or [0x...5A] but was [{0}, {1}].";

	/**
	 * firstByte fills {0} and secondByte fills {1}, so swapping the arguments swaps them in the
	 * message.
	 */
	public StartupInfoAtrNoHistoricalBytesException(String firstByte, String secondByte) {
		super(NormalizedExceptionCode.STARTUPINFO_ATR_NO_HISTORICAL_BYTES, MessageFormat.format(messagePattern, firstByte, secondByte));
	}
}
