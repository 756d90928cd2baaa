package com.quavinia.nfc.parser.parser.exception;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

/**
 * Exception throws in case of StartupInfo has no tag 'Discretionary Data (Startup Information)'. Expected [0x53].
 * <p>
 */
public class StartupInfoNoTagDiscretionaryDataException extends ParserException {
	/**
	 * Quoted text is printed literally without its quotes; a placeholder moved inside the quotes
	 * would no longer be substituted.
	 */
	private static final String messagePattern = "StartupInfo has no tag 'Discretionary Data (Startup Information)'. Expected [0x53] but was [{0}].";

	public StartupInfoNoTagDiscretionaryDataException(String value) {
		super(NormalizedExceptionCode.STARTUPINFO_NO_TAG_DISCRETIONARY_DATA, MessageFormat.format(messagePattern, value));
	}
}
