package com.quavinia.nfc.parser.parser.exception;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

/**
 * This exception occurs when a content for TitreT2Usage is not supported.
 */
public class T2UsageContentTypeNotSupportedException extends ParserException {
	private static final String messagePattern = "T2 Usage content type [{0}] not supported.";

	/**
	 * The content type is a String, so it appears verbatim; a null contentType prints "null"
	 * rather than failing.
	 */
	public T2UsageContentTypeNotSupportedException(String contentType) {
		super(NormalizedExceptionCode.T2_USAGE_CONTENT_TYPE_NOT_SUPPORTED, MessageFormat.format(messagePattern, contentType));
	}
}
