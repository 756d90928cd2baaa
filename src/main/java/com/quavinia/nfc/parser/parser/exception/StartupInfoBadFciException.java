package com.quavinia.nfc.parser.parser.exception;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

/**
 * Exception throws in case of StartupInfo FCI file has no tag 'FCI Template'. Expected [0x6F...]
 * <p>
 */
public class StartupInfoBadFciException extends ParserException {
	/**
	 * Only the first value is shown; the trailing ",..." is literal text, not a further argument.
	 */
	private static final String messagePattern = "StartupInfo has a bad FCI template. Expected [0x6F...] but was [{0},...].";

	public StartupInfoBadFciException(String value) {
		super(NormalizedExceptionCode.STARTUPINFO_BAD_FCI, MessageFormat.format(messagePattern, value));
	}
}
