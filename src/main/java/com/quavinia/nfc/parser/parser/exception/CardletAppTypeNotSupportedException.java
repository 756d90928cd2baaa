package com.quavinia.nfc.parser.parser.exception;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

/**
 * Exception throw trying to read an application (parsing raw data) which has an unknown type.
 */
public class CardletAppTypeNotSupportedException extends ParserException {
	private static final String messagePattern = "Cardlet application type [{0}] not supported.";

	/**
	 * As with the subtype exception, the type is formatted by locale, so 1000 may read "1,000";
	 * null prints "null".
	 */
	public CardletAppTypeNotSupportedException(Integer type) {
		super(NormalizedExceptionCode.CARDLET_APPLICATION_TYPE_NOT_SUPPORTED, MessageFormat.format(messagePattern, type));
	}
}
