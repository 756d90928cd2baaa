package com.quavinia.nfc.parser.parser.exception;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

/**
 * Exception throw trying to read an application (parsing raw data) which has an unknown sub-type.<br/><br>
 * <p>
 */
public class CardletAppSubtypeNotSupportedException extends ParserException {
	private static final String messagePattern = "Cardlet application subtype [{0}] not supported.";

	/**
	 * MessageFormat formats the Integer by locale, so 1234 may read "1,234"; a null subtype prints
	 * "null".
	 */
	public CardletAppSubtypeNotSupportedException(Integer subtype) {
		super(NormalizedExceptionCode.CARDLET_APPLICATION_SUBTYPE_NOT_SUPPORTED, MessageFormat.format(messagePattern, subtype));
	}
}
