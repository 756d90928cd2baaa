package com.quavinia.nfc.parser.parser.exception;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

/**
 * Exception throws in case of StartupInfo has no tag 'Application Serial Number'. Expected [0xC7].
 * <p>
 */
public class StartupInfoNoTagAppSerialNumberException extends ParserException {
	/**
	 * MessageFormat treats the single quotes as quoting and drops them from the output; {0} stays
	 * outside them and is substituted.
	 */
	private static final String messagePattern = "StartupInfo has no tag 'Application Serial Number'. Expected [0xC7] but was [{0}].";

	public StartupInfoNoTagAppSerialNumberException(String value) {
		super(NormalizedExceptionCode.STARTUPINFO_NO_TAG_APP_SERIAL_NUMBER, MessageFormat.format(messagePattern, value));
	}
}
