package com.quavinia.nfc.parser.parser.exception;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

/**
 * Exception throws in case of StartupInfo has no AID field. Expected [0x84].
 * <p>
 */
public class StartupInfoNoAidFieldException extends ParserException {
	private static final String messagePattern = "StartupInfo has no AID field. Expected [0x84] but was [{0}].";

	/**
	 * The value is a String, so it is printed unchanged; a null value prints "null".
	 */
	public StartupInfoNoAidFieldException(String value) {
		super(NormalizedExceptionCode.STARTUPINFO_NO_AID_FIELD, MessageFormat.format(messagePattern, value));
	}
}
