package com.quavinia.nfc.parser.parser.exception;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

/**
 * Exception throws in case of StartupInfo ATR has a bad initial character. Expected [0x3B].
 * <p>
 */
public class StartupInfoAtrBadInitCharException extends ParserException {
	private static final String messagePattern = "StartupInfo ATR has a bad initial character. Expected [0x3B] but was [{0}].";

	/**
	 * The value is a String, so it appears exactly as the caller formatted it, with no locale
	 * grouping.
	 */
	public StartupInfoAtrBadInitCharException(String value) {
		super(NormalizedExceptionCode.STARTUPINFO_ATR_BAD_INIT_CHAR, MessageFormat.format(messagePattern, value));
	}
}
