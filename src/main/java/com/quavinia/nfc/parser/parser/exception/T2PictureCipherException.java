package com.quavinia.nfc.parser.parser.exception;

import com.quavinia.nfc.transverse.exception.NormalizedExceptionCode;

import java.text.MessageFormat;

/**
 * Exception throws in case of encryption or decryption fails.
 * <p>
 */
public class T2PictureCipherException extends ParserException {
	private static final String messagePattern = "T2 Picture encryption/decription error : {0}";

	/**
	 * The cause must not be null, since its message is read here; a null message prints "null".
	 */
	public T2PictureCipherException(Exception cause) {
		super(NormalizedExceptionCode.T2_PICTURE_CIPHER_ERROR, MessageFormat.format(messagePattern, cause.getMessage()), cause);
	}
}
