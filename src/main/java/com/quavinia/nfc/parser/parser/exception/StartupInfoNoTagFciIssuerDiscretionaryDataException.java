package com.quavinia.nfc.parser.parser.exception;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

/**
 * Exception throws in case of StartupInfo has no tag 'FCI Issuer Discretionary Data'. Expected [0xBF0C].
 * <p>
 */
public class StartupInfoNoTagFciIssuerDiscretionaryDataException extends ParserException {
	/**
	 * As in the other tag exceptions, MessageFormat drops these single quotes; write '' to get a
	 * literal quote in the message.
	 */
	private static final String messagePattern = "StartupInfo has no tag 'FCI Issuer Discretionary Data'. Expected [0xBF0C] but was [{0}].";

	public StartupInfoNoTagFciIssuerDiscretionaryDataException(String value) {
		super(NormalizedExceptionCode.STARTUPINFO_NO_TAG_FCI_ISSUER_DISCRETIONARY_DATA, MessageFormat.format(messagePattern, value));
	}
}
