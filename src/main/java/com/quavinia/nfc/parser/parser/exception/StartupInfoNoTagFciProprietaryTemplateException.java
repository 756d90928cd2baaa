package com.quavinia.nfc.parser.parser.exception;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

/**
 * Exception throws in case of StartupInfo has no tag 'FCI Proprietary Template'. Expected [0xA5].
 * <p>
 */
public class StartupInfoNoTagFciProprietaryTemplateException extends ParserException {
	/**
	 * The quotes around the tag name disappear in the output; only {0}, outside them, is replaced
	 * with the value.
	 */
	private static final String messagePattern = "StartupInfo has no tag 'FCI Proprietary Template'. Expected [0xA5] but was [{0}].";

	public StartupInfoNoTagFciProprietaryTemplateException(String value) {
		super(NormalizedExceptionCode.STARTUPINFO_NO_TAG_FCI_PROPRIETARY_TEMPLATE, MessageFormat.format(messagePattern, value));
	}
}
